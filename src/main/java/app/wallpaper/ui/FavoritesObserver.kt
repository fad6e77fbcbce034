/*
 * Triggers a favorites load and feeds the favorites flow to a FragmentCollector for this fragment.
 */
package app.wallpaper.ui

import androidx.lifecycle.viewModelScope
import collectors.FragmentCollector
import com.talnoren.customizableclocks.ui.fragments.wallpapers.FavoriteFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Started by FavoriteFragment.onViewCreated (new FavoritesObserver(this, null)). */
class FavoritesObserver(
    private val fragment: FavoriteFragment,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val vm = fragment.viewModel.value
        // Launched rather than awaited, so collection starts at once and results arrive through
        // the flow. The load lives in the view model's scope.
        vm.viewModelScope.launch { vm.loadFavorites() }
        val callback = FragmentCollector(fragment, 17)
        fragment.viewModel.value.favorites.collect(callback)
    }
}
