/*
 * Maps the digital clock screen's settings onto two static holders, ClockSettings and
 * ClockSettingsDefaults, and copies values from a DigitalClockCustomView into them. Two objects
 * expose the holders' statics as properties that read and write them directly. Nothing here keeps
 * state of its own: every property access and every step reaches the static field at that moment.
 * The *Static and *Default steps copy the same view values but target different holders. The two
 * holders use different names for the same setting; for example, bottomPosition is
 * digitalClockBottom in one and bottomPosition in the other.
 */
package com.talnoren.customizableclocks.ui.fragments.clocks

import app.ui.binding.ClockCustomizationBinding
import app.util2.ClockSettings
import app.util2.ClockSettingsDefaults
import com.talnoren.customizableclocks.customviews.digitalclockview.DigitalClockCustomView

// The names applyClockSettings2 of DigitalClockCustomizationFragment writes the digital screen's
// settings through. It names the two settings holders as values (val settings = ClockSettings):
// DigitalClockSettingsValue and DigitalClockSettingsDefaultsValue are those values, one property
// per public static of app.util2.ClockSettings / ClockSettingsDefaults. Its step helpers
// (ClockBindingHelpers.topStatic, ClockViewUtils.leftDefault, ...) are DigitalClockSettingSteps:
// each copies one value of the clock view into a holder (the *Static steps into ClockSettings,
// the *Default steps into the ClockSettingsDefaults value passed in) and returns the fragment's
// binding, so a chain goes on with the next step's view.

/**
 * ClockSettings as a value: reads and writes its public statics. The places, colours, fonts and flags
 * are the digital* statics ClockSettingsReceiver.pushClockSettings stores for clockType "digital".
 */
object DigitalClockSettingsValue {
    /** The screen's text size in pixels: ClockSettings.digitalFontSize (its int fontSize is another setting). */
    var fontSize: Float
        get() = ClockSettings.digitalFontSize
        set(value) { ClockSettings.digitalFontSize = value }
    /** The screen's design id ("1".."36", clockFontName): the clockDesign the receiver stores and the engines draw. */
    var fontName: String?
        get() = ClockSettings.clockDesign
        set(value) { ClockSettings.clockDesign = value }
    /**
     * Not a digital* static: this is the single ClockSettings.clockType, so writing it here
     * changes what every reader of that static sees.
     */
    var clockType: String?
        get() = ClockSettings.clockType
        set(value) { ClockSettings.clockType = value }
    var digitalEnabled: Boolean
        get() = ClockSettings.digitalEnabled
        set(value) { ClockSettings.digitalEnabled = value }
    var bottomPosition: Int
        get() = ClockSettings.digitalClockBottom
        set(value) { ClockSettings.digitalClockBottom = value }
    /**
     * leftPosition and topPosition are digitalClockX and digitalClockY. They are Float like
     * View.getX and getY, which add translation to the laid-out edge.
     */
    var leftPosition: Float
        get() = ClockSettings.digitalClockX
        set(value) { ClockSettings.digitalClockX = value }
    var topPosition: Float
        get() = ClockSettings.digitalClockY
        set(value) { ClockSettings.digitalClockY = value }
    /**
     * clockLeft, clockRight and clockTop are Int edges, which the left, right and top steps below
     * copy from the view's laid-out position.
     */
    var clockLeft: Int
        get() = ClockSettings.digitalClockLeft
        set(value) { ClockSettings.digitalClockLeft = value }
    var clockRight: Int
        get() = ClockSettings.digitalClockRight
        set(value) { ClockSettings.digitalClockRight = value }
    var clockTop: Int
        get() = ClockSettings.digitalClockTop
        set(value) { ClockSettings.digitalClockTop = value }
    /**
     * Width and height are Int pixels, copied from the view by widthStatic and heightStatic.
     */
    var clockWidth: Int
        get() = ClockSettings.digitalClockWidth
        set(value) { ClockSettings.digitalClockWidth = value }
    var clockHeight: Int
        get() = ClockSettings.digitalClockHeight
        set(value) { ClockSettings.digitalClockHeight = value }
    /**
     * Colours are Int colour values, copied by the colour steps from the clock's own colour
     * properties.
     */
    var timeColor: Int
        get() = ClockSettings.digitalTimeColor
        set(value) { ClockSettings.digitalTimeColor = value }
    var dateColor: Int
        get() = ClockSettings.digitalClockDateColor
        set(value) { ClockSettings.digitalClockDateColor = value }
    var ampmColor: Int
        get() = ClockSettings.digitalClockAmpmColor
        set(value) { ClockSettings.digitalClockAmpmColor = value }
    var dayColor: Int
        get() = ClockSettings.digitalClockDayColor
        set(value) { ClockSettings.digitalClockDayColor = value }
    /**
     * The time, date and day fonts are nullable Strings, while ampmFont and date2Font are Int, so
     * the two kinds cannot stand in for each other.
     */
    var timeFont: String?
        get() = ClockSettings.digitalTimeFont
        set(value) { ClockSettings.digitalTimeFont = value }
    var dateFont: String?
        get() = ClockSettings.digitalDateFont
        set(value) { ClockSettings.digitalDateFont = value }
    var dayFont: String?
        get() = ClockSettings.digitalDayFont
        set(value) { ClockSettings.digitalDayFont = value }
    /**
     * An Int, the same type as DigitalClockCustomView.ampmTypeface.
     */
    var ampmFont: Int
        get() = ClockSettings.digitalClockAmpmFont
        set(value) { ClockSettings.digitalClockAmpmFont = value }
    var date2Color: Int
        get() = ClockSettings.digitalDate2Color
        set(value) { ClockSettings.digitalDate2Color = value }
    var date2Font: Int
        get() = ClockSettings.digitalDate2Font
        set(value) { ClockSettings.digitalDate2Font = value }
    var timeFontLabel: String?
        get() = ClockSettings.timeFontLabel
        set(value) { ClockSettings.timeFontLabel = value }
    /**
     * Maps to ClockSettings.is24HourFormat, which has no digital prefix, unlike the speech and
     * battery flags below.
     */
    var is24HourFormat: Boolean
        get() = ClockSettings.is24HourFormat
        set(value) { ClockSettings.is24HourFormat = value }
    /**
     * Maps to isTimeSpeechDigital; the name here drops the Digital suffix.
     */
    var timeSpeech: Boolean
        get() = ClockSettings.isTimeSpeechDigital
        set(value) { ClockSettings.isTimeSpeechDigital = value }
    var showBattery: Boolean
        get() = ClockSettings.isShowBatteryDigital
        set(value) { ClockSettings.isShowBatteryDigital = value }
}

/**
 * ClockSettingsDefaults as a value: reads and writes its public statics.
 */
object DigitalClockSettingsDefaultsValue {
    /** The screen's text size in pixels: ClockSettingsDefaults.digitalFontSize (its int fontSize is another setting). */
    var fontSize: Float
        get() = ClockSettingsDefaults.digitalFontSize
        set(value) { ClockSettingsDefaults.digitalFontSize = value }
    /**
     * In the defaults holder the names match these properties one for one, except fontName, which
     * is clockDesign, as in ClockSettings.
     */
    var fontName: String?
        get() = ClockSettingsDefaults.clockDesign
        set(value) { ClockSettingsDefaults.clockDesign = value }
    var clockType: String?
        get() = ClockSettingsDefaults.clockType
        set(value) { ClockSettingsDefaults.clockType = value }
    var digitalEnabled: Boolean
        get() = ClockSettingsDefaults.digitalEnabled
        set(value) { ClockSettingsDefaults.digitalEnabled = value }
    /**
     * Unlike DigitalClockSettingsValue, the positions use the holder's own names: bottomPosition,
     * leftPosition and topPosition rather than digitalClock*.
     */
    var bottomPosition: Int
        get() = ClockSettingsDefaults.bottomPosition
        set(value) { ClockSettingsDefaults.bottomPosition = value }
    var leftPosition: Float
        get() = ClockSettingsDefaults.leftPosition
        set(value) { ClockSettingsDefaults.leftPosition = value }
    var topPosition: Float
        get() = ClockSettingsDefaults.topPosition
        set(value) { ClockSettingsDefaults.topPosition = value }
    var clockLeft: Int
        get() = ClockSettingsDefaults.clockLeft
        set(value) { ClockSettingsDefaults.clockLeft = value }
    var clockRight: Int
        get() = ClockSettingsDefaults.clockRight
        set(value) { ClockSettingsDefaults.clockRight = value }
    var clockTop: Int
        get() = ClockSettingsDefaults.clockTop
        set(value) { ClockSettingsDefaults.clockTop = value }
    var clockWidth: Int
        get() = ClockSettingsDefaults.clockWidth
        set(value) { ClockSettingsDefaults.clockWidth = value }
    var clockHeight: Int
        get() = ClockSettingsDefaults.clockHeight
        set(value) { ClockSettingsDefaults.clockHeight = value }
    /**
     * Colours, fonts and flags follow the same one-for-one naming, since ClockSettingsDefaults
     * uses no digital prefix.
     */
    var timeColor: Int
        get() = ClockSettingsDefaults.timeColor
        set(value) { ClockSettingsDefaults.timeColor = value }
    var dateColor: Int
        get() = ClockSettingsDefaults.dateColor
        set(value) { ClockSettingsDefaults.dateColor = value }
    var ampmColor: Int
        get() = ClockSettingsDefaults.ampmColor
        set(value) { ClockSettingsDefaults.ampmColor = value }
    var dayColor: Int
        get() = ClockSettingsDefaults.dayColor
        set(value) { ClockSettingsDefaults.dayColor = value }
    var timeFont: String?
        get() = ClockSettingsDefaults.timeFont
        set(value) { ClockSettingsDefaults.timeFont = value }
    var dateFont: String?
        get() = ClockSettingsDefaults.dateFont
        set(value) { ClockSettingsDefaults.dateFont = value }
    var dayFont: String?
        get() = ClockSettingsDefaults.dayFont
        set(value) { ClockSettingsDefaults.dayFont = value }
    var ampmFont: Int
        get() = ClockSettingsDefaults.ampmFont
        set(value) { ClockSettingsDefaults.ampmFont = value }
    var date2Color: Int
        get() = ClockSettingsDefaults.date2Color
        set(value) { ClockSettingsDefaults.date2Color = value }
    var date2Font: Int
        get() = ClockSettingsDefaults.date2Font
        set(value) { ClockSettingsDefaults.date2Font = value }
    var timeFontLabel: String?
        get() = ClockSettingsDefaults.timeFontLabel
        set(value) { ClockSettingsDefaults.timeFontLabel = value }
    var is24HourFormat: Boolean
        get() = ClockSettingsDefaults.is24HourFormat
        set(value) { ClockSettingsDefaults.is24HourFormat = value }
    var timeSpeech: Boolean
        get() = ClockSettingsDefaults.timeSpeech
        set(value) { ClockSettingsDefaults.timeSpeech = value }
    var showBattery: Boolean
        get() = ClockSettingsDefaults.showBattery
        set(value) { ClockSettingsDefaults.showBattery = value }
}

/**
 * Every step has the same shape: read one property of clock, store it, and return
 * fragment.binding. The value is copied at call time, so a later move or recolour of the view is
 * stored only when the step runs again.
 */
object DigitalClockSettingSteps {
    /**
     * clock.left is the laid-out left edge in the parent's pixels and ignores translation; compare
     * xStatic.
     */
    fun leftStatic(clock: DigitalClockCustomView, fragment: DigitalClockCustomizationFragment): ClockCustomizationBinding {
        ClockSettings.digitalClockLeft = clock.left
        return fragment.binding
    }

    /**
     * clock.right is the laid-out right edge, which is left plus width: left 40 and width 300 give
     * 340.
     */
    fun rightStatic(clock: DigitalClockCustomView, fragment: DigitalClockCustomizationFragment): ClockCustomizationBinding {
        ClockSettings.digitalClockRight = clock.right
        return fragment.binding
    }

    fun topStatic(clock: DigitalClockCustomView, fragment: DigitalClockCustomizationFragment): ClockCustomizationBinding {
        ClockSettings.digitalClockTop = clock.top
        return fragment.binding
    }

    /**
     * clock.x is left plus translationX, as a Float. A view laid out at left 40 and moved by
     * translationX 25.5 stores 65.5 here, while leftStatic stores 40.
     */
    fun xStatic(clock: DigitalClockCustomView, fragment: DigitalClockCustomizationFragment): ClockCustomizationBinding {
        ClockSettings.digitalClockX = clock.x
        return fragment.binding
    }

    fun timeColorStatic(clock: DigitalClockCustomView, fragment: DigitalClockCustomizationFragment): ClockCustomizationBinding {
        ClockSettings.digitalTimeColor = clock.timeColor
        return fragment.binding
    }

    /**
     * clock.width is right minus left, and is 0 before the view is laid out.
     */
    fun widthStatic(clock: DigitalClockCustomView, fragment: DigitalClockCustomizationFragment): ClockCustomizationBinding {
        ClockSettings.digitalClockWidth = clock.width
        return fragment.binding
    }

    /**
     * The same holds for height, which is bottom minus top.
     */
    fun heightStatic(clock: DigitalClockCustomView, fragment: DigitalClockCustomizationFragment): ClockCustomizationBinding {
        ClockSettings.digitalClockHeight = clock.height
        return fragment.binding
    }

    /**
     * The colour steps are independent of each other, so a chain may run any subset of them in any
     * order.
     */
    fun dateColorStatic(clock: DigitalClockCustomView, fragment: DigitalClockCustomizationFragment): ClockCustomizationBinding {
        ClockSettings.digitalClockDateColor = clock.dateColor
        return fragment.binding
    }

    fun ampmColorStatic(clock: DigitalClockCustomView, fragment: DigitalClockCustomizationFragment): ClockCustomizationBinding {
        ClockSettings.digitalClockAmpmColor = clock.ampmColor
        return fragment.binding
    }

    fun dayColorStatic(clock: DigitalClockCustomView, fragment: DigitalClockCustomizationFragment): ClockCustomizationBinding {
        ClockSettings.digitalClockDayColor = clock.dayColor
        return fragment.binding
    }

    /**
     * Copies the nullable timeFont string, null included.
     */
    fun timeFontStatic(clock: DigitalClockCustomView, fragment: DigitalClockCustomizationFragment): ClockCustomizationBinding {
        ClockSettings.digitalTimeFont = clock.timeFont
        return fragment.binding
    }

    fun dayFontStatic(clock: DigitalClockCustomView, fragment: DigitalClockCustomizationFragment): ClockCustomizationBinding {
        ClockSettings.digitalDayFont = clock.dayFont
        return fragment.binding
    }

    /**
     * settings can only be DigitalClockSettingsDefaultsValue itself, since it is an object, so the
     * write always lands in ClockSettingsDefaults.clockLeft.
     */
    fun leftDefault(clock: DigitalClockCustomView, settings: DigitalClockSettingsDefaultsValue, fragment: DigitalClockCustomizationFragment): ClockCustomizationBinding {
        settings.clockLeft = clock.left
        return fragment.binding
    }

    fun rightDefault(clock: DigitalClockCustomView, settings: DigitalClockSettingsDefaultsValue, fragment: DigitalClockCustomizationFragment): ClockCustomizationBinding {
        settings.clockRight = clock.right
        return fragment.binding
    }

    fun topDefault(clock: DigitalClockCustomView, settings: DigitalClockSettingsDefaultsValue, fragment: DigitalClockCustomizationFragment): ClockCustomizationBinding {
        settings.clockTop = clock.top
        return fragment.binding
    }

    /**
     * The x goes to leftPosition, the defaults counterpart of ClockSettings.digitalClockX, which
     * leftPosition also maps to in DigitalClockSettingsValue.
     */
    fun xDefault(clock: DigitalClockCustomView, settings: DigitalClockSettingsDefaultsValue, fragment: DigitalClockCustomizationFragment): ClockCustomizationBinding {
        settings.leftPosition = clock.x
        return fragment.binding
    }

    fun timeColorDefault(clock: DigitalClockCustomView, settings: DigitalClockSettingsDefaultsValue, fragment: DigitalClockCustomizationFragment): ClockCustomizationBinding {
        settings.timeColor = clock.timeColor
        return fragment.binding
    }

    /**
     * This reads the same view property as widthStatic, so running both steps stores one value in
     * both holders.
     */
    fun widthDefault(clock: DigitalClockCustomView, settings: DigitalClockSettingsDefaultsValue, fragment: DigitalClockCustomizationFragment): ClockCustomizationBinding {
        settings.clockWidth = clock.width
        return fragment.binding
    }

    fun heightDefault(clock: DigitalClockCustomView, settings: DigitalClockSettingsDefaultsValue, fragment: DigitalClockCustomizationFragment): ClockCustomizationBinding {
        settings.clockHeight = clock.height
        return fragment.binding
    }

    fun dateColorDefault(clock: DigitalClockCustomView, settings: DigitalClockSettingsDefaultsValue, fragment: DigitalClockCustomizationFragment): ClockCustomizationBinding {
        settings.dateColor = clock.dateColor
        return fragment.binding
    }

    fun ampmColorDefault(clock: DigitalClockCustomView, settings: DigitalClockSettingsDefaultsValue, fragment: DigitalClockCustomizationFragment): ClockCustomizationBinding {
        settings.ampmColor = clock.ampmColor
        return fragment.binding
    }

    fun dayColorDefault(clock: DigitalClockCustomView, settings: DigitalClockSettingsDefaultsValue, fragment: DigitalClockCustomizationFragment): ClockCustomizationBinding {
        settings.dayColor = clock.dayColor
        return fragment.binding
    }

    /**
     * A null timeFont on the view is copied as null, replacing any default stored before.
     */
    fun timeFontDefault(clock: DigitalClockCustomView, settings: DigitalClockSettingsDefaultsValue, fragment: DigitalClockCustomizationFragment): ClockCustomizationBinding {
        settings.timeFont = clock.timeFont
        return fragment.binding
    }

    fun dayFontDefault(clock: DigitalClockCustomView, settings: DigitalClockSettingsDefaultsValue, fragment: DigitalClockCustomizationFragment): ClockCustomizationBinding {
        settings.dayFont = clock.dayFont
        return fragment.binding
    }
}
