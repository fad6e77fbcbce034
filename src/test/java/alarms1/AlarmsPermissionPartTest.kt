package alarms1

import android.widget.TextView
import com.talnoren.customizableclocks.R
import com.talnoren.customizableclocks.alarms.domain.AlarmPermissionActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AlarmsPermissionPartTest {
    @Test
    fun exactAlarmRationaleShowsAndClosesOnItsButton() {
        val activity = Robolectric.buildActivity(AlarmPermissionActivity::class.java).setup().get()
        val button = activity.findViewById<TextView>(R.id.alarmPermissionPrimaryButton)!!
        assertEquals(0x7f0a0a1f, button.id)
        button.performClick()
        assertTrue(activity.isFinishing)
    }
}
