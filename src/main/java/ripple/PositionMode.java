/*
 * Declaration order fixes the ordinals that callers switch on, so reordering changes behaviour.
 */
package ripple;

/**
 * Where an edge light is drawn. Callers switch on the ordinal: 0 top, 1 bottom, 2 both.
 */
public enum PositionMode {
    TOP,
    BOTTOM,
    BOTH
}
