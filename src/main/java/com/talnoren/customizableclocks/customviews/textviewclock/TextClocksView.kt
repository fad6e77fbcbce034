/*
 * Builds a clock card from the children of R.layout.textview (time, date, weekday, battery and a
 * horizontal and a vertical quote) and keeps each display setting in a field that callers can read
 * back. setClockContents applies a whole TextClockDetail by calling the single setters in a fixed
 * order, and setTime writes the current time, date, weekday and battery text into the children, so
 * it must be called again to refresh them. Many settings have two setters: one changes a child
 * view and stores the value, the other only stores it. Quote recoloring runs on autoColorHandler
 * through the runnable field, and both must stay the same instances between starting and stopping.
 */
package com.talnoren.customizableclocks.customviews.textviewclock

import app.fonts.FontLoader
import android.content.Context
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.graphics.Typeface
import android.os.BatteryManager
import android.os.Handler
import android.os.Looper
import android.text.format.DateFormat
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import app.clock.TextClockDetail
import com.talnoren.customizableclocks.R
import androidx.core.content.res.ResourcesCompat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

/**
 * Has the (Context, AttributeSet?) signature that layout inflation needs, and passes a default
 * style attribute of 0 to LinearLayout.
 */
class TextClocksView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs, 0) {


    /**
     * Public JvmField, so Java code reads and writes it directly. setDayColor and setMyDayColor
     * both replace it.
     */
    @JvmField
    public var dayColor = -1


    /**
     * Replaced by setDayFont and setMyDayFont; the initial literal is kept as it is.
     */
    @JvmField
    public var dayFont: Int = 2131296355
    companion object {

        /**
         * Means "not set" in setQuoteSizes, is the default style passed to obtainStyledAttributes,
         * and is the starting clockIndex.
         */
        @JvmField
        val ZERO_VALUE: Int = 0
    }

    /**
     * Only read and written through getI and setI; nothing in this view acts on it.
     */
    private var clockIndex = ZERO_VALUE
    /**
     * setMyTimeColor applies this to the time view as well as storing it; setTimeColor only stores
     * it.
     */
    private var timeColor = 0


    /**
     * setMyDateColor colors the date view and stores this; setDateColor only stores it.
     */
    private var dateColor = -16777216

    /**
     * A style code from 1 to 6 that setQuoteBoldNumber reads differently for each quote font
     * family.
     */
    private var quoteBoldNumber = 1
    /**
     * setQuoteBoldNumber branches on this id, so it has to hold the current family before that
     * method runs.
     */
    private var quoteFont = R.font.poppins_italic

    /**
     * setMyQuoteAlignment acts on "left", "center" or "right". Any other string is stored without
     * changing a view.
     */
    private var quoteAlignment = "left"

    /**
     * This and quoteGradientEnd are only stored and read back; applyHorizontalGradient uses its
     * own fixed color list.
     */
    private var quoteGradientStart = -65536

    private var quoteGradientEnd = -16777216
    /**
     * setAutoChangeQuoteColorFrag(false) restores this color when it stops the random recoloring.
     */
    private var quoteColor = -65536

    /**
     * A size in sp, matching the unit setQuoteTextSize applies.
     */
    private var quoteTextSize = 10F

    /**
     * Picks one of eight fonts (0 to 7) for the horizontal quote at the end of setClockContents.
     * Other values leave the typeface as it is.
     */
    private var position = 6

    /**
     * Reaches the quote views only through setQuoteText; the \n characters become line breaks
     * there.
     */
    private var quote = "Always believe\nthat something\nwonderful is\nabout to happen."

    /**
     * Either a label such as "Day, DD MM YYYY", which setTime maps to a pattern, or a
     * SimpleDateFormat pattern that setTime uses as it is.
     */
    private var dateFormat: String? = "MMM dd  yyyy"
    /**
     * Holds the pattern from the last setTime call that had a date view; setDateVisible compares
     * against it.
     */
    private var dateFormatTemp = ""
    private var dateFont = R.font.poppins_italic




    private var timeFont = R.font.poppins_italic

    // booleans
    private var textBold = false
    /**
     * textItalic, textBold and textUnderlined only take effect in setClockContents, where they
     * style the horizontal quote.
     */
    private var textItalic = false
    private var textUnderlined = false
    /**
     * After setClockContents this equals the record's isQuoteColor. setQuoteTextColor sets it true
     * and applyHorizontalGradient sets it false, and in both cases the line after overwrites it
     * with the same value.
     */
    private var useGradient = false

    private var autoColorEnabled = false
    /**
     * Written by set24timeFormat and by each setTime call. init passes its starting false value to
     * setTime.
     */
    private var use24HourFormat = false

    private var showTime = true
    private var showDate = true
    private var showDay = true

    /**
     * showBattery and timeSpeaker are only stored and read back here. Visibility comes from
     * setBatteryVisible.
     */
    private var showBattery = false
    private var timeSpeaker = false

    // Read back by the text customisation screen when it stores the clock: each one returns the
    // state a TextClockDetail flag set (or the matching setter changed), in the record's order.
    val isQuoteGradient: Boolean get() = useGradient
    val isShowDate: Boolean get() = showDate
    val isShowDay: Boolean get() = showDay
    val isShowTime: Boolean get() = showTime
    val is24HourFormat: Boolean get() = use24HourFormat
    val isShowBattery: Boolean get() = showBattery
    val isTimeSpeaker: Boolean get() = timeSpeaker
    val isAutoColorEnabled: Boolean get() = autoColorEnabled
    val isTextItalic: Boolean get() = textItalic
    val isTextBold: Boolean get() = textBold
    val isTextUnderlined: Boolean get() = textUnderlined


    /**
     * One Calendar reused on every call; setTime moves it to the current instant before
     * formatting.
     */
    lateinit var mTime: Calendar

    private val batteryView: TextView?


    private val bm: BatteryManager by lazy {
        this.context.getSystemService(Context.BATTERY_SERVICE) as BatteryManager
    }
    /**
     * Read once at construction and changed later only through setBp; setTime shows this cached
     * value and does not read the battery again. A value outside 0 to 100 matches no icon range in
     * setTime.
     */
    private var batteryLevel = bm.getIntProperty(
        BatteryManager.BATTERY_PROPERTY_CAPACITY
    )
    /**
     * The no-argument Handler binds to the Looper of the thread that builds the view. If
     * setAutoColorHandler swaps it while a loop is running, removeCallbacks on the new handler
     * cannot cancel posts queued on the old one.
     */
    private var autoColorHandler = Handler()
    /**
     * A do-nothing placeholder until setAutoChangeQuoteColorFrag(true) replaces it. Stopping works
     * only while this field still holds the posted instance.
     */
    private var runnable = Runnable { }


    private var timeView: TextView? = null
    private var dateView: TextView? = null
    private val dayView: TextView?
    private var quoteViewHorizontal: TextView? = null
    private var quoteViewVertical: TextView? = null


    /**
     * The children have to be inflated before the findViewById calls. After that, setTime fills in
     * the texts once, in 12-hour format, because use24HourFormat is still false.
     */
    init {

        // The Calendar follows the device's default time zone, the same zone SimpleDateFormat uses
        // in setTime.
        var timeZone = TimeZone.getDefault().id
        mTime = if (timeZone != null) Calendar.getInstance(
            TimeZone.getTimeZone(
                timeZone
            )
        ) else Calendar.getInstance()
        val typedArray = context.obtainStyledAttributes(
            attrs, R.styleable.TextClocksView, ZERO_VALUE, ZERO_VALUE
        )
        typedArray.recycle()
        // Passing this as the root attaches the inflated children straight to this LinearLayout,
        // which the lookups below search.
        LayoutInflater.from(context).inflate(R.layout.textview, this)
        //init stuff
        timeView = findViewById(R.id.time)
        dateView = findViewById(R.id.date)
        dayView = findViewById(R.id.day)
        batteryView = findViewById(R.id.battery)
        quoteViewHorizontal = findViewById(R.id.quoteText_h)
        quoteViewVertical = findViewById(R.id.quoteText_v)
        val llQuoteHolder: LinearLayout? = findViewById(R.id.textClockLinear)
        invalidate()
        startColorCycle()
        setTime(use24HourFormat)
        startColorCycle()
        invalidate()
    }

    /**
     * Posts a single invalidate of this view on the main looper, 1000 ms later. It does not post
     * itself again, so each call gives exactly one delayed redraw.
     */
    public fun startColorCycle() {
        val Colors = arrayListOf(
            Color.parseColor("#FFC000"),
            Color.parseColor("#2EA464"),
            Color.parseColor("#0085FF"),
            Color.parseColor("#DE3730"),
            Color.parseColor("#FF7E35"),
            Color.parseColor("#E8008B"),
            Color.parseColor("#7F43FF")
        )
        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed({ invalidate() }, 1000)
    }

    /**
     * The gradient runs from (0,0) to (the measured width of a fixed sample string in the quote's
     * current paint, the text size). The five colors are spaced evenly because positions is null,
     * and CLAMP carries the end colors past the edges. Both quote views share one shader object.
     * The !! fails if the horizontal quote view is absent.
     */
    public fun applyHorizontalGradient() {
        val text = quoteViewHorizontal?.paint!!.measureText("Tianjin, China")
        // Create a linear gradient for horizontal text
        val gradient = LinearGradient(
            0f,
            0f,
            text,
            quoteViewHorizontal?.textSize!!,
            intArrayOf(
                Color.parseColor("#F97C3C"),
                Color.parseColor("#FDB54E"),
                Color.parseColor("#FFC000"),
                Color.parseColor("#2EA464"),
                Color.parseColor("#DE3730")
            ),
            null,
            Shader.TileMode.CLAMP
        )

        // Set the gradient on the quotes view
        quoteViewHorizontal?.paint?.shader = gradient
        quoteViewVertical?.paint?.shader = gradient

        useGradient = false
        Log.i("sacsadc", "grad")

    }

    /**
     * A width of ZERO_VALUE skips that whole group, height included. For example, quoteWidth 0
     * with quoteHeight 200 leaves the horizontal quote unchanged, while -1 (MATCH_PARENT) is not
     * zero and is applied. The cast fails unless the view exists and holds
     * LinearLayout.LayoutParams.
     */
    public fun setQuoteSizes(
        quoteWidth: Int,
        quoteHeight: Int,
        quoteWidthVertical: Int,
        quoteHeightVertical: Int,
        dateWidth: Int,
        dateHeight: Int
    ) {
        if (quoteWidth != ZERO_VALUE) {
            val params =
                quoteViewHorizontal?.layoutParams as LinearLayout.LayoutParams
            params.width = quoteWidth
            params.height = quoteHeight

            // Apply the updated parameters to the TextView
            quoteViewHorizontal?.layoutParams = params
            quoteViewHorizontal?.invalidate()
            Log.i("Dasdjiasdjka", "1 quoteWidthHorizontal=$quoteWidth")
            Log.i("Dasdjiasdjka", "1 quoteWidthVertical=$quoteHeight")

        }
        if (quoteWidthVertical != ZERO_VALUE) {
            val params =
                quoteViewVertical?.layoutParams as LinearLayout.LayoutParams
            params.width = quoteWidthVertical
            params.height = quoteHeightVertical
            quoteViewVertical?.layoutParams = params
            Log.i("Dasdjiasdjka", "2 quoteWidthVertical=$quoteWidthVertical")
            Log.i("Dasdjiasdjka", "2 quoteHeightVertical=$quoteHeightVertical")
        }
        if (dateWidth != ZERO_VALUE) {
            val params = dateView?.layoutParams as LinearLayout.LayoutParams
            params.width = dateWidth
            params.height = dateHeight
            dateView?.layoutParams = params
        }
    }

    /** The battery percentage switch's name for setBatteryVisible. */
    public fun setBatteryPercentVisible(t: Boolean) = setBatteryVisible(t)

    /**
     * GONE also frees the battery view's space in the layout, not just its drawing.
     */
    public fun setBatteryVisible(t: Boolean) {
        if (t) {
            batteryView?.visibility = VISIBLE
        } else {
            batteryView?.visibility = GONE
        }
        showBattery = t
    }

    /**
     * The weekday shows with the date only when the last pattern set by setTime is exactly "dd
     * MMMM yyyy". Only the else branch of setTime produces that, when dateFormat itself is that
     * string. In setClockContents a later setDayVisible call overrides this when the date is
     * shown.
     */
    public fun setDateVisible(l: Boolean) {
        if (l) {
            dateView?.visibility = VISIBLE

            if (dateFormatTemp == "dd MMMM yyyy") {
                Log.i("czczxc", "1")
                Log.i("czczxc", dateFormatTemp)
                dayView?.visibility = VISIBLE
            } else {
                Log.i("czczxc", "2")
                Log.i("czczxc", dateFormatTemp)
                dayView?.visibility = GONE
            }
        } else {
            dateView?.visibility = GONE
            dayView?.visibility = GONE
            Log.i("czczxc", "else outer")
        }
        showDate = l
    }

    /**
     * This changes the view right away; setShowDay only stores the flag.
     */
    public fun setDayVisible(m: Boolean) {
        if (m) {
            dayView?.visibility = VISIBLE
        } else {
            dayView?.visibility = GONE
        }
        showDay = m
    }

    public fun setTimeVisible(p: Boolean) {
        if (p) {
            timeView?.visibility = VISIBLE
        } else {
            timeView?.visibility = GONE
        }
        showTime = p
    }

    fun getAutoColorHandler(): Handler {
        return autoColorHandler
    }

    /**
     * Returns the cached percentage from construction or setBp, not a fresh reading.
     */
    fun getBp(): Int {
        return batteryLevel
    }

    fun getDateColor(): Int {
        return dateColor
    }

    /**
     * This is the resolved SimpleDateFormat pattern; getMyDateFormat returns the label or pattern
     * as the caller gave it.
     */
    fun getDateFormattemp(): String {
        return dateFormatTemp
    }

    fun getDateTV(): TextView? {
        return dateView
    }

    fun getI(): Int {
        return clockIndex
    }

    fun getMyDateFont(): Int {
        return dateFont
    }

    fun getMyDateFormat(): String? {
        return dateFormat
    }

    fun getMyDayColor(): Int {
        return dayColor
    }

    fun getMyDayFont(): Int {
        return dayFont
    }

    fun getMyTimeFont(): Int {
        return timeFont
    }

    fun getMyquoteBoldNumber(): Int {
        return quoteBoldNumber
    }

    fun getPosition(): Int {
        return position
    }

    fun getQuote(): String {
        return quote
    }

    fun getQuoteAlignment(): String {
        return quoteAlignment
    }

    fun getQuoteColor(): Int {
        return quoteColor
    }

    fun getQuoteFontname(): Int {
        return quoteFont
    }

    fun getQuoteGrad1(): Int {
        return quoteGradientStart
    }

    fun getQuoteGrad2(): Int {
        return quoteGradientEnd
    }

    fun getQuoteTextsize(): Float {
        return quoteTextSize
    }

    fun getQuoteTvHorizontal(): TextView? {
        return quoteViewHorizontal
    }

    fun getQuoteTvVertical(): TextView? {
        return quoteViewVertical
    }

    /**
     * Gives callers the posted instance so they can cancel it with removeCallbacks on the same
     * handler.
     */
    fun getRunnable(): Runnable {
        return runnable
    }

    fun getTimeColor(): Int {
        return timeColor
    }

    fun getTimeTV(): TextView? {
        return timeView
    }

    /**
     * Both overrides only pass through; children are laid out by LinearLayout's own logic.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    /**
     * Only stores the flag. Formatting follows the argument each caller passes to setTime.
     */
    fun set24timeFormat(s: Boolean) {
        use24HourFormat = s
    }

    fun setAutoColorHandler(autoChangeHandler: Handler) {
        this.autoColorHandler = autoChangeHandler
    }

    /**
     * true starts a loop on autoColorHandler that every second sets the horizontal quote to one of
     * seven fixed colors. The text color only shows while that view's paint has no shader, because
     * a Paint shader draws in place of the color. false removes the posted runnable and calls
     * setQuoteTextColor(quoteColor), which also sets useGradient to true.
     */
    fun setAutoChangeQuoteColorFrag(b: Boolean) {
        Log.i("handler", "autochnager")
        var str = arrayListOf(
            Color.parseColor("#FFC000"),
            Color.parseColor("#2EA464"),
            Color.parseColor("#0085FF"),
            Color.parseColor("#DE3730"),
            Color.parseColor("#FF7E35"),
            Color.parseColor("#E8008B"),
            Color.parseColor("#7F43FF")
        )

        if (b) {
            // Recolors the quote every second until stopped
            runnable = Runnable {
                // The body posts the runnable field again, not itself, so cancelling needs the
                // field's current value.
                quoteViewHorizontal?.setTextColor(str.random())
                autoColorHandler.postDelayed(runnable, 1000)
            }

            autoColorHandler.postDelayed(runnable, 1000)

        } else {
            Log.i("handler", "stopfrag")

            autoColorHandler.removeCallbacks(runnable)

            autoColorHandler.removeCallbacks(runnable)
            setQuoteTextColor(quoteColor)
        }
        autoColorEnabled = b
    }

    /**
     * A one-time recolor with no loop. The horizontal quote gets one random solid color. The
     * vertical quote gets a gradient whose two stops are a second, separate random pick, so it
     * also draws as a single color. false only logs.
     */
    fun setAutoChangeQuoteColorWallpaperService(b: Boolean) {
        val str = arrayListOf(
            Color.parseColor("#FFC000"),
            Color.parseColor("#2EA464"),
            Color.parseColor("#0085FF"),
            Color.parseColor("#DE3730"),
            Color.parseColor("#FF7E35"),
            Color.parseColor("#E8008B"),
            Color.parseColor("#7F43FF")
        )

        if (b) {
            quoteViewHorizontal?.paint?.shader = null

            quoteViewHorizontal?.setTextColor(str.random())

            // Pick a random solid color for the vertical quote
            val solidColor = str.random()
            quoteViewVertical?.paint?.shader = null
            val gradient = LinearGradient(
                0f,
                0f,
                1000f,
                quoteViewVertical?.textSize!!, // Adjust the vertical gradient range
                intArrayOf(solidColor, solidColor), // Start and end with the same solid color
                null,
                Shader.TileMode.CLAMP
            )

            // Set the gradient on the quotes view
            quoteViewVertical?.paint?.shader = gradient
            quoteViewVertical?.invalidate()
            Log.i("handler", "running service")
        } else {
            Log.i("handler", "stop service")
        }

    }

    /**
     * Only sets the flag; it starts or stops nothing.
     */
    public fun setAutoColorChanger(b: Boolean) {
        this.autoColorEnabled = b
    }

    fun setBp(i: Int) {
        batteryLevel = i
    }

    /**
     * The order matters here. The quote font is set before the bold number because
     * setQuoteBoldNumber branches on quoteFont. setDateVisible runs before setTime, so it checks
     * the pattern from the previous render. setTime then renders the new dateFormat. Last, the
     * text style flags and position restyle the horizontal quote over what the font setters chose.
     */
    public fun setClockContents(textClockDetails: TextClockDetail) {
        setQuoteText(textClockDetails.quote)
        // Either branch leaves useGradient equal to isQuoteColor: a solid color when true, the
        // fixed multicolor gradient when false.
        val isQuoteColor = textClockDetails.isQuoteColor
        if (isQuoteColor) {
            setQuoteTextColor(textClockDetails.quoteColor)
            useGradient=isQuoteColor
        } else {
            applyHorizontalGradient()
            useGradient=isQuoteColor
        }
        setQuoteFont(textClockDetails.quoteFontname)
        setMyQuoteAlignment(textClockDetails.quoteAlignment)
        setQuoteBoldNumber(textClockDetails.quoteBoldNumber)
        setQuoteTextSize(textClockDetails.quoteTextsize)

        val isShowDate = textClockDetails.isShowDate
        setDateVisible(isShowDate)
        setMyDateColor(textClockDetails.dateColor)
        setDateFont(textClockDetails.dateFont)
        // Only stores the format; the date text changes in the setTime call below.
        setDateFormat(textClockDetails.dateFormat)

        val isShowTime = textClockDetails.isShowTime
        setTimeVisible(isShowTime)
        setMyTimeColor(textClockDetails.timeColor)
        setTimeFont(textClockDetails.timeFont)

        // Also sets the time text size: 60 sp for 24-hour, 45 sp for 12-hour.
        if (textClockDetails.is24timeFormat) {
            setTime(true)
        } else {
            setTime(false)
        }
        setDayColor(textClockDetails.dayColor)
        setDayFont(textClockDetails.dayFont)
        val isShowBattery = textClockDetails.isShowBattery
        setBatteryVisible(isShowBattery)
        timeSpeaker = textClockDetails.isTimeSpeaker
        //advance things
        if (isShowDate) {
            setDayVisible(textClockDetails.isShowDay)
        }
        // These flags come from this view's fields, not from the record. Passing a null family
        // with a style makes TextView use the default family in that style, replacing the quote
        // font set above.
        if (textItalic && textBold) {
            quoteViewHorizontal?.setTypeface(null, Typeface.BOLD_ITALIC)
        } else if (textItalic) {
            quoteViewHorizontal?.setTypeface(null, Typeface.ITALIC)
        } else if (textBold) {
            quoteViewHorizontal?.setTypeface(null, Typeface.BOLD)
        } else {
            quoteViewHorizontal?.setTypeface(null, Typeface.NORMAL)
        }
        // The underline bit is only added here. A false flag leaves an earlier underline in place.
        if (textUnderlined) {
            quoteViewHorizontal?.let {
                it.paintFlags = it.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            }
        }


        // For positions 0 to 7 this replaces the typeface chosen above on the horizontal quote
        // only; the vertical quote keeps the result of setQuoteFont and setQuoteBoldNumber. The !!
        // throws if FontLoader.load returns null.
        if (position == 0) {
            quoteViewHorizontal?.typeface =
                FontLoader.load(R.font.bungee, context)!!
        } else if (position == 1) {
            quoteViewHorizontal?.typeface =
                FontLoader.load(R.font.molle_italic, context)!!
        } else if (position == 2) {
            quoteViewHorizontal?.typeface =
                FontLoader.load(R.font.poppins_italic, context)!!
        } else if (position == 3) {
            quoteViewHorizontal?.typeface =
                FontLoader.load(R.font.rubik_italic, context)!!
        } else if (position == 4) {
            quoteViewHorizontal?.typeface =
                FontLoader.load(R.font.times_new_roman_italic, context)!!
        } else if (position == 5) {
            quoteViewHorizontal!!.typeface =
                FontLoader.load(R.font.bold, context)!!
        } else if (position == 6) {
            quoteViewHorizontal!!.typeface =
                FontLoader.load(R.font.ms_reference_sans_serif_bold_italic, context)!!
        } else if (position == 7) {
            quoteViewHorizontal!!.typeface =
                FontLoader.load(R.font.ms_reference_sans_serif_bold, context)!!
        }
    }

    /**
     * Only stores the color; setMyDateColor also colors the date view. The day pair is the other
     * way round: setDayColor applies and setMyDayColor only stores.
     */
    public fun setDateColor(n: Int) {
        this.dateColor = n
    }

    public fun setDateFont(o: Int) {

        val typeface = FontLoader.load(o, context)
        dateView?.typeface = typeface
        dateFont = o
    }

    /**
     * The invalidate redraws the old text. The new format shows only after the next setTime call.
     */
    public fun setDateFormat(a: String?) {

        dateFormat = a
        invalidate()
    }

    /**
     * The next setTime call overwrites this whenever a date view exists.
     */
    fun setDateFormattemp(b: String) {
        dateFormatTemp = b
    }

    fun setDateTV(y: TextView?) {
        dateView = y
    }

    /**
     * Colors the weekday now and also schedules one extra redraw a second later through
     * startColorCycle.
     */
    public fun setDayColor(i: Int) {

        dayView?.setTextColor(i)
        dayColor = i
        invalidate()
        startColorCycle()
    }

    public fun setDayFont(i: Int) {
        val typeface = FontLoader.load(i, context)
        dayView?.typeface = typeface
        dayFont = i
    }

    fun setI(i: Int) {
        clockIndex = i
    }

    public fun setMyDateColor(n: Int) {
        dateView?.setTextColor(n)
        dateColor = n
        invalidate()
        startColorCycle()

    }

    /**
     * This setter and the setMy* ones below only store the value for getters; no child view
     * changes.
     */
    public fun setMyDateFont(o: Int) {
        dateFont = o
    }

    public fun setMyDateFormat(a: String?) {
        dateFormat = a
    }

    public fun setMyDayColor(i: Int) {
        dayColor = i
    }

    public fun setMyDayFont(i: Int) {
        dayFont = i
    }


    /**
     * Every known value hides the vertical quote and shows the horizontal one. The text gravity
     * sets where lines sit inside the view; params.gravity places the view in its parent. New
     * LayoutParams replace any margins or weight from the layout file. The !! calls throw if
     * either quote view is missing.
     */
    public fun setMyQuoteAlignment(align: String) {
        when (align) {
            "left" -> {
                quoteViewVertical!!.visibility = GONE // Hide vertical quote
                quoteViewHorizontal!!.visibility = VISIBLE // Show horizontal quote
                quoteViewHorizontal?.gravity = Gravity.START

                val params = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                params.gravity = Gravity.START
                params.width = LinearLayout.LayoutParams.WRAP_CONTENT
                params.height = LinearLayout.LayoutParams.WRAP_CONTENT
                quoteViewHorizontal?.layoutParams = params
                Log.i("align", align)
            }

            "center" -> {
                quoteViewVertical!!.visibility = GONE // Hide vertical quote
                quoteViewHorizontal!!.visibility = VISIBLE // Show horizontal quote
                quoteViewHorizontal?.gravity = Gravity.CENTER
                val params = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                params.gravity = Gravity.CENTER
                params.width = LinearLayout.LayoutParams.WRAP_CONTENT
                params.height = LinearLayout.LayoutParams.WRAP_CONTENT
                quoteViewHorizontal?.layoutParams = params
                Log.i("align", align)
            }

            "right" -> {
                quoteViewVertical!!.visibility = GONE // Hide vertical quote
                quoteViewHorizontal!!.visibility = VISIBLE // Show horizontal quote
                quoteViewHorizontal?.gravity = Gravity.END
                val params = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                params.gravity = Gravity.END
                params.width = LinearLayout.LayoutParams.WRAP_CONTENT
                params.height = LinearLayout.LayoutParams.WRAP_CONTENT
                quoteViewHorizontal?.layoutParams = params
            }
        }
        this.quoteAlignment = align
        quoteViewVertical?.invalidate()
        quoteViewHorizontal?.invalidate()
    }

    /**
     * Applies the color to the time view and schedules the same one-shot delayed redraw as
     * setDayColor.
     */
    public fun setMyTimeColor(q: Int) {
        Log.i("setClockContents", "calledcolor")
        timeView?.setTextColor(q)
        timeColor = q
        invalidate()
        startColorCycle()
    }

    public fun setMyTimeFont(r: Int) {
        timeFont = r
    }

    /**
     * Only stores the number; setQuoteBoldNumber also loads the typefaces.
     */
    public fun setMyquoteBoldNumber(k: Int) {

        quoteBoldNumber = k
    }

    fun setPosition(i: Int) {
        position = i
    }

    fun setQuote(c: String) {
        quote = c
    }

    /**
     * Only stores the string and moves no views, unlike setMyQuoteAlignment.
     */
    fun setQuoteAlignment(j: String) {
        quoteAlignment = j
    }

    /**
     * Maps k to a face in the current quoteFont family and loads it into both quote views. For
     * example, with josefin and k = 3 both views get josefin_semi_bold_italic. Codes 2 (default
     * family) and 6 (josefin) also request BOLD, and TextView fakes bold if the face lacks it. For
     * other families, or for k outside 1 to 6, the typefaces stay as they are, but k is still
     * stored.
     */
    public fun setQuoteBoldNumber(k: Int) {

        if (quoteFont == R.font.default_font) {

            when (k) {
                1 -> {

                    quoteViewHorizontal?.let {
                        it.typeface = FontLoader.load(R.font.default_font_bold, context)
                    }
                    quoteViewVertical?.let {
                        it.typeface = FontLoader.load(R.font.default_font_bold, context) }

                }

                2 -> {
                    quoteViewHorizontal?.setTypeface(
                        FontLoader.load(R.font.default_font_bold, context),
                        Typeface.BOLD
                    )
                    quoteViewVertical?.setTypeface(
                        FontLoader.load(R.font.default_font_bold, context),
                        Typeface.BOLD
                    )
                }

                3 -> {


                    quoteViewHorizontal?.let {
                        it.typeface = FontLoader.load(R.font.default_font_italic, context) }
                    quoteViewVertical?.let {
                        it.typeface = FontLoader.load(R.font.default_font_italic, context) }

                }

                4 -> {

                    quoteViewHorizontal?.let {
                        it.typeface = FontLoader.load(R.font.default_font, context) }
                    quoteViewVertical?.let {
                        it.typeface = FontLoader.load(R.font.default_font, context) }

                }

                5 -> {

                    quoteViewHorizontal?.let {
                        it.typeface = FontLoader.load(R.font.default_font_medium, context) }
                    quoteViewVertical?.let {
                        it.typeface = FontLoader.load(R.font.default_font_medium, context) }

                }

                6 -> {

                    quoteViewHorizontal?.let {
                        it.typeface = FontLoader.load(R.font.default_font_semibold, context) }
                    quoteViewVertical?.let {
                        it.typeface = FontLoader.load(R.font.default_font_semibold, context) }

                }
            }
        } else if (quoteFont == R.font.fredoka || quoteFont == R.font.manrope) {
        } else if (quoteFont == R.font.josefin) {

            when (k) {
                1 -> {

                    quoteViewHorizontal?.let {
                        it.typeface = FontLoader.load(R.font.josefin_extra_light, context) }
                    quoteViewVertical?.let {
                        it.typeface = FontLoader.load(R.font.josefin_extra_light, context) }

                }

                2 -> {

                    quoteViewHorizontal?.let {
                        it.typeface = FontLoader.load(R.font.josefin_semi_bold, context) }
                    quoteViewVertical?.let {
                        it.typeface = FontLoader.load(R.font.josefin_semi_bold, context) }

                }

                3 -> {

                    quoteViewHorizontal?.let {
                        it.typeface = FontLoader.load(R.font.josefin_semi_bold_italic, context) }
                    quoteViewVertical?.let {
                        it.typeface = FontLoader.load(R.font.josefin_semi_bold_italic, context) }

                }

                4 -> {

                    quoteViewHorizontal?.let {
                        it.typeface = FontLoader.load(R.font.josefin_regular, context) }
                    quoteViewVertical?.let {
                        it.typeface = FontLoader.load(R.font.josefin_regular, context) }

                }

                5 -> {

                    quoteViewHorizontal?.let {
                        it.typeface = FontLoader.load(R.font.josefin_bold, context) }
                    quoteViewVertical?.let {
                        it.typeface = FontLoader.load(R.font.josefin_bold, context) }

                }

                6 -> {
                    quoteViewHorizontal?.setTypeface(
                        FontLoader.load(R.font.josefin_bold, context),
                        Typeface.BOLD
                    )
                    quoteViewVertical?.setTypeface(
                        FontLoader.load(R.font.josefin_bold, context),
                        Typeface.BOLD
                    )
                }
            }
        }
        quoteBoldNumber = k
        invalidate()
    }

    /**
     * This Boolean overload only sets the gradient flag; setQuoteColor(Int) below stores the
     * color.
     */
    public fun setQuoteColor(d: Boolean) {

        useGradient = d
    }

    /**
     * Any exception from loading, including the !! on a null result, falls back to rubik_italic; a
     * failure of that fallback load is not caught. quoteFont stores the requested id h even after
     * a fallback, so setQuoteBoldNumber branches on the requested family.
     */
    public fun setQuoteFont(h: Int) {

        var typeface: Typeface
        try {
            Log.i("sdfsdadcd", "drawDate: 1")
            typeface = FontLoader.load(h, context)!!
        } catch (e: Exception) {
            Log.i("sdfsdadcd", "drawDate: 2")
            // Fallback to default font if invalid
            typeface = FontLoader.load(R.font.rubik_italic, context)!!
        }


        // Apply the loaded typeface
        quoteViewHorizontal?.setTypeface(typeface)
        quoteViewVertical?.setTypeface(typeface)
        quoteFont = h
    }

    /**
     * Only changes which family setQuoteBoldNumber will branch on; it loads nothing.
     */
    public fun setQuoteFontname(h: Int) {

        quoteFont = h
    }

    public fun setQuoteGrad1(f: Int) {

        quoteGradientStart = f
    }

    public fun setQuoteGrad2(g: Int) {

        quoteGradientEnd = g
    }

    /**
     * Both quote views show the same text, whichever one is visible.
     */
    public fun setQuoteText(quote: String) {
        quoteViewHorizontal?.text = quote
        quoteViewVertical?.text = quote
        this.quote = quote
        invalidate()
        Log.i("setClockContents", quote)
    }

    /**
     * The horizontal quote drops its shader so the plain text color draws. The vertical quote gets
     * a two-stop gradient in the one color e, spanning 1000 px wide and its text size high, so it
     * draws as solid e. The !! fails if the vertical view is absent.
     */
    public fun setQuoteTextColor(e: Int) {

        // Reset to solid color when gradient is disabled

        quoteViewHorizontal?.paint?.shader = null

        quoteViewHorizontal?.setTextColor(e)

        val solidColor = e
        quoteViewVertical?.paint?.shader = null
        val gradient = LinearGradient(
            0f,
            0f,
            1000f,
            quoteViewVertical?.textSize!!, // Adjust the vertical gradient range
            intArrayOf(solidColor, solidColor), // Start and end with the same solid color
            null,
            Shader.TileMode.CLAMP
        )

        // Set the gradient on the quotes view
        quoteViewVertical?.paint?.shader = gradient
        useGradient = true
        quoteColor = e
        quoteViewVertical?.invalidate()
        invalidate()

        Log.i("asdsadsa", "quatecolor")
    }

    /**
     * Uses sp, so the size scales with the user's font size setting. setQuoteTextsize below only
     * stores the value.
     */
    public fun setQuoteTextSize(i: Float) {
        quoteViewHorizontal?.setTextSize(TypedValue.COMPLEX_UNIT_SP, i)
        quoteViewVertical?.setTextSize(TypedValue.COMPLEX_UNIT_SP, i)
        quoteTextSize = i
        invalidate()
    }

    public fun setQuoteTextsize(i: Float) {

        quoteTextSize = i
    }

    fun setQuoteTvHorizontal(view: TextView?) {
        quoteViewHorizontal = view
    }

    fun setQuoteTvVertical(view: TextView?) {
        quoteViewVertical = view
    }

    fun setRunnable(runnable: Runnable) {
        this.runnable = runnable
    }

    /**
     * These setShow* setters only store flags; the set*Visible methods also change the views.
     */
    public fun setShowBattery(t: Boolean) {
        showBattery = t
    }

    public fun setShowDate(l: Boolean) {
        showDate = l
    }

    public fun setShowDay(m: Boolean) {
        showDay = m
    }

    public fun setShowTime(p: Boolean) {
        showTime = p
    }

    /**
     * These style setters take effect only at the next setClockContents call.
     */
    public fun setTextBold(z: Boolean) {
        this.textBold = z
    }

    public fun setTextItalic(z: Boolean) {
        this.textItalic = z
    }

    public fun setTextUnderLined(z: Boolean) {
        this.textUnderlined = z
    }

    /**
     * The single render pass. It formats the time by z, resolves dateFormat into dateFormatTemp
     * and formats the date, writes the full weekday name, then sets the battery text and an icon
     * chosen from the cached level.
     */
    public fun setTime(z: Boolean) {


        mTime.setTimeInMillis(System.currentTimeMillis())


        // For example, 13:05 shows as "13:05" at 60 sp, or as "01:05 PM" at 45 sp, since
        // uppercasing turns the am/pm marker into capitals.
        if (z) {
            if (timeView != null) timeView!!.text =
                DateFormat.format("HH:mm", mTime).toString().uppercase(Locale.ROOT)
            use24HourFormat = true
            timeView?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 60f)
        } else {
            if (timeView != null) timeView!!.text =
                DateFormat.format("hh:mm a", mTime).toString().uppercase(Locale.ROOT)
            timeView?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 45f)
            use24HourFormat = false
        }
        if (dateView != null) {
            val theTime = mTime.timeInMillis

            // Labels spell DD and YYYY in capitals, but the patterns use dd and yyyy, and the
            // multi-field ones separate fields with two spaces. Single-field labels get a space on
            // each side.
            when (dateFormat) {
                "Day, DD MM YYYY" -> {
                    dateFormatTemp = "EEEE, dd  MM  yyyy"
                }

                "Day, DD MM" -> {
                    dateFormatTemp = "EEEE, dd  MM"
                }

                "Day, DD YYYY" -> {
                    dateFormatTemp = "EEEE, dd  yyyy"
                }

                "Day, MM YYYY" -> {
                    dateFormatTemp = "EEEE, MM  yyyy"
                }

                "DD YYYY" -> {
                    dateFormatTemp = "dd yyyy"
                }

                "MM YYYY" -> {
                    dateFormatTemp = "MM yyyy"
                }
                "MM" -> dateFormatTemp = " MM "
                "dd" -> dateFormatTemp = " dd "
                "EEEE" -> dateFormatTemp = " EEEE "
                "yyyy" -> dateFormatTemp = " yyyy "
                else -> dateFormatTemp = dateFormat.toString()
            }
            var dateStr: String? = null

            // An empty dateFormat leaves dateFormatTemp empty and formats with "MMM dd  yyyy"
            // instead.
            if (dateFormat != "") {
                // SimpleDateFormat accepts the Long millis value and formats it in the default
                // locale and time zone.
                dateStr = SimpleDateFormat(dateFormatTemp).format(theTime)
            } else {
                dateStr = SimpleDateFormat("MMM dd  yyyy").format(theTime)
            }

            dateView!!.text = dateStr
        }

        dayView?.text = DateFormat.format("EEEE", mTime)
        batteryView?.text = batteryLevel.toString() + "%"

        // Check if the battery level is within a specific range
        if (0 <= batteryLevel && batteryLevel < 11) {
            batteryView?.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.battery_0,
                0
            )
        } else if (11 <= batteryLevel && batteryLevel < 21) {
            batteryView?.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.battery_20,
                0
            )
        } else if (21 <= batteryLevel && batteryLevel < 46) {
            batteryView?.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.battery_40,
                0
            )
        } else if (46 <= batteryLevel && batteryLevel < 51) {
            batteryView?.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.battery_50,
                0
            )
        } else if (51 <= batteryLevel && batteryLevel < 81) {
            batteryView?.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.battery_60,
                0
            )
        } else if (81 <= batteryLevel && batteryLevel < 100) {
            batteryView?.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.battery_80,
                0
            )
        } else if (batteryLevel == 100) {
            batteryView?.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.battery_100,
                0
            )
        }

        invalidate()
    }

    /**
     * Only stores the color; setMyTimeColor applies it.
     */
    fun setTimeColor(q: Int) {
        timeColor = q
    }

    public fun setTimeFont(r: Int) {

        val typeface = FontLoader.load(r, context)
        timeView?.typeface = typeface
        timeFont = r
    }

    public fun setTimeSpeaker(u: Boolean) {
        timeSpeaker = u
    }

    fun setTimeTV(x: TextView?) {
        timeView = x
    }

    /**
     * Only stores the color that setAutoChangeQuoteColorFrag(false) restores; nothing is redrawn
     * here.
     */
    fun setQuoteColor(e: Int) {
        quoteColor = e
    }
}
