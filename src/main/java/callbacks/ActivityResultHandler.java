/*
 * Receives the result of the QR mission's permission request and switches the screen's panels to
 * match. The fragment's binding is read on every call, and the call does nothing when it is null.
 * result is compared with Boolean.TRUE, so null or any non-Boolean value is treated as a refusal.
 */
package callbacks;

import android.view.View;

import androidx.activity.result.ActivityResultCallback;

import com.talnoren.customizableclocks.alarms.ui.missions.MissionQrCodeFragment;

/**
 * Activity-result callbacks of the mission screens (merged by the shrinker, kind picks the
 * screen): 26 = the QR mission's camera permission. Granted: the intro and permission panels go
 * and the scanner with its hint is shown and started (as the screen's start button does);
 * refused: the permission panel explains and offers a retry.
 */
public final class ActivityResultHandler implements ActivityResultCallback {
    public final MissionQrCodeFragment fragment;
    /**
     * kind is stored, but onActivityResult never reads it, so every instance behaves the same.
     */
    public final int kind;

    public ActivityResultHandler(MissionQrCodeFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onActivityResult(Object result) {
        MissionQrCodeFragment fragment = this.fragment;
        if (fragment.binding == null) {
            return;
        }
        if (Boolean.TRUE.equals(result)) {
            fragment.binding.permissionLayout.setVisibility(View.GONE);
            fragment.binding.introLayout.setVisibility(View.GONE);
            fragment.binding.scannerView.setVisibility(View.VISIBLE);
            fragment.binding.hintText.setVisibility(View.VISIBLE);
            // codeScanner is used without a null check, so the fragment must have created it
            // before a granted result arrives.
            fragment.codeScanner.startPreview();
        } else {
            // On refusal only the permission panel is shown. The intro panel and the scanner keep
            // whatever visibility they had.
            fragment.binding.permissionLayout.setVisibility(View.VISIBLE);
        }
    }
}
