/*
 * The two values are handed to views through RippleConfigurable.setRippleMode.
 */
package ripple;

/** Direction in which ripple edge lights travel round the screen. */
public enum RippleMode {
    CLOCKWISE,
    ANTICLOCKWISE
}
