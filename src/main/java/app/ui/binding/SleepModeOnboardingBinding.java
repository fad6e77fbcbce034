/*
 * Gathers the 24 required child views of the sleep-mode setup layout under its root
 * ConstraintLayout, either from a freshly inflated layout or from a root bound later. Both inflate
 * overloads end in bind. bind looks each id up in a fixed order and stops at the first one not
 * found, throwing a NullPointerException that names that id. A binding returned by bind therefore
 * has no null fields, and the constructor stores each argument unchanged.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.talnoren.customizableclocks.R;

/**
 * Views of the sleep-mode setup page (R.layout.sleep_mode_onboarding, SleepModeOnboardingFragment2): back, header and
 * Done (shown when editing), the sleep and wake-up time rows with their texts and the duration, the enable switch
 * and the sound / vibrate / snooze rows it shows, the seven day texts and the every-day box, the scroll view and its
 * content container.
 */
public final class SleepModeOnboardingBinding {
    public final ConstraintLayout root;
    public final TextView btDone;
    public final ImageView imgHeader;
    public final TextView tvBack;
    /**
     * Found by R.id.sleep_onboarding_scroll; container below is found by
     * R.id.sleep_onboarding_container.
     */
    public final NestedScrollView scrollView;
    public final ConstraintLayout container;
    public final ConstraintLayout layoutSleepTime;
    public final TextView tvSleepTime;
    public final TextView tvSleepAmPm;
    public final ConstraintLayout layoutWakeUpTime;
    public final TextView tvWakeUpTime;
    public final TextView tvWakeUpAmPm;
    public final TextView tvSleepDuration;
    public final MaterialSwitch switchEnable;
    public final ConstraintLayout layoutSound;
    public final ConstraintLayout layoutVibrate;
    public final ConstraintLayout layoutSnooze;
    /**
     * The seven day texts are found by the short ids R.id.tvSun through R.id.tvSat, in
     * Sunday-first order, though the fields use full day names.
     */
    public final TextView sundayText;
    public final TextView mondayText;
    public final TextView tuesdayText;
    public final TextView wednesdayText;
    public final TextView thursdayText;
    public final TextView fridayText;
    public final TextView saturdayText;
    /**
     * A CheckBox read from R.id.cbEveryday, despite the field's name.
     */
    public final CheckBox everydaySwitch;

    /**
     * Stores each argument as given without checks. The 24 child parameters follow the same order
     * as the lookups in bind, and several adjacent ones share a type, so a swapped pair compiles
     * but cross-wires fields.
     */
    public SleepModeOnboardingBinding(ConstraintLayout root, TextView btDone, ImageView imgHeader, TextView tvBack, NestedScrollView scrollView, ConstraintLayout container, ConstraintLayout layoutSleepTime, TextView tvSleepTime, TextView tvSleepAmPm, ConstraintLayout layoutWakeUpTime, TextView tvWakeUpTime, TextView tvWakeUpAmPm, TextView tvSleepDuration, MaterialSwitch switchEnable, ConstraintLayout layoutSound, ConstraintLayout layoutVibrate, ConstraintLayout layoutSnooze, TextView sundayText, TextView mondayText, TextView tuesdayText, TextView wednesdayText, TextView thursdayText, TextView fridayText, TextView saturdayText, CheckBox everydaySwitch) {
        this.root = root;
        this.btDone = btDone;
        this.imgHeader = imgHeader;
        this.tvBack = tvBack;
        this.scrollView = scrollView;
        this.container = container;
        this.layoutSleepTime = layoutSleepTime;
        this.tvSleepTime = tvSleepTime;
        this.tvSleepAmPm = tvSleepAmPm;
        this.layoutWakeUpTime = layoutWakeUpTime;
        this.tvWakeUpTime = tvWakeUpTime;
        this.tvWakeUpAmPm = tvWakeUpAmPm;
        this.tvSleepDuration = tvSleepDuration;
        this.switchEnable = switchEnable;
        this.layoutSound = layoutSound;
        this.layoutVibrate = layoutVibrate;
        this.layoutSnooze = layoutSnooze;
        this.sundayText = sundayText;
        this.mondayText = mondayText;
        this.tuesdayText = tuesdayText;
        this.wednesdayText = wednesdayText;
        this.thursdayText = thursdayText;
        this.fridayText = fridayText;
        this.saturdayText = saturdayText;
        this.everydaySwitch = everydaySwitch;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container.
     */
    public static SleepModeOnboardingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SleepModeOnboardingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false lets parent supply layout params without adding the
        // view; attaching is done by hand below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.sleep_mode_onboarding, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The labeled block lets any failed lookup jump straight to the shared error code. id is
     * updated before each lookup, so on a break it still holds the id that was not found.
     */
    public static SleepModeOnboardingBinding bind(View rootView) {
        int id;
        missingId: {
            // Only the first missing view is reported. For example, if imgHeader and tvSleepTime
            // are both absent, btDone succeeds and imgHeader fails, so the message names imgHeader
            // and tvSleepTime is never searched.
            id = R.id.btDone;
            // ViewBindings.findChildViewById searches rootView's children for the id and returns
            // null when none matches. The result takes the declared local type, so a view of
            // another type under the id throws ClassCastException.
            TextView btDone = ViewBindings.findChildViewById(rootView, id);
            if (btDone == null) break missingId;
            id = R.id.imgHeader;
            ImageView imgHeader = ViewBindings.findChildViewById(rootView, id);
            if (imgHeader == null) break missingId;
            id = R.id.tvBack;
            TextView tvBack = ViewBindings.findChildViewById(rootView, id);
            if (tvBack == null) break missingId;
            id = R.id.sleep_onboarding_scroll;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) break missingId;
            id = R.id.sleep_onboarding_container;
            ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) break missingId;
            id = R.id.layoutSleepTime;
            ConstraintLayout layoutSleepTime = ViewBindings.findChildViewById(rootView, id);
            if (layoutSleepTime == null) break missingId;
            id = R.id.tvSleepTime;
            TextView tvSleepTime = ViewBindings.findChildViewById(rootView, id);
            if (tvSleepTime == null) break missingId;
            id = R.id.tvSleepAmPm;
            TextView tvSleepAmPm = ViewBindings.findChildViewById(rootView, id);
            if (tvSleepAmPm == null) break missingId;
            id = R.id.layoutWakeUpTime;
            ConstraintLayout layoutWakeUpTime = ViewBindings.findChildViewById(rootView, id);
            if (layoutWakeUpTime == null) break missingId;
            id = R.id.tvWakeUpTime;
            TextView tvWakeUpTime = ViewBindings.findChildViewById(rootView, id);
            if (tvWakeUpTime == null) break missingId;
            id = R.id.tvWakeUpAmPm;
            TextView tvWakeUpAmPm = ViewBindings.findChildViewById(rootView, id);
            if (tvWakeUpAmPm == null) break missingId;
            id = R.id.tvSleepDuration;
            TextView tvSleepDuration = ViewBindings.findChildViewById(rootView, id);
            if (tvSleepDuration == null) break missingId;
            id = R.id.switchEnable;
            MaterialSwitch switchEnable = ViewBindings.findChildViewById(rootView, id);
            if (switchEnable == null) break missingId;
            id = R.id.layoutSound;
            ConstraintLayout layoutSound = ViewBindings.findChildViewById(rootView, id);
            if (layoutSound == null) break missingId;
            id = R.id.layoutVibrate;
            ConstraintLayout layoutVibrate = ViewBindings.findChildViewById(rootView, id);
            if (layoutVibrate == null) break missingId;
            id = R.id.layoutSnooze;
            ConstraintLayout layoutSnooze = ViewBindings.findChildViewById(rootView, id);
            if (layoutSnooze == null) break missingId;
            id = R.id.tvSun;
            TextView sundayText = ViewBindings.findChildViewById(rootView, id);
            if (sundayText == null) break missingId;
            id = R.id.tvMon;
            TextView mondayText = ViewBindings.findChildViewById(rootView, id);
            if (mondayText == null) break missingId;
            id = R.id.tvTue;
            TextView tuesdayText = ViewBindings.findChildViewById(rootView, id);
            if (tuesdayText == null) break missingId;
            id = R.id.tvWed;
            TextView wednesdayText = ViewBindings.findChildViewById(rootView, id);
            if (wednesdayText == null) break missingId;
            id = R.id.tvThu;
            TextView thursdayText = ViewBindings.findChildViewById(rootView, id);
            if (thursdayText == null) break missingId;
            id = R.id.tvFri;
            TextView fridayText = ViewBindings.findChildViewById(rootView, id);
            if (fridayText == null) break missingId;
            id = R.id.tvSat;
            TextView saturdayText = ViewBindings.findChildViewById(rootView, id);
            if (saturdayText == null) break missingId;
            id = R.id.cbEveryday;
            CheckBox everydaySwitch = ViewBindings.findChildViewById(rootView, id);
            if (everydaySwitch == null) break missingId;
            // Reached only when all 24 lookups succeeded. rootView is cast to ConstraintLayout
            // here, so a root of another type throws ClassCastException even though every child
            // was found.
            return new SleepModeOnboardingBinding((ConstraintLayout) rootView, btDone, imgHeader, tvBack, scrollView, container, layoutSleepTime, tvSleepTime, tvSleepAmPm, layoutWakeUpTime, tvWakeUpTime, tvWakeUpAmPm, tvSleepDuration, switchEnable, layoutSound, layoutVibrate, layoutSnooze, sundayText, mondayText, tuesdayText, wednesdayText, thursdayText, fridayText, saturdayText, everydaySwitch);
        }
        // getResourceName gives the full resource name in package:id/entry form, so a missing
        // tvBack yields a message ending in id/tvBack.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers never get a partly filled binding from
        // bind.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
