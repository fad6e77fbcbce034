package app.remote.requests

import com.talnoren.customizableclocks.retrofit.RetrofitServiceWallpaperApi
import kotlinx.coroutines.CoroutineScope

class AiClocksWithPromptRequest(
    private val apiService: RetrofitServiceWallpaperApi,
    private val prompt: String
) : suspend (CoroutineScope) -> FetchResult {
    override suspend operator fun invoke(scope: CoroutineScope): FetchResult {
        return try {
            // The endpoint is the AI clock host set in "aiclock.host" (stubs/aiclockserver), not the
            // fixed LAN address of the published build.
            val response = apiService.getAIClocksWithPrompt("http://" + System.getProperty("aiclock.host", "localhost:5000") + "/generate", prompt)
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
