/*
 * Runs a QR-code scanning screen built on the CodeScanner library. onCreateView binds the scanner
 * view and hint and hooks the back callback. onViewCreated reads the back action, creates the
 * scanner with its decode callback, registers the camera-permission launcher and calls
 * startScanning, which either shows the scanner and starts the preview or requests the CAMERA
 * permission. onPause releases the scanner and onResume restarts the preview when the permission
 * is held. The AlarmViewModel is created lazily and held under two field names.
 */
package com.talnoren.customizableclocks.alarms.ui.missions;

import com.budiyev.android.codescanner.CodeScanner;

import androidx.core.content.ContextCompat;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import android.os.BaseBundle;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.D0_2;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.X_2;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelLazy;

import app.ads.AppOpenManager;
import app.alarms.AlarmViewModel;
import app.missions.ScanQrPermissionCallback;
import app.missions.ViewModelFactoryLambda;
import app.ui.tasks.BaseFragment;

import layouts.BackgroundItemBinding;

import com.applovin.mediation.nativeAds.a_2;
import com.budiyev.android.codescanner.CodeScannerView;

public final class ScanQrCodeFragment extends BaseFragment {

    public static final int initialState = 0;

    /**
     * Read in onResume: when true, coming back to this fragment immediately dispatches a back
     * press.
     */
    public boolean backCallbackEnabled;
    public BackgroundItemBinding binding;
    public ActivityResultLauncher<String> cameraPermissionLauncher;
    /**
     * Created in onViewCreated; onPause, onResume and startScanning all use it afterwards.
     */
    public CodeScanner codeScanner;
    public String onBackAction = "";
    public final String logTag;
    /**
     * Lazy handle: the AlarmViewModel is only created on first access, from the store, factory and
     * extras producers passed in the constructor.
     */
    public final ViewModelLazy viewModel$delegate;
    /** The same lazy AlarmViewModel under the name the permission-result handler reads it by. */
    public final ViewModelLazy viewModelLazy;
    /**
     * Back action from the "on_back" argument; it becomes the text "null" when the argument is
     * absent.
     */
    public String pendingOnBack;
    /** The code last scanned and named (QrResultHandler). */
    public String scannedResult;
    public final X_2 backPressedCallback;

    public ScanQrCodeFragment() {
        logTag = "ScanQrCodeFragment";
        // ViewModelLazy takes a Kotlin class object, so the Java class is converted here.
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(AlarmViewModel.class);
        D0_2 storeProducer = new D0_2(this, 1);
        ViewModelFactoryLambda extrasProducer = new ViewModelFactoryLambda(this, 0);
        D0_2 factoryProducer = new D0_2(this, 2);
        viewModel$delegate = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
        viewModelLazy = viewModel$delegate;
        pendingOnBack = "";
        // Created with the fragment and added to the back dispatcher in onCreateView.
        backPressedCallback = new X_2(this, 10);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = this.getLayoutInflater().inflate(2131558667, container, false);
        // Tracks the id of the current lookup, so a missing child is named in the exception below.
        int missingId = 2131363803;
        CodeScannerView scannerView = (CodeScannerView) ViewBindings.findChildViewById(view, 2131363803);
        if (scannerView != null) {
            missingId = 2131364467;
            TextView tvHint = (TextView) ViewBindings.findChildViewById(view, 2131364467);
            if (tvHint != null) {
                this.binding = new BackgroundItemBinding((ConstraintLayout) view, scannerView, tvHint, 15, 0);
                ComponentActivity activity = this.getActivity();
                if (activity != null) {
                    OnBackPressedDispatcher dispatcher = activity.getOnBackPressedDispatcher();
                    LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
                    // Bound to the view's lifecycle owner, so the callback is dropped when the
                    // view is destroyed.
                    dispatcher.addCallback(viewLifecycleOwner, backPressedCallback);
                }
                BackgroundItemBinding binding = this.binding;
                ConstraintLayout root = binding.getRoot();
                return root;
            }
        }
        // Reached only when the scanner view or the hint is missing from the inflated layout.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        AppOpenManager.dontShowAd = false;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        AppOpenManager.dontShowAd = false;
    }

    @Override
    public final void onPause() {
        // Releasing the scanner before the superclass call frees the camera while paused; onResume
        // starts the preview again.
        codeScanner.releaseResources();
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        Log.d(logTag, "onResume: ");
        // The preview restarts only with the permission held; otherwise startScanning has already
        // asked for it.
        if (ContextCompat.checkSelfPermission(this.requireContext(), "android.permission.CAMERA") == 0) {
            codeScanner.startPreview();
        }
        if (backCallbackEnabled) {
            ComponentActivity activity = this.getActivity();
            if (activity != null) {
                OnBackPressedDispatcher dispatcher = activity.getOnBackPressedDispatcher();
                if (dispatcher != null) {
                    dispatcher.onBackPressed();
                }
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        AppOpenManager.dontShowAd = true;
        logEvent("scan_qr_code_screen_on_create");
        BaseBundle bundle = this.getArguments();
        // String.valueOf keeps the field non-null even when the argument is missing.
        pendingOnBack = String.valueOf(bundle != null ? bundle.getString("on_back") : null);
        BackgroundItemBinding binding = this.binding;
        CodeScannerView scannerView = binding.scannerView;
        FragmentActivity activity = this.requireActivity();
        (codeScanner = new CodeScanner(activity, scannerView)).setDecodeCallback(new ScanQrPermissionCallback(activity, this));
        scannerView.setOnClickListener(new a_2(this, 9));
        // Registered in onViewCreated, which still comes before the fragment starts, as
        // registerForActivityResult requires.
        ActivityResultLauncher<String> launcher = this.registerForActivityResult(new ActivityResultContracts.RequestPermission(), new ScanQrPermissionCallback(this, activity));
        cameraPermissionLauncher = launcher;
        // Must run after the launcher is assigned, since the no-permission path launches it right
        // away.
        startScanning();
    }

    public final void startScanning() {
        if (ContextCompat.checkSelfPermission(this.requireContext(), "android.permission.CAMERA") == 0) {
            BackgroundItemBinding binding = this.binding;
            // Visibility 0 is View.VISIBLE; the scanner view and hint are shown only once the
            // camera may be used.
            binding.scannerView.setVisibility(0);
            binding = this.binding;
            binding.tvHint.setVisibility(0);
            codeScanner.startPreview();
        } else {
            // The user's answer is delivered to the ScanQrPermissionCallback registered in
            // onViewCreated.
            cameraPermissionLauncher.launch("android.permission.CAMERA");
        }
    }

    /** Set once the camera permission was granted and the scanner started (UiCallbackAdapter's permission result). */
    public boolean cameraReady;

    /** The permission was granted: shows the scanner and starts the preview. */
    public final void startCamera() {
        startScanning();
    }
}
