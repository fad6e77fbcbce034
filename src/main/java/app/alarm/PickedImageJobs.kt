/*
 * Two suspending jobs share one save step. Both decode the picture file at path and hand the
 * bitmap to keepPickedImage, which saves the picker's copy and selects it. They differ only in
 * where decoding runs: on the launching dispatcher or on Dispatchers.IO.
 */
package app.alarm

import android.graphics.BitmapFactory
import actions.ActionDispatcher
import app.util2.AppUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * The background picker's picked picture (BackgroundImageUpdateAction): the file at [path] is
 * decoded and saved as the picker's own copy (ActionDispatcher kind 3, as a catalog background
 * is), and that copy becomes the view model's selected image path. A file that does not decode,
 * or a fragment that is gone, leaves the picked path as it is.
 */
class PickedImagePrimaryJob(
    val fragment: BackgroundPickerFragment,
    val path: String,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // decodeFile returns null for a missing or unreadable file, and keepPickedImage then does
        // nothing.
        keepPickedImage(fragment, BitmapFactory.decodeFile(path))
    }
}

/** The same step with the picture decoded on the IO dispatcher. */
class PickedImageSecondaryJob(
    val fragment: BackgroundPickerFragment,
    val path: String,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val bitmap = withContext(Dispatchers.IO) { BitmapFactory.decodeFile(path) }
        // withContext resumes on the launching dispatcher, so the save and the view model update
        // run there and not on IO.
        keepPickedImage(fragment, bitmap)
    }
}

private fun keepPickedImage(fragment: BackgroundPickerFragment, bitmap: android.graphics.Bitmap?) {
    if (bitmap == null || !fragment.isAdded) return
    val saved = AppUtils.withTryCatch(block = ActionDispatcher(3, bitmap, fragment)) as? String
    // A result that is not a String, or is empty, leaves the current selection untouched.
    if (!saved.isNullOrEmpty()) {
        fragment.getViewModel().setSelectedImagePath(saved)
    }
}
