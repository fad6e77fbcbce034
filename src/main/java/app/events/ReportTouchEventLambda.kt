/*
 * Forwards a touch input event for a URI to the listener's messenger, suspending until the call
 * returns.
 */
package app.events

import android.net.Uri
import android.view.InputEvent

class ReportTouchEventLambda(
    private val source: SheetTouchListener,
    private val uri: Uri,
    private val event: InputEvent,
) {
    suspend fun reportTouchEvent() {
        source.messenger.reportTouch(uri, event)
    }
}
