/*
 * Holds one SettingsAccessor, created with argument 21 on first use of the class; the private
 * constructor keeps the class static-only.
 */
package util;

import prefs.SettingsAccessor;

/** Holder of the kind-21 accessor that GartaVoService touches instead of storing a value. */
public final class ClockStateHolder {
    public static final SettingsAccessor companion = new SettingsAccessor(21);

    private ClockStateHolder() {
    }
}
