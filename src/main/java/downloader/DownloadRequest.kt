package downloader

/** A file download (url, target path, listener, start), as the clock screens name it. */
typealias DownloadRequest = DownloadTask
