/*
 * Waits 500 ms, then switches to the main dispatcher and runs PermissionActivityLauncher2Job for
 * the given fragment.
 */
package app.ui.tasks

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun CoroutineScope.delayedLoadTask(owner: BaseFragment) {
    delay(500L)
    withContext(Dispatchers.Main) {
        PermissionActivityLauncher2Job(owner, null).invoke(this, null)
    }
}
