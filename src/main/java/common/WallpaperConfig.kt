/*
 * Names the emoji clock's settings as properties over the fields of app.util2.ClockSettings, and
 * holds nothing itself. Each getter reads, and each setter writes, one field at once. The clock
 * type and the four background properties back onto the same fields WallpaperSettings uses, so the
 * emoji screen and the picture screen share one background choice and one clock type. The place,
 * size, colour, font and format properties use emoji-only fields. Values pass through unchanged,
 * and no range or format check is made here.
 */
package common

import app.util2.ClockSettings

/**
 * The emoji screen's first store as it names it (WallpaperConfig.x): the values the live wallpaper (GartaVoService's
 * engine) and ClockSettingsReceiver.pushClockSettings read, the emoji fields of app.util2.ClockSettings (emojiClockLeft,
 * emojiBoxesSize, ...), and its background flags. Each name reads and writes that one field.
 */
object WallpaperConfig {
    /**
     * A getter only, read again on every access, so it reflects whatever ClockSettings.settings
     * holds at that moment.
     */
    val settings get() = ClockSettings.settings
    var clockType: String?
        get() = ClockSettings.clockType
        set(value) {
            // Same field as WallpaperSettings.clockType, so whichever screen writes last decides
            // the type.
            ClockSettings.clockType = value
        }
    var isColorBackground: Boolean
        get() = ClockSettings.isBackgroundColorChange
        set(value) {
            ClockSettings.isBackgroundColorChange = value
        }
    /**
     * isColorBackground, isPicBackground and isAppBitmapBackground are three separate flags;
     * setting one here leaves the other two as they were.
     */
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
    var backgroundPath: String?
        get() = ClockSettings.backgroundPicUri
        set(value) {
            // Same field as WallpaperSettings.picturePath; a null is passed through as it is.
            ClockSettings.backgroundPicUri = value
        }
    var left: Int
        get() = ClockSettings.emojiClockLeft
        set(value) {
            // left, right, top and bottom are the emoji clock's own fields, separate from the
            // analog clock's clockLeft and the rest in WallpaperSettings.
            ClockSettings.emojiClockLeft = value
        }
    var right: Int
        get() = ClockSettings.emojiClockRight
        set(value) {
            ClockSettings.emojiClockRight = value
        }
    var top: Int
        get() = ClockSettings.emojiClockTop
        set(value) {
            ClockSettings.emojiClockTop = value
        }
    var bottom: Int
        get() = ClockSettings.emojiClockBottom
        set(value) {
            ClockSettings.emojiClockBottom = value
        }
    var width: Int
        get() = ClockSettings.emojiClockWidth
        set(value) {
            ClockSettings.emojiClockWidth = value
        }
    var height: Int
        get() = ClockSettings.emojiClockHeight
        set(value) {
            ClockSettings.emojiClockHeight = value
        }
    var posX: Float
        get() = ClockSettings.emojiClockX
        set(value) {
            // posX and posY are Floats, unlike the Int edges and size, and they are written
            // without rounding.
            ClockSettings.emojiClockX = value
        }
    var posY: Float
        get() = ClockSettings.emojiClockY
        set(value) {
            ClockSettings.emojiClockY = value
        }
    var category: Int
        get() = ClockSettings.emojiCategory
        set(value) {
            ClockSettings.emojiCategory = value
        }
    var emoji: Int
        get() = ClockSettings.emojiPath
        set(value) {
            // The emoji is an Int stored in the field named emojiPath, and category is stored in
            // emojiCategory; no lookup happens here.
            ClockSettings.emojiPath = value
        }
    var timeBackgroundColor: Int
        get() = ClockSettings.emojiTimeBackgroundColor
        set(value) {
            ClockSettings.emojiTimeBackgroundColor = value
        }
    var timeColor: Int
        get() = ClockSettings.emojiTimeTextColor
        set(value) {
            ClockSettings.emojiTimeTextColor = value
        }
    var isCircle: Boolean
        get() = ClockSettings.isEmojiCircle
        set(value) {
            ClockSettings.isEmojiCircle = value
        }
    var circleColor: Int
        get() = ClockSettings.emojiBoundaryColor
        set(value) {
            // circleColor writes emojiBoundaryColor and isCircle writes isEmojiCircle; the
            // property names differ from the fields.
            ClockSettings.emojiBoundaryColor = value
        }
    var timeFontFamily: Int
        get() = ClockSettings.emojiTimeFontName
        set(value) {
            // Font families are Ints, stored in fields named ...FontName, while the text sizes are
            // Floats.
            ClockSettings.emojiTimeFontName = value
        }
    var dateFontFamily: Int
        get() = ClockSettings.emojiDateFontName
        set(value) {
            ClockSettings.emojiDateFontName = value
        }
    var timeTextSize: Float
        get() = ClockSettings.emojiTimeFontSize
        set(value) {
            ClockSettings.emojiTimeFontSize = value
        }
    var dateTextSize: Float
        get() = ClockSettings.emojiDateFontSize
        set(value) {
            ClockSettings.emojiDateFontSize = value
        }
    var dateColor: Int
        get() = ClockSettings.emojiClockDateColor
        set(value) {
            ClockSettings.emojiClockDateColor = value
        }
    var is24Hour: Boolean
        get() = ClockSettings.is24Emoji
        set(value) {
            ClockSettings.is24Emoji = value
        }
    var showSeconds: Boolean
        get() = ClockSettings.showSeconds
        set(value) {
            // showSeconds backs onto ClockSettings.showSeconds, which has no emoji prefix, so any
            // other reader of that field sees the same value.
            ClockSettings.showSeconds = value
        }
    var showBatteryPercentage: Boolean
        get() = ClockSettings.isShowBatteryEmoji
        set(value) {
            ClockSettings.isShowBatteryEmoji = value
        }
    var batteryFontFamily: Int
        get() = ClockSettings.emojiBatteryFontName
        set(value) {
            ClockSettings.emojiBatteryFontName = value
        }
    var batteryTextSize: Float
        get() = ClockSettings.emojiBatteryFontSize
        set(value) {
            ClockSettings.emojiBatteryFontSize = value
        }
    var batteryColor: Int
        get() = ClockSettings.emojiBatteryColor
        set(value) {
            ClockSettings.emojiBatteryColor = value
        }
    var boxesSize: Float
        get() = ClockSettings.emojiBoxesSize
        set(value) {
            ClockSettings.emojiBoxesSize = value
        }
    var timeCorners: Float
        get() = ClockSettings.emojiTimeCorner
        set(value) {
            ClockSettings.emojiTimeCorner = value
        }
    var outerBoxStroke: Int
        get() = ClockSettings.emojiOuterBoxStroke
        set(value) {
            ClockSettings.emojiOuterBoxStroke = value
        }
    var outerBoxCorner: Int
        get() = ClockSettings.emojiOuterBoxRadius
        set(value) {
            // outerBoxCorner writes emojiOuterBoxRadius; timeCorners (a Float) and outerBoxStroke
            // (an Int) likewise use their own emoji fields.
            ClockSettings.emojiOuterBoxRadius = value
        }
    var dateFormat: String?
        get() = ClockSettings.dateFormatEmoji
        set(value) {
            // Separate from WallpaperSettings.dateFormat, which writes dateFormatAnalog.
            ClockSettings.dateFormatEmoji = value
        }
}
