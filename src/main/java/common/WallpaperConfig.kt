package common

/** The emoji screen's first store: ClockSettings (the values the live wallpaper reads). */
typealias WallpaperConfig = app.util2.ClockSettings
