/*
 * Once a dialog is showing, styles it according to dialogType. The two wallpaper cases cast
 * listener to a fragment and host to an activity, then take the Material bottom sheet frame from
 * the fragment's bottomSheetDialog. They give that frame a background, force it fully expanded and
 * play a slide animation. The fallback case treats listener as an AlertDialog, and host as a
 * DialogOwner whose context supplies the button colors.
 */
package app.sleepmode.tasks

import android.app.AlertDialog
import android.content.DialogInterface
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.talnoren.customizableclocks.R
import com.talnoren.customizableclocks.alarms.ui.sleepmode.PreviewWallpaperSleepModeFragment
import com.talnoren.customizableclocks.ui.fragments.wallpapers.ViewStaticLiveWallpaperFragment
import app.dialogs.DialogOwner
import androidx.core.content.ContextCompat

// Types 0 and 1 expand the wallpaper bottom sheet; any other type tints the alert dialog's buttons.
class DialogShowHandler(
    val listener: View.OnCreateContextMenuListener,
    val host: Any,
    val dialogType: Int
) : DialogInterface.OnShowListener {

    override fun onShow(dialog: DialogInterface) {
        when (dialogType) {
            0 -> {
                val fragment = listener as PreviewWallpaperSleepModeFragment
                val activity = host as FragmentActivity
                // The cast needs both bottomSheetDialog and its design_bottom_sheet view to exist;
                // a null from either one makes the cast throw.
                val bottom = fragment.bottomSheetDialog?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) as FrameLayout
                bottom.background = ContextCompat.getDrawable(activity, R.drawable.bg_bottom_sheet)
                BottomSheetBehavior.from(bottom).state = BottomSheetBehavior.STATE_EXPANDED
                // requireContext throws once the fragment is detached, so if the dialog shows late
                // the animation is skipped instead of crashing.
                if (fragment.isAdded) {
                    bottom.startAnimation(
                        AnimationUtils.loadAnimation(fragment.requireContext(), R.anim.slide_up_to_down)
                    )
                }
            }
            1 -> {
                val fragment = listener as ViewStaticLiveWallpaperFragment
                val activity = host as FragmentActivity
                val bottom = fragment.bottomSheetDialog?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) as FrameLayout
                bottom.background = ContextCompat.getDrawable(activity, R.drawable.bg_bottom_sheet)
                BottomSheetBehavior.from(bottom).state = BottomSheetBehavior.STATE_EXPANDED
                if (fragment.isAdded) {
                    bottom.startAnimation(
                        AnimationUtils.loadAnimation(fragment.requireContext(), R.anim.slide_up_to_down)
                    )
                }
            }
            else -> {
                val alertDialog = listener as AlertDialog
                val dialogOwner = host as DialogOwner
                // -1 and -2 are DialogInterface's positive and negative button ids. getButton
                // returns null for a button the dialog lacks, and the safe call then skips it.
                alertDialog.getButton(-1)?.setTextColor(ContextCompat.getColor(dialogOwner.context, R.color.red))
                alertDialog.getButton(-2)?.setTextColor(ContextCompat.getColor(dialogOwner.context, R.color.theme_color))
            }
        }
    }
}
