package alarms2

import android.Manifest
import android.app.AlarmManager
import android.app.Application
import android.app.Notification
import android.content.Context
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Looper
import android.provider.Settings
import android.service.notification.NotificationListenerService
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.alarm.model.CustomDays
import app.alarm.model.SleepType
import app.alarm.model.WakeUpType
import com.talnoren.customizableclocks.R
import com.talnoren.customizableclocks.alarms.domain.AlarmState
import com.talnoren.customizableclocks.alarms.domain.SleepAlarmState
import com.talnoren.customizableclocks.alarms.receivers.AlarmBroadcastReceiver
import com.talnoren.customizableclocks.alarms.receivers.SleepAlarmBroadcastReceiver
import com.talnoren.customizableclocks.alarms.services.SleepAlarmForegroundService
import com.talnoren.customizableclocks.alarms.ui.onboarding.sleepmode.DNDFragment
import com.talnoren.customizableclocks.alarms.ui.onboarding.sleepmode.OnboardingSoundFragment
import com.talnoren.customizableclocks.alarms.ui.onboarding.sleepmode.SelectAppsFragment
import com.talnoren.customizableclocks.alarms.ui.onboarding.sleepmode.SleepModeOnboardingFragment2
import com.talnoren.customizableclocks.alarms.ui.onboarding.sleepmode.SleepModeParentOnboardingFragment
import com.talnoren.customizableclocks.alarms.ui.simplealarm.AlarmActivity
import com.talnoren.customizableclocks.alarms.ui.simplealarm.fragments.SnoozeFragment
import com.talnoren.customizableclocks.alarms.ui.sleepmode.SleepAlarmTriggeredFragment
import com.talnoren.customizableclocks.clockwallpaperservice.ClockNotificationListenerService
import com.talnoren.customizableclocks.customviews.durationpicker.OnboardingAlarmTimePicker
import com.talnoren.customizableclocks.start.AppNav
import com.talnoren.customizableclocks.ui.activities.MainActivity
import com.talnoren.customizableclocks.ui.fragments.alarms.AlarmFragment
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class SleepModeAlarms2PartTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val dao get() = AlarmBroadcastReceiver.database(context).alarmDao()

    private fun <T> waitFor(get: () -> T?): T? {
        val deadline = System.currentTimeMillis() + 5000
        while (System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            get()?.let { return it }
            Thread.sleep(20)
        }
        return null
    }

    private fun activityOf(setup: SleepModeParentOnboardingFragment) = setup.requireActivity() as MainActivity

    private fun dndPage(setup: SleepModeParentOnboardingFragment): DNDFragment {
        assertEquals(2, setup.binding!!.pager.currentItem)
        return setup.childFragmentManager.fragments.filterIsInstance<DNDFragment>().last { it.view != null }
    }

    /**
     * The three-page sleep-mode setup from the alarm page's sleep card, run to its end; [timePage] acts on the time
     * page and [choices] on the DND page before the last page's Next, each returning the setup shown then.
     * Returns the activity.
     */
    private fun runSetup(
        timePage: (SleepModeParentOnboardingFragment, SleepModeOnboardingFragment2) -> SleepModeParentOnboardingFragment = { s, _ -> s },
        choices: (SleepModeParentOnboardingFragment, DNDFragment) -> SleepModeParentOnboardingFragment = { s, _ -> s }
    ): MainActivity {
        shadowOf(context as Application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        val activity = AppNav.start()
        AppNav.go(activity, R.id.alarmViewPagerFragment, null)
        val setup = AppNav.go(activity, R.id.action_alarmFragment_to_weightedFragment, null) as SleepModeParentOnboardingFragment
        val back = timePage(setup, timePageOf(setup))
        while (back.binding!!.pager.currentItem < 2) {
            back.binding!!.btnNext.performClick()
            AppNav.idle()
        }
        choices(back, dndPage(back)).binding!!.btnNext.performClick()
        return activity
    }

    /** The setup's time page (its second), shown. */
    private fun timePageOf(setup: SleepModeParentOnboardingFragment): SleepModeOnboardingFragment2 {
        while (setup.binding!!.pager.currentItem < 1) {
            setup.binding!!.btnNext.performClick()
            AppNav.idle()
        }
        return setup.childFragmentManager.fragments.filterIsInstance<SleepModeOnboardingFragment2>().last { it.view != null }
    }

    /**
     * The time page's snooze row (the view the code names layoutSound) opens the snooze page; its limit sheet's row
     * [position] (1, 2, 3, 5, 10 times) is picked and the page closed. Returns the setup shown then.
     */
    private fun pickSnoozeLimit(setup: SleepModeParentOnboardingFragment, page: SleepModeOnboardingFragment2, position: Int): SleepModeParentOnboardingFragment {
        page.binding.layoutSound.performClick()
        AppNav.idle()
        val snooze = AppNav.current(activityOf(setup)) as SnoozeFragment
        snooze.binding.headerView.performClick()
        AppNav.idle()
        val limits = ShadowDialog.getLatestDialog()
        val counts = limits.findViewById<RecyclerView>(R.id.rv_snooze_interval)
        counts.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        counts.layout(0, 0, 1080, 4000)
        counts.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        limits.findViewById<View>(R.id.btn_dismiss).performClick()
        AppNav.idle()
        (snooze.binding.doneButton as TextView).performClick()
        AppNav.idle()
        return AppNav.current(activityOf(setup)) as SleepModeParentOnboardingFragment
    }

    /** A row's tap opens the time sheet; its picker is set to [hour]:[minute] and its Done tapped. */
    private fun pickTime(row: View, hour: Int, minute: Int, am: Boolean) {
        row.performClick()
        AppNav.idle()
        val sheet = ShadowDialog.getLatestDialog()
        val content = sheet.findViewById<ViewGroup>(com.google.android.material.R.id.design_bottom_sheet).getChildAt(0) as ViewGroup
        val picker = (0 until content.childCount).map { content.getChildAt(it) }.filterIsInstance<OnboardingAlarmTimePicker>().single()
        picker.currentHour = hour; picker.currentMinute = minute; picker.currentAmPm = am
        (0 until content.childCount).map { content.getChildAt(it) }.filterIsInstance<TextView>().first { it.text == "Done" }.performClick()
        AppNav.idle()
    }

    /**
     * The three-page sleep-mode setup (the alarm page's sleep card), with a bedtime, a wake-up time, weekdays
     * and a sound chosen on its time page, stores its sleep_alarms row and sets the sleep alarms.
     */
    @Test
    fun sleepModeSetupStoresTheRowAndSchedulesTheSleepAlarm() {
        val activity = runSetup(timePage = { setup, page ->
            pickTime(page.binding.layoutSleepTime, 11, 30, false)
            pickTime(page.binding.layoutWakeUpTime, 6, 45, true)
            assertEquals("11:30 ", page.binding.tvSleepTime.text.toString())
            // Saturday and Sunday off: weekdays.
            page.binding.saturdayText.performClick()
            page.binding.sundayText.performClick()
            AppNav.idle()
            // The sound row opens the sound list; a sound picked and saved goes back to the setup.
            page.binding.layoutSnooze.performClick()
            AppNav.idle()
            val sounds = AppNav.current(activityOf(setup)) as OnboardingSoundFragment
            val list = sounds.binding.recyclerView as RecyclerView
            val row = waitFor { (0 until list.childCount).map { list.getChildAt(it) }
                .firstOrNull { it.findViewById<TextView>(R.id.intervalOption_text)?.text == "Early Bird" } }!!
            row.performClick()
            (sounds.binding.secondaryButton as TextView).performClick()
            AppNav.idle()
            // The snooze page's limit sheet: 3 times.
            val back = AppNav.current(activityOf(setup)) as SleepModeParentOnboardingFragment
            pickSnoozeLimit(back, timePageOf(back), 2)
        })

        val row = waitFor { runBlocking { dao.observeSleepAlarmByAlarmId(500).first() } }!!
        assertEquals(listOf(23, 30, 6, 45), listOf(row.sleepAlarmHour, row.sleepAlarmMinute, row.wakeUpAlarmHour, row.wakeUpAlarmMinute))
        assertEquals(CustomDays(listOf("Mon", "Tue", "Wed", "Thu", "Fri")), row.alarmDayState)
        assertEquals("Early Bird", row.soundName)
        assertEquals(listOf(3, 3), listOf(row.snoozeLimitCounter, row.mGlobalSnoozeLimitCounter))
        // Bedtime and wake-up alarms for the five days, to SleepAlarmBroadcastReceiver.
        val scheduled = sleepAlarms(activity).map { shadowOf(it.operation).savedIntent }
        val states = scheduled.map { it.getParcelableExtra<SleepAlarmState>("alarm_config")!! }
        assertEquals(10, states.size)
        assertTrue(states.any { it.sleepAlarmType == WakeUpType.INSTANCE })
        // Both alarms name the one stored row, 500, which the bedtime alarm's receiver and the filter read.
        assertTrue(states.all { it.alarmId == 500 })
        assertEquals(5, row.requestCodes.size)
        // At bedtime the stored, enabled sleep alarm rings (the wake-up alarm's test goes on from here).
        val bedtime = scheduled.first { it.getParcelableExtra<SleepAlarmState>("alarm_config")!!.sleepAlarmType == SleepType.INSTANCE }
        shadowOf(context as Application).clearStartedServices()
        context.sendBroadcast(bedtime)
        val started = waitFor { shadowOf(context as Application).nextStartedService }!!
        assertEquals(SleepAlarmForegroundService::class.java.name, started.component!!.className)
        assertEquals(SleepType.INSTANCE, started.getParcelableExtra<SleepAlarmState>("alarm_config")!!.sleepAlarmType)
        assertTrue(context.getSharedPreferences("TalnoRenPref", 0).getBoolean("sleepAlarmOnboardShown", false))
        // The setup closes back to the alarm page.
        assertEquals(R.id.alarmViewPagerFragment, AppNav.nav(activity).currentDestination!!.id)
    }

    /**
     * Edit: the alarm page's sleep card opens the sleep-mode edit screen on the stored row; its Done sets the
     * alarms again with the bedtime and the wake-up time each where it was.
     */
    @Test
    fun sleepModeEditDoneKeepsBedtimeAndWakeUpTime() {
        val activity = runSetup(timePage = { setup, page ->
            pickTime(page.binding.layoutSleepTime, 11, 30, false)
            pickTime(page.binding.layoutWakeUpTime, 6, 45, true)
            setup
        })
        waitFor { runBlocking { dao.observeSleepAlarmByAlarmId(500).first() } }!!
        val alarms = waitFor { (AlarmTabsAlarms2Nav.currentTab(activity, 0) as AlarmFragment).takeIf { it.sleepAlarmState != null } }!!
        alarms.binding.layoutSleepMode.recyclerContainer.performClick()
        AppNav.idle()
        val edit = AppNav.current(activity) as SleepModeOnboardingFragment2
        assertEquals("11:30 ", edit.binding.tvSleepTime.text.toString())
        // Sunday off, then Done.
        edit.binding.sundayText.performClick()
        AppNav.idle()
        edit.binding.btDone.performClick()
        AppNav.idle()
        val row = waitFor { runBlocking { dao.observeSleepAlarmByAlarmId(500).first() }?.takeIf { it.alarmDayState is CustomDays } }!!
        assertEquals(listOf(23, 30, true, 6, 45, true), listOf(row.sleepAlarmHour, row.sleepAlarmMinute, !row.sleepIsAm,
            row.wakeUpAlarmHour, row.wakeUpAlarmMinute, row.wakeUpIsAm))
        assertEquals(listOf("23:30", "06:45"), listOf(row.sleepAlarmTime, row.wakeUpAlarmTime))
    }

    /**
     * The setup opened again, with do-not-disturb access granted: the DND page's switch, tapped on, stays on when the
     * stored sleep alarm is published again (an alarm saved meanwhile), and so does the choice kept for the save.
     */
    @Test
    fun dndChoiceStaysWhenTheSleepAlarmIsPublishedAgain() {
        val activity = runSetup()
        waitFor { runBlocking { dao.observeSleepAlarmByAlarmId(500).first() } }!!
        Settings.Secure.putString(context.contentResolver, "enabled_notification_listeners",
            ComponentName(context, ClockNotificationListenerService::class.java).flattenToString())
        val setup = AppNav.go(activity, R.id.action_alarmFragment_to_weightedFragment, null) as SleepModeParentOnboardingFragment
        while (setup.binding!!.pager.currentItem < 2) {
            setup.binding!!.btnNext.performClick()
            AppNav.idle()
        }
        val dnd = dndPage(setup)
        shadowOf(dnd.notificationManager).setNotificationPolicyAccessGranted(true)
        val dndSwitch = dnd.binding!!.dndSwitch
        dndSwitch.isPressed = true
        dndSwitch.performClick()
        AppNav.idle()
        assertTrue(dndSwitch.isChecked)
        val filter = dnd.notificationManager.currentInterruptionFilter
        runBlocking { dao.insertAlarm(AlarmState(alarmId = 9, missionType = app.alarm.model.MathMissionType.MATH,
            difficultyLevel = app.alarm.model.EasyLevel.INSTANCE, missionCounter = 1, snoozeIntervalTimeInMinutes = 5,
            alarmTime = "07:00", alarmHour = 7, alarmMinute = 0, soundPath = "", doVibrate = false, wakeUpCheckInMinutes = 0)) }
        // The page has the sleep alarm again once its access switch shows the grant.
        assertNotNull(waitFor { dnd.binding!!.policySwitch.isChecked.takeIf { it } })
        Thread.sleep(300)
        AppNav.idle()
        assertTrue(dndSwitch.isChecked)
        assertEquals(true, dnd.viewModel.doNotDisturb.value)
        // Nor is the phone's do-not-disturb switched meanwhile.
        assertEquals(filter, dnd.notificationManager.currentInterruptionFilter)
    }

    /** The notification permission refused when the setup's last Next asks for it: it is not asked for again unbidden. */
    @Test
    fun refusedNotificationPermissionIsNotAskedAgainUnbidden() {
        val activity = runSetup(choices = { setup, _ ->
            shadowOf(context as Application).denyPermissions(Manifest.permission.POST_NOTIFICATIONS)
            setup
        })
        AppNav.idle()
        val asked = shadowOf(activity).lastRequestedPermission!!
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), asked.requestedPermissions.toList())
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        // What the refusal queues runs once (a request that is refused at once would queue itself for ever): no new request.
        val main = shadowOf(Looper.getMainLooper())
        if (!main.isIdle) main.runOneTask()
        assertTrue(asked === shadowOf(activity).lastRequestedPermission)
        assertEquals(R.id.sleepModeOnboardingFragment, AppNav.nav(activity).currentDestination!!.id)
    }

    /** The exact alarms set for SleepAlarmBroadcastReceiver. */
    private fun sleepAlarms(on: Context) = shadowOf(on.getSystemService(AlarmManager::class.java)).scheduledAlarms
        .filter { shadowOf(it.operation).savedIntent.component!!.className == SleepAlarmBroadcastReceiver::class.java.name }

    /** The ringing service's notification opens AlarmActivity on its wind-up screen. */
    private fun windUpScreen(service: SleepAlarmForegroundService): Pair<ActivityController<AlarmActivity>, SleepAlarmTriggeredFragment> {
        val open = shadowOf(shadowOf(service).lastForegroundNotification.contentIntent).savedIntent
        val alarm = Robolectric.buildActivity(AlarmActivity::class.java, open).setup()
        AppNav.idle()
        val host = alarm.get().supportFragmentManager.findFragmentById(R.id.alarmNavigation) as NavHostFragment
        assertEquals(R.id.windUpToAlarmFragment, host.navController.currentDestination!!.id)
        // Its title fits both rings (bedtime and wake-up).
        assertEquals("Sleep alarm", alarm.get().findViewById<TextView>(R.id.windUpLabelText).text.toString())
        return alarm to host.childFragmentManager.primaryNavigationFragment as SleepAlarmTriggeredFragment
    }

    /**
     * The wake-up alarm the setup sets rings through the sleep-alarm service, whose notification opens the
     * wind-up screen: it shows the snoozes the setup's snooze page allowed; its snooze stops the ringing and sets the
     * alarm again after the snooze interval, and its button stops the ringing. The bedtime ring opens the same screen.
     */
    @Test
    fun sleepAlarmRingsThroughItsServiceToTheWindUpScreen() {
        // The snooze page's limit sheet: 5 times.
        val activity = runSetup(timePage = { setup, page -> pickSnoozeLimit(setup, page, 3) })
        assertNotNull(waitFor { runBlocking { dao.observeSleepAlarmByAlarmId(500).first() } })
        val wakeUp = sleepAlarms(activity).map { shadowOf(it.operation).savedIntent }
            .first { it.getParcelableExtra<SleepAlarmState>("alarm_config")!!.sleepAlarmType == WakeUpType.INSTANCE }
        shadowOf(context as Application).clearStartedServices()
        context.sendBroadcast(wakeUp)
        val started = waitFor { shadowOf(context as Application).nextStartedService }!!
        assertEquals(SleepAlarmForegroundService::class.java.name, started.component!!.className)
        val service = Robolectric.buildService(SleepAlarmForegroundService::class.java, started).create().startCommand(0, 1).get()

        // Snooze: five snoozes left, shown on the screen.
        val (alarm, screen) = windUpScreen(service)
        assertEquals("5", waitFor { (screen.binding.snoozeLimitText as TextView).text.toString().takeIf { it == "5" } })
        shadowOf(context as Application).clearStartedServices()
        screen.requireView().findViewById<View>(R.id.windUpActionImage).performClick()
        AppNav.idle()
        assertEquals(SleepAlarmForegroundService::class.java.name, shadowOf(context as Application).nextStoppedService.component!!.className)
        assertTrue(alarm.get().isFinishing)
        alarm.pause().stop().destroy()
        val snoozed = sleepAlarms(alarm.get()).single { it.triggerAtTime > System.currentTimeMillis() + 50_000 && it.triggerAtTime < System.currentTimeMillis() + 61_000 }
        assertEquals(WakeUpType.INSTANCE, shadowOf(snoozed.operation).savedIntent.getParcelableExtra<SleepAlarmState>("alarm_config")!!.sleepAlarmType)
        // The snooze stores the row again (its one request code); that does not start the ringing again.
        assertNotNull(waitFor { runBlocking { dao.observeSleepAlarmByAlarmId(500).first() }?.takeIf { it.requestCodes == listOf(500) } })
        Thread.sleep(300)
        assertNull(shadowOf(context as Application).nextStartedService)

        // Dismiss: the button ends the ringing and closes the alarm screen.
        val (alarm2, screen2) = windUpScreen(service)
        screen2.requireView().findViewById<View>(R.id.windUpActionLayout).performClick()
        assertEquals(SleepAlarmForegroundService::class.java.name, shadowOf(context as Application).nextStoppedService.component!!.className)
        assertTrue(alarm2.get().isFinishing)
        alarm2.pause().stop().destroy()
        service.onDestroy()

        // The bedtime ring opens the same screen (windUpScreen checks its title).
        val bedtime = sleepAlarms(activity).map { shadowOf(it.operation).savedIntent }
            .first { it.getParcelableExtra<SleepAlarmState>("alarm_config")!!.sleepAlarmType == SleepType.INSTANCE }
        context.sendBroadcast(bedtime)
        val bedtimeService = Robolectric.buildService(SleepAlarmForegroundService::class.java,
            waitFor { shadowOf(context as Application).nextStartedService }).create().startCommand(0, 1).get()
        windUpScreen(bedtimeService).first.pause().stop().destroy()
        bedtimeService.onDestroy()
    }

    /** With the sleep alarm's do-not-disturb on, the notification listener cancels notifications of apps off the allow list. */
    @Test
    fun bedtimeFilterCancelsNotificationsOfAppsNotAllowed() {
        // An installed app to allow, and the notification access the user grants in the system settings.
        val pm = shadowOf(context.packageManager)
        val app = ComponentName("com.example.allowed", "com.example.allowed.Main")
        pm.installPackage(PackageInfo().apply { packageName = app.packageName; applicationInfo = ApplicationInfo().apply { packageName = app.packageName } })
        pm.addActivityIfNotPresent(app)
        pm.addIntentFilterForActivity(app, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        Settings.Secure.putString(context.contentResolver, "enabled_notification_listeners",
            ComponentName(context, ClockNotificationListenerService::class.java).flattenToString())
        runSetup { setup, dndPage ->
            // The DND page's allowed-apps row opens the app picker; the app's switch allows it; done goes back.
            dndPage.binding!!.allowedAppsText.performClick()
            AppNav.idle()
            val activity = setup.requireActivity() as MainActivity
            assertEquals(R.id.selectAppsFragment, AppNav.nav(activity).currentDestination!!.id)
            val picker = AppNav.current(activity) as SelectAppsFragment
            val rows = picker.binding.recyclerView as RecyclerView
            val row = waitFor { (0 until rows.childCount).map { rows.getChildAt(it) }
                .firstOrNull { it.findViewById<TextView>(R.id.intervalOption_text).text == "com.example.allowed" } }!!
            val appSwitch = row.findViewById<CompoundButton>(R.id.select_app_switch)
            appSwitch.isPressed = true
            appSwitch.performClick()
            picker.binding.primaryButton.performClick()
            AppNav.idle()
            // Back on the setup (its view made afresh; the pager may stand on an earlier page): on to the DND page,
            // and its switch, tapped.
            assertEquals(R.id.sleepModeOnboardingFragment, AppNav.nav(activity).currentDestination!!.id)
            val back = AppNav.current(activity) as SleepModeParentOnboardingFragment
            while (back.binding!!.pager.currentItem < 2) {
                back.binding!!.btnNext.performClick()
                AppNav.idle()
            }
            // The DND page's row shows the choice.
            assertEquals("1 Apps Allowed", dndPage(back).binding!!.allowedAppsText.text.toString())
            val dndSwitch = dndPage(back).binding!!.dndSwitch
            shadowOf(context as Application).clearStartedServices()
            dndSwitch.isPressed = true
            dndSwitch.performClick()
            // The tap turns the notification listener on: a plain start of the listener service, which Android
            // delivers; it turns the bedtime filter on.
            val start = shadowOf(context as Application).nextStartedService
            assertEquals(ClockNotificationListenerService::class.java.name, start.component!!.className)
            Robolectric.buildService(ClockNotificationListenerService::class.java, start).create().startCommand(0, 1).destroy()
            back
        }
        val row = waitFor { runBlocking { dao.observeSleepAlarmByAlarmId(500).first() }?.takeIf { it.isDNDEnabled } }
        assertEquals(listOf("com.example.allowed"), row!!.enabledAppsList)
        assertNotNull(waitFor { if (context.getSharedPreferences("TalnoRenPref", 0).getBoolean("isNotificationServiceEnabled", false)) true else null })
        // Later Android only binds the listener (notification access granted): no start command.
        val service = Robolectric.buildService(ClockNotificationListenerService::class.java,
            Intent(NotificationListenerService.SERVICE_INTERFACE)).create().bind().get()
        service.onListenerConnected()
        assertNotNull(waitFor { service.sleepAlarmState?.takeIf { it.isDNDEnabled } })

        val shadow = shadowOf(service)
        fun post(pkg: String, id: Int) {
            val n = Notification.Builder(context, "x").setSmallIcon(android.R.drawable.ic_dialog_info).setContentTitle(pkg).build()
            shadow.addActiveNotification(pkg, id, n)
            service.onNotificationPosted(service.activeNotifications.first { it.packageName == pkg })
        }
        post("com.example.allowed", 1)
        post("com.example.chatty", 2)
        assertEquals(listOf("com.example.allowed"), service.activeNotifications.map { it.packageName })
        service.onDestroy()
    }
}
