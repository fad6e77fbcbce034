/*
 * Adds the names the analog screen's Kotlin listeners call, each forwarding to a member that
 * already exists. The format getters only rename the panel's labels, and the two AppUtils
 * functions are thin wrappers. getViewModel is the one with a side effect.
 */
package app.clock.customization

import android.widget.TextView
import app.clock2.ClockViewModel
import app.ui.binding.SwitchPanelBinding
import app.util2.AppUtils
import app.util2.autoRefresh
import com.talnoren.customizableclocks.ui.fragments.clocks.AnalogCustomizationFragment

// Names the analog screen's Kotlin listeners use.

/** The six preset format labels of the date-format panel, in order. */
val SwitchPanelBinding.format1: TextView get() = primaryLabel
val SwitchPanelBinding.format2: TextView get() = secondaryLabel
val SwitchPanelBinding.format3: TextView get() = tertiaryLabel
val SwitchPanelBinding.format4: TextView get() = detailLabel
val SwitchPanelBinding.format5: TextView get() = hintLabel
val SwitchPanelBinding.format6: TextView get() = footerLabel

/**
 * The screen's view model, with its date-format state brought up to the format the preview clock
 * shows now (the date-format panel reads clockSettings.mydateFormat).
 */
fun AnalogCustomizationFragment.getViewModel(): ClockViewModel {
    // Every call overwrites the stored date format with the preview clock's current one, so an
    // unsaved format held only in clockSettings is lost on the next read.
    viewModel.clockSettings.mydateFormat = binding.clockView.mydateFormat
    return viewModel
}

/** Whether the more tab refreshes at once (AppUtils.kt's autoRefresh). */
fun AppUtils.getAutoRefresh(): Boolean = autoRefresh

/** AppUtils.withTryCatch with the block named action (the analog click listener's calls). */
fun AppUtils.withTryCatch(action: () -> Any?): Any? = AppUtils.withTryCatch(block = action)
