package app.clock.customization

import app.util2.loadInBackgroundIo
import com.talnoren.customizableclocks.ui.fragments.clocks.TextClockCustomizationFragment
import kotlinx.coroutines.CoroutineScope
import java.io.File
import kotlin.coroutines.Continuation

/**
 * The defaults-store twin of TextFileCheckCoroutine, through loadInBackgroundIo.
 */
class TextFileCheckAltCoroutine(
    val fragment: TextClockCustomizationFragment,
    val file: File,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        loadInBackgroundIo(fragment, file.path)
    }
}
