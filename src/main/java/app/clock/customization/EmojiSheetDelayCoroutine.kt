package app.clock.customization

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.talnoren.customizableclocks.ui.fragments.clocks.EmojiClockCustomizationFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/** The launch block of the emoji apply action: built with the sheet and the fragment it belongs to. */
class EmojiSheetDelayCoroutine(
    private val behavior: BottomSheetBehavior<*>,
    private val fragment: EmojiClockCustomizationFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Waits 500 ms, then applies the sheet state change on the main dispatcher.
        delay(500)
        @Suppress("UNCHECKED_CAST")
        withContext(Dispatchers.Main) { (EmojiSheetStateHandler(behavior, fragment, null) as suspend CoroutineScope.() -> Unit)(this) }
    }
}
