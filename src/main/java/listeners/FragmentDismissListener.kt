package listeners

/** The emoji screen's download dialog dismiss step: DismissHandler kind 4 (cancels the running download). */
typealias FragmentDismissListener = app.jalnetor.dialog.DismissHandler
