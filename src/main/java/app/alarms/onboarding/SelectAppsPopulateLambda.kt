package app.alarms.onboarding

import com.talnoren.customizableclocks.alarms.ui.onboarding.sleepmode.SelectAppsFragment
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// The refs are local variables of the caller that are shared with the UI setup.
internal fun SelectAppsFragment.populateApps(
    selectedApps: Ref.ObjectRef<List<String>>,
    appsAdapter: Ref.ObjectRef<Any?>
): suspend CoroutineScope.() -> Unit = {
    val apps = withContext(Dispatchers.IO, loadApps())

    // Adapter setup (setupRecyclerAdapter: AppsAdapterSetter) touches views, so it runs on Main, only after the IO
    // load has returned the list.
    @Suppress("UNCHECKED_CAST")
    withContext(Dispatchers.Main, AppsAdapterSetter(this@populateApps, apps, selectedApps, appsAdapter, null) as suspend CoroutineScope.() -> Unit)
}
