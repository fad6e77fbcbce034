package app.clock.customization

import app.util2.loadInBackground
import app.util2.loadInBackgroundIo
import com.talnoren.customizableclocks.ui.fragments.clocks.TextClockCustomizationFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Shows the picked background picture at path on the text screen (regular store).
 */
class TextClockApplyJob(
    val fragment: TextClockCustomizationFragment,
    val path: String?,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        loadInBackground(fragment, path)
    }
}
