package alarms1;

import android.Manifest;

import app.adapters.AlarmViewHolder;
import app.alarm.model.EasyLevel;
import app.alarm.model.ShakeMissionType;
import app.ui.binding.SwitchItemBinding;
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
import com.talnoren.customizableclocks.ui.fragments.others.HomeFragment;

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

/** Alarms from the app's start: home's alarm tab (AlarmViewPagerFragment) and what it leads to. */
@RunWith(RobolectricTestRunner.class)
public class AlarmsOnePartTest {
    private final Application app = ApplicationProvider.getApplicationContext();
    /** Each activity has a context of its own (robolectric.createActivityContexts), so its own AlarmManager. */
    private final List<AlarmManager> alarmManagers = new ArrayList<>();

    @Before
    public void grants() {
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // The simple-alarm onboarding has been seen.
        app.getSharedPreferences("TalnoRenPref", 0).edit().putBoolean("simpleAlarmOnboardShown", true).commit();
        alarmManagers.add(app.getSystemService(AlarmManager.class));
    }

    /** Home's bottom navigation: the alarm tab (AlarmViewPagerFragment); returns its page with the given pager tag. */
    private Fragment openAlarmTab(MainActivity activity, String page) {
        HomeFragment home = (HomeFragment) AppNav.go(activity, R.id.homeFragment, null);
        home.binding.bottomNavigation.getChildAt(2).performClick();
        AppNav.idle();
        assertTrue(!home.getAlarmFragment().isHidden());
        return alarmPage(activity, page);
    }

    /** A page of the alarm tab home shows now ("f0" alarms, "f1" events). */
    private static Fragment alarmPage(MainActivity activity, String page) {
        HomeFragment home = (HomeFragment) AppNav.current(activity);
        return home.getAlarmFragment().getChildFragmentManager().findFragmentByTag(page);
    }

    private AlarmFragment openAlarmList(MainActivity activity) {
        return (AlarmFragment) openAlarmTab(activity, "f0");
    }

    private static void layOut(RecyclerView recycler) {
        recycler.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(8000, android.view.View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 1080, 8000);
    }

    private static android.widget.TextView tabTitle(com.talnoren.customizableclocks.ui.fragments.alarms.AlarmViewPagerFragment tabs, int position) {
        return alarms2.AlarmTabsAlarms2Nav.INSTANCE.tab(tabs, position).findViewById(R.id.optionTab_text);
    }

    private MainActivity start() {
        MainActivity activity = AppNav.start();
        addManager(activity.getSystemService(AlarmManager.class));
        return activity;
    }

    private void addManager(AlarmManager manager) {
        if (!alarmManagers.contains(manager)) alarmManagers.add(manager);
    }

    /** The exact alarms set so far, through any of the app's contexts. */
    private List<ShadowAlarmManager.ScheduledAlarm> scheduledAlarms() {
        List<ShadowAlarmManager.ScheduledAlarm> all = new ArrayList<>();
        for (AlarmManager manager : alarmManagers) all.addAll(shadowOf(manager).getScheduledAlarms());
        return all;
    }

    /**
     * The alarm tab's list page once it shows {@code count} rows, laid out (Room's writes and the list's flow run on
     * other threads, and the tab's pages may be built anew meanwhile, so the page is looked up again each time).
     */
    private AlarmFragment listWithRows(MainActivity activity, int count) throws InterruptedException {
        AlarmFragment list = (AlarmFragment) alarmPage(activity, "f0");
        for (int i = 0; i < 20 && (list == null || list.binding.recyclerView.getAdapter() == null
                || list.binding.recyclerView.getAdapter().getItemCount() != count
                || !laidOut(list.binding.recyclerView, count)); i++) {
            settle();
            list = (AlarmFragment) alarmPage(activity, "f0");
        }
        layOut(list.binding.recyclerView);
        return list;
    }

    /** The list laid out with a view holder for each of its rows (a page built anew after a save has none yet). */
    private static boolean laidOut(RecyclerView recycler, int count) {
        layOut(recycler);
        return count == 0 || recycler.findViewHolderForAdapterPosition(count - 1) != null;
    }

    private void settle() throws InterruptedException {
        for (int i = 0; i < 40; i++) {
            // Main-thread delays (the delete job waits 500 ms per alarm) pass on the looper's clock.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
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
        for (ShadowAlarmManager.ScheduledAlarm alarm : scheduledAlarms()) {
            Intent fired = shadowOf(alarm.operation).getSavedIntent();
            if (fired.getComponent() != null && fired.getComponent().getClassName().equals(AlarmBroadcastReceiver.class.getName())) {
                states.add(fired.getParcelableExtra("alarm_config"));
            }
        }
        return states;
    }

    /** Add button, "alarm" entry, editor: 7:15 AM, every day but Monday and Wednesday, label, no mission, save. */
    private void createAlarmInEditor(MainActivity activity, AlarmFragment list, String label) throws Exception {
        saveInEditor(openEditor(activity, list), label);
    }

    private SetAlarmFragment openEditor(MainActivity activity, AlarmFragment list) {
        list.binding.btnAddNewAlarm.performClick();
        list.binding.soundLayout.performClick();
        AppNav.idle();
        return (SetAlarmFragment) AppNav.current(activity);
    }

    private void saveInEditor(SetAlarmFragment editor, String label) throws Exception {
        editor.binding.timePicker.setCurrentHour(7);
        editor.binding.timePicker.setCurrentMinute(15);
        editor.binding.timePicker.setCurrentAmPm(true);
        // Every day is preselected: two of Monday, Wednesday and Friday are taken off, never today (a rung alarm is
        // set again for the day it rings on, which is today here whatever day it was set for).
        int today = java.util.Calendar.getInstance().get(java.util.Calendar.DAY_OF_WEEK);
        int off = 0;
        for (int day : new int[]{java.util.Calendar.MONDAY, java.util.Calendar.WEDNESDAY, java.util.Calendar.FRIDAY}) {
            if (day == today || off == 2) continue;
            (day == java.util.Calendar.MONDAY ? editor.binding.tvMon
                    : day == java.util.Calendar.WEDNESDAY ? editor.binding.tvWed : editor.binding.tvFri).performClick();
            off++;
        }
        editor.binding.etHabitLabel.setText(label);
        // Saving without a mission first asks for one; "set without mission", then save.
        editor.binding.actionButton.performClick();
        AppNav.idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnNeutral).performClick();
        editor.binding.actionButton.performClick();
        settle();
    }

    // A new alarm with time, days and label from the editor is stored and set.
    @Test
    public void newAlarmFromTheEditorIsStoredAndSetExactlyForEachDay() throws Exception {
        MainActivity activity = start();
        AlarmFragment list = openAlarmList(activity);
        // The page reads (sleep-mode card, empty texts), also with the add menu open.
        com.talnoren.customizableclocks.start.ScreenCheck.assertReadable(list.requireView());
        list.binding.btnAddNewAlarm.performClick();
        AppNav.idle();
        com.talnoren.customizableclocks.start.ScreenCheck.assertReadable(list.requireView());
        list.binding.btnAddNewAlarm.performClick();
        SetAlarmFragment editor = openEditor(activity, list);
        AppNav.idle();
        saveInEditor(editor, "Gym");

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

    // A second alarm made in the editor rings with the bundled sound too (the first save resets the editor).
    @Test
    public void secondNewAlarmKeepsTheBundledSound() throws Exception {
        MainActivity activity = start();
        createAlarmInEditor(activity, openAlarmList(activity), "Gym");
        createAlarmInEditor(activity, listWithRows(activity, 1), "Run");
        List<AlarmState> rows = storedAlarms();
        assertEquals(2, rows.size());
        for (AlarmState row : rows) {
            assertEquals("android.resource://" + app.getPackageName() + "/2131951616", row.getSoundPath());
            assertEquals("Alarm Bell", row.getSoundName());
        }
    }

    // The editor's repeat label reads the days: every day (preselected), and "only once" with none left.
    @Test
    public void editorRepeatLabelReadsEveryDayAndOnlyOnce() {
        MainActivity activity = start();
        SetAlarmFragment editor = openEditor(activity, openAlarmList(activity));
        AppNav.idle();
        assertEquals("Everyday", editor.binding.repeatText.getText().toString());
        for (android.widget.TextView day : new android.widget.TextView[]{editor.binding.tvSun, editor.binding.tvMon,
                editor.binding.tvTue, editor.binding.tvWed, editor.binding.tvThu, editor.binding.tvFri, editor.binding.tvSat}) {
            day.performClick();
        }
        AppNav.idle();
        assertEquals("Only once", editor.binding.repeatText.getText().toString());
    }

    // The editor's time, 7:15:30 PM, is the same after the screen is rebuilt (a rotation).
    @Test
    public void editorTimeKeepsPmAndSecondsWhenTheScreenIsRebuilt() {
        org.robolectric.android.controller.ActivityController<MainActivity> app = AppNav.launch();
        SetAlarmFragment editor = openEditor(app.get(), openAlarmList(app.get()));
        AppNav.idle();
        editor.binding.timePicker.setCurrentHour(7);
        editor.binding.timePicker.setCurrentMinute(15);
        editor.binding.timePicker.setCurrentSecond(30);
        editor.binding.timePicker.setCurrentAmPm(false);
        app.recreate();
        AppNav.idle();
        SetAlarmFragment rebuilt = (SetAlarmFragment) AppNav.current(app.get());
        assertEquals(7, rebuilt.binding.timePicker.getCurrentHour());
        assertEquals(15, rebuilt.binding.timePicker.getCurrentMinute());
        assertEquals(30, rebuilt.binding.timePicker.getCurrentSeconds());
        assertEquals(false, rebuilt.binding.timePicker.getCurrentAmPm());
    }

    // The duration picker's 1:02:03 is the same after its state is saved and restored.
    @Test
    public void durationPickerKeepsItsSecondsWhenItIsRebuilt() {
        Application context = ApplicationProvider.getApplicationContext();
        com.talnoren.customizableclocks.customviews.durationpicker.TimePicker picker =
                new com.talnoren.customizableclocks.customviews.durationpicker.TimePicker(context, null);
        picker.setCurrentHour(1);
        picker.setCurrentMinute(2);
        picker.setCurrentSecond(3);
        com.talnoren.customizableclocks.customviews.durationpicker.TimePicker rebuilt =
                new com.talnoren.customizableclocks.customviews.durationpicker.TimePicker(context, null);
        rebuilt.onRestoreInstanceState(picker.onSaveInstanceState());
        assertEquals(1, (int) rebuilt.getCurrentHour());
        assertEquals(2, (int) rebuilt.getCurrentMinute());
        assertEquals(3, (int) rebuilt.getCurrentSeconds());
    }

    /** The list row showing the given label. */
    private static SwitchItemBinding rowOf(RecyclerView recycler, String label) {
        layOut(recycler);
        for (int i = 0; i < recycler.getAdapter().getItemCount(); i++) {
            SwitchItemBinding row = ((AlarmViewHolder) recycler.findViewHolderForAdapterPosition(i)).binding;
            if (label.equals(row.label9.getText().toString())) return row;
        }
        throw new AssertionError("no row " + label);
    }

    private int scheduledWith(String label) {
        int n = 0;
        for (AlarmState s : scheduledStates()) if (label.equals(s.getAlarmLabel())) n++;
        return n;
    }

    // With two alarms: the list shows both; one's switch turns it off (its alarms cancelled, the other's kept)
    // and on again (set again); edit mode, after a delete tap with nothing checked (a toast only), deletes it.
    @Test
    public void alarmListShowsTheAlarmTogglesItOffAndDeletesIt() throws Exception {
        MainActivity activity = start();
        createAlarmInEditor(activity, openAlarmList(activity), "Gym");
        // Saved: back on the alarm tab, whose pages are built anew.
        createAlarmInEditor(activity, listWithRows(activity, 1), "Run");
        AlarmFragment list = listWithRows(activity, 2);
        RecyclerView recycler = list.binding.recyclerView;
        assertEquals(2, recycler.getAdapter().getItemCount());
        SwitchItemBinding row = rowOf(recycler, "Run");
        assertEquals("07:15 AM", row.label10.getText().toString());
        assertTrue(row.toggle.isChecked());

        row.toggle.setPressed(true);
        row.toggle.performClick();
        settle();
        assertEquals(0, scheduledWith("Run"));
        assertEquals(5, scheduledWith("Gym"));
        for (AlarmState s : storedAlarms()) assertEquals(!"Run".equals(s.getAlarmLabel()), s.isEnabled());
        // Switched on again, the alarm is set again for each of its days.
        row = rowOf(recycler, "Run");
        row.toggle.setPressed(true);
        row.toggle.performClick();
        settle();
        assertEquals(5, scheduledWith("Run"));
        for (AlarmState s : storedAlarms()) assertTrue(s.isEnabled());

        rowOf(recycler, "Run").rootView.performLongClick();
        settle();
        list.binding.tvDeleteAlarm.performClick();
        assertEquals("Please Select At-least one Item", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        rowOf(recycler, "Run").checkBox.performClick();
        list.binding.tvDeleteAlarm.performClick();
        android.app.Dialog sheet = ShadowDialog.getLatestDialog();
        assertEquals(app.getString(R.string.delete_alarms),
                ((android.widget.TextView) sheet.findViewById(R.id.sheet_title_text)).getText().toString());
        // Only the alarm card: not the wallpaper sheet's download and set-wallpaper cards.
        assertEquals(java.util.Arrays.asList(android.view.View.VISIBLE, android.view.View.GONE, android.view.View.GONE),
                java.util.Arrays.asList(sheet.findViewById(R.id.cd_delete_bottom_sheet).getVisibility(),
                        sheet.findViewById(R.id.cd_show_download).getVisibility(), sheet.findViewById(R.id.cd_show_wallpaper).getVisibility()));
        sheet.findViewById(R.id.sheet_delete_button).performClick();
        settle();
        assertEquals(1, storedAlarms().size());
        assertEquals("Gym", storedAlarms().get(0).getAlarmLabel());
    }

    // Edit mode, two alarms: one is checked and deleted; its row, still shown as the list shrinks and before the list
    // is laid out again, is tapped off and on again: the taps change nothing and the other alarm stays.
    @Test
    public void tapsOnADeletedAlarmsRowBeforeTheListIsLaidOutAgainChangeNothing() throws Exception {
        MainActivity activity = start();
        createAlarmInEditor(activity, openAlarmList(activity), "Gym");
        createAlarmInEditor(activity, listWithRows(activity, 1), "Run");
        AlarmFragment list = listWithRows(activity, 2);
        RecyclerView recycler = list.binding.recyclerView;
        rowOf(recycler, "Run").rootView.performLongClick();
        settle();
        SwitchItemBinding run = rowOf(recycler, "Run");
        run.checkBox.performClick();
        list.binding.tvDeleteAlarm.performClick();
        // Frames come on the display's beat, as on a device: the main looper runs what Room's delete and the list's
        // flow post from their threads with its clock held, so no frame lays the list out again meanwhile.
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
        ShadowDialog.getLatestDialog().findViewById(R.id.sheet_delete_button).performClick();
        for (int i = 0; i < 200 && recycler.getAdapter().getItemCount() != 1; i++) {
            Thread.sleep(15);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, recycler.getAdapter().getItemCount());
        assertTrue(run.rootView.isShown());
        run.checkBox.performClick();
        run.checkBox.performClick();
        settle();
        assertEquals(1, storedAlarms().size());
        assertEquals("Gym", storedAlarms().get(0).getAlarmLabel());
    }

    // Edit: tapping a saved alarm opens the editor with it; saved with a new label and one day less, the
    // same alarm is stored (one row, same alarmId) and set again, with that label, on its remaining days only.
    @Test
    public void tappingASavedAlarmEditsIt() throws Exception {
        MainActivity activity = start();
        createAlarmInEditor(activity, openAlarmList(activity), "Gym");
        int alarmId = storedAlarms().get(0).getAlarmId();
        RecyclerView recycler = listWithRows(activity, 1).binding.recyclerView;
        ((AlarmViewHolder) recycler.findViewHolderForAdapterPosition(0)).binding.rootView.performClick();
        AppNav.idle();
        SetAlarmFragment editor = (SetAlarmFragment) AppNav.current(activity);
        assertEquals("Gym", editor.binding.etHabitLabel.getText().toString());
        editor.binding.etHabitLabel.setText("Swim");
        editor.binding.tvTue.performClick();
        editor.binding.actionButton.performClick();
        AppNav.idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnNeutral).performClick();
        editor.binding.actionButton.performClick();
        settle();

        List<AlarmState> rows = storedAlarms();
        assertEquals(1, rows.size());
        assertEquals(alarmId, rows.get(0).getAlarmId());
        assertEquals("Swim", rows.get(0).getAlarmLabel());
        assertEquals(4, scheduledStates().size());
        for (AlarmState s : scheduledStates()) assertEquals("Swim", s.getAlarmLabel());
    }

    // The quick-alarm sheet (add button, quick entry): +10 minutes, done: one exact alarm, one row.
    @Test
    public void quickAlarmSheetSetsAnAlarmTenMinutesAhead() throws Exception {
        MainActivity activity = start();
        AlarmFragment list = openAlarmList(activity);
        list.binding.btnAddNewAlarm.performClick();
        list.binding.repeatLayout.performClick();
        AppNav.idle();
        android.app.Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.btnA1).performClick();
        long before = System.currentTimeMillis();
        sheet.findViewById(R.id.btnDone).performClick();
        settle();

        List<ShadowAlarmManager.ScheduledAlarm> alarms = scheduledAlarms();
        List<AlarmState> scheduled = scheduledStates();
        assertEquals(1, scheduled.size());
        long at = 0;
        for (ShadowAlarmManager.ScheduledAlarm a : alarms) if (shadowOf(a.operation).getSavedIntent().hasExtra("alarm_config")) at = a.getTriggerAtMs();
        assertTrue(Math.abs(at - (before + 10 * 60_000L)) < 60_000L);
        List<AlarmState> rows = storedAlarms();
        assertEquals(1, rows.size());
        assertEquals(scheduled.get(0).getAlarmId(), rows.get(0).getAlarmId());
        assertTrue(!sheet.isShowing());

        // At its time it rings; dismiss closes it (a quick alarm has no mission).
        com.talnoren.customizableclocks.alarms.ui.simplealarm.AlarmActivity alarmActivity = ring(fireFirstAlarm());
        ringingScreen(alarmActivity).binding.primaryActionLayout.performClick();
        AppNav.idle();
        assertEquals(com.talnoren.customizableclocks.alarms.services.AlarmForegroundService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        assertTrue(alarmActivity.isFinishing());
    }

    // The Event page's "Yoga" preset opens the editor with that label; saved, the alarm carries it.
    @Test
    public void eventPresetOpensTheEditorWithItsLabelAndSavesIt() throws Exception {
        MainActivity activity = start();
        openAlarmTab(activity, "f0");
        // The tab strip shows the four titles, the first marked; a tap on "Counter" turns the pager to the
        // counter page and marks its tab; a swipe back marks "Stop Watch"; "Event" turns it to the event page.
        com.talnoren.customizableclocks.ui.fragments.alarms.AlarmViewPagerFragment tabs =
                ((HomeFragment) AppNav.current(activity)).getAlarmFragment();
        String[] titles = {"Alarm", "Event", "Stop Watch", "Counter"};
        for (int i = 0; i < 4; i++) assertEquals(titles[i], tabTitle(tabs, i).getText().toString());
        assertEquals(android.graphics.Color.WHITE, tabTitle(tabs, 0).getCurrentTextColor());
        alarms2.AlarmTabsAlarms2Nav.INSTANCE.tab(tabs, 3).performClick();
        AppNav.idle();
        assertEquals(3, tabs.binding.viewPager.getCurrentItem());
        assertTrue(alarmPage(activity, "f3") instanceof com.talnoren.customizableclocks.ui.fragments.alarms.CounterFragment);
        assertEquals(android.graphics.Color.WHITE, tabTitle(tabs, 3).getCurrentTextColor());
        assertTrue(tabTitle(tabs, 0).getCurrentTextColor() != android.graphics.Color.WHITE);
        androidx.viewpager2.widget.ViewPager2 pager = tabs.binding.viewPager;
        pager.beginFakeDrag();
        pager.fakeDragBy(pager.getWidth() * 0.6f);
        pager.endFakeDrag();
        settle();
        assertEquals(2, pager.getCurrentItem());
        assertEquals(android.graphics.Color.WHITE, tabTitle(tabs, 2).getCurrentTextColor());
        assertTrue(tabTitle(tabs, 3).getCurrentTextColor() != android.graphics.Color.WHITE);
        alarms2.AlarmTabsAlarms2Nav.INSTANCE.tab(tabs, 1).performClick();
        AppNav.idle();
        assertEquals(1, pager.getCurrentItem());
        Fragment events = alarmPage(activity, "f1");
        // The event, stopwatch and counter pages read (the tab strip above them is not checked here).
        com.talnoren.customizableclocks.start.ScreenCheck.assertReadable(events.requireView());
        com.talnoren.customizableclocks.start.ScreenCheck.assertReadable(alarmPage(activity, "f2").requireView());
        com.talnoren.customizableclocks.start.ScreenCheck.assertReadable(alarmPage(activity, "f3").requireView());
        RecyclerView presets = events.getView().findViewById(R.id.recycleviewWallpapers);
        layOut(presets);
        // Presets: Custom, Get up, Breakfast, Lunch, Dinner, Prayer, Healthy sleep, Drink water, Work time, Leave work, Exercise, Yoga.
        presets.findViewHolderForAdapterPosition(11).itemView.performClick();
        settle();
        SetAlarmFragment editor = (SetAlarmFragment) AppNav.current(activity);
        String yoga = app.getString(R.string.yoga);
        assertEquals(yoga, editor.binding.etHabitLabel.getText().toString());
        editor.binding.actionButton.performClick();
        AppNav.idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnNeutral).performClick();
        editor.binding.actionButton.performClick();
        settle();
        assertEquals(yoga, storedAlarms().get(0).getAlarmLabel());
        assertTrue(!scheduledStates().isEmpty());
    }

    /** Fires the first alarm the app set (as AlarmManager does at its time) and returns the service intent it started. */
    private Intent fireFirstAlarm() throws Exception {
        for (AlarmManager manager : alarmManagers) {
            for (ShadowAlarmManager.ScheduledAlarm a : shadowOf(manager).getScheduledAlarms()) {
                if (shadowOf(a.operation).getSavedIntent().hasExtra("alarm_config")) {
                    shadowOf(manager).fireAlarm(a);
                    settle();
                    return ringingService();
                }
            }
        }
        throw new AssertionError("no alarm set");
    }

    private Intent ringingService() throws Exception {
        settle();
        Intent started;
        while ((started = shadowOf(app).getNextStartedService()) != null) {
            if (started.getComponent().getClassName().equals(com.talnoren.customizableclocks.alarms.services.AlarmForegroundService.class.getName())) return started;
        }
        throw new AssertionError("the ringing service was not started");
    }

    /** The ringing service's notification opens the full-screen alarm; returns that activity. */
    private com.talnoren.customizableclocks.alarms.ui.simplealarm.AlarmActivity ring(Intent serviceIntent) throws Exception {
        com.talnoren.customizableclocks.alarms.services.AlarmForegroundService service =
                org.robolectric.Robolectric.buildService(com.talnoren.customizableclocks.alarms.services.AlarmForegroundService.class, serviceIntent).create().startCommand(0, 1).get();
        assertEquals(1098, shadowOf(service).getLastForegroundNotificationId());
        android.app.Notification notification = shadowOf(service).getLastForegroundNotification();
        Intent open = shadowOf(notification.contentIntent).getSavedIntent();
        com.talnoren.customizableclocks.alarms.ui.simplealarm.AlarmActivity alarmActivity =
                org.robolectric.Robolectric.buildActivity(com.talnoren.customizableclocks.alarms.ui.simplealarm.AlarmActivity.class, open).setup().get();
        addManager(alarmActivity.getSystemService(AlarmManager.class));
        settle();
        return alarmActivity;
    }

    private static com.talnoren.customizableclocks.alarms.ui.simplealarm.fragments.AlarmTriggeredFragment ringingScreen(
            com.talnoren.customizableclocks.alarms.ui.simplealarm.AlarmActivity alarmActivity) {
        return (com.talnoren.customizableclocks.alarms.ui.simplealarm.fragments.AlarmTriggeredFragment)
                alarmActivity.getSupportFragmentManager().findFragmentById(R.id.alarmNavigation).getChildFragmentManager().getPrimaryNavigationFragment();
    }

    // At its time the set alarm's broadcast starts the ringing service, whose notification opens the
    // ringing screen with the alarm's label; dismissing stops the service and closes the screen.
    @Test
    public void setAlarmRingsThroughServiceNotificationAndScreenAndDismissStopsIt() throws Exception {
        MainActivity activity = start();
        createAlarmInEditor(activity, openAlarmList(activity), "Gym");
        Intent serviceIntent = fireFirstAlarm();
        assertEquals("Gym", ((AlarmState) serviceIntent.getParcelableExtra("alarm_config")).getAlarmLabel());
        com.talnoren.customizableclocks.alarms.ui.simplealarm.AlarmActivity alarmActivity = ring(serviceIntent);
        com.talnoren.customizableclocks.alarms.ui.simplealarm.fragments.AlarmTriggeredFragment screen = ringingScreen(alarmActivity);
        assertEquals("Gym", ((android.widget.TextView) screen.binding.labelText).getText().toString());
        com.talnoren.customizableclocks.start.ScreenCheck.assertReadable(screen.requireView());

        screen.binding.primaryActionLayout.performClick();
        Intent stopped = shadowOf(app).getNextStoppedService();
        assertEquals(com.talnoren.customizableclocks.alarms.services.AlarmForegroundService.class.getName(), stopped.getComponent().getClassName());
        assertTrue(alarmActivity.isFinishing());
    }

    // Snooze on the ringing screen stops the ringing and sets the alarm again one snooze interval ahead.
    @Test
    public void snoozeStopsTheRingingAndSetsTheAlarmOneIntervalAhead() throws Exception {
        MainActivity activity = start();
        createAlarmInEditor(activity, openAlarmList(activity), "Gym");
        Intent serviceIntent = fireFirstAlarm();
        AlarmState ringing = serviceIntent.getParcelableExtra("alarm_config");
        com.talnoren.customizableclocks.alarms.ui.simplealarm.fragments.AlarmTriggeredFragment screen = ringingScreen(ring(serviceIntent));
        int before = scheduledAlarms().size();
        long now = System.currentTimeMillis();
        screen.binding.secondaryActionLayout.performClick();
        settle();
        assertEquals(com.talnoren.customizableclocks.alarms.services.AlarmForegroundService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        assertEquals(before + 1, scheduledAlarms().size());
        long snoozeAt = now + ringing.getSnoozeIntervalTimeInMinutes() * 60_000L;
        boolean snoozed = false;
        for (ShadowAlarmManager.ScheduledAlarm a : scheduledAlarms()) {
            snoozed |= Math.abs(a.getTriggerAtMs() - snoozeAt) < 5_000L;
        }
        assertTrue(snoozed);
    }

    // The limit: an alarm allowed one snooze is snoozed once; when the snooze rings, snooze does nothing more.
    // Switched off from the list afterwards, none of its alarms (its days' and the snooze's) stays set.
    @Test
    public void aSnoozePastTheLimitIsRefusedAndSwitchingOffAfterASnoozeCancelsEveryAlarm() throws Exception {
        MainActivity activity = start();
        SetAlarmFragment editor = openEditor(activity, openAlarmList(activity));
        editor.binding.secondOptionLayout.performClick();
        AppNav.idle();
        com.talnoren.customizableclocks.alarms.ui.simplealarm.fragments.SnoozeFragment snooze =
                (com.talnoren.customizableclocks.alarms.ui.simplealarm.fragments.SnoozeFragment) AppNav.current(activity);
        settle();
        snooze.binding.headerView.performClick();
        AppNav.idle();
        android.app.Dialog limits = ShadowDialog.getLatestDialog();
        RecyclerView counts = limits.findViewById(R.id.rv_snooze_interval);
        layOut(counts);
        counts.findViewHolderForAdapterPosition(0).itemView.performClick();
        limits.findViewById(R.id.btn_dismiss).performClick();
        settle();
        ((android.widget.TextView) snooze.binding.doneButton).performClick();
        AppNav.idle();
        saveInEditor((SetAlarmFragment) AppNav.current(activity), "Gym");
        int alarmId = storedAlarms().get(0).getAlarmId();

        ringingScreen(ring(fireFirstAlarm())).binding.secondaryActionLayout.performClick();
        settle();
        ShadowAlarmManager.ScheduledAlarm snoozed = null;
        for (ShadowAlarmManager.ScheduledAlarm a : scheduledAlarms()) if (shadowOf(a.operation).getRequestCode() == alarmId) snoozed = a;
        assertTrue(snoozed != null);
        shadowOf(app).clearStartedServices();
        for (AlarmManager manager : alarmManagers) if (shadowOf(manager).getScheduledAlarms().contains(snoozed)) shadowOf(manager).fireAlarm(snoozed);
        settle();
        com.talnoren.customizableclocks.alarms.ui.simplealarm.AlarmActivity again = ring(ringingService());
        int set = scheduledAlarms().size();
        while (shadowOf(app).getNextStoppedService() != null) { }
        ringingScreen(again).binding.secondaryActionLayout.performClick();
        settle();
        assertEquals(null, shadowOf(app).getNextStoppedService());
        assertEquals(set, scheduledAlarms().size());
        assertTrue(!again.isFinishing());

        assertEquals(4, daysSetBy(activity));
        AlarmFragment list = (AlarmFragment) alarmPage(activity, "f0");
        RecyclerView recycler = list.binding.recyclerView;
        layOut(recycler);
        SwitchItemBinding row = ((AlarmViewHolder) recycler.findViewHolderForAdapterPosition(0)).binding;
        row.toggle.setPressed(true);
        row.toggle.performClick();
        settle();
        // Every day the editor set is cancelled (the receiver's re-set of the rung day went through the
        // application's AlarmManager, which Robolectric keeps apart from the activity's; Android's is one).
        assertEquals(0, daysSetBy(activity));
    }

    /** The alarms still set through the given activity's AlarmManager. */
    private static int daysSetBy(MainActivity activity) {
        int set = 0;
        for (ShadowAlarmManager.ScheduledAlarm a : shadowOf(activity.getSystemService(AlarmManager.class)).getScheduledAlarms()) {
            if (shadowOf(a.operation).getSavedIntent().hasExtra("alarm_config")) set++;
        }
        return set;
    }

    // An alarm saved with a 10-minute wake-up check sets, when it rings, the follow-up check alarm.
    @Test
    public void ringingAlarmWithWakeUpCheckSetsTheFollowUpCheck() throws Exception {
        MainActivity activity = start();
        SetAlarmFragment editor = openEditor(activity, openAlarmList(activity));
        editor.binding.thirdOptionLayout.performClick();
        AppNav.idle();
        android.app.Dialog wakeUpCheck = ShadowDialog.getLatestDialog();
        RecyclerView options = wakeUpCheck.findViewById(R.id.rvSnoozeContent);
        layOut(options);
        // Off, 1, 3, 5, 7, 10 minutes.
        options.findViewHolderForAdapterPosition(5).itemView.performClick();
        wakeUpCheck.findViewById(R.id.ivClose).performClick();
        settle();
        saveInEditor(editor, "Gym");
        assertEquals(10, storedAlarms().get(0).getWakeUpCheckInMinutes());

        fireFirstAlarm();
        AlarmState followUp = null;
        for (int i = 0; i < 100 && followUp == null; i++) {
            settle();
            for (AlarmState s : scheduledStates()) if ("WakeUp Check!".equals(s.getAlarmLabel())) followUp = s;
        }
        assertTrue(followUp != null);
        assertEquals(25, followUp.getAlarmMinute());
        assertEquals(false, followUp.getDoWakeUpCheck());
    }

    // In the editor's mission picker, the shake mission's sheet "preview" opens the alarm preview with a
    // shake template; the preview's dismiss opens the mission's preview screen.
    @Test
    public void alarmPreviewShowsAndOpensItsMissionPreview() throws Exception {
        MainActivity activity = start();
        SetAlarmFragment editor = openEditor(activity, openAlarmList(activity));
        editor.binding.actionButton.performClick();
        AppNav.idle();
        // Picker rows: memory, typing, math, steps, QR code, shake, squat (layoutMission4 = shake).
        ShadowDialog.getLatestDialog().findViewById(R.id.layoutMission4).performClick();
        AppNav.idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.missionSheet_tryButton).performClick();
        AppNav.idle();
        Fragment preview = AppNav.current(activity);
        assertTrue(preview instanceof com.talnoren.customizableclocks.alarms.ui.simplealarm.fragments.PreviewAlarmTriggeredFragment);
        assertEquals(ShakeMissionType.SHAKE, preview.getArguments().<AlarmState>getParcelable("alarm_config").getMissionType());
        settle();
        ((com.talnoren.customizableclocks.alarms.ui.simplealarm.fragments.PreviewAlarmTriggeredFragment) preview).binding.primaryActionLayout.performClick();
        AppNav.idle();
        assertEquals(R.id.shakePreviewMissionFragment, AppNav.nav(activity).getCurrentDestination().getId());
        assertTrue(AppNav.current(activity) instanceof com.talnoren.customizableclocks.alarms.ui.missions.MissionShakeCounterFragment);
    }

    // The editor's options: the sound row opens the sound screen (a sound is picked and saved), the snooze row
    // the snooze screen (an interval and a snooze limit are picked, then done); the saved alarm row carries them.
    @Test
    public void editorSoundAndSnoozeOptionsAreStoredWithTheAlarm() throws Exception {
        // A picked sound is played as a preview: Robolectric's MediaPlayer needs to be told the sound's length.
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(source -> new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(1000, 0));
        MainActivity activity = start();
        SetAlarmFragment editor = openEditor(activity, openAlarmList(activity));
        editor.binding.firstOptionLayout.performClick();
        AppNav.idle();
        com.talnoren.customizableclocks.alarms.ui.simplealarm.fragments.SoundFragment sound =
                (com.talnoren.customizableclocks.alarms.ui.simplealarm.fragments.SoundFragment) AppNav.current(activity);
        RecyclerView sounds = (RecyclerView) sound.binding.soundList;
        layOut(sounds);
        // Alarm Bell, Cheerful Sound, Early Bird, ...
        sounds.findViewHolderForAdapterPosition(2).itemView.performClick();
        ((android.widget.TextView) sound.binding.saveButton).performClick();
        AppNav.idle();

        editor = (SetAlarmFragment) AppNav.current(activity);
        editor.binding.secondOptionLayout.performClick();
        AppNav.idle();
        com.talnoren.customizableclocks.alarms.ui.simplealarm.fragments.SnoozeFragment snooze =
                (com.talnoren.customizableclocks.alarms.ui.simplealarm.fragments.SnoozeFragment) AppNav.current(activity);
        settle();
        RecyclerView intervals = (RecyclerView) snooze.binding.intervalList;
        layOut(intervals);
        // 1, 5, 10, 15, ... minutes.
        intervals.findViewHolderForAdapterPosition(2).itemView.performClick();
        snooze.binding.headerView.performClick();
        AppNav.idle();
        android.app.Dialog limits = ShadowDialog.getLatestDialog();
        RecyclerView counts = limits.findViewById(R.id.rv_snooze_interval);
        layOut(counts);
        // 1 time, 2 times, 3 times, 5 times, 10 times.
        counts.findViewHolderForAdapterPosition(2).itemView.performClick();
        limits.findViewById(R.id.btn_dismiss).performClick();
        settle();
        assertEquals("3 times", ((android.widget.TextView) snooze.binding.snoozeLimitText).getText().toString());
        ((android.widget.TextView) snooze.binding.doneButton).performClick();
        AppNav.idle();

        saveInEditor((SetAlarmFragment) AppNav.current(activity), "Gym");
        AlarmState row = storedAlarms().get(0);
        assertEquals("android.resource://" + app.getPackageName() + "/2131951629", row.getSoundPath());
        assertEquals("Early Bird", row.getSoundName());
        // The stored uri names the app's own sound of that name.
        int soundId = Integer.parseInt(android.net.Uri.parse(row.getSoundPath()).getLastPathSegment());
        assertEquals("raw/sound_early_bird", app.getResources().getResourceTypeName(soundId) + "/" + app.getResources().getResourceEntryName(soundId));
        try (android.content.res.AssetFileDescriptor tone = app.getResources().openRawResourceFd(soundId)) {
            assertTrue(tone.getLength() > 0);
        }
        assertEquals(10, row.getSnoozeIntervalTimeInMinutes());
        assertEquals(3, row.getSnoozeLimitCounter());
    }
}
