package app.wallpaper.ui

import collectors.FragmentCollector
import com.talnoren.customizableclocks.ui.fragments.wallpapers.CategoriesFragment

suspend fun categoriesLoader(fragment: CategoriesFragment) {
    // load() is called first, so collection begins only after it returns.
    fragment.viewModel.value.load()
    val vm = fragment.viewModel.value
    // Collecting a state flow never returns
    vm.categories.collect(FragmentCollector(fragment, 16))
}
