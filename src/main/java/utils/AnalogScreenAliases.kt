package utils

/** The clock settings store (the analog screen's name for it). */
typealias ClockSettings = app.util2.ClockSettings

/** The same store under the name the analog screen's tick-sound steps use. */
typealias TickSettings = app.util2.ClockSettings
