package app.clock.customization

import app.network.ConnectivityObserver
import app.ui.callbacks.SuspendAdapter
import com.talnoren.customizableclocks.ui.fragments.clocks.EmojiListFragment

/**
 * Observes the view model's alarmStates through a SuspendAdapter bound to this fragment.
 */
suspend fun emojiListLoadTask(fragment: EmojiListFragment) {
    // Suspends for good; the call never returns normally.
    ConnectivityObserver(fragment.requireContext()).isConnected.collect(SuspendAdapter(fragment, 13))
}
