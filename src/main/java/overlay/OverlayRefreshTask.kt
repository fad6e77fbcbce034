/*
 * A suspend lambda object. When invoked in a coroutine scope, it builds an
 * OverlayConfigureCoroutine for the service and runs it in that same scope, discarding the result.
 * The completion argument is accepted and not kept.
 */
package overlay

import app.jalnetor.service.OverlayConfigureCoroutine
import com.talnoren.customizableclocks.edgelightening.domain.service.OverLayService
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Main-thread step of the overlay service's edge-light collector (SuspendAdapter kind 10): once the
 * colours of globalElState are set, the overlay is rebuilt from it (OverlayConfigureCoroutine, as
 * JalneTorByIdLoader does after loading a style). The last argument is the lambda's completion.
 */
class OverlayRefreshTask(
    private val service: OverLayService,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The unchecked cast lets the block be invoked as a suspend function with a CoroutineScope
        // receiver. It holds only if OverlayConfigureCoroutine implements that function type.
        @Suppress("UNCHECKED_CAST")
        (OverlayConfigureCoroutine(service, null) as suspend CoroutineScope.() -> Any?).invoke(scope)
    }
}
