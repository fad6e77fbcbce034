/*
 * Fetches the alarm media file list through apiService.api, keyed by apiService.label, and wraps
 * the outcome as a FetchResult so callers never see a thrown exception.
 */
package app.remote.requests

import app.binding.MissionStepBinding
import android.util.Log

class AlarmMediaFilesRequest(
    private val apiService: MissionStepBinding
) {
    suspend operator fun invoke(): FetchResult {
        return try {
            val response = apiService.api.getAllAlarmMediaFiles(apiService.label)
            val body = response.body()
            // A null body fails the status comparison, so only a non-null body reporting "success"
            // reaches ApiSuccess; null data becomes an empty list.
            if (response.isSuccessful && body?.status == "success") {
                Log.d("MediaFileResponse", "getAllAlarmMediaFiles: $response")
                ApiSuccess(body.data ?: emptyList())
            } else {
                Log.d("MediaFileResponse", "getAllAlarmMediaFiles: $response")
                ApiFailure(Exception("Failed to fetch data"))
            }
        } catch (e: Exception) {
            Log.d("MediaFileResponse", "getAllAlarmMediaFiles: " + e.message)
            ApiFailure(e)
        }
    }
}
