/*
 * Feeds the download view model's progress into the download sheet's binding. The class is the
 * launch block and calls the private extension. That extension turns the downloadProgress LiveData
 * into a flow and collects it with a ModelActionRunnable built from the binding and 1.
 */
package app.wallpaper.ui

import androidx.lifecycle.asFlow
import app.clock2.AlarmEditorViewModel
import app.ui.binding.DeleteSheetBinding as DialogProgressbarBinding
import app.sleepmode.tasks.ModelActionRunnable
import com.talnoren.customizableclocks.ui.fragments.wallpapers.ViewStaticLiveWallpaperFragment

private suspend fun ViewStaticLiveWallpaperFragment.ObserveWallpaperFlow(
    fragment1: ViewStaticLiveWallpaperFragment,
    dialogProgressbarBinding: DialogProgressbarBinding
    ) {

    val d = fragment1.downloadViewModel.value as AlarmEditorViewModel
    val s = ModelActionRunnable(dialogProgressbarBinding, 1)

    // Collecting a LiveData flow suspends for as long as the launching scope is active, so this
    // block ends only when it is cancelled.
    d.downloadProgress.asFlow().collect(s)
}

/** The launch block the download sheet starts (new ObserveWallpaperFlow(fragment, binding, null)): ObserveWallpaperFlow above. */
class ObserveWallpaperFlow(
    val fragment: ViewStaticLiveWallpaperFragment,
    val binding: DialogProgressbarBinding,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        fragment.ObserveWallpaperFlow(fragment, binding)
    }
}
