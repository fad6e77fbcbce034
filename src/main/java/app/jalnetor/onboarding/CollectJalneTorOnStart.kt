package app.jalnetor.onboarding

import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.talnoren.customizableclocks.edgelightening.ui.JalneTorParentOnboardingFragment

suspend fun CollectJalneTorOnStart(fragment: JalneTorParentOnboardingFragment) {
    val lifecycleOwner = fragment.getViewLifecycleOwner()
    // Collection starts on each STARTED and is cancelled on STOP, so every return restarts it.
    lifecycleOwner.repeatOnLifecycle(
        Lifecycle.State.STARTED
    ) {
        CollectJalneTorFlow(fragment)
    }
    Log.d(fragment.tag8, "Stopped collecting jalneTor")
}
