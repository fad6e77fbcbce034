/*
 * Names the analog clock's settings as properties over app.util2.ClockSettings and stores nothing
 * itself. Each getter reads, and each setter writes, one ClockSettings field at once. clockType
 * and the four background properties share their fields with WallpaperConfig, so the emoji and
 * picture screens see one background choice. The place, size, fonts, colours and date format are
 * analog fields of their own. The four Drawable properties keep the dial and hand images under the
 * same pattern.
 */
package common

import android.graphics.drawable.Drawable
import app.clock.ClockDetails
import app.util2.ClockSettings

/**
 * The regular settings store (ClockSettings) under the names the picture clock screen writes the
 * analog clock's look and place by.
 */
object WallpaperSettings {
    /**
     * A getter only, read through to ClockSettings.prefs on each access.
     */
    val prefs get() = ClockSettings.prefs

    var clockType: String?
        get() = ClockSettings.clockType
        set(value) {
            ClockSettings.clockType = value
        }
    var clockName: String?
        get() = ClockSettings.clockDesign
        set(value) {
            // clockName writes clockDesign, and clock holds the whole ClockDetails object beside
            // it; nothing here keeps the two in step.
            ClockSettings.clockDesign = value
        }
    var clock: ClockDetails?
        get() = ClockSettings.clock
        set(value) {
            ClockSettings.clock = value
        }
    var dateFormat: String?
        get() = ClockSettings.dateFormatAnalog
        set(value) {
            // Separate from WallpaperConfig.dateFormat, which writes dateFormatEmoji.
            ClockSettings.dateFormatAnalog = value
        }
    // The place and size the receiver stores for an analog clock (clockLeft.., as the analog screen writes them).
    var left: Int
        get() = ClockSettings.clockLeft
        set(value) {
            ClockSettings.clockLeft = value
        }
    var right: Int
        get() = ClockSettings.clockRight
        set(value) {
            ClockSettings.clockRight = value
        }
    var top: Int
        get() = ClockSettings.clockTop
        set(value) {
            ClockSettings.clockTop = value
        }
    var bottom: Int
        get() = ClockSettings.clockBottom
        set(value) {
            ClockSettings.clockBottom = value
        }
    var clockX: Float
        get() = ClockSettings.clockX
        set(value) {
            // clockX and clockY are Floats while the edges and size are Ints; all of them pass
            // through with no check.
            ClockSettings.clockX = value
        }
    var clockY: Float
        get() = ClockSettings.clockY
        set(value) {
            ClockSettings.clockY = value
        }
    var width: Int
        get() = ClockSettings.clockWidth
        set(value) {
            ClockSettings.clockWidth = value
        }
    var height: Int
        get() = ClockSettings.clockHeight
        set(value) {
            ClockSettings.clockHeight = value
        }
    var dateFont: Int
        get() = ClockSettings.analogDateFont
        set(value) {
            // dateFont and batteryFont write the analog fields analogDateFont and
            // analogBatteryFont.
            ClockSettings.analogDateFont = value
        }
    // The date colour the receiver stores as "analogDateColor" (ClockSettings.dateColor).
    var dateColor: Int
        get() = ClockSettings.dateColor
        set(value) {
            ClockSettings.dateColor = value
        }
    // The time colour the receiver stores as "digitalTimeColor" (ClockSettings.digitalTimeColor).
    var timeColor: Int
        get() = ClockSettings.digitalTimeColor
        set(value) {
            ClockSettings.digitalTimeColor = value
        }
    var batteryColor: Int
        get() = ClockSettings.analogBatteryColor
        set(value) {
            ClockSettings.analogBatteryColor = value
        }
    var batteryFont: Int
        get() = ClockSettings.analogBatteryFont
        set(value) {
            ClockSettings.analogBatteryFont = value
        }

    /** The background: a solid colour, the app picture, or a picture file (picturePath). */
    var isColorBackground: Boolean
        get() = ClockSettings.isBackgroundColorChange
        set(value) {
            ClockSettings.isBackgroundColorChange = value
        }
    var isDefaultBackground: Boolean
        get() = ClockSettings.isBackgroundPicAppBitmap
        set(value) {
            // isDefaultBackground is the field isBackgroundPicAppBitmap, which WallpaperConfig
            // calls isAppBitmapBackground.
            ClockSettings.isBackgroundPicAppBitmap = value
        }
    var isPictureBackground: Boolean
        get() = ClockSettings.isBackgroundPicChange
        set(value) {
            // The three background flags are independent fields; setting one here leaves the other
            // two unchanged.
            ClockSettings.isBackgroundPicChange = value
        }
    var picturePath: String?
        get() = ClockSettings.backgroundPicUri
        set(value) {
            // Shared with WallpaperConfig.backgroundPath; a null path is stored as given.
            ClockSettings.backgroundPicUri = value
        }

    var dialDrawable: Drawable?
        get() = ClockSettings.dialDrawable
        set(value) {
            // The four drawables are held in ClockSettings, so a Drawable set here stays reachable
            // from there until it is replaced or set to null.
            ClockSettings.dialDrawable = value
        }
    var hourDrawable: Drawable?
        get() = ClockSettings.hourDrawable
        set(value) {
            ClockSettings.hourDrawable = value
        }
    var minuteDrawable: Drawable?
        get() = ClockSettings.minuteDrawable
        set(value) {
            ClockSettings.minuteDrawable = value
        }
    var secondDrawable: Drawable?
        get() = ClockSettings.secondDrawable
        set(value) {
            ClockSettings.secondDrawable = value
        }
}
