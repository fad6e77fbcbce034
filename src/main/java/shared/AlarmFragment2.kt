/*
 * Gives Kotlin and Java callers static access to state held elsewhere: viewModel reads
 * BottomSheetUtils.alarmViewModel, quickAlarmMinutes reads and writes
 * common.ViewFinder.timerSeconds, and navigation goes through the NavController found on the
 * activity's fragment container. Nothing is stored in this object, so every read sees the backing
 * field's current value.
 */
package shared

import alarmcontrol.BottomSheetUtils
import android.app.Activity
import androidx.navigation.NavController
import androidx.navigation.Navigation
import app.alarms.AlarmViewModel
import com.talnoren.customizableclocks.R

/**
 * The alarm sheets' shared state as the Kotlin listeners reach it (the published build's
 * "BottomSheetUtils" statics, see alarmcontrol.BottomSheetUtils): the activity's AlarmViewModel,
 * the minutes the quick-alarm sheet's option buttons picked, and the host's NavController.
 */
object AlarmFragment2 {
    /** The activity-scoped AlarmViewModel the sheets write to; null until BottomSheetUtils.setupActivity ran. */
    @JvmStatic
    val viewModel: AlarmViewModel?
        get() = BottomSheetUtils.alarmViewModel

    /** Minutes from now the quick alarm rings at; zero or less means no option was picked yet. */
    @JvmStatic
    var quickAlarmMinutes: Int
        get() = common.ViewFinder.timerSeconds
        set(value) {
            // Writes straight through, so the new value is seen by every other reader of
            // common.ViewFinder.timerSeconds.
            common.ViewFinder.timerSeconds = value
        }

    /** The main NavHostFragment's controller (R.id.fragmentContainerView of activity_main). */
    @JvmStatic
    fun getNavController(activity: Activity): NavController =
        Navigation.findNavController(activity, R.id.fragmentContainerView)

    /**
     * findNavController throws IllegalStateException when the container view has no NavController,
     * and navigate throws when destinationId is not reachable from the current destination.
     */
    @JvmStatic
    fun navigate(activity: Activity, destinationId: Int) {
        getNavController(activity).navigate(destinationId)
    }
}
