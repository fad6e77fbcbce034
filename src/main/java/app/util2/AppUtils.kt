/*
 * Collects app-wide helpers and state. The AppUtils object exposes network and
 * notification-listener checks, a toast helper and an exception-swallowing wrapper as static
 * methods. Top-level functions cover the alarm MediaPlayer, service start-up, locale switching,
 * copying a content URI into the cache and filling the calendar home-screen widget. Most state is
 * plain mutable global fields that screens, services and receivers read and write directly, with
 * no synchronization, and each returns to its initial value when the process restarts. The
 * ringtone functions share the single mediaPlayer field: playRingtone sets it only after playback
 * has started, and stopPlayer or releasePlayer clear it.
 */
package app.util2

import android.app.Activity
import android.app.ActivityManager
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.content.res.Resources
import android.database.Cursor
import android.graphics.Bitmap
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.MediaPlayer
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.PowerManager
import android.provider.OpenableColumns
import android.provider.Settings
import android.text.TextUtils
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.NumberPicker
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import androidx.fragment.app.FragmentActivity
import com.talnoren.customizableclocks.R
import com.talnoren.customizableclocks.retrofit.model.category.BackgroundImageData
import java.io.Closeable
import kotlin.coroutines.intrinsics.intercepted
import kotlin.jvm.internal.Intrinsics
import java.io.File
import java.io.FileOutputStream
import java.io.Serializable
import java.net.URL
import java.util.Locale
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.widget.RemoteViews
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.talnoren.customizableclocks.ui.activities.MainActivity
import java.util.Calendar


object AppUtils {

    // Flags the screens read and write as AppUtils fields (the AppUtilsKt ones are separate names).
    @JvmField var isLegacyMode: Boolean = false
    @JvmField var isAltMode: Boolean = false
    @JvmField var useAltStore: Boolean = false
    @JvmField var isCounterPaused: Boolean = false
    @JvmField var openCounterTab: Boolean = false
    @JvmField var isClockSettingDone: Boolean = false
    @JvmField var isPremiumUser: Boolean = false
    @JvmField var isTimeFormat24: Boolean = false
    @JvmField var showInterstitialAd: Boolean = false
    /** The counter's time left: the one value CounterService counts down and the notification's receivers read (lastPlayedAt). */
    @JvmStatic var counterTimeMillis: Long
        get() = lastPlayedAt
        set(value) { lastPlayedAt = value }
    @JvmField var counterHour: Int = 0
    @JvmField var counterMinute: Int = 0
    @JvmField var counterSecond: Int = 0
    /**
     * Holds a String, not a Boolean, and starts empty.
     */
    @JvmField var isOnline: String = ""

    @JvmStatic fun checkParameterNotNull(value: Any?, paramName: String) = Intrinsics.checkNotNullParameter(value, paramName)
    @JvmStatic fun checkNotNullParameter(value: Any?, paramName: String) = Intrinsics.checkNotNullParameter(value, paramName)
    @JvmStatic fun checkNotNullAppend(value: Any?, expression: String) = Intrinsics.checkNotNullExpressionValue(value, expression)
    @JvmStatic fun checkNotNullExpressionValue(value: Any?, expression: String) = Intrinsics.checkNotNullExpressionValue(value, expression)
    @JvmStatic fun requireNonNull(value: Any?) = Intrinsics.checkNotNull(value)
    @JvmStatic fun areEqual(first: Any?, second: Any?): Boolean = first == second
    /**
     * Always throws UninitializedPropertyAccessException, so the return type is Nothing.
     */
    @JvmStatic fun throwUninitialized(propertyName: String): Nothing = app.util2.throwUninitialized(propertyName)
    @JvmStatic fun closeFinally(closeable: Closeable?, cause: Throwable?) = app.util2.closeFinally(closeable, cause)
    /**
     * Another name for isNetworkConnected with the same result.
     */
    @JvmStatic fun isNetworkAvailable(context: Context): Boolean = isNetworkConnected(context)
    @JvmStatic fun updateCalendarWidget(context: Context, appWidgetManager: AppWidgetManager, widgetId: Int) = app.util2.updateCalendarWidget(context, appWidgetManager, widgetId)


    /**
     * This is the default filter for withTryCatch. Because Exception itself is in the list, every
     * caught Exception matches it, so onException runs for any failure when the default list is
     * used. The repeated entries do not change that result.
     */
    val ignoredExceptions = listOf(
        /** Common exceptions */
        NullPointerException::class.java,
        RuntimeException::class.java,
        Exception::class.java,
        NullPointerException::class.java,
        RuntimeException::class.java,
        Exception::class.java,
        IndexOutOfBoundsException::class.java,
        ClassCastException::class.java,
        IllegalArgumentException::class.java,
        IllegalStateException::class.java,
        UnsupportedOperationException::class.java,
        Resources.NotFoundException::class.java,
        ActivityNotFoundException::class.java
    )

    /**
     * Reads the capabilities of the current default network. It returns false when there is no
     * active network or no capabilities, and true only for Wi-Fi, cellular or Ethernet transport.
     * The check looks at the transport only, not at whether the network has validated internet
     * access.
     */
    @JvmStatic
    fun isNetworkConnected(context: Context): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        val activeNetwork = connectivityManager.activeNetwork ?: return false
        val networkCapabilities =
            connectivityManager.getNetworkCapabilities(activeNetwork) ?: return false

        return networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
    }


    /**
     * The secure setting holds the enabled listener components as one colon-separated string. Each
     * entry is matched by substring against the listener's class name, so the package part of the
     * entry is not compared. A null or empty setting means no listener is enabled.
     */
    @JvmStatic
    fun isNotificationListenerEnabled(context: Context): Boolean {
        // Get the setting value
        val enabledNotificationListeners = Settings.Secure.getString(
            context.contentResolver,
            "enabled_notification_listeners"
        )

        if (enabledNotificationListeners.isNullOrEmpty()) {
            return false
        }

        val splitter = TextUtils.SimpleStringSplitter(':')
        splitter.setString(enabledNotificationListeners)

        for (componentName in splitter) {
            // Check if the listener is enabled
            if (componentName.contains("ClockNotificationListenerService")) {
                return true
            }
        }

        return false
    }


    /**
     * The toast is shown only while the fragment is attached to an activity that is not finishing;
     * otherwise the call does nothing.
     */
    @JvmStatic
    fun showToast(binding: Fragment, string: String) {
        if (binding.activity!= null && !binding.activity!!.isFinishing) {
            binding.activity?.let {
                Toast.makeText(it, string, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * withTryCatch with its defaults as the offline clock list's click (ItemClickListener2) calls it:
     * (no exception handler, block, default mask).
     */
    @JvmStatic
    fun runTask(onException: ((Exception) -> Unit)?, block: () -> Any?, mask: Int): Any? =
        withTryCatch(block = block)

    /**
     * Runs block and returns its value. If any Exception is thrown, the result is null, the
     * exception is logged, and onException is called only when the exception's class is in the
     * exceptions list. A null result therefore means either a failure or a block that returned
     * null. Errors that are not Exceptions, such as OutOfMemoryError, are not caught.
     */
    @JvmStatic
    @JvmOverloads
    fun withTryCatch(
        exceptions: List<Class<out Exception>> = ignoredExceptions,
        onException: ((Exception) -> Unit)? = null,
        block: () -> Any?
    ): Any? {
        var result: Any? = null

        try {
            result = block()
        } catch (e: Exception) {
            // Check if the exception is in the list of ignored exceptions
            if (exceptions.any { it.isInstance(e) }) {
                // If it matches, call the onException callback (if provided)
                onException?.invoke(e)
            }
            Log.e("__dd", "withTryCatch: ", e)
        }

        return result
    }

    /**
     * withTryCatch with its default exceptions, as the recovered Java calls it (the withTryCatch$default form:
     * (null, block, 3), mask 3 = the first two arguments left at their defaults).
     */
    @JvmStatic
    fun withTryCatch(onException: ((Exception) -> Unit)?, block: () -> Any?, mask: Int): Any? =
        withTryCatch(block = block)



}


/**
 * The same for the screens' back actions built as SwitchLambda (its invoke() returns a value for some
 * kinds, so it is not a () -> Unit for Java callers): the result is ignored.
 */
fun Fragment.addBackPressCallback(callback: app.ui.callbacks.SwitchLambda) = addBackPressCallback { callback.invoke() }

/**
 * The callback is tied to viewLifecycleOwner, so this must be called while the fragment's view
 * exists, and the callback is removed when that view is destroyed. It is created enabled, so it
 * takes every back press while active, and the default back navigation runs only if callback
 * triggers it itself.
 */
fun Fragment.addBackPressCallback(callback: () -> Unit) {
    requireActivity().onBackPressedDispatcher.addCallback(
        viewLifecycleOwner,
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                callback()
            }
        }
    )
}

/**
 * Top-level fields from here on are static fields that Java reads through the file's generated
 * class. They live only in memory, and nothing here persists or synchronizes them.
 */
@JvmField var isPremium: Boolean = false
@JvmField var isRated: Boolean = true
@JvmField var isBackPressed = false
@JvmField var isAlarmSet = false
@JvmField var placeholderBitmap: Bitmap? = null
@JvmField var blurredBitmap: Bitmap? = null
@JvmField var isAdShown = false
@JvmField var isLoading: Boolean = false
@JvmField var appInitializer: ((Activity) -> Unit)? = null
@JvmField var isSynced = false
@JvmField var isDarkTheme = false

/**
 * colorResId is resolved through ContextCompat against context, so theme-dependent colors follow
 * that context.
 */
fun setTint(view: ImageView, context: Context, colorResId: Int) {
    view.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(context, colorResId))
}
fun setInvisible(view: View) {
    view.visibility = View.INVISIBLE
}
fun setGone(view: View) {
    view.visibility = View.GONE
}
fun setVisible(view: View)
{
    view.visibility=View.VISIBLE
}

/**
 * Both conditions must hold: the screen is interactive, and a running process named like this
 * app's package has foreground importance. A null process list returns false.
 */
fun Context.isAppInForeground(): Boolean {
    val activityManager =
        applicationContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    val appProcesses = activityManager.runningAppProcesses ?: return false
    val packageName = applicationContext.packageName
    return (getSystemService(Context.POWER_SERVICE) as PowerManager).isInteractive && appProcesses.any {
        it.processName == packageName
                && it.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
    }
}

/**
 * Compares each running service's class name with serviceClass.name, and logs the calling
 * context's class when it finds a match.
 */
fun Context.isServiceRunning(serviceClass: Class<*>) = (getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).getRunningServices(Integer.MAX_VALUE).any {
    (serviceClass.name == it.service.className).also { running ->
        if (running) Log.d("isMyServiceRunning", "isMyServiceRunning: true ${this::class.java.name}")
    }
}

/**
 * A null receiver, or any string the URL constructor rejects, yields the empty string instead of a
 * URL. The declared type is Serializable because it covers both results.
 */
fun String?.toUrlOrNull(): Serializable = try {
    URL(this)
} catch (e: Exception) {
    ""
}

/**
 * Backing store for AppUtils.counterTimeMillis.
 */
@JvmField var lastPlayedAt = 0.toLong()

@JvmField var isRinging = false

@JvmField var isPrepared = false

@JvmField var mediaPlayer: MediaPlayer? = null

/**
 * Creates an idle player with no data source. playRingtone does not use this instance; it builds
 * its own player.
 */
fun initMediaPlayer() {
    mediaPlayer = MediaPlayer()
}

/**
 * Stops the player.
 */
fun stopPlayer() {
    Log.d("stopPlayer", "stopPlayer1: called player")
    try {
        // A player that exists but is not playing is left as it is and stays in mediaPlayer;
        // releasePlayer handles that case.
        if (mediaPlayer!= null) {
            Log.d("stopPlayer", "not null: called player")

            if (mediaPlayer?.isPlaying == true) {
                mediaPlayer?.stop()
                mediaPlayer?.reset()
                mediaPlayer?.release()
                mediaPlayer = null
            }
        } else {
            Log.d("stopPlayer", "null: called player")
        }
    } catch (e: Exception) {
        Log.e("RingtonePlayer", "Error stopping player: ${e.message}")
    }
}

/**
 * Releases the player resources.
 */
fun releasePlayer() {
    try {
        // Unlike stopPlayer, this resets and releases whatever player is held, playing or not,
        // then clears the shared reference.
        mediaPlayer?.apply {
            reset()
            release()
            mediaPlayer = null
        }
    } catch (e: Exception) {
        // Errors while releasing are ignored
    }
}

/**
 * Sets up the MediaPlayer with sound from the specified URL.
 */
fun playRingtone(context: Context?, soundUrl: String?, level: Int) {
    // If either argument is null, nothing happens.
    if (context != null && soundUrl != null) {
        // When a player is already playing, the call is a no-op, so a second alarm never overlaps
        // the first or changes the volume.
        if (mediaPlayer?.isPlaying != true) {
            Log.d("RingtonePlayer", "playSound1: ")
            val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
            val maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_ALARM)
            // level is a percentage of the alarm stream's maximum and is truncated toward zero.
            // For example, level 50 with a maximum of 7 gives 3.5, which becomes volume 3.
            val newVolume = (level / 100.0 * maxVolume).toInt()
            // Flags 0 changes the volume without showing any system volume UI.
            audioManager.setStreamVolume(AudioManager.STREAM_ALARM, newVolume, 0)
            val player = MediaPlayer()
            // Alarm usage with the legacy alarm stream makes playback follow the alarm volume set
            // just above.
            player.setAudioAttributes(
                AudioAttributes.Builder()
                    .setFlags(AudioAttributes.FLAG_AUDIBILITY_ENFORCED)
                    .setLegacyStreamType(AudioManager.STREAM_ALARM)
                    .setUsage(AudioAttributes.USAGE_ALARM)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .build()
            )

            try {
                val uri: Uri? = try {
                    Uri.parse(soundUrl)
                } catch (e: IllegalArgumentException) {
                    null // Handle invalid URI format
                }

                if (uri != null) {
                    // The context-and-Uri form resolves content, file and resource schemes through
                    // the context as well as network URLs.
                    player.setDataSource(context, uri)
                } else {
                    // Handle case where the passed soundUrl is not a valid URI
                    player.setDataSource(soundUrl)
                }

                // prepare() is synchronous and blocks the calling thread until the source is
                // loaded, which can take long for a remote URL.
                player.prepare()

                // Looping keeps the sound going until stopPlayer or releasePlayer stops it.
                player.isLooping = true
                player.start()
                // The shared field is set only after start() succeeds. A failed attempt therefore
                // leaves mediaPlayer unchanged and releases the local player below.
                mediaPlayer = player
            } catch (e: Exception) {
                Log.e("RingtonePlayer", "Error setting datasource or preparing media player", e)
                player.release()
            }
        }
    }
}

fun removeNumberPickerDivider(numberPicker: NumberPicker) {
    try {
        // Reaches the private divider field by reflection and sets it to null so no divider is
        // drawn. If the field cannot be found or set, only the stack trace is printed and the
        // picker stays as it was.
        val field = NumberPicker::class.java.getDeclaredField("mSelectionDivider")
        field.isAccessible = true
        field.set(numberPicker, null)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

fun Context.startServiceIfNotRunning(serviceClass: Class<*>) {
    if (!isServiceRunning(serviceClass)) {
        try {
            // On Android O and later the service is started as a foreground service, which must
            // call startForeground shortly after starting or the system stops it. Older versions
            // use a plain startService. Any failure is only logged.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
                try {
                    ContextCompat.startForegroundService(this, Intent(this, serviceClass))
                } catch (e: Exception) {
                    e.printStackTrace()
                    Log.e("Exception", "runService: $Unit")
                }

            }else{
                try {
                    startService(Intent(this, serviceClass))
                } catch (e: Exception) {
                    e.printStackTrace()
                    Log.e("Exception", "runService: $Unit")
                }

            }
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e("Exception", "runService: $Unit")
        }
    }

}

@JvmField var selectedBackground: BackgroundImageData? = null
@JvmField var pendingBackground: BackgroundImageData? = null
@JvmField var isNightMode=false
@JvmField var showWeather=true
@JvmField var showSeconds=true
@JvmField var showDate=true
@JvmField var showClock=true


/**
 * Sets a white navigation bar and, on O and later, clears only the light-navigation-bar bit,
 * keeping every other systemUiVisibility bit. The navigation icons are therefore drawn light.
 * Nothing happens when the dialog has no window.
 */
fun applyNavigationBarStyle(bottomSheet: BottomSheetDialog) {
    bottomSheet.window?.apply {
        navigationBarColor = ContextCompat.getColor(context, R.color.color_white)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            decorView.systemUiVisibility = decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR.inv()
        }
    }
}

/**
 * Posting to the decor view's queue applies the style on a later main-thread pass instead of
 * immediately.
 */
fun postToDecorView(bottomSheet: BottomSheetDialog) {
    bottomSheet.window?.decorView?.post { applyNavigationBarStyle(bottomSheet) }
}

/**
 * "system" selects the device's first configured locale; any other value is used as a language tag
 * for a new Locale. The JVM default locale changes as a side effect. Only the returned context
 * carries the new configuration, so callers must use it, for example in attachBaseContext.
 */
fun setLocale(context: Context, language: String): Context {
    Log.d("LanguagePreferences", "setLocale: $language")
    val locale = if (language == "system") {
        Resources.getSystem().configuration.locales[0]
    } else {
        Locale(language)
    }
    Locale.setDefault(locale)
    Log.d("LanguagePreferences", "updateResources: $locale")
    val configuration = context.resources.configuration
    configuration.setLocale(locale)
    configuration.setLayoutDirection(locale)

    return context.createConfigurationContext(configuration)
}

@JvmField var lastError:String=""

/**
 * Returns the _data column of the first row, or null when the query gives no cursor, no rows or no
 * columns. uri must not be null, or the !! throws. The cursor is closed in finally on every path.
 */
fun getDataColumn(
    context: Context, uri: Uri?, selection: String?,
    selectionArgs: Array<String>?
): String? {
    var cursor: Cursor? = null
    val column = "_data"
    val projection = arrayOf(
        column
    )
    try {
        cursor = context.contentResolver.query(uri!!, projection, selection, selectionArgs, null)
        if (cursor != null && cursor.moveToFirst()) {
            if (cursor.columnCount>0)
            {
                val column_index = cursor.getColumnIndexOrThrow(column)
                return cursor.getString(column_index)
            }

        }
    } finally {
        if (cursor != null) cursor.close()
    }
    return null
}
@JvmField var isSoundEnabled = false
@JvmField var isVibrateEnabled = false
@JvmField var isAutoStart = false
@JvmField var isWallpaperSet :Boolean= false
@JvmField var isWidgetEnabled:Boolean= false

@JvmField var vibrateOnTap = true
@JvmField var animateTransitions = true
@JvmField var keepScreenOn = true

@JvmField var autoRefresh:Boolean= true
@JvmField var enableSounds :Boolean= true

@JvmField var interstitialAdUnitId = "ca-app-pub-0000000000000000/0000000000"

@JvmField var languageTag:String?=""
@JvmField var isFirstLaunch:Boolean = true

/**
 * The document's display name becomes the cache file's name. Because FileOutputStream truncates an
 * existing file, two documents with the same display name share one cache copy, and the later copy
 * replaces the earlier one. The path is returned after the catch, so it comes back even if copying
 * threw.
 */
fun copyFileFromUri(context: Context, uri: Uri): String {
    val returnCursor = context.contentResolver.query(uri, null, null, null, null)!!
    val nameIndex = returnCursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
    val sizeIndex = returnCursor.getColumnIndex(OpenableColumns.SIZE)
    returnCursor.moveToFirst()
    val name = returnCursor.getString(nameIndex)
    val size = returnCursor.getLong(sizeIndex).toString()
    // Only the last path segment is used so the copy stays inside the cache directory
    val file = File(context.cacheDir, File(name).name)
    try {
        val inputStream = context.contentResolver.openInputStream(uri)
        val outputStream = FileOutputStream(file)
        var read: Int
        val maxBufferSize = 1 * 1024 * 1024
        val bytesAvailable: Int = inputStream!!.available()

        //create a buffer of maximum size
        val bufferSize = Math.min(bytesAvailable, maxBufferSize)
        val buffers = ByteArray(if (bufferSize > 0) bufferSize else maxBufferSize)
        while (inputStream.read(buffers).also { read = it } != -1) {
            outputStream.write(buffers, 0, read)
        }
        Log.e("File Size", "Size " + file.length())
        inputStream.close()
        outputStream.close()
        Log.e("File Path", "Path " + file.path)
        Log.e("File Size", "Size " + file.length())
    } catch (e: Exception) {
        Log.e("Exception", e.message!!)
    }
    return file.path
}
@JvmField var isConnected:Boolean=false

/**
 * Compares the display's real size with the size the app is given. If the real width or height is
 * larger, for example a real height of 2400 against 2280 usable pixels because of an on-screen
 * navigation bar, it returns true. A null display also returns true.
 */
fun isScreenSizeChanged(context: FragmentActivity): Boolean {
    val currentDisplay = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        context.display
    } else {
        context.windowManager.defaultDisplay
    }

    if (currentDisplay == null) {
        return true
    }
    val metrics = DisplayMetrics()
    currentDisplay.getRealMetrics(metrics)
    val currentHeight = metrics.heightPixels
    val currentWidth = metrics.widthPixels
    currentDisplay.getMetrics(metrics)
    val metricsHeight = metrics.heightPixels
    val metricsWidth = metrics.widthPixels
    if (currentWidth - metricsWidth <= 0 && currentHeight - metricsHeight <= 0) {
        return false
    }
    return true
}
@JvmField var isSoundPlaying:Boolean=false
@JvmField var isDownloading:Boolean=false
@JvmField var playerState: Int=0
@JvmField var playerVolume: Int = 0
@JvmField var retryCount: Int = 0
@JvmField var isLocked:Boolean=false
@JvmField var isPlayerPaused = false

// Flags set from Remote Config and read across the app (Java reads them as AppUtilsKt fields).
@JvmField var isWidgetUpdated: Boolean = false
@JvmField var isClockApplied: Boolean = false
@JvmField var adShown: Boolean = false
@JvmField var admob_native_language: String = ""
@JvmField var enableShowMcdonaldSquareInter: Boolean = false
@JvmField var noLanguageMoreNativeVideo: Boolean = false
@JvmField var is_splash_get_started: Boolean = false
@JvmField var typeNoHistoryActivity: Boolean = false
@JvmField var show_full_native: Boolean = false
@JvmField var show_home_react_banner: Boolean = false
@JvmField var show_inner_react_banner: Boolean = false
@JvmField var show_lang_banner_and_native: Boolean = false
@JvmField var show_onboarding: Boolean = true
@JvmField var show_onboarding_inter: Boolean = false
@JvmField var show_permission_dialog: Boolean = false
@JvmField var show_second_flow: Boolean = false
@JvmField var showOnboarding: Boolean = true
@JvmField var showSplashInterstitial: Boolean = false
@JvmField var showAnnualPlan: Boolean = false
@JvmField var isSplashVisible: Boolean = false
@JvmField var splashFinished: Boolean = false
@JvmField var interstitialHandled: Boolean = false
@JvmField var isPremiumUnlocked: Boolean = false
@JvmField var isStoreEnabled: Boolean = false
@JvmField var isServiceActive: Boolean = false
@JvmField var isOverlayShown: Boolean = false
@JvmField var isInitialized: Boolean = false
@JvmField var resetValue: Boolean = false
@JvmField var customImageSelected: Boolean = false
@JvmField var galleryImageSelected: Boolean = false
@JvmField var listImageSelected: Boolean = false
@JvmField var isBackgroundSet: Boolean = false
@JvmField var isColorBackground: Boolean = false
@JvmField var isImageBackground: Boolean = false
@JvmField var isGradientBackground: Boolean = false
@JvmField var isPatternBackground: Boolean = false
@JvmField var pendingColorChange: Boolean = false
@JvmField var pendingBackgroundChange: Boolean = false
@JvmField var pendingBackgroundUpdate: Boolean = false
@JvmField var previewColorBackground: Boolean = false
@JvmField var previewImageBackground: Boolean = false
@JvmField var skipBackgroundReload: Boolean = false
@JvmField var useAlternateSave: Boolean = false
@JvmField var useDefaultClock: Boolean = false
@JvmField var useDefaultSettings: Boolean = false
@JvmField var useDefaults: Boolean = false
@JvmField var usePremiumFlow: Boolean = false
@JvmField var useSecondaryClock: Boolean = false
@JvmField var useSecondaryImageState: Boolean = false
@JvmField var useSecondaryPickJob: Boolean = false
@JvmField var useSecondaryPrefs: Boolean = false
@JvmField var useSecondarySettings: Boolean = false
@JvmField var useSettingsDefaults: Boolean = false
@JvmField var backgroundColor: String = ""
@JvmField var backgroundImagePath: String = ""
@JvmField var colorValue: String = ""
@JvmField var onAssetPath: String = ""
@JvmField var onBackgroundPath: String = ""
@JvmField var pendingImagePath: String = ""
@JvmField var previewImagePath: String = ""
@JvmField var savedBackgroundImage: BackgroundImageData? = null

fun getAutoRefresh(): Boolean = autoRefresh

/**
 * activity must be a FragmentActivity; a plain Activity makes the cast throw ClassCastException.
 */
fun hasSoftKeys(activity: Activity): Boolean = isScreenSizeChanged(activity as FragmentActivity)

/** Image model for Glide: the URL, or "" when the path is not one (see toUrlOrNull). */
fun resolveWallpaperPath(path: String?): Serializable = path.toUrlOrNull()
/**
 * Same result as resolveWallpaperPath.
 */
fun toImageSource(path: String?): Serializable = path.toUrlOrNull()
fun toImageModel(path: String?): Serializable = path.toUrlOrNull()

// Kotlin's null-check intrinsics under the names the recovered Java calls them by.
fun checkParameterNotNull(value: Any?, paramName: String) = Intrinsics.checkNotNullParameter(value, paramName)
fun checkNotNullParameter(value: Any?, paramName: String) = Intrinsics.checkNotNullParameter(value, paramName)
fun checkNotNullAppend(value: Any?, expression: String) = Intrinsics.checkNotNullExpressionValue(value, expression)
fun checkNotNullExpressionValue(value: Any?, expression: String) = Intrinsics.checkNotNullExpressionValue(value, expression)
fun checkExpressionNotNull(value: Any?, expression: String) = Intrinsics.checkNotNullExpressionValue(value, expression)
/**
 * The message is converted with toString() before the check, even when value is not null.
 */
fun checkNotNullMessage(value: Any?, message: Any) = Intrinsics.checkNotNull(value, message.toString())
fun checkNotNull(value: Any?) = Intrinsics.checkNotNull(value)
fun requireNonNull(value: Any?) = Intrinsics.checkNotNull(value)
fun areEqual(first: Any?, second: Any?): Boolean = first == second
/**
 * The message matches the one Kotlin's own lateinit access check uses.
 */
fun throwUninitialized(propertyName: String): Nothing = throw UninitializedPropertyAccessException("lateinit property $propertyName has not been initialized")
fun throwUninitializedProperty(propertyName: String): Nothing = throwUninitialized(propertyName)
fun throwUninitializedPropertyAccess(propertyName: String): Nothing = throwUninitialized(propertyName)
fun throwUninitializedPropertyAccessException(propertyName: String): Nothing = throwUninitialized(propertyName)
/**
 * Only builds the message; nothing is thrown.
 */
fun buildNullParameterMessage(paramName: String): String = "Parameter specified as non-null is null: $paramName"
fun sanitizeStackTrace(className: String, throwable: Throwable): Throwable {
    // Drops the frames up to and including the helper's own class, as Kotlin's Intrinsics do.
    val stack = throwable.stackTrace
    // When className does not occur in the stack, indexOfLast gives -1 and the range starts at 0,
    // so the full stack is kept. If the match is at frame 2, frames 0 to 2 are dropped.
    val last = stack.indexOfLast { it.className == className }
    throwable.stackTrace = stack.copyOfRange(last + 1, stack.size)
    return throwable
}
/**
 * Works like the cleanup in Kotlin's use. With no pending cause, a close failure propagates; with
 * a cause, the close failure is attached to it as suppressed, and the caller is expected to
 * rethrow the cause.
 */
fun closeFinally(closeable: Closeable?, cause: Throwable?) {
    if (closeable == null) return
    if (cause == null) {
        closeable.close()
    } else {
        try {
            closeable.close()
        } catch (closeException: Throwable) {
            cause.addSuppressed(closeException)
        }
    }
}
/**
 * Exact float equality, so a value such as 0.9999999f gives false.
 */
fun isOne(value: Float): Boolean = value == 1.0f
/**
 * Returns the continuation wrapped by its context's interceptor, such as a dispatcher, so resuming
 * it runs on that dispatcher.
 */
fun <T> intercepted(continuation: kotlin.coroutines.Continuation<T>): kotlin.coroutines.Continuation<T> =
    continuation.intercepted()

/** loadImageInto under the name the clock screens' background swipe calls. */
fun loadImage(fragment: Fragment, model: Any?, imageView: ImageView) = loadImageInto(fragment, model, imageView)
/**
 * Glide.with(imageView) ties the request to the view's lifecycle. The new image cross-fades in
 * over 300 ms, and the placeholder is shown until it loads.
 */
fun loadImageInto(fragment: Fragment, model: Any?, imageView: ImageView) {
    Glide.with(imageView)
        .load(model)
        .transition(DrawableTransitionOptions.withCrossFade(300))
        .placeholder(ClockCatalog.createCrossFade())
        .into(imageView)
}

/**
 * Builds the month grid from the current date at call time, so the widget must be updated again
 * for a new day or month. Blank cells fill the days before the 1st. Each cell n is found by the
 * resource name day_n and its highlight by img_n, looked up at run time.
 */
fun updateCalendarWidget(context: Context, appWidgetManager: AppWidgetManager, widgetId: Int) {
    val views = RemoteViews(context.packageName, R.layout.widget_calendar)

    // 1. Get Month Details
    val calendar = Calendar.getInstance()
    val daysInMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
    calendar.set(Calendar.DAY_OF_MONTH, 1)
    // DAY_OF_WEEK runs 1 (Sunday) to 7, so dayOfWeek is 0 to 6. A month starting on Wednesday
    // gives 3 here, which adds 3 blank cells below.
    var dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK) - 1
    if (dayOfWeek < 0) dayOfWeek += 7

    // 2. Prepare Calendar Data
    val monthDays = mutableListOf<String>()
    for (i in 0 until dayOfWeek) monthDays.add("")
    for (day in 1..daysInMonth) monthDays.add(day.toString())

    // 3. Set Days in the Widget
    for (i in monthDays.indices) {
        // Cell i goes to view day_(i+1), so every cell is written here, including those in the
        // sixth row.
        val dayId = context.resources.getIdentifier("day_${i + 1}", "id", context.packageName)
        views.setTextViewText(dayId, monthDays[i])
    }

    // 4. Handle 6 Rows of Days (if necessary)
    if (monthDays.size > 35) {
        views.setViewVisibility(R.id.row_6, View.VISIBLE)
        for (i in 0..6) {
            val index = 35 + i
            if (index < monthDays.size) {
                val dayId = context.resources.getIdentifier("day_${i + 36}", "id", context.packageName)
                views.setTextViewText(dayId, monthDays[index])
            }
        }
    }

    // 5. Highlight Current Day
    val highlightDay = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
    var dayCount = 0
    var highlightIndex = 0
    // Counts only non-blank cells until today's date, then stores that cell's one-based position.
    // For example, a month starting on Wednesday has 3 blanks, so the 10th ends at index 12 and
    // img13 is highlighted.
    for (i in monthDays.indices) {
        if (monthDays[i].isNotEmpty()) {
            dayCount++
            if (dayCount == highlightDay) {
                highlightIndex = i + 1
                break
            }
        }
    }

    val imageId = context.resources.getIdentifier("img$highlightIndex", "id", context.packageName)
    views.setInt(imageId, "setBackgroundResource", R.drawable.green_drop)

    // 6. Set PendingIntent to Open MainActivity
    val intent = Intent(context, MainActivity::class.java)
    // FLAG_IMMUTABLE is required for PendingIntents on Android 12 and later. Request code 0 means
    // each call reuses the same PendingIntent slot for MainActivity.
    val pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE)
    views.setOnClickPendingIntent(R.id.logo, pendingIntent)

    // 7. Update Widget
    appWidgetManager.updateAppWidget(widgetId, views)
}

