package fragmentsupport

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.talnoren.customizableclocks.ui.fragments.clocks.DigitalClockCustomizationFragment

/**
 * Clicks of the digital clock screen's bottom options and info sheet, chosen by kind. Kinds 0, 1
 * and 2 are the three bottom options (btnOptionStart, btnTopAction, btnOptionEnd): each opens the
 * sheet whose DigitalSheetCallback resets that option when it closes (0 the info sheet, 1 the
 * date/time sheet, 2 the more sheet). Kind 5 is the info sheet's close icon: the sheet in the
 * frame is hidden. Kind 6 is its action icon: the background list opens, after the storage
 * permission is asked for when it is missing (the result reaches dialogCallback, which opens the
 * list once granted).
 */
class CustomizationClickListener(private val fragment: DigitalClockCustomizationFragment, private val kind: Int) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> fragment.showInfoSheet()
            1 -> fragment.showDateTimeDialog()
            2 -> fragment.showMoreBottomSheet()
            5 -> BottomSheetBehavior.from(fragment.binding.frame).state = BottomSheetBehavior.STATE_HIDDEN
            6 -> {
                BottomSheetBehavior.from(fragment.binding.frame).state = BottomSheetBehavior.STATE_HIDDEN
                if (fragment.hasStoragePermission()) {
                    fragment.openBackgroundFragment()
                } else {
                    fragment.requestMediaPermission()
                }
            }
        }
    }
}
