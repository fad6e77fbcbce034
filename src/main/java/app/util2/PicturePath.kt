package app.util2

/**
 * The picture the customisation screens picked as the background, by its path: the shared
 * languageTag, where they leave it when they mark a picture change (isWidgetUpdated) and where
 * their apply step reads it. NeonWallpaperLoader decodes it for the neon preview.
 */
val path: String?
    get() = languageTag
