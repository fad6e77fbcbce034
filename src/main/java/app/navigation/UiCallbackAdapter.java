package app.navigation;

import activity.BackPressHandler;
import activity.HostActivity;

import app.adapters.CardItemViewHolder;
import app.adapters.WallpaperViewHolder;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.provider.Settings;
import android.util.Log;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.N_2;
import androidx.lifecycle.w0_2;

import binding.BackgroundPickerBinding;

import com.applovin.impl.R0_2;
import com.talnoren.customizableclocks.alarms.domain.MissionType;
import com.talnoren.customizableclocks.alarms.ui.missions.ScanQrCodeFragment;
import com.talnoren.customizableclocks.alarms.ui.onboarding.sleepmode.SelectAppsFragment;
import com.talnoren.customizableclocks.alarms.ui.simplealarm.fragments.SetAlarmFragment;
import com.talnoren.customizableclocks.edgelightening.domain.JalneTorState;
import com.talnoren.customizableclocks.edgelightening.domain.service.OverLayService;
import com.talnoren.customizableclocks.edgelightening.ui.JalneTorParentOnboardingFragment;
import com.talnoren.customizableclocks.retrofit.model.category.BackgroundImageData;
import com.talnoren.customizableclocks.retrofit.model.wallpaperCategories.CategoryWallpaper;
import com.talnoren.customizableclocks.ui.activities.MainActivity;

import coroutines.Completer;
import coroutines.ResultHolder;

import dialog.BottomSheetDialog;

import app.jalnetor.dialog.JalneTorSheetUtils;

import app.mainthread.MainThreadExecutor;

import futures.DeferredSlot;
import futures.PendingFuture;

import java.io.IOException;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

import app.alarm.model.OffMissionType;

import sync.Dispatcher;

import update.UpdateInfo;
import update.UpdateManager;
import update.UpdateManagerImpl;
import update.UpdateType;

import app.util2.AppUtilsKt;
import app.util2.ClockCatalog;
import app.util2.ValueNames;

import app.alarms.AlarmViewModel;

/**
 * One Function1 serves many callbacks. kind picks the branch, and target and extra are cast to
 * what that branch expects, so a mismatched pairing throws ClassCastException only when called.
 */
public final class UiCallbackAdapter extends Lambda implements Function1 {
    public final Object target;
    public final Object extra;
    public final int kind;
    public UiCallbackAdapter(int kind, Object target, Object extra) {
        super(1);
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }
    /**
     * Completion handling for kinds 1, 4 and 13. Every other kind, 14 included, dispatches extra
     * through the Dispatcher in target. Only kind 1 reads t.
     */
    public final void onFailure(Throwable t) {
        switch (this.kind) {
            case 13: {
                MainThreadExecutor executor = (MainThreadExecutor) this.target;
                final Runnable callback = (Runnable) this.extra;
                // Drops the runnable from the handler queue if it has not run yet.
                executor.handler.removeCallbacks(callback);
                return;
            }
            default: {
                final Dispatcher dispatcher = (Dispatcher) this.target;
                dispatcher.dispatch(this.extra);
                return;
            }
            case 1: {
                // The slot is cleared only when the pending future accepted the outcome.
                if (t != null) {
                    // Cancellation cancels the future rather than failing it, so waiters see a
                    // cancelled future.
                    if (t instanceof CancellationException) {
                        DeferredSlot slot = (DeferredSlot) this.target;
                        // The slot is marked completed even when pending is null or the future was
                        // already settled.
                        slot.completed = true;
                        PendingFuture pending = slot.pending;
                        if (pending != null && pending.future.cancel(true)) {
                            slot.result = null;
                            slot.pending = null;
                            slot.callback = null;
                        }
                    } else {
                        DeferredSlot slot = (DeferredSlot) this.target;
                        slot.completed = true;
                        PendingFuture pending = slot.pending;
                        if (pending != null && pending.future.setException(t)) {
                            slot.result = null;
                            slot.pending = null;
                            slot.callback = null;
                        }
                    }
                } else {
                    DeferredSlot slot = (DeferredSlot) this.target;
                    // A null Throwable means success, and the value comes from the ResultHolder in
                    // extra.
                    Object value = ((ResultHolder) this.extra).getValue();
                    slot.completed = true;
                    PendingFuture pending = slot.pending;
                    if (pending != null && pending.future.set(value)) {
                        slot.result = null;
                        slot.pending = null;
                        slot.callback = null;
                    }
                }
                return;
            }
            case 4: {
                final CancellationSignal signal = (CancellationSignal) this.target;
                // target may be null. The completer is completed with null either way.
                if (signal != null) {
                    signal.cancel();
                }
                final Completer completer = (Completer) this.extra;
                completer.complete(null);
                return;
            }
        }
    }

    public final void onOptionSelected(int index) {
        switch (this.kind) {
            case 10: {
                // Above API 26 overlay permission is checked first. On 26 and below the option is
                // applied without that check.
                if (android.os.Build.VERSION.SDK_INT > 26) {
                    final JalneTorParentOnboardingFragment fragment = (JalneTorParentOnboardingFragment) this.target;
                    // Without overlay permission only the dialog is shown, and nothing is applied.
                    if (!Settings.canDrawOverlays(fragment.requireContext())) {
                        AppUtilsKt.checkNotNullAppend(fragment.requireContext(), "requireContext()");
                        fragment.showPermissionRequiredDialog();
                    } else {
                        final Context context = (N_2) this.extra;
                        AppUtilsKt.checkNotNullAppend(context, "it");
                        final Class<OverLayService> serviceClass = OverLayService.class;
                        ClockCatalog activity = ClockCatalog.instance;
                        Log.d("ELUtils", "stopOverLayService: " + ClockCatalog.isServiceRunning(context, serviceClass));
                        // A running OverLayService is stopped before the new edge light option and
                        // AOD clock are applied.
                        if (ClockCatalog.isServiceRunning(context, serviceClass)) {
                            Intent intent = new Intent(context, serviceClass);
                            context.stopService(intent);
                        }
                        JalneTorParentOnboardingFragment.applyJalneTor(fragment, index);
                        fragment.applyAodClock();
                    }
                } else {
                    final JalneTorParentOnboardingFragment fragment = (JalneTorParentOnboardingFragment) this.target;
                    JalneTorParentOnboardingFragment.applyJalneTor(fragment, index);
                    fragment.applyAodClock();
                }
                return;
            }
            default: {
                final JalneTorState state = JalneTorSheetUtils.lightState;
                R0_2.C("onItemClick: ", index, "ELBottomSheetUtils");
                final Function1 listener = (Function1) this.target;
                // The listener runs before dismiss, while the sheet is still showing.
                listener.invoke(index);
                ((BottomSheetDialog) this.extra).dismiss();
            }
        }
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0: {
                // Sets enter and exit animations from the configurator and fixes both pop
                // animations to -1. popUpTo is set only for an AlarmAdapter target.
                NavOptionsBuilder navOptionsBuilder = (NavOptionsBuilder) arg;
                AppUtilsKt.checkParameterNotNull(navOptionsBuilder, "$this$navOptions");
                AlarmFragmentCallback configurePopUp = AlarmFragmentCallback.configurePopUp;
                SheetTouchListener anim = new SheetTouchListener();
                // -1 is the preset. configurePopUp keeps it for any field it does not set.
                anim.enter = -1;
                anim.exit = -1;
                configurePopUp.invoke(anim);
                navOptionsBuilder.options.enterAnim = anim.enter;
                navOptionsBuilder.options.exitAnim = anim.exit;
                navOptionsBuilder.options.popEnterAnim = -1;
                navOptionsBuilder.options.popExitAnim = -1;
                NavDestination node = (NavDestination) this.target;
                if (node instanceof AlarmAdapter) {
                    int depthLimit = NavDestination.DEPTH_LIMIT;
                    AppUtilsKt.checkParameterNotNull(node, "<this>");
                    // Walks the target and its ancestors as produced by hierarchyFilter.
                    Sequence hierarchy = SequencesKt.generateSequence(node, AlarmFragmentCallback.hierarchyFilter);
                    final WallpaperHolder nc = (WallpaperHolder) this.extra;
                    final Iterator iterator = hierarchy.iterator();

                    // When no destination of the target's hierarchy is the current parent,
                    // pop up to the last destination of the graph's start chain.
                    NavDestination dest;
                    NavDestination current;
                    // The walk stops quietly when an ancestor equals the current entry's parent,
                    // and no popUpTo is set. With no current entry the comparison is against null,
                    // so the walk falls through to the start chain.
                    do {
                        if (!iterator.hasNext()) {
                            int startId = AlarmAdapter.START_ID;
                            // Uses the last element of the start chain. An empty chain throws
                            // NoSuchElementException.
                            Iterator startIterator = SequencesKt.generateSequence(nc.getBackStack(), AlarmFragmentCallback.backStackFilter).iterator();
                            if (!startIterator.hasNext()) {
                                throw new NoSuchElementException("Sequence is empty.");
                            }

                            Object last = startIterator.next();
                            while (startIterator.hasNext()) {
                                last = startIterator.next();
                            }

                            int startDestinationId = ((NavDestination) last).id;
                            AlarmFragmentCallback configureItemClick = AlarmFragmentCallback.configureItemClick;
                            navOptionsBuilder.popUpToDestinationId = startDestinationId;
                            ItemClickCallback popUpTo = new ItemClickCallback();
                            configureItemClick.invoke(popUpTo);
                            // inclusive comes from configureItemClick applied to a fresh
                            // ItemClickCallback.
                            navOptionsBuilder.popUpToInclusive = popUpTo.inclusive;
                            break;
                        }
                        dest = (NavDestination) iterator.next();
                        current = nc.getCurrentEntry();
                    } while (!AppUtilsKt.areEqual(dest, current != null ? current.parent : null));
                }

                return Unit.INSTANCE;
            }
            // Kinds 1, 4, 13 and 14 all route through onFailure with arg as the Throwable.
            case 1:
                onFailure((Throwable) arg);
                return Unit.INSTANCE;
            case 13:
                onFailure((Throwable) arg);
                return Unit.INSTANCE;
            case 14:
                onFailure((Throwable) arg);
                return Unit.INSTANCE;
            case 4:
                onFailure((Throwable) arg);
                return Unit.INSTANCE;
            case 5:
                // Kinds 5 to 7 unbox a Boolean, so a null arg throws NullPointerException.
                final boolean fav1 = ((Boolean) arg).booleanValue();
                invoke(fav1);
                return Unit.INSTANCE;
            case 6:
                final boolean fav2 = ((Boolean) arg).booleanValue();
                invoke(fav2);
                return Unit.INSTANCE;
            case 7:
                final boolean fav3 = ((Boolean) arg).booleanValue();
                invoke(fav3);
                return Unit.INSTANCE;
            case 12: {
                final UpdateInfo updateInfo = (UpdateInfo) arg;
                AppUtilsKt.checkParameterNotNull(updateInfo, "appUpdateInfo");
                // The update flow starts only when availabilityStatus is 2 and the default update
                // type has an intent.
                if (updateInfo.availabilityStatus == 2 && updateInfo.intentFor(UpdateType.defaultType()) != null) {
                    try {
                        final UpdateManager updateManager = (UpdateManager) this.target;
                        final MainActivity host = (MainActivity) this.extra;
                        final UpdateManagerImpl impl = (UpdateManagerImpl) updateManager;
                        final UpdateType type = UpdateType.defaultType();
                        final HostActivity activity = host;
                        // launched is set before sending, so one UpdateInfo never starts the flow
                        // twice.
                        if (activity != null && updateInfo.intentFor(type) != null && !updateInfo.launched) {

                            updateInfo.launched = true;
                            PendingIntent pendingIntent = updateInfo.intentFor(type);
                            IntentSender intentSender = pendingIntent.getIntentSender();
                            // The result comes back to the activity under request code 1000.
                            activity.startIntentSenderForResult(intentSender, 1000, (Intent) null, 0, 0, 0, (Bundle) null);
                        }
                    } catch (IntentSender.SendIntentException e) {
                        e.printStackTrace();
                    }
                }
                return Unit.INSTANCE;
            }
            case 8: {
                List updatedList = (List) arg;
                AppUtilsKt.checkParameterNotNull(updatedList, "updatedList");
                final Ref.ObjectRef selectedTimeZones = (Ref.ObjectRef) this.target;
                // Replaces the selection with a mutable copy. Later edits to updatedList do not
                // reach it.
                selectedTimeZones.element = CollectionsKt.toMutableList((Collection) updatedList);
                SelectAppsFragment fragment = (SelectAppsFragment) this.extra;
                AlarmViewModel viewModels = (AlarmViewModel) fragment.viewModel.getValue();
                List apps = (List) selectedTimeZones.element;
                AppUtilsKt.checkParameterNotNull(apps, "apps");
                viewModels.mutableRepeatDays.g(apps);
                BackgroundPickerBinding binding = fragment.binding;
                AppUtilsKt.requireNonNull(binding);
                TextView selectedAppsText = (TextView) binding.selectedAppsText;
                CharSequence text;
                // An empty selection shows All Apps. Otherwise the label is built from the list
                // size and " Apps Selected".
                if (!((Collection) selectedTimeZones.element).isEmpty()) {
                    text = ValueNames.prefixWith(((List) selectedTimeZones.element).size(), " Apps Selected");
                } else {
                    text = "All Apps";
                }
                selectedAppsText.setText(text);
                return Unit.INSTANCE;
            }
            case 9: {
                final MissionType missionType = (MissionType) arg;
                AppUtilsKt.checkParameterNotNull(missionType, "missionType");
                final SetAlarmFragment fragment = (SetAlarmFragment) this.target;
                // Only logs extra and records a mission_added event.
                Log.d(fragment.TAG, "bottomSheets: selectedMission " + (N_2) this.extra);
                fragment.logEvent("mission_added");
                return Unit.INSTANCE;
            }
            case 10: {
                // Kinds 10 and 11 unbox an index. Kind 11 ends in the bottom-sheet branch.
                final int option = ((Number) arg).intValue();
                onOptionSelected(option);
                return Unit.INSTANCE;
            }
            case 11: {
                final int option = ((Number) arg).intValue();
                onOptionSelected(option);
                return Unit.INSTANCE;
            }
            default: {
                IOException error = (IOException) arg;
                AppUtilsKt.checkParameterNotNull(error, "it");
                // Runs while holding target's monitor, so the call on extra cannot overlap other
                // code locked on the same object.
                synchronized (this.target) {
                    ((com.bumptech.glide.k_2) this.extra).d();
                    return Unit.INSTANCE;
                }
            }
        }
    }

    /**
     * Kinds 5 and 6 mirror a favorite state onto the checkbox and the item. Every other kind
     * handles the camera permission result.
     */
    public final void invoke(boolean value) {
        switch (this.kind) {
            case 5: {
                final WallpaperViewHolder holder = (WallpaperViewHolder) this.target;
                final CategoryWallpaper wp = (CategoryWallpaper) this.extra;
                ((CheckBox) holder.binding.favoriteCheckBox).setChecked(value);
                // The checkbox and the item's favorite flag always end equal to value.
                if (value) {
                    ((CheckBox) holder.binding.favoriteCheckBox).setChecked(true);
                    wp.setFavorite(true);
                } else {
                    ((CheckBox) holder.binding.favoriteCheckBox).setChecked(false);
                    wp.setFavorite(false);
                }
                return;
            }
            case 6: {
                final CardItemViewHolder holder = (CardItemViewHolder) this.target;
                final BackgroundImageData img = (BackgroundImageData) this.extra;
                ((CheckBox) holder.binding.favoriteCheckBox).setChecked(value);
                if (value) {
                    ((CheckBox) holder.binding.favoriteCheckBox).setChecked(true);
                    img.setFavorite(true);
                } else {
                    ((CheckBox) holder.binding.favoriteCheckBox).setChecked(false);
                    img.setFavorite(false);
                }
                return;
            }
            default: {
                final ScanQrCodeFragment fragment = (ScanQrCodeFragment) this.target;
                if (value) {
                    fragment.startCamera();
                    // cameraReady becomes true only after startCamera returns.
                    fragment.cameraReady = true;
                } else {
                    // On denial the alarm title and note are cleared, the mission is set to OFF,
                    // the count to 0 and the index to -1.
                    Toast.makeText(fragment.getContext(), "Camera permission is Required", Toast.LENGTH_SHORT).show();
                    final w0_2 viewModelLazy = fragment.viewModelLazy;
                    ((AlarmViewModel) viewModelLazy.getValue()).mutableAlarmTitle.g("");
                    ((AlarmViewModel) viewModelLazy.getValue()).mutableAlarmNote.g("");
                    ((AlarmViewModel) viewModelLazy.getValue()).setSelectedMission(OffMissionType.OFF);
                    ((AlarmViewModel) viewModelLazy.getValue()).setMissionNumberOfTimes(0);
                    ((AlarmViewModel) viewModelLazy.getValue()).setSelectedMissionIndex(-1);

                    final HostActivity host = (N_2) this.extra;
                    // Back handling is disabled only when extra is a non-null host whose
                    // dispatcher is non-null.
                    if (host != null) {
                        BackPressHandler backPressHandler = host.getBackPressDispatcher();
                        if (backPressHandler != null) {
                            backPressHandler.disable();
                        }
                    }
                }
            }
        }
    }
}
