/*
 * A single public field with no synchronisation. Both sides read and write it directly.
 */
package refs;

/** Mutable time shared between the overlay setup and its rotation listener (last resize, in ms). */
public final class BackgroundAdapter {
    public long lastChangeTime;
}
