package engine

import android.graphics.BitmapFactory
import app.util2.ClockCatalog
import com.talnoren.customizableclocks.clockwallpaperservice.GartaVoService
import kotlinx.coroutines.CoroutineScope
import util.ClockSettings
import kotlin.coroutines.Continuation

/**
 * IO coroutine body (ActionDispatcher kind 9) that loads the background picture at [path] for the
 * first wallpaper service: decoded, cropped to the screen and kept as the service's cached picture
 * (ClockSettings.cachedState, which the service drops in onDestroy). A path that does not decode
 * leaves the cached picture as it is. The last argument is the lambda's completion.
 */
class ServiceLaunchTask(
    private val service: GartaVoService,
    private val path: String?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (path.isNullOrEmpty()) return
        val bitmap = BitmapFactory.decodeFile(path) ?: return
        ClockSettings.cachedState = ClockCatalog.cropToScreen(service, bitmap)
    }
}
