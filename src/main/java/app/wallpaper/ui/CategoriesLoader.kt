package app.wallpaper.ui

import collectors.FragmentCollector
import com.talnoren.customizableclocks.ui.fragments.wallpapers.CategoriesFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Started by CategoriesFragment.onViewCreated (new CategoriesLoader(this, null)). */
class CategoriesLoader(
    private val fragment: CategoriesFragment,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The fetch runs first, so collection begins only after it returns.
        fragment.viewModel.value.fetchCategories()
        val vm = fragment.viewModel.value
        // Collecting a state flow never returns
        vm.categoriesFlow.collect(FragmentCollector(fragment, 16))
    }
}
