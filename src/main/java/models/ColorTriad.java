/*
 * An immutable value of three colour strings. Equality, hashing and text are all built from the
 * three strings, so two triads with the same strings in the same order are interchangeable as list
 * items or map keys.
 */
package models;

/**
 * The three colours of an edge-light style (colour strings such as "#279EE0"), as the setup screen shows them
 * (ivColor1..3), stores them (COLOR_KEY_1..3) and puts them into a JalneTorState. The colour presets are
 * palette.ContextUtils.getColorPresets().
 */
public final class ColorTriad {
    public final String color1;
    public final String color2;
    public final String color3;

    public ColorTriad(String color1, String color2, String color3) {
        this.color1 = color1;
        this.color2 = color2;
        this.color3 = color3;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ColorTriad)) {
            return false;
        }
        ColorTriad that = (ColorTriad) other;
        // Colours must be non-null, because equals and hashCode call methods on each field
        // directly.
        return color1.equals(that.color1) && color2.equals(that.color2) && color3.equals(that.color3);
    }

    @Override
    public int hashCode() {
        // The usual multiply-by-31 fold over the three strings, so equal triads always hash alike.
        return (color1.hashCode() * 31 + color2.hashCode()) * 31 + color3.hashCode();
    }

    @Override
    public String toString() {
        return "ColorTriad(color1=" + color1 + ", color2=" + color2 + ", color3=" + color3 + ")";
    }
}
