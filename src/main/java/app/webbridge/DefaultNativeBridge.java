/*
 * Concrete NativeBridge that only passes its name to the superclass constructor.
 */
package app.webbridge;

public final class DefaultNativeBridge extends NativeBridge {

  public DefaultNativeBridge(String name) {
    super(name);
  }

}
