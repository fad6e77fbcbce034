/*
 * Routes two-argument callbacks from several screens into one class. invoke switches on caseId and
 * either handles the case inline or forwards it to onSoundSelected, onFragmentResult or
 * onWallpaperSelected, which switch on caseId again. Cases 0 and 2 preview a chosen alarm sound, 1
 * stores a wake-up check interval, and 3, 10 and 11 start wallpaper favourite coroutines. Cases 4
 * to 8 react to a result returning from the premium screen, 9 handles a home menu selection behind
 * an interstitial, and any other id checks a flow emission context. Each case casts target to the
 * fragment or collector type it expects, so the caseId and target given to the constructor must
 * match.
 */
package app.alarms.onboarding;

import coroutine.CoroutineLauncher;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import androidx.viewbinding.ViewBindings;
import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelLazy;

import app.ads.InterstitialAdManager;
import app.alarms.AlarmViewModel;
import androidx.core.content.ContextCompat;
import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobSupport;
import kotlin.coroutines.CoroutineContext;
import kotlin.Unit;
import kotlinx.coroutines.internal.ScopeCoroutine;
import app.clock.customization.ClockCustomizationAction;
import app.clock.customization.ClockOptionHandler;
import app.clock.customization.EdgeClockSetupAction;
import app.clock.customization.EmojiCustomizationAction;
import app.clock.customization.TextClockResetCoroutine;
import kotlinx.coroutines.flow.internal.SafeCollector;
import app.ui.tasks.HomeFragmentPermissionCallbacks;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import app.callbacks.IntervalCallback;
import app.work.CoroutineScopes;
import app.sleepmode.tasks.SleepModeWallpaperFavoriteCoroutine;
import alarm.util.AlarmUtils;
import app.util2.AppUtils;
import app.util2.AppUtilsKt;
import app.clock2.AlarmEditorViewModel;
import app.wallpaper.ui.CategoryFavoriteBundleBuilder;
import app.wallpaper.ui.FavoriteBundleBuilder;

import com.talnoren.customizableclocks.R;
import com.talnoren.customizableclocks.alarms.ui.onboarding.sleepmode.OnboardingSoundFragment;
import com.talnoren.customizableclocks.alarms.ui.simplealarm.fragments.SetAlarmFragment;
import com.talnoren.customizableclocks.alarms.ui.simplealarm.fragments.SoundFragment;
import com.talnoren.customizableclocks.alarms.ui.sleepmode.SleepModeWallpaperFragment;
import com.talnoren.customizableclocks.ui.fragments.clocks.AnalogCustomizationFragment;
import com.talnoren.customizableclocks.ui.fragments.clocks.DigitalClockCustomizationFragment;
import com.talnoren.customizableclocks.ui.fragments.clocks.EdgeClockCustomizationFragment;
import com.talnoren.customizableclocks.ui.fragments.clocks.EmojiClockCustomizationFragment;
import com.talnoren.customizableclocks.ui.fragments.clocks.TextClockCustomizationFragment;
import com.talnoren.customizableclocks.ui.fragments.others.HomeFragment;
import com.talnoren.customizableclocks.ui.fragments.wallpapers.CategoriesWallpaper;
import com.talnoren.customizableclocks.ui.fragments.wallpapers.WallpaperFragment;

// One class for several two-argument callbacks; caseId selects which callback runs on which target.
public final class FragmentCallbackLambda extends Lambda implements Function2, IntervalCallback {
    /**
     * Selects the behaviour. The helper methods send ids they do not list to their default branch,
     * so case 2 reaches the SoundFragment branch, case 8 the text clock branch and case 11 the
     * WallpaperFragment branch.
     */
    public final int caseId;
    /**
     * The receiver that each case casts; its type depends on caseId.
     */
    public final Object target;

    public FragmentCallbackLambda(Object target, int caseId) {
        super(2);
        this.caseId = caseId;
        this.target = target;
    }

    /**
     * Plays a preview of the sound at list position index and records the choice; sound is the
     * display name.
     */
    public final void onSoundSelected(int index, String sound) {
        int id = this.caseId;
        Object receiver = this.target;
        switch (id) {
            case 0: {
                AppUtilsKt.checkParameterNotNull(sound, "selectedSound");
                OnboardingSoundFragment onboardingSoundFragment = (OnboardingSoundFragment) receiver;
                Log.d(onboardingSoundFragment.logTag, "settingRv: selectedSound ".concat(sound));
                FragmentActivity activity = onboardingSoundFragment.getActivity();
                // When the fragment is detached, nothing is played or stored beyond the first log
                // line.
                if (activity != null) {
                    AppUtilsKt.releasePlayer();
                    AppUtilsKt.initMediaPlayer();
                    // index picks an entry of soundItems, and its numeric value is resolved to a
                    // URI using the activity. String.valueOf turns a null URI into the text "null"
                    // rather than throwing.
                    String soundUri = String.valueOf(AlarmUtils.getAlarmSoundUri(((Number) onboardingSoundFragment.soundItems.get(index)).intValue(), activity));
                    StringBuilder sb = new StringBuilder("updateSelection: ");
                    sb.append(soundUri);
                    String tag = onboardingSoundFragment.logTag;
                    Log.d(tag, sb.toString());
                    // The onboarding screen only keeps the choice on the fragment.
                    // OnboardingSoundClickListener copies these two fields into AlarmViewModel
                    // when its confirm case runs.
                    onboardingSoundFragment.selectedSoundName = soundUri;
                    onboardingSoundFragment.selectedSoundTag = sound;
                    AppUtilsKt.playRingtone(activity, soundUri, 40);
                    return;
                }
                return;
            }
            // Serves case 2 and expects a SoundFragment that holds a soundIds list.
            default: {
                AppUtilsKt.checkParameterNotNull(sound, "selectedSound");
                SoundFragment soundFragment = (SoundFragment) receiver;
                Log.d(soundFragment.tag, "settingRv: selectedSound ".concat(sound));
                FragmentActivity activity = soundFragment.getActivity();
                if (activity != null) {
                    AppUtilsKt.releasePlayer();
                    AppUtilsKt.initMediaPlayer();
                    String soundUri = String.valueOf(AlarmUtils.getAlarmSoundUri(((Number) soundFragment.soundIds.get(index)).intValue(), activity));
                    StringBuilder sb = new StringBuilder("updateSelection: ");
                    sb.append(soundUri);
                    String tag = soundFragment.tag;
                    Log.d(tag, sb.toString());
                    // Unlike the onboarding branch, this one writes the path and name straight
                    // into the shared AlarmViewModel on every selection.
                    ViewModelLazy lazy = soundFragment.viewModel$delegate;
                    ((AlarmViewModel) lazy.getValue()).setSelectedSoundPath(soundUri);
                    ((AlarmViewModel) lazy.getValue()).setSelectedSoundName(sound);
                    AppUtilsKt.playRingtone(activity, soundUri, 40);
                    return;
                }
                return;
            }
        }
    }

    /**
     * Handles a fragment result; requestKey is only checked for null. Every case acts only when
     * the bundle's resultKey string equals comingBackFromPremium, and a missing or different value
     * does nothing.
     */
    public final void onFragmentResult(Bundle bundle, String requestKey) {
        int id = this.caseId;
        Object receiver = this.target;
        switch (id) {
            case 4: {
                AppUtilsKt.checkParameterNotNull(requestKey, "<anonymous parameter 0>");
                AppUtilsKt.checkParameterNotNull(bundle, "bundle");
                String result = bundle.getString("resultKey");
                AnalogCustomizationFragment analogCustomizationFragment = (AnalogCustomizationFragment) receiver;
                Log.d(analogCustomizationFragment.logTag, "clickListeners: result listener " + result);
                if (AppUtilsKt.areEqual(result, "comingBackFromPremium")) {
                    // The customisation action is handed to AppUtils.withTryCatch rather than run
                    // directly; cases 5 to 7 follow the same pattern, each with its own fragment
                    // type.
                    AppUtils.withTryCatch(null, new ClockOptionHandler(analogCustomizationFragment, 27), 3);
                    return;
                }
                return;
            }
            case 5:
                AppUtilsKt.checkParameterNotNull(requestKey, "<anonymous parameter 0>");
                AppUtilsKt.checkParameterNotNull(bundle, "bundle");
                if (AppUtilsKt.areEqual(bundle.getString("resultKey"), "comingBackFromPremium")) {
                    AppUtils.withTryCatch(null, new ClockCustomizationAction((DigitalClockCustomizationFragment) receiver, 13), 3);
                    return;
                }
                return;
            case 6:
                AppUtilsKt.checkParameterNotNull(requestKey, "<anonymous parameter 0>");
                AppUtilsKt.checkParameterNotNull(bundle, "bundle");
                if (AppUtilsKt.areEqual(bundle.getString("resultKey"), "comingBackFromPremium")) {
                    AppUtils.withTryCatch(null, new EdgeClockSetupAction((EdgeClockCustomizationFragment) receiver, 0), 3);
                    return;
                }
                return;
            case 7:
                AppUtilsKt.checkParameterNotNull(requestKey, "<anonymous parameter 0>");
                AppUtilsKt.checkParameterNotNull(bundle, "bundle");
                if (AppUtilsKt.areEqual(bundle.getString("resultKey"), "comingBackFromPremium")) {
                    AppUtils.withTryCatch(null, new EmojiCustomizationAction((EmojiClockCustomizationFragment) receiver, 1), 3);
                    return;
                }
                return;
            // Serves case 8 and does the work inline rather than through an action object.
            default: {
                AppUtilsKt.checkParameterNotNull(requestKey, "<anonymous parameter 0>");
                AppUtilsKt.checkParameterNotNull(bundle, "bundle");
                if (AppUtilsKt.areEqual(bundle.getString("resultKey"), "comingBackFromPremium")) {
                    TextClockCustomizationFragment textClockCustomizationFragment = (TextClockCustomizationFragment) receiver;
                    // Sets the sheet state string, recolours the container if the fragment is
                    // still attached, then starts TextClockResetCoroutine in the fragment's
                    // lifecycle scope.
                    textClockCustomizationFragment.sheetState = "STATE_EXPANDED";
                    FragmentActivity activity = textClockCustomizationFragment.getActivity();
                    if (activity != null) {
                        // ContextCompat resolves the colour resource against the activity, which
                        // is why this step needs the fragment attached.
                        textClockCustomizationFragment.getBinding().container.setBackgroundColor(ContextCompat.getColor(activity, 2131099718));
                    }
                    CoroutineLauncher.launch(CoroutineScopes.lifecycleScope(textClockCustomizationFragment), null, 0, new TextClockResetCoroutine(textClockCustomizationFragment, null), 3);
                    return;
                }
                return;
            }
        }
    }

    /**
     * Starts a coroutine in the target fragment's lifecycle scope that works with the chosen
     * wallpaper's path and id; nothing is awaited here.
     */
    public final void onWallpaperSelected(String wallpaperPath, String wallpaperId) {
        int id = this.caseId;
        Object receiver = this.target;
        switch (id) {
            case 3: {
                AppUtilsKt.checkParameterNotNull(wallpaperPath, "wallpaperPath");
                AppUtilsKt.checkParameterNotNull(wallpaperId, "wallpaperId");
                SleepModeWallpaperFragment sleepModeWallpaperFragment = (SleepModeWallpaperFragment) receiver;
                // Case 3 launches through BuildersKt with an empty context and default start,
                // while case 10 and the default branch go through CoroutineLauncher.
                BuildersKt.launch(CoroutineScopes.lifecycleScope(sleepModeWallpaperFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SleepModeWallpaperFavoriteCoroutine(wallpaperPath, sleepModeWallpaperFragment, wallpaperId));
                return;
            }
            case 10: {
                AppUtilsKt.checkParameterNotNull(wallpaperPath, "wallpaperPath");
                AppUtilsKt.checkParameterNotNull(wallpaperId, "wallpaperId");
                CategoriesWallpaper categoriesWallpaper = (CategoriesWallpaper) receiver;
                CoroutineLauncher.launch(CoroutineScopes.lifecycleScope(categoriesWallpaper), null, 0, new CategoryFavoriteBundleBuilder(wallpaperPath, categoriesWallpaper, wallpaperId, null), 3);
                return;
            }
            // Serves case 11 and expects a WallpaperFragment.
            default: {
                AppUtilsKt.checkParameterNotNull(wallpaperPath, "wallpaperPath");
                AppUtilsKt.checkParameterNotNull(wallpaperId, "wallpaperId");
                WallpaperFragment wallpaperFragment = (WallpaperFragment) receiver;
                CoroutineLauncher.launch(CoroutineScopes.lifecycleScope(wallpaperFragment), null, 0, new FavoriteBundleBuilder(wallpaperPath, wallpaperFragment, wallpaperId, null), 3);
                return;
            }
        }
    }

    /**
     * Unpacks the two arguments for the case, often in swapped order. It returns Unit in every
     * case except the default branch, which returns a count.
     */
    @Override // Function2
    public final Object invoke(Object first, Object second) {
        Unit unit = Unit.INSTANCE;
        int fallback = 0;
        int id = this.caseId;
        Object receiver = this.target;
        switch (id) {
            case 0:
                // Arguments arrive as (name, index), but onSoundSelected takes (index, name).
                onSoundSelected(((Number) second).intValue(), (String) first);
                return unit;
            case 1: {
                boolean wantsWakeUpCheck = (Boolean) first;
                Integer interval = (Integer) second;
                SetAlarmFragment setAlarmFragment = (SetAlarmFragment) receiver;
                Log.d(setAlarmFragment.TAG, "bottomSheets: wantsWakeUpCheck " + wantsWakeUpCheck + " interval " + interval);
                // A null interval is stored as 0 minutes; wantsWakeUpCheck is only logged.
                setAlarmFragment.getViewModel().setWakeUpCheckInMinutes(interval != null ? interval.intValue() : fallback);
                return unit;
            }
            case 2:
                onSoundSelected(((Number) second).intValue(), (String) first);
                return unit;
            case 3:
                onWallpaperSelected((String) first, (String) second);
                return unit;
            case 4:
                // first is the request key and second is the bundle, so the order is reversed for
                // onFragmentResult.
                onFragmentResult((Bundle) second, (String) first);
                return unit;
            case 5:
                onFragmentResult((Bundle) second, (String) first);
                return unit;
            case 6:
                onFragmentResult((Bundle) second, (String) first);
                return unit;
            case 7:
                onFragmentResult((Bundle) second, (String) first);
                return unit;
            case 8:
                onFragmentResult((Bundle) second, (String) first);
                return unit;
            case 9: {
                Object menuItem = first;
                int position = ((Number) second).intValue();
                AppUtilsKt.checkParameterNotNull(menuItem, "cbnMenuItem");
                HomeFragment homeFragment = (HomeFragment) receiver;
                // The counter-tab flag is cleared first, even if the fragment is detached and no
                // ad flow starts.
                AppUtils.openCounterTab = false;
                FragmentActivity activity = homeFragment.getActivity();
                if (activity != null) {
                    String interstitialId = homeFragment.getString(R.string.mm_interstitial);
                    AppUtilsKt.checkNotNullAppend(interstitialId, "getString(R.string.mm_interstitial)");
                    // The callbacks carry the selected position to whatever runs after the ad
                    // step.
                    HomeFragmentPermissionCallbacks homeFragmentPermissionCallbacks = new HomeFragmentPermissionCallbacks(homeFragment, position);
                    // The interstitial gate (auto refresh, network, an ad already up, the configured spacing, the first
                    // seconds of the session), the loading dialog and the show-or-load are InterstitialAdManager's
                    // showAndLoadInterstitial; navigation continues through the callbacks either way.
                    InterstitialAdManager.INSTANCE.showInterstitialWithConfigInterval(activity, interstitialId, true, "home_fragment", homeFragmentPermissionCallbacks);
                }
                return unit;
            }
            case 10:
                onWallpaperSelected((String) first, (String) second);
                return unit;
            case 11:
                onWallpaperSelected((String) first, (String) second);
                return unit;
            default: {
                // Checks that an emission comes from the collecting coroutine (or one of its scope children).
                int count = ((Number) first).intValue();
                CoroutineContext.Element element = (CoroutineContext.Element) second;
                CoroutineContext.Key key = element.getKey();
                CoroutineContext.Element collectElement = ((SafeCollector) receiver).collectContext.get(key);
                // For the Job key, the emission job is walked up through its ScopeCoroutine
                // parents until it equals the collecting job or reaches a job that is not a scope
                // coroutine.
                if (key == Job.Key) {
                    Job collectJob = (Job) collectElement;
                    Job emissionJob = (Job) element;
                    while (true) {
                        if (emissionJob != null) {
                            if (emissionJob == collectJob || !(emissionJob instanceof ScopeCoroutine)) {
                                break;
                            }
                            ChildHandle childHandle = ((JobSupport) emissionJob).getParentHandle$kotlinx_coroutines_core();
                            emissionJob = childHandle != null ? childHandle.getParent() : null;
                        } else {
                            emissionJob = null;
                            break;
                        }
                    }
                    // If both jobs are null, the count is returned unchanged. A null emission job
                    // set against a non-null collecting job, or any other ancestor, throws below.
                    if (emissionJob == collectJob) {
                        if (collectJob != null) {
                            count++;
                        }
                        return Integer.valueOf(count);
                    }
                    throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + emissionJob + ", expected child of " + collectJob + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString());
                } else if (element != collectElement) {
                    // The element is compared by identity with the collect context's element under
                    // the same key, and later additions to this marker stay negative.
                    return Integer.MIN_VALUE;
                } else {
                    return Integer.valueOf(count + 1);
                }
            }
        }
    }
}
