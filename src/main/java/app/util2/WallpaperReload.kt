package app.util2

/**
 * Set back to false by GartaVoService2.applySettings once the stored clock settings are loaded
 * into ClockSettingsDefaults.
 */
var isReloading = false
