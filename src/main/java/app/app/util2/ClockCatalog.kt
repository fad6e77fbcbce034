/*
 * Builds the app's in-memory catalogs of clock choices from drawable, font and string resources:
 * clock previews, emoji, digital clocks, edges, background series, neon clocks, text clocks and
 * quote designs. One method, populateCatalog, empties the existing lists and then refills or
 * reassigns each one. It must run before any lateinit list is read, or Kotlin throws
 * UninitializedPropertyAccessException. Because the holder is a singleton, every caller shares the
 * same lists. cache is refilled in place, while the lateinit lists are pointed at new ArrayList
 * objects on each call, so held references behave differently for the two kinds.
 */
package app.util2

import android.graphics.Color
import app.clock.ClockPreview
import app.clock.DigitalGartaVo
import app.clock.TextClock2
import com.talnoren.customizableclocks.R
import com.talnoren.customizableclocks.retrofit.model.category.BackgroundImageData
import com.talnoren.customizableclocks.ui.activities.MainActivity
import app.gartavo.model.Quotes

/**
 * A Kotlin object has one instance per process, created on first access. The lists below therefore
 * live as long as the process and keep their contents from one activity instance to the next until
 * populateCatalog runs again.
 */
object ClockCatalog {

    /**
     * Starts empty, and populateCatalog neither clears nor fills it. Any entries put in it are
     * kept across repeated rebuilds of the catalog.
     */
    val backgroundUrlItems = arrayListOf<BackgroundImageData>()
    /**
     * Receives the four Quotes built at the end of populateCatalog. Unlike the lateinit lists
     * declared below it, it is reassigned without a clear() first. A reference taken before a
     * rebuild therefore keeps the previous four entries instead of ending up empty.
     */
    lateinit var clocks: ArrayList<Quotes>
    /**
     * The lateinit lists declared from here down are cleared at the start of populateCatalog, if
     * already assigned, and then reassigned.
     */
    lateinit var clockColors: ArrayList<ClockPreview>
    /**
     * Despite its name, this holds the four TextClock2 text-clock entries, named textclock1 to
     * textclock4, all drawn in Color.BLACK. Their text comes from the string resources clock7 to
     * clock10, the same four strings the quote designs in clocks use.
     */
    lateinit var clockBackgrounds: ArrayList<TextClock2>
    /**
     * Holds 36 DigitalGartaVo entries, each pairing a digitalNN drawable with the same number as
     * an Int, for example digital06 with 6. The list keeps the written order, starting 29, 30, 18,
     * so index and number differ: index 0 holds 29, index 2 holds 18 and index 13 holds 6. Number
     * 5 has no entry.
     */
    lateinit var colorSchemes: ArrayList<DigitalGartaVo>
    /**
     * Holds the four emoji previews, each named after its drawable, emoji1 to emoji4.
     */
    lateinit var clockFaces: ArrayList<ClockPreview>
    /**
     * Declared with val, so the list object itself never changes. populateCatalog clears it and
     * adds the new entries in place, which means a reference held elsewhere sees the fresh entries
     * after a rebuild, unlike the reassigned lateinit lists.
     */
    val cache = arrayListOf<ClockPreview>()
    /**
     * Starts empty, and populateCatalog never writes to it. Whatever it holds is untouched by
     * catalog rebuilds.
     */
    val allBackgrounds = arrayListOf<ClockPreview>()
    /**
     * Holds 15 previews whose names are offset from their drawables: bN is named clock followed by
     * 4999 + N, so b1 becomes clock5000 and b15 becomes clock5014. These names therefore never
     * match the clock1 to clock124 names in cache.
     */
    lateinit var clockSeriesBackgrounds: ArrayList<ClockPreview>
    /**
     * Despite its name, this holds the eight edge previews edge1 to edge8, each named after its
     * drawable.
     */
    lateinit var dayNames: ArrayList<ClockPreview>

    // Fills the catalog lists (clock previews, emoji, digital clocks, edges, series, neon,
    // text clocks and quotes) from the given context.
    fun populateCatalog(context: MainActivity) {
        // Emptied first so that the addAll below leaves only this call's entries. Without it, a
        // second call would hold every clock preview twice: 242 entries instead of 121.
        cache.clear()
        // clear() runs only on lateinit properties that are already assigned, so a first call
        // works without these lists set beforehand.
        // Clearing empties the old list object, and the property is pointed at a new list further
        // down. Code still holding the old reference sees an empty list, not the new entries.
        if (::clockFaces.isInitialized) clockFaces.clear()
        if (::colorSchemes.isInitialized) colorSchemes.clear()
        if (::dayNames.isInitialized) dayNames.clear()
        if (::clockSeriesBackgrounds.isInitialized) clockSeriesBackgrounds.clear()
        // clockColors is reassigned further down to 23 neon previews, and every one carries group
        // "NEON". Numbers 11 to 14 and 27 have no entry, so index 10 holds neon15, not neon11.
        if (::clockColors.isInitialized) clockColors.clear()
        // clocks has no matching isInitialized check. Its old list keeps its four entries when the
        // property is reassigned at the end of this method.
        if (::clockBackgrounds.isInitialized) clockBackgrounds.clear()
        // Loads 121 clock previews, each named clock plus its drawable's number. Numbers 4, 59 and
        // 96 have no entry, so the highest number (124) is not the size, and index and number
        // drift apart: index 3 holds clock5 and index 120 holds clock124. takeAny() is called
        // separately for each entry, in the order written, as for every other list here that
        // passes it.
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

        // Builds four quote designs, each from a background drawable, a font resource, a string
        // resolved through the activity, a color and a flag. The strings are read with
        // context.getString during this call, so they follow the activity's configuration at that
        // moment, and a later call picks up any change. Color.parseColor turns "#FFFFFF" into the
        // same opaque white as Color.WHITE and throws IllegalArgumentException for a malformed
        // string. The first design uses Color.TRANSPARENT and false, while the other three use a
        // visible color and true.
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
