/*
 * Declares an empty interface; implementing it adds no methods or behavior.
 */
package app.clock.customization;

public interface ClockCallback {
}
