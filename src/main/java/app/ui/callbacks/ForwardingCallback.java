/*
 * Single Function1 type serving many screens: each instance pairs a target object with an integer
 * kind, and invoke uses the kind to cast both the target and the argument to the types that branch
 * expects. Boolean kinds go to the invoke(boolean) overload, AlarmState kinds to
 * onAlarmStateChanged and List kinds to onWallpapersSubmitted, while kinds 10, 14 and 21 are
 * handled inline. Each helper switches on the same kind again, so the target's type must match the
 * kind given at construction or a ClassCastException follows. The helpers' default branches serve
 * kinds 8, 22 and 23.
 */
package app.ui.callbacks;

import androidx.activity.result.ActivityResultLauncher;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlin.collections.CollectionsKt;
import androidx.recyclerview.widget.ListAdapter;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.talnoren.customizableclocks.alarms.domain.AlarmState;
import com.talnoren.customizableclocks.alarms.domain.SleepAlarmState;
import com.talnoren.customizableclocks.alarms.ui.missions.MissionQrCodeFragment;
import com.talnoren.customizableclocks.alarms.ui.onboarding.simplealarm.AlarmParentOnboardingFragment;
import com.talnoren.customizableclocks.alarms.ui.onboarding.sleepmode.SleepModeOnboardingFragment2;
import com.talnoren.customizableclocks.alarms.ui.simplealarm.fragments.AlarmTriggeredFragment;
import com.talnoren.customizableclocks.alarms.ui.simplealarm.fragments.PreviewAlarmTriggeredFragment;
import com.talnoren.customizableclocks.alarms.ui.sleepmode.PreviewWallpaperSleepModeFragment;
import com.talnoren.customizableclocks.alarms.ui.sleepmode.SleepAlarmTriggeredFragment;
import com.talnoren.customizableclocks.alarms.ui.sleepmode.SleepModeScheduleFragment;
import com.talnoren.customizableclocks.alarms.ui.sleepmode.SleepModeWallpaperFragment;
import com.talnoren.customizableclocks.alwaysonservice.AlwaysOnDisplayActivity;
import com.talnoren.customizableclocks.edgelightening.domain.JalneTorState;
import com.talnoren.customizableclocks.ui.fragments.alarms.CounterFragment;
import com.talnoren.customizableclocks.ui.fragments.others.GalleryImagesFragment;
import com.talnoren.customizableclocks.ui.fragments.others.SetLanguageFragment;
import com.talnoren.customizableclocks.ui.fragments.others.SettingsFragment;
import com.talnoren.customizableclocks.ui.fragments.others.SplashFragment;
import com.talnoren.customizableclocks.ui.fragments.wallpapers.ApplyWallpaperFragment;
import com.talnoren.customizableclocks.ui.fragments.wallpapers.ViewStaticLiveWallpaperFragment;
import com.talnoren.customizableclocks.ui.fragments.wallpapers.WallpaperFragment;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.CancellationException;

import app.binding.color.ColorTriadBinding;
import bindings.MemoryMissionBinding;
import app.binding.mission.MissionStepBinding;
import app.jalnetor.dialog.JalneTorSheetUtils;
import app.ui.tasks.BaseFragment;
import app.ui.tasks.NativeAdLoadCoroutine;
import app.util2.ClockCatalog;

// One-argument callback whose behaviour is selected by kind.
public final class ForwardingCallback extends Lambda implements Function1 {
    /**
     * Object every branch acts on; its runtime type must match what the kind's branch casts it to,
     * for example a ColorTriadBinding for kind 14.
     */
    public final Object target;
    /**
     * Fixed at construction and read both by invoke and, independently, by each helper's own
     * switch.
     */
    public final int kind;

    /**
     * The 1 passed to super is the arity. Valid kinds are 4 to 23 (the app's own; the published
     * build's merged library kinds 0 to 3 and 24 to 28 are left to the libraries themselves).
     */
    public ForwardingCallback(Object o, int i) {
        super(1);
        this.kind = i;
        this.target = o;
    }

    /**
     * Returns unit for every kind. Kinds 4 to 6, 9, 11, 13, 15 to 20 and 22 unbox p0 as a Boolean,
     * so a null p0 throws there.
     */
    @Override
    public final Object invoke(Object p0) {
        // The same unit is returned on every path, including unknown kinds, so callers never see a
        // branch's own outcome.
        Unit unit = Unit.INSTANCE;
        int i1 = this.kind;
        Object obj = this.target;
        switch (i1) {
            // Forwards to invoke(boolean), which switches on kind a second time; a boolean kind
            // added here but not there lands on that method's default and is cast to
            // ViewStaticLiveWallpaperFragment.
            case 4: {
                invoke(((Boolean) p0).booleanValue());
                return unit;
            }
            case 5: {
                invoke(((Boolean) p0).booleanValue());
                return unit;
            }
            case 6: {
                invoke(((Boolean) p0).booleanValue());
                return unit;
            }
            // Kind 7 drives AlarmTriggeredFragment's snooze row; kind 8 reaches
            // onAlarmStateChanged's default and only stores the state on
            // PreviewAlarmTriggeredFragment.
            case 7: {
                onAlarmStateChanged((AlarmState) p0);
                return unit;
            }
            case 8: {
                onAlarmStateChanged((AlarmState) p0);
                return unit;
            }
            case 9: {
                invoke(((Boolean) p0).booleanValue());
                return unit;
            }
            // Kind 10 repeats onAlarmStateChanged's kind 7 logic inline for
            // SleepAlarmTriggeredFragment and its MemoryMissionBinding.
            case 10: {
                SleepAlarmState it = (SleepAlarmState) p0;
                if (it != null) {
                    SleepAlarmTriggeredFragment sleepAlarmTriggeredFragment = (SleepAlarmTriggeredFragment) obj;
                    Log.d(sleepAlarmTriggeredFragment.logTag, "onViewCreated: observing alarmState " + it);
                    // Stored before the counter is shown, so the text set below reads the state
                    // that just arrived.
                    sleepAlarmTriggeredFragment.savedAlarm = it;
                    // A positive counter shows the row with VISIBLE (0); zero or a negative count
                    // uses INVISIBLE (4), which hides the row but keeps its space in the layout.
                    if (it.getMGlobalSnoozeLimitCounter() > 0) {
                        MemoryMissionBinding memoryMissionBinding = sleepAlarmTriggeredFragment.binding;
                        // Throws a NullPointerException if binding is null when the state arrives.
                        Intrinsics.checkNotNull(memoryMissionBinding);
                        ((LinearLayout) memoryMissionBinding.snoozeLimitLayout).setVisibility(0);
                        MemoryMissionBinding memoryMissionBinding2 = sleepAlarmTriggeredFragment.binding;
                        Intrinsics.checkNotNull(memoryMissionBinding2);
                        TextView textView = (TextView) memoryMissionBinding2.snoozeLimitText;
                        SleepAlarmState sleepAlarmState = sleepAlarmTriggeredFragment.savedAlarm;
                        // savedAlarm was just set to a non-null value, so this prints the
                        // counter itself. A counter of 3 shows "3".
                        textView.setText(String.valueOf(sleepAlarmState != null ? Integer.valueOf(sleepAlarmState.getMGlobalSnoozeLimitCounter()) : null));
                    } else {
                        MemoryMissionBinding memoryMissionBinding = sleepAlarmTriggeredFragment.binding;
                        Intrinsics.checkNotNull(memoryMissionBinding);
                        ((LinearLayout) memoryMissionBinding.snoozeLimitLayout).setVisibility(4);
                    }
                } else {
                    // A null state hides the snooze row but still needs a non-null binding.
                    MemoryMissionBinding memoryMissionBinding3 = ((SleepAlarmTriggeredFragment) obj).binding;
                    Intrinsics.checkNotNull(memoryMissionBinding3);
                    ((LinearLayout) memoryMissionBinding3.snoozeLimitLayout).setVisibility(4);
                }
                return unit;
            }
            case 11: {
                invoke(((Boolean) p0).booleanValue());
                return unit;
            }
            case 12: {
                // Kind 12 targets SleepModeWallpaperFragment; kind 23 below reaches the helper's
                // default and targets WallpaperFragment.
                onWallpapersSubmitted((List) p0);
                return unit;
            }
            case 13: {
                invoke(((Boolean) p0).booleanValue());
                return unit;
            }
            case 14: {
                // Kind 14 stores the chosen index under the selected tab's text and sets the value
                // of every other key to null, so at most one tab keeps an index. With "A" holding
                // 2 and "B" holding 5, choosing 1 on "B" leaves A at null and B at 1.
                int it = ((Number) p0).intValue();
                TabLayout tabLayout = ((ColorTriadBinding) obj).tabLayout;
                // With no selected tab, getTabAt returns null here and the key becomes the string "null".
                TabLayout.Tab tab = tabLayout.getTabAt(tabLayout.getSelectedTabPosition());
                final String tabName = String.valueOf(tab != null ? tab.getText() : null);
                Integer index = it;
                JalneTorSheetUtils.getSelectedIndices().put(tabName, index);
                // Each put here replaces the value of a key already in the map; no key is added or
                // removed during the loop.
                for (String key : (Set<String>) JalneTorSheetUtils.getSelectedIndices().keySet()) {
                    if (!Intrinsics.areEqual(key, tabName)) {
                        JalneTorSheetUtils.getSelectedIndices().put(key, null);
                    }
                }
                JalneTorState el = JalneTorSheetUtils.lightState;
                Log.d("ELBottomSheetUtils", "Selected index for " + tabName + ": " + it);
                return unit;
            }
            case 15: {
                invoke(((Boolean) p0).booleanValue());
                return unit;
            }
            case 16: {
                invoke(((Boolean) p0).booleanValue());
                return unit;
            }
            case 17: {
                invoke(((Boolean) p0).booleanValue());
                return unit;
            }
            case 18: {
                invoke(((Boolean) p0).booleanValue());
                return unit;
            }
            case 19: {
                invoke(((Boolean) p0).booleanValue());
                return unit;
            }
            case 20: {
                invoke(((Boolean) p0).booleanValue());
                return unit;
            }
            case 21: {
                // Kind 21 treats any non-null NativeAd as ready and turns the fragment's loading
                // state off; a null argument turns it on.
                if ((NativeAd) p0 != null) {
                    ApplyWallpaperFragment.setLoadingState((ApplyWallpaperFragment) obj, false);
                } else {
                    ApplyWallpaperFragment.setLoadingState((ApplyWallpaperFragment) obj, true);
                }
                return unit;
            }
            case 22: {
                invoke(((Boolean) p0).booleanValue());
                return unit;
            }
            case 23: {
                onWallpapersSubmitted((List) p0);
                return unit;
            }
            // Kinds outside 4 to 23 do nothing and still return unit, so a wrong kind produces no
            // error.
            default: {
                return unit;
            }
        }
    }

    /**
     * Handles AlarmState kinds: kind 7 updates AlarmTriggeredFragment's snooze-limit row, and any
     * other kind (kind 8 from invoke) only stores a non-null state on
     * PreviewAlarmTriggeredFragment.
     */
    public final void onAlarmStateChanged(AlarmState alarmState) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 7: {
                if (alarmState != null) {
                    AlarmTriggeredFragment alarmTriggeredFragment = (AlarmTriggeredFragment) obj;
                    Log.d(alarmTriggeredFragment.logTag, "onViewCreated: observing alarmState " + alarmState);
                    // Set first so the text below re-reads a non-null lastAlarmState; a counter of
                    // 2 shows "2".
                    alarmTriggeredFragment.lastAlarmState = alarmState;
                    // Same show and hide rule as kind 10 in invoke; change both together to keep
                    // the two screens consistent.
                    if (alarmState.getMGlobalSnoozeLimitCounter() > 0) {
                        MissionStepBinding missionStepBinding = alarmTriggeredFragment.binding;
                        Intrinsics.checkNotNull(missionStepBinding);
                        ((LinearLayout) missionStepBinding.snoozeLimitLayout).setVisibility(0);
                        MissionStepBinding missionStepBinding2 = alarmTriggeredFragment.binding;
                        Intrinsics.checkNotNull(missionStepBinding2);
                        TextView textView = (TextView) missionStepBinding2.snoozeLimitText;
                        AlarmState alarmState2 = alarmTriggeredFragment.lastAlarmState;
                        textView.setText(String.valueOf((alarmState2 != null ? Integer.valueOf(alarmState2.getMGlobalSnoozeLimitCounter()) : null)));
                    } else {
                        MissionStepBinding missionStepBinding = alarmTriggeredFragment.binding;
                        Intrinsics.checkNotNull(missionStepBinding);
                        ((LinearLayout) missionStepBinding.snoozeLimitLayout).setVisibility(4);
                    }
                }
                else {
                    // Null state hides the row; a null binding still throws here.
                    MissionStepBinding missionStepBinding3 = ((AlarmTriggeredFragment) obj).binding;
                    Intrinsics.checkNotNull(missionStepBinding3);
                    ((LinearLayout) missionStepBinding3.snoozeLimitLayout).setVisibility(4);
                }
                break;
            }
            default: {
                // Unlike kind 7, a null state leaves the preview's lastAlarmState and its views
                // untouched.
                if (alarmState != null) {
                    ((PreviewAlarmTriggeredFragment) obj).lastAlarmState = alarmState;
                }
                break;
            }
        }
    }

    /**
     * Handles boolean results: most kinds act only on true, kinds 5, 6, 16 and 19 have their own
     * false branch, kind 13 passes the value on and kind 17 ignores it.
     */
    public final void invoke(boolean p0) {
        Object obj = this.target;
        switch (this.kind) {
            case 4: {
                if (p0) {
                    ((MissionQrCodeFragment) obj).onPermissionGranted();
                }
                break;
            }
            case 5: {
                if (p0) {
                    // An unassigned launcher throws UninitializedPropertyAccessException; the
                    // throw null after it is never reached.
                    ActivityResultLauncher activityResultLauncher = ((AlarmParentOnboardingFragment) obj).activityLauncher;
                    if (activityResultLauncher == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("permissionLauncher");
                        throw null;
                    }
                    // Opens the system screen for granting exact-alarm scheduling; its outcome
                    // comes back through the launcher's registered callback, not through this
                    // method.
                    activityResultLauncher.launch(new Intent("android.settings.REQUEST_SCHEDULE_EXACT_ALARM"));
                } else {
                    // On false the user is logged and taken to a separate navigation destination
                    // instead of the settings screen.
                    AlarmParentOnboardingFragment alarmParentOnboardingFragment = (AlarmParentOnboardingFragment) obj;
                    Log.d(alarmParentOnboardingFragment.TAG, "onViewCreated: Alarm Permission Denied rational dialog");
                    // permission-denied dialog destination
                    NavHostFragment.findNavController(alarmParentOnboardingFragment).navigate(2131362798, null, null);
                }
                break;
            }
            // Same flow as kind 5 for the sleep-mode onboarding screen, using its
            // alarmPermissionLauncher field.
            case 6: {
                if (p0) {
                    ActivityResultLauncher activityResultLauncher2 = ((SleepModeOnboardingFragment2) obj).alarmPermissionLauncher;
                    if (activityResultLauncher2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("permissionLauncher");
                        throw null;
                    }
                    activityResultLauncher2.launch(new Intent("android.settings.REQUEST_SCHEDULE_EXACT_ALARM"));
                } else {
                    SleepModeOnboardingFragment2 sleepModeOnboardingFragment2 = (SleepModeOnboardingFragment2) obj;
                    Log.d(sleepModeOnboardingFragment2.TAG, "onViewCreated: Alarm Permission Denied rational dialog");
                    // permission-denied dialog destination
                    NavHostFragment.findNavController(sleepModeOnboardingFragment2).navigate(2131362798, null, null);
                }
                break;
            }
            case 9: {
                if (p0) {
                    // Only a true value starts onDownloadClicked; false does nothing.
                    PreviewWallpaperSleepModeFragment previewWallpaperSleepModeFragment = (PreviewWallpaperSleepModeFragment) obj;
                    int i = PreviewWallpaperSleepModeFragment.DEFAULT_MODE;
                    previewWallpaperSleepModeFragment.onDownloadClicked();
                }
                break;
            }
            case 11: {
                if (p0) {
                    ((SleepModeScheduleFragment) obj).startActivity(new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS"));
                }
                break;
            }
            case 13: {
                // Runs for both values: the boolean is logged and passed unchanged to
                // updateElView.
                AlwaysOnDisplayActivity alwaysOnDisplayActivity = (AlwaysOnDisplayActivity) obj;
                Log.d(alwaysOnDisplayActivity.TAG, "onCreate: Music playing " + p0);
                alwaysOnDisplayActivity.updateElView(p0);
                break;
            }
            case 15: {
                if (p0) {
                    ((CounterFragment) obj).onPermissionGranted();
                }
                break;
            }
            case 16: {
                // True opens the app's settings; false only records the event name
                // read_permission_dialogue_not_allowed through logEvent.
                if (p0) {
                    ((BaseFragment) obj).openAppSettings();
                } else {
                    ((BaseFragment) obj).logEvent("read_permission_dialogue_not_allowed");
                }
                break;
            }
            case 17: {
                ((GalleryImagesFragment) obj).onPermissionResult();
                break;
            }
            case 18: {
                SetLanguageFragment setLanguageFragment = (SetLanguageFragment) obj;
                // Nothing happens unless the fragment is currently added, and then only for true.
                if (setLanguageFragment.isAdded()) {
                    if (p0) {
                        Log.d(setLanguageFragment.logTag, "showNativeOrBannerAd: isBannerAdFailed " + p0);
                        // Switches to the native ad: its container becomes VISIBLE (0), the banner
                        // card GONE (8), which frees its space, and then loadNativeAd runs.
                        setLanguageFragment.getBinding().nativeAdLayout.adContainer.setVisibility(0);
                        setLanguageFragment.getBinding().bannerAdLayout.adCard.setVisibility(8);
                        setLanguageFragment.loadNativeAd();
                    }
                }
                break;
            }
            case 19: {
                if (p0) {
                    SettingsFragment settingsFragment = (SettingsFragment) obj;
                    // The flag is raised before the request is made; the false branch clears it
                    // and turns the always-on switch back off.
                    settingsFragment.waitingForOverlayPermission = true;
                    settingsFragment.requestOverlayPermission();
                } else {
                    SettingsFragment settingsFragment2 = (SettingsFragment) obj;
                    settingsFragment2.waitingForOverlayPermission = false;
                    settingsFragment2.getBinding().alwaysOnSwitch.setChecked(false);
                }
                break;
            }
            case 20: {
                if (p0) {
                    SplashFragment splashFragment = (SplashFragment) obj;
                    FragmentActivity activity = splashFragment.getActivity();
                    if (activity != null) {
                        // The scope is created here and then dropped, so no fragment lifecycle
                        // cancels the job; the activity is taken as it is at this moment, and a
                        // null activity skips the load entirely.
                        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NativeAdLoadCoroutine(splashFragment, activity, null));
                    }
                }
                break;
            }
            // Reached by kind 22; only true starts the download.
            default: {
                if (p0) {
                    ViewStaticLiveWallpaperFragment viewStaticLiveWallpaperFragment = (ViewStaticLiveWallpaperFragment) obj;
                    int i2 = ViewStaticLiveWallpaperFragment.DEFAULT_MODE;
                    viewStaticLiveWallpaperFragment.onDownloadClicked();
                }
                break;
            }
        }
    }

    /**
     * Feeds a wallpaper list to the target's two adapters, the full list to wallpapersAdapter and
     * its first three items to trendingAdapter. An empty list falls back to
     * ClockCatalog.backgroundUrlItems and leaves the loaded flag unset. Kind 12 targets
     * SleepModeWallpaperFragment; any other kind, 23 from invoke, targets WallpaperFragment.
     */
    public final void onWallpapersSubmitted(List list) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 12: {
                SleepModeWallpaperFragment sleepModeWallpaperFragment = (SleepModeWallpaperFragment) obj;
                // If either adapter is still null the list is ignored here and nothing else keeps
                // it.
                if (sleepModeWallpaperFragment.wallpapersAdapter != null && sleepModeWallpaperFragment.trendingAdapter != null) {
                    // A null list throws here, but only once both adapters exist.
                    Intrinsics.checkNotNullExpressionValue(list, "it");
                    if (!((Collection) list).isEmpty()) {
                        Log.d("WallpaperList", "submitWallpaperList: " + list);
                        // Set only when a non-empty list arrives; the fallback branch leaves it
                        // unchanged.
                        sleepModeWallpaperFragment.initialized = true;
                        ListAdapter m_2 = sleepModeWallpaperFragment.wallpapersAdapter;
                        if (m_2 != null) {
                            // Each adapter gets its own new list, so changes to one do not reach
                            // the other. A list of 5 gives the main adapter all 5 and trending the
                            // first 3; a list of 2 gives trending both.
                            m_2.submitList(CollectionsKt.toMutableList(list));
                            ListAdapter m_22 = sleepModeWallpaperFragment.trendingAdapter;
                            if (m_22 != null) {
                                m_22.submitList(CollectionsKt.take((Iterable) CollectionsKt.toMutableList(list), 3));
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("trendingAdapter");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("wallpapersAdapter");
                            throw null;
                        }
                    } else {
                        // Empty input: both adapters get the catalog's items instead, trending
                        // again limited to the first three.
                        Log.d("WallpaperList", "submitWallpaperList2: " + list);
                        ListAdapter m_23 = sleepModeWallpaperFragment.wallpapersAdapter;
                        if (m_23 != null) {
                            m_23.submitList(CollectionsKt.toMutableList(ClockCatalog.backgroundUrlItems));
                            ListAdapter m_24 = sleepModeWallpaperFragment.trendingAdapter;
                            if (m_24 != null) {
                                m_24.submitList(CollectionsKt.take((Iterable) CollectionsKt.toMutableList(ClockCatalog.backgroundUrlItems), 3));
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("trendingAdapter");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("wallpapersAdapter");
                            throw null;
                        }
                    }
                }
                break;
            }
            default: {
                // Same steps as kind 12 for WallpaperFragment, which sets isLoaded instead of
                // initialized; change both branches together.
                WallpaperFragment wallpaperFragment = (WallpaperFragment) obj;
                if (wallpaperFragment.wallpapersAdapter != null && wallpaperFragment.trendingAdapter != null) {
                    Intrinsics.checkNotNullExpressionValue(list, "it");
                    if (!((Collection) list).isEmpty()) {
                        Log.d("WallpaperList", "submitWallpaperList: " + list);
                        wallpaperFragment.isLoaded = true;
                        ListAdapter m_25 = wallpaperFragment.wallpapersAdapter;
                        if (m_25 != null) {
                            m_25.submitList(CollectionsKt.toMutableList(list));
                            ListAdapter m_26 = wallpaperFragment.trendingAdapter;
                            if (m_26 != null) {
                                m_26.submitList(CollectionsKt.take((Iterable) CollectionsKt.toMutableList(list), 3));
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("trendingAdapter");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("wallpapersAdapter");
                            throw null;
                        }
                    } else {
                        Log.d("WallpaperList", "submitWallpaperList2: " + list);
                        ListAdapter m_27 = wallpaperFragment.wallpapersAdapter;
                        if (m_27 != null) {
                            m_27.submitList(CollectionsKt.toMutableList(ClockCatalog.backgroundUrlItems));
                            ListAdapter m_28 = wallpaperFragment.trendingAdapter;
                            if (m_28 != null) {
                                m_28.submitList(CollectionsKt.take((Iterable) CollectionsKt.toMutableList(ClockCatalog.backgroundUrlItems), 3));
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("trendingAdapter");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("wallpapersAdapter");
                            throw null;
                        }
                    }
                }
                break;
            }
        }
    }
}
