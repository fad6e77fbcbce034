package downloadui

/** The background download's progress dialog (DownloadDialogBinding, as DownloadProgressCallback takes it). */
typealias DownloadProgressBinding = app.ui.binding.DownloadDialogBinding
