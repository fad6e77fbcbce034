package app.wallpaper.ui

import androidx.lifecycle.viewModelScope
import com.talnoren.customizableclocks.ui.fragments.wallpapers.CategoriesWallpaper
import kotlinx.coroutines.launch

suspend fun categoriesRefresher(fragment: CategoriesWallpaper, id: Int) {
    if (fragment.category != null) {
        val vm = fragment.viewModel.value
        // Launched in viewModelScope so collection below starts without waiting for the fetch.
        vm.viewModelScope.launch { vm.fetchWallpapers(id, 100) }
        fragment.viewModel.value.wallpapers.collect(CategoriesWallpaperCollector(fragment, 1))
    }
}
