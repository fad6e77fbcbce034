/*
 * Stateless facade over ClockSettings: every property and function reads or writes the matching
 * ClockSettings member at the moment it is called, so values persist exactly as ClockSettings
 * keeps them. Several names share one target: selectedWidgetName and clockType are the same field,
 * and both imagePath and setBackgroundPicture write backgroundPicUri. PrefsHelper in this package
 * has the same shape over ClockSettingsDefaults.
 */
package app.util2

import android.app.Activity
import android.content.Context
import app.clock.TextClockDetail

/**
 * The regular settings store (ClockSettings) under the names the text clock screen writes its clock and
 * background by.
 */
object Pref {
    /**
     * The three background-kind flags are independent here: setting one leaves the other two as
     * they were.
     */
    var isColorBackground: Boolean
        get() = ClockSettings.isBackgroundColorChange
        set(value) {
            ClockSettings.isBackgroundColorChange = value
        }
    var isPicBackground: Boolean
        get() = ClockSettings.isBackgroundPicChange
        set(value) {
            ClockSettings.isBackgroundPicChange = value
        }
    var isAppBitmapBackground: Boolean
        get() = ClockSettings.isBackgroundPicAppBitmap
        set(value) {
            ClockSettings.isBackgroundPicAppBitmap = value
        }
    /**
     * Same target as setBackgroundPicture, and a null is passed through unchanged.
     */
    var imagePath: String?
        get() = ClockSettings.backgroundPicUri
        set(value) {
            ClockSettings.backgroundPicUri = value
        }
    /**
     * Alias of clockType below, since both read and write ClockSettings.clockType.
     */
    var selectedWidgetName: String?
        get() = ClockSettings.clockType
        set(value) {
            ClockSettings.clockType = value
        }
    var saveTextClockDetailBitmap: TextClockDetail?
        get() = ClockSettings.textClockDetails
        set(value) {
            ClockSettings.textClockDetails = value
        }
    /**
     * The text clock's position is a Float pair, while its bounds below are Ints.
     */
    var x: Float
        get() = ClockSettings.textClockX
        set(value) {
            ClockSettings.textClockX = value
        }
    var y: Float
        get() = ClockSettings.textClockY
        set(value) {
            ClockSettings.textClockY = value
        }
    /**
     * left, top, right and bottom are stored separately, so nothing here keeps left at most right
     * or top at most bottom.
     */
    var left: Int
        get() = ClockSettings.textClockLeft
        set(value) {
            ClockSettings.textClockLeft = value
        }
    var top: Int
        get() = ClockSettings.textClockTop
        set(value) {
            ClockSettings.textClockTop = value
        }
    var bottom: Int
        get() = ClockSettings.textClockBottom
        set(value) {
            ClockSettings.textClockBottom = value
        }
    var right: Int
        get() = ClockSettings.textClockRight
        set(value) {
            ClockSettings.textClockRight = value
        }
    var width: Int
        get() = ClockSettings.textClockWidth
        set(value) {
            ClockSettings.textClockWidth = value
        }
    var height: Int
        get() = ClockSettings.textClockHeight
        set(value) {
            ClockSettings.textClockHeight = value
        }
    /**
     * Sizes of the quote, vertical quote and date boxes, with each width and height stored on its
     * own.
     */
    var quoteWidth: Int
        get() = ClockSettings.quoteWidth
        set(value) {
            ClockSettings.quoteWidth = value
        }
    var quoteHeight: Int
        get() = ClockSettings.quoteHeight
        set(value) {
            ClockSettings.quoteHeight = value
        }
    var verticalQuoteWidth: Int
        get() = ClockSettings.verticalQuoteWidth
        set(value) {
            ClockSettings.verticalQuoteWidth = value
        }
    var verticalQuoteHeight: Int
        get() = ClockSettings.verticalQuoteHeight
        set(value) {
            ClockSettings.verticalQuoteHeight = value
        }
    var dateWidth: Int
        get() = ClockSettings.dateWidth
        set(value) {
            ClockSettings.dateWidth = value
        }
    var dateHeight: Int
        get() = ClockSettings.dateHeight
        set(value) {
            ClockSettings.dateHeight = value
        }

    var clockType: String?
        get() = ClockSettings.clockType
        set(value) {
            ClockSettings.clockType = value
        }

    /**
     * The colour goes in as a String, unlike the Int colour that Background holds.
     */
    fun setBackgroundColor(color: String) {
        ClockSettings.backgroundColor = color
    }

    fun setBackgroundPicture(path: String?) {
        ClockSettings.backgroundPicUri = path
    }

    /** Sets the clock wallpaper (ClockSettings.applyWallpaper). */
    fun applyClockSetting(context: Context, activity: Activity) = ClockSettings.applyWallpaper(context, activity)
}
