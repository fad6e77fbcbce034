package app.clock.customization

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.talnoren.customizableclocks.ui.fragments.clocks.EmojiClockCustomizationFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

private suspend fun EmojiClockCustomizationFragment.emojiSheetDelayCoroutine(behavior: BottomSheetBehavior<*>) {
    // Waits 500 ms, then applies the sheet state change on the main dispatcher.
    delay(500)
    withContext(Dispatchers.Main) { emojiSheetStateHandler(behavior) }
}
