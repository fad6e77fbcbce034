/*
 * A single NumberPicker extension that changes only how the dividers are drawn, not the values or
 * listeners.
 */
package utils

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.util.Log
import android.widget.NumberPicker

/**
 * Hides the two divider lines around a NumberPicker's selected value: height 0 from API 29, before that the
 * private divider drawable is made transparent.
 */
fun NumberPicker.removeSelectionDivider() {
    // selectionDividerHeight exists from API 29, hence the version check and the early return.
    if (Build.VERSION.SDK_INT >= 29) {
        selectionDividerHeight = 0
        return
    }
    try {
        // If the private field is absent or inaccessible, the exception is logged and the dividers
        // stay visible.
        val field = NumberPicker::class.java.getDeclaredField("mSelectionDivider")
        field.isAccessible = true
        field.set(this, ColorDrawable(Color.TRANSPARENT))
    } catch (e: Exception) {
        Log.e("removeSelectionDivider", "$e")
    }
}
