/*
 * Collects connectivity updates for the emoji-type fragment while it is attached to an activity,
 * passing each value to a SuspendAdapter built with code 14.
 */
package app.clock.customization

import app.network.ConnectivityObserver
import app.ui.callbacks.SuspendAdapter
import com.talnoren.customizableclocks.ui.fragments.clocks.EmojiTypeFragment

class EmojiTypeLoader(private val fragment: EmojiTypeFragment) {

    suspend fun loadEmojiTypes() {
        if (fragment.activity != null) {
            ConnectivityObserver(fragment.requireContext()).isConnected.collect(SuspendAdapter(fragment, 14))
        }
    }
}
