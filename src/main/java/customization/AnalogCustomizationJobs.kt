package customization

import android.graphics.Bitmap
import android.util.Log
import android.graphics.Color
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.content.res.ResourcesCompat
import app.ui.binding.DatetimeDialogBinding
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


/**
 * The date sheet's swatches and font row. Kind 1 (the font row) lets the user pick one of the six
 * date fonts: the preview's date and the row's font name follow the choice. Every other kind applies
 * its preset date colour to the preview and marks its swatch: 0 lime, 2 yellow, 3 green, 4 blue,
 * 5 red, 6 white, 7 orange, 8 cyan, 9 purple, 10 rose.
 */
class DateColorClickListener(
    val fragment: AnalogCustomizationFragment,
    val dateBinding: DatetimeDialogBinding,
    val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (kind == 1) {
            val names = DATE_FONTS.map { fragment.getString(it.second) }.toTypedArray()
            AlertDialog.Builder(fragment.requireContext())
                .setItems(names) { dialog, which ->
                    val font = DATE_FONTS[which].first
                    val clock = fragment.binding.clockView
                    clock.setAnalogDatefont(font)
                    clock.setDateFont(font)
                    clock.invalidate()
                    dateBinding.fontNameText.text = names[which]
                    dateBinding.fontNameText.typeface = ResourcesCompat.getFont(fragment.requireContext(), font)
                    dialog.dismiss()
                }
                .show()
            return
        }
        val (color, swatch) = when (kind) {
            0 -> "#77C353" to dateBinding.colorLime
            2 -> "#FFC000" to dateBinding.colorYellow
            3 -> "#2EA464" to dateBinding.colorGreen
            4 -> "#0085FF" to dateBinding.colorBlue
            5 -> "#DE3730" to dateBinding.colorRed
            6 -> "#FFFFFF" to dateBinding.colorWhite
            7 -> "#FF7E35" to dateBinding.colorOrange
            8 -> "#53AFC3" to dateBinding.colorCyan
            9 -> "#BA53C3" to dateBinding.colorPurple
            else -> "#C35353" to dateBinding.colorRose
        }
        // The preview shows the colour before the marker moves to its swatch.
        fragment.binding.clockView.setDateColor(Color.parseColor(color))
        fragment.selectDateColorView(swatch)
    }

    companion object {
        /** The date fonts with their display names, as the date sheet shows the current one. */
        val DATE_FONTS = listOf(
            2131296343 to 2132018094,
            2131296264 to 2132017512,
            2131296331 to 2132018080,
            2131296265 to 2132017537,
            2131296289 to 2132017756,
            2131296372 to 2132018223
        )
    }
}
