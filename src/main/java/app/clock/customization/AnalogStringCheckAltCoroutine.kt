package app.clock.customization

import app.util2.loadInBackgroundIo
import com.talnoren.customizableclocks.ui.fragments.clocks.AnalogCustomizationFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

private suspend fun AnalogCustomizationFragment.analogStringCheckAltCoroutine(path: String?) {
    // A null path is still passed on whenever isForAod is false.
    if (!isForAod) loadInBackgroundIo(path)
}

/** The launch block AnalogImageSaveLambda starts for the saved picture (analogStringCheckAltCoroutine). The Java caller passes a null continuation. */
class AnalogStringCheckAltCoroutine(val fragment: AnalogCustomizationFragment, val path: String?, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.analogStringCheckAltCoroutine(path)
}
