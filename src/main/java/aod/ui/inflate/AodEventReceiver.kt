/*
 * Turns broadcasts into activity updates, in one of three modes fixed by kind. Mode 0 shows the
 * edge-light view if the preference allows it, sets full brightness, and schedules dimming and a
 * delayed hide through AodDelayedRestore. Mode 1 passes media details to the music callback and
 * limits how often the notification adapter is refreshed. Other kinds write a ChargingStatus to
 * the view model state that the battery collectors observe.
 */
package aod.ui.inflate

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Icon
import android.media.AudioManager
import android.os.BatteryManager
import android.util.Log
import androidx.lifecycle.lifecycleScope
import app.gartavo.model.ChargingStatus
import com.talnoren.customizableclocks.alwaysonservice.AlwaysOnDisplayActivity
import com.talnoren.customizableclocks.ui.activities.MyApplication
import kotlinx.coroutines.launch

/** Receives edge-light notifications, media notifications or battery changes, depending on [kind]. */
class AodEventReceiver(private val activity: AlwaysOnDisplayActivity, private val kind: Int) : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Kinds 0 and 1 check the intent action, but the battery branch does not, so it
            // handles any intent it receives.
            when (kind) {
            0 -> { // elNotificationReceiver
                Log.d(activity.TAG, "elNotificationReceiver onReceive: ${intent.action}")
                if (intent.action == "Action_EL_NOTIFICATION") {
                    val showOnNotification =
                        context.getSharedPreferences(
                            "TalnoRenPref",
                            Context.MODE_PRIVATE
                        ).getBoolean("show_on_aod_notification", false)
                    val showOnMusic =
                        context.getSharedPreferences(
                            "TalnoRenPref",
                            Context.MODE_PRIVATE
                        ).getBoolean("show_on_aod_music", false)

                    // Music activity is sampled once here, and AodDelayedRestore uses this
                    // snapshot after its delay rather than a fresh reading.
                    val audioManager = activity.getSystemService(Context.AUDIO_SERVICE) as AudioManager
                    var musicActive = false
                    if (audioManager.isMusicActive) {
                        musicActive = true
                    }

                    if (showOnNotification) {
                        activity.inflateElView()
                        // The attributes are reassigned so the window applies the new brightness,
                        // and full brightness is set before scheduleAutoDim runs.
                        activity.window.attributes =
                            activity.window.attributes.apply { screenBrightness = 1.0f }
                        activity.scheduleAutoDim()
                        // This runs in lifecycleScope, so the pending hide is dropped if the
                        // activity's lifecycle is destroyed first.
                        activity.lifecycleScope.launch {
                            AodDelayedRestore(showOnMusic, musicActive, activity)
                        }
                    } else {
                        activity.hideElView()
                    }
                }
            }

            1 -> { // mediaNotificationReceiver
                if (intent.action == "ACTION_MEDIA_NOTIFICATION") {

                    Log.d(activity.TAG, "mediaNotificationReceiver: ACTION_MEDIA_NOTIFICATION")

                    val title = intent.getStringExtra("EXTRA_TITLE")
                    val text = intent.getStringExtra("EXTRA_TEXT")
                    intent.getLongExtra("EXTRA_DURATION", 0L)
                    val packageName = intent.getStringExtra("NOTIFICATION_PACKAGE")
                    val icon = intent.getParcelableExtra<Icon>("NOTIFICATION_ICON")

                    // The callback runs only when a title extra is present and the callback is
                    // set.
                    title?.let {
                        activity.musicInfoCallback?.invoke(title, text!!, packageName!!)
                    }

                    try {
                        val now = System.currentTimeMillis()
                        // If an update was accepted at 1000 ms, one at 1300 ms is skipped and one
                        // at 1500 ms goes through; the timestamp advances even when there is no
                        // icon.
                        if (now - activity.lastNotificationTime >= 500) {
                            activity.lastNotificationTime = now
                            if (icon != null) {
                                val apps =
                                    if (MyApplication.activities.size > 4) {
                                        MyApplication.activities.subList(0, 4)
                                    } else MyApplication.activities
                                activity.notificationAdapter.setItems(apps)
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }

            }

            else -> {
                val level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
                val scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1)
                // For example, level 45 and scale 100 give 45.0 and then 45, while level 2 and
                // scale 3 give 66.67, which toInt truncates to 66.
                val percentage = (level / scale.toFloat() * 100)

                val status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1)
                // A full status counts as charging as well.
                val isCharging = status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL

                activity.viewModel.state.value = ChargingStatus(isCharging, percentage.toInt())
            }
            }
        }
    }
