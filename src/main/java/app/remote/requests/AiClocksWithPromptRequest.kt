package app.remote.requests

import app.messaging.SharedDelegate

class AiClocksWithPromptRequest(
    private val apiService: SharedDelegate,
    private val prompt: String
) {
    suspend operator fun invoke(): FetchResult {
        return try {
            val response = apiService.delegate.getAIClocksWithPrompt(prompt)
            if (response.isSuccessful) {
                // A successful response with no body still counts as success and yields an empty
                // list.
                ApiSuccess(response.body() ?: emptyList())
            } else {
                ApiFailure(Exception("Failed to fetch data"))
            }
        } catch (e: Exception) {
            ApiFailure(e)
        }
    }
}
