/*
 * Holds the step mission's views twice: once under typed names, and once as plain View aliases
 * named like another mission screen's binding. The constructor stores each typed view, then points
 * every alias at one of those same objects, so the two names cannot drift apart. Nothing is looked
 * up here, and nulls passed in are stored, aliases included.
 */
package bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.progressindicator.LinearProgressIndicator;

/**
 * Binding of the step mission screen (layout mission_step, built by MissionStepCounterFragment.onCreateView): the
 * countdown circle, the icon, the close icon, the countdown and counter stages, the time bar, the title and the
 * countdown number, the steps left (left / middle / right). MissionCountdownTimer and the time bar read the stages
 * under the squat screen's names (progressBar, countdownLayout, counterLayout, secondClockView, progressIndicator,
 * startButton = the close icon, which the time bar clicks when it runs out).
 */
public final class MissionStepBinding {
    public final ConstraintLayout root;
    public final CircularProgressIndicator circularProgress;
    public final ImageView ivIcon;
    public final ImageView ivBack;
    public final ConstraintLayout firstLayout;
    public final ConstraintLayout secondLayout;
    public final LinearProgressIndicator linearProgress;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView tvLeftStep;
    public final TextView tvMiddleStep;
    public final TextView tvRightStep;
    /**
     * Kept from the constructor's trailing int. No other field depends on its value.
     */
    public final int kind;
    public final View progressBar;
    public final View countdownLayout;
    public final View counterLayout;
    public final View secondClockView;
    public final View progressIndicator;
    public final View startButton;

    public MissionStepBinding(ConstraintLayout root, CircularProgressIndicator circularProgress, ImageView ivIcon,
                              ImageView ivBack, ConstraintLayout firstLayout, ConstraintLayout secondLayout,
                              LinearProgressIndicator linearProgress, TextView firstText, TextView secondText,
                              TextView tvLeftStep, TextView tvMiddleStep, TextView tvRightStep, int kind) {
        this.root = root;
        this.circularProgress = circularProgress;
        this.ivIcon = ivIcon;
        this.ivBack = ivBack;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.linearProgress = linearProgress;
        this.firstText = firstText;
        this.secondText = secondText;
        this.tvLeftStep = tvLeftStep;
        this.tvMiddleStep = tvMiddleStep;
        this.tvRightStep = tvRightStep;
        this.kind = kind;
        // Alias map: progressBar is circularProgress, countdownLayout is firstLayout,
        // counterLayout is secondLayout, secondClockView is secondText, progressIndicator is
        // linearProgress, and startButton is ivBack. A performClick on startButton is therefore a
        // click on the back icon. firstText, ivIcon and the three step texts have no alias.
        this.progressBar = circularProgress;
        this.countdownLayout = firstLayout;
        this.counterLayout = secondLayout;
        this.secondClockView = secondText;
        this.progressIndicator = linearProgress;
        this.startButton = ivBack;
    }

    public ConstraintLayout getRoot() {
        return this.root;
    }
}
