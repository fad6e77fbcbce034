package app.util2

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.DisplayMetrics
import android.util.Log
import android.view.WindowManager

import androidx.core.content.ContextCompat
import app.clock.ClockDetails
import clock.EdgeItem
import com.facebook.shimmer.Shimmer
import com.facebook.shimmer.ShimmerDrawable
import com.talnoren.customizableclocks.retrofit.model.category.BackgroundImageData

import java.io.File
import kotlin.math.max
import kotlin.math.min

// Catalog of clocks, edges and backgrounds, plus helpers that check services and
// notification listeners, open apps, and load, save, scale and crop bitmaps.
class ClockCatalog {
    companion object {
        // Backgrounds not handed out yet; refilled from defaultItems when it runs empty.
        var pool: ArrayList<BackgroundImageData> = arrayListOf()
        /**
         * Hands out a random background and removes it from the pool, so nothing repeats until the
         * pool is refilled. When event is null, only items with no event are preferred. If nothing
         * matches, any remaining item is returned. defaultItems must be assigned before the first
         * call, or the refill throws.
         */
        fun takeByEvent(event: SeasonalTheme?): BackgroundImageData? {
            if (pool.isEmpty()) {
                // Refilling copies defaultItems, so later removals from pool leave defaultItems
                // intact.
                pool = defaultItems.toMutableList() as ArrayList<BackgroundImageData>
            }
            val filtered = if (event != null) pool.filter { it.event == event } else pool.filter { it.event == null }
            return if (filtered.isEmpty()) {
                // The pool can be empty here only when defaultItems itself is empty. That is the
                // only case that returns null.
                if (pool.isEmpty()) null else pool.random().also { pool.remove(it) }
            } else filtered.random().also { pool.remove(it) }
        }
        val instance = ClockCatalog()

        /**
         * The setting holds enabled listener component names separated by ':'. A null or empty
         * value means no listener is enabled.
         */
        fun isNotificationListenerEnabled(context: Context): Boolean {
            val enabledListeners = android.provider.Settings.Secure.getString(
                context.contentResolver,
                "enabled_notification_listeners"
            )
            if (enabledListeners.isNullOrEmpty()) return false
            val splitter = android.text.TextUtils.SimpleStringSplitter(':')
            splitter.setString(enabledListeners)
            for (name in splitter) {
                // This is a substring match on the class name, not a full component comparison, so
                // a component from any package whose name contains this text also counts.
                if (name.contains("ClockNotificationListenerService")) return true
            }
            return false
        }

        /**
         * Writes a PNG to app-private storage and returns its absolute path, or null if opening or
         * compressing throws. MODE_PRIVATE replaces any existing file with the same name.
         */
        fun saveBitmap(context: Context, bitmap: Bitmap, filename: String): String? {
            val stream = try {
                context.openFileOutput(filename, Context.MODE_PRIVATE)
            } catch (e: Exception) {
                e.printStackTrace()
                return null
            }
            return try {
                stream.use {
                    // PNG is lossless, so the quality argument has no effect.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
                }
                File(context.filesDir, filename).absolutePath
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
        fun takeAny(): BackgroundImageData? {
            return takeByEvent(null)
        }
        /**
         * Center-crops to the screen. The larger of the two scale factors makes the bitmap cover
         * the screen in both directions. For example, on a 1080x2400 screen a 2000x2000 bitmap
         * scales by max(0.54, 1.2) = 1.2 to 2400x2400, then is cropped at x = 660, y = 0 to
         * 1080x2400.
         */
        fun cropToScreen(context: Context, bitmap: Bitmap): Bitmap {
            val displayMetrics = DisplayMetrics()
            val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            windowManager.defaultDisplay.getMetrics(displayMetrics)
            val screenWidth = displayMetrics.widthPixels
            val screenHeight = displayMetrics.heightPixels
            val scaleFactor = max(screenWidth.toFloat() / bitmap.width, screenHeight.toFloat() / bitmap.height)
            val scaledWidth = (bitmap.width * scaleFactor).toInt()
            val scaledHeight = (bitmap.height * scaleFactor).toInt()
            val scaledBitmap = Bitmap.createScaledBitmap(bitmap, scaledWidth, scaledHeight, true)
            val x = (scaledWidth - screenWidth) / 2
            val y = (scaledHeight - screenHeight) / 2
            // toInt() truncation can leave the scaled size one pixel short of the screen. Taking
            // the min keeps the crop rectangle inside scaledBitmap so createBitmap does not throw.
            val croppedWidth = min(screenWidth, scaledWidth - x)
            val croppedHeight = min(screenHeight, scaledHeight - y)

            return Bitmap.createBitmap(scaledBitmap, x, y, croppedWidth, croppedHeight)
        }

        fun openApp(context: Context, packageName: String) {
            // Returns null when the package is not installed or has no launcher activity. That
            // case is only logged.
            val intent = context.packageManager.getLaunchIntentForPackage(packageName)
            intent?.addCategory(Intent.CATEGORY_LAUNCHER)
            if (intent != null) {
                context.startActivity(intent)
                Log.d("openApp", "Opening app: $packageName")
            } else Log.d("openApp", "App not found: $packageName")
        }

        /**
         * Returns null when the file is missing or opening throws. decodeStream also returns null
         * when the data is not a decodable image.
         */
        fun loadBitmapFromFile(context: Context, filename: String): Bitmap? {
            return try {
                BitmapFactory.decodeStream(context.openFileInput(filename))
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }

        /**
         * Must be set before takeByEvent, takeAny or loadEdges runs, because the pool is refilled
         * from it.
         */
        lateinit var defaultItems: List<BackgroundImageData>
        val backgroundUrlItems: ArrayList<String> =
            getSampleImageUrls()

        lateinit var dayNames: ArrayList<EdgeItem>

        /**
         * Every call builds a new list and loads each drawable again from resources.
         */
        fun getClockItems(context: Context): ArrayList<ClockDetails> {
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
         * Any exception from the check is reported as an invalid URL rather than propagated.
         */
        fun isValidUrl(url: String): Boolean {
            return try {
                android.webkit.URLUtil.isValidUrl(url)
            } catch (ex: Exception) {
                ex.printStackTrace()
                false
            }
        }

        /**
         * Always rescales so the longer side is exactly 2000 px, which enlarges smaller images as
         * well as shrinking large ones. The aspect ratio is kept. For example, 4000x3000 (ratio
         * 1.33) becomes 2000x1500, and 1000x3000 (ratio 0.33) becomes 666x2000.
         */
        fun limitSize(bitmap: Bitmap): Bitmap {
            val originalWidth = bitmap.width
            val originalHeight = bitmap.height

            val maxDimension = 2000

            val aspectRatio = originalWidth.toFloat() / originalHeight.toFloat()

            val newWidth: Int
            val newHeight: Int

            // A square image (ratio 1) takes the else branch and comes out 2000x2000.
            if (aspectRatio > 1) {
                newWidth = maxDimension
                newHeight = (maxDimension / aspectRatio).toInt()
            } else {
                newWidth = (maxDimension * aspectRatio).toInt()
                newHeight = maxDimension
            }

            return Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, true)
        }

        fun getSampleImageUrls(): ArrayList<String> {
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
         * Matches on the fully qualified class name. From Android 8.0 on, getRunningServices
         * reports only the calling app's own services, so this can only detect services of this
         * app.
         */
        fun isServiceRunning(context: Context, serviceClass: Class<*>): Boolean {
            val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            for (service in manager.getRunningServices(Integer.MAX_VALUE)) {
                if (serviceClass.name == service.service.className) {
                    return true
                }
            }
            return false
        }

        val cache: ArrayList<Any> = arrayListOf()

        /**
         * Highlight alpha (0.9) is below base alpha (0.97), so each 800 ms left-to-right sweep
         * slightly dims the content. It starts automatically once attached.
         */
        fun createCrossFade(): ShimmerDrawable {
            return ShimmerDrawable().apply {
                setShimmer(
                    Shimmer.AlphaHighlightBuilder().setDuration(800L).setBaseAlpha(0.97f).setHighlightAlpha(0.9f)
                        .setDirection(Shimmer.Direction.LEFT_TO_RIGHT).setAutoStart(true).build()
                )
            }
        }
    }

    /**
     * Each edge draws its own background from the shared pool, which depletes it for later
     * callers. If the pool empties partway through, it is refilled, so backgrounds can repeat
     * across refills. The list is also stored in dayNames.
     */
    fun loadEdges(): ArrayList<EdgeItem> {
        dayNames = arrayListOf(
            EdgeItem(2131233961, "edge1", takeByEvent(null), "EDGE", 8),
            EdgeItem(2131233962, "edge2", takeByEvent(null), "EDGE", 8),
            EdgeItem(2131233963, "edge3", takeByEvent(null), "EDGE", 8),
            EdgeItem(2131233959, "edge4", takeByEvent(null), "EDGE", 8),
            EdgeItem(2131233960, "edge5", takeByEvent(null), "EDGE", 8),
            EdgeItem(2131233972, "edge6", takeByEvent(null), "EDGE", 8),
            EdgeItem(2131233964, "edge7", takeByEvent(null), "EDGE", 8),
            EdgeItem(2131233965, "edge8", takeByEvent(null), "EDGE", 8)
        )
        return dayNames
    }
}
