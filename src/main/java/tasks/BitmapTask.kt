/*
 * Returns null at once for a null bitmap; otherwise it returns whatever ClockCatalog.saveBitmap
 * gives back for the fragment's context and a generated file name.
 */
package tasks

import android.graphics.Bitmap
import app.util2.ClockCatalog
import com.talnoren.customizableclocks.ui.fragments.clocks.AnalogCustomizationFragment

/**
 * Bitmap steps run through AppUtils.withTryCatch. Kind 18: saves the analog screen's chosen background
 * bitmap to app storage and returns its path (null without a bitmap or when saving fails).
 */
class BitmapTask(val kind: Int, val bitmap: Bitmap?, val fragment: AnalogCustomizationFragment) : () -> Any? {
    override fun invoke(): Any? {
        val image = bitmap ?: return null
        // The millisecond timestamp gives calls in different milliseconds different names;
        // requireContext throws IllegalStateException when the fragment is not attached.
        return ClockCatalog.saveBitmap(fragment.requireContext(), image, "analog_background_" + System.currentTimeMillis() + ".png")
    }
}
