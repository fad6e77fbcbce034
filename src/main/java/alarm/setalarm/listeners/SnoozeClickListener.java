/*
 * Handles three controls on SnoozeFragment, chosen by mode. Modes 0 and 1 both trigger the
 * activity's back handling, and mode 0 first sets the fragment's isVisible flag. Any other mode
 * opens a bottom sheet that can't be cancelled, listing snooze counts and preselecting the
 * fragment's selectedPosition. An option picked there goes through IntervalSelectionListener to
 * SnoozeIntervalHandler in mode 1, which stores it on the fragment's view model.
 */
package alarm.setalarm.listeners;

import app.adapters.OptionAdapter;
import app.util2.AppUtilsKt;
import androidx.activity.OnBackPressedDispatcher;
import dialogs.BottomSheetDialog;
import views.ViewFinder;
import alarmcontrol.DialogClickListener;
import alarmcontrol.IntervalSelectionListener;

import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.talnoren.customizableclocks.R;
import com.talnoren.customizableclocks.alarms.ui.simplealarm.fragments.SnoozeFragment;

import java.util.ArrayList;

public final class SnoozeClickListener implements View.OnClickListener {
    public final int mode;
    public final SnoozeFragment fragment;

    public SnoozeClickListener(SnoozeFragment snoozeFragment, int mode) {
        this.mode = mode;
        this.fragment = snoozeFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int mode = this.mode;
        SnoozeFragment snoozeFragment = this.fragment;
        switch (mode) {
            case 0:
                AppUtilsKt.checkParameterNotNull(snoozeFragment, "this$0");
                // The flag is set before the back press is dispatched, so any back callback that
                // reads isVisible already sees true.
                snoozeFragment.isVisible = true;
                FragmentActivity activity = snoozeFragment.getActivity();
                if (activity != null) {
                    OnBackPressedDispatcher onBackPressedDispatcher = activity.getOnBackPressedDispatcher();
                    if (onBackPressedDispatcher != null) {
                        // onBackPressed runs the enabled registered callbacks, or the activity's
                        // default back behaviour if none is enabled.
                        onBackPressedDispatcher.onBackPressed();
                        break;
                    }
                }
                break;
            case 1:
                AppUtilsKt.checkParameterNotNull(snoozeFragment, "this$0");
                FragmentActivity activity2 = snoozeFragment.getActivity();
                if (activity2 != null) {
                    OnBackPressedDispatcher onBackPressedDispatcher2 = activity2.getOnBackPressedDispatcher();
                    if (onBackPressedDispatcher2 != null) {
                        onBackPressedDispatcher2.onBackPressed();
                        break;
                    }
                }
                break;
            default:
                AppUtilsKt.checkParameterNotNull(snoozeFragment, "this$0");
                FragmentActivity fragmentActivity = snoozeFragment.getActivity();
                if (fragmentActivity != null) {
                    // selectedPosition holds the last snooze limit written by
                    // SnoozeStateCollector, for example 3, and it is handed to selectByNumber once
                    // the adapter exists.
                    int selected = snoozeFragment.selectedPosition;
                    // The five labels are fixed, and their order is the row order of the sheet.
                    ArrayList intervalList = new ArrayList();
                    intervalList.add("1 time");
                    intervalList.add("2 times");
                    intervalList.add("3 times");
                    intervalList.add("5 times");
                    intervalList.add("10 times");
                    SnoozeIntervalHandler snoozeIntervalHandler = new SnoozeIntervalHandler(snoozeFragment, 1);
                    View sheetView = LayoutInflater.from(fragmentActivity).inflate(R.layout.snooze_bottom_sheet, null, false);
                    // missingId tracks the view currently being looked up. If any lookup returns
                    // null, the exception below names that id.
                    int missingId = R.id.btn_close;
                    ImageFilterView imageFilterView = (ImageFilterView) ViewFinder.find(R.id.btn_close, sheetView);
                    if (imageFilterView != null) {
                        missingId = R.id.btn_dismiss;
                        ImageView imageView = (ImageView) ViewFinder.find(R.id.btn_dismiss, sheetView);
                        if (imageView != null) {
                            missingId = R.id.rv_snooze_interval;
                            RecyclerView recyclerView = (RecyclerView) ViewFinder.find(R.id.rv_snooze_interval, sheetView);
                            if (recyclerView != null) {
                                missingId = R.id.txt;
                                TextView textView = (TextView) ViewFinder.find(R.id.txt, sheetView);
                                if (textView != null) {
                                    // The layout's root is a ConstraintLayout, and it becomes the
                                    // dialog's content.
                                    ConstraintLayout constraintLayout = (ConstraintLayout) sheetView;
                                    BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(fragmentActivity, R.style.CustomBottomSheetDialog);
                                    bottomSheetDialog.setContentView(constraintLayout);
                                    // Neither Back nor a tap outside closes the sheet; it can only
                                    // be closed through the listener set on the dismiss button.
                                    bottomSheetDialog.setCancelable(false);
                                    bottomSheetDialog.setCanceledOnTouchOutside(false);
                                    Window window = bottomSheetDialog.getWindow();
                                    if (window != null) {
                                        // Dims the screen behind the sheet to half strength.
                                        window.setDimAmount(0.5f);
                                    }
                                    AppUtilsKt.postToDecorView(bottomSheetDialog);
                                    // A selection goes through IntervalSelectionListener to the
                                    // mode-1 handler, whose branch saves the chosen value with
                                    // setSnoozeIntervalOption.
                                    OptionAdapter selectionAdapter = new OptionAdapter(intervalList, new IntervalSelectionListener(snoozeIntervalHandler, 0));
                                    recyclerView.setAdapter(selectionAdapter);
                                    selectionAdapter.selectByNumber(selected);
                                    imageView.setOnClickListener(new DialogClickListener(5, bottomSheetDialog));
                                    bottomSheetDialog.show();
                                    break;
                                }
                            }
                        }
                    }
                    // This is reached only when a required view is absent from the inflated
                    // layout.
                    throw new NullPointerException("Missing required view with ID: ".concat(sheetView.getResources().getResourceName(missingId)));
                }
                // With no activity attached, no sheet is shown.
                break;
        }
    }
}
