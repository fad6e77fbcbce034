/*
 * Fills three view-model values in turn from WallpapersFromServerRequest, passing category ids
 * 123, 113 and 150; each request finishes on the IO dispatcher before the next starts, and any
 * ApiFailure leaves that value as an empty list.
 */
package app.remote.requests

import android.content.Context
import app.util2.SeasonalTheme
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WallpaperLoadTask(
    private val viewModel: ClockViewModel,
    private val context: Context,
    private val lifecyclePhase: SeasonalTheme?
) {
    suspend fun load() {
        // The assignment runs back on the caller's context once withContext returns the result.
        viewModel.backgrounds.value = when (val result = withContext(Dispatchers.IO) {
            WallpapersFromServerRequest(
                context,
                viewModel.repository,
                123
            ).invoke()
        }) {
            is ApiSuccess -> result.data
            is ApiFailure -> emptyList()
        }

        viewModel.categories.value = when (val result = withContext(Dispatchers.IO) {
            WallpapersFromServerRequest(
                context,
                viewModel.repository,
                113
            ).invoke()
        }) {
            is ApiSuccess -> result.data
            is ApiFailure -> emptyList()
        }

        // Without a lifecyclePhase the third request is never made and wallpapers is simply set to
        // an empty list.
        viewModel.wallpapers.value = if (lifecyclePhase != null) {
            when (val result = withContext(Dispatchers.IO) {
                WallpapersFromServerRequest(
                    context,
                    viewModel.repository,
                    150
                ).invoke()
            }) {
                is ApiSuccess -> result.data
                else -> emptyList()
            }
        } else emptyList()
    }
}
