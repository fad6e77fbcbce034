package app.dialogs

import android.content.DialogInterface
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.talnoren.customizableclocks.R

/**
 * Show listener of the app's confirmation sheets (the alarm list's delete sheet, kind 1; the home
 * screen's exit sheet, kind 2): once shown, the sheet gets the rounded sheet background and opens
 * fully expanded instead of at its peek height, as the wallpaper sheets do (DialogShowHandler).
 * [owner] is the screen that built the sheet; both kinds treat the sheet the same way.
 */
class SheetShowListener(
    val dialog: BottomSheetDialog,
    val activity: FragmentActivity,
    val owner: Any?,
    val kind: Int,
) : DialogInterface.OnShowListener {
    override fun onShow(shown: DialogInterface) {
        val bottom = dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) as FrameLayout? ?: return
        bottom.background = ContextCompat.getDrawable(activity, R.drawable.bg_bottom_sheet)
        BottomSheetBehavior.from(bottom).state = BottomSheetBehavior.STATE_EXPANDED
    }
}
