/*
 * Fetches one page of wallpapers for categoryId using apiService.apiKey and apiService.locale,
 * logging each outcome under the "getAllWallpaperByCategories" tag and returning ApiSuccess or
 * ApiFailure rather than throwing.
 */
package app.remote.requests

import app.binding.MissionStepBinding
import android.util.Log

class WallpapersByCategoriesRequest(
    private val apiService: MissionStepBinding,
    private val categoryId: Int,
    private val page: Int
) {
    suspend operator fun invoke(): FetchResult {
        return try {
            val response = apiService.api.getAllWallpaperByCategories(
                apiService.apiKey, categoryId, page, apiService.locale
            )
            val body = response.body()
            // A null body fails the status comparison and falls through to ApiFailure; a
            // successful body with null data yields an empty list.
            if (response.isSuccessful && body?.status == "success") {
                Log.d("getAllWallpaperByCategories", "getAllWallpaperByCategories: $body")
                ApiSuccess(body.data ?: emptyList())
            } else {
                Log.d("getAllWallpaperByCategories", "getAllWallpaperByCategories: else")
                ApiFailure(Exception("Failed to fetch data"))
            }
        } catch (e: Exception) {
            Log.d("getAllWallpaperByCategories", "getAllWallpaperByCategories: " + e.message)
            ApiFailure(e)
        }
    }
}
