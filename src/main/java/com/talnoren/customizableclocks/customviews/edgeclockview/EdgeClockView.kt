package com.talnoren.customizableclocks.customviews.edgeclockview

import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.TextViewCompat
import com.talnoren.customizableclocks.R
import app.util2.ClockSettings
import app.util2.ClockSettingsDefaults

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.Typeface
import android.os.BatteryManager
import android.os.Handler
import android.os.Looper
import android.text.format.DateFormat
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.TimeZone

/**
 * Lays out time, date and battery text inside container, whose order depends on category.
 * spacerView in rootLayout is anchored to the left or right edge.
 */
class EdgeClockView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs, 0) {

    private var is24: Boolean = false
    var category: Int = 0
    lateinit var mTime: Calendar

    private val rootLayout: ConstraintLayout
    private val container: LinearLayout?
    private val spacerView: View

    var timeTextview: TextView? = null
    var dateTextview: TextView? = null
    var batteryTextview: TextView? = null

    var firstCLickTime: Long = 0L

    var battery_color: Int = -1
    var battery_textview_fontfamily: Int = 2131296367
    var date_textview_fontfamily: Int = 0
    var time_textview_fontfamily: Int = 0

    var battery_textview_textsize: Float = 30f
    var date_textview_textsize: Float = 30f
    var time_textview_textsize: Float = 30f

    var time_color: Int = 0
    var time_textview_backgroundcolor: Int = 0
    var time_textview_backgroundresource: Int = 0

    var date_color: Int = 0
    var date_textview_backgroundcolor: Int = 0
    var date_textview_backgroundresource: Int = 0

    var battery_textview_backgroundcolor: Int = 0
    var battery_textview_backgroundresource: Int = 0

    var mydateFormat: String = "dd MMMM,"
    var dateFormattemp: String = ""

    var showBatteryPercentage: Boolean = true

    private var leftEdge: Boolean = true

    /** True while the clock sits on the right edge (the position sheet's second segment). */
    val alternatePosition: Boolean
        get() = !leftEdge

    private val bm: BatteryManager by lazy {
        context.getSystemService(Context.BATTERY_SERVICE) as BatteryManager
    }

    /**
     * This is the only place the class reads the battery capacity, and it runs once at
     * construction before the init block. setTime shows whatever bp holds, so the percentage stays
     * at the construction value unless bp is assigned from outside.
     */
    var bp: Int = bm.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)

    init {
        // If the id is null, Calendar.getInstance() uses the default zone anyway, so both branches
        // give the same zone.
        val tzId = TimeZone.getDefault().id
        mTime = if (tzId != null) {
            Calendar.getInstance(TimeZone.getTimeZone(tzId))
        } else {
            Calendar.getInstance()
        }

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.EdgeClockView, 0, 0)
        // Each index refers to a position in R.styleable.EdgeClockView, so reordering that
        // array changes which attribute is read. getDimension returns pixels, and the 5f fallback
        // is raw pixels.
        time_color = typedArray.getColor(5, -0xff0100)
        time_textview_backgroundcolor = typedArray.getColor(6, -0x1000000)
        time_textview_backgroundresource = typedArray.getResourceId(7, 0)
        time_textview_textsize = typedArray.getDimension(8, 5f)
        time_textview_fontfamily = typedArray.getResourceId(9, 2131296264)

        date_color = typedArray.getColor(4, -0xff0100)
        date_textview_backgroundcolor = typedArray.getColor(0, -0x1000000)
        date_textview_backgroundresource = typedArray.getResourceId(3, 0)
        date_textview_textsize = typedArray.getDimension(1, 5f)
        date_textview_fontfamily = typedArray.getResourceId(2, 2131296264)
        // The recycle call must come after the last read. Reading from the array after recycle is
        // not allowed.
        typedArray.recycle()

        // Passing this as the root attaches the inflated children to this view, and the
        // findViewById calls below depend on that.
        LayoutInflater.from(getContext()).inflate(2131558602, this)
        container = findViewById(R.id.layoutContainer)
        rootLayout = findViewById(R.id.rootLayout)
        spacerView = findViewById(R.id.spacerView)

        timeTextview = findViewById(R.id.timeStClock)
        dateTextview = findViewById(R.id.dateTvStClock)
        batteryTextview = findViewById(R.id.battery_level)

        // is24 is still false here, so the first text uses the 12-hour pattern until set24 or
        // setTime(true) is called.
        setTime(is24)

        // category is 0 at this point, so the when in applyStyle matches no branch. The children
        // keep their inflated order, and only backgrounds, colors, sizes and fonts are applied.
        applyStyle(category, time_color, time_textview_backgroundcolor, time_textview_backgroundresource, time_textview_textsize, time_textview_fontfamily, date_color, date_textview_backgroundcolor, date_textview_backgroundresource, date_textview_textsize, date_textview_fontfamily, modeOneEnabled, modeTwoEnabled)
        setBatteryVisibility(showBatteryPercentage)

        // This refresh runs once, one second after construction, and does not repeat. It rebuilds
        // mTime from the default zone current at that moment, so a zone change made after
        // construction is picked up here. The posted runnable holds this view for that second.
        Handler(Looper.getMainLooper()).postDelayed({
            val zoneId = TimeZone.getDefault().id
            mTime = if (zoneId != null) {
                Calendar.getInstance(TimeZone.getTimeZone(zoneId))
            } else {
                Calendar.getInstance()
            }
            setTime(is24)
        }, 1000L)
    }

    /**
     * The resource is applied first and the color second, so a nonzero color overrides a nonzero
     * resource. Passing both as 0 removes the background.
     */
    fun setBatteryBackground(backgroundColor: Int, backgroundResource: Int) {
        Log.i("dscdscdcdscds", "setTimeBackground: ")
        if (backgroundResource != 0) {
            batteryTextview?.setBackgroundResource(backgroundResource)
            battery_textview_backgroundresource = backgroundResource
            battery_textview_backgroundcolor = 0
        }
        if (backgroundColor != 0) {
            batteryTextview?.setBackgroundColor(backgroundColor)
            battery_textview_backgroundcolor = backgroundColor
            battery_textview_backgroundresource = 0
        }
        if (backgroundColor == 0 && backgroundResource == 0) {
            batteryTextview?.setBackgroundResource(0)
            battery_textview_backgroundcolor = 0
            battery_textview_backgroundresource = 0
        }
        invalidate()
    }

    /**
     * Categories 1, 2 and 3 reorder the container children: 1 gives time, date, battery; 2 gives
     * date, time, battery; 3 gives battery, date, time. Any other value leaves the order
     * unchanged. For sizes, mode1 reads ClockSettings and mode2 reads ClockSettingsDefaults, and
     * mode1 takes precedence if both are true. With neither mode, every view gets wrap_content. A
     * stored width of 0 skips that view, leaving its current params, height included.
     */
    fun applyStyle(newCategory: Int, newTimeColor: Int, newTimeBackgroundColor: Int, newTimeBackgroundResource: Int, newTimeTextSize: Float, newTimeFontFamily: Int, newDateColor: Int, newDateBackgroundColor: Int, newDateBackgroundResource: Int, newDateTextSize: Float, newDateFontFamily: Int, mode1: Boolean, mode2: Boolean) {
        when (newCategory) {
            1 -> {
                Log.i("edgeclockissue", "cateroy 1")
                container?.removeViewAt(0)
                container?.removeViewAt(1)
                // removeAllViews empties whatever is left, so the three addView calls below start
                // from an empty container and indices 0, 1 and 2 are valid in that order.
                container?.removeAllViews()

                container?.addView(timeTextview, 0)
                container?.addView(dateTextview, 1)
                container?.addView(batteryTextview, 2)

                if (mode1) {
                    var lp: LinearLayout.LayoutParams
                    var lp2: LinearLayout.LayoutParams
                    if (ClockSettings.dateWidth != 0) {
                        // The cast throws if dateTextview is null or its params are not
                        // LinearLayout.LayoutParams. The same holds for every cast of this form
                        // below.
                        lp = dateTextview?.layoutParams as LinearLayout.LayoutParams
                        lp.width = ClockSettings.dateWidth
                        lp.height = ClockSettings.dateHeight
                        dateTextview?.layoutParams = lp

                        Log.i("edge2", "inner if edgdatewidth=" + ClockSettings.dateWidth)
                        Log.i("edge2", " inner if edgeclcok view width=" + dateTextview!!.width)
                    }
                    if (ClockSettings.timeWidth != 0) {
                        lp2 = timeTextview?.layoutParams as LinearLayout.LayoutParams
                        lp2.width = ClockSettings.timeWidth
                        lp2.height = ClockSettings.timeHeight
                        timeTextview?.layoutParams = lp2
                    }
                    // The battery view is only resized while it is shown. A hidden battery view
                    // keeps whatever params it had.
                    if (showBatteryPercentage) {
                        val lp3: LinearLayout.LayoutParams
                        if (ClockSettings.batteryWidth != 0) {
                            lp3 = batteryTextview?.layoutParams as LinearLayout.LayoutParams
                            lp3.width = ClockSettings.batteryWidth
                            lp3.height = ClockSettings.batteryHeight
                            batteryTextview?.layoutParams = lp3
                        } else {
                            lp3 = batteryTextview?.layoutParams as LinearLayout.LayoutParams
                            lp3.width = LinearLayout.LayoutParams.WRAP_CONTENT
                            lp3.height = LinearLayout.LayoutParams.WRAP_CONTENT
                            batteryTextview?.layoutParams = lp3
                        }
                    }
                } else if (mode2) {
                    var lp: LinearLayout.LayoutParams
                    var lp2: LinearLayout.LayoutParams
                    if (ClockSettingsDefaults.dateWidth != 0) {
                        lp = dateTextview?.layoutParams as LinearLayout.LayoutParams
                        lp.width = ClockSettingsDefaults.dateWidth
                        lp.height = ClockSettingsDefaults.dateHeight
                        dateTextview?.layoutParams = lp

                        Log.i("edge2", "inner if edgdatewidth=" + ClockSettingsDefaults.dateWidth)
                        Log.i("edge2", " inner if edgeclcok view width=" + dateTextview!!.width)
                    }
                    if (ClockSettingsDefaults.timeWidth != 0) {
                        lp2 = timeTextview?.layoutParams as LinearLayout.LayoutParams
                        lp2.width = ClockSettingsDefaults.timeWidth
                        lp2.height = ClockSettingsDefaults.timeHeight
                        timeTextview?.layoutParams = lp2
                    }
                    if (showBatteryPercentage) {
                        val lp3: LinearLayout.LayoutParams
                        if (ClockSettingsDefaults.batteryWidth != 0) {
                            lp3 = batteryTextview?.layoutParams as LinearLayout.LayoutParams
                            lp3.width = ClockSettingsDefaults.batteryWidth
                            lp3.height = ClockSettingsDefaults.batteryHeight
                            batteryTextview?.layoutParams = lp3
                        } else {
                            lp3 = batteryTextview?.layoutParams as LinearLayout.LayoutParams
                            lp3.width = LinearLayout.LayoutParams.WRAP_CONTENT
                            lp3.height = LinearLayout.LayoutParams.WRAP_CONTENT
                            batteryTextview?.layoutParams = lp3
                        }
                    }
                } else {
                    var lp = dateTextview?.layoutParams as LinearLayout.LayoutParams
                    lp.width = LinearLayout.LayoutParams.WRAP_CONTENT
                    lp.height = LinearLayout.LayoutParams.WRAP_CONTENT
                    dateTextview?.layoutParams = lp
                    Log.i("edge2", "else not for wallpaer")

                    val lp2 = timeTextview?.layoutParams as LinearLayout.LayoutParams
                    lp2.width = LinearLayout.LayoutParams.WRAP_CONTENT
                    lp2.height = LinearLayout.LayoutParams.WRAP_CONTENT
                    timeTextview?.layoutParams = lp2

                    if (showBatteryPercentage) {
                        val lp3 = batteryTextview?.layoutParams as LinearLayout.LayoutParams
                        lp3.width = LinearLayout.LayoutParams.WRAP_CONTENT
                        lp3.height = LinearLayout.LayoutParams.WRAP_CONTENT
                        batteryTextview?.layoutParams = lp3
                    }
                }
            }
            2 -> {
                Log.i("edgeclockissue", "cateroy 2")
                container?.removeViewAt(0)
                container?.removeViewAt(1)
                container?.removeAllViews()

                container?.addView(dateTextview, 0)
                container?.addView(timeTextview, 1)
                container?.addView(batteryTextview, 2)

                if (mode1) {
                    var lp: LinearLayout.LayoutParams
                    var lp2: LinearLayout.LayoutParams
                    if (ClockSettings.dateWidth != 0) {
                        lp = dateTextview?.layoutParams as LinearLayout.LayoutParams
                        lp.width = ClockSettings.dateWidth
                        lp.height = ClockSettings.dateHeight
                        dateTextview?.layoutParams = lp

                        Log.i("edge2", "inner if edgdatewidth=" + ClockSettings.dateWidth)
                        Log.i("edge2", " inner if edgeclcok view width=" + dateTextview!!.width)
                    }
                    if (ClockSettings.timeWidth != 0) {
                        lp2 = timeTextview?.layoutParams as LinearLayout.LayoutParams
                        lp2.width = ClockSettings.timeWidth
                        lp2.height = ClockSettings.timeHeight
                        timeTextview?.layoutParams = lp2
                    }
                    if (showBatteryPercentage) {
                        val lp3: LinearLayout.LayoutParams
                        if (ClockSettings.batteryWidth != 0) {
                            lp3 = batteryTextview?.layoutParams as LinearLayout.LayoutParams
                            lp3.width = ClockSettings.batteryWidth
                            lp3.height = ClockSettings.batteryHeight
                            batteryTextview?.layoutParams = lp3
                        } else {
                            lp3 = batteryTextview?.layoutParams as LinearLayout.LayoutParams
                            lp3.width = LinearLayout.LayoutParams.WRAP_CONTENT
                            lp3.height = LinearLayout.LayoutParams.WRAP_CONTENT
                            batteryTextview?.layoutParams = lp3
                        }
                    }
                } else if (mode2) {
                    var lp: LinearLayout.LayoutParams
                    var lp2: LinearLayout.LayoutParams
                    if (ClockSettingsDefaults.dateWidth != 0) {
                        lp = dateTextview?.layoutParams as LinearLayout.LayoutParams
                        lp.width = ClockSettingsDefaults.dateWidth
                        lp.height = ClockSettingsDefaults.dateHeight
                        dateTextview?.layoutParams = lp

                        Log.i("edge2", "inner if edgdatewidth=" + ClockSettingsDefaults.dateWidth)
                        Log.i("edge2", " inner if edgeclcok view width=" + dateTextview!!.width)
                    }
                    if (ClockSettingsDefaults.timeWidth != 0) {
                        lp2 = timeTextview?.layoutParams as LinearLayout.LayoutParams
                        lp2.width = ClockSettingsDefaults.timeWidth
                        lp2.height = ClockSettingsDefaults.timeHeight
                        timeTextview?.layoutParams = lp2
                    }
                    if (showBatteryPercentage) {
                        val lp3: LinearLayout.LayoutParams
                        if (ClockSettingsDefaults.batteryWidth != 0) {
                            lp3 = batteryTextview?.layoutParams as LinearLayout.LayoutParams
                            lp3.width = ClockSettingsDefaults.batteryWidth
                            lp3.height = ClockSettingsDefaults.batteryHeight
                            batteryTextview?.layoutParams = lp3
                        } else {
                            lp3 = batteryTextview?.layoutParams as LinearLayout.LayoutParams
                            lp3.width = LinearLayout.LayoutParams.WRAP_CONTENT
                            lp3.height = LinearLayout.LayoutParams.WRAP_CONTENT
                            batteryTextview?.layoutParams = lp3
                        }
                    }
                } else {
                    var lp = dateTextview?.layoutParams as LinearLayout.LayoutParams
                    lp.width = LinearLayout.LayoutParams.WRAP_CONTENT
                    lp.height = LinearLayout.LayoutParams.WRAP_CONTENT
                    dateTextview?.layoutParams = lp
                    Log.i("edge2", "else not for wallpaer")

                    val lp2 = timeTextview?.layoutParams as LinearLayout.LayoutParams
                    lp2.width = LinearLayout.LayoutParams.WRAP_CONTENT
                    lp2.height = LinearLayout.LayoutParams.WRAP_CONTENT
                    timeTextview?.layoutParams = lp2

                    if (showBatteryPercentage) {
                        val lp3 = batteryTextview?.layoutParams as LinearLayout.LayoutParams
                        lp3.width = LinearLayout.LayoutParams.WRAP_CONTENT
                        lp3.height = LinearLayout.LayoutParams.WRAP_CONTENT
                        batteryTextview?.layoutParams = lp3
                    }
                }
            }
            3 -> {
                container?.removeViewAt(0)
                container?.removeViewAt(1)
                container?.removeAllViews()

                container?.addView(batteryTextview, 0)
                container?.addView(dateTextview, 1)
                container?.addView(timeTextview, 2)

                if (mode1) {
                    var lp: LinearLayout.LayoutParams
                    var lp2: LinearLayout.LayoutParams
                    if (ClockSettings.dateWidth != 0) {
                        lp = dateTextview?.layoutParams as LinearLayout.LayoutParams
                        lp.width = ClockSettings.dateWidth
                        lp.height = ClockSettings.dateHeight
                        dateTextview?.layoutParams = lp

                        Log.i("edge2", "inner if edgdatewidth=" + ClockSettings.dateWidth)
                        Log.i("edge2", " inner if edgeclcok view width=" + dateTextview!!.width)
                    }
                    if (ClockSettings.timeWidth != 0) {
                        lp2 = timeTextview?.layoutParams as LinearLayout.LayoutParams
                        lp2.width = ClockSettings.timeWidth
                        lp2.height = ClockSettings.timeHeight
                        timeTextview?.layoutParams = lp2
                    }
                    if (showBatteryPercentage) {
                        val lp3: LinearLayout.LayoutParams
                        if (ClockSettings.batteryWidth != 0) {
                            lp3 = batteryTextview?.layoutParams as LinearLayout.LayoutParams
                            lp3.width = ClockSettings.batteryWidth
                            lp3.height = ClockSettings.batteryHeight
                            batteryTextview?.layoutParams = lp3
                        } else {
                            lp3 = batteryTextview?.layoutParams as LinearLayout.LayoutParams
                            lp3.width = LinearLayout.LayoutParams.WRAP_CONTENT
                            lp3.height = LinearLayout.LayoutParams.WRAP_CONTENT
                            batteryTextview?.layoutParams = lp3
                        }
                    }
                } else if (mode2) {
                    var lp: LinearLayout.LayoutParams
                    var lp2: LinearLayout.LayoutParams
                    if (ClockSettingsDefaults.dateWidth != 0) {
                        lp = dateTextview?.layoutParams as LinearLayout.LayoutParams
                        lp.width = ClockSettingsDefaults.dateWidth
                        lp.height = ClockSettingsDefaults.dateHeight
                        dateTextview?.layoutParams = lp

                        Log.i("edge2", "inner if edgdatewidth=" + ClockSettingsDefaults.dateWidth)
                        Log.i("edge2", " inner if edgeclcok view width=" + dateTextview!!.width)
                    }
                    if (ClockSettingsDefaults.timeWidth != 0) {
                        lp2 = timeTextview?.layoutParams as LinearLayout.LayoutParams
                        lp2.width = ClockSettingsDefaults.timeWidth
                        lp2.height = ClockSettingsDefaults.timeHeight
                        timeTextview?.layoutParams = lp2
                    }
                    if (showBatteryPercentage) {
                        val lp3: LinearLayout.LayoutParams
                        if (ClockSettingsDefaults.batteryWidth != 0) {
                            lp3 = batteryTextview?.layoutParams as LinearLayout.LayoutParams
                            lp3.width = ClockSettingsDefaults.batteryWidth
                            lp3.height = ClockSettingsDefaults.batteryHeight
                            batteryTextview?.layoutParams = lp3
                        } else {
                            lp3 = batteryTextview?.layoutParams as LinearLayout.LayoutParams
                            lp3.width = LinearLayout.LayoutParams.WRAP_CONTENT
                            lp3.height = LinearLayout.LayoutParams.WRAP_CONTENT
                            batteryTextview?.layoutParams = lp3
                        }
                    }
                } else {
                    var lp = dateTextview?.layoutParams as LinearLayout.LayoutParams
                    lp.width = LinearLayout.LayoutParams.WRAP_CONTENT
                    lp.height = LinearLayout.LayoutParams.WRAP_CONTENT
                    dateTextview?.layoutParams = lp
                    Log.i("edge2", "else not for wallpaer")

                    val lp2 = timeTextview?.layoutParams as LinearLayout.LayoutParams
                    lp2.width = LinearLayout.LayoutParams.WRAP_CONTENT
                    lp2.height = LinearLayout.LayoutParams.WRAP_CONTENT
                    timeTextview?.layoutParams = lp2

                    if (showBatteryPercentage) {
                        val lp3 = batteryTextview?.layoutParams as LinearLayout.LayoutParams
                        lp3.width = LinearLayout.LayoutParams.WRAP_CONTENT
                        lp3.height = LinearLayout.LayoutParams.WRAP_CONTENT
                        batteryTextview?.layoutParams = lp3
                    }
                }
            }
        }

        category = newCategory

        // Time background
        Log.i("dscdscdcdscds", "setTimeBackground: ")
        // The resource is applied before the color, so when both are nonzero the color wins and
        // the stored resource is reset to 0. For example, resource R with color 0xFF000000 ends
        // with a black background and time_textview_backgroundresource = 0. When both are zero,
        // the background is cleared.
        if (newTimeBackgroundResource != 0) {
            timeTextview?.setBackgroundResource(newTimeBackgroundResource)
            time_textview_backgroundresource = newTimeBackgroundResource
            time_textview_backgroundcolor = 0
        }
        if (newTimeBackgroundColor != 0) {
            timeTextview?.setBackgroundColor(newTimeBackgroundColor)
            time_textview_backgroundcolor = newTimeBackgroundColor
            time_textview_backgroundresource = 0
        }
        if (newTimeBackgroundColor == 0 && newTimeBackgroundResource == 0) {
            timeTextview?.setBackgroundResource(0)
            time_textview_backgroundcolor = 0
            time_textview_backgroundresource = 0
        }

        setTimeColor(newTimeColor)
        // All three text views get a fixed 23dp. The argument is only recorded in
        // time_textview_textsize.
        setTextviewsFontsize(newTimeTextSize)
        setTimeFontname(newTimeFontFamily)

        // Date background
        if (newDateBackgroundColor != 0) {
            dateTextview?.setBackgroundColor(newDateBackgroundColor)
            date_textview_backgroundcolor = newDateBackgroundColor
            date_textview_backgroundresource = 0
        }
        if (newDateBackgroundResource != 0) {
            dateTextview?.setBackgroundResource(newDateBackgroundResource)
            date_textview_backgroundresource = newDateBackgroundResource
            date_textview_backgroundcolor = 0
        }
        if (newDateBackgroundColor == 0 && newDateBackgroundResource == 0) {
            dateTextview?.setBackgroundResource(0)
            date_textview_backgroundcolor = 0
            date_textview_backgroundresource = 0
        }

        setDateColor(newDateColor)
        setDateFontsize(newDateTextSize)
        setDateFontname(newDateFontFamily)

        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun onLayout(changed: Boolean, l: Int, top: Int, r: Int, b: Int) {
        super.onLayout(changed, l, top, r, b)
    }

    /**
     * This only records the flag. The displayed time changes at the next setTime call, for example
     * through setDateFormat or the delayed refresh.
     */
    fun set24(flag: Boolean) {
        is24 = flag
    }

    /**
     * This only records the flag. The layout moves only through alignLeftEdge or alignRightEdge.
     */
    fun setLeftEdge(left: Boolean) {
        leftEdge = left
    }

    /**
     * The anchor that alignRightEdge connects is cleared first, so the spacer is tied to only one
     * side of rootLayout, with a margin of 10. The constraints are copied from rootLayout so the
     * others are kept.
     */
    fun alignLeftEdge() {
        val set = ConstraintSet()
        set.clone(rootLayout)
        set.clear(R.id.spacerView, 7)
        set.connect(R.id.spacerView, 6, R.id.rootLayout, 6, 10)
        set.applyTo(rootLayout)
        leftEdge = true
        invalidate()
    }

    /**
     * This mirrors alignLeftEdge, clearing the anchor that alignLeftEdge connects before attaching
     * the other side.
     */
    fun alignRightEdge() {
        val set = ConstraintSet()
        set.clone(rootLayout)
        set.clear(R.id.spacerView, 6)
        set.connect(R.id.spacerView, 7, R.id.rootLayout, 7, 10)
        set.applyTo(rootLayout)
        leftEdge = false
        invalidate()
    }

    fun setTimeColor(color: Int) {
        timeTextview?.setTextColor(color)
        time_color = color
    }

    fun setDateColor(color: Int) {
        dateTextview?.setTextColor(color)
        date_color = color
    }

    fun setBatteryFontsize(size: Float) {}

    fun setDateFontsize(size: Float) {}

    fun setTimeSpeech(enabled: Boolean) {}

    fun setBatteryColor(color: Int) {
        batteryTextview?.setTextColor(color)
        battery_color = color

        val color2 = ColorStateList.valueOf(color)
        val textView = batteryTextview!!
        TextViewCompat.setCompoundDrawableTintList(textView, color2)
    }

    fun setBatteryFontname(family: Int) {
        val typeface: Typeface? = ResourcesCompat.getFont(context, family)
        batteryTextview?.typeface = typeface
        battery_textview_fontfamily = family
        invalidate()
    }

    fun setTimeFontname(family: Int) {
        val typeface: Typeface? = ResourcesCompat.getFont(context, family)
        timeTextview?.typeface = typeface
        time_textview_fontfamily = family
    }

    fun setDateFontname(family: Int) {
        val typeface: Typeface? = ResourcesCompat.getFont(context, family)
        dateTextview?.typeface = typeface
        date_textview_fontfamily = family
    }

    /**
     * A null argument is stored as the text "null", not as an empty string, so the dd-MMM-yyyy
     * fallback in setTime does not apply to it.
     */
    fun setDateFormat(format: String?) {
        mydateFormat = format.toString()
        setTime(is24)
        invalidate()
    }

    fun setTextviewsFontsize(size: Float) {
        timeTextview?.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 23f)
        dateTextview?.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 23f)
        batteryTextview?.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 23f)
        invalidate()
        Log.i("asdadad", size.toString())
        time_textview_textsize = size
    }

    /**
     * GONE removes the view from layout entirely. The flag also decides whether applyStyle and
     * setTime resize the battery view.
     */
    fun setBatteryVisibility(visible: Boolean) {
        if (visible) {
            batteryTextview?.visibility = View.VISIBLE
            showBatteryPercentage = true
        } else {
            batteryTextview?.visibility = View.GONE
            showBatteryPercentage = false
        }
        invalidate()
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
    }

    fun setTime(is24: Boolean) {
        Log.i("settime", "time")
        // The zone of mTime is fixed when it is built. Only the instant is refreshed here.
        mTime.timeInMillis = System.currentTimeMillis()
        if (is24) {
            timeTextview?.text = DateFormat.format("HH:mm", mTime).toString().uppercase()
            this.is24 = true
        } else {
            // The am/pm marker is uppercased along with the digits, so 13:05 shows as "01:05 PM".
            timeTextview?.text = DateFormat.format("hh:mm a", mTime).toString().uppercase()
            this.is24 = false
        }
        dateTextview?.text = ""
        dateTextview?.let {
            val millis = mTime.timeInMillis
            // The labels use DD and YYYY, which SimpleDateFormat reads as day-of-year and
            // week-year, so each label is rewritten to dd and yyyy. The one-field patterns are
            // padded with a space on each side. Any text not listed is used as the pattern itself.
            dateFormattemp = when (mydateFormat) {
                "MM" -> " MM "
                "dd" -> " dd "
                "EEEE" -> " EEEE "
                "yyyy" -> " yyyy "
                "MM YYYY" -> "MM yyyy"
                "DD YYYY" -> "dd yyyy"
                "Day, DD MM" -> "EEEE, dd  MM"
                "Day, MM YYYY" -> "EEEE, MM  yyyy"
                "Day, DD MM YYYY" -> "EEEE, dd  MM  yyyy"
                "Day, DD YYYY" -> "EEEE, dd  yyyy"
                else -> mydateFormat
            }
            Log.i("analog", "dateFormattemp=$dateFormattemp dateFormat=$mydateFormat")
            // An empty format falls back to the fixed day-month-year pattern.
            // SimpleDateFormat.format accepts the Long and treats it as epoch milliseconds,
            // formatted in the default locale and zone.
            val text = if (mydateFormat != "") {
                SimpleDateFormat(dateFormattemp).format(millis)
            } else {
                SimpleDateFormat("dd-MMM-yyyy").format(millis)
            }
            it.text = text
        }

        batteryTextview?.text = "$bp%"
        // Values outside 0..100 match no branch. The text still shows the number, for example
        // "-1%", but the drawable set by an earlier call stays in place.
        when (bp) {
            in 0..10 -> batteryTextview?.setCompoundDrawablesWithIntrinsicBounds(0, 0, 2131233038, 0)
            in 11..20 -> batteryTextview?.setCompoundDrawablesWithIntrinsicBounds(0, 0, 2131233039, 0)
            in 21..45 -> batteryTextview?.setCompoundDrawablesWithIntrinsicBounds(0, 0, 2131233040, 0)
            in 46..50 -> batteryTextview?.setCompoundDrawablesWithIntrinsicBounds(0, 0, 2131233041, 0)
            in 51..80 -> batteryTextview?.setCompoundDrawablesWithIntrinsicBounds(0, 0, 2131233042, 0)
            in 81..99 -> batteryTextview?.setCompoundDrawablesWithIntrinsicBounds(0, 0, 2131233043, 0)
            100 -> batteryTextview?.setCompoundDrawablesWithIntrinsicBounds(0, 0, 2131233044, 0)
        }

        // Sizes are reapplied on every tick using the same rules as applyStyle. The choice between
        // modes comes from the shared companion flags, not from arguments, so changing a flag
        // takes effect at the next setTime.
        if (modeOneEnabled) {
            var lp: LinearLayout.LayoutParams
            if (ClockSettings.dateWidth != 0) {
                lp = dateTextview?.layoutParams as LinearLayout.LayoutParams
                lp.width = ClockSettings.dateWidth
                lp.height = ClockSettings.dateHeight
                dateTextview?.layoutParams = lp
            }
            if (ClockSettings.timeWidth != 0) {
                val lp3 = timeTextview?.layoutParams as LinearLayout.LayoutParams
                lp3.width = ClockSettings.timeWidth
                lp3.height = ClockSettings.timeHeight
                timeTextview?.layoutParams = lp3
            }
            if (showBatteryPercentage) {
                val lp4: LinearLayout.LayoutParams
                if (ClockSettings.batteryWidth != 0) {
                    lp4 = (batteryTextview?.layoutParams as LinearLayout.LayoutParams)
                    lp4.width = ClockSettings.batteryWidth
                    lp4.height = ClockSettings.batteryHeight
                    batteryTextview?.layoutParams = lp4
                } else {
                    lp4 = (batteryTextview?.layoutParams as LinearLayout.LayoutParams)
                    lp4.width = LinearLayout.LayoutParams.WRAP_CONTENT
                    lp4.height = LinearLayout.LayoutParams.WRAP_CONTENT
                    batteryTextview?.layoutParams = lp4
                }
            }
        } else if (modeTwoEnabled) {
            var lp: LinearLayout.LayoutParams
            var lp2: LinearLayout.LayoutParams
            if (ClockSettingsDefaults.dateWidth != 0) {
                lp = dateTextview?.layoutParams as LinearLayout.LayoutParams
                lp.width = ClockSettingsDefaults.dateWidth
                lp.height = ClockSettingsDefaults.dateHeight
                dateTextview?.layoutParams = lp

                Log.i("edge2", "inner if edgdatewidth=" + ClockSettingsDefaults.dateWidth)
                Log.i("edge2", " inner if edgeclcok view width=" + dateTextview!!.width)
            }
            if (ClockSettingsDefaults.timeWidth != 0) {
                lp2 = timeTextview?.layoutParams as LinearLayout.LayoutParams
                lp2.width = ClockSettingsDefaults.timeWidth
                lp2.height = ClockSettingsDefaults.timeHeight
                timeTextview?.layoutParams = lp2
            }
            if (showBatteryPercentage) {
                val lp3: LinearLayout.LayoutParams
                if (ClockSettingsDefaults.batteryWidth != 0) {
                    lp3 = batteryTextview?.layoutParams as LinearLayout.LayoutParams
                    lp3.width = ClockSettingsDefaults.batteryWidth
                    lp3.height = ClockSettingsDefaults.batteryHeight
                    batteryTextview?.layoutParams = lp3
                } else {
                    lp3 = batteryTextview?.layoutParams as LinearLayout.LayoutParams
                    lp3.width = LinearLayout.LayoutParams.WRAP_CONTENT
                    lp3.height = LinearLayout.LayoutParams.WRAP_CONTENT
                    batteryTextview?.layoutParams = lp3
                }
            }
        } else {
            var lp5 = dateTextview?.layoutParams as LinearLayout.LayoutParams
            lp5.width = LinearLayout.LayoutParams.WRAP_CONTENT
            lp5.height = LinearLayout.LayoutParams.WRAP_CONTENT
            dateTextview?.layoutParams = lp5
            Log.i("edge2", "else not for wallpaer")

            val lp6 = timeTextview?.layoutParams as LinearLayout.LayoutParams
            lp6.width = LinearLayout.LayoutParams.WRAP_CONTENT
            lp6.height = LinearLayout.LayoutParams.WRAP_CONTENT
            timeTextview?.layoutParams = lp6

            if (showBatteryPercentage) {
                val lp7 = batteryTextview?.layoutParams as LinearLayout.LayoutParams
                lp7.width = LinearLayout.LayoutParams.WRAP_CONTENT
                lp7.height = LinearLayout.LayoutParams.WRAP_CONTENT
                batteryTextview?.layoutParams = lp7
            }
        }
        invalidate()
    }

    /**
     * These flags are shared by every EdgeClockView in the process. When both are true,
     * modeOneEnabled wins in applyStyle and in setTime.
     */
    companion object {
        // Select which settings source supplies the fixed text view sizes.
        @JvmField
        var modeOneEnabled: Boolean = false

        @JvmField
        var modeTwoEnabled: Boolean = false

        // Set while the preview's clock is being dragged or pinch-scaled; the customisation screen
        // clears both on resume.
        @JvmField
        var isDragging: Boolean = false

        @JvmField
        var isScaling: Boolean = false
    }
}
