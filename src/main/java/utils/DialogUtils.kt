/*
 * Changes only the dialog's window and does nothing when the dialog has none. The transparent
 * background lets the layout's own shape show, and WRAP_CONTENT keeps the height to the content.
 */
package utils

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.ViewGroup

/** Shows the dialog centred, full width, over a transparent window background (HomeFragment's alarm-feature dialog). */
fun Dialog.fullCenterDialog() {
    window?.let {
        it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        it.setGravity(Gravity.CENTER)
    }
}
