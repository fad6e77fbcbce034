/*
 * Runs a math-question screen for an alarm. onCreateView inflates and checks the layout and
 * registers a back-press callback. onViewCreated then reads the alarm config and mission count
 * from the arguments, loads the first question and wires the keypad listeners. loadMathMission
 * generates a question at the alarm's difficulty, resets the answer field and restarts a progress
 * coroutine. appendDigit grows the answer up to eight characters, and onMissionCompleted navigates
 * on with the on_back argument. A static AppOpenManager flag stays raised while the view exists.
 */
package com.talnoren.customizableclocks.alarms.ui.missions;

import kotlin.Lazy;

import app.ui.binding.MathMissionBinding;

import androidx.viewbinding.ViewBindings;

import androidx.navigation.fragment.NavHostFragment;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.X_2;
import androidx.lifecycle.LifecycleOwner;

import app.ads.AppOpenManager;

import androidx.activity.OnBackPressedDispatcher;
import kotlin.LazyKt;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.talnoren.customizableclocks.alarms.domain.AlarmState;
import com.talnoren.customizableclocks.alarms.domain.DifficultyLevel;
import com.talnoren.customizableclocks.alarms.domain.MathMission;

import app.work.CoroutineScopes;

import app.alarm.model.EasyLevel;
import app.alarm.model.MissionGeneratorKt;

import kotlinx.coroutines.Job;
import coroutine.CoroutineLauncher;

import android.os.VibrationEffect;

import app.missions.MathKeypadListener;
import app.missions.FreshInstanceProvider;
import app.missions.TintingTextWatcher;
import app.missions.MathMissionProgressCoroutine;

import app.ui.tasks.BaseFragment;

import androidx.navigation.NavOptions;

import androidx.navigation.NavController;

public final class MissionMathFragment extends BaseFragment {
    /** The keypad listener's captured constant (MathKeypadListener reads it in every kind). */
    public static final int DEFAULT_INDEX = 0;
    /**
     * Passed to the next screen under on_back when the mission completes. onViewCreated sets it
     * with String.valueOf, so with no arguments or no on_back entry it holds the text "null"
     * rather than staying empty.
     */
    public String onBackAction = "";
    public final String logTag = "MissionMathFragment";
    public MathMissionBinding binding;
    public AlarmState alarmState;
    /**
     * Both counters start at 3 and are overwritten in onViewCreated from the same
     * getMissionCounter value. loadMathMission shows them as remaining/total, e.g. 3/3.
     */
    public int remainingMissions = 3;
    public int totalMissions = 3;
    /**
     * Replaced with a freshly generated question on each loadMathMission call.
     */
    public MathMission mission;
    /**
     * Built on the first getValue call, which loadMathMission makes every time it runs.
     */
    public final Lazy mathViewModel = LazyKt.lazy(FreshInstanceProvider.INSTANCE);
    /**
     * Handle of the coroutine started by loadMathMission. It is cancelled before each relaunch and
     * in onDestroy, so this fragment runs at most one.
     */
    public Job missionJob;
    /**
     * Registered in onCreateView against the view lifecycle owner. It is therefore removed when
     * the view is destroyed and added again for each new view.
     */
    public final X_2 onBackPressedCallback = new X_2(this, 2);

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = this.getLayoutInflater().inflate(2131558648, container, false);
        // Holds the ID being looked up, so a missing view can be reported by name.
        int id;
        TextView keypadButton1;
        TextView keypadButton2;
        TextView keypadButton3;
        TextView keypadButton4;
        TextView keypadButton5;
        TextView keypadButton6;
        TextView keypadButton7;
        TextView keypadButton8;
        TextView keypadButton9;
        TextView keypadButton10;
        ImageView keypadIcon;
        TextView keypadTextButton;
        ImageView keypadActionIcon;
        EditText answerInput;
        ImageView secondaryIcon;
        LinearProgressIndicator progressIndicator;
        TextView questionText;
        TextView counterText;
        // The && chain stops at the first null, and each lookup assigns id before it runs, so on
        // failure id holds exactly the missing view's ID. The four LinearLayout lookups only check
        // that those views exist; the binding does not keep them.
        if ((keypadButton1 = (TextView) ViewBindings.findChildViewById(rootView, id = 2131362122)) != null
                && (keypadButton2 = (TextView) ViewBindings.findChildViewById(rootView, id = 2131362123)) != null
                && (keypadButton3 = (TextView) ViewBindings.findChildViewById(rootView, id = 2131362127)) != null
                && (keypadButton4 = (TextView) ViewBindings.findChildViewById(rootView, id = 2131362128)) != null
                && (keypadButton5 = (TextView) ViewBindings.findChildViewById(rootView, id = 2131362130)) != null
                && (keypadButton6 = (TextView) ViewBindings.findChildViewById(rootView, id = 2131362131)) != null
                && (keypadButton7 = (TextView) ViewBindings.findChildViewById(rootView, id = 2131362133)) != null
                && (keypadButton8 = (TextView) ViewBindings.findChildViewById(rootView, id = 2131362135)) != null
                && (keypadButton9 = (TextView) ViewBindings.findChildViewById(rootView, id = 2131362136)) != null
                && (keypadButton10 = (TextView) ViewBindings.findChildViewById(rootView, id = 2131362137)) != null
                && (keypadIcon = (ImageView) ViewBindings.findChildViewById(rootView, id = 2131362143)) != null
                && (keypadTextButton = (TextView) ViewBindings.findChildViewById(rootView, id = 2131362148)) != null
                && (keypadActionIcon = (ImageView) ViewBindings.findChildViewById(rootView, id = 2131362151)) != null
                && (answerInput = (EditText) ViewBindings.findChildViewById(rootView, id = 2131362630)) != null
                && (secondaryIcon = (ImageView) ViewBindings.findChildViewById(rootView, id = 2131363062)) != null
                && (LinearLayout) ViewBindings.findChildViewById(rootView, id = 2131363216) != null
                && (LinearLayout) ViewBindings.findChildViewById(rootView, id = 2131363219) != null
                && (LinearLayout) ViewBindings.findChildViewById(rootView, id = 2131363220) != null
                && (LinearLayout) ViewBindings.findChildViewById(rootView, id = 2131363221) != null
                && (progressIndicator = (LinearProgressIndicator) ViewBindings.findChildViewById(rootView, id = 2131363675)) != null
                && (questionText = (TextView) ViewBindings.findChildViewById(rootView, id = 2131364458)) != null
                && (counterText = (TextView) ViewBindings.findChildViewById(rootView, id = 2131364461)) != null) {
            // The binding must exist before onViewCreated, loadMathMission and appendDigit run,
            // because all of them read this.binding without a null check.
            binding = new MathMissionBinding(((ConstraintLayout) rootView), keypadButton1, keypadButton2, keypadButton3, keypadButton4, keypadButton5, keypadButton6, keypadButton7, keypadButton8, keypadButton9, keypadButton10, keypadIcon, keypadTextButton, keypadActionIcon, answerInput, secondaryIcon, progressIndicator, questionText, counterText);
            FragmentActivity activity = this.getActivity();
            // With no host activity, no back-press callback is registered, but the view is still
            // returned.
            if (activity != null) {
                OnBackPressedDispatcher activityHost = activity.getOnBackPressedDispatcher();
                LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
                activityHost.addCallback(viewLifecycleOwner, this.onBackPressedCallback);
            }

            MathMissionBinding binding = this.binding;
            ConstraintLayout root = binding.root;
            return root;
        }

        // Reached only after a failed lookup. The message names the resource in package:type/entry
        // form rather than the raw ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Lowers the static flag raised in onViewCreated, then cancels any running mission
        // coroutine with no cause.
        AppOpenManager.dontShowAd = false;
        Job handle = this.missionJob;
        if (handle != null) {
            handle.cancel((java.util.concurrent.CancellationException) null);
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The view can be destroyed while the fragment lives on, so the flag is lowered here as
        // well as in onDestroy.
        AppOpenManager.dontShowAd = false;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Stays raised for as long as this view exists; onDestroyView and onDestroy lower it
        // again.
        AppOpenManager.dontShowAd = true;
        this.logEvent("mission_math_screen_on_create");
        Bundle args = this.getArguments();
        // The alarm state arrives as the alarm_config Parcelable. With no arguments it stays null,
        // and the lookups below fall back to their defaults.
        this.alarmState = args != null ? (AlarmState) args.getParcelable("alarm_config") : null;
        BaseBundle arguments = this.getArguments();
        this.onBackAction = String.valueOf(arguments != null ? arguments.getString("on_back") : null);
        AlarmState missionProvider = this.alarmState;
        Integer count;
        int remaining;
        // A null state or a null counter gives 3; a counter of 5 gives 5.
        if (missionProvider != null && (count = missionProvider.getMissionCounter()) != null) {
            remaining = count;
        } else {
            remaining = 3;
        }

        this.remainingMissions = remaining;
        AlarmState totalProvider = this.alarmState;
        Integer totalCount;
        int total;
        // Read from the same source as remainingMissions, so both start out equal, e.g. 5 and 5.
        if (totalProvider != null && (totalCount = totalProvider.getMissionCounter()) != null) {
            total = totalCount;
        } else {
            total = 3;
        }

        this.totalMissions = total;
        // Must run after alarmState and both counters are set, because loadMathMission reads them
        // for the difficulty and the counter text.
        this.loadMathMission();
        MathMissionBinding binding = this.binding;
        // Each keypad view gets the shared MathKeypadListener with its own kind number. The ten
        // buttons get 0 and 5 to 13, and keypadIcon, keypadActionIcon, secondaryIcon and
        // keypadTextButton get 1 to 4.
        binding.keypadButton1.setOnClickListener(new MathKeypadListener(this, 0));
        binding.keypadButton2.setOnClickListener(new MathKeypadListener(this, 5));
        binding.keypadButton3.setOnClickListener(new MathKeypadListener(this, 6));
        binding.keypadButton4.setOnClickListener(new MathKeypadListener(this, 7));
        binding.keypadButton5.setOnClickListener(new MathKeypadListener(this, 8));
        binding.keypadButton6.setOnClickListener(new MathKeypadListener(this, 9));
        binding.keypadButton7.setOnClickListener(new MathKeypadListener(this, 10));
        binding.keypadButton8.setOnClickListener(new MathKeypadListener(this, 11));
        binding.keypadButton9.setOnClickListener(new MathKeypadListener(this, 12));
        binding.keypadButton10.setOnClickListener(new MathKeypadListener(this, 13));
        binding.keypadIcon.setOnClickListener(new MathKeypadListener(this, 1));
        // Registered on answerInput with the binding. The setText calls in appendDigit and
        // loadMathMission also fire it, because EditText notifies its watchers of programmatic
        // changes.
        binding.answerInput.addTextChangedListener(new TintingTextWatcher(this, binding));
        binding = this.binding;
        binding.keypadActionIcon.setOnClickListener(new MathKeypadListener(this, 2));
        binding = this.binding;
        binding.secondaryIcon.setOnClickListener(new MathKeypadListener(this, 3));
        binding = this.binding;
        binding.keypadTextButton.setOnClickListener(new MathKeypadListener(this, 4));
    }

    /**
     * Rejects input once the field holds more than 7 characters, so the answer never grows past 8.
     * With 12345678 shown, another digit only vibrates; with 1234567 shown, the digit is added and
     * the field reaches 8 characters.
     */
    public final void appendDigit(String digit) {
        MathMissionBinding binding = this.binding;
        if (binding.answerInput.getText().toString().length() > 7) {
            Context context = this.getActivity();
            if (context != null) {
                // Vibrates for 500 ms only when a host activity exists; without one, the digit is
                // still dropped.
                Object service = context.getSystemService("vibrator");
                Vibrator vibrator = (Vibrator) service;
                // VibrationEffect needs API 26, so older devices use the vibrate overload that
                // takes only a duration.
                if (Build.VERSION.SDK_INT >= 26) {
                    vibrator.vibrate(VibrationEffect.createOneShot(500L, VibrationEffect.DEFAULT_AMPLITUDE));
                } else {
                    vibrator.vibrate(500L);
                }
            }

            return;
        }

        binding = this.binding;
        String currentText = binding.answerInput.getText().toString();
        // Rebuilds the whole text and replaces the field's content, which fires the answer
        // watcher.
        StringBuilder textBuilder = new StringBuilder(currentText).append(digit);
        binding = this.binding;
        binding.answerInput.setText(textBuilder);
    }

    public final void onMissionCompleted() {
        Log.d(this.logTag, "Mission Completed");
        NavController navController = NavHostFragment.findNavController(this);
        Bundle result = new Bundle();
        result.putString("on_back", this.onBackAction);
        // The NavOptions pop back to a fixed destination inclusively, and the four -1 values leave
        // every transition animation unset.
        navController.navigate(2131363487, result, new NavOptions(false, false, 2131363481, true, false, -1, -1, -1, -1));
    }

    public final void loadMathMission() {
        this.mathViewModel.getValue();
        AlarmState state = this.alarmState;
        DifficultyLevel difficultyLevel;
        // Falls back to EasyLevel when there is no alarm state or the state has no difficulty
        // level.
        if (state == null || (difficultyLevel = state.getDifficultyLevel()) == null) {
            difficultyLevel = EasyLevel.INSTANCE;
        }
        this.mission = MissionGeneratorKt.generateMission(difficultyLevel);
        MathMissionBinding binding = this.binding;
        MathMission mission = this.mission;
        String question = mission.getQuestion();
        binding.questionText.setText(question);
        binding = this.binding;
        // Shows remaining over total, e.g. 2 remaining of 3 reads 2/3.
        String counter = this.remainingMissions + "/" + this.totalMissions;
        binding.counterText.setText(counter);
        FragmentActivity activity = this.getActivity();
        // Clearing and recoloring the answer field needs a Context for ContextCompat.getColor, so
        // this step is skipped while the fragment is detached, and the previous answer then stays
        // in the field.
        if (activity != null) {
            binding = this.binding;
            EditText answerInput = binding.answerInput;
            answerInput.setText("");
            answerInput.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(activity, 2131100692)));
            answerInput.setTextColor(ContextCompat.getColor(activity, 2131099718));
        }

        // The previous progress coroutine is cancelled before a new one starts, so the old
        // question's coroutine never runs alongside the new one.
        Job handle = this.missionJob;
        if (handle != null) {
            handle.cancel((java.util.concurrent.CancellationException) null);
        }

        // Launched in the scope from CoroutineScopes.lifecycleScope(this) with a new
        // MathMissionProgressCoroutine bound to this fragment. The handle is kept so it can be
        // cancelled later.
        this.missionJob = CoroutineLauncher.launch(CoroutineScopes.lifecycleScope(this), null, 0, new MathMissionProgressCoroutine(this, null), 3);
    }

}
