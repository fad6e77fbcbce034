/*
 * Shows a digital clock by inflating one of many child layouts into this RelativeLayout and
 * keeping references to the TextViews that layout provides. The layout is chosen by a design
 * number read from XML attributes. setTime reads the current time into a shared Calendar and
 * writes formatted hour, minute, day and date text into those views, branching on the same design
 * number. The public setters restyle colors, typefaces and sizes on the current design's views,
 * map font names to font resources by comparing them with string resources, and record each choice
 * in a public field. Views absent from the inflated design stay null, so each branch must agree
 * with what init bound.
 */
package com.talnoren.customizableclocks.customviews.digitalclockview

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Typeface
import android.os.BatteryManager
import android.os.Handler
import android.os.Looper
import android.text.format.DateFormat
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.TextViewCompat

import com.talnoren.customizableclocks.R

import java.text.Format
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

/**
 * Built from XML with attributes, passing 0 as the default style attribute. All setup happens in
 * init, so the inflated layout is fixed by the attribute values present when the view is created.
 */
class DigitalClockCustomView(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs, 0) {

    private val logTag = "DigitalClockCustomView"
    /**
     * A label, not always a SimpleDateFormat pattern. formatDate translates known labels such as
     * "Day, DD YYYY" into patterns and uses anything else directly as a pattern. This initial
     * value is not one of the labels, so it is used directly.
     */
    var myDateFormat: String? = "MMM dd  yyyy"
    /**
     * Holds the pattern that formatDate last resolved from myDateFormat. Every formatDate call
     * overwrites it, so it reflects only the most recent call.
     */
    var dateFormattemp: String = ""
    /**
     * Chooses which layout init inflates and which branch setTime and every styling setter take.
     * It is 1 unless attribute index 2 says otherwise. Numbers outside 1..36 select the fallback
     * layout.
     */
    private var designNumber = 1
    /**
     * init overwrites this with getDimension on attribute index 4, which returns pixels. When the
     * attribute is absent, the 10f default passed to that call is stored as-is.
     */
    var fontSize = 10f // Default font size
    /**
     * init overwrites this from attribute index 5, and setMyFontFamily overwrites it later; see
     * init for what an absent attribute leaves here.
     */
    var fontFamily: String = "sevensegment.ttf"
    /**
     * Font names rather than file paths. init passes timeFont and dateFont to setTimeTypeface and
     * setDateTypeface, which compare them with string resources; a name that matches none gets the
     * fallback font resource.
     */
    var timeFont: String = "sevensegment.ttf"
    var dateFont: String = "sevensegment.ttf"
    var firstCLickTime: Long = 0
    /**
     * Either "HH" (00–23) or "hh" (01–12). setTime rewrites it from its boolean argument on every
     * call, so a direct assignment lasts only until the next setTime.
     */
    var hourFormat: CharSequence = "hh"
    /**
     * These size fields only record the last value passed to the matching setter. setDotSize,
     * setMonthSize and setSecSize treat that value as a multiplier of a dimension resource, and
     * the field keeps the raw multiplier, not the resulting text size.
     */
    var hourFontsize = 15f
    var timeFontsize = 15f
    var dotFontsize = 5f
    var mintFontsize = 15f
    var secFontsize = 15f
    var dayFontsize = 15f
    var dateFontsize = 15f
    var monthFontsize = 15f
    var batteryFontsize = 10f
    var ampmFontsize = 10f
    /**
     * These color fields mirror the last color applied through their setters. timeColor also sets
     * the battery text color and icon tint in updateBatteryView, so it must be set before that
     * call for the two to match.
     */
    var dateColor = Color.BLACK
    var timeColor = Color.BLACK
    var dayColor = Color.BLACK
    var ampmColor = Color.BLACK
    var date2color = Color.BLACK
    var hourFont: String = "sevensegment.ttf"
    var dotFont: String = "sevensegment.ttf"
    var mintFont: String = "sevensegment.ttf"
    var secFont: String = "sevensegment.ttf"
    var dayFont: String = "sevensegment.ttf"
    var monthFont: String = "sevensegment.ttf"
    var batteryFont: String = "sevensegment.ttf"
    /**
     * These are font resource IDs, unlike the String font fields. setAmpmTypeface and
     * setDate2Typeface pass them straight to ResourcesCompat.getFont and store the ID they were
     * given.
     */
    var ampmFont: Int = 2131296372
    var date2font: Int = 2131296372
    /**
     * The field defaults to true, but init replaces it with attribute index 6, whose default is
     * false. A clock declared without that attribute therefore starts in 12-hour mode.
     */
    var is24HourFormat = true
    /**
     * Read from attribute index 0 in init. When it is true, init schedules the delayed setTime
     * calls.
     */
    private var autoRefresh = true
    /**
     * Mirrors the last argument to updateBatteryView. It is still false when init calls
     * updateBatteryView, so designs 1–4 start with their battery view hidden.
     */
    var showBattery = false
    var timeSpeech = false

    /**
     * Declared lazy, but the bp initializer directly below reads it during construction, so the
     * service is fetched at that point.
     */
    private val bm: BatteryManager by lazy {
        context.getSystemService(Context.BATTERY_SERVICE) as BatteryManager
    }
    /**
     * Battery capacity, read once while the view is constructed. Nothing in this class reads the
     * capacity again, so updateBatteryView shows the construction-time value unless a caller
     * assigns bp first. Example: 47 is shown as the text "47%".
     */
    var bp: Int = bm.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)

    /**
     * Created once in init with the default time zone of that moment. setTime only resets its
     * milliseconds, so the zone stays the one from construction.
     */
    private val calendar: Calendar?

    private var hourText1: TextView? = null
    /**
     * This field and its neighbours ending in a digit 1 to 4 are bound only when the matching
     * design 1–4 is inflated, and each stays null otherwise. The styling setters branch on
     * designNumber to reach only the ones that exist.
     */
    private var minuteText1: TextView? = null
    private var weekdayText1: TextView? = null
    private var monthText1: TextView? = null
    private var dayText1: TextView? = null
    private var dotText1: TextView? = null
    /**
     * Bound to a different view ID per design: battery_text_view, battery_icon_view1, 2 or 3, or
     * battery_text. It stays null for design 5 and for the fallback layout.
     */
    private var batteryText: TextView? = null
    /**
     * Shared by most designs. It stays null for designs 5, 11, 30 and 33 to 36, whose branches
     * never look it up.
     */
    private var ampmText: TextView? = null
    private var hourText2: TextView? = null
    private var minuteText2: TextView? = null
    private var secondText2: TextView? = null
    private var weekdayText2: TextView? = null
    private var dotText2a: TextView? = null
    private var dotText2b: TextView? = null
    private var hourText3: TextView? = null
    private var minuteText3: TextView? = null
    private var weekdayText3: TextView? = null
    private var monthText3: TextView? = null
    private var dayText3: TextView? = null
    private var dotText3: TextView? = null
    private var hourText4: TextView? = null
    private var minuteText4: TextView? = null
    private var secondText4: TextView? = null
    private var dateText4: TextView? = null
    private var dotText4: TextView? = null
    private var dotText4b: TextView? = null
    /**
     * The unnumbered fields from here through yearText are shared by designs 5 to 36. Each design
     * binds only the ones its layout has, so the same field can mean different on-screen parts in
     * different designs.
     */
    private var dayNameText: TextView? = null
    private var timeText: TextView? = null
    private var dateText: TextView? = null
    private var dayNumText: TextView? = null
    private var monthText: TextView? = null
    private var yearText: TextView? = null
    /**
     * Bound only by designs 13 and 18, which look them up through numeric view IDs rather than
     * R.id names.
     */
    private var dateText1: TextView? = null
    private var dateText2: TextView? = null
    /**
     * These three are bound only by the fallback layout, which is inflated for design numbers
     * outside 1..36.
     */
    private var hourText: TextView? = null
    private var minuteText: TextView? = null
    private var weekdayDateText: TextView? = null

    init {
        // If the ID is null, Calendar.getInstance() is used, which also takes the default zone.
        val timeZoneId = TimeZone.getDefault().id
        calendar = if (timeZoneId != null) Calendar.getInstance(TimeZone.getTimeZone(timeZoneId))
        else
            Calendar.getInstance()
        // The TypedArray must be recycled after use. The finally block does this even if one of
        // the reads throws.
        val ta = context.obtainStyledAttributes(attrs, R.styleable.DigitalTextClock, 0, 0)
        val color: Int
        // Indexes are positions inside the DigitalTextClock styleable array. Reordering that
        // styleable's attributes changes which value each read returns.
        try {
            // Get the color and design settings from the TypedArray
            color = ta.getColor(1, Color.BLACK)
            // An unrecognised number is not rejected here; it selects the fallback layout below.
            designNumber = ta.getInteger(2, 1)
            is24HourFormat = ta.getBoolean(6, false)
            // Read but not applied
            ta.getBoolean(7, true)
            fontSize = ta.getDimension(4, 10f)
            // Kotlin's toString on a null String yields the text "null". An absent attribute
            // therefore stores "null" here instead of keeping the default name.
            fontFamily = (ta.getString(5) as String?).toString()
            autoRefresh = ta.getBoolean(0, true)

        } finally {
            ta.recycle()
        }
        Log.d("DesignNumber", "initializeViews: $designNumber")
        // Each branch inflates one layout into this view with attachToRoot true, then looks up its
        // views; findViewById finds them only after the inflate. A lookup cast with "as TextView"
        // throws if that ID is missing from the layout, so each layout and its branch must agree
        // on IDs.
        when(designNumber){
            1->{
                val displayDesign = findViewById<RelativeLayout>(R.id.display_design1)
                LayoutInflater.from(context).inflate(2131558560, this, true)
                hourText1 = findViewById<View>(R.id.hour_text1) as TextView
                minuteText1 = findViewById<View>(R.id.minute_text1) as TextView
                weekdayText1 = findViewById<View>(R.id.week_day_text1) as TextView
                monthText1 = findViewById<View>(R.id.month_text1) as TextView
                dayText1 = findViewById<View>(R.id.day_text1) as TextView
                dotText1 = findViewById<View>(R.id.dot_txt1) as TextView
                ampmText = findViewById<View>(R.id.ampm_text) as TextView
                batteryText = findViewById<View>(R.id.battery_text_view) as TextView
            }
            2->{
                val displayDesign2 = findViewById<RelativeLayout>(R.id.display_design2)
                LayoutInflater.from(context).inflate(2131558561, this, true)
                hourText2 = findViewById<View>(R.id.hour_text2) as TextView
                minuteText2 = findViewById<View>(R.id.minute_text2) as TextView
                secondText2 = findViewById<View>(R.id.second_text2) as TextView
                weekdayText2 = findViewById<View>(R.id.week_day_text2) as TextView
                dotText2a = findViewById<View>(R.id.dot_txt2a) as TextView
                dotText2b = findViewById<View>(R.id.dot_txt2b) as TextView
                // A typed lookup without a cast returns null instead of throwing when the ID is
                // absent. In this design ampmText and batteryText can therefore stay null.
                ampmText = findViewById(R.id.ampm_text)
                batteryText = findViewById(R.id.battery_icon_view1)
                Log.i("digitalfont", hourText2.toString())
            }
            3->{
                val displayDesign3 = findViewById<RelativeLayout>(R.id.display_design3)
                LayoutInflater.from(context).inflate(2131558562, this, true)
                hourText3 = findViewById<View>(R.id.hour_text3) as TextView
                minuteText3 = findViewById<View>(R.id.minute_text3) as TextView
                weekdayText3 = findViewById<View>(R.id.week_day_text3) as TextView
                monthText3 = findViewById<View>(R.id.month_text3) as TextView
                dayText3 = findViewById<View>(R.id.day_text3) as TextView
                dotText3 = findViewById<View>(R.id.dot_txt3) as TextView
                batteryText = findViewById(R.id.battery_icon_view2)
                ampmText = findViewById<View>(R.id.ampm_text) as TextView
            }
            4->{
                val displayDesign4 = findViewById<RelativeLayout>(R.id.display_design4)
                LayoutInflater.from(context).inflate(2131558563, this, true)
                hourText4 = findViewById<View>(R.id.hour_text4) as TextView
                minuteText4 = findViewById<View>(R.id.minute_text4) as TextView
                secondText4 = findViewById<View>(R.id.second_text4) as TextView
                dateText4 = findViewById<View>(R.id.date_text4) as TextView
                dotText4 = findViewById<View>(R.id.dot_txt4) as TextView
                dotText4b = findViewById<View>(R.id.dot_txt4b) as TextView
                batteryText = findViewById(R.id.battery_icon_view3)
                ampmText = findViewById<View>(R.id.ampm_text) as TextView
                val powerButton = findViewById<View>(R.id.imageButton) as CardView
            }
            5->{
                val displayDesign5 = findViewById<ConstraintLayout>(R.id.constraint_layout)
                LayoutInflater.from(context).inflate(2131558928, this, true)
                dayNameText = findViewById<View>(R.id.dayName_text) as TextView
                timeText = findViewById<View>(R.id.time_text_) as TextView
                dateText = findViewById<View>(R.id.date_text) as TextView
            }
            6->{
                val displayDesign6 = findViewById<RelativeLayout>(R.id.relative_layout)
                LayoutInflater.from(context).inflate(2131558586, this, true)
                dayNameText = findViewById<View>(R.id.dayName_text) as TextView
                timeText = findViewById<View>(R.id.time_text_) as TextView
                ampmText = findViewById<View>(R.id.ampm_text) as TextView
                dateText = findViewById<View>(R.id.date_text) as TextView
                batteryText = findViewById<View>(R.id.battery_text) as TextView
                // dayNameText was just assigned from a cast, so the !! cannot fail here. Turning
                // off all-caps means the displayed case comes from the text setTime writes.
                dayNameText!!.isAllCaps = false
            }
            7->{
                val displayDesign6 = findViewById<RelativeLayout>(R.id.relative_layout)
                LayoutInflater.from(context).inflate(2131558587, this, true)
                dayNameText = findViewById<View>(R.id.dayName_text) as TextView
                timeText = findViewById<View>(R.id.time_text_) as TextView
                ampmText = findViewById<View>(R.id.ampm_text) as TextView
                dateText = findViewById<View>(R.id.date_text) as TextView
                batteryText = findViewById<View>(R.id.battery_text) as TextView
                dayNameText!!.isAllCaps = false
            }
            8->{
                val displayDesign6 = findViewById<RelativeLayout>(R.id.relative_layout)
                LayoutInflater.from(context).inflate(2131558588, this, true)
                dayNameText = findViewById<View>(R.id.dayName_text) as TextView
                timeText = findViewById<View>(R.id.time_text_) as TextView
                ampmText = findViewById<View>(R.id.ampm_text) as TextView
                dayNumText = findViewById<View>(R.id.dayNumber_text) as TextView
                monthText = findViewById<View>(R.id.Month_text) as TextView
                batteryText = findViewById<View>(R.id.battery_text) as TextView
                dayNameText!!.isAllCaps = false
                monthText!!.isAllCaps = false
            }
            9->{
                val displayDesign6 = findViewById<RelativeLayout>(R.id.relative_layout)
                LayoutInflater.from(context).inflate(2131558589, this, true)
                dayNameText = findViewById<View>(R.id.dayName_text) as TextView
                timeText = findViewById<View>(R.id.time_text_) as TextView
                ampmText = findViewById<View>(R.id.ampm_text) as TextView
                dateText = findViewById<View>(R.id.date_text) as TextView
                batteryText = findViewById<View>(R.id.battery_text) as TextView
                dayNameText!!.isAllCaps = false
                dateText!!.isAllCaps = false
            }
            10->{
                val displayDesign6 = findViewById<RelativeLayout>(R.id.relative_layout)
                LayoutInflater.from(context).inflate(2131558567, this, true)
                dayNameText = findViewById<View>(R.id.dayName_text) as TextView
                timeText = findViewById<View>(R.id.time_text_) as TextView
                ampmText = findViewById<View>(R.id.ampm_text) as TextView
                dateText = findViewById<View>(R.id.date_text) as TextView
                batteryText = findViewById<View>(R.id.battery_text) as TextView
                dayNameText!!.isAllCaps = false
                dateText!!.isAllCaps = false
            }
            11->{
                val displayDesign6 = findViewById<RelativeLayout>(R.id.relative_layout)
                LayoutInflater.from(context).inflate(2131558568, this, true)
                timeText = findViewById<View>(R.id.time_text_) as TextView
                dateText = findViewById<View>(R.id.date_text) as TextView
                batteryText = findViewById<View>(R.id.battery_text) as TextView
                dateText!!.isAllCaps = false
                timeText!!.isAllCaps = false
            }
            12->{
                val displayDesign6 = findViewById<RelativeLayout>(R.id.relative_layout)
                LayoutInflater.from(context).inflate(2131558593, this, true)
                dayNameText = findViewById<View>(R.id.dayName_text) as TextView
                timeText = findViewById<View>(R.id.time_text_) as TextView
                ampmText = findViewById<View>(R.id.ampm_text) as TextView
                dayNumText = findViewById<View>(R.id.dayNumber_text) as TextView
                monthText = findViewById<View>(R.id.Month_text) as TextView
                yearText = findViewById<View>(R.id.year_text) as TextView
                batteryText = findViewById<View>(R.id.battery_text) as TextView
                dayNameText!!.isAllCaps = false
                monthText!!.isAllCaps = false
            }
            13->{
                val displayDesign6 = findViewById<RelativeLayout>(R.id.relative_layout)
                LayoutInflater.from(context).inflate(2131558594, this, true)
                timeText = findViewById<View>(R.id.time_text_) as TextView
                ampmText = findViewById<View>(R.id.ampm_text) as TextView
                // Design 18 uses the same two numeric IDs for the same pair of fields.
                dateText1 = findViewById<View>(2131362432) as TextView
                dateText2 = findViewById<View>(2131362433) as TextView
                dateText1!!.isAllCaps = false
                dateText2!!.isAllCaps = false
                batteryText = findViewById<View>(R.id.battery_text) as TextView
            }
            14->{
                val displayDesign6 = findViewById<RelativeLayout>(R.id.relative_layout)
                LayoutInflater.from(context).inflate(2131558595, this, true)
                dayNameText = findViewById<View>(R.id.dayName_text) as TextView
                timeText = findViewById<View>(R.id.time_text_) as TextView
                ampmText = findViewById<View>(R.id.ampm_text) as TextView
                dateText = findViewById<View>(R.id.date_text) as TextView
                batteryText = findViewById<View>(R.id.battery_text) as TextView
                dayNameText!!.isAllCaps = false
                dateText!!.isAllCaps = false
            }
            15->{
                val displayDesign6 = findViewById<RelativeLayout>(R.id.relative_layout)
                LayoutInflater.from(context).inflate(2131558590, this, true)
                dayNameText = findViewById<View>(R.id.dayName_text) as TextView
                timeText = findViewById<View>(R.id.time_text_) as TextView
                ampmText = findViewById<View>(R.id.ampm_text) as TextView
                dateText = findViewById<View>(R.id.date_text) as TextView
                batteryText = findViewById<View>(R.id.battery_text) as TextView
                dayNameText!!.isAllCaps = false
                dateText!!.isAllCaps = false
            }
            16->{
                val displayDesign6 = findViewById<RelativeLayout>(R.id.relative_layout)
                LayoutInflater.from(context).inflate(2131558591, this, true)
                dayNameText = findViewById<View>(R.id.dayName_text) as TextView
                timeText = findViewById<View>(R.id.time_text_) as TextView
                ampmText = findViewById<View>(R.id.ampm_text) as TextView
                dateText = findViewById<View>(R.id.date_text) as TextView
                batteryText = findViewById<View>(R.id.battery_text) as TextView
                yearText = findViewById<View>(R.id.year_text) as TextView
                dayNameText!!.isAllCaps = false
                dateText!!.isAllCaps = false
            }
            17->{
                val displayDesign6 = findViewById<RelativeLayout>(R.id.relative_layout)
                LayoutInflater.from(context).inflate(2131558566, this, true)
                dayNameText = findViewById<View>(R.id.dayName_text) as TextView
                timeText = findViewById<View>(R.id.time_text_) as TextView
                ampmText = findViewById<View>(R.id.ampm_text) as TextView
                dateText = findViewById<View>(R.id.date_text) as TextView
                batteryText = findViewById<View>(R.id.battery_text) as TextView
                dayNameText!!.isAllCaps = false
                dateText!!.isAllCaps = false
            }
            18->{
                LayoutInflater.from(context).inflate(2131558569, this, true)
                timeText = findViewById<View>(R.id.time_text_) as TextView
                ampmText = findViewById<View>(R.id.ampm_text) as TextView
                dateText1 = findViewById<View>(2131362432) as TextView
                dateText2 = findViewById<View>(2131362433) as TextView
                batteryText = findViewById<View>(R.id.battery_text) as TextView
                dateText1!!.isAllCaps = false
                dateText2!!.isAllCaps = false
            }
            19->{
                LayoutInflater.from(context).inflate(2131558565, this, true)
                dayNameText = findViewById<View>(R.id.dayName_text) as TextView
                timeText = findViewById<View>(R.id.time_text_) as TextView
                ampmText = findViewById<View>(R.id.ampm_text) as TextView
                dateText = findViewById<View>(R.id.date_text) as TextView
                batteryText = findViewById<View>(R.id.battery_text) as TextView
            }
            20->{
                LayoutInflater.from(context).inflate(2131558592, this, true)
                dayNameText = findViewById<View>(R.id.dayName_text) as TextView
                timeText = findViewById<View>(R.id.time_text_) as TextView
                ampmText = findViewById<View>(R.id.ampm_text) as TextView
                dateText = findViewById<View>(R.id.date_text) as TextView
                batteryText = findViewById<View>(R.id.battery_text) as TextView
            }
            21->{
                LayoutInflater.from(context).inflate(2131558570, this, true)
                dayNameText = findViewById<View>(R.id.dayName_text) as TextView
                timeText = findViewById<View>(R.id.time_text_) as TextView
                ampmText = findViewById<View>(R.id.ampm_text) as TextView
                dateText = findViewById<View>(R.id.date_text) as TextView
                batteryText = findViewById<View>(R.id.battery_text) as TextView
            }
            22->{
                LayoutInflater.from(context).inflate(2131558571, this, true)
                dayNameText = findViewById<View>(R.id.dayName_text) as TextView
                timeText = findViewById<View>(R.id.time_text_) as TextView
                ampmText = findViewById<View>(R.id.ampm_text) as TextView
                dateText = findViewById<View>(R.id.date_text) as TextView
                batteryText = findViewById<View>(R.id.battery_text) as TextView
            }
            23->{
                LayoutInflater.from(context).inflate(2131558572, this, true)
                dayNameText = findViewById<View>(R.id.dayName_text) as TextView
                timeText = findViewById<View>(R.id.time_text_) as TextView
                ampmText = findViewById<View>(R.id.ampm_text) as TextView
                dateText = findViewById<View>(R.id.date_text) as TextView
                batteryText = findViewById<View>(R.id.battery_text) as TextView
            }
            24->{
                LayoutInflater.from(context).inflate(2131558573, this, true)
                dayNameText = findViewById<View>(R.id.dayName_text) as TextView
                timeText = findViewById<View>(R.id.time_text_) as TextView
                ampmText = findViewById<View>(R.id.ampm_text) as TextView
                dateText = findViewById<View>(R.id.date_text) as TextView
                batteryText = findViewById<View>(R.id.battery_text) as TextView
            }
            25->{
                LayoutInflater.from(context).inflate(2131558574, this, true)
                dayNameText = findViewById<View>(R.id.dayName_text) as TextView
                timeText = findViewById<View>(R.id.time_text_) as TextView
                ampmText = findViewById<View>(R.id.ampm_text) as TextView
                dateText = findViewById<View>(R.id.date_text) as TextView
                batteryText = findViewById<View>(R.id.battery_text) as TextView
            }
            26->{
                LayoutInflater.from(context).inflate(2131558575, this, true)
                ampmText = findViewById<View>(R.id.ampm_text) as TextView
                dateText = findViewById<View>(R.id.date_text) as TextView
                timeText = findViewById<View>(R.id.time_text_) as TextView
                yearText = findViewById<View>(R.id.year_text) as TextView
                batteryText = findViewById<View>(R.id.battery_text) as TextView
            }
            // Binds only time, am/pm and battery views, so every date setter leaves this design's
            // display unchanged.
            27->{
                LayoutInflater.from(context).inflate(2131558576, this, true)
                ampmText = findViewById<View>(R.id.ampm_text) as TextView
                timeText = findViewById<View>(R.id.time_text_) as TextView
                batteryText = findViewById<View>(R.id.battery_text) as TextView
            }
            28->{
                LayoutInflater.from(context).inflate(2131558577, this, true)
                dayNameText = findViewById<View>(R.id.dayName_text) as TextView
                timeText = findViewById<View>(R.id.time_text_) as TextView
                ampmText = findViewById<View>(R.id.ampm_text) as TextView
                batteryText = findViewById<View>(R.id.battery_text) as TextView
            }
            29->{
                LayoutInflater.from(context).inflate(2131558578, this, true)
                dateText = findViewById<View>(R.id.date_text) as TextView
                timeText = findViewById<View>(R.id.time_text_) as TextView
                ampmText = findViewById<View>(R.id.ampm_text) as TextView
                batteryText = findViewById<View>(R.id.battery_text) as TextView
            }
            30->{
                LayoutInflater.from(context).inflate(2131558579, this, true)
                dayNameText = findViewById<View>(R.id.dayName_text) as TextView
                dateText = findViewById<View>(R.id.date_text) as TextView
                timeText = findViewById<View>(R.id.time_text_) as TextView
                batteryText = findViewById<View>(R.id.battery_text) as TextView
            }
            31->{
                LayoutInflater.from(context).inflate(2131558580, this, true)
                dayNameText = findViewById<View>(R.id.dayName_text) as TextView
                timeText = findViewById<View>(R.id.time_text_) as TextView
                ampmText = findViewById<View>(R.id.ampm_text) as TextView
                batteryText = findViewById<View>(R.id.battery_text) as TextView
            }
            32->{
                LayoutInflater.from(context).inflate(2131558581, this, true)
                dayNameText = findViewById<View>(R.id.dayName_text) as TextView
                timeText = findViewById<View>(R.id.time_text_) as TextView
                ampmText = findViewById<View>(R.id.ampm_text) as TextView
                batteryText = findViewById<View>(R.id.battery_text) as TextView
            }
            33->{
                LayoutInflater.from(context).inflate(2131558582, this, true)
                timeText = findViewById<View>(R.id.time_text_) as TextView
                dateText = findViewById<View>(R.id.date_text) as TextView
                batteryText = findViewById<View>(R.id.battery_text) as TextView
            }
            34->{
                LayoutInflater.from(context).inflate(2131558583, this, true)
                timeText = findViewById<View>(R.id.time_text_) as TextView
                dateText = findViewById<View>(R.id.date_text) as TextView
                batteryText = findViewById<View>(R.id.battery_text) as TextView
            }
            35->{
                LayoutInflater.from(context).inflate(2131558584, this, true)
                dayNameText = findViewById<View>(R.id.dayName_text) as TextView
                timeText = findViewById<View>(R.id.time_text_) as TextView
                dateText = findViewById<View>(R.id.date_text) as TextView
                batteryText = findViewById<View>(R.id.battery_text) as TextView
            }
            36->{
                LayoutInflater.from(context).inflate(2131558585, this, true)
                timeText = findViewById<View>(R.id.time_text_) as TextView
                dateText = findViewById<View>(R.id.date_text) as TextView
                batteryText = findViewById<View>(R.id.battery_text) as TextView
            }
            else->{
                val displayDesign6 = findViewById<RelativeLayout>(2131361972)
                // Reached for any design number outside 1..36, including zero and negatives. The
                // fields bound here are the ones used by the else branches of setTime and the
                // setters.
                LayoutInflater.from(context).inflate(2131558456, this, true)
                hourText = findViewById<View>(R.id.hour_text) as TextView
                minuteText = findViewById<View>(R.id.minute_text) as TextView
                ampmText = findViewById<View>(R.id.ampm_text) as TextView
                weekdayDateText = findViewById<View>(R.id.date_text) as TextView
            }
        }

        // These calls need the view fields bound above. The color comes from the attributes, and
        // both typefaces start from the default names held in dateFont and timeFont.
        // setTimeTypeface runs after setDateTypeface, so on views that both touch, the time font
        // wins.
        setColor(color)
        setDateTypeface(dateFont)
        setTimeTypeface(timeFont)
        // First fill of the text, using the 12- or 24-hour mode read from the attributes.
        setTime(is24HourFormat)
        if (autoRefresh) {
            // The outer callback updates the text about one second after construction and posts
            // one more update a second later; neither callback posts itself again. Both run on the
            // main looper, which is the thread that may touch these views.
            Handler(Looper.getMainLooper()).postDelayed({
                    setTime(is24HourFormat)
                    Handler(Looper.getMainLooper()).postDelayed(java.lang.Runnable { setTime(is24HourFormat) }, 1000)
            }, 1000)
        }
        // Only designs 1–4 go through updateBatteryView here. Because showBattery is still false,
        // their battery view is hidden; other designs keep the visibility their layout gives that
        // view.
        if(designNumber==1||designNumber==2||designNumber==3||designNumber==4)
        {
            updateBatteryView(showBattery)
        }
    }

    /**
     * Turns an epoch-millisecond value into date text using a pattern derived from myDateFormat.
     * Some labels pad a single field with spaces: "MM" becomes " MM ", so month 3 renders as " 03
     * ". No Locale is passed, so month and day names follow the default locale. Within this class,
     * only design 5's branch of setTime calls it.
     */
    fun formatDate(dateInMillis: Long): String {
        when (myDateFormat) {
            "DD YYYY" -> dateFormattemp = "dd yyyy"
            "Day, DD MM YYYY" -> dateFormattemp = "EEEE, dd  MM  yyyy"
            "Day, MM YYYY" -> dateFormattemp = "EEEE, MM  yyyy"
            "Day, DD YYYY" -> dateFormattemp = "EEEE, dd  yyyy"
            "MM" -> dateFormattemp = " MM "
            "dd" -> dateFormattemp = " dd "
            "EEEE" -> dateFormattemp = " EEEE "
            "yyyy" -> dateFormattemp = " yyyy "
            "MM YYYY" -> dateFormattemp = "MM yyyy"
            "Day, DD MM" -> dateFormattemp = "EEEE, dd  MM"
            else -> {
                // Any label not listed above is used as a SimpleDateFormat pattern exactly as
                // given. If it is not valid pattern syntax, the fallback pattern below is used. A
                // null format arrives here as the text "null" but is rendered with the fallback.
                dateFormattemp = myDateFormat.toString()
            }
        }

        Log.i("analog", "dateFormattemp="+dateFormattemp+ " dateFormat="+
                myDateFormat
        )
        // A null or empty format takes the fallback pattern, which matches the field's initial
        // value.
        return if(!myDateFormat.isNullOrEmpty())
        {
            Log.i("picsingle", "return if"+myDateFormat)
            // SimpleDateFormat.format(Object) accepts a Long as milliseconds. The catch covers the
            // IllegalArgumentException the constructor throws for unquoted pattern letters it does
            // not recognise.
            try {
                SimpleDateFormat(dateFormattemp).format(dateInMillis)
            } catch (e: IllegalArgumentException) {
                SimpleDateFormat("MMM dd  yyyy").format(dateInMillis)
            }
        }
        else
        {
            val format: Format = SimpleDateFormat("MMM dd  yyyy")
            Log.i("picsingle", "return else"+myDateFormat)
            format.format(dateInMillis)
        }
    }

    /**
     * Shows or hides batteryText. When showing, it fills the text with bp as a percentage and
     * copies the typeface from dateText, or from ampmText when dateText is null. It then tints the
     * compound drawable with timeColor and picks an icon by charge band. showBattery records the
     * choice.
     */
    fun updateBatteryView(showBattery:Boolean){

        if (showBattery) {
            // Show the battery-related views
            batteryText?.visibility= View.VISIBLE
            this.showBattery = true
            batteryText?.text = "$bp%"
            // When showing, batteryText must be bound. For designs without a battery view, such as
            // design 5 and the fallback layout, these !! calls throw after the ?. calls above have
            // already run.
            batteryText!!.setTextColor(timeColor)
            batteryText!!.setTypeface(dateText?.getTypeface())
            // When dateText is null, the line above sets a null typeface, which restores the
            // default. This branch then replaces it with ampmText's typeface; if both views are
            // null, the default stays.
            if(dateText==null)
            {
                batteryText!!.setTypeface(ampmText?.getTypeface())
            }
            // The tint uses timeColor, so the icon takes the same color as the text set above.
            val colorState = ColorStateList.valueOf(timeColor)
            TextViewCompat.setCompoundDrawableTintList(batteryText!!, colorState)
            // The bands cover 0 to 100 with no gaps. For example, bp 47 falls in 46..50 and gets
            // the fourth icon, while bp 100 gets the last. A value outside 0..100 matches no band
            // and leaves the previous drawable in place. The icon goes in the right-hand slot at
            // its intrinsic size.
            if (bp in 0..10) {
                batteryText?.setCompoundDrawablesWithIntrinsicBounds(0, 0, 2131233038, 0)
            } else if (bp in 11..20) {
                batteryText?.setCompoundDrawablesWithIntrinsicBounds(0, 0, 2131233039, 0)
            } else if (bp in 21..45) {
                batteryText?.setCompoundDrawablesWithIntrinsicBounds(0, 0, 2131233040, 0)
            } else if (bp in 46..50) {
                batteryText?.setCompoundDrawablesWithIntrinsicBounds(0, 0, 2131233041, 0)
            } else if (bp in 51..80) {
                batteryText?.setCompoundDrawablesWithIntrinsicBounds(0, 0, 2131233042, 0)
            } else if (bp in 81..99) {
                batteryText?.setCompoundDrawablesWithIntrinsicBounds(0, 0, 2131233043, 0)
            } else if (bp == 100) {
                batteryText?.setCompoundDrawablesWithIntrinsicBounds(0, 0, 2131233044, 0)
            }

        } else {
            // Hide the battery-related views
            batteryText?.visibility=View.GONE //For the battery percentage
            this.showBattery  = false
        }
        invalidate() // Request a redraw of the custom view
    }

    /**
     * These three overrides only pass through, so drawing, measuring and child placement are all
     * RelativeLayout's own.
     */
    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec:Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r:Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
    }

    /**
     * Loads the font resource by ID and applies it to ampmText. ampmText must be bound, so designs
     * without one (5, 11, 30, 33–36) throw at the !!. ampmFont keeps the ID.
     */
    fun setAmpmTypeface(font: Int) {
        val fontFamily = ResourcesCompat.getFont(context, font)
        ampmText!!.setTypeface(fontFamily)
        ampmFont=font
    }

    /**
     * Compares the name against five string resources in order and loads the paired font; any
     * other name gets the fallback font resource. batteryFont stores the name as given, whether or
     * not it matched, and batteryText must be bound.
     */
    fun setBatteryTypeface(font: String) {
        val fontFamily = when(font) {
            resources.getString(2132017513) -> 2131296264
            resources.getString(2132017536) -> 2131296265
            resources.getString(2132017758) -> 2131296290
            resources.getString(2132018041) -> 2131296324
            resources.getString(2132018079) -> 2131296331
            else -> 2131296372
        }
        batteryText!!.setTypeface(ResourcesCompat.getFont(context,fontFamily))
        batteryFont = font
        invalidate()
    }

    /**
     * Colors only the time-related views of the current design, unlike setColor, which also covers
     * the date views. It then records the color in timeColor.
     */
    fun setClockColor(color: Int) {
        Log.d("DeNumber", "DesignNumber: $designNumber")
        if (designNumber == 1) {
            Log.d("DeNumber", "DesignNumber: 1")
            hourText1?.setTextColor(color)
            minuteText1?.setTextColor(color)
            dotText1?.setTextColor(color)
            ampmText?.setTextColor(color)
        }
        else if (designNumber == 2) {
            Log.d("DeNumber", "DesignNumber: 2")
            hourText2?.setTextColor(color)
            minuteText2?.setTextColor(color)
            secondText2?.setTextColor(color)
            dotText2a?.setTextColor(color)
            dotText2b?.setTextColor(color)
            ampmText?.setTextColor(color)
        } else if (designNumber == 3) {
            Log.d("DeNumber", "DesignNumber: 3")
            hourText3?.setTextColor(color)
            minuteText3?.setTextColor(color)
            dotText3?.setTextColor(color)
            ampmText?.setTextColor(color)
        }
        else if (designNumber==5||designNumber==11){
            timeText?.setTextColor(color)
        }
        else if(designNumber in 6..10||designNumber==12||designNumber==18||designNumber==19||designNumber==20||designNumber==21||designNumber==22||designNumber==23||designNumber==24||designNumber==25||designNumber==26||designNumber==27||designNumber==28||designNumber==29||designNumber==30||designNumber==31||designNumber==32||designNumber==33||designNumber==34||designNumber==35||designNumber==36){
            timeText?.setTextColor(color)
        }
        else if(designNumber in 13..17){
            timeText?.setTextColor(color)
            ampmText?.setTextColor(color)
            ampmColor = color
        }
        else {
            Log.d("DeNumber", "DesignNumber: 4")
            hourText4?.setTextColor(color)
            minuteText4?.setTextColor(color)
            secondText4?.setTextColor(color)
            dotText4?.setTextColor(color)
            dotText4b?.setTextColor(color)
            ampmText?.setTextColor(color)
        }
        timeColor = color
    }

    /**
     * Applies one color to every view the current design has, time and date alike. It records the
     * color in timeColor only, leaving dateColor, dayColor and ampmColor at their old values.
     */
    fun setColor(color: Int) {
        if (designNumber == 1) {
            hourText1?.setTextColor(color)
            minuteText1?.setTextColor(color)
            weekdayText1?.setTextColor(color)
            monthText1?.setTextColor(color)
            dayText1?.setTextColor(color)
            dotText1?.setTextColor(color)
            ampmText?.setTextColor(color)
        } else if (designNumber == 2) {
            hourText2?.setTextColor(color)
            minuteText2?.setTextColor(color)
            secondText2?.setTextColor(color)
            weekdayText2?.setTextColor(color)
            dotText2a?.setTextColor(color)
            dotText2b?.setTextColor(color)
            ampmText?.setTextColor(color)
        } else if (designNumber == 3) {
            hourText3?.setTextColor(color)
            minuteText3?.setTextColor(color)
            weekdayText3?.setTextColor(color)
            monthText3?.setTextColor(color)
            dayText3?.setTextColor(color)
            dotText3?.setTextColor(color)
            ampmText?.setTextColor(color)
        } else if (designNumber == 4) {
            hourText4?.setTextColor(color)
            minuteText4?.setTextColor(color)
            secondText4?.setTextColor(color)
            dateText4?.setTextColor(color)
            dotText4?.setTextColor(color)
            dotText4b?.setTextColor(color)
            ampmText?.setTextColor(color)
        }
        else if (designNumber == 5) {
            dayNameText?.setTextColor(color)
            timeText?.setTextColor(color)
            dateText?.setTextColor(color)
        }
        else if (designNumber in 6..36) {
            dayNameText?.setTextColor(color)
            timeText?.setTextColor(color)
            ampmText?.setTextColor(color)
            dateText?.setTextColor(color)
            dayNumText?.setTextColor(color)
            monthText?.setTextColor(color)
            yearText?.setTextColor(color)
            dateText1?.setTextColor(color)
            dateText2?.setTextColor(color)
        }
        else if (designNumber !in 7..30) {
            hourText?.setTextColor(color)
            minuteText?.setTextColor(color)
            weekdayDateText?.setTextColor(color)
            ampmText?.setTextColor(color)
        }
        timeColor = color
    }

    /**
     * Colors dateText2, which only designs 13 and 18 bind; other designs throw at the !!.
     * date2color is recorded only on design 13, so on design 18 the view changes but the field
     * does not.
     */
    fun setDate2Color(color: Int) {
        if(designNumber == 13)
        {
            date2color = color
        }
        dateText2!!.setTextColor(color)
    }

    /**
     * Applies the font resource to dateText2, with the same binding rule as setDate2Color.
     * date2font is recorded only on design 13.
     */
    fun setDate2Typeface(font: Int) {
        if(designNumber == 13)
        {
            date2font = font
        }
        val fontFamily = ResourcesCompat.getFont(context, font)
        dateText2!!.setTypeface(fontFamily)
    }

    /**
     * Stores the label and immediately re-renders through setTime in the current mode. The label
     * changes visible text only on design 5, because that is where formatDate is used. A null
     * label is accepted and gives the fallback pattern.
     */
    fun setDateFormat(format: String?) {
        myDateFormat = format
        setTime(is24HourFormat)
        Log.i("picsingle", myDateFormat.toString())
        invalidate()
    }

    /**
     * Maps a font name to a font resource by comparing it with string resources in order, loads
     * that font, and applies it to the date views of the current design. dateFont and monthFont
     * record the name even when nothing matched and the fallback font was used.
     */
    fun setDateTypeface(font: String) {
        dateFont = font
        monthFont = font
        val typeface: Typeface? = when(font) {
            resources.getString(2132017513) -> ResourcesCompat.getFont(context, 2131296264)
            resources.getString(2132017536) -> ResourcesCompat.getFont(context, 2131296265)
            resources.getString(2132017758) -> ResourcesCompat.getFont(context, 2131296290)
            resources.getString(2132018041) -> ResourcesCompat.getFont(context, 2131296324)
            resources.getString(2132018079) -> ResourcesCompat.getFont(context, 2131296331)
            resources.getString(2132018095) -> ResourcesCompat.getFont(context, 2131296343)
            resources.getString(2132018127) -> ResourcesCompat.getFont(context, 2131296359)
            resources.getString(2132018124) -> ResourcesCompat.getFont(context, 2131296357)
            // This name and the one above map to the same font resource; the larger tables in the
            // other setters share this pairing.
            resources.getString(2132018125) -> ResourcesCompat.getFont(context, 2131296357)
            resources.getString(2132018112) -> ResourcesCompat.getFont(context, 2131296345)
            resources.getString(2132018115) -> ResourcesCompat.getFont(context, 2131296346)
            resources.getString(2132018122) -> ResourcesCompat.getFont(context, 2131296349)
            resources.getString(2132018020) -> ResourcesCompat.getFont(context, 2131296311)
            resources.getString(2132018022) -> ResourcesCompat.getFont(context, 2131296314)
            resources.getString(2132018082) -> ResourcesCompat.getFont(context, 2131296338)
            resources.getString(2132018053) -> ResourcesCompat.getFont(context, 2131296327)
            resources.getString(2132018078) -> ResourcesCompat.getFont(context, 2131296330)
            resources.getString(2132018123) -> ResourcesCompat.getFont(context, 2131296353)
            resources.getString(2132018120) -> ResourcesCompat.getFont(context, 2131296347)
            // For this name the first font is tried. The !! turns a null result into an exception,
            // so either a null or a failed load falls back to the second font resource.
            resources.getString(2132018061) -> {
                try
                {
                    ResourcesCompat.getFont(context, 2131296328)!!
                }catch (e:Exception)
                {
                    ResourcesCompat.getFont(context, 2131296329)
                }
            }
            resources.getString(2132017711) -> ResourcesCompat.getFont(context, 2131296271)
            else -> {
                ResourcesCompat.getFont(context, 2131296372)
            }
        }
        // Only views that show date parts get this typeface; the time views keep theirs.
        when(designNumber) {
            1->{
                weekdayText1?.setTypeface(typeface)
                monthText1?.setTypeface(typeface)
                dayText1?.setTypeface(typeface)
            }
            2->{
                weekdayText2?.setTypeface(typeface)
            }
            3->{
                weekdayText3?.setTypeface(typeface)
                monthText3?.setTypeface(typeface)
                dayText3?.setTypeface(typeface)
            }
            4->{
                dateText4?.setTypeface(typeface)
            }
            5->{
                dateText?.setTypeface(typeface)
            }
            // Designs 31 and 32 are in this list but bind no dateText, so the ?. call does nothing
            // for them.
            6,7,9,10,11,14,15,17,19,20,21,22,23,24,25,29,30,31,32,33,34,35,36->{
                dateText?.setTypeface(typeface)
            }
            8->{
                dayNumText?.setTypeface(typeface)
                monthText?.setTypeface(typeface)
            }
            12->{
                dayNumText?.setTypeface(typeface)
                monthText?.setTypeface(typeface)
                yearText?.setTypeface(typeface)
            }
            13->{
                // Design 13 binds dateText1 with a cast, so the !! cannot fail while designNumber
                // matches the inflated layout. dateText2 on this design is styled separately
                // through setDate2Typeface.
                dateText1!!.setTypeface(typeface)
            }
            16,26->{
                dateText?.setTypeface(typeface)
                yearText?.setTypeface(typeface)
            }
            18->{
                dateText1?.setTypeface(typeface)
                dateText2?.setTypeface(typeface)
            }
            // Designs 27 and 28 have no view this method styles, so the name is only recorded.
            27->{
            }
            28->{
            }
            else->{
                // The fallback layout's hour and minute views take the date font here too. init
                // calls setTimeTypeface afterwards, which replaces the font on all three views.
                hourText?.setTypeface(typeface)
                minuteText?.setTypeface(typeface)
                weekdayDateText?.setTypeface(typeface)
            }
        }
        dateFont = font
    }

    /**
     * Applies the mapped font to dayNameText only. dayNameText must be bound, so designs without a
     * day name view (1–4, 11, 13, 18, 26, 27, 29, 33, 34, 36 and the fallback) throw at the !!.
     * The name-to-font table matches setMinTypeface's.
     */
    fun setDayTypeface(font: String) {
        val fontFamily = when(font) {
            resources.getString(2132017513) -> 2131296264
            resources.getString(2132017536) -> 2131296265
            resources.getString(2132017758) -> 2131296290
            resources.getString(2132018041) -> 2131296324
            resources.getString(2132018079) -> 2131296331
            resources.getString(2132018095) -> 2131296343
            resources.getString(2132018127) -> 2131296359
            resources.getString(2132018124) -> 2131296357
            resources.getString(2132018112) -> 2131296345
            resources.getString(2132018115) -> 2131296346
            resources.getString(2132018125) -> 2131296357
            resources.getString(2132018122) -> 2131296349
            resources.getString(2132018020) -> 2131296311
            resources.getString(2132018022) -> 2131296314
            resources.getString(2132018082) -> 2131296338
            resources.getString(2132018053) -> 2131296327
            resources.getString(2132018078) -> 2131296330
            resources.getString(2132018123) -> 2131296353
            resources.getString(2132018120) -> 2131296347
            else -> 2131296372
        }
        dayNameText!!.setTypeface(ResourcesCompat.getFont(context,fontFamily))
        dayFont = font
    }

    fun getDesignNum(): Int {
        return designNumber
    }

    /**
     * Only the stored number changes; no layout is inflated here. The view fields keep what init
     * bound, and later setters and setTime branch on the new number.
     */
    fun setDesignNum(num: Int) {
        designNumber = num
        invalidate()
        requestLayout()
    }

    /**
     * Scales the dimension resource by size and sets the result on the dot views of designs 1–4;
     * on design 4 only dotText4 changes. Example: if the dimension resolves to 12 and size is 1.5,
     * textSize becomes 18. The textSize property reads its value as scaled pixels, and dotFontsize
     * keeps the raw multiplier.
     */
    fun setDotSize(size: Float) {
        val dimen1= resources.getDimension(2131165305)
        when (designNumber) {
            1->{
                dotText1!!.textSize = dimen1 * size
            }
            2->{
                val scaled = dimen1 * size
                dotText2a!!.textSize = scaled
                dotText2b!!.textSize = scaled
            }
            3->{
                dotText3!!.textSize = dimen1 * size
            }
            4->{
                dotText4!!.textSize = dimen1 * size
            }
        }
        dotFontsize = size
        invalidate()
    }

    /**
     * Uses the five-name table and applies the font to the dot views. On design 2 both dot views
     * change, and on design 4 only dotText4 does. Other designs only record dotFont.
     */
    fun setDotTypeface(font: String) {
        val fontFamily = when(font) {
            resources.getString(2132017513) -> 2131296264
            resources.getString(2132017536) -> 2131296265
            resources.getString(2132017758) -> 2131296290
            resources.getString(2132018041) -> 2131296324
            resources.getString(2132018079) -> 2131296331
            else -> 2131296372
        }
        val typeface = ResourcesCompat.getFont(context,fontFamily)
        when (designNumber) {
            1->{
                dotText1!!.setTypeface(typeface)
            }
            2->{
                dotText2a!!.setTypeface(typeface)
                dotText2b!!.setTypeface(typeface)
            }
            3->{
                dotText3!!.setTypeface(typeface)
            }
            4->{
                dotText4!!.setTypeface(typeface)
            }
        }
        dotFont = font
        invalidate()
    }

    /**
     * Stores the size in timeFontsize and requests a redraw; no view's text size is changed here.
     */
    fun setHourSize(size: Float) {
        val dimen1 = resources.getDimension(2131165305)
        timeFontsize = size
        invalidate()
    }

    /**
     * Uses the same nineteen-name table as setDayTypeface, and mintFont records the name.
     */
    fun setMinTypeface(font: String) {
        val fontFamily = when(font) {
            resources.getString(2132017513) -> 2131296264
            resources.getString(2132017536) -> 2131296265
            resources.getString(2132017758) -> 2131296290
            resources.getString(2132018041) -> 2131296324
            resources.getString(2132018079) -> 2131296331
            resources.getString(2132018095) -> 2131296343
            resources.getString(2132018127) -> 2131296359
            resources.getString(2132018124) -> 2131296357
            resources.getString(2132018112) -> 2131296345
            resources.getString(2132018115) -> 2131296346
            resources.getString(2132018125) -> 2131296357
            resources.getString(2132018122) -> 2131296349
            resources.getString(2132018020) -> 2131296311
            resources.getString(2132018022) -> 2131296314
            resources.getString(2132018082) -> 2131296338
            resources.getString(2132018053) -> 2131296327
            resources.getString(2132018078) -> 2131296330
            resources.getString(2132018123) -> 2131296353
            resources.getString(2132018120) -> 2131296347
            else -> 2131296372
        }
        // The loaded font is not applied to any view
        ResourcesCompat.getFont(context, fontFamily)
        mintFont = font
        invalidate()
    }

    /**
     * Only designs 1 and 3 have a month view that this method sizes; other designs only record
     * monthFontsize. dimen1 already includes the multiplier, so a dimension of 12 with size 2
     * gives a textSize of 24.
     */
    fun setMonthSize(size: Float) {
        val dimen1 = resources.getDimension(2131165305) * size
        when (designNumber) {
            1->{
                monthText1!!.textSize = dimen1
            }
            3->{
                monthText3!!.textSize = dimen1
            }
        }
        monthFontsize = size
        invalidate()
    }

    /**
     * Applies the five-name table's font to the month view of design 1 or 3. Other designs only
     * record monthFont.
     */
    fun setMonthTypeface(font: String) {
        val fontFamily = when(font) {
            resources.getString(2132017513) -> 2131296264
            resources.getString(2132017536) -> 2131296265
            resources.getString(2132017758) -> 2131296290
            resources.getString(2132018041) -> 2131296324
            resources.getString(2132018079) -> 2131296331
            else -> 2131296372
        }
        val typeface = ResourcesCompat.getFont(context,fontFamily)
        when (designNumber) {
            1->{
                monthText1!!.setTypeface(typeface)
            }
            3->{
                monthText3!!.setTypeface(typeface)
            }
        }
        monthFont = font
        invalidate()
    }

    /**
     * ampmText must be bound, so designs 5, 11, 30 and 33–36 throw at the !!. ampmColor records
     * the color.
     */
    fun setMyAmpmColor(color:Int){
        ampmText!!.setTextColor(color)
        ampmColor = color
    }

    /**
     * Colors the date views of the current design and records dateColor. Designs missing from the
     * lists (4, 27, 28, 31, 32 and numbers outside 1..36) fall to the else branch, which only
     * reaches dateText4, so among those only design 4 shows a change.
     */
    fun setMyDateColor(color: Int) {
        when (designNumber) {
            1->{
                weekdayText1?.setTextColor(color)
                monthText1?.setTextColor(color)
                dayText1?.setTextColor(color)
            }
            2->{
                weekdayText2?.setTextColor(color)
            }
            3->{
                weekdayText3?.setTextColor(color)
                monthText3?.setTextColor(color)
                dayText3?.setTextColor(color)
            }
            5->{
                dateText?.setTextColor(color)
            }
            6,7,9,10,11,14,15,17,19,20,21,22,23,24,25,29,30,33,34,35,36->{
                dateText?.setTextColor(color)
            }
            8->{
                dayNumText?.setTextColor(color)
                monthText?.setTextColor(color)
            }
            12->{
                dayNumText?.setTextColor(color)
                monthText?.setTextColor(color)
                yearText?.setTextColor(color)
            }
            13->{
                dateText1?.setTextColor(color)
            }
            // Design 16 also colors the day name here. In the other designs the day name is left
            // to setMyDayColor.
            16->{
                dateText?.setTextColor(color)
                yearText?.setTextColor(color)
                dayNameText?.setTextColor(color)
            }
            18->{
                dateText1?.setTextColor(color)
                dateText2?.setTextColor(color)
            }
            26->{
                dateText?.setTextColor(color)
                yearText?.setTextColor(color)
            }
            else->{
                dateText4?.setTextColor(color)
            }
        }
        dateColor = color
    }

    /**
     * Designs without a day name view only update dayColor, because the call uses ?..
     */
    fun setMyDayColor(color:Int){
        dayNameText?.setTextColor(color)
        dayColor = color
    }

    /**
     * Records the name in every font-name field, then applies the mapped typeface to all views on
     * designs 1–5 and the fallback layout; designs 6–36 get only the field updates. The first
     * assignment targets the fontFamily property, because the local val of the same name is
     * declared after it and shadows the property only from there on.
     */
    fun setMyFontFamily(font: String) {
        fontFamily = font
        hourFont = font
        mintFont = font
        dotFont = font
        secFont = font
        dayFont = font
        dateFont = font
        monthFont = font
        timeFont = font
        // Twelve names are recognised here, including one that setDayTypeface's table lacks.
        // Comparison runs top to bottom and stops at the first equal string.
        val fontFamily= when(font){
            resources.getString(2132017513) -> 2131296264
            resources.getString(2132017536) -> 2131296265
            resources.getString(2132017758) -> 2131296290
            resources.getString(2132018041) -> 2131296324
            resources.getString(2132018079) -> 2131296331
            resources.getString(2132018095) -> 2131296343
            resources.getString(2132018127) -> 2131296359
            resources.getString(2132018124) -> 2131296357
            resources.getString(2132018112) -> 2131296345
            resources.getString(2132018115) -> 2131296346
            resources.getString(2132018125) -> 2131296357
            resources.getString(2132017719) -> 2131296276
            else -> 2131296372
        }
        val typeface = ResourcesCompat.getFont(context,fontFamily)
        // These branches use !!, so each one throws if the current design's layout did not bind a
        // listed view.
        if (designNumber == 1) {
            hourText1!!.setTypeface(typeface)
            minuteText1!!.setTypeface(typeface)
            weekdayText1!!.setTypeface(typeface)
            monthText1!!.setTypeface(typeface)
            dayText1!!.setTypeface(typeface)
            dotText1!!.setTypeface(typeface)
            ampmText!!.setTypeface(typeface)
        } else if (designNumber == 2) {
            hourText2!!.setTypeface(typeface)
            minuteText2!!.setTypeface(typeface)
            secondText2!!.setTypeface(typeface)
            weekdayText2!!.setTypeface(typeface)
            dotText2a!!.setTypeface(typeface)
            dotText2b!!.setTypeface(typeface)
            ampmText!!.setTypeface(typeface)
        } else if (designNumber == 3) {
            hourText3!!.setTypeface(typeface)
            minuteText3!!.setTypeface(typeface)
            weekdayText3!!.setTypeface(typeface)
            monthText3!!.setTypeface(typeface)
            dayText3!!.setTypeface(typeface)
            dotText3!!.setTypeface(typeface)
            ampmText!!.setTypeface(typeface)
        } else if (designNumber == 4) {
            hourText4!!.setTypeface(typeface)
            minuteText4!!.setTypeface(typeface)
            secondText4!!.setTypeface(typeface)
            dateText4!!.setTypeface(typeface)
            dotText4!!.setTypeface(typeface)
            dotText4b!!.setTypeface(typeface)
            ampmText!!.setTypeface(typeface)
        } else if (designNumber == 5) {
            dayNameText!!.setTypeface(typeface)
            dateText!!.setTypeface(typeface)
            timeText!!.setTypeface(typeface)
        } else if (designNumber !in 6..36) {
            hourText!!.typeface = typeface
            minuteText!!.typeface = typeface
            weekdayDateText!!.typeface = typeface
            ampmText!!.typeface = typeface
        }
    }

    /**
     * Only designs 2 and 4 show seconds. secFontsize is recorded only for them, so on other
     * designs the call leaves the field unchanged.
     */
    fun setSecSize(size: Float) {
        val dimen1 = resources.getDimension(2131165305)
        when (designNumber) {
            2->{
                secondText2!!.textSize = dimen1 * size
                secFontsize = size
            }
            4->{
                secondText4!!.textSize = dimen1 * size
                secFontsize = size
            }
        }
        invalidate()
    }

    /**
     * Applies the five-name table's font to the seconds view of design 2 or 4. secFont is recorded
     * only for those two designs.
     */
    fun setSecTypeface(font: String) {
        val fontFamily = when(font){
            resources.getString(2132017513) -> 2131296264
            resources.getString(2132017536) -> 2131296265
            resources.getString(2132017758) -> 2131296290
            resources.getString(2132018041) -> 2131296324
            resources.getString(2132018079) -> 2131296331
            else -> 2131296372
        }
        val typeface = ResourcesCompat.getFont(context,fontFamily)
        when (designNumber) {
            2->{
                secondText2!!.typeface = typeface
                secFont = font
            }
            4->{
                secondText4!!.typeface = typeface
                secFont = font
            }
        }
        invalidate()
    }

    /**
     * Reads the current time into calendar, sets the hour pattern and am/pm visibility from value
     * (true means 24-hour), then writes text into the current design's views. Example at 14:07:
     * "HH:mm" gives "14:07", while "hh:mm" gives "02:07" and the am/pm view shows the afternoon
     * marker (PM in English). The display changes only when this method runs.
     */
    fun setTime(value:Boolean) {
        // Every format below reads this single instant, so hour, minute and date agree within one
        // call.
        calendar?.timeInMillis = System.currentTimeMillis()

        if(value) {
            this.hourFormat = "HH"
            is24HourFormat = true
            // Applies to every design that binds ampmText. In 24-hour mode the view is hidden and
            // its text is not rewritten.
            ampmText?.visibility = View.GONE
        } else {
            this.hourFormat = "hh"
            is24HourFormat = false
            ampmText?.visibility = View.VISIBLE
        }

        when (designNumber) {
            1->{
                // android.text.format.DateFormat formats the Calendar's fields directly.
                // uppercase(Locale.ROOT) applies locale-neutral case rules, so a month name like
                // "Mar" becomes "MAR" whatever the device language.
                hourText1?.text = DateFormat.format(hourFormat, calendar).toString().uppercase(Locale.ROOT)
                minuteText1?.text = DateFormat.format("mm", calendar).toString().uppercase(Locale.ROOT)
                weekdayText1?.text = DateFormat.format("EEEE", calendar).toString().uppercase(Locale.ROOT)
                monthText1?.text = DateFormat.format("MMM", calendar).toString().uppercase(Locale.ROOT)
                dayText1?.text = DateFormat.format("dd", calendar).toString().uppercase(Locale.ROOT)
                Log.i("houformat", hourFormat.toString())
                ampmText?.text= DateFormat.format("a", calendar).toString().uppercase(Locale.ROOT)
            }
            2->{
                hourText2?.text = DateFormat.format(hourFormat, calendar).toString().uppercase(Locale.ROOT)
                minuteText2?.text = DateFormat.format("mm", calendar).toString().uppercase(Locale.ROOT)
                secondText2?.text = DateFormat.format("ss", calendar).toString().uppercase(Locale.ROOT)
                // Design 2 packs weekday, day, month and year into one view; the dot between month
                // and year is literal text.
                weekdayText2?.text = DateFormat.format("EEEE dd MMM.yyyy", calendar).toString().uppercase(
                        Locale.ROOT
                    )
                ampmText?.text= DateFormat.format("a", calendar).toString().uppercase(Locale.ROOT)
            }
            3->{
                hourText3?.text = DateFormat.format(hourFormat, calendar).toString().uppercase(Locale.ROOT)
                minuteText3?.text = DateFormat.format("mm", calendar).toString().uppercase(Locale.ROOT)
                weekdayText3?.text = DateFormat.format("EEE", calendar).toString().uppercase(Locale.ROOT)
                monthText3?.text = DateFormat.format("MMM", calendar).toString().uppercase(Locale.ROOT)
                dayText3?.text = DateFormat.format("dd", calendar).toString().uppercase(Locale.ROOT)
                ampmText?.text= DateFormat.format("a", calendar).toString().uppercase(Locale.ROOT)
            }
            4->{
                hourText4?.text = DateFormat.format(hourFormat, calendar).toString().uppercase(Locale.ROOT)
                minuteText4?.text = DateFormat.format("mm", calendar).toString().uppercase(Locale.ROOT)
                secondText4?.text = DateFormat.format("ss", calendar).toString().uppercase(Locale.ROOT)
                dateText4?.text = DateFormat.format("EEEE dd MMM", calendar).toString().uppercase(Locale.ROOT)
                ampmText?.text= DateFormat.format("a", calendar).toString().uppercase(Locale.ROOT)
            }
            5->{
                Log.i("picsingle", "Dedgin5")
                // Design 5 has no am/pm view, so in 12-hour mode the marker goes into timeText.
                // For example, 14:07 gives "02:07 PM" in an English locale.
                if(hourFormat=="HH") {
                    timeText?.text = DateFormat.format("$hourFormat:mm", calendar).toString().uppercase(Locale.ROOT)
                }
                else{
                    timeText?.text = DateFormat.format("$hourFormat:mm a", calendar).toString().uppercase(Locale.ROOT)
                }

                // The date text comes from formatDate, so it follows myDateFormat and keeps the
                // case formatDate returns. The !! cannot fail because init always assigns
                // calendar.
                dateText?.text = formatDate(calendar!!.timeInMillis)
                // Pattern "E" gives the short weekday name, which is then uppercased.
                dayNameText?.text = DateFormat.format("E", calendar).toString().uppercase(Locale.ROOT)
            }
            6->{
                if(value) {
                    timeText?.text = DateFormat.format("HH:mm", calendar).toString()
                        .uppercase(Locale.ROOT)
                }
                else
                {
                    // In 12-hour mode the am/pm text is written only in this else branch; in
                    // 24-hour mode ampmText keeps its old, hidden text.
                    timeText?.text = DateFormat.format("hh:mm", calendar).toString().uppercase(Locale.ROOT)
                    ampmText?.text= DateFormat.format("a", calendar).toString().uppercase(Locale.ROOT)
                }
                dateText?.text = DateFormat.format("dd/MM/yyyy", calendar).toString().uppercase(Locale.ROOT)
                dayNameText?.text = DateFormat.format("EEEE", calendar).toString().uppercase(Locale.ROOT)
            }
            7->{
                if(value) {
                    timeText?.text = DateFormat.format("HH:mm", calendar).toString()
                        .uppercase(Locale.ROOT)
                }
                else
                {
                    timeText?.text = DateFormat.format("hh:mm", calendar).toString().uppercase(Locale.ROOT)
                    ampmText?.text= DateFormat.format("a", calendar).toString().uppercase(Locale.ROOT)
                }
                dateText?.text = DateFormat.format("dd MMM", calendar).toString().uppercase(Locale.ROOT)
                dayNameText?.text = DateFormat.format("EEEE", calendar).toString().uppercase(Locale.ROOT)
            }
            8->{
                if(value) {
                    timeText?.text = DateFormat.format("HH:mm", calendar).toString()
                        .uppercase(Locale.ROOT)
                }
                else
                {
                    timeText?.text = DateFormat.format("hh:mm", calendar).toString().uppercase(Locale.ROOT)
                    ampmText?.text= DateFormat.format("a", calendar).toString().uppercase(Locale.ROOT)
                }
                dayNumText?.text = DateFormat.format("dd", calendar).toString().uppercase(Locale.ROOT)
                monthText?.text = DateFormat.format("MMM", calendar).toString().uppercase(Locale.ROOT)
                dayNameText?.text = DateFormat.format("EEEE", calendar).toString().uppercase(Locale.ROOT)
            }
            // These nine designs share one text layout. "dd MMMM, yyyy" spells out the full month
            // name, so the 5th of March starts with "05 MARCH, " followed by the year.
            9,10,14,15,17,19,21,22,23->{
                if(value) {
                    timeText?.text = DateFormat.format("HH:mm", calendar).toString()
                        .uppercase(Locale.ROOT)
                }
                else
                {
                    timeText?.text = DateFormat.format("hh:mm", calendar).toString().uppercase(Locale.ROOT)
                    ampmText?.text= DateFormat.format("a", calendar).toString().uppercase(Locale.ROOT)
                }
                dateText?.text = DateFormat.format("dd MMMM, yyyy", calendar).toString().uppercase(Locale.ROOT)
                dayNameText?.text = DateFormat.format("EEEE", calendar).toString().uppercase(Locale.ROOT)
            }
            11->{
                if(value) {
                    // Design 11 stacks hours and minutes with a newline. In 12-hour mode the
                    // marker becomes a third line in the same view, because this layout has no
                    // am/pm view.
                    timeText?.text = DateFormat.format("HH\nmm", calendar).toString()
                        .uppercase(Locale.ROOT)
                }
                else
                {
                    timeText?.text = DateFormat.format("hh\nmm\na", calendar).toString().uppercase(Locale.ROOT)
                }
                dateText?.text = DateFormat.format("EEEE,dd MMMM", calendar).toString().uppercase(Locale.ROOT)
            }
            12->{
                if(value) {
                    timeText?.text = DateFormat.format("HH:mm", calendar).toString()
                        .uppercase(Locale.ROOT)
                }
                else
                {
                    timeText?.text = DateFormat.format("hh:mm", calendar).toString().uppercase(Locale.ROOT)
                    ampmText?.text= DateFormat.format("a", calendar).toString().uppercase(Locale.ROOT)
                }

                dayNameText?.text = DateFormat.format("EEEE", calendar).toString().uppercase(Locale.ROOT)
                dayNumText?.text = DateFormat.format("dd", calendar).toString().uppercase(Locale.ROOT)
                // Design 12 spells the month out in full ("MMMM"), unlike design 8's three-letter
                // "MMM".
                monthText?.text = DateFormat.format("MMMM", calendar).toString().uppercase(Locale.ROOT)
                yearText?.text = DateFormat.format("yyyy", calendar).toString().uppercase(Locale.ROOT)
            }
            13->{
                if(value) {
                    timeText?.text = DateFormat.format("HH:mm", calendar).toString()
                        .uppercase(Locale.ROOT)
                }
                else
                {
                    timeText?.text = DateFormat.format("hh:mm", calendar).toString().uppercase(Locale.ROOT)
                    ampmText?.text= DateFormat.format("a", calendar).toString().uppercase(Locale.ROOT)
                }
                dateText1?.text = DateFormat.format("dd MMMM", calendar).toString().uppercase(Locale.ROOT)
                // Design 13 splits the date across two views: day and month in the first, weekday
                // and year in the second.
                dateText2?.text = DateFormat.format("EEEE,yyyy", calendar).toString().uppercase(Locale.ROOT)
            }
            16->{
                if(value) {
                    timeText?.text = DateFormat.format("HH:mm", calendar).toString()
                        .uppercase(Locale.ROOT)
                }
                else
                {
                    timeText?.text = DateFormat.format("hh:mm", calendar).toString().uppercase(Locale.ROOT)
                    ampmText?.text= DateFormat.format("a", calendar).toString().uppercase(Locale.ROOT)
                }
                dateText?.text = DateFormat.format("dd MMMM", calendar).toString().uppercase(Locale.ROOT)
                dayNameText?.text = DateFormat.format("EEEE", calendar).toString().uppercase(Locale.ROOT)
                yearText?.text = DateFormat.format("yyyy", calendar).toString().uppercase(Locale.ROOT)
            }
            18->{
                 if(value){
                     timeText?.text = DateFormat.format("HH\nmm", calendar).toString().uppercase(Locale.ROOT)
                     ampmText?.visibility = View.GONE
                 }
                else{
                     timeText?.text = DateFormat.format("hh\nmm", calendar).toString().uppercase(Locale.ROOT)
                     ampmText?.text= DateFormat.format("a", calendar).toString().uppercase(Locale.ROOT)
                     ampmText?.visibility = View.VISIBLE
                 }

                dateText1?.text = DateFormat.format("EEEE,yyyy", calendar).toString().uppercase(Locale.ROOT)
                dateText2?.text = DateFormat.format("dd,MMMM", calendar).toString().uppercase(Locale.ROOT)
            }
            20->{
                if(value) {
                    timeText?.text = DateFormat.format("HH\nmm", calendar).toString()
                        .uppercase(Locale.ROOT)
                }
                else
                {
                    timeText?.text = DateFormat.format("hh\nmm", calendar).toString().uppercase(Locale.ROOT)
                    ampmText?.text= DateFormat.format("a", calendar).toString().uppercase(Locale.ROOT)
                }
                dateText?.text = DateFormat.format("dd MMMM, yyyy", calendar).toString().uppercase(Locale.ROOT)
                dayNameText?.text = DateFormat.format("EEEE", calendar).toString().uppercase(Locale.ROOT)
            }
            24->{
                if(value)
                {
                    timeText?.text = DateFormat.format("HH\nmm", calendar).toString().uppercase(Locale.ROOT)
                    ampmText?.visibility = View.GONE
                }
                else
                {
                    timeText?.text = DateFormat.format("hh\nmm", calendar).toString().uppercase(Locale.ROOT)
                    ampmText?.text= DateFormat.format("a", calendar).toString().uppercase(Locale.ROOT)
                    ampmText?.visibility = View.VISIBLE
                }

                dateText?.text = DateFormat.format("dd MMM,yyyy", calendar).toString().uppercase(Locale.ROOT)
                dayNameText?.text = DateFormat.format("EEE", calendar).toString().uppercase(Locale.ROOT)
            }
            25->{
                if(value) {
                    timeText?.text = DateFormat.format("HH:mm", calendar).toString()
                        .uppercase(Locale.ROOT)
                }
                else
                {
                    timeText?.text = DateFormat.format("hh:mm", calendar).toString().uppercase(Locale.ROOT)
                    ampmText?.text= DateFormat.format("a", calendar).toString().uppercase(Locale.ROOT)
                }
                // The run of spaces in the pattern is copied literally and pushes the year away
                // from the month.
                dateText?.text = DateFormat.format("dd MMMM       yyyy", calendar).toString().uppercase(Locale.ROOT)
                dayNameText?.text = DateFormat.format("EEEE", calendar).toString().uppercase(Locale.ROOT)
            }
            26->{
                if(value) {
                    timeText?.text = DateFormat.format("HH\nmm", calendar).toString()
                        .uppercase(Locale.ROOT)
                }
                else
                {
                    timeText?.text = DateFormat.format("hh\nmm", calendar).toString().uppercase(Locale.ROOT)
                    ampmText?.text= DateFormat.format("a", calendar).toString().uppercase(Locale.ROOT)
                }
                // Unlike most branches, design 26 leaves its date and year in the case DateFormat
                // returns.
                dateText?.text = DateFormat.format("EEE,dd  MMMM", calendar).toString()
                yearText?.text = DateFormat.format("yyyy", calendar).toString()
            }
            27->{
                // Design 27 writes only the time, because it shows no date.
                if(value) {
                    timeText?.text = DateFormat.format("HH\nmm", calendar).toString()
                        .uppercase(Locale.ROOT)
                }
                else
                {
                    timeText?.text = DateFormat.format("hh\nmm", calendar).toString().uppercase(Locale.ROOT)
                    ampmText?.text= DateFormat.format("a", calendar).toString().uppercase(Locale.ROOT)
                }
            }
            28->{
                if(value) {
                    timeText?.text = DateFormat.format("HH\nmm", calendar).toString()
                        .uppercase(Locale.ROOT)
                }
                else
                {
                    timeText?.text = DateFormat.format("hh\nmm", calendar).toString().uppercase(Locale.ROOT)
                    ampmText?.text= DateFormat.format("a", calendar).toString().uppercase(Locale.ROOT)
                }
                // The short day name is also left in the case DateFormat returns.
                dayNameText?.text = DateFormat.format("EEE", calendar).toString()
            }
            29->{
                if(value) {
                    timeText?.text = DateFormat.format("HH:mm", calendar).toString()
                        .uppercase(Locale.ROOT)
                }
                else
                {
                    timeText?.text = DateFormat.format("hh:mm", calendar).toString().uppercase(Locale.ROOT)
                    ampmText?.text= DateFormat.format("a", calendar).toString().uppercase(Locale.ROOT)
                }
                dateText?.text = DateFormat.format("EEE dd MMMM, yyyy", calendar).toString().uppercase(Locale.ROOT)
            }
            30->{
                if(value) {
                    timeText?.text = DateFormat.format("HH:mm", calendar).toString()
                        .uppercase(Locale.ROOT)
                }
                else
                {
                    // Design 30 has no am/pm view, so 12-hour mode shows the hour without a
                    // marker. The same holds for designs 33 to 36 below.
                    timeText?.text = DateFormat.format("hh:mm", calendar).toString().uppercase(Locale.ROOT)
                }
                // Designs 30, 31, 32 and 35 bind dayNameText with a cast, so the !! cannot fail
                // while designNumber matches the inflated layout.
                dayNameText!!.text = DateFormat.format("EEEE", calendar).toString().uppercase(Locale.ROOT)
                // "yy" gives the last two digits of the year.
                dateText?.text = DateFormat.format("dd MMMM,yy", calendar).toString().uppercase(Locale.ROOT)
            }
            31->{
                if(value) {
                    timeText?.text = DateFormat.format("HH:mm", calendar).toString()
                        .uppercase(Locale.ROOT)
                }
                else
                {
                    timeText?.text = DateFormat.format("hh:mm", calendar).toString().uppercase(Locale.ROOT)
                    ampmText?.text= DateFormat.format("a", calendar).toString().uppercase(Locale.ROOT)
                }
                dayNameText!!.text = DateFormat.format("EEEE", calendar).toString().uppercase(Locale.ROOT)
            }
            32->{
                if(value) {
                    timeText?.text = DateFormat.format("HH:mm", calendar).toString()
                        .uppercase(Locale.ROOT)
                }
                else
                {
                    timeText?.text = DateFormat.format("hh:mm", calendar).toString().uppercase(Locale.ROOT)
                    ampmText?.text= DateFormat.format("a", calendar).toString().uppercase(Locale.ROOT)
                }
                dayNameText!!.text = DateFormat.format("EEEE", calendar).toString().uppercase(Locale.ROOT)
            }
            33->{
                if(value) {
                    timeText?.text = DateFormat.format("HH:mm", calendar).toString()
                        .uppercase(Locale.ROOT)
                }
                else
                {
                    timeText?.text = DateFormat.format("hh:mm", calendar).toString().uppercase(Locale.ROOT)
                }
                dateText?.text = DateFormat.format("dd/MM/yyyy", calendar).toString().uppercase(Locale.ROOT)
            }
            34->{
                if(value) {
                    timeText?.text = DateFormat.format("HH:mm", calendar).toString()
                        .uppercase(Locale.ROOT)
                }
                else
                {
                    timeText?.text = DateFormat.format("hh:mm", calendar).toString().uppercase(Locale.ROOT)
                }
                dateText?.text = DateFormat.format("dd/MM/yyyy", calendar).toString().uppercase(Locale.ROOT)
            }
            35->{
                if(value) {
                    timeText?.text = DateFormat.format("HH:mm", calendar).toString()
                        .uppercase(Locale.ROOT)
                }
                else
                {
                    timeText?.text = DateFormat.format("hh:mm", calendar).toString().uppercase(Locale.ROOT)
                }
                dateText?.text = DateFormat.format("dd/MM/yyyy", calendar).toString().uppercase(Locale.ROOT)
                dayNameText!!.text = DateFormat.format("EEEE", calendar).toString().uppercase(Locale.ROOT)
            }
            36->{
                if(value) {
                    timeText?.text = DateFormat.format("HH\nmm", calendar).toString()
                        .uppercase(Locale.ROOT)
                }
                else
                {
                    timeText?.text = DateFormat.format("hh\nmm", calendar).toString().uppercase(Locale.ROOT)
                }
                // This date is left in the case DateFormat returns.
                dateText?.text = DateFormat.format("EEE dd MMM", calendar).toString()
            }

            else->{
                // In the fallback layout hour and minute sit in separate views, so hourFormat is
                // applied on its own. For example, 14:07 in 12-hour mode gives "02" and "07".
                hourText?.text = DateFormat.format(hourFormat, calendar).toString().uppercase(Locale.ROOT)
                minuteText?.text = DateFormat.format("mm", calendar).toString().uppercase(Locale.ROOT)
                weekdayDateText?.text = DateFormat.format("EE, MMMM dd", calendar).toString().uppercase(Locale.ROOT)

                ampmText?.text= DateFormat.format("a", calendar).toString().uppercase(Locale.ROOT)
            }
        }
        is24HourFormat = value
    }

    /**
     * Maps the name through an eighteen-name table and records it as the hour, minute, dot and
     * second font. It then applies the font to time views: the separate hour, minute, second, dot
     * and am/pm views on designs 1–4, timeText on 5–36, and all four fallback views otherwise.
     * timeFont is written last.
     */
    fun setTimeTypeface(font: String) {
        val fontFamily = when(font) {
            resources.getString(2132017513) -> 2131296264
            resources.getString(2132017536) -> 2131296265
            resources.getString(2132017758) -> 2131296290
            resources.getString(2132018041) -> 2131296324
            resources.getString(2132018079) -> 2131296331
            resources.getString(2132018095) -> 2131296343
            resources.getString(2132018127) -> 2131296359
            resources.getString(2132018124) -> 2131296357
            resources.getString(2132018112) -> 2131296345
            resources.getString(2132018115) -> 2131296346
            resources.getString(2132018125) -> 2131296357
            resources.getString(2132018122) -> 2131296349
            resources.getString(2132018020) -> 2131296311
            resources.getString(2132018022) -> 2131296314
            resources.getString(2132018082) -> 2131296338
            resources.getString(2132017719) -> 2131296276
            resources.getString(2132017712) -> 2131296272
            resources.getString(2132017711) -> 2131296271
            else -> 2131296372
        }
        Log.d(
            logTag,
            "setTimeTypeface: font " + font
        )
        Log.d(logTag, "setTimeTypeface: designNum $designNumber")
        hourFont = font
        mintFont = font
        dotFont = font
        secFont = font
        val typeface = ResourcesCompat.getFont(context, fontFamily)
        when (designNumber) {
            1 -> {
                hourText1?.setTypeface(typeface)
                minuteText1?.setTypeface(typeface)
                dotText1?.setTypeface(typeface)
                ampmText?.setTypeface(typeface)
            }
            2 -> {
                hourText2?.setTypeface(typeface)
                minuteText2?.setTypeface(typeface)
                secondText2?.setTypeface(typeface)
                dotText2a?.setTypeface(typeface)
                dotText2b?.setTypeface(typeface)
                ampmText?.setTypeface(typeface)
            }
            3 -> {
                hourText3?.setTypeface(typeface)
                minuteText3?.setTypeface(typeface)
                dotText3?.setTypeface(typeface)
                ampmText?.setTypeface(typeface)
            }
            4 -> {
                hourText4?.setTypeface(typeface)
                minuteText4?.setTypeface(typeface)
                secondText4?.setTypeface(typeface)
                dotText4?.setTypeface(typeface)
                dotText4b?.setTypeface(typeface)
                ampmText?.setTypeface(typeface)
            }
            5 -> {
                timeText?.setTypeface(typeface)
            }
            // On designs 6–36 the am/pm views keep their typeface and only timeText changes;
            // design 5 is listed separately but does the same.
            6,7,8,9,10,11,12,13,14,15,16,17,18,19,20,21,22,23,24,25,26,27,28,29,30,31,32,33,34,35,36 -> {
                timeText?.setTypeface(typeface)
            }

            else -> {
                hourText?.setTypeface(typeface)
                minuteText?.setTypeface(typeface)
                weekdayDateText?.setTypeface(typeface)
                ampmText?.setTypeface(typeface)
            }
        }
        timeFont = font
    }

    /**
     * These accessors expose the shared view fields directly, so a caller can restyle or read them
     * outside the setters above.
     */
    fun getDatetv(): TextView? {
        return dateText
    }

    /**
     * Replacing the reference redirects later setTime and styling writes to the given view; that
     * view is not attached to this layout. A null makes ?. writes skip the date, while the !! use
     * of dateText in setMyFontFamily on design 5 would throw.
     */
    fun setDatetv(view: TextView?) {
        dateText = view
    }

    fun getDatetv1(): TextView? {
        return dateText1
    }

    /**
     * Same as setDatetv for the first of the two-part date views used by designs 13 and 18.
     * setDateTypeface reaches this field with !! on design 13.
     */
    fun setDatetv1(view: TextView?) {
        dateText1 = view
    }

    fun getDatetv2(): TextView? {
        return dateText2
    }

    /**
     * Same as setDatetv for the second two-part date view. setDate2Color and setDate2Typeface use
     * it with !!.
     */
    fun setDatetv2(view: TextView?) {
        dateText2 = view
    }

    fun getDaynametv(): TextView? {
        return dayNameText
    }

    /**
     * A null here makes the !! writes in setTime for designs 30, 31, 32 and 35, and the one in
     * setDayTypeface, throw.
     */
    fun setDaynametv(view: TextView?) {
        dayNameText = view
    }

    fun getDaynum(): TextView? {
        return dayNumText
    }

    fun setDaynum(view: TextView?) {
        dayNumText = view
    }

    fun getMonth(): TextView? {
        return monthText
    }

    fun setMonth(view: TextView?) {
        monthText = view
    }

    fun getTimetv(): TextView? {
        return timeText
    }

    fun setTimetv(view: TextView?) {
        timeText = view
    }

    fun getYear(): TextView? {
        return yearText
    }

    fun setYear(view: TextView?) {
        yearText = view
    }

    fun setAmpmTextsize(size: Float) {}

    fun setBatterySize(size: Float) {}

    fun setDateSize(size: Float) {}

    fun setDaySize(size: Float) {}

    fun setMyFontSize(size: Float) {}

    fun setTimeSize(fontSize: Float) {}
}
