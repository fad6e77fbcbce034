// Stand-in for Kotlin's EmptySet as Room's invalidation tracker falls back to it.
package sets;

import java.util.Collections;
import java.util.Set;

public final class EmptySets {
    private EmptySets() {
    }

    public static final Set EMPTY = Collections.emptySet();
}
