package adapters

/** The customisation screens' background list adapter. */
typealias BackgroundAdapter = app.adapters.BackgroundImagesAdapter2
