/*
 * Routes one-argument callbacks from several screens through a single Function1, with kind
 * choosing the behaviour. invoke(Object) unboxes a Boolean for kinds 5 to 7 and forwards it to
 * invoke(boolean), forwards an int to onOptionSelected for kinds 10 and 11, and handles kinds 8
 * and 9 itself. Branches write to adapter items, view models, views and a shared Ref. Any other
 * kind throws IllegalStateException. target and extra are fixed at construction and read on each
 * call.
 */
package app.navigation;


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

import androidx.fragment.app.FragmentActivity;
import kotlin.Lazy;
import androidx.activity.OnBackPressedDispatcher;

import app.backgroundpicker.BackgroundPickerBinding;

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


import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.jalnetor.dialog.JalneTorSheetUtils;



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



import app.util2.AppUtilsKt;
import app.util2.ClockCatalog;
import app.util2.ValueNames;

import app.alarms.AlarmViewModel;

/**
 * One Function1 serves many callbacks. kind picks the branch, and target and extra are cast to
 * what that branch expects, so a mismatched pairing throws ClassCastException only when called.
 * Only the app's kinds whose callers are in the build are here (5 to 11); the published build's
 * merged library kinds (navigation options, futures, executors, app update, I/O) are left to the
 * libraries themselves.
 */
public final class UiCallbackAdapter extends Lambda implements Function1 {
    /**
     * Primary receiver, whose type depends on kind: a view holder, a fragment, a Ref or a
     * Function1 listener.
     */
    public final Object target;
    /**
     * Secondary object for the branch: a wallpaper or image item, the owning fragment, a host
     * activity, or the BottomSheetDialog that kind 11 dismisses.
     */
    public final Object extra;
    /**
     * Selects the branch in every method. invoke(Object) accepts only the values 5 to 11.
     */
    public final int kind;
    public UiCallbackAdapter(int kind, Object target, Object extra) {
        super(1);
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }
    /**
     * invoke(Object) calls this only for kinds 10 and 11. Any kind other than 10 takes the
     * bottom-sheet branch.
     */
    public final void onOptionSelected(int index) {
        switch (this.kind) {
            case 10: {
                // Above API 26 the overlay permission is checked first. Without it the fragment
                // shows its permission dialog and the option is not applied. At or below 26 the
                // option is applied directly.
                if (android.os.Build.VERSION.SDK_INT > 26) {
                    final JalneTorParentOnboardingFragment fragment = (JalneTorParentOnboardingFragment) this.target;
                    if (!Settings.canDrawOverlays(fragment.requireContext())) {
                        AppUtilsKt.checkNotNullAppend(fragment.requireContext(), "requireContext()");
                        fragment.showPermissionRequiredDialog();
                    } else {
                        // With the permission granted, a running OverLayService is stopped through
                        // the host activity held in extra before the new option is applied.
                        final Context context = (FragmentActivity) this.extra;
                        AppUtilsKt.checkNotNullAppend(context, "it");
                        final Class<OverLayService> serviceClass = OverLayService.class;
                        ClockCatalog activity = ClockCatalog.instance;
                        Log.d("ELUtils", "stopOverLayService: " + ClockCatalog.isServiceRunning(context, serviceClass));
                        if (ClockCatalog.isServiceRunning(context, serviceClass)) {
                            Intent intent = new Intent(context, serviceClass);
                            context.stopService(intent);
                        }
                        // Applies the option through the fragment's static helper, then calls
                        // applyAodClock. The path at or below API 26 ends with the same two calls.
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
            // Kind 11 passes the index to the listener held in target, then dismisses the sheet
            // held in extra, so the listener runs while the sheet is still showing.
            default: {
                final JalneTorState state = JalneTorSheetUtils.lightState;
                android.util.Log.d("ELBottomSheetUtils", "onItemClick: " + index);
                final Function1 listener = (Function1) this.target;
                listener.invoke(index);
                ((BottomSheetDialog) this.extra).dismiss();
            }
        }
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            // Kinds 5, 6 and 7 unbox a Boolean and delegate to invoke(boolean), which picks its
            // branch by the same kind. A null argument fails at unboxing.
            case 5:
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
            // Kind 8 stores the new selection in the shared Ref from target so its creator sees
            // it, then pushes the selection to the fragment's view model and refreshes the summary
            // label.
            case 8: {
                List updatedList = (List) arg;
                AppUtilsKt.checkParameterNotNull(updatedList, "updatedList");
                final Ref.ObjectRef selectedTimeZones = (Ref.ObjectRef) this.target;
                // toMutableList builds a new list, so later changes to updatedList do not reach
                // the Ref.
                selectedTimeZones.element = CollectionsKt.toMutableList((Collection) updatedList);
                SelectAppsFragment fragment = (SelectAppsFragment) this.extra;
                AlarmViewModel viewModels = (AlarmViewModel) fragment.viewModel.getValue();
                List apps = (List) selectedTimeZones.element;
                AppUtilsKt.checkParameterNotNull(apps, "apps");
                viewModels.mutableRepeatDays.setValue(apps);
                BackgroundPickerBinding binding = fragment.binding;
                // Fails when the binding is null. By this point the view model has already been
                // updated but no text has been set.
                AppUtilsKt.requireNonNull(binding);
                TextView selectedAppsText = binding.selectedAppsText;
                CharSequence text;
                // An empty selection shows "All Apps". Otherwise the label is built from the
                // count, so three entries give ValueNames.prefixWith(3, " Apps Selected").
                if (!((Collection) selectedTimeZones.element).isEmpty()) {
                    text = ValueNames.prefixWith(((List) selectedTimeZones.element).size(), " Apps Selected");
                } else {
                    text = "All Apps";
                }
                selectedAppsText.setText(text);
                return Unit.INSTANCE;
            }
            // Kind 9 null-checks the mission type, logs the selection with the host from extra and
            // records a mission_added event. Nothing else changes.
            case 9: {
                final MissionType missionType = (MissionType) arg;
                AppUtilsKt.checkParameterNotNull(missionType, "missionType");
                final SetAlarmFragment fragment = (SetAlarmFragment) this.target;
                Log.d(fragment.TAG, "bottomSheets: selectedMission " + (FragmentActivity) this.extra);
                fragment.logEvent("mission_added");
                return Unit.INSTANCE;
            }
            case 10: {
                // The argument is read as any boxed Number and narrowed with intValue before being
                // passed to onOptionSelected.
                final int option = ((Number) arg).intValue();
                onOptionSelected(option);
                return Unit.INSTANCE;
            }
            case 11: {
                final int option = ((Number) arg).intValue();
                onOptionSelected(option);
                return Unit.INSTANCE;
            }
            // Rejects any kind outside 5 to 11.
            default:
                throw new IllegalStateException("unknown kind " + kind);
        }
    }

    /**
     * Handles kinds 5, 6 and 7. Kind 7, and any other value, reaches the default camera-permission
     * branch.
     */
    public final void invoke(boolean value) {
        switch (this.kind) {
            // Kinds 5 and 6 set the holder's favourite checkbox and the item's favourite flag both
            // to value.
            case 5: {
                final WallpaperViewHolder holder = (WallpaperViewHolder) this.target;
                final CategoryWallpaper wp = (CategoryWallpaper) this.extra;
                holder.binding.favoriteCheckBox.setChecked(value);
                if (value) {
                    holder.binding.favoriteCheckBox.setChecked(true);
                    wp.setFavorite(true);
                } else {
                    holder.binding.favoriteCheckBox.setChecked(false);
                    wp.setFavorite(false);
                }
                return;
            }
            case 6: {
                final CardItemViewHolder holder = (CardItemViewHolder) this.target;
                final BackgroundImageData img = (BackgroundImageData) this.extra;
                holder.binding.favoriteCheckBox.setChecked(value);
                if (value) {
                    holder.binding.favoriteCheckBox.setChecked(true);
                    img.setFavorite(true);
                } else {
                    holder.binding.favoriteCheckBox.setChecked(false);
                    img.setFavorite(false);
                }
                return;
            }
            // In the default branch (kind 7), value is the camera-permission result. If granted,
            // the camera starts and then cameraReady is set. If denied, a toast is shown, the view
            // model's mission fields are reset and the screen is left.
            default: {
                final ScanQrCodeFragment fragment = (ScanQrCodeFragment) this.target;
                if (value) {
                    fragment.startCamera();
                    fragment.cameraReady = true;
                } else {
                    Toast.makeText(fragment.getContext(), "Camera permission is Required", Toast.LENGTH_SHORT).show();
                    // The resets clear the title and note, set the mission to OFF with zero
                    // repetitions and select index -1. Each goes through the same lazily created
                    // view model.
                    final Lazy viewModelLazy = fragment.viewModelLazy;
                    ((AlarmViewModel) viewModelLazy.getValue()).mutableAlarmTitle.setValue("");
                    ((AlarmViewModel) viewModelLazy.getValue()).mutableAlarmNote.setValue("");
                    ((AlarmViewModel) viewModelLazy.getValue()).setSelectedMission(OffMissionType.OFF);
                    ((AlarmViewModel) viewModelLazy.getValue()).setMissionNumberOfTimes(0);
                    ((AlarmViewModel) viewModelLazy.getValue()).setSelectedMissionIndex(-1);

                    final FragmentActivity host = (FragmentActivity) this.extra;
                    // The screen is left through the host's back dispatcher, only when extra is a
                    // non-null host whose dispatcher is non-null.
                    if (host != null) {
                        OnBackPressedDispatcher backPressHandler = host.getOnBackPressedDispatcher();
                        if (backPressHandler != null) {
                            backPressHandler.onBackPressed();
                        }
                    }
                }
            }
        }
    }
}
