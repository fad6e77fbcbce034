// Stand-in for Guava's MoreObjects.ToStringHelper as app/tasks2/TaskRunnable.toString uses it: entries are linked
// after holderTail; toString gives "ClassName{value, name=value}".
package text;

import entries.ValueEntry;

public class ToStringBuilder {
    private final String className;
    private final ValueEntry holderHead = new ValueEntry();
    public Object holderTail = holderHead;

    public ToStringBuilder(String className, int unused) {
        this.className = className;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder(32).append(className).append('{');
        String separator = "";
        for (ValueEntry entry = holderHead.next; entry != null; entry = entry.next) {
            builder.append(separator);
            separator = ", ";
            if (entry.name != null) {
                builder.append(entry.name).append('=');
            }
            // Arrays print as their identity string here; Guava prints their contents with
            // Arrays.deepToString.
            builder.append(entry.value);
        }
        return builder.append('}').toString();
    }
}
