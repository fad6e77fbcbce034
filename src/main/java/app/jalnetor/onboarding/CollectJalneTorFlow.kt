/*
 * Logs, then collects the view model's jalneTor flow through a JalneTorFlowCollector in mode 9,
 * suspending while collection lasts.
 */
package app.jalnetor.onboarding

import android.util.Log
import com.talnoren.customizableclocks.edgelightening.ui.JalneTorParentOnboardingFragment

suspend fun CollectJalneTorFlow(fragment: JalneTorParentOnboardingFragment) {
    Log.d(fragment.logTag, "Started collecting jalneTor")
    fragment.viewModel.jalneTor.collect(
        JalneTorFlowCollector(fragment = fragment, mode = 9)
    )
}
