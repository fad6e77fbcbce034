/*
 * Routes callbacks from clock-customization and alarm screens to the fragment held in target,
 * using the integer mode to decide which fragment type that is. onTimeChanged pushes picked values
 * into an onboarding view model or redraws the next-ring text on the set-alarm screen. onItemClick
 * handles a tap on a background thumbnail. It branches on whether the entry is a drawable
 * resource, a local file under /data/user/0/, a URL or some other path, and loads that image into
 * the preview with Glide or a helper. Along the way it writes the shared static flags in
 * AppUtilsKt (isBackPressed, isWidgetUpdated, isWidgetEnabled, isPlayerPaused, lastError,
 * languageTag) and sometimes the saved wallpaper path in ClockSettings. Callers must pair each
 * mode with the matching fragment class, because every branch casts target without checking.
 */
package app.clock.customization;

import coroutine.CoroutineLauncher;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.funsol.iap.billing.model.ErrorType;
import com.talnoren.customizableclocks.alarms.ui.simplealarm.fragments.SetAlarmFragment;
import com.talnoren.customizableclocks.ui.fragments.clocks.AnalogCustomizationFragment;
import com.talnoren.customizableclocks.ui.fragments.clocks.DigitalClockCustomizationFragment;
import com.talnoren.customizableclocks.ui.fragments.clocks.EdgeClockCustomizationFragment;
import com.talnoren.customizableclocks.ui.fragments.clocks.EmojiClockCustomizationFragment;
import com.talnoren.customizableclocks.ui.fragments.clocks.NeonClockCustomizationFragment;
import com.talnoren.customizableclocks.ui.fragments.clocks.PictureClockSingleCustomizationFragment;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import app.adapters.OnErrorListener;
import app.adapters.OnItemClickListener;
import app.adapters.OnSelectionListener;
import app.alarm.AlarmSecondOnboardingFragment;
import app.alarm.AlarmTimeOnboardingFragment;
import app.base.OnTimeChangedListener;
import app.callbacks.OnClickCallback;
import app.navigation.FileLoadTask;
import app.settings.ClockSettings;
import app.strings.StringUtils;
import alarm.util.AlarmUtils;
import app.ui.binding.AnalogCustomizationBinding;
import app.ui.binding.ClockCustomizationBinding;
import app.ui.binding.ClockPreviewBinding;
import app.ui.binding.EmojiCustomizationBinding;
import app.ui.binding.NeonCustomizationBinding;
import app.ui.binding.PictureClockSingleBinding;
import app.ui.binding.SetAlarmBinding;
import app.ui.tasks.BaseFragment;
import app.util2.AppUtils;
import app.util2.AppUtilsKt;
import app.util2.ClockCatalog;
import app.views.OnStrokeListener;
import app.work.CoroutineScopes;

/**
 * One instance serves several listener interfaces, so the same (target, mode) pair can be handed
 * to different widgets. The mode numbering is read separately by each callback, so mode 1 means a
 * different fragment in onTimeChanged than in onItemClick.
 */
public final class ClickListenerAdapter implements OnTimeChangedListener, OnItemClickListener, OnErrorListener, OnClickCallback, OnStrokeListener, OnSelectionListener, app.base.ReceiverScope {
    /**
     * Selector for the cast applied to target. In onTimeChanged, 0 and 1 pick the two onboarding
     * fragments and anything else picks SetAlarmFragment. In onItemClick, 0 to 4 pick analog,
     * digital, edge, emoji and neon, and anything else picks the picture clock.
     */
    public final int mode;
    /**
     * Fragment that receives every callback; it is cast to a concrete type on each call, so a
     * mismatched mode throws ClassCastException.
     */
    public final BaseFragment target;

    /**
     * Stores both values as given; nothing checks that baseFragment's class matches mode until a
     * callback runs.
     */
    public ClickListenerAdapter(BaseFragment baseFragment, int i) {
        this.mode = i;
        this.target = baseFragment;
    }

    /**
     * Parameters are the two integers and the flag delivered by the time picker; the log text
     * labels them hour, minute and am.
     */
    @Override
    public void onTimeChanged(int i, int i2, boolean z) {
        int i3 = this.mode;
        BaseFragment baseFragment = this.target;
        // Selects the target's class from mode and then uses that class's own fields, so each case
        // must cast before touching anything.
        switch (i3) {
            case 0:
                // Mode 0 copies the three picker values straight into this onboarding fragment's
                // view model without any range check.
                AlarmTimeOnboardingFragment alarmTimeOnboardingFragment = (AlarmTimeOnboardingFragment) baseFragment;
                Log.d(alarmTimeOnboardingFragment.logTag, "onTimeChanged: hourOfDay " + i + " minute " + i2 + " am " + z);
                // The first integer goes to mutableSnoozeCount, the second to mutableMissionCount
                // and the flag to mutableRepeatEnabled, boxed for the setter.
                alarmTimeOnboardingFragment.getViewModel().mutableSnoozeCount.setValue(Integer.valueOf(i));
                alarmTimeOnboardingFragment.getViewModel().mutableMissionCount.setValue(Integer.valueOf(i2));
                alarmTimeOnboardingFragment.getViewModel().mutableRepeatEnabled.setValue(Boolean.valueOf(z));
                return;
            case 1:
                // Mode 1 does the same for the second onboarding fragment but writes to its retry,
                // progress and shake fields.
                AlarmSecondOnboardingFragment alarmSecondOnboardingFragment = (AlarmSecondOnboardingFragment) baseFragment;
                Log.d(alarmSecondOnboardingFragment.logTag, "onTimeChanged: hourOfDay " + i + " minute " + i2 + " am " + z);
                // Same order as mode 0: first integer, then second integer, then the flag.
                alarmSecondOnboardingFragment.getViewModel().mutableRetryCount.setValue(Integer.valueOf(i));
                alarmSecondOnboardingFragment.getViewModel().mutableProgress.setValue(Integer.valueOf(i2));
                alarmSecondOnboardingFragment.getViewModel().mutableRequireShake.setValue(Boolean.valueOf(z));
                return;
            default:
                // Any other mode recomputes and shows the next ring time from the picked values
                // and the fragment's weekday list.
                SetAlarmFragment setAlarmFragment = (SetAlarmFragment) baseFragment;
                Iterable<String> iterable = setAlarmFragment.allWeekDays;
                // allWeekDays is a Kotlin lateinit property; reading it before it is set throws
                // UninitializedPropertyAccessException here instead of an NPE later.
                if (iterable == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("allWeekDays");
                } else {
                    // Converts each day name to its numeric form via AlarmUtils.dayNameToInt. The
                    // capacity is the collection's size, or 10 when the iterable is not a
                    // Collection, so a list of three names gives capacity 3 and three integers in
                    // the same order.
                    ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                    for (String intDay : iterable) {
                        arrayList.add(Integer.valueOf(AlarmUtils.dayNameToInt(intDay)));
                    }
                    // Reads the same property a second time as a List, only for the log line; the
                    // null check repeats for that read.
                    List<String> list = setAlarmFragment.allWeekDays;
                    if (list == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("allWeekDays");
                    } else {
                        Log.d(setAlarmFragment.TAG, "onTimeChanged: selectedDaysCalendar " + arrayList + ", allWeekDays " + list);
                        SetAlarmBinding binding = setAlarmFragment.binding;
                        // Throws if the fragment's view binding is null, so this path needs the
                        // fragment's views to be present.
                        Intrinsics.checkNotNull(binding);
                        // Argument order differs from this method's parameters: the flag comes
                        // first, then the two integers, then the converted day numbers.
                        binding.alarmTimeText.setText(AlarmUtils.formatNextRingTime(z, i, i2, arrayList));
                        return;
                    }
                }
                // The Kotlin throw helper above always throws, so control does not get here; the
                // statement only ends this path for Java's flow rules.
                throw null;
        }
    }

    /**
     * Every mode behaves the same way, and a null errorType is rejected by Kotlin's parameter
     * check before anything else runs.
     */
    public void onError(ErrorType errorType) {
        int i = this.mode;
        if (i != 0) {
            // checkNotNullParameter throws when errorType is null, naming the parameter "error" in
            // the message.
            Intrinsics.checkNotNullParameter(errorType, "error");
            errorType.ordinal();
            return;
        }
        Intrinsics.checkNotNullParameter(errorType, "error");
        errorType.ordinal();
    }

    /**
     * The argument is an index into the target fragment's backgroundList; there is no bounds
     * check, so an index outside the list throws from get.
     */
    public void onItemClick(int i) {
        int i2 = this.mode;
        // Shared null fallback: when a drawable resource cannot be resolved, this null is what
        // gets passed on to the fragment's save method.
        Bitmap bitmap = null;
        BaseFragment baseFragment = this.target;
        // Each case follows one shape. It records the selection, then branches on resource id
        // versus path and updates the preview and shared flags. Cases that do not return early
        // finish by hiding checkIcon and recoloring the card stroke.
        switch (i2) {
            case 0:
                // Mode 0, the analog clock screen.
                AnalogCustomizationFragment analogCustomizationFragment = (AnalogCustomizationFragment) baseFragment;
                Log.d(analogCustomizationFragment.logTag, "onItemClick: Item clicked " + analogCustomizationFragment.backgroundList.get(i));
                // The clicked index is stored both through the adapter setter and in
                // selectedIndex, and customImageSelected is cleared so a list pick replaces any
                // custom image.
                analogCustomizationFragment.setAdapterClickPosition(i);
                analogCustomizationFragment.selectedIndex = i;
                AppUtilsKt.customImageSelected = false;
                // A resource id of 0 means the entry has no drawable, so the image must come from
                // its wallpaper_path string.
                if (analogCustomizationFragment.backgroundList.get(i).getWallpaper_drawable() == 0) {
                    // A path under /data/user/0/ is a file in on-device app storage; it is
                    // converted with toImageSource before Glide loads it. This branch does not
                    // return, so the URL test below still runs on the same path.
                    if (StringUtils.startsWith(analogCustomizationFragment.backgroundList.get(i).getWallpaper_path(), "/data/user/0/", false)) {
                        ((RequestBuilder) Glide.with(analogCustomizationFragment.getBinding().backgroundImage).load(AppUtilsKt.toImageSource(analogCustomizationFragment.backgroundList.get(i).getWallpaper_path()))
                                .placeholder(ClockCatalog.INSTANCE.createCrossFade())).into(analogCustomizationFragment.getBinding().backgroundImage);
                    }
                    ClockCatalog clockCatalog = ClockCatalog.INSTANCE;
                    // URL entries get the remote-image flag set: isWidgetUpdated false and
                    // isPlayerPaused true, with lastError reset to empty.
                    if (clockCatalog.isValidUrl(analogCustomizationFragment.backgroundList.get(i).getWallpaper_path())) {
                        ((RequestBuilder) Glide.with(analogCustomizationFragment.getBinding().backgroundImage).load(AppUtilsKt.toImageSource(analogCustomizationFragment.backgroundList.get(i).getWallpaper_path())).placeholder(clockCatalog.createCrossFade())).into(analogCustomizationFragment.getBinding().backgroundImage);
                        AppUtilsKt.isBackPressed = false;
                        AppUtilsKt.isWidgetUpdated = false;
                        AppUtilsKt.lastError = "";
                        AppUtilsKt.isWidgetEnabled = false;
                        AppUtilsKt.isPlayerPaused = true;
                        // Only the URL branch records the entry in the fragment's
                        // selectedBackground; other branches leave it as it was.
                        analogCustomizationFragment.selectedBackground = analogCustomizationFragment.backgroundList.get(i);
                    } else {
                        ((RequestBuilder) Glide.with(analogCustomizationFragment.getBinding().backgroundImage).load(analogCustomizationFragment.backgroundList.get(i).getWallpaper_path()).placeholder(clockCatalog.createCrossFade())).into(analogCustomizationFragment.getBinding().backgroundImage);
                        // Non-URL paths are loaded as raw strings, and the flags then depend on
                        // connectivity.
                        Context requireContext = analogCustomizationFragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                        // Both outcomes set isWidgetUpdated true and isPlayerPaused false; they
                        // differ only in whether the wallpaper path is saved.
                        if (AppUtils.isNetworkConnected(requireContext)) {
                            AppUtilsKt.isWidgetUpdated = true;
                            AppUtilsKt.isBackPressed = false;
                            AppUtilsKt.isWidgetEnabled = false;
                            AppUtilsKt.isPlayerPaused = false;
                        } else {
                            AppUtilsKt.isBackPressed = false;
                            AppUtilsKt.isWidgetUpdated = true;
                            // Without a network, the path is persisted through ClockSettings as
                            // the wallpaper.
                            ClockSettings.setWallpaperPath(analogCustomizationFragment.backgroundList.get(i).getWallpaper_path());
                            AppUtilsKt.isWidgetEnabled = false;
                            AppUtilsKt.isPlayerPaused = false;
                        }
                    }
                } else {
                    ((RequestBuilder) Glide.with(analogCustomizationFragment.getBinding().backgroundImage).load(analogCustomizationFragment.backgroundList.get(i).getWallpaper_drawable()).placeholder(ClockCatalog.INSTANCE.createCrossFade())).into(analogCustomizationFragment.getBinding().backgroundImage);
                    // Resolves the resource to a Drawable so it can be turned into a bitmap; if it
                    // resolves to null, the shared null bitmap is passed instead.
                    Drawable drawable = ContextCompat.getDrawable(analogCustomizationFragment.requireContext(), analogCustomizationFragment.backgroundList.get(i).getWallpaper_drawable());
                    // The fragment's getPreviewTitle takes the bitmap and returns a string, which
                    // is stored in AppUtilsKt.languageTag below.
                    String savedPath = analogCustomizationFragment.getPreviewTitle(drawable != null ? analogCustomizationFragment.drawableToBitmap(drawable) : bitmap);
                    AppUtilsKt.isBackPressed = false;
                    AppUtilsKt.isWidgetUpdated = true;
                    AppUtilsKt.languageTag = savedPath;
                    AppUtilsKt.isWidgetEnabled = false;
                    AppUtilsKt.isPlayerPaused = false;
                }
                // Hides the check icon (8 is View.GONE) and sets the card stroke to a fixed color
                // resource, marking that a list item rather than a custom pick is active.
                analogCustomizationFragment.getBinding().checkIcon.setVisibility(8);
                AnalogCustomizationBinding analogBinding = analogCustomizationFragment.getBinding();
                analogBinding.cardView.setStrokeColor(ContextCompat.getColor(analogCustomizationFragment.requireContext(), 2131100690));
                return;
            case 1:
                // Mode 1, the digital clock screen, follows the analog flow with these
                // differences: selection goes through setPendingAction, and the URL branch writes
                // the shared AppUtilsKt.selectedBackground instead of a fragment field.
                DigitalClockCustomizationFragment digitalClockCustomizationFragment = (DigitalClockCustomizationFragment) baseFragment;
                digitalClockCustomizationFragment.setPendingAction(i);
                digitalClockCustomizationFragment.setPendingAction(i);
                // Same resource-id test as the analog case: 0 means use the path.
                if (digitalClockCustomizationFragment.backgroundList.get(i).getWallpaper_drawable() == 0) {
                    // The local-file load here also falls through to the URL test for the same
                    // path.
                    if (StringUtils.startsWith(digitalClockCustomizationFragment.backgroundList.get(i).getWallpaper_path(), "/data/user/0/", false)) {
                        ((RequestBuilder) Glide.with(digitalClockCustomizationFragment.getBinding().backgroundImage).load(AppUtilsKt.toImageSource(digitalClockCustomizationFragment.backgroundList.get(i).getWallpaper_path())).placeholder(ClockCatalog.INSTANCE.createCrossFade())).into(digitalClockCustomizationFragment.getBinding().backgroundImage);
                    }
                    ClockCatalog clockCatalog2 = ClockCatalog.INSTANCE;
                    if (clockCatalog2.isValidUrl(digitalClockCustomizationFragment.backgroundList.get(i).getWallpaper_path())) {
                        ((RequestBuilder) Glide.with(digitalClockCustomizationFragment.getBinding().backgroundImage).load(AppUtilsKt.toImageSource(digitalClockCustomizationFragment.backgroundList.get(i).getWallpaper_path())).placeholder(clockCatalog2.createCrossFade())).into(digitalClockCustomizationFragment.getBinding().backgroundImage);
                        AppUtilsKt.isBackPressed = false;
                        AppUtilsKt.isWidgetUpdated = false;
                        AppUtilsKt.lastError = "";
                        AppUtilsKt.isWidgetEnabled = false;
                        AppUtilsKt.isPlayerPaused = true;
                        // Unlike mode 0, the chosen entry goes into the process-wide
                        // AppUtilsKt.selectedBackground, so other screens reading it will see this
                        // pick.
                        AppUtilsKt.selectedBackground = digitalClockCustomizationFragment.backgroundList.get(i);
                    } else {
                        ((RequestBuilder) Glide.with(digitalClockCustomizationFragment.getBinding().backgroundImage).load(digitalClockCustomizationFragment.backgroundList.get(i).getWallpaper_path()).placeholder(clockCatalog2.createCrossFade())).into(digitalClockCustomizationFragment.getBinding().backgroundImage);
                        Context requireContext2 = digitalClockCustomizationFragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext()");
                        // Connectivity only decides whether the path is also saved through
                        // ClockSettings; the flags match in both outcomes.
                        if (AppUtils.isNetworkConnected(requireContext2)) {
                            AppUtilsKt.isWidgetUpdated = true;
                            AppUtilsKt.isBackPressed = false;
                            AppUtilsKt.isWidgetEnabled = false;
                            AppUtilsKt.isPlayerPaused = false;
                        } else {
                            AppUtilsKt.isBackPressed = false;
                            AppUtilsKt.isWidgetUpdated = true;
                            ClockSettings.setWallpaperPath(digitalClockCustomizationFragment.backgroundList.get(i).getWallpaper_path());
                            AppUtilsKt.isWidgetEnabled = false;
                            AppUtilsKt.isPlayerPaused = false;
                        }
                    }
                } else {
                    ((RequestBuilder) Glide.with(digitalClockCustomizationFragment.getBinding().backgroundImage).load(digitalClockCustomizationFragment.backgroundList.get(i).getWallpaper_drawable()).placeholder(ClockCatalog.INSTANCE.createCrossFade())).into(digitalClockCustomizationFragment.getBinding().backgroundImage);
                    Drawable drawable2 = ContextCompat.getDrawable(digitalClockCustomizationFragment.requireContext(), digitalClockCustomizationFragment.backgroundList.get(i).getWallpaper_drawable());
                    // The resolved bitmap, or null, is written out by saveFinalImage, and the
                    // returned string goes into languageTag.
                    String saveFinalImage = digitalClockCustomizationFragment.saveFinalImage(drawable2 != null ? digitalClockCustomizationFragment.drawableToBitmap(drawable2) : bitmap);
                    AppUtilsKt.isBackPressed = false;
                    AppUtilsKt.isWidgetUpdated = true;
                    AppUtilsKt.languageTag = saveFinalImage;
                    AppUtilsKt.isWidgetEnabled = false;
                    AppUtilsKt.isPlayerPaused = false;
                }
                // Same closing step as the other cases: hide the check icon and recolor the card
                // stroke.
                digitalClockCustomizationFragment.getBinding().checkIcon.setVisibility(8);
                ClockCustomizationBinding binding = digitalClockCustomizationFragment.getBinding();
                binding.cardView.setStrokeColor(ContextCompat.getColor(digitalClockCustomizationFragment.requireContext(), 2131100690));
                return;
            case 2:
                // Mode 2, the edge clock screen, keeps both the previous and the current index
                // equal to the click.
                EdgeClockCustomizationFragment edgeClockCustomizationFragment = (EdgeClockCustomizationFragment) baseFragment;
                edgeClockCustomizationFragment.lastSelectedIndex = i;
                edgeClockCustomizationFragment.selectedIndex = i;
                // Zero resource id again means the entry is identified by its path.
                if (edgeClockCustomizationFragment.backgroundList.get(i).getWallpaper_drawable() == 0) {
                    // Local files take a separate route: a FileLoadTask is run through
                    // AppUtils.withTryCatch, and the method returns at once.
                    if (StringUtils.startsWith(edgeClockCustomizationFragment.backgroundList.get(i).getWallpaper_path(), "/data/user/0/", false)) {
                        File file = new File(edgeClockCustomizationFragment.backgroundList.get(i).getWallpaper_path());
                        // The return right after this call skips the lastError reset and the
                        // check-icon and stroke update at the end of this case.
                        AppUtils.withTryCatch(null, new FileLoadTask(file, false, edgeClockCustomizationFragment, 1), 3);
                        return;
                    } else {
                        ClockCatalog clockCatalog3 = ClockCatalog.INSTANCE;
                        // Unlike modes 0 and 1, this URL test sits in an else branch, so a local
                        // path is never checked as a URL.
                        if (clockCatalog3.isValidUrl(edgeClockCustomizationFragment.backgroundList.get(i).getWallpaper_path())) {
                            ((RequestBuilder) Glide.with(edgeClockCustomizationFragment.getBinding().backgroundImage).load(AppUtilsKt.toImageSource(edgeClockCustomizationFragment.backgroundList.get(i).getWallpaper_path())).placeholder(clockCatalog3.createCrossFade())).into(edgeClockCustomizationFragment.getBinding().backgroundImage);
                            AppUtilsKt.isBackPressed = false;
                            AppUtilsKt.isWidgetUpdated = false;
                            AppUtilsKt.isWidgetEnabled = false;
                            AppUtilsKt.isPlayerPaused = true;
                            // The URL pick is kept in the fragment's currentBackground field.
                            edgeClockCustomizationFragment.currentBackground = edgeClockCustomizationFragment.backgroundList.get(i);
                        } else {
                            // Here the flags are set before the Glide load, and connectivity is
                            // tested with the fragment's own static hasInternetConnection.
                            Context requireContext3 = edgeClockCustomizationFragment.requireContext();
                            Intrinsics.checkNotNullExpressionValue(requireContext3, "requireContext()");
                            if (EdgeClockCustomizationFragment.hasInternetConnection(requireContext3)) {
                                AppUtilsKt.isWidgetUpdated = true;
                                AppUtilsKt.isBackPressed = false;
                                AppUtilsKt.isWidgetEnabled = false;
                                AppUtilsKt.isPlayerPaused = false;
                            } else {
                                AppUtilsKt.isBackPressed = false;
                                AppUtilsKt.isWidgetUpdated = true;
                                // Offline, the wallpaper path is persisted through ClockSettings
                                // before the image is requested.
                                ClockSettings.setWallpaperPath(edgeClockCustomizationFragment.backgroundList.get(i).getWallpaper_path());
                                AppUtilsKt.isWidgetEnabled = false;
                                AppUtilsKt.isPlayerPaused = false;
                            }
                            ((RequestBuilder) Glide.with(edgeClockCustomizationFragment.getBinding().backgroundImage).load(edgeClockCustomizationFragment.backgroundList.get(i).getWallpaper_path()).placeholder(clockCatalog3.createCrossFade())).into(edgeClockCustomizationFragment.getBinding().backgroundImage);
                        }
                    }
                    // Runs for both URL and non-URL paths in this case, clearing any earlier error
                    // text.
                    AppUtilsKt.lastError = "";
                } else {
                    ((RequestBuilder) Glide.with(edgeClockCustomizationFragment.getBinding().backgroundImage).load(edgeClockCustomizationFragment.backgroundList.get(i).getWallpaper_drawable()).placeholder(ClockCatalog.INSTANCE.createCrossFade())).into(edgeClockCustomizationFragment.getBinding().backgroundImage);
                    Drawable drawable3 = ContextCompat.getDrawable(edgeClockCustomizationFragment.requireContext(), edgeClockCustomizationFragment.backgroundList.get(i).getWallpaper_drawable());
                    // The bitmap, or null when the resource does not resolve, is saved, and the
                    // returned string is reused for languageTag and handed to the background job
                    // below.
                    String saveBitmapToFile = edgeClockCustomizationFragment.saveFinalImage(drawable3 != null ? edgeClockCustomizationFragment.drawableToBitmap(drawable3) : null);
                    AppUtilsKt.isBackPressed = false;
                    AppUtilsKt.isWidgetUpdated = true;
                    AppUtilsKt.languageTag = saveBitmapToFile;
                    AppUtilsKt.isWidgetEnabled = false;
                    AppUtilsKt.isPlayerPaused = false;
                    // useAlternateSave picks which coroutine body receives the fragment and the
                    // saved string; exactly one of the two is launched for each click.
                    if (!AppUtilsKt.useAlternateSave) {
                        // The job starts in the coroutine scope obtained for this fragment, so
                        // this method returns before the job completes.
                        CoroutineLauncher.launch(CoroutineScopes.lifecycleScope(edgeClockCustomizationFragment), null, 0, new EdgeClockSaveCoroutine(edgeClockCustomizationFragment, saveBitmapToFile, null), 3);
                    } else {
                        CoroutineLauncher.launch(CoroutineScopes.lifecycleScope(edgeClockCustomizationFragment), null, 0, new FragmentStringJob(edgeClockCustomizationFragment, saveBitmapToFile, null), 3);
                    }
                }
                // Reached only by the URL, other-path and resource branches, because the
                // local-file branch returned earlier.
                edgeClockCustomizationFragment.getBinding().checkIcon.setVisibility(8);
                ClockPreviewBinding edgeBinding = edgeClockCustomizationFragment.getBinding();
                edgeBinding.cardView.setStrokeColor(ContextCompat.getColor(edgeClockCustomizationFragment.requireContext(), 2131100690));
                return;
            case 3:
                // Mode 3, the emoji clock screen.
                EmojiClockCustomizationFragment emojiClockCustomizationFragment = (EmojiClockCustomizationFragment) baseFragment;
                // The index is stored through setSelectedBackgroundIndex before any branching, so
                // it is recorded even when the local-file path returns early.
                emojiClockCustomizationFragment.setSelectedBackgroundIndex(i);
                if (emojiClockCustomizationFragment.backgroundList.get(i).getWallpaper_drawable() == 0) {
                    if (StringUtils.startsWith(emojiClockCustomizationFragment.backgroundList.get(i).getWallpaper_path(), "/data/user/0/", false)) {
                        // Local files go to the fragment's setBackgroundImage with false and end
                        // the method, skipping the flag updates and the final stroke step.
                        emojiClockCustomizationFragment.setBackgroundImage(new File(emojiClockCustomizationFragment.backgroundList.get(i).getWallpaper_path()), false);
                        return;
                    } else {
                        ClockCatalog clockCatalog4 = ClockCatalog.INSTANCE;
                        // Only non-local paths reach this URL test.
                        if (clockCatalog4.isValidUrl(emojiClockCustomizationFragment.backgroundList.get(i).getWallpaper_path())) {
                            ((RequestBuilder) Glide.with(emojiClockCustomizationFragment.getBinding().backgroundImage).load(AppUtilsKt.toImageSource(emojiClockCustomizationFragment.backgroundList.get(i).getWallpaper_path())).placeholder(clockCatalog4.createCrossFade())).into(emojiClockCustomizationFragment.getBinding().backgroundImage);
                            AppUtilsKt.isBackPressed = false;
                            AppUtilsKt.isWidgetUpdated = false;
                            AppUtilsKt.lastError = "";
                            // The URL pick is stored in the fragment's own selectedBackgroundData
                            // field.
                            emojiClockCustomizationFragment.selectedBackgroundData = emojiClockCustomizationFragment.backgroundList.get(i);
                            AppUtilsKt.isWidgetEnabled = false;
                            AppUtilsKt.isPlayerPaused = true;
                        } else {
                            ((RequestBuilder) Glide.with(emojiClockCustomizationFragment.getBinding().backgroundImage).load(emojiClockCustomizationFragment.backgroundList.get(i).getWallpaper_path()).placeholder(clockCatalog4.createCrossFade())).into(emojiClockCustomizationFragment.getBinding().backgroundImage);
                            Context requireContext4 = emojiClockCustomizationFragment.requireContext();
                            Intrinsics.checkNotNullExpressionValue(requireContext4, "requireContext()");
                            // Same connectivity split as the other cases: the path is persisted
                            // only when offline.
                            if (AppUtils.isNetworkConnected(requireContext4)) {
                                AppUtilsKt.isWidgetUpdated = true;
                                AppUtilsKt.isBackPressed = false;
                                AppUtilsKt.isWidgetEnabled = false;
                                AppUtilsKt.isPlayerPaused = false;
                            } else {
                                AppUtilsKt.isBackPressed = false;
                                AppUtilsKt.isWidgetUpdated = true;
                                ClockSettings.setWallpaperPath(emojiClockCustomizationFragment.backgroundList.get(i).getWallpaper_path());
                                AppUtilsKt.isWidgetEnabled = false;
                                AppUtilsKt.isPlayerPaused = false;
                            }
                        }
                    }
                } else {
                    ((RequestBuilder) Glide.with(emojiClockCustomizationFragment.getBinding().backgroundImage).load(emojiClockCustomizationFragment.backgroundList.get(i).getWallpaper_drawable()).placeholder(ClockCatalog.INSTANCE.createCrossFade())).into(emojiClockCustomizationFragment.getBinding().backgroundImage);
                    Drawable drawable4 = ContextCompat.getDrawable(emojiClockCustomizationFragment.requireContext(), emojiClockCustomizationFragment.backgroundList.get(i).getWallpaper_drawable());
                    // In this case the fragment's saveBitmapToFile produces the string stored in
                    // languageTag.
                    String saveBitmapToFile2 = emojiClockCustomizationFragment.saveBitmapToFile(drawable4 != null ? emojiClockCustomizationFragment.drawableToBitmap(drawable4) : bitmap);
                    AppUtilsKt.isBackPressed = false;
                    AppUtilsKt.isWidgetUpdated = true;
                    AppUtilsKt.languageTag = saveBitmapToFile2;
                    AppUtilsKt.isWidgetEnabled = false;
                    AppUtilsKt.isPlayerPaused = false;
                }
                // Common ending for the non-early-return branches of mode 3.
                emojiClockCustomizationFragment.getBinding().checkIcon.setVisibility(8);
                EmojiCustomizationBinding binding2 = emojiClockCustomizationFragment.getBinding();
                binding2.cardView.setStrokeColor(ContextCompat.getColor(emojiClockCustomizationFragment.requireContext(), 2131100690));
                return;
            case 4:
                // Mode 4, the neon clock screen, keeps the index in both selectedIndex and
                // clockPosition.
                NeonClockCustomizationFragment neonClockCustomizationFragment = (NeonClockCustomizationFragment) baseFragment;
                neonClockCustomizationFragment.selectedIndex = i;
                neonClockCustomizationFragment.clockPosition = i;
                // Logs the whole list entry, not just its path.
                Log.d(neonClockCustomizationFragment.logTag, "onItemClick: " + neonClockCustomizationFragment.backgroundList.get(i));
                if (neonClockCustomizationFragment.backgroundList.get(i).getWallpaper_drawable() == 0) {
                    // Local files are loaded by their raw path without toImageSource, and the path
                    // is always saved, whatever the connectivity.
                    if (StringUtils.startsWith(neonClockCustomizationFragment.backgroundList.get(i).getWallpaper_path(), "/data/user/0/", false)) {
                        String str = neonClockCustomizationFragment.logTag;
                        Log.d(str, "onItemClick: loading Image");
                        ((RequestBuilder) Glide.with(neonClockCustomizationFragment.getBinding().backgroundimage).load(neonClockCustomizationFragment.backgroundList.get(i).getWallpaper_path()).placeholder(ClockCatalog.INSTANCE.createCrossFade())).into(neonClockCustomizationFragment.getBinding().backgroundimage);
                        AppUtilsKt.isBackPressed = false;
                        AppUtilsKt.isWidgetUpdated = true;
                        AppUtilsKt.lastError = "";
                        // Unlike the other cases, this local branch persists the path and sets the
                        // shared selectedBackground in the same step.
                        ClockSettings.setWallpaperPath(neonClockCustomizationFragment.backgroundList.get(i).getWallpaper_path());
                        AppUtilsKt.selectedBackground = neonClockCustomizationFragment.backgroundList.get(i);
                        AppUtilsKt.isWidgetEnabled = false;
                        AppUtilsKt.isPlayerPaused = false;
                    } else {
                        // Every other non-resource path is treated like a URL, with no isValidUrl
                        // test: it is converted with toImageSource and loaded through
                        // AppUtilsKt.loadImageInto.
                        Serializable imageSource = AppUtilsKt.toImageSource(neonClockCustomizationFragment.backgroundList.get(i).getWallpaper_path());
                        ImageView backgroundimage = neonClockCustomizationFragment.getBinding().backgroundimage;
                        Intrinsics.checkNotNullExpressionValue(backgroundimage, "binding.backgroundimage");
                        AppUtilsKt.loadImageInto(neonClockCustomizationFragment, imageSource, backgroundimage);
                        AppUtilsKt.isBackPressed = false;
                        // These are the same remote-image flags the other cases use for URLs
                        // (isWidgetUpdated false, isPlayerPaused true), but the path is also saved
                        // here.
                        AppUtilsKt.isWidgetUpdated = false;
                        AppUtilsKt.lastError = "";
                        ClockSettings.setWallpaperPath(neonClockCustomizationFragment.backgroundList.get(i).getWallpaper_path());
                        AppUtilsKt.selectedBackground = neonClockCustomizationFragment.backgroundList.get(i);
                        AppUtilsKt.isWidgetEnabled = false;
                        AppUtilsKt.isPlayerPaused = true;
                    }
                } else {
                    // The resource id is boxed to an Integer so the same loadImageInto helper can
                    // take either a resource or an image source.
                    Integer wallpaperDrawable = neonClockCustomizationFragment.backgroundList.get(i).getWallpaper_drawable();
                    ImageView neonBackgroundImage = neonClockCustomizationFragment.getBinding().backgroundimage;
                    Intrinsics.checkNotNullExpressionValue(neonBackgroundImage, "binding.backgroundimage");
                    AppUtilsKt.loadImageInto(neonClockCustomizationFragment, wallpaperDrawable, neonBackgroundImage);
                    Drawable drawable5 = ContextCompat.getDrawable(neonClockCustomizationFragment.requireContext(), neonClockCustomizationFragment.backgroundList.get(i).getWallpaper_drawable());
                    // Converts and saves the resource image like the other cases, storing the
                    // returned string in languageTag.
                    String saveFinalImage2 = neonClockCustomizationFragment.saveFinalImage(drawable5 != null ? neonClockCustomizationFragment.drawableToBitmap(drawable5) : bitmap);
                    AppUtilsKt.isBackPressed = false;
                    AppUtilsKt.isWidgetUpdated = true;
                    AppUtilsKt.languageTag = saveFinalImage2;
                    AppUtilsKt.isWidgetEnabled = false;
                    AppUtilsKt.isPlayerPaused = false;
                }
                neonClockCustomizationFragment.getBinding().checkIcon.setVisibility(8);
                NeonCustomizationBinding binding3 = neonClockCustomizationFragment.getBinding();
                binding3.cardView.setStrokeColor(ContextCompat.getColor(neonClockCustomizationFragment.requireContext(), 2131100690));
                return;
            default:
                // The default mode handles the single picture clock screen.
                PictureClockSingleCustomizationFragment pictureClockSingleCustomizationFragment = (PictureClockSingleCustomizationFragment) baseFragment;
                String str2 = pictureClockSingleCustomizationFragment.getLogTag();
                // Logs the resource id, which is 0 for path-based entries.
                Log.d(str2, "onItemClick: " + pictureClockSingleCustomizationFragment.backgroundList.get(i).getWallpaper_drawable());
                if (pictureClockSingleCustomizationFragment.backgroundList.get(i).getWallpaper_drawable() == 0) {
                    // Local files are loaded and their path saved at once; the branch does not
                    // return, so the URL test below still runs.
                    if (StringUtils.startsWith(pictureClockSingleCustomizationFragment.backgroundList.get(i).getWallpaper_path(), "/data/user/0/", false)) {
                        ((RequestBuilder) Glide.with(pictureClockSingleCustomizationFragment.getBinding().backgroundImage).load(AppUtilsKt.toImageSource(pictureClockSingleCustomizationFragment.backgroundList.get(i).getWallpaper_path())).placeholder(ClockCatalog.INSTANCE.createCrossFade())).into(pictureClockSingleCustomizationFragment.getBinding().backgroundImage);
                        ClockSettings.setWallpaperPath(pictureClockSingleCustomizationFragment.backgroundList.get(i).getWallpaper_path());
                    }
                    ClockCatalog clockCatalog5 = ClockCatalog.INSTANCE;
                    // URL entries set the remote-image flags and store the entry through
                    // setSelectedBackground.
                    if (clockCatalog5.isValidUrl(pictureClockSingleCustomizationFragment.backgroundList.get(i).getWallpaper_path())) {
                        ((RequestBuilder) Glide.with(pictureClockSingleCustomizationFragment.getBinding().backgroundImage).load(AppUtilsKt.toImageSource(pictureClockSingleCustomizationFragment.backgroundList.get(i).getWallpaper_path())).placeholder(clockCatalog5.createCrossFade())).into(pictureClockSingleCustomizationFragment.getBinding().backgroundImage);
                        AppUtilsKt.isBackPressed = false;
                        AppUtilsKt.isWidgetUpdated = false;
                        AppUtilsKt.lastError = "";
                        pictureClockSingleCustomizationFragment.setSelectedBackground(pictureClockSingleCustomizationFragment.backgroundList.get(i));
                        AppUtilsKt.isWidgetEnabled = false;
                        AppUtilsKt.isPlayerPaused = true;
                    } else {
                        ((RequestBuilder) Glide.with(pictureClockSingleCustomizationFragment.getBinding().backgroundImage).load(pictureClockSingleCustomizationFragment.backgroundList.get(i).getWallpaper_path()).placeholder(clockCatalog5.createCrossFade())).into(pictureClockSingleCustomizationFragment.getBinding().backgroundImage);
                        Context requireContext5 = pictureClockSingleCustomizationFragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue(requireContext5, "requireContext()");
                        // Connectivity again decides only whether ClockSettings receives the path.
                        if (AppUtils.isNetworkConnected(requireContext5)) {
                            AppUtilsKt.isWidgetUpdated = true;
                            AppUtilsKt.isBackPressed = false;
                            AppUtilsKt.isWidgetEnabled = false;
                            AppUtilsKt.isPlayerPaused = false;
                        } else {
                            AppUtilsKt.isBackPressed = false;
                            AppUtilsKt.isWidgetUpdated = true;
                            ClockSettings.setWallpaperPath(pictureClockSingleCustomizationFragment.backgroundList.get(i).getWallpaper_path());
                            AppUtilsKt.isWidgetEnabled = false;
                            AppUtilsKt.isPlayerPaused = false;
                        }
                    }
                } else {
                    ((RequestBuilder) Glide.with(pictureClockSingleCustomizationFragment.getBinding().backgroundImage).load(pictureClockSingleCustomizationFragment.backgroundList.get(i).getWallpaper_drawable()).placeholder(ClockCatalog.INSTANCE.createCrossFade())).into(pictureClockSingleCustomizationFragment.getBinding().backgroundImage);
                    // Unlike the other cases, the bitmap is built inline here instead of through a
                    // drawableToBitmap helper.
                    Drawable drawable6 = ContextCompat.getDrawable(pictureClockSingleCustomizationFragment.requireContext(), pictureClockSingleCustomizationFragment.backgroundList.get(i).getWallpaper_drawable());
                    // If the resource does not resolve, bitmap stays null and is passed as null to
                    // saveFinalImage.
                    if (drawable6 != null) {
                        BitmapDrawable bitmapDrawable;
                        // A BitmapDrawable that already holds a bitmap is reused directly, with no
                        // copy made here.
                        if (drawable6 instanceof BitmapDrawable && (bitmapDrawable = (BitmapDrawable) drawable6).getBitmap() != null) {
                            bitmap = bitmapDrawable.getBitmap();
                        } else {
                            // Fall back to a 1x1 bitmap when the drawable has no intrinsic size
                            if (drawable6.getIntrinsicWidth() > 0 && drawable6.getIntrinsicHeight() > 0) {
                                // For any other drawable with a positive size, for example a 24 by
                                // 24 vector, a 24 by 24 ARGB_8888 bitmap is allocated.
                                bitmap = Bitmap.createBitmap(drawable6.getIntrinsicWidth(), drawable6.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
                            } else {
                                // Drawables without a size report -1, as ColorDrawable does by
                                // default, and end up with a 1 by 1 bitmap.
                                bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
                            }
                            // Kotlin's null check on the created bitmap; the message text is fixed
                            // and has no effect on the result.
                            Intrinsics.checkNotNullExpressionValue(bitmap, "if (drawable.intrinsicWi\u20268\n            )\n        }");
                            Canvas canvas = new Canvas(bitmap);
                            // The bounds must match the canvas, because a drawable draws only
                            // inside its bounds; without this, the bitmap could stay blank.
                            drawable6.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                            drawable6.draw(canvas);
                        }
                    }
                    // The static saveFinalImage takes the fragment and the bitmap, which may be
                    // null, and its result becomes languageTag.
                    String saveFinalImage3 = PictureClockSingleCustomizationFragment.saveFinalImage(pictureClockSingleCustomizationFragment, bitmap);
                    AppUtilsKt.isBackPressed = false;
                    AppUtilsKt.isWidgetUpdated = true;
                    AppUtilsKt.languageTag = saveFinalImage3;
                    AppUtilsKt.isWidgetEnabled = false;
                    AppUtilsKt.isPlayerPaused = false;
                }
                // Final step for every branch of the default mode, since none of them returns
                // early.
                pictureClockSingleCustomizationFragment.getBinding().checkIcon.setVisibility(8);
                PictureClockSingleBinding binding4 = pictureClockSingleCustomizationFragment.getBinding();
                binding4.cardView.setStrokeColor(ContextCompat.getColor(pictureClockSingleCustomizationFragment.requireContext(), 2131100690));
                return;
        }
    }
}
