/*
 * Loads one page of a category through WallpapersByCategoriesRequest on the IO dispatcher and
 * emits the list to viewModel.wallpapersFlow; categoryId and page are fixed at construction, so
 * each page needs a new task.
 */
package app.remote.requests

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WallpapersByCategoryLoadTask(
    private val viewModel: ClockViewModel,
    private val categoryId: Int,
    private val page: Int
) {
    suspend fun load() {
        val result = withContext(Dispatchers.IO) {
            WallpapersByCategoriesRequest(viewModel.repository, categoryId, page).invoke()
        }

        when(result) {
            is ApiSuccess -> {
                viewModel.wallpapersFlow.emit(result.data)
            }
            is ApiFailure -> {

            }
        }
    }
}
