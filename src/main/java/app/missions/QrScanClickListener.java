/*
 * Click handler for the QR mission screen. The action code chooses between starting the scanner
 * preview at once and first making sure the camera permission is granted. When the permission is
 * already held, it swaps the permission prompt for the scanner view and hint, then starts the
 * preview. When it is not, it asks for the permission through the fragment's launcher and starts
 * nothing. The fragment's codeScanner, cameraLauncher and binding must be set up before a click,
 * or the Kotlin checks throw.
 */
package app.missions;

import androidx.activity.result.ActivityResultLauncher;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

import com.budiyev.android.codescanner.CodeScanner;
import binding.MissionStepBinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.budiyev.android.codescanner.CodeScannerView;
import com.talnoren.customizableclocks.alarms.ui.missions.MissionQrCodeFragment;

public final class QrScanClickListener implements View.OnClickListener {

    public final int action; // 0 = start the scanner directly, otherwise start it once the camera permission is granted
    public final MissionQrCodeFragment fragment;

    public QrScanClickListener(MissionQrCodeFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                final int DEFAULT_VALUE = MissionQrCodeFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                CodeScanner codeScanner = fragment.codeScanner;
                // codeScanner must be assigned before this click; otherwise an
                // UninitializedPropertyAccessException is thrown instead of a preview starting.
                if (codeScanner == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("codeScanner");
                    throw null;
                }
                // Case 0 skips the permission check, so it relies on the camera permission already
                // being held.
                codeScanner.startPreview();
                return;
            case 1:
                final int DEFAULT_VALUE1 = MissionQrCodeFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // A result of 0 is PackageManager.PERMISSION_GRANTED.
                if (ContextCompat.checkSelfPermission(fragment.requireContext(), "android.permission.CAMERA") == 0) {
                    MissionStepBinding b = fragment.binding;
                    Intrinsics.checkNotNull(b);
                    // GONE also frees the prompt's layout space, unlike INVISIBLE.
                    b.permissionLayout.setVisibility(View.GONE);
                    MissionStepBinding b2 = fragment.binding;
                    Intrinsics.checkNotNull(b2);
                    // The scanner view and hint are made visible before startPreview, so the
                    // preview starts with its view already shown.
                    b2.scannerView.setVisibility(View.VISIBLE);
                    MissionStepBinding b3 = fragment.binding;
                    Intrinsics.checkNotNull(b3);
                    b3.hintText.setVisibility(View.VISIBLE);
                    CodeScanner codeScanner1 = fragment.codeScanner;
                    if (codeScanner1 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("codeScanner");
                        throw null;
                    }
                    codeScanner1.startPreview();
                    return;
                }
                // Without the permission, the scanner stays hidden and no preview starts on this
                // click; only the permission request is launched.
                ActivityResultLauncher cameraPermissionLauncher = fragment.cameraLauncher;
                if (cameraPermissionLauncher == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("cameraPermissionLauncher");
                    throw null;
                }
                // launch only sends the request. The grant or denial comes back through the
                // launcher's own result callback, not through this method.
                cameraPermissionLauncher.launch("android.permission.CAMERA");
                return;
            // Every action code other than 0 and 1 lands here.
            default:
                final int DEFAULT_VALUE2 = MissionQrCodeFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (ContextCompat.checkSelfPermission(fragment.requireContext(), "android.permission.CAMERA") == 0) {
                    MissionStepBinding binding = fragment.binding;
                    Intrinsics.checkNotNull(binding);
                    binding.permissionLayout.setVisibility(View.GONE);
                    MissionStepBinding binding2 = fragment.binding;
                    Intrinsics.checkNotNull(binding2);
                    // This branch differs from action 1 only in also hiding the intro layout.
                    binding2.introLayout.setVisibility(View.GONE);
                    MissionStepBinding binding3 = fragment.binding;
                    Intrinsics.checkNotNull(binding3);
                    binding3.scannerView.setVisibility(View.VISIBLE);
                    MissionStepBinding binding4 = fragment.binding;
                    Intrinsics.checkNotNull(binding4);
                    binding4.hintText.setVisibility(View.VISIBLE);
                    CodeScanner codeScanner2 = fragment.codeScanner;
                    if (codeScanner2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("codeScanner");
                        throw null;
                    }
                    codeScanner2.startPreview();
                } else {
                    ActivityResultLauncher cameraLauncher = fragment.cameraLauncher;
                    if (cameraLauncher == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("cameraPermissionLauncher");
                        throw null;
                    }
                    cameraLauncher.launch("android.permission.CAMERA");
                }
                return;
        }
    }
}
