/*
 * Suspends for 2024 milliseconds without blocking a thread, then hides the loading dialog on the
 * main dispatcher.
 */
package app.ads

import dialogs.hideLoadingDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun AdLoadDelayCoroutine()
{
    delay(2024)
    withContext(Dispatchers.Main) {
        hideLoadingDialog()
    }
}
