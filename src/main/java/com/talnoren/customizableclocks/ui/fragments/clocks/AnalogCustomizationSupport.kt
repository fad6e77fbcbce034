/*
 * Gives the analog customisation screen its own names for members of ClockCatalog, ClockDetails,
 * CustomAnalogClock, BackgroundImagesAdapter2, ClockElements and AppUtils, each forwarding
 * straight to the member it stands for. The ClockCatalog and AppUtils extensions ignore their
 * receiver and call those types' functions directly. The var extensions read and write the
 * underlying property on every access and keep no value of their own. AnalogScreenFlags puts
 * app-wide app.util2 properties behind one object, so a write through it changes what every other
 * reader of app.util2 sees.
 */
package com.talnoren.customizableclocks.ui.fragments.clocks

import android.content.Context
import android.graphics.drawable.Drawable
import app.adapters.BackgroundImagesAdapter2
import app.clock.ClockDetails
import app.util2.AppUtils
import app.util2.ClockCatalog
import app.gartavo.model.ClockElements
import androidx.fragment.app.Fragment
import com.bumptech.glide.request.RequestOptions
import com.talnoren.customizableclocks.customviews.branevel.CustomAnalogClock
import com.talnoren.customizableclocks.retrofit.model.category.BackgroundImageData

// The names AnalogCustomizationFragment uses for members its neighbours keep under other names.

/** The cache file name derived from a download URL. */
fun ClockCatalog.fileNameFor(url: String): String = ClockCatalog.getFileNameFromUrl(url)

/** The Glide options a picked or saved background file is loaded with. */
fun ClockCatalog.glideOptions(): RequestOptions = ClockCatalog.imageOptions()

/** The analog clocks with their parts, in display order. */
fun ClockCatalog.analogClocks(context: Context): List<ClockDetails> = ClockCatalog.buildClockList(context)

/** The emoji clocks (their model names have nine characters, such as "clock5000"). */
fun ClockCatalog.emojiClocks(context: Context): List<ClockDetails> = ClockCatalog.getClockItems(context)

/** A clock's model name. */
val ClockDetails.model: String get() = modelName

/** Whether the clock shows its date (the flag ClockCatalog.setTemplateLocked sets). */
val ClockDetails.showBatteryDate: Boolean get() = showDate

/**
 * Read-only views of the clock's face and hands. They are null where ClockDetails holds none, and
 * the names differ from the fields: dial is clockFace and minute is minHand.
 */
val ClockDetails.dialDrawable: Drawable? get() = clockFace
val ClockDetails.hourDrawable: Drawable? get() = hourHand
val ClockDetails.minuteDrawable: Drawable? get() = minHand
val ClockDetails.secondDrawable: Drawable? get() = secHand

/** Whether the preview clock draws its second hand: its hands drawer's showSecond, which init and the seconds switch set. */
val CustomAnalogClock.show_s_hand: Boolean get() = overlayLayer?.showSecond ?: autoUpdate

/** The preview clock's tap mode (speaking the time on a tap), which the touch listener follows. */
val CustomAnalogClock.isAOD: Boolean get() = speakTime

/** The adapter's marked background. */
var BackgroundImagesAdapter2.selectedItem: BackgroundImageData?
    get() = selectedBackground
    set(value) { selectedBackground = value }

/** Records which background change the wallpaper service applies next (ClockCatalog.saveDrawOptions). */
fun ClockCatalog.markChange(context: Context, options: String) = ClockCatalog.saveDrawOptions(context, options)

/** Runs [block], logging instead of throwing; null when it throws (AppUtils.withTryCatch). */
fun AppUtils.runSafely(block: () -> Any?): Any? = AppUtils.withTryCatch(block = block)

/** The view model's clock parts under the names the analog screen uses. */
var ClockElements.dialDrawable: Drawable?
    get() = clockDial
    set(value) { clockDial = value }
/**
 * Each getter and setter pair forwards without conversion, so assigning null to hourDrawable sets
 * clockHour to null on that ClockElements instance.
 */
var ClockElements.hourDrawable: Drawable?
    get() = clockHour
    set(value) { clockHour = value }
/**
 * Note the crossed naming: secondDrawable is clockSeconds and minuteDrawable is clockMinutes.
 */
var ClockElements.secondDrawable: Drawable?
    get() = clockSeconds
    set(value) { clockSeconds = value }
var ClockElements.minuteDrawable: Drawable?
    get() = clockMinutes
    set(value) { clockMinutes = value }

/**
 * The screen flags the analog screen reads and sets, under one name: each is the app-wide flag of the
 * same name (app.util2), so the other screens and the wallpaper steps see the same values.
 */
object AnalogScreenFlags {
    /**
     * There is no backing field: each get and set goes to the app.util2 property at that moment,
     * so there is no copy to fall out of step.
     */
    var isWidgetEnabled: Boolean
        get() = app.util2.isWidgetEnabled
        set(value) { app.util2.isWidgetEnabled = value }
    var isWidgetUpdated: Boolean
        get() = app.util2.isWidgetUpdated
        set(value) { app.util2.isWidgetUpdated = value }
    var isPlayerPaused: Boolean
        get() = app.util2.isPlayerPaused
        set(value) { app.util2.isPlayerPaused = value }
    /**
     * A Boolean flag, separate from selectedBackgroundData below, which is a different app.util2
     * property holding the picked item itself.
     */
    var selectedBackgroundFlag: Boolean
        get() = app.util2.selectedBackgroundFlag
        set(value) { app.util2.selectedBackgroundFlag = value }
    var lastError: String
        get() = app.util2.lastError
        set(value) { app.util2.lastError = value }
    var backgroundPath: String
        get() = app.util2.backgroundPath
        set(value) { app.util2.backgroundPath = value }
    var enableSounds: Boolean
        get() = app.util2.enableSounds
        set(value) { app.util2.enableSounds = value }
    var isLocked: Boolean
        get() = app.util2.isLocked
        set(value) { app.util2.isLocked = value }
    var isAdShown: Boolean
        get() = app.util2.isAdShown
        set(value) { app.util2.isAdShown = value }
    /** Which service's holder the screen writes (app.util2.useSecondService; the counter's isNightMode is another flag). */
    val isNightMode: Boolean
        get() = app.util2.useSecondService

    /** The background picked last, app-wide. */
    val selectedBackgroundData: BackgroundImageData?
        get() = app.util2.selectedBackground

    /** The path a stored background is loaded from. */
    fun resolveImage(path: String?): String? = app.util2.resolveBackgroundPath(path)

    /** Runs [action] on the system back while [fragment]'s view is shown. */
    fun addBackPressCallback(fragment: Fragment, action: Function0<*>) =
        app.util2.SharedFlags.addBackPressCallback(fragment, action)
}
