package customization

import android.graphics.Bitmap
import android.util.Log
import androidx.lifecycle.lifecycleScope
import app.util2.ClockCatalog
import app.util2.ClockSettings
import app.util2.ClockSettingsDefaults
import app.clock.customization.ApplyOfflineBackgroundJob
import app.clock.customization.ApplyOfflineBackgroundServiceJob
import app.util2.useSecondService
import com.bumptech.glide.Glide
import com.talnoren.customizableclocks.ui.fragments.clocks.EmojiClockCustomizationFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.io.File
import kotlin.coroutines.Continuation

// The emoji screen's background launch blocks (EmojiClockCustomizationFragment): each is built with
// the screen, what it shows and no continuation yet, and shows the chosen picture as the preview
// background through the screen's loadInBackground step (loadInBackgroundIo for the second store,
// as the analog, neon and edge screens' blocks do).

/**
 * A camera picture or picked file (setBackgroundImage, run on Dispatchers.IO): loads it at the
 * screen's size, saves the copy with the screen's saveBitmapToFile (a failed load is only logged
 * and reaches the save as null), marks it as the picture background of the store useSecondService
 * selects and shows it in the preview.
 */
class SaveCapturedImageJob(
    val fragment: EmojiClockCustomizationFragment,
    val imageFile: File,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val absolutePath = imageFile.absolutePath
        var bitmap: Bitmap? = null
        try {
            bitmap = Glide.with(fragment.requireActivity()).asBitmap().load(absolutePath)
                .placeholder(ClockCatalog.createCrossFade())
                .submit(fragment.getScreenSize(true), fragment.getScreenSize(false)).get()
        } catch (e: Exception) {
            e.printStackTrace()
            Log.d("ImageSave", "Exception: " + e.message)
        }
        val savedPath = fragment.saveBitmapToFile(bitmap)
        if (!useSecondService) {
            ClockSettings.isColorBackground = false
            ClockSettings.isPicBackground = true
            ClockCatalog.saveDrawOptions(fragment.requireContext(), "backgroundPicChange")
            ClockSettings.backgroundPath = savedPath
            fragment.lifecycleScope.launch(block = ApplyOfflineBackgroundJob(fragment, savedPath, null))
            ClockSettings.isAppBitmapBackground = false
        } else {
            fragment.lifecycleScope.launch(block = ApplyOfflineBackgroundServiceJob(fragment, savedPath, null))
            ClockSettingsDefaults.isColorBackground = false
            ClockSettingsDefaults.isPicBackground = true
            ClockCatalog.saveDrawOptions(fragment.requireContext(), "backgroundPicChange")
            ClockSettingsDefaults.backgroundPath = savedPath
            ClockSettingsDefaults.isAppBitmapBackground = false
        }
    }
}

/** The colour picker sheet's state callback (ItemEventListener: nothing to do on a state change). */
typealias BasicSheetCallback = app.clock.customization.ItemEventListener

/**
 * The emoji screen's confirm-dialog callbacks (DigitalClockVisibilityAction: 0 and 2 open the app
 * settings, 1 goes to the background list; each only on a confirmed dialog).
 */
typealias EmojiClockDialogCallback = app.clock.customization.DigitalClockVisibilityAction
