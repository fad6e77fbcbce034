/*
 * A plain public int that reads 0 until first written.
 */
package refs;

/** Mutable int shared between the overlay setup and its rotation listener (last portrait/landscape state). */
public final class IntCounterHolder {
    public int value;
}
