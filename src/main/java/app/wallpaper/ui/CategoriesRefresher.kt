package app.wallpaper.ui

import androidx.lifecycle.viewModelScope
import com.talnoren.customizableclocks.ui.fragments.wallpapers.CategoriesWallpaper
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Started by CategoriesWallpaper.onViewCreated (new CategoriesRefresher(this, categoryId, null)). */
class CategoriesRefresher(
    private val fragment: CategoriesWallpaper,
    private val id: Int,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (fragment.context != null) {
            val vm = fragment.categoriesViewModel.value
            // The page must not start from the page another category left in the (activity-wide) flow's replay.
            vm.wallpapersFlow.resetReplayCache()
            // Launched in viewModelScope so collection below starts without waiting for the fetch.
            vm.viewModelScope.launch { vm.fetchWallpapers(id, 100) }
            fragment.categoriesViewModel.value.wallpapersFlow.collect(CategoriesObserver(fragment, 1))
        }
    }
}
