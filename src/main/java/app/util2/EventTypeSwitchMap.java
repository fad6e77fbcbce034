/*
 * Builds a table from EventType positions to case numbers. Only the first constant maps to 1, and
 * every other slot stays 0.
 */
package app.util2;

public abstract class EventTypeSwitchMap {
    public static final int[] $SwitchMap$app$util2$EventType;

    static {
        int[] mapping = new int[EventType.values().length];
        try {
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {
            // constant missing at runtime; leave it unmapped
        }
        $SwitchMap$app$util2$EventType = mapping;
    }
}
