package app.ui.callbacks;

import R.V_2;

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
import app.binding.memory.MemoryMissionBinding;
import app.binding.mission.MissionStepBinding;
import app.jalnetor.dialog.JalneTorSheetUtils;
import app.ui.tasks.BaseFragment;
import app.ui.tasks.NativeAdLoadCoroutine;
import app.util2.ClockCatalog;
import app.ui.callbacks.M_2;
import app.ui.callbacks.j_2;

// One-argument callback whose behaviour is selected by kind.
public final class ForwardingCallback extends Z7.j_2 implements Y7.l_2 {
    /**
     * Set once at construction. Every branch casts this to a fixed type for its kind, so a target
     * that does not match the kind fails with ClassCastException when invoked.
     */
    public final Object target;
    public final int kind;

    /**
     * The 1 passed to super is the arity. Valid kinds are 0 to 28. Kinds above 28 reach the
     * default branches, which route to onError.
     */
    public ForwardingCallback(Object o, int i) {
        super(1);
        this.kind = i;
        this.target = o;
    }

    /**
     * Returns unit for every kind except 1, 2 and 24 to 28, which return a computed value. Kinds 0
     * and 3 pass p0 to onError. Kinds 4 to 6, 9, 11, 13, 15 to 20 and 22 unbox p0 as a Boolean, so
     * a null p0 throws there.
     */
    @Override
    public final Object invoke(Object p0) {
        L7.y_2 unit = L7.y_2.a;
        int i1 = this.kind;
        Object obj = this.target;
        switch (i1) {
            case 0: {
                onError((Throwable) p0);
                return unit;
            }
            case 1: {
                Map.Entry entry = (Map.Entry) p0;
                n7.s_2.k(entry, "entry");
                // The target must be a Collection. The entry's value must be a View.
                Iterable iterable = (Iterable) (Collection) obj;
                View value = (View) entry.getValue();
                WeakHashMap viewMap = V_2.a;
                return M7.o_2.G0(iterable, R.I_2.k(value));
            }
            case 2: {
                t0.l_2 entry = (t0.l_2) p0;
                n7.s_2.k(entry, "entry");
                v0.k_2 owner = (v0.k_2) obj;
                return new c.h_2(2, owner, entry);
            }
            case 3: {
                onError((Throwable) p0);
                return unit;
            }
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
            case 10: {
                SleepAlarmState it = (SleepAlarmState) p0;
                // A null state and a zero or negative counter both hide the snooze-limit row.
                // Hiding uses INVISIBLE (4) rather than GONE, so the row keeps its space.
                if (it != null) {
                    SleepAlarmTriggeredFragment sleepAlarmTriggeredFragment = (SleepAlarmTriggeredFragment) obj;
                    Log.d(sleepAlarmTriggeredFragment.logTag, "onViewCreated: observing alarmState " + it);
                    // Stored before the UI update because the counter text below reads it back
                    // from this field.
                    sleepAlarmTriggeredFragment.lastAlarmState = it;
                    if (it.getMGlobalSnoozeLimitCounter() > 0) {
                        MemoryMissionBinding memoryMissionBinding = sleepAlarmTriggeredFragment.binding;
                        n7.s_2.h(memoryMissionBinding);
                        ((LinearLayout) memoryMissionBinding.snoozeLimitLayout).setVisibility(0);
                        MemoryMissionBinding memoryMissionBinding2 = sleepAlarmTriggeredFragment.binding;
                        n7.s_2.h(memoryMissionBinding2);
                        TextView textView = (TextView) memoryMissionBinding2.snoozeLimitText;
                        SleepAlarmState sleepAlarmState = sleepAlarmTriggeredFragment.lastAlarmState;
                        // lastAlarmState was just set to a non-null value, so this prints the
                        // counter itself. A counter of 3 shows "3".
                        textView.setText(String.valueOf(sleepAlarmState != null ? Integer.valueOf(sleepAlarmState.getMGlobalSnoozeLimitCounter()) : null));
                    } else {
                        MemoryMissionBinding memoryMissionBinding = sleepAlarmTriggeredFragment.binding;
                        n7.s_2.h(memoryMissionBinding);
                        ((LinearLayout) memoryMissionBinding.snoozeLimitLayout).setVisibility(4);
                    }
                } else {
                    MemoryMissionBinding memoryMissionBinding3 = ((SleepAlarmTriggeredFragment) obj).binding;
                    n7.s_2.h(memoryMissionBinding3);
                    ((LinearLayout) memoryMissionBinding3.snoozeLimitLayout).setVisibility(4);
                }
                return unit;
            }
            case 11: {
                invoke(((Boolean) p0).booleanValue());
                return unit;
            }
            case 12: {
                onWallpapersSubmitted((List) p0);
                return unit;
            }
            case 13: {
                invoke(((Boolean) p0).booleanValue());
                return unit;
            }
            case 14: {
                int it = ((Number) p0).intValue();
                TabLayout tabLayout = (TabLayout) ((ColorTriadBinding) obj).tabLayout;
                // With no selected tab, h returns null here and the key becomes the string "null".
                B3.f_2 tab = tabLayout.h(tabLayout.getSelectedTabPosition());
                final String tabName = String.valueOf(tab != null ? tab.b : null);
                Integer index = it;
                // Only the current tab keeps a non-null index. For example, picking 2 on tab
                // "Color" leaves {Color=2} and every other existing key set to null.
                JalneTorSheetUtils.getSelectedIndices().put(tabName, index);
                // Only keys already in the map are rewritten, so the key set does not grow during
                // this loop.
                for (String key : (Set<String>) JalneTorSheetUtils.getSelectedIndices().keySet()) {
                    if (!n7.s_2.d(key, tabName)) {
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
                // The loading state stays on while no ad is present and is turned off once one
                // arrives.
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
            case 24: {
                // An element that is the collection itself prints as "(this Collection)" instead
                // of recursing into its own toString.
                return p0 == (M7.a_2) obj ? "(this Collection)" : String.valueOf(p0);
            }
            case 25: {
                e8.i_2 it = (e8.i_2) p0;
                n7.s_2.k(it, "it");
                ((Z7.u_2) obj).getClass();
                e8.j_2 variance = it.a;
                String potentialErrorType;
                // A null variance is the star projection and formats as "*".
                if (variance == null) {
                    potentialErrorType = "*";
                } else {
                    e8.g_2 type = it.b;
                    Z7.u_2 typeImpl = type instanceof Z7.u_2 ? (Z7.u_2) type : null;
                    // Falls back to String.valueOf when the type is not a Z7.u_2 or d(true) yields
                    // null.
                    if (typeImpl == null || (potentialErrorType = typeImpl.d(true)) == null) {
                        potentialErrorType = String.valueOf(type);
                    }
                    // Ordinal 0 adds no prefix, 1 adds "in " and 2 adds "out ". Any other ordinal
                    // throws. For example, ordinal 2 with type text "String" gives "out String".
                    int ordinal = variance.ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                throw new androidx.fragment.app.H_2(0);
                            }
                            potentialErrorType = "out ".concat(potentialErrorType);
                        } else {
                            potentialErrorType = "in ".concat(potentialErrorType);
                        }
                    }
                }

                return potentialErrorType;
            }
            case 26: {
                n7.s_2.k(p0, "it");
                // p0 is only null-checked. The result comes solely from the target's no-argument
                // invoke.
                return ((Y7.a_2) obj).invoke();
            }
            case 27: {
                int it = ((Number) p0).intValue();
                return ((g8.e_2) obj).d(it);
            }
            case 28: {
                d8.f_2 it = (d8.f_2) p0;
                n7.s_2.k(it, "it");
                return g8.m_2.v0((CharSequence) obj, it);
            }
            default: {
                onError((Throwable) p0);
                return unit;
            }
        }
    }

    /**
     * Kind 7 drives the snooze-limit row of AlarmTriggeredFragment using the same rules as kind
     * 10. Every other kind only records a non-null state on the preview fragment, and a null state
     * changes nothing there.
     */
    public final void onAlarmStateChanged(AlarmState alarmState) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 7: {
                if (alarmState != null) {
                    AlarmTriggeredFragment alarmTriggeredFragment = (AlarmTriggeredFragment) obj;
                    Log.d(alarmTriggeredFragment.logTag, "onViewCreated: observing alarmState " + alarmState);
                    alarmTriggeredFragment.lastAlarmState = alarmState;
                    if (alarmState.getMGlobalSnoozeLimitCounter() > 0) {
                        MissionStepBinding missionStepBinding = alarmTriggeredFragment.binding;
                        n7.s_2.h(missionStepBinding);
                        ((LinearLayout) missionStepBinding.snoozeLimitLayout).setVisibility(0);
                        MissionStepBinding missionStepBinding2 = alarmTriggeredFragment.binding;
                        n7.s_2.h(missionStepBinding2);
                        TextView textView = (TextView) missionStepBinding2.snoozeLimitText;
                        AlarmState alarmState2 = alarmTriggeredFragment.lastAlarmState;
                        textView.setText(String.valueOf((alarmState2 != null ? Integer.valueOf(alarmState2.getMGlobalSnoozeLimitCounter()) : null)));
                    } else {
                        MissionStepBinding missionStepBinding = alarmTriggeredFragment.binding;
                        n7.s_2.h(missionStepBinding);
                        ((LinearLayout) missionStepBinding.snoozeLimitLayout).setVisibility(4);
                    }
                }
                else {
                    MissionStepBinding missionStepBinding3 = ((AlarmTriggeredFragment) obj).binding;
                    n7.s_2.h(missionStepBinding3);
                    ((LinearLayout) missionStepBinding3.snoozeLimitLayout).setVisibility(4);
                }
                break;
            }
            default: {
                if (alarmState != null) {
                    ((PreviewAlarmTriggeredFragment) obj).lastAlarmState = alarmState;
                }
                break;
            }
        }
    }

    /**
     * Kind 0 reports a non-null error to g. It then removes the store's path from M_2.j on success
     * and on failure alike.
     */
    public final void onError(Throwable th) {
        Object obj = this.target;
        switch (this.kind) {
            case 0: {
                if (th != null) {
                    ((M_2) obj).g.g(new j_2(th));
                }
                Object o = M_2.k;
                M_2 store = (M_2) obj;
                // M_2.j is changed only while holding M_2.k, so any other access to j must use the
                // same lock.
                synchronized (o) {
                    M_2.j.remove(store.c().getAbsolutePath());
                }
                break;
            }
            case 3: {
                // A null throwable means normal completion, which is valid only if the future has
                // already finished.
                if (th == null) {
                    if (!((androidx.work.l_2) obj).a.isDone()) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                } else {
                    // Cancellation cancels the future with interruption instead of failing it.
                    if (th instanceof CancellationException) {
                        androidx.work.l_2 l2 = (androidx.work.l_2) obj;
                        l2.a.cancel(true);
                    } else {
                        f1.i_2 future = ((androidx.work.l_2) obj).a;
                        Throwable cause = th.getCause();
                        // Unwraps one level. A wrapper whose cause is an IOException fails the
                        // future with the IOException, and a throwable with no cause is used as
                        // is.
                        future.j(cause != null ? cause : th);
                    }
                }
                break;
            }
            default: {
                ((i8.j_2) obj).d(L7.y_2.a);
                break;
            }
        }
    }

    /**
     * p0 is the Boolean delivered to this callback. The logs treat it as a permission result for
     * most kinds, as music-playing for 13 and as banner failure for 18.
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
                    // The launcher must be assigned before this callback fires. If it is null, a0
                    // is called and throw null raises NullPointerException.
                    e.c_2 activityResultLauncher = ((AlarmParentOnboardingFragment) obj).activityLauncher;
                    if (activityResultLauncher == null) {
                        n7.s_2.a0("permissionLauncher");
                        throw null;
                    }
                    activityResultLauncher.a(new Intent("android.settings.REQUEST_SCHEDULE_EXACT_ALARM"));
                } else {
                    AlarmParentOnboardingFragment alarmParentOnboardingFragment = (AlarmParentOnboardingFragment) obj;
                    Log.d(alarmParentOnboardingFragment.TAG, "onViewCreated: Alarm Permission Denied rational dialog");
                    // permission-denied dialog destination
                    V5.u_2.n(alarmParentOnboardingFragment).l(2131362798, null, null);
                }
                break;
            }
            case 6: {
                if (p0) {
                    // Same rule as kind 5: the launcher must already be assigned, or throw null
                    // raises NullPointerException.
                    e.c_2 activityResultLauncher2 = ((SleepModeOnboardingFragment2) obj).alarmPermissionLauncher;
                    if (activityResultLauncher2 == null) {
                        n7.s_2.a0("permissionLauncher");
                        throw null;
                    }
                    activityResultLauncher2.a(new Intent("android.settings.REQUEST_SCHEDULE_EXACT_ALARM"));
                } else {
                    SleepModeOnboardingFragment2 sleepModeOnboardingFragment2 = (SleepModeOnboardingFragment2) obj;
                    Log.d(sleepModeOnboardingFragment2.TAG, "onViewCreated: Alarm Permission Denied rational dialog");
                    // permission-denied dialog destination
                    V5.u_2.n(sleepModeOnboardingFragment2).l(2131362798, null, null);
                }
                break;
            }
            case 9: {
                if (p0) {
                    PreviewWallpaperSleepModeFragment previewWallpaperSleepModeFragment = (PreviewWallpaperSleepModeFragment) obj;
                    int i = PreviewWallpaperSleepModeFragment.DEFAULT_MODE;
                    previewWallpaperSleepModeFragment.onPermissionGranted();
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
                // Runs for both values, so the edge-light view follows playback starting and
                // stopping.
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
                // Granted opens the app settings, and refusal only logs an analytics event.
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
                // Skipped once the fragment is detached, so its binding is never touched after
                // removal.
                if (setLanguageFragment.isAdded()) {
                    if (p0) {
                        Log.d(setLanguageFragment.logTag, "showNativeOrBannerAd: isBannerAdFailed " + p0);
                        // Swaps slots. The native container becomes VISIBLE (0) and the banner
                        // card GONE (8) before the native ad is requested.
                        setLanguageFragment.getBinding().nativeAdLayout.adContainer.setVisibility(0);
                        ((MaterialCardView) setLanguageFragment.getBinding().bannerAdLayout.adCard).setVisibility(8);
                        setLanguageFragment.loadNativeAd();
                    }
                }
                break;
            }
            case 19: {
                if (p0) {
                    SettingsFragment settingsFragment = (SettingsFragment) obj;
                    // Set before requesting so the fragment can recognise the overlay result on
                    // return. A refusal clears it and unchecks the switch.
                    settingsFragment.waitingForOverlayPermission = true;
                    settingsFragment.requestOverlayPermission();
                } else {
                    SettingsFragment settingsFragment2 = (SettingsFragment) obj;
                    settingsFragment2.waitingForOverlayPermission = false;
                    settingsFragment2.getBinding().overlaySwitch.setChecked(false);
                }
                break;
            }
            case 20: {
                if (p0) {
                    SplashFragment splashFragment = (SplashFragment) obj;
                    androidx.fragment.app.N_2 activity = splashFragment.getActivity();
                    // Without an attached activity, no ad load is started.
                    if (activity != null) {
                        p7.a_2.C(d1.f_2.a(i8.K_2.b), null, 0, new NativeAdLoadCoroutine(splashFragment, activity, null), 3);
                    }
                }
                break;
            }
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
     * Nothing happens until both adapters exist. An empty list falls back to
     * ClockCatalog.backgroundUrlItems for both adapters.
     */
    public final void onWallpapersSubmitted(List list) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 12: {
                SleepModeWallpaperFragment sleepModeWallpaperFragment = (SleepModeWallpaperFragment) obj;
                if (sleepModeWallpaperFragment.wallpapersAdapter != null && sleepModeWallpaperFragment.trendingAdapter != null) {
                    n7.s_2.j(list, "it");
                    if (!((Collection) list).isEmpty()) {
                        Log.d("WallpaperList", "submitWallpaperList: " + list);
                        // Set only for a non-empty list, so a fallback to the catalog leaves it
                        // unchanged.
                        sleepModeWallpaperFragment.initialized = true;
                        androidx.recyclerview.widget.M_2 m_2 = sleepModeWallpaperFragment.wallpapersAdapter;
                        if (m_2 != null) {
                            m_2.c(com.bumptech.glide.d_2.l0(list));
                            androidx.recyclerview.widget.M_2 m_22 = sleepModeWallpaperFragment.trendingAdapter;
                            if (m_22 != null) {
                                // The trending adapter receives the same list passed through X0
                                // with a count of 3.
                                m_22.c(M7.o_2.X0((Iterable) com.bumptech.glide.d_2.l0(list), 3));
                            } else {
                                n7.s_2.a0("trendingAdapter");
                                throw null;
                            }
                        } else {
                            n7.s_2.a0("wallpapersAdapter");
                            throw null;
                        }
                    } else {
                        Log.d("WallpaperList", "submitWallpaperList2: " + list);
                        androidx.recyclerview.widget.M_2 m_23 = sleepModeWallpaperFragment.wallpapersAdapter;
                        if (m_23 != null) {
                            m_23.c(com.bumptech.glide.d_2.l0(ClockCatalog.backgroundUrlItems));
                            androidx.recyclerview.widget.M_2 m_24 = sleepModeWallpaperFragment.trendingAdapter;
                            if (m_24 != null) {
                                m_24.c(M7.o_2.X0((Iterable) com.bumptech.glide.d_2.l0(ClockCatalog.backgroundUrlItems), 3));
                            } else {
                                n7.s_2.a0("trendingAdapter");
                                throw null;
                            }
                        } else {
                            n7.s_2.a0("wallpapersAdapter");
                            throw null;
                        }
                    }
                }
                break;
            }
            default: {
                WallpaperFragment wallpaperFragment = (WallpaperFragment) obj;
                if (wallpaperFragment.wallpapersAdapter != null && wallpaperFragment.trendingAdapter != null) {
                    n7.s_2.j(list, "it");
                    if (!((Collection) list).isEmpty()) {
                        Log.d("WallpaperList", "submitWallpaperList: " + list);
                        // Same rule as kind 12: the flag is set only for real data, never for the
                        // catalog fallback.
                        wallpaperFragment.isLoaded = true;
                        androidx.recyclerview.widget.M_2 m_25 = wallpaperFragment.wallpapersAdapter;
                        if (m_25 != null) {
                            m_25.c(com.bumptech.glide.d_2.l0(list));
                            androidx.recyclerview.widget.M_2 m_26 = wallpaperFragment.trendingAdapter;
                            if (m_26 != null) {
                                m_26.c(M7.o_2.X0((Iterable) com.bumptech.glide.d_2.l0(list), 3));
                            } else {
                                n7.s_2.a0("trendingAdapter");
                                throw null;
                            }
                        } else {
                            n7.s_2.a0("wallpapersAdapter");
                            throw null;
                        }
                    } else {
                        Log.d("WallpaperList", "submitWallpaperList2: " + list);
                        androidx.recyclerview.widget.M_2 m_27 = wallpaperFragment.wallpapersAdapter;
                        if (m_27 != null) {
                            m_27.c(com.bumptech.glide.d_2.l0(ClockCatalog.backgroundUrlItems));
                            androidx.recyclerview.widget.M_2 m_28 = wallpaperFragment.trendingAdapter;
                            if (m_28 != null) {
                                m_28.c(M7.o_2.X0((Iterable) com.bumptech.glide.d_2.l0(ClockCatalog.backgroundUrlItems), 3));
                            } else {
                                n7.s_2.a0("trendingAdapter");
                                throw null;
                            }
                        } else {
                            n7.s_2.a0("wallpapersAdapter");
                            throw null;
                        }
                    }
                }
                break;
            }
        }
    }
}
