package customization

import android.graphics.Bitmap
import android.util.Log
import androidx.activity.result.ActivityResultCallback
import app.clock.customization.analogImageApplyJob
import app.clock.customization.analogImageRefreshJob
import app.util2.AppUtils
import app.util2.ClockCatalog
import app.util2.resolveBackgroundPath
import com.bumptech.glide.Glide
import com.talnoren.customizableclocks.R
import com.talnoren.customizableclocks.ui.fragments.clocks.AnalogCustomizationFragment
import kotlinx.coroutines.CoroutineScope
import java.io.File

// The analog customisation screen's coroutine bodies and result callbacks (AnalogCustomizationFragment
// launches them): each runs the analog screen's own step for it.

/** Shows a cached background file in the preview (the regular store's loader); skipped for AOD. */
class ApplyBackgroundJob(val fragment: AnalogCustomizationFragment, val file: File) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = analogImageApplyJob(fragment, file)
}

/** The same for the night-mode (defaults) store: the Io loader. */
class ApplyDefaultsBackgroundJob(val fragment: AnalogCustomizationFragment, val file: File) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = analogImageRefreshJob(fragment, file)
}

/**
 * First load: builds the preview clock from the screen's dial and hands (the second hand shown when
 * there is one) and shows the starting background behind it.
 */
class FirstLoadJob(val fragment: AnalogCustomizationFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val clock = fragment.binding.clockView
            val showSeconds = fragment.secDrawable != null
            clock.init(
                fragment.requireContext(), fragment.backgroundDrawable, fragment.hourDrawable, fragment.minDrawable,
                fragment.secDrawable, 0, showSeconds, false, showSeconds, clock.showDate, false
            )
            val data = fragment.backgroundImageData
            if (data.wallpaper_drawable != 0 && data.wallpaper_drawable != -1) {
                fragment.binding.backgroundImage.setImageResource(data.wallpaper_drawable)
            } else if (!data.wallpaper_path.isNullOrEmpty()) {
                Glide.with(fragment.binding.backgroundImage).load(resolveBackgroundPath(data.wallpaper_path))
                    .apply(ClockCatalog.imageOptions()).into(fragment.binding.backgroundImage)
            }
            fragment.selectedBackground = data
        } catch (e: Exception) {
            Log.e("__dd", "setClockDetails: ", e)
        }
    }
}



/**
 * The screen's activity results: kind 0 the picture-preview contract (a Bitmap, shown as the preview
 * background when present), kind 1 the camera permission (granted starts the capture; denied explains
 * it, as onRequestPermissionsResult does).
 */
class ResultCallback<O>(val fragment: AnalogCustomizationFragment, val kind: Int) : ActivityResultCallback<O> {
    override fun onActivityResult(result: O) {
        when (kind) {
            0 -> if (result is Bitmap) fragment.binding.backgroundImage.setImageBitmap(result)
            else -> if (result == true) {
                fragment.onBackgroundChanged("emoji_static_clock_style_camera_permisn_allow", "analog_clock_style_camera_permisn_allow")
                fragment.startImageCapture()
            } else {
                fragment.showConfirmDialog(
                    fragment.getString(R.string.camera_denied),
                    fragment.getString(R.string.some_of_the_features),
                    app.clock.customization.CustomizationCallback(fragment, 0)
                )
                fragment.onBackgroundChanged("emoji_static_clock_style_camera_permisn_deny", "analog_clock_style_camera_permisn_deny")
            }
        }
    }
}
