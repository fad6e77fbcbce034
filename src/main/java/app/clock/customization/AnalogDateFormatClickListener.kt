/*
 * Handles clicks in a date-format dialog bound through SwitchPanelBinding, using one listener per
 * option, each fixed to an integer index when it is built. Indices 0 to 5 pick a preset: the
 * fragment records the clicked TextView, refreshes the six preset views for that index, and the
 * clicked label is then painted white. Index 6 opens the custom panel, fills its four toggles from
 * the saved pattern and attaches an AnalogCheckListener to each. Any other index returns to the
 * preset list. Shared state lives in the fragment's view model and in the dialog binding.
 */
package app.clock.customization

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.ui.binding.SwitchPanelBinding
import com.talnoren.customizableclocks.R
import com.talnoren.customizableclocks.ui.fragments.clocks.AnalogCustomizationFragment

class AnalogDateFormatClickListener : View.OnClickListener {

    /**
     * Chooses the branch in onClick: 0 to 5 a preset, 6 the custom panel, any other value the
     * preset list. The value is not checked when it is stored.
     */
    private val index: Int
    private val dialogBinding: SwitchPanelBinding
    private val fragment: AnalogCustomizationFragment


    constructor(
        dialog: SwitchPanelBinding,
        customizationFragment: AnalogCustomizationFragment,
        style: Int
    ){
        index = style
        dialogBinding = dialog
        fragment = customizationFragment
    }


    /**
     * Sets the same three fields as the first constructor, but takes the fragment first and the
     * binding second, so either argument order compiles.
     */
    constructor(
        customizationFragment: AnalogCustomizationFragment,
        dialog: SwitchPanelBinding,
        style: Int,
    ){
        index = style
        fragment = customizationFragment
        dialogBinding = dialog
    }

    /**
     * Branches 0 to 5 cast the view to TextView, so listeners with those indices must be set on
     * TextViews or the cast throws ClassCastException.
     */
    override fun onClick(
        view: View
    ) {
        when (index) {
            0 -> {
                // Case 0 passes the clicked view itself in the first slot of
                // updateDateFormatOptions, where the other cases pass format1, followed by format2
                // to format6 and the index.
                fragment.selectDateFormat(view as TextView, dialogBinding)
                fragment.updateDateFormatOptions(
                    view,
                    dialogBinding.format2,
                    dialogBinding.format3,
                    dialogBinding.format4,dialogBinding.format5, dialogBinding.format6,
                    0
                )
                // Applied after both fragment calls, so this is the last color written to the
                // clicked label in this branch.
                view.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.white))
            }


            1 -> {
                fragment.selectDateFormat(view as TextView, dialogBinding)
                // From index 1 on, all six format views go in order, with the branch's own index
                // as the last argument.
                fragment.updateDateFormatOptions(
                    dialogBinding.format1,
                    dialogBinding.format2, dialogBinding.format3,
                    dialogBinding.format4, dialogBinding.format5, dialogBinding.format6,
                    1
                )
                view.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.white))
            }

            2 -> {
                fragment.selectDateFormat(view as TextView, dialogBinding)
                fragment.updateDateFormatOptions(
                    dialogBinding.format1,
                    dialogBinding.format2,
                    dialogBinding.format3,
                    dialogBinding.format4, dialogBinding.format5, dialogBinding.format6,
                    2
                )
                view.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.white))
            }

            3 -> {
                fragment.selectDateFormat(view as TextView, dialogBinding)
                fragment.updateDateFormatOptions(
                    dialogBinding.format1, dialogBinding.format2, dialogBinding.format3,
                    dialogBinding.format4, dialogBinding.format5, dialogBinding.format6,
                    3
                )
                view.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.white))
            }

            4 -> {
                fragment.selectDateFormat(
                    view as TextView,
                    dialogBinding
                )
                fragment.updateDateFormatOptions(
                    dialogBinding.format1, dialogBinding.format2, dialogBinding.format3,
                    dialogBinding.format4,
                    dialogBinding.format5, dialogBinding.format6,
                    4
                )
                view.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.white))
            }

            5 -> {
                fragment.selectDateFormat(
                    view as TextView,
                    dialogBinding
                )
                fragment.updateDateFormatOptions(
                    dialogBinding.format1, dialogBinding.format2, dialogBinding.format3,
                    dialogBinding.format4, dialogBinding.format5, dialogBinding.format6,
                    5
                )
                view.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.white))
            }


            6 -> {
                // Switch to the custom format panel
                dialogBinding.arrow.setImageResource(R.drawable.all_arrow_up)
                dialogBinding.badge.setImageResource(R.drawable.all_arrow_down)
                dialogBinding.title.setTextColor(
                    ContextCompat.getColor(
                        fragment.requireContext(),
                        R.color.appColor
                    )
                )
                dialogBinding.subtitle.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.white))
                // Case-sensitive comparison (ignoreCase false) of the saved pattern against the
                // first preset's displayed text. A null pattern compares unequal here.
                val isPrimary =
                    fragment.getViewModel().clockSettings.mydateFormat.equals(
                        dialogBinding.format1.text.toString(),
                        false
                    )

                // The toggle names do not follow the binding's order: weekday is toggleSecond, day
                // is toggleFirst, month is toggleThird and year is toggleFourth.
                val toggleWeekday = dialogBinding.toggleSecond
                val toggleDay = dialogBinding.toggleFirst
                val toggleMonth = dialogBinding.toggleThird
                val toggleYear = dialogBinding.toggleFourth
                // When the saved pattern equals the text of format1 or format4, the toggles keep
                // their current state. Otherwise each is set from the pattern, which must be
                // non-null here because of the !! below.
                if (!isPrimary && !fragment.getViewModel().clockSettings.mydateFormat.equals(
                        dialogBinding.format4.text.toString(), false
                    )
                ) {
                    // Each token must have a space or a string end on both sides to count. For
                    // example, "EEEE dd MM yyyy" matches all four tokens, so every toggle is
                    // checked.
                    toggleYear.isChecked = " ${fragment.getViewModel().clockSettings.mydateFormat!!} ".contains(
                        " yyyy ",
                        false
                    )
                    // A pattern without spaces, such as "dd/MM/yyyy", becomes " dd/MM/yyyy " and
                    // matches none of the tokens, so all four toggles end up unchecked.
                    toggleMonth.isChecked = " ${fragment.getViewModel().clockSettings.mydateFormat!!} ".contains(
                        " MM ",
                        false
                    )
                    toggleDay.isChecked = " ${fragment.getViewModel().clockSettings.mydateFormat!!} ".contains(
                        " dd ",
                        false
                    )
                    toggleWeekday.isChecked = " ${fragment.getViewModel().clockSettings.mydateFormat!!} ".contains(
                        " EEEE ",
                        false
                    )
                }
                // Hides the preset chips and shows the footer; the else branch reverses both.
                dialogBinding.chipFlow.visibility = View.GONE
                dialogBinding.footer.visibility = View.VISIBLE
                // Listeners are attached after the toggles are filled, so the isChecked writes
                // above do not reach these new instances. Each click replaces the previous
                // listeners. The last argument maps year to 0, month to 1, day to 2 and weekday to
                // 3.
                toggleYear.setOnCheckedChangeListener(
                    AnalogCheckListener(
                        dialogBinding,
                        fragment,
                        0
                    )
                )
                toggleMonth.setOnCheckedChangeListener(
                    AnalogCheckListener(
                        dialogBinding,
                        fragment,
                        1
                    )
                )
                toggleDay.setOnCheckedChangeListener(
                    AnalogCheckListener(
                        dialogBinding,
                        fragment,
                        2
                    )
                )
                toggleWeekday.setOnCheckedChangeListener(
                    AnalogCheckListener(
                        dialogBinding,
                        fragment,
                        3
                    )
                )
            }

            else -> {
                // Switch back to the preset format list
                dialogBinding.arrow.setImageResource(R.drawable.all_arrow_down)
                // Mirrors branch 6: arrow and badge images swap back, title and subtitle colors
                // trade places, and the chip and footer visibility is reversed.
                dialogBinding.badge.setImageResource(R.drawable.all_arrow_up)
                dialogBinding.title.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.white))
                dialogBinding.subtitle.setTextColor(
                    ContextCompat.getColor(
                        fragment.requireContext(),
                        R.color.appColor
                    )
                )
                dialogBinding.chipFlow.visibility = View.VISIBLE
                dialogBinding.footer.visibility = View.GONE
            }
        }
    }
}
