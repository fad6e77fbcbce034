package app.clock.customization

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.talnoren.customizableclocks.ui.fragments.clocks.EdgeClockCustomizationFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Waits 500 ms, then runs bottomSheetStateContinuation on the main dispatcher, because Android
 * views and the bottom sheet behavior must be touched on the main thread.
 */
internal suspend fun edgeClockBottomSheet(behavior: BottomSheetBehavior<out View>, fragment: EdgeClockCustomizationFragment) {
    delay(500)
    withContext(Dispatchers.Main) {
        bottomSheetStateContinuation(behavior, fragment)
    }
}
