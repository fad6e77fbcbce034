/*
 * Runs AlarmMediaFilesRequest on the IO dispatcher, then emits a successful list to
 * viewModel.alarmMediaFlow; load suspends until both the request and the emit complete.
 */
package app.remote.requests

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AlarmMediaLoadTask(
    private val viewModel: ClockViewModel
) {
    suspend fun load() {
        val result = withContext(Dispatchers.IO) {
            AlarmMediaFilesRequest(viewModel.repository).invoke()
        }

        when(result) {
            is ApiSuccess -> {
                viewModel.alarmMediaFlow.emit(result.data)
            }
            is ApiFailure -> {

            }
        }
    }
}
