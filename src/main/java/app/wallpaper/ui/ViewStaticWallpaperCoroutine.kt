/*
 * Suspend block run in the preview fragment's scope: it builds a ConnectivityObserver from the
 * fragment's context and hands every connectivity value to a SuspendAdapter of type 18 for that
 * fragment.
 */
package app.wallpaper.ui

import app.network.ConnectivityObserver
import app.ui.callbacks.SuspendAdapter
import com.talnoren.customizableclocks.ui.fragments.wallpapers.ViewStaticLiveWallpaperFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Launched on every resume of the wallpaper preview (DispatchingFunction0 id 5): follows the
 * connection; SuspendAdapter type 18 toasts when it is lost.
 */
class ViewStaticWallpaperCoroutine(
    private val fragment: ViewStaticLiveWallpaperFragment,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // collect suspends until the flow ends or the scope is cancelled, so every change reaches
        // the adapter, not only the first; requireContext throws if the fragment is detached.
        ConnectivityObserver(fragment.requireContext()).isConnected.collect(SuspendAdapter(fragment, 18))
    }
}
