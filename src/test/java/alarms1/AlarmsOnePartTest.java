package alarms1;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.talnoren.customizableclocks.R;
import com.talnoren.customizableclocks.alarms.domain.AlarmState;
import com.talnoren.customizableclocks.alarms.receivers.AlarmBroadcastReceiver;
import com.talnoren.customizableclocks.alarms.ui.simplealarm.fragments.SetAlarmFragment;
import com.talnoren.customizableclocks.start.AppNav;
import com.talnoren.customizableclocks.ui.activities.MainActivity;
import com.talnoren.customizableclocks.ui.fragments.alarms.AlarmFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Alarms I jobs from the app's start: home's alarm tab (AlarmViewPagerFragment) and what it leads to. */
@RunWith(RobolectricTestRunner.class)
public class AlarmsOnePartTest {
    private final Application app = ApplicationProvider.getApplicationContext();
    private AlarmManager alarmManager;

    @Before
    public void grants() {
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // The simple-alarm onboarding (alarms II) has been seen.
        app.getSharedPreferences("TalnoRenPref", 0).edit().putBoolean("simpleAlarmOnboardShown", true).commit();
        alarmManager = app.getSystemService(AlarmManager.class);
    }

    /** The alarm tab's first page, as home's bottom navigation shows it. */
    private AlarmFragment openAlarmList(MainActivity activity) {
        Fragment pager = AppNav.go(activity, R.id.alarmViewPagerFragment, null);
        return (AlarmFragment) pager.getChildFragmentManager().findFragmentByTag("f0");
    }

    private void settle() throws InterruptedException {
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(15);
        }
    }

    @SuppressWarnings("unchecked")
    private List<AlarmState> storedAlarms() throws InterruptedException {
        return (List<AlarmState>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> FlowKt.first(AlarmBroadcastReceiver.database(app).alarmDao().getAllAlarms(), c));
    }

    private List<AlarmState> scheduledStates() {
        List<AlarmState> states = new ArrayList<>();
        for (ShadowAlarmManager.ScheduledAlarm alarm : shadowOf(alarmManager).getScheduledAlarms()) {
            Intent fired = shadowOf(alarm.operation).getSavedIntent();
            if (fired.getComponent() != null && fired.getComponent().getClassName().equals(AlarmBroadcastReceiver.class.getName())) {
                states.add(fired.getParcelableExtra("alarm_config"));
            }
        }
        return states;
    }

    // Job 28: add button, "alarm" entry, editor: time, days, label, no mission, save.
    @Test
    public void newAlarmFromTheEditorIsStoredAndSetExactlyForEachDay() throws Exception {
        MainActivity activity = AppNav.start();
        AlarmFragment list = openAlarmList(activity);
        list.binding.btnAddNewAlarm.performClick();
        list.binding.soundLayout.performClick();
        AppNav.idle();
        SetAlarmFragment editor = (SetAlarmFragment) AppNav.current(activity);

        editor.binding.timePicker.setCurrentHour(7);
        editor.binding.timePicker.setCurrentMinute(15);
        editor.binding.timePicker.setCurrentAmPm(true);
        // Every day is preselected: Monday and Wednesday are taken off.
        editor.binding.tvMon.performClick();
        editor.binding.tvWed.performClick();
        editor.binding.etHabitLabel.setText("Gym");
        // Saving without a mission first asks for one; "set without mission", then save.
        editor.binding.actionButton.performClick();
        AppNav.idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnNeutral).performClick();
        editor.binding.actionButton.performClick();
        settle();

        List<AlarmState> scheduled = scheduledStates();
        assertEquals(5, scheduled.size());
        for (AlarmState s : scheduled) assertEquals("Gym", s.getAlarmLabel());
        List<AlarmState> rows = storedAlarms();
        assertEquals(1, rows.size());
        AlarmState row = rows.get(0);
        assertEquals(7, row.getAlarmHour());
        assertEquals(15, row.getAlarmMinute());
        assertEquals("Gym", row.getAlarmLabel());
        assertEquals(5, row.getRequestCodes().size());
    }
}
