/*
 * An empty marker interface that declares no methods for implementers.
 */
package app.clock.customization;

public interface ClockCustomizationCallback {}
