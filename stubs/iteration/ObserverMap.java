// Stand-in for androidx.arch.core's SafeIterableMap of Room's observers (see EntryIterator): iterator() gives an
// EntryIterator over a snapshot of the entries.
package iteration;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class ObserverMap {
    public final Map<Object, Object> map = new LinkedHashMap<>();

    public EntryIterator iterator() {
        // A snapshot: entries removed mid-walk are still visited, unlike SafeIterableMap's live
        // iterator.
        return new EntryIterator(new ArrayList<>(map.entrySet()).iterator());
    }
}
