package layouts

/** The download progress dialog's binding (app.ui.binding.DownloadDialogBinding), under the emoji screen's name. */
typealias DownloadDialogBinding = app.ui.binding.DownloadDialogBinding
