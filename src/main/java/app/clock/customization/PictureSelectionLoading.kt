/*
 * Writes a picture path into one of two settings holders, picked by the global
 * useSecondarySettings flag. Both holders get the same three fields in the same order.
 */
package app.clock.customization

import app.util2.ClockSettings
import app.util2.ClockSettingsDefaults
import app.util2.useSecondarySettings
import com.talnoren.customizableclocks.ui.fragments.clocks.PictureSelectionPictureClockFragment

/**
 * The picture selection screen's background step: the picture at [value] becomes the clock's
 * background picture in the settings store in use (as ImageSaveCoroutine2 stores a captured one).
 * A null or empty path changes nothing.
 */
@Suppress("UNUSED_PARAMETER", "RedundantSuspendModifier")
suspend fun loadInBackground(fragment: PictureSelectionPictureClockFragment, value: String?) {
    // Only null and "" return early. A blank string such as " " is not empty and is stored.
    if (value.isNullOrEmpty()) return
    // The flag is read at call time, and the holder not chosen keeps its old values.
    if (!useSecondarySettings) {
        // After the call the colour flag is false and the picture flag true, so only the picture
        // source is marked.
        ClockSettings.isBackgroundColorChange = false
        ClockSettings.isBackgroundPicChange = true
        ClockSettings.backgroundPicUri = value
    } else {
        ClockSettingsDefaults.backgroundColorChange = false
        ClockSettingsDefaults.backgroundPicChange = true
        ClockSettingsDefaults.backgroundPicUri = value
    }
}
