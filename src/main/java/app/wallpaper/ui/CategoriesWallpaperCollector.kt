package app.wallpaper.ui

import com.talnoren.customizableclocks.ui.fragments.wallpapers.CategoriesWallpaper
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector of CategoriesWallpaper's flows; kind 1 (CategoriesRefresher): each list of the
 * category's wallpapers replaces the placeholders in byCategoryAdapter.
 */
class CategoriesWallpaperCollector(
    private val fragment: CategoriesWallpaper,
    private val kind: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            1 -> {
                val list = value as List<*>
                if (list.isNotEmpty()) {
                    fragment.byCategoryAdapter?.submitList(list)
                }
            }
        }
    }
}
