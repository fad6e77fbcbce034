package app.jalnetor.state

import app.jalnetor.insert.JalneTorInsertion
import com.talnoren.customizableclocks.edgelightening.domain.JalneTorState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun SaveJalneTorState(viewModel: JalneTorViewModel, state: JalneTorState) {
    val jalneTorInsertion = viewModel.repository
    // Insertion runs on the IO dispatcher so main-thread callers don't block on the database
    // write.
    withContext(Dispatchers.IO) {
        JalneTorInsertion(jalneTorInsertion, state)
    }
}
