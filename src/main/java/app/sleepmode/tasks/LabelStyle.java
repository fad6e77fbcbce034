/*
 * Immutable pair of a label text and a float size; the constructor takes size first.
 */
package app.sleepmode.tasks;


public final class LabelStyle {
    public final String text;
    public final float size;

    public LabelStyle(float size, String text) {
        this.text = text;
        this.size = size;
    }
}
