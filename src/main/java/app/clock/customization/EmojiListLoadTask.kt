package app.clock.customization

import app.network.ConnectivityObserver
import app.ui.callbacks.SuspendAdapter
import com.talnoren.customizableclocks.ui.fragments.clocks.EmojiListFragment
import kotlinx.coroutines.CoroutineScope

/**
 * Observes the connectivity state through a SuspendAdapter bound to this fragment (the launch block
 * EmojiListFragment starts).
 */
class EmojiListLoadTask(private val fragment: EmojiListFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends for good; the call never returns normally.
        ConnectivityObserver(fragment.requireContext()).isConnected.collect(SuspendAdapter(fragment, 13))
    }
}
