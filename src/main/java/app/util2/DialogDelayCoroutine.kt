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

/**
 * The launch block the download dialog starts once the file is saved (new DialogDelayCoroutine(downloader,
 * dialog, null)): the same 300 ms wait, then the dismissal on the main thread.
 */
class DialogDelayCoroutine(
    val downloader: WallpaperDownloader,
    val dialog: Dialog,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        delay(300)
        withContext(Dispatchers.Main) {
            dialog.dismiss()
        }
    }
}
