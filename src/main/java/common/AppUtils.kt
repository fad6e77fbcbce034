package common

/** The app-wide helpers (app.util2.AppUtils) under the package the picture clock screen imports them from. */
typealias AppUtils = app.util2.AppUtils
