/*
 * One listener class serves both dialog buttons, and kind is the only difference between them; any
 * kind other than 3 behaves like 2.
 */
package app.clock.customization

import android.app.Dialog
import android.content.Intent
import android.view.View
import app.ui.tasks.BaseFragment
import com.talnoren.customizableclocks.ui.fragments.clocks.TextClockCustomizationFragment

/**
 * The text clock screen's no-connection dialog buttons (the digital screen's
 * DialogActionClickListener kinds 2 and 3 for the same dialog): kind 2 closes it, kind 3 closes it
 * and opens the system Wi-Fi settings.
 */
class TextClockOfflineDialogListener(
    val fragment: TextClockCustomizationFragment,
    val dialog: Dialog,
    val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Dismissal comes first, so the dialog is gone even if startActivity throws
        // ActivityNotFoundException because no settings screen exists.
        BaseFragment.dismissDialog(dialog)
        if (kind == 3) {
            fragment.startActivity(Intent("android.settings.WIFI_SETTINGS"))
        }
    }
}
