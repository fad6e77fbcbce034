/*
 * Waits half a second, then switches to the main dispatcher and runs `BottomSheetExpandCoroutine`
 * with the neon bottom sheet and fragment.
 */
package app.clock.customization

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.talnoren.customizableclocks.ui.fragments.clocks.NeonClockCustomizationFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class NeonSheetDelayCoroutine(
    val neonBottomSheet: BottomSheetBehavior<*>,
    val fragment: NeonClockCustomizationFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // `delay` can be cancelled, so if the scope is cancelled within these 500 ms the
        // main-thread step never runs.
        delay(500L)
        // Continue with the sheet update on the main thread
        withContext(Dispatchers.Main, BottomSheetExpandCoroutine(neonBottomSheet, fragment, null) as suspend CoroutineScope.() -> Any?)
    }
}
