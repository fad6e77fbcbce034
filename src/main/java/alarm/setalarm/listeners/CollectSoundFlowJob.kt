/*
 * Keeps a shared String ref set to the latest soundPath emission. SetAlarmClickListener2 stores
 * that ref as the saved alarm's soundPath, while the sound name comes from the fragment's
 * labelText.
 */
package alarm.setalarm.listeners

import com.talnoren.customizableclocks.alarms.ui.simplealarm.fragments.SetAlarmFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

suspend fun collectSoundFlowJob(fragment: SetAlarmFragment, soundPath: Ref.ObjectRef<String>) {
    // A non-String emission makes the cast throw and ends the collection.
    fragment.viewModel.soundPath.collect { path ->
        soundPath.element = path as String
    }
}

/** The coroutine block SetAlarmFragment launches (new CollectSoundFlowJob(fragment, ..., null)); runs [collectSoundFlowJob]. */
class CollectSoundFlowJob(
    private val fragment: SetAlarmFragment,
    private val soundPath: Ref.ObjectRef<String>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = collectSoundFlowJob(fragment, soundPath)
}
