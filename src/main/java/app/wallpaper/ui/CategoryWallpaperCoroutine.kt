/*
 * Suspend block, run in a fragment's coroutine scope, that builds a ConnectivityObserver from the
 * fragment's context and feeds each connectivity value to a CategoriesObserver of kind 0 for that
 * fragment. The continuation argument is accepted but not kept.
 */
package app.wallpaper.ui

import app.network.ConnectivityObserver
import com.talnoren.customizableclocks.ui.fragments.wallpapers.CategoriesWallpaper
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Launched on every resume of CategoriesWallpaper (DispatchingFunction0 id 1): follows the
 * connection, switching the no-internet view and the list (CategoriesObserver kind 0).
 */
class CategoryWallpaperCoroutine(
    private val fragment: CategoriesWallpaper,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    /**
     * requireContext throws if the fragment is detached, so the block must start while the
     * fragment is attached.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // The flow never completes, so this collects for as long as the fragment's scope lives.
        ConnectivityObserver(fragment.requireContext()).isConnected.collect(CategoriesObserver(fragment, 0))
    }
}
