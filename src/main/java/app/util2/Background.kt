package app.util2

/** A plain background of ClockCatalog's fixed list: id, display name and colour (ARGB). */
class Background(val id: String, val name: String, val color: Int)
