// Stand-in for Guava's MoreObjects.ToStringHelper.ValueHolder: one value of a toString, linked to the next.
package entries;

public class ValueEntry {
    public String name;
    public Object value;
    public ValueEntry next;
}
