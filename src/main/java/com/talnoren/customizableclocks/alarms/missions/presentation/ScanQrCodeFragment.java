/*
 * Hosts a QR-code scanning screen. onCreateView inflates the layout, requires a CodeScannerView
 * and a hint TextView, and registers scanResultObserver with the activity's back dispatcher.
 * onViewCreated builds the QrScanner over the scanner view, sets its decode callback and registers
 * the camera permission launcher. It then calls checkCameraPermission, which either shows the
 * views and starts the preview or launches the permission request. onResume restarts the preview
 * when the camera permission is held, and onPause releases the scanner, so the camera is used only
 * while the fragment is resumed. The static ScreenActiveFlags.isActive is set when the view is
 * created and cleared on view and fragment destruction.
 */
package com.talnoren.customizableclocks.alarms.missions.presentation;

import reflect.ClassLookup;

import compat.ContextUtils;

import views.ViewFinder;

import bindings.ScannerBinding;

import base.BaseAlarmFragment;

import flags.ScreenActiveFlags;

import android.os.BaseBundle;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.D0_2;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.X_2;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelLazy;

import com.applovin.mediation.nativeAds.a_2;
import com.budiyev.android.codescanner.CodeScannerView;

import backpress.BackDispatcher;
import backpress.BackPressActivity;

import callbacks.DayClickListenerA;

import viewmodels.SetAlarmViewModel;

import launchers.PermissionLauncher;

import contracts.RequestContract;

import checks.RuntimeChecks;

import scanner.QrScanner;

import scanning.ScanCallbacks;

public final class ScanQrCodeFragment extends BaseAlarmFragment {
    public static final int DEFAULT_REQUEST_CODE = 0;
    public final String tag = "ScanQrCodeFragment";
    public ScannerBinding binding;
    /**
     * Resolved lazily through ViewModelLazy, so the SetAlarmViewModel is created on first access;
     * the three objects after the class are the store, factory and extras producers, and they are
     * invoked only at that point.
     */
    public final ViewModelLazy viewModel = new ViewModelLazy(ClassLookup.classFor(SetAlarmViewModel.class),
            new D0_2(this, 7),
            new D0_2(this, 8),
            new DayClickListenerA(this, 3)
    );
    /**
     * Created in onViewCreated; onPause and checkCameraPermission treat a null value as an
     * uninitialized-property error, so neither may run before onViewCreated has assigned it.
     */
    public QrScanner codeScanner;
    /**
     * Holds the "on_back" argument; when the arguments or the key are missing, String.valueOf
     * turns the null into the four-letter string "null", not into an empty string.
     */
    public String backTarget = "";
    public String pendingResult = "";
    public boolean isScannerActive;
    public PermissionLauncher cameraPermissionLauncher;

    public final X_2 scanResultObserver = new X_2(this, 11);

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        RuntimeChecks.checkParameter(inflater, "inflater");
        // Inflated with attachToRoot false: the container only supplies layout params, and the
        // returned root is attached by the fragment framework.
        View view = getLayoutInflater().inflate(2131558658,
                container,
                false
        );
        // missingId always holds the ID being looked up, so a failed lookup names the right view
        // in the exception; a found scanner view with missing hint text reports the second ID.
        int missingId = 2131363668;
        CodeScannerView scannerView = (CodeScannerView) ViewFinder.findChildViewById(2131363668, view);
        if (scannerView != null) {
            missingId = 2131364244;
            TextView hintText = (TextView) ViewFinder.findChildViewById(2131364244, view);
            if (hintText != null) {
                this.binding = new ScannerBinding(
                        (ConstraintLayout) view,
                        scannerView,
                        hintText,
                        16, 0
                );

                BackPressActivity activity = getActivity();
                if (activity != null) {
                    BackDispatcher dispatcher = activity.getBackDispatcher();
                    LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
                    RuntimeChecks.checkExpression(viewLifecycleOwner, "viewLifecycleOwner");
                    // Registered against the view's lifecycle owner rather than the fragment
                    // itself, so the callback is bound to this view instance; the registration is
                    // skipped when there is no activity.
                    dispatcher.addCallback(viewLifecycleOwner, this.scanResultObserver);
                }

                ScannerBinding currentBinding = this.binding;
                RuntimeChecks.checkNotNull(currentBinding);
                ConstraintLayout root = currentBinding.root();
                RuntimeChecks.checkExpression(root, "binding.root");
                return root;
            }
        }
        // Reached only when a required child view was not found; resolving the resource name makes
        // the failure message readable.
        String resourceName = view.getResources()
                .getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: "
                .concat(resourceName));
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d(
                this.tag,
                "onResume: "
        );

        // When isScannerActive is set, resuming triggers the dispatcher's back press instead of
        // restarting the preview.
        if (this.isScannerActive) {
            BackPressActivity activity = getActivity();
            if (activity != null) {
                BackDispatcher dispatcher = activity.getBackDispatcher();
                if (dispatcher != null) {
                    dispatcher.onBackPressed();
                }
            }
        } else if (this.codeScanner != null
                && ContextUtils.checkSelfPermission(requireContext(), "android.permission.CAMERA") == 0) {
            this.codeScanner.startPreview();
        }
    }

    @Override
    public void onPause() {
        // The scanner is released before the superclass pause, so the camera is freed on every
        // pause; onResume starts the preview again.
        QrScanner scanner = this.codeScanner;
        if (scanner != null){
            scanner.releaseResources();
        } else {RuntimeChecks.throwUninitialized("codeScanner");
            throw null;
        }
        super.onPause();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        RuntimeChecks.checkParameter(
                view,
                "view"
        );
        super.onViewCreated(
                view,
                savedInstanceState
        );
        ScreenActiveFlags.isActive = true;
        logEvent("scan_qr_code_screen_on_create");
        BaseBundle arguments = this.getArguments();
        this.backTarget = String.valueOf(arguments != null
                ? arguments.getString("on_back")
                : null);
        ScannerBinding currentBinding = this.binding;
        RuntimeChecks.checkNotNull(currentBinding);
        CodeScannerView scannerView = (CodeScannerView) currentBinding.scannerView;
        RuntimeChecks.checkExpression(
                scannerView, "binding.scannerView"
        );
        FragmentActivity hostActivity = this.requireActivity();
        RuntimeChecks.checkExpression(
                hostActivity, "requireActivity()"
        );

        // The scanner and its decode callback must exist before checkCameraPermission runs at the
        // end of this method, because that method starts the preview through codeScanner.
        this.codeScanner = new QrScanner(hostActivity, scannerView);
        this.codeScanner.setDecodeCallback(new ScanCallbacks(
                hostActivity,
                this
        ));
        scannerView.setOnClickListener(new a_2(this, 11));

        // Registered in onViewCreated, which runs before the fragment is started, as
        // registerForActivityResult requires. The result goes to a ScanCallbacks built with the
        // fragment and the activity in the reverse order from the decode callback.
        this.cameraPermissionLauncher = this
                .registerForActivityResult(
                        new RequestContract(
                                0),
                        new ScanCallbacks(
                                this,
                                hostActivity
                        )
                );
        this.checkCameraPermission();
    }

    /**
     * Shows the scanner when the camera permission is granted, otherwise asks for it.
     */
    public final void checkCameraPermission() {

        // Both views are set to VISIBLE (0) before the preview starts. The else branch needs
        // cameraPermissionLauncher, so this method must not run before onViewCreated has
        // registered it.
        if (ContextUtils.checkSelfPermission(requireContext(), "android.permission.CAMERA") == 0) {
            ScannerBinding scannerBinding = this.binding;
            RuntimeChecks.checkNotNull(scannerBinding);
            ((CodeScannerView) scannerBinding.scannerView).setVisibility(0);
            ScannerBinding hintBinding = this.binding;
            RuntimeChecks.checkNotNull(hintBinding);
            ((TextView) hintBinding.hintText).setVisibility(0);
            QrScanner scanner = this.codeScanner;
            if (scanner != null) {
                scanner.startPreview();
            } else {
                RuntimeChecks.throwUninitialized("codeScanner");
                throw null;
            }
        } else {
            PermissionLauncher launcher = this.cameraPermissionLauncher;
            if (launcher != null) {
                launcher.launch("android.permission.CAMERA");
            } else {
                RuntimeChecks.throwUninitialized("cameraPermissionLauncher");
                throw null;

            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The shared static flag is cleared both here and in onDestroy, so it ends up false
        // whichever of the two runs last.
        ScreenActiveFlags.isActive = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ScreenActiveFlags.isActive = false;
    }

    public ScanQrCodeFragment() {
    }
}
