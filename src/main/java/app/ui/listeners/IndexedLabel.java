/*
 * Immutable holder that pairs an integer index with a label and a description, all set at
 * construction.
 */
package app.ui.listeners;

public final class IndexedLabel {
    public final int index;
    public final String label;
    public final String description;

    public IndexedLabel(int index, String label, String description) {
        this.index = index;
        this.label = label;
        this.description = description;
    }
}
