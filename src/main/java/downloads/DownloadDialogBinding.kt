package downloads

/** The download progress dialog's binding. */
typealias DownloadDialogBinding = app.ui.binding.DownloadDialogBinding
