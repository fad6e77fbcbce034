package app.downloads

/**
 * One saved wallpaper file: its path, its file name (e.g. "12_image.jpg") and a key made of the
 * name and the time of saving. The app database's Download table keeps the path.
 */
data class DownloadRecord(val path: String, val name: String, val key: String)
