// Stand-in for androidx.arch.core's SafeIterableMap iterator as app/dispatch/TaskDispatcher kind 7 walks it: entries.
package iteration;

import java.util.Iterator;
import java.util.Map;

public class EntryIterator implements Iterator<Map.Entry<Object, Object>> {
    private final Iterator<Map.Entry<Object, Object>> entries;

    public EntryIterator(Iterator<Map.Entry<Object, Object>> entries) {
        this.entries = entries;
    }

    @Override
    public boolean hasNext() {
        return entries.hasNext();
    }

    @Override
    public Map.Entry<Object, Object> next() {
        // Just follows the wrapped iterator, unlike SafeIterableMap's iterators, which stay valid
        // when entries are removed mid-walk.
        return entries.next();
    }
}
