/*
 * Runs WallpaperCategoriesRequest on the IO dispatcher, then emits a successful category list to
 * viewModel.categoriesFlow from the caller's context, suspending until the emit completes.
 */
package app.remote.requests

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WallpaperCategoriesLoadTask(
    private val viewModel: ClockViewModel
) {
    suspend fun load() {
        val result = withContext(Dispatchers.IO) {
            WallpaperCategoriesRequest(viewModel.repository).invoke()
        }

        when(result) {
            is ApiSuccess -> {
                viewModel.categoriesFlow.emit(result.data)
            }
            is ApiFailure -> {

            }
        }
    }
}
