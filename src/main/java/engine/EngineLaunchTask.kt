package engine

import android.graphics.BitmapFactory
import app.util2.ClockCatalog
import app.util2.ClockSettingsDefaults
import clock.wallpaper.engine.GartaVoEngine2
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * IO coroutine body (ActionDispatcher kind 12) that loads the background picture at [path] for the
 * second wallpaper engine: decoded, cropped to the screen and kept as the picture the engine draws
 * (ClockSettingsDefaults.cachedBitmap, as GartaVoService2's library-copy background). A path that
 * does not decode leaves the cached picture as it is. The last argument is the lambda's completion.
 */
class EngineLaunchTask(
    private val engine: GartaVoEngine2,
    private val path: String?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (path.isNullOrEmpty()) return
        val bitmap = BitmapFactory.decodeFile(path) ?: return
        ClockSettingsDefaults.cachedBitmap = ClockCatalog.cropToScreen(engine.clockService, bitmap)
    }
}
