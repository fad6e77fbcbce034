package app.clock.customization

import app.util2.loadInBackground
import com.talnoren.customizableclocks.ui.fragments.clocks.AnalogCustomizationFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

private suspend fun AnalogCustomizationFragment.analogStringCheckCoroutine(path: String?) {
    // A null path is still passed on whenever isForAod is false.
    if (!isForAod) loadInBackground(path)
}

/** The launch block AnalogImageSaveLambda starts for the saved picture (analogStringCheckCoroutine). The Java caller passes a null continuation. */
class AnalogStringCheckCoroutine(val fragment: AnalogCustomizationFragment, val path: String?, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.analogStringCheckCoroutine(path)
}
