/*
 * Holds the math mission screen's views in final fields, built in one constructor call with every
 * view already found. The keypad keys, action icons, answer field and text views are separate
 * fields. The single progress indicator is published under two names, so code using either name
 * drives the same bar. There is no inflate or bind here, and null views are not rejected.
 */
package app.ui.binding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.progressindicator.LinearProgressIndicator;

/**
 * Binding of the math mission screen (layout mission_math, built by MissionMathFragment.onCreateView): the ten digit
 * keys, delete (keypadIcon), skip (keypadTextButton), submit (keypadActionIcon), the answer field, the close icon,
 * the time bar (also progressBar), the question and the "n/m" counter.
 */
public final class MathMissionBinding {
    public final ConstraintLayout root;
    public final TextView keypadButton1;
    public final TextView keypadButton2;
    public final TextView keypadButton3;
    public final TextView keypadButton4;
    public final TextView keypadButton5;
    public final TextView keypadButton6;
    public final TextView keypadButton7;
    public final TextView keypadButton8;
    public final TextView keypadButton9;
    /**
     * This class holds no digit values; the label each key shows is whatever its TextView carries.
     */
    public final TextView keypadButton10;
    public final ImageView keypadIcon;
    public final TextView keypadTextButton;
    public final ImageView keypadActionIcon;
    public final EditText answerInput;
    public final ImageView secondaryIcon;
    public final LinearProgressIndicator progressIndicator;
    /**
     * Not a constructor parameter: it is set from progressIndicator, so both fields always refer
     * to the same object.
     */
    public final LinearProgressIndicator progressBar;
    public final TextView questionText;
    public final TextView counterText;

    /**
     * Takes one LinearProgressIndicator even though there are two indicator fields; the
     * constructor assigns the single argument to both.
     */
    public MathMissionBinding(ConstraintLayout root, TextView keypadButton1, TextView keypadButton2, TextView keypadButton3,
                              TextView keypadButton4, TextView keypadButton5, TextView keypadButton6, TextView keypadButton7,
                              TextView keypadButton8, TextView keypadButton9, TextView keypadButton10, ImageView keypadIcon,
                              TextView keypadTextButton, ImageView keypadActionIcon, EditText answerInput,
                              ImageView secondaryIcon, LinearProgressIndicator progressIndicator, TextView questionText,
                              TextView counterText) {
        this.root = root;
        this.keypadButton1 = keypadButton1;
        this.keypadButton2 = keypadButton2;
        this.keypadButton3 = keypadButton3;
        this.keypadButton4 = keypadButton4;
        this.keypadButton5 = keypadButton5;
        this.keypadButton6 = keypadButton6;
        this.keypadButton7 = keypadButton7;
        this.keypadButton8 = keypadButton8;
        this.keypadButton9 = keypadButton9;
        this.keypadButton10 = keypadButton10;
        this.keypadIcon = keypadIcon;
        this.keypadTextButton = keypadTextButton;
        this.keypadActionIcon = keypadActionIcon;
        this.answerInput = answerInput;
        this.secondaryIcon = secondaryIcon;
        this.progressIndicator = progressIndicator;
        // This aliasing keeps progressBar and progressIndicator identical, so a change made
        // through one name is what the other shows.
        this.progressBar = progressIndicator;
        this.questionText = questionText;
        this.counterText = counterText;
    }

    public ConstraintLayout getRoot() {
        return this.root;
    }
}
