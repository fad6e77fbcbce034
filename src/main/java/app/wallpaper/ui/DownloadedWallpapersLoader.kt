/*
 * Loads downloaded wallpapers on the IO dispatcher and hides the loading indicators. It then
 * either fills the recycler view through a new FileGalleryAdapter or shows the empty view. A null
 * result only hides the indicators and shows neither the list nor the empty view.
 */
package app.wallpaper.ui

import android.view.View
import app.adapters.FileGalleryAdapter
import com.talnoren.customizableclocks.ui.fragments.wallpapers.DownloadedWallpaperFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Started by DownloadedWallpaperFragment.loadDownloadedWallpapers (new DownloadedWallpapersLoader(this, null)). */
class DownloadedWallpapersLoader(
    private val fragment: DownloadedWallpaperFragment,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

override suspend fun invoke(scope: CoroutineScope) {
    val vm = fragment.viewModel.value
    val context = fragment.requireContext()
    // `withContext` resumes on the caller's dispatcher afterwards, so the view calls below do not
    // run on the IO pool.
    val result = withContext(Dispatchers.IO) { vm.loadDownloadedWallpapers(context) }
    fragment.getBinding().progressBar.setVisibility(View.GONE)
    fragment.getBinding().loadingLayout.setVisibility(View.GONE)
    if (result != null) {
        if (!result.isEmpty()) {
            val ctx = fragment.requireContext()
            fragment.adapter = FileGalleryAdapter(ctx)
            fragment.getBinding().recyclerView.setAdapter(fragment.adapter)
            fragment.getBinding().recyclerView.setHasFixedSize(true)
            // A new mutable list is submitted, so the adapter does not hold the `result` list
            // itself.
            fragment.adapter.submitList(result.toMutableList())
            fragment.getBinding().emptyView.setVisibility(View.GONE)
            val adapter = fragment.adapter
            adapter.listener = DownloadedWallpaperHolder(fragment)
        } else {
            fragment.getBinding().emptyView.setVisibility(View.VISIBLE)
            fragment.getBinding().progressBar.setVisibility(View.GONE)
            fragment.getBinding().loadingLayout.setVisibility(View.GONE)
        }
    }
}
}
