package listeners

/** The clock screens' download-dialog dismiss handler (kind 1 the analog screen, 6 the picture screen). */
typealias DismissListener = app.jalnetor.dialog.DismissHandler
