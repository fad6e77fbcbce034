/*
 * Builds the time sheet in code rather than from a layout, so its views exist only for this
 * dialog. The picked values reach the caller only through onTimeSet, and only when Done is tapped;
 * closing the sheet any other way reports nothing. JvmName exposes the function to Java as
 * TimePickerSheet.showTimePicker.
 */
@file:JvmName("TimePickerSheet")

package app.alarms.onboarding

import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.talnoren.customizableclocks.customviews.durationpicker.OnboardingAlarmTimePicker
import kotlinx.coroutines.CoroutineScope

/**
 * The sleep-mode setup's time sheet (bedtime / wake-up rows): a title, the 12-hour OnboardingAlarmTimePicker set to
 * the shown time and a Done text that hands the picked hour, minute and AM flag to onTimeSet and closes the sheet.
 * The scope is the caller's lifecycle scope; nothing is launched on it.
 */
fun showTimePicker(
    activity: FragmentActivity,
    hour: Int,
    isAm: Boolean,
    minute: Int,
    title: String,
    scope: CoroutineScope,
    onTimeSet: (Int, Int, Boolean) -> Unit
) {
    val dialog = BottomSheetDialog(activity)
    val picker = OnboardingAlarmTimePicker(activity, null)
    // The picker is seeded before it joins the layout. For example, hour 7 with isAm false opens
    // at 7 PM.
    picker.currentHour = hour
    picker.currentMinute = minute
    picker.currentAmPm = isAm
    val content = LinearLayout(activity).apply {
        orientation = LinearLayout.VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        addView(TextView(activity).apply { text = title })
        addView(picker)
        addView(TextView(activity).apply {
            text = "Done"
            setOnClickListener {
                // The values are read from the picker at tap time, so what the user scrolled to is
                // reported, not the arguments the sheet opened with.
                onTimeSet(picker.currentHour, picker.currentMinute, picker.currentAmPm)
                dialog.dismiss()
            }
        })
    }
    dialog.setContentView(content)
    dialog.show()
}
