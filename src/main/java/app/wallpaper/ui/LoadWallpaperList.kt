package app.wallpaper.ui

import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import app.files.FileNames
import app.work.ClockViewUtils
import com.talnoren.customizableclocks.retrofit.model.category.BackgroundImageData
import com.talnoren.customizableclocks.ui.fragments.wallpapers.StillWallpaperFragment
import java.io.File
import kotlinx.coroutines.launch

/**
 * Marks each wallpaper as downloaded only when a stored record exists and its file is still on
 * disk, then shows the list in a two-column grid.
 */
private suspend fun StillWallpaperFragment.LoadWallpaperList(
    wallpaperList: MutableList<BackgroundImageData>,
    fragment1: StillWallpaperFragment
) {

    for (data in wallpaperList) {

        // Only the first matching record is checked.
        val results1: MutableList<DataItem> = wallpaperViewModel.value.getDownloadsByName(
            ClockViewUtils.concatStrings(
                data.id,
                "_image"
            )
        )
        val results: MutableList<DataItem> = results1

        if ((results.size > 0) && File(
                results[0].path
            ).exists()
        ) {
            data.setDownloaded(true)
        } else {
            data.setDownloaded(false)
            // The stored file is gone, so drop its stale record
            if (results.isNotEmpty()) {
                val x = results[0].path
                val x1 = File(x)
                val x2 = FileNames.baseName(x1)
                val x3 = wallpaperViewModel.value

                // The delete is launched and not awaited, so the list below can be shown before
                // stale records are cleared.
                x3.viewModelScope.launch {
                    x3.database.clearAll(x2)
                }
            }
        }
    }

    imageWallpaperList.clear()
    imageWallpaperList.addAll(wallpaperList.toList())

    gridLayout = GridLayoutManager(context, 2)
    // With no activity, no new adapter is made and the existing one is used below.
    activity?.let {
        imageWallpaperAdapter = WallpaperAdapter(it, 2)
    }

    imageWallpaperAdapter.submitList(imageWallpaperList)
    binding.recyclerView.adapter = imageWallpaperAdapter
    binding.recyclerView.layoutManager = gridLayout

    imageWallpaperAdapter.extra = AlarmFragment2(fragment1)
}
