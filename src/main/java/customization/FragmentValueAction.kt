package customization

import androidx.navigation.fragment.NavHostFragment
import app.util2.ClockSettings
import app.util2.ClockSettingsDefaults
import com.talnoren.customizableclocks.R
import com.talnoren.customizableclocks.ui.fragments.clocks.PictureClockSingleCustomizationFragment

/**
 * The picture clock screen's value callbacks, one class for its kinds:
 * 0 - the camera-permission explanation: true opens the app settings;
 * 1 - the resume dialog callback: true opens the background list (as the edge screen's);
 * 2..9 - the clock position and size the view model reports, written to the defaults store
 *        (top, bottom, left, right, x, y, width, height);
 * 10..17 - the same values for the regular store.
 */
class FragmentValueAction(
    val fragment: PictureClockSingleCustomizationFragment,
    val kind: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> if (value == true) fragment.openAppSettings()
            1 -> if (value == true) NavHostFragment.findNavController(fragment).navigate(R.id.bgListFragment, null, null)
            2 -> ClockSettingsDefaults.analogClockTop = (value as Number).toInt()
            3 -> ClockSettingsDefaults.analogClockBottom = (value as Number).toInt()
            4 -> ClockSettingsDefaults.analogClockLeft = (value as Number).toInt()
            5 -> ClockSettingsDefaults.analogClockRight = (value as Number).toInt()
            6 -> ClockSettingsDefaults.analogClockX = (value as Number).toFloat()
            7 -> ClockSettingsDefaults.analogClockY = (value as Number).toFloat()
            8 -> ClockSettingsDefaults.analogClockWidth = (value as Number).toInt()
            9 -> ClockSettingsDefaults.analogClockHeight = (value as Number).toInt()
            10 -> ClockSettings.analogClockTop = (value as Number).toInt()
            11 -> ClockSettings.analogClockBottom = (value as Number).toInt()
            12 -> ClockSettings.analogClockLeft = (value as Number).toInt()
            13 -> ClockSettings.analogClockRight = (value as Number).toInt()
            14 -> ClockSettings.analogClockX = (value as Number).toFloat()
            15 -> ClockSettings.analogClockY = (value as Number).toFloat()
            16 -> ClockSettings.analogClockWidth = (value as Number).toInt()
            17 -> ClockSettings.analogClockHeight = (value as Number).toInt()
        }
    }
}
