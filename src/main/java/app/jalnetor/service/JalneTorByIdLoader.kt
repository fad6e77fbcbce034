/*
 * Loads a style's saved state and then configures the overlay, in two steps. The state is stored
 * on the service before the switch to the main thread, so the configure step sees the fresh value.
 * invoke suspends until the configuring finishes.
 */
package app.jalnetor.service

import android.util.Log
import com.talnoren.customizableclocks.edgelightening.domain.service.OverLayService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * OverLayService's load of the applied edge light: reads the saved settings of style [elPositionId] from
 * the edge_lights table (on the service's background scope), keeps them as the service's globalElState
 * and then builds the overlay on the main thread (OverlayConfigureCoroutine). The last argument is the
 * completion the compiled lambda took; it is not used.
 */
class JalneTorByIdLoader(
    private val service: OverLayService,
    private val elPositionId: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // With no overlayManager the load yields null; null is still stored and the overlay is
        // still configured.
        val state = service.overlayManager?.getJalneTorById(elPositionId)
        Log.d(service.tag, "getELState: loaded $state")
        service.globalElState = state
        @Suppress("UNCHECKED_CAST")
        withContext(Dispatchers.Main, OverlayConfigureCoroutine(service, null) as suspend CoroutineScope.() -> Any?)
    }
}
