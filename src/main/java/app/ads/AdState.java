/*
 * Holds one process-wide int; the private constructor keeps the class static-only.
 */
package app.ads;

/** The splash ad's state, read by the splash progress tick when a splash ad is loaded. */
public final class AdState {
    public static int value;

    private AdState() {
    }
}
