package app.jalnetor.onboarding

import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.talnoren.customizableclocks.edgelightening.ui.JalneTorParentOnboardingFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Collects the saved edge-light state while the fragment's view is at least STARTED. Launched by the fragment as
 * `new CollectJalneTorOnStart(this, null)` (the last argument is the unused completion of the published build's
 * coroutine class).
 */
class CollectJalneTorOnStart(
    private val fragment: JalneTorParentOnboardingFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val lifecycleOwner = fragment.getViewLifecycleOwner()
        // Collection starts on each STARTED and is cancelled on STOP, so every return restarts it.
        lifecycleOwner.repeatOnLifecycle(
            Lifecycle.State.STARTED
        ) {
            CollectJalneTorFlow(fragment)
        }
        Log.d(fragment.logTag, "Stopped collecting jalneTor")
    }
}
