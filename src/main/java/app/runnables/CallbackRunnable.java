package app.runnables;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import alarmcontrol.AlarmDialogClickListener;

import app.alarms.AlarmViewModel;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.zxing.Result;
import com.talnoren.customizableclocks.R;
import com.talnoren.customizableclocks.alarms.ui.missions.ScanQrCodeFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import scanner.BackgroundPickerBinding;

/**
 * UI-thread work posted by the QR scanner. Kind 22 (ScanQrPermissionCallback, a decoded code):
 * the "name this code" sheet opens; its save button (AlarmDialogClickListener kind 3) passes the
 * code and the typed name on: the name is shown briefly, the code and name become the alarm's
 * title and note in the screen's AlarmViewModel, and the scanner screen is left (back press).
 */
public final class CallbackRunnable implements Runnable {
    public final ScanQrCodeFragment fragment;
    public final Object result;
    public final FragmentActivity activity;
    public final int kind;

    public CallbackRunnable(ScanQrCodeFragment fragment, Object result, android.app.Activity activity, int kind) {
        this.fragment = fragment;
        this.result = result;
        // The scanner screen's host is a FragmentActivity (ScanQrPermissionCallback holds it as one).
        this.activity = (FragmentActivity) activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        FragmentActivity activity = this.activity;
        ScanQrCodeFragment fragment = this.fragment;
        String code = ((Result) this.result).getText();
        View root = LayoutInflater.from(activity).inflate(R.layout.qr_name_sheet, null, false);
        BackgroundPickerBinding binding = new BackgroundPickerBinding(root, (EditText) root.findViewById(R.id.qrNameInput));
        BottomSheetDialog dialog = new BottomSheetDialog(activity);
        dialog.setContentView(root);
        Function2 saveQrResult = new Function2() {
            @Override
            public Object invoke(Object qrResult, Object qrName) {
                Toast.makeText(activity, (String) qrName, Toast.LENGTH_SHORT).show();
                AlarmViewModel viewModel = (AlarmViewModel) fragment.viewModel$delegate.getValue();
                viewModel.mutableAlarmTitle.setValue(qrResult);
                viewModel.mutableAlarmNote.setValue(qrName);
                activity.getOnBackPressedDispatcher().onBackPressed();
                return Unit.INSTANCE;
            }
        };
        root.findViewById(R.id.qrNameSave).setOnClickListener(new AlarmDialogClickListener(binding, saveQrResult, code, dialog, activity));
        dialog.show();
    }
}
