/*
 * Requests wallpaper categories with apiService.categoryApiKey and apiService.locale, turning
 * every outcome into a FetchResult instead of throwing.
 */
package app.remote.requests

import app.binding.MissionStepBinding

class WallpaperCategoriesRequest(
    private val apiService: MissionStepBinding
) {
    suspend operator fun invoke(): FetchResult {
        return try {
            val response = apiService.api.getAllWallpaperCategories(apiService.categoryApiKey, apiService.locale)
            val body = response.body()
            // Success needs both a 2xx response and a body whose status is "success"; a null body
            // counts as failure.
            if (response.isSuccessful && body?.status == "success") {
               ApiSuccess(body.data ?: emptyList())
            } else {
                ApiFailure(Exception("Failed to fetch data"))
            }
        } catch (e: Exception) {
            ApiFailure(e)
        }
    }
}
