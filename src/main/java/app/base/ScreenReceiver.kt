/*
 * Reacts to battery, power-disconnect and screen-off broadcasts to decide whether to run an
 * always-on display. Battery-changed broadcasts update the charging and plugged flags in the
 * companion object, and later screen-off handling reads them. On screen off, the receiver may
 * start AlwaysOnService. Depending on stored charging and battery-saving preferences, it may also
 * open the display activity through launchAod. Power disconnection stops a running AlwaysOnService
 * when both the always-on and stop-on-discharge settings are on.
 */
package app.base

import android.app.KeyguardManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.BatteryManager
import android.os.Handler
import android.os.Looper
import android.util.Log
import app.common.PrefsHelper
import app.util2.ClockCatalog
import com.talnoren.customizableclocks.alwaysonservice.AlwaysOnService

class ScreenReceiver : BroadcastReceiver() {

    private val tag = "ScreenReceiver"
    /**
     * Holds the context from the most recent onReceive call and stays null until the first
     * broadcast arrives.
     */
    var context: Context? = null
    private val settings = PrefsHelper(17)
    private val handler = Handler(Looper.getMainLooper())


    /**
     * A broadcast receiver has no activity task of its own, so NEW_TASK is needed to start the
     * activity. MULTIPLE_TASK lets a fresh task open even if one already exists. The keyguard
     * state is only logged and does not affect the launch.
     */
    fun launchAod(context: Context) {
        val keyguardManager = context
            .getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
        val kgMode = keyguardManager.inKeyguardRestrictedInputMode()
        Log.d(tag, "launchingAODAct: ${kgMode}")
        // Named by class name until AlwaysOnDisplayActivity builds.
        val intent = Intent().setClassName(
            context,
            "com.talnoren.customizableclocks.alwaysonservice.AlwaysOnDisplayActivity",
        )
        intent.apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            addFlags(Intent.FLAG_ACTIVITY_MULTIPLE_TASK)
        }
        context.startActivity(intent)

    }


    override fun onReceive(context: Context, intent: Intent?) {
        // The main always-on switch is read once per broadcast and checked by both the
        // power-disconnect and screen-off branches.
        val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        this.context = context
        val readFlag = prefs.getBoolean("alwaysonservice", false)
        val stopOnDisc = settings.readFlag(context, "stop_on_discharging")
        when (intent?.action) {

            Intent.ACTION_BATTERY_CHANGED -> {
                // Updates the shared flags that later screen-off events read. Only AC or USB
                // counts as plugged, so any other plug value, including the -1 default, leaves
                // isPlugged false.
                isCharging = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1) == 2
                val pl = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1)
                isPlugged = pl == BatteryManager.BATTERY_PLUGGED_AC || pl == BatteryManager.BATTERY_PLUGGED_USB
            }

            Intent.ACTION_POWER_DISCONNECTED -> {
                Log.d("ACTION_POWER_DISCONNECTED", "onReceive: power disconnected")
                // The service is stopped only when the always-on switch and stop_on_discharging
                // are both true and the service is currently running.
                if (readFlag && stopOnDisc)
                    if (ClockCatalog.isServiceRunning(
                            context,
                            AlwaysOnService::class.java
                        )
                    ) {
                        context.stopService(Intent(context, AlwaysOnService::class.java))
                    }
            }

            Intent.ACTION_SCREEN_OFF -> {
                // Handle the AOD Service
                Log.d(tag, "onReceive: android.intent.action.SCREEN_OFF")
                // A running service clears reLaunchFlag, which allows the launch checks below to
                // open the activity.
                if (ClockCatalog.isServiceRunning(
                        context,
                        AlwaysOnService::class.java
                    )
                )
                    reLaunchFlag = false
                // With start_after_lock and the always-on switch both on, the service starts on
                // every screen off, apart from the activity launch decided below.
                if (settings.readFlag(context, "start_after_lock") && readFlag) {
                    ClockCatalog.startAlwaysOnService(context)
                }

                val bm = context.getSystemService(Context.BATTERY_SERVICE) as BatteryManager
                val batLevel = bm.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)

                val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                // With alwaysonStopCharging on, nothing is launched while BatteryManager reports
                // charging. Otherwise the last broadcast state must show not charging or not
                // plugged.
                if (prefs.getBoolean("alwaysonStopCharging", false)) {
                    if (bm.isCharging) {
                        Log.i("myTesting", "onReceive: 2")
                    } else {
                        // Either flag being false is enough. For example, isCharging false with
                        // isPlugged true still passes.
                        if (!isCharging || !isPlugged) {
                            val prefBatSave =
                                context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                            if (prefBatSave.getBoolean("alwaysonbatterysavemode", false)) {
                                // Battery save mode requires a level above 30, so at exactly 30
                                // nothing is launched. Every launch path also needs reLaunchFlag
                                // false and the always-on switch on.
                                if (batLevel > 30) {
                                    if (!reLaunchFlag && readFlag)
                                        launchAod(context)
                                }
                            } else {
                                if (!reLaunchFlag && readFlag)
                                    launchAod(context)
                            }
                        }
                        Log.i("myTesting", "onReceive: 1")
                    }
                } else {
                    // Without the stop-while-charging setting, charging state is ignored and only
                    // battery save and the flags decide.
                    val prefBatSave =
                        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                    if (prefBatSave.getBoolean("alwaysonbatterysavemode", false)) {
                        if (batLevel > 30) {
                            if (!reLaunchFlag && readFlag)
                                launchAod(context)
                        }
                    } else {
                        if (!reLaunchFlag && readFlag)
                            launchAod(context)
                    }
                }
            }
        }
    }

    companion object {
        private const val PREFS_NAME = "LiveClockAPPdb"

        /**
         * Shared by every receiver instance in the process, and while it is true screen off never
         * launches the activity.
         */
        var reLaunchFlag = false

        // Last battery state reported by ACTION_BATTERY_CHANGED, assumed charging and plugged until then
        var isCharging = true
        var isPlugged = true
    }
}
