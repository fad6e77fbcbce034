/*
 * Java callers reach this as Dialogs.dismissSafely. A null or hidden dialog is skipped, and only
 * an IllegalArgumentException from dismiss is caught and logged.
 */
@file:JvmName("Dialogs")

package app.ui.tasks

import android.app.Dialog
import android.util.Log

/** Dismisses a dialog that may already be gone or whose window is detached, without throwing. */
fun dismissSafely(dialog: Dialog?) {
    if (dialog == null || !dialog.isShowing) return
    try {
        dialog.dismiss()
    } catch (e: IllegalArgumentException) {
        Log.e("dismissSafely", "dialog window already detached", e)
    }
}
