/*
 * Runs a timed counter whose length the user picks in hours, minutes and seconds on a duration
 * picker. A start press toggles it between running, which starts CounterService, and paused, which
 * cancels the service's timer and posts a custom notification with resume and cancel actions.
 * State is shared through AppUtils statics (counterTimeMillis, counterHour/Minute/Second,
 * isCounterPaused) and a "counterPaused" boolean in the "TalnoRenPref" preferences.
 * setMenuVisibility reads those to redraw the controls whenever the page is shown. The service
 * calls back through CounterService.mCounterInterface, while local broadcasts arrive at
 * counterReceiver only between onStart and onStop.
 */
package com.talnoren.customizableclocks.ui.fragments.alarms

import androidx.core.app.NotificationCompat
import app.callbacks.FragmentAdCallbacks
import adapters.CounterClickListener
import app.ads.InterstitialAdManager
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RemoteViews
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.ui.tasks.BaseFragment
import clicks.CounterResetAction
import com.talnoren.customizableclocks.R
import com.talnoren.customizableclocks.broadcastreceivers.CancelCounterReceiver
import com.talnoren.customizableclocks.broadcastreceivers.PauseResumeCounterReceiver
import com.talnoren.customizableclocks.counterservice.CounterService
import counter.CounterCallback
import androidx.activity.result.contract.ActivityResultContracts
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import android.content.ComponentName
import androidx.navigation.NavDeepLinkBuilder
import app.alarms.onboarding.PermissionResultCallback2
import receivers.CounterActionReceiver
import app.util2.AppUtils
import app.util2.ClockCatalog
import app.util2.UriPathResolver
import viewbinding.BackgroundPickerBinding

class CounterFragment : BaseFragment(), CounterCallback {


    lateinit var binding: BackgroundPickerBinding

    /**
     * Rebuilt on every pause in toggleCounter; null until the first pause.
     */
    var notificationBuilder: NotificationCompat.Builder? = null

    @JvmField
    var isRunning = false

    /**
     * Registered as a field initializer so it exists before the fragment is created, as the
     * Activity Result API requires. Results go to PermissionResultCallback2.
     */
    private val permissionsLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission(), PermissionResultCallback2(this, 2))

    val counterReceiver = CounterActionReceiver(this, 6)







    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        logScreenView("counter_screen")
        logEvent("counter_screen_oncreate")


    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = BackgroundPickerBinding.inflate(layoutInflater, container, false)
        // Points the service's static callback at this fragment, so the most recently created view
        // receives the service's calls.
        CounterService.mCounterInterface = this

        return binding.root
    }

    override fun onResume() {
        super.onResume()


    }

    override fun onStart() {
        super.onStart()

        // The same receiver is registered for two actions. The single unregisterReceiver in onStop
        // removes both registrations.
        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(counterReceiver, IntentFilter("com.example.ACTION_COUNTER_RESUME"))
        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(counterReceiver, IntentFilter("com.example.ACTION_COUNTER_CANCEL"))
    }

    override fun onStop() {
        super.onStop()

        val context = requireContext()
        val localBroadcastManager = LocalBroadcastManager.getInstance(context)
        localBroadcastManager.unregisterReceiver(counterReceiver)

    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding
        binding.counterStart.setOnClickListener(CounterClickListener(14, this, binding))

        UriPathResolver.setOnSingleClickListener(binding.btnCounterReset, CounterResetAction(15, this, binding))







    }

    /**
     * Refreshes the counter controls when the fragment becomes visible.
     */
    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
        // Three cases. Service running and paused flag set: show play, frozen time and stored
        // picker values, picker locked. Service running and not paused: show pause. Service not
        // running: reset everything, including counterTimeMillis.
        if (menuVisible) {
            val context = activity
            if (context != null) {

                val binding = binding

                val isCounterTicking = ClockCatalog.isServiceRunning(
                    context,
                    CounterService::class.java
                )
                if (isCounterTicking) {

                    if (context.getSharedPreferences("TalnoRenPref", 0)
                            .getBoolean("counterPaused", false)
                    ) {

                        binding.counterStart.background =
                            ContextCompat.getDrawable(requireContext(), R.drawable.round_play)
                        isRunning = false
                        // Shows the stored time. For example, 3,725,000 ms displays as 01:02:05.
                        binding.timer.text = formatDuration(AppUtils.counterTimeMillis)
                        binding.durationPicker.currentHour = AppUtils.counterHour
                        binding.durationPicker.currentMinute = AppUtils.counterMinute
                        binding.durationPicker.setCurrentSecond(AppUtils.counterSecond)
                        binding.durationPicker.setEnabled(false)


                    } else {
                        isRunning = true
                        binding.counterStart.background =
                            ContextCompat.getDrawable(requireContext(), R.drawable.pause_icon_)


                    }

                } else {
                    binding.counterStart.background =
                        ContextCompat.getDrawable(requireContext(), R.drawable.round_play)
                    isRunning = false
                    binding.timer.text = resources.getString(R.string.reset)
                    binding.durationPicker.setCurrentSecond(0)
                    binding.durationPicker.currentHour = 0
                    binding.durationPicker.currentMinute = 0
                    AppUtils.counterTimeMillis = 0L
                    binding.durationPicker.setEnabled(true)
                }
            }
        }

    }


    /**
     * Starts or resumes when isRunning is false, otherwise pauses. The pause path also posts the
     * paused-counter notification.
     */
    fun toggleCounter() {
        val binding = binding


        if (!isRunning) {

            logEvent("counter_screen_start")

            // Check if the fragment is attached to an activity
            val context = activity ?: return

            isRunning = true
            binding.counterStart.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.pause_icon_)

            val hours = binding.durationPicker.currentHour
            val minutes = binding.durationPicker.currentMinute
            val secs = binding.durationPicker.currentSeconds

            AppUtils.counterHour = binding.durationPicker.currentHour
            AppUtils.counterMinute = binding.durationPicker.currentMinute
            AppUtils.counterSecond = binding.durationPicker.currentSeconds

            // Example: 1 h 2 min 5 s gives 3,600,000 + 120,000 + 5,000 = 3,725,000 ms.
            val durationInMillis =
                (hours * 60 * 60 * 1000) + (minutes * 60 * 1000) + (secs * 1000L)

            // On resume after a pause, the time left in counterTimeMillis is kept instead of
            // restarting from the picker's full duration.
            if (!AppUtils.isCounterPaused) {
                AppUtils.counterTimeMillis = durationInMillis
            }

            ClockCatalog.startCounterService(requireContext())
            binding.durationPicker.setEnabled(false)
            AppUtils.isCounterPaused = false

            // store the paused state
            CoroutineScope(Dispatchers.IO).launch {
                context.getSharedPreferences("TalnoRenPref", Context.MODE_PRIVATE)
                    .edit().putBoolean("counterPaused", false).apply()
            }

        } else {

            logEvent("counter_screen_stop")

            AppUtils.isCounterPaused = true
            isRunning = false
            activity?.let { context ->
                CoroutineScope(Dispatchers.IO).launch {
                    context.getSharedPreferences("TalnoRenPref", Context.MODE_PRIVATE)
                        .edit().putBoolean("counterPaused", true).apply()
                }
            }
            // Only the timer is cancelled; the service keeps running. That is why
            // setMenuVisibility sees it as running and relies on the counterPaused flag to show
            // the paused state.
            CounterService.countDownTimer?.cancel()
            binding.counterStart.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.round_play)

            // show the paused counter notification
            val context = activity ?: return
            val notificationIDCounter = CounterService.notificationID
            val flags: Int = 201326592


            val extras = Bundle()
            extras.putBoolean("fromNotificationToCounter", true)
            // A tap on the notification opens MainActivity at alarmViewPagerFragment with
            // fromNotificationToCounter set to true.
            val deepLinkBuilder = NavDeepLinkBuilder(requireContext())
            deepLinkBuilder.setGraph(R.xml.nav_graph)
            deepLinkBuilder.setComponentName(ComponentName(requireContext(), "com.talnoren.customizableclocks.ui.activities.MainActivity"))
            deepLinkBuilder.setDestination(R.id.alarmViewPagerFragment)
            deepLinkBuilder.setArguments(extras)
            val pendingIntent = deepLinkBuilder.createPendingIntent()

            // notification layouts
            val notificationLayoutBasic = RemoteViews(context.packageName, R.layout.alarm_layout)
            val customNotificationLayout = RemoteViews(
                context.packageName, R.layout.running_alarm_layout
            )

            // Only an explicit light mode takes this branch. Night mode and an undefined mode both
            // use the dark colours below.
            if ((requireContext().resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_NO) {
                notificationLayoutBasic.setTextColor(
                    R.id.alarmSubTitle,
                    requireContext().getColor(R.color.white)
                )
                notificationLayoutBasic.setTextColor(
                    R.id.alarmTitle,
                    requireContext().getColor(R.color.black)
                )
                notificationLayoutBasic.setTextColor(
                    R.id.startAlarm,
                    requireContext().getColor(R.color.light_gray)
                )
                notificationLayoutBasic.setTextColor(
                    R.id.deleteAlarm,
                    requireContext().getColor(R.color.light_gray)
                )
                customNotificationLayout.setTextColor(
                    R.id.startAlarm,
                    requireContext().getColor(R.color.light_gray)
                )
                customNotificationLayout.setTextColor(
                    R.id.alarmTitle,
                    requireContext().getColor(R.color.black)
                )
                Log.i("vfdv", "light them")
            } else {
                Log.i("vfdv", "dark them")
                notificationLayoutBasic.setTextColor(
                    R.id.alarmSubTitle,
                    requireContext().getColor(R.color.white)
                )
                notificationLayoutBasic.setTextColor(
                    R.id.alarmTitle,
                    requireContext().getColor(R.color.dark_gray)
                )
                notificationLayoutBasic.setTextColor(
                    R.id.startAlarm,
                    requireContext().getColor(R.color.primary_dark)
                )
                notificationLayoutBasic.setTextColor(
                    R.id.deleteAlarm,
                    requireContext().getColor(R.color.primary_dark)
                )
                customNotificationLayout.setTextColor(
                    R.id.startAlarm,
                    requireContext().getColor(R.color.primary_dark)
                )
                customNotificationLayout.setTextColor(
                    R.id.alarmTitle,
                    requireContext().getColor(R.color.dark_gray)
                )
            }
            notificationLayoutBasic.setImageViewResource(R.id.alarmIcon, R.drawable.timer_icon_)
            notificationLayoutBasic.setTextViewText(
                R.id.alarmTitle,
                context.getString(R.string.counter))


            // Both layouts show the frozen remaining time, formatted as HH:MM:SS.
            notificationLayoutBasic.setTextViewText(
                R.id.startAlarm,
                formatDuration(AppUtils.counterTimeMillis)
            )
            notificationLayoutBasic.setTextViewText(
                R.id.deleteAlarm,
                context.getString(R.string.alarm_finish)
            )
            notificationLayoutBasic.setTextViewText(
                R.id.alarmSubTitle,
                context.getString(R.string.pause)
            )

            customNotificationLayout.setTextViewText(
                R.id.startAlarm,
                formatDuration(AppUtils.counterTimeMillis)
            )
            customNotificationLayout.setTextViewText(
                R.id.alarmTitle,
                resources.getString(R.string.counter)
            )
            customNotificationLayout.setImageViewResource(R.id.alarmIcon, R.drawable.timer_icon_)

            //pending intent for action on notification
            val actionIntent = Intent(context, PauseResumeCounterReceiver::class.java)
            actionIntent.putExtra(
                "notificationIDCounter", notificationIDCounter.toString()
            )
            actionIntent.putExtra("action", "resume")
            val resumeIntentAction =
                PendingIntent.getBroadcast(context, notificationIDCounter, actionIntent, flags)
            notificationLayoutBasic.setOnClickPendingIntent(R.id.alarmSubTitle, resumeIntentAction)


            val cancelIntent = Intent(context, CancelCounterReceiver::class.java)
            cancelIntent.putExtra(
                "notificationIDCounter", notificationIDCounter.toString()
            )
            // Uses the same request code as the resume intent but targets a different receiver
            // class. Because the component differs, the two PendingIntents stay distinct.
            val cancelPendingIntent =
                PendingIntent.getBroadcast(
                    context,
                    notificationIDCounter,
                    cancelIntent,
                    flags
                )

            notificationLayoutBasic.setOnClickPendingIntent(R.id.deleteAlarm, cancelPendingIntent)


            notificationBuilder =
                NotificationCompat.Builder(requireContext(), "counter_service")
            // Up to Android 11, one custom view replaces the whole content. Newer versions get the
            // compact layout collapsed and the full layout when expanded.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.R) {
                notificationBuilder!!.setContentIntent(pendingIntent)
                notificationBuilder!!.setContent(notificationLayoutBasic)
                notificationBuilder!!.setSmallIcon(R.drawable.timer_icon_)
                notificationBuilder!!.setShowWhen(false)
            } else {
                notificationBuilder!!.setContentIntent(pendingIntent)
                notificationBuilder!!.setCustomContentView(customNotificationLayout)
                notificationBuilder!!.setCustomBigContentView(notificationLayoutBasic)

                notificationBuilder!!.setSmallIcon(R.drawable.timer_icon_)
                notificationBuilder!!.setShowWhen(false)

            }


            val notificationManager = ContextCompat.getSystemService(
                requireContext(),
                NotificationManager::class.java
            ) as NotificationManager
            // Posts under the id held by the service, so any notification already shown with that
            // id is replaced.
            notificationManager.notify(notificationIDCounter, notificationBuilder?.build())


        }
    }


    companion object {
        const val INITIAL_VALUE = 0

        /**
         * Truncates to whole seconds, and hours do not wrap. For example, 3,725,000 ms gives
         * 01:02:05, 90,000,000 ms gives 25:00:00 and 999 ms gives 00:00:00.
         */
        fun formatDuration(millis: Long): String {
            val totalSeconds = millis / 1000
            val hours = totalSeconds / 3600
            val minutes = totalSeconds / 60 % 60
            val seconds = totalSeconds % 60
            return twoDigits(hours) + ":" + twoDigits(minutes) + ":" + twoDigits(seconds)
        }

        fun twoDigits(value: Long): String {
            // Pads to two digits; values of 100 or more print all their digits. The format uses
            // the default locale.
            return if (value == 0L) "00" else String.format("%02d", value)
        }
    }


    /** The notification permission was granted (ForwardingCallback kind 15): the counter starts, as on a start press. */
    fun onPermissionGranted() = onStartPressed()

    /**
     * With showInterstitialAd set, toggleCounter is not called here; the flow continues in
     * FragmentAdCallbacks.
     */
    override fun onStartPressed() {
        /**
         * on start/pause/stop pressed
         */
        val context = activity ?: return

        if (AppUtils.showInterstitialAd) {
            InterstitialAdManager.showInterstitialWithConfigInterval(
                context,
                getString(R.string.mm_interstitial),
                true, "counter_fragment", FragmentAdCallbacks(this, 2)
            )
        } else {
            toggleCounter()
        }
    }

    /**
     *  resets the counter
     *
     */
    override fun onResetPress() {
        // The timer text and button change only while attached, but the picker, isRunning and the
        // shared AppUtils state are cleared either way. The service and the counterPaused
        // preference are left as they are.
        val binding = binding

        val context = activity
        if (context != null) {
            binding.timer.text = context.resources?.getString(R.string.reset)
            binding.counterStart.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.round_play)
        }
        isRunning = false
        binding.durationPicker.setCurrentSecond(0)
        binding.durationPicker.currentHour = 0
        binding.durationPicker.currentMinute = 0
        binding.durationPicker.setEnabled(true)
        AppUtils.counterTimeMillis = 0L
        AppUtils.isCounterPaused = false


    }


}
