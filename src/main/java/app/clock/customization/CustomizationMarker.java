/*
 * Declares an empty marker interface with no methods or constants.
 */
package app.clock.customization;

public interface CustomizationMarker {
}
