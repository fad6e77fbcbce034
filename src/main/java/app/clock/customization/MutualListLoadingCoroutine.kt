package app.clock.customization

import androidx.core.view.isVisible
import app.network.ConnectivityObserver
import app.ui.callbacks.SuspendAdapter
import com.talnoren.customizableclocks.ui.fragments.clocks.MutualListFragment
import kotlinx.coroutines.CoroutineScope

/** The launch block MutualListFragment starts: shows the loader and follows the connectivity state. */
class MutualListLoadingCoroutine(private val fragment: MutualListFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A fragment without an activity shows no loader and starts no collection.
        if (fragment.activity != null){
            fragment.listBinding.run {
                lottieLoading.isVisible = true
            }
            // The shared flow never completes, so this collects for as long as the caller lives
            ConnectivityObserver(fragment.requireContext()).isConnected.collect(SuspendAdapter(fragment, 15))
        }
    }
}
