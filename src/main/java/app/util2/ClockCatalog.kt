/*
 * Keeps the app's clock catalogue in one shared object. It holds hard-coded analog, edge, text and
 * digital clock entries that are looked up by name or number, and preview lists that
 * populateCatalog fills and that screens read through the mutable fields. Each preview gets a
 * background from takeByEvent, which hands out images from pool without repeats and refills pool
 * from defaultItems (set to the bundled images by the init block) whenever it runs dry. The
 * lookups over cache, clockColors, clockSeriesBackgrounds and colorSchemes return default objects
 * until populateCatalog has run, so that call must come first. The other helpers start and stop
 * the clock services, record the selected clock name and the draw options, and load, crop, scale
 * and save bitmaps in the app's private storage.
 */
package app.util2

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.DisplayMetrics
import android.util.Log
import android.view.WindowManager
import androidx.core.content.ContextCompat
import app.clock.ClockDetails
import app.clock.ClockPreview
import app.clock.DigitalGartaVo
import app.clock.EdgeClockDetails
import app.clock.FontSetting
import app.clock.TextClockDetail
import app.gartavo.model.Quotes
import com.talnoren.customizableclocks.R
import app.clock.TextClock2
import com.facebook.shimmer.Shimmer
import com.facebook.shimmer.ShimmerDrawable
import com.talnoren.customizableclocks.alwaysonservice.AlwaysOnService
import com.talnoren.customizableclocks.counterservice.CounterService
import com.talnoren.customizableclocks.customviews.NewNeonClockView
import com.talnoren.customizableclocks.customviews.branevel.CustomAnalogClock
import com.talnoren.customizableclocks.retrofit.model.category.BackgroundImageData
import java.io.File
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// Catalog lists of clock styles, fonts, colour schemes, templates and backgrounds,
// with lookups by name and helpers for the clock services.
object ClockCatalog {
    /**
     * The backgrounds the clock customisation screens offer under their preview (the app's own set,
     * BackgroundImageData with a drawable or a catalogue path); the screens copy it into their list.
     */
    val backgroundImages: ArrayList<com.talnoren.customizableclocks.retrofit.model.category.BackgroundImageData>
        get() = clockImageItems

    /**
     * Points at the object itself, so Java code can reach the catalogue through a static field
     * named instance. Every reference shares the same lists and state.
     */
    @JvmField
    val instance: ClockCatalog = this

    /**
     * Copied into pool only once, while the object initialises. Assigning a new list here later
     * does not change what takeByEvent hands out, because pool never reads this field again.
     */
    @JvmField
    var items: List<BackgroundImageData> = emptyList()
    @JvmField
    val allBackgrounds: ArrayList<ClockPreview> = ArrayList()
    /**
     * populateCatalog clears this list and then replaces it with a new list of four emoji
     * previews. A screen that kept the old reference sees an empty list, not the new entries. This
     * field is separate from getClockFaces, which builds analog ClockDetails.
     */
    @JvmField
    var clockFaces: ArrayList<ClockPreview> = ArrayList()
    /**
     * populateCatalog sets this to four Quotes entries, each with a background drawable, a font, a
     * string-resource text and a colour. It is replaced without being cleared first, so an older
     * reference keeps the previous four entries.
     */
    @JvmField var clocks: ArrayList<app.gartavo.model.Quotes> = ArrayList()
    /**
     * Holds the four TextClock2 entries that populateCatalog builds (textclock1 to textclock4, all
     * on black). populateCatalog clears the old list before it assigns the new one.
     */
    @JvmField
    var clockBackgrounds: ArrayList<app.clock.TextClock2> = ArrayList()
    /**
     * Holds edge previews. populateCatalog fills it with edge1 to edge8, and loadEdges replaces it
     * with its own eight entries, so the contents come from whichever of the two ran last.
     */
    @JvmField var dayNames: ArrayList<ClockPreview> = ArrayList()
    /**
     * Holds the 36 digital previews from populateCatalog, keyed by clockNumber 0 to 4 and 6 to 36
     * and listed in a non-numeric order. findColorScheme matches on that number, never on the list
     * index.
     */
    @JvmField
    var colorSchemes: ArrayList<DigitalGartaVo> = ArrayList()
    /**
     * populateCatalog fills this with the 15 series previews named clock5000 to clock5014, the
     * same names getClockItems builds analog details for. findThemeFont searches it by name.
     */
    @JvmField
    var clockSeriesBackgrounds: ArrayList<FontSetting> = ArrayList()
    /**
     * populateCatalog fills this with 23 previews in group NEON, named neon1 to neon28 with neon11
     * to neon14 and neon27 absent. findFontFamily searches it by name.
     */
    @JvmField
    var clockColors: ArrayList<FontSetting> = ArrayList()
    /**
     * Unlike the other lists this is a val. populateCatalog clears it and adds its 121 clock
     * previews in place, so a reference taken earlier sees the new contents. findFontStyle
     * searches it by name.
     */
    @JvmField
    val cache: ArrayList<FontSetting> = ArrayList()
    /**
     * Stays empty until the init block points it at clockImageItems, the 13 bundled drawables.
     * takeByEvent copies it into pool whenever pool is empty. Because toMutableList always makes a
     * new list, removals from pool never shrink this one.
     */
    @JvmField
    var defaultItems: List<BackgroundImageData> = emptyList()
    /**
     * Builds the template list again from loadTemplates on every call. It returns the entry whose
     * modelName equals name, ignoring case, or a new default ClockDetails() when nothing matches,
     * so the result is never null.
     */
    @JvmStatic
    fun findTemplate(context: Context, name: String): ClockDetails {
        var selected: ClockDetails = ClockDetails()
        // A fresh list on each call, so a match is a new object that the next call will not see
        // again.
        val templates = loadTemplates(context)
        // The loop never breaks, so if two templates share a name the later one wins.
        for (temp in templates) {
            if (temp.modelName.equals(name, ignoreCase = true)) {
                selected = temp
            }
        }
        // Returns either the matching template from this call's list or the default built above.
        return selected
    }

    /**
     * Builds the eight edge styles edge1 to edge8 anew on every call and returns the one named
     * name, ignoring case. Any other name, including an empty string, returns the placeholder
     * built first. The result is a new object per call, so changing it does not affect later
     * lookups.
     */
    @JvmStatic
    fun findEdgeStyle(name: String): EdgeClockDetails {
        // Keep track of the clock the user wants
        var style = EdgeClockDetails("", 1, 0, 0, 0, 0F, 0, 0, 0, 0, 0F, 0, 0F, 0, 0, 0, 0)
        // A local list that is thrown away after the call. These eight entries are the only edge
        // styles this lookup knows.
        val clocks = arrayListOf<EdgeClockDetails>()
        // Color.parseColor throws IllegalArgumentException on a malformed string. Each edited
        // colour must stay in #RRGGBB or #AARRGGBB form: because the whole list is rebuilt on each
        // call, one bad string makes every lookup through this method fail, not just the edited
        // style.
        clocks.add(EdgeClockDetails("edge1", 2, Color.parseColor("#00A2B5"), 0, 0, 18F, 2131296302, Color.parseColor("#FF9F00"), 0, 0, 9F, 2131296302, 9F, 2131296302, Color.parseColor("#C94040"), 0, 0))
        clocks.add(EdgeClockDetails("edge2", 2, Color.parseColor("#FFC000"), 0, 0, 18F, 2131296307, Color.parseColor("#40C95E"), 0, 0, 7F, 2131296307, 7F, 2131296307, Color.parseColor("#3E75E0"), 0, 0))
        clocks.add(EdgeClockDetails("edge3", 2, Color.parseColor("#1AC79D"), 0, 0, 18F, 2131296306, Color.parseColor("#1AC79D"), 0, 0, 13F, 2131296306, 8F, 2131296306, Color.parseColor("#ED5DA2"), 0, 0))
        clocks.add(EdgeClockDetails("edge4", 2, Color.parseColor("#7360E8"), 0, 0, 33F, 2131296303, Color.parseColor("#7360E8"), 0, 0, 14F, 2131296303, 10F, 2131296303, Color.parseColor("#7360E8"), 0, 0))
        clocks.add(EdgeClockDetails("edge5", 2, Color.parseColor("#0057FF"), 0, 0, 18F, 2131296304, Color.parseColor("#0057FF"), 0, 0, 13F, 2131296304, 8F, 2131296304, Color.parseColor("#FFC000"), 0, 0))
        clocks.add(EdgeClockDetails("edge6", 2, Color.parseColor("#23A13F"), 0, 0, 13F, 2131296305, Color.parseColor("#23A13F"), 0, 0, 8F, 2131296305, 8F, 2131296305, Color.parseColor("#662D91"), 0, 0))
        // edge7 is the only entry with a non-zero value in the fifth, tenth and last slots, the
        // same 2131235131 in each. It also uses white for all three colours.
        clocks.add(EdgeClockDetails("edge7", 2, Color.parseColor("#FFFFFF"), 0, 2131235131, 14F, 2131296305, Color.parseColor("#FFFFFF"), 0, 2131235131, 6F, 2131296305, 6F, 2131296305, Color.parseColor("#FFFFFF"), 0, 2131235131))
        // edge8 uses the Color.RED and Color.BLUE constants instead of parsed strings. Its
        // non-colour arguments match edge3 exactly.
        clocks.add(EdgeClockDetails("edge8", 2, Color.RED, 0, 0, 18F, 2131296306, Color.BLUE, 0, 0, 13F, 2131296306, 8F, 2131296306, Color.BLUE, 0, 0))

        // The names in the list are unique, so at most one entry matches. Without a break, the
        // last match would still win if a name were ever repeated.
        for (clock in clocks) {
            // If the selected name matches
            if (clock.name.equals(name, ignoreCase = true)) {
                // Assign the clock we found
                style = clock
            }
        }

        // Either the matched edge style or the placeholder with an empty name and zeros.
        return style
    }

    /**
     * Searches cache, which populateCatalog fills. Before that call the list is empty, and every
     * name returns a new default FontSetting().
     */
    @JvmStatic
    fun findFontStyle(name: String): FontSetting {
        // Keep track of the font style the user wants
        var style = FontSetting()

        for (fontStyle in cache) {
            // Case-insensitive, so clock1 and CLOCK1 find the same entry.
            if (fontStyle.name.equals(name, ignoreCase = true)) {
                style = fontStyle
            }
        }

        // A match is the entry held in cache itself, not a copy, so a caller that changes it
        // changes the shared catalogue entry too.
        return style
    }

    /**
     * Returns the colorSchemes entry whose clockNumber equals position, else a placeholder.
     * position is a clock number, not an index. With the list populateCatalog builds, 29 finds the
     * first entry, while 5 finds nothing because no digital entry has number 5.
     */
    @JvmStatic
    fun findColorScheme(position: Int): DigitalGartaVo {
        // The placeholder has clockNumber 0, which is also the number of the digital00 entry. A
        // caller cannot tell a hit on 0 from a miss by clockNumber alone. The placeholder's first
        // argument is 0, while real entries carry a drawable id.
        var scheme = DigitalGartaVo(0, 0, null)
        for (colorScheme in colorSchemes) {
            // Compares clockNumber only. The drawable and the background play no part in the
            // match.
            if (colorScheme.clockNumber == position) {
                scheme = colorScheme
            }
        }

        // A match is the shared entry from colorSchemes, so changes made by the caller persist in
        // the list.
        return scheme
    }

    /**
     * Builds five TextClockDetail entries on every call, reading their texts through
     * context.getString, and returns the one whose name equals name ignoring case, else a default
     * TextClockDetail(). Because the strings are resolved each time, they follow the context's
     * current resource configuration, including its language.
     */
    @JvmStatic
    fun findQuoteClock(context: Context, name: String): TextClockDetail {
        // The default returned on a miss. It is never null, so callers must compare its fields to
        // detect a miss.
        var style = TextClockDetail()
        val clocks = arrayListOf<TextClockDetail>()
        // textclock1 is the only entry whose third argument is false. The other four pass true.
        clocks.add(TextClockDetail("textclock1", context.getString(2132017282), false, Color.RED, Color.RED, Color.BLUE, 2131296271, 41F, "left", 3, true, true, Color.parseColor("#52F385"), 2131296353, "dd MMMM yyyy", true, Color.parseColor("#FFFFFF"), 2131296296, true, Color.parseColor("#FFFFFF"), 2131296353, false, false, false, false, false, false))
        clocks.add(TextClockDetail("textclock2", context.getString(2132017726), true, Color.parseColor("#DE6B00"), Color.RED, Color.BLUE, 2131296317, 30F, "left", 3, true, true, Color.WHITE, 2131296355, "dd MMMM yyyy", true, Color.WHITE, 2131296331, true, Color.parseColor("#52F385"), 2131296355, false, false, false, false, false, false))
        // customTextClock is the only entry with an empty text instead of a string resource, and
        // with 4 rather than 3 in its tenth argument. Apart from that, its third argument and its
        // first colour, every value copies textclock1.
        clocks.add(TextClockDetail("customTextClock", "", true, Color.WHITE, Color.RED, Color.BLUE, 2131296271, 41F, "left", 4, true, true, Color.parseColor("#52F385"), 2131296353, "dd MMMM yyyy", true, Color.parseColor("#FFFFFF"), 2131296296, true, Color.parseColor("#FFFFFF"), 2131296353, false, false, false, false, false, false))
        // textclock3 and textclock4 differ only in name and string resource. Both follow
        // textclock2 except for white in place of its parsed first colour.
        clocks.add(TextClockDetail("textclock3", context.getString(2132018576), true, Color.parseColor("#FFFFFF"), Color.RED, Color.BLUE, 2131296317, 30F, "left", 3, true, true, Color.WHITE, 2131296355, "dd MMMM yyyy", true, Color.WHITE, 2131296331, true, Color.parseColor("#52F385"), 2131296355, false, false, false, false, false, false))
        clocks.add(TextClockDetail("textclock4", context.getString(2132018098), true, Color.parseColor("#FFFFFF"), Color.RED, Color.BLUE, 2131296317, 30F, "left", 3, true, true, Color.WHITE, 2131296355, "dd MMMM yyyy", true, Color.WHITE, 2131296331, true, Color.parseColor("#52F385"), 2131296355, false, false, false, false, false, false))

        // Each call allocates all five entries even though at most one is returned, and the loop
        // keeps the last match.
        for (clock in clocks) {
            if (clock.name.equals(name, ignoreCase = true)) {
                style = clock
            }
        }
        // A new object per call, so changing it does not alter later lookups.
        return style
    }

    /**
     * findTemplate, setTemplateVisible and setTemplateLocked all call this method, so each of
     * those calls loads these four drawables again.
     */
    @JvmStatic
    fun loadTemplates(context: Context): ArrayList<ClockDetails> {
        val templates = arrayListOf<ClockDetails>()

        // ContextCompat.getDrawable throws Resources.NotFoundException for an id that is not a
        // drawable in the app. A stale id here makes findTemplate and both template setters fail.
        val clockFont1 = ContextCompat.getDrawable(context, 2131233272)
        val clockFont2 = ContextCompat.getDrawable(context, 2131233269)
        val clockFont3 = ContextCompat.getDrawable(context, 2131233270)
        val clockFont4 = ContextCompat.getDrawable(context, 2131233271)

        return templates
    }

    /**
     * Searches clockColors, which populateCatalog fills with neon previews. A name such as neon3
     * matches, while a name from the other lists returns a default FontSetting().
     */
    @JvmStatic
    fun findFontFamily(name: String): FontSetting {
        var font = FontSetting()
        // Iterates clockColors directly, with no copy, unlike findThemeFont.
        for (f in clockColors) {
            if (f.name.equals(name, ignoreCase = true)) {
                font = f
            }
        }
        // A match is the shared entry from clockColors, not a copy.
        return font
    }

    /**
     * Searches clockSeriesBackgrounds, so clock5000 to clock5014 match once populateCatalog has
     * run. Before that, or for any other name, a default FontSetting() comes back.
     */
    @JvmStatic
    fun findThemeFont(name: String): FontSetting {
        var font = FontSetting()
        // Loops over a snapshot made by toList, so the loop sees the list as it was when the call
        // began, even if the list is changed while it runs.
        for (f in clockSeriesBackgrounds.toList()) {
            if (f.name.equals(name, ignoreCase = true)) {
                font = f
            }
        }
        // The snapshot holds the same element objects, so the returned match is still the shared
        // entry.
        return font
    }

    // Where applyClockBackground / applyNeonBackground keep the selected clock's name: settings
    // normally, prefs in legacy mode (missing from the recovered code; written from these calls).
    class SelectedClockSettings {
        /**
         * A plain in-memory value, empty at start. applyClockBackground and applyNeonBackground
         * write it when AppUtils.isLegacyMode is false.
         */
        var selectedClockName: String = ""
    }

    class SelectedClockPrefs {
        @JvmField var selectedClockName: String = ""

        /**
         * Only assigns the field. Nothing is written to storage here.
         */
        fun setSelectedClockName(name: String) {
            selectedClockName = name
        }
    }

    /**
     * A single holder for the whole process, so the last apply call made outside legacy mode
     * decides its value.
     */
    @JvmField val settings = SelectedClockSettings()
    /**
     * A single holder used in legacy mode. Each apply call writes only one of the two holders, so
     * settings and prefs can hold different names after the mode changes.
     */
    @JvmField val prefs = SelectedClockPrefs()

    /**
     * Records name as the selected clock at once, then posts the face and the three hand drawables
     * to the clock view, so they are set on that view's thread after any work already queued
     * there. A caller that reads the selected name right after this returns already sees name,
     * even though the view has not changed yet.
     */
    @JvmStatic
    fun applyClockBackground(name: String, clock: CustomAnalogClock, clockFace: Drawable, hourHand: Drawable, minuteHand: Drawable, secondHand: Drawable) {
        // Built here but run only later, through clock.post. The four drawables are captured by
        // reference, so a change the caller makes to them before the runnable runs shows up in the
        // view.
        val runnable = Runnable {
            // Sets the face first, then the hour, minute and second hands.
            clock.applyAnalogClockFace(clockFace)
            clock.applyAnalogClockHands(hourHand)
            clock.applyAnalogClockMinuteHands(minuteHand)
            clock.applyAnalogClockSecondHands(secondHand)
            // One invalidate after all four setters asks for a single redraw with the complete
            // set.
            clock.invalidate()
        }

        // Chooses which holder stores the name. Exactly one of settings and prefs is written per
        // call.
        if (!AppUtils.isLegacyMode) {
            // The selected clock is now this
            settings.selectedClockName = name
        } else {
            // The selected clock is now this
            prefs.setSelectedClockName(name)
        }
        // Schedule the drawing of clock hands on it
        clock.post(runnable)
    }

    /**
     * Stores the selected name the same way as applyClockBackground but sets no drawables. The
     * posted runnable only invalidates, so the neon view redraws from the state it already holds.
     */
    @JvmStatic
    fun applyNeonBackground(name: String, clock: NewNeonClockView) {
        // Posting rather than invalidating directly means the redraw request runs on the view's
        // thread, whatever thread this method was called from.
        val runnable = Runnable {
            clock.invalidate()
        }

        // Same branch as in applyClockBackground: settings outside legacy mode, prefs inside it.
        if (!AppUtils.isLegacyMode) {
            // The selected clock is now this
            settings.selectedClockName = name
        } else {
            // The selected clock is now this
            prefs.setSelectedClockName(name)
        }
        // Schedule the redrawing of the clock
        clock.post(runnable)
    }
    /**
     * Starts CounterService as a foreground service, or stops and restarts it when
     * isServiceRunning already finds it, so its start-up runs again. Nothing happens unless
     * context.isAppInForeground() returns true; recent Android versions restrict starting
     * foreground services from the background. On the restart path, stopService and
     * startForegroundService are issued back to back.
     */
    @JvmStatic
    fun startCounterService(context: Context) {
        // If the app is in foreground
        if (context.isAppInForeground()) {
            // If the service is not running
            if (!isServiceRunning(context, CounterService::class.java)) {
                // Start the service as foreground
                ContextCompat.startForegroundService(context, Intent(context, CounterService::class.java))

                // If it is running, restart it
            } else {
                // Stop the service
                context.stopService(Intent(context, CounterService::class.java))
                // Start the service as foreground
                ContextCompat.startForegroundService(context, Intent(context, CounterService::class.java))
            }
        }
    }

    /**
     * Unlike startCounterService, this leaves a running AlwaysOnService alone instead of
     * restarting it. Both methods do nothing unless context.isAppInForeground() returns true.
     */
    @JvmStatic
    fun startAlwaysOnService(context: Context) {
        // If the app is in foreground
        if (context.isAppInForeground()) {
            // If the service is not running
            if (!isServiceRunning(context, AlwaysOnService::class.java)) {
                // Start the service as foreground
                ContextCompat.startForegroundService(context, Intent(context, AlwaysOnService::class.java))
            }
        }
    }

    // Method to stop the service
    @JvmStatic
    fun stopCounterService(context: Context) {
        // If the service is running, stop it
        if (isServiceRunning(context, CounterService::class.java)) {
            // Stop the service
            context.stopService(Intent(context, CounterService::class.java))
        }
    }

    /**
     * Writes the showSec property of each template whose modelName matches name ignoring case, in
     * the list this call gets from loadTemplates.
     */
    @JvmStatic
    fun setTemplateVisible(context: Context, name: String, visible: Boolean) {
        for (template in loadTemplates(context)) {
            if (template.modelName.equals(name, ignoreCase = true)) {
                template.showSec = visible
            }
        }
    }

    /**
     * Writes showDate, not any lock field, on each matching template in the list this call gets
     * from loadTemplates.
     */
    @JvmStatic
    fun setTemplateLocked(context: Context, name: String, locked: Boolean) {
        for (template in loadTemplates(context)) {
            if (template.modelName.equals(name, ignoreCase = true)) {
                template.showDate = locked
            }
        }
    }
    @JvmStatic
    fun bytesToMegabytes(bytes: Int): Double {
        try {
            // Logs the raw input under its own tag before conversion, and the result under a
            // second tag after it.
            Log.d("NumberReceivedByMethod", "bytesToMegabytes: $bytes")
            // The divisor 1024 * 1024 is computed in Int (1,048,576, far below Int.MAX_VALUE), and
            // the division itself is done in Double. Negative counts keep their sign.
            val number = bytes.toDouble() / (1024 * 1024)
            Log.d("NumberReceivedByMethod1", "bytesToMegabytes: $number")
            // Round to two decimals
            return java.lang.String.format(Locale.US, "%.2f", number).toDouble()
        } catch (e: NumberFormatException) {
            // Reached only if parsing the formatted text fails. The stack trace is printed and the
            // method returns normally instead of throwing.
            e.printStackTrace()
            // This 0.0 cannot be told apart from a real result: any input from 0 to 5,242 bytes
            // also rounds to 0.00.
            return 0.0
        }
    }

    /** Save the draw options */
    /** The background-change record as the digital screen's colour reset names it (ClockCustomizationAction 25). */
    @JvmStatic fun logEvent(context: Context, options: String) = saveDrawOptions(context, options)

    /** The background-change record as the emoji screen names it. */
    @JvmStatic fun logBackgroundEvent(context: Context, options: String) = saveDrawOptions(context, options)

    /**
     * Saves options as a string in the app's shared preferences on Dispatchers.IO. The key is
     * draw_options normally and draw_options_2 in legacy mode, so a reader must pick the key with
     * the same AppUtils.isLegacyMode check. Each call starts a new CoroutineScope that no
     * lifecycle cancels, and apply() queues the disk write, so the method returns before anything
     * is stored.
     */
    @JvmStatic
    fun saveDrawOptions(context: Context, options: String) {
        // The two branches differ only in the key. Both open the file with mode 0, which is
        // Context.MODE_PRIVATE.
        if (!AppUtils.isLegacyMode) {
            // Save this in a background thread
            CoroutineScope(Dispatchers.IO).launch {
                // Save the preference
                context.getSharedPreferences("TalnoRenPref", 0).edit().putString("draw_options", options).apply()
            }
        } else {
            // Save this in a background thread
            CoroutineScope(Dispatchers.IO).launch {
                // Save the preference
                context.getSharedPreferences("TalnoRenPref", 0).edit().putString("draw_options_2", options).apply()
            }
        }
    }

    // region Variables
    @JvmField
    val clockImageItems: ArrayList<BackgroundImageData> = listOf(
        2131233091, 2131233096, 2131233097, 2131233098, 2131233099, 2131233100, 2131233101,
        2131233102, 2131233103, 2131233092, 2131233093, 2131233094, 2131233095,
    ).map { modelId ->
        BackgroundImageData(modelId.toString(), wallpaper_drawable = modelId)
    } as ArrayList<BackgroundImageData>
    // endregion

    @JvmField
    var pool: ArrayList<BackgroundImageData> = items.toMutableList() as ArrayList<BackgroundImageData>
    /**
     * Nine remote backgrounds whose id and wallpaper_path are both the full address string.
     * getSampleImageUrls returns the same nine strings, in the same order, as plain text.
     */
    @JvmField
    val backgroundUrlItems: ArrayList<BackgroundImageData> = listOf(
        "https://images.unsplash.com/photo-1574169207511-e21a21c8075a?crop=entropy&cs=tinysrgb&fm=jpg&ixid=MnwxMjA3fDB8MXxzZWFyY2h8MTAyOXx8YWJzdHJhY3R8ZW58MHx8fHwxNjc4NDM5Mzgz&ixlib=rb-4.0.3&q=80",
        "https://images.unsplash.com/photo-1618556658017-fd9c732d1360?crop=entropy&cs=tinysrgb&fm=jpg&ixid=MnwxMjA3fDB8MXxzZWFyY2h8ODIyfHxhYnN0cmFjdHxlbnwwfHx8fDE2Nzg0MzkzODI&ixlib=rb-4.0.3&q=80",
        "https://images.unsplash.com/photo-1549241520-425e3dfc01cb?crop=entropy&cs=tinysrgb&fm=jpg&ixid=MnwxMjA3fDB8MXxzZWFyY2h8NDE3fHxhYnN0cmFjdHxlbnwwfHx8fDE2Nzg0MzkzNzg&ixlib=rb-4.0.3&q=80",
        "https://images.unsplash.com/photo-1484589065579-248aad0d8b13?crop=entropy&cs=tinysrgb&fm=jpg&ixid=MnwxMjA3fDB8MXxzZWFyY2h8MTExfHxhYnN0cmFjdHxlbnwwfHx8fDE2Nzg0MzkzNzY&ixlib=rb-4.0.3&q=80",
        "https://images.unsplash.com/photo-1613401927613-c4eb259fa369?crop=entropy&cs=tinysrgb&fm=jpg&ixid=MnwxMjA3fDB8MXxzZWFyY2h8MTAwNnx8YWJzdHJhY3R8ZW58MHx8fHwxNjc4NDM5Mzgz&ixlib=rb-4.0.3&q=80",
        "https://images.unsplash.com/photo-1533158326339-7f3cf2404354?crop=entropy&cs=tinysrgb&fm=jpg&ixid=MnwxMjA3fDB8MXxzZWFyY2h8NTE1fHxhYnN0cmFjdHxlbnwwfHx8fDE2Nzg0MzkzNzk&ixlib=rb-4.0.3&q=80",
        "https://images.unsplash.com/photo-1563305123-1548e19a200e?crop=entropy&cs=tinysrgb&fm=jpg&ixid=MnwxMjA3fDB8MXxzZWFyY2h8MTAxMXx8YWJzdHJhY3R8ZW58MHx8fHwxNjc4NDM5Mzgz&ixlib=rb-4.0.3&q=80",
        "https://images.unsplash.com/photo-1479030160180-b1860951d696?crop=entropy&cs=tinysrgb&fm=jpg&ixid=MnwxMjA3fDB8MXxzZWFyY2h8MTMxNXx8YWJzdHJhY3R8ZW58MHx8fHwxNjc4NDM5Mzg1&ixlib=rb-4.0.3&q=80",
        "https://images.unsplash.com/photo-1527769929977-c341ee9f2033?crop=entropy&cs=tinysrgb&fm=jpg&ixid=MnwxMjA3fDB8MXxzZWFyY2h8MTQxMHx8YWJzdHJhY3R8ZW58MHx8fHwxNjc4NDM5Mzg2&ixlib=rb-4.0.3&q=80",
    ).map { url ->
        BackgroundImageData(url, wallpaper_path = url)
    } as ArrayList<BackgroundImageData>

    // ---- from ClockCatalog.2.kt
    private var bgs: List<Background> = listOf(
        Background("bg11", "Alpha Centauri7", -7829368),
        Background("bg2", "Bootstrap 4.0", -1),
        Background("bg3", "Caynaa", -8924),
        Background("bg4", "Concrete", -4342339),
        Background("bg5", "Concrete", -2434342),
        Background("bg10", "Cyber Lime", -1),
        Background("bg6", "Cyan", -7829368),
        Background("bg7", "Earth Blue", -4342339),
        Background("bg8", "Green Green", -10897049),
        Background("bg9", "Hyperlink", -13080882)
    )

    /**
     * Builds all 142 analog clock entries. Each has a model name, type and category, four
     * drawables loaded through ContextCompat.getDrawable, and four flags. Every call loads 568
     * drawables (142 × 4) and returns new objects, so a caller that keeps the list avoids
     * reloading. The first 120 entries match buildClockList, and the last 15 match getClockItems
     * by name.
     */
    @JvmStatic fun getClockFaces(context: Context): List<ClockDetails> {

        // The six clk_ny entries come first. They share the flag pattern false, true, true, false
        // that most entries below also use.
        val clk1 = ClockDetails(
            "clk_ny_1", "analog", "design", ContextCompat.getDrawable(context, 2131233220),
            ContextCompat.getDrawable(context, 2131233226), ContextCompat.getDrawable(context, 2131233232),
            ContextCompat.getDrawable(context, 2131233244), false, true, true, false
        )
        val clk2 = ClockDetails(
            "clk_ny_2", "analog", "design", ContextCompat.getDrawable(context, 2131233221),
            ContextCompat.getDrawable(context, 2131233227), ContextCompat.getDrawable(context, 2131233233),
            ContextCompat.getDrawable(context, 2131233245), false, true, true, false
        )
        val clk3 = ClockDetails(
            "clk_ny_3", "analog", "design", ContextCompat.getDrawable(context, 2131233222),
            ContextCompat.getDrawable(context, 2131233228), ContextCompat.getDrawable(context, 2131233234),
            ContextCompat.getDrawable(context, 2131233246), false, true, true, false
        )
        val clk4 = ClockDetails(
            "clk_ny_4", "analog", "design", ContextCompat.getDrawable(context, 2131233223),
            ContextCompat.getDrawable(context, 2131233229), ContextCompat.getDrawable(context, 2131233235),
            ContextCompat.getDrawable(context, 2131233247), false, true, true, false
        )
        val clk5 = ClockDetails(
            "clk_ny_5", "analog", "design", ContextCompat.getDrawable(context, 2131233224),
            ContextCompat.getDrawable(context, 2131233230), ContextCompat.getDrawable(context, 2131233236),
            ContextCompat.getDrawable(context, 2131233248), false, true, true, false
        )
        val clk6 = ClockDetails(
            "clk_ny_6", "analog", "design", ContextCompat.getDrawable(context, 2131233225),
            ContextCompat.getDrawable(context, 2131233231), ContextCompat.getDrawable(context, 2131233237),
            ContextCompat.getDrawable(context, 2131233249), false, true, true, false
        )
        // clock1 uses the same four drawables that loadTemplates fetches. Its fourth drawable is
        // also used by clock5, clock8 and clock12, so replacing that resource changes all four
        // clocks.
        val clk7 = ClockDetails(
            "clock1", "analog", "design", ContextCompat.getDrawable(context, 2131233272),
            ContextCompat.getDrawable(context, 2131233269), ContextCompat.getDrawable(context, 2131233270),
            ContextCompat.getDrawable(context, 2131233271), false, true, true, false
        )
        // clock2 has all four flags false, as do clock8 and clock12. Its fourth drawable is shared
        // with clock6 and clock9.
        val clk8 = ClockDetails(
            "clock2", "analog", "design", ContextCompat.getDrawable(context, 2131233275),
            ContextCompat.getDrawable(context, 2131233277), ContextCompat.getDrawable(context, 2131233278),
            ContextCompat.getDrawable(context, 2131233332), false, false, false, false
        )
        // clock3 uses false, true, false, false, the same pattern as clock7, clock9, clock10 and
        // clock11.
        val clk9 = ClockDetails(
            "clock3", "analog", "design", ContextCompat.getDrawable(context, 2131233281),
            ContextCompat.getDrawable(context, 2131233283), ContextCompat.getDrawable(context, 2131233284),
            ContextCompat.getDrawable(context, 2131233285), false, true, false, false
        )
        // clock5 is the only entry in this list whose first flag is true. No entry is named
        // clock4, so a name lookup for clock4 finds nothing here.
        val clk10 = ClockDetails(
            "clock5", "analog", "design", ContextCompat.getDrawable(context, 2131233293),
            ContextCompat.getDrawable(context, 2131233295), ContextCompat.getDrawable(context, 2131233296),
            ContextCompat.getDrawable(context, 2131233271), true, false, false, false
        )
        // clock6 is the only entry with the pattern false, false, true, false.
        val clk11 = ClockDetails(
            "clock6", "analog", "design", ContextCompat.getDrawable(context, 2131233297),
            ContextCompat.getDrawable(context, 2131233299), ContextCompat.getDrawable(context, 2131233300),
            ContextCompat.getDrawable(context, 2131233332), false, false, true, false
        )
        val clk12 = ClockDetails(
            "clock7", "analog", "design", ContextCompat.getDrawable(context, 2131233302),
            ContextCompat.getDrawable(context, 2131233304), ContextCompat.getDrawable(context, 2131233305),
            ContextCompat.getDrawable(context, 2131233306), false, true, false, false
        )
        val clk13 = ClockDetails(
            "clock8", "analog", "design", ContextCompat.getDrawable(context, 2131233315),
            ContextCompat.getDrawable(context, 2131233317), ContextCompat.getDrawable(context, 2131233318),
            ContextCompat.getDrawable(context, 2131233271), false, false, false, false
        )
        val clk14 = ClockDetails(
            "clock9", "analog", "design", ContextCompat.getDrawable(context, 2131233328),
            ContextCompat.getDrawable(context, 2131233330), ContextCompat.getDrawable(context, 2131233331),
            ContextCompat.getDrawable(context, 2131233332), false, true, false, false
        )
        val clk15 = ClockDetails(
            "clock10", "analog", "design", ContextCompat.getDrawable(context, 2131233253),
            ContextCompat.getDrawable(context, 2131233255), ContextCompat.getDrawable(context, 2131233256),
            ContextCompat.getDrawable(context, 2131233257), false, true, false, false
        )
        val clk16 = ClockDetails(
            "clock11", "analog", "design", ContextCompat.getDrawable(context, 2131233258),
            ContextCompat.getDrawable(context, 2131233260), ContextCompat.getDrawable(context, 2131233261),
            ContextCompat.getDrawable(context, 2131233262), false, true, false, false
        )
        val clk17 = ClockDetails(
            "clock12", "analog", "design", ContextCompat.getDrawable(context, 2131233263),
            ContextCompat.getDrawable(context, 2131233265), ContextCompat.getDrawable(context, 2131233266),
            ContextCompat.getDrawable(context, 2131233271), false, false, false, false
        )
        // From clock13 to clock28, all 16 entries use the same second and third drawables, so
        // replacing either resource changes all 16 clocks. Only the first and fourth ids vary.
        val clk18 = ClockDetails(
            "clock13", "analog", "design", ContextCompat.getDrawable(context, 2131233402),
            ContextCompat.getDrawable(context, 2131234104), ContextCompat.getDrawable(context, 2131234640),
            ContextCompat.getDrawable(context, 2131234919), false, true, true, false
        )
        val clk19 = ClockDetails(
            "clock14", "analog", "design", ContextCompat.getDrawable(context, 2131233404),
            ContextCompat.getDrawable(context, 2131234104), ContextCompat.getDrawable(context, 2131234640),
            ContextCompat.getDrawable(context, 2131234920), false, true, true, false
        )
        val clk20 = ClockDetails(
            "clock15", "analog", "design", ContextCompat.getDrawable(context, 2131233406),
            ContextCompat.getDrawable(context, 2131234104), ContextCompat.getDrawable(context, 2131234640),
            ContextCompat.getDrawable(context, 2131234921), false, true, true, false
        )
        val clk21 = ClockDetails(
            "clock16", "analog", "design", ContextCompat.getDrawable(context, 2131233408),
            ContextCompat.getDrawable(context, 2131234104), ContextCompat.getDrawable(context, 2131234640),
            ContextCompat.getDrawable(context, 2131234922), false, true, true, false
        )
        val clk22 = ClockDetails(
            "clock17", "analog", "design", ContextCompat.getDrawable(context, 2131233410),
            ContextCompat.getDrawable(context, 2131234104), ContextCompat.getDrawable(context, 2131234640),
            ContextCompat.getDrawable(context, 2131234923), false, true, true, false
        )
        val clk23 = ClockDetails(
            "clock18", "analog", "design", ContextCompat.getDrawable(context, 2131233412),
            ContextCompat.getDrawable(context, 2131234104), ContextCompat.getDrawable(context, 2131234640),
            ContextCompat.getDrawable(context, 2131234924), false, true, true, false
        )
        val clk24 = ClockDetails(
            "clock19", "analog", "design", ContextCompat.getDrawable(context, 2131233414),
            ContextCompat.getDrawable(context, 2131234104), ContextCompat.getDrawable(context, 2131234640),
            ContextCompat.getDrawable(context, 2131234925), false, true, true, false
        )
        // clock20's fourth drawable is also used by clock28.
        val clk25 = ClockDetails(
            "clock20", "analog", "design", ContextCompat.getDrawable(context, 2131233421),
            ContextCompat.getDrawable(context, 2131234104), ContextCompat.getDrawable(context, 2131234640),
            ContextCompat.getDrawable(context, 2131234926), false, true, true, false
        )
        val clk26 = ClockDetails(
            "clock21", "analog", "design", ContextCompat.getDrawable(context, 2131233423),
            ContextCompat.getDrawable(context, 2131234104), ContextCompat.getDrawable(context, 2131234640),
            ContextCompat.getDrawable(context, 2131234927), false, true, true, false
        )
        val clk27 = ClockDetails(
            "clock22", "analog", "design", ContextCompat.getDrawable(context, 2131233425),
            ContextCompat.getDrawable(context, 2131234104), ContextCompat.getDrawable(context, 2131234640),
            ContextCompat.getDrawable(context, 2131234928), false, true, true, false
        )
        val clk28 = ClockDetails(
            "clock23", "analog", "design", ContextCompat.getDrawable(context, 2131233427),
            ContextCompat.getDrawable(context, 2131234104), ContextCompat.getDrawable(context, 2131234640),
            ContextCompat.getDrawable(context, 2131234929), false, true, true, false
        )
        val clk29 = ClockDetails(
            "clock24", "analog", "design", ContextCompat.getDrawable(context, 2131233429),
            ContextCompat.getDrawable(context, 2131234104), ContextCompat.getDrawable(context, 2131234640),
            ContextCompat.getDrawable(context, 2131234930), false, true, true, false
        )
        val clk30 = ClockDetails(
            "clock25", "analog", "design", ContextCompat.getDrawable(context, 2131233431),
            ContextCompat.getDrawable(context, 2131234104), ContextCompat.getDrawable(context, 2131234640),
            ContextCompat.getDrawable(context, 2131234931), false, true, true, false
        )
        val clk31 = ClockDetails(
            "clock26", "analog", "design", ContextCompat.getDrawable(context, 2131233433),
            ContextCompat.getDrawable(context, 2131234104), ContextCompat.getDrawable(context, 2131234640),
            ContextCompat.getDrawable(context, 2131234932), false, true, true, false
        )
        val clk32 = ClockDetails(
            "clock27", "analog", "design", ContextCompat.getDrawable(context, 2131233435),
            ContextCompat.getDrawable(context, 2131234104), ContextCompat.getDrawable(context, 2131234640),
            ContextCompat.getDrawable(context, 2131234933), false, true, true, false
        )
        // clock28 closes the run that shares the second and third drawables. It reuses clock20's
        // fourth drawable rather than one of its own.
        val clk33 = ClockDetails(
            "clock28", "analog", "design", ContextCompat.getDrawable(context, 2131233437),
            ContextCompat.getDrawable(context, 2131234104), ContextCompat.getDrawable(context, 2131234640),
            ContextCompat.getDrawable(context, 2131234926), false, true, true, false
        )
        // From clock29 on, most entries load four ids of their own. The few shared ones are noted
        // where they occur.
        val clk34 = ClockDetails(
            "clock29", "analog", "design", ContextCompat.getDrawable(context, 2131233439),
            ContextCompat.getDrawable(context, 2131233440), ContextCompat.getDrawable(context, 2131233442),
            ContextCompat.getDrawable(context, 2131233441), false, true, true, false
        )
        val clk35 = ClockDetails(
            "clock30", "analog", "design", ContextCompat.getDrawable(context, 2131233445),
            ContextCompat.getDrawable(context, 2131233446), ContextCompat.getDrawable(context, 2131233447),
            ContextCompat.getDrawable(context, 2131233448), false, true, true, false
        )
        val clk36 = ClockDetails(
            "clock31", "analog", "design", ContextCompat.getDrawable(context, 2131233451),
            ContextCompat.getDrawable(context, 2131233453), ContextCompat.getDrawable(context, 2131233452),
            ContextCompat.getDrawable(context, 2131233454), false, true, true, false
        )
        val clk37 = ClockDetails(
            "clock32", "analog", "design", ContextCompat.getDrawable(context, 2131233455),
            ContextCompat.getDrawable(context, 2131233456), ContextCompat.getDrawable(context, 2131233457),
            ContextCompat.getDrawable(context, 2131233459), false, true, true, false
        )
        val clk38 = ClockDetails(
            "clock33", "analog", "design", ContextCompat.getDrawable(context, 2131233460),
            ContextCompat.getDrawable(context, 2131233461), ContextCompat.getDrawable(context, 2131233462),
            ContextCompat.getDrawable(context, 2131233464), false, true, true, false
        )
        val clk39 = ClockDetails(
            "clock34", "analog", "design", ContextCompat.getDrawable(context, 2131233465),
            ContextCompat.getDrawable(context, 2131233466), ContextCompat.getDrawable(context, 2131233467),
            ContextCompat.getDrawable(context, 2131233469), false, true, true, false
        )
        val clk40 = ClockDetails(
            "clock35", "analog", "design", ContextCompat.getDrawable(context, 2131233470),
            ContextCompat.getDrawable(context, 2131233471), ContextCompat.getDrawable(context, 2131233472),
            ContextCompat.getDrawable(context, 2131233474), false, true, true, false
        )
        val clk41 = ClockDetails(
            "clock36", "analog", "design", ContextCompat.getDrawable(context, 2131233763),
            ContextCompat.getDrawable(context, 2131233475), ContextCompat.getDrawable(context, 2131233476),
            ContextCompat.getDrawable(context, 2131233764), false, true, true, false
        )
        val clk42 = ClockDetails(
            "clock37", "analog", "design", ContextCompat.getDrawable(context, 2131233478),
            ContextCompat.getDrawable(context, 2131233479), ContextCompat.getDrawable(context, 2131233480),
            ContextCompat.getDrawable(context, 2131233482), false, true, true, false
        )
        val clk43 = ClockDetails(
            "clock38", "analog", "design", ContextCompat.getDrawable(context, 2131233483),
            ContextCompat.getDrawable(context, 2131233484), ContextCompat.getDrawable(context, 2131233485),
            ContextCompat.getDrawable(context, 2131233486), false, true, true, false
        )
        val clk44 = ClockDetails(
            "clock39", "analog", "design", ContextCompat.getDrawable(context, 2131233488),
            ContextCompat.getDrawable(context, 2131233489), ContextCompat.getDrawable(context, 2131233490),
            ContextCompat.getDrawable(context, 2131233492), false, true, true, false
        )
        val clk45 = ClockDetails(
            "clock40", "analog", "design", ContextCompat.getDrawable(context, 2131233494),
            ContextCompat.getDrawable(context, 2131233495), ContextCompat.getDrawable(context, 2131233498),
            ContextCompat.getDrawable(context, 2131233497), false, true, true, false
        )
        val clk46 = ClockDetails(
            "clock41", "analog", "design", ContextCompat.getDrawable(context, 2131233499),
            ContextCompat.getDrawable(context, 2131233501), ContextCompat.getDrawable(context, 2131233502),
            ContextCompat.getDrawable(context, 2131233503), false, true, true, false
        )
        val clk47 = ClockDetails(
            "clock42", "analog", "design", ContextCompat.getDrawable(context, 2131233504),
            ContextCompat.getDrawable(context, 2131233505), ContextCompat.getDrawable(context, 2131233506),
            ContextCompat.getDrawable(context, 2131233507), false, true, true, false
        )
        val clk48 = ClockDetails(
            "clock43", "analog", "design", ContextCompat.getDrawable(context, 2131233509),
            ContextCompat.getDrawable(context, 2131233510), ContextCompat.getDrawable(context, 2131233511),
            ContextCompat.getDrawable(context, 2131233513), false, true, true, false
        )
        val clk49 = ClockDetails(
            "clock44", "analog", "design", ContextCompat.getDrawable(context, 2131233514),
            ContextCompat.getDrawable(context, 2131233515), ContextCompat.getDrawable(context, 2131233516),
            ContextCompat.getDrawable(context, 2131233518), false, true, true, false
        )
        // clock45's fourth drawable comes from outside the id range its other three use. Changing
        // that resource affects only this entry.
        val clk50 = ClockDetails(
            "clock45", "analog", "design", ContextCompat.getDrawable(context, 2131233519),
            ContextCompat.getDrawable(context, 2131233520), ContextCompat.getDrawable(context, 2131233521),
            ContextCompat.getDrawable(context, 2131233287), false, true, true, false
        )
        val clk51 = ClockDetails(
            "clock46", "analog", "design", ContextCompat.getDrawable(context, 2131233523),
            ContextCompat.getDrawable(context, 2131233525), ContextCompat.getDrawable(context, 2131233526),
            ContextCompat.getDrawable(context, 2131233527), false, true, true, false
        )
        val clk52 = ClockDetails(
            "clock47", "analog", "design", ContextCompat.getDrawable(context, 2131233528),
            ContextCompat.getDrawable(context, 2131233529), ContextCompat.getDrawable(context, 2131233530),
            ContextCompat.getDrawable(context, 2131233532), false, true, true, false
        )
        val clk53 = ClockDetails(
            "clock48", "analog", "design", ContextCompat.getDrawable(context, 2131233533),
            ContextCompat.getDrawable(context, 2131233534), ContextCompat.getDrawable(context, 2131233535),
            ContextCompat.getDrawable(context, 2131233537), false, true, true, false
        )
        val clk54 = ClockDetails(
            "clock49", "analog", "design", ContextCompat.getDrawable(context, 2131233538),
            ContextCompat.getDrawable(context, 2131233539), ContextCompat.getDrawable(context, 2131233540),
            ContextCompat.getDrawable(context, 2131233542), false, true, true, false
        )
        val clk55 = ClockDetails(
            "clock50", "analog", "design", ContextCompat.getDrawable(context, 2131233544),
            ContextCompat.getDrawable(context, 2131233545), ContextCompat.getDrawable(context, 2131233546),
            ContextCompat.getDrawable(context, 2131233547), false, true, true, false
        )
        val clk56 = ClockDetails(
            "clock51", "analog", "design", ContextCompat.getDrawable(context, 2131233549),
            ContextCompat.getDrawable(context, 2131233551), ContextCompat.getDrawable(context, 2131233552),
            ContextCompat.getDrawable(context, 2131233553), false, true, true, false
        )
        val clk57 = ClockDetails(
            "clock52", "analog", "design", ContextCompat.getDrawable(context, 2131233554),
            ContextCompat.getDrawable(context, 2131233556), ContextCompat.getDrawable(context, 2131233557),
            ContextCompat.getDrawable(context, 2131233555), false, true, true, false
        )
        val clk58 = ClockDetails(
            "clock53", "analog", "design", ContextCompat.getDrawable(context, 2131233559),
            ContextCompat.getDrawable(context, 2131233563), ContextCompat.getDrawable(context, 2131233560),
            ContextCompat.getDrawable(context, 2131233562), false, true, true, false
        )
        val clk59 = ClockDetails(
            "clock54", "analog", "design", ContextCompat.getDrawable(context, 2131233564),
            ContextCompat.getDrawable(context, 2131233566), ContextCompat.getDrawable(context, 2131233567),
            ContextCompat.getDrawable(context, 2131233568), false, true, true, false
        )
        val clk60 = ClockDetails(
            "clock55", "analog", "design", ContextCompat.getDrawable(context, 2131233569),
            ContextCompat.getDrawable(context, 2131233570), ContextCompat.getDrawable(context, 2131233571),
            ContextCompat.getDrawable(context, 2131233573), false, true, true, false
        )
        val clk61 = ClockDetails(
            "clock56", "analog", "design", ContextCompat.getDrawable(context, 2131233574),
            ContextCompat.getDrawable(context, 2131233578), ContextCompat.getDrawable(context, 2131233575),
            ContextCompat.getDrawable(context, 2131233577), false, true, true, false
        )
        val clk62 = ClockDetails(
            "clock57", "analog", "design", ContextCompat.getDrawable(context, 2131233579),
            ContextCompat.getDrawable(context, 2131233583), ContextCompat.getDrawable(context, 2131233580),
            ContextCompat.getDrawable(context, 2131233582), false, true, true, false
        )
        val clk63 = ClockDetails(
            "clock58", "analog", "design", ContextCompat.getDrawable(context, 2131233584),
            ContextCompat.getDrawable(context, 2131233585), ContextCompat.getDrawable(context, 2131233588),
            ContextCompat.getDrawable(context, 2131233587), false, true, true, false
        )
        // The entry after clock58 is clock60. No clock59 exists here or among the previews
        // populateCatalog builds, so a lookup for clock59 finds nothing in either place.
        val clk64 = ClockDetails(
            "clock60", "analog", "design", ContextCompat.getDrawable(context, 2131233595),
            ContextCompat.getDrawable(context, 2131233596), ContextCompat.getDrawable(context, 2131233599),
            ContextCompat.getDrawable(context, 2131233598), false, true, true, false
        )
        val clk65 = ClockDetails(
            "clock61", "analog", "design", ContextCompat.getDrawable(context, 2131233600),
            ContextCompat.getDrawable(context, 2131233601), ContextCompat.getDrawable(context, 2131233602),
            ContextCompat.getDrawable(context, 2131233604), false, true, true, false
        )
        val clk66 = ClockDetails(
            "clock62", "analog", "design", ContextCompat.getDrawable(context, 2131233605),
            ContextCompat.getDrawable(context, 2131233606), ContextCompat.getDrawable(context, 2131233607),
            ContextCompat.getDrawable(context, 2131233609), false, true, true, false
        )
        val clk67 = ClockDetails(
            "clock63", "analog", "design", ContextCompat.getDrawable(context, 2131233610),
            ContextCompat.getDrawable(context, 2131233611), ContextCompat.getDrawable(context, 2131233612),
            ContextCompat.getDrawable(context, 2131233614), false, true, true, false
        )
        val clk68 = ClockDetails(
            "clock64", "analog", "design", ContextCompat.getDrawable(context, 2131233615),
            ContextCompat.getDrawable(context, 2131233616), ContextCompat.getDrawable(context, 2131233617),
            ContextCompat.getDrawable(context, 2131233619), false, true, true, false
        )
        val clk69 = ClockDetails(
            "clock65", "analog", "design", ContextCompat.getDrawable(context, 2131233620),
            ContextCompat.getDrawable(context, 2131233623), ContextCompat.getDrawable(context, 2131233621),
            ContextCompat.getDrawable(context, 2131233622), false, true, true, false
        )
        val clk70 = ClockDetails(
            "clock66", "analog", "design", ContextCompat.getDrawable(context, 2131233625),
            ContextCompat.getDrawable(context, 2131233626), ContextCompat.getDrawable(context, 2131233627),
            ContextCompat.getDrawable(context, 2131233629), false, true, true, false
        )
        val clk71 = ClockDetails(
            "clock67", "analog", "design", ContextCompat.getDrawable(context, 2131233630),
            ContextCompat.getDrawable(context, 2131233631), ContextCompat.getDrawable(context, 2131233633),
            ContextCompat.getDrawable(context, 2131233634), false, true, true, false
        )
        val clk72 = ClockDetails(
            "clock68", "analog", "design", ContextCompat.getDrawable(context, 2131233635),
            ContextCompat.getDrawable(context, 2131233637), ContextCompat.getDrawable(context, 2131233638),
            ContextCompat.getDrawable(context, 2131233639), false, true, true, false
        )
        val clk73 = ClockDetails(
            "clock69", "analog", "design", ContextCompat.getDrawable(context, 2131233640),
            ContextCompat.getDrawable(context, 2131233642), ContextCompat.getDrawable(context, 2131233643),
            ContextCompat.getDrawable(context, 2131233644), false, true, true, false
        )
        val clk74 = ClockDetails(
            "clock70", "analog", "design", ContextCompat.getDrawable(context, 2131233646),
            ContextCompat.getDrawable(context, 2131233650), ContextCompat.getDrawable(context, 2131233647),
            ContextCompat.getDrawable(context, 2131233649), false, true, true, false
        )
        val clk75 = ClockDetails(
            "clock71", "analog", "design", ContextCompat.getDrawable(context, 2131233651),
            ContextCompat.getDrawable(context, 2131233652), ContextCompat.getDrawable(context, 2131233653),
            ContextCompat.getDrawable(context, 2131233654), false, true, true, false
        )
        val clk76 = ClockDetails(
            "clock72", "analog", "design", ContextCompat.getDrawable(context, 2131233656),
            ContextCompat.getDrawable(context, 2131233657), ContextCompat.getDrawable(context, 2131233659),
            ContextCompat.getDrawable(context, 2131233658), false, true, true, false
        )
        val clk77 = ClockDetails(
            "clock73", "analog", "design", ContextCompat.getDrawable(context, 2131233660),
            ContextCompat.getDrawable(context, 2131233661), ContextCompat.getDrawable(context, 2131233662),
            ContextCompat.getDrawable(context, 2131233664), false, true, true, false
        )
        val clk78 = ClockDetails(
            "clock74", "analog", "design", ContextCompat.getDrawable(context, 2131233665),
            ContextCompat.getDrawable(context, 2131233666), ContextCompat.getDrawable(context, 2131233667),
            ContextCompat.getDrawable(context, 2131233669), false, true, true, false
        )
        val clk79 = ClockDetails(
            "clock75", "analog", "design", ContextCompat.getDrawable(context, 2131233670),
            ContextCompat.getDrawable(context, 2131233671), ContextCompat.getDrawable(context, 2131233672),
            ContextCompat.getDrawable(context, 2131233674), false, true, true, false
        )
        val clk80 = ClockDetails(
            "clock76", "analog", "design", ContextCompat.getDrawable(context, 2131233675),
            ContextCompat.getDrawable(context, 2131233679), ContextCompat.getDrawable(context, 2131233676),
            ContextCompat.getDrawable(context, 2131233678), false, true, true, false
        )
        val clk81 = ClockDetails(
            "clock77", "analog", "design", ContextCompat.getDrawable(context, 2131233680),
            ContextCompat.getDrawable(context, 2131233681), ContextCompat.getDrawable(context, 2131233682),
            ContextCompat.getDrawable(context, 2131233684), false, true, true, false
        )
        val clk82 = ClockDetails(
            "clock78", "analog", "design", ContextCompat.getDrawable(context, 2131233685),
            ContextCompat.getDrawable(context, 2131233689), ContextCompat.getDrawable(context, 2131233686),
            ContextCompat.getDrawable(context, 2131233688), false, true, true, false
        )
        val clk83 = ClockDetails(
            "clock79", "analog", "design", ContextCompat.getDrawable(context, 2131233690),
            ContextCompat.getDrawable(context, 2131233691), ContextCompat.getDrawable(context, 2131233692),
            ContextCompat.getDrawable(context, 2131233694), false, true, true, false
        )
        val clk84 = ClockDetails(
            "clock80", "analog", "design", ContextCompat.getDrawable(context, 2131233695),
            ContextCompat.getDrawable(context, 2131233697), ContextCompat.getDrawable(context, 2131233698),
            ContextCompat.getDrawable(context, 2131233699), false, true, true, false
        )
        val clk85 = ClockDetails(
            "clock81", "analog", "design", ContextCompat.getDrawable(context, 2131233700),
            ContextCompat.getDrawable(context, 2131233701), ContextCompat.getDrawable(context, 2131233702),
            ContextCompat.getDrawable(context, 2131233703), false, true, true, false
        )
        val clk86 = ClockDetails(
            "clock82", "analog", "design", ContextCompat.getDrawable(context, 2131233704),
            ContextCompat.getDrawable(context, 2131233705), ContextCompat.getDrawable(context, 2131233708),
            ContextCompat.getDrawable(context, 2131233707), false, true, true, false
        )
        val clk87 = ClockDetails(
            "clock83", "analog", "design", ContextCompat.getDrawable(context, 2131233309),
            ContextCompat.getDrawable(context, 2131233791), ContextCompat.getDrawable(context, 2131233709),
            ContextCompat.getDrawable(context, 2131233710), false, true, true, false
        )
        val clk88 = ClockDetails(
            "clock84", "analog", "design", ContextCompat.getDrawable(context, 2131233711),
            ContextCompat.getDrawable(context, 2131233712), ContextCompat.getDrawable(context, 2131233713),
            ContextCompat.getDrawable(context, 2131233714), false, true, true, false
        )
        val clk89 = ClockDetails(
            "clock85", "analog", "design", ContextCompat.getDrawable(context, 2131233715),
            ContextCompat.getDrawable(context, 2131233718), ContextCompat.getDrawable(context, 2131233716),
            ContextCompat.getDrawable(context, 2131233717), false, true, true, false
        )
        val clk90 = ClockDetails(
            "clock86", "analog", "design", ContextCompat.getDrawable(context, 2131233719),
            ContextCompat.getDrawable(context, 2131233720), ContextCompat.getDrawable(context, 2131233311),
            ContextCompat.getDrawable(context, 2131233721), false, true, true, false
        )
        val clk91 = ClockDetails(
            "clock87", "analog", "design", ContextCompat.getDrawable(context, 2131233722),
            ContextCompat.getDrawable(context, 2131233723), ContextCompat.getDrawable(context, 2131233724),
            ContextCompat.getDrawable(context, 2131233725), false, true, true, false
        )
        val clk92 = ClockDetails(
            "clock88", "analog", "design", ContextCompat.getDrawable(context, 2131233726),
            ContextCompat.getDrawable(context, 2131233727), ContextCompat.getDrawable(context, 2131233728),
            ContextCompat.getDrawable(context, 2131233313), false, true, true, false
        )
        val clk93 = ClockDetails(
            "clock89", "analog", "design", ContextCompat.getDrawable(context, 2131233729),
            ContextCompat.getDrawable(context, 2131233730), ContextCompat.getDrawable(context, 2131233731),
            ContextCompat.getDrawable(context, 2131233732), false, true, true, false
        )
        val clk94 = ClockDetails(
            "clock90", "analog", "design", ContextCompat.getDrawable(context, 2131233733),
            ContextCompat.getDrawable(context, 2131233734), ContextCompat.getDrawable(context, 2131233735),
            ContextCompat.getDrawable(context, 2131233736), false, true, true, false
        )
        val clk95 = ClockDetails(
            "clock91", "analog", "design", ContextCompat.getDrawable(context, 2131233783),
            ContextCompat.getDrawable(context, 2131233792), ContextCompat.getDrawable(context, 2131233319),
            ContextCompat.getDrawable(context, 2131233320), false, true, true, false
        )
        val clk96 = ClockDetails(
            "clock92", "analog", "design", ContextCompat.getDrawable(context, 2131233321),
            ContextCompat.getDrawable(context, 2131233322), ContextCompat.getDrawable(context, 2131233323),
            ContextCompat.getDrawable(context, 2131233324), false, true, true, false
        )
        val clk97 = ClockDetails(
            "clock93", "analog", "design", ContextCompat.getDrawable(context, 2131233737),
            ContextCompat.getDrawable(context, 2131233738), ContextCompat.getDrawable(context, 2131233739),
            ContextCompat.getDrawable(context, 2131233740), false, true, true, false
        )
        val clk98 = ClockDetails(
            "clock94", "analog", "design", ContextCompat.getDrawable(context, 2131233741),
            ContextCompat.getDrawable(context, 2131233742), ContextCompat.getDrawable(context, 2131233743),
            ContextCompat.getDrawable(context, 2131233744), false, true, true, false
        )
        val clk99 = ClockDetails(
            "clock95", "analog", "design", ContextCompat.getDrawable(context, 2131233745),
            ContextCompat.getDrawable(context, 2131233747), ContextCompat.getDrawable(context, 2131233746),
            ContextCompat.getDrawable(context, 2131233748), false, true, true, false
        )
        // The entry after clock95 is clock97. No clock96 exists here or among populateCatalog's
        // previews.
        val clk100 = ClockDetails(
            "clock97", "analog", "design", ContextCompat.getDrawable(context, 2131233752),
            ContextCompat.getDrawable(context, 2131233753), ContextCompat.getDrawable(context, 2131233754),
            ContextCompat.getDrawable(context, 2131233755), false, true, true, false
        )
        val clk101 = ClockDetails(
            "clock98", "analog", "design", ContextCompat.getDrawable(context, 2131233756),
            ContextCompat.getDrawable(context, 2131233757), ContextCompat.getDrawable(context, 2131233758),
            ContextCompat.getDrawable(context, 2131233759), false, true, true, false
        )
        val clk102 = ClockDetails(
            "clock99", "analog", "design", ContextCompat.getDrawable(context, 2131233760),
            ContextCompat.getDrawable(context, 2131233327), ContextCompat.getDrawable(context, 2131233761),
            ContextCompat.getDrawable(context, 2131233762), false, true, true, false
        )
        val clk103 = ClockDetails(
            "clock100", "analog", "design", ContextCompat.getDrawable(context, 2131233333),
            ContextCompat.getDrawable(context, 2131233334), ContextCompat.getDrawable(context, 2131233335),
            ContextCompat.getDrawable(context, 2131233336), false, true, true, false
        )
        val clk104 = ClockDetails(
            "clock101", "analog", "design", ContextCompat.getDrawable(context, 2131233250),
            ContextCompat.getDrawable(context, 2131233192), ContextCompat.getDrawable(context, 2131233193),
            ContextCompat.getDrawable(context, 2131233337), false, true, true, false
        )
        val clk105 = ClockDetails(
            "clock102", "analog", "design", ContextCompat.getDrawable(context, 2131233195),
            ContextCompat.getDrawable(context, 2131233196), ContextCompat.getDrawable(context, 2131233251),
            ContextCompat.getDrawable(context, 2131233252), false, true, true, false
        )
        val clk106 = ClockDetails(
            "clock103", "analog", "design", ContextCompat.getDrawable(context, 2131233338),
            ContextCompat.getDrawable(context, 2131233340), ContextCompat.getDrawable(context, 2131233341),
            ContextCompat.getDrawable(context, 2131233339), false, true, true, false
        )
        val clk107 = ClockDetails(
            "clock104", "analog", "design", ContextCompat.getDrawable(context, 2131233342),
            ContextCompat.getDrawable(context, 2131233343), ContextCompat.getDrawable(context, 2131233344),
            ContextCompat.getDrawable(context, 2131233345), false, true, true, false
        )
        val clk108 = ClockDetails(
            "clock105", "analog", "design", ContextCompat.getDrawable(context, 2131233346),
            ContextCompat.getDrawable(context, 2131233348), ContextCompat.getDrawable(context, 2131233349),
            ContextCompat.getDrawable(context, 2131233347), false, true, true, false
        )
        val clk109 = ClockDetails(
            "clock106", "analog", "design", ContextCompat.getDrawable(context, 2131233350),
            ContextCompat.getDrawable(context, 2131233352), ContextCompat.getDrawable(context, 2131233351),
            ContextCompat.getDrawable(context, 2131233353), false, true, true, false
        )
        val clk110 = ClockDetails(
            "clock107", "analog", "design", ContextCompat.getDrawable(context, 2131233354),
            ContextCompat.getDrawable(context, 2131233355), ContextCompat.getDrawable(context, 2131233356),
            ContextCompat.getDrawable(context, 2131233357), false, true, true, false
        )
        val clk111 = ClockDetails(
            "clock108", "analog", "design", ContextCompat.getDrawable(context, 2131233358),
            ContextCompat.getDrawable(context, 2131233359), ContextCompat.getDrawable(context, 2131233360),
            ContextCompat.getDrawable(context, 2131233361), false, true, true, false
        )
        val clk112 = ClockDetails(
            "clock109", "analog", "design", ContextCompat.getDrawable(context, 2131233362),
            ContextCompat.getDrawable(context, 2131233363), ContextCompat.getDrawable(context, 2131233364),
            ContextCompat.getDrawable(context, 2131233365), false, true, true, false
        )
        val clk113 = ClockDetails(
            "clock110", "analog", "design", ContextCompat.getDrawable(context, 2131233204),
            ContextCompat.getDrawable(context, 2131233366), ContextCompat.getDrawable(context, 2131233367),
            ContextCompat.getDrawable(context, 2131233368), false, true, true, false
        )
        val clk114 = ClockDetails(
            "clock111", "analog", "design", ContextCompat.getDrawable(context, 2131233782),
            ContextCompat.getDrawable(context, 2131233370), ContextCompat.getDrawable(context, 2131233371),
            ContextCompat.getDrawable(context, 2131233369), false, true, true, false
        )
        val clk115 = ClockDetails(
            "clock112", "analog", "design", ContextCompat.getDrawable(context, 2131233837),
            ContextCompat.getDrawable(context, 2131233849), ContextCompat.getDrawable(context, 2131233868),
            ContextCompat.getDrawable(context, 2131233850), false, true, true, false
        )
        val clk116 = ClockDetails(
            "clock113", "analog", "design", ContextCompat.getDrawable(context, 2131233867),
            ContextCompat.getDrawable(context, 2131233851), ContextCompat.getDrawable(context, 2131233852),
            ContextCompat.getDrawable(context, 2131233853), false, true, true, false
        )
        val clk117 = ClockDetails(
            "clock114", "analog", "design", ContextCompat.getDrawable(context, 2131233865),
            ContextCompat.getDrawable(context, 2131233854), ContextCompat.getDrawable(context, 2131233855),
            ContextCompat.getDrawable(context, 2131233856), false, true, true, false
        )
        val clk118 = ClockDetails(
            "clock115", "analog", "design", ContextCompat.getDrawable(context, 2131233857),
            ContextCompat.getDrawable(context, 2131233858), ContextCompat.getDrawable(context, 2131233859),
            ContextCompat.getDrawable(context, 2131233860), false, true, true, false
        )
        val clk119 = ClockDetails(
            "clock116", "analog", "design", ContextCompat.getDrawable(context, 2131233864),
            ContextCompat.getDrawable(context, 2131233861), ContextCompat.getDrawable(context, 2131233862),
            ContextCompat.getDrawable(context, 2131233872), false, true, true, false
        )
        val clk120 = ClockDetails(
            "clock117", "analog", "design", ContextCompat.getDrawable(context, 2131233866),
            ContextCompat.getDrawable(context, 2131233873), ContextCompat.getDrawable(context, 2131233863),
            ContextCompat.getDrawable(context, 2131233871), false, true, true, false
        )
        // clock118, clock120, clock121, clock122 and clock123 share one fourth drawable. clock119
        // and clock124 have their own.
        val clk121 = ClockDetails(
            "clock118", "analog", "design", ContextCompat.getDrawable(context, 2131233372),
            ContextCompat.getDrawable(context, 2131233373), ContextCompat.getDrawable(context, 2131233374),
            ContextCompat.getDrawable(context, 2131235016), false, true, true, false
        )
        val clk122 = ClockDetails(
            "clock119", "analog", "design", ContextCompat.getDrawable(context, 2131233376),
            ContextCompat.getDrawable(context, 2131233377), ContextCompat.getDrawable(context, 2131233378),
            ContextCompat.getDrawable(context, 2131233380), false, true, true, false
        )
        val clk123 = ClockDetails(
            "clock120", "analog", "design", ContextCompat.getDrawable(context, 2131233381),
            ContextCompat.getDrawable(context, 2131233382), ContextCompat.getDrawable(context, 2131233383),
            ContextCompat.getDrawable(context, 2131235016), false, true, true, false
        )
        val clk124 = ClockDetails(
            "clock121", "analog", "design", ContextCompat.getDrawable(context, 2131233385),
            ContextCompat.getDrawable(context, 2131233386), ContextCompat.getDrawable(context, 2131233387),
            ContextCompat.getDrawable(context, 2131235016), false, true, true, false
        )
        val clk125 = ClockDetails(
            "clock122", "analog", "design", ContextCompat.getDrawable(context, 2131233389),
            ContextCompat.getDrawable(context, 2131233390), ContextCompat.getDrawable(context, 2131233391),
            ContextCompat.getDrawable(context, 2131235016), false, true, true, false
        )
        val clk126 = ClockDetails(
            "clock123", "analog", "design", ContextCompat.getDrawable(context, 2131233393),
            ContextCompat.getDrawable(context, 2131233394), ContextCompat.getDrawable(context, 2131233395),
            ContextCompat.getDrawable(context, 2131235016), false, true, true, false
        )
        val clk127 = ClockDetails(
            "clock124", "analog", "design", ContextCompat.getDrawable(context, 2131233397),
            ContextCompat.getDrawable(context, 2131233398), ContextCompat.getDrawable(context, 2131233399),
            ContextCompat.getDrawable(context, 2131233401), false, true, true, false
        )
        // clock5000 to clock5013 share their second, third and fourth drawables and differ only in
        // the first. Their names match the previews populateCatalog puts in
        // clockSeriesBackgrounds.
        val clk128 = ClockDetails(
            "clock5000", "analog", "design", ContextCompat.getDrawable(context, 2131234002),
            ContextCompat.getDrawable(context, 2131234026), ContextCompat.getDrawable(context, 2131234004),
            ContextCompat.getDrawable(context, 2131234007), false, true, true, false
        )
        val clk129 = ClockDetails(
            "clock5001", "analog", "design", ContextCompat.getDrawable(context, 2131234009),
            ContextCompat.getDrawable(context, 2131234026), ContextCompat.getDrawable(context, 2131234004),
            ContextCompat.getDrawable(context, 2131234007), false, true, true, false
        )
        val clk130 = ClockDetails(
            "clock5002", "analog", "design", ContextCompat.getDrawable(context, 2131234011),
            ContextCompat.getDrawable(context, 2131234026), ContextCompat.getDrawable(context, 2131234004),
            ContextCompat.getDrawable(context, 2131234007), false, true, true, false
        )
        val clk131 = ClockDetails(
            "clock5003", "analog", "design", ContextCompat.getDrawable(context, 2131234013),
            ContextCompat.getDrawable(context, 2131234026), ContextCompat.getDrawable(context, 2131234004),
            ContextCompat.getDrawable(context, 2131234007), false, true, true, false
        )
        val clk132 = ClockDetails(
            "clock5004", "analog", "design", ContextCompat.getDrawable(context, 2131234015),
            ContextCompat.getDrawable(context, 2131234026), ContextCompat.getDrawable(context, 2131234004),
            ContextCompat.getDrawable(context, 2131234007), false, true, true, false
        )
        val clk133 = ClockDetails(
            "clock5005", "analog", "design", ContextCompat.getDrawable(context, 2131234017),
            ContextCompat.getDrawable(context, 2131234026), ContextCompat.getDrawable(context, 2131234004),
            ContextCompat.getDrawable(context, 2131234007), false, true, true, false
        )
        val clk134 = ClockDetails(
            "clock5006", "analog", "design", ContextCompat.getDrawable(context, 2131234019),
            ContextCompat.getDrawable(context, 2131234026), ContextCompat.getDrawable(context, 2131234004),
            ContextCompat.getDrawable(context, 2131234007), false, true, true, false
        )
        val clk135 = ClockDetails(
            "clock5007", "analog", "design", ContextCompat.getDrawable(context, 2131234021),
            ContextCompat.getDrawable(context, 2131234026), ContextCompat.getDrawable(context, 2131234004),
            ContextCompat.getDrawable(context, 2131234007), false, true, true, false
        )
        val clk136 = ClockDetails(
            "clock5008", "analog", "design", ContextCompat.getDrawable(context, 2131234023),
            ContextCompat.getDrawable(context, 2131234026), ContextCompat.getDrawable(context, 2131234004),
            ContextCompat.getDrawable(context, 2131234007), false, true, true, false
        )
        val clk137 = ClockDetails(
            "clock5009", "analog", "design", ContextCompat.getDrawable(context, 2131233989),
            ContextCompat.getDrawable(context, 2131234026), ContextCompat.getDrawable(context, 2131234004),
            ContextCompat.getDrawable(context, 2131234007), false, true, true, false
        )
        val clk138 = ClockDetails(
            "clock5010", "analog", "design", ContextCompat.getDrawable(context, 2131233991),
            ContextCompat.getDrawable(context, 2131234026), ContextCompat.getDrawable(context, 2131234004),
            ContextCompat.getDrawable(context, 2131234007), false, true, true, false
        )
        val clk139 = ClockDetails(
            "clock5011", "analog", "design", ContextCompat.getDrawable(context, 2131233993),
            ContextCompat.getDrawable(context, 2131234026), ContextCompat.getDrawable(context, 2131234004),
            ContextCompat.getDrawable(context, 2131234007), false, true, true, false
        )
        val clk140 = ClockDetails(
            "clock5012", "analog", "design", ContextCompat.getDrawable(context, 2131233995),
            ContextCompat.getDrawable(context, 2131234026), ContextCompat.getDrawable(context, 2131234004),
            ContextCompat.getDrawable(context, 2131234007), false, true, true, false
        )
        val clk141 = ClockDetails(
            "clock5013", "analog", "design", ContextCompat.getDrawable(context, 2131233997),
            ContextCompat.getDrawable(context, 2131234026), ContextCompat.getDrawable(context, 2131234004),
            ContextCompat.getDrawable(context, 2131234007), false, true, true, false
        )
        // clock5014 keeps the shared second and third drawables but has a fourth drawable of its
        // own here. getClockItems gives clock5014 the same fourth drawable as the rest of the
        // series.
        val clk142 = ClockDetails(
            "clock5014", "analog", "design", ContextCompat.getDrawable(context, 2131233999),
            ContextCompat.getDrawable(context, 2131234026), ContextCompat.getDrawable(context, 2131234004),
            ContextCompat.getDrawable(context, 2131234001), false, true, true, false
        )


        // The order follows the clk numbering, and names are unique across all 142 entries. listOf
        // makes the result read-only, so callers cannot add to or remove from it.
        val clockFaces = listOf<ClockDetails>(clk1, clk2, clk3, clk4, clk5, clk6, clk7, clk8, clk9, clk10, clk11, clk12,
            clk13,clk14,clk15,clk16,clk17,clk18,clk19,clk20,clk21,clk22,clk23,clk24,clk25,clk26,clk27,clk28,clk29,
            clk30,clk31,clk32,clk33,clk34,clk35,clk36,clk37,clk38,clk39,clk40,clk41,clk42,clk43,clk44,clk45,clk46
            ,clk47,clk48,clk49,clk50,clk51,clk52,clk53,clk54,clk55,clk56,clk57,clk58,clk59,clk60,clk61,clk62,clk63,
            clk64,clk65,clk66,clk67,clk68,clk69,clk70,clk71,clk72,clk73,clk74,clk75,clk76,clk77,clk78,clk79,clk80,clk81,
            clk82,clk83,clk84,clk85,clk86,clk87,clk88,clk89,clk90,clk91,clk92,clk93,clk94,clk95,clk96,clk97,clk98,clk99,
            clk100,clk101,clk102,clk103,clk104,clk105,clk106,clk107,clk108,clk109,clk110,clk111,clk112,clk113,clk114,clk115
            ,clk116,clk117,clk118,clk119,clk120,clk121,clk122,clk123,clk124,clk125,clk126,clk127,clk128,clk129,clk130,
            clk131,clk132,clk133,clk134,clk135,clk136,clk137,clk138,clk139,clk140,clk141,clk142)

        // A new list with new Drawable objects on each call. Nothing is cached between calls.
        return clockFaces
    }


    /**
     * Returns the full weekday name for the current moment in the device's default locale, so the
     * text changes with the language setting; in an English locale it is a name like Monday.
     */
    @JvmStatic fun getDayName():String{
        val calendar = Calendar.getInstance()
        // A new SimpleDateFormat per call. Instances of that class are not thread-safe, so not
        // sharing one lets this method run from any thread.
        val dayFormat = SimpleDateFormat("EEEE", Locale.getDefault())  // e.g. "Monday"
        val dayName = dayFormat.format(calendar.time)

        return dayName
    }
    /**
     * Returns the day of the month as two digits followed by the full month name, always in
     * English whatever the device language. getDayName and getShortDate follow the default locale
     * instead.
     */
    @JvmStatic fun getDayAndMonth():String{
        val today = Date()

        // The formatter uses the default time zone, so near midnight the day shown follows the
        // device's zone, not UTC.
        val outputFormat = SimpleDateFormat("dd MMMM", Locale.ENGLISH)

        val formattedDate = outputFormat.format(today)    // Example output: "04 September"

        return formattedDate
    }
    /**
     * Returns a two-digit day, the abbreviated month name and a four-digit year in the default
     * locale. The comma and spaces come from the literal pattern.
     */
    @JvmStatic fun getShortDate():String{
        val today = Date()
        val outputFormat = SimpleDateFormat("dd MMM, yyyy", Locale.getDefault())

        val formattedDate = outputFormat.format(today)
        return formattedDate
    }

    /**
     * Returns the text between the last slash and the last dot. For example, dir/photo.png gives
     * photo. Any input where that span is empty or reversed comes back unchanged.
     */
    @JvmStatic fun getFileNameFromUrl(url: String): String {
        // The +1 skips the slash itself. With no slash, lastIndexOf gives -1, startIndex becomes
        // 0, and the name starts at the beginning.
        val startIndex = url.lastIndexOf('/') + 1
        // Uses the last dot, so only the final extension is dropped: dir/archive.tar.gz gives
        // archive.tar. With no dot this is -1, which forces the fallback.
        val endIndex = url.lastIndexOf('.')

        // Also false when the last dot comes before the last slash: in a.b/pic, startIndex 4
        // exceeds endIndex 1. It is false too when the dot follows the slash directly: in
        // dir/.hidden, both indexes are 4. Each of these cases returns the input unchanged.
        return if (startIndex < endIndex) {
            url.substring(startIndex, endIndex) // extract between '/' and '.'
        } else {
            url // fallback (invalid case)
        }
    }

    /**
     * Returns the absolute path of filename inside the app's private files directory if the file
     * exists, else null. saveBitmap writes to that same directory, so a name it saved can be
     * looked up here.
     */
    @JvmStatic fun getFilePathInInternalStorage(context: Context, filename: String): String? {
        val file = File(context.filesDir, filename) // filesDir = /data/data/<package>/files
        // Existence is checked only at call time. A file removed afterwards still had its path
        // returned.
        return if (file.exists()) file.absolutePath else null
    }

    /**
     * The 31 day numbers as zero-padded, two-character strings, the same form the dd pattern in
     * getDayAndMonth and getShortDate produces. A formatted day can therefore be matched against
     * this list directly.
     */
    @JvmField var monthDays = listOf<String>(
        "01",
        "02",
        "03",
        "04",
        "05",
        "06",
        "07",
        "08",
        "09",
        "10",
        "11",
        "12",
        "13",
        "14",
        "15",
        "16",
        "17",
        "18",
        "19",
        "20",
        "21",
        "22",
        "23",
        "24",
        "25",
        "26",
        "27",
        "28",
        "29",
        "30",
        "31",
    )

    // ---- from ClockCatalog.3.kt
    // Builds every analog clock entry with its four drawables and flags, in display order.
    @JvmStatic
    fun buildClockList(context: Context): List<ClockDetails> {
        // The first of 120 entries. Each one repeats the name, drawables and flags of the entry
        // with the same name in getClockFaces, so a change to a clock's resources must be made in
        // both methods to keep them in step.
        val clockDetails1 = ClockDetails(
            "clk_ny_1", "analog", "design",
            ContextCompat.getDrawable(context, 2131233220),
            ContextCompat.getDrawable(context, 2131233226),
            ContextCompat.getDrawable(context, 2131233232),
            ContextCompat.getDrawable(context, 2131233244),
            false, true, true, false
        )

        val clockDetails2 = ClockDetails(
            "clk_ny_2", "analog", "design",
            ContextCompat.getDrawable(context, 2131233221),
            ContextCompat.getDrawable(context, 2131233227),
            ContextCompat.getDrawable(context, 2131233233),
            ContextCompat.getDrawable(context, 2131233245),
            false, true, true, false
        )

        val clockDetails3 = ClockDetails(
            "clk_ny_3", "analog", "design",
            ContextCompat.getDrawable(context, 2131233222),
            ContextCompat.getDrawable(context, 2131233228),
            ContextCompat.getDrawable(context, 2131233234),
            ContextCompat.getDrawable(context, 2131233246),
            false, true, true, false
        )

        val clockDetails4 = ClockDetails(
            "clk_ny_4", "analog", "design",
            ContextCompat.getDrawable(context, 2131233223),
            ContextCompat.getDrawable(context, 2131233229),
            ContextCompat.getDrawable(context, 2131233235),
            ContextCompat.getDrawable(context, 2131233247),
            false, true, true, false
        )

        val clockDetails5 = ClockDetails(
            "clk_ny_5", "analog", "design",
            ContextCompat.getDrawable(context, 2131233224),
            ContextCompat.getDrawable(context, 2131233230),
            ContextCompat.getDrawable(context, 2131233236),
            ContextCompat.getDrawable(context, 2131233248),
            false, true, true, false
        )

        val clockDetails6 = ClockDetails(
            "clk_ny_6", "analog", "design",
            ContextCompat.getDrawable(context, 2131233225),
            ContextCompat.getDrawable(context, 2131233231),
            ContextCompat.getDrawable(context, 2131233237),
            ContextCompat.getDrawable(context, 2131233249),
            false, true, true, false
        )

        // clock1 uses the same drawables that loadTemplates fetches. Its fourth drawable is shared
        // with clock5, clock8 and clock12, as in getClockFaces.
        val clockDetails7 = ClockDetails(
            "clock1", "analog", "design",
            ContextCompat.getDrawable(context, 2131233272),
            ContextCompat.getDrawable(context, 2131233269),
            ContextCompat.getDrawable(context, 2131233270),
            ContextCompat.getDrawable(context, 2131233271),
            false, true, true, false
        )

        // All four flags false, as in getClockFaces.
        val clockDetails8 = ClockDetails(
            "clock2", "analog", "design",
            ContextCompat.getDrawable(context, 2131233275),
            ContextCompat.getDrawable(context, 2131233277),
            ContextCompat.getDrawable(context, 2131233278),
            ContextCompat.getDrawable(context, 2131233332),
            false, false, false, false
        )

        val clockDetails9 = ClockDetails(
            "clock3", "analog", "design",
            ContextCompat.getDrawable(context, 2131233281),
            ContextCompat.getDrawable(context, 2131233283),
            ContextCompat.getDrawable(context, 2131233284),
            ContextCompat.getDrawable(context, 2131233285),
            false, true, false, false
        )

        // clock5 is the only entry here whose first flag is true. No clock4 entry exists in this
        // list either.
        val clockDetails10 = ClockDetails(
            "clock5", "analog", "design",
            ContextCompat.getDrawable(context, 2131233293),
            ContextCompat.getDrawable(context, 2131233295),
            ContextCompat.getDrawable(context, 2131233296),
            ContextCompat.getDrawable(context, 2131233271),
            true, false, false, false
        )

        // clock6 keeps its unique false, false, true, false pattern here too.
        val clockDetails11 = ClockDetails(
            "clock6", "analog", "design",
            ContextCompat.getDrawable(context, 2131233297),
            ContextCompat.getDrawable(context, 2131233299),
            ContextCompat.getDrawable(context, 2131233300),
            ContextCompat.getDrawable(context, 2131233332),
            false, false, true, false
        )

        val clockDetails12 = ClockDetails(
            "clock7", "analog", "design",
            ContextCompat.getDrawable(context, 2131233302),
            ContextCompat.getDrawable(context, 2131233304),
            ContextCompat.getDrawable(context, 2131233305),
            ContextCompat.getDrawable(context, 2131233306),
            false, true, false, false
        )

        val clockDetails13 = ClockDetails(
            "clock8", "analog", "design",
            ContextCompat.getDrawable(context, 2131233315),
            ContextCompat.getDrawable(context, 2131233317),
            ContextCompat.getDrawable(context, 2131233318),
            ContextCompat.getDrawable(context, 2131233271),
            false, false, false, false
        )

        val clockDetails14 = ClockDetails(
            "clock9", "analog", "design",
            ContextCompat.getDrawable(context, 2131233328),
            ContextCompat.getDrawable(context, 2131233330),
            ContextCompat.getDrawable(context, 2131233331),
            ContextCompat.getDrawable(context, 2131233332),
            false, true, false, false
        )

        val clockDetails15 = ClockDetails(
            "clock10", "analog", "design",
            ContextCompat.getDrawable(context, 2131233253),
            ContextCompat.getDrawable(context, 2131233255),
            ContextCompat.getDrawable(context, 2131233256),
            ContextCompat.getDrawable(context, 2131233257),
            false, true, false, false
        )

        val clockDetails16 = ClockDetails(
            "clock11", "analog", "design",
            ContextCompat.getDrawable(context, 2131233258),
            ContextCompat.getDrawable(context, 2131233260),
            ContextCompat.getDrawable(context, 2131233261),
            ContextCompat.getDrawable(context, 2131233262),
            false, true, false, false
        )

        val clockDetails17 = ClockDetails(
            "clock12", "analog", "design",
            ContextCompat.getDrawable(context, 2131233263),
            ContextCompat.getDrawable(context, 2131233265),
            ContextCompat.getDrawable(context, 2131233266),
            ContextCompat.getDrawable(context, 2131233271),
            false, false, false, false
        )

        // clock13 to clock28 share their second and third drawables in this list as well.
        val clockDetails18 = ClockDetails(
            "clock13", "analog", "design",
            ContextCompat.getDrawable(context, 2131233402),
            ContextCompat.getDrawable(context, 2131234104),
            ContextCompat.getDrawable(context, 2131234640),
            ContextCompat.getDrawable(context, 2131234919),
            false, true, true, false
        )

        val clockDetails19 = ClockDetails(
            "clock14", "analog", "design",
            ContextCompat.getDrawable(context, 2131233404),
            ContextCompat.getDrawable(context, 2131234104),
            ContextCompat.getDrawable(context, 2131234640),
            ContextCompat.getDrawable(context, 2131234920),
            false, true, true, false
        )

        val clockDetails20 = ClockDetails(
            "clock15", "analog", "design",
            ContextCompat.getDrawable(context, 2131233406),
            ContextCompat.getDrawable(context, 2131234104),
            ContextCompat.getDrawable(context, 2131234640),
            ContextCompat.getDrawable(context, 2131234921),
            false, true, true, false
        )

        val clockDetails21 = ClockDetails(
            "clock16", "analog", "design",
            ContextCompat.getDrawable(context, 2131233408),
            ContextCompat.getDrawable(context, 2131234104),
            ContextCompat.getDrawable(context, 2131234640),
            ContextCompat.getDrawable(context, 2131234922),
            false, true, true, false
        )

        val clockDetails22 = ClockDetails(
            "clock17", "analog", "design",
            ContextCompat.getDrawable(context, 2131233410),
            ContextCompat.getDrawable(context, 2131234104),
            ContextCompat.getDrawable(context, 2131234640),
            ContextCompat.getDrawable(context, 2131234923),
            false, true, true, false
        )

        val clockDetails23 = ClockDetails(
            "clock18", "analog", "design",
            ContextCompat.getDrawable(context, 2131233412),
            ContextCompat.getDrawable(context, 2131234104),
            ContextCompat.getDrawable(context, 2131234640),
            ContextCompat.getDrawable(context, 2131234924),
            false, true, true, false
        )

        val clockDetails24 = ClockDetails(
            "clock19", "analog", "design",
            ContextCompat.getDrawable(context, 2131233414),
            ContextCompat.getDrawable(context, 2131234104),
            ContextCompat.getDrawable(context, 2131234640),
            ContextCompat.getDrawable(context, 2131234925),
            false, true, true, false
        )

        // clock20's fourth drawable is shared with clock28, the same as in getClockFaces.
        val clockDetails25 = ClockDetails(
            "clock20", "analog", "design",
            ContextCompat.getDrawable(context, 2131233421),
            ContextCompat.getDrawable(context, 2131234104),
            ContextCompat.getDrawable(context, 2131234640),
            ContextCompat.getDrawable(context, 2131234926),
            false, true, true, false
        )

        val clockDetails26 = ClockDetails(
            "clock21", "analog", "design",
            ContextCompat.getDrawable(context, 2131233423),
            ContextCompat.getDrawable(context, 2131234104),
            ContextCompat.getDrawable(context, 2131234640),
            ContextCompat.getDrawable(context, 2131234927),
            false, true, true, false
        )

        val clockDetails27 = ClockDetails(
            "clock22", "analog", "design",
            ContextCompat.getDrawable(context, 2131233425),
            ContextCompat.getDrawable(context, 2131234104),
            ContextCompat.getDrawable(context, 2131234640),
            ContextCompat.getDrawable(context, 2131234928),
            false, true, true, false
        )

        val clockDetails28 = ClockDetails(
            "clock23", "analog", "design",
            ContextCompat.getDrawable(context, 2131233427),
            ContextCompat.getDrawable(context, 2131234104),
            ContextCompat.getDrawable(context, 2131234640),
            ContextCompat.getDrawable(context, 2131234929),
            false, true, true, false
        )

        val clockDetails29 = ClockDetails(
            "clock24", "analog", "design",
            ContextCompat.getDrawable(context, 2131233429),
            ContextCompat.getDrawable(context, 2131234104),
            ContextCompat.getDrawable(context, 2131234640),
            ContextCompat.getDrawable(context, 2131234930),
            false, true, true, false
        )

        val clockDetails30 = ClockDetails(
            "clock25", "analog", "design",
            ContextCompat.getDrawable(context, 2131233431),
            ContextCompat.getDrawable(context, 2131234104),
            ContextCompat.getDrawable(context, 2131234640),
            ContextCompat.getDrawable(context, 2131234931),
            false, true, true, false
        )

        val clockDetails31 = ClockDetails(
            "clock26", "analog", "design",
            ContextCompat.getDrawable(context, 2131233433),
            ContextCompat.getDrawable(context, 2131234104),
            ContextCompat.getDrawable(context, 2131234640),
            ContextCompat.getDrawable(context, 2131234932),
            false, true, true, false
        )

        val clockDetails32 = ClockDetails(
            "clock27", "analog", "design",
            ContextCompat.getDrawable(context, 2131233435),
            ContextCompat.getDrawable(context, 2131234104),
            ContextCompat.getDrawable(context, 2131234640),
            ContextCompat.getDrawable(context, 2131234933),
            false, true, true, false
        )

        val clockDetails33 = ClockDetails(
            "clock28", "analog", "design",
            ContextCompat.getDrawable(context, 2131233437),
            ContextCompat.getDrawable(context, 2131234104),
            ContextCompat.getDrawable(context, 2131234640),
            ContextCompat.getDrawable(context, 2131234926),
            false, true, true, false
        )

        val clockDetails34 = ClockDetails(
            "clock29", "analog", "design",
            ContextCompat.getDrawable(context, 2131233439),
            ContextCompat.getDrawable(context, 2131233440),
            ContextCompat.getDrawable(context, 2131233442),
            ContextCompat.getDrawable(context, 2131233441),
            false, true, true, false
        )

        val clockDetails35 = ClockDetails(
            "clock30", "analog", "design",
            ContextCompat.getDrawable(context, 2131233445),
            ContextCompat.getDrawable(context, 2131233446),
            ContextCompat.getDrawable(context, 2131233447),
            ContextCompat.getDrawable(context, 2131233448),
            false, true, true, false
        )

        val clockDetails36 = ClockDetails(
            "clock31", "analog", "design",
            ContextCompat.getDrawable(context, 2131233451),
            ContextCompat.getDrawable(context, 2131233453),
            ContextCompat.getDrawable(context, 2131233452),
            ContextCompat.getDrawable(context, 2131233454),
            false, true, true, false
        )

        val clockDetails37 = ClockDetails(
            "clock32", "analog", "design",
            ContextCompat.getDrawable(context, 2131233455),
            ContextCompat.getDrawable(context, 2131233456),
            ContextCompat.getDrawable(context, 2131233457),
            ContextCompat.getDrawable(context, 2131233459),
            false, true, true, false
        )

        val clockDetails38 = ClockDetails(
            "clock33", "analog", "design",
            ContextCompat.getDrawable(context, 2131233460),
            ContextCompat.getDrawable(context, 2131233461),
            ContextCompat.getDrawable(context, 2131233462),
            ContextCompat.getDrawable(context, 2131233464),
            false, true, true, false
        )

        val clockDetails39 = ClockDetails(
            "clock34", "analog", "design",
            ContextCompat.getDrawable(context, 2131233465),
            ContextCompat.getDrawable(context, 2131233466),
            ContextCompat.getDrawable(context, 2131233467),
            ContextCompat.getDrawable(context, 2131233469),
            false, true, true, false
        )

        val clockDetails40 = ClockDetails(
            "clock35", "analog", "design",
            ContextCompat.getDrawable(context, 2131233470),
            ContextCompat.getDrawable(context, 2131233471),
            ContextCompat.getDrawable(context, 2131233472),
            ContextCompat.getDrawable(context, 2131233474),
            false, true, true, false
        )

        val clockDetails41 = ClockDetails(
            "clock36", "analog", "design",
            ContextCompat.getDrawable(context, 2131233763),
            ContextCompat.getDrawable(context, 2131233475),
            ContextCompat.getDrawable(context, 2131233476),
            ContextCompat.getDrawable(context, 2131233764),
            false, true, true, false
        )

        val clockDetails42 = ClockDetails(
            "clock37", "analog", "design",
            ContextCompat.getDrawable(context, 2131233478),
            ContextCompat.getDrawable(context, 2131233479),
            ContextCompat.getDrawable(context, 2131233480),
            ContextCompat.getDrawable(context, 2131233482),
            false, true, true, false
        )

        val clockDetails43 = ClockDetails(
            "clock38", "analog", "design",
            ContextCompat.getDrawable(context, 2131233483),
            ContextCompat.getDrawable(context, 2131233484),
            ContextCompat.getDrawable(context, 2131233485),
            ContextCompat.getDrawable(context, 2131233486),
            false, true, true, false
        )

        val clockDetails44 = ClockDetails(
            "clock39", "analog", "design",
            ContextCompat.getDrawable(context, 2131233488),
            ContextCompat.getDrawable(context, 2131233489),
            ContextCompat.getDrawable(context, 2131233490),
            ContextCompat.getDrawable(context, 2131233492),
            false, true, true, false
        )

        val clockDetails45 = ClockDetails(
            "clock40", "analog", "design",
            ContextCompat.getDrawable(context, 2131233494),
            ContextCompat.getDrawable(context, 2131233495),
            ContextCompat.getDrawable(context, 2131233498),
            ContextCompat.getDrawable(context, 2131233497),
            false, true, true, false
        )

        val clockDetails46 = ClockDetails(
            "clock41", "analog", "design",
            ContextCompat.getDrawable(context, 2131233499),
            ContextCompat.getDrawable(context, 2131233501),
            ContextCompat.getDrawable(context, 2131233502),
            ContextCompat.getDrawable(context, 2131233503),
            false, true, true, false
        )

        val clockDetails47 = ClockDetails(
            "clock42", "analog", "design",
            ContextCompat.getDrawable(context, 2131233504),
            ContextCompat.getDrawable(context, 2131233505),
            ContextCompat.getDrawable(context, 2131233506),
            ContextCompat.getDrawable(context, 2131233507),
            false, true, true, false
        )

        val clockDetails48 = ClockDetails(
            "clock43", "analog", "design",
            ContextCompat.getDrawable(context, 2131233509),
            ContextCompat.getDrawable(context, 2131233510),
            ContextCompat.getDrawable(context, 2131233511),
            ContextCompat.getDrawable(context, 2131233513),
            false, true, true, false
        )

        val clockDetails49 = ClockDetails(
            "clock44", "analog", "design",
            ContextCompat.getDrawable(context, 2131233514),
            ContextCompat.getDrawable(context, 2131233515),
            ContextCompat.getDrawable(context, 2131233516),
            ContextCompat.getDrawable(context, 2131233518),
            false, true, true, false
        )

        val clockDetails50 = ClockDetails(
            "clock45", "analog", "design",
            ContextCompat.getDrawable(context, 2131233519),
            ContextCompat.getDrawable(context, 2131233520),
            ContextCompat.getDrawable(context, 2131233521),
            ContextCompat.getDrawable(context, 2131233287),
            false, true, true, false
        )

        val clockDetails51 = ClockDetails(
            "clock46", "analog", "design",
            ContextCompat.getDrawable(context, 2131233523),
            ContextCompat.getDrawable(context, 2131233525),
            ContextCompat.getDrawable(context, 2131233526),
            ContextCompat.getDrawable(context, 2131233527),
            false, true, true, false
        )

        val clockDetails52 = ClockDetails(
            "clock47", "analog", "design",
            ContextCompat.getDrawable(context, 2131233528),
            ContextCompat.getDrawable(context, 2131233529),
            ContextCompat.getDrawable(context, 2131233530),
            ContextCompat.getDrawable(context, 2131233532),
            false, true, true, false
        )

        val clockDetails53 = ClockDetails(
            "clock48", "analog", "design",
            ContextCompat.getDrawable(context, 2131233533),
            ContextCompat.getDrawable(context, 2131233534),
            ContextCompat.getDrawable(context, 2131233535),
            ContextCompat.getDrawable(context, 2131233537),
            false, true, true, false
        )

        val clockDetails54 = ClockDetails(
            "clock49", "analog", "design",
            ContextCompat.getDrawable(context, 2131233538),
            ContextCompat.getDrawable(context, 2131233539),
            ContextCompat.getDrawable(context, 2131233540),
            ContextCompat.getDrawable(context, 2131233542),
            false, true, true, false
        )

        val clockDetails55 = ClockDetails(
            "clock50", "analog", "design",
            ContextCompat.getDrawable(context, 2131233544),
            ContextCompat.getDrawable(context, 2131233545),
            ContextCompat.getDrawable(context, 2131233546),
            ContextCompat.getDrawable(context, 2131233547),
            false, true, true, false
        )

        val clockDetails56 = ClockDetails(
            "clock51", "analog", "design",
            ContextCompat.getDrawable(context, 2131233549),
            ContextCompat.getDrawable(context, 2131233551),
            ContextCompat.getDrawable(context, 2131233552),
            ContextCompat.getDrawable(context, 2131233553),
            false, true, true, false
        )

        val clockDetails57 = ClockDetails(
            "clock52", "analog", "design",
            ContextCompat.getDrawable(context, 2131233554),
            ContextCompat.getDrawable(context, 2131233556),
            ContextCompat.getDrawable(context, 2131233557),
            ContextCompat.getDrawable(context, 2131233555),
            false, true, true, false
        )

        val clockDetails58 = ClockDetails(
            "clock53", "analog", "design",
            ContextCompat.getDrawable(context, 2131233559),
            ContextCompat.getDrawable(context, 2131233563),
            ContextCompat.getDrawable(context, 2131233560),
            ContextCompat.getDrawable(context, 2131233562),
            false, true, true, false
        )

        val clockDetails59 = ClockDetails(
            "clock54", "analog", "design",
            ContextCompat.getDrawable(context, 2131233564),
            ContextCompat.getDrawable(context, 2131233566),
            ContextCompat.getDrawable(context, 2131233567),
            ContextCompat.getDrawable(context, 2131233568),
            false, true, true, false
        )

        val clockDetails60 = ClockDetails(
            "clock55", "analog", "design",
            ContextCompat.getDrawable(context, 2131233569),
            ContextCompat.getDrawable(context, 2131233570),
            ContextCompat.getDrawable(context, 2131233571),
            ContextCompat.getDrawable(context, 2131233573),
            false, true, true, false
        )

        val clockDetails61 = ClockDetails(
            "clock56", "analog", "design",
            ContextCompat.getDrawable(context, 2131233574),
            ContextCompat.getDrawable(context, 2131233578),
            ContextCompat.getDrawable(context, 2131233575),
            ContextCompat.getDrawable(context, 2131233577),
            false, true, true, false
        )

        val clockDetails62 = ClockDetails(
            "clock57", "analog", "design",
            ContextCompat.getDrawable(context, 2131233579),
            ContextCompat.getDrawable(context, 2131233583),
            ContextCompat.getDrawable(context, 2131233580),
            ContextCompat.getDrawable(context, 2131233582),
            false, true, true, false
        )

        val clockDetails63 = ClockDetails(
            "clock58", "analog", "design",
            ContextCompat.getDrawable(context, 2131233584),
            ContextCompat.getDrawable(context, 2131233585),
            ContextCompat.getDrawable(context, 2131233588),
            ContextCompat.getDrawable(context, 2131233587),
            false, true, true, false
        )

        // The entry after clock58 is clock60, with no clock59, matching getClockFaces.
        val clockDetails64 = ClockDetails(
            "clock60", "analog", "design",
            ContextCompat.getDrawable(context, 2131233595),
            ContextCompat.getDrawable(context, 2131233596),
            ContextCompat.getDrawable(context, 2131233599),
            ContextCompat.getDrawable(context, 2131233598),
            false, true, true, false
        )

        val clockDetails65 = ClockDetails(
            "clock61", "analog", "design",
            ContextCompat.getDrawable(context, 2131233600),
            ContextCompat.getDrawable(context, 2131233601),
            ContextCompat.getDrawable(context, 2131233602),
            ContextCompat.getDrawable(context, 2131233604),
            false, true, true, false
        )

        val clockDetails66 = ClockDetails(
            "clock62", "analog", "design",
            ContextCompat.getDrawable(context, 2131233605),
            ContextCompat.getDrawable(context, 2131233606),
            ContextCompat.getDrawable(context, 2131233607),
            ContextCompat.getDrawable(context, 2131233609),
            false, true, true, false
        )

        val clockDetails67 = ClockDetails(
            "clock63", "analog", "design",
            ContextCompat.getDrawable(context, 2131233610),
            ContextCompat.getDrawable(context, 2131233611),
            ContextCompat.getDrawable(context, 2131233612),
            ContextCompat.getDrawable(context, 2131233614),
            false, true, true, false
        )

        val clockDetails68 = ClockDetails(
            "clock64", "analog", "design",
            ContextCompat.getDrawable(context, 2131233615),
            ContextCompat.getDrawable(context, 2131233616),
            ContextCompat.getDrawable(context, 2131233617),
            ContextCompat.getDrawable(context, 2131233619),
            false, true, true, false
        )

        val clockDetails69 = ClockDetails(
            "clock65", "analog", "design",
            ContextCompat.getDrawable(context, 2131233620),
            ContextCompat.getDrawable(context, 2131233623),
            ContextCompat.getDrawable(context, 2131233621),
            ContextCompat.getDrawable(context, 2131233622),
            false, true, true, false
        )

        val clockDetails70 = ClockDetails(
            "clock66", "analog", "design",
            ContextCompat.getDrawable(context, 2131233625),
            ContextCompat.getDrawable(context, 2131233626),
            ContextCompat.getDrawable(context, 2131233627),
            ContextCompat.getDrawable(context, 2131233629),
            false, true, true, false
        )

        val clockDetails71 = ClockDetails(
            "clock67", "analog", "design",
            ContextCompat.getDrawable(context, 2131233630),
            ContextCompat.getDrawable(context, 2131233631),
            ContextCompat.getDrawable(context, 2131233633),
            ContextCompat.getDrawable(context, 2131233634),
            false, true, true, false
        )

        val clockDetails72 = ClockDetails(
            "clock68", "analog", "design",
            ContextCompat.getDrawable(context, 2131233635),
            ContextCompat.getDrawable(context, 2131233637),
            ContextCompat.getDrawable(context, 2131233638),
            ContextCompat.getDrawable(context, 2131233639),
            false, true, true, false
        )

        val clockDetails73 = ClockDetails(
            "clock69", "analog", "design",
            ContextCompat.getDrawable(context, 2131233640),
            ContextCompat.getDrawable(context, 2131233642),
            ContextCompat.getDrawable(context, 2131233643),
            ContextCompat.getDrawable(context, 2131233644),
            false, true, true, false
        )

        val clockDetails74 = ClockDetails(
            "clock70", "analog", "design",
            ContextCompat.getDrawable(context, 2131233646),
            ContextCompat.getDrawable(context, 2131233650),
            ContextCompat.getDrawable(context, 2131233647),
            ContextCompat.getDrawable(context, 2131233649),
            false, true, true, false
        )

        val clockDetails75 = ClockDetails(
            "clock71", "analog", "design",
            ContextCompat.getDrawable(context, 2131233651),
            ContextCompat.getDrawable(context, 2131233652),
            ContextCompat.getDrawable(context, 2131233653),
            ContextCompat.getDrawable(context, 2131233654),
            false, true, true, false
        )

        val clockDetails76 = ClockDetails(
            "clock72", "analog", "design",
            ContextCompat.getDrawable(context, 2131233656),
            ContextCompat.getDrawable(context, 2131233657),
            ContextCompat.getDrawable(context, 2131233659),
            ContextCompat.getDrawable(context, 2131233658),
            false, true, true, false
        )

        val clockDetails77 = ClockDetails(
            "clock73", "analog", "design",
            ContextCompat.getDrawable(context, 2131233660),
            ContextCompat.getDrawable(context, 2131233661),
            ContextCompat.getDrawable(context, 2131233662),
            ContextCompat.getDrawable(context, 2131233664),
            false, true, true, false
        )

        val clockDetails78 = ClockDetails(
            "clock74", "analog", "design",
            ContextCompat.getDrawable(context, 2131233665),
            ContextCompat.getDrawable(context, 2131233666),
            ContextCompat.getDrawable(context, 2131233667),
            ContextCompat.getDrawable(context, 2131233669),
            false, true, true, false
        )

        val clockDetails79 = ClockDetails(
            "clock75", "analog", "design",
            ContextCompat.getDrawable(context, 2131233670),
            ContextCompat.getDrawable(context, 2131233671),
            ContextCompat.getDrawable(context, 2131233672),
            ContextCompat.getDrawable(context, 2131233674),
            false, true, true, false
        )

        val clockDetails80 = ClockDetails(
            "clock76", "analog", "design",
            ContextCompat.getDrawable(context, 2131233675),
            ContextCompat.getDrawable(context, 2131233679),
            ContextCompat.getDrawable(context, 2131233676),
            ContextCompat.getDrawable(context, 2131233678),
            false, true, true, false
        )

        val clockDetails81 = ClockDetails(
            "clock77", "analog", "design",
            ContextCompat.getDrawable(context, 2131233680),
            ContextCompat.getDrawable(context, 2131233681),
            ContextCompat.getDrawable(context, 2131233682),
            ContextCompat.getDrawable(context, 2131233684),
            false, true, true, false
        )

        val clockDetails82 = ClockDetails(
            "clock78", "analog", "design",
            ContextCompat.getDrawable(context, 2131233685),
            ContextCompat.getDrawable(context, 2131233689),
            ContextCompat.getDrawable(context, 2131233686),
            ContextCompat.getDrawable(context, 2131233688),
            false, true, true, false
        )

        val clockDetails83 = ClockDetails(
            "clock79", "analog", "design",
            ContextCompat.getDrawable(context, 2131233690),
            ContextCompat.getDrawable(context, 2131233691),
            ContextCompat.getDrawable(context, 2131233692),
            ContextCompat.getDrawable(context, 2131233694),
            false, true, true, false
        )

        val clockDetails84 = ClockDetails(
            "clock80", "analog", "design",
            ContextCompat.getDrawable(context, 2131233695),
            ContextCompat.getDrawable(context, 2131233697),
            ContextCompat.getDrawable(context, 2131233698),
            ContextCompat.getDrawable(context, 2131233699),
            false, true, true, false
        )

        val clockDetails85 = ClockDetails(
            "clock81", "analog", "design",
            ContextCompat.getDrawable(context, 2131233700),
            ContextCompat.getDrawable(context, 2131233701),
            ContextCompat.getDrawable(context, 2131233702),
            ContextCompat.getDrawable(context, 2131233703),
            false, true, true, false
        )

        val clockDetails86 = ClockDetails(
            "clock82", "analog", "design",
            ContextCompat.getDrawable(context, 2131233704),
            ContextCompat.getDrawable(context, 2131233705),
            ContextCompat.getDrawable(context, 2131233708),
            ContextCompat.getDrawable(context, 2131233707),
            false, true, true, false
        )

        val clockDetails87 = ClockDetails(
            "clock83", "analog", "design",
            ContextCompat.getDrawable(context, 2131233309),
            ContextCompat.getDrawable(context, 2131233791),
            ContextCompat.getDrawable(context, 2131233709),
            ContextCompat.getDrawable(context, 2131233710),
            false, true, true, false
        )

        val clockDetails88 = ClockDetails(
            "clock84", "analog", "design",
            ContextCompat.getDrawable(context, 2131233711),
            ContextCompat.getDrawable(context, 2131233712),
            ContextCompat.getDrawable(context, 2131233713),
            ContextCompat.getDrawable(context, 2131233714),
            false, true, true, false
        )

        val clockDetails89 = ClockDetails(
            "clock85", "analog", "design",
            ContextCompat.getDrawable(context, 2131233715),
            ContextCompat.getDrawable(context, 2131233718),
            ContextCompat.getDrawable(context, 2131233716),
            ContextCompat.getDrawable(context, 2131233717),
            false, true, true, false
        )

        val clockDetails90 = ClockDetails(
            "clock86", "analog", "design",
            ContextCompat.getDrawable(context, 2131233719),
            ContextCompat.getDrawable(context, 2131233720),
            ContextCompat.getDrawable(context, 2131233311),
            ContextCompat.getDrawable(context, 2131233721),
            false, true, true, false
        )

        val clockDetails91 = ClockDetails(
            "clock87", "analog", "design",
            ContextCompat.getDrawable(context, 2131233722),
            ContextCompat.getDrawable(context, 2131233723),
            ContextCompat.getDrawable(context, 2131233724),
            ContextCompat.getDrawable(context, 2131233725),
            false, true, true, false
        )

        val clockDetails92 = ClockDetails(
            "clock88", "analog", "design",
            ContextCompat.getDrawable(context, 2131233726),
            ContextCompat.getDrawable(context, 2131233727),
            ContextCompat.getDrawable(context, 2131233728),
            ContextCompat.getDrawable(context, 2131233313),
            false, true, true, false
        )

        val clockDetails93 = ClockDetails(
            "clock89", "analog", "design",
            ContextCompat.getDrawable(context, 2131233729),
            ContextCompat.getDrawable(context, 2131233730),
            ContextCompat.getDrawable(context, 2131233731),
            ContextCompat.getDrawable(context, 2131233732),
            false, true, true, false
        )

        val clockDetails94 = ClockDetails(
            "clock90", "analog", "design",
            ContextCompat.getDrawable(context, 2131233733),
            ContextCompat.getDrawable(context, 2131233734),
            ContextCompat.getDrawable(context, 2131233735),
            ContextCompat.getDrawable(context, 2131233736),
            false, true, true, false
        )

        val clockDetails95 = ClockDetails(
            "clock91", "analog", "design",
            ContextCompat.getDrawable(context, 2131233783),
            ContextCompat.getDrawable(context, 2131233792),
            ContextCompat.getDrawable(context, 2131233319),
            ContextCompat.getDrawable(context, 2131233320),
            false, true, true, false
        )

        val clockDetails96 = ClockDetails(
            "clock92", "analog", "design",
            ContextCompat.getDrawable(context, 2131233321),
            ContextCompat.getDrawable(context, 2131233322),
            ContextCompat.getDrawable(context, 2131233323),
            ContextCompat.getDrawable(context, 2131233324),
            false, true, true, false
        )

        val clockDetails97 = ClockDetails(
            "clock93", "analog", "design",
            ContextCompat.getDrawable(context, 2131233737),
            ContextCompat.getDrawable(context, 2131233738),
            ContextCompat.getDrawable(context, 2131233739),
            ContextCompat.getDrawable(context, 2131233740),
            false, true, true, false
        )

        val clockDetails98 = ClockDetails(
            "clock94", "analog", "design",
            ContextCompat.getDrawable(context, 2131233741),
            ContextCompat.getDrawable(context, 2131233742),
            ContextCompat.getDrawable(context, 2131233743),
            ContextCompat.getDrawable(context, 2131233744),
            false, true, true, false
        )
        val clockDetails99 = ClockDetails(
            "clock95", "analog", "design",
            ContextCompat.getDrawable(context, 2131233745),
            ContextCompat.getDrawable(context, 2131233747),
            ContextCompat.getDrawable(context, 2131233746),
            ContextCompat.getDrawable(context, 2131233748),
            false, true, true, false
        )

        // The entry after clock95 is clock97, with no clock96, matching getClockFaces.
        val clockDetails100 = ClockDetails(
            "clock97", "analog", "design",
            ContextCompat.getDrawable(context, 2131233752),
            ContextCompat.getDrawable(context, 2131233753),
            ContextCompat.getDrawable(context, 2131233754),
            ContextCompat.getDrawable(context, 2131233755),
            false, true, true, false
        )

        val clockDetails101 = ClockDetails(
            "clock98", "analog", "design",
            ContextCompat.getDrawable(context, 2131233756),
            ContextCompat.getDrawable(context, 2131233757),
            ContextCompat.getDrawable(context, 2131233758),
            ContextCompat.getDrawable(context, 2131233759),
            false, true, true, false
        )

        val clockDetails102 = ClockDetails(
            "clock99", "analog", "design",
            ContextCompat.getDrawable(context, 2131233760),
            ContextCompat.getDrawable(context, 2131233327),
            ContextCompat.getDrawable(context, 2131233761),
            ContextCompat.getDrawable(context, 2131233762),
            false, true, true, false
        )

        val clockDetails103 = ClockDetails(
            "clock100", "analog", "design",
            ContextCompat.getDrawable(context, 2131233333),
            ContextCompat.getDrawable(context, 2131233334),
            ContextCompat.getDrawable(context, 2131233335),
            ContextCompat.getDrawable(context, 2131233336),
            false, true, true, false
        )

        val clockDetails104 = ClockDetails(
            "clock101", "analog", "design",
            ContextCompat.getDrawable(context, 2131233250),
            ContextCompat.getDrawable(context, 2131233192),
            ContextCompat.getDrawable(context, 2131233193),
            ContextCompat.getDrawable(context, 2131233337),
            false, true, true, false
        )

        val clockDetails105 = ClockDetails(
            "clock102", "analog", "design",
            ContextCompat.getDrawable(context, 2131233195),
            ContextCompat.getDrawable(context, 2131233196),
            ContextCompat.getDrawable(context, 2131233251),
            ContextCompat.getDrawable(context, 2131233252),
            false, true, true, false
        )

        val clockDetails106 = ClockDetails(
            "clock103", "analog", "design",
            ContextCompat.getDrawable(context, 2131233338),
            ContextCompat.getDrawable(context, 2131233340),
            ContextCompat.getDrawable(context, 2131233341),
            ContextCompat.getDrawable(context, 2131233339),
            false, true, true, false
        )

        val clockDetails107 = ClockDetails(
            "clock104", "analog", "design",
            ContextCompat.getDrawable(context, 2131233342),
            ContextCompat.getDrawable(context, 2131233343),
            ContextCompat.getDrawable(context, 2131233344),
            ContextCompat.getDrawable(context, 2131233345),
            false, true, true, false
        )

        val clockDetails108 = ClockDetails(
            "clock105", "analog", "design",
            ContextCompat.getDrawable(context, 2131233346),
            ContextCompat.getDrawable(context, 2131233348),
            ContextCompat.getDrawable(context, 2131233349),
            ContextCompat.getDrawable(context, 2131233347),
            false, true, true, false
        )

        val clockDetails109 = ClockDetails(
            "clock106", "analog", "design",
            ContextCompat.getDrawable(context, 2131233350),
            ContextCompat.getDrawable(context, 2131233352),
            ContextCompat.getDrawable(context, 2131233351),
            ContextCompat.getDrawable(context, 2131233353),
            false, true, true, false
        )

        val clockDetails110 = ClockDetails(
            "clock107", "analog", "design",
            ContextCompat.getDrawable(context, 2131233354),
            ContextCompat.getDrawable(context, 2131233355),
            ContextCompat.getDrawable(context, 2131233356),
            ContextCompat.getDrawable(context, 2131233357),
            false, true, true, false
        )

        val clockDetails111 = ClockDetails(
            "clock108", "analog", "design",
            ContextCompat.getDrawable(context, 2131233358),
            ContextCompat.getDrawable(context, 2131233359),
            ContextCompat.getDrawable(context, 2131233360),
            ContextCompat.getDrawable(context, 2131233361),
            false, true, true, false
        )

        val clockDetails112 = ClockDetails(
            "clock109", "analog", "design",
            ContextCompat.getDrawable(context, 2131233362),
            ContextCompat.getDrawable(context, 2131233363),
            ContextCompat.getDrawable(context, 2131233364),
            ContextCompat.getDrawable(context, 2131233365),
            false, true, true, false
        )

        val clockDetails113 = ClockDetails(
            "clock110", "analog", "design",
            ContextCompat.getDrawable(context, 2131233204),
            ContextCompat.getDrawable(context, 2131233366),
            ContextCompat.getDrawable(context, 2131233367),
            ContextCompat.getDrawable(context, 2131233368),
            false, true, true, false
        )

        val clockDetails114 = ClockDetails(
            "clock111", "analog", "design",
            ContextCompat.getDrawable(context, 2131233782),
            ContextCompat.getDrawable(context, 2131233370),
            ContextCompat.getDrawable(context, 2131233371),
            ContextCompat.getDrawable(context, 2131233369),
            false, true, true, false
        )

        val clockDetails115 = ClockDetails(
            "clock112", "analog", "design",
            ContextCompat.getDrawable(context, 2131233837),
            ContextCompat.getDrawable(context, 2131233849),
            ContextCompat.getDrawable(context, 2131233868),
            ContextCompat.getDrawable(context, 2131233850),
            false, true, true, false
        )

        val clockDetails116 = ClockDetails(
            "clock113", "analog", "design",
            ContextCompat.getDrawable(context, 2131233867),
            ContextCompat.getDrawable(context, 2131233851),
            ContextCompat.getDrawable(context, 2131233852),
            ContextCompat.getDrawable(context, 2131233853),
            false, true, true, false
        )

        val clockDetails117 = ClockDetails(
            "clock114", "analog", "design",
            ContextCompat.getDrawable(context, 2131233865),
            ContextCompat.getDrawable(context, 2131233854),
            ContextCompat.getDrawable(context, 2131233855),
            ContextCompat.getDrawable(context, 2131233856),
            false, true, true, false
        )

        val clockDetails118 = ClockDetails(
            "clock115", "analog", "design",
            ContextCompat.getDrawable(context, 2131233857),
            ContextCompat.getDrawable(context, 2131233858),
            ContextCompat.getDrawable(context, 2131233859),
            ContextCompat.getDrawable(context, 2131233860),
            false, true, true, false
        )

        val clockDetails119 = ClockDetails(
            "clock116", "analog", "design",
            ContextCompat.getDrawable(context, 2131233864),
            ContextCompat.getDrawable(context, 2131233861),
            ContextCompat.getDrawable(context, 2131233862),
            ContextCompat.getDrawable(context, 2131233872),
            false, true, true, false
        )

        // The last entry. This list stops at clock117, so clock118 to clock124 exist only in
        // getClockFaces, and the clock5000 series only there and in getClockItems.
        val clockDetails120 = ClockDetails(
            "clock117", "analog", "design",
            ContextCompat.getDrawable(context, 2131233866),
            ContextCompat.getDrawable(context, 2131233873),
            ContextCompat.getDrawable(context, 2131233863),
            ContextCompat.getDrawable(context, 2131233871),
            false, true, true, false
        )

        // Spreads the 120 locals into listOf, giving a read-only list in the order written. Every
        // call builds new objects and loads 480 drawables.
        return listOf(
            *arrayOf(
                clockDetails1, clockDetails2, clockDetails3, clockDetails4, clockDetails5,
                clockDetails6, clockDetails7, clockDetails8, clockDetails9, clockDetails10,
                clockDetails11, clockDetails12, clockDetails13, clockDetails14, clockDetails15,
                clockDetails16, clockDetails17, clockDetails18, clockDetails19, clockDetails20,
                clockDetails21, clockDetails22, clockDetails23, clockDetails24, clockDetails25,
                clockDetails26, clockDetails27, clockDetails28, clockDetails29, clockDetails30,
                clockDetails31, clockDetails32, clockDetails33, clockDetails34, clockDetails35,
                clockDetails36, clockDetails37, clockDetails38, clockDetails39, clockDetails40,
                clockDetails41, clockDetails42, clockDetails43, clockDetails44, clockDetails45,
                clockDetails46, clockDetails47, clockDetails48, clockDetails49, clockDetails50,
                clockDetails51, clockDetails52, clockDetails53, clockDetails54, clockDetails55,
                clockDetails56, clockDetails57, clockDetails58, clockDetails59, clockDetails60,
                clockDetails61, clockDetails62, clockDetails63, clockDetails64, clockDetails65,
                clockDetails66, clockDetails67, clockDetails68, clockDetails69, clockDetails70,
                clockDetails71, clockDetails72, clockDetails73, clockDetails74, clockDetails75,
                clockDetails76, clockDetails77, clockDetails78, clockDetails79, clockDetails80,
                clockDetails81, clockDetails82, clockDetails83, clockDetails84, clockDetails85,
                clockDetails86, clockDetails87, clockDetails88, clockDetails89, clockDetails90,
                clockDetails91, clockDetails92, clockDetails93, clockDetails94, clockDetails95,
                clockDetails96, clockDetails97, clockDetails98, clockDetails99, clockDetails100,
                clockDetails101, clockDetails102, clockDetails103, clockDetails104, clockDetails105,
                clockDetails106, clockDetails107, clockDetails108, clockDetails109, clockDetails110,
                clockDetails111, clockDetails112, clockDetails113, clockDetails114, clockDetails115,
                clockDetails116, clockDetails117, clockDetails118, clockDetails119, clockDetails120
            )
        )
    }

    // ---- from ClockCatalog.4.kt
    @JvmStatic fun takeByEvent(event: SeasonalTheme?): BackgroundImageData? {
        // The refill comes before filtering. pool starts as a copy of items, which is empty, so
        // the first draw copies defaultItems in, and once every item has been handed out the next
        // draw starts a new round. toMutableList makes a new list, so removing from pool never
        // shrinks defaultItems.
        if (pool.isEmpty()) {
            pool = defaultItems.toMutableList() as ArrayList<BackgroundImageData>
        }
        // With an event, this keeps the items whose event equals it. With null, it keeps only
        // items that have no event, so takeAny picks an event-tagged image only when no untagged
        // one is left.
        val filtered = if (event != null) pool.filter { it.event == event } else pool.filter { it.event == null }
        // If nothing matches, a random item from the whole pool is taken instead, so an event
        // request still gets a background. null comes back only when pool is still empty after the
        // refill, which happens only when defaultItems is empty.
        return if (filtered.isEmpty()) {
            // random() would throw on an empty list, and the isEmpty check rules that out. The
            // chosen item is removed so it cannot be drawn again until the next refill. For
            // example, with the 13 bundled images and no events, 13 calls return each image once
            // in random order, and the 14th call starts a new round.
            if (pool.isEmpty()) null else pool.random().also { pool.remove(it) }
        } else filtered.random().also { pool.remove(it) }
    }

    /**
     * Reads the secure setting that lists enabled notification listeners as colon-separated
     * component names. Returns true if any entry contains ClockNotificationListenerService. This
     * is a substring match on the whole entry, so a listener from another package whose class name
     * contains that text would also count.
     */
    @JvmStatic fun isNotificationListenerEnabled(context: Context): Boolean {
        val enabledListeners = android.provider.Settings.Secure.getString(
            context.contentResolver,
            "enabled_notification_listeners"
        )
        // The setting is null or empty when no listener is enabled at all, which counts as
        // disabled.
        if (enabledListeners.isNullOrEmpty()) return false
        // SimpleStringSplitter walks the entries one by one without building an array of them.
        val splitter = android.text.TextUtils.SimpleStringSplitter(':')
        splitter.setString(enabledListeners)
        for (name in splitter) {
            // Returns at the first matching entry. Later entries are not read.
            if (name.contains("ClockNotificationListenerService")) return true
        }
        return false
    }

    /**
     * Writes bitmap as a PNG to filename in the app's private files directory, replacing any file
     * of that name, and returns its absolute path. Returns null if the file cannot be opened or
     * the write throws.
     */
    @JvmStatic fun saveBitmap(context: Context, bitmap: Bitmap, filename: String): String? {
        // Opening is kept apart from writing, so an open failure, such as a filename containing a
        // path separator, returns null before any stream exists.
        val stream = try {
            context.openFileOutput(filename, Context.MODE_PRIVATE)
        } catch (e: Exception) {
            e.printStackTrace()
            // Returns from saveBitmap itself, not just from the try expression, so the write below
            // is skipped.
            return null
        }
        return try {
            // use closes the stream whether or not compress throws, so a failed write does not
            // leave the file descriptor open.
            stream.use {
                // PNG is lossless, so the quality value 100 does not change the output.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
            }
            // Built from filesDir and filename, the location openFileOutput wrote to, so
            // getFilePathInInternalStorage and loadBitmapFromFile find the file under the same
            // name.
            File(context.filesDir, filename).absolutePath
        } catch (e: Exception) {
            e.printStackTrace()
            // Any exception during compression or closing ends here. The file may then exist with
            // partial content.
            null
        }
    }
    /**
     * Draws one background that has no event. See takeByEvent for the refill and fallback rules,
     * including that an event-tagged item comes back only when no untagged one is left in pool.
     */
    @JvmStatic fun takeAny(): BackgroundImageData? {
        return takeByEvent(null)
    }
    /**
     * Scales bitmap until it covers the whole screen, then cuts out the centred, screen-sized
     * region. The effect is the same as a centre-crop.
     */
    @JvmStatic fun cropToScreen(context: Context, bitmap: Bitmap): Bitmap {
        val displayMetrics = DisplayMetrics()
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        // Fills displayMetrics with the default display's current size in pixels.
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        // These are pixel values, in the same unit as Bitmap width and height, so the two can be
        // compared directly.
        val screenWidth = displayMetrics.widthPixels
        val screenHeight = displayMetrics.heightPixels
        // The larger of the two ratios makes both sides at least screen-sized. For example, a
        // 1080×2340 screen and a 1000×1000 bitmap give ratios 1.08 and 2.34, so the factor is 2.34
        // and the bitmap scales to 2340×2340.
        val scaleFactor = max(screenWidth.toFloat() / bitmap.width, screenHeight.toFloat() / bitmap.height)
        // toInt truncates, so a product like 2339.9999 becomes one pixel less than the screen.
        val scaledWidth = (bitmap.width * scaleFactor).toInt()
        val scaledHeight = (bitmap.height * scaleFactor).toInt()
        // A new filtered bitmap. The input bitmap is left as it was.
        val scaledBitmap = Bitmap.createScaledBitmap(bitmap, scaledWidth, scaledHeight, true)
        // Half the excess on each side keeps the crop centred. In the example, x = (2340 − 1080) /
        // 2 = 630 and y = 0. Integer division truncates toward zero, so a one-pixel shortfall from
        // truncation gives 0, not −1.
        val x = (scaledWidth - screenWidth) / 2
        val y = (scaledHeight - screenHeight) / 2
        // min covers a scaled side that came out one pixel short of the screen. With scaledHeight
        // 2339 and y 0, the height becomes 2339, which keeps createBitmap inside the scaled bitmap
        // instead of throwing IllegalArgumentException. In the example, the width is min(1080,
        // 1710) = 1080.
        val croppedWidth = min(screenWidth, scaledWidth - x)
        val croppedHeight = min(screenHeight, scaledHeight - y)

        // After the truncation case above, the result can be one pixel smaller than the screen in
        // one dimension.
        return Bitmap.createBitmap(scaledBitmap, x, y, croppedWidth, croppedHeight)
    }

    /**
     * Launches another installed app by package name through its launch intent. If the package
     * manager returns no launch intent, only a debug log line is written and nothing starts.
     */
    @JvmStatic fun openApp(context: Context, packageName: String) {
        // This is null when the package is not installed or has no launcher activity. On newer
        // Android versions it can also be null for packages this app is not allowed to see.
        val intent = context.packageManager.getLaunchIntentForPackage(packageName)
        // The ?. operator skips this line when there is no launch intent.
        intent?.addCategory(Intent.CATEGORY_LAUNCHER)
        if (intent != null) {
            // An ActivityNotFoundException from startActivity is not caught here, so it reaches
            // the caller.
            context.startActivity(intent)
            Log.d("openApp", "Opening app: $packageName")
        } else Log.d("openApp", "App not found: $packageName")
    }

    /**
     * Decodes filename from the app's private files directory. A missing file throws
     * FileNotFoundException, which is caught and turned into null. Data BitmapFactory cannot
     * decode also gives null, so callers get null in both cases.
     */
    @JvmStatic fun loadBitmapFromFile(context: Context, filename: String): Bitmap? {
        return try {
            BitmapFactory.decodeStream(context.openFileInput(filename))
        } catch (e: Exception) {
            // Prints the stack trace and returns null instead of rethrowing.
            e.printStackTrace()
            null
        }
    }

    // (.4's defaultItems, backgroundUrlItems and dayNames are the fields declared at the top: one set for the one class.)

    @JvmStatic fun getClockItems(context: Context): ArrayList<ClockDetails> {
        // Builds the 15 series clocks, clock5000 to clock5014, as a new ArrayList on each call.
        // All of them, clock5014 included, share the second, third and fourth drawables. In
        // getClockFaces, clock5014 has a different fourth drawable. The list is mutable, so
        // callers may add to or reorder it.
        return arrayListOf(
            ClockDetails(
                "clock5000",
                "analog",
                "design",
                ContextCompat.getDrawable(context, 2131234002),
                ContextCompat.getDrawable(context, 2131234026),
                ContextCompat.getDrawable(context, 2131234004),
                ContextCompat.getDrawable(context, 2131234007),
                false,
                true,
                true,
                false
            ),
            ClockDetails(
                "clock5001",
                "analog",
                "design",
                ContextCompat.getDrawable(context, 2131234009),
                ContextCompat.getDrawable(context, 2131234026),
                ContextCompat.getDrawable(context, 2131234004),
                ContextCompat.getDrawable(context, 2131234007),
                false,
                true,
                true,
                false
            ),
            ClockDetails(
                "clock5002",
                "analog",
                "design",
                ContextCompat.getDrawable(context, 2131234011),
                ContextCompat.getDrawable(context, 2131234026),
                ContextCompat.getDrawable(context, 2131234004),
                ContextCompat.getDrawable(context, 2131234007),
                false,
                true,
                true,
                false
            ),
            ClockDetails(
                "clock5003",
                "analog",
                "design",
                ContextCompat.getDrawable(context, 2131234013),
                ContextCompat.getDrawable(context, 2131234026),
                ContextCompat.getDrawable(context, 2131234004),
                ContextCompat.getDrawable(context, 2131234007),
                false,
                true,
                true,
                false
            ),
            ClockDetails(
                "clock5004",
                "analog",
                "design",
                ContextCompat.getDrawable(context, 2131234015),
                ContextCompat.getDrawable(context, 2131234026),
                ContextCompat.getDrawable(context, 2131234004),
                ContextCompat.getDrawable(context, 2131234007),
                false,
                true,
                true,
                false
            ),
            ClockDetails(
                "clock5005",
                "analog",
                "design",
                ContextCompat.getDrawable(context, 2131234017),
                ContextCompat.getDrawable(context, 2131234026),
                ContextCompat.getDrawable(context, 2131234004),
                ContextCompat.getDrawable(context, 2131234007),
                false,
                true,
                true,
                false
            ),
            ClockDetails(
                "clock5006",
                "analog",
                "design",
                ContextCompat.getDrawable(context, 2131234019),
                ContextCompat.getDrawable(context, 2131234026),
                ContextCompat.getDrawable(context, 2131234004),
                ContextCompat.getDrawable(context, 2131234007),
                false,
                true,
                true,
                false
            ),
            ClockDetails(
                "clock5007",
                "analog",
                "design",
                ContextCompat.getDrawable(context, 2131234021),
                ContextCompat.getDrawable(context, 2131234026),
                ContextCompat.getDrawable(context, 2131234004),
                ContextCompat.getDrawable(context, 2131234007),
                false,
                true,
                true,
                false
            ),
            ClockDetails(
                "clock5008",
                "analog",
                "design",
                ContextCompat.getDrawable(context, 2131234023),
                ContextCompat.getDrawable(context, 2131234026),
                ContextCompat.getDrawable(context, 2131234004),
                ContextCompat.getDrawable(context, 2131234007),
                false,
                true,
                true,
                false
            ),
            ClockDetails(
                "clock5009",
                "analog",
                "design",
                ContextCompat.getDrawable(context, 2131233989),
                ContextCompat.getDrawable(context, 2131234026),
                ContextCompat.getDrawable(context, 2131234004),
                ContextCompat.getDrawable(context, 2131234007),
                false,
                true,
                true,
                false
            ),
            ClockDetails(
                "clock5010",
                "analog",
                "design",
                ContextCompat.getDrawable(context, 2131233991),
                ContextCompat.getDrawable(context, 2131234026),
                ContextCompat.getDrawable(context, 2131234004),
                ContextCompat.getDrawable(context, 2131234007),
                false,
                true,
                true,
                false
            ),
            ClockDetails(
                "clock5011",
                "analog",
                "design",
                ContextCompat.getDrawable(context, 2131233993),
                ContextCompat.getDrawable(context, 2131234026),
                ContextCompat.getDrawable(context, 2131234004),
                ContextCompat.getDrawable(context, 2131234007),
                false,
                true,
                true,
                false
            ),
            ClockDetails(
                "clock5012",
                "analog",
                "design",
                ContextCompat.getDrawable(context, 2131233995),
                ContextCompat.getDrawable(context, 2131234026),
                ContextCompat.getDrawable(context, 2131234004),
                ContextCompat.getDrawable(context, 2131234007),
                false,
                true,
                true,
                false
            ),
            ClockDetails(
                "clock5013",
                "analog",
                "design",
                ContextCompat.getDrawable(context, 2131233997),
                ContextCompat.getDrawable(context, 2131234026),
                ContextCompat.getDrawable(context, 2131234004),
                ContextCompat.getDrawable(context, 2131234007),
                false,
                true,
                true,
                false
            ),
            ClockDetails(
                "clock5014",
                "analog",
                "design",
                ContextCompat.getDrawable(context, 2131233999),
                ContextCompat.getDrawable(context, 2131234026),
                ContextCompat.getDrawable(context, 2131234004),
                ContextCompat.getDrawable(context, 2131234007),
                false,
                true,
                true,
                false
            )
        )
    }

    /**
     * Delegates to URLUtil.isValidUrl and turns any exception into false, so a malformed string
     * gives false rather than an error.
     */
    @JvmStatic fun isValidUrl(url: String): Boolean {
        return try {
            android.webkit.URLUtil.isValidUrl(url)
        } catch (ex: Exception) {
            ex.printStackTrace()
            false
        }
    }

    /**
     * Scales bitmap so its longer side is exactly 2000 pixels while keeping the aspect ratio.
     * Large images shrink and small ones grow.
     */
    @JvmStatic fun limitSize(bitmap: Bitmap): Bitmap {
        val originalWidth = bitmap.width
        val originalHeight = bitmap.height

        // The target length of the longer side, whatever size the input starts at.
        val maxDimension = 2000

        // Width divided by height. A value above 1 means landscape.
        val aspectRatio = originalWidth.toFloat() / originalHeight.toFloat()

        val newWidth: Int
        val newHeight: Int

        // For example, 4000×3000 gives a ratio of 1.333, so the width becomes 2000 and the height
        // 2000 / 1.333 = 1500.
        if (aspectRatio > 1) {
            newWidth = maxDimension
            newHeight = (maxDimension / aspectRatio).toInt()
        } else {
            // Square and portrait images land here. 1000×2000 gives a ratio of 0.5, so the width
            // becomes 1000 and the height 2000, and a square becomes 2000×2000. toInt truncates,
            // so a computed 1499.9 becomes 1499.
            newWidth = (maxDimension * aspectRatio).toInt()
            newHeight = maxDimension
        }

        // A new bitmap with filtering. The input bitmap is left unchanged.
        return Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, true)
    }

    /**
     * Returns a new mutable list on each call, holding the same nine addresses, in the same order,
     * that back backgroundUrlItems. Callers can change it without affecting anyone else.
     */
    @JvmStatic fun getSampleImageUrls(): ArrayList<String> {
        val list = ArrayList<String>()
        list.add("https://images.unsplash.com/photo-1574169207511-e21a21c8075a?crop=entropy&cs=tinysrgb&fm=jpg&ixid=MnwxMjA3fDB8MXxzZWFyY2h8MTAyOXx8YWJzdHJhY3R8ZW58MHx8fHwxNjc4NDM5Mzgz&ixlib=rb-4.0.3&q=80")
        list.add("https://images.unsplash.com/photo-1618556658017-fd9c732d1360?crop=entropy&cs=tinysrgb&fm=jpg&ixid=MnwxMjA3fDB8MXxzZWFyY2h8ODIyfHxhYnN0cmFjdHxlbnwwfHx8fDE2Nzg0MzkzODI&ixlib=rb-4.0.3&q=80")
        list.add("https://images.unsplash.com/photo-1549241520-425e3dfc01cb?crop=entropy&cs=tinysrgb&fm=jpg&ixid=MnwxMjA3fDB8MXxzZWFyY2h8NDE3fHxhYnN0cmFjdHxlbnwwfHx8fDE2Nzg0MzkzNzg&ixlib=rb-4.0.3&q=80")
        list.add("https://images.unsplash.com/photo-1484589065579-248aad0d8b13?crop=entropy&cs=tinysrgb&fm=jpg&ixid=MnwxMjA3fDB8MXxzZWFyY2h8MTExfHxhYnN0cmFjdHxlbnwwfHx8fDE2Nzg0MzkzNzY&ixlib=rb-4.0.3&q=80")
        list.add("https://images.unsplash.com/photo-1613401927613-c4eb259fa369?crop=entropy&cs=tinysrgb&fm=jpg&ixid=MnwxMjA3fDB8MXxzZWFyY2h8MTAwNnx8YWJzdHJhY3R8ZW58MHx8fHwxNjc4NDM5Mzgz&ixlib=rb-4.0.3&q=80")
        list.add("https://images.unsplash.com/photo-1533158326339-7f3cf2404354?crop=entropy&cs=tinysrgb&fm=jpg&ixid=MnwxMjA3fDB8MXxzZWFyY2h8NTE1fHxhYnN0cmFjdHxlbnwwfHx8fDE2Nzg0MzkzNzk&ixlib=rb-4.0.3&q=80")
        list.add("https://images.unsplash.com/photo-1563305123-1548e19a200e?crop=entropy&cs=tinysrgb&fm=jpg&ixid=MnwxMjA3fDB8MXxzZWFyY2h8MTAxMXx8YWJzdHJhY3R8ZW58MHx8fHwxNjc4NDM5Mzgz&ixlib=rb-4.0.3&q=80")
        list.add("https://images.unsplash.com/photo-1479030160180-b1860951d696?crop=entropy&cs=tinysrgb&fm=jpg&ixid=MnwxMjA3fDB8MXxzZWFyY2h8MTMxNXx8YWJzdHJhY3R8ZW58MHx8fHwxNjc4NDM5Mzg1&ixlib=rb-4.0.3&q=80")
        list.add("https://images.unsplash.com/photo-1527769929977-c341ee9f2033?crop=entropy&cs=tinysrgb&fm=jpg&ixid=MnwxMjA3fDB8MXxzZWFyY2h8MTQxMHx8YWJzdHJhY3R8ZW58MHx8fHwxNjc4NDM5Mzg2&ixlib=rb-4.0.3&q=80")
        return list
    }


    /**
     * Scans the running services reported by ActivityManager and compares each one's class name
     * with the fully qualified name of serviceClass. On current Android versions,
     * getRunningServices reports only the calling app's own services, and those are the services
     * startCounterService, startAlwaysOnService and stopCounterService check.
     */
    @JvmStatic fun isServiceRunning(context: Context, serviceClass: Class<*>): Boolean {
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // Integer.MAX_VALUE asks for every entry with no cap.
        for (service in manager.getRunningServices(Integer.MAX_VALUE)) {
            // An exact match on fully qualified names, so a service in another package with the
            // same simple name does not count.
            if (serviceClass.name == service.service.className) {
                return true
            }
        }
        return false
    }


    /**
     * Builds a ShimmerDrawable whose highlight sweeps left to right over 800 ms, with base alpha
     * 0.97 and highlight alpha 0.9. setAutoStart(true) starts the animation without a separate
     * start call. Each call returns a new drawable.
     */
    @JvmStatic fun createCrossFade(): ShimmerDrawable {
        return ShimmerDrawable().apply {
            setShimmer(
                Shimmer.AlphaHighlightBuilder().setDuration(800L).setBaseAlpha(0.97f).setHighlightAlpha(0.9f)
                    .setDirection(Shimmer.Direction.LEFT_TO_RIGHT).setAutoStart(true).build()
            )
        }
    }

    /**
     * The Glide options the customisation screens load a picked or saved background file with:
     * a file is often rewritten under the same path, so the memory cache is skipped.
     */
    @JvmStatic fun imageOptions(): com.bumptech.glide.request.RequestOptions {
        // A new RequestOptions on each call. Skipping the memory cache makes Glide load the file
        // again instead of reusing an image it already holds in memory for the same path.
        return com.bumptech.glide.request.RequestOptions().skipMemoryCache(true)
    }

    /**
     * Replaces dayNames with eight edge previews, each taking a background through
     * takeByEvent(null), and returns the new list. These entries pass the group EDGE and the
     * number 8, which the entries populateCatalog builds for dayNames do not.
     */
    @JvmStatic fun loadEdges(): ArrayList<ClockPreview> {
        // Eight takeByEvent calls use up eight draws from pool. With the 13 bundled images and a
        // fresh round, one call leaves 5 in pool. A second call takes those 5, refills, and draws
        // 3 more from the new round.
        dayNames = arrayListOf(
            ClockPreview(2131233961, "edge1", takeByEvent(null), "EDGE", 8),
            ClockPreview(2131233962, "edge2", takeByEvent(null), "EDGE", 8),
            ClockPreview(2131233963, "edge3", takeByEvent(null), "EDGE", 8),
            ClockPreview(2131233959, "edge4", takeByEvent(null), "EDGE", 8),
            ClockPreview(2131233960, "edge5", takeByEvent(null), "EDGE", 8),
            ClockPreview(2131233972, "edge6", takeByEvent(null), "EDGE", 8),
            ClockPreview(2131233964, "edge7", takeByEvent(null), "EDGE", 8),
            ClockPreview(2131233965, "edge8", takeByEvent(null), "EDGE", 8)
        )
        // Returns the same object now held in dayNames, so changes the caller makes also change
        // the shared field.
        return dayNames
    }

    // The backgrounds takeByEvent/takeAny hand out and the bundled-images picker (FromAppImagesFragment)
    // lists: the app's own images (clockImageItems) until more are added. Nothing else in the tree assigns
    // defaultItems, which the first commit required to be set before the first takeAny.
    init {
        // Runs after every property initializer above it, so clockImageItems already exists.
        // defaultItems becomes that same list object, not a copy, and pool is still empty at this
        // point, so the first takeByEvent fills it.
        if (defaultItems.isEmpty()) defaultItems = clockImageItems
    }

    // Fills the catalog lists (clock previews, emoji, digital clocks, edges, series, neon,
    // text clocks and quotes) from the given context.
    fun populateCatalog(context: com.talnoren.customizableclocks.ui.activities.MainActivity) {
        // Clears the current lists first. cache is refilled in place, so clearing it stops
        // repeated runs from holding the 121 previews twice. The other cleared lists are then
        // replaced by new ones, which leaves anyone holding the old objects with empty lists.
        // clocks is not cleared, only replaced.
        cache.clear()
        clockFaces.clear()
        colorSchemes.clear()
        // A list that loadEdges returned earlier is this same object, so its holders see it
        // emptied here.
        dayNames.clear()
        clockSeriesBackgrounds.clear()
        clockColors.clear()
        clockBackgrounds.clear()
        // Adds 121 clock previews, clock1 to clock124 without clock4, clock59 and clock96, the
        // same gaps as getClockFaces. Each takeAny removes one image from pool. Across the six
        // lists that take backgrounds, this run draws 207 times (121 + 4 + 36 + 8 + 15 + 23). From
        // a fresh round with 13 bundled images, that is 15 full rounds plus 12 draws: no image
        // repeats within a round, but every image recurs across the lists.
        cache.addAll(
            listOf(
            ClockPreview(R.drawable.newnewnew_clock1, "clock1", takeAny()),
            ClockPreview(R.drawable.newnewnew_clock2, "clock2", takeAny()),
            ClockPreview(R.drawable.newnewnew_clock3, "clock3", takeAny()),
            ClockPreview(R.drawable.newnewnew_clock5, "clock5", takeAny()),
            ClockPreview(R.drawable.newnewnew_clock6, "clock6", takeAny()),
            ClockPreview(R.drawable.newnewnew_clock7, "clock7", takeAny()),
            ClockPreview(R.drawable.newnewnew_clock8, "clock8", takeAny()),
            ClockPreview(R.drawable.newnewnew_clock9, "clock9", takeAny()),
            ClockPreview(R.drawable.newnewnew_clock10, "clock10", takeAny()),
            ClockPreview(R.drawable.newnewnew_clock11, "clock11", takeAny()),
            ClockPreview(R.drawable.newnewnew_clock12, "clock12", takeAny()),
            ClockPreview(R.drawable.newnewnew_clock13, "clock13", takeAny()),
            ClockPreview(R.drawable.newnewnew_clock14, "clock14", takeAny()),
            ClockPreview(R.drawable.newnewnew_clock15, "clock15", takeAny()),
            ClockPreview(R.drawable.newnewnew_clock16, "clock16", takeAny()),
            ClockPreview(R.drawable.newnewnew_clock17, "clock17", takeAny()),
            ClockPreview(R.drawable.newnewnew_clock18, "clock18", takeAny()),
            ClockPreview(R.drawable.newnewnew_clock19, "clock19", takeAny()),
            ClockPreview(R.drawable.newnewnew_clock20, "clock20", takeAny()),
            ClockPreview(R.drawable.newnewnew_clock21, "clock21", takeAny()),
            ClockPreview(R.drawable.newnewnew_clock22, "clock22", takeAny()),
            ClockPreview(R.drawable.newnewnew_clock23, "clock23", takeAny()),
            ClockPreview(R.drawable.newnewnew_clock24, "clock24", takeAny()),
            ClockPreview(R.drawable.newnewnew_clock25, "clock25", takeAny()),
            ClockPreview(R.drawable.newnewnew_clock26, "clock26", takeAny()),
            ClockPreview(R.drawable.newnewnew_clock27, "clock27", takeAny()),
            ClockPreview(R.drawable.newnewnew_clock28, "clock28", takeAny()),
            ClockPreview(R.drawable.newnewnew_clock29, "clock29", takeAny()),
            ClockPreview(R.drawable.newnewnew_clock30, "clock30", takeAny()),
            ClockPreview(R.drawable.newnewnew_clock31, "clock31", takeAny()),
            ClockPreview(R.drawable.newnewnew_clock32, "clock32", takeAny()),
            ClockPreview(R.drawable.newnewnew_clock33, "clock33", takeAny()),
            ClockPreview(R.drawable.newnewnew_clock34, "clock34", takeAny()),
            ClockPreview(R.drawable.newnewnew_clock35, "clock35", takeAny()),
            ClockPreview(R.drawable.newnewnew_clock36, "clock36", takeAny()),
            ClockPreview(R.drawable.newnewnew_clock37, "clock37", takeAny()),
            ClockPreview(R.drawable.newnewnew_clock38, "clock38", takeAny()),
            ClockPreview(R.drawable.newnewnew_clock39, "clock39", takeAny()),
            ClockPreview(R.drawable.newnewnew_clock40, "clock40", takeAny()),
            ClockPreview(R.drawable.newnewnew_clock41, "clock41", takeAny()),
            ClockPreview(R.drawable.newnewnew_clock42, "clock42", takeAny()),
            ClockPreview(R.drawable.newnewnew_clock43, "clock43", takeAny()),
            ClockPreview(R.drawable.newnewnew_clock44, "clock44", takeAny()),
            ClockPreview(R.drawable.newnewnew_clock45, "clock45", takeAny()),
            ClockPreview(R.drawable.newnewnew_clock46, "clock46", takeAny()),
            ClockPreview(R.drawable.newnewnew_clock47, "clock47", takeAny()),
            ClockPreview(R.drawable.newnewnew_clock48, "clock48", takeAny()),
            ClockPreview(R.drawable.newnewnew_clock49, "clock49", takeAny()),
            ClockPreview(R.drawable.newnewnew_clock50, "clock50", takeAny()),
            ClockPreview(R.drawable.newnewnew_clock51, "clock51", takeAny()),
            ClockPreview(R.drawable.newnewnew_clock52, "clock52", takeAny()),
            ClockPreview(R.drawable.newnewnew_clock53, "clock53", takeAny()),
            ClockPreview(R.drawable.newnewnew_clock54, "clock54", takeAny()),
            ClockPreview(R.drawable.newnewnew_clock55, "clock55", takeAny()),
            ClockPreview(R.drawable.newnewnew_clock56, "clock56", takeAny()),
            ClockPreview(R.drawable.newnewnew_clock57, "clock57", takeAny()),
            ClockPreview(R.drawable.newnewnew_clock58, "clock58", takeAny()),
            ClockPreview(R.drawable.newnewnew_clock60, "clock60", takeAny()),
            ClockPreview(R.drawable.newnewnew_clock61, "clock61", takeAny()),
            ClockPreview(R.drawable.newnewnew_clock62, "clock62", takeAny()),
            ClockPreview(R.drawable.newnewnew_clock63, "clock63", takeAny()),
            ClockPreview(R.drawable.newnewnew_clock64, "clock64", takeAny()),
            ClockPreview(R.drawable.newnewnew_clock65, "clock65", takeAny()),
            ClockPreview(R.drawable.newnewnew_clock66, "clock66", takeAny()),
            ClockPreview(R.drawable.newnewnew_clock67, "clock67", takeAny()),
            ClockPreview(R.drawable.newnewnew_clock68, "clock68", takeAny()),
            ClockPreview(R.drawable.newnewnew_clock69, "clock69", takeAny()),
            ClockPreview(R.drawable.newnewnew_clock70, "clock70", takeAny()),
            ClockPreview(R.drawable.newnewnew_clock71, "clock71", takeAny()),
            ClockPreview(R.drawable.newnewnew_clock72, "clock72", takeAny()),
            ClockPreview(R.drawable.newnewnew_clock73, "clock73", takeAny()),
            ClockPreview(R.drawable.newnewnew_clock74, "clock74", takeAny()),
            ClockPreview(R.drawable.newnewnew_clock75, "clock75", takeAny()),
            ClockPreview(R.drawable.newnewnew_clock76, "clock76", takeAny()),
            ClockPreview(R.drawable.newnewnew_clock77, "clock77", takeAny()),
            ClockPreview(R.drawable.newnewnew_clock78, "clock78", takeAny()),
            ClockPreview(R.drawable.newnewnew_clock79, "clock79", takeAny()),
            ClockPreview(R.drawable.newnewnew_clock80, "clock80", takeAny()),
            ClockPreview(R.drawable.newnewnew_clock81, "clock81", takeAny()),
            ClockPreview(R.drawable.newnewnew_clock82, "clock82", takeAny()),
            ClockPreview(R.drawable.newnewnew_clock83, "clock83", takeAny()),
            ClockPreview(R.drawable.newnewnew_clock84, "clock84", takeAny()),
            ClockPreview(R.drawable.newnewnew_clock85, "clock85", takeAny()),
            ClockPreview(R.drawable.newnewnew_clock86, "clock86", takeAny()),
            ClockPreview(R.drawable.newnewnew_clock87, "clock87", takeAny()),
            ClockPreview(R.drawable.newnewnew_clock88, "clock88", takeAny()),
            ClockPreview(R.drawable.newnewnew_clock89, "clock89", takeAny()),
            ClockPreview(R.drawable.newnewnew_clock90, "clock90", takeAny()),
            ClockPreview(R.drawable.newnewnew_clock91, "clock91", takeAny()),
            ClockPreview(R.drawable.newnewnew_clock92, "clock92", takeAny()),
            ClockPreview(R.drawable.newnewnew_clock93, "clock93", takeAny()),
            ClockPreview(R.drawable.newnewnew_clock94, "clock94", takeAny()),
            ClockPreview(R.drawable.newnewnew_clock95, "clock95", takeAny()),
            ClockPreview(R.drawable.newnewnew_clock97, "clock97", takeAny()),
            ClockPreview(R.drawable.newnewnew_clock98, "clock98", takeAny()),
            ClockPreview(R.drawable.newnewnew_clock99, "clock99", takeAny()),
            ClockPreview(R.drawable.newnewnew_clock100, "clock100", takeAny()),
            ClockPreview(R.drawable.newnewnew_clock101, "clock101", takeAny()),
            ClockPreview(R.drawable.newnewnew_clock102, "clock102", takeAny()),
            ClockPreview(R.drawable.newnewnew_clock103, "clock103", takeAny()),
            ClockPreview(R.drawable.newnewnew_clock104, "clock104", takeAny()),
            ClockPreview(R.drawable.newnewnew_clock105, "clock105", takeAny()),
            ClockPreview(R.drawable.newnewnew_clock106, "clock106", takeAny()),
            ClockPreview(R.drawable.newnewnew_clock107, "clock107", takeAny()),
            ClockPreview(R.drawable.newnewnew_clock108, "clock108", takeAny()),
            ClockPreview(R.drawable.newnewnew_clock109, "clock109", takeAny()),
            ClockPreview(R.drawable.newnewnew_clock110, "clock110", takeAny()),
            ClockPreview(R.drawable.newnewnew_clock111, "clock111", takeAny()),
            ClockPreview(R.drawable.newnewnew_clock112, "clock112", takeAny()),
            ClockPreview(R.drawable.newnewnew_clock113, "clock113", takeAny()),
            ClockPreview(R.drawable.newnewnew_clock114, "clock114", takeAny()),
            ClockPreview(R.drawable.newnewnew_clock115, "clock115", takeAny()),
            ClockPreview(R.drawable.newnewnew_clock116, "clock116", takeAny()),
            ClockPreview(R.drawable.newnewnew_clock117, "clock117", takeAny()),
            ClockPreview(R.drawable.newnewnew_clock118, "clock118", takeAny()),
            ClockPreview(R.drawable.newnewnew_clock119, "clock119", takeAny()),
            ClockPreview(R.drawable.newnewnew_clock120, "clock120", takeAny()),
            ClockPreview(R.drawable.newnewnew_clock121, "clock121", takeAny()),
            ClockPreview(R.drawable.newnewnew_clock122, "clock122", takeAny()),
            ClockPreview(R.drawable.newnewnew_clock123, "clock123", takeAny()),
            ClockPreview(R.drawable.newnewnew_clock124, "clock124", takeAny())
        ))
        //emoji
        clockFaces = arrayListOf(
            ClockPreview(R.drawable.emoji1, "emoji1", takeAny()),
            ClockPreview(R.drawable.emoji2, "emoji2", takeAny()),
            ClockPreview(R.drawable.emoji3, "emoji3", takeAny()),
            ClockPreview(R.drawable.emoji4, "emoji4", takeAny())
        )
        //digital clocks
        colorSchemes = arrayListOf(
            DigitalGartaVo(R.drawable.digital29, 29, takeAny()),
            DigitalGartaVo(R.drawable.digital30, 30, takeAny()),
            DigitalGartaVo(R.drawable.digital18, 18, takeAny()),
            DigitalGartaVo(R.drawable.digital19, 19, takeAny()),
            DigitalGartaVo(R.drawable.digital20, 20, takeAny()),
            DigitalGartaVo(R.drawable.digital21, 21, takeAny()),
            DigitalGartaVo(R.drawable.digital22, 22, takeAny()),
            DigitalGartaVo(R.drawable.digital23, 23, takeAny()),
            DigitalGartaVo(R.drawable.digital24, 24, takeAny()),
            DigitalGartaVo(R.drawable.digital25, 25, takeAny()),
            DigitalGartaVo(R.drawable.digital26, 26, takeAny()),
            DigitalGartaVo(R.drawable.digital27, 27, takeAny()),
            DigitalGartaVo(R.drawable.digital28, 28, takeAny()),
            DigitalGartaVo(R.drawable.digital06, 6, takeAny()),
            DigitalGartaVo(R.drawable.digital07, 7, takeAny()),
            DigitalGartaVo(R.drawable.digital08, 8, takeAny()),
            DigitalGartaVo(R.drawable.digital09, 9, takeAny()),
            DigitalGartaVo(R.drawable.digital10, 10, takeAny()),
            DigitalGartaVo(R.drawable.digital11, 11, takeAny()),
            DigitalGartaVo(R.drawable.digital12, 12, takeAny()),
            DigitalGartaVo(R.drawable.digital13, 13, takeAny()),
            DigitalGartaVo(R.drawable.digital14, 14, takeAny()),
            DigitalGartaVo(R.drawable.digital15, 15, takeAny()),
            DigitalGartaVo(R.drawable.digital16, 16, takeAny()),
            DigitalGartaVo(R.drawable.digital17, 17, takeAny()),
            DigitalGartaVo(R.drawable.digital00, 0, takeAny()),
            DigitalGartaVo(R.drawable.digital01, 1, takeAny()),
            DigitalGartaVo(R.drawable.digital02, 2, takeAny()),
            DigitalGartaVo(R.drawable.digital03, 3, takeAny()),
            DigitalGartaVo(R.drawable.digital04, 4, takeAny()),
            DigitalGartaVo(R.drawable.digital31, 31, takeAny()),
            DigitalGartaVo(R.drawable.digital32, 32, takeAny()),
            DigitalGartaVo(R.drawable.digital33, 33, takeAny()),
            DigitalGartaVo(R.drawable.digital34, 34, takeAny()),
            DigitalGartaVo(R.drawable.digital35, 35, takeAny()),
            DigitalGartaVo(R.drawable.digital36, 36, takeAny())
        )
        //edges
        dayNames = arrayListOf(
            ClockPreview(R.drawable.edge1, "edge1", takeAny()),
            ClockPreview(R.drawable.edge2, "edge2", takeAny()),
            ClockPreview(R.drawable.edge3, "edge3", takeAny()),
            ClockPreview(R.drawable.edge4, "edge4", takeAny()),
            ClockPreview(R.drawable.edge5, "edge5", takeAny()),
            ClockPreview(R.drawable.edge6, "edge6", takeAny()),
            ClockPreview(R.drawable.edge7, "edge7", takeAny()),
            ClockPreview(R.drawable.edge8, "edge8", takeAny()),
        )

        //background series
        clockSeriesBackgrounds = arrayListOf(
            ClockPreview(R.drawable.b1, "clock5000", takeAny()),
            ClockPreview(R.drawable.b2, "clock5001", takeAny()),
            ClockPreview(R.drawable.b3, "clock5002", takeAny()),
            ClockPreview(R.drawable.b4, "clock5003", takeAny()),
            ClockPreview(R.drawable.b5, "clock5004", takeAny()),
            ClockPreview(R.drawable.b6, "clock5005", takeAny()),
            ClockPreview(R.drawable.b7, "clock5006", takeAny()),
            ClockPreview(R.drawable.b8, "clock5007", takeAny()),
            ClockPreview(R.drawable.b9, "clock5008", takeAny()),
            ClockPreview(R.drawable.b10, "clock5009", takeAny()),
            ClockPreview(R.drawable.b11, "clock5010", takeAny()),
            ClockPreview(R.drawable.b12, "clock5011", takeAny()),
            ClockPreview(R.drawable.b13, "clock5012", takeAny()),
            ClockPreview(R.drawable.b14, "clock5013", takeAny()),
            ClockPreview(R.drawable.b15, "clock5014", takeAny()),
        )

        //neon clocks
        clockColors = arrayListOf(
            ClockPreview(R.drawable.neon1, "neon1", takeAny(), group = "NEON"),
            ClockPreview(R.drawable.neon2, "neon2", takeAny(), group = "NEON"),
            ClockPreview(R.drawable.neon3, "neon3", takeAny(), group = "NEON"),
            ClockPreview(R.drawable.neon4, "neon4", takeAny(), group = "NEON"),
            ClockPreview(R.drawable.neon5, "neon5", takeAny(), group = "NEON"),
            ClockPreview(R.drawable.neon6, "neon6", takeAny(), group = "NEON"),
            ClockPreview(R.drawable.neon7, "neon7", takeAny(), group = "NEON"),
            ClockPreview(R.drawable.neon8, "neon8", takeAny(), group = "NEON"),
            ClockPreview(R.drawable.neon9, "neon9", takeAny(), group = "NEON"),
            ClockPreview(R.drawable.neon10, "neon10", takeAny(), group = "NEON"),

            ClockPreview(R.drawable.neon15, "neon15", takeAny(), group = "NEON"),
            ClockPreview(R.drawable.neon16, "neon16", takeAny(), group = "NEON"),
            ClockPreview(R.drawable.neon17, "neon17", takeAny(), group = "NEON"),
            ClockPreview(R.drawable.neon18, "neon18", takeAny(), group = "NEON"),
            ClockPreview(R.drawable.neon19, "neon19", takeAny(), group = "NEON"),
            ClockPreview(R.drawable.neon20, "neon20", takeAny(), group = "NEON"),
            ClockPreview(R.drawable.neon21, "neon21", takeAny(), group = "NEON"),
            ClockPreview(R.drawable.neon22, "neon22", takeAny(), group = "NEON"),
            ClockPreview(R.drawable.neon23, "neon23", takeAny(), group = "NEON"),
            ClockPreview(R.drawable.neon24, "neon24", takeAny(), group = "NEON"),
            ClockPreview(R.drawable.neon25, "neon25", takeAny(), group = "NEON"),
            ClockPreview(R.drawable.neon26, "neon26", takeAny(), group = "NEON"),
            ClockPreview(R.drawable.neon28, "neon28", takeAny(), group = "NEON"),
        )

        //text clocks
        clockBackgrounds = arrayListOf(
            TextClock2(context.getString(R.string.clock7), "textclock1", Color.BLACK),
            TextClock2(context.getString(R.string.clock8), "textclock2", Color.BLACK),
            TextClock2(context.getString(R.string.clock9), "textclock3", Color.BLACK),
            TextClock2(context.getString(R.string.clock10), "textclock4", Color.BLACK)
        )

        // The four Quotes use the string resources clock7 to clock10, the same texts as the four
        // TextClock2 entries above, and take no background from pool. Unlike the other lists,
        // clocks was not cleared before being replaced.
        clocks = arrayListOf(
            Quotes(
                R.drawable.quote_background1,
                R.font.french_script,
                context.getString(R.string.clock7),
                Color.TRANSPARENT,
                false
            ),
            Quotes(
                R.drawable.quote_background2,
                R.font.renaissance,
                context.getString(R.string.clock8),
                Color.parseColor("#DE6B00"),
                true
            ),
            Quotes(
                R.drawable.quote_background3,
                R.font.renaissance,
                context.getString(R.string.clock9),
                Color.WHITE,
                true
            ),
            Quotes(
                R.drawable.quote_background4,
                R.font.renaissance,
                context.getString(R.string.clock10),
                Color.parseColor("#FFFFFF"),
                true
            )
        )
    }
}

/** A catalogue preview as populateCatalog builds it: drawable, name, background, and its group (the list row's view type). */
fun ClockPreview(image: Int, name: String, background: BackgroundImageData?, group: String? = null): ClockPreview =
    ClockPreview(image, name, background, null as SeasonalTheme?, group)
