package app.jalnetor.state

import com.talnoren.customizableclocks.edgelightening.domain.JalneTorState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Saves an edge-light state into edge_lights through the view model's repository. Launched by the setup fragment
 * in the view model's scope as `new SaveJalneTorState(viewModel, state, null)` (the last argument is the unused
 * completion of the published build's coroutine class).
 */
class SaveJalneTorState(
    private val viewModel: JalneTorViewModel,
    private val state: JalneTorState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val jalneTorInsertion = viewModel.repository
        // Insertion runs on the IO dispatcher so main-thread callers don't block on the database
        // write.
        withContext(Dispatchers.IO) {
            jalneTorInsertion.insert(state)
        }
    }
}
