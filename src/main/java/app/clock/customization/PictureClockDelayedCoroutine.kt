package app.clock.customization

import com.talnoren.customizableclocks.ui.fragments.clocks.PictureClockSingleCustomizationFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * After a 500 ms delay, switches to the main dispatcher and invokes PictureClockSuspendLambda
 * there with the withContext scope and a null continuation.
 */
suspend fun pictureClockDelayedCoroutine(fragment: PictureClockSingleCustomizationFragment){
    delay(500L)
    withContext(Dispatchers.Main){ PictureClockSuspendLambda(fragment, null).invoke(this, null) }
}
