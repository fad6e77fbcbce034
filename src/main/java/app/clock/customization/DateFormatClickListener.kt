/*
 * Handles clicks in the edge clock's date-format panel. Each listener gets a fixed index when it
 * is built, and that index picks the branch. Indices 0 to 5 apply one of six preset formats
 * through applyDateFormat, resize the clock text from the model's edge style, and mark an option
 * through the fragment's selectTextOption. Index 6 opens the custom panel: it sets four switches
 * from the clock view's current format string and gives each switch a DateFormatCheckListener, all
 * sharing one string holder. Any other index returns to the preset list. Every branch runs inside
 * the fragment's scope, so binding, modelName and requireContext all belong to the fragment.
 */
package app.clock.customization

import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.ui.binding.SwitchPanelBinding
import app.util2.ClockCatalog
import kotlin.jvm.internal.Ref
import com.talnoren.customizableclocks.R
import com.talnoren.customizableclocks.ui.fragments.clocks.EdgeClockCustomizationFragment

/**
 * Every branch calls requireContext, which throws if the fragment is no longer attached when the
 * click arrives.
 */
class DateFormatClickListener(val bindingDateFormatDialog: SwitchPanelBinding, val fragment: EdgeClockCustomizationFragment, val index: Int) : View.OnClickListener {

    /**
     * Same listener, with the fragment given first; it only reorders the arguments for the primary
     * constructor.
     */
    constructor(fragment: EdgeClockCustomizationFragment, bindingDateFormatDialog: SwitchPanelBinding, index: Int) : this(bindingDateFormatDialog, fragment, index)

    override fun onClick(v: View?) {
        // The branch depends only on index, never on which view was clicked; branches 0 to 5 treat
        // v as the clicked option.
        when (index) {
            0 -> {
                with(fragment) {


                    // The cast also smart-casts v for the setTextColor call below, and a null or
                    // non-TextView v throws here before anything changes.
                    applyDateFormat(v as TextView, bindingDateFormatDialog)

                    val style = ClockCatalog.findEdgeStyle(modelName)
                    // Branches 0 to 3 set the clock text to the style's time size minus 2, so a
                    // style size of 20 gives 18; branches 4 and 5 use the size unchanged.
                    binding.clockView.setTextviewsFontsize(style.timeFontsize - 2f)

                    // Logs the system font scale; only this branch does so.
                    Log.i("adsadsa System font", resources.configuration.fontScale.toString())

                    // Unlike the other branches, this call passes the clicked view first instead
                    // of primaryLabel; the last argument is this option's index.
                    selectTextOption(
                        v as TextView,
                        bindingDateFormatDialog.secondaryLabel,
                        bindingDateFormatDialog.tertiaryLabel,
                        bindingDateFormatDialog.detailLabel,
                        bindingDateFormatDialog.hintLabel,
                        bindingDateFormatDialog.footerLabel,
                        0
                    )
                    // This runs after selectTextOption, so this color replaces any color that call
                    // gave the clicked view.
                    v.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.sub_title_editview
                        )
                    )
                }
            }

            1 -> {
                with(fragment) {
                    applyDateFormat(v as TextView, bindingDateFormatDialog)

                    val style = ClockCatalog.findEdgeStyle(modelName)
                    // Same resize as branches 0 and 2, done after the format is applied.
                    binding.clockView.setTextviewsFontsize(style.timeFontsize - 2f)
                    selectTextOption(
                        bindingDateFormatDialog.primaryLabel,
                        bindingDateFormatDialog.secondaryLabel,
                        bindingDateFormatDialog.tertiaryLabel,
                        bindingDateFormatDialog.detailLabel,
                        bindingDateFormatDialog.hintLabel,
                        bindingDateFormatDialog.footerLabel,
                        1
                    )
                    v.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.sub_title_editview
                        )
                    )
                }
            }

            2 -> {

                with(fragment) {
                    applyDateFormat(v as TextView, bindingDateFormatDialog)

                    val style = ClockCatalog.findEdgeStyle(modelName)
                    binding.clockView.setTextviewsFontsize(style.timeFontsize - 2f)
                    selectTextOption(
                        bindingDateFormatDialog.primaryLabel,
                        bindingDateFormatDialog.secondaryLabel,
                        bindingDateFormatDialog.tertiaryLabel,
                        bindingDateFormatDialog.detailLabel,
                        bindingDateFormatDialog.hintLabel,
                        bindingDateFormatDialog.footerLabel,
                        2
                    )
                    v.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.sub_title_editview
                        )
                    )
                }
            }

            3 -> {

                with(fragment) {

                    val style = ClockCatalog.findEdgeStyle(modelName)
                    binding.clockView.setTextviewsFontsize(style.timeFontsize - 2f)
                    // In this branch and in branches 4 and 5 the resize comes first, so a null or
                    // non-TextView v throws only after the text size has already changed.
                    applyDateFormat(v as TextView, bindingDateFormatDialog)

                    selectTextOption(
                        bindingDateFormatDialog.primaryLabel,
                        bindingDateFormatDialog.secondaryLabel,
                        bindingDateFormatDialog.tertiaryLabel,
                        bindingDateFormatDialog.detailLabel,
                        bindingDateFormatDialog.hintLabel,
                        bindingDateFormatDialog.footerLabel,
                        3
                    )
                    v.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.sub_title_editview
                        )
                    )
                }
            }

            4 -> {

                with(fragment) {
                    val style = ClockCatalog.findEdgeStyle(modelName)
                    // Full time size with no reduction, so a style size of 20 stays 20.
                    binding.clockView.setTextviewsFontsize(style.timeFontsize)

                    applyDateFormat(v as TextView, bindingDateFormatDialog)

                    selectTextOption(
                        bindingDateFormatDialog.primaryLabel,
                        bindingDateFormatDialog.secondaryLabel,
                        bindingDateFormatDialog.tertiaryLabel,
                        bindingDateFormatDialog.detailLabel,
                        bindingDateFormatDialog.hintLabel,
                        bindingDateFormatDialog.footerLabel,
                        4
                    )
                    v.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.sub_title_editview
                        )
                    )
                }
            }

            5 -> {

                with(fragment) {
                    val style = ClockCatalog.findEdgeStyle(modelName)
                    binding.clockView.setTextviewsFontsize(style.timeFontsize)

                    applyDateFormat(v as TextView, bindingDateFormatDialog)

                    selectTextOption(
                        bindingDateFormatDialog.primaryLabel,
                        bindingDateFormatDialog.secondaryLabel,
                        bindingDateFormatDialog.tertiaryLabel,
                        bindingDateFormatDialog.detailLabel,
                        bindingDateFormatDialog.hintLabel,
                        bindingDateFormatDialog.footerLabel,
                        5
                    )
                    v.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.sub_title_editview
                        )
                    )
                }
            }

            6 -> {
                // Switch to the custom format panel
                with(fragment) {
                    // Open-panel state: the arrow and badge icons, the title and subtitle colors,
                    // and the chipFlow and footer visibility are the exact reverse of the else
                    // branch, so switching back and forth keeps each pair opposite.
                    bindingDateFormatDialog.arrow.setImageResource(R.drawable.ic_expand_more_black_24dp)
                    bindingDateFormatDialog.badge.setImageResource(R.drawable.ic_expand_less_black_24dp)
                    bindingDateFormatDialog.title.setTextColor(
                        ContextCompat.getColor(
                            requireContext(), R.color.black
                        )
                    )
                    bindingDateFormatDialog.subtitle.setTextColor(
                        ContextCompat.getColor(
                            requireContext(), R.color.sub_title_editview
                        )
                    )
                    // The comparison is on exact text, so the same tokens with other spacing or
                    // letter case count as a custom format.
                    val isDefaultFormat =
                        binding.clockView.mydateFormat == "dd MMM yyyy"
                    // toggleSecond is the day-of-week switch and toggleFirst the day switch; the
                    // listener indices below run year 0, month 1, day 2, weekday 3, which differs
                    // from the binding's order.
                    val toggleDayOfWeek = bindingDateFormatDialog.toggleSecond
                    val toggleDay = bindingDateFormatDialog.toggleFirst
                    val toggleMonth = bindingDateFormatDialog.toggleThird
                    val toggleYear = bindingDateFormatDialog.toggleFourth

                    // Preset formats leave the switches untouched; a custom one is reflected in them
                    if (!isDefaultFormat && binding.clockView.mydateFormat != bindingDateFormatDialog.primaryLabel.text.toString()
                        && binding.clockView.mydateFormat != bindingDateFormatDialog.detailLabel.text.toString()
                    ) {
                        // A token counts when it is separated by spaces or sits at either end.
                        // "EEEE dd MM yyyy" turns the year switch on.
                        toggleYear.isChecked =
                            " ${binding.clockView.mydateFormat} ".contains(" yyyy ", false)
                        // With "MMM dd", the padded text " MMM dd " contains " dd " but not " MM
                        // ", so the day switch turns on and the month switch turns off.
                        toggleMonth.isChecked = " ${binding.clockView.mydateFormat} ".contains(" MM ", false)
                        toggleDay.isChecked = " ${binding.clockView.mydateFormat} ".contains(" dd ", false)
                        toggleDayOfWeek.isChecked =
                            " ${binding.clockView.mydateFormat} ".contains(" EEEE ", false)
                    }
                    // One mutable holder is shared by all four listeners, so a change made through
                    // one switch is seen by the others; it starts over each time this branch runs.
                    val dateFormatHolder = Ref.ObjectRef<String>()
                    dateFormatHolder.element = ""
                    // Hides the preset chips and shows the footer; the else branch reverses both.
                    bindingDateFormatDialog.chipFlow.visibility =
                        View.GONE
                    bindingDateFormatDialog.footer.visibility =
                        View.VISIBLE

                    // setOnCheckedChangeListener replaces any listener the switch already had, so
                    // opening the panel again does not stack listeners; the switches are set above
                    // before these new listeners are attached.
                    toggleYear.setOnCheckedChangeListener(
                        DateFormatCheckListener(
                            dateFormatHolder, bindingDateFormatDialog, this, 0
                        )
                    )
                    toggleMonth.setOnCheckedChangeListener(
                        DateFormatCheckListener(
                            dateFormatHolder, bindingDateFormatDialog, this, 1
                        )
                    )
                    toggleDay.setOnCheckedChangeListener(
                        DateFormatCheckListener(
                            dateFormatHolder, bindingDateFormatDialog, this, 2
                        )
                    )
                    toggleDayOfWeek.setOnCheckedChangeListener(
                        DateFormatCheckListener(
                            dateFormatHolder, bindingDateFormatDialog, this, 3
                        )
                    )
                }
            }

            else -> {
                // Switch back to the preset format list
                with(fragment) {
                    // Closed-panel state, the reverse of branch 6; nothing here clears the
                    // switches' listeners or checked states.
                    bindingDateFormatDialog.arrow.setImageResource(R.drawable.ic_expand_less_black_24dp)
                    bindingDateFormatDialog.badge.setImageResource(R.drawable.ic_expand_more_black_24dp)
                    bindingDateFormatDialog.title.setTextColor(
                        ContextCompat.getColor(
                            requireContext(), R.color.sub_title_editview
                        )
                    )
                    bindingDateFormatDialog.subtitle.setTextColor(
                        ContextCompat.getColor(
                            requireContext(), R.color.black
                        )
                    )
                    bindingDateFormatDialog.chipFlow.visibility =
                        View.VISIBLE
                    bindingDateFormatDialog.footer.visibility =
                        View.GONE
                }
            }
        }
    }
}

/**
 * The edge screen's date-format step (changeDateFormat) for this panel's binding: the six labels,
 * in the order the listener passes them, pick the six formats. The models that take no date format
 * only show the toast.
 */
private fun EdgeClockCustomizationFragment.applyDateFormat(tv: TextView, dialogbinding: SwitchPanelBinding) {
    // requireModelName is called again for each comparison; for "clock6" all ten tests pass and
    // the format is applied, while for "clock3" one test fails and only the toast is shown.
    if (requireModelName() != "clock2" && requireModelName() != "clock3" && requireModelName() != "clock4" && requireModelName() != "clock5" && requireModelName() != "clock7" && requireModelName() != "clock8" && requireModelName() != "clock9" && requireModelName() != "clock10" && requireModelName() != "clock11" && requireModelName() != "clock12") {
        // The clicked view is matched by id; an id that matches none of the six labels leaves the
        // format unchanged and shows no toast.
        val id = tv.id
        if (id == dialogbinding.primaryLabel.id) {
            // These strings use the edge clock's own tokens, not the "dd MMM yyyy" style that
            // branch 6 compares against the clock view's mydateFormat.
            binding.edgeClock.setDateFormat("Day, DD MM YYYY")
        } else if (id == dialogbinding.secondaryLabel.id) {
            binding.edgeClock.setDateFormat("Day, DD MM")
        } else if (id == dialogbinding.tertiaryLabel.id) {
            binding.edgeClock.setDateFormat("Day, DD YYYY")
        } else if (id == dialogbinding.detailLabel.id) {
            binding.edgeClock.setDateFormat("Day, MM YYYY")
        } else if (id == dialogbinding.hintLabel.id) {
            binding.edgeClock.setDateFormat("DD YYYY")
        } else if (id == dialogbinding.footerLabel.id) {
            binding.edgeClock.setDateFormat("MM YYYY")
        }
    } else {
        // Shown for every listed model, whichever label was clicked.
        app.util2.AppUtils.showToast(this, getString(R.string.sorry_clock_does_not_support_date))
    }
}
