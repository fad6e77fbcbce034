package app.clock.customization

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.talnoren.customizableclocks.ui.fragments.clocks.EdgeClockCustomizationFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * Waits 500 ms, then runs BottomSheetStateContinuation on the main dispatcher, because Android
 * views and the bottom sheet behavior must be touched on the main thread.
 */
internal suspend fun edgeClockBottomSheet(behavior: BottomSheetBehavior<out View>, fragment: EdgeClockCustomizationFragment) {
    delay(500)
    withContext(Dispatchers.Main) {
        BottomSheetStateContinuation(behavior, fragment, null).invoke(this, null)
    }
}

/** The edge apply button's step (EdgeClockSetupAction launches it on the IO dispatcher with the sheet it hid). */
class EdgeClockBottomSheetCoroutine(
    val behavior: BottomSheetBehavior<out View>,
    val fragment: EdgeClockCustomizationFragment,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = edgeClockBottomSheet(behavior, fragment)
}
