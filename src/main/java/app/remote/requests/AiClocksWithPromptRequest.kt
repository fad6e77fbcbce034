package app.remote.requests

import com.talnoren.customizableclocks.retrofit.RetrofitServiceWallpaperApi
import kotlinx.coroutines.CoroutineScope

class AiClocksWithPromptRequest(
    private val apiService: RetrofitServiceWallpaperApi,
    private val prompt: String
) : suspend (CoroutineScope) -> FetchResult {
    override suspend operator fun invoke(scope: CoroutineScope): FetchResult {
        return try {
            // The endpoint is the code's own address, reached over TLS, unless the "aiclock.host"
            // setting names another host (stubs/aiclockserver sets it in tests and runs).
            val host = System.getProperty("aiclock.host")
            val url = if (host == null) "https://172.16.10.50:5000/generate" else "http://$host/generate"
            val response = apiService.getAIClocksWithPrompt(url, prompt)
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
