package app.clock

/**
 * An entry of ClockCatalog's preview lists (cache, clockColors, clockSeriesBackgrounds), found by name: the lists hold
 * the clock previews populateCatalog builds and the list screens show, so the entry is the preview; the default has
 * an empty name.
 */
typealias FontSetting = ClockPreview
