// Stand-in for the Kotlin set builder Room's invalidation tracker collects table ids in (buildSet): a set of ints;
// `ids` is the set itself.
package builders;

import java.util.LinkedHashSet;
import java.util.Set;

public class InvalidatedIdSet extends LinkedHashSet<Integer> {
    public final Set<Integer> ids = this;
}
