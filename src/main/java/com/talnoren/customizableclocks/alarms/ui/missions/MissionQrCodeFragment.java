/*
 * Runs a QR-code scanning step of an alarm mission. onCreateView looks up every required child
 * view and packs them into a MissionStepBinding. onViewCreated reads the alarm configuration from
 * the arguments and shows any stored QR result. It then builds a CodeScanner over the scanner
 * view, attaches its decode callback and click listeners, and registers a camera-permission
 * launcher. The scanner preview stops in onPause and restarts in onResume only while the scanner
 * view is visible. Its resources are released in onDestroyView. The shared
 * AppOpenManager.isShowingAd flag is set true when the view is created and reset on view or
 * fragment destruction.
 */
package com.talnoren.customizableclocks.alarms.ui.missions;

import views.ViewFinder;
import androidx.viewbinding.ViewBindings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import app.ads.AppOpenManager;
import app.ui.tasks.BaseFragment;
import binding.MissionStepBinding;
import callbacks.ActivityResultHandler;
import androidx.activity.result.contract.ActivityResultContracts;
import app.missions.QrScanClickListener;
import androidx.activity.result.ActivityResultLauncher;
import scan.DecodeCallback;
import com.budiyev.android.codescanner.CodeScanner;
import app.util2.AppUtils;

import com.budiyev.android.codescanner.CodeScannerView;
import com.talnoren.customizableclocks.R;
import com.talnoren.customizableclocks.alarms.domain.AlarmState;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The scanner, binding and launcher are created in onCreateView and onViewCreated, so the
 * lifecycle methods below assume those have run. onPause is the strictest and fails outright when
 * the scanner is missing.
 */
public final class MissionQrCodeFragment extends BaseFragment {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Parcelable read from the "alarm_config" argument in onViewCreated; it stays null when there
     * are no arguments or no such key.
     */
    public AlarmState alarmState;
    public MissionStepBinding binding;
    public CodeScanner codeScanner;
    /**
     * Registered with the RequestPermission contract, so its result is a single granted or denied
     * boolean for one permission.
     */
    public ActivityResultLauncher cameraLauncher;
    /**
     * After onViewCreated this is never null: a missing alarm state or a missing stored result
     * both leave it as the empty string.
     */
    public String qrResult = "";
    public final String logTag = "MissionTypingFragment";

    public MissionQrCodeFragment() {
        new CopyOnWriteArrayList<>();
    }

    // Inflate view and get binding
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AppUtils.checkParameterNotNull(inflater, "inflater");
        View view = getLayoutInflater().inflate(R.layout.mission_qr_code, container, false);
        // i always holds the ID of the lookup in progress, so when any lookup returns null the
        // exception at the end names exactly that first missing view.
        int i = 2131362165;
        TextView textView = (TextView) ViewFinder.find(2131362165, view);
        if (textView != null) {
            i = 2131362174;
            TextView textView2 = (TextView) ViewFinder.find(2131362174, view);
            if (textView2 != null) {
                i = 2131362880;
                ImageView imageView = (ImageView) ViewFinder.find(2131362880, view);
                if (imageView != null) {
                    i = 2131363092;
                    ImageView imageView2 = (ImageView) ViewFinder.find(2131363092, view);
                    if (imageView2 != null) {
                        i = 2131363172;
                        LinearLayout linearLayout = (LinearLayout) ViewFinder.find(2131363172, view);
                        if (linearLayout != null) {
                            i = 2131363174;
                            LinearLayout linearLayout1 = (LinearLayout) ViewFinder.find(2131363174, view);
                            if (linearLayout1 != null) {
                                i = 2131363803;
                                CodeScannerView codeScannerView = (CodeScannerView) ViewFinder.find(2131363803, view);
                                if (codeScannerView != null) {
                                    i = 2131364455;
                                    TextView textView4 = (TextView) ViewFinder.find(2131364455, view);
                                    if (textView4 != null) {
                                        i = 2131364456;
                                        TextView textView5 = (TextView) ViewFinder.find(2131364456, view);
                                        if (textView5 != null) {
                                            i = 2131364457;
                                            TextView textView6 = (TextView) ViewFinder.find(2131364457, view);
                                            if (textView6 != null) {
                                                i = 2131364467;
                                                TextView textView7 = (TextView) ViewFinder.find(2131364467, view);
                                                if (textView7 != null) {
                                                    // Built only after all eleven lookups succeeded; the
                                                    // binding is kept in a field because onViewCreated
                                                    // reads resultText and scannerView from it.
                                                    MissionStepBinding missionStepBinding = new MissionStepBinding((ConstraintLayout) view, textView, textView2, imageView, imageView2, linearLayout, linearLayout1, codeScannerView, textView4, textView5, textView6, textView7, 3);
                                                    this.binding = missionStepBinding;
                                                    ConstraintLayout root = missionStepBinding.getRoot();
                                                    AppUtils.checkNotNullAppend(root, "binding.root");
                                                    return root;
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
        // Reached only when a lookup failed. getResourceName turns the numeric ID held in i into a
        // readable resource name for the exception message.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // Read arguments and set up the scanner, buttons and result launcher
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        AppUtils.checkParameterNotNull(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Static flag shared with AppOpenManager; it stays true for the life of this view and is
        // cleared again in onDestroyView and onDestroy.
        AppOpenManager.isShowingAd = true;
        logEvent("mission_qr_code_screen_on_create");
        Bundle arguments = getArguments();
        alarmState = arguments != null ? (AlarmState) arguments.getParcelable("alarm_config") : null;
        Bundle arguments2 = getArguments();
        if (arguments2 != null) {
            arguments2.getString("on_back");
        }
        // Two null cases collapse to "": no alarm state at all, or a state whose stored QR result
        // is null. Either way resultText gets non-null text.
        String qrResult = this.alarmState != null ? this.alarmState.getQrResult() : null;
        this.qrResult = qrResult != null ? qrResult : "";
        this.binding.resultText.setText(this.qrResult);

        CodeScannerView scannerView = this.binding.scannerView;
        AppUtils.checkNotNullAppend(scannerView, "binding.scannerView");

        FragmentActivity activity = requireActivity();
        AppUtils.checkNotNullAppend(activity, "requireActivity()");

        // onPause depends on this assignment: if codeScanner were still null there,
        // AppUtils.throwUninitialized is called instead of stopping the preview.
        CodeScanner codeScanner = new CodeScanner(activity, scannerView);
        this.codeScanner = codeScanner;

        codeScanner.setDecodeCallback(new DecodeCallback(9, activity, this));
        // The same listener class serves all three views; the integer argument (0 for the scanner
        // view, 1 for retry, 2 for cancel) selects which behaviour a click triggers.
        scannerView.setOnClickListener(new QrScanClickListener(this, 0));
        this.binding.retryButton.setOnClickListener(new QrScanClickListener(this, 1));
        this.binding.cancelButton.setOnClickListener(new QrScanClickListener(this, 2));

        // AndroidX requires registerForActivityResult to be called before the fragment reaches
        // STARTED; onViewCreated runs before onStart, so registering here is within that window.
        ActivityResultLauncher registerForActivityResult = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new ActivityResultHandler(this, 26));
        AppUtils.checkNotNullAppend(registerForActivityResult, "registerForActivityResul\u2026\n            }\n\n        }");
        this.cameraLauncher = registerForActivityResult;
    }

    public void onDestroyView() {
        // The null check covers a view torn down before onViewCreated built the scanner.
        if (this.codeScanner != null) {
            this.codeScanner.releaseResources();
        }
        super.onDestroyView();
        // Cleared after super so the flag set in onViewCreated does not outlive the view.
        AppOpenManager.isShowingAd = false;

    }
    public void onDestroy() {
        super.onDestroy();
        AppOpenManager.isShowingAd = false;
    }
    public void onPause() {
        CodeScanner codeScanner = this.codeScanner;
        if (codeScanner == null) {
            AppUtils.throwUninitialized("codeScanner");
            throw null;
        }
        codeScanner.stopPreview();
        super.onPause();
    }

    /** Starts the camera preview again when the fragment returns while the scanner is shown. */
    public void onResume() {
        super.onResume();
        // Requiring a visible scanner view means returning to the fragment while the scanner is
        // hidden leaves the camera off.
        if (this.codeScanner != null && this.binding.scannerView.getVisibility() == View.VISIBLE) {
            this.codeScanner.startPreview();
        }
    }


    /** The camera permission was granted (ForwardingCallback kind 4): the scanner's preview starts. */
    public void onPermissionGranted() {
        CodeScanner codeScanner = this.codeScanner;
        // A permission result that arrives before onViewCreated has built the scanner does
        // nothing.
        if (codeScanner != null) {
            codeScanner.startPreview();
        }
    }
}
