package common

/**
 * The emoji screen's clock configuration: SharedFlags, the settings of type 21 (its settings
 * companion is what the emoji seek bars call SharedFlags.INSTANCE), with the outer box corner
 * those settings keep.
 */
typealias EmojiClockConfig = app.util2.SharedFlags
