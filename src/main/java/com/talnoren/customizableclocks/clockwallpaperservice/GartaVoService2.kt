/*
 * Runs a live wallpaper service and creates its engine, GartaVoEngine2, passing the service in.
 * applySettings copies saved clock settings from preferences into the shared ClockSettingsDefaults
 * object. It first copies the fields that every clock type shares, then only the group that
 * matches the saved clockType, and finally clears isReloading. Background pictures reach the
 * canvas in two ways: drawBackgroundPic draws wallpaperBitmap as the service holds it, while
 * drawBackgroundPicLibraryCopy decodes backgroundPicUri once, fits it to the screen with
 * cropToScreen and caches the result in ClockSettingsDefaults.cachedBitmap. onDestroy drops that
 * cache and writes 0 to five neon keys through PrefsHelper.putInt, so a later service instance
 * decodes the picture again.
 */
package com.talnoren.customizableclocks.clockwallpaperservice

import prefs.PrefsHelper
import app.base.PrefsReader
import app.util2.ClockSettingsDefaults
import app.util2.isReloading
import app.util2.AppUtils.withTryCatch as tryCatch
import clock.wallpaper.engine.GartaVoEngine2

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.service.wallpaper.WallpaperService
import android.util.DisplayMetrics
import android.view.WindowManager

/**
 * The wallpaper service itself; drawing is delegated to GartaVoEngine2, which gets this instance
 * and can call back into the draw helpers below.
 */
class GartaVoService2 : WallpaperService(){

    val clockPrefs = PrefsHelper(0)

    @JvmField
    var wallpaperBitmap: Bitmap? = null

    /**
     * Members here need no service instance, so the service is passed explicitly where it is
     * needed, as cropToScreen does to reach the application's WindowManager.
     */
    companion object {
        /**
         * Fallback for every integer lookup below, so any key that was never saved reads as 0;
         * booleans fall back to false and strings to an empty string.
         */
        const val defaultIndex = 0

        /**
         * Copies saved settings into ClockSettingsDefaults in a fixed order: clock and wallpaper
         * type, the background-changed flag, background colour and picture URI, then one block
         * chosen by clockType, and finally isReloading is cleared.
         */
        fun applySettings(service: GartaVoService2, context: Context) {
            // The context is used directly as the source for the PrefsHelper getters, under the
            // name sp.
            val sp = context
            val clockType = PrefsHelper.getString(sp,"clockType").toString()
            val backgroundcolorChange = PrefsHelper.getBoolean(sp,"backgroundcolorChange")
            val backgroundpicChange = PrefsHelper.getBoolean(sp,"backgroundpicChange")
            // The variable name differs from its key: the flag is read from
            // "backgroundpicAppBitmap", and a caller that saves under another spelling will always
            // read false here.
            val backgroundpicAppitselfChange = PrefsHelper.getBoolean(sp,"backgroundpicAppBitmap")

            val backgroundcolor = PrefsHelper.getString(sp,"backgroundcolor").toString()
            val backgroundPicuri = PrefsHelper.getString(sp,"backgroundpicuri").toString()

            // The same clockType string goes to both the clock type and the wallpaper type, so the
            // two always match after this call.
            ClockSettingsDefaults.prefs.setClockType(clockType)
            ClockSettingsDefaults.prefs.setWallpaperType(clockType)
            // isBackgroundChanged is the OR of the three flags; for example, colour false, library
            // picture true and app picture false gives true, and it is false only when all three
            // are false.
            if(backgroundcolorChange || backgroundpicChange || backgroundpicAppitselfChange) {
                ClockSettingsDefaults.isBackgroundChanged = true
            } else {
                ClockSettingsDefaults.isBackgroundChanged = false
            }
            // The background colour and picture URI are copied whatever the flags are, so they
            // hold the last saved values even when isBackgroundChanged is false.
            ClockSettingsDefaults.prefs.setBackgroundColor(backgroundcolor)
            ClockSettingsDefaults.backgroundPicUri = backgroundPicuri
            // Only the branch whose label exactly matches clockType runs; an unknown or empty type
            // copies none of the per-clock settings, but everything set above is already updated.
            when (clockType) {
                "singlePicture" -> {
                    // The singlePicture, digital, edge, emoji and analog branches all read the
                    // same generic keys clockLeft, clockTop, clockRight, clockBottom, clockWidth,
                    // clockHeight, clockX and clockY. Each therefore gets whatever layout was last
                    // saved under those keys, while neon and text use their own prefixed keys.
                    ClockSettingsDefaults.prefs.setBoundsLeft(context.getSharedPreferences("TalnoRenPref", MODE_PRIVATE).getInt("clockLeft", defaultIndex))
                    ClockSettingsDefaults.prefs.setBoundsTop(context.getSharedPreferences("TalnoRenPref",MODE_PRIVATE).getInt("clockTop",defaultIndex))
                    ClockSettingsDefaults.prefs.setBoundsRight(context.getSharedPreferences("TalnoRenPref", MODE_PRIVATE).getInt("clockRight", defaultIndex))
                    ClockSettingsDefaults.prefs.setBoundsBottom(context.getSharedPreferences("TalnoRenPref",MODE_PRIVATE).getInt("clockBottom", defaultIndex))
                    ClockSettingsDefaults.prefs.setBoundsWidth(context.getSharedPreferences("TalnoRenPref", MODE_PRIVATE).getInt("clockWidth",defaultIndex))
                    ClockSettingsDefaults.prefs.setBoundsHeight(context.getSharedPreferences("TalnoRenPref",MODE_PRIVATE).getInt("clockHeight",defaultIndex))
                    ClockSettingsDefaults.prefs.setBoundsX(context.getSharedPreferences("TalnoRenPref",MODE_PRIVATE).getInt("clockX",defaultIndex))
                    ClockSettingsDefaults.prefs.setBoundsY(context.getSharedPreferences("TalnoRenPref",MODE_PRIVATE).getInt("clockY",defaultIndex))
                    ClockSettingsDefaults.prefs.setDigitalTimeColor(context.getSharedPreferences("TalnoRenPref",MODE_PRIVATE).getInt("digitalTimeColor",defaultIndex))

                    ClockSettingsDefaults.prefs.setDigitalDateColor(context.getSharedPreferences("TalnoRenPref",MODE_PRIVATE).getInt("digitalClockDateColor",defaultIndex))
                    ClockSettingsDefaults.prefs.setDigitalFont(context.getSharedPreferences("TalnoRenPref",MODE_PRIVATE).getInt("digitalFont",defaultIndex))
                    // String values go through PrefsReader.readString with the file name, mode,
                    // key and an empty-string default, while numbers and booleans are read
                    // straight from getSharedPreferences.
                    ClockSettingsDefaults.prefs.setDigitalDateFont(PrefsReader.readString(context,"TalnoRenPref",MODE_PRIVATE,"digitalDateFont",""))
                    ClockSettingsDefaults.prefs.setDigitalTimeFont(PrefsReader.readString(context,"TalnoRenPref",MODE_PRIVATE,"digitalTimeFont",""))
                    ClockSettingsDefaults.prefs.setDigitalDateColor(context.getSharedPreferences("TalnoRenPref",MODE_PRIVATE).getInt("digitalClockDateColor",defaultIndex))
                    ClockSettingsDefaults.prefs.setDigitalTimeColor(context.getSharedPreferences("TalnoRenPref",MODE_PRIVATE).getInt("digitalTimeColor",defaultIndex))
                    ClockSettingsDefaults.prefs.setIs24Digital(context.getSharedPreferences("TalnoRenPref",MODE_PRIVATE).getBoolean("is24Digital",false))
                    // Font sizes are stored as ints and widened to Float here; a missing key
                    // therefore becomes 0f.
                    ClockSettingsDefaults.digitalDayFontsize =context.getSharedPreferences("TalnoRenPref",MODE_PRIVATE).getInt("digitaldayFontsize",defaultIndex).toFloat()
                    ClockSettingsDefaults.digitalDateFontsize =context.getSharedPreferences("TalnoRenPref",MODE_PRIVATE).getInt("digitaldateFontsize",defaultIndex).toFloat()
                    ClockSettingsDefaults.digitalTimeFontsize =context.getSharedPreferences("TalnoRenPref",MODE_PRIVATE).getInt("digitalTimeFontsize",defaultIndex).toFloat()
                    // Only this branch reads the date format and the three font sizes; the digital
                    // branch below leaves them as they were.
                    ClockSettingsDefaults.digitalDateformatSingleClock =PrefsReader.readString(context,"TalnoRenPref",MODE_PRIVATE,"digitalDateformatSingleClock","")
                    ClockSettingsDefaults.prefs.setTimeSpeechDigital(context.getSharedPreferences("TalnoRenPref",MODE_PRIVATE).getBoolean("isTimeSpeechDigital",false))
                }
                "neon" -> {
                    // The neon style comes from PrefsHelper.getNeonStyle, while the position and
                    // size come from keys with the neon prefix rather than the generic clock keys.
                    ClockSettingsDefaults.neonDetails = PrefsHelper.getNeonStyle(context)
                    ClockSettingsDefaults.neonClockLeft =context.getSharedPreferences("TalnoRenPref",MODE_PRIVATE).getInt("neonClockLeft",defaultIndex)
                    ClockSettingsDefaults.neonClockRight =context.getSharedPreferences("TalnoRenPref",MODE_PRIVATE).getInt("neonClockRight",defaultIndex)
                    ClockSettingsDefaults.neonClockTop =context.getSharedPreferences("TalnoRenPref",MODE_PRIVATE).getInt("neonClockTop",defaultIndex)
                    ClockSettingsDefaults.neonClockBottom =context.getSharedPreferences("TalnoRenPref",MODE_PRIVATE).getInt("neonClockBottom",defaultIndex)
                    // X and Y are converted to Float; the bounds, width and height stay Int.
                    ClockSettingsDefaults.neonClockX =context.getSharedPreferences("TalnoRenPref",MODE_PRIVATE).getInt("neonClockX",defaultIndex).toFloat()
                    ClockSettingsDefaults.neonClockY =context.getSharedPreferences("TalnoRenPref",MODE_PRIVATE).getInt("neonClockY",defaultIndex).toFloat()
                    ClockSettingsDefaults.neonClockWidth =context.getSharedPreferences("TalnoRenPref",MODE_PRIVATE).getInt("neonClockWidth",defaultIndex)
                    ClockSettingsDefaults.neonClockHeight =context.getSharedPreferences("TalnoRenPref",MODE_PRIVATE).getInt("neonClockHeight",defaultIndex)
                    ClockSettingsDefaults.neonIsTimeSpeech =context.getSharedPreferences("TalnoRenPref",MODE_PRIVATE).getBoolean("neonIsTimeSpeech",false)
                }
                "text" -> {
                    // Follows the same pattern as neon: the style comes from
                    // PrefsHelper.getTextStyle, and position and size come from keys with the
                    // textClock prefix.
                    ClockSettingsDefaults.textClockDetails  = PrefsHelper.getTextStyle(context)
                    ClockSettingsDefaults.textClockLeft = context.getSharedPreferences("TalnoRenPref",
                        MODE_PRIVATE).getInt("textClockLeft",defaultIndex)
                    ClockSettingsDefaults.textClockRight = context.getSharedPreferences("TalnoRenPref",
                        MODE_PRIVATE).getInt("textClockRight",defaultIndex)
                    ClockSettingsDefaults.textClockTop= context.getSharedPreferences("TalnoRenPref",
                        MODE_PRIVATE).getInt("textClockTop",defaultIndex)
                    ClockSettingsDefaults.textClockBottom = context.getSharedPreferences("TalnoRenPref",
                        MODE_PRIVATE).getInt("textClockBottom",defaultIndex)
                    ClockSettingsDefaults.textClockX =context.getSharedPreferences("TalnoRenPref",
                        MODE_PRIVATE).getInt("textClockX",defaultIndex).toFloat()
                    ClockSettingsDefaults.textClockY =context.getSharedPreferences("TalnoRenPref",
                        MODE_PRIVATE).getInt("textClockY",defaultIndex).toFloat()
                    ClockSettingsDefaults.textClockWidth =context.getSharedPreferences("TalnoRenPref",
                        MODE_PRIVATE).getInt("textClockWidth",defaultIndex)
                    ClockSettingsDefaults.textClockHeight =context.getSharedPreferences("TalnoRenPref",
                        MODE_PRIVATE).getInt("textClockHeight",defaultIndex)
                }
                "digital" -> {
                    // Reads the same bounds and colour keys as singlePicture and adds clock
                    // design, battery display, day font, AM/PM font and colour, day colour and the
                    // second date font and colour. It does not read the font sizes or the date
                    // format used by singlePicture.
                    ClockSettingsDefaults.prefs.setBoundsLeft(context.getSharedPreferences("TalnoRenPref",MODE_PRIVATE).getInt("clockLeft",defaultIndex))
                    ClockSettingsDefaults.prefs.setBoundsTop(context.getSharedPreferences("TalnoRenPref",MODE_PRIVATE).getInt("clockTop",defaultIndex))
                    ClockSettingsDefaults.prefs.setBoundsRight(context.getSharedPreferences("TalnoRenPref",MODE_PRIVATE).getInt("clockRight",defaultIndex))
                    ClockSettingsDefaults.prefs.setBoundsBottom(context.getSharedPreferences("TalnoRenPref",MODE_PRIVATE).getInt("clockBottom",defaultIndex))
                    ClockSettingsDefaults.prefs.setBoundsWidth(context.getSharedPreferences("TalnoRenPref",MODE_PRIVATE).getInt("clockWidth",defaultIndex))
                    ClockSettingsDefaults.prefs.setBoundsHeight(context.getSharedPreferences("TalnoRenPref",MODE_PRIVATE).getInt("clockHeight",defaultIndex))
                    ClockSettingsDefaults.prefs.setBoundsX(context.getSharedPreferences("TalnoRenPref",MODE_PRIVATE).getInt("clockX",defaultIndex))
                    ClockSettingsDefaults.prefs.setBoundsY(context.getSharedPreferences("TalnoRenPref",MODE_PRIVATE).getInt("clockY",defaultIndex))
                    ClockSettingsDefaults.prefs.setDigitalTimeColor(context.getSharedPreferences("TalnoRenPref",MODE_PRIVATE).getInt("digitalTimeColor",defaultIndex))

                    ClockSettingsDefaults.prefs.setDigitalDateColor(context.getSharedPreferences("TalnoRenPref",MODE_PRIVATE).getInt("digitalClockDateColor",defaultIndex))
                    ClockSettingsDefaults.prefs.setDigitalFont(context.getSharedPreferences("TalnoRenPref",MODE_PRIVATE).getInt("digitalFont",defaultIndex))
                    ClockSettingsDefaults.prefs.setClockDesign(PrefsReader.readString(context,"TalnoRenPref",MODE_PRIVATE,"clockDesign",""))
                    ClockSettingsDefaults.prefs.setDigitalDateFont(PrefsReader.readString(context,"TalnoRenPref",MODE_PRIVATE,"digitalDateFont",""))
                    ClockSettingsDefaults.prefs.setDigitalTimeFont(PrefsReader.readString(context,"TalnoRenPref",MODE_PRIVATE,"digitalTimeFont",""))
                    ClockSettingsDefaults.prefs.setDigitalDateColor(context.getSharedPreferences("TalnoRenPref",MODE_PRIVATE).getInt("digitalClockDateColor",defaultIndex))
                    ClockSettingsDefaults.prefs.setDigitalTimeColor(context.getSharedPreferences("TalnoRenPref",MODE_PRIVATE).getInt("digitalTimeColor",defaultIndex))
                    ClockSettingsDefaults.prefs.setIs24Digital(context.getSharedPreferences("TalnoRenPref",MODE_PRIVATE).getBoolean("is24Digital",false))
                    ClockSettingsDefaults.prefs.setTimeSpeechDigital(context.getSharedPreferences("TalnoRenPref",MODE_PRIVATE).getBoolean("isTimeSpeechDigital",false))
                    // This flag is written straight into a ClockSettingsDefaults field, unlike
                    // most digital values, which go through prefs setters.
                    ClockSettingsDefaults.isShowBatteryDigital = context.getSharedPreferences("TalnoRenPref",MODE_PRIVATE).getBoolean("isshowBatteryDigital",false)
                    ClockSettingsDefaults.prefs.setDigitalDayFont(PrefsReader.readString(context,"TalnoRenPref",MODE_PRIVATE,"digitaldayFont",""))
                    ClockSettingsDefaults.prefs.setAmpmFont(context.getSharedPreferences("TalnoRenPref",MODE_PRIVATE).getInt("digitalClockAmpmFont",defaultIndex))
                    ClockSettingsDefaults.prefs.setDayColor(context.getSharedPreferences("TalnoRenPref",MODE_PRIVATE).getInt("digitalClockDayColor",defaultIndex))
                    ClockSettingsDefaults.prefs.setAmpmColor(context.getSharedPreferences("TalnoRenPref",MODE_PRIVATE).getInt("digitalClockAmpmColor",defaultIndex))
                    ClockSettingsDefaults.digitaldate2Font =context.getSharedPreferences("TalnoRenPref",MODE_PRIVATE).getInt("digitaldate2Font",defaultIndex)
                    ClockSettingsDefaults.digitaldate2Color =context.getSharedPreferences("TalnoRenPref",MODE_PRIVATE).getInt("digitaldate2Color",defaultIndex)
                }
                "edge" -> {
                    // The generic bounds keys are stored in edge-specific fields, with X and Y as
                    // Float.
                    ClockSettingsDefaults.edgeClockLeft = context.getSharedPreferences("TalnoRenPref",MODE_PRIVATE).getInt("clockLeft",defaultIndex)
                    ClockSettingsDefaults.edgeClockTop = context.getSharedPreferences("TalnoRenPref",MODE_PRIVATE).getInt("clockTop",defaultIndex)
                    ClockSettingsDefaults.edgeClockRight = context.getSharedPreferences("TalnoRenPref",MODE_PRIVATE).getInt("clockRight",defaultIndex)
                    ClockSettingsDefaults.edgeClockBottom = context.getSharedPreferences("TalnoRenPref",MODE_PRIVATE).getInt("clockBottom",defaultIndex)
                    ClockSettingsDefaults.edgeClockWidth = context.getSharedPreferences("TalnoRenPref",MODE_PRIVATE).getInt("clockWidth",defaultIndex)
                    ClockSettingsDefaults.edgeClockHeight = context.getSharedPreferences("TalnoRenPref",MODE_PRIVATE).getInt("clockHeight",defaultIndex)
                    ClockSettingsDefaults.edgeClockX = context.getSharedPreferences("TalnoRenPref",MODE_PRIVATE).getInt("clockX",defaultIndex).toFloat()
                    ClockSettingsDefaults.edgeClockY = context.getSharedPreferences("TalnoRenPref",MODE_PRIVATE).getInt("clockY",defaultIndex).toFloat()
                    ClockSettingsDefaults.isLeftEdge =context.getSharedPreferences("TalnoRenPref",MODE_PRIVATE).getBoolean("isLeftEdge",false)
                    // Category, colours, background resources and font names are read as ints and
                    // stored without checking their range, so 0 is what any unset key yields.
                    ClockSettingsDefaults.edgeCategory =context.getSharedPreferences("TalnoRenPref",MODE_PRIVATE).getInt("edgeCategory",defaultIndex)
                    ClockSettingsDefaults.timeTextColor =context.getSharedPreferences("TalnoRenPref",MODE_PRIVATE).getInt("timeTextColor",defaultIndex)
                    ClockSettingsDefaults.timeBackgroundColor =context.getSharedPreferences("TalnoRenPref",MODE_PRIVATE).getInt("timeBackgroundColor",defaultIndex)
                    ClockSettingsDefaults.timeBackgroundResource =context.getSharedPreferences("TalnoRenPref",MODE_PRIVATE).getInt("timeBackgroundResource",defaultIndex)
                    ClockSettingsDefaults.timeFontsize =context.getSharedPreferences("TalnoRenPref",MODE_PRIVATE).getInt("timeFontsize",defaultIndex).toFloat()
                    ClockSettingsDefaults.timeFontname =context.getSharedPreferences("TalnoRenPref",MODE_PRIVATE).getInt("timeFontname",defaultIndex)
                    ClockSettingsDefaults.dateTextColor =context.getSharedPreferences("TalnoRenPref",MODE_PRIVATE).getInt("dateTextColor",defaultIndex)
                    ClockSettingsDefaults.dateBackgroundResource =context.getSharedPreferences("TalnoRenPref",MODE_PRIVATE).getInt("dateBackgroundResource",defaultIndex)
                    ClockSettingsDefaults.dateFontsize =context.getSharedPreferences("TalnoRenPref",MODE_PRIVATE).getInt("dateFontsize",defaultIndex).toFloat()
                    ClockSettingsDefaults.dateFontname =context.getSharedPreferences("TalnoRenPref",MODE_PRIVATE).getInt("dateFontname",defaultIndex)

                    ClockSettingsDefaults.edgeBatteryFontname =context.getSharedPreferences("TalnoRenPref",MODE_PRIVATE).getInt("edgeBatteryFontname",defaultIndex)
                    ClockSettingsDefaults.edgeBatteryFontsize =context.getSharedPreferences("TalnoRenPref",MODE_PRIVATE).getInt("edgeBatteryFontsize",defaultIndex).toFloat()
                    ClockSettingsDefaults.edgeBatteryColor =context.getSharedPreferences("TalnoRenPref",MODE_PRIVATE).getInt("edgeBatteryColor",defaultIndex)

                    // The edge date format goes through a prefs setter, while the emoji and analog
                    // formats are assigned to fields directly.
                    ClockSettingsDefaults.prefs.setEdgeDateFormat(PrefsReader.readString(context,"TalnoRenPref",MODE_PRIVATE,"dateformatEdge",""))
                    ClockSettingsDefaults.is24Edge =context.getSharedPreferences("TalnoRenPref",MODE_PRIVATE).getBoolean("is24Edge",false)
                    ClockSettingsDefaults.isShowBatteryEdge =context.getSharedPreferences("TalnoRenPref",MODE_PRIVATE).getBoolean("isshowBatteryEdge",false)
                    ClockSettingsDefaults.isTimeSpeechEdge =context.getSharedPreferences("TalnoRenPref",MODE_PRIVATE).getBoolean("isTimeSpeechEdge",false)
                    // Key strings must match the saving side character for character, including
                    // this one, "bateryBackgroundColor"; any other spelling reads the default of
                    // 0.
                    ClockSettingsDefaults.batteryBackgroundColor =context.getSharedPreferences("TalnoRenPref",MODE_PRIVATE).getInt("bateryBackgroundColor",defaultIndex)
                    ClockSettingsDefaults.batteryBackgroundResource =context.getSharedPreferences("TalnoRenPref",MODE_PRIVATE).getInt("batteryBackgroundResource",defaultIndex)
                }
                "emoji" -> {
                    // The emoji branch stores the generic bounds in its own fields and converts X,
                    // Y, font sizes, box size and time corner to Float.
                    ClockSettingsDefaults.emojiClockLeft = context.getSharedPreferences("TalnoRenPref",MODE_PRIVATE).getInt("clockLeft",defaultIndex)
                    ClockSettingsDefaults.emojiClockTop = context.getSharedPreferences("TalnoRenPref",MODE_PRIVATE).getInt("clockTop",defaultIndex)
                    ClockSettingsDefaults.emojiClockRight = context.getSharedPreferences("TalnoRenPref",MODE_PRIVATE).getInt("clockRight",defaultIndex)
                    ClockSettingsDefaults.emojiClockBottom = context.getSharedPreferences("TalnoRenPref",MODE_PRIVATE).getInt("clockBottom",defaultIndex)
                    ClockSettingsDefaults.emojiClockWidth = context.getSharedPreferences("TalnoRenPref",MODE_PRIVATE).getInt("clockWidth",defaultIndex)
                    ClockSettingsDefaults.emojiClockHeight = context.getSharedPreferences("TalnoRenPref",MODE_PRIVATE).getInt("clockHeight",defaultIndex)
                    ClockSettingsDefaults.emojiClockX = context.getSharedPreferences("TalnoRenPref",MODE_PRIVATE).getInt("clockX",defaultIndex).toFloat()
                    ClockSettingsDefaults.emojiClockY = context.getSharedPreferences("TalnoRenPref",MODE_PRIVATE).getInt("clockY",defaultIndex).toFloat()
                    ClockSettingsDefaults.emojiCategory =context.getSharedPreferences("TalnoRenPref",MODE_PRIVATE).getInt("emojiCategory",defaultIndex)
                    ClockSettingsDefaults.emojiPath =context.getSharedPreferences("TalnoRenPref",MODE_PRIVATE).getInt("emojiPath",defaultIndex)
                    ClockSettingsDefaults.emojiTimeBackgroundColor =context.getSharedPreferences("TalnoRenPref",MODE_PRIVATE).getInt("emojiTimebackgroundColor",defaultIndex)
                    ClockSettingsDefaults.emojiTimeTextColor =context.getSharedPreferences("TalnoRenPref",MODE_PRIVATE).getInt("emojiTimeTextColor",defaultIndex)
                    ClockSettingsDefaults.emojiIsCircle =context.getSharedPreferences("TalnoRenPref",MODE_PRIVATE).getBoolean("emojiIsCircle",false)
                    ClockSettingsDefaults.emojiBoundaryColor =context.getSharedPreferences("TalnoRenPref",MODE_PRIVATE).getInt("emojiBoundaryColor",defaultIndex)
                    ClockSettingsDefaults.emojiTimeFontname =context.getSharedPreferences("TalnoRenPref",MODE_PRIVATE).getInt("emojitimeFontname",defaultIndex)
                    ClockSettingsDefaults.emojiDateFontname =context.getSharedPreferences("TalnoRenPref",MODE_PRIVATE).getInt("emojidateFontname",defaultIndex)
                    ClockSettingsDefaults.emojiTimeFontsize =context.getSharedPreferences("TalnoRenPref",MODE_PRIVATE).getInt("emojiTimeFontsize",defaultIndex).toFloat()
                    ClockSettingsDefaults.emojiDateFontsize =context.getSharedPreferences("TalnoRenPref",MODE_PRIVATE).getInt("emojidateFontsize",defaultIndex).toFloat()
                    ClockSettingsDefaults.emojiClockDateColor =context.getSharedPreferences("TalnoRenPref",MODE_PRIVATE).getInt("emojiClockDateColor",defaultIndex)
                    // The key is "emojiBoxessize" and the field is emojiBoxesSize; the key is what
                    // has to match the saved entry.
                    ClockSettingsDefaults.emojiBoxesSize =context.getSharedPreferences("TalnoRenPref",MODE_PRIVATE).getInt("emojiBoxessize",defaultIndex).toFloat()
                    ClockSettingsDefaults.emojiBatteryFontname =context.getSharedPreferences("TalnoRenPref",MODE_PRIVATE).getInt("emojiBatteryFontname",defaultIndex)
                    ClockSettingsDefaults.emojiBatteryFontsize =context.getSharedPreferences("TalnoRenPref",MODE_PRIVATE).getInt("emojiBatteryFontsize",defaultIndex).toFloat()
                    ClockSettingsDefaults.emojiBatteryColor =context.getSharedPreferences("TalnoRenPref",MODE_PRIVATE).getInt("emojiBatteryColor",defaultIndex)
                    ClockSettingsDefaults.emojiTimeCorner =context.getSharedPreferences("TalnoRenPref",MODE_PRIVATE).getInt("emojiTimeCorner",defaultIndex).toFloat()
                    ClockSettingsDefaults.emojiOuterBoxRadius =context.getSharedPreferences("TalnoRenPref",MODE_PRIVATE).getInt("emojiOuterBoxRadius",defaultIndex)
                    ClockSettingsDefaults.emojiOuterBoxStroke =context.getSharedPreferences("TalnoRenPref",MODE_PRIVATE).getInt("emojiOuterBoxStroke",defaultIndex)
                    ClockSettingsDefaults.isShowBatteryEmoji =context.getSharedPreferences("TalnoRenPref",MODE_PRIVATE).getBoolean("isshowBatteryEmoji",false)
                    ClockSettingsDefaults.dateFormatEmoji =PrefsReader.readString(context,"TalnoRenPref",MODE_PRIVATE,"dateformatEmoji","")
                    ClockSettingsDefaults.is24Emoji =context.getSharedPreferences("TalnoRenPref",MODE_PRIVATE).getBoolean("is24Emoji",false)
                    ClockSettingsDefaults.isTimeSpeechEmoji =context.getSharedPreferences("TalnoRenPref",MODE_PRIVATE).getBoolean("isTimeSpeechEmoji",false)
                }

                "analog" -> {
                    // The analog bounds go through prefs setters, and X and Y below stay Int,
                    // unlike the Float positions in the neon, text, edge and emoji branches.
                    ClockSettingsDefaults.prefs.setClockTickSound( context.getSharedPreferences("TalnoRenPref",MODE_PRIVATE).getBoolean("clockTickSound",false))
                    ClockSettingsDefaults.prefs.setAnalogLeft(context.getSharedPreferences("TalnoRenPref",MODE_PRIVATE).getInt("clockLeft",defaultIndex))
                    ClockSettingsDefaults.prefs.setAnalogTop(context.getSharedPreferences("TalnoRenPref",MODE_PRIVATE).getInt("clockTop",defaultIndex))
                    ClockSettingsDefaults.prefs.setAnalogRight(context.getSharedPreferences("TalnoRenPref",MODE_PRIVATE).getInt("clockRight",defaultIndex))
                    ClockSettingsDefaults.prefs.setAnalogBottom(context.getSharedPreferences("TalnoRenPref",MODE_PRIVATE).getInt("clockBottom",defaultIndex))
                    ClockSettingsDefaults.prefs.setAnalogWidth(context.getSharedPreferences("TalnoRenPref",MODE_PRIVATE).getInt("clockWidth",defaultIndex))
                    ClockSettingsDefaults.prefs.setAnalogHeight(context.getSharedPreferences("TalnoRenPref",MODE_PRIVATE).getInt("clockHeight",defaultIndex))
                    // Inside apply, this refers to ClockSettingsDefaults.prefs, so setClockSet
                    // receives the context and the prefs object itself; the call is wrapped in
                    // tryCatch, unlike the other steps in this method.
                    ClockSettingsDefaults.prefs.apply { tryCatch { setClockSet(context,this) }  }
                    ClockSettingsDefaults.prefs.setShowDate(context.getSharedPreferences("TalnoRenPref",MODE_PRIVATE).getBoolean("showDate",false))
                    ClockSettingsDefaults.analogDateFormat =PrefsReader.readString(context,"TalnoRenPref",MODE_PRIVATE,"dateFormatAnalog","")
                    ClockSettingsDefaults.prefs.setSmoothSeconds(context.getSharedPreferences("TalnoRenPref",
                        MODE_PRIVATE).getBoolean("smoothSeconds",false))
                    ClockSettingsDefaults.analogDateFont = context.getSharedPreferences("TalnoRenPref",
                        MODE_PRIVATE).getInt("analogDatefont",defaultIndex)

                    ClockSettingsDefaults.analogDateSize =context.getSharedPreferences("TalnoRenPref",MODE_PRIVATE).getInt("analogDateSize",defaultIndex)
                    ClockSettingsDefaults.analogDateColor = context.getSharedPreferences("TalnoRenPref",
                        MODE_PRIVATE).getInt("analogDateColor",defaultIndex)
                    ClockSettingsDefaults.analogBatteryColor = context.getSharedPreferences("TalnoRenPref",
                        MODE_PRIVATE).getInt("analogBateryColor",defaultIndex)
                    ClockSettingsDefaults.analogBatterySize = context.getSharedPreferences("TalnoRenPref",
                        MODE_PRIVATE).getInt("analogBatterySize",defaultIndex)
                    ClockSettingsDefaults.analogBatteryFont = context.getSharedPreferences("TalnoRenPref",
                        MODE_PRIVATE).getInt("analogBatteryfont",defaultIndex)

                    ClockSettingsDefaults.prefs.setShowBatteryAnalog(context.getSharedPreferences("TalnoRenPref",
                        MODE_PRIVATE).getBoolean("isShowBatteryAnalog",false))

                    ClockSettingsDefaults.prefs.setAnalogX(context.getSharedPreferences("TalnoRenPref",MODE_PRIVATE).getInt("clockX",defaultIndex))
                    ClockSettingsDefaults.prefs.setAnalogY(context.getSharedPreferences("TalnoRenPref",MODE_PRIVATE).getInt("clockY",defaultIndex))

                    ClockSettingsDefaults.isAnalogTimeSpeech =context.getSharedPreferences("TalnoRenPref",MODE_PRIVATE).getBoolean("isTimeSpeechAnalog",false)
                }
            }
            // Cleared only after every value above has been copied, whichever branch ran. If an
            // earlier step throws, the method exits before this line and isReloading keeps its
            // previous value.
            isReloading = false
        }

        // Center-crops the bitmap to the screen aspect ratio and scales it to the screen size
        fun cropToScreen(service: GartaVoService2, bitmap: Bitmap): Bitmap {
            // Screen metrics are read fresh from the default display on every call, through the
            // application's WindowManager.
            val displayMetrics = DisplayMetrics()
            val wallpaperManager = service.application.getSystemService(WINDOW_SERVICE) as WindowManager
            wallpaperManager.defaultDisplay.getMetrics(displayMetrics)

            // Get the screen dimensions
            val screenWidth = displayMetrics.widthPixels
            // The target height is the reported pixel height plus 170, and this taller value is
            // used both for the aspect ratio and for the size of the result. For example, a
            // reported 1080 x 2230 screen becomes a 1080 x 2400 target.
            val screenHeight = displayMetrics.heightPixels + 170

            // Calculate the cropping area
            val bitmapWidth = bitmap.width
            val bitmapHeight = bitmap.height
            // Comparing width/height ratios decides which axis is trimmed; equal ratios go to the
            // else branch, which then keeps almost the full height.
            val bitmapAspectRatio = bitmapWidth.toFloat() / bitmapHeight.toFloat()
            val screenAspectRatio = screenWidth.toFloat() / screenHeight.toFloat()

            // Worked wider case with a 1080 x 2400 target (ratio 0.45): a 4000 x 3000 bitmap has
            // ratio 1.33, so visibleWidth = 3000 x 0.45 = 1350 and the offset is (4000 - 1350) / 2
            // = 1325, giving Rect(1325, 0, 2675, 3000).
            val cropRect = if (bitmapAspectRatio > screenAspectRatio) {
                // Bitmap is wider, crop the left and right sides
                val visibleWidth = (bitmapHeight * screenAspectRatio).toInt()
                val horizontalOffset = (bitmapWidth - visibleWidth) / 2
                Rect(horizontalOffset, 0, horizontalOffset + visibleWidth, bitmapHeight)
            } else {
                // Bitmap is taller, crop the top and bottom sides
                val visibleHeight = (bitmapWidth / screenAspectRatio).toInt()
                // Worked taller case with the same target: a 1000 x 3000 bitmap has ratio 0.33, so
                // visibleHeight = 1000 / 0.45 = 2222 after truncation and the offset is (3000 -
                // 2222) / 2 = 389, giving Rect(0, 389, 1000, 2611).
                val verticalOffset = (bitmapHeight - visibleHeight) / 2
                Rect(0, verticalOffset, bitmapWidth, verticalOffset + visibleHeight)
            }

            // Scale the cropped area to fill the screen
            val scaledRect = Rect(0, 0, screenWidth, screenHeight)
            // The result always has the target size, not the source size; at 1080 x 2400 with four
            // bytes per ARGB_8888 pixel, it takes about 10.4 MB.
            val croppedBitmap = Bitmap.createBitmap(
                scaledRect.width(),
                scaledRect.height(),
                Bitmap.Config.ARGB_8888
            )
            // drawBitmap scales the crop rectangle to fill the whole destination rectangle, and
            // FILTER_BITMAP_FLAG smooths that scaling; the source bitmap itself is not modified.
            val canvas = Canvas(croppedBitmap)
            canvas.drawBitmap(bitmap, cropRect, scaledRect, Paint(Paint.FILTER_BITMAP_FLAG))

            // A new bitmap is returned on every call, so callers that draw each frame should keep
            // the result rather than crop again, as drawBackgroundPicLibraryCopy does.
            return croppedBitmap
        }
    }



    /**
     * "backgroundPicAppBitmap": the picture the app handed over (wallpaperBitmap, already cropped
     * to the screen), drawn from the top-left corner. Nothing is drawn while there is none.
     */
    fun drawBackgroundPic(engine: GartaVoEngine2, canvas: Canvas) {
        val bitmap = wallpaperBitmap ?: return
        // The bitmap is drawn at its own size with no scaling, so anything larger than the canvas
        // is clipped at the right and bottom edges.
        canvas.drawBitmap(bitmap, 0f, 0f, Paint(Paint.FILTER_BITMAP_FLAG))
    }

    /**
     * "backgroundPicChange": the picture chosen from the library, decoded once from
     * ClockSettingsDefaults.backgroundPicUri, cropped to the screen and kept in cachedBitmap.
     */
    fun drawBackgroundPicLibraryCopy(engine: GartaVoEngine2, canvas: Canvas) {
        // Once cachedBitmap is set, it is reused for every later frame whatever backgroundPicUri
        // holds, until it is set back to null; this class does that in onDestroy.
        var bitmap = ClockSettingsDefaults.cachedBitmap
        if (bitmap == null) {
            // With no URI, the method returns before decoding and draws nothing for this frame.
            val uri = ClockSettingsDefaults.backgroundPicUri ?: return
            // A value containing ":" is treated as a URI string and opened through the content
            // resolver. Anything else is treated as a file path, so "/sdcard/a.png" is decoded as
            // a file.
            val decoded = (if (uri.contains(":")) {
                // use closes the stream once decoding finishes. A null stream or a failed decode
                // yields null, which makes the method return without drawing and without caching,
                // so the next frame tries again.
                contentResolver.openInputStream(Uri.parse(uri))?.use { BitmapFactory.decodeStream(it) }
            } else {
                BitmapFactory.decodeFile(uri)
            }) ?: return
            // The decoded picture is fitted to the screen once, and only the cropped copy is kept
            // in the cache.
            bitmap = cropToScreen(this, decoded)
            ClockSettingsDefaults.cachedBitmap = bitmap
        }
        canvas.drawBitmap(bitmap, 0f, 0f, Paint(Paint.FILTER_BITMAP_FLAG))
    }

    /**
     * Each call builds a fresh engine around this service; every such engine sees the same
     * wallpaperBitmap and the same static ClockSettingsDefaults state.
     */
    override fun onCreateEngine(): Engine {
       return GartaVoEngine2(this)
    }

    override fun onDestroy() {
        // Writes 0 for each of five neon keys ending in 2 through PrefsHelper.putInt, with the
        // service as the context.
        PrefsHelper.putInt(this, 0, "neonTimeColor2")
        PrefsHelper.putInt(this, 0, "neonDayColor2")
        PrefsHelper.putInt(this, 0, "neonDateColor2")
        PrefsHelper.putInt(this, 0, "neonDateFont2")
        PrefsHelper.putInt(this, 0, "neonDayFont2")

        // Dropping the cached picture makes the next drawBackgroundPicLibraryCopy decode and crop
        // backgroundPicUri again instead of reusing the old bitmap.
        ClockSettingsDefaults.cachedBitmap = null

        // The service's own cleanup runs before the platform teardown, which is called last.
        super.onDestroy()
    }


}
