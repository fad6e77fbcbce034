/*
 * Waits half a second, then on the main dispatcher runs the AnalogSheetCoroutine block built from
 * the sheet behavior and fragment, passing the withContext scope as its receiver.
 */
package app.clock.customization

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.talnoren.customizableclocks.ui.fragments.clocks.AnalogCustomizationFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun analogBottomSheetCoroutine(bottomSheetBehavior: BottomSheetBehavior<*>?, fragment: AnalogCustomizationFragment){
    delay(500L)
    @Suppress("UNCHECKED_CAST")
    withContext(Dispatchers.Main){ (AnalogSheetCoroutine(bottomSheetBehavior, fragment, null) as suspend CoroutineScope.() -> Unit)(this) }
}
