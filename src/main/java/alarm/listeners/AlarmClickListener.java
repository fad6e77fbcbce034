/*
 * Handles clicks for the alarm list screen, with one class serving several buttons: the int passed
 * at construction picks the branch of onClick, and every branch works on the AlarmFragment stored
 * beside it. Kind 0 asks for confirmation before deleting checked alarms, kinds 1 to 3 and 6 to 7
 * navigate to other destinations, kind 4 forwards the tap to the add button, and kind 5 opens or
 * closes the floating add menu only once the alarm and notification permissions pass. Any other
 * kind closes that menu and opens a quick-alarm player bottom sheet. Branches that read the
 * fragment's alarmAdapter or binding need them set first, or throwUninitialized reports the
 * missing property by name.
 */
package alarm.listeners;

import app.ui.binding.DeleteSheetBinding;
import app.ui.binding.PlayerBinding;

import views.ViewFinder;

import app.adapters.AlarmListAdapter;
import app.adapters.ClickDispatcher;
import app.adapters.SwitchCheckListener;

import alarm.setalarm.listeners.SliderChangeListener;
import alarmcontrol.AlarmDialogClickListener;
import alarmcontrol.DialogClickListener;
import alarmcontrol.OptionClickListener;
import alarmcontrol.TimerDismissListener;

import android.app.AlarmManager;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleCoroutineScope;

import app.alarm.model.Silent;
import app.ui.tasks.BaseFragment;
import app.work.CoroutineScopes;
import app.util2.AppUtilsKt;

import com.applovin.impl.Q0_2;
import com.applovin.impl.X0_2;
import com.google.android.material.slider.Slider;
import com.talnoren.customizableclocks.R;
import com.talnoren.customizableclocks.ui.fragments.alarms.AlarmFragment;

import layouts.AlarmFragmentBinding;
import androidx.core.content.ContextCompat;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class AlarmClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick: 0 through 7 have their own cases, and every other value,
     * negative ones included, falls to the quick-alarm default branch.
     */
    public final int kind;
    /**
     * Fragment whose adapter, binding, view model, preferences and navigation the chosen branch
     * uses; it is read afresh on each click, so the listener sees the fragment's current state
     * rather than a snapshot.
     */
    public final AlarmFragment fragment;

    public AlarmClickListener(AlarmFragment alarmFragment, int i) {
        this.kind = i;
        this.fragment = alarmFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        AlarmFragment alarmFragment = this.fragment;
        switch (i) {
            case 0:
                int i2 = AlarmFragment.defaultCode;
                AppUtilsKt.checkParameterNotNull(alarmFragment, "this$0");
                AlarmListAdapter alarmListAdapter = alarmFragment.alarmAdapter;
                // The adapter is null until the fragment sets it up; if throwUninitialized ever
                // returned, the following throw null would still abort with a
                // NullPointerException, so no branch continues with a null adapter.
                if (alarmListAdapter == null) {
                    AppUtilsKt.throwUninitialized("alarmAdapter");
                    throw null;
                }
                // Logs the checked selection before deciding, which helps trace why the sheet did
                // or did not open.
                String str = "onViewCreated: tvDeleteAlarm " + alarmListAdapter.getCheckedAlarms();
                Log.d(alarmFragment.logTag, str);
                AlarmListAdapter alarmListAdapter1 = alarmFragment.alarmAdapter;
                if (alarmListAdapter1 == null) {
                    AppUtilsKt.throwUninitialized("alarmAdapter");
                    throw null;
                }
                // The confirmation sheet opens only when at least one alarm is checked; an empty
                // selection skips to the toast below.
                if (!alarmListAdapter1.getCheckedAlarms().isEmpty()) {
                    FragmentActivity activity = alarmFragment.getActivity();
                    // getActivity is null while the fragment is detached; the tap is then ignored
                    // without a toast or sheet.
                    if (activity != null) {
                        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(activity);
                        DeleteSheetBinding inflate = DeleteSheetBinding.inflate(alarmFragment.getLayoutInflater());
                        // A cancelable sheet can be closed with Back or a tap outside, in which
                        // case nothing is deleted.
                        bottomSheetDialog.setCancelable(true);
                        bottomSheetDialog.setContentView(inflate.root);
                        View view2 = inflate.cdDeleteBottomSheet;
                        AppUtilsKt.checkNotNullAppend(view2, "binding.cdDeleteBottomSheet");
                        // 0 is View.VISIBLE; the card inside the shared delete-sheet layout is
                        // shown explicitly for this use.
                        view2.setVisibility(0);
                        String string = alarmFragment.getString(2132017503);
                        inflate.titleText.setText(string);
                        AlarmListAdapter alarmListAdapter2 = alarmFragment.alarmAdapter;
                        if (alarmListAdapter2 == null) {
                            AppUtilsKt.throwUninitialized("alarmAdapter");
                            throw null;
                        }
                        // The count is read again when the message is built, for example three
                        // checked alarms give "Are you sure you want to delete 3 alarms?".
                        inflate.messageText.setText("Are you sure you want to delete " + alarmListAdapter2.getCheckedAlarms().size() + " alarms?");
                        inflate.cancelButton.setOnClickListener(new DialogClickListener(24, bottomSheetDialog));
                        // No alarm is removed in this method; deletion is left to the listener
                        // attached to the delete button, which is handed the fragment, the sheet
                        // and the activity.
                        inflate.deleteButton.setOnClickListener(new Q0_2(alarmFragment, bottomSheetDialog, activity, 25));
                        bottomSheetDialog.setOnShowListener(new X0_2(bottomSheetDialog, activity, alarmFragment, 1));
                        bottomSheetDialog.show();
                        return;
                    }
                    return;
                }
                // Duration 0 is Toast.LENGTH_SHORT; this is the only feedback when the selection
                // is empty.
                Toast.makeText(alarmFragment.getContext(), "Please Select At-least one Item", 0).show();
                return;
            case 1:
                int i3 = AlarmFragment.defaultCode;
                AppUtilsKt.checkParameterNotNull(alarmFragment, "this$0");
                // Kind 1 navigates with no arguments.
                BaseFragment.navigateTo(alarmFragment, null, R.id.action_alarmFragment_to_weightedFragment);
                return;
            case 2:
                int i4 = AlarmFragment.defaultCode;
                AppUtilsKt.checkParameterNotNull(alarmFragment, "this$0");
                Bundle bundle = new Bundle();
                // Kind 2 passes the fragment's current sleepAlarmState to the sleep-alarm editor
                // under the key "alarm_config"; the receiving destination must read the same key.
                bundle.putParcelable("alarm_config", alarmFragment.sleepAlarmState);
                alarmFragment.navigateToFragment(null, R.id.action_addAlarmFragment_to_addSleepAlarmFragment, bundle);
                return;
            case 3:
                int i5 = AlarmFragment.defaultCode;
                AppUtilsKt.checkParameterNotNull(alarmFragment, "this$0");
                Bundle bundle2 = new Bundle();
                // Kind 3 sends the same config as kind 2 plus an "isNotOnboarding" entry whose key
                // and value are the same string.
                bundle2.putString("isNotOnboarding", "isNotOnboarding");
                bundle2.putParcelable("alarm_config", alarmFragment.sleepAlarmState);
                alarmFragment.navigateToFragment(null, R.id.action_alarmFragment_to_sleepAlarmOnboardingFragment, bundle2);
                return;
            case 4:
                int i6 = AlarmFragment.defaultCode;
                AppUtilsKt.checkParameterNotNull(alarmFragment, "this$0");
                AlarmFragmentBinding alarmFragmentBinding = alarmFragment.binding;
                if (alarmFragmentBinding != null) {
                    // Kind 4 uses callOnClick so that whatever listener is attached to the add
                    // button runs exactly as it would for a real tap, including its permission
                    // checks.
                    alarmFragmentBinding.btnAddNewAlarm.callOnClick();
                    return;
                } else {
                    AppUtilsKt.throwUninitialized("binding");
                    throw null;
                }
            case 5:
                int i7 = AlarmFragment.defaultCode;
                AppUtilsKt.checkParameterNotNull(alarmFragment, "this$0");
                Context activity2 = alarmFragment.getActivity();
                if (activity2 != null) {
                    int sdkVersion = Build.VERSION.SDK_INT;
                    // Exact-alarm permission exists only from API 31; on older versions the check
                    // is skipped, and on newer ones a missing AlarmManager or a refused permission
                    // shows the denied dialog and ends the tap.
                    if (sdkVersion >= 31) {
                        AlarmManager systemService = ContextCompat.getSystemService(activity2, AlarmManager.class);
                        if (systemService == null || !systemService.canScheduleExactAlarms()) {
                            alarmFragment.showPermissionDeniedDialog();
                            return;
                        }
                    }
                    // The event is logged and addAlarmEvent reset to false only after the
                    // exact-alarm check has passed.
                    alarmFragment.logEvent("add_alarm");
                    alarmFragment.getAlarmViewModel().addAlarmEvent.setValue(Boolean.FALSE);
                    // POST_NOTIFICATIONS is a runtime permission only from API 33, and 0 is
                    // PERMISSION_GRANTED; without it the request at the end of this branch is
                    // launched instead of toggling the menu.
                    if (sdkVersion < 33 || activity2.checkSelfPermission("android.permission.POST_NOTIFICATIONS") == 0) {
                        if (sdkVersion >= 31) {
                            AlarmManager systemService2 = ContextCompat.getSystemService(activity2, AlarmManager.class);
                            if (systemService2 == null || !systemService2.canScheduleExactAlarms()) {
                                alarmFragment.showPermissionDeniedDialog();
                                return;
                            }
                        }
                        AlarmFragmentBinding alarmFragmentBinding2 = alarmFragment.binding;
                        if (alarmFragmentBinding2 == null) {
                            AppUtilsKt.throwUninitialized("binding");
                            throw null;
                        }
                        View view3 = alarmFragmentBinding2.layoutFloatingActions;
                        AppUtilsKt.checkNotNullAppend(view3, "binding.layoutFloatingActions");
                        // Toggles the floating menu: if it is VISIBLE (0) it is hidden and the
                        // close rotation plays, otherwise it is shown with the open rotation, so a
                        // first tap opens and a second tap closes.
                        if (view3.getVisibility() == 0) {
                            AlarmFragmentBinding alarmFragmentBinding3 = alarmFragment.binding;
                            if (alarmFragmentBinding3 == null) {
                                AppUtilsKt.throwUninitialized("binding");
                                throw null;
                            }
                            // 4 is View.INVISIBLE, which hides the menu but keeps its layout
                            // space, unlike GONE.
                            alarmFragmentBinding3.layoutFloatingActions.setVisibility(4);
                            AlarmFragmentBinding alarmFragmentBinding4 = alarmFragment.binding;
                            if (alarmFragmentBinding4 == null) {
                                AppUtilsKt.throwUninitialized("binding");
                                throw null;
                            }
                            View view4 = alarmFragmentBinding4.btnAddNewAlarm;
                            // The rotation comes from the fragment's rotateCloseDelegate, and the
                            // add button is cast to ImageView, so changing its view type would
                            // raise ClassCastException here.
                            Object value = alarmFragment.rotateCloseDelegate.getValue();
                            AppUtilsKt.checkNotNullAppend(value, "<get-rotateClose>(...)");
                            ((ImageView) view4).startAnimation((Animation) value);
                            return;
                        }
                        AlarmFragmentBinding alarmFragmentBinding5 = alarmFragment.binding;
                        if (alarmFragmentBinding5 == null) {
                            AppUtilsKt.throwUninitialized("binding");
                            throw null;
                        }
                        alarmFragmentBinding5.layoutFloatingActions.setVisibility(0);
                        AlarmFragmentBinding alarmFragmentBinding6 = alarmFragment.binding;
                        if (alarmFragmentBinding6 == null) {
                            AppUtilsKt.throwUninitialized("binding");
                            throw null;
                        }
                        View view5 = alarmFragmentBinding6.btnAddNewAlarm;
                        Object value2 = alarmFragment.rotateOpenDelegate.getValue();
                        AppUtilsKt.checkNotNullAppend(value2, "<get-rotateOpen>(...)");
                        ((ImageView) view5).startAnimation((Animation) value2);
                        return;
                    }
                    // The menu is not toggled on this tap; after the permission dialog the user
                    // has to tap the add button again.
                    alarmFragment.activityResultLauncher.launch("android.permission.POST_NOTIFICATIONS");
                    return;
                }
                // Reached only when the fragment is detached; nothing happens.
                return;
            case 6:
                int i8 = AlarmFragment.defaultCode;
                AppUtilsKt.checkParameterNotNull(alarmFragment, "this$0");
                alarmFragment.logEvent("alram_created");
                Context requireContext = alarmFragment.requireContext();
                AppUtilsKt.checkNotNullAppend(requireContext, "requireContext()");
                // Preferences are opened in mode 0 (MODE_PRIVATE); a missing flag counts as false,
                // so the preview dialog appears until some other code stores true, because this
                // branch never writes the flag.
                if (!requireContext.getSharedPreferences("TalnoRenPref", 0).getBoolean("simpleAlarmOnboardShown", false)) {
                    BaseFragment.navigateTo(alarmFragment, null, R.id.showAlarmPreviewDialog);
                    return;
                }
                Bundle bundle3 = new Bundle();
                // When the onboarding flag is set, the add-alarm editor receives Silent.INSTANCE
                // under "alarmType" to choose the simple alarm kind.
                bundle3.putParcelable("alarmType", Silent.INSTANCE);
                alarmFragment.navigateToFragment(null, R.id.action_addAlarmFragment_to_addAlarmFragment, bundle3);
                return;
            case 7:
                int i9 = AlarmFragment.defaultCode;
                AppUtilsKt.checkParameterNotNull(alarmFragment, "this$0");
                alarmFragment.logEvent("habit_alarm_created");
                Context requireContext2 = alarmFragment.requireContext();
                AppUtilsKt.checkNotNullAppend(requireContext2, "requireContext()");
                // Kind 7 follows the same first-time check with its own flag, but navigates to the
                // same editor action without a bundle.
                if (!requireContext2.getSharedPreferences("TalnoRenPref", 0).getBoolean("habitAlarmOnboardShown", false)) {
                    BaseFragment.navigateTo(alarmFragment, null, R.id.habitAlarmOnBoardFragment);
                    return;
                } else {
                    BaseFragment.navigateTo(alarmFragment, null, R.id.action_addAlarmFragment_to_addAlarmFragment);
                    return;
                }
            default:
                int i10 = AlarmFragment.defaultCode;
                AppUtilsKt.checkParameterNotNull(alarmFragment, "this$0");
                // Default branch: logs, closes the floating menu with the close rotation, then
                // builds the quick-alarm player sheet.
                alarmFragment.logEvent("quick_alarm_created");
                AlarmFragmentBinding alarmFragmentBinding7 = alarmFragment.binding;
                if (alarmFragmentBinding7 == null) {
                    AppUtilsKt.throwUninitialized("binding");
                    throw null;
                }
                alarmFragmentBinding7.layoutFloatingActions.setVisibility(4);
                AlarmFragmentBinding alarmFragmentBinding8 = alarmFragment.binding;
                if (alarmFragmentBinding8 == null) {
                    AppUtilsKt.throwUninitialized("binding");
                    throw null;
                }
                View view6 = alarmFragmentBinding8.btnAddNewAlarm;
                Object value3 = alarmFragment.rotateCloseDelegate.getValue();
                AppUtilsKt.checkNotNullAppend(value3, "<get-rotateClose>(...)");
                ((ImageView) view6).startAnimation((Animation) value3);
                // With the fragment detached the menu is still closed, but no sheet opens and the
                // method returns at the end.
                FragmentActivity activity3 = alarmFragment.getActivity();
                if (activity3 != null) {
                    LifecycleCoroutineScope lifecycleScope = CoroutineScopes.getLifecycleScope(alarmFragment);
                    // Kind 0 of AnimationSupplier logs "quick_alarm_added" when invoked; it is
                    // handed to the Done handler below together with the lifecycle scope.
                    AnimationSupplier animationSupplier = new AnimationSupplier(alarmFragment, 0);
                    // Inflated with no parent and attachToRoot false; the sheet's setContentView
                    // attaches it later.
                    View inflate2 = LayoutInflater.from(activity3).inflate(2131558737, null, false);
                    // i2 tracks the view being looked up, reported if it is missing
                    i2 = R.id.bassSlider;
                    // Required children are looked up one by one; the first null stops the chain
                    // and the code at the end reports that id, for example a layout missing btnA3
                    // leaves i2 at R.id.btnA3 and the exception names that resource.
                    Slider slider = (Slider) ViewFinder.findChild(R.id.bassSlider, inflate2);
                    if (slider != null) {
                        i2 = R.id.btnA0;
                        TextView textView = (TextView) ViewFinder.findChild(R.id.btnA0, inflate2);
                        if (textView != null) {
                            i2 = R.id.btnA1;
                            TextView textView2 = (TextView) ViewFinder.findChild(R.id.btnA1, inflate2);
                            if (textView2 != null) {
                                i2 = R.id.btnA2;
                                TextView textView3 = (TextView) ViewFinder.findChild(R.id.btnA2, inflate2);
                                if (textView3 != null) {
                                    i2 = R.id.btnA3;
                                    TextView textView4 = (TextView) ViewFinder.findChild(R.id.btnA3, inflate2);
                                    if (textView4 != null) {
                                        i2 = R.id.btnA4;
                                        TextView textView5 = (TextView) ViewFinder.findChild(R.id.btnA4, inflate2);
                                        if (textView5 != null) {
                                            i2 = R.id.btnA5;
                                            TextView textView6 = (TextView) ViewFinder.findChild(R.id.btnA5, inflate2);
                                            if (textView6 != null) {
                                                i2 = R.id.btnA6;
                                                TextView textView7 = (TextView) ViewFinder.findChild(R.id.btnA6, inflate2);
                                                if (textView7 != null) {
                                                    i2 = R.id.btnDone;
                                                    TextView textView8 = (TextView) ViewFinder.findChild(R.id.btnDone, inflate2);
                                                    if (textView8 != null) {
                                                        i2 = R.id.checkedPlayer;
                                                        CheckBox checkBox = (CheckBox) ViewFinder.findChild(R.id.checkedPlayer, inflate2);
                                                        if (checkBox != null) {
                                                            i2 = R.id.clEqualizerRoot;
                                                            ConstraintLayout constraintLayout = (ConstraintLayout) ViewFinder.findChild(R.id.clEqualizerRoot, inflate2);
                                                            if (constraintLayout != null) {
                                                                i2 = R.id.ivBannerImage;
                                                                // ivBannerImage, rowTuners2 and tvPlayerBannerTitle
                                                                // are only checked for presence and are not kept in
                                                                // the binding.
                                                                if ((ImageFilterView) ViewFinder.findChild(R.id.ivBannerImage, inflate2) != null) {
                                                                    i2 = R.id.playerClose;
                                                                    ImageView imageView = (ImageView) ViewFinder.findChild(R.id.playerClose, inflate2);
                                                                    if (imageView != null) {
                                                                        i2 = R.id.playerHelp;
                                                                        ImageView imageView2 = (ImageView) ViewFinder.findChild(R.id.playerHelp, inflate2);
                                                                        if (imageView2 != null) {
                                                                            i2 = R.id.playerHelp2;
                                                                            ImageView imageView3 = (ImageView) ViewFinder.findChild(R.id.playerHelp2, inflate2);
                                                                            if (imageView3 != null) {
                                                                                i2 = R.id.playerHelp3;
                                                                                ImageView imageView4 = (ImageView) ViewFinder.findChild(R.id.playerHelp3, inflate2);
                                                                                if (imageView4 != null) {
                                                                                    i2 = R.id.rowTuners;
                                                                                    LinearLayout linearLayout = (LinearLayout) ViewFinder.findChild(R.id.rowTuners, inflate2);
                                                                                    if (linearLayout != null) {
                                                                                        i2 = R.id.rowTuners2;
                                                                                        if ((LinearLayout) ViewFinder.findChild(R.id.rowTuners2, inflate2) != null) {
                                                                                            i2 = R.id.tvDialogTitle;
                                                                                            TextView textView9 = (TextView) ViewFinder.findChild(R.id.tvDialogTitle, inflate2);
                                                                                            if (textView9 != null) {
                                                                                                i2 = R.id.tvPlayerBannerTitle;
                                                                                                if ((TextView) ViewFinder.findChild(R.id.tvPlayerBannerTitle, inflate2) != null) {
                                                                                                    // The root is cast to ConstraintLayout, so the
                                                                                                    // inflated layout's root element must be of that
                                                                                                    // type.
                                                                                                    PlayerBinding playerBinding = new PlayerBinding((ConstraintLayout) inflate2, slider, textView, textView2, textView3, textView4, textView5, textView6, textView7, textView8, checkBox, constraintLayout, imageView, imageView2, imageView3, imageView4, linearLayout, textView9);
                                                                                                    BottomSheetDialog bottomSheetDialog2 = new BottomSheetDialog(activity3, 2132082997);
                                                                                                    bottomSheetDialog2.setContentView((ConstraintLayout) inflate2);
                                                                                                    // The sheet cannot be closed by Back or an outside
                                                                                                    // tap, only from code, such as the close and Done
                                                                                                    // handlers given the sheet below.
                                                                                                    bottomSheetDialog2.setCancelable(false);
                                                                                                    bottomSheetDialog2.setCanceledOnTouchOutside(false);
                                                                                                    // getWindow can return null, so the 0.5 background
                                                                                                    // dim is applied only when a window exists.
                                                                                                    Window window = bottomSheetDialog2.getWindow();
                                                                                                    if (window != null) {
                                                                                                        window.setDimAmount(0.5f);
                                                                                                    }
                                                                                                    imageView.setOnClickListener(new DialogClickListener(2, bottomSheetDialog2));
                                                                                                    // Each option button gets its own index, and the
                                                                                                    // order differs from the view names: btnA5 is 0,
                                                                                                    // btnA3 1, btnA1 2, btnA0 3, btnA4 4, btnA2 5 and
                                                                                                    // btnA6 6, so adding or renaming a button must keep
                                                                                                    // this mapping.
                                                                                                    textView6.setOnClickListener(new OptionClickListener(playerBinding, 0));
                                                                                                    textView4.setOnClickListener(new OptionClickListener(playerBinding, 1));
                                                                                                    textView2.setOnClickListener(new OptionClickListener(playerBinding, 2));
                                                                                                    textView.setOnClickListener(new OptionClickListener(playerBinding, 3));
                                                                                                    textView5.setOnClickListener(new OptionClickListener(playerBinding, 4));
                                                                                                    textView3.setOnClickListener(new OptionClickListener(playerBinding, 5));
                                                                                                    textView7.setOnClickListener(new OptionClickListener(playerBinding, 6));
                                                                                                    // The slider, checkbox and first help icon share the
                                                                                                    // same binding as the option buttons; playerHelp2
                                                                                                    // and playerHelp3 get no listener here.
                                                                                                    slider.addOnChangeListener(new SliderChangeListener(playerBinding, 1));
                                                                                                    checkBox.setOnCheckedChangeListener(new SwitchCheckListener(3, playerBinding, activity3));
                                                                                                    imageView2.setOnClickListener(new ClickDispatcher(10, playerBinding, activity3));
                                                                                                    // Done receives the activity, the binding, the
                                                                                                    // fragment's lifecycle scope, the sheet and the
                                                                                                    // supplier, so its work can act on the sheet after
                                                                                                    // the sheet is shown.
                                                                                                    textView8.setOnClickListener(new AlarmDialogClickListener(activity3, playerBinding, lifecycleScope, bottomSheetDialog2, animationSupplier));
                                                                                                    // The dismiss listener receives the binding, so
                                                                                                    // whatever it does runs however the sheet is closed.
                                                                                                    bottomSheetDialog2.setOnDismissListener(new TimerDismissListener(playerBinding));
                                                                                                    bottomSheetDialog2.show();
                                                                                                    return;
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
                    // Reached only when a lookup returned null; getResourceName turns the id left
                    // in i2 into a readable resource name for the message.
                    throw new NullPointerException("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(i2)));
                }
                return;
        }
    }
}
