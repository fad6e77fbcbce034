/*
 * Declares an interface in this package that has no members.
 */
package app.clock.customization;

public interface FragmentInjector {
}
