/*
 * Exposes ClockSettingsDefaults' PrefsHelper as a static field, captured when the object first
 * loads.
 */
package app.util2

import app.common.PrefsHelper

/**
 * The settings store the running wallpaper engine draws from (ClockSettingsDefaults through its
 * PrefsHelper companion).
 */
object ClockRuntime {
    @JvmField
    val clockSettings: PrefsHelper = ClockSettingsDefaults.prefs
}
