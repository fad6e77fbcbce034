/*
 * Holds one AddAlarmBinding built with argument 0, shared statically by all callers.
 */
package app.defaults;

import app.binding.AddAlarmBinding;

public abstract class AppDefaults {
   public static final AddAlarmBinding defaults = new AddAlarmBinding(0);
}
