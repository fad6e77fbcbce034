/*
 * Waits 500 ms, then runs a DigitalClockCoroutine for the given sheet and fragment on the main
 * dispatcher.
 */
package app.clock.customization

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.talnoren.customizableclocks.ui.fragments.clocks.DigitalClockCustomizationFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun CoroutineScope.DelayedSheetJob(
    ringtoneSheet: BottomSheetBehavior<*>,
    fragment: DigitalClockCustomizationFragment
) {
    // delay is cancellable, so cancelling the scope during the wait skips the sheet step.
    delay(500)
    withContext(Dispatchers.Main) { DigitalClockCoroutine(ringtoneSheet, fragment, null).invoke(this, null) }
}
