package com.talnoren.customizableclocks.alarms.ui.onboarding.sleepmode

import app.ads.AppOpenManager
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.ui.tasks.BaseFragment
import com.talnoren.customizableclocks.alarms.domain.SleepAlarmState
import databinding.AlarmFragmentBinding
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.alarms.AlarmViewModel
import java.util.concurrent.CopyOnWriteArrayList
import app.alarms.onboarding.DndActionClickListener
import app.alarms.onboarding.DndStateCollector
import app.alarms.onboarding.DndSwitchListener

/**
 * Onboarding page that asks for notification policy access and sets the interruption filter to
 * alarms-only or to all notifications.
 */
class DNDFragment : BaseFragment() {
    companion object {
        // Read (and discarded) by the page's Java listeners.
        const val `$r8$clinit` = 0
    }
    @JvmField val logTag = "DNDFragment"
    val viewModel: AlarmViewModel by activityViewModels()
    private var alarms: List<Any> = emptyList()
    @JvmField var items = CopyOnWriteArrayList<Any>()
    @JvmField
    var binding: AlarmFragmentBinding? = null

    @JvmField var dndEnabled = false
    @JvmField var hasPolicyAccess = false
    @JvmField var alarmState: SleepAlarmState? = null

    lateinit var notificationManager: NotificationManager

    /**
     * The result is ignored. The grant is re-read when sleepAlarmState emits or when the user taps
     * the layout or a switch.
     */
    @JvmField val activityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {

        }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = AlarmFragmentBinding.inflate(layoutInflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // isShowingAd stays true while this view exists. Both onDestroyView and onDestroy reset
        // it.
        AppOpenManager.isShowingAd = true

        val userActionFrom = arguments?.getString("isNotOnboarding")
        alarmState = arguments?.getParcelable("alarm_config")

        // Back, header and Done appear only when "isNotOnboarding" is a non-empty string. As a
        // pager page they stay hidden, and the parent's buttons drive navigation.
        if (userActionFrom.isNullOrEmpty()) {
            binding!!.tvBack.visibility = View.GONE
            binding!!.imgHeader.visibility = View.GONE
            binding!!.btDone.visibility = View.GONE
        } else {
            binding!!.tvBack.visibility = View.VISIBLE
            binding!!.imgHeader.visibility = View.VISIBLE
            binding!!.btDone.visibility = View.VISIBLE
        }
        binding!!.tvBack.setOnClickListener {
            findNavController().navigateUp()
        }

        // Initialize NotificationManager
        val audioManager = context?.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        notificationManager =
            context?.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        binding!!.layout.setOnClickListener {
            checkDNDPermission()
        }
        // Each emission shows the kept choice on the DND switch. Only a tap (the layout or a switch)
        // toggles it, applies the filter or opens the policy settings.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.sleepAlarmStateEvents.collectLatest {
                binding!!.dndSwitch.isChecked = dndEnabled
            }
        }

        // isPressed limits this to user touches. Setting isChecked in code, as the collector below
        // does, also fires the listener but is ignored here.
        binding!!.policySwitch.setOnCheckedChangeListener { btn, isChecked ->
            if (btn.isPressed && isChecked) {
                checkDNDPermission()
            }
        }

        // Toggle DND when switch is clicked
        binding!!.dndSwitch.setOnCheckedChangeListener { btn, isChecked ->
            if (btn.isPressed && isChecked) {
                // checkDNDPermission inverts dndEnabled when access is granted, so the value set
                // here is the one it flips from.
                dndEnabled = true
                checkDNDPermission()
            }
        }
        // The switch's own listener in the compiled page (DndSwitchListener kind 0) takes it over from the one
        // above: it keeps the choice in the view model's doNotDisturb and starts or stops the notification
        // listener; the allowed-apps row opens the app picker (DndActionClickListener kind 1).
        binding!!.dndSwitch.setOnCheckedChangeListener(DndSwitchListener(this, 0))
        binding!!.allowedAppsText.setOnClickListener(DndActionClickListener(this, 1))
        // The page's collectors (DndStateCollector): the kept do-not-disturb choice on the switch (kind 0) and the
        // allowed apps in items and on their row (kind 2).
        viewLifecycleOwner.lifecycleScope.launch { viewModel.doNotDisturb.collect(DndStateCollector(this@DNDFragment, 0)) }
        viewLifecycleOwner.lifecycleScope.launch { viewModel.repeatDays.collect(DndStateCollector(this@DNDFragment, 2)) }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.alarmListEvents.collect { alarmList ->
                Log.d(logTag, "setOnUI: $alarmList")
                // A list without a SleepAlarmState (the alarm list holds the plain alarms) changes nothing.
                var newState = (alarmList as List<*>).firstOrNull { it is SleepAlarmState } ?: return@collect
                // A state passed in "alarm_config" wins. Only its two enabled flags are refreshed
                // from each list emission.
                if (alarmState == null) {
                    alarmState = newState as SleepAlarmState
                }
                Log.d(logTag, "new alarm state: $alarmState  &&&& ${newState as SleepAlarmState}")
                alarmState = alarmState?.copy(
                    isDNDEnabled = newState.isDNDEnabled,
                    isEnabled = newState.isEnabled
                )
                Log.d(logTag, "init switch: $alarmState")
            }
        }

        // Keep the policy switch in line with the granted access
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.sleepAlarmStateEvents.collectLatest {
                // The switch shows the real grant, so it corrects itself after a trip to system
                // settings once the flow emits again.
                hasPolicyAccess = notificationManager.isNotificationPolicyAccessGranted
                binding!!.policySwitch.isChecked = hasPolicyAccess
            }
        }

        binding!!.btDone.setOnClickListener {
            Log.d(logTag, "changing policy and dnd switch state: 1")
            Log.d(logTag, "changing policy and dnd switch state: 2")
            binding!!.dndSwitch.isChecked = dndEnabled
            // alarmState must be set by now, either from arguments or from the first list
            // emission. Otherwise this throws.
            alarmState = alarmState!!.copy(isDNDEnabled = dndEnabled)
            viewModel.updateSleepAlarmState(alarmState!!, alarmState!!.isEnabled)
            // Reloads the list, which feeds the collector above with the saved flags.
            viewModel.getAllAlarms()
            Log.d(logTag, "changing policy and dnd switch state: 4 ${alarmState!!}")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        AppOpenManager.isShowingAd = false
    }

    override fun onDestroy() {
        super.onDestroy()
        AppOpenManager.isShowingAd = false
    }

    // Function to check DND permission
    private fun checkDNDPermission() {
        // Check if build version
        // is Lollipop or above
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            // No policy access check runs on this path. The flag flips directly, and toggleDND
            // only logs here.
            Log.d(logTag, "checkDNDPermission: Build version is lower than Lollipop")
            dndEnabled = !dndEnabled
            toggleDND(dndEnabled)
        } else {
            // Get the permission status
            val status = notificationManager.isNotificationPolicyAccessGranted
            Log.d(logTag, "checkDNDPermission notificationManager: $status")

            // Check if we need to request
            // permission or not
            if (status) {
                // If permitted toggle dnd
                if (dndEnabled) {
                    // Both branches invert dndEnabled and pass the new value to toggleDND. That
                    // call sets dndSwitch again, so the value set here is overwritten.
                    binding!!.dndSwitch.isChecked = true
                    dndEnabled = !dndEnabled
                    toggleDND(dndEnabled)
                } else {
                    binding!!.dndSwitch.isChecked = false
                    dndEnabled = !dndEnabled
                    toggleDND(dndEnabled)
                }
            } else {
                // Navigate to notification policy
                // access settings
                binding!!.policySwitch.isChecked = true
                val intent = Intent(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS)
                activityResultLauncher.launch(intent)
            }
        }
    }

    // Function to toggle the DND
    private fun toggleDND(isChecked: Boolean) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            notificationManager.apply {
                // The switch always mirrors the filter requested here.
                binding!!.dndSwitch.isChecked = isChecked
                if (isChecked) {
                    Log.d(logTag, "toggleDND: true")
                    // ALARMS lets only alarms through, and ALL turns DND off. Changing the filter
                    // needs the policy access checked in checkDNDPermission.
                    setInterruptionFilter(NotificationManager.INTERRUPTION_FILTER_ALARMS)
                } else {
                    Log.d(logTag, "toggleDND: false")
                    setInterruptionFilter(NotificationManager.INTERRUPTION_FILTER_ALL)
                }
            }
        } else {
            Log.d(logTag, "Build version is lower than Lollipop")
        }
    }

}
