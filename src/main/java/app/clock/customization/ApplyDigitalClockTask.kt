/*
 * Packages one step of the digital customisation screen as a suspend function over a
 * CoroutineScope, the shape a coroutine launcher accepts. The sheet behaviour and fragment are
 * fixed at construction. invoke runs DelayedSheetJob on the given scope with them, and the
 * continuation argument is discarded.
 */
package app.clock.customization

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.talnoren.customizableclocks.ui.fragments.clocks.DigitalClockCustomizationFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The digital screen's apply step (ClockCustomizationAction kind 20 launches it on the IO dispatcher):
 * DelayedSheetJob waits 500 ms, then runs the apply action (DigitalClockCoroutine, ActionDispatcher
 * kind 19) on the main thread, as the picture screen's applyClock (pictureClockDelayedCoroutine) does.
 */
class ApplyDigitalClockTask(
    val behavior: BottomSheetBehavior<*>,
    val fragment: DigitalClockCustomizationFragment,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        scope.DelayedSheetJob(behavior, fragment)
    }
}
