/*
 * Back handling for the text clock customization screen, written as a plain function object.
 */
package app.alarms.onboarding

import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.talnoren.customizableclocks.ui.fragments.clocks.TextClockCustomizationFragment

/**
 * The text clock screen's back handling (kind 8, registered with addBackPressCallback): an open
 * bottom sheet is closed first; with no sheet open the screen is left.
 */
class FragmentAction(
    val fragment: TextClockCustomizationFragment,
    val kind: Int
) : () -> Unit {
    override fun invoke() {
        // Any kind other than 8 makes the call a no-op.
        if (kind != 8) return
        val sheet = BottomSheetBehavior.from(fragment.binding.frame)
        // Every sheet state other than hidden, collapsed or dragging included, counts as open and
        // closes the sheet. Only a hidden sheet lets back leave the screen.
        if (sheet.state != BottomSheetBehavior.STATE_HIDDEN) {
            fragment.hideSheet()
        } else {
            NavHostFragment.findNavController(fragment).navigateUp()
        }
    }
}
