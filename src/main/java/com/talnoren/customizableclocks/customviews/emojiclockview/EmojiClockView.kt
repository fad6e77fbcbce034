/*
 * A compound LinearLayout that inflates an emoji clock layout and shows hour, minute, second,
 * AM/PM, date and battery level in their own text views, with two image views for decoration. The
 * constructor reads XML attributes, inflates the layout, looks up the child views, rearranges
 * constraints for category 2, then fills the text with setTime and applies colours and images with
 * setClockStyle. Each setter changes the child views and stores its value in a matching field,
 * which the read-only properties at the end return. The text only changes when setTime runs;
 * scheduleRefresh posts a redraw one second later but does not call setTime.
 */
package com.talnoren.customizableclocks.customviews.emojiclockview

import app.fonts.FontLoader
import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.drawable.GradientDrawable
import android.os.BatteryManager
import android.os.Handler
import android.os.Looper
import android.text.format.DateFormat
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.widget.TextViewCompat
import com.talnoren.customizableclocks.R
import androidx.core.content.res.ResourcesCompat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

class EmojiClockView(context: Context,  attrs: AttributeSet? ) :
    LinearLayout(context,attrs,0) {
    /**
     * Category 2 moves the clock, the is24h_textview image and the date into a top-to-bottom
     * chain; any other value leaves the inflated constraints as they are.
     */
    var category = 1
    var emoji = 2131234759
    /**
     * A display key looked up in setTime's when block. A string with no matching key is used
     * directly as the SimpleDateFormat pattern.
     */
    var mydateFormat: String? = "dd-MMM-yyyy"
    /**
     * The pattern setTime resolved from mydateFormat on its last run.
     */
    var dateFormattemp= ""
    var time_textview_fontfamily = 0
    var date_textview_fontfamily = com.talnoren.customizableclocks.R.font.lexend_bold
    var battery_textview_fontfamily = com.talnoren.customizableclocks.R.font.lexend_bold
    var time_textview_textsize = 20f
    var date_textview_textsize = 20f
    var battery_textview_textsize = 10f
    var boxes_size = 100f
    /**
     * Corner radius in units of the dp_1 dimension; setCornerRadius multiplies it by that
     * dimension's pixel size.
     */
    var timeCorners = 6f
    var outerBoxCorner = 0f
    /**
     * Stroke width in whole pixels for the outer box outline; setOuterBoxCorners reuses it when it
     * rebuilds the outline.
     */
    var outerBoxStroke = 12
    var emojiGifWidth = 0f
    var time_color = 0
    var time_textview_backgroundcolor = 0
    var date_color = 0
    /**
     * -1 is the ARGB int for opaque white, the same as Color.WHITE.
     */
    var battery_color = -1
    var circle_color  = 0
    var firstCLickTime=0L
    /**
     * One Calendar reused for every update; setTime resets its millis to the current time before
     * it formats anything.
     */
    lateinit var mTime: Calendar
    private var filled  = false
    private var is24  = false
    private var timeSpeech = false
    private var circle  = false
    /**
     * Always true, so scheduleRefresh always posts its delayed redraw.
     */
    private val ok = true
    var showBatteryPercentage = true
    /**
     * Created on first access, which happens while bp is initialised during construction.
     */
    private val bm by lazy {
        context.getSystemService(Context.BATTERY_SERVICE) as BatteryManager
    }

    /**
     * Read once when the view is built. setTime only displays this value and never reads the level
     * again. A value outside 0..100 matches none of the icon ranges in setTime.
     */
    var bp = bm.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)

    var paint = Paint()

    /**
     * The child views are assigned once in init after inflation. The `as TextView` and `as
     * ImageView` casts throw if an id is missing from the layout.
     */
    private val emoji_img: ImageView?
    private val time_minute: TextView?
    private val time_second: TextView?
    private val time_hour: TextView?
    private val time_ampm: TextView?
    var dateTextview: TextView? = null
    private val is24h_textview: ImageView?
    private val batteryPercentage: TextView?
    private val layoutDesignConstrant: ConstraintLayout?

    init {
        paint.isAntiAlias = true
        paint.style = Paint.Style.STROKE
        paint.color = Color.parseColor("#0068FF")

        // The calendar uses the default time zone, looked up by its id.
        val timeZone = TimeZone.getDefault().id
        mTime = if (timeZone != null)
            Calendar.getInstance(TimeZone.getTimeZone(timeZone))
        else
            Calendar.getInstance()

        // Indices 0 to 7 are positions in the EmojiClockView styleable array. Index 4 supplies
        // both the time font and the date font.
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.EmojiClockView, 0, 0)
        try {

            category = attributes.getInteger(3, 1)
            circle=attributes.getBoolean(5, false)
            emoji = attributes.getResourceId(2, 2131234759)
            time_color = attributes.getColor(6, Color.GREEN)
            time_textview_backgroundcolor = attributes.getColor(7, Color.WHITE)
            circle_color = attributes.getColor(0, Color.GREEN)
            time_textview_fontfamily = attributes.getResourceId(4, com.talnoren.customizableclocks.R.font.lexend_bold)
            date_textview_fontfamily = attributes.getResourceId(4, com.talnoren.customizableclocks.R.font.lexend_bold)
        } finally {
            // Runs in finally, so the typed array is recycled even if one of the reads throws.
            attributes.recycle()
        }

        Log.i("is24", "inintalviews")
        // Passing this as root attaches the inflated children to this layout. This must happen
        // before any findViewById below, or those lookups find nothing.
        LayoutInflater.from(context).inflate(R.layout.layout_emoji_clock, this)
        layoutDesignConstrant=  findViewById<ConstraintLayout>(R.id.constraintLayoutClock)

        emoji_img = findViewById<ImageView>(R.id.emoji)
        time_hour = findViewById<View>(R.id.time_hour) as TextView
        time_minute = findViewById<View>(R.id.time_minute) as TextView
        time_second = findViewById<View>(R.id.time_second) as TextView
        time_ampm = findViewById<View>(R.id.time_ampm) as TextView
        dateTextview = findViewById<View>(R.id.date_textview) as TextView
        is24h_textview = findViewById<View>(R.id.is24h_textview) as ImageView
        batteryPercentage = findViewById<View>(R.id.batteryPercentage) as TextView

        val clockContainer = findViewById<LinearLayout>(R.id.clockContainer)

        if(category==2)
        {
            var constraintSet = ConstraintSet()
            constraintSet.clone(layoutDesignConstrant)

            // Both vertical ends of each view are cleared before new links are made, so no old
            // constraint pulls against the new chain.
            constraintSet.clear(R.id.is24h_textview, ConstraintSet.TOP)
            constraintSet.clear(R.id.is24h_textview, ConstraintSet.BOTTOM)

            constraintSet.clear(R.id.clockContainer, ConstraintSet.TOP)
            constraintSet.clear(R.id.clockContainer, ConstraintSet.BOTTOM)

            constraintSet.clear(R.id.date_textview, ConstraintSet.TOP)
            constraintSet.clear(R.id.date_textview, ConstraintSet.BOTTOM)

            constraintSet.connect(R.id.clockContainer, ConstraintSet.TOP,
                R.id.constraintLayoutClock, ConstraintSet.TOP, 8)
            constraintSet.connect(R.id.clockContainer, ConstraintSet.BOTTOM,
                R.id.is24h_textview, ConstraintSet.TOP, 2)
            constraintSet.connect(R.id.is24h_textview, ConstraintSet.TOP,
                R.id.clockContainer, ConstraintSet.BOTTOM, 4)

            constraintSet.connect(R.id.is24h_textview, ConstraintSet.BOTTOM,
                R.id.date_textview, ConstraintSet.TOP, 4)

            constraintSet.connect(R.id.date_textview, ConstraintSet.TOP,
                R.id.is24h_textview, ConstraintSet.BOTTOM, 0)
            constraintSet.connect(R.id.date_textview, ConstraintSet.BOTTOM,
                R.id.constraintLayoutClock, ConstraintSet.BOTTOM, 0)

        // Apply constraints to layout
            constraintSet.applyTo(layoutDesignConstrant)
            invalidate()
        }

        date_color = -1
        invalidate()
        // setTime fills the text before setClockStyle applies colours. showBatteryInfo then uses
        // the field default, true, so the battery text starts visible.
        scheduleRefresh()
        setTime(is24)
        setClockStyle(category, emoji, time_textview_backgroundcolor, time_color, circle, circle_color)
        scheduleRefresh()
        showBatteryInfo(showBatteryPercentage)
        invalidate()
    }

    /**
     * Applies the layout, the is24h_textview image, box tint, text colour and the emoji_img
     * background. If circle is true, setCirclebg draws the circle image; otherwise a fixed image
     * gets the colour multiplied in. The circle and circle_color fields are stored after both
     * branches so that setFillColor(false) can rebuild the same look later.
     */
    fun setClockStyle(category: Int, emojiPath: Int, timeBackground: Int, timeColor: Int, circle: Boolean, circleColor: Int) {
        setCategoryEmoji( category )
        setEmojiPath( emojiPath )
        setTimeBackground(  timeBackground  )
        setTimeColor(   timeColor )
        if (circle) setCirclebg(circleColor) else {
            emoji_img?.setImageResource(2131234878)
            // MULTIPLY scales each pixel's colour by circleColor. White areas take the colour,
            // black and transparent areas stay as they are.
            emoji_img?.setColorFilter(circleColor, PorterDuff.Mode.MULTIPLY)
            circle_color = circleColor
            invalidate()
            scheduleRefresh()
        }
        this.circle = circle
        circle_color = circleColor
        invalidate()
        scheduleRefresh()
    }

    /**
     * When t is true, the current emoji_img image is kept and SRC_ATOP paints circle_color over
     * all of its opaque pixels. When t is false, the image is rebuilt from the circle flag, as
     * setClockStyle does. isOutlined reads the stored flag.
     */
    fun setFillColor(t: Boolean) {
        val shape = GradientDrawable()
        shape.shape = GradientDrawable.RECTANGLE
        if (t) {
            emoji_img?.setColorFilter(circle_color)
            emoji_img?.setColorFilter(circle_color, PorterDuff.Mode.SRC_ATOP)
        } else {
            if(circle)
                setCirclebg(circle_color)
            else
            {
                val color = circle_color
                emoji_img?.setImageResource(2131234878)
                emoji_img?.setColorFilter(color, PorterDuff.Mode.MULTIPLY)
                circle_color = color
                invalidate()
                scheduleRefresh()
        }}
        this.filled = t
    }

    /**
     * Only records the flag; no view is changed.
     */
    fun setFilled(filled: Boolean) {
        this.filled = filled
    }

     /**
      * Only records the flag. It takes effect at the next setFillColor(false), and setClockStyle
      * overwrites it with its own argument.
      */
     fun set_circle(b:Boolean)
     {
         circle=b
     }

    /**
     * Builds one GradientDrawable and gives it to all four boxes, filled with the stored box
     * colour. Example: if dp_1 is 3 px, timeCorners 6 gives an 18 px radius. setTimeBackground
     * later tints this same shared drawable.
     */
    fun setCornerRadius(timeCorners: Float) {
        val dimenValue = resources.getDimensionPixelSize(com.talnoren.customizableclocks.R.dimen.dp_1)
        val shape = GradientDrawable()
        shape.shape = GradientDrawable.RECTANGLE
        shape.setColor(time_textview_backgroundcolor)
        shape.cornerRadius = dimenValue* timeCorners
        time_hour!!.setBackgroundDrawable(shape)
        time_minute!!.setBackgroundDrawable(shape)
        time_second!!.setBackgroundDrawable(shape)
        time_ampm!!.setBackgroundDrawable(shape)
        this.timeCorners=timeCorners
        scheduleRefresh()
    }

    /**
     * Replaces emoji_img's image with a white outline that has no fill, using the stored stroke
     * width and a radius scaled like setCornerRadius. This replaces any circle or fill image set
     * earlier.
     */
    fun setOuterBoxCorners(outerBoxCorner: Float) {
        val dimenValue = resources.getDimensionPixelSize(com.talnoren.customizableclocks.R.dimen.dp_1)
        val shape = GradientDrawable()
        shape.shape = GradientDrawable.RECTANGLE
        shape.setStroke(outerBoxStroke, -1)
        shape.cornerRadius = dimenValue * outerBoxCorner
        emoji_img?.setImageDrawable(shape)
        this.outerBoxCorner = outerBoxCorner
        Log.i("setOuterBoxCorners", "setOuterBoxCorners: $outerBoxStroke")
    }

    /**
     * The stroke width is truncated to whole pixels and not scaled by dp_1, so 12.9 becomes 12 px.
     * Only the radius, taken from outerBoxCorner, is scaled. The width is stored for
     * setOuterBoxCorners.
     */
    fun setOuterStroke(outerStroke: Float) {
        val dimenValue = resources.getDimensionPixelSize(com.talnoren.customizableclocks.R.dimen.dp_1)
        val shape = GradientDrawable()
        shape.shape = GradientDrawable.RECTANGLE
        shape.cornerRadius = outerBoxCorner * dimenValue
        val stroke = outerStroke.toInt()
        shape.setStroke(stroke, -1)
        emoji_img?.setImageDrawable(shape)
        outerBoxStroke = stroke
        Log.i("setOuterStroke", "setOuterStroke: $stroke")
    }

    fun setDateFontsize(dateFontsize: Float) {
    }

    /**
     * Stores the font resource id, so the current font can be read back even though the Typeface
     * itself is not kept.
     */
    fun setDateFontname(dateFontname: Int) {

        val customFont = FontLoader.loadFont(dateFontname, context)
        dateTextview?.setTypeface(customFont)
        this.date_textview_fontfamily=dateFontname
        invalidate()
        scheduleRefresh()
    }

    fun setDateColor(dateColor: Int) {
        dateTextview?.setTextColor(dateColor)
        this.date_color=dateColor
        invalidate()
        scheduleRefresh()
    }

    fun setTimeSpeech(timeSpeech: Boolean) {
        this.timeSpeech = timeSpeech
    }

    fun set24(is24: Boolean) {
        this.is24 = is24
    }

    /**
     * Colours both the percentage text and its battery icon; the tint list covers the compound
     * drawables. The `!!` throws if batteryPercentage is null.
     */
    fun setBatteryColor(batteryColor: Int) {
        batteryPercentage?.setTextColor(batteryColor)
        this.battery_color= batteryColor
        val shape = ColorStateList.valueOf(batteryColor);
        TextViewCompat.setCompoundDrawableTintList(batteryPercentage!!, shape)
        invalidate()
        scheduleRefresh()

    }
    fun setBatteryFontsize(batteryFontsize: Float) {

    }
    fun setBatteryFontname(batteryFontname: Int) {
        val customFont = FontLoader.loadFont(batteryFontname, context)
        batteryPercentage?.setTypeface(customFont)
        this.battery_textview_fontfamily=batteryFontname
        invalidate()
        scheduleRefresh()
    }

    /**
     * Each of the four boxes becomes a square of boxesSize times the dp_1 pixel size, truncated.
     * Example: 100f with dp_1 = 3 px gives 300 × 300 px. The casts require each box's parent to
     * supply LinearLayout.LayoutParams.
     */
    fun setBoxesSize(boxesSize: Float) {
        val dimenValue = resources.getDimensionPixelSize(com.talnoren.customizableclocks.R.dimen.dp_1)

        var layoutParams = time_second!!.layoutParams as LinearLayout.LayoutParams

        layoutParams?.width=(boxesSize*dimenValue).toInt()
        layoutParams?.height=(boxesSize*dimenValue).toInt()
        // Assigning layoutParams again makes the view request a new layout with the new size.
        time_second!!.layoutParams=layoutParams

        layoutParams = time_hour!!.layoutParams as LinearLayout.LayoutParams
        layoutParams?.width=(boxesSize*dimenValue).toInt()
        layoutParams?.height=(boxesSize*dimenValue).toInt()
        time_hour!!.layoutParams=layoutParams

        layoutParams = time_minute!!.layoutParams as LinearLayout.LayoutParams
        layoutParams?.width=(boxesSize*dimenValue).toInt()
        layoutParams?.height=(boxesSize*dimenValue).toInt()
        time_minute!!.layoutParams=layoutParams

        layoutParams = time_ampm!!.layoutParams as LinearLayout.LayoutParams
        layoutParams?.width=(boxesSize*dimenValue).toInt()
        layoutParams?.height=(boxesSize*dimenValue).toInt()
        time_ampm!!.layoutParams=layoutParams

        this.boxes_size=boxesSize
        invalidate()
        scheduleRefresh()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
    }

    fun setTimeFontsize(fontsize: Float) {

        resources.getDimensionPixelSize(com.talnoren.customizableclocks.R.dimen.dp_1)

    }

    /**
     * Shows a fixed circle image with the colour multiplied in, and stores the colour for
     * setFillColor.
     */
    fun setCirclebg(colorNew: Int) {
        emoji_img?.setImageResource(2131233169)
        emoji_img?.setColorFilter(colorNew, PorterDuff.Mode.MULTIPLY)
        this.circle_color = colorNew
        invalidate()
        scheduleRefresh()
    }

    /**
     * Same chain as in init, with larger gaps. Any value other than 2 leaves the current
     * constraints in place, including any set by an earlier call with 2.
     */
    fun setCategoryEmoji(category: Int) {

        if(category==2)
        {
            var constraintSet = ConstraintSet()
        constraintSet.clone(layoutDesignConstrant)

            constraintSet.clear(R.id.is24h_textview, ConstraintSet.TOP)
            constraintSet.clear(R.id.is24h_textview, ConstraintSet.BOTTOM)

            constraintSet.clear(R.id.clockContainer, ConstraintSet.TOP)
            constraintSet.clear(R.id.clockContainer, ConstraintSet.BOTTOM)

            constraintSet.clear(R.id.date_textview, ConstraintSet.TOP)
            constraintSet.clear(R.id.date_textview, ConstraintSet.BOTTOM)

            constraintSet.connect(R.id.clockContainer, ConstraintSet.TOP,
            R.id.constraintLayoutClock, ConstraintSet.TOP, 55)
            constraintSet.connect(R.id.clockContainer, ConstraintSet.BOTTOM,
            R.id.is24h_textview, ConstraintSet.TOP, 2)
            constraintSet.connect(R.id.is24h_textview, ConstraintSet.TOP,
            R.id.clockContainer, ConstraintSet.BOTTOM, 20)

            constraintSet.connect(R.id.is24h_textview, ConstraintSet.BOTTOM,
            R.id.date_textview, ConstraintSet.TOP, 3)

            constraintSet.connect(R.id.date_textview, ConstraintSet.TOP,
            R.id.is24h_textview, ConstraintSet.BOTTOM, 0)
            constraintSet.connect(R.id.date_textview, ConstraintSet.BOTTOM,
            R.id.constraintLayoutClock, ConstraintSet.BOTTOM, 0)

        // Apply constraints to layout
        constraintSet.applyTo(layoutDesignConstrant)
        invalidate()
        }

        this.category=category
        invalidate()
        scheduleRefresh()

    }

    /**
     * GONE also removes the view's space from the layout, so the neighbouring views move up.
     */
    fun showBatteryInfo( showBatteryPercentage: Boolean)
    {

        if(showBatteryPercentage)
        {
            this.showBatteryPercentage=true
            batteryPercentage?.visibility=View.VISIBLE
        }
        else
        {

            this.showBatteryPercentage=false
            batteryPercentage?.visibility=View.GONE
        }
        invalidate()
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
    }

    /**
     * Call this to update the display, since nothing else sets the text. Example: 13:05:09 shows
     * hour "01" with "PM" in 12-hour mode, or "13" with the AM/PM box hidden in 24-hour mode. The
     * is24 field follows the argument.
     */
    @SuppressLint("SimpleDateFormat")
    fun setTime(on24: Boolean) {


        mTime.timeInMillis = System.currentTimeMillis()
        if (on24) {
            time_hour?.text = DateFormat.format("HH", mTime).toString().uppercase(Locale.ROOT)
            Log.i("is24", "24 called");
            time_ampm?.visibility = View.GONE
            time_ampm?.postInvalidate()
            time_ampm?.requestLayout()
            is24=true
        } else {
            time_hour?.text = DateFormat.format("hh", mTime).toString().uppercase(Locale.ROOT)
            time_ampm?.visibility = View.VISIBLE
            time_ampm?.postInvalidate()
            time_ampm?.requestLayout()
            is24=false
            Log.i("is24", " 12 called");
        }

        time_minute?.text =
            DateFormat.format("mm", mTime).toString().uppercase(Locale.ROOT)
        time_second?.text =
            DateFormat.format("ss", mTime).toString().uppercase(Locale.ROOT)
        // The AM/PM text is set even in 24-hour mode, where its view is hidden.
        time_ampm?.text =
            DateFormat.format("a", mTime).toString().uppercase(Locale.ROOT)

        // Display keys are mapped to SimpleDateFormat patterns. For example, "Day, DD MM" becomes
        // "EEEE, dd  MM": weekday name, two spaces, day, two spaces, month number. A null format
        // falls back to "dd-MMM-yyyy".
        dateTextview?.text = mydateFormat.let {
            mTime.timeInMillis.let { it1 ->
                var showDate=""

                when(mydateFormat)
                {
                    "DD YYYY" ->
                        showDate="dd yyyy"

                    "Day, DD MM YYYY" ->
                        showDate="EEEE, dd  MM  yyyy"

                    "Day, MM YYYY" ->
                        showDate="EEEE, MM  yyyy"

                    "Day, DD YYYY" ->
                        showDate="EEEE, dd  yyyy"

                    "MM" ->
                        showDate=" MM "

                    "dd" ->
                        showDate=" dd "

                    "EEEE" ->
                        showDate=" EEEE "

                    "yyyy" ->
                        showDate=" yyyy "

                    "MM YYYY" ->
                        showDate="MM yyyy"

                    "Day, DD MM" ->
                        showDate="EEEE, dd  MM"
                    else ->
                        showDate=mydateFormat ?: "dd-MMM-yyyy"
                }

                this.dateFormattemp=showDate

                Log.i("analog", "dateFormattemp=${this.dateFormattemp} dateFormat=$mydateFormat")

                // An empty format string passes through else as an empty pattern and is replaced
                // here with "dd-MMM-yyyy". A string that isn't a valid pattern makes the
                // SimpleDateFormat constructor throw IllegalArgumentException.
                if(mydateFormat != "")
                    SimpleDateFormat(dateFormattemp).format(it1)
                else
                    SimpleDateFormat("dd-MMM-yyyy").format(it1)
            }
        }

        batteryPercentage?.text = "$bp%"

        // The ranges together cover 0 to 100 with no gaps. For example, bp 47 falls in 46..50 and
        // gets battery3, and 100 gets the loop drawable. Any other value keeps the previous icon.
        if(bp in 0..10){
            batteryPercentage?.setCompoundDrawablesWithIntrinsicBounds(0, 0, com.talnoren.customizableclocks.R.drawable.battery0, 0)
        }
        else if(bp in 11..20){
            batteryPercentage?.setCompoundDrawablesWithIntrinsicBounds(0, 0, com.talnoren.customizableclocks.R.drawable.battery1, 0)
        }
        else if(bp in 21..45){
            batteryPercentage?.setCompoundDrawablesWithIntrinsicBounds(0, 0, com.talnoren.customizableclocks.R.drawable.battery2, 0)
        }
        else if(bp in 46..50){
            batteryPercentage?.setCompoundDrawablesWithIntrinsicBounds(0, 0, com.talnoren.customizableclocks.R.drawable.battery3, 0)
        }
        else if(bp in 51..80){
            batteryPercentage?.setCompoundDrawablesWithIntrinsicBounds(0, 0, com.talnoren.customizableclocks.R.drawable.battery4, 0)
        }
        else if(bp in 81..99){
            batteryPercentage?.setCompoundDrawablesWithIntrinsicBounds(0, 0, com.talnoren.customizableclocks.R.drawable.battery5, 0)
        }
        else if(bp==100){
            batteryPercentage?.setCompoundDrawablesWithIntrinsicBounds(0, 0, com.talnoren.customizableclocks.R.drawable.loop, 0)
        }

        invalidate()
    }

    @SuppressLint("SuspiciousIndentation")
    fun setEmojiPath(emojiPath: Int) {

        // Shows the given drawable resource in the is24h_textview image view and stores its id in
        // emoji.
        is24h_textview!!.setImageResource(emojiPath)
        this.emoji= emojiPath
            invalidate()
        scheduleRefresh()

    }

    // Redraws the view one second later
    fun scheduleRefresh() {
        // Each call creates a new main-thread Handler and queues one more invalidate, so repeated
        // calls queue repeated redraws. A redraw does not re-read the time.
        if (ok) Handler(Looper.getMainLooper()).postDelayed({ invalidate() }, 1000L)
    }

    fun setTimeBackground(hourBg:Int)
    {


        // The tint goes onto each box's current background drawable. A box with no background is
        // skipped by the safe call.
        time_hour?.background?.setTint(hourBg)
        time_minute?.background?.setTint(hourBg)
        time_second?.background?.setTint(hourBg)
        time_ampm?.background?.setTint(hourBg)
        this.time_textview_backgroundcolor= hourBg
        invalidate()
        scheduleRefresh()


    }

    fun setTimeColor(time_color:Int)
    {
        time_hour?.setTextColor(time_color)
        time_minute?.setTextColor(time_color)
        time_second?.setTextColor(time_color)
        time_ampm?.setTextColor(time_color)
        this.time_color= time_color
        invalidate()
        scheduleRefresh()
    }

    /**
     * If loading the requested font throws, or returns null (which `!!` turns into an exception),
     * Roboto Condensed Regular is used instead. The requested id is still stored.
     */
    fun setTimeFontname(timeFontname:Int)
    {

        val customFont =
            try {
                FontLoader.loadFont(timeFontname, context)!!
            } catch (e: Exception) {
                FontLoader.loadFont(com.talnoren.customizableclocks.R.font.robotocondensed_regular, context)!!
            }

        time_hour?.typeface=customFont
        time_minute?.typeface=customFont
        time_second?.typeface=customFont
        time_ampm?.typeface=customFont
        this.time_textview_fontfamily=timeFontname
        invalidate()
        scheduleRefresh()
    }

    /**
     * Only stores the format; the date text changes at the next setTime call.
     */
    fun setDateFormat(mydateFormat:String?)
    {
        this.mydateFormat=mydateFormat
        invalidate()
    }

    // The names the emoji customisation screen reads and sets the clock's state by: the 24-hour
    // and spoken-time flags, the circle background and the filled (outlined) look, its style
    // step, and the battery percentage switch.
    val is24Hour: Boolean
        get() = is24

    /**
     * Returns the flag stored by setTimeSpeech.
     */
    val showSeconds: Boolean
        get() = timeSpeech

    val isCircle: Boolean
        get() = circle

    /**
     * Returns the flag stored by setFilled or setFillColor.
     */
    val isOutlined: Boolean
        get() = filled

    fun setStyle(category: Int, emojiPath: Int, timeBackground: Int, timeColor: Int, circle: Boolean, circleColor: Int) =
        setClockStyle(category, emojiPath, timeBackground, timeColor, circle, circleColor)

    fun setPercentVisible(visible: Boolean) = showBatteryInfo(visible)
}
