package app.alarms.onboarding

import com.talnoren.customizableclocks.alarms.ui.onboarding.sleepmode.SelectAppsFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs queryInstalledApps (InstalledAppsLoader) on the IO dispatcher, keeping the calling thread free.
 */
@Suppress("UNCHECKED_CAST")
internal fun SelectAppsFragment.loadApps(): suspend CoroutineScope.() -> List<LocalApp>? = {
    withContext(Dispatchers.IO, InstalledAppsLoader(this@loadApps, null) as suspend CoroutineScope.() -> List<LocalApp>?)
}
