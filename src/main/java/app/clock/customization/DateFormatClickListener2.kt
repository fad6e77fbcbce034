/*
 * Handles a click on one row of a date format panel, and the position fixed at construction picks
 * the row. Positions 0 to 5 select a preset format through the fragment, refresh the highlight
 * across the six format entries, then style the clicked entry. Position 6 recolors the header and,
 * when the stored format matches neither the first nor the fourth preset, pre-checks four toggles
 * from it. It then attaches one DateFormatCheckListener2 per toggle, all sharing a new
 * DateFormatHolder. Any other position switches the panel back to the chip row.
 */
package app.clock.customization

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.format.DateFormatHolder
import app.strings.StringUtils
import app.ui.binding.SwitchPanelBinding
import com.talnoren.customizableclocks.R
import com.talnoren.customizableclocks.ui.fragments.clocks.TextClockCustomizationFragment

/**
 * The fragment supplies the context, the view model and the format actions; position selects the
 * branch in onClick and never changes.
 */
internal class DateFormatClickListener2(private val fragment: TextClockCustomizationFragment,
    private val dialogBinding: SwitchPanelBinding,
    private val position: Int) : View.OnClickListener {

    /**
     * Builds the same listener with the first two arguments swapped; it only reorders them into
     * the primary constructor.
     */
    constructor(dialogBinding: SwitchPanelBinding,
        fragment: TextClockCustomizationFragment,
        position: Int) : this(fragment, dialogBinding, position)

    /**
     * For positions 0 to 5 the clicked view must be a TextView, or the cast throws
     * ClassCastException.
     */
    override fun onClick(view: View) {
        when (position) {
            0 -> {
                fragment.selectFormat(view as TextView, dialogBinding)
                // Position 0 passes the clicked view as the first entry instead of format1; every
                // branch passes its own position as the last argument, so position 3 passes 3.
                fragment.highlightFormat(view, dialogBinding.format2, dialogBinding.format3, dialogBinding.format4, dialogBinding.format5, dialogBinding.format6, 0)
                // This runs after highlightFormat, so this background and the accent color are the
                // last values applied to the clicked entry.
                view.setBackgroundResource(R.drawable.switch_track_selector)
                view.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.brand_accent_secondary))
            }

            1 -> {
                fragment.selectFormat(view as TextView, dialogBinding)
                fragment.highlightFormat(dialogBinding.format1, dialogBinding.format2, dialogBinding.format3, dialogBinding.format4, dialogBinding.format5, dialogBinding.format6, 1)
                view.setBackgroundResource(R.drawable.switch_track_selector)
                view.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.brand_accent_secondary))
            }

            2 -> {
                fragment.selectFormat(view as TextView, dialogBinding)
                fragment.highlightFormat(dialogBinding.format1, dialogBinding.format2, dialogBinding.format3, dialogBinding.format4, dialogBinding.format5, dialogBinding.format6, 2)
                view.setBackgroundResource(R.drawable.switch_track_selector)
                view.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.brand_accent_secondary))
            }

            3 -> {
                fragment.selectFormat(view as TextView, dialogBinding)
                fragment.highlightFormat(dialogBinding.format1, dialogBinding.format2, dialogBinding.format3, dialogBinding.format4, dialogBinding.format5, dialogBinding.format6, 3)
                view.setBackgroundResource(R.drawable.switch_track_selector)
                view.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.brand_accent_secondary))
            }

            4 -> {
                fragment.selectFormat(view as TextView, dialogBinding)
                fragment.highlightFormat(dialogBinding.format1, dialogBinding.format2, dialogBinding.format3, dialogBinding.format4, dialogBinding.format5, dialogBinding.format6, 4)
                view.setBackgroundResource(R.drawable.switch_track_selector)
                view.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.brand_accent_secondary))
            }

            5 -> {
                fragment.selectFormat(view as TextView, dialogBinding)
                fragment.highlightFormat(dialogBinding.format1, dialogBinding.format2, dialogBinding.format3, dialogBinding.format4, dialogBinding.format5, dialogBinding.format6, 5)
                view.setBackgroundResource(R.drawable.switch_track_selector)
                view.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.brand_accent_secondary))
            }

            6 -> {
                // The images and colors here mirror the else branch with arrow and badge, and
                // title and subtitle colors, swapped.
                dialogBinding.arrow.setImageResource(R.drawable.ic_expand_more)
                dialogBinding.badge.setImageResource(R.drawable.bg_time_hero_badge)
                val onBgColor = ContextCompat.getColor(fragment.requireContext(), R.color.color_on_accent_bg)
                dialogBinding.title.setTextColor(onBgColor)
                val onBgSecondaryColor = ContextCompat.getColor(fragment.requireContext(), R.color.brand_accent_secondary)
                dialogBinding.subtitle.setTextColor(onBgSecondaryColor)
                // This is true when the stored date format matches the text on format1 or format4;
                // in that case the toggles keep their current checked state.
                val matches = StringUtils.matchesFormat(fragment.viewModel().prefs.myDateFormat,
                    dialogBinding.format1.text.toString(), false) ||
                    StringUtils.matchesFormat(fragment.viewModel().prefs.myDateFormat,
                        dialogBinding.format4.text.toString(), false)
                // Toggles map to tokens as follows: toggleFourth is yyyy, toggleThird is MM,
                // toggleFirst is dd and toggleSecond is EEEE.
                val oneZzZ = dialogBinding.toggleSecond
                val twoZzZ = dialogBinding.toggleFirst
                val threeZzZ = dialogBinding.toggleThird
                val fourZzZ = dialogBinding.toggleFourth
                if (!matches) {
                    // myDateFormat must be non-null here, or the !! throws. Each token is searched
                    // with a space on both sides, so if containsPattern finds only " dd " and " MM
                    // ", toggleFirst and toggleThird end checked and the other two unchecked.
                    fourZzZ.isChecked = StringUtils.containsPattern(fragment.viewModel().prefs.myDateFormat!!, " yyyy ", false)
                    threeZzZ.isChecked = StringUtils.containsPattern(fragment.viewModel().prefs.myDateFormat!!, " MM ", false)
                    twoZzZ.isChecked = StringUtils.containsPattern(fragment.viewModel().prefs.myDateFormat!!, " dd ", false)
                    oneZzZ.isChecked = StringUtils.containsPattern(fragment.viewModel().prefs.myDateFormat!!, " EEEE ", false)
                }
                // Each click on position 6 creates a fresh holder with its format reset, and the
                // four toggle listeners below share it.
                val holder = DateFormatHolder()
                holder.format = ""
                dialogBinding.chipFlow.visibility = View.GONE
                dialogBinding.footer.visibility = View.VISIBLE
                // Listeners are attached after the isChecked writes above, so pre-checking does
                // not trigger these new listeners.
                fourZzZ.setOnCheckedChangeListener(DateFormatCheckListener2(holder, dialogBinding, fragment, 0))
                // This toggle uses the other DateFormatCheckListener2 constructor, which takes no
                // index, while the rest pass 0, 2 and 3.
                threeZzZ.setOnCheckedChangeListener(DateFormatCheckListener2(dialogBinding, holder, fragment))
                twoZzZ.setOnCheckedChangeListener(DateFormatCheckListener2(holder, dialogBinding, fragment, 2))
                oneZzZ.setOnCheckedChangeListener(DateFormatCheckListener2(holder, dialogBinding, fragment, 3))
            }

            else -> {
                dialogBinding.arrow.setImageResource(R.drawable.bg_time_hero_badge)
                dialogBinding.badge.setImageResource(R.drawable.ic_expand_more)
                val primaryColor = ContextCompat.getColor(fragment.requireContext(), R.color.brand_accent_secondary)
                dialogBinding.title.setTextColor(primaryColor)
                val secondaryColor = ContextCompat.getColor(fragment.requireContext(), R.color.color_on_accent_bg)
                dialogBinding.subtitle.setTextColor(secondaryColor)
                // This reverses position 6's visibility: the chip row returns and the footer
                // hides.
                dialogBinding.chipFlow.visibility = View.VISIBLE
                dialogBinding.footer.visibility = View.GONE
            }
        }
    }
}
