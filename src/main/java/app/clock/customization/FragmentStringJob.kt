package app.clock.customization

import app.util2.loadInBackgroundIo
import com.talnoren.customizableclocks.ui.fragments.clocks.EdgeClockCustomizationFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

suspend fun FragmentStringJob(
    fragmentStringJob: EdgeClockCustomizationFragment,
    string: String
) {
    // Passes the fragment and string on as given, with no check for an empty string.
    loadInBackgroundIo(fragmentStringJob, string)
}

/** The same step as a coroutine body, as the background list's click launches it (the alternate save). */
class FragmentStringJob(
    val fragment: EdgeClockCustomizationFragment,
    val path: String,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        FragmentStringJob(fragment, path)
    }
}
