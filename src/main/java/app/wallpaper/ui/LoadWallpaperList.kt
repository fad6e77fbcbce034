/*
 * Marks each wallpaper as downloaded or not from the stored download records, then shows the list
 * in a two-column grid. LoadWallpaperList is the coroutine block: it copies its list and passes
 * it, with the fragment, to the private extension. The extension queries the view model once per
 * wallpaper and launches record clean-up in the view model's scope without waiting for it. It then
 * replaces the contents of the fragment's wallpaperList and attaches a new adapter and layout
 * manager to the recycler view.
 */
package app.wallpaper.ui

import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import app.files.FileNames
import app.work.ClockViewUtils
import com.talnoren.customizableclocks.retrofit.model.category.BackgroundImageData
import com.talnoren.customizableclocks.ui.fragments.wallpapers.StillWallpaperFragment
import java.io.File
import app.adapters.WallpaperAdapter
import app.downloads.DownloadRecord
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LoadWallpaperList(
    private val list: List<BackgroundImageData>,
    private val fragment: StillWallpaperFragment,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.loadWallpaperList(list.toMutableList(), fragment)
    }
}

private suspend fun StillWallpaperFragment.loadWallpaperList(
    wallpaperList: MutableList<BackgroundImageData>,
    fragment1: StillWallpaperFragment
) {

    for (data in wallpaperList) {

        // Records are looked up by the id plus _image, with no file extension, and only the first
        // match is checked.
        val results1: MutableList<DownloadRecord> = (wallpaperViewModel.value as app.downloads.WallpaperViewModel).getDownloadsByName(
            ClockViewUtils.concatStrings(
                data.id,
                "_image"
            )
        )
        val results: MutableList<DownloadRecord> = results1

        // A wallpaper counts as downloaded only if a record exists and its file is still on disk.
        if ((results.size > 0) && File(
                results[0].path
            ).exists()
        ) {
            data.isDownloaded = true
        } else {
            data.isDownloaded = false
            // The stored file is gone, so drop its stale record
            if (results.isNotEmpty()) {
                val x = results[0].path
                val x1 = File(x)
                // The record is cleared by the file's base name, taken from the stored path.
                val x2 = FileNames.baseName(x1)
                val x3 = wallpaperViewModel.value as app.downloads.WallpaperViewModel

                x3.viewModelScope.launch {
                    x3.database.clearAll(x2)
                }
            }
        }
    }

    this.wallpaperList.clear()
    this.wallpaperList.addAll(wallpaperList.toList())

    gridLayout = GridLayoutManager(context, 2)
    // With no activity the adapter is not replaced, and the existing wallpaperAdapter is used
    // below.
    activity?.let {
        wallpaperAdapter = WallpaperAdapter(it, 2)
    }

    wallpaperAdapter.submitList(this.wallpaperList)
    binding.recyclerView.adapter = wallpaperAdapter
    binding.recyclerView.layoutManager = gridLayout

    // The action handler gets the fragment that was passed as the argument.
    wallpaperAdapter.extra = WallpaperActionHandler(fragment1)
}
