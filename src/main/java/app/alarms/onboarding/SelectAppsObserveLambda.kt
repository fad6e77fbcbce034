/*
 * Collects AlarmViewModel.repeatDays, copies each emitted list as strings into the caller's
 * selectedApps ref, and shows the list's size.
 */
package app.alarms.onboarding

import com.talnoren.customizableclocks.alarms.ui.onboarding.sleepmode.SelectAppsFragment
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import app.alarms.AlarmViewModel

internal fun SelectAppsFragment.observeSelections(
    selectedApps: Ref.ObjectRef<List<String>>
): suspend CoroutineScope.() -> Unit = {
    (viewModel.value as AlarmViewModel).repeatDays.collect { days ->
        selectedApps.element = (days as List<*>).map { it.toString() }
        // The label shows the emitted list's size, so three entries display "3".
        binding.tvControlledAppsCount.text = days.size.toString()
    }
}
