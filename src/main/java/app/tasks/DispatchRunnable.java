/*
 * Runs one small, fixed action chosen by an integer id against a single target object, so one
 * Runnable class can be posted for many callbacks. The constructor stores the target and id, and
 * run() switches on the id, casts the target to the type that case expects and acts on it. The
 * cases cover UI updates, a settings snapshot save, a preference write, media-session polling, a
 * messaging timeout and hand-offs to static helpers. Any id without its own case goes to
 * ScheduledAction. The pairing of id and target type is kept only by callers; a mismatch ends in a
 * ClassCastException when run() executes.
 */
package app.tasks;

import inputviews.ToggleableView;

import inputviews.DropdownView;


import app.ui.binding.SleepModeOnboardingBinding;


import android.app.Activity;
import android.content.SharedPreferences;
import android.media.session.MediaController;
import android.media.session.PlaybackState;
import android.util.Log;
import android.view.RoundedCorner;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;


import app.ui.callbacks.SwitchLambda;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.talnoren.customizableclocks.alarms.ui.missions.MissionMemoryFragment;
import com.talnoren.customizableclocks.alarms.ui.missions.MissionQrCodeFragment;
import com.talnoren.customizableclocks.alarms.ui.onboarding.sleepmode.SleepModeOnboardingFragment2;
import com.talnoren.customizableclocks.alwaysonservice.AlwaysOnDisplayActivity;
import com.talnoren.customizableclocks.clockwallpaperservice.ClockNotificationListenerService;
import com.talnoren.customizableclocks.edgelightening.cutomviews.particles.SnowfallView;
import com.talnoren.customizableclocks.edgelightening.cutomviews.rippleviews.BorderRippleView;
import com.talnoren.customizableclocks.edgelightening.cutomviews.rippleviews.CornerOutRippleView;
import com.talnoren.customizableclocks.edgelightening.cutomviews.rippleviews.FireDanceRippleView;
import com.vungle.ads.F_2;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayDeque;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;


import app.util2.MediaSessionHelper;
import utils.AppUtils;
import app.util2.AppUtilsKt;


public final class DispatchRunnable implements Runnable {
    /**
     * Picks the case in run(). 0, 1, 4, 16 and any value above 25 fall through to the default
     * case.
     */
    public  final  int taskId;
    /**
     * Must be an instance of the type the chosen case casts to.
     */
    public final Object target;

    public DispatchRunnable(Object target, int taskId) {
        this.taskId = taskId;
        this.target = target;
    }


    @Override
    public final void run() {
        // Declared once for all cases. isPlaying and bottomRightRadius are defaults that only case
        // 22 and cases 18 to 20 overwrite, and map stays null unless case 5 takes a snapshot.
        boolean isPlaying = true;
        Map map = null;
        float bottomRightRadius = 0.0f;
        switch (taskId) {
            case 2:
                ((ToggleableView) target).setIconState(true);
                return;
            case 3:
                DropdownView dropdownView = (DropdownView) target;
                // Reads the dropdown's current popup visibility once, so the icon and the
                // popupShowing flag are set from the same value.
                boolean isPopupShowing = dropdownView.autoCompleteTextView.isPopupShowing();
                dropdownView.setIconState(isPopupShowing);
                dropdownView.popupShowing = isPopupShowing;
                return;
            case 5:
                com.bumptech.glide.k_2 glideRequestTracker = (com.bumptech.glide.k_2) target;
                ((AtomicReference) glideRequestTracker.d).set(null);
                synchronized (glideRequestTracker) {
                    // The mark on c means a snapshot is pending. The map is copied while holding
                    // the snapshot's monitor, then the mark is cleared with the same reference, so
                    // a second run finds nothing marked and persists nothing.
                    if (((AtomicMarkableReference) glideRequestTracker.c).isMarked()) {
                        config.ConfigSnapshot ConfigSnapshot = (config.ConfigSnapshot) ((AtomicMarkableReference) glideRequestTracker.c).getReference();
                        synchronized (ConfigSnapshot) {
                            map = Collections.unmodifiableMap(new HashMap(ConfigSnapshot.entries));
                        }
                        AtomicMarkableReference atomicMarkableReference = (AtomicMarkableReference) glideRequestTracker.c;
                        atomicMarkableReference.set((config.ConfigSnapshot) atomicMarkableReference.getReference(), false);
                    }
                }
                // Persisting happens after the tracker's monitor is released, so the store write
                // does not hold that lock. The map is an unmodifiable copy, so later changes to
                // the snapshot's entries do not alter what is written.
                if (map != null) {
                    registry.BackgroundPickerBinding ConfigStoreRegistry = (registry.BackgroundPickerBinding) glideRequestTracker.e;
                    ((config.ConfigStore) ConfigStoreRegistry.store).persist((String) ConfigStoreRegistry.storeKey, map, glideRequestTracker.b);
                    return;
                }
                return;
            case 6:
                playback.PlaybackController PlaybackController = (playback.PlaybackController) target;
                Object lock = playback.PlaybackController.lock;
                // Asks the controller to refresh with false as its argument.
                PlaybackController.refresh(false);
                return;
            case 7:
                support.PrefsWriter PrefsWriter = (support.PrefsWriter) target;
                // The queue's monitor is held for the whole iteration and commit, so the written
                // string reflects one consistent queue state.
                synchronized (PrefsWriter.queue) {
                    SharedPreferences.Editor edit = ((SharedPreferences) PrefsWriter.preferences).edit();
                    String prefKey = PrefsWriter.key;
                    StringBuilder sb = new StringBuilder();
                    Iterator it = ((ArrayDeque) PrefsWriter.queue).iterator();
                    while (it.hasNext()) {
                        String entry = (String) it.next();
                        // Every entry is followed by the separator, including the last. For
                        // example, the queue ["a", "b"] with separator "," is stored as "a,b,".
                        sb.append(entry);
                        sb.append(PrefsWriter.separator);
                    }
                    // commit() writes synchronously on this thread and overwrites the earlier
                    // value under the same key.
                    edit.putString(prefKey, sb.toString()).commit();
                }
                return;
            case 8:
                messaging.MessageTask MessageTask = (messaging.MessageTask) target;
                Log.w("FirebaseMessaging", "Service took too long to process intent: " + MessageTask.intent.getAction() + " finishing.");
                // trySetResult completes the task with null if nothing completed it first; if it
                // is already complete, the call has no effect and does not throw.
                MessageTask.taskCompletionSource.trySetResult(null);
                return;
            case 9:
                MissionMemoryFragment missionMemoryFragment = (MissionMemoryFragment) target;
                int value = MissionMemoryFragment.defaultValue;
                AppUtilsKt.checkParameterNotNull(missionMemoryFragment, "this$0");
                // Has the memory mission fragment choose its target tiles.
                missionMemoryFragment.pickTargetTiles();
                return;
            case 10:
                MissionQrCodeFragment missionQrCodeFragment = (MissionQrCodeFragment) target;
                int value2 = MissionQrCodeFragment.DEFAULT_VALUE;
                AppUtilsKt.checkParameterNotNull(missionQrCodeFragment, "this$0");
                // getActivity() is null when the fragment is not attached, in which case nothing
                // is finished.
                Activity activity = missionQrCodeFragment.getActivity();
                if (activity != null) {
                    // finishAffinity closes this activity together with the activities below it in
                    // the same task that share its affinity.
                    activity.finishAffinity();
                    return;
                }
                return;
            case 11:
                SleepModeOnboardingFragment2 sleepModeOnboardingFragment2 = (SleepModeOnboardingFragment2) target;
                int value3 = SleepModeOnboardingFragment2.INITIAL_VALUE;
                AppUtilsKt.checkParameterNotNull(sleepModeOnboardingFragment2, "this$0");
                SleepModeOnboardingBinding sleepModeOnboardingBinding = sleepModeOnboardingFragment2.binding;
                // The binding is read and null-checked twice. Both reads refer to the same field,
                // so the scroll target is the bottom edge of the scroll view's first child.
                AppUtilsKt.requireNonNull(sleepModeOnboardingBinding);
                SleepModeOnboardingBinding sleepModeOnboardingBinding2 = sleepModeOnboardingFragment2.binding;
                AppUtilsKt.requireNonNull(sleepModeOnboardingBinding2);
                int bottom = sleepModeOnboardingBinding2.scrollView.getChildAt(0).getBottom();
                // Scrolling to that child's bottom brings the end of the content into view with
                // animation.
                sleepModeOnboardingBinding.scrollView.smoothScrollTo(0, bottom);
                return;
            case 12:
                AlwaysOnDisplayActivity alwaysOnDisplayActivity = (AlwaysOnDisplayActivity) target;
                int activityDefault = AlwaysOnDisplayActivity.DEFAULT_VALUE;
                AppUtilsKt.checkParameterNotNull(alwaysOnDisplayActivity, "this$0");
                Window window = alwaysOnDisplayActivity.getWindow();
                WindowManager.LayoutParams attributes = alwaysOnDisplayActivity.getWindow().getAttributes();
                // Screen brightness 0.0f is the darkest override for this window. Editing the
                // attributes alone has no effect until setAttributes applies them.
                attributes.screenBrightness = 0.0f;
                window.setAttributes(attributes);
                return;
            case 13:
                ClockNotificationListenerService clockNotificationListenerService = (ClockNotificationListenerService) target;
                int value4 = ClockNotificationListenerService.DEFAULT_STATE;
                AppUtilsKt.checkParameterNotNull(clockNotificationListenerService, "this$0");
                // Has the listener service fetch its currently active notifications.
                clockNotificationListenerService.fetchActiveNotifications();
                return;
            case 14:
                clock.wallpaper.engine.GartaVoEngine GartaVoEngine = (clock.wallpaper.engine.GartaVoEngine) target;
                int value5 = clock.wallpaper.engine.GartaVoEngine.defaultZero;
                AppUtilsKt.checkParameterNotNull(GartaVoEngine, "this$0");
                // The clock task with argument 0 is passed to AppUtils.withTryCatch together with
                // null and 3.
                AppUtils.withTryCatch(null, new clock.wallpaper.engine.ClockTask(GartaVoEngine, 0), 3);
                return;
            case 15:
                clock.wallpaper.engine.GartaVoEngine2 GartaVoEngine2 = (clock.wallpaper.engine.GartaVoEngine2) target;
                int value6 = clock.wallpaper.engine.GartaVoEngine2.DEFAULT_VALUE;
                AppUtilsKt.checkParameterNotNull(GartaVoEngine2, "this$0");
                // Same pattern as case 14, for the second engine, with a SwitchLambda whose
                // selector is 11.
                AppUtils.withTryCatch(null, new SwitchLambda(GartaVoEngine2, 11), 3);
                return;
            case 17:
                SnowfallView snowfallView = (SnowfallView) target;
                int snowfallFlags = SnowfallView.DEFAULT_FLAGS;
                AppUtilsKt.checkParameterNotNull(snowfallView, "this$0");
                // Has the snowfall view update its flakes.
                snowfallView.updateFlakes();
                return;
            case 18:
                BorderRippleView borderRippleView = (BorderRippleView) target;
                int borderMode = BorderRippleView.DEFAULT_MODE;
                AppUtilsKt.checkParameterNotNull(borderRippleView, "this$0");
                WindowInsets rootWindowInsets = borderRippleView.getRootWindowInsets();
                RoundedCorner topLeft;
                RoundedCorner topRight;
                RoundedCorner bottomLeft;
                RoundedCorner bottomRight;
                // Each corner radius falls back to 0.0f when the view has no root insets, for
                // example before it is attached, or when the display reports no rounded corner
                // there. The top corners come straight from WindowInsets, while the bottom ones
                // come through PlatformCompat.
                borderRippleView.topLeftArcSize = (rootWindowInsets == null || (topLeft = rootWindowInsets.getRoundedCorner(RoundedCorner.POSITION_TOP_LEFT)) == null) ? 0.0f : topLeft.getRadius();
                borderRippleView.topRightArcSize = (rootWindowInsets == null || (topRight = rootWindowInsets.getRoundedCorner(RoundedCorner.POSITION_TOP_RIGHT)) == null) ? 0.0f : topRight.getRadius();
                borderRippleView.bottomLeftArcSize = (rootWindowInsets == null || (bottomLeft = app.graphics.PlatformCompat.getBottomLeftCorner(rootWindowInsets)) == null) ? 0.0f : bottomLeft.getRadius();
                // bottomRightRadius keeps its initial 0.0f unless the insets report a bottom-right
                // corner. Only one of cases 18 to 20 runs per call, so it cannot carry over a
                // value from another case.
                if (rootWindowInsets != null && (bottomRight = app.graphics.PlatformCompat.getBottomRightCorner(rootWindowInsets)) != null) {
                    bottomRightRadius = bottomRight.getRadius();
                }
                borderRippleView.bottomRightArcSize = bottomRightRadius;
                // invalidate() schedules a redraw so the new arc sizes are drawn.
                borderRippleView.invalidate();
                return;
            case 19:
                CornerOutRippleView cornerOutRippleView = (CornerOutRippleView) target;
                int cornerOutFlag = CornerOutRippleView.DEFAULT_FLAG;
                AppUtilsKt.checkParameterNotNull(cornerOutRippleView, "this$0");
                WindowInsets rootWindowInsets2 = cornerOutRippleView.getRootWindowInsets();
                RoundedCorner topLeft2;
                RoundedCorner topRight2;
                RoundedCorner bottomLeft2;
                RoundedCorner bottomRight2;
                // Same corner lookup and 0.0f fallback as case 18, stored as the corner-out view's
                // radii.
                cornerOutRippleView.topLeftRadius = (rootWindowInsets2 == null || (topLeft2 = rootWindowInsets2.getRoundedCorner(RoundedCorner.POSITION_TOP_LEFT)) == null) ? 0.0f : topLeft2.getRadius();
                cornerOutRippleView.topRightRadius = (rootWindowInsets2 == null || (topRight2 = rootWindowInsets2.getRoundedCorner(RoundedCorner.POSITION_TOP_RIGHT)) == null) ? 0.0f : topRight2.getRadius();
                cornerOutRippleView.bottomLeftRadius = (rootWindowInsets2 == null || (bottomLeft2 = app.graphics.PlatformCompat.getBottomLeftCorner(rootWindowInsets2)) == null) ? 0.0f : bottomLeft2.getRadius();
                if (rootWindowInsets2 != null && (bottomRight2 = app.graphics.PlatformCompat.getBottomRightCorner(rootWindowInsets2)) != null) {
                    bottomRightRadius = bottomRight2.getRadius();
                }
                cornerOutRippleView.bottomRightRadius = bottomRightRadius;
                // Redraw with the updated radii.
                cornerOutRippleView.invalidate();
                return;
            case 20:
                FireDanceRippleView fireDanceRippleView = (FireDanceRippleView) target;
                int fireDanceFlags = FireDanceRippleView.DEFAULT_FLAGS;
                AppUtilsKt.checkParameterNotNull(fireDanceRippleView, "this$0");
                WindowInsets rootWindowInsets3 = fireDanceRippleView.getRootWindowInsets();
                RoundedCorner topLeft3;
                RoundedCorner topRight3;
                RoundedCorner bottomLeft3;
                RoundedCorner bottomRight3;
                // Same corner lookup and 0.0f fallback again, stored as the fire-dance view's arc
                // lengths.
                fireDanceRippleView.topLeftArcLength = (rootWindowInsets3 == null || (topLeft3 = rootWindowInsets3.getRoundedCorner(RoundedCorner.POSITION_TOP_LEFT)) == null) ? 0.0f : topLeft3.getRadius();
                fireDanceRippleView.topRightArcLength = (rootWindowInsets3 == null || (topRight3 = rootWindowInsets3.getRoundedCorner(RoundedCorner.POSITION_TOP_RIGHT)) == null) ? 0.0f : topRight3.getRadius();
                fireDanceRippleView.bottomLeftArcLength = (rootWindowInsets3 == null || (bottomLeft3 = app.graphics.PlatformCompat.getBottomLeftCorner(rootWindowInsets3)) == null) ? 0.0f : bottomLeft3.getRadius();
                if (rootWindowInsets3 != null && (bottomRight3 = app.graphics.PlatformCompat.getBottomRightCorner(rootWindowInsets3)) != null) {
                    bottomRightRadius = bottomRight3.getRadius();
                }
                fireDanceRippleView.bottomRightArcLength = bottomRightRadius;
                // Redraw with the updated arc lengths.
                fireDanceRippleView.invalidate();
                return;
            case 21:
                BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) target;
                AppUtilsKt.checkParameterNotNull(bottomSheetDialog, "$this_expandToFullHeight");
                // A sheet that cannot be found leaves the dialog unchanged.
                View findViewById = bottomSheetDialog.findViewById(2131362502);
                if (findViewById != null) {
                    BottomSheetBehavior behavior = BottomSheetBehavior.from(findViewById);
                    AppUtilsKt.checkNotNullAppend(behavior, "from(sheet)");
                    // State 3 is BottomSheetBehavior's expanded state. Setting the peek height to
                    // the sheet's measured height makes the collapsed position match the full
                    // sheet too.
                    behavior.setState(3);
                    behavior.setPeekHeight(findViewById.getHeight());
                    return;
                }
                return;
            case 22:
                MediaController mediaController = (MediaController) target;
                boolean wasActive = MediaSessionHelper.isActive;
                PlaybackState playbackState = mediaController.getPlaybackState();
                // Playback state 3 is PlaybackState.STATE_PLAYING. A null state counts as not
                // playing, so both isActive and isPolling end up true only while the controller
                // reports playing.
                MediaSessionHelper.isActive = playbackState != null && playbackState.getState() == 3;
                if (playbackState == null || playbackState.getState() != 3) {
                    isPlaying = false;
                }
                MediaSessionHelper.isPolling = isPlaying;
                if (playbackState != null) {
                    playbackState.getPosition();
                }
                // Logs the active flag just computed, not the value held before this run.
                Log.d("MediaUtils", "getActiveMediaSessions: " + MediaSessionHelper.isActive);
                return;
            case 23:
                // Passes the target to the static helper on its own class.
                F_2.b((F_2) target);
                return;
            case 24:
                // Passes the target to the static helper on its own class.
                com.vungle.ads.internal.load.h_2.a((com.vungle.ads.internal.load.h_2) target);
                return;
            case 25:
                // Passes the init helper to its static execute method.
                adinit.VungleInitHelper.execute((adinit.VungleInitHelper) target);
                return;
            default:
                // Any unlisted id lands here, so the target must then be a ScheduledAction.
                actions.ScheduledAction.execute((actions.ScheduledAction) target);
                return;
        }
    }
}
