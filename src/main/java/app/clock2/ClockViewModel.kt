/*
 * Holds the analog clock preview's shared state for the customisation screens: LiveData for hand
 * and face alpha, ticks, scale, visibility, position and bounds, plus the ClockElements drawables
 * the preview draws. applyClock fills those drawables from ClockCatalog's face list by model name.
 * DownloadClockAssets fills them from cached files or from fetchBitmap downloads, naming files
 * with the key prefixes and reading hand URLs from clockParts. The setters assign LiveData values,
 * so they must run on the main thread.
 */
package app.clock2

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.gartavo.model.ChargingStatus
import app.gartavo.model.ClockElements
import app.util2.ClockCatalog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.Locale

class ClockViewModel : ViewModel() {
    val hourAlpha = MutableLiveData(1)
    val minuteAlpha = MutableLiveData(1)
    val faceAlpha = MutableLiveData(0)
    val secondAlpha = MutableLiveData(0)
    val hourTick = MutableLiveData(0)
    val minuteTick = MutableLiveData(0)
    val hourScale = MutableLiveData(1f)
    val minScale = MutableLiveData(1f)
    val visible = MutableLiveData(true)
    val isClockFaceApplied = MutableLiveData<Boolean>()
    val isClockFaceUpdate = MutableLiveData<Boolean>()
    val isClockAlphaUpdate = MutableLiveData<Boolean>()
    val isColorUpdate = MutableLiveData<Boolean>()

    /** True while the picture screen's preview is being dragged. */
    val isDragging = MutableLiveData(false)

    /** The design the picture screen reloads on resume; "" until one is chosen. */
    var selectedClock: String = ""

    /**
     * updateClockX and its aliases setPositionX and setPosX all write the same clockX LiveData, so
     * observers see one stream whichever name a screen calls.
     */
    fun updateClockX(x: Float) {
        clockX.value = x
    }

    fun updateClockY(y: Float) {
        clockY.value = y
    }

    fun setPositionX(x: Float) = updateClockX(x)

    fun setPositionY(y: Float) = updateClockY(y)

    fun setDragging(dragging: Boolean) {
        isDragging.value = dragging
    }

    /** Loads the named face's dial and hands into [drawables] (see applyClock). */
    fun loadClock(context: Context, name: String) = applyClock(context, name)

    private val defaultDrawable =
        ColorDrawable(2131235016)
    /**
     * The seconds hand starts as a plain colour drawable so the preview has something there before
     * any face is applied, while the dial, hour and minute hands stay null. The object is filled
     * in place and never reassigned, so clockElements sees every update.
     */
    val drawables = ClockElements().apply {
        clockHour = null
        clockMinutes = null
        clockSeconds= defaultDrawable
        clockDial = null
    }
    @JvmField
    var clockName: String = ""

    /** The preview's drawables (drawables) under the name the clock list reads them by. */
    @JvmField
    val clockElements: ClockElements = drawables

    /**
     * The analog preview's bounds and size as the customisation screens report them;
     * AnalogCustomizationFragment and PictureClockSingleCustomizationFragment observe them to store the
     * clock position.
     */
    val clockTop = MutableLiveData<Int>()
    val clockBottom = MutableLiveData<Int>()
    val clockLeft = MutableLiveData<Int>()
    val clockRight = MutableLiveData<Int>()
    val clockX = MutableLiveData<Float>()
    val clockY = MutableLiveData<Float>()
    val clockWidth = MutableLiveData<Int>()
    val clockHeight = MutableLiveData<Int>()

    /** Whether the dragged preview clock has been let go (AnalogTouchListener). */
    val dropped = MutableLiveData(false)

    fun setDropped(isDropped: Boolean) {
        dropped.value = isDropped
    }

    /** The dragged clock's position on the screen, reported when it is let go. */
    fun setPosX(x: Float) = clockX.setValue(x)

    fun setPosY(y: Float) = clockY.setValue(y)

    /** The analog preview's date format as its date-format panel reads it. */
    val clockSettings = PreviewDateSettings()

    /**
     * Each prefix plus the suffix given to DownloadClockAssets is the key ClockCatalog loads and
     * saves one part's file under; for example, suffix "7" gives "analog_clock_face_7".
     */
    val faceKeyPrefix = "analog_clock_face_"

    val hourKeyPrefix = "analog_hour_hand_"

    val minKeyPrefix = "analog_min_hand_"

    val secKeyPrefix = "analog_sec_hand_"

    private val _previewedClockFaceName = MutableLiveData("0")



    /**
     * These are the part URLs for the face being downloaded. DownloadClockAssets reads index 1 as
     * the hour hand, 2 as the minute hand and 3 as the second hand, and skips any part whose index
     * is past the end.
     */
    @JvmField
    val clockParts = arrayListOf<String>()

    suspend fun fetchBitmap(url: String): Bitmap?{
        var bitmap: Bitmap? = null
        try {
            // Connecting and decoding run on the IO dispatcher so the caller's thread is not
            // blocked. BitmapFactory returns null for a stream that is not a decodable image, so
            // the caller gets the same null as for a failed download.
            bitmap = withContext(Dispatchers.IO) {
                val imageUrl = URL(url)
                val con = imageUrl.openConnection() as HttpURLConnection
                con.apply {
                    doInput = true
                }
                con.connect()

                val stream = imageUrl.openStream()

                BitmapFactory.decodeStream(stream)
            }

        } catch (e: IOException) {
            // MalformedURLException is an IOException, so a bad URL also ends here. It is logged
            // and the method returns null.
            Log.d("exceptionForBitmap", "getBitmapFromURL: " + e.message)
        }

        return bitmap
    }

    /**
     * Scans every catalog entry and copies the dial and three hands of each entry whose modelName
     * matches. With duplicate names the last match wins, and with no match the drawables keep
     * their previous images.
     */
    fun applyClock(context: Context, clocKName: String) {
        val clockFaces = ClockCatalog.getClockFaces(context)

        clockFaces.forEach {
            if (it.modelName == clocKName) {
                drawables.clockDial = it.clockFace
                drawables.clockHour = it.hourHand
                drawables.clockMinutes = it.minHand
                drawables.clockSeconds = it.secHand
            }
        }
    }

    val currentTimeFormatted = MutableLiveData("")

    /**
     * Starts as ChargingStatus(false, 0). Being a StateFlow, it keeps only the latest value and
     * does not re-emit a value equal to the current one.
     */
    @JvmField
    val state = MutableStateFlow(ChargingStatus(false, 0))

    fun setHourScale(scale: Float) {
        hourScale.value = scale
    }

    fun setMinScale(scale: Float) {
        minScale.value = scale
    }

    fun setVisible(isVisible: Boolean) {
        visible.value = isVisible
    }

    companion object {
        /**
         * Decodes the image file at path into a drawable bound to the context's resources. For a
         * missing or unreadable file, decodeFile returns null, and that null is passed straight
         * through.
         */
        fun decodeDrawable(
            viewModelClockNew: ClockViewModel,
            context: Context,
            path: String
        ): BitmapDrawable? {
            val bitmap = BitmapFactory.decodeFile(path)
            return bitmap?.let {
                BitmapDrawable(context.resources, it)
            }
        }


        @JvmStatic
        fun currentDate(): String {
            // The pattern gives the full day name, a two-digit day and the short month name in the
            // device locale.
            val dateFormatter = DateTimeFormatter.ofPattern("EEEE, dd MMM", Locale.getDefault())
            val formattedDate = LocalDate.now().format(dateFormatter)
            return formattedDate
        }

        @JvmStatic
        fun currentTime(): String {
            // "hh" is the 12-hour clock with no AM/PM marker, so 14:05 and 02:05 both format as
            // "02:05".
            val timeFormat = SimpleDateFormat("hh:mm", Locale.getDefault())
            val currentTime = Date()
            return timeFormat.format(currentTime)
        }
    }

}

/** The preview clock's current date format. */
class PreviewDateSettings {
    @JvmField
    var mydateFormat: String? = null
}
