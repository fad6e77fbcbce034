package app.alarms.onboarding

import com.talnoren.customizableclocks.alarms.ui.onboarding.sleepmode.SelectAppsFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs queryInstalledApps on the IO dispatcher, keeping the calling thread free.
 */
internal fun SelectAppsFragment.loadApps(): suspend CoroutineScope.() -> List<AppModel> = {
    withContext(Dispatchers.IO) { queryInstalledApps() }
}
