package downloads

/**
 * The download library's manager as the wallpaper download dialog reaches it (see
 * stubs/downloader): `instance` is the manager, `DownloadTaskCompanion.cancelDownload(id, path)`
 * stops the task with that id or destination and deletes its file.
 */
object DownloadManager {
    val instance: downloader.DownloadTaskCompanion
        get() = downloader.DownloadManager.instance
}

object DownloadTaskCompanion {
    fun cancelDownload(id: Int, path: String?) {
        downloader.DownloadManager.instance.clear(id, path)
    }
}
