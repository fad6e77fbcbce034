/*
 * Runs a foreground service that sets up a full-screen, non-touchable overlay window and keeps its
 * notification alive. onStartCommand either handles the stop action sent from its own
 * notification, or it posts the foreground notification, starts loading the selected configuration
 * on a background coroutine scope, and sizes window layout parameters to the real display. In the
 * stop case it clears the saved switch, drops the notification and stops. On Android O and later,
 * onCreate must create the notification channel before onStartCommand posts to it. onDestroy
 * releases the rotation listener, then the attached overlay view, then the coroutine job.
 */
package com.talnoren.customizableclocks.edgelightening.domain.service

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import app.jalnetor.service.BaseOverlayService
import app.jalnetor.service.JalneTorByIdLoader
import app.jalnetor.service.RotationListener
import app.work.CoroutineScopes
import app.work.OverlayManager
import channelconfig.NotificationChannelHelper
import settings.BooleanSettingWriter
import com.talnoren.customizableclocks.R
import com.talnoren.customizableclocks.edgelightening.domain.JalneTorState
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.graphics.Color
import android.graphics.PixelFormat
import android.graphics.Point
import android.os.Build
import android.os.IBinder
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class OverLayService : BaseOverlayService() {

    companion object {
        /**
         * Each flag is a distinct bit, so adding them gives the same value as OR-ing them. The
         * window takes no focus or touches and may extend past the screen decorations.
         */
        const val defaultFlag: Int =
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE + WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE + WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL + WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN + WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS

        // Read by RotationListener.
        const val STABLE: Int = 0
    }

    @JvmField val tag = "OverLayService"
    private val channelId = "service_channel_overlay"

    /**
     * It is reassigned on every non-stop start; because it is lateinit, reading it before the
     * first such start throws.
     */
    lateinit var wmParams: WindowManager.LayoutParams
    val windowManager: WindowManager by lazy { getSystemService(WINDOW_SERVICE) as WindowManager }
    @JvmField var overlayView: View? = null
    /**
     * getRealSize fills this with the full display size in pixels, system bars included.
     */
    @JvmField val displaySize = Point()
    @JvmField var orientationListener: RotationListener? = null
    @JvmField var globalElState: JalneTorState? = null
    @JvmField var overlayManager: OverlayManager? = null
    @JvmField var isActive = true

    /**
     * This job parents the loader coroutine, so cancelling it in onDestroy stops a load that is
     * still running.
     */
    private val job = CoroutineScopes.createJob()
    private val scope = CoroutineScopes.createScope(Dispatchers.IO + job)


    override fun onCreate() {
        super.onCreate()
        // Channels exist only from Android O; on older versions the builder's channelId is
        // ignored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(channelId, getString(R.string.title_overlay_service), NotificationManager.IMPORTANCE_LOW)
            NotificationChannelHelper.configure(channel)
            getSystemService(NotificationManager::class.java)?.createNotificationChannel(channel)
        }
        Log.d(tag,"onCreate: ")
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.d(tag, "onDestroy:")
        // The listener is disabled before its reference is dropped, so it stops receiving rotation
        // callbacks.
        orientationListener?.disable()
        orientationListener = null
        
        // Safety check before removing view
        overlayView?.let { view ->
            try {
                // removeView throws for a view this manager does not hold, so attachment is
                // checked first. Both exception types are still caught so the rest of the teardown
                // runs.
                if (view.isAttachedToWindow) {
                    windowManager.removeView(view)
                    Log.d(tag, "Overlay view removed successfully")
                } else {
                    Log.w(tag, "Overlay view was not attached to window manager")
                }
            } catch (e: IllegalArgumentException) {
                Log.w(tag, "Failed to remove overlay view: ${e.message}")
            } catch (e: Exception) {
                Log.e(tag, "Unexpected error removing overlay view: ${e.message}", e)
            }
        }
        
        overlayView = null
        job.cancel(null)
        stopForeground(true)
        stopSelf()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        Log.d(tag,"onStartCommand: ")
        // The notification's STOP button sends this action back to the service itself.
        if (intent != null && "ACTION_STOP_OVERLAY_SERVICE" == intent.action) {
            Log.d(tag, "onStartCommand: $intent")
            // Remember that the overlay service is switched off
            val editor = applicationContext.getSharedPreferences("LiveClockAPPdb", Context.MODE_PRIVATE).edit()
            editor.putBoolean("overlayservice", false)
            editor.apply()
            // This write is launched on a scope that is not given the service's job.
            CoroutineScopes.createScope(Dispatchers.IO).launch(
                block = BooleanSettingWriter(
                    applicationContext, "show_on_music_overlay", false, null
                )
            )
            stopForeground(true)
            stopSelf()
            // Uses the same id, 1199, that startForeground posts under, so this clears that
            // notification.
            NotificationManagerCompat.from(this).cancel(null, 1199)
            // START_NOT_STICKY keeps the system from restarting the service after this deliberate
            // stop.
            return START_NOT_STICKY
        }

        // Tapping the notification opens the main screen; FLAG_IMMUTABLE keeps other apps from
        // altering the wrapped intent.
        val pintent = PendingIntent.getActivity(
            // MainActivity named by class name until it builds.
            this, 0, Intent().setClassName(applicationContext, "com.talnoren.customizableclocks.ui.activities.MainActivity"), PendingIntent.FLAG_IMMUTABLE
        )
        val stopIntent = Intent(this, OverLayService::class.java).apply {
            action = "ACTION_STOP_OVERLAY_SERVICE"
        }
        // Request code 1 keeps this PendingIntent apart from the activity one, which uses 0.
        val stopPendingIntent = PendingIntent.getService(this, 1, stopIntent, PendingIntent.FLAG_IMMUTABLE)
        val contentTitle = getString(R.string.title_overlay_service)
        val notificationBuilder = NotificationCompat.Builder(this, channelId).apply {
            setSmallIcon(R.drawable.ic_overlay_on)
            setContentTitle(contentTitle)
            setShowWhen(false)
            setColor(Color.WHITE)
            setContentIntent(pintent)
            addAction(R.drawable.ic_overlay_off, "STOP", stopPendingIntent)
        }

        // Below Q the two-argument call is used. Android 14 and later get the special-use type,
        // and Q through 13 pass 0.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            startForeground(1199, notificationBuilder.build())
        } else {
            val foregroundServiceType =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE
                } else {
                    0
                }
            startForeground(1199, notificationBuilder.build(), foregroundServiceType)
        }


        // Falls back to 0 when no id has been saved.
        val appliedElId = getSharedPreferences("TalnoRenPref", MODE_PRIVATE)
            .getInt("APPLIED_EL_NUMBER", 0)

        Log.d(tag, "getELState: $appliedElId")
        // The loader runs on the IO scope, so onDestroy's job cancel also stops it.
        scope.launch(block = JalneTorByIdLoader(this, appliedElId, null))

        val mWindowManager =
            applicationContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val defaultDisplay = mWindowManager.defaultDisplay
        // With a null display, displaySize keeps its previous values, which are 0×0 on the first
        // start.
        defaultDisplay?.getRealSize(displaySize)
        wmParams = WindowManager.LayoutParams()
        wmParams.alpha = 0.8f
        val layoutType = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
        } else {
            WindowManager.LayoutParams.TYPE_SYSTEM_OVERLAY
        }

        // The window is built with the overlay type chosen above and the combined flags;
        // TRANSLUCENT lets the content underneath show through transparent pixels.
        val parms = WindowManager.LayoutParams(
            layoutType, defaultFlag, PixelFormat.TRANSLUCENT
        )

        wmParams = parms
        wmParams.gravity = Gravity.TOP or Gravity.LEFT
        wmParams.x = 0
        wmParams.y = 0
        // With top-left gravity and zero offsets, these dimensions cover the whole display, for
        // example 1080×2400 on a screen of that size.
        wmParams.width = displaySize.x
        wmParams.height = displaySize.y

        // If the process is killed, the system restarts the service and delivers this intent
        // again.
        return START_REDELIVER_INTENT
    }
}
