package common

/** The view helpers (app.util2.UriPathResolver: setSafeClickListener, paths of picked pictures). */
typealias ViewUtils = app.util2.UriPathResolver
