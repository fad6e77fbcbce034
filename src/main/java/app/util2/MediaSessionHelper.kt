/*
 * Finds the device's active media sessions through the notification-listener component and sends
 * transport commands to one of them. The chosen MediaController, its track duration and the
 * pending poll task are kept in shared fields of the object. getActivePackageName walks the
 * sessions and, gated by a stored preference, announces the track with broadcastMediaInfo.
 * controlMedia resolves a controller by package, sends the command and schedules a follow-up task
 * 500 ms later. Each session lookup needs notification-listener access granted to that component;
 * otherwise getActiveSessions throws a SecurityException.
 */
package app.util2

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Icon
import android.media.MediaMetadata
import android.media.session.MediaController
import android.media.session.MediaSessionManager
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.ImageView
import androidx.core.content.edit
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.tasks.DispatchRunnable
import app.util2.runnables.CommandRetryTask
import app.work.CoroutineScopes
import com.talnoren.customizableclocks.R
import com.talnoren.customizableclocks.clockwallpaperservice.ClockNotificationListenerService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object MediaSessionHelper {

    /**
     * Track length in milliseconds, narrowed to Int, from the controller used most recently.
     */
    @JvmField
    var duration: Int = 0
    @JvmField
    var isActive = true
    // Whether the session last reported is playing (set by the playback-state callback and the
    // session poll; read by the AOD media controls).
    @JvmField var isPolling = false
    @JvmField
    var currentController: MediaController? = null
    @JvmField
    val mainHandler = Handler(Looper.getMainLooper())
    @JvmField
    var pollTask: CommandRetryTask? = null
    @JvmField
    var mediaFlag = false
    @JvmField
    var onStateChanged: ((Boolean) -> Unit)? = null

    @JvmStatic
    fun getActivePackageName(context: Context): String? {
        val mediaSessionManager = context.getSystemService(Context.MEDIA_SESSION_SERVICE) as MediaSessionManager
        val componentName = ComponentName(context, ClockNotificationListenerService::class.java)
        val mediaControllers = mediaSessionManager.getActiveSessions(componentName)

        var packageName: String? = null

        mediaControllers.forEach { controller ->
            val metadata = controller.metadata
            val title = metadata?.getString(MediaMetadata.METADATA_KEY_TITLE) ?: "No Title"
            val artist = metadata?.getString(MediaMetadata.METADATA_KEY_ARTIST) ?: "No Artist"
            val packagename = controller.packageName

            Log.d("MediaSessionInfo", "Title: $title, Artist: $artist, Package Name: $packagename")

            // This is the duration of the controller being iterated, and is 0 when its metadata
            // has none.
            val duration = metadata?.getLong(MediaMetadata.METADATA_KEY_DURATION) ?: 0L

            run {
                currentController = controller
                val transportControls = controller.transportControls
                val playbackState = controller.playbackState

                if (metadata != null) {
                    // duration changes only for a controller that has metadata; a session without
                    // metadata leaves the previous value.
                    this.duration = duration.toInt()
                }

                Handler(Looper.getMainLooper()).postDelayed(DispatchRunnable(controller, 22), 500)

            }

            val sharedPref =
                context.getSharedPreferences("TalnoRenPref", Context.MODE_PRIVATE)
            val isMediaPlaying = sharedPref.getBoolean("isMediaPlaying", false)
            // Once the preference is true, no further broadcasts are sent; nothing here sets it
            // back to false.
            if (!isMediaPlaying) {
                Log.d("MediaUtils", "getActiveMediaSessions: $isActive")

                broadcastMediaInfo(
                    title = title,
                    text = artist,
                    duration = duration,
                    packageName = controller.packageName,
                    notificationIcon = null,
                    isActive = true,
                    context = context
                )

                packageName = controller.packageName
                // The preference write runs on an IO coroutine, so it can land after this method
                // has returned.
                CoroutineScopes.create(
                    Dispatchers.IO
                ).launch {
                    sharedPref.edit { putBoolean("isMediaPlaying", true) }
                }

            }
        }

        return packageName
    }

    @JvmStatic
    fun getSessionDuration(context: Context): Long {
        val mediaSessionManager = context.getSystemService(Context.MEDIA_SESSION_SERVICE) as MediaSessionManager
        val componentName = ComponentName(context, ClockNotificationListenerService::class.java)
        val controllers = mediaSessionManager.getActiveSessions(componentName)
        val ownControllers = ArrayList<MediaController>()

        for (controller in controllers) {
            val mediaController = MediaController(context, controller.sessionToken)
            if (controller.packageName == componentName.packageName) {
                ownControllers.add(mediaController)
            }
        }
        for (mediaController in ownControllers) {
            val metadata = mediaController.metadata
            if (metadata != null) {
                return metadata.getLong(MediaMetadata.METADATA_KEY_DURATION)
            }
        }
        return 0L

    }

    @JvmStatic
    fun controlMedia(context: Context, action: String, playPauseIcon: ImageView, packageName: String) {
        var controller = ControllerCache.controllers[packageName]
        if (controller == null) {
            val mediaSessionManager = context.getSystemService(Context.MEDIA_SESSION_SERVICE) as MediaSessionManager
            val componentName = ComponentName(context, ClockNotificationListenerService::class.java)
            val sessions = mediaSessionManager.getActiveSessions(componentName)
            Log.d("MediaUtils", "Active sessions count: ${sessions.size}")

            if (sessions.isEmpty()) {
                Log.d("MediaUtils", "No active sessions or notification controllers found")
                playPauseIcon.setImageResource(R.drawable.wallpaper_play_button)
                isActive = false
                onStateChanged?.invoke(false)
                return
            }

            controller = sessions.firstOrNull { it.packageName == packageName }
            if (controller == null) {
                Log.d("MediaUtils", "No matching media controller for package: $packageName")
                playPauseIcon.setImageResource(R.drawable.wallpaper_play_button)
                isActive = false
                onStateChanged?.invoke(false)
                return
            }
        }

        Log.d("MediaUtils", "Using MediaController for package: $packageName")
        currentController = controller

        val transportControls = controller.transportControls
        val metadata = controller.metadata

        if (metadata != null) {
            val title = metadata.getString(MediaMetadata.METADATA_KEY_TITLE) ?: "No Title"
            val artist = metadata.getString(MediaMetadata.METADATA_KEY_ARTIST) ?: "No Artist"
            val duration = metadata.getLong(MediaMetadata.METADATA_KEY_DURATION)
            Log.d("MediaUtils", "Title: $title, Artist: $artist, Duration: $duration")
            this.duration = duration.toInt()
        }

        // Cancelling the earlier task keeps a single follow-up task scheduled per command
        // sequence.
        pollTask?.let { mainHandler.removeCallbacks(it) }


        // Only play and pause change the icon right away. An unrecognized action sends no command,
        // but a poll task is still scheduled below.
        when (action) {
            "next" -> {
                transportControls.skipToNext()
                Log.d("MediaUtils", "Sent next command")

            }

            "previous" -> {
                transportControls.skipToPrevious()
                Log.d("MediaUtils", "Sent previous command")

            }

            "play" -> {
                transportControls.play()
                playPauseIcon.setImageResource(R.drawable.wallpaper_pause_button)
                Log.d("MediaUtils", "Sent play command")

            }

            "pause" -> {
                transportControls.pause()
                playPauseIcon.setImageResource(R.drawable.wallpaper_play_button)
                Log.d("MediaUtils", "Sent pause command")

            }
        }

        // The new task is posted 500 ms later and stored in pollTask, so the next command can
        // cancel it.
        val task = CommandRetryTask(6, controller, playPauseIcon)
        mainHandler.postDelayed(task, 500)
        pollTask = task
    }

    @JvmStatic
    fun broadcastMediaInfo(title: String?, text: String?, duration: Long, packageName: String?, notificationIcon: Icon?, isActive: Boolean, context: Context) {
        val intent = Intent("ACTION_MEDIA_NOTIFICATION")
        Log.d("MediaUtils", "sendBroadcast1: $packageName, $title, $text , $duration" )

        intent.putExtra("NOTIFICATION_PACKAGE", packageName)
        intent.putExtra("EXTRA_TITLE", title)
        intent.putExtra("EXTRA_TEXT", text)
        intent.putExtra("EXTRA_DURATION", duration)

        if (!isActive) {
            intent.putExtra("NOTIFICATION_ICON", notificationIcon)
        }

        LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
        Log.d("MediaUtils", "Broadcast sent")
    }
}
