/*
 * Reads the alarm editor view model's downloadProgress LiveData as a flow and hands each value to
 * a ModelActionRunnable that holds the sheet binding, with mode 0. invoke forwards to run, which
 * stays suspended until the collection ends.
 */
package app.sleepmode.tasks

import com.talnoren.customizableclocks.alarms.ui.sleepmode.PreviewWallpaperSleepModeFragment
import app.ui.binding.DeleteSheetBinding
import app.clock2.AlarmEditorViewModel
import androidx.lifecycle.asFlow
import kotlinx.coroutines.CoroutineScope

class PreviewSleepModeLoadCoroutine(
    private val fragment: PreviewWallpaperSleepModeFragment,
    private val binding: DeleteSheetBinding
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        (fragment.`alarmEditorViewModel$delegate`.value as AlarmEditorViewModel).downloadProgress.asFlow().collect(
            ModelActionRunnable(binding, 0)
        )
    }
}
