package app.clock.customization

import androidx.core.view.isVisible
import app.network.ConnectivityObserver
import app.ui.callbacks.SuspendAdapter
import com.talnoren.customizableclocks.ui.fragments.clocks.MutualListFragment

suspend fun mutualListLoadingCoroutine(fragment: MutualListFragment){
    // A fragment without an activity shows no loader and starts no collection.
    if (fragment.activity != null){
        fragment.listBinding.run {
            lottieLoading.isVisible = true
        }
        // The shared flow never completes, so this collects for as long as the caller lives
        ConnectivityObserver(fragment.requireContext()).isConnected.collect(SuspendAdapter(fragment, 15))
    }
}
