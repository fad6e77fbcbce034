/*
 * Takes only the first list the shared view model's wallpapersFlow emits and passes it to a
 * ForwardingCallback of kind 12 for the fragment; first stops collecting once it has a value, so
 * later emissions are not seen.
 */
package sleepwallpaper

import app.ui.callbacks.ForwardingCallback
import com.talnoren.customizableclocks.alarms.ui.sleepmode.SleepModeWallpaperFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlin.coroutines.Continuation

/**
 * Coroutine body the sleep-mode wallpaper screen starts when it comes online (SuspendAdapter kind
 * 6): waits for the next wallpaper page the view model's fetch delivers and hands it to the
 * screen's list submit (ForwardingCallback kind 12, which fills both adapters and falls back to the
 * catalogue for an empty page). The two trailing arguments are the compiled lambda's scope and
 * completion.
 */
class SleepWallpaperLoadTask(
    private val fragment: SleepModeWallpaperFragment,
    @Suppress("UNUSED_PARAMETER") scope: CoroutineScope?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val list = fragment.getSharedViewModel().wallpapersFlow.first()
        // first may suspend until the screen's view is gone; in that case the list is dropped
        // instead of being delivered to a screen without a view.
        if (fragment.view != null) {
            ForwardingCallback(fragment, 12).invoke(list)
        }
    }
}
