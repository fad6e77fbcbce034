/*
 * Renders clock wallpapers for a live wallpaper engine. Each draw method first paints a background
 * chosen by a stored option. It then inflates a clock layout and configures the clock view from
 * setting values imported from ClockSettingsDefaults. The view is measured and laid out, drawn
 * into a fresh ARGB_8888 bitmap, and that bitmap is blitted onto the frame canvas at a configured
 * position and recycled; in landscape most of these methods swap the stored x and y. The engine
 * owns a main-thread handler that posts a tick runnable at construction and whenever the engine
 * becomes visible, and removes it when hidden, destroyed or when the surface goes away. For the
 * "live" wallpaper type it also owns a looping video player created on surface creation and
 * released on teardown.
 */
package clock.wallpaper.engine

import android.content.Context
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.service.wallpaper.WallpaperService
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.SurfaceHolder
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.talnoren.customizableclocks.R
import com.talnoren.customizableclocks.clockwallpaperservice.GartaVoService2
import com.talnoren.customizableclocks.customviews.NewNeonClockView
import com.talnoren.customizableclocks.customviews.branevel.CustomAnalogClock
import com.talnoren.customizableclocks.customviews.digitalclockview.DigitalClockCustomView
import com.talnoren.customizableclocks.customviews.edgeclockview.EdgeClockView
import com.talnoren.customizableclocks.customviews.emojiclockview.EmojiClockView
import com.talnoren.customizableclocks.customviews.textviewclock.TextClocksView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.tasks.DispatchRunnable
import prefs.PrefsHelper
import app.util2.ClockSettingsDefaults
import app.util2.ClockSettingsDefaults.isLeftEdge as alignLeftEdge
import app.util2.ClockSettingsDefaults.analogClockBottom
import app.util2.ClockSettingsDefaults.analogDateFormat as analogClockDateType
import app.util2.ClockSettingsDefaults.analogClockHeight
import app.util2.ClockSettingsDefaults.analogClockLeft
import app.util2.ClockSettingsDefaults.analogClockRight
import app.util2.ClockSettingsDefaults.analogClockTop
import app.util2.ClockSettingsDefaults.analogClockWidth
import app.util2.ClockSettingsDefaults.analogClockX
import app.util2.ClockSettingsDefaults.analogClockY
import app.util2.ClockSettingsDefaults.analogShowBattery
import app.util2.ClockSettingsDefaults.backgroundColor
import app.util2.ClockSettingsDefaults.boldNumber
import app.util2.ClockSettingsDefaults.digitalTimeColor as clockColor
import app.util2.ClockSettingsDefaults.textClockDetails as clockContents
import app.util2.ClockSettingsDefaults.clockDesign as clockDesignID
import app.util2.ClockSettingsDefaults.clockDetails
import app.util2.ClockSettingsDefaults.digitalClockDateColor as dateColor
import app.util2.ClockSettingsDefaults.digitalDateFont as dateTypeface
import app.util2.ClockSettingsDefaults.clockBottom as digitalClockBottom
import app.util2.ClockSettingsDefaults.digitalDateformatSingleClock as digitalClockDateType
import app.util2.ClockSettingsDefaults.clockHeight as digitalClockHeight
import app.util2.ClockSettingsDefaults.clockLeft as digitalClockLeft
import app.util2.ClockSettingsDefaults.clockRight as digitalClockRight
import app.util2.ClockSettingsDefaults.clockTop as digitalClockTop
import app.util2.ClockSettingsDefaults.clockWidth as digitalClockWidth
import app.util2.ClockSettingsDefaults.clockX as digitalClockX
import app.util2.ClockSettingsDefaults.clockY as digitalClockY
import app.util2.ClockSettingsDefaults.isShowBatteryDigital as digitalShowBattery
import app.util2.ClockSettingsDefaults.clockType as drawMode
import app.util2.ClockSettingsDefaults.batteryBackgroundColor as edgeBatteryBgColor
import app.util2.ClockSettingsDefaults.batteryBackgroundResource as edgeBatteryBgRes
import app.util2.ClockSettingsDefaults.edgeBatteryColor
import app.util2.ClockSettingsDefaults.edgeBatteryFontname as edgeBatteryFont
import app.util2.ClockSettingsDefaults.edgeBatteryFontsize as edgeBatteryFontSize
import app.util2.ClockSettingsDefaults.isShowBatteryEdge as edgeBatteryVisible
import app.util2.ClockSettingsDefaults.edgeClockBottom as edgeBottom
import app.util2.ClockSettingsDefaults.dateBackgroundColor as edgeDateBgColor
import app.util2.ClockSettingsDefaults.dateBackgroundResource as edgeDateBgRes
import app.util2.ClockSettingsDefaults.dateTextColor as edgeDateColor
import app.util2.ClockSettingsDefaults.dateFontname as edgeDateFontSlot
import app.util2.ClockSettingsDefaults.dateFormatEdge as edgeDateFormat
import app.util2.ClockSettingsDefaults.dateFontsize as edgeDateTextSize
import app.util2.ClockSettingsDefaults.edgeCategory as edgeFlagInt
import app.util2.ClockSettingsDefaults.edgeClockLeft as edgeLeft
import app.util2.ClockSettingsDefaults.edgeClockRight as edgeRight
import app.util2.ClockSettingsDefaults.timeBackgroundColor as edgeTimeBgColor
import app.util2.ClockSettingsDefaults.timeBackgroundResource as edgeTimeBgRes
import app.util2.ClockSettingsDefaults.timeTextColor as edgeTimeColor
import app.util2.ClockSettingsDefaults.timeFontname as edgeTimeFontSlot
import app.util2.ClockSettingsDefaults.is24Edge as edgeTimeIs24
import app.util2.ClockSettingsDefaults.timeFontsize as edgeTimeTextSize
import app.util2.ClockSettingsDefaults.edgeClockTop as edgeTop
import app.util2.ClockSettingsDefaults.edgeClockX as edgeX
import app.util2.ClockSettingsDefaults.edgeClockY as edgeY
import app.util2.ClockSettingsDefaults.emojiBatteryColor
import app.util2.ClockSettingsDefaults.emojiBatteryFontname as emojiBatteryFont
import app.util2.ClockSettingsDefaults.emojiBatteryFontsize as emojiBatteryFontSize
import app.util2.ClockSettingsDefaults.emojiBatteryStyle
import app.util2.ClockSettingsDefaults.emojiClockBottom as emojiBottom
import app.util2.ClockSettingsDefaults.emojiBoxPadding
import app.util2.ClockSettingsDefaults.emojiBoxesSize
import app.util2.ClockSettingsDefaults.emojiTimeCorner as emojiCornerRadius
import app.util2.ClockSettingsDefaults.emojiDateBgColor
import app.util2.ClockSettingsDefaults.emojiDateBgRes
import app.util2.ClockSettingsDefaults.emojiClockDateColor as emojiDateColor
import app.util2.ClockSettingsDefaults.emojiDateFontname as emojiDateFont
import app.util2.ClockSettingsDefaults.emojiDateFontsize as emojiDateFontSize
import app.util2.ClockSettingsDefaults.dateFormatEmoji as emojiDateFormat
import app.util2.ClockSettingsDefaults.emojiFillFlag
import app.util2.ClockSettingsDefaults.emojiClockHeight as emojiHeight
import app.util2.ClockSettingsDefaults.emojiClockLeft as emojiLeft
import app.util2.ClockSettingsDefaults.emojiOuterBoxCorners
import app.util2.ClockSettingsDefaults.emojiOuterStroke
import app.util2.ClockSettingsDefaults.emojiClockRight as emojiRight
import app.util2.ClockSettingsDefaults.emojiTimeBackgroundColor as emojiTimeBgColor
import app.util2.ClockSettingsDefaults.emojiTimeBgRes
import app.util2.ClockSettingsDefaults.is24Emoji as emojiTimeFlag
import app.util2.ClockSettingsDefaults.emojiTimeFontname as emojiTimeFont
import app.util2.ClockSettingsDefaults.emojiTimeFontsize as emojiTimeFontSize
import app.util2.ClockSettingsDefaults.emojiClockTop as emojiTop
import app.util2.ClockSettingsDefaults.isShowBatteryEmoji as emojiUseBattery
import app.util2.ClockSettingsDefaults.emojiClockWidth as emojiWidth
import app.util2.ClockSettingsDefaults.emojiClockX as emojiX
import app.util2.ClockSettingsDefaults.emojiClockY as emojiY
import app.util2.ClockSettingsDefaults.dialDrawable as faceDrawable
import app.util2.ClockSettingsDefaults.gradientEnd
import app.util2.ClockSettingsDefaults.gradientStart
import app.util2.ClockSettingsDefaults.hourDrawable
import app.util2.ClockSettingsDefaults.edgeClockHeight as layoutHeight
import app.util2.ClockSettingsDefaults.textClockHeight as layoutHeightTmp
import app.util2.ClockSettingsDefaults.edgeClockWidth as layoutWidth
import app.util2.ClockSettingsDefaults.textClockWidth as layoutWidthTmp
import app.util2.ClockSettingsDefaults.minuteDrawable as minDrawable
import app.util2.ClockSettingsDefaults.neonClockBottom as neonBottom
import app.util2.ClockSettingsDefaults.neonClockHeight as neonHeight
import app.util2.ClockSettingsDefaults.neonClockLeft as neonLeft
import app.util2.ClockSettingsDefaults.neonClockRight as neonRight
import app.util2.ClockSettingsDefaults.neonClockTop as neonTop
import app.util2.ClockSettingsDefaults.neonClockWidth as neonWidth
import app.util2.ClockSettingsDefaults.neonClockX as neonX
import app.util2.ClockSettingsDefaults.neonClockY as neonY
import app.util2.ClockSettingsDefaults.quoteAlignment
import app.util2.ClockSettingsDefaults.quoteColor
import app.util2.ClockSettingsDefaults.quoteFontSize
import app.util2.ClockSettingsDefaults.secondDrawable as secDrawable
import app.util2.ClockSettingsDefaults.showDateFlag
import app.util2.ClockSettingsDefaults.smoothSecondsFlag
import app.util2.ClockSettingsDefaults.textClockBottom as textBottom
import app.util2.ClockSettingsDefaults.textClockLeft as textLeft
import app.util2.ClockSettingsDefaults.textClockRight as textRight
import app.util2.ClockSettingsDefaults.textClockTop as textTop
import app.util2.ClockSettingsDefaults.textClockX as textX
import app.util2.ClockSettingsDefaults.textClockY as textY
import app.util2.ClockSettingsDefaults.is24Digital as timeText
import app.util2.ClockSettingsDefaults.digitalTimeFont as timeTypeface
import app.util2.AppUtils.withTryCatch
import java.io.File
import java.util.Calendar
import java.util.TimeZone

/**
 * Engine bound to a GartaVoService2. The init block at the end of the class runs after all
 * property initializers, so handler and tickRunnable already exist when it posts the first tick.
 */
class GartaVoEngine2(service: GartaVoService2) : ServiceEngine(service) {
    val clockService: GartaVoService2 = service
    /**
     * Bound to the main looper, so the tick runnable and every removeCallbacks call act on the
     * main thread's queue.
     */
    val handler = Handler(Looper.getMainLooper())
    /**
     * Created once per engine from a raw resource and released only in onDestroy.
     */
    val tickPlayer: MediaPlayer = MediaPlayer.create(clockService.applicationContext, R.raw.tickingclocksound)
    /**
     * Set by onVisibilityChanged and forced to false in onSurfaceDestroyed.
     */
    var visible = true
    /**
     * This is the same instance that is posted in init and in onVisibilityChanged(true).
     * removeCallbacks matches on this reference, so it must stay a single stored object rather
     * than being rebuilt per post.
     */
    val tickRunnable: Runnable = DispatchRunnable(this, 15)
    /**
     * Non-null only after onSurfaceCreated has started playback successfully. onSurfaceDestroyed
     * and onDestroy release it and reset it to null.
     */
    private var videoPlayer: MediaPlayer? = null
    private var cachedWidth = 0
    private var cachedHeight = 0
    override fun onCreate(surfaceHolder: SurfaceHolder?) {
        super.onCreate(surfaceHolder)
    }

    /**
     * Paints the background, inflates the digital layout fresh on every call, and passes it to
     * drawDigitalClockStyle with the current orientation. Any exception is logged, so a failure
     * leaves only the background on the frame.
     */
    fun drawDigitalClock(canvas: Canvas) {
        drawBackground(canvas)
        val context = clockService
        val li = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view1 = li.inflate(R.layout.view_digital_clock, null)
        try {
            // Passed as the raw int. drawDigitalClockStyle compares it to 1, which is
            // Configuration.ORIENTATION_PORTRAIT.
            val orientation = clockService.resources.configuration.orientation
            drawDigitalClockStyle(
                view1, clockService, canvas,
                clockDesignID, orientation, digitalClockX, digitalClockY
            )

        } catch (e: Exception) {
            Log.e("drawDigital", "Error drawing digital clock", e)
        }
    }

    /**
     * Builds an analog clock from the stored dial and hand drawables, sets its battery and date
     * sizing, draws it into an offscreen bitmap and places it on the canvas.
     */
    fun drawAnalogClock(canvas: Canvas) {
        drawBackground(canvas)
        val context = clockService
        // This stored flag chooses between the fixed battery and date sizes below and the sizes
        // the clock view carries itself.
        val isConnected = PrefsHelper.getBoolean(context, "isOnline")
        val li = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view1 = li.inflate(R.layout.view_analog_clock, null)
        val myAnalogClock = view1.findViewById<CustomAnalogClock>(R.id.custom_analog_clock)
        // Bounds are set before measure and init, so the view has its coordinates while it is
        // being configured.
        myAnalogClock.setCoordinates(
            analogClockLeft, analogClockTop, analogClockRight, analogClockBottom
        )
        myAnalogClock.measure(analogClockWidth, analogClockHeight)
        // The first four drawables come from settings. hourOnTop and showSec come from
        // clockDetails, and the last two flags are the stored date and smooth-seconds settings.
        myAnalogClock.init(
            context.applicationContext,
            faceDrawable,
            hourDrawable,
            minDrawable,
            secDrawable,
            0,
            false,
            clockDetails.hourOnTop,
            clockDetails.showSec,
            showDateFlag,
            smoothSecondsFlag
        )
        Log.d(
            "HelloSecondHands",
            "draw: $faceDrawable $hourDrawable $minDrawable $secDrawable"
        )
        // Online branch: battery and date sizes are pinned to 40, and the battery icon and text x
        // positions to 240 and 220.
        if (isConnected) {
            myAnalogClock.batterySize = 40
            myAnalogClock.dateSize = 40
            myAnalogClock.batteryIconX = 240
            myAnalogClock.invalidate()
            myAnalogClock.batteryTextX = 220
            myAnalogClock.invalidate()

        } else {
            // Offline branch: the view's own analog date and battery sizes are used.
            myAnalogClock.dateSize = myAnalogClock.analogDateSize
            myAnalogClock.batterySize = myAnalogClock.analogBatterySize
        }
        myAnalogClock.setDateFormat(analogClockDateType)
        myAnalogClock.setDateColor(myAnalogClock.analogDateColor)
        myAnalogClock.setBatteryColor(myAnalogClock.analogBateryColor)
        myAnalogClock.showBattery = analogShowBattery
        myAnalogClock.invalidate()
        // The bitmap is exactly analogClockWidth by analogClockHeight, so anything the view draws
        // outside that box is cut off.
        val bmp = Bitmap.createBitmap(
            analogClockWidth, analogClockHeight,
            Bitmap.Config.ARGB_8888
        )
        val cnvs = Canvas(bmp)
        myAnalogClock.draw(cnvs)
        var x = analogClockX
        var y = analogClockY
        // Landscape swaps the axes. For example, a stored (100, 300) is drawn at (300, 100).
        if (clockService.application.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            x = analogClockX
            y = analogClockY
        } else {
            x = analogClockY
            y = analogClockX
        }
        canvas.drawBitmap(bmp, x, y, Paint())
        // A new bitmap is made on every call and freed right after use, so nothing is kept between
        // frames.
        bmp.recycle()
    }

    /**
     * Paints the background and delegates the edge clock build to inflateAndConfigureEdgeClock.
     */
    fun drawEdgeClock(canvas: Canvas) {
        drawBackground(canvas)
        val context = clockService
        val li = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflateAndConfigureEdgeClock(li, canvas)
    }

    /**
     * Configures an EdgeClockView in this order: alignment, size, style, battery and date, time
     * format. It then lays the view out at the stored bounds and draws it through drawLayout at
     * edgeX, edgeY without any orientation swap.
     */
    private fun inflateAndConfigureEdgeClock(li: LayoutInflater, c: Canvas) {
        val view2 = li.inflate(R.layout.edge_clockle_new, null)
        val edgeClockView = view2.findViewById<EdgeClockView>(R.id.edgeclock)

        // The alignLeftEdge setting picks the left or right edge. Exactly one of the two align
        // calls runs.
        if (alignLeftEdge) {
            edgeClockView.alignLeftEdge()
        } else {
            edgeClockView.alignRightEdge()
        }

        edgeClockView.visibility = View.VISIBLE
        edgeClockView.measure(layoutWidth, layoutHeight)
        Log.d("EdgeClockSimps", "inflateAndConfigureEdgeClock: $layoutWidth, $layoutHeight")
        // These are static flags on EdgeClockView, shared by every instance. They are set before
        // applyStyle so the style is applied with mode one on and mode two off.
        EdgeClockView.modeOneEnabled = true
        EdgeClockView.modeTwoEnabled = false
        // The arguments are grouped as the time group (color, background color, background
        // resource, font slot, size), then the same five for the date, then the category int and
        // two fixed booleans.
        val newStyle = edgeClockView.applyStyle(
            edgeTimeColor,
            edgeTimeBgColor,
            edgeTimeBgRes,
            edgeTimeFontSlot,
            edgeTimeTextSize,  // Time
            edgeDateColor,
            edgeDateBgColor,
            edgeDateBgRes,
            edgeDateFontSlot,
            edgeDateTextSize,  // Date
            edgeFlagInt,
            true,
            false
        )

        edgeClockView.apply {

            // 1) Battery: fontName → fontSize → color, then date format
            setBatteryFontname(edgeBatteryFont)
            // The battery text is drawn 2 units smaller than stored. For example, a stored 14f
            // becomes 12f.
            setBatteryFontsize(edgeBatteryFontSize - 2f)
            setBatteryColor(edgeBatteryColor)
            setDateFormat(edgeDateFormat)

            // 2) Time format + battery visibility + background
            if (edgeTimeIs24) {
                setTime(true)
            } else {
                setTime(false)
            }

            setBatteryVisibility(edgeBatteryVisible)
            setBatteryBackground(edgeBatteryBgColor, edgeBatteryBgRes)
        }

        // layout uses the stored edge bounds. drawLayout then sizes its bitmap from layoutWidth
        // and layoutHeight, which are the edge clock size unless the draw mode is "text".
        edgeClockView.layout(edgeLeft, edgeTop, edgeRight, edgeBottom)
        drawLayout(c, edgeClockView, edgeX, edgeY)
        Log.d("DrawingEdge", "drawEdge: ${edgeX}  $edgeY")
    }

    /**
     * Builds the emoji clock: box styling, fonts, sizes, colors, corners, padding, date and time
     * format, and battery. It then measures, lays out and draws the view offscreen and places the
     * result with the landscape x/y swap.
     */
    fun drawEmojiClock(canvas: Canvas) {
        drawBackground(canvas)
        val context = clockService
        val li = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view2 = li.inflate(R.layout.view_emoji_clock_new, null)
        val emo = view2.findViewById<EmojiClockView>(R.id.emoji_layout)

        emo.visibility = View.VISIBLE
        // Box backgrounds and battery visibility are applied first. The later font, size and
        // corner calls then act on boxes that already exist.
        emo.applyBoxStyle(
            emojiTimeBgColor, emojiTimeBgRes, emojiDateBgColor,
            emojiDateBgRes, emojiUseBattery, emojiBatteryStyle
        )

        emo.setTimeFontname(emojiTimeFont)
        emo.setDateFontname(emojiDateFont)


// time
        emo.setTimeFontsize(emojiTimeFontSize - 4f)
        // The font sizes are logged as stored. The drawn sizes are offset: time -4, date -6,
        // battery -3. For example, a stored 20f time size is drawn at 16f.
        Log.i(
            "emojiFont",
            "time=$emojiTimeFontSize"+"date=$emojiDateFontSize"+"battery=$emojiBatteryFontSize"
        )
        // DATE
        emo.setDateFontsize(emojiDateFontSize - 6f)

        // The date color is applied after the date font and size. The battery font, size and color
        // follow.
        emo.setDateColor(emojiDateColor)
        emo.setBoxesSize(emojiBoxesSize)
        emo.setBatteryFontname(emojiBatteryFont)
        emo.setBatteryFontsize(emojiBatteryFontSize - 3f)
        emo.setBatteryColor(emojiBatteryColor)

        // Corner radius, outer box corners and outer stroke come straight from settings with no
        // offsets.
        emo.setCornerRadius(emojiCornerRadius)
        emo.setOuterBoxCorners(emojiOuterBoxCorners)
        emo.setOuterStroke(emojiOuterStroke)

        val fill = emojiFillFlag

        // setFillColor is only ever called with true. When the flag is false nothing is called, so
        // the view keeps its own fill setting.
        if (fill) {
            emo.setFillColor(true)
        }
        emo.setBoxPadding(emojiBoxPadding)
        emo.setDateFormat(emojiDateFormat)
        val is24: Boolean = emojiTimeFlag
        Log.i("emoji", "chnagecalled")
        // Both branches pass the flag through unchanged.
        if (is24) {
            emo.setTime(is24)
        } else {
            emo.setTime(false)
        }
        // The battery style is applied only when the battery is shown, matching the flag already
        // given to applyBoxStyle.
        if (emojiUseBattery) {
            emo.setBatteryStyle(emojiBatteryStyle)
        }

        // Width and height go to measure as given. layout then fixes the view at the stored bounds
        // before drawing.
        emo.measure(emojiWidth, emojiHeight)
        emo.layout(emojiLeft, emojiTop, emojiRight, emojiBottom)
        val BM = Bitmap.createBitmap(
            emojiWidth, emojiHeight,
            Bitmap.Config.ARGB_8888
        )
        val cnsd = Canvas(BM)
        var x = emojiX
        var y = emojiY
        emo.draw(cnsd)
        // Landscape swaps emojiX and emojiY. For example, (40, 600) is drawn at (40 and 600
        // reversed) = (600, 40).
        if (clockService.application.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            x = emojiX
            y = emojiY
        } else {
            x = emojiY
            y = emojiX
        }
        canvas.drawBitmap(BM, x, y, Paint())

        BM.recycle()
    }


    /**
     * Draws the neon clock style. Design ids "1", "6", "8" and "15" through "23" become an analog
     * clock on the neonClock1 view. Every other id goes to a neon text view picked by id, and ids
     * with no matching view throw.
     */
    fun drawNeonClock(canvas: Canvas) {
        drawBackground(canvas)

        val context = clockService
        val view = LayoutInflater.from(context).inflate(R.layout.view_neon_clock, null)

        // These designs are drawn with analog hands instead of neon text
        if ( clockDesignID=="1"
            ||  clockDesignID=="6"||  clockDesignID=="8" ||  clockDesignID=="15" ||
             clockDesignID=="16"||  clockDesignID=="17"||  clockDesignID=="18"||  clockDesignID=="19"||
             clockDesignID=="20"||  clockDesignID=="21"||  clockDesignID=="22"||  clockDesignID=="23"
            ){
            // Every id admitted by the if above maps to neonClock1, read as a CustomAnalogClock.
            val handAnalog = when (clockDesignID) {

                "1", "6", "8", "15", "16", "17", "18", "19", "20", "21", "22", "23"  -> view.findViewById<CustomAnalogClock>(R.id.neonClock1)
                 else -> throw IllegalArgumentException("Invalid clock design")
            }
            with(handAnalog){
                visibility = View.VISIBLE

                // The first init uses the stored hour-on-top, seconds, date and smooth-seconds
                // settings.
                init(
                    context.applicationContext,
                    faceDrawable,
                    hourDrawable,
                    minDrawable,
                    secDrawable,
                    0,
                    false,
                    clockDetails.hourOnTop,
                    clockDetails.showSec,
                    showDateFlag,
                    smoothSecondsFlag
                )
                // The battery is hidden for neon analog designs regardless of the battery
                // settings.
                showBattery = false
                setCoordinates(
                    neonLeft, neonTop, neonRight, neonBottom
                )
                measure(neonWidth, neonHeight)
                // This second init runs after measure with fixed flags: hour-on-top false, show
                // seconds true, date false, smooth seconds false. Being the last call, its values
                // are the ones in effect when the clock is drawn below.
                init(
                    context.applicationContext,
                    faceDrawable,
                    hourDrawable,
                    minDrawable,
                    secDrawable,
                    0,
                    false,
                    false,
                    true,
                    false,
                    false

                )

                val bmp = Bitmap.createBitmap(
                    neonWidth,
                    neonHeight,
                    Bitmap.Config.ARGB_8888
                )
                // The analog neon path draws at neonX, neonY with no orientation swap, unlike the
                // text path further down.
                draw(Canvas(bmp))
                canvas.drawBitmap(
                    bmp,
                    neonX,
                    neonY,
                    Paint()
                )

                bmp.recycle()

            }

        }else{
            // Ids such as "11" to "14", "27" or any non-numeric string reach the else branch. The
            // IllegalArgumentException is not caught here, so it leaves drawNeonClock after the
            // background has been painted.
            val digitalClock = when (clockDesignID) {
                "1" -> view.findViewById<NewNeonClockView>(R.id.neonClock1)
                "2" -> view.findViewById<NewNeonClockView>(R.id.neonClock2)
                "3" -> view.findViewById<NewNeonClockView>(R.id.neonClock3)
                "4" -> view.findViewById<NewNeonClockView>(R.id.neonClock4)
                "5" -> view.findViewById<NewNeonClockView>(R.id.neonClock5)
                "6" -> view.findViewById<NewNeonClockView>(R.id.neonClock1)
                "7" -> view.findViewById<NewNeonClockView>(R.id.neonClock7)
                "8" -> view.findViewById<NewNeonClockView>(R.id.neonClock1)
                "9" -> view.findViewById<NewNeonClockView>(R.id.neonClock9)
                "10" -> view.findViewById<NewNeonClockView>(R.id.neonClock10)
                "15", "16", "17", "18", "19", "20", "21", "22", "23" -> view.findViewById<NewNeonClockView>(R.id.neonClock1)
                "24" -> view.findViewById<NewNeonClockView>(R.id.neonClock24)
                "25" -> view.findViewById<NewNeonClockView>(R.id.neonClock25)
                "26" -> view.findViewById<NewNeonClockView>(R.id.neonClock26)
                "28" -> view.findViewById<NewNeonClockView>(R.id.neonClock28)
                else -> throw IllegalArgumentException("Invalid clock design")
            }

            with(digitalClock) {
                visibility = View.VISIBLE

                // Each value is read with DEFAULT_VALUE (0) as the default. 0 therefore means "not
                // set", and the view keeps its own color or font for that field.
                val textColor = PrefsHelper.getInt(
                    context, DEFAULT_VALUE, "neonTimeColor2"
                )
                val dayColor = PrefsHelper.getInt(
                    context, DEFAULT_VALUE, "neonDayColor2"
                )
                val dateColor = PrefsHelper.getInt(
                    context, DEFAULT_VALUE, "neonDateColor2"
                )
                val dateFont = PrefsHelper.getInt(
                    context, DEFAULT_VALUE, "neonDateFont2"
                )
                val dayFont = PrefsHelper.getInt(
                    context, DEFAULT_VALUE, "neonDayFont2"
                )

                // Because 0 is the sentinel, a stored value of exactly 0 is never applied. That
                // value is fully transparent black for a color, or font index 0.
                if (textColor != DEFAULT_VALUE) neonTimeTextColor = textColor
                if (dayColor != DEFAULT_VALUE) neonDayTextColor = dayColor
                if (dateColor != DEFAULT_VALUE) neonDateTextColor = dateColor
                if (dateFont != DEFAULT_VALUE) neonDateFont = dateFont
                if (dayFont != DEFAULT_VALUE) neonDayFont = dayFont

                // EXACTLY specs force the view to exactly neonWidth by neonHeight pixels, which is
                // also the size of the bitmap it is drawn into.
                val widthSpec = View.MeasureSpec.makeMeasureSpec(
                    neonWidth, View.MeasureSpec.EXACTLY
                )
                val heightSpec = View.MeasureSpec.makeMeasureSpec(
                    neonHeight, View.MeasureSpec.EXACTLY
                )

                measure(widthSpec, heightSpec)
                layout(neonLeft, neonTop, neonRight, neonBottom)

                val bmp = Bitmap.createBitmap(
                    neonWidth, neonHeight,
                    Bitmap.Config.ARGB_8888
                )
                val cnsd = Canvas(bmp)
                draw(cnsd)

                // Portrait keeps (neonX, neonY). Landscape swaps them, so (20, 500) is drawn at
                // (500, 20).
                val (rX, rY) = if (context.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                    neonX to neonY
                } else {
                    neonY to neonX
                }


                canvas.drawBitmap(
                    bmp, rX, rY, Paint()
                )

                bmp.recycle()
            }
        }
    }

    /**
     * Draws the date-and-time view from the digital clock settings. It resolves colors with a
     * white fallback, then sets typefaces, date format and 12/24-hour mode, measures exactly to
     * the digital clock size, lays the view out at the stored bounds and places it with the
     * landscape swap.
     */
    fun drawDateClock(canvas: Canvas) {
        drawBackground(canvas)
        val context = clockService
        val li = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        val view1 = li.inflate(R.layout.view_date_clock, null)

        // The colors are held as nullable so that 0 can be turned into null and the elvis operator
        // below can supply white.
        var timeColorTmp: Int? = clockColor
        var dateColorTmp: Int? = dateColor
        val myDateTimeView2 = view1.findViewById<DigitalClockCustomView>(R.id.date_time_view)
        try {
            // A stored 0 yields white. Any non-zero color, such as 0xFFFF0000, is applied as is.
            // If setClockColor throws, the catch retries with white.
            if (timeColorTmp == 0) timeColorTmp = null
            myDateTimeView2.setClockColor(
                timeColorTmp ?: ContextCompat.getColor(context, R.color.white)
            )
        } catch (npe: Exception) {

            myDateTimeView2.setClockColor(ContextCompat.getColor(context, R.color.white))
        }
        try {
            // Same rule for the date color: 0 or a throwing setter ends in white.
            if (dateColorTmp == 0) dateColorTmp = null
            myDateTimeView2.setMyDateColor(
                dateColorTmp ?: ContextCompat.getColor(context, R.color.white)
            )
        } catch (npe: Exception) {

            myDateTimeView2.setMyDateColor(ContextCompat.getColor(context, R.color.white))
        }

        myDateTimeView2.setDateTypeface(dateTypeface)
        myDateTimeView2.setTimeTypeface(timeTypeface)
        myDateTimeView2.setDateFormat(digitalClockDateType)
        myDateTimeView2.setTime(timeText)
        // EXACTLY specs make the view match the bitmap created below, so the whole view fits
        // without clipping.
        myDateTimeView2.measure(
            View.MeasureSpec.makeMeasureSpec(digitalClockWidth, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(digitalClockHeight, View.MeasureSpec.EXACTLY)
        )
        myDateTimeView2.layout(
            digitalClockLeft,
            digitalClockTop,
            digitalClockRight,
            digitalClockBottom
        )
        val bmp = Bitmap.createBitmap(
            digitalClockWidth, digitalClockHeight,
            Bitmap.Config.ARGB_8888
        )
        val cnsd = Canvas(bmp)
        myDateTimeView2.draw(cnsd)
        var x = digitalClockX
        var y = digitalClockY
        // Landscape swaps digitalClockX and digitalClockY before drawing.
        if (clockService.application.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            x =
                digitalClockX
            y =
                digitalClockY
        } else {
            x =
                digitalClockY
            y =
                digitalClockX
        }
        canvas.drawBitmap(bmp, x, y, Paint())

        bmp.recycle()
    }

    fun drawFileBackground(canvas: Canvas) {
        val service = clockService
        val filePath = ""
        if (filePath.length > 0 && File(filePath).exists()) {
            try {
                // The image is only loaded when the service has none cached yet
                if (service.wallpaperBitmap == null) {
                    CoroutineScope(Dispatchers.Main).launch {
                        val bitmap = fetchBitmap(filePath) as? Bitmap ?: return@launch
                        drawBitmapCentered(canvas, bitmap)
                    }
                }
            } catch (tag: Exception) {
                tag.printStackTrace()
                Log.i("tag", "$tag")
                canvas.drawColor(
                    ContextCompat.getColor(
                        service,
                        R.color.red
                    )
                )
            }
        }
    }

    /**
     * Builds the text clock from stored bold, underline and italic flags, a font position, content
     * settings and quote styling. It lays the view out at the stored text bounds and draws it
     * through drawLayout with the landscape swap.
     */
    fun drawTextClock(canvas: Canvas) {
        Log.i("handler", "drawTextClock: run")
        drawBackground(canvas)
        val context = clockService
        val li = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view2 = li.inflate(R.layout.view_text_clock, null)
        val textClockView2 = view2.findViewById<TextClocksView>(R.id.text_clock)
        // These style flags and the font position are read from preferences on every frame. The
        // font position defaults to 6 when unset.
        val isBold = PrefsHelper.getBoolean(context, "is_bold_clicked")
        val isUnderlined =
            PrefsHelper.getBoolean(context, "is_underline_clicked")
        val isItalic = PrefsHelper.getBoolean(context, "is_italic_clicked")
        val position =
            PrefsHelper.getInt(context, 6, "text_font_pref")

        textClockView2.setTextBold(isBold)
        textClockView2.setTextUnderLined(isUnderlined)
        textClockView2.setTextItalic(isItalic)
        textClockView2.setPosition(position)
        textClockView2.setClockContents(clockContents)
        // One call applies the quote size, color, alignment, gradient start and end, and
        // bold-number setting.
        textClockView2.setQuoteSizes(quoteFontSize, quoteColor, quoteAlignment,gradientStart,gradientEnd,boldNumber)
        Log.d("MeasurementTextClock", "drawTextClock: $quoteAlignment $quoteFontSize $quoteColor $gradientStart $gradientEnd $boldNumber ")

        // Auto quote color is only ever switched on here. When the setting is false no call is
        // made, and the view keeps its own default.
        val listener = clockContents.autoChangeColorQuote
        if (listener) {
            textClockView2.setAutoChangeQuoteColorWallpaperService(listener)
        }

        // Measured with the text clock width and height. drawLayout uses these same values for its
        // bitmap when the draw mode is "text".
        textClockView2.measure(layoutWidthTmp, layoutHeightTmp)
        textClockView2.layout(textLeft, textTop, textRight, textBottom)
        // Portrait keeps (textX, textY). Landscape swaps them, so (30, 800) becomes (800, 30).
        val (rX, rY) = if (context.application.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            textX to textY
        } else {
            textY to textX
        }
        drawLayout(canvas, textClockView2, rX, rY)
    }

    /**
     * Chooses the background from the "draw_options_2" string in the private preferences file.
     * Each of the three known values draws its own background and returns early; a missing key or
     * any other value falls through to a plain black fill.
     */
    fun drawBackground(canvas: Canvas) {
        val context = clockService

        val sharedPreferences = context.getSharedPreferences("TalnoRenPref", Context.MODE_PRIVATE)
        val status: String? = sharedPreferences.getString("draw_options_2", "")

        if (status != null) {
            when (status) {
                "backgroundPicAppBitmap" -> {
                    // The early return after the service call keeps the black fill at the end from
                    // covering the picture.
                    withTryCatch {
                        clockService.drawBackgroundPic(this@GartaVoEngine2, canvas)
                    }
                    return
                }

                "backgroundPicChange" -> {
                    Log.d("drawbackGroundS2", "backgroundPicChange: ")
                    withTryCatch {
                        clockService.drawBackgroundPicLibraryCopy(this@GartaVoEngine2, canvas)
                    }
                    return
                }

                "backgroundColorChange" -> {
                    Log.d("drawbackGroundS2", "backgroundColorChange: ")
                    // Color.parseColor throws IllegalArgumentException for a string it cannot
                    // parse. Nothing here catches it, so it propagates to the caller.
                    canvas.drawColor(Color.parseColor(backgroundColor))
                    return
                }

            }
        }

        canvas.drawColor(ContextCompat.getColor(context, R.color.black))
    }

    companion object {
        /**
         * Sentinel for "not set" in the neon preference reads, and the zero origin passed to
         * layout in drawDigitalClockStyle.
         */
        const val DEFAULT_VALUE = 0


        /**
         * Maps a design id to one DigitalClockCustomView inside the inflated layout and returns
         * without drawing for unmapped ids, such as "4" or "5". It applies colors, fonts, size and
         * battery visibility, lays the view out at the origin with the digital clock size, renders
         * it to a bitmap, and draws that at (x, y) in portrait or (y, x) otherwise.
         */
        fun drawDigitalClockStyle(
            v: View,
            service: GartaVoService2,
            canvas: Canvas,
            designId: String,
            orientation: Int,
            x: Float,
            y: Float
        ) {
            val view = when (designId.lowercase()) {
                "1" -> v.findViewById<DigitalClockCustomView>(R.id.dg_analog_clock_style_6)
                "2" -> v.findViewById<DigitalClockCustomView>(R.id.dg_analog_clock_style_7)
                "3" -> v.findViewById<DigitalClockCustomView>(R.id.dg_analog_clock_style_8)
                "6" -> v.findViewById<DigitalClockCustomView>(R.id.dg_analog_clock_style_3)
                "7" -> v.findViewById<DigitalClockCustomView>(R.id.dg_analog_clock_style_2)
                "8" -> v.findViewById<DigitalClockCustomView>(R.id.dg_analog_clock_style_1)
                "9" -> v.findViewById<DigitalClockCustomView>(R.id.dg_analog_clock_style_11)
                "10" -> v.findViewById<DigitalClockCustomView>(R.id.dg_analog_clock_1)
                "11" -> v.findViewById<DigitalClockCustomView>(R.id.dg_analog_clock_2)
                "12" -> v.findViewById<DigitalClockCustomView>(R.id.dg_analog_clock_3)
                "13" -> v.findViewById<DigitalClockCustomView>(R.id.dg_analog_clock_4)
                "14" -> v.findViewById<DigitalClockCustomView>(R.id.dg_analog_clock_5)
                "15" -> v.findViewById<DigitalClockCustomView>(R.id.dg_analog_clock_6)
                "16" -> v.findViewById<DigitalClockCustomView>(R.id.dg_analog_clock_7)
                "17" -> v.findViewById<DigitalClockCustomView>(R.id.dg_analog_clock_8)
                "18" -> v.findViewById<DigitalClockCustomView>(R.id.dg_analog_clock_9)
                "19" -> v.findViewById<DigitalClockCustomView>(R.id.dg_analog_clock_10)
                "20" -> v.findViewById<DigitalClockCustomView>(R.id.dg_analog_clock_12)
                "21" -> v.findViewById<DigitalClockCustomView>(R.id.dg_analog_clock_13)
                "22" -> v.findViewById<DigitalClockCustomView>(R.id.dg_analog_clock_14)
                "23" -> v.findViewById<DigitalClockCustomView>(R.id.dg_analog_clock_15)
                "24" -> v.findViewById<DigitalClockCustomView>(R.id.dg_analog_clock_16)
                "25" -> v.findViewById<DigitalClockCustomView>(R.id.dg_analog_clock_17)
                "26" -> v.findViewById<DigitalClockCustomView>(R.id.dg_analog_clock_18)
                "27" -> v.findViewById<DigitalClockCustomView>(R.id.dg_analog_clock_19)
                "28" -> v.findViewById<DigitalClockCustomView>(R.id.dg_analog_clock_20)
                "29" -> v.findViewById<DigitalClockCustomView>(R.id.dg_analog_clock_21)
                "30" -> v.findViewById<DigitalClockCustomView>(R.id.dg_analog_clock_22)
                "31" -> v.findViewById<DigitalClockCustomView>(R.id.dg_analog_clock_23)
                "32" -> v.findViewById<DigitalClockCustomView>(R.id.dg_analog_clock_24)
                "33" -> v.findViewById<DigitalClockCustomView>(R.id.dg_analog_clock_25)
                "34" -> v.findViewById<DigitalClockCustomView>(R.id.dg_analog_clock_26)
                "35" -> v.findViewById<DigitalClockCustomView>(R.id.dg_analog_clock_27)
                "36" -> v.findViewById<DigitalClockCustomView>(R.id.dg_analog_clock_28)
                else -> null
            } ?: return

            // getDimension returns the value already converted to pixels for the current display.
            // It is passed on as the time font size.
            val dimension = service.resources.getDimension(R.dimen.font_size_time_digit)

            // 1) fetch colors from global state
            val timeColor = clockColor
            val dateTextColor = dateColor

            // 2) apply time color
            if (timeColor != 0) {
                // A stored 0 time or date color means "not set" and falls back to white. Any other
                // value is used directly.
                view.setClockColor(timeColor)
            } else {
                view.setClockColor(ContextCompat.getColor(service, R.color.white))
            }

            // 3) apply date color
            if (dateTextColor != 0) {
                view.setMyDateColor(dateTextColor)
            } else {
                view.setMyDateColor(ContextCompat.getColor(service, R.color.white))
            }

            // 4) rest of your usual setup
            view.setVisibility(View.VISIBLE)
            view.setDateTypeface(dateTypeface)
            view.setTimeTypeface(timeTypeface)
            view.setTime(timeText)
            view.setMyFontSize(dimension)
            // The stored digital battery flag decides whether the battery part of the view is
            // shown.
            view.updateBatteryView(digitalShowBattery)

            view.measure(
                View.MeasureSpec.makeMeasureSpec(digitalClockWidth, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(digitalClockHeight, View.MeasureSpec.EXACTLY)
            )
            // Unlike drawDateClock, this view is laid out at (0, 0) with the bitmap's own size, so
            // its content starts at the bitmap's top-left corner.
            view.layout(
                DEFAULT_VALUE, DEFAULT_VALUE,digitalClockWidth,digitalClockHeight
            )

            val bmp = Bitmap.createBitmap(
                digitalClockWidth, digitalClockHeight,
                Bitmap.Config.ARGB_8888
            )
            val cnsd = Canvas(bmp)
            view.draw(cnsd)

            // 1 is Configuration.ORIENTATION_PORTRAIT. Any other value swaps the axes, so x=50,
            // y=400 draws at (400, 50).
            if (orientation == 1) {
                canvas.drawBitmap(bmp, x, y, Paint())
            } else {
                canvas.drawBitmap(bmp, y, x, Paint())
            }
            bmp.recycle()
        }

        /**
         * Renders an already measured and laid out layout into a bitmap and draws it at (x, y).
         * The bitmap size comes from the shared layoutWidth and layoutHeight, which are the edge
         * clock width and height settings.
         */
        fun drawLayout(
            canvas: Canvas,
            layout: LinearLayout,
            x: Float, y: Float
        ) {
            // In "text" mode the text clock size is written into those shared edge clock size
            // settings. The change outlives this call and is what any later edge clock draw will
            // read.
            if (drawMode == "text") {
                layoutHeight = layoutHeightTmp
                layoutWidth = layoutWidthTmp
            }

            val bmp = Bitmap.createBitmap(
                layoutWidth,
                layoutHeight,
                Bitmap.Config.ARGB_8888
            )
            val cnsd = Canvas(bmp)
            layout.draw(cnsd)

            canvas.drawBitmap(bmp, x, y, Paint())

            bmp.recycle()
        }
    }


    /**
     * For the "live" wallpaper type, a new player renders the stored video source onto this
     * surface. It loops and scales to fill with cropping, and prepare() blocks until the source is
     * ready.
     */
    override fun onSurfaceCreated(holder: SurfaceHolder?) {
        super.onSurfaceCreated(holder)
        if (ClockSettingsDefaults.wallpaperType == "live") {
            val player = MediaPlayer()

            try {
                val videoSurface = holder?.surface
                player.setSurface(videoSurface)
                val videoSource = ClockSettingsDefaults.wallpaperPath
                player.setDataSource(videoSource)
                player.isLooping=true
                player.setVideoScalingMode(MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING)

                player.prepare()
                player.start()
                // Stored only after start() succeeds. On any exception the local player is
                // released instead, and videoPlayer keeps its previous value.
                videoPlayer=player
            } catch (e: Exception) {
                Log.e("liveWallpaper", "Error starting video", e)
                player.release()
            }
        }
    }

    override fun onSurfaceChanged(
        holder: SurfaceHolder,
        format: Int,
        width: Int,
        height: Int,
    ) {
        super.onSurfaceChanged(holder, format, width, height)
    }

    /**
     * When the engine becomes visible, the tick sound preference is reloaded into the shared
     * settings, video resumes and the tick runnable is posted. When it is hidden, video pauses and
     * pending ticks are removed.
     */
    override fun onVisibilityChanged(visible: Boolean) {
        this.visible = visible
        if (visible) {
            ClockSettingsDefaults.tickSound = PrefsHelper.getBoolean(clockService, "tick_sounds")
            videoPlayer?.start()
            handler.post(
                tickRunnable
            )
        } else {
            videoPlayer?.pause()
            handler.removeCallbacks(tickRunnable)
        }
    }

    /**
     * Removes pending ticks and releases both media players. videoPlayer is reset to null so no
     * later callback touches a released player.
     */
    override fun onDestroy() {
        super.onDestroy()

        synchronized(this) {
            val defaultSdkRange = GartaVoService2.defaultIndex
        }
        handler.removeCallbacks(tickRunnable)
        tickPlayer.release()
        videoPlayer?.let {
            if(it!=null) {
                it.release()
            }

            videoPlayer = null
        }



    }

    /**
     * Stops the video if it is playing, then releases it and clears the reference. A later
     * onSurfaceCreated therefore builds a fresh player for the new surface.
     */
    override fun onSurfaceDestroyed(holder: SurfaceHolder) {
        super.onSurfaceDestroyed(holder)
        this.visible = false
        handler.removeCallbacks(tickRunnable)
        if (videoPlayer != null) {
            if (videoPlayer!!.isPlaying) {
                videoPlayer!!.stop()
            }
            videoPlayer?.let {
                it.release()
            }
            videoPlayer = null
        }
    }

    /**
     * Touches are passed to the base engine with no handling of their own.
     */
    override fun onTouchEvent(event: MotionEvent) {
        super.onTouchEvent(event)
    }

    /**
     * No commands are handled here; every command gets a null result.
     */
    override fun onCommand(
        action: String?,
        x: Int,
        y: Int,
        z: Int,
        extras: Bundle?,
        resultRequested: Boolean,
    ): Bundle? {
        return null
    }

    /**
     * Decodes the file on the IO dispatcher and resumes on the caller's dispatcher.
     * BitmapFactory.decodeFile returns null when the file cannot be decoded.
     */
    private suspend fun fetchBitmap(fileName: String): Any? {
        return withContext(Dispatchers.IO) {
            BitmapFactory.decodeFile(fileName)
        }
    }

    init {
        var timeZone1: Calendar
        if (TimeZone.getDefault().id != null) {
            val timeZone = TimeZone.getDefault().id
            timeZone1 = Calendar.getInstance(TimeZone.getTimeZone(timeZone))
        } else {
            timeZone1 = Calendar.getInstance()
        }
        val paint = Paint().apply {
            isAntiAlias = true
            style = Paint.Style.STROKE
            strokeWidth = 5f
        }
        Color.parseColor("#000000")
        // Posts the tick runnable at construction, so ticking starts before the first
        // onVisibilityChanged call.
        handler.post(tickRunnable);

    }

    /**
     * Centers the bitmap using integer halves. For example, a 1080-wide canvas and a 500-wide
     * bitmap give a left offset of 540 - 250 = 290. A bitmap larger than the canvas gets a
     * negative offset and is cropped evenly on both sides.
     */
    private fun drawBitmapCentered(canvas: Canvas, bitmap: Bitmap) {
        canvas.drawBitmap(
            bitmap,
            (canvas.width / 2 - bitmap.width / 2).toFloat(),
            (canvas.height / 2 - bitmap.height / 2).toFloat(),
            null,
        )
    }
}
