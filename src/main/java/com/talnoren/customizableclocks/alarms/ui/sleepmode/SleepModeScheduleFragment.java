/*
 * Builds the sleep-mode schedule screen, which shows a sleep and wake time range, a repeat-days
 * summary, a status line, a DND switch and an enable/disable action button. onCreateView binds
 * every required child view into a PlayerBinding, and all later steps read that binding, so they
 * must run after it. onViewCreated reads a SleepAlarmState from the "alarm_config" argument. Only
 * the first time per fragment instance, it copies that state into the switch, alarmEnabled and the
 * shared AlarmViewModel. The click listeners, the back callback and three view-scoped coroutines
 * carry the rest of the behaviour. AppOpenManager.dontShowAd stays true from onViewCreated until
 * the view or the fragment is destroyed.
 */
package com.talnoren.customizableclocks.alarms.ui.sleepmode;

import views.ViewFinder;
import kotlin.jvm.internal.Reflection;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import androidx.core.content.ContextCompat;

import kotlin.NoWhenBranchMatchedException;
import kotlin.reflect.KClass;

import app.ads.AppOpenManager;
import app.alarms.AlarmViewModel;
import app.ui.binding.PlayerBinding;
import androidx.activity.OnBackPressedDispatcher;
import kotlin.collections.CollectionsKt;
import app.ui.tasks.BaseFragment;
import listeners.SwitchCheckedListener;
import app.missions.ViewModelFactoryLambda;
import app.alarm.model.CustomDays;
import app.alarm.model.EveryDay;
import app.alarm.model.NoDays;
import alarm.setalarm.listeners.AlarmFragmentFactory;
import app.sleepmode.tasks.SleepModeScheduleClickListener;
import app.sleepmode.tasks.SleepModeScheduleCoroutine;
import app.sleepmode.tasks.SleepModeScheduleFlowCoroutine;
import app.sleepmode.tasks.SleepModeScheduleItemsCoroutine;
import app.util2.AppUtilsKt;
import app.util2.ClockCatalog;
import app.util2.ValueNames;
import views.ViewFinder;
import app.work.ClockViewUtils;
import app.work.CoroutineScopes;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.X_2;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;

import com.google.android.material.materialswitch.MaterialSwitch;
import com.talnoren.customizableclocks.R;
import com.talnoren.customizableclocks.alarms.domain.AlarmDayState;
import com.talnoren.customizableclocks.alarms.domain.SleepAlarmState;

import java.util.Arrays;
import java.util.List;

public final class SleepModeScheduleFragment extends BaseFragment {
  public static final int DEFAULT_INT = 0;
  /** Read (unused) by the screen's click listener where the shrinker left its Companion access. */
  public static final int companionMarker = 0;

  /**
   * The AlarmViewModel is not built here: it is resolved on the first getScheduleViewModel call,
   * using the store, factory and extras producers created in the constructor.
   */
  public final ViewModelLazy viewModelLazy;
  /**
   * Parsed from the arguments in onViewCreated; it stays null when there are no arguments or no
   * "alarm_config" entry, which leaves the summary empty and selects the fallback status text.
   */
  public SleepAlarmState alarmState;
  /**
   * Assigned in onCreateView; every reader wraps it in requireNonNull, so view-touching methods
   * must only run after onCreateView has returned.
   */
  public PlayerBinding binding;
  /**
   * Starts true and is overwritten by alarmState.isEnabled() when the argument state is first
   * applied; updateToggleButton turns it into the button label and tint.
   */
  public boolean alarmEnabled = true;
  /**
   * Keeps the argument state from being applied twice. A later view of the same fragment instance
   * therefore does not reset alarmEnabled, the switch or the view model from the arguments.
   */
  public boolean alarmStateApplied;
  /**
   * Registered against the view lifecycle owner in onCreateView, so the dispatcher drops it when
   * the view is destroyed.
   */
  public final X_2 backPressedCallback;
  public final String logTag;

  /**
   * Only wires the lazy view-model holder and the back callback. No context or view is touched,
   * because the fragment is not attached yet.
   */
  public SleepModeScheduleFragment() {
    KClass viewModelClazz = Reflection.getOrCreateKotlinClass(AlarmViewModel.class);
    AlarmFragmentFactory storeProducer = new AlarmFragmentFactory(this, 15);
    ViewModelFactoryLambda extrasProducer = new ViewModelFactoryLambda(this, 22);
    AlarmFragmentFactory factoryProducer = new AlarmFragmentFactory(this, 16);
    this.viewModelLazy = new ViewModelLazy(viewModelClazz, storeProducer, factoryProducer, extrasProducer);
    this.logTag = "SleepModeScheduleFragment";
    this.backPressedCallback = new X_2(this, 16);
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    AppUtilsKt.checkParameterNotNull(inflater, "inflater");
    // attachToRoot is false because the fragment manager adds the returned root to the container
    // itself.
    View rootHierarchy = getLayoutInflater().inflate(2131558677, container, false);
    // viewId always holds the id currently being looked up, so the fall-through after the nested
    // checks can name exactly the view that was missing.
    int viewId = R.id.action_button;
    TextView actionButton = (TextView) ViewFinder.findChildViewById(viewId, rootHierarchy);
    if (actionButton != null) {
      viewId = R.id.close_icon;
      ImageView closeIcon = (ImageView) ViewFinder.findChildViewById(viewId, rootHierarchy);
      if (closeIcon != null) {
        viewId = R.id.divider_header;
        View dividerHeader = ViewFinder.findChildViewById(viewId, rootHierarchy);
        if (dividerHeader != null) {
          viewId = R.id.header_icon;
          ImageView headerIcon = (ImageView) ViewFinder.findChildViewById(viewId, rootHierarchy);
          if (headerIcon != null) {
            viewId = R.id.preview_image_container;
            ImageFilterView previewImageContainer = (ImageFilterView) ViewFinder.findChildViewById(viewId, rootHierarchy);
            if (previewImageContainer != null) {
              viewId = R.id.preview_image;
              ImageFilterView previewImage = (ImageFilterView) ViewFinder.findChildViewById(viewId, rootHierarchy);
              if (previewImage != null) {
                viewId = R.id.row_sleep;
                ConstraintLayout rowSleep = (ConstraintLayout) ViewFinder.findChildViewById(viewId, rootHierarchy);
                if (rowSleep != null) {
                  viewId = R.id.row_wake;
                  ConstraintLayout rowWake = (ConstraintLayout) ViewFinder.findChildViewById(viewId, rootHierarchy);
                  if (rowWake != null) {
                    viewId = R.id.row_duration;
                    // The row_duration view is kept as rowRepeatDays and fills the binding slot
                    // that onViewCreated reads as rowDuration.
                    ConstraintLayout rowRepeatDays = (ConstraintLayout) ViewFinder.findChildViewById(viewId, rootHierarchy);
                    if (rowRepeatDays != null) {
                      viewId = R.id.sw_dnd;
                      MaterialSwitch swDND = (MaterialSwitch) ViewFinder.findChildViewById(viewId, rootHierarchy);
                      if (swDND != null) {
                        viewId = R.id.sw_volume;
                        MaterialSwitch volumeEnabledSwitch = (MaterialSwitch) ViewFinder.findChildViewById(viewId, rootHierarchy);
                        if (volumeEnabledSwitch != null) {
                          viewId = R.id.text_label_sleep;
                          TextView labelSleep = (TextView) ViewFinder.findChildViewById(viewId, rootHierarchy);
                          if (labelSleep != null) {
                            viewId = R.id.text_value_sleep;
                            TextView valueSleep = (TextView) ViewFinder.findChildViewById(viewId, rootHierarchy);
                            if (valueSleep != null) {
                              viewId = R.id.text_value_wake;
                              TextView valueWake = (TextView) ViewFinder.findChildViewById(viewId, rootHierarchy);
                              if (valueWake != null) {
                                viewId = R.id.text_value_wake1;
                                TextView valueWake1 = (TextView) ViewFinder.findChildViewById(viewId, rootHierarchy);
                                if (valueWake1 != null) {
                                  viewId = R.id.text_label_duration;
                                  TextView labelDuration = (TextView) ViewFinder.findChildViewById(viewId, rootHierarchy);
                                  if (labelDuration != null) {
                                    viewId = R.id.text_value_duration;
                                    TextView valueDuration = (TextView) ViewFinder.findChildViewById(viewId, rootHierarchy);
                                    if (valueDuration != null) {
                                      viewId = R.id.text_preview_title;
                                      TextView previewTitle = (TextView) ViewFinder.findChildViewById(viewId, rootHierarchy);
                                      if (previewTitle != null) {
                                        viewId = R.id.text_status;
                                        TextView textStatus = (TextView) ViewFinder.findChildViewById(viewId, rootHierarchy);
                                        if (textStatus != null) {
                                          viewId = R.id.text_summary;
                                          TextView textSummary = (TextView) ViewFinder.findChildViewById(viewId, rootHierarchy);
                                          if (textSummary != null) {
                                            // The arguments are positional, and the volume switch
                                            // goes last even though it was looked up earlier, so
                                            // any new view must match the PlayerBinding
                                            // constructor order.
                                            this.binding = new PlayerBinding((ConstraintLayout) rootHierarchy, actionButton, closeIcon, dividerHeader, headerIcon, previewImage, rowSleep, rowWake, rowRepeatDays, swDND, labelSleep, valueSleep, valueWake, valueWake1, labelDuration, valueDuration, previewTitle, textStatus, textSummary, volumeEnabledSwitch);
                                            FragmentActivity activity = this.getActivity();
                                            // getActivity can be null here; in that case no back
                                            // callback is registered, while the view is still
                                            // returned.
                                            if (activity != null) {
                                              OnBackPressedDispatcher onBackPressedDispatcher = activity.getOnBackPressedDispatcher();
                                              LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
                                              String str = "viewLifecycleOwner";
                                              AppUtilsKt.checkNotNullAppend(viewLifecycleOwner, str);
                                              onBackPressedDispatcher.addCallback(viewLifecycleOwner, this.backPressedCallback);
                                            }
                                            PlayerBinding binding = this.binding;
                                            AppUtilsKt.requireNonNull(binding);
                                            ConstraintLayout root = binding.root;
                                            AppUtilsKt.checkNotNullAppend(root, "binding.root");
                                            return root;
                                          }
                                        }
                                      }
                                    }
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Reached only when a lookup returned null. For example, if close_icon is absent, viewId is
    // still R.id.close_icon, and the exception names that resource.
    String resourceName = rootHierarchy.getResources().getResourceName(viewId);
    String message = "Missing required view with ID: ".concat(resourceName);
    throw new NullPointerException(message);
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    // Clearing the flag in both onDestroy and onDestroyView covers a fragment whose view is torn
    // down while the fragment itself survives, as on the back stack.
    AppOpenManager.dontShowAd = false;
  }

  @Override
  public final void onDestroyView() {
    super.onDestroyView();
    AppOpenManager.dontShowAd = false;
  }

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    AppUtilsKt.checkParameterNotNull(view, "view");
    super.onViewCreated(view, savedInstanceState);
    // Set on every view creation, so returning from the back stack turns it on again after
    // onDestroyView cleared it.
    AppOpenManager.dontShowAd = true;
    this.logEvent("sleep_mode_schedule_screen");
    Bundle arguments = this.getArguments();
    this.alarmState = arguments != null ? (SleepAlarmState) arguments.getParcelable("alarm_config") : null;
    PlayerBinding binding = this.binding;
    AppUtilsKt.requireNonNull(binding);
    SleepModeScheduleClickListener rowSleepListener = new SleepModeScheduleClickListener(this, 0);
    binding.rowSleep.setOnClickListener(rowSleepListener);
    SleepAlarmState alarmState = this.alarmState;
    // Runs only when argument state exists and has not been applied yet on this instance.
    if (alarmState != null && !this.alarmStateApplied) {
      this.alarmStateApplied = true;
      this.alarmEnabled = alarmState.isEnabled();
      PlayerBinding binding1 = this.binding;
      AppUtilsKt.requireNonNull(binding1);
      SwitchCompat swDND = (MaterialSwitch) binding1.swDND;
      ClockCatalog instance = ClockCatalog.INSTANCE;
      Context activity = requireContext();
      AppUtilsKt.checkNotNullAppend(activity, "requireContext()");
      // The switch is checked only when notification-listener access is granted and the saved DND
      // flag is true. If the saved flag is true but access is missing, the switch shows unchecked.
      swDND.setChecked(ClockCatalog.isNotificationListenerEnabled(activity) && alarmState.isDNDEnabled());
      PlayerBinding binding2 = this.binding;
      AppUtilsKt.requireNonNull(binding2);
      boolean dndChecked = ((MaterialSwitch) binding2.swDND).isChecked();
      String arg = ClockViewUtils.appendBoolean("onViewCreated: swDND.isChecked ", dndChecked);
      Log.d(this.logTag, arg);
      AlarmViewModel scheduleViewModel = this.getScheduleViewModel();
      PlayerBinding bindingTemp = this.binding;
      AppUtilsKt.requireNonNull(bindingTemp);
      MaterialSwitch dndSwitch = (MaterialSwitch) bindingTemp.swDND;
      // The view model receives the switch's shown state, not the raw saved flag, so in the case
      // above it gets false.
      boolean isDNDChecked = dndSwitch.isChecked();
      scheduleViewModel.setDoNotDisturb(isDNDChecked);

      AlarmViewModel appsViewModel = this.getScheduleViewModel();
      List<String> enabledAppsList = alarmState.getEnabledAppsList();
      // Throws if the state returns a null apps list, before the view model is touched.
      AppUtilsKt.checkParameterNotNull(enabledAppsList, "apps");
      // The enabled apps list is stored in the view model's mutableRepeatDays as it stands.
      appsViewModel.mutableRepeatDays.setValue(enabledAppsList);
    }
    // On a first view, alarmEnabled comes from the argument state; on later views it keeps
    // whatever value it last held.
    boolean test = this.alarmEnabled;
    if (test) {
      this.updateToggleButton(test);
    } else {
      this.updateToggleButton(test);
    }

    PlayerBinding binding7 = this.binding;
    AppUtilsKt.requireNonNull(binding7);
    SleepModeScheduleClickListener actionListener = new SleepModeScheduleClickListener(this, 1);
    // Each SleepModeScheduleClickListener takes this fragment and an integer; the integer is the
    // only difference between the five listeners installed here.
    binding7.actionButton.setOnClickListener(actionListener);

    PlayerBinding binding9 = this.binding;
    AppUtilsKt.requireNonNull(binding9);
    ((ConstraintLayout) binding9.rowDuration).setOnClickListener(new SleepModeScheduleClickListener(this, 2));

    // All three coroutines run in the view lifecycle scope, so they end with the view and are
    // launched again for every new view.
    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SleepModeScheduleCoroutine(this));

    // launchWhenStarted runs its block only while the view lifecycle is at least STARTED and
    // suspends it below that, unlike the plain launch just above, which starts immediately.
    LifecycleCoroutineScope flowScope = LifecycleOwnerKt.getLifecycleScope(this.getViewLifecycleOwner());
    SleepModeScheduleFlowCoroutine flowCoroutine = new SleepModeScheduleFlowCoroutine(this);
    flowScope.launchWhenStarted(flowCoroutine);

    LifecycleCoroutineScope itemsScope = LifecycleOwnerKt.getLifecycleScope(this.getViewLifecycleOwner());
    SleepModeScheduleItemsCoroutine itemsCoroutine = new SleepModeScheduleItemsCoroutine(this);
    itemsScope.launchWhenStarted(itemsCoroutine);

    PlayerBinding binding11 = this.binding;
    AppUtilsKt.requireNonNull(binding11);
    ((ConstraintLayout) binding11.rowWake).setOnClickListener(new SleepModeScheduleClickListener(this, 3));

    PlayerBinding headerBinding = this.binding;
    AppUtilsKt.requireNonNull(headerBinding);
    SleepModeScheduleClickListener headerListener = new SleepModeScheduleClickListener(this, 4);
    headerBinding.headerIcon.setOnClickListener(headerListener);

    // The change listener is attached after setChecked above, so the programmatic initial check
    // does not fire it.
    PlayerBinding switchBinding = this.binding;
    AppUtilsKt.requireNonNull(switchBinding);
    ((MaterialSwitch) switchBinding.swDND).setOnCheckedChangeListener(new SwitchCheckedListener(this, 4));

    PlayerBinding summaryBinding = this.binding;
    AppUtilsKt.requireNonNull(summaryBinding);
    SleepAlarmState state = this.alarmState;
    String summary;
    if (state != null) {
      // Hours are shown on a 12-hour clock, with 0 shown as 12
      int sleepHour = state.getSleepAlarmHour() % 12;
      if (sleepHour == 0) {
        sleepHour = 12;
      }
      Object[] sleepArgs = new Object[2];
      int sleepMinute = state.getSleepAlarmMinute();
      sleepArgs[0] = sleepHour;
      sleepArgs[1] = sleepMinute;
      // "%02d:%02d" zero-pads both fields, so hour 9 and minute 5 format as "09:05".
      String sleepText = ValueNames.concat3(String.format("%02d:%02d", Arrays.copyOf(sleepArgs, 2)), " ", state.getSleepIsAm() ? "AM" : "PM");

      // The wake time follows the same rule: hour 18 gives "06", with the suffix taken from
      // getWakeUpIsAm.
      int wakeHour = state.getWakeUpAlarmHour() % 12;
      if (wakeHour == 0) {
        wakeHour = 12;
      }
      Object[] wakeArgs = new Object[2];
      int wakeMinute = state.getWakeUpAlarmMinute();
      wakeArgs[0] = wakeHour;
      wakeArgs[1] = wakeMinute;
      String timeRange = ValueNames.concat3(sleepText, " - ",
              ValueNames.concat3(String.format("%02d:%02d", Arrays.copyOf(wakeArgs, 2)), " ", state.getWakeUpIsAm() ? "AM" : "PM"));
      AlarmDayState dayState = state.getAlarmDayState();
      String days;
      // Custom days get a localized prefix and the days joined with ", ". The -1 limit means
      // joinToString never truncates, so the "..." marker is never added.
      if (dayState instanceof CustomDays) {
        days = ValueNames.concat3(this.getString(2132017604), " ",
                CollectionsKt.joinToString(((CustomDays) state.getAlarmDayState()).days, ", ", "", "", -1, "...", null));
      } else if (AppUtilsKt.areEqual(dayState, EveryDay.INSTANCE)) {
        days = this.getString(R.string.everyday);
        AppUtilsKt.checkNotNullAppend(days, "getString(R.string.everyday)");
      } else {
        // Any AlarmDayState other than CustomDays, EveryDay or NoDays throws
        // NoWhenBranchMatchedException instead of showing a summary.
        if (!AppUtilsKt.areEqual(dayState, NoDays.INSTANCE)) {
          throw new NoWhenBranchMatchedException();
        }
        days = this.getString(R.string.onlyonce);
        AppUtilsKt.checkNotNullAppend(days, "getString(R.string.onlyonce)");
      }

      summary = ValueNames.concat3(timeRange, " ", days);
    } else {
      // Without argument state, the summary line is cleared rather than left at its layout text.
      summary = "";
    }
    summaryBinding.summaryText.setText(summary);
    PlayerBinding statusBinding = this.binding;
    AppUtilsKt.requireNonNull(statusBinding);
    SleepAlarmState currentState = this.alarmState;
    int statusTextId;
    // The status text depends on whether any apps are enabled
    if (currentState != null) {
      List<String> enabledApps = currentState.getEnabledAppsList();
      // A non-empty apps list selects one status string; a null list, an empty list or missing
      // state all select the other.
      if (enabledApps != null
              && !enabledApps.isEmpty()
              ) {
        statusTextId = 2132017327;
      } else {
        statusTextId = 2132017978;
      }
    } else {
      statusTextId = 2132017978;
    }
    String statusText = this.getString(statusTextId);
    statusBinding.statusText.setText(statusText);
  }

  /**
   * Always sets the button label from isEnabled. The background tint is applied only while
   * getActivity is non-null, because ContextCompat.getColor needs a context; detached, the label
   * changes but the old tint stays.
   */
  public final void updateToggleButton(boolean isEnabled) {

    String text;
    if (isEnabled) {

      PlayerBinding textBinding = this.binding;
      AppUtilsKt.requireNonNull(textBinding);
      text = this.getString(2132018501);
      textBinding.actionButton.setText(text);
      FragmentActivity activity = this.getActivity();
      if (activity != null) {
        PlayerBinding tintBinding = this.binding;

        AppUtilsKt.requireNonNull(tintBinding);

        ColorStateList tint = ColorStateList.valueOf(ContextCompat.getColor(activity, 2131099754));
        tintBinding.actionButton.setBackgroundTintList(tint);
      }
    } else {

      PlayerBinding textBinding = this.binding;

      AppUtilsKt.requireNonNull(textBinding);

      text = this.getString(2132018503);

      textBinding.actionButton.setText(text);

      FragmentActivity activity = this.getActivity();

      if (activity != null) {

        PlayerBinding tintBinding = this.binding;

        AppUtilsKt.requireNonNull(tintBinding);

        ColorStateList tint = ColorStateList.valueOf(ContextCompat.getColor(activity, 2131099869));

        tintBinding.actionButton.setBackgroundTintList(tint);
      }
    }
  }

  /**
   * The first call creates or fetches the view model through the lazy holder; later calls return
   * the same instance.
   */
  public final AlarmViewModel getScheduleViewModel() {
    return (AlarmViewModel) this.viewModelLazy.getValue();
  }


}
