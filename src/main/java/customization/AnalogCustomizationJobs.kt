package customization

import android.graphics.Bitmap
import android.util.Log
import android.widget.CompoundButton
import androidx.activity.result.ActivityResultCallback
import app.clock.customization.analogImageApplyJob
import app.clock.customization.analogImageRefreshJob
import app.ui.binding.AnalogCustomizationMoreBinding
import app.util2.AppUtils
import app.util2.ClockCatalog
import app.util2.resolveBackgroundPath
import com.bumptech.glide.Glide
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import prefs.SaveBooleanPreference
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
 * The more sheet's switches. The fragment-first form is the seconds switch: the choice is stored
 * ("show_seconds"), the clock template's second hand is shown or hidden, and the preview is rebuilt.
 * The binding-first form is the smooth-seconds switch: the template's smoothSeconds follows it and the
 * preview is rebuilt.
 */
class MoreSwitchListener private constructor(
    val fragment: AnalogCustomizationFragment,
    val binding: AnalogCustomizationMoreBinding,
    val mode: Int
) : CompoundButton.OnCheckedChangeListener {

    constructor(fragment: AnalogCustomizationFragment, binding: AnalogCustomizationMoreBinding) : this(fragment, binding, 0)

    constructor(binding: AnalogCustomizationMoreBinding, fragment: AnalogCustomizationFragment) : this(fragment, binding, 1)

    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        val context = fragment.requireContext()
        val template = ClockCatalog.findTemplate(context, fragment.modelName)
        if (mode == 0) {
            CoroutineScope(Dispatchers.IO).launch(block = SaveBooleanPreference(context, "show_seconds", isChecked))
            ClockCatalog.setTemplateVisible(context, fragment.modelName, isChecked)
            template.showSec = isChecked
            if (!isChecked) binding.smoothSwitch.isChecked = false
            fragment.onBackgroundChanged(
                if (isChecked) "emji_stic_clck_styl_cutmize_sec_arrow_on" else "emji_stic_clck_styl_cutmize_sec_arrow_of",
                if (isChecked) "analog_clock_style_customize_sec_arrow_on" else "analog_clock_style_customize_sec_arrow_off"
            )
        } else {
            template.smoothSeconds = isChecked
            fragment.onBackgroundChanged(
                if (isChecked) "emji_stic_clck_styl_cutmize_smoth_sec_on" else "emji_stic_clck_styl_cutmize_smoth_sec_of",
                if (isChecked) "analog_clock_style_customize_smooth_sec_on" else "analog_clock_style_customize_smooth_sec_off"
            )
        }
        val clock = fragment.binding.clockView
        val showSeconds = template.showSec && fragment.secDrawable != null
        clock.init(
            context, fragment.backgroundDrawable, fragment.hourDrawable, fragment.minDrawable, fragment.secDrawable,
            0, showSeconds, false, showSeconds, clock.showDate, template.smoothSeconds
        )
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
