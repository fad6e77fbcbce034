/*
 * Fetches wallpapers for one category id, falling back to ClockCatalog.backgroundUrlItems when
 * offline or when the call throws, except for id 113, which falls back to an empty list.
 * MyApplication.inForeground is set to true only after a usable response and to false on every
 * other path.
 */
package app.remote.requests

import android.content.Context
import android.util.Log
import app.util2.AppUtils
import app.util2.ClockCatalog
import app.binding.MissionStepBinding
import com.talnoren.customizableclocks.retrofit.model.category.BackgroundImageData
import com.talnoren.customizableclocks.ui.activities.MyApplication

class WallpapersFromServerRequest(
    private val context: Context,
    private val apiService: MissionStepBinding,
    private val categoryId: Int
) {
    suspend operator fun invoke(): FetchResult {
        return try {
            // Checked first so no request is attempted offline; this early return never reaches
            // the catch block.
            if (!AppUtils.isNetworkConnected(context)) {
                Log.d("ResponseTypeServer", "getWallpapersFromServer: 2")
                MyApplication.inForeground = false
                return if (categoryId != 113) {
                    ApiSuccess(ClockCatalog.backgroundUrlItems)
                } else {
                    ApiSuccess(emptyList<BackgroundImageData>())
                }
            }

            val response = apiService.api.getWallpapersByCategory(apiService.categoryId, categoryId.toString())
            val body = response.body()
            Log.d("ResponseTypeServer", "getWallpapersFromServer: $body")

            // With a null body, null == 0 is false, so a successful response without a body still
            // reaches ApiSuccess with an empty list.
            if (!response.isSuccessful || body?.success == 0) {
                MyApplication.inForeground = false
                ApiFailure(Exception("Failed to get wallpapers"))
            } else {
                MyApplication.inForeground = true
                ApiSuccess(body?.data ?: emptyList())
            }
        } catch (e: Exception) {
            MyApplication.inForeground = false
            Log.d("ResponseTypeServer", "getWallpapersFromServer: " + e.message)
            // Thrown errors never yield ApiFailure here; only an HTTP error or a success of 0
            // does.
            if (categoryId != 113) {
                ApiSuccess(ClockCatalog.backgroundUrlItems)
            } else {
                ApiSuccess(emptyList<BackgroundImageData>())
            }
        }
    }
}
