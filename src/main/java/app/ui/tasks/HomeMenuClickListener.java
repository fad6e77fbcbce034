/*
 * Click handler for the home menu and for the picture-source bottom sheet it opens. Modes 0-2
 * navigate to fixed destinations; modes 1 and 2 also log an analytics event, and mode 2 passes a
 * screen name in a bundle. Mode 3 closes the menu and inflates the sheet, then checks that nine
 * child views exist. It stores a new BottomSheetDialog in fragment.progressDialog and wires the
 * gallery, close, app and camera options to new instances of this class with modes 4-7. Those
 * modes pick from the gallery, close the sheet, pick from within the app, or request camera
 * permission.
 */
package app.ui.tasks;

import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.navigation.fragment.NavHostFragment;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import app.view.ViewFinder;

import com.talnoren.customizableclocks.ui.fragments.others.HomeMenuFragment;

public final class HomeMenuClickListener implements View.OnClickListener {
    /**
     * Values 0-6 pick a branch; any other value, such as the 7 wired to the camera option, takes
     * the default branch.
     */
    public final int mode;
    public final HomeMenuFragment fragment;

    public HomeMenuClickListener(HomeMenuFragment fragment, int i) {
        this.mode = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        HomeMenuFragment fragment = this.fragment;
        switch (this.mode) {
            case 0: {
                // Navigates with no bundle and, unlike modes 1 and 2, logs no analytics event.
                BaseFragment.navigateTo(fragment, null, 2131362752);
                return;
            }
            case 1: {
                fragment.logEvent("home_settings_clicked");
                BaseFragment.navigateTo(fragment, null, 2131363855);
                return;
            }
            case 2: {
                fragment.logEvent("home_pro_clicked");
                Bundle bundle = new Bundle();
                bundle.putString("screen_name", "home_fragment");
                fragment.navigateToFragment(null, 2131363713, bundle);
                return;
            }
            case 3: {
                fragment.closeMenu();
                // Inflated without a parent so the root can become the bottom sheet's content
                // view.
                View sheetView = fragment.getLayoutInflater().inflate(2131558740, null, false);
                // Every required view must be present, otherwise the missing id is reported
                int missingId = 2131362068;
                // The text views in this chain are looked up only to confirm they exist; only the
                // three options and the close button are kept for wiring.
                if ((TextView) ViewFinder.findChildViewById(2131362068, sheetView) != null) {
                    missingId = 2131362212;
                    LinearLayout cameraOption = (LinearLayout) ViewFinder.findChildViewById(2131362212, sheetView);
                    if (cameraOption != null) {
                        // If the third lookup fails, missingId already holds 2131362215 when the
                        // chain breaks, and that id is named in the exception.
                        missingId = 2131362215;
                        if ((TextView) ViewFinder.findChildViewById(2131362215, sheetView) != null) {
                            missingId = 2131362741;
                            LinearLayout appOption = (LinearLayout) ViewFinder.findChildViewById(2131362741, sheetView);
                            if (appOption != null) {
                                missingId = 2131362743;
                                if ((TextView) ViewFinder.findChildViewById(2131362743, sheetView) != null) {
                                    missingId = 2131362748;
                                    LinearLayout galleryOption = (LinearLayout) ViewFinder.findChildViewById(2131362748, sheetView);
                                    if (galleryOption != null) {
                                        missingId = 2131363067;
                                        ImageView closeButton = (ImageView) ViewFinder.findChildViewById(2131363067, sheetView);
                                        if (closeButton != null) {
                                            missingId = 2131363237;
                                            if ((LinearLayout) ViewFinder.findChildViewById(2131363237, sheetView) != null) {
                                                missingId = 2131364272;
                                                if ((TextView) ViewFinder.findChildViewById(2131364272, sheetView) != null) {
                                                    // The root must be a ConstraintLayout. The dialog is
                                                    // stored on the fragment because modes 4-6 later
                                                    // reach it through fragment.progressDialog.
                                                    ConstraintLayout layout = (ConstraintLayout) sheetView;
                                                    (fragment.progressDialog = new BottomSheetDialog(fragment.requireContext(), 2132082986))
                                                            .setContentView(layout);
                                                    // The sheet can be dismissed by a back press or by a
                                                    // touch outside it.
                                                    fragment.progressDialog.setCancelable(true);
                                                    fragment.progressDialog.setCanceledOnTouchOutside(true);
                                                    Window window = fragment.progressDialog.getWindow();
                                                    if (window != null) {
                                                        // Dims the screen behind the sheet to half strength.
                                                        window.setDimAmount(0.5F);
                                                    }
                                                    // Each option gets its own listener instance; its
                                                    // mode number decides what the tap does.
                                                    galleryOption.setOnClickListener(new HomeMenuClickListener(fragment, 4));
                                                    closeButton.setOnClickListener(new HomeMenuClickListener(fragment, 5));
                                                    appOption.setOnClickListener(new HomeMenuClickListener(fragment, 6));
                                                    cameraOption.setOnClickListener(new HomeMenuClickListener(fragment, 7));
                                                    fragment.progressDialog.show();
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
                // Reached only when a lookup returned null; the id held at that point is converted
                // to its resource name.
                String resourceName = sheetView.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            case 4: {
                String logTag = fragment.logTag;
                Log.d(logTag, "selectBackgroundImage: ");
                fragment.logEvent("picture_clock_gallery_selected");
                // On API level 30 and below, access depends on the storage permission. When it is
                // granted, the sheet closes and navigation runs with fromSelection set to true.
                // Otherwise the permission request starts and the sheet stays open. On any higher
                // level, each tap goes through getAndroid14Permission instead.
                if (Build.VERSION.SDK_INT <= 30) {
                    if (fragment.isStoragePermissionAllowed()) {
                        fragment.progressDialog.dismiss();
                        Log.d(logTag, "selectBackgroundImage: isStoragePermissionAllowed ");
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("fromSelection", true);
                        NavHostFragment.findNavController(fragment).navigate(2131362749, bundle, null);
                    } else {
                        Log.d(logTag, "selectBackgroundImage: startReadExternalStoragePermission ");
                        fragment.startReadExternalStoragePermission();
                    }
                } else {
                    Log.d(logTag, "selectBackgroundImage: getAndroid14Permission");
                    fragment.getAndroid14Permission();
                }
                return;
            }
            case 5: {
                // Close button: dismisses the sheet that mode 3 stored.
                fragment.progressDialog.dismiss();
                return;
            }
            case 6: {
                fragment.logEvent("picture_clock_from_app_selected");
                // Dismisses only when the dialog exists and the fragment is still attached.
                // Navigation runs either way, with navOrigin set to homeMenuFragment.
                if (fragment.progressDialog != null && fragment.isAdded()) {
                    fragment.progressDialog.dismiss();
                }
                Bundle bundle = new Bundle();
                bundle.putString("navOrigin", "homeMenuFragment");
                fragment.navigateToFragment(null, 2131362740, bundle);
                return;
            }
            default: {
                fragment.logEvent("picture_clock_camera_selected");
                // Starts the camera permission request; the outcome arrives through the launcher's
                // registered callback, not here.
                fragment.cameraPermissionLauncher.launch("android.permission.CAMERA");
                return;
            }
        }
    }
}
