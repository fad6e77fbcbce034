/*
 * Click handler for the math mission's keypad, where the key code chosen at construction decides
 * the action. Digit keys append text through the fragment, one key deletes the last character, one
 * checks the typed answer, one skips the current problem and one calls the fragment's back
 * callback. Checking and skipping both count fragment.remainingMissions down, then either finish
 * the mission or load the next problem. The fragment's binding and mission must be set before
 * those keys are pressed.
 */
package app.missions;

import app.ui.binding.MathMissionBinding;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Build;
import android.os.Vibrator;
import android.view.View;
import android.widget.EditText;

import android.os.VibrationEffect;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import coroutine.CoroutineLauncher;
import app.work.CoroutineScopes;

import com.talnoren.customizableclocks.alarms.domain.MathMission;
import com.talnoren.customizableclocks.alarms.ui.missions.MissionMathFragment;

public final class MathKeypadListener implements View.OnClickListener {
    /**
     * Key code mapping: 0 types "0", 5 through 12 type "1" through "8", and any other unlisted
     * code types "9"; 1 deletes, 2 checks, 3 goes back and 4 skips.
     */
    public final int key;
    public final MissionMathFragment fragment;

    public MathKeypadListener(MissionMathFragment fragment, int key) {
        this.key = key;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (key){
            case 0: {
                final int DEFAULT_INDEX = MissionMathFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The fragment does the appending; this listener keeps no input state of its own.
                fragment.appendDigit("0");
                return;
            }
            case 1: {
                final int DEFAULT_INDEX = MissionMathFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                MathMissionBinding b = fragment.binding;
                // checkNotNull throws NullPointerException when the binding is null, for example
                // once the fragment's view is gone.
                Intrinsics.checkNotNull(b);
                if (b.answerInput.getText().toString().length() > 0) {
                    MathMissionBinding b2 = fragment.binding;
                    Intrinsics.checkNotNull(b2);
                    MathMissionBinding b3 = fragment.binding;
                    Intrinsics.checkNotNull(b3);
                    String input = b3.answerInput.getText().toString();
                    Intrinsics.checkNotNullParameter(input, "<this>");
                    // Drops the last character. For input "42", end is 1 and take keeps "4". The
                    // length test above keeps end from ever being negative here.
                    int index=  input.length() - 1;
                    int end = index>=0?index:0;
                    String updated = StringsKt.take(input, end);
                    b2.answerInput.setText(updated);
                }
                return;
            }
            case 2: {
                final int DEFAULT_INDEX = MissionMathFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                MathMissionBinding binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                String input = binding.answerInput.getText().toString();
                MathMission mission = fragment.mission;
                // mission must be assigned before the check key is pressed; otherwise an
                // UninitializedPropertyAccessException is thrown.
                if (mission == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mission");
                    throw null;
                }
                // Exact text comparison with String.valueOf of the answer, with no numeric
                // parsing, so the typed text must match that string character for character.
                if (Intrinsics.areEqual(input, String.valueOf(mission.getAnswer()))) {
                    // Visual and haptic feedback need an attached activity. When getActivity
                    // returns null the feedback is skipped, but the count below still drops.
                    Context context = fragment.getActivity();
                    if (context != null) {
                        MathMissionBinding binding2 = fragment.binding;
                        Intrinsics.checkNotNull(binding2);
                        EditText editText = binding2.answerInput;
                        ColorStateList colorStateList = ColorStateList.valueOf(ContextCompat.getColor(context, 2131100631));
                        editText.setBackgroundTintList(colorStateList);
                        editText.setTextColor(ContextCompat.getColor(context, 2131099754));
                        Vibrator vibrator = (Vibrator) context.getSystemService("vibrator");
                        // API 26 and later take a 200 ms one-shot VibrationEffect at default
                        // amplitude; older releases use the plain vibrate(long) call.
                        if (Build.VERSION.SDK_INT >= 26) {
                            Intrinsics.checkNotNull(vibrator);
                            vibrator.vibrate(VibrationEffect.createOneShot(200L, VibrationEffect.DEFAULT_AMPLITUDE));
                        } else {
                            Intrinsics.checkNotNull(vibrator);
                            vibrator.vibrate(200L);
                        }
                    }
                    // Completion fires only on the decrement that lands exactly on 0, and any
                    // other result loads a fresh problem. With remainingMissions at 3, the third
                    // correct answer finishes.
                    if (--fragment.remainingMissions == 0) {
                        fragment.onMissionCompleted();
                    } else {
                        fragment.loadMathMission();
                    }
                } else {
                    // A wrong answer leaves the count unchanged and starts
                    // MathMissionFeedbackCoroutine in the fragment's lifecycle scope.
                    CoroutineLauncher.launch(CoroutineScopes.lifecycleScope(fragment), null, 0, new MathMissionFeedbackCoroutine(fragment, null), 3);
                }
                return;
            }
            case 3: {
                final int DEFAULT_INDEX = MissionMathFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Hands off to the fragment's back-press callback object.
                fragment.onBackPressedCallback.b();
                return;
            }
            case 4: {
                final int DEFAULT_INDEX = MissionMathFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Skips the current problem with the same countdown as a correct answer, but
                // without checking input or giving feedback.
                if (--fragment.remainingMissions == 0) {
                    fragment.onMissionCompleted();
                } else {
                    fragment.loadMathMission();
                }
                return;
            }
            case 5: {
                final int DEFAULT_INDEX = MissionMathFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.appendDigit("1");
                return;
            }
            case 6: {
                final int DEFAULT_INDEX = MissionMathFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.appendDigit("2");
                return;
            }
            case 7: {
                final int DEFAULT_INDEX = MissionMathFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.appendDigit("3");
                return;
            }
            case 8: {
                final int DEFAULT_INDEX = MissionMathFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.appendDigit("4");
                return;
            }
            case 9: {
                final int DEFAULT_INDEX = MissionMathFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.appendDigit("5");
                return;
            }
            case 10: {
                final int DEFAULT_INDEX = MissionMathFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.appendDigit("6");
                return;
            }
            case 11: {
                final int DEFAULT_INDEX = MissionMathFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.appendDigit("7");
                return;
            }
            case 12: {
                final int DEFAULT_INDEX = MissionMathFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.appendDigit("8");
                return;
            }
            default: {
                final int DEFAULT_INDEX = MissionMathFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.appendDigit("9");
                return;
            }
        }
    }
}
