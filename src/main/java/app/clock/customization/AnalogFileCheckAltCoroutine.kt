package app.clock.customization

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import app.util2.loadInBackgroundIo
import com.talnoren.customizableclocks.ui.fragments.clocks.AnalogCustomizationFragment
import java.io.File

private suspend fun AnalogCustomizationFragment.analogFileCheckAltCoroutine(file: File) {
    // Same forAod guard as the non-Io variant, calling loadInBackgroundIo instead.
    if (!forAod) {
        loadInBackgroundIo(file.path)
    }
}

/** The same for the defaults store (DownloadProgressCallback): analogFileCheckAltCoroutine. The Java callers pass a null continuation, as for their other launch blocks. */
class AnalogFileCheckAltCoroutine(val fragment: AnalogCustomizationFragment, val file: File, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.analogFileCheckAltCoroutine(file)
}
