/*
 * A single-method contract, so callers can recolour any implementing view the same way.
 */
package ripple;

/** An edge light view that takes the three chosen colours (colour strings such as "#279EE0"). */
public interface ColorConfigurable {
    void setColors(String color1, String color2, String color3);
}
