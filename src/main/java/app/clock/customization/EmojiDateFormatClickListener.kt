/*
 * Handles clicks in the emoji clock's date-format panel, with the branch chosen by the caseIndex
 * each listener is built with. Indices 0 to 5 apply the clicked TextView's format through the
 * fragment and highlight that view. Index 6 shows the toggle footer, preselects its four toggles
 * from the saved format and attaches one checked listener per toggle, all sharing one fresh
 * DateFormatHolder. Any other index hides the footer and shows the chip list again.
 */
package app.clock.customization

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import app.ui.binding.SwitchPanelBinding
import com.talnoren.customizableclocks.R
import com.talnoren.customizableclocks.ui.fragments.clocks.EmojiClockCustomizationFragment
import kotlin.jvm.internal.Ref
import app.lambda.DateFormatHolder

/**
 * caseIndex is fixed at construction and picks the branch on every click; values outside 0 to 6,
 * negatives included, fall to the else branch.
 */
class EmojiDateFormatClickListener(private val bindingDateFormatDialog: SwitchPanelBinding, private val fragment: EmojiClockCustomizationFragment, private val caseIndex: Int): View.OnClickListener {

    /**
     * Takes the fragment first and only reorders the arguments for the primary constructor.
     */
    constructor(fragment: EmojiClockCustomizationFragment, bindingDateFormatDialog: SwitchPanelBinding, caseIndex: Int) : this(bindingDateFormatDialog, fragment, caseIndex)

    override fun onClick(v: View) {
        when(caseIndex){
            0 -> {
                // The cast throws ClassCastException if the view is not a TextView, so indices 0
                // to 5 must only be attached to the format text views.
                v as TextView
                fragment.setDateFormatForView(v, bindingDateFormatDialog)
                fragment.styleFontButtons(v, bindingDateFormatDialog.format2, bindingDateFormatDialog.format3, bindingDateFormatDialog.format4, bindingDateFormatDialog.format5, bindingDateFormatDialog.format6)
                // The highlight is applied after styleFontButtons, so v keeps this background and
                // color even when it is among the views that call just styled.
                v.setBackgroundResource(R.drawable.follow_seek)
                v.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.colorTertiary))
            }
            // Indices 1 to 5 repeat the steps of index 0 but pass all six format views, format1
            // included, to styleFontButtons.
            1 -> {
                v as TextView
                fragment.setDateFormatForView(v, bindingDateFormatDialog)
                fragment.styleFontButtons(bindingDateFormatDialog.format1, bindingDateFormatDialog.format2, bindingDateFormatDialog.format3, bindingDateFormatDialog.format4, bindingDateFormatDialog.format5, bindingDateFormatDialog.format6)
                v.setBackgroundResource(R.drawable.follow_seek)
                v.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.colorTertiary))
            }
            2 -> {
                v as TextView
                fragment.setDateFormatForView(v, bindingDateFormatDialog)
                fragment.styleFontButtons(bindingDateFormatDialog.format1, bindingDateFormatDialog.format2, bindingDateFormatDialog.format3, bindingDateFormatDialog.format4, bindingDateFormatDialog.format5, bindingDateFormatDialog.format6)
                v.setBackgroundResource(R.drawable.follow_seek)
                v.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.colorTertiary))
            }
            3 -> {
                v as TextView
                fragment.setDateFormatForView(v, bindingDateFormatDialog)
                fragment.styleFontButtons(bindingDateFormatDialog.format1, bindingDateFormatDialog.format2, bindingDateFormatDialog.format3, bindingDateFormatDialog.format4, bindingDateFormatDialog.format5, bindingDateFormatDialog.format6)
                v.setBackgroundResource(R.drawable.follow_seek)
                v.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.colorTertiary))
            }
            4 -> {
                v as TextView
                fragment.setDateFormatForView(v, bindingDateFormatDialog)
                fragment.styleFontButtons(bindingDateFormatDialog.format1, bindingDateFormatDialog.format2, bindingDateFormatDialog.format3, bindingDateFormatDialog.format4, bindingDateFormatDialog.format5, bindingDateFormatDialog.format6)
                v.setBackgroundResource(R.drawable.follow_seek)
                v.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.colorTertiary))
            }
            5 -> {
                v as TextView
                fragment.setDateFormatForView(v, bindingDateFormatDialog)
                fragment.styleFontButtons(bindingDateFormatDialog.format1, bindingDateFormatDialog.format2, bindingDateFormatDialog.format3, bindingDateFormatDialog.format4, bindingDateFormatDialog.format5, bindingDateFormatDialog.format6)
                v.setBackgroundResource(R.drawable.follow_seek)
                v.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.colorTertiary))
            }
            6 -> {
                // This branch and the else branch mirror each other: the arrow and badge images
                // and the title and subtitle colors swap, showing which half of the panel is
                // active.
                bindingDateFormatDialog.arrow.setImageResource(R.drawable.minimal_check_board)
                bindingDateFormatDialog.badge.setImageResource(2131233945)
                bindingDateFormatDialog.title.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.color_blue_light))
                bindingDateFormatDialog.subtitle.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.colorTertiary))
                // The comparison is case-sensitive, because ignoreCase is false.
                val primaryLabel = fragment.binding.preferences.mydateFormat.equals(bindingDateFormatDialog.format1.text.toString(), false)
                with(bindingDateFormatDialog){
                    val isChecked0 = toggleFirst
                    val isChecked1 = toggleSecond
                    val isChecked2 = toggleThird
                    val isChecked3 = toggleFourth
                    // Preselect the toggles only for a custom format, not one of the preset ones
                    if (!primaryLabel && !fragment.binding.preferences.mydateFormat.equals(bindingDateFormatDialog.format4.text.toString(), false)) {
                        // Each token must have a space on both sides, so one at the very start or
                        // end is missed; for "dd MM yyyy" only toggleThird, matching " MM ",
                        // becomes checked.
                        isChecked3.isChecked = fragment.binding.preferences.mydateFormat!!.contains(" yyyy ", false)
                        isChecked2.isChecked = fragment.binding.preferences.mydateFormat!!.contains(" MM ", false)
                        isChecked0.isChecked = fragment.binding.preferences.mydateFormat!!.contains(" dd ", false)
                        isChecked1.isChecked = fragment.binding.preferences.mydateFormat!!.contains(" EEEE ", false)
                    }
                }
                // One holder, starting empty, is shared by all four listeners below, so they all
                // read and change the same value.
                val formatter = DateFormatHolder()
                formatter.value = ""
                bindingDateFormatDialog.chipFlow.isGone = true
                bindingDateFormatDialog.footer.isVisible = true
                // The listeners are attached after the preselection, so those isChecked
                // assignments do not reach them; each click on this branch replaces them with new
                // ones and a new holder, and the last argument numbers toggleFourth 0, toggleThird
                // 1, toggleFirst 2 and toggleSecond 3.
                bindingDateFormatDialog.toggleFourth.setOnCheckedChangeListener(DateFormatCheckedListener2(formatter, bindingDateFormatDialog, fragment, 0))
                bindingDateFormatDialog.toggleThird.setOnCheckedChangeListener(DateFormatCheckedListener2(formatter, bindingDateFormatDialog, fragment, 1))
                bindingDateFormatDialog.toggleFirst.setOnCheckedChangeListener(DateFormatCheckedListener2(formatter, bindingDateFormatDialog, fragment, 2))
                bindingDateFormatDialog.toggleSecond.setOnCheckedChangeListener(DateFormatCheckedListener2(formatter, bindingDateFormatDialog, fragment, 3))
            }
            else -> {
                bindingDateFormatDialog.arrow.setImageResource(2131233945)
                bindingDateFormatDialog.badge.setImageResource(R.drawable.minimal_check_board)
                bindingDateFormatDialog.title.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.colorTertiary))
                bindingDateFormatDialog.subtitle.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.color_blue_light))
                // Undoes only the layout set by index 6; the toggles keep their states and
                // listeners.
                bindingDateFormatDialog.chipFlow.isVisible = true
                bindingDateFormatDialog.footer.isGone = true
            }
        }
    }
}
