package customization

import android.graphics.Bitmap
import android.util.Log
import androidx.lifecycle.lifecycleScope
import app.clock.customization.PictureFileAltCoroutine
import app.clock.customization.PictureFileCheckCoroutine
import app.util2.ClockCatalog
import app.util2.ClockSettings
import app.util2.ClockSettingsDefaults
import app.util2.useSecondarySettings
import com.bumptech.glide.Glide
import com.talnoren.customizableclocks.ui.fragments.clocks.PictureClockSingleCustomizationFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.io.File
import kotlin.coroutines.Continuation

/**
 * Saves the camera photo as the picture background (ImageSaveCoroutine's steps): the file is
 * loaded at the display size, written by saveFinalImage, and the settings store in use switches to
 * that picture, which the preview then shows. A photo that does not load changes nothing.
 */
class SaveCapturedImageTask(
    val fragment: PictureClockSingleCustomizationFragment,
    val imageFile: File,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        var bitmap: Bitmap? = null
        try {
            bitmap = kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
                Glide.with(fragment.requireActivity()).asBitmap().load(imageFile.absolutePath)
                    .apply(ClockCatalog.imageOptions())
                    .submit(fragment.getDisplaySize(true), fragment.getDisplaySize(false)).get()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Log.d("ImageSave", "Exception: " + e.message)
        }
        if (bitmap == null) return
        val path = PictureClockSingleCustomizationFragment.saveFinalImage(fragment, bitmap)
        val context = fragment.requireContext()
        if (!useSecondarySettings) {
            ClockSettings.isBackgroundPicAppBitmap = false
            ClockSettings.isBackgroundPicChange = true
            ClockCatalog.saveDrawOptions(context, "backgroundPicChange")
            ClockSettings.backgroundPicUri = path
            fragment.lifecycleScope.launch(block = PictureFileCheckCoroutine(fragment, File(path), null))
            ClockSettings.isBackgroundColorChange = false
        } else {
            fragment.lifecycleScope.launch(block = PictureFileAltCoroutine(fragment, File(path), null))
            ClockSettingsDefaults.backgroundPicAppBitmap = false
            ClockSettingsDefaults.backgroundPicChange = true
            ClockCatalog.saveDrawOptions(context, "backgroundPicChange")
            ClockSettingsDefaults.backgroundPicUri = path
            ClockSettingsDefaults.backgroundColorChange = false
        }
    }
}
