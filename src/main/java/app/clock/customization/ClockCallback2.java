/*
 * Declares an empty interface with no members, so it places no requirement on implementers.
 */
package app.clock.customization;

public interface ClockCallback2 {}
