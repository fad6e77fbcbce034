package app.util2

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.Log
import androidx.core.content.ContextCompat
import app.clock.ClockPreview
import app.clock.DigitalGartaVo
import app.clock.EdgeClockDetails
import app.clock.ClockDetails
import app.clock.FontSetting
import app.clock.NewNeonClockDetails
import app.clock.TextClockDetail
import com.talnoren.customizableclocks.alwaysonservice.AlwaysOnService
import com.talnoren.customizableclocks.counterservice.CounterService
import com.talnoren.customizableclocks.customviews.NewNeonClockView
import com.talnoren.customizableclocks.customviews.branevel.CustomAnalogClock
import com.talnoren.customizableclocks.retrofit.model.category.BackgroundImageData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.ArrayList
import java.util.Locale

// Catalog lists of clock styles, fonts, colour schemes, templates and backgrounds,
// with lookups by name and helpers for the clock services.
object ClockCatalog {
    /**
     * pool is copied from this list once, when the object is first used, so later assignments to
     * items don't reach pool.
     */
    var items: List<BackgroundImageData> = emptyList()
    val allBackgrounds: ArrayList<ClockPreview> = ArrayList()
    var clockFaces: ArrayList<EdgeClockDetails> = ArrayList()
    var clocks: ArrayList<TextClockDetail> = ArrayList()
    var clockBackgrounds: ArrayList<ClockDetails> = ArrayList()
    var dayNames: ArrayList<NewNeonClockDetails> = ArrayList()
    var colorSchemes: ArrayList<DigitalGartaVo> = ArrayList()
    var clockSeriesBackgrounds: ArrayList<FontSetting> = ArrayList()
    var clockColors: ArrayList<FontSetting> = ArrayList()
    val cache: ArrayList<FontSetting> = ArrayList()
    var defaultItems: List<BackgroundImageData> = emptyList()
    /**
     * Matches modelName ignoring case. A later match overrides an earlier one because the loop
     * never stops early. With no match, a default ClockDetails is returned, never null.
     */
    fun findTemplate(context: Context, name: String): ClockDetails {
        var selected: ClockDetails = ClockDetails()
        val templates = loadTemplates(context)
        for (temp in templates) {
            if (temp.modelName.equals(name, ignoreCase = true)) {
                selected = temp
            }
        }
        return selected
    }

    /**
     * The edge styles are rebuilt on every call. Matching ignores case and the last match wins. An
     * unknown name returns the placeholder style built first.
     */
    fun findEdgeStyle(name: String): EdgeClockDetails {
        // Keep track of the clock the user wants
        var style = EdgeClockDetails("", 1, 0, 0, 0, 0F, 0, 0, 0, 0, 0F, 0, 0F, 0, 0, 0, 0)
        val clocks = arrayListOf<EdgeClockDetails>()
        clocks.add(EdgeClockDetails("edge1", 2, Color.parseColor("#00A2B5"), 0, 0, 18F, 2131296302, Color.parseColor("#FF9F00"), 0, 0, 9F, 2131296302, 9F, 2131296302, Color.parseColor("#C94040"), 0, 0))
        clocks.add(EdgeClockDetails("edge2", 2, Color.parseColor("#FFC000"), 0, 0, 18F, 2131296307, Color.parseColor("#40C95E"), 0, 0, 7F, 2131296307, 7F, 2131296307, Color.parseColor("#3E75E0"), 0, 0))
        clocks.add(EdgeClockDetails("edge3", 2, Color.parseColor("#1AC79D"), 0, 0, 18F, 2131296306, Color.parseColor("#1AC79D"), 0, 0, 13F, 2131296306, 8F, 2131296306, Color.parseColor("#ED5DA2"), 0, 0))
        clocks.add(EdgeClockDetails("edge4", 2, Color.parseColor("#7360E8"), 0, 0, 33F, 2131296303, Color.parseColor("#7360E8"), 0, 0, 14F, 2131296303, 10F, 2131296303, Color.parseColor("#7360E8"), 0, 0))
        clocks.add(EdgeClockDetails("edge5", 2, Color.parseColor("#0057FF"), 0, 0, 18F, 2131296304, Color.parseColor("#0057FF"), 0, 0, 13F, 2131296304, 8F, 2131296304, Color.parseColor("#FFC000"), 0, 0))
        clocks.add(EdgeClockDetails("edge6", 2, Color.parseColor("#23A13F"), 0, 0, 13F, 2131296305, Color.parseColor("#23A13F"), 0, 0, 8F, 2131296305, 8F, 2131296305, Color.parseColor("#662D91"), 0, 0))
        clocks.add(EdgeClockDetails("edge7", 2, Color.parseColor("#FFFFFF"), 0, 2131235131, 14F, 2131296305, Color.parseColor("#FFFFFF"), 0, 2131235131, 6F, 2131296305, 6F, 2131296305, Color.parseColor("#FFFFFF"), 0, 2131235131))
        clocks.add(EdgeClockDetails("edge8", 2, Color.RED, 0, 0, 18F, 2131296306, Color.BLUE, 0, 0, 13F, 2131296306, 8F, 2131296306, Color.BLUE, 0, 0))

        for (clock in clocks) {
            // If the selected name matches
            if (clock.name.equals(name, ignoreCase = true)) {
                // Assign the clock we found
                style = clock
            }
        }

        return style
    }

    /**
     * This searches cache, not clocks. When nothing matches, a default FontSetting is returned.
     */
    fun findFontStyle(name: String): FontSetting {
        // Keep track of the font style the user wants
        var style = FontSetting()

        for (fontStyle in cache) {
            if (fontStyle.name.equals(name, ignoreCase = true)) {
                style = fontStyle
            }
        }

        return style
    }

    /**
     * position is compared with clockNumber rather than used as an index into colorSchemes. With
     * no match, the result holds zeroes and a null third field.
     */
    fun findColorScheme(position: Int): DigitalGartaVo {
        var scheme = DigitalGartaVo(0, 0, null)
        for (colorScheme in colorSchemes) {
            if (colorScheme.clockNumber == position) {
                scheme = colorScheme
            }
        }

        return scheme
    }

    /**
     * The texts come from context.getString on each call, so they follow the current locale. An
     * unknown name returns a default TextClockDetail.
     */
    fun findQuoteClock(context: Context, name: String): TextClockDetail {
        var style = TextClockDetail()
        val clocks = arrayListOf<TextClockDetail>()
        clocks.add(TextClockDetail("textclock1", context.getString(2132017282), false, Color.RED, Color.RED, Color.BLUE, 2131296271, 41F, "left", 3, shouldBlink = true, shouldBold = true, Color.parseColor("#52F385"), 2131296353, "dd MMMM yyyy", shouldAttachClock = true, Color.parseColor("#FFFFFF"), 2131296296, isItCountDown = true, Color.parseColor("#FFFFFF"), 2131296353, isItPitchAnimated = false, showMideNight = false, showDesc = false))
        clocks.add(TextClockDetail("textclock2", context.getString(2132017726), true, Color.parseColor("#DE6B00"), Color.RED, Color.BLUE, 2131296317, 30F, "left", 3, shouldBlink = true, shouldBold = true, Color.WHITE, 2131296355, "dd MMMM yyyy", shouldAttachClock = true, Color.WHITE, 2131296331, isItCountDown = true, Color.parseColor("#52F385"), 2131296355, isItPitchAnimated = false, showMideNight = false, showDesc = false))
        clocks.add(TextClockDetail("customTextClock", "", true, Color.WHITE, Color.RED, Color.BLUE, 2131296271, 41F, "left", 4, shouldBlink = true, shouldBold = true, Color.parseColor("#52F385"), 2131296353, "dd MMMM yyyy", shouldAttachClock = true, Color.parseColor("#FFFFFF"), 2131296296, isItCountDown = true, Color.parseColor("#FFFFFF"), 2131296353, isItPitchAnimated = false, showMideNight = false, showDesc = false))
        clocks.add(TextClockDetail("textclock3", context.getString(2132018576), true, Color.parseColor("#FFFFFF"), Color.RED, Color.BLUE, 2131296317, 30F, "left", 3, shouldBlink = true, shouldBold = true, Color.WHITE, 2131296355, "dd MMMM yyyy", shouldAttachClock = true, Color.WHITE, 2131296331, isItCountDown = true, Color.parseColor("#52F385"), 2131296355, isItPitchAnimated = false, showMideNight = false, showDesc = false))
        clocks.add(TextClockDetail("textclock4", context.getString(2132018098), true, Color.parseColor("#FFFFFF"), Color.RED, Color.BLUE, 2131296317, 30F, "left", 3, shouldBlink = true, shouldBold = true, Color.WHITE, 2131296355, "dd MMMM yyyy", shouldAttachClock = true, Color.WHITE, 2131296331, isItCountDown = true, Color.parseColor("#52F385"), 2131296355, isItPitchAnimated = false, showMideNight = false, showDesc = false))

        for (clock in clocks) {
            if (clock.name.equals(name, ignoreCase = true)) {
                style = clock
            }
        }
        return style
    }

    fun loadTemplates(context: Context): ArrayList<ClockDetails> {
        val templates = arrayListOf<ClockDetails>()

        val clockFont1 = ContextCompat.getDrawable(context, 2131233272)
        val clockFont2 = ContextCompat.getDrawable(context, 2131233269)
        val clockFont3 = ContextCompat.getDrawable(context, 2131233270)
        val clockFont4 = ContextCompat.getDrawable(context, 2131233271)

        return templates
    }

    /**
     * This searches clockColors. The last case-insensitive match wins, and a default FontSetting
     * is returned when none matches.
     */
    fun findFontFamily(name: String): FontSetting {
        var font = FontSetting()
        for (f in clockColors) {
            if (f.name.equals(name, ignoreCase = true)) {
                font = f
            }
        }
        return font
    }

    fun findThemeFont(name: String): FontSetting {
        var font = FontSetting()
        // The loop runs over a copy, so changes made to clockSeriesBackgrounds after the copy is
        // taken don't disturb the iteration.
        for (f in clockSeriesBackgrounds.toList()) {
            if (f.name.equals(name, ignoreCase = true)) {
                font = f
            }
        }
        return font
    }

    fun applyClockBackground(name: String, clock: CustomAnalogClock, clockFace: Drawable, hourHand: Drawable, minuteHand: Drawable, secondHand: Drawable) {
        // The face and all three hands are applied together and invalidated once, inside a
        // runnable that runs from the view's message queue.
        val runnable = Runnable {
            clock.applyAnalogClockFace(clockFace)
            clock.applyAnalogClockHands(hourHand)
            clock.applyAnalogClockMinuteHands(minuteHand)
            clock.applyAnalogClockSecondHands(secondHand)
            clock.invalidate()
        }

        // The name is stored before the drawables are shown. Legacy mode writes through prefs,
        // otherwise it goes through settings.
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

    fun applyNeonBackground(name: String, clock: NewNeonClockView) {
        // This only requests a redraw, posted to the view's message queue after the selected name
        // is stored.
        val runnable = Runnable {
            clock.invalidate()
        }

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
     * The service only starts while the app is in the foreground, since Android restricts starting
     * foreground services from the background. If it is already running, it is stopped and started
     * again, so every call ends with a fresh start request.
     */
    fun startCounterService(context: Context) {
        // If the app is in foreground
        if (AppUtils.isAppInForeground(context)) {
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
     * Unlike startCounterService, an already running service is left as it is, not restarted.
     */
    fun startAlwaysOnService(context: Context) {
        // If the app is in foreground
        if (AppUtils.isAppInForeground(context)) {
            // If the service is not running
            if (!isServiceRunning(context, AlwaysOnService::class.java)) {
                // Start the service as foreground
                ContextCompat.startForegroundService(context, Intent(context, AlwaysOnService::class.java))
            }
        }
    }

    // Method to stop the service
    fun stopCounterService(context: Context) {
        // If the service is running, stop it
        if (isServiceRunning(context, CounterService::class.java)) {
            // Stop the service
            context.stopService(Intent(context, CounterService::class.java))
        }
    }

    fun setTemplateVisible(context: Context, name: String, visible: Boolean) {
        for (template in loadTemplates(context)) {
            if (template.modelName.equals(name, ignoreCase = true)) {
                template.isVisible = visible
            }
        }
    }

    fun setTemplateLocked(context: Context, name: String, locked: Boolean) {
        for (template in loadTemplates(context)) {
            if (template.modelName.equals(name, ignoreCase = true)) {
                template.isLocked = locked
            }
        }
    }
    fun bytesToMegabytes(bytes: Int): Double {
        try {
            Log.d("NumberReceivedByMethod", "bytesToMegabytes: $bytes")
            // 1024 * 1024 is 1,048,576 and fits in an Int. For example, 5,000,000 bytes gives
            // 4.768..., which the rounding below turns into 4.77. An Int input stays just under
            // 2048 MB.
            val number = bytes.toDouble() / (1024 * 1024)
            Log.d("NumberReceivedByMethod1", "bytesToMegabytes: $number")
            // Round to two decimals
            return java.lang.String.format(Locale.US, "%.2f", number).toDouble()
        } catch (e: NumberFormatException) {
            e.printStackTrace()
            // Returned when the formatted text cannot be parsed as a number.
            return 0.0
        }
    }

    /** Save the draw options */
    fun saveDrawOptions(context: Context, options: String) {
        // Legacy mode writes under a different key, so the two modes keep separate draw options.
        // The write runs on Dispatchers.IO, and this method returns before it finishes, so a read
        // right after may still see the old value.
        if (!AppUtils.isLegacyMode) {
            // Save this in a background thread
            CoroutineScope(Dispatchers.IO).launch {
                // Save the preference
                context.PreferenceWriterWithValue("draw_options", options)
            }
        } else {
            // Save this in a background thread
            CoroutineScope(Dispatchers.IO).launch {
                // Save the preference
                context.PreferenceWriterWithValue("draw_options_2", options)
            }
        }
    }

    // region Variables
    val clockImageItems: ArrayList<BackgroundImageData> = listOf(
        2131233091, 2131233096, 2131233097, 2131233098, 2131233099, 2131233100, 2131233101,
        2131233102, 2131233103, 2131233092, 2131233093, 2131233094, 2131233095,
    ).map { modelId ->
        BackgroundImageData(modelId.toString(), drawableId = modelId)
    } as ArrayList<BackgroundImageData>
    // endregion

    var pool: ArrayList<BackgroundImageData> = items.toMutableList() as ArrayList<BackgroundImageData>
    /**
     * Each URL serves as both the id and the image address.
     */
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
        BackgroundImageData(url, url = url)
    } as ArrayList<BackgroundImageData>
}
