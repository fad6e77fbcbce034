/*
 * Connects the picture clock screen to the catalogue, the clock list adapter, the view model's
 * clock drawables and the settings stores. Reads pass through to ClockCatalog, ClockDetails and
 * the analog preview. Writes go either to PrefsHelper setters or straight into
 * ClockSettingsDefaults fields. The only state kept here is the pictureClockStyle and
 * pictureClockSettings pair. It is shared by two receiver types, so the latest writer through
 * either receiver wins.
 */
package com.talnoren.customizableclocks.ui.fragments.clocks

import android.content.Context
import app.adapters.ImageDiffCallback
import app.adapters.ClockSelectionAdapter
import app.clock.ClockDetails
import app.clock.ClockPreview
import app.common.PrefsHelper
import app.common.SettingsCompanion
import app.gartavo.model.ClockElements
import app.ui.tasks.BaseFragment
import app.util2.AppUtils
import app.util2.ClockCatalog
import app.util2.ClockSettings
import app.util2.ClockSettingsDefaults
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.RequestOptions
import com.talnoren.customizableclocks.customviews.branevel.CustomAnalogClock
import com.talnoren.customizableclocks.retrofit.model.category.BackgroundImageData
import storage.SaveValuePreferences

/*
 * The picture clock screen's names for members that stand in the tree under other names (Java's
 * String.concat, the catalog/settings holders' own members). Each one forwards to
 * the member it names; nothing here keeps state of its own except the two values the screen's
 * defaults store takes (pictureClockStyle, pictureClockSettings).
 */

/** Java's String.concat, as the view-binding lookups build their message. */
fun String.concat(other: String): String = this + other

/** The screen log (BaseFragment.logScreenView). */
fun BaseFragment.logScreen(screenName: String) = logScreenView(screenName)

/** The clock picker's adapter: the main clock list adapter (mode 0, ClockPreview rows). */
@Suppress("UNUSED_PARAMETER")
fun ClockSelectionAdapter(diffCallback: ImageDiffCallback): ClockSelectionAdapter = ClockSelectionAdapter()

/** Replaces the rows with [list] (no row selected). */
fun ClockSelectionAdapter.submitList(list: List<ClockPreview>) {
    // The old rows are dropped wholesale rather than diffed, so notifyDataSetChanged below has to
    // redraw every row.
    items.clear()
    items.addAll(list)
    // A kept position would index into the new rows and highlight an unrelated clock. After a
    // submit nothing is highlighted until select is called.
    selectedItemPosition = null
    notifyDataSetChanged()
}

/** Marks [item]: it moves to the top and becomes the highlighted row. */
fun ClockSelectionAdapter.select(item: ClockPreview) = addItemToTop(item)

/** The clock previews the lists show (the catalog's previews). */
val AppUtils.clockPreviews: List<ClockPreview>
    get() = ClockCatalog.allBackgrounds

/** The background pictures the screens offer (the catalog's list). */
val AppUtils.backgroundImages: List<BackgroundImageData>
    get() = ClockCatalog.backgroundImages

/** A clock template by name (the catalog's templates; an unknown name gives an empty record). */
fun AppUtils.getClockDesign(context: Context, name: String): ClockDetails = ClockCatalog.findTemplate(context, name)

/** The analog clock faces with their dial and hands. */
fun AppUtils.getClockDesigns(context: Context): List<ClockDetails> = ClockCatalog.getClockFaces(context)

/** Stores which background option was changed last (the catalog's draw options). */
fun AppUtils.updatePreference(context: Context, option: String) = ClockCatalog.saveDrawOptions(context, option)

/** The Glide options the screens load backgrounds with. */
fun AppUtils.glideOptions(): RequestOptions = ClockCatalog.imageOptions()

/** The cache name of a downloaded file: the URL's last path segment without its extension. */
fun AppUtils.fileNameFromUrl(url: String?): String =
    (url ?: "").substringAfterLast('/').substringBeforeLast('.')

/** ClockDetails under the names the picture screen reads a design by. */
val ClockDetails.name: String
    get() = modelName
/**
 * style reads the design field and dial reads clockFace. The drawables may be null for a design
 * without that part.
 */
val ClockDetails.style: String
    get() = design
val ClockDetails.dial: Drawable?
    get() = clockFace
val ClockDetails.minuteHand: Drawable?
    get() = minHand
val ClockDetails.secondHand: Drawable?
    get() = secHand

/** The view model's current clock drawables under the names of the design's parts. */
var ClockElements.dial: Drawable?
    get() = clockDial
    set(value) {
        // Writes the view model's own clockDial field, so anything reading clockDial afterwards
        // sees the picture screen's choice.
        clockDial = value
    }
var ClockElements.hourHand: Drawable?
    get() = clockHour
    set(value) {
        clockHour = value
    }
var ClockElements.minuteHand: Drawable?
    get() = clockMinutes
    set(value) {
        clockMinutes = value
    }
var ClockElements.secondHand: Drawable?
    get() = clockSeconds
    set(value) {
        clockSeconds = value
    }

/** Whether the analog preview speaks the time on tap (its click listener follows it). */
val CustomAnalogClock.interactive: Boolean
    get() = speakTime

/** The analog preview's stored values. */
val CustomAnalogClock.settings: SaveValuePreferences?
    get() = saveValue

/** The clock style and settings the picture screen stored last. */
@JvmField
var pictureClockStyle: String? = null
/**
 * Both fields start null and stay null until the screen saves through either receiver below.
 * Readers must handle null for a screen that never saved.
 */
@JvmField
var pictureClockSettings: SaveValuePreferences? = null

/**
 * The SettingsCompanion receiver is not used. These write the same top-level fields as the
 * PrefsHelper versions below.
 */
fun SettingsCompanion.saveClockStyle(style: String?) {
    pictureClockStyle = style
}

fun SettingsCompanion.saveClockSettings(settings: SaveValuePreferences?) {
    pictureClockSettings = settings
}

/* The defaults store's writers under the names the picture screen saves its analog clock by. */
fun PrefsHelper.saveClockStyle(style: String?) {
    pictureClockStyle = style
}

fun PrefsHelper.saveClockSettings(settings: SaveValuePreferences?) {
    pictureClockSettings = settings
}

fun PrefsHelper.saveClockType(type: String) = setClockType(type)
fun PrefsHelper.saveClockName(name: String) = setClockDesign(name)
/**
 * Bypasses PrefsHelper and sets ClockSettingsDefaults.clock directly. The receiver only decides
 * where the name can be called.
 */
fun PrefsHelper.saveClock(clock: ClockDetails) {
    ClockSettingsDefaults.clock = clock
}

fun PrefsHelper.saveLeft(value: Int) = setAnalogLeft(value)
fun PrefsHelper.saveRight(value: Int) = setAnalogRight(value)
fun PrefsHelper.saveTop(value: Int) = setAnalogTop(value)
fun PrefsHelper.saveBottom(value: Int) = setAnalogBottom(value)
fun PrefsHelper.saveWidth(value: Int) = setAnalogWidth(value)
fun PrefsHelper.saveHeight(value: Int) = setAnalogHeight(value)
/**
 * Unlike the setAnalog edge writers above, position, date and battery values go straight into
 * ClockSettingsDefaults fields.
 */
fun PrefsHelper.saveX(value: Float) {
    ClockSettingsDefaults.analogClockX = value
}

fun PrefsHelper.saveY(value: Float) {
    ClockSettingsDefaults.analogClockY = value
}

fun PrefsHelper.saveDateFont(value: Int) {
    ClockSettingsDefaults.analogDateFont = value
}

fun PrefsHelper.saveDateColor(value: Int) {
    ClockSettingsDefaults.analogDateColor = value
}

fun PrefsHelper.saveBatteryColor(value: Int) {
    ClockSettingsDefaults.analogBatteryColor = value
}

fun PrefsHelper.saveBatteryFont(value: Int) {
    ClockSettingsDefaults.analogBatteryFont = value
}

/** The download request's destination file (the downloader's builder name for setPath). */
fun downloader.DownloadTask.into(path: String): downloader.DownloadTask = setPath(path)

/** The digital preview's time and date colours under the names the picture screen sets them by. */
fun com.talnoren.customizableclocks.customviews.digitalclockview.DigitalClockCustomView.setTimeColor(color: Int) = setClockColor(color)
/**
 * setDateColor reaches the view's setMyDateColor, and setTimeColor reaches setClockColor.
 */
fun com.talnoren.customizableclocks.customviews.digitalclockview.DigitalClockCustomView.setDateColor(color: Int) = setMyDateColor(color)

/** The callback the base fragment runs when the screen resumes with a pending dialog answer (dialogCallback). */
var BaseFragment.resumeCallback: Function1<*, *>?
    get() = dialogCallback
    set(value) {
        // A plain field write: a new callback replaces any pending one, and null leaves none to
        // run.
        dialogCallback = value
    }

/** Shows [list] with [selected] marked (the background adapter's setBackgroundList). */
fun app.adapters.BackgroundImagesAdapter2.setItems(list: List<BackgroundImageData>, selected: BackgroundImageData) =
    setBackgroundList(list, selected)

/** Who handles a tapped background (the background adapter's listener). */
var app.adapters.BackgroundImagesAdapter2.onItemClick: app.adapters.OnItemClickListener?
    get() = listener
    set(value) {
        // Assigning replaces the adapter's previous listener; only the last one set handles taps.
        listener = value
    }
