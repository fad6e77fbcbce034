package helpers

import app.util2.ClockSettings
import app.util2.ClockSettingsDefaults

// The settings holders as the edge clock screen (EdgeClockCustomizationFragment) names them: each
// property reads and writes the public static of app.util2.ClockSettings / ClockSettingsDefaults
// that holds it (the edge clock's geometry in the edgeClock* fields, its text colours in
// time/dateTextColor, ...), each set* function writes one field.

/**
 * The edge screen's settings in ClockSettings.
 */
object ClockSettingsRef {
    var appBitmapPath: String?
        get() = ClockSettings.backgroundPicUri
        set(value) { ClockSettings.backgroundPicUri = value }
    fun applyWallpaper(context: android.content.Context, activity: android.app.Activity) = ClockSettings.applyWallpaper(context, activity)
    var batteryBackgroundColor: Int
        get() = ClockSettings.batteryBackgroundColor
        set(value) { ClockSettings.batteryBackgroundColor = value }
    var batteryBackgroundResource: Int
        get() = ClockSettings.batteryBackgroundResource
        set(value) { ClockSettings.batteryBackgroundResource = value }
    var batteryColor: Int
        get() = ClockSettings.edgeBatteryColor
        set(value) { ClockSettings.edgeBatteryColor = value }
    var batteryFontFamily: Int
        get() = ClockSettings.edgeBatteryFontName
        set(value) { ClockSettings.edgeBatteryFontName = value }
    var batteryTextSize: Float
        get() = ClockSettings.edgeBatteryFontSize
        set(value) { ClockSettings.edgeBatteryFontSize = value }
    var batteryViewHeight: Int
        get() = ClockSettings.batteryHeight
        set(value) { ClockSettings.batteryHeight = value }
    var batteryViewWidth: Int
        get() = ClockSettings.batteryWidth
        set(value) { ClockSettings.batteryWidth = value }
    var clockBottom: Int
        get() = ClockSettings.edgeClockBottom
        set(value) { ClockSettings.edgeClockBottom = value }
    var clockCategory: Int
        get() = ClockSettings.edgeCategory
        set(value) { ClockSettings.edgeCategory = value }
    var clockHeight: Int
        get() = ClockSettings.edgeClockHeight
        set(value) { ClockSettings.edgeClockHeight = value }
    var clockLeft: Int
        get() = ClockSettings.edgeClockLeft
        set(value) { ClockSettings.edgeClockLeft = value }
    var clockRight: Int
        get() = ClockSettings.edgeClockRight
        set(value) { ClockSettings.edgeClockRight = value }
    var clockTop: Int
        get() = ClockSettings.edgeClockTop
        set(value) { ClockSettings.edgeClockTop = value }
    var clockType: String?
        get() = ClockSettings.clockType
        set(value) { ClockSettings.clockType = value }
    var clockWidth: Int
        get() = ClockSettings.edgeClockWidth
        set(value) { ClockSettings.edgeClockWidth = value }
    var clockX: Float
        get() = ClockSettings.edgeClockX
        set(value) { ClockSettings.edgeClockX = value }
    var clockY: Float
        get() = ClockSettings.edgeClockY
        set(value) { ClockSettings.edgeClockY = value }
    var dateBackgroundColor: Int
        get() = ClockSettings.dateBackgroundColor
        set(value) { ClockSettings.dateBackgroundColor = value }
    var dateBackgroundResource: Int
        get() = ClockSettings.dateBackgroundResource
        set(value) { ClockSettings.dateBackgroundResource = value }
    var dateColor: Int
        get() = ClockSettings.dateTextColor
        set(value) { ClockSettings.dateTextColor = value }
    var dateFontFamily: Int
        get() = ClockSettings.dateFontName
        set(value) { ClockSettings.dateFontName = value }
    var dateFormat: String?
        get() = ClockSettings.dateFormatEdge
        set(value) { ClockSettings.dateFormatEdge = value }
    var dateTextSize: Float
        get() = ClockSettings.dateFontSize
        set(value) { ClockSettings.dateFontSize = value }
    var dateViewHeight: Int
        get() = ClockSettings.dateHeight
        set(value) { ClockSettings.dateHeight = value }
    var dateViewWidth: Int
        get() = ClockSettings.dateWidth
        set(value) { ClockSettings.dateWidth = value }
    var isBackgroundAppBitmap: Boolean
        get() = ClockSettings.isBackgroundPicAppBitmap
        set(value) { ClockSettings.isBackgroundPicAppBitmap = value }
    var isBackgroundColor: Boolean
        get() = ClockSettings.isBackgroundColorChange
        set(value) { ClockSettings.isBackgroundColorChange = value }
    var isBackgroundPic: Boolean
        get() = ClockSettings.isBackgroundPicChange
        set(value) { ClockSettings.isBackgroundPicChange = value }
    var optionFlag: Boolean
        get() = ClockSettings.optionFlag
        set(value) { ClockSettings.optionFlag = value }
    fun setBackgroundColor(value: String?) {
        ClockSettings.backgroundColor = value
    }
    fun setBackgroundPath(value: String?) {
        ClockSettings.backgroundPicUri = value
    }
    var showBatteryPercentage: Boolean
        get() = ClockSettings.isShowBatteryEdge
        set(value) { ClockSettings.isShowBatteryEdge = value }
    var styleFlag: Boolean
        get() = ClockSettings.styleFlag
        set(value) { ClockSettings.styleFlag = value }
    var timeBackgroundColor: Int
        get() = ClockSettings.timeBackgroundColor
        set(value) { ClockSettings.timeBackgroundColor = value }
    var timeBackgroundResource: Int
        get() = ClockSettings.timeBackgroundResource
        set(value) { ClockSettings.timeBackgroundResource = value }
    var timeColor: Int
        get() = ClockSettings.timeTextColor
        set(value) { ClockSettings.timeTextColor = value }
    var timeFontFamily: Int
        get() = ClockSettings.timeFontName
        set(value) { ClockSettings.timeFontName = value }
    var timeTextSize: Float
        get() = ClockSettings.timeFontSize
        set(value) { ClockSettings.timeFontSize = value }
    var timeViewHeight: Int
        get() = ClockSettings.timeHeight
        set(value) { ClockSettings.timeHeight = value }
    var timeViewWidth: Int
        get() = ClockSettings.timeWidth
        set(value) { ClockSettings.timeWidth = value }
}

/**
 * The edge screen's settings in ClockSettingsDefaults (imported there as ClockSettingsDefaults).
 */
object ClockSettingsDefaultsRef {
    var appBitmapPath: String?
        get() = ClockSettingsDefaults.backgroundPicUri
        set(value) { ClockSettingsDefaults.backgroundPicUri = value }
    var batteryBackgroundColor: Int
        get() = ClockSettingsDefaults.batteryBackgroundColor
        set(value) { ClockSettingsDefaults.batteryBackgroundColor = value }
    var batteryBackgroundResource: Int
        get() = ClockSettingsDefaults.batteryBackgroundResource
        set(value) { ClockSettingsDefaults.batteryBackgroundResource = value }
    var batteryColor: Int
        get() = ClockSettingsDefaults.edgeBatteryColor
        set(value) { ClockSettingsDefaults.edgeBatteryColor = value }
    var batteryFontFamily: Int
        get() = ClockSettingsDefaults.edgeBatteryFontname
        set(value) { ClockSettingsDefaults.edgeBatteryFontname = value }
    var batteryTextSize: Float
        get() = ClockSettingsDefaults.edgeBatteryFontsize
        set(value) { ClockSettingsDefaults.edgeBatteryFontsize = value }
    var batteryViewHeight: Int
        get() = ClockSettingsDefaults.batteryHeight
        set(value) { ClockSettingsDefaults.batteryHeight = value }
    var batteryViewWidth: Int
        get() = ClockSettingsDefaults.batteryWidth
        set(value) { ClockSettingsDefaults.batteryWidth = value }
    var clockBottom: Int
        get() = ClockSettingsDefaults.edgeClockBottom
        set(value) { ClockSettingsDefaults.edgeClockBottom = value }
    var clockCategory: Int
        get() = ClockSettingsDefaults.edgeCategory
        set(value) { ClockSettingsDefaults.edgeCategory = value }
    var clockHeight: Int
        get() = ClockSettingsDefaults.edgeClockHeight
        set(value) { ClockSettingsDefaults.edgeClockHeight = value }
    var clockLeft: Int
        get() = ClockSettingsDefaults.edgeClockLeft
        set(value) { ClockSettingsDefaults.edgeClockLeft = value }
    var clockRight: Int
        get() = ClockSettingsDefaults.edgeClockRight
        set(value) { ClockSettingsDefaults.edgeClockRight = value }
    var clockTop: Int
        get() = ClockSettingsDefaults.edgeClockTop
        set(value) { ClockSettingsDefaults.edgeClockTop = value }
    var clockWidth: Int
        get() = ClockSettingsDefaults.edgeClockWidth
        set(value) { ClockSettingsDefaults.edgeClockWidth = value }
    var clockX: Float
        get() = ClockSettingsDefaults.edgeClockX
        set(value) { ClockSettingsDefaults.edgeClockX = value }
    var clockY: Float
        get() = ClockSettingsDefaults.edgeClockY
        set(value) { ClockSettingsDefaults.edgeClockY = value }
    var dateBackgroundColor: Int
        get() = ClockSettingsDefaults.dateBackgroundColor
        set(value) { ClockSettingsDefaults.dateBackgroundColor = value }
    var dateBackgroundResource: Int
        get() = ClockSettingsDefaults.dateBackgroundResource
        set(value) { ClockSettingsDefaults.dateBackgroundResource = value }
    var dateColor: Int
        get() = ClockSettingsDefaults.dateTextColor
        set(value) { ClockSettingsDefaults.dateTextColor = value }
    var dateFontFamily: Int
        get() = ClockSettingsDefaults.dateFontname
        set(value) { ClockSettingsDefaults.dateFontname = value }
    var dateTextSize: Float
        get() = ClockSettingsDefaults.dateFontsize
        set(value) { ClockSettingsDefaults.dateFontsize = value }
    var dateViewHeight: Int
        get() = ClockSettingsDefaults.dateHeight
        set(value) { ClockSettingsDefaults.dateHeight = value }
    var dateViewWidth: Int
        get() = ClockSettingsDefaults.dateWidth
        set(value) { ClockSettingsDefaults.dateWidth = value }
    var isBackgroundAppBitmap: Boolean
        get() = ClockSettingsDefaults.backgroundPicAppBitmap
        set(value) { ClockSettingsDefaults.backgroundPicAppBitmap = value }
    var isBackgroundColor: Boolean
        get() = ClockSettingsDefaults.backgroundColorChange
        set(value) { ClockSettingsDefaults.backgroundColorChange = value }
    var isBackgroundPic: Boolean
        get() = ClockSettingsDefaults.backgroundPicChange
        set(value) { ClockSettingsDefaults.backgroundPicChange = value }
    var optionFlag: Boolean
        get() = ClockSettingsDefaults.optionFlag
        set(value) { ClockSettingsDefaults.optionFlag = value }
    fun setBackgroundColor(value: String?) {
        ClockSettingsDefaults.backgroundColor = value
    }
    fun setBackgroundPath(value: String?) {
        ClockSettingsDefaults.backgroundPicUri = value
    }
    fun setClockType(value: String?) {
        ClockSettingsDefaults.clockType = value
    }
    fun setDateFormat(value: String?) {
        ClockSettingsDefaults.dateFormatEdge = value
    }
    var showBatteryPercentage: Boolean
        get() = ClockSettingsDefaults.isShowBatteryEdge
        set(value) { ClockSettingsDefaults.isShowBatteryEdge = value }
    var styleFlag: Boolean
        get() = ClockSettingsDefaults.styleFlag
        set(value) { ClockSettingsDefaults.styleFlag = value }
    var timeBackgroundColor: Int
        get() = ClockSettingsDefaults.timeBackgroundColor
        set(value) { ClockSettingsDefaults.timeBackgroundColor = value }
    var timeBackgroundResource: Int
        get() = ClockSettingsDefaults.timeBackgroundResource
        set(value) { ClockSettingsDefaults.timeBackgroundResource = value }
    var timeColor: Int
        get() = ClockSettingsDefaults.timeTextColor
        set(value) { ClockSettingsDefaults.timeTextColor = value }
    var timeFontFamily: Int
        get() = ClockSettingsDefaults.timeFontname
        set(value) { ClockSettingsDefaults.timeFontname = value }
    var timeTextSize: Float
        get() = ClockSettingsDefaults.timeFontsize
        set(value) { ClockSettingsDefaults.timeFontsize = value }
    var timeViewHeight: Int
        get() = ClockSettingsDefaults.timeHeight
        set(value) { ClockSettingsDefaults.timeHeight = value }
    var timeViewWidth: Int
        get() = ClockSettingsDefaults.timeWidth
        set(value) { ClockSettingsDefaults.timeWidth = value }
}
