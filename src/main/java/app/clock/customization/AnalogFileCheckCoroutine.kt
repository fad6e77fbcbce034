package app.clock.customization

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import app.util2.loadInBackground
import com.talnoren.customizableclocks.ui.fragments.clocks.AnalogCustomizationFragment
import java.io.File

private suspend fun AnalogCustomizationFragment.analogFileCheckCoroutine(file: File) {
    // When forAod is set, nothing is loaded for this file.
    if (!forAod) {
        loadInBackground(file.path)
    }
}

/** The launch block the download step starts for a downloaded background (DownloadProgressCallback): analogFileCheckCoroutine. The Java callers pass a null continuation, as for their other launch blocks. */
class AnalogFileCheckCoroutine(val fragment: AnalogCustomizationFragment, val file: File, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.analogFileCheckCoroutine(file)
}
