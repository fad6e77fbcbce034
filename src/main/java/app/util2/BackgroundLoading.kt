/*
 * Screen-agnostic entry to a screen's load step: shared code holds only a BackgroundLoading. Each
 * top-level function forwards the value unchanged to the matching member and suspends as long as
 * the screen's implementation does.
 */
package app.util2

/**
 * The screens' "load in background" step, which the recovered code calls as top-level
 * loadInBackground / loadInBackgroundIo (fragment, value) and as fragment.loadInBackground(value).
 * What is loaded differs by screen (image lists, a clock style, a saved file path), so each screen
 * implements it; these two functions only route the top-level calls to the screen.
 */
interface BackgroundLoading {
    /** Loads what [value] names (a path, query, style or key; may be null) for this screen. */
    suspend fun loadInBackground(value: String?)

    /** The same step for callers that run it on the IO side. */
    suspend fun loadInBackgroundIo(value: String?)
}

/**
 * Exceptions from the screen's implementation reach the caller unchanged.
 */
suspend fun loadInBackground(screen: BackgroundLoading, value: String?) = screen.loadInBackground(value)

suspend fun loadInBackgroundIo(screen: BackgroundLoading, value: String?) = screen.loadInBackgroundIo(value)
