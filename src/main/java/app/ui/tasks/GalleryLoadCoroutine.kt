/*
 * Loads the gallery images on the IO dispatcher, then on the main thread filters the adapter by
 * the current tag names and swaps the progress bar for the list. withContext suspends until the IO
 * block returns, so every image has gone through addTempGalleryImage before filtering.
 */
package app.ui.tasks

import android.view.View
import com.talnoren.customizableclocks.ui.fragments.others.GalleryImagesFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun galleryLoadCoroutine(fragment: GalleryImagesFragment) {
    withContext(Dispatchers.IO) {
        val result = fragment.getImagesAsModels()

        result.forEach { image ->
            fragment.addTempGalleryImage(image)
        }
    }

    withContext(Dispatchers.Main) {
        fragment.adapter?.filterWithTags(
            fragment.binding?.tagsView?.tagNames,
            fragment.imagesList,
            CleanableArray()
        )
        fragment.binding?.progressBar?.visibility = View.GONE
        fragment.binding?.listContainer?.visibility = View.VISIBLE
    }
}
