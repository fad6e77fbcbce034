/*
 * Coroutine body that stops OverLayService when the fragment resumes. If
 * ContextUtils.resumeDelayPending is set, it first waits one second and then clears the flag, so
 * only the first resume after the flag is set pays the delay. It stops the service only when the
 * fragment has an activity and the service is reported running.
 */
package app.jalnetor.onboarding

import android.content.Intent
import android.util.Log
import app.jalnetor.common.ContextUtils
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import app.util2.ClockCatalog
import com.talnoren.customizableclocks.edgelightening.domain.service.OverLayService
import com.talnoren.customizableclocks.edgelightening.ui.JalneTorParentOnboardingFragment
import kotlinx.coroutines.delay

class StopOverlayServiceOnResume(
    private val fragment: JalneTorParentOnboardingFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
override suspend fun invoke(scope: CoroutineScope) {
    val tag = fragment.logTag
    Log.d(tag, "onResume: " + ContextUtils.resumeDelayPending)
    if (ContextUtils.resumeDelayPending) {
        delay(1000)
        ContextUtils.resumeDelayPending = false
    }

    val context = fragment.getActivity()
    // With no activity there is no context to check or stop the service with, so nothing happens.
    if (context != null) {
        val serviceRunning = ClockCatalog.isServiceRunning(context, OverLayService::class.java)
        Log.d("ELUtils", "stopOverLayService: $serviceRunning")
        if (ClockCatalog.isServiceRunning(context, OverLayService::class.java)) {
            context.stopService(Intent(context, OverLayService::class.java))
        }
    }
}
}
