/*
 * Drives an edge-lighting setup screen: it previews lighting effects in a pager, lets the user
 * pick colors and output modes, and saves and applies the chosen option. onAttach registers the
 * settings launcher, and onCreateView binds the required child views into `binding`, throwing if
 * one is absent. onViewCreated then builds the pager, dot rows, observer coroutines, toggles and
 * colors restored from the "TalnoRenPref" preferences. applyJalneTor turns the view model's
 * current values plus `currentColors` into a JalneTorState, persists it, starts the always-on
 * display through applyAOD and confirms with a bottom sheet or a toast. onResume and onPause
 * reconcile the toggles and the overlay service with the overlay permission, and the static fields
 * of JalneTorSheetUtils and AppOpenManager carry state to other parts of the app.
 */
package com.talnoren.customizableclocks.edgelightening.ui;

import kotlin.Pair;

import binding.EdgeLightningBinding;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import models.ColorTriad;

import ripple.ColorConfigurable;
import ripple.PositionMode;
import ripple.RippleMode;

import androidx.viewbinding.ViewBindings;
import androidx.work.WorkManager;
import androidx.work.Constraints;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;

import app.jalnetor.onboarding.CollectJalneTorOnStart;
import app.jalnetor.onboarding.CollectJalneTorSettings;
import app.jalnetor.onboarding.DismissAction;
import app.jalnetor.onboarding.JalneTorClickListener;
import app.jalnetor.onboarding.JalneTorDotsPageListener;
import app.jalnetor.onboarding.JalneTorOnboardingCallback;
import app.jalnetor.onboarding.JalneTorPageChangeListener;
import app.jalnetor.onboarding.LengthObserverCoroutine;
import app.jalnetor.onboarding.MassObserverCoroutine;
import app.jalnetor.onboarding.OnboardingCallback;
import app.jalnetor.onboarding.OnboardingPagerAdapter;
import app.jalnetor.onboarding.ParticleSizeObserverCoroutine;
import app.jalnetor.onboarding.PositionObserverCoroutine;
import app.jalnetor.onboarding.RippleModeObserverCoroutine;
import app.jalnetor.onboarding.SpeedObserverCoroutine;
import app.jalnetor.onboarding.SpreadObserverCoroutine;
import app.jalnetor.onboarding.StopOverlayServiceOnResume;
import app.jalnetor.onboarding.StrokeThicknessObserverCoroutine;
import app.jalnetor.onboarding.ToggleClickListener;

import app.jalnetor.state.JalneTorViewModel;
import app.jalnetor.state.SaveJalneTorState;

import app.jalnetor.dialog.DismissHandler;
import app.jalnetor.dialog.JalneTorSheetUtils;

import palette.ContextUtils;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.X_2;
import androidx.fragment.app.D0_2;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.talnoren.customizableclocks.alwaysonservice.AlwaysOnService;
import com.talnoren.customizableclocks.edgelightening.cutomviews.audiowaves.AudioWaveFormView;
import com.talnoren.customizableclocks.edgelightening.cutomviews.particles.SnowfallView;
import com.talnoren.customizableclocks.edgelightening.cutomviews.rippleviews.BorderRippleView;
import com.talnoren.customizableclocks.edgelightening.cutomviews.rippleviews.CornerOutRippleView;
import com.talnoren.customizableclocks.edgelightening.cutomviews.rippleviews.FireDanceRippleView;
import com.talnoren.customizableclocks.edgelightening.cutomviews.rippleviews.HorizontalFlatRippleLinesView;
import com.talnoren.customizableclocks.edgelightening.cutomviews.rippleviews.MirrorRainView;
import com.talnoren.customizableclocks.edgelightening.cutomviews.rippleviews.VerticalRippleLinesView;
import com.talnoren.customizableclocks.edgelightening.cutomviews.waveviews.WaveView;
import com.talnoren.customizableclocks.edgelightening.domain.JalneTorState;
import com.talnoren.customizableclocks.edgelightening.domain.service.OverLayService;
import com.talnoren.customizableclocks.edgelightening.utils.OverlayServiceWorker;


import coroutine.CoroutineLauncher;

import app.work.CoroutineScopes;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import kotlinx.coroutines.CoroutineDispatcher;

import app.writers.BooleanSettingWriter;
import app.writers.IntSettingWriter;
import app.writers.PreferenceWriterWithValue;

import kotlinx.coroutines.Dispatchers;


import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;


import app.ui.tasks.BaseFragment;

import app.util2.AppUtils;
import app.util2.AppUtilsKt;

import app.missions.ViewModelFactoryLambda;

import app.adapters.SwitchCheckListener;

import app.ads.AppOpenManager;

import alarmcontrol.DialogClickListener;
import app.util2.ClockCatalog;

import app.navigation.UiCallbackAdapter;

/**
 * A Fragment whose view work depends on `binding`, so every method that touches views must run
 * after onCreateView. The two static methods take the fragment as an explicit parameter and act on
 * its fields.
 */
public final class JalneTorParentOnboardingFragment extends BaseFragment {
    public static final int DEFAULT_INDEX;
    public JalneTorState jalneTorState;
    /**
     * Option index read by applyJalneTor (stored as APPLIED_EL_NUMBER),
     * onBottomSheetApplyChangesClicked and onViewCreated's applyElNumber call; it starts at 0.
     */
    public int currentIndex;
    /**
     * Assigned in onCreateView; any use before that, or after the view is torn down, dereferences
     * whatever it last held.
     */
    public EdgeLightningBinding binding;
    /**
     * Built in onViewCreated, and only when an activity is attached; until then getAdapter returns
     * null.
     */
    public OnboardingPagerAdapter adapter;
    /**
     * Length of `dots`, taken from the adapter's pageTitles size in onViewCreated.
     */
    public int dotCount;
    /**
     * Second indicator row, added to dotsLayout; index 0 starts with the selected drawable.
     */
    public ImageView[] dots;
    /**
     * The ten preview containers, in a fixed order; onViewCreated hides them all and then shows
     * index 0.
     */
    public List listOfViews;
    /**
     * Set in onAttach and launched by onConfirmed, which checks for null before use.
     */
    public ActivityResultLauncher permissionLauncher;
    /**
     * Last index applied from this screen or restored from APPLIED_EL_NUMBER; null means nothing
     * applied yet. applyJalneTor compares it with the new index to choose between the confirmation
     * sheet and the "already applied" toast.
     */
    public Integer appliedNumber;
    public final String logTag;
    /**
     * Resolved by getViewModel; the ViewModelLazy creates the view model on the first getValue
     * call, not in the constructor.
     */
    public final ViewModelLazy viewModelLazy;
    /**
     * Starts as the first preset so color readers have a value before onViewCreated restores the
     * saved colors; read by applyJalneTor, saveELProperties and applyColorsToViews.
     */
    public ColorTriad currentColors;
    /**
     * Registered with the activity's back-press dispatcher in onCreateView, bound to the view's
     * lifecycle.
     */
    public final X_2 backPressedCallback;

    static {
        DEFAULT_INDEX = 0;
    }

    public JalneTorParentOnboardingFragment() {
        logTag = "JalneTorParentOnboardingFragment";
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(JalneTorViewModel.class);
        D0_2 storeProducer = new D0_2(this, 23);
        ViewModelFactoryLambda extrasProducer = new ViewModelFactoryLambda(this, 26);
        D0_2 factoryProducer = new D0_2(this, 24);
        // The lazy holds the class and three producers; nothing is looked up until getViewModel
        // runs, so construction does not need an attached context.
        viewModelLazy = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
        // get(0) requires the preset list to be non-empty.
        currentColors = ContextUtils.getColorPresets().get(0);
        backPressedCallback = new X_2(this, 19);
    }

    /**
     * Builds an JalneTorState from the view model's current effect values plus currentColors,
     * persists it and turns the effect on. The view model values must already be set, because the
     * casts fail on null.
     */
    public static final void applyJalneTor(JalneTorParentOnboardingFragment fragment, int index) {
        RippleMode rippleMode = fragment.getViewModel().rippleMode.getValue();
        PositionMode positionMode = fragment.getViewModel().positionMode.getValue();
        float strokeThickness = ((Number) fragment.getViewModel().thickness.getValue()).floatValue();
        float length = ((Number) fragment.getViewModel().length.getValue()).floatValue();
        // Mass is kept as a whole number (a Long flow) and widened.
        float mass = ((Number) fragment.getViewModel().mass.getValue()).longValue();
        float spread = ((Number) fragment.getViewModel().spread.getValue()).floatValue();
        float speed = ((Number) fragment.getViewModel().speed.getValue()).floatValue();
        float particleSize = ((Number) fragment.getViewModel().size.getValue()).floatValue();
        float density = ((Number) fragment.getViewModel().particlesGlow.getValue()).floatValue();
        ColorTriad colors = fragment.currentColors;
        String color1 = colors.color1;
        String color3 = colors.color3;
        String color2 = colors.color2;
        // The state carries the `index` argument, while the preference write below stores
        // `currentIndex`; the two agree only when the caller passes currentIndex.
        JalneTorState state = new JalneTorState(0, index, rippleMode, positionMode, speed, strokeThickness, spread,
                length, mass, particleSize, density, color1, color2, color3, 1, null);
        Context context = fragment.requireContext();
        int savedIndex = fragment.currentIndex;
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        // Writes APPLIED_EL_NUMBER on the IO dispatcher, as a separate launch from the state save
        // below, so the two writes have no ordering between them.
        CoroutineLauncher.launch(CoroutineScopes.scopeOf(dispatcher), null, 0,
                new IntSettingWriter(context, "APPLIED_EL_NUMBER", savedIndex, null), 3);
        JalneTorViewModel viewModel = fragment.getViewModel();
        // Saving goes through the view model's scope, so it is tied to the view model rather than
        // to this view.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, 0, new SaveJalneTorState(viewModel, state, null), 3);
        // Starts the always-on display before the switch is forced on, so AOD setup does not
        // depend on the switch state.
        fragment.applyAOD();
        // When the switch is off, it is turned on; because SwitchCheckListener is attached in
        // onViewCreated, this setChecked change also fires that listener. The music overlay button
        // is selected and show_on_music_overlay is persisted as true.
        if (!fragment.binding.switchJalneTor.isChecked()) {
            fragment.binding.switchJalneTor.setChecked(true);
            fragment.binding.btnMusicOverlay.setSelected(true);
            Context context1 = fragment.requireContext();
            CoroutineLauncher.launch(CoroutineScopes.scopeOf(dispatcher), null, 0,
                    new BooleanSettingWriter(context1, "show_on_music_overlay", true, null), 3);
        }
        FragmentActivity activity = fragment.getActivity();
        // Without an activity, neither the dialog nor the toast appears, but appliedNumber is
        // still recorded at the end.
        if (activity != null) {
            Integer applied = fragment.appliedNumber;
            // Example: appliedNumber null or 2 with index 3 shows the confirmation sheet;
            // appliedNumber 3 with index 3 falls through to the "already applied" toast.
            if (applied == null || applied.intValue() != index) {
                fragment.logEvent("el_applied");
                JalneTorState defaultState = JalneTorSheetUtils.lightState;
                DismissAction dismissAction = new DismissAction(fragment, 0);
                // The confirmation layout must contain five children; they are checked in order,
                // and missingId holds the one being checked, so the exception names the first
                // absent view.
                View view = LayoutInflater.from(activity).inflate(2131558707, null, false);
                int missingId = 2131362151;
                View okButton = ViewBindings.findChildViewById(view, 2131362151);
                if (okButton != null) {
                    missingId = 2131362933;
                    if (ViewBindings.findChildViewById(view, 2131362933) != null) {
                        missingId = 2131363067;
                        View closeButton = ViewBindings.findChildViewById(view, 2131363067);
                        if (closeButton != null) {
                            missingId = 2131363988;
                            if (ViewBindings.findChildViewById(view, 2131363988) != null) {
                                missingId = 2131364429;
                                if (ViewBindings.findChildViewById(view, 2131364429) != null) {
                                    ConstraintLayout layout = (ConstraintLayout) view;
                                    // The sheet is cancelable by back or by touching outside, and
                                    // the window dim is set to 0.7 when a window exists.
                                    BottomSheetDialog dialog = new BottomSheetDialog(activity, 2132082998);
                                    dialog.setContentView(layout);
                                    dialog.setCancelable(true);
                                    dialog.setCanceledOnTouchOutside(true);
                                    Window window = dialog.getWindow();
                                    if (window != null) {
                                        window.setDimAmount(0.7F);
                                    }
                                    AppUtilsKt.postToDecorView(dialog);
                                    AppUtilsKt.applyNavigationBarStyle(dialog);
                                    // Both buttons get a DialogClickListener on the same dialog,
                                    // with different kinds (21 and 22).
                                    closeButton.setOnClickListener(new DialogClickListener(21, dialog));
                                    okButton.setOnClickListener(new DialogClickListener(22, dialog));
                                    // DismissAction kind 0 runs whenever the sheet is dismissed,
                                    // by a button, back or an outside touch.
                                    dialog.setOnDismissListener(new DismissHandler(dismissAction, 0));
                                    dialog.show();
                                    fragment.appliedNumber = index;
                                    return;
                                }
                            }
                        }
                    }
                }
                String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
                throw new NullPointerException(message);
            }
            // Length 0 is Toast.LENGTH_SHORT.
            Toast.makeText(fragment.requireContext(), fragment.getString(2132017278), 0).show();
            fragment.logEvent("el_already_applied");
        }
        // Reached after the toast or with no activity, so every path that does not throw records
        // the index as applied.
        fragment.appliedNumber = index;
    }

    /**
     * Saves the current effect values for currentIndex without writing APPLIED_EL_NUMBER, starting
     * services or showing the sheet.
     */
    public static final void onBottomSheetApplyChangesClicked(JalneTorParentOnboardingFragment fragment) {
        Log.d(fragment.logTag, "bottomSheetApplyChangesClicked: ");
        fragment.saveELProperties(fragment.currentIndex);
    }

    /**
     * The first call creates the view model through the lazy's store and factory producers; later
     * calls return the same instance.
     */
    public final JalneTorViewModel getViewModel() {
        return (JalneTorViewModel) viewModelLazy.getValue();
    }

    public final void showOverlayPermissionDialog() {
        // Without an activity, no dialog is shown and the call does nothing.
        if (getActivity() != null) {
            String title = getString(2132018047);
            String message = getString(2132017309);
            showPermissionDialog(title, message, new JalneTorOnboardingCallback(this, 5));
        }
    }

    /**
     * Persists the same state applyJalneTor builds, but does not write APPLIED_EL_NUMBER, start
     * any service or show a dialog; it ends by selecting the index in the view model.
     */
    public final void saveELProperties(int index) {
        ColorTriad colors = currentColors;
        // Arguments follow the same order as in applyJalneTor, with speed before thickness; mass
        // is narrowed to a whole number and widened back to float.
        JalneTorState state = new JalneTorState(0, index, getViewModel().rippleMode.getValue(),
                getViewModel().positionMode.getValue(),
                ((Number) getViewModel().speed.getValue()).floatValue(),
                ((Number) getViewModel().thickness.getValue()).floatValue(),
                ((Number) getViewModel().spread.getValue()).floatValue(),
                ((Number) getViewModel().length.getValue()).floatValue(),
                ((Number) getViewModel().mass.getValue()).longValue(),
                ((Number) getViewModel().size.getValue()).floatValue(),
                ((Number) getViewModel().particlesGlow.getValue()).floatValue(), colors.color1, colors.color2, colors.color3,
                1, null);
        JalneTorViewModel viewModel = getViewModel();
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, 0, new SaveJalneTorState(viewModel, state, null), 3);
        String message = "saveELProperties: " + state;
        Log.d(logTag, message);
        // Runs right after the save is launched, so the selection changes while the save coroutine
        // may still be in progress.
        getViewModel().applyElNumber(index);
    }

    public final void updateSwitchState(boolean musicOverlay, boolean aodMusic, boolean aodNotification) {
        // Example: (false, true, false) checks the switch; all three false unchecks it. A real
        // change fires the switch's listener once it is attached.
        boolean anySelected = musicOverlay || aodMusic || aodNotification;
        binding.switchJalneTor.setChecked(anySelected);
    }

    public final void showApplyHint() {
        Context activity = getActivity();
        if (activity != null) {
            // Mode 0 is Context.MODE_PRIVATE; the same file name is used throughout this class.
            SharedPreferences sharedPreferences = activity.getSharedPreferences("TalnoRenPref", 0);
            // contains() tells "never applied" apart from a stored 0, so a saved index 0 counts as
            // applied and suppresses the hint.
            if ((sharedPreferences.contains("APPLIED_EL_NUMBER")
                    ? Integer.valueOf(sharedPreferences.getInt("APPLIED_EL_NUMBER", 0)) : null) == null) {
                Toast.makeText(requireContext(), "Click 'Apply' to set your Edge Light.", 0).show();
            }
        }
    }

    public final void applyColorsToViews() {
        // These are the individual effect views, not the containers in listOfViews; the wave-form
        // and wave views sit inside those containers.
        Object[] views = new Object[12];
        views[0] = binding.mirrorRippleView;
        views[1] = binding.cornerOutRippleView;
        views[2] = binding.borderRippleView;
        views[3] = binding.fireDanceRippleView;
        views[4] = binding.horizontalFlatRipples;
        views[5] = binding.verticalFlatRipples;
        views[6] = binding.topWaveFormView;
        views[7] = binding.bottomWaveFormView;
        views[8] = binding.snowParticlesView;
        views[9] = binding.bubbleParticlesView;
        views[10] = binding.simpleWaveViewTop;
        views[11] = binding.simpleWaveViewBottom;
        for (Object item : kotlin.collections.CollectionsKt.listOf(views)) {
            ColorConfigurable configurable;
            // Views that do not implement ColorConfigurable are skipped rather than cast, so
            // adding a non-configurable view here is harmless.
            if (item instanceof ColorConfigurable) {
                configurable = (ColorConfigurable) item;
            } else {
                configurable = null;
            }
            if (configurable != null) {
                ColorTriad colors = currentColors;
                configurable.setColors(colors.color1, colors.color2, colors.color3);
            }
        }
    }

    public final void changeColor(ColorTriad colors) {
        // Color.parseColor throws IllegalArgumentException on an unparseable string. All three
        // colors are parsed before any preference write, so a bad color2 leaves ivColor1 tinted
        // and nothing persisted.
        ColorStateList tint1 = ColorStateList.valueOf(Color.parseColor(colors.color1));
        binding.ivColor1.setImageTintList(tint1);
        String color2 = colors.color2;
        ColorStateList tint2 = ColorStateList.valueOf(Color.parseColor(color2));
        binding.ivColor2.setImageTintList(tint2);
        String color3 = colors.color3;
        ColorStateList tint3 = ColorStateList.valueOf(Color.parseColor(color3));
        binding.ivColor3.setImageTintList(tint3);
        // Only the tints and preferences change here; currentColors is not updated, so callers set
        // it themselves, as onViewCreated does right after.
        FragmentActivity activity = getActivity();
        if (activity != null) {
            CoroutineDispatcher dispatcher = Dispatchers.getIO();
            // The four writes are independent launches on the IO dispatcher, with no ordering
            // among them.
            CoroutineLauncher.launch(CoroutineScopes.scopeOf(dispatcher), null, 0,
                    new PreferenceWriterWithValue(activity, "COLOR_KEY_1", colors.color1, null), 3);
            CoroutineLauncher.launch(CoroutineScopes.scopeOf(dispatcher), null, 0,
                    new PreferenceWriterWithValue(activity, "COLOR_KEY_2", color2, null), 3);
            CoroutineLauncher.launch(CoroutineScopes.scopeOf(dispatcher), null, 0,
                    new PreferenceWriterWithValue(activity, "COLOR_KEY_3", color3, null), 3);
            // Persists whatever index JalneTorSheetUtils currently holds; it is not derived from
            // the colors passed in.
            int selectedIndex = JalneTorSheetUtils.selectedIndex;
            CoroutineLauncher.launch(CoroutineScopes.scopeOf(dispatcher), null, 0,
                    new IntSettingWriter(activity, "SELECTED_COLOR_INDEX", selectedIndex, null), 3);
        }
    }

    public final void updatePermissionText() {
        // Order of checks: if the listener is off on API 26 or lower, the first string is shown.
        // Otherwise both permissions off shows the second string, the listener alone off shows the
        // first, and the overlay alone off on API above 26 shows the third. In every remaining
        // case the text is hidden (8 is View.GONE).
        int sdk = Build.VERSION.SDK_INT;
        if (sdk <= 26) {
            Context context = requireContext();
            if (!AppUtils.isNotificationListenerEnabled(context)) {
                binding.tvPermissionStatus.setText(getString(2132018133));
                return;
            }
        }
        Context context = requireContext();
        if (!AppUtils.isNotificationListenerEnabled(context) && !Settings.canDrawOverlays(requireContext())) {
            String text = getString(2132018134);
            binding.tvPermissionStatus.setText(text);
        } else {
            Context context1 = requireContext();
            if (!AppUtils.isNotificationListenerEnabled(context1)) {
                binding.tvPermissionStatus.setText(getString(2132018133));
            } else if (!Settings.canDrawOverlays(requireContext()) && sdk > 26) {
                String text = getString(2132018135);
                binding.tvPermissionStatus.setText(text);
            } else {
                binding.tvPermissionStatus.setVisibility(8);
            }
        }
    }

    @Override
    public final void onAttach(Context context) {
        // registerForActivityResult must be called while the fragment is being created, which is
        // why the launchers are set up in onAttach rather than when a dialog is confirmed.
        super.onAttach(context);
        if (Build.VERSION.SDK_INT > 26) {
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new OnboardingCallback(this, 0));
        }
        // This launcher, with OnboardingCallback kind 1, is the one kept and later used by
        // onConfirmed.
        ActivityResultLauncher launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new OnboardingCallback(this, 1));
        permissionLauncher = launcher;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        // Inflated with the fragment's own inflater and without attaching to `group`; the
        // framework attaches the returned root.
        View view = getLayoutInflater().inflate(2131558630, group, false);
        // Each required view is looked up in turn; the first one missing ends up in the exception below.
        int missingId = 2131362074;
        BorderRippleView borderRippleView = (BorderRippleView) ViewBindings.findChildViewById(view, 2131362074);
        if (borderRippleView != null) {
        missingId = 2131362110;
        AudioWaveFormView bottomWaveFormView = (AudioWaveFormView) ViewBindings.findChildViewById(view, 2131362110);
        if (bottomWaveFormView != null) {
        missingId = 2131362138;
        TextView btnAodMusic = (TextView) ViewBindings.findChildViewById(view, 2131362138);
        if (btnAodMusic != null) {
        missingId = 2131362139;
        TextView btnAodNotification = (TextView) ViewBindings.findChildViewById(view, 2131362139);
        if (btnAodNotification != null) {
        missingId = 2131362147;
        ConstraintLayout layoutColorPicker = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131362147);
        if (layoutColorPicker != null) {
        missingId = 2131362153;
        TextView btnCustomize = (TextView) ViewBindings.findChildViewById(view, 2131362153);
        if (btnCustomize != null) {
        missingId = 2131362159;
        TextView btnMusicOverlay = (TextView) ViewBindings.findChildViewById(view, 2131362159);
        if (btnMusicOverlay != null) {
        missingId = 2131362195;
        SnowfallView bubbleParticlesView = (SnowfallView) ViewBindings.findChildViewById(view, 2131362195);
        if (bubbleParticlesView != null) {
        missingId = 2131362316;
        CornerOutRippleView cornerOutRippleView = (CornerOutRippleView) ViewBindings.findChildViewById(view, 2131362316);
        if (cornerOutRippleView != null) {
        missingId = 2131362542;
        LinearLayout dotContainer = (LinearLayout) ViewBindings.findChildViewById(view, 2131362542);
        if (dotContainer != null) {
        missingId = 2131362682;
        FireDanceRippleView fireDanceRippleView = (FireDanceRippleView) ViewBindings.findChildViewById(view, 2131362682);
        if (fireDanceRippleView != null) {
        missingId = 2131362804;
        HorizontalFlatRippleLinesView horizontalFlatRipples = (HorizontalFlatRippleLinesView) ViewBindings.findChildViewById(view, 2131362804);
        if (horizontalFlatRipples != null) {
        missingId = 2131363068;
        ImageFilterView ivColor1 = (ImageFilterView) ViewBindings.findChildViewById(view, 2131363068);
        if (ivColor1 != null) {
        missingId = 2131363069;
        ImageFilterView ivColor2 = (ImageFilterView) ViewBindings.findChildViewById(view, 2131363069);
        if (ivColor2 != null) {
        missingId = 2131363070;
        ImageFilterView ivColor3 = (ImageFilterView) ViewBindings.findChildViewById(view, 2131363070);
        if (ivColor3 != null) {
        missingId = 2131363084;
        ImageView ivPrevious = (ImageView) ViewBindings.findChildViewById(view, 2131363084);
        if (ivPrevious != null) {
        missingId = 2131363090;
        ImageView ivNext = (ImageView) ViewBindings.findChildViewById(view, 2131363090);
        if (ivNext != null) {
        missingId = 2131363133;
        ConstraintLayout layoutAudioWaves = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131363133);
        if (layoutAudioWaves != null) {
        missingId = 2131363145;
        // This view is required to exist but is not passed to the binding; the same applies at the
        // other presence-only checks.
        if (ViewBindings.findChildViewById(view, 2131363145) != null) {
        missingId = 2131363180;
        ConstraintLayout layoutSimpleWaves = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131363180);
        if (layoutSimpleWaves != null) {
        missingId = 2131363225;
        LinearLayout dotsLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131363225);
        if (dotsLayout != null) {
        missingId = 2131363480;
        MirrorRainView mirrorRippleView = (MirrorRainView) ViewBindings.findChildViewById(view, 2131363480);
        if (mirrorRippleView != null) {
        missingId = 2131363808;
        if (ViewBindings.findChildViewById(view, 2131363808) != null) {
        missingId = 2131363918;
        WaveView simpleWaveViewBottom = (WaveView) ViewBindings.findChildViewById(view, 2131363918);
        if (simpleWaveViewBottom != null) {
        missingId = 2131363919;
        WaveView simpleWaveViewTop = (WaveView) ViewBindings.findChildViewById(view, 2131363919);
        if (simpleWaveViewTop != null) {
        missingId = 2131363946;
        SnowfallView snowParticlesView = (SnowfallView) ViewBindings.findChildViewById(view, 2131363946);
        if (snowParticlesView != null) {
        missingId = 2131363990;
        SwitchCompat switchJalneTor = (SwitchCompat) ViewBindings.findChildViewById(view, 2131363990);
        if (switchJalneTor != null) {
        missingId = 2131364256;
        AudioWaveFormView topWaveFormView = (AudioWaveFormView) ViewBindings.findChildViewById(view, 2131364256);
        if (topWaveFormView != null) {
        missingId = 2131364305;
        TextView tvApply = (TextView) ViewBindings.findChildViewById(view, 2131364305);
        if (tvApply != null) {
        missingId = 2131364331;
        if (ViewBindings.findChildViewById(view, 2131364331) != null) {
        missingId = 2131364452;
        TextView tvPermissionStatus = (TextView) ViewBindings.findChildViewById(view, 2131364452);
        if (tvPermissionStatus != null) {
        missingId = 2131364480;
        if (ViewBindings.findChildViewById(view, 2131364480) != null) {
        missingId = 2131364569;
        VerticalRippleLinesView verticalFlatRipples = (VerticalRippleLinesView) ViewBindings.findChildViewById(view, 2131364569);
        if (verticalFlatRipples != null) {
        missingId = 2131364587;
        View viewSpacer = ViewBindings.findChildViewById(view, 2131364587);
        if (viewSpacer != null) {
        missingId = 2131364623;
        ViewPager vpEdgeLights = (ViewPager) ViewBindings.findChildViewById(view, 2131364623);
        if (vpEdgeLights != null) {
            // The argument order must match the EdgeLightningBinding constructor; the root is cast
            // to ConstraintLayout, so the layout's root must be one.
            this.binding = new EdgeLightningBinding((ConstraintLayout) view, borderRippleView, bottomWaveFormView,
                    btnAodMusic, btnAodNotification, layoutColorPicker, btnCustomize, btnMusicOverlay,
                    bubbleParticlesView, cornerOutRippleView, dotContainer, fireDanceRippleView,
                    horizontalFlatRipples, ivColor1, ivColor2, ivColor3, ivPrevious, ivNext, layoutAudioWaves,
                    layoutSimpleWaves, dotsLayout, mirrorRippleView, simpleWaveViewBottom, simpleWaveViewTop,
                    snowParticlesView, switchJalneTor, topWaveFormView, tvApply, tvPermissionStatus,
                    verticalFlatRipples, viewSpacer, vpEdgeLights);
            FragmentActivity activity = getActivity();
            if (activity != null) {
                OnBackPressedDispatcher backPressHandler = activity.getOnBackPressedDispatcher();
                if (backPressHandler != null) {
                    LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
                    // Tying the callback to the view lifecycle owner lets androidx remove it when
                    // the view is destroyed, so recreating the view does not stack duplicate
                    // callbacks.
                    backPressHandler.addCallback(viewLifecycleOwner, backPressedCallback);
                }
            }
            return binding.root;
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
        }
        }
        // Reached when any lookup returns null; missingId then names the first absent view.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The flag is set in onViewCreated and cleared both here and in onDestroyView, so it
        // clears whether only the view or the whole fragment goes away.
        AppOpenManager.isJalneTorScreenOpen = false;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        AppOpenManager.isJalneTorScreenOpen = false;
    }

    @Override
    public final void onPause() {
        super.onPause();
        String tag = this.logTag;
        Log.d(tag, "onPause: ");
        Context activity = getActivity();
        if (activity != null) {
            // Acts only when the music overlay is selected and overlay permission is granted;
            // otherwise pausing leaves the service and preferences alone.
            if (binding.btnMusicOverlay.isSelected() && Settings.canDrawOverlays(activity)) {
                if (AppUtilsKt.isAppInForeground(activity)) {
                    Log.d("ELUtils", "startOverLayService: isForeground=" + AppUtilsKt.isAppInForeground(activity)
                            + ", isPaused=false");
                    if (AppUtilsKt.isAppInForeground(activity)) {
                        AppUtils instance = AppUtils.INSTANCE;
                        // The service is started only if it is not already running; a failed start
                        // is logged, and the preference below is still written.
                        if (!ClockCatalog.isServiceRunning(activity, OverLayService.class)) {
                            try {
                                // ContextCompat.startForegroundService uses startForegroundService
                                // on API 26 and above, so the service has to call startForeground
                                // promptly after it starts.
                                ContextCompat.startForegroundService(activity, new Intent(activity, OverLayService.class));
                                Log.d("ELUtils", "Service started successfully");
                            } catch (Exception exception) {
                                Log.e("ELUtils", "Failed to start service: " + exception.getMessage(), exception);
                            }
                        } else {
                            Log.w("ELUtils", "Cannot start service: App not in foreground or service already running");
                        }
                    } else {
                        Log.w("ELUtils", "Cannot start service: App not in foreground or service already running");
                    }
                    // Both branches record "overlayservice" as true in the "LiveClockAPPdb" file,
                    // whether the service started directly or is left to the worker.
                    SharedPreferences sharedPreferences = activity.getSharedPreferences("LiveClockAPPdb", 0);
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putBoolean("overlayservice", true);
                    editor.apply();
                } else {
                    // When the app is not in the foreground, the start is handed to
                    // OverlayServiceWorker through a one-time WorkManager request instead.
                    Log.d(tag, "onPause: start worker");
                    OneTimeWorkRequest.Builder requestBuilder = new OneTimeWorkRequest.Builder(OverlayServiceWorker.class);
                    Set set = CollectionsKt.toSet(new LinkedHashSet<>());
                    // No network is required and every boolean requirement is false, so the
                    // request is not held back by device conditions.
                    Constraints constraints = new Constraints(NetworkType.NOT_REQUIRED, false, false, false, false, -1L, -1L, set);
                    requestBuilder.setConstraints(constraints);
                    OneTimeWorkRequest request = requestBuilder.build();
                    WorkManager.getInstance(activity).enqueue(Collections.singletonList(request));
                    SharedPreferences sharedPreferences = activity.getSharedPreferences("LiveClockAPPdb", 0);
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putBoolean("overlayservice", true);
                    editor.apply();
                }
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        boolean notSelected = false;
        setFullScreen(false);
        // The permission text is refreshed on each resume because the user may have changed
        // permissions in system settings while away.
        updatePermissionText();
        Log.d(logTag, "onResume: ");
        CoroutineLauncher.launch(CoroutineScopes.lifecycleScope(this), null, 0,
                new StopOverlayServiceOnResume(this, null), 3);
        boolean canDrawOverlays = Settings.canDrawOverlays(requireContext());
        Context context = requireContext();
        boolean musicOverlay = context.getSharedPreferences("TalnoRenPref", 0)
                .getBoolean("show_on_music_overlay", false);
        Context context1 = requireContext();
        boolean aodMusic = context1.getSharedPreferences("TalnoRenPref", 0)
                .getBoolean("show_on_aod_music", false);
        Context context2 = requireContext();
        boolean aodNotification = context2.getSharedPreferences("TalnoRenPref", 0)
                .getBoolean("show_on_aod_notification", false);
        // Each button is selected only when its saved flag is true and overlay permission is
        // granted. Example: show_on_aod_music true with permission revoked leaves that button
        // unselected, while the preference keeps true, so regranting restores the selection.
        boolean musicOverlaySelected = musicOverlay && canDrawOverlays;
        binding.btnMusicOverlay.setSelected(musicOverlaySelected);
        boolean aodMusicSelected = aodMusic && canDrawOverlays;
        binding.btnAodMusic.setSelected(aodMusicSelected);
        // Equivalent to aodNotification && canDrawOverlays; notSelected is always false.
        boolean aodNotificationSelected = aodNotification && canDrawOverlays ? true : notSelected;
        binding.btnAodNotification.setSelected(aodNotificationSelected);
        boolean selected = binding.btnMusicOverlay.isSelected();
        boolean selected1 = binding.btnAodMusic.isSelected();
        // The switch follows the masked button states, not the raw preferences, so revoking the
        // permission turns it off.
        updateSwitchState(selected, selected1, binding.btnAodNotification.isSelected());
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Cleared again in onDestroyView and onDestroy.
        AppOpenManager.isJalneTorScreenOpen = true;
        FragmentActivity activity = getActivity();
        String tag = this.logTag;
        // Padding in pixels is applied when there is no activity or the device has no soft keys;
        // with soft keys, the view keeps its own padding.
        if (activity != null && AppUtilsKt.hasSoftKeys(activity)) {
            Log.d(tag, "onViewCreated: has soft keys");
        } else {
            view.setPadding(0, 25, 0, 10);
        }
        int sdk = Build.VERSION.SDK_INT;
        // The music overlay button is hidden on API 31 and 32 (8 is View.GONE, 0 is View.VISIBLE);
        // elsewhere it is shown.
        if (sdk != 31 && sdk != 32) {
            binding.btnMusicOverlay.setVisibility(0);
        } else {
            binding.btnMusicOverlay.setVisibility(8);
        }
        FragmentActivity activity1 = getActivity();
        if (activity1 != null) {
            JalneTorState defaultState = JalneTorSheetUtils.lightState;
            ViewModelStore viewModelStore = activity1.getViewModelStore();
            ViewModelProvider.Factory defaultViewModelProviderFactory = activity1.getDefaultViewModelProviderFactory();
            CreationExtras defaultViewModelCreationExtras = activity1.getDefaultViewModelCreationExtras();
            // Builds a provider on the activity's ViewModelStore, so the JalneTorViewModel it
            // returns is scoped to the activity and stored in JalneTorSheetUtils.listener.
            ViewModelProvider modelProvider = new ViewModelProvider(viewModelStore, defaultViewModelProviderFactory,
                    defaultViewModelCreationExtras);
            KClass viewModelClass = Reflection.getOrCreateKotlinClass(JalneTorViewModel.class);
            String qualifiedName = viewModelClass.getQualifiedName();
            // Mirrors the androidx check: local and anonymous classes have no qualified name and
            // so cannot form the default key.
            if (qualifiedName == null) {
                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
            }
            // Uses the same default key that ViewModelProvider.get(Class) builds, so this resolves
            // to the instance the activity's default lookup would return.
            JalneTorSheetUtils.listener = modelProvider
                    .get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName), JalneTorViewModel.class);
            // Three string-resource keys, each mapped to null; LinkedHashMap keeps them in this
            // order, and mapCapacity(3) sizes it for three entries. Each onViewCreated replaces
            // the static map.
            Pair[] pairs = new Pair[3];
            String string = activity1.getString(2132017743);
            pairs[0] = new Pair(string, null);
            String string1 = activity1.getString(2132018032);
            pairs[1] = new Pair(string1, null);
            String string2 = activity1.getString(2132018556);
            pairs[2] = new Pair(string2, null);
            int capacity = kotlin.collections.MapsKt.mapCapacity(3);
            LinkedHashMap map = new LinkedHashMap<>(capacity);
            MapsKt.putAll(map, pairs);
            JalneTorSheetUtils.selectedIndices = map;
        }
        // Selects currentIndex in the view model before the collector below starts.
        getViewModel().applyElNumber(this.currentIndex);
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        // This collector runs in the view's lifecycle scope, while the observers launched further
        // down use the fragment's lifecycle scope.
        CoroutineLauncher.launch(CoroutineScopes.lifecycleScope(viewLifecycleOwner), null, 0,
                new CollectJalneTorOnStart(this, null), 3);
        FragmentActivity activity2 = getActivity();
        if (activity2 != null) {
            JalneTorOnboardingCallback onboardingCallback = new JalneTorOnboardingCallback(this, 4);
            UiCallbackAdapter callbackAdapter = new UiCallbackAdapter(10, this, activity2);
            DismissAction dismissAction = new DismissAction(this, 6);
            // The adapter gets three callbacks: JalneTorOnboardingCallback kind 4,
            // UiCallbackAdapter kind 10 and DismissAction kind 6.
            adapter = new OnboardingPagerAdapter(activity2, onboardingCallback, callbackAdapter, dismissAction);
            SharedPreferences sharedPreferences = activity2.getSharedPreferences("TalnoRenPref", 0);
            Integer savedNumber;
            // contains() tells a missing key apart from a stored 0, so only a real saved index
            // restores the selection.
            if (sharedPreferences.contains("APPLIED_EL_NUMBER")) {
                savedNumber = sharedPreferences.getInt("APPLIED_EL_NUMBER", 0);
            } else {
                savedNumber = null;
            }
            if (savedNumber != null) {
                // appliedNumber is set before the range check, so an out-of-range saved index is
                // still treated as applied later.
                this.appliedNumber = savedNumber;
                OnboardingPagerAdapter pagerAdapter = getAdapter();
                int position = savedNumber;
                ArrayList items = pagerAdapter.pageTitles;
                // Example: a saved 5 with four page titles logs a warning and leaves
                // selectedPosition unchanged; a saved 2 selects page 2 and redraws.
                if (position >= 0 && position < items.size()) {
                    pagerAdapter.selectedPosition = savedNumber;
                    pagerAdapter.notifyDataSetChanged();
                } else {
                    String message = "Invalid position: " + position + ", size: " + items.size();
                    Log.w(pagerAdapter.tag, message);
                }
            }
        }
        MirrorRainView mirrorRippleView = binding.mirrorRippleView;
        CornerOutRippleView cornerOutRippleView = binding.cornerOutRippleView;
        BorderRippleView borderRippleView = binding.borderRippleView;
        FireDanceRippleView fireDanceRippleView = binding.fireDanceRippleView;
        HorizontalFlatRippleLinesView horizontalFlatRipples = binding.horizontalFlatRipples;
        VerticalRippleLinesView verticalFlatRipples = binding.verticalFlatRipples;
        ConstraintLayout layoutAudioWaves = binding.layoutAudioWaves;
        SnowfallView snowParticlesView = binding.snowParticlesView;
        SnowfallView bubbleParticlesView = binding.bubbleParticlesView;
        ConstraintLayout layoutSimpleWaves = binding.layoutSimpleWaves;
        this.listOfViews = kotlin.collections.CollectionsKt.listOf(new View[]{mirrorRippleView, cornerOutRippleView,
                borderRippleView, fireDanceRippleView, horizontalFlatRipples, verticalFlatRipples, layoutAudioWaves,
                snowParticlesView, bubbleParticlesView, layoutSimpleWaves});
        // Hides all ten previews and then shows the first, so exactly one preview is visible at
        // startup.
        for (Object item : listOfViews) {
            ((View) item).setVisibility(8);
        }
        ((View) listOfViews.get(0)).setVisibility(0);
        if (getActivity() != null) {
            binding.vpEdgeLights.setAdapter(getAdapter());
        }
        binding.vpEdgeLights.setOffscreenPageLimit(-1);
        // Previous and next use JalneTorClickListener kinds 0 and 1; the same class handles the
        // color picker (2), apply (3) and customize (4).
        binding.ivPrevious.setOnClickListener(new JalneTorClickListener(this, 0));
        binding.ivNext.setOnClickListener(new JalneTorClickListener(this, 1));
        if (getActivity() != null) {
            binding.vpEdgeLights.addOnPageChangeListener(new JalneTorPageChangeListener(this, 0));
        }
        Context context = requireContext();
        ViewPager pager = binding.vpEdgeLights;
        ViewGroup dotContainer = binding.dotContainer;
        // Row one of indicators goes into dotContainer, is sized from the pager's count and is
        // updated by JalneTorDotsPageListener.
        PagerAdapter viewPagerAdapter = binding.vpEdgeLights.getAdapter();
        int count = viewPagerAdapter.getCount();
        ArrayList indicators = new ArrayList<>();
        // Each indicator is 20 by 20 pixels with 8-pixel side margins and starts with the
        // unselected drawable.
        for (int i = 0; i < count; i++) {
            ImageView indicator = new ImageView(context);
            ViewGroup.MarginLayoutParams params = new LinearLayout.LayoutParams(20, 20);
            params.setMargins(8, 0, 8, 0);
            indicator.setLayoutParams(params);
            indicator.setImageDrawable(ContextCompat.getDrawable(context, 2131234286));
            dotContainer.addView(indicator);
            indicators.add(indicator);
        }
        ((ImageView) indicators.get(0)).setImageDrawable(ContextCompat.getDrawable(context, 2131234285));
        pager.addOnPageChangeListener(new JalneTorDotsPageListener(count, indicators, context));
        FragmentActivity activity3 = getActivity();
        if (activity3 != null) {
            // This second row is sized from pageTitles rather than from the pager's count, and its
            // dots use wrap_content (-2) with 6-pixel side margins.
            int size = getAdapter().pageTitles.size();
            this.dotCount = size;
            ImageView[] views = new ImageView[size];
            for (int i = 0; i < size; i++) {
                Context viewContext = getContext();
                views[i] = new ImageView(viewContext);
            }
            this.dots = views;
            int total = this.dotCount;
            int i = 0;
            while (i < total) {
                dots[i].setImageDrawable(ContextCompat.getDrawable(activity3, 2131234286));
                ViewGroup.MarginLayoutParams params = new LinearLayout.LayoutParams(-2, -2);
                params.setMargins(6, 0, 6, 0);
                ImageView dot = dots[i];
                binding.dotsLayout.addView(dot, params);
                i++;
            }
            // dots[0] requires at least one page title.
            dots[0].setImageDrawable(ContextCompat.getDrawable(activity3, 2131234285));
        }
        logEvent("edge_light_screen_on_create");
        // These nine coroutines run in the fragment's lifecycle scope; they are launched on every
        // onViewCreated.
        CoroutineLauncher.launch(CoroutineScopes.lifecycleScope(this), null, 0, new CollectJalneTorSettings(this, null), 3);
        CoroutineLauncher.launch(CoroutineScopes.lifecycleScope(this), null, 0, new LengthObserverCoroutine(this, null), 3);
        CoroutineLauncher.launch(CoroutineScopes.lifecycleScope(this), null, 0, new MassObserverCoroutine(this, null), 3);
        CoroutineLauncher.launch(CoroutineScopes.lifecycleScope(this), null, 0, new ParticleSizeObserverCoroutine(this, null), 3);
        CoroutineLauncher.launch(CoroutineScopes.lifecycleScope(this), null, 0, new PositionObserverCoroutine(this, null), 3);
        CoroutineLauncher.launch(CoroutineScopes.lifecycleScope(this), null, 0, new RippleModeObserverCoroutine(this, null), 3);
        CoroutineLauncher.launch(CoroutineScopes.lifecycleScope(this), null, 0, new SpeedObserverCoroutine(this, null), 3);
        CoroutineLauncher.launch(CoroutineScopes.lifecycleScope(this), null, 0, new SpreadObserverCoroutine(this, null), 3);
        CoroutineLauncher.launch(CoroutineScopes.lifecycleScope(this), null, 0, new StrokeThicknessObserverCoroutine(this, null), 3);
        // The toggles are set from the raw preferences here; onResume runs afterwards and masks
        // them with the overlay permission, so its values are what the user sees.
        Context context1 = requireContext();
        boolean aodMusic = context1.getSharedPreferences("TalnoRenPref", 0)
                .getBoolean("show_on_aod_music", false);
        Log.d(tag, "btnClickListeners: " + aodMusic);
        binding.btnAodMusic.setSelected(aodMusic);
        Context context2 = requireContext();
        boolean aodNotification = context2.getSharedPreferences("TalnoRenPref", 0)
                .getBoolean("show_on_aod_notification", false);
        binding.btnAodNotification.setSelected(aodNotification);
        Context context3 = requireContext();
        boolean musicOverlay = context3.getSharedPreferences("TalnoRenPref", 0)
                .getBoolean("show_on_music_overlay", false);
        binding.btnMusicOverlay.setSelected(musicOverlay);
        // The switch is set before SwitchCheckListener is attached below, so this initial state
        // does not fire the listener.
        updateSwitchState(musicOverlay, aodMusic, aodNotification);
        EdgeLightningBinding currentBinding = this.binding;
        // The three toggles share one ToggleClickListener class, distinguished by kinds 0, 1 and
        // 2, and each holds the same binding.
        currentBinding.btnAodMusic.setOnClickListener(new ToggleClickListener(this, currentBinding, 0));
        currentBinding.btnAodNotification.setOnClickListener(new ToggleClickListener(this, currentBinding, 1));
        currentBinding.btnMusicOverlay.setOnClickListener(new ToggleClickListener(this, currentBinding, 2));
        currentBinding.tvApply.setOnClickListener(new JalneTorClickListener(this, 3));
        binding.btnCustomize.setOnClickListener(new JalneTorClickListener(this, 4));
        currentBinding.switchJalneTor.setOnCheckedChangeListener(new SwitchCheckListener(4, this, currentBinding));
        // The first call paints the views with the preset colors, so they are colored even when no
        // activity is attached and the restore below is skipped.
        applyColorsToViews();
        Context activity4 = getActivity();
        if (activity4 != null) {
            String color1 = activity4.getSharedPreferences("TalnoRenPref", 0).getString("COLOR_KEY_1", "");
            String color2 = activity4.getSharedPreferences("TalnoRenPref", 0).getString("COLOR_KEY_2", "");
            String color3 = activity4.getSharedPreferences("TalnoRenPref", 0).getString("COLOR_KEY_3", "");
            JalneTorSheetUtils.selectedIndex = activity4.getSharedPreferences("TalnoRenPref", 0)
                    .getInt("SELECTED_COLOR_INDEX", 0);
            // Only color1 decides the fallback: when it is empty, all three take the default hex
            // values; otherwise the stored color2 and color3 are used as they are and must parse.
            if (color1 == null || color1.length() == 0) {
                color1 = "#279EE0";
                color2 = "#923AE9";
                color3 = "#E92F72";
            }
            Log.d(tag, "onViewCreated: color1 " + color1 + " color2 " + color2 + " color3 " + color3);
            // changeColor writes the colors back to preferences along with
            // JalneTorSheetUtils.selectedIndex, which was just loaded at 840, so the stored index
            // is rewritten unchanged.
            changeColor(new ColorTriad(color1, color2, color3));
            // Set after changeColor, which does not touch currentColors, so the applyColorsToViews
            // call that follows uses the restored colors.
            currentColors = new ColorTriad(color1, color2, color3);
            applyColorsToViews();
        }
        binding.layoutColorPicker.setOnClickListener(new JalneTorClickListener(this, 2));
        updatePermissionText();
        // A static hand-off: JalneTorSheetUtils holds a callback (kind 3) bound to this fragment
        // instance until it is replaced.
        JalneTorSheetUtils.pendingCallback = new JalneTorOnboardingCallback(this, 3);
    }

    /**
     * Skips setup only when clock_type exists and AlwaysOnService is running. Example: clock_type
     * absent with the service running still writes 19; a saved clock_type with the service stopped
     * is overwritten with 19.
     */
    public final void applyAOD() {
        Context context = requireContext();
        SharedPreferences sharedPreferences = context.getSharedPreferences("TalnoRenPref", 0);
        Integer savedAod;
        if (sharedPreferences.contains("clock_type")) {
            savedAod = sharedPreferences.getInt("clock_type", 0);
        } else {
            savedAod = null;
        }
        AppUtils instance = AppUtils.INSTANCE;
        Context context1 = requireContext();
        boolean serviceRunning = ClockCatalog.isServiceRunning(context1, AlwaysOnService.class);
        String message = "applyAOD: savedAOD " + savedAod + " isMyServiceRunning " + serviceRunning;
        Log.d(logTag, message);
        // Both conditions must hold to return early; either one alone lets the write and the start
        // logic run.
        if (savedAod != null) {
            Context context2 = requireContext();
            if (ClockCatalog.isServiceRunning(context2, AlwaysOnService.class)) {
                return;
            }
        }
        Context context2 = requireContext();
        CoroutineLauncher.launch(CoroutineScopes.scopeOf(Dispatchers.getIO()), null, 0,
                new IntSettingWriter(context2, "clock_type", 19, null), 3);
        Context context3 = requireContext();
        // The service is started here and "alwaysonservice" is recorded only when start_after_lock
        // is false; otherwise only clock_type is written.
        if (!context3.getSharedPreferences("TalnoRenPref", 0).getBoolean("start_after_lock", false)) {
            Context context4 = requireContext();
            ClockCatalog.startAlwaysOnService(context4);
            Context context5 = requireContext();
            SharedPreferences appPreferences = context5.getSharedPreferences("LiveClockAPPdb", 0);
            SharedPreferences.Editor editor = appPreferences.edit();
            editor.putBoolean("alwaysonservice", true);
            editor.apply();
        }
    }

    /**
     * The overlay-permission dialog was confirmed (JalneTorOnboardingCallback kind 5): the system overlay settings of
     * this app open through the result launcher, whose callback refreshes the permission text.
     */
    public final void onConfirmed() {
        FragmentActivity activity = getActivity();
        // Needs an attached activity for the package name and the launcher set in onAttach; if
        // either is missing, nothing happens.
        if (activity != null && permissionLauncher != null) {
            // The "package:" URI opens this app's own entry in the overlay-permission settings.
            permissionLauncher.launch(new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION",
                    android.net.Uri.parse("package:" + activity.getPackageName())));
        }
    }

    public final void showNotificationPermissionDialog() {
        if (getActivity() != null) {
            Context context = requireContext();
            // The dialog appears only while notification-listener access is off; with access
            // already on, the call does nothing.
            if (!AppUtils.isNotificationListenerEnabled(context)) {
                String title = getString(2132017347);
                String message = getString(2132017348);
                showPermissionDialog(title, message, new JalneTorOnboardingCallback(this, 1));
            }
        }
    }

    public final OnboardingPagerAdapter getAdapter() {
        // Null until onViewCreated builds the adapter with an attached activity, so callers that
        // dereference it must run after that.
        return adapter;
    }

    /** The overlay-permission dialog under the name the option sheet's callback calls it by (UiCallbackAdapter kind 10). */
    public final void showPermissionRequiredDialog() {
        showOverlayPermissionDialog();
    }

    /** Applies the always-on display part of the chosen option (UiCallbackAdapter kind 10). */
    public final void applyAodClock() {
        applyAOD();
    }
}
