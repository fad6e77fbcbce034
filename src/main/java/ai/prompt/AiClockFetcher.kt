/*
 * Runs one AI clock request for a prompt as a suspend block: it builds a request from the view
 * model's repository and the prompt, runs it on the IO dispatcher and then acts on the result. On
 * success, the data is emitted into the view model's aiClocksFlow. On failure, it is only logged
 * under the view model's tag.
 */
package ai.prompt

import android.util.Log
import app.remote.requests.AiClocksWithPromptRequest
import app.remote.requests.ApiFailure
import app.remote.requests.ApiSuccess
import app.remote.requests.FetchResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import viewmodels.GenerateAIClockViewModel

class AiClockFetcher(
    private val source: GenerateAIClockViewModel,
    private val prompt: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val sourceInstance = source
        val repository = sourceInstance.repository
        val params = AiClocksWithPromptRequest(repository, prompt)
        val response = withContext(
            Dispatchers.IO,
            params
        ) as FetchResult
        // Any result that is neither ApiSuccess nor ApiFailure falls through both branches and is
        // dropped without a log.
        if (response is ApiSuccess) {
            val data = response.data
            val flow = sourceInstance.aiClocksFlow
            flow.emit(data)
        } else if (response is ApiFailure) {
            val error = response.exception
            Log.d(
                sourceInstance.tag,

                "getAIClocksWithPrompt: $error"
            )
        }
    }
}
