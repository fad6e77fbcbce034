/*
 * Gives the snooze layout's views to its screen. inflate creates the root unattached, optionally
 * adds it to the parent, and delegates to bind. bind looks up fourteen children with plain
 * findViewById and passes them by position to the constructor. The constructor keeps only seven of
 * them, so a lookup that finds nothing gives a null field and no exception.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.talnoren.customizableclocks.R;

/**
 * Binding of the alarm editor's snooze screen (layout fragment_snooze, 2131558678) that SnoozeFragment builds by
 * hand (the shrinker merged it with other bindings under this name, hence the trailing int, not stored). Only the
 * views its callers use are kept: the onboarding text, the snooze-limit row and its text, the interval list, the
 * snooze switch (read as snoozeButton by the screen and as snoozeSwitch by SnoozeStateCollector) and the done
 * button. The fields are Views, as the callers cast them.
 */
public final class AlarmFragmentBinding {
    public final ConstraintLayout root;
    public final View onboardingText;
    public final View headerView;
    public final View intervalList;
    public final View snoozeButton;
    public final View snoozeSwitch;
    public final View doneButton;
    public final View snoozeLimitText;

    /**
     * intervalLayout, divider, arrow, titleText, intervalText, limitTitle, bottomView and variant
     * are received but never stored. Only the seven views assigned below outlive the constructor.
     */
    public AlarmFragmentBinding(ConstraintLayout root, View onboardingText, ConstraintLayout intervalLayout, View divider,
            View arrow, ConstraintLayout headerView, View intervalList, View snoozeButton, View titleText, View doneButton,
            View intervalText, View snoozeLimitText, View limitTitle, View bottomView, int variant) {
        this.root = root;
        this.onboardingText = onboardingText;
        this.headerView = headerView;
        this.intervalList = intervalList;
        this.snoozeButton = snoozeButton;
        // snoozeButton and snoozeSwitch hold the same object, so a listener or state set through
        // one name is seen through the other.
        this.snoozeSwitch = snoozeButton;
        this.doneButton = doneButton;
        this.snoozeLimitText = snoozeLimitText;
    }

    public ConstraintLayout getRoot() {
        return this.root;
    }

    public static AlarmFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach is false so the returned view is the layout root, which bind casts to
        // ConstraintLayout. A true attach would return the parent instead.
        View view = inflater.inflate(R.layout.fragment_snooze, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static AlarmFragmentBinding bind(View view) {
        // Positions matter: the eighth argument, the snoozeSwitch lookup, becomes both
        // snoozeButton and snoozeSwitch. The two ConstraintLayout casts on children throw
        // ClassCastException if those ids name other view types. A missing id just passes null.
        return new AlarmFragmentBinding((ConstraintLayout) view, view.findViewById(R.id.back_text),
                (ConstraintLayout) view.findViewById(R.id.snoozeIntervalLayout), view.findViewById(R.id.statusBarSpacer),
                view.findViewById(R.id.sa_image_arrow1), (ConstraintLayout) view.findViewById(R.id.setAlarm_secondOptionLayout),
                view.findViewById(R.id.soundList), view.findViewById(R.id.snoozeSwitch), view.findViewById(R.id.tv_sound_title),
                view.findViewById(R.id.tv_ai_clock_title), view.findViewById(R.id.intervalOption_text),
                view.findViewById(R.id.snoozeLimitText), view.findViewById(R.id.sa_text_f),
                view.findViewById(R.id.aod_digital_view2), 4);
    }
}
