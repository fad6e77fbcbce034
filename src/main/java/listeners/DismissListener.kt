package listeners

/** The clock screens' download-dialog dismiss handling (DismissHandler: kind 1 analog, 6 picture). */
typealias DismissListener = app.jalnetor.dialog.DismissHandler
