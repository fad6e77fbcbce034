/*
 * Runs on each playback-state change. The when has only an else branch, so every kind casts target
 * to AlwaysOnDisplayActivity and forwards isPlaying. A target of any other type throws
 * ClassCastException.
 */
package callbacks

import com.talnoren.customizableclocks.alwaysonservice.AlwaysOnDisplayActivity

/**
 * The app's merged playback-state lambda (MediaSessionHelper.onStateChanged), switched on [kind] in the style of
 * actions/ActionDispatcher: only the kind the code uses is here.
 * 13: the always-on display shows or hides its edge light as playback starts or stops.
 */
class PlaybackStateCallbackHolder(private val target: Any, private val kind: Int) : (Boolean) -> Unit {
    override fun invoke(isPlaying: Boolean) {
        when (kind) {
            else -> (target as AlwaysOnDisplayActivity).updateElView(isPlaying)
        }
    }
}
