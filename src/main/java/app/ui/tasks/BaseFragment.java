/*
 * Shared fragment base that gathers permission requests, confirm dialogs, ad loading, navigation
 * and analytics logging. The constructor registers two permission-request launchers, which
 * androidx only allows before the fragment is created. requestMediaPermission uses one of them,
 * and hasStoragePermission checks the same API-level split of permissions. onCreate sets the
 * analytics instance that logEvent and logScreenView read, and both log nothing while it is null.
 * Navigation runs as a coroutine through NavigateToFragment, and the dialogShowing flag keeps
 * showConfirmDialog from opening a second dialog until a listener clears it.
 */
package app.ui.tasks;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.material.card.MaterialCardView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.talnoren.customizableclocks.R;
import com.talnoren.customizableclocks.ui.activities.MyApplication;

import java.util.Locale;

import app.ads.NativeAdHelper;
import app.ui.binding.DialogPermissionBinding;
import app.util2.AppUtilsKt;
import app.work.ClockViewUtils;
import app.work.CoroutineScopes;
import banner.BannerAdManager;
import banner.BannerLayoutListener;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public class BaseFragment extends Fragment {

    public Function1 dialogCallback;
    /**
     * Not assigned in this class; selectBackgroundImage opens the picker only once something has
     * set it, and does nothing while it is null.
     */
    public ActivityResultLauncher imagePickerLauncher;
    public final ActivityResultLauncher legacyPermissionLauncher;
    /**
     * requestMediaPermission sends its permission through this launcher, so the grant result goes
     * to PermissionResultCallback with case 0, never back to the caller.
     */
    public final ActivityResultLauncher mediaPermissionLauncher;
    /**
     * showConfirmDialog sets this to true after showing its dialog and returns early while it is
     * true; CancelCallbackListener sets it back to false when the dialog is cancelled.
     */
    public boolean dialogShowing;

    public FirebaseAnalytics analytics;
    public static final int DEFAULT_FLAG = 0;
    public final String tag = "BaseFragment";

    /**
     * Both launchers differ only in the case number (0 or 1) handed to PermissionResultCallback.
     * Registering them in the constructor means they exist before onCreate, as
     * registerForActivityResult requires.
     */
    public BaseFragment() {
        ActivityResultLauncher activityResultLauncherRegisterForActivityResult = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new PermissionResultCallback(this, 0));
        AppUtilsKt.checkNotNullAppend(activityResultLauncherRegisterForActivityResult, "registerForActivityResul\u2026        }\n        }\n    }");
        this.mediaPermissionLauncher = activityResultLauncherRegisterForActivityResult;
        ActivityResultLauncher activityResultLauncherRegisterForActivityResult2 = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new PermissionResultCallback(this, 1));
        AppUtilsKt.checkNotNullAppend(activityResultLauncherRegisterForActivityResult2, "registerForActivityResul\u2026        }\n        }\n    }");
        this.legacyPermissionLauncher = activityResultLauncherRegisterForActivityResult2;
    }

    /**
     * Builds an analytics key in three steps. Spaces become underscores. If the result is over 40
     * characters, the underscores are dropped, and if it is still over 40 it is cut to its first
     * 40. The result is then lowercased with the root locale. For example "Home Screen" gives
     * home_screen. A 45-character name with 5 spaces stays 45 after the swap, falls to 40 once the
     * underscores go, and is not cut.
     */
    public static String formatEventName(String eventName) {
        String formatted = eventName.replace(" ", "_");
        if (formatted.length() > 40) {
            formatted = formatted.replace("_", "");
            if (formatted.length() > 40) {
                int length = formatted.length();
                formatted = formatted.substring(0, length <= 40 ? length : 40);
                AppUtilsKt.checkNotNullAppend(formatted, "substring(...)");
            }
        }
        String strLowerCase = formatted.toLowerCase(Locale.ROOT);
        AppUtilsKt.checkNotNullAppend(strLowerCase, "toLowerCase(...)");
        return strLowerCase;
    }

    /** The same dismissal under the name the dialog listeners call it by. */
    public static void dismissSafely(Dialog dialog) {
        dismissDialog(dialog);
    }

    /**
     * Dismisses only while the dialog is showing. Any exception from isShowing or dismiss is
     * swallowed, so callers can use it on a dialog in any state.
     */
    public static void dismissDialog(Dialog myDialog) {
        AppUtilsKt.checkParameterNotNull(myDialog, "myDialog");
        try {
            if (myDialog.isShowing()) {
                myDialog.dismiss();
            }
        } catch (Exception e) {
        }
    }


    /**
     * Launches the system photo picker limited to images. The picked image goes to whatever
     * callback imagePickerLauncher was registered with. The debug line is logged even when the
     * launcher is null and nothing opened.
     */
    public final void selectBackgroundImage() {
        ActivityResultLauncher activityResultLauncher = this.imagePickerLauncher;
        if (activityResultLauncher != null) {
            ActivityResultContracts.PickVisualMedia.ImageOnly imageOnly = ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE;
            PickVisualMediaRequest request = new PickVisualMediaRequest.Builder().setMediaType(imageOnly).build();
            activityResultLauncher.launch(request);
        }
        Log.d(tag, "selectBackgroundImage: getAndroid14Permission");


    }

    /**
     * One manufacturer gets its own permission editor plus DelayedRefreshTask. All others get
     * the standard overlay settings screen for this package plus DelayedLoadTask. If the vendor
     * screen is missing, the method logs and returns without trying the standard screen.
     */
    public final void requestOverlayPermission() {
        // The manufacturer is lowercased with the root locale so the comparison does not depend on
        // the device's language or on letter case.
        String str = Build.MANUFACTURER;

        AppUtilsKt.checkNotNullAppend(str, "MANUFACTURER");

        Locale locale = Locale.ROOT;
        AppUtilsKt.checkNotNullAppend(locale, "ROOT");
        String lowerCase = str.toLowerCase(locale);
        AppUtilsKt.checkNotNullAppend(lowerCase, "toLowerCase(...)");
        if (AppUtilsKt.areEqual("xiaomi", lowerCase)) {
            try {
                Intent intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
                intent.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.PermissionsEditorActivity");
                // The vendor editor finds which app to show from this package-name extra.
                intent.putExtra("extra_pkgname", requireActivity().getPackageName());
                startActivity(intent);
                // The follow-up task is launched only after startActivity returned without
                // throwing, so a missing screen starts no task. It runs on the IO dispatcher.
                BuildersKt.launch(CoroutineScopes.getLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> DelayedRefreshTaskKt.delayedRefreshTask(scope, this, continuation));
                Log.i("MyTesting", "xiomi devices");
                return;
            } catch (ActivityNotFoundException e) {
                Log.d("MyTesting", "showGetPermissionDialog: " + e);
                return;
            }
        }
        try {
            // The package: URI opens the overlay settings directly on this app's entry rather than
            // on the full list.
            startActivity(new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", Uri.parse("package:" + requireActivity().getPackageName())));
            BuildersKt.launch(CoroutineScopes.getLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> DelayedLoadTaskKt.delayedLoadTask(scope, this, continuation));
        } catch (ActivityNotFoundException e2) {
            Log.d("MyTesting", "showGetPermissionDialog: " + e2);
        }
    }

    /**
     * Reports whether the image read permission is granted, where 0 is
     * PackageManager.PERMISSION_GRANTED. On API 33 and up it checks READ_MEDIA_IMAGES, and below
     * that READ_EXTERNAL_STORAGE, the same split requestMediaPermission uses.
     */
    public final boolean hasStoragePermission() {

        int i = Build.VERSION.SDK_INT;
        if (i >= 34) {
            if (ContextCompat.checkSelfPermission(requireContext(), "android.permission.READ_MEDIA_IMAGES") == 0) {
                return true;
            }
        } else if (i >= 33) {
            if (ContextCompat.checkSelfPermission(requireContext(), "android.permission.READ_MEDIA_IMAGES") == 0) {
                return true;
            }
        } else if (ContextCompat.checkSelfPermission(requireContext(), "android.permission.READ_EXTERNAL_STORAGE") == 0) {
            return true;
        }
        return false;

    }

    /**
     * Hands the containers, both strings and the shimmer view to NativeAdHelper, with the fixed
     * arguments 3 and false and a no-op listener. It returns without loading once the fragment has
     * no activity.
     */
    public final void showNativeAd(ConstraintLayout constraintLayout, FrameLayout frameLayout, String str, String str2, ShimmerFrameLayout shimmerFrameLayout) {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }

        new NativeAdHelper(activity).loadNativeWhenOnline(constraintLayout, frameLayout, 3, str, str2, false, shimmerFrameLayout, NativeAdNoOp.INSTANCE);

    }

    /**
     * Navigates with an empty bundle. Passing a null destinationId makes containerId the target,
     * which is how navigateBack reaches the home destination.
     */
    public static void navigateTo(BaseFragment baseFragment, Integer destinationId, int containerId) {
        baseFragment.navigateToFragment(destinationId, containerId, new Bundle(0));
    }

    /** The same with a bundle for the destination (a null destinationId makes containerId the target). */
    public void navigateTo(Integer destinationId, int containerId, Bundle bundle) {
        navigateToFragment(destinationId, containerId, bundle);
    }

    /**
     * Does not navigate itself. It launches NavigateToFragment on the fragment's lifecycle scope
     * with an empty context, so the method returns before the navigation runs.
     */
    public final void navigateToFragment(
            final Integer destination,
            final int containerId,
            Bundle bundle2) {

        AppUtilsKt.checkParameterNotNull(bundle2, "bundle");


        BuildersKt.launch(CoroutineScopes.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NavigateToFragment(this, containerId, destination, bundle2, null));

    }


    /**
     * Pops back to the home destination when it is on the back stack. getBackStackEntry throws
     * when it is not, and the method then navigates to the home destination instead. Other
     * failures, such as findNavController throwing for a fragment without a navigation host, are
     * logged and ignored.
     */
    public final void navigateBack() {
        try {

            NavController navController = NavHostFragment.findNavController(this);
            try {

                navController.getBackStackEntry(R.id.baseHomeFragment);


            } catch (Exception e) {
                Log.i("MyTestingTag", "navigateToFragment: called exception ", e);
                navigateTo(this, null, R.id.baseHomeFragment);
                boolean isNavigatingBack = MyApplication.inForeground;
                isNavigatingBack = MyApplication.inForeground;

                return;


            }
            // With inclusive set to false the home destination itself stays, ending up on top of
            // the stack.
            NavHostFragment.findNavController(this).popBackStack(R.id.baseHomeFragment, false);
            boolean isNavigatingBack = MyApplication.inForeground;

        } catch (Exception e) {
            Log.d("myException", "onBackPress: " + e);
        }
    }

    /**
     * Opens the system app-details page for this package, where the user can change permissions
     * that were denied earlier.
     */
    public final void openAppSettings() {
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.setData(Uri.fromParts("package", requireContext().getPackageName(), null));
        startActivity(intent);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        FragmentActivity activity = getActivity();
        if (activity != null) {
            // If there is no activity, analytics stays null and logEvent and logScreenView log
            // nothing.
            analytics = FirebaseAnalytics.getInstance(activity);
        }
    }

    /**
     * The formatted name is used as the event name and also as the key and value of the bundle's
     * only entry. For example "Home Screen" is logged as event home_screen with
     * home_screen=home_screen. A null name logs nothing.
     */
    public final void logEvent(String name) {
        Bundle bundle = new Bundle();

        String formattedString = name != null ? formatEventName(name) : null;

        bundle.putString(formattedString, formattedString);
        if (formattedString == null) {
            return;
        }

        FirebaseAnalytics firebaseAnalytics = analytics;
        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent(formattedString, bundle);
        }
    }




    /**
     * Logs the screen_view event with the formatted name under screen_name. A null name still
     * logs, with a null screen_name, and any exception is swallowed.
     */
    public final void logScreenView(String screenName) {

        try {


            Bundle bundle = new Bundle();
            String formattedName = screenName != null ? formatEventName(screenName) : null;

            bundle.putString("screen_name", formattedName);
            FirebaseAnalytics firebaseAnalytics = analytics;


            if (firebaseAnalytics != null) {
                firebaseAnalytics.logEvent("screen_view", bundle);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Hides (true) or shows (false) the system bars of the host activity's window, as setLightStatusBars does its
     * appearance; the edge-lighting setup shows them again on resume.
     */
    public final void setFullScreen(boolean fullScreen) {
        Activity activity = getActivity();
        if (activity != null) {
            WindowInsetsControllerCompat controller = new WindowInsetsControllerCompat(activity.getWindow(), activity.getWindow().getDecorView());
            if (fullScreen) {
                controller.hide(androidx.core.view.WindowInsetsCompat.Type.systemBars());
            } else {
                controller.show(androidx.core.view.WindowInsetsCompat.Type.systemBars());
            }
        }
    }

    public final void setLightStatusBars(boolean z) {
        Activity activity = getActivity();
        if (activity != null) {
            Window window = activity.getWindow();
            View decorView = activity.getWindow().getDecorView();

            // WindowInsetsControllerCompat picks the controller by API level; z is passed straight to
            // setAppearanceLightStatusBars.
            new WindowInsetsControllerCompat(window, decorView).setAppearanceLightStatusBars(z);
        }
    }


    /**
     * Returns at once while dialogShowing is true, so only one confirm dialog shows at a time. The
     * positive and negative buttons get DialogButtonClickListener with cases 0 and 1 and the same
     * callback. Cancelling the dialog, by back or an outside touch, goes to
     * CancelCallbackListener, which passes false to the callback and clears the flag.
     */
    public final void showConfirmDialog(String title, String message, Function1 callBack) {

        if (dialogShowing) {
            return;
        }

        DialogPermissionBinding dialogPermissionBindingInflate = DialogPermissionBinding.inflate(getLayoutInflater());

        Dialog dialog = new Dialog(requireContext());

        Window window = ClockViewUtils.setupDialog(

                dialog,
                dialogPermissionBindingInflate.rootView,
                true,
                true
        );

        if (window != null) {
            // The transparent window background leaves only the inflated layout visible.
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
        Window window2 = dialog.getWindow();
        if (window2 != null) {
            // The window fills the width and wraps the content in height (MATCH_PARENT,
            // WRAP_CONTENT).
            window2.setLayout(-1, -2);
        }
        dialogPermissionBindingInflate.titleText.setText(title);
        dialogPermissionBindingInflate.messageText.setText(message);

        dialog.show();
        // The flag is set after show, so the guard above refuses further calls until a listener
        // clears it.
        dialogShowing = true;

        DialogButtonClickListener dialogButtonClickListener = new DialogButtonClickListener(


                dialog,
                this,
                callBack,



                0
        );

        dialogPermissionBindingInflate.positiveButton.setOnClickListener(dialogButtonClickListener);


        DialogButtonClickListener dialogButtonClickListener2 = new DialogButtonClickListener(

                dialog,
                this,
                callBack,



                1
        );


        dialogPermissionBindingInflate.negativeButton.setOnClickListener(dialogButtonClickListener2);

        CancelCallbackListener cancelCallbackListener = new CancelCallbackListener(
                this,
                callBack
        );

        dialog.setOnCancelListener(cancelCallbackListener);

    }

    /**
     * When AppUtilsKt.autoRefresh is set, the card and the container are hidden (8 is View.GONE)
     * and no ad is created. Otherwise a new BannerAdManager has any adView it holds destroyed, and
     * an AdView with unit id str2 replaces every child of the frame. BannerLayoutListener is
     * attached to the frame's global layout with str, the container, the card and the manager.
     */
    public final void loadBannerAd(FrameLayout frameLayout, ConstraintLayout constraintLayout, MaterialCardView materialCardView, String str, String str2) {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            BannerAdManager bannerAdManager = new BannerAdManager(activity);
            if (AppUtilsKt.autoRefresh) {

                materialCardView.setVisibility(8);
                constraintLayout.setVisibility(8);
            } else {


                BaseAdView baseAdView = bannerAdManager.adView;

                if (baseAdView != null) {
                    baseAdView.destroy();
                }
                bannerAdManager.adView = null;
                Log.i("BannerAdManager2", "loadBannerAd: Loading Banner Ad with ID: ".concat(str2));

                bannerAdManager.adView = new AdView(activity);
                bannerAdManager.adView.setAdUnitId(str2);
                frameLayout.removeAllViews();
                frameLayout.addView(bannerAdManager.adView);

                frameLayout.getViewTreeObserver().addOnGlobalLayoutListener(new BannerLayoutListener(
                        frameLayout,
                        constraintLayout,
                        bannerAdManager,
                        materialCardView,
                        str
                ));

            }
        }
    }


    // Requests the image read permission that matches the running API level
    public final void requestMediaPermission() {
        // The grant or denial goes to the mediaPermissionLauncher callback, not to the caller, so
        // a caller that needs the outcome must read it there or call hasStoragePermission later.
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 34) {
            mediaPermissionLauncher.launch("android.permission.READ_MEDIA_IMAGES");
        } else if (sdkInt >= 33) {
            mediaPermissionLauncher.launch("android.permission.READ_MEDIA_IMAGES");
        } else {
            mediaPermissionLauncher.launch("android.permission.READ_EXTERNAL_STORAGE");
        }
    }

    /**
     * Explains a permission the screen needs (title, message) in the app's permission dialog (DialogPermissionBinding,
     * as PreviewAOD shows it): the primary button gives onResult true, the secondary one false; both close the dialog.
     */
    public final void showPermissionDialog(String title, String message, kotlin.jvm.functions.Function1 onResult) {
        app.ui.binding.DialogPermissionBinding permissionBinding = app.ui.binding.DialogPermissionBinding.inflate(getLayoutInflater());
        Dialog dialog = new Dialog(requireContext());
        Window window = app.work.ClockViewUtils.setupDialog(dialog, permissionBinding.root, true, true);
        if (window != null) {
            // The window gets the same transparent background, full width and wrapped height as in
            // showConfirmDialog. This dialog has no dialogShowing guard, and no cancel listener is
            // set here.
            window.setBackgroundDrawable(new ColorDrawable(0));
            window.setLayout(-1, -2);
        }
        permissionBinding.title.setText(title);
        permissionBinding.message.setText(message);
        permissionBinding.primaryButton.setOnClickListener(v -> {
            // The dialog is dismissed before the callback, so it is already closed when onResult
            // runs.
            dialog.dismiss();
            onResult.invoke(Boolean.TRUE);
        });
        permissionBinding.secondaryButton.setOnClickListener(v -> {
            dialog.dismiss();
            onResult.invoke(Boolean.FALSE);
        });
        dialog.show();
    }
}
