/*
 * Opens a bottom sheet that asks for a name for a scanned QR code and wires its save button to
 * pass on the code and the typed name. run reads the decoded text, inflates the sheet, builds the
 * handler and the listener, and shows the dialog last, once the listener is in place. Every kind
 * takes the same path.
 */
package app.runnables;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import alarmcontrol.AlarmDialogClickListener;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.zxing.Result;
import com.talnoren.customizableclocks.R;
import com.talnoren.customizableclocks.alarms.ui.missions.ScanQrCodeFragment;

import app.missions.QrResultHandler;
import kotlin.jvm.functions.Function2;

import scanner.BackgroundPickerBinding;

/**
 * UI-thread work posted by the QR scanner. Kind 22 (ScanQrPermissionCallback, a decoded code):
 * the "name this code" sheet opens; its save button (AlarmDialogClickListener kind 3) passes the
 * code and the typed name on to QrResultHandler (the name shown briefly, the code kept on the
 * screen and, with its name, made the alarm's title and note; the scanner screen left).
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
        // result must be a ZXing Result; getText gives the decoded content.
        String code = ((Result) this.result).getText();
        // Inflated without a parent because the dialog's setContentView attaches it.
        View root = LayoutInflater.from(activity).inflate(R.layout.qr_name_sheet, null, false);
        // The binding pairs the root with the name field so the listener can read the typed text
        // on save.
        BackgroundPickerBinding binding = new BackgroundPickerBinding(root, (EditText) root.findViewById(R.id.qrNameInput));
        BottomSheetDialog dialog = new BottomSheetDialog(activity);
        dialog.setContentView(root);
        QrResultHandler saveQrResult = new QrResultHandler(activity, fragment, activity);
        // The handler is passed as a raw Function2, together with the code, the dialog and the
        // activity.
        root.findViewById(R.id.qrNameSave).setOnClickListener(new AlarmDialogClickListener(binding, (Function2) saveQrResult, code, dialog, activity));
        dialog.show();
    }
}
