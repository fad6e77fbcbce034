package app.wallpaper.ui

import androidx.lifecycle.viewModelScope
import collectors.FragmentCollector
import com.talnoren.customizableclocks.ui.fragments.wallpapers.FavoriteFragment
import kotlinx.coroutines.launch

suspend fun favoritesObserver(fragment: FavoriteFragment) {
    val vm = fragment.viewModel.value
    // Launched separately so collecting favorites starts without waiting for loadFavorites to
    // finish.
    vm.viewModelScope.launch { vm.loadFavorites() }
    val callback = FragmentCollector(fragment, 17)
    fragment.viewModel.value.favorites.collect(callback)
}
