/*
 * Stateless facade over ClockSettingsDefaults, shaped like Pref: each property reads or writes the
 * matching ClockSettingsDefaults member on every access, and no copy is kept here. The names match
 * Pref's except textClockDetail, which Pref calls saveTextClockDetailBitmap; Pref's
 * selectedWidgetName and applyClockSetting have no counterpart. This is app.util2.PrefsHelper, a
 * separate type from the app.common.PrefsHelper that ClockRuntime holds.
 */
package app.util2

import android.app.Activity
import android.content.Context
import app.clock.TextClockDetail

/**
 * The defaults settings store (ClockSettingsDefaults) under the names the text clock screen writes its
 * clock and background by.
 */
object PrefsHelper {
    /**
     * The backing fields here are named without the is- prefix that ClockSettings uses, and
     * setting one flag does not clear the others.
     */
    var isColorBackground: Boolean
        get() = ClockSettingsDefaults.backgroundColorChange
        set(value) {
            ClockSettingsDefaults.backgroundColorChange = value
        }
    var isPicBackground: Boolean
        get() = ClockSettingsDefaults.backgroundPicChange
        set(value) {
            ClockSettingsDefaults.backgroundPicChange = value
        }
    var isAppBitmapBackground: Boolean
        get() = ClockSettingsDefaults.backgroundPicAppBitmap
        set(value) {
            ClockSettingsDefaults.backgroundPicAppBitmap = value
        }
    /**
     * Same field that setBackgroundPicture writes, and a null passes straight through.
     */
    var imagePath: String?
        get() = ClockSettingsDefaults.backgroundPicUri
        set(value) {
            ClockSettingsDefaults.backgroundPicUri = value
        }
    var textClockDetail: TextClockDetail?
        get() = ClockSettingsDefaults.textClockDetails
        set(value) {
            ClockSettingsDefaults.textClockDetails = value
        }
    /**
     * Position is stored as Floats; the bounds below are separate Ints, with no ordering enforced
     * between them.
     */
    var x: Float
        get() = ClockSettingsDefaults.textClockX
        set(value) {
            ClockSettingsDefaults.textClockX = value
        }
    var y: Float
        get() = ClockSettingsDefaults.textClockY
        set(value) {
            ClockSettingsDefaults.textClockY = value
        }
    var left: Int
        get() = ClockSettingsDefaults.textClockLeft
        set(value) {
            ClockSettingsDefaults.textClockLeft = value
        }
    var top: Int
        get() = ClockSettingsDefaults.textClockTop
        set(value) {
            ClockSettingsDefaults.textClockTop = value
        }
    var bottom: Int
        get() = ClockSettingsDefaults.textClockBottom
        set(value) {
            ClockSettingsDefaults.textClockBottom = value
        }
    var right: Int
        get() = ClockSettingsDefaults.textClockRight
        set(value) {
            ClockSettingsDefaults.textClockRight = value
        }
    var width: Int
        get() = ClockSettingsDefaults.textClockWidth
        set(value) {
            ClockSettingsDefaults.textClockWidth = value
        }
    var height: Int
        get() = ClockSettingsDefaults.textClockHeight
        set(value) {
            ClockSettingsDefaults.textClockHeight = value
        }
    /**
     * Quote, vertical quote and date box sizes, each dimension in its own field.
     */
    var quoteWidth: Int
        get() = ClockSettingsDefaults.quoteWidth
        set(value) {
            ClockSettingsDefaults.quoteWidth = value
        }
    var quoteHeight: Int
        get() = ClockSettingsDefaults.quoteHeight
        set(value) {
            ClockSettingsDefaults.quoteHeight = value
        }
    var verticalQuoteWidth: Int
        get() = ClockSettingsDefaults.verticalQuoteWidth
        set(value) {
            ClockSettingsDefaults.verticalQuoteWidth = value
        }
    var verticalQuoteHeight: Int
        get() = ClockSettingsDefaults.verticalQuoteHeight
        set(value) {
            ClockSettingsDefaults.verticalQuoteHeight = value
        }
    var dateWidth: Int
        get() = ClockSettingsDefaults.dateWidth
        set(value) {
            ClockSettingsDefaults.dateWidth = value
        }
    var dateHeight: Int
        get() = ClockSettingsDefaults.dateHeight
        set(value) {
            ClockSettingsDefaults.dateHeight = value
        }

    /**
     * The only clock-type name here, since this store has no selectedWidgetName alias.
     */
    var clockType: String?
        get() = ClockSettingsDefaults.clockType
        set(value) {
            ClockSettingsDefaults.clockType = value
        }

    /**
     * The colour is stored as a String in the defaults store too.
     */
    fun setBackgroundColor(color: String) {
        ClockSettingsDefaults.backgroundColor = color
    }

    fun setBackgroundPicture(path: String?) {
        ClockSettingsDefaults.backgroundPicUri = path
    }
}
