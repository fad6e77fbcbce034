package app.util2

import android.app.Dialog
import androidx.fragment.app.Fragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Waits 300 ms from any dispatcher, then dismisses on the main thread. If the coroutine is
 * cancelled during the delay, the dialog is not dismissed.
 */
suspend fun Fragment.dismissDialogAfterDelay(dialog: Dialog) {
    delay(300)
    withContext(Dispatchers.Main) {
        // Dismiss the dialog on the main thread
        dialog.dismiss()
    }
}
