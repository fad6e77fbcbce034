/*
 * Three fixed arrays of attribute resource ids, one per indicator style: nine ids each for the
 * common and default sets, and seven for the worm set.
 */
package app.dotsindicator;

public abstract class DotsIndicatorAttrs {
    public static final int[] commonAttrs = {2130969103, 2130969104, 2130969105, 2130969106, 2130969107, 2130969108, 2130969111, 2130969742, 2130969788};
    public static final int[] defaultAttrs = {2130969064, 2130969103, 2130969104, 2130969105, 2130969107, 2130969108, 2130969109, 2130969110, 2130969890};
    public static final int[] wormAttrs = {2130969103, 2130969104, 2130969105, 2130969107, 2130969108, 2130969109, 2130969110};
}
