package app.clock

/** An entry of ClockCatalog's font, series and colour lists, found by name; the default has an empty name. */
class FontSetting(val name: String = "")
