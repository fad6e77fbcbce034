/*
 * Its private constructor leaves null as the only value this type can carry.
 */
package app.util4;

/**
 * Marker argument of the synthetic constructors of the alarm model classes; always passed as null.
 */
public final class DefaultMarker {
    private DefaultMarker() {
    }
}
