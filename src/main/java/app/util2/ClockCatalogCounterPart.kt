package app.util2

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import com.talnoren.customizableclocks.alwaysonservice.AlwaysOnService
import com.talnoren.customizableclocks.counterservice.CounterService
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

// The smallest ClockCatalog the counter part calls (alarms II), until the whole ClockCatalog
// (ClockCatalog.kt + .2/.3/.4) builds: the members below are copied from there unchanged
// in behaviour (startAlwaysOnService for the start part's ScreenReceiver). Delete this file when ClockCatalog.kt leaves the excluded list.
object ClockCatalog {
    /**
     * The service only starts while the app is in the foreground, since Android restricts starting
     * foreground services from the background. If it is already running, it is stopped and started
     * again, so every call ends with a fresh start request.
     */
    fun startCounterService(context: Context) {
        if (context.isAppInForeground()) {
            if (!isServiceRunning(context, CounterService::class.java)) {
                ContextCompat.startForegroundService(context, Intent(context, CounterService::class.java))
            } else {
                context.stopService(Intent(context, CounterService::class.java))
                ContextCompat.startForegroundService(context, Intent(context, CounterService::class.java))
            }
        }
    }

    /**
     * Unlike startCounterService, an already running service is left as it is, not restarted.
     */
    @JvmStatic fun startAlwaysOnService(context: Context) {
        // If the app is in foreground
        if (context.isAppInForeground()) {
            // If the service is not running
            if (!isServiceRunning(context, AlwaysOnService::class.java)) {
                // Start the service as foreground
                ContextCompat.startForegroundService(context, Intent(context, AlwaysOnService::class.java))
            }
        }
    }

    fun stopCounterService(context: Context) {
        if (isServiceRunning(context, CounterService::class.java)) {
            context.stopService(Intent(context, CounterService::class.java))
        }
    }

    /**
     * Matches on the fully qualified class name. From Android 8.0 on, getRunningServices reports
     * only the calling app's own services.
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

    // Clocks I: the date texts NewNeonClockView shows (copied unchanged from ClockCatalog.2.kt;
    // static for its Java calls).
    @JvmStatic fun getDayName(): String {
        val calendar = Calendar.getInstance()
        val dayFormat = SimpleDateFormat("EEEE", Locale.getDefault())
        return dayFormat.format(calendar.time)
    }

    @JvmStatic fun getDayAndMonth(): String {
        val outputFormat = SimpleDateFormat("dd MMMM", Locale.ENGLISH)
        return outputFormat.format(Date())
    }

    @JvmStatic fun getShortDate(): String {
        val outputFormat = SimpleDateFormat("dd MMM, yyyy", Locale.getDefault())
        return outputFormat.format(Date())
    }
}
