/*
 * Runs the settings screen. onViewCreated attaches ten SettingsClickListener instances (indices 0
 * to 9), creates the preferences wrapper, sets the switches from stored values and shows or hides
 * the premium row. It then registers this fragment as AlwaysOnService's static listener. When the
 * overlay permission is pending, onResume checks it: if granted, it turns the switch on, starts
 * the service, stores the choice and shows an info dialog; if denied, it shows a confirm dialog.
 * The other methods request an in-app review, store the dim-brightness choice asynchronously, and
 * answer callbacks from the listeners and the service.
 */
package com.talnoren.customizableclocks.ui.fragments.others;


import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.SettingsBinding;
import app.work.ClockViewUtils;
import app.work.CoroutineScopes;
import app.ui.tasks.DismissDialogListener;
import app.ui.tasks.SettingsClickListener;
import app.ui.tasks.SettingsFragmentBase;
import app.ui.callbacks.ForwardingCallback;
import interfaces.ViewBindingOwner;
import coroutine.CoroutineLauncher;
import app.writers.BooleanSettingWriter;
import prefs.SaveValuePreferences;
import app.ui.tasks.ReviewResultListener;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import app.util2.AppUtils;
import app.util2.AppUtilsKt;
import app.util2.ClockCatalog;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.talnoren.customizableclocks.alwaysonservice.AlwaysOnService;

import callbacks.AodCallback;

import kotlinx.coroutines.Dispatchers;


public final class SettingsFragment extends SettingsFragmentBase implements ViewBindingOwner, AodCallback {
    /**
     * Read only through getBinding, which throws while this is null; onCreateView already needs it
     * to be set.
     */
    public SettingsBinding binding;
    /**
     * Created in onViewCreated. getSaveValue throws if called earlier, for example from a click
     * handled before the view exists.
     */
    public SaveValuePreferences saveValue;
    public final String privacyPolicyUrl = "https://policy.example/home";
    /**
     * onResume acts only while this is true and clears it only on the granted path. While the
     * permission stays denied, each resume shows the confirm dialog again.
     */
    public boolean waitingForOverlayPermission;
    public final String tag;
    public static final int $stable;
    /** Static read (value unused) by DismissDialogListener. */
    public static final int DEFAULT_INDEX = 0;

    public SettingsFragment() {
        super();
        this.tag = "SettingsFragment";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logScreenView("settings_screen");
        logEvent("settings_screen_onCreate");
        logEvent("home_settings_on_create");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AppUtilsKt.checkParameterNotNull(inflater, "inflater");
        // Requires binding to be assigned already; getBinding throws otherwise.
        ConstraintLayout constraintLayout = this.getBinding().root;
        AppUtilsKt.checkNotNullAppend(constraintLayout, "binding.root");
        return constraintLayout;
    }

    @Override
    public void onResume() {

        super.onResume();
        // Both branches require the flag, so an ordinary resume with no pending request does
        // nothing here.
        if (this.waitingForOverlayPermission && Settings.canDrawOverlays(this.requireContext())) {
            this.waitingForOverlayPermission = false;
            getBinding().alwaysOnSwitch.setChecked(true);
            // The switch is checked before the service starts. The choice is then stored as true,
            // and the same info dialog that refreshUi opens follows.
            ClockCatalog.instance.startAlwaysOnService(this.requireContext());
            getSaveValue().refresh();
            getSaveValue().saveBoolean("alwaysonservice", true);
            this.showInfoDialog();
        } else if (this.waitingForOverlayPermission && !Settings.canDrawOverlays(this.requireContext())) {
            String string = this.getString(2132018045);
            AppUtilsKt.checkNotNullAppend(string, "getString(R.string.permission_denied)");
            String message = this.getString(2132018272);
            AppUtilsKt.checkNotNullAppend(message, "getString(R.string.some_of_the_features_overlay)");
            this.showConfirmDialog(string, message, new ForwardingCallback(this, 19));
        }

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        AppUtilsKt.checkParameterNotNull(view, "view");
        super.onViewCreated(view, savedInstanceState);
        SettingsBinding binding = this.getBinding();
        // Sets the selected state, which a TextView needs for marquee scrolling.
        binding.titleText.setSelected(true);
        // All ten rows share one listener class, each instance bound to this fragment with its own
        // index from 0 to 9.
        binding.defaultModeSwitch.setOnClickListener(new SettingsClickListener(this, 0));
        binding.alwaysOnSwitch.setOnClickListener(new SettingsClickListener(this, 1));
        binding.dimBrightnessSwitch.setOnClickListener(new SettingsClickListener(this, 2));
        binding.option1.setOnClickListener(new SettingsClickListener(this, 3));
        binding.layoutPremium.setOnClickListener(new SettingsClickListener(this, 4));
        binding.option2.setOnClickListener(new SettingsClickListener(this, 5));
        binding.option3.setOnClickListener(new SettingsClickListener(this, 6));
        binding.option4.setOnClickListener(new SettingsClickListener(this, 7));
        binding.option5.setOnClickListener(new SettingsClickListener(this, 8));
        binding.option6.setOnClickListener(new SettingsClickListener(this, 9));
        Context context = this.requireContext();
        AppUtilsKt.checkNotNullAppend(context, "requireContext()");
        // A new wrapper is created on each view creation. onResume runs after this, so its
        // getSaveValue calls find it set.
        this.saveValue = new SaveValuePreferences(context);
        SettingsBinding settingsBinding = this.getBinding();
        // A missing "alwaysonservice" key reads as false, so the switch starts off until the
        // service has been enabled once.
        boolean alwaysOn = this.getSaveValue().preferences.getBoolean("alwaysonservice", false);
        settingsBinding.alwaysOnSwitch.setChecked(alwaysOn);
        // A missing "alwaysonControl" key defaults to 2 and so checks the default-mode switch. Any
        // other stored value leaves that switch as the layout inflated it.
        if (this.getSaveValue().preferences.getInt("alwaysonControl", 2) == 2) {
            this.getBinding().defaultModeSwitch.setChecked(true);
        }

        // The premium row is hidden (8, View.GONE) when the global autoRefresh flag is true, and
        // shown (0, View.VISIBLE) otherwise.
        if (AppUtilsKt.autoRefresh) {
            View layoutPremium = this.getBinding().layoutPremium;
            AppUtilsKt.checkNotNullAppend(layoutPremium, "binding.layoutPremium");
            layoutPremium.setVisibility(8);
        } else {
            View layoutPremium = this.getBinding().layoutPremium;
            AppUtilsKt.checkNotNullAppend(layoutPremium, "binding.layoutPremium");
            layoutPremium.setVisibility(0);
        }

        Log.d((new AlwaysOnService()).logTag, "onServiceStopped: ");
        // A static reference, so the service notifies whichever SettingsFragment view was created
        // last.
        AlwaysOnService.settingsListener = this;
    }

    /**
     * Builds the dialog from a layout and checks that three child views exist, throwing like a
     * generated binding would if one is absent. Only the close button gets a listener.
     */
    public void showInfoDialog() {
        int missingId = 0;
        View dialogView = this.getLayoutInflater().inflate(2131558926, (ViewGroup) null, false);
        TextView closeButton = (TextView) ViewBindings.findChildViewById(dialogView, 2131362182);
        if (closeButton == null) {
            missingId = 2131362182;
        } else {
            TextView titleView = (TextView) ViewBindings.findChildViewById(dialogView, 2131362212);
            if (titleView == null) {
                missingId = 2131362212;
            } else {
                TextView messageView = (TextView) ViewBindings.findChildViewById(dialogView, 2131362213);
                if (messageView == null) {
                    missingId = 2131362213;
                } else {
                    ConstraintLayout layout = (ConstraintLayout) dialogView;
                    Dialog dialog = new Dialog(this.requireContext());
                    Window window = ClockViewUtils.setupDialog(dialog, layout, true, true);
                    if (window != null) {
                        // ColorDrawable(0) is fully transparent, so only the inflated layout's own
                        // background is visible.
                        window.setBackgroundDrawable(new android.graphics.drawable.ColorDrawable(0));
                    }

                    Window dialogWindow = dialog.getWindow();
                    if (dialogWindow != null) {
                        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: the dialog spans the full
                        // width and is as tall as its content.
                        dialogWindow.setLayout(-1, -2);
                    }

                    dialog.show();
                    // The listener is attached after show(); tapping the close button dismisses
                    // this same dialog instance.
                    closeButton.setOnClickListener(new DismissDialogListener(dialog, 1));
                    return;
                }
            }
        }

        // Reached only when one of the three lookups failed; missingId then holds that view's id.
        NullPointerException exception = new NullPointerException("Missing required view with ID: ".concat(dialogView.getResources().getResourceName(missingId)));
        throw exception;
    }

    /**
     * Requests the review flow only when the device is online, the stored "showInAppRating" flag
     * is false or missing, and an activity is attached. Otherwise it returns without doing
     * anything.
     */
    public void requestReview() {
        Context context = this.requireContext();
        AppUtilsKt.checkNotNullAppend(context, "requireContext()");
        if (AppUtils.isNetworkConnected(context)) {
            Context context1 = this.requireContext();
            AppUtilsKt.checkNotNullAppend(context1, "requireContext()");
            if (!context1.getSharedPreferences("TalnoRenPref", 0).getBoolean("showInAppRating", false)) {
                Activity activity = this.getActivity();
                if (activity != null) {
                    // Uses the application context when there is one and falls back to the
                    // activity itself.
                    Context context2 = activity.getApplicationContext();
                    if (context2 == null) {
                        context2 = (Context) activity;
                    }

                    // The Play Core review manager's request (the published build inlined its internals here).
                    ReviewManager manager = ReviewManagerFactory.create(context2);
                    Task reviewTask = manager.requestReviewFlow();
                    AppUtilsKt.checkNotNullAppend(reviewTask, "manager.requestReviewFlow()");
                    // The manager and the activity go to ReviewResultListener, which receives the
                    // task's completion.
                    reviewTask.addOnCompleteListener(new ReviewResultListener(1, manager, activity));
                }

            }
        }
    }

    /**
     * Stores the switch's current checked state under "dim_brightness" on the IO dispatcher. The
     * branches differ only in the boolean, and the write is not awaited.
     */
    public void toggleDimBrightness() {
        Context context;
        if (getBinding().dimBrightnessSwitch.isChecked()) {
            context = this.requireContext();
            AppUtilsKt.checkNotNullAppend(context, "requireContext()");
            CoroutineLauncher.launch(CoroutineScopes.forDispatcher(Dispatchers.getIO()), null, 0, new BooleanSettingWriter(context, "dim_brightness", true, null), 3);
        } else {
            context = this.requireContext();
            AppUtilsKt.checkNotNullAppend(context, "requireContext()");
            CoroutineLauncher.launch(CoroutineScopes.forDispatcher(Dispatchers.getIO()), null, 0, new BooleanSettingWriter(context, "dim_brightness", false, null), 3);
        }
    }

    /**
     * Same contract as the field: the result is non-null, or the call throws.
     */
    public SettingsBinding getBinding() {
        SettingsBinding binding = this.binding;
        if (binding != null) {
            return binding;
        } else {
            AppUtilsKt.throwUninitialized("binding");
            throw null;
        }
    }

    /**
     * Non-null only after onViewCreated has run; otherwise the call throws.
     */
    public SaveValuePreferences getSaveValue() {
        SaveValuePreferences saveValue = this.saveValue;
        if (saveValue != null) {
            return saveValue;
        } else {
            AppUtilsKt.throwUninitialized("saveValue");
            throw null;
        }
    }

    /**
     * Told by AlwaysOnService when it is stopped from its notification: the switch follows, but only while
     * this screen is attached.
     */
    @Override
    public void onServiceStopped() {
        if (isAdded()) {
            getBinding().alwaysOnSwitch.setChecked(false);
            Log.d(tag, "onServiceStopped: ");
        }
    }

    /**
     * The stored "alwaysonservice" choice follows the always-on switch (SettingsClickListener calls this once the
     * switch is on: before the service is started on API 27+, after it on older ones).
     */
    public void refreshAlwaysOnState() {
        getSaveValue().saveBoolean("alwaysonservice", getBinding().alwaysOnSwitch.isChecked());
    }

    /** After the always-on display was turned on: the info dialog, as when the overlay permission comes back granted. */
    public void refreshUi() {
        showInfoDialog();
    }

    /** The dim-brightness switch was toggled: its new state is stored. */
    public void showBrightnessControl() {
        toggleDimBrightness();
    }

    static {
        $stable = 0;
    }
}
