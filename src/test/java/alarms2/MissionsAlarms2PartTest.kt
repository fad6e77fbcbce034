/*
 * Robolectric tests that drive each alarm mission from the ringing screen to its end, and the
 * alarm editor's mission sheets through to the stored alarm. ringAndDismiss launches AlarmActivity
 * with an AlarmState extra, runs an optional hook, presses dismiss and returns the activity and
 * its NavHostFragment. Each ringing test then feeds the mission its input (keypad clicks, fake
 * accelerometer or step-counter events, text, decoded QR bitmaps) and finishes with
 * assertSolvedAndClosed. The editor tests start MainActivity through AppNav and open a mission
 * sheet with openMissionSheet. They then either save and poll the alarm DAO for the stored row, or
 * press the sheet's preview. Time moves through ShadowLooper's main looper, except the shake test
 * and the DAO poll, which also wait on the wall clock.
 */
package alarms2

import android.Manifest
import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.view.View
import android.widget.EditText
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.alarm.model.EasyLevel
import app.alarm.model.PuzzleMissionType
import app.alarm.model.SquatMissionType
import android.view.MotionEvent
import app.alarm.model.ShakeMissionType
import android.hardware.Sensor
import android.hardware.SensorManager
import android.widget.TextView
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor
import app.alarm.model.MathMissionType
import com.talnoren.customizableclocks.alarms.ui.missions.MissionMathFragment
import app.alarm.model.MemoryMissionType
import app.alarm.model.QrCodeMissionType
import app.alarm.model.TypingMissionType
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.talnoren.customizableclocks.R
import com.talnoren.customizableclocks.alarms.domain.AlarmState
import com.talnoren.customizableclocks.alarms.domain.MissionType
import com.talnoren.customizableclocks.alarms.ui.missions.MissionMemoryFragment
import com.talnoren.customizableclocks.alarms.ui.missions.MissionQrCodeFragment
import com.talnoren.customizableclocks.alarms.ui.missions.MissionResultFragment
import com.talnoren.customizableclocks.alarms.ui.missions.MissionTypingFragment
import com.talnoren.customizableclocks.alarms.ui.simplealarm.AlarmActivity
import com.talnoren.customizableclocks.alarms.ui.simplealarm.fragments.AlarmTriggeredFragment
import android.app.Dialog
import android.widget.NumberPicker
import app.alarm.model.HardLevel
import app.alarm.model.MediumLevel
import com.google.android.material.slider.Slider
import com.talnoren.customizableclocks.alarms.receivers.AlarmBroadcastReceiver
import com.talnoren.customizableclocks.alarms.ui.simplealarm.fragments.SetAlarmFragment
import com.talnoren.customizableclocks.alarms.ui.simplealarm.fragments.PreviewAlarmTriggeredFragment
import com.talnoren.customizableclocks.start.AppNav
import com.talnoren.customizableclocks.ui.fragments.alarms.AlarmFragment
import com.talnoren.customizableclocks.ui.fragments.others.HomeFragment
import com.talnoren.customizableclocks.ui.activities.MainActivity
import com.talnoren.customizableclocks.alarms.ui.missions.ScanQrCodeFragment
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.shadows.ShadowDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.time.Duration

/** A ringing alarm with a mission opens it from its dismiss button; only the solved mission closes the alarm. */
@RunWith(RobolectricTestRunner::class)
class MissionsAlarms2PartTest {
    /**
     * The application context is used for the alarm intent, permission grants through
     * shadowOf(context as Application), shared preferences and the alarm database.
     */
    private val context = ApplicationProvider.getApplicationContext<Context>()

    /**
     * missionCounter = 2 is why every ringing test expects two rounds, with counters starting at
     * "2/2" or "2". Only the QR test passes its own qr value.
     */
    private fun alarm(mission: MissionType, qr: String = "") = AlarmState(
        alarmId = 7, missionType = mission, difficultyLevel = EasyLevel.INSTANCE, missionCounter = 2,
        snoozeIntervalTimeInMinutes = 5, alarmTime = "07:00", alarmHour = 7, alarmMinute = 0, soundPath = "",
        doVibrate = false, wakeUpCheckInMinutes = 0, alarmLabel = "Up", qrResult = qr
    )

    /** The ringing alarm's screen (what its notification opens), dismiss pressed: the mission shown. */
    private fun ringAndDismiss(state: AlarmState, before: (AlarmActivity) -> Unit = {}): Pair<AlarmActivity, NavHostFragment> {
        // setup() takes the activity through create, start and resume. The AlarmState travels
        // under the "alarm_config" extra.
        val activity = Robolectric.buildActivity(
            AlarmActivity::class.java, Intent(context, AlarmActivity::class.java).putExtra("alarm_config", state)
        ).setup().get()
        // Idling first lets the nav graph attach its start fragment, so the hook and the lookups
        // below run against the ringing screen.
        ShadowLooper.idleMainLooper()
        // The hook runs before dismiss is pressed. A fake sensor added here is therefore already
        // in the SensorManager when the mission screen opens.
        before(activity)
        val host = activity.supportFragmentManager.findFragmentById(R.id.alarmNavigation) as NavHostFragment
        // The cast fails with ClassCastException if the primary navigation fragment is anything
        // other than the ringing screen.
        val ringing = host.childFragmentManager.primaryNavigationFragment as AlarmTriggeredFragment
        ringing.binding.primaryActionLayout.performClick()
        // Navigation to the mission is posted to the main looper, so the caller only sees the
        // mission destination after this idle.
        ShadowLooper.idleMainLooper()
        return activity to host
    }

    /**
     * Shared ending for every ringing test: the result screen must be the current destination, and
     * then the whole activity must finish.
     */
    private fun assertSolvedAndClosed(activity: AlarmActivity, host: NavHostFragment) {
        // The last input may have posted the navigation to the result, so the looper is drained
        // before checking the destination.
        ShadowLooper.idleMainLooper()
        assertEquals(R.id.missionCompletedFragment, host.navController.currentDestination!!.id)
        assertTrue(host.childFragmentManager.primaryNavigationFragment is MissionResultFragment)
        com.talnoren.customizableclocks.start.ScreenCheck.assertReadable(host.childFragmentManager.primaryNavigationFragment!!.requireView())
        // Advances 2.1 s of looper time. The activity is expected to be finishing by then, so a
        // result screen that stays up longer than that fails here.
        ShadowLooper.idleMainLooper(2_100, java.util.concurrent.TimeUnit.MILLISECONDS)
        assertTrue(activity.isFinishing)
    }

    /**
     * Math mission: one wrong answer, then two right ones.
     */
    @Test
    fun mathMission() {
        val (activity, host) = ringAndDismiss(alarm(MathMissionType.MATH))
        assertEquals(R.id.mathMissionFragment, host.navController.currentDestination!!.id)
        com.talnoren.customizableclocks.start.ScreenCheck.assertReadable(host.childFragmentManager.primaryNavigationFragment!!.requireView())
        val screen = host.childFragmentManager.primaryNavigationFragment as MissionMathFragment
        val b = screen.binding
        // The ten keypad buttons are listed in digit order: keypadButton1 types 0 and
        // keypadButton10 types 9.
        val keys = listOf(b.keypadButton1, b.keypadButton2, b.keypadButton3, b.keypadButton4, b.keypadButton5,
            b.keypadButton6, b.keypadButton7, b.keypadButton8, b.keypadButton9, b.keypadButton10)
        // Types a number digit by digit through the keypad. For 47, '4' - '0' = 4 clicks
        // keypadButton5, then 7 clicks keypadButton8. Only non-negative numbers can be typed this
        // way.
        fun type(n: Int) = n.toString().forEach { keys[it - '0'].performClick() }
        assertEquals("2/2", b.counterText.text.toString())
        // A wrong answer is refused: same question, nothing counted.
        val question = b.questionText.text.toString()
        // answer + 1 always differs from the answer, so the wrong input is guaranteed.
        type(screen.mission.answer + 1)
        b.keypadActionIcon.performClick()
        // Waits 600 ms of looper time so any step scheduled after the refused answer has run
        // before the question and the emptied input are read.
        ShadowLooper.idleMainLooper(600, java.util.concurrent.TimeUnit.MILLISECONDS)
        assertEquals(question, b.questionText.text.toString())
        assertEquals("", b.answerInput.text.toString())
        // screen.mission is read again in each round, so round 1 answers the new question the
        // screen shows after round 0.
        for (round in 0 until 2) {
            type(screen.mission.answer)
            assertEquals(screen.mission.answer.toString(), b.answerInput.text.toString())
            b.keypadActionIcon.performClick()
            ShadowLooper.idleMainLooper()
            // The intermediate checks run only after round 0. After round 1 the result screen
            // replaces this one.
            if (round == 0) {
                assertEquals("1/2", b.counterText.text.toString())
                assertFalse(activity.isFinishing)
            }
        }
        assertSolvedAndClosed(activity, host)
    }

    @Test
    fun shakeMission() {
        // A fake accelerometer. It only reaches the mission because the hook adds it to the
        // activity's SensorManager before dismiss.
        val accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER)
        var sensors: SensorManager? = null
        val (activity, host) = ringAndDismiss(alarm(ShakeMissionType.SHAKE)) {
            sensors = it.getSystemService(Context.SENSOR_SERVICE) as SensorManager
            shadowOf(sensors).addSensor(accelerometer)
        }
        assertEquals(R.id.shakeMissionFragment, host.navController.currentDestination!!.id)
        com.talnoren.customizableclocks.start.ScreenCheck.assertReadable(host.childFragmentManager.primaryNavigationFragment!!.requireView())
        val counter = host.childFragmentManager.primaryNavigationFragment!!.requireView().findViewById<TextView>(R.id.counterText)
        // x and y stay at 3 and 4, and only z changes. The vector length is sqrt(9+16+81) ≈ 10.3
        // for z = 9 and sqrt(9+16+196) ≈ 14.9 for z = 14. The test expects the first below the
        // counted strength and the second above it.
        fun shake(z: Float) = shadowOf(sensors).sendSensorEventToListeners(
            SensorEventBuilder.newBuilder().setSensor(accelerometer).setValues(floatArrayOf(3f, 4f, z)).build())
        // The counter shows the shakes still needed, starting from missionCounter.
        assertEquals("2", counter.text.toString())
        // A weak movement does not count.
        shake(9f)
        assertEquals("2", counter.text.toString())
        // left runs 1 then 0. The first strong shake must leave "1"; after the second, the result
        // screen is checked instead of the counter.
        for (left in 1 downTo 0) {
            // One shake counts at most every 500 ms (wall clock).
            Thread.sleep(520)
            shake(14f)
            if (left > 0) assertEquals(left.toString(), counter.text.toString())
        }
        assertSolvedAndClosed(activity, host)
    }

    @Test
    fun squatMission() {
        val accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER)
        var sensors: SensorManager? = null
        val (activity, host) = ringAndDismiss(alarm(SquatMissionType.SQUAT)) {
            sensors = it.getSystemService(Context.SENSOR_SERVICE) as SensorManager
            shadowOf(sensors).addSensor(accelerometer)
        }
        assertEquals(R.id.squatMissionFragment, host.navController.currentDestination!!.id)
        com.talnoren.customizableclocks.start.ScreenCheck.assertReadable(host.childFragmentManager.primaryNavigationFragment!!.requireView())
        val view = host.childFragmentManager.primaryNavigationFragment!!.requireView()
        // The 3-2-1 countdown, then the two circles to hold.
        ShadowLooper.idleMainLooper(4_100, java.util.concurrent.TimeUnit.MILLISECONDS)
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.squatTapLayout).visibility)
        for (id in listOf(R.id.squatLeftTap, R.id.squatRightTap)) {
            // Each circle gets its own ACTION_DOWN at local (10, 10), so both are pressed at once.
            view.findViewById<View>(id).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        }
        // Held for two seconds: the squat counter starts listening to the accelerometer.
        ShadowLooper.idleMainLooper(3_100, java.util.concurrent.TimeUnit.MILLISECONDS)
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.squatCounterLayout).visibility)
        val middle = view.findViewById<TextView>(R.id.squatMiddleText)
        assertEquals("2", middle.text.toString())
        // Sends a reading on the z axis only. A squat is z going down to -9 and back to 0.
        fun z(value: Float) = shadowOf(sensors).sendSensorEventToListeners(
            SensorEventBuilder.newBuilder().setSensor(accelerometer).setValues(floatArrayOf(0f, 0f, value)).build())
        // Half a squat (down only) does not count; down and up again does.
        z(-9f)
        assertEquals("2", middle.text.toString())
        // Returning to 0 after the dip completes one squat, so the remaining count drops from 2 to
        // 1.
        z(0f)
        assertEquals("1", middle.text.toString())
        assertFalse(activity.isFinishing)
        // The second full down-and-up completes missionCounter squats and ends the mission.
        z(-9f)
        z(0f)
        assertSolvedAndClosed(activity, host)
    }

    /** The squat mission paused while counting (screen off), hands off the circles, then resumed: squats still count. */
    @Test
    fun squatMissionCountsAfterAPause() {
        val accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER)
        var sensors: SensorManager? = null
        val (activity, host) = ringAndDismiss(alarm(SquatMissionType.SQUAT)) {
            sensors = it.getSystemService(Context.SENSOR_SERVICE) as SensorManager
            shadowOf(sensors).addSensor(accelerometer)
        }
        // The fragment is captured once. The lifecycle change below acts on this same instance,
        // and its view is looked up on each touch.
        val screen = host.childFragmentManager.primaryNavigationFragment!!
        fun touch(action: Int) = listOf(R.id.squatLeftTap, R.id.squatRightTap).forEach {
            screen.requireView().findViewById<View>(it).dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 10f, 10f, 0))
        }
        ShadowLooper.idleMainLooper(4_100, java.util.concurrent.TimeUnit.MILLISECONDS)
        // Countdown waited out, both circles held past two seconds, then released. Counting must
        // already have started and survive the release.
        touch(MotionEvent.ACTION_DOWN)
        ShadowLooper.idleMainLooper(3_100, java.util.concurrent.TimeUnit.MILLISECONDS)
        touch(MotionEvent.ACTION_UP)
        // Capping the max lifecycle at STARTED takes the fragment through onPause. Raising it back
        // to RESUMED resumes it. commitNow applies each step immediately.
        for (state in listOf(Lifecycle.State.STARTED, Lifecycle.State.RESUMED)) {
            host.childFragmentManager.beginTransaction().setMaxLifecycle(screen, state).commitNow()
        }
        // Two full down-and-up cycles equal missionCounter = 2, so the mission must complete after
        // the pause.
        for (z in listOf(-9f, 0f, -9f, 0f)) shadowOf(sensors).sendSensorEventToListeners(
            SensorEventBuilder.newBuilder().setSensor(accelerometer).setValues(floatArrayOf(0f, 0f, z)).build())
        assertSolvedAndClosed(activity, host)
    }

    @Test
    fun stepMission() {
        // ACTIVITY_RECOGNITION is granted before the alarm rings, because the step mission reads a
        // step-counter sensor.
        shadowOf(context as Application).grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION)
        val counter = ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER)
        var sensors: SensorManager? = null
        // PuzzleMissionType.PUZZLE is the mission that leads to puzzleMissionFragment, whose view
        // shows the step count.
        val (activity, host) = ringAndDismiss(alarm(PuzzleMissionType.PUZZLE)) {
            sensors = it.getSystemService(Context.SENSOR_SERVICE) as SensorManager
            shadowOf(sensors).addSensor(counter)
        }
        assertEquals(R.id.puzzleMissionFragment, host.navController.currentDestination!!.id)
        com.talnoren.customizableclocks.start.ScreenCheck.assertReadable(host.childFragmentManager.primaryNavigationFragment!!.requireView())
        val view = host.childFragmentManager.primaryNavigationFragment!!.requireView()
        // The 3-2-1 countdown, then the step counter listens.
        ShadowLooper.idleMainLooper(3_100, java.util.concurrent.TimeUnit.MILLISECONDS)
        fun steps(total: Float) = shadowOf(sensors).sendSensorEventToListeners(
            SensorEventBuilder.newBuilder().setSensor(counter).setValues(floatArrayOf(total)).build())
        // The step counter counts since boot: the first reading is the start.
        steps(1500f)
        // Relative to the 1500 baseline, 1501 is one step, so one of the two needed steps remains
        // and "1" is shown.
        steps(1501f)
        assertEquals("1", view.findViewById<TextView>(R.id.stepMiddleText).text.toString())
        assertFalse(activity.isFinishing)
        // 1502 is the second step, which meets missionCounter and finishes the mission.
        steps(1502f)
        assertSolvedAndClosed(activity, host)
    }

    /**
     * Home -> alarm tab -> add alarm -> editor; saving without a mission opens the mission picker, where the row
     * opens its mission's settings sheet; [choose] sets it, "done" closes it and the picker; saving stores the row.
     */
    private fun openMissionSheet(row: Int): Triple<MainActivity, SetAlarmFragment, Dialog> {
        // Notification permission, exact-alarm scheduling and a flag in the app's shared
        // preferences are all set before AppNav.start(). commit() writes the flag synchronously,
        // so it is on disk at launch.
        shadowOf(context as Application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        context.getSharedPreferences("TalnoRenPref", 0).edit().putBoolean("simpleAlarmOnboardShown", true).commit()
        val activity = AppNav.start()
        val home = AppNav.go(activity, R.id.homeFragment, null) as HomeFragment
        // Child 2 of the bottom navigation is the alarm tab. AppNav.idle() lets the tab switch
        // settle before its page is looked up.
        home.binding.bottomNavigation.getChildAt(2).performClick()
        AppNav.idle()
        val list = home.alarmFragment.childFragmentManager.findFragmentByTag("f0") as AlarmFragment
        list.binding.btnAddNewAlarm.performClick()
        list.binding.soundLayout.performClick()
        AppNav.idle()
        val editor = AppNav.current(activity) as SetAlarmFragment
        editor.binding.etHabitLabel.setText("Up")
        // Saving with no mission chosen opens the mission picker dialog instead of saving.
        editor.binding.actionButton.performClick()
        AppNav.idle()
        // The picker is the latest dialog. Clicking the row opens that mission's sheet, which then
        // becomes the latest dialog and is what gets returned.
        ShadowDialog.getLatestDialog().findViewById<View>(row).performClick()
        AppNav.idle()
        return Triple(activity, editor, ShadowDialog.getLatestDialog())
    }

    /**
     * done defaults to the button that closes most sheets. The steps sheet passes its own, and QR
     * passes null because its flow closes the sheet through the scanner.
     */
    private fun alarmSavedWithMissionSheet(row: Int, done: Int? = R.id.mathSkipButton, choose: (MainActivity, Dialog) -> Unit): AlarmState {
        val (activity, editor, sheet) = openMissionSheet(row)
        choose(activity, sheet)
        done?.let { sheet.findViewById<View>(it).performClick() }
        AppNav.idle()
        assertFalse(sheet.isShowing)
        // The editor must be the current screen again, the same instance, before it is saved a
        // second time.
        assertTrue(AppNav.current(activity) === editor)
        editor.binding.actionButton.performClick()
        // Polls the alarm DAO for up to 5 s of wall-clock time. Each pass idles the main looper so
        // pending save work runs, then reads the first emission of getAllAlarms(). The first row
        // is returned, so the store is expected to be empty before this test; if no row appears,
        // an AssertionError is thrown.
        val dao = AlarmBroadcastReceiver.database(context).alarmDao()
        val deadline = System.currentTimeMillis() + 5000
        while (System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            runBlocking { dao.getAllAlarms().first() }.firstOrNull()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("no alarm stored")
    }

    /** The sheet's rounds picker turned as a user turns its wheel (which, unlike setValue, notifies its listener). */
    private fun chooseRounds(sheet: Dialog, rounds: Int, id: Int = R.id.missionSheet_picker) {
        val picker = sheet.findViewById<NumberPicker>(id)
        // Calls NumberPicker's private setValueInternal(int, boolean) by reflection with true as
        // its second argument. A missing method throws NoSuchMethodException.
        NumberPicker::class.java.getDeclaredMethod("setValueInternal", Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType)
            .apply { isAccessible = true }.invoke(picker, rounds, true)
    }

    /** The sheet's difficulty slider moved to hard, and its rounds. */
    private fun chooseHardAndRounds(sheet: Dialog, rounds: Int) {
        // 100f is taken as the slider's hard end. The callers check this through the "Hard" label
        // or the stored HardLevel.
        sheet.findViewById<Slider>(R.id.missionSheet_slider).value = 100f
        chooseRounds(sheet, rounds)
    }

    /** The editor's math mission sheet sets difficulty and rounds; the saved alarm keeps them. */
    @Test
    fun editorMathMissionSheetIsStoredWithTheAlarm() {
        // Picker rows: memory, typing, math, ... (layoutMission1 = math).
        val stored = alarmSavedWithMissionSheet(R.id.layoutMission1) { _, sheet ->
            chooseHardAndRounds(sheet, 4)
            // The sheet's label must follow the slider, and its sample question must end with "
            // =".
            assertEquals("Hard", sheet.findViewById<TextView>(R.id.el_applied_message).text.toString())
            assertTrue(sheet.findViewById<TextView>(R.id.mathQuestionText).text.endsWith(" ="))
        }
        assertEquals(MathMissionType.MATH, stored.missionType)
        assertEquals(HardLevel.INSTANCE, stored.difficultyLevel)
        assertEquals(4, stored.missionCounter)
    }

    /** The editor's memory mission sheet (tile grid) sets difficulty and rounds; the saved alarm keeps them. */
    @Test
    fun editorMemoryMissionSheetIsStoredWithTheAlarm() {
        // layoutMission2 = memory.
        val stored = alarmSavedWithMissionSheet(R.id.layoutMission2) { _, sheet ->
            chooseHardAndRounds(sheet, 3)
            // Moving to hard must rebuild the tile grid with 25 children.
            assertEquals(25, sheet.findViewById<android.widget.GridLayout>(R.id.missionSheet_grid).childCount)
        }
        assertEquals(MemoryMissionType.MEMORY, stored.missionType)
        assertEquals(HardLevel.INSTANCE, stored.difficultyLevel)
        assertEquals(3, stored.missionCounter)
    }

    /** The editor's typing mission sheet sets its rounds; the saved alarm keeps them. */
    @Test
    fun editorTypingMissionSheetIsStoredWithTheAlarm() {
        // layoutMission7 = typing.
        val stored = alarmSavedWithMissionSheet(R.id.layoutMission7) { _, sheet -> chooseRounds(sheet, 5) }
        assertEquals(TypingMissionType.TYPING, stored.missionType)
        // The sheet sets medium when it opens.
        assertEquals(MediumLevel.INSTANCE, stored.difficultyLevel)
        assertEquals(5, stored.missionCounter)
    }

    /** The editor's steps mission sheet (its hint text, its rounds); the saved alarm keeps them. */
    @Test
    fun editorStepsMissionSheetIsStoredWithTheAlarm() {
        // layoutMission6 = steps.
        val stored = alarmSavedWithMissionSheet(R.id.layoutMission6, done = R.id.text_first) { _, sheet ->
            assertTrue(sheet.findViewById<TextView>(R.id.text_third).text.isNotEmpty())
            // The steps sheet uses its own picker id, R.id.picker, and closes through
            // R.id.text_first.
            chooseRounds(sheet, 6, R.id.picker)
        }
        assertEquals(PuzzleMissionType.PUZZLE, stored.missionType)
        assertEquals(6, stored.missionCounter)
    }

    /** The editor's mission sheet's "Preview": the alarm preview, whose dismiss opens the sheet's mission. */
    private fun preview(row: Int, tryButton: Int = R.id.missionSheet_tryButton, choose: (Dialog) -> Unit = {}): MainActivity {
        // Opens the sheet, applies choose, and presses the preview button. The preview ringing
        // screen must appear; its dismiss is then pressed so the mission opens.
        val (activity, _, sheet) = openMissionSheet(row)
        choose(sheet)
        sheet.findViewById<View>(tryButton).performClick()
        AppNav.idle()
        val preview = AppNav.current(activity) as PreviewAlarmTriggeredFragment
        preview.binding.primaryActionLayout.performClick()
        AppNav.idle()
        return activity
    }

    /** Each mission sheet's preview opens its own mission (steps and squat from the picker sheet's second text). */
    @Test
    fun editorPreviewsOpenTheirMissions() {
        // Each row holds the picker row, the sheet button that starts the preview, and the mission
        // destination expected after dismiss. Each pass goes through openMissionSheet and preview
        // again from the start.
        for ((row, tryButton, shown) in listOf(
            Triple(R.id.layoutMission2, R.id.missionSheet_tryButton, R.id.memoryPreviewMissionFragment),
            Triple(R.id.layoutMission7, R.id.missionSheet_tryButton, R.id.typingPreviewMissionFristFragment),
            Triple(R.id.layoutMission6, R.id.text_second, R.id.puzzlePreviewMissionFragment),
            Triple(R.id.layoutMission4, R.id.missionSheet_tryButton, R.id.shakePreviewMissionFragment),
            Triple(R.id.layoutMission5, R.id.text_second, R.id.squatPreviewMissionFragment))) {
            assertEquals(shown, AppNav.nav(preview(row, tryButton)).currentDestination!!.id)
        }
    }

    /** The editor's math sheet's preview, its math mission solved, ends on the mission result. */
    @Test
    fun editorMathPreviewIsSolvedToItsResult() {
        // One round is chosen so a single correct answer ends the mission.
        val activity = preview(R.id.layoutMission1) { chooseRounds(it, 1) }
        val math = AppNav.current(activity) as MissionMathFragment
        val b = math.binding
        val keys = listOf(b.keypadButton1, b.keypadButton2, b.keypadButton3, b.keypadButton4, b.keypadButton5,
            b.keypadButton6, b.keypadButton7, b.keypadButton8, b.keypadButton9, b.keypadButton10)
        // Same digit-to-button mapping as in mathMission.
        math.mission.answer.toString().forEach { keys[it - '0'].performClick() }
        b.keypadActionIcon.performClick()
        AppNav.idle()
        assertEquals(R.id.missionCompletedFragment, AppNav.nav(activity).currentDestination!!.id)
        // After the same 2.1 s the ringing test waits, the preview must leave MainActivity
        // running.
        ShadowLooper.idleMainLooper(2_100, java.util.concurrent.TimeUnit.MILLISECONDS)
        AppNav.idle()
        assertFalse(activity.isFinishing)
    }

    /** The editor's QR mission sheet opens the scanner; the scanned, named code is saved with the alarm. */
    @Test
    fun editorQrMissionSheetScansTheCodeStoredWithTheAlarm() {
        // CAMERA is granted before the scanner opens from the sheet.
        shadowOf(context as Application).grantPermissions(Manifest.permission.CAMERA)
        // layoutMission3 = QR code; its sheet's confirm opens the scanner.
        val stored = alarmSavedWithMissionSheet(R.id.layoutMission3, done = null) { activity, sheet ->
            sheet.findViewById<View>(R.id.qrMissionCancel).performClick()
            AppNav.idle()
            val scanner = AppNav.current(activity) as ScanQrCodeFragment
            // The generated bitmap is handed straight to the scanner's decodeFrame, bypassing the
            // camera.
            scanner.codeScanner.decodeFrame(qrImage("FRONT-DOOR"))
            ShadowLooper.idleMainLooper()
            // A successful scan opens a naming dialog. The name typed there is stored alongside
            // the scanned text.
            val naming = ShadowDialog.getLatestDialog()
            naming.findViewById<EditText>(R.id.qrNameInput).setText("Door")
            naming.findViewById<View>(R.id.qrNameSave).performClick()
            AppNav.idle()
        }
        assertEquals(QrCodeMissionType.QR_CODE, stored.missionType)
        // The stored code is the scanned text, and the stored name is the one typed in the dialog.
        assertEquals("FRONT-DOOR", stored.qrResult)
        assertEquals("Door", stored.qrResultName)
    }

    @Test
    fun memoryMission() {
        val (activity, host) = ringAndDismiss(alarm(MemoryMissionType.MEMORY))
        assertEquals(R.id.memoryMissionFragment, host.navController.currentDestination!!.id)
        val screen = host.childFragmentManager.primaryNavigationFragment as MissionMemoryFragment
        for (round in 0 until 2) {
            // Three seconds to memorize, then the tiles take taps.
            ShadowLooper.idleMainLooper(3_100, java.util.concurrent.TimeUnit.MILLISECONDS)
            assertFalse(activity.isFinishing)
            // targetTiles is copied with toList() so the loop walks a snapshot even if clicking
            // changes the set.
            for (t in screen.targetTiles.toList()) screen.tileViews[t].performClick()
            if (round == 0) {
                assertEquals(R.id.memoryMissionFragment, host.navController.currentDestination!!.id)
                // After round 0, another 2.1 s passes before the next round's memorize wait
                // starts.
                ShadowLooper.idleMainLooper(2_100, java.util.concurrent.TimeUnit.MILLISECONDS)
            }
        }
        assertSolvedAndClosed(activity, host)
    }

    @Test
    fun typingMission() {
        val (activity, host) = ringAndDismiss(alarm(TypingMissionType.TYPING))
        assertEquals(R.id.typingMissionFragment, host.navController.currentDestination!!.id)
        com.talnoren.customizableclocks.start.ScreenCheck.assertReadable(host.childFragmentManager.primaryNavigationFragment!!.requireView())
        val screen = host.childFragmentManager.primaryNavigationFragment as MissionTypingFragment
        // The EditText is looked up in the fragment's view by the binding's id.
        val input = screen.requireView().findViewById<EditText>(screen.binding!!.inputField.id)
        // A misspelt word does not count.
        input.setText(screen.currentWord + "x")
        // The misspelt text leaves the progress at "2/2".
        assertEquals("2/2", screen.binding!!.progressText.text.toString())
        for (round in 0 until 2) {
            // currentWord is read again each round, so round 1 types the new word shown after
            // round 0.
            input.setText(screen.currentWord)
            ShadowLooper.idleMainLooper()
            if (round == 0) {
                assertEquals(R.id.typingMissionFragment, host.navController.currentDestination!!.id)
                assertEquals("1/2", screen.binding!!.progressText.text.toString())
                assertFalse(activity.isFinishing)
            }
        }
        assertSolvedAndClosed(activity, host)
    }

    /** The system back button leaves no mission unsolved: the mission stays and the alarm screen stays open. */
    @Test
    fun missionsStayOnTheBackButton() {
        // The permission is granted once for the loop because the step mission needs the step
        // sensor. Each pass builds a new AlarmActivity.
        shadowOf(context as Application).grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION)
        for ((mission, shown) in listOf(TypingMissionType.TYPING to R.id.typingMissionFragment,
            SquatMissionType.SQUAT to R.id.squatMissionFragment, PuzzleMissionType.PUZZLE to R.id.puzzleMissionFragment)) {
            val (activity, host) = ringAndDismiss(alarm(mission))
            assertEquals(shown, host.navController.currentDestination!!.id)
            // Back is dispatched through the activity's OnBackPressedDispatcher. The destination
            // must not change, and the activity must not finish.
            activity.onBackPressedDispatcher.onBackPressed()
            ShadowLooper.idleMainLooper()
            assertEquals(shown, host.navController.currentDestination!!.id)
            assertFalse(activity.isFinishing)
        }
    }

    /**
     * Renders text as a 300×300 QR image. Each true cell of the encoded matrix is painted black
     * and every other pixel white, one setPixel call per pixel (90,000 in all).
     */
    private fun qrImage(text: String): Bitmap {
        val m = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300)
        val b = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888)
        for (x in 0 until 300) for (y in 0 until 300) b.setPixel(x, y, if (m[x, y]) Color.BLACK else Color.WHITE)
        return b
    }

    @Test
    fun qrCodeMission() {
        shadowOf(context as Application).grantPermissions(Manifest.permission.CAMERA)
        val (activity, host) = ringAndDismiss(alarm(QrCodeMissionType.QR_CODE, qr = "BATHROOM-MIRROR"))
        assertEquals(R.id.qrCodeMissionFragment, host.navController.currentDestination!!.id)
        com.talnoren.customizableclocks.start.ScreenCheck.assertReadable(host.childFragmentManager.primaryNavigationFragment!!.requireView())
        val screen = host.childFragmentManager.primaryNavigationFragment as MissionQrCodeFragment
        // The cancel button must reveal the scanner view before frames are decoded.
        screen.binding.cancelButton.performClick()
        assertEquals(View.VISIBLE, screen.binding.scannerView.visibility)

        // Another code is refused; scanning goes on.
        screen.codeScanner.decodeFrame(qrImage("KITCHEN"))
        ShadowLooper.idleMainLooper()
        assertEquals(R.id.qrCodeMissionFragment, host.navController.currentDestination!!.id)
        // No idle follows the matching scan because assertSolvedAndClosed drains the looper first.
        screen.codeScanner.decodeFrame(qrImage("BATHROOM-MIRROR"))
        assertSolvedAndClosed(activity, host)
    }
}
