/*
 * Suspending body that runs one wallpaper load into the activity's view model and afterwards sets
 * the onlineLoaded flag; the constructor's scope and completion arguments are not kept.
 */
package home

import app.remote.requests.WallpaperLoadTask
import app.ui.callbacks.onlineLoaded
import com.talnoren.customizableclocks.ui.activities.MainActivity
import com.talnoren.customizableclocks.ui.activities.MyApplication
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Coroutine body MainActivity starts when the start-up load reports SUCCESS and the online catalogue
 * has not been loaded in this process yet (SuspendAdapter kind 12): loads the server wallpapers into
 * the activity's view model (WallpaperLoadTask, no seasonal theme) and then marks the online load
 * done. The two trailing arguments are the compiled lambda's scope and completion.
 */
class OnlineModeTask(
    private val activity: MainActivity,
    @Suppress("UNUSED_PARAMETER") scope: CoroutineScope?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The load runs first; the flag is set only after load() returns, so if it throws,
        // onlineLoaded keeps its previous value.
        WallpaperLoadTask(activity.viewModel, activity, null).load()
        // Set after the load, so the flag records a finished load rather than a started one.
        MyApplication.onlineLoaded = true
    }
}
