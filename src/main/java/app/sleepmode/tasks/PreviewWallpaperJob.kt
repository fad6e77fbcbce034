/*
 * Suspend function object that runs the preview's collector coroutine for a fragment.
 */
package app.sleepmode.tasks

import com.talnoren.customizableclocks.alarms.ui.sleepmode.PreviewWallpaperSleepModeFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The sleep-mode wallpaper preview's job as SwitchLambda kind 10 launches it: the preview's
 * collector (PreviewSleepModeCoroutine). The last argument is the compiled lambda's completion.
 */
class PreviewWallpaperJob(
    private val fragment: PreviewWallpaperSleepModeFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is ignored; invoke suspends until run returns.
     */
    override suspend fun invoke(scope: CoroutineScope) = PreviewSleepModeCoroutine(fragment).run()
}
