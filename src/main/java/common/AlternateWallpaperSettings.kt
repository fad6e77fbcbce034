/*
 * Presents the picture clock's wallpaper settings as one object. Each property reads and writes a
 * ClockSettingsDefaults field, so the object holds no state of its own, and a change made here is
 * seen by every reader of those fields. The three background flags are separate stored booleans.
 * Nothing here keeps only one of them true, so choosing a background means setting all three.
 */
package common

import android.graphics.drawable.Drawable
import app.util2.ClockSettingsDefaults

/**
 * The defaults settings store (ClockSettingsDefaults) under the names the picture clock screen
 * writes it by.
 */
object AlternateWallpaperSettings {
    /**
     * A getter only, so each read returns whatever ClockSettingsDefaults holds at that moment.
     */
    val prefs get() = ClockSettingsDefaults.prefs

    var dateFormat: String?
        get() = ClockSettingsDefaults.analogDateFormat
        set(value) {
            ClockSettingsDefaults.analogDateFormat = value
        }

    /** The background: a solid colour, the app picture, or a picture file (picturePath). */
    var isColorBackground: Boolean
        get() = ClockSettingsDefaults.backgroundColorChange
        set(value) {
            ClockSettingsDefaults.backgroundColorChange = value
        }
    var isDefaultBackground: Boolean
        get() = ClockSettingsDefaults.backgroundPicAppBitmap
        set(value) {
            ClockSettingsDefaults.backgroundPicAppBitmap = value
        }
    var isPictureBackground: Boolean
        get() = ClockSettingsDefaults.backgroundPicChange
        set(value) {
            ClockSettingsDefaults.backgroundPicChange = value
        }
    var picturePath: String?
        get() = ClockSettingsDefaults.backgroundPicUri
        set(value) {
            ClockSettingsDefaults.backgroundPicUri = value
        }

    /**
     * The hand and dial drawables accept null, which leaves that part without a stored drawable.
     */
    var dialDrawable: Drawable?
        get() = ClockSettingsDefaults.dialDrawable
        set(value) {
            ClockSettingsDefaults.dialDrawable = value
        }
    var hourDrawable: Drawable?
        get() = ClockSettingsDefaults.hourDrawable
        set(value) {
            ClockSettingsDefaults.hourDrawable = value
        }
    var minuteDrawable: Drawable?
        get() = ClockSettingsDefaults.minuteDrawable
        set(value) {
            ClockSettingsDefaults.minuteDrawable = value
        }
    var secondDrawable: Drawable?
        get() = ClockSettingsDefaults.secondDrawable
        set(value) {
            ClockSettingsDefaults.secondDrawable = value
        }
}
