/*
 * Suspends while the listener's messenger tracks the given URI.
 */
package app.events

import android.net.Uri

class TrackUriLambda(
    private val source: SheetTouchListener,
    private val uri: Uri,
) {
    suspend fun trackUri() {
        source.messenger.trackUri(uri)
    }
}
