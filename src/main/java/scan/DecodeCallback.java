/*
 * Receives each decoded code from the scanner, moves handling to the UI thread and compares the
 * text with the fragment's saved qrResult. An exact, case-sensitive match navigates to the ring
 * screen, forwards on_back and removes the QR mission screen from the back stack. Anything else
 * shows a wrong-code toast and restarts the camera preview so the user can scan again.
 */
package scan;

import android.os.Bundle;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;

import com.google.zxing.Result;
import com.talnoren.customizableclocks.R;
import com.talnoren.customizableclocks.alarms.ui.missions.MissionQrCodeFragment;

/**
 * Decode callbacks of the code scanner (merged by the shrinker, kind picks the screen): 9 = the QR
 * mission. On the UI thread the scanned text is compared with the code saved for the alarm; the
 * same code completes the mission (the result screen, as the typing mission does, passing on the
 * "on_back" the ringing screen gave), any other code is refused and scanning goes on.
 */
public final class DecodeCallback implements com.budiyev.android.codescanner.DecodeCallback {
    public final int kind;
    public final FragmentActivity activity;
    public final MissionQrCodeFragment fragment;

    public DecodeCallback(int kind, FragmentActivity activity, MissionQrCodeFragment fragment) {
        this.kind = kind;
        this.activity = activity;
        this.fragment = fragment;
    }

    @Override
    public final void onDecoded(Result result) {
        // Navigation, toasts and fragment state must be touched on the main thread, so the check
        // is posted there.
        this.activity.runOnUiThread(() -> onQrCode(result.getText()));
    }

    private void onQrCode(String text) {
        MissionQrCodeFragment fragment = this.fragment;
        // The posted check may run after the fragment has been removed. Navigating from a detached
        // fragment would throw, so the check stops.
        if (!fragment.isAdded()) {
            return;
        }
        // A null decoded text never matches.
        if (text != null && text.equals(fragment.qrResult)) {
            Bundle args = new Bundle();
            Bundle arguments = fragment.getArguments();
            // When the fragment has no arguments, on_back is passed on as null.
            args.putString("on_back", arguments != null ? arguments.getString("on_back") : null);
            // Popping up to the QR screen inclusively keeps the back button from returning to the
            // scanner.
            NavHostFragment.findNavController(fragment).navigate(R.id.action_goto_alarms_ring, args,
                    new NavOptions.Builder().setPopUpTo(R.id.qrCodeMissionFragment, true).build());
        } else {
            Toast.makeText(this.activity, R.string.qr_mission_wrong_code, Toast.LENGTH_SHORT).show();
            fragment.codeScanner.startPreview();
        }
    }
}
