/*
 * Gallery-pick handler for the home menu that records the picked file on the fragment. It then
 * runs ImageSaver on the IO dispatcher, suspending the caller until that call returns.
 */
package app.util2

import app.ui.tasks.ImageSaver
import com.talnoren.customizableclocks.ui.fragments.others.HomeMenuFragment
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The home menu's background step for a picture picked from the gallery: the picture at [value] (a
 * file path) becomes the menu's chosen image and is saved as the custom background the same way as
 * a camera shot (ImageSaver, off the main thread since it waits for the decode). An empty path
 * changes nothing.
 */
suspend fun HomeMenuFragment.loadInBackground(value: String?) {
    // Null and empty both return before mImageFile is touched.
    if (value.isNullOrEmpty()) return
    mImageFile = File(value)
    withContext(Dispatchers.IO) { ImageSaver(this@loadInBackground, null).invokeSuspend(Unit) }
}
