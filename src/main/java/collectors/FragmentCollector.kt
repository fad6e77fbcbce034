/*
 * Receives each emitted list and submits it to the adapter of the fragment it was built for, with
 * kind choosing the fragment type. A null adapter skips the list, and other kinds ignore it.
 */
package collectors

import androidx.fragment.app.Fragment
import com.talnoren.customizableclocks.ui.fragments.wallpapers.CategoriesFragment
import com.talnoren.customizableclocks.ui.fragments.wallpapers.FavoriteFragment
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector of the wallpaper screens' list flows: kind 16 (CategoriesLoader) puts each category
 * list into CategoriesFragment's adapter in place of its placeholders; kind 17 (FavoritesObserver)
 * shows each favourites list in FavoriteFragment's adapter.
 */
class FragmentCollector(private val fragment: Fragment, private val kind: Int) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        val list = value as List<*>
        when (kind) {
            16 -> {
                // An empty result keeps the placeholders.
                if (list.isNotEmpty()) {
                    (fragment as CategoriesFragment).categoryAdapter?.submitList(list)
                }
            }
            // Unlike kind 16, an empty favourites list is submitted, which clears the shown items.
            17 -> (fragment as FavoriteFragment).favoriteAdapter?.submitList(list)
        }
    }
}
