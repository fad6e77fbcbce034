/*
 * Holds the views of the set-alarm layout, either from a caller that looked them up itself or from
 * bind, which resolves each id under the root and hands the views to the constructor in its
 * parameter order. Many fields are second names for one view, assigned from the same parameter, so
 * a change made through one name is seen through all of them. The constructor also looks up nine
 * more views itself under root. No lookup is checked, so an id absent from the layout leaves its
 * field null rather than throwing.
 */
package app.ui.binding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.slider.Slider;
import com.talnoren.customizableclocks.R;
import com.talnoren.customizableclocks.customviews.durationpicker.OnboardingAlarmTimePicker;

/**
 * Binding of the set-alarm screen (layout set_alarm, 2131558670). SetAlarmFragment looks its views up
 * itself and calls the constructor; {@link #bind} does the same lookups. everyDayCheck is the
 * every-day box (also everyDaySwitch), tvSunday..tvSaturday the day texts, selectedDaysText the next-ring text, volumeSlider the slider, habitText the label
 * field, soundNameText the sound label, repeatSwitch the screen's switch (toggleSwitch). The views only the set-alarm helpers name
 * (mission text and icon, repeat row, sound, volume, notes) are found by their own ids.
 */
public final class SetAlarmBinding {
    /**
     * Also the view the constructor searches for the ids it resolves itself, so it must be the
     * inflated set_alarm root.
     */
    public final ConstraintLayout root;
    /**
     * Same Slider object as volumeSlider; bind fills it from R.id.setAlarm_slider.
     */
    public final Slider slider;
    public final Button firstButton;
    public final Button secondButton;
    public final TextView actionButton;
    public final CheckBox everyDayCheckBox;
    public final EditText etHabitLabel;
    /**
     * bind fills this from R.id.statusBarSpacer, not a setAlarm_ id, and casts it to no subtype,
     * so any view type under that id is accepted.
     */
    public final View separatorView;
    public final ImageView firstImage;
    public final ImageView secondImage;
    public final ImageView thirdImage;
    public final ImageView fourthImage;
    public final ConstraintLayout layoutSelectMission;
    public final ConstraintLayout firstOptionLayout;
    public final ConstraintLayout secondOptionLayout;
    public final ConstraintLayout thirdOptionLayout;
    public final HorizontalScrollView scrollView;
    public final MaterialSwitch toggleSwitch;
    public final OnboardingAlarmTimePicker timePicker;
    public final TextView titleText;
    /**
     * bind fills this from R.id.tv_ai_clock_title rather than a setAlarm_ id.
     */
    public final TextView primaryText;
    public final TextView tvFri;
    public final TextView labelTitle;
    public final TextView choiceOne;
    public final TextView choiceTwo;
    public final TextView choiceThree;
    public final TextView tvMon;
    /**
     * One TextView is held three ways: nextRingText, alarmTimeText and selectedDaysText all point
     * at the view bind reads from R.id.setAlarm_nextRingText.
     */
    public final TextView nextRingText;
    /** The next ring time text as the alarm screens' time listener (ClickListenerAdapter) names it. */
    public final TextView alarmTimeText;
    public final TextView tvSat;
    public final TextView captionText;
    public final TextView hintText;
    public final TextView summaryText;
    public final TextView extraText;
    public final TextView tvSun;
    public final TextView tvThu;
    public final TextView tvTue;
    public final TextView tvWed;
    /**
     * everyDayCheck and everyDaySwitch are the same CheckBox as everyDayCheckBox; everyDaySwitch
     * is a CheckBox despite its name.
     */
    public final CheckBox everyDayCheck;
    public final CheckBox everyDaySwitch;
    /**
     * Full-name aliases of tvSun through tvSat, each assigned the matching short-name parameter in
     * the constructor.
     */
    public final TextView tvSunday, tvMonday, tvTuesday, tvWednesday, tvThursday, tvFriday, tvSaturday;
    public final TextView selectedDaysText;
    public final Slider volumeSlider;
    public final EditText habitText;
    /**
     * missionView through etNotes, apart from repeatSwitch and soundNameText, are not constructor
     * parameters: the constructor finds them under root, and an id missing there leaves the field
     * null.
     */
    public final TextView missionView;
    public final ImageView missionIcon;
    public final ImageView iconImage;
    public final TextView repeatText;
    public final MaterialSwitch repeatSwitch;
    public final TextView sound;
    public final TextView soundNameText;
    public final TextView volumeText;
    public final ImageView volumeIcon;
    public final EditText etNotes;
    /** The snooze row's summary ("5 min, 3 times" / "off", SnoozeLimitObserver). */
    public final TextView snoozeText;

    /**
     * Takes 37 views in the layout's binding order, and the constructor stores each one under its
     * own name and any aliases. The day TextViews arrive out of weekday order (tvFri, tvMon,
     * tvSat, tvSun, tvThu, tvTue, tvWed). A caller passing them Sunday-first would compile but
     * cross-wire every day field and its full-name alias.
     */
    public SetAlarmBinding(ConstraintLayout root, Slider slider,
            Button firstButton,
            Button secondButton,
            TextView actionButton,
            CheckBox everyDayCheckBox,
            EditText etHabitLabel,
            View separatorView,
            ImageView firstImage,
            ImageView secondImage,
            ImageView thirdImage,
            ImageView fourthImage,
            ConstraintLayout layoutSelectMission,
            ConstraintLayout firstOptionLayout,
            ConstraintLayout secondOptionLayout,
            ConstraintLayout thirdOptionLayout,
            HorizontalScrollView scrollView,
            MaterialSwitch toggleSwitch,
            OnboardingAlarmTimePicker timePicker,
            TextView titleText,
            TextView primaryText,
            TextView tvFri,
            TextView labelTitle,
            TextView choiceOne,
            TextView choiceTwo,
            TextView choiceThree,
            TextView tvMon,
            TextView nextRingText,
            TextView tvSat,
            TextView captionText,
            TextView hintText,
            TextView summaryText,
            TextView extraText,
            TextView tvSun,
            TextView tvThu,
            TextView tvTue,
            TextView tvWed) {
        this.root = root;
        this.slider = slider;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.actionButton = actionButton;
        this.everyDayCheckBox = everyDayCheckBox;
        this.etHabitLabel = etHabitLabel;
        this.separatorView = separatorView;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.fourthImage = fourthImage;
        this.layoutSelectMission = layoutSelectMission;
        this.firstOptionLayout = firstOptionLayout;
        this.secondOptionLayout = secondOptionLayout;
        this.thirdOptionLayout = thirdOptionLayout;
        this.scrollView = scrollView;
        this.toggleSwitch = toggleSwitch;
        this.timePicker = timePicker;
        this.titleText = titleText;
        this.primaryText = primaryText;
        this.tvFri = tvFri;
        this.labelTitle = labelTitle;
        this.choiceOne = choiceOne;
        this.choiceTwo = choiceTwo;
        this.choiceThree = choiceThree;
        this.tvMon = tvMon;
        this.nextRingText = nextRingText;
        // alarmTimeText is assigned the nextRingText parameter, not a separate view.
        this.alarmTimeText = nextRingText;
        this.tvSat = tvSat;
        this.captionText = captionText;
        this.hintText = hintText;
        this.summaryText = summaryText;
        this.extraText = extraText;
        this.tvSun = tvSun;
        this.tvThu = tvThu;
        this.tvTue = tvTue;
        this.tvWed = tvWed;
        this.everyDayCheck = everyDayCheckBox;
        this.everyDaySwitch = everyDayCheckBox;
        this.tvSunday = tvSun;
        this.tvMonday = tvMon;
        this.tvTuesday = tvTue;
        this.tvWednesday = tvWed;
        this.tvThursday = tvThu;
        this.tvFriday = tvFri;
        this.tvSaturday = tvSat;
        this.selectedDaysText = nextRingText;
        this.volumeSlider = slider;
        this.habitText = etHabitLabel;
        // These lookups run on root during construction, so a null root throws
        // NullPointerException here, and a cast throws ClassCastException if an id names a view of
        // another type.
        this.missionView = (TextView) root.findViewById(R.id.setAlarm_missionView);
        this.missionIcon = (ImageView) root.findViewById(R.id.setAlarm_missionIcon);
        this.iconImage = (ImageView) root.findViewById(R.id.setAlarm_iconImage);
        this.repeatText = (TextView) root.findViewById(R.id.setAlarm_repeatText);
        this.repeatSwitch = toggleSwitch;
        this.sound = (TextView) root.findViewById(R.id.setAlarm_sound);
        // soundNameText is the same TextView as sound, found once above.
        this.soundNameText = this.sound;
        this.volumeText = (TextView) root.findViewById(R.id.setAlarm_volumeText);
        this.volumeIcon = (ImageView) root.findViewById(R.id.setAlarm_volumeIcon);
        this.etNotes = (EditText) root.findViewById(R.id.setAlarm_etNotes);
        this.snoozeText = (TextView) root.findViewById(R.id.setAlarm_snoozeText);
    }

    public ConstraintLayout getRoot() {
        return this.root;
    }

    /**
     * Shorthand for inflating with no parent, so the root gets no layout params from a container.
     */
    public static SetAlarmBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SetAlarmBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so that parent only supplies layout params; with attachToParent
        // true, parent must be non-null, and the root is added before binding.
        View view = inflater.inflate(R.layout.set_alarm, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Passes view itself as root, so view must be a ConstraintLayout or the cast throws. Every
     * child is found with plain findViewById and none is checked, so absent ids become null fields
     * rather than an exception.
     */
    public static SetAlarmBinding bind(View view) {
        return new SetAlarmBinding((ConstraintLayout) view,
                (Slider) view.findViewById(R.id.setAlarm_slider),
                (Button) view.findViewById(R.id.setAlarm_firstButton),
                (Button) view.findViewById(R.id.setAlarm_secondButton),
                (TextView) view.findViewById(R.id.setAlarm_actionButton),
                (CheckBox) view.findViewById(R.id.setAlarm_everyDayCheckBox),
                (EditText) view.findViewById(R.id.setAlarm_etHabitLabel),
                view.findViewById(R.id.statusBarSpacer),
                (ImageView) view.findViewById(R.id.setAlarm_firstImage),
                (ImageView) view.findViewById(R.id.setAlarm_secondImage),
                (ImageView) view.findViewById(R.id.setAlarm_thirdImage),
                (ImageView) view.findViewById(R.id.setAlarm_fourthImage),
                (ConstraintLayout) view.findViewById(R.id.setAlarm_layoutSelectMission),
                (ConstraintLayout) view.findViewById(R.id.setAlarm_firstOptionLayout),
                (ConstraintLayout) view.findViewById(R.id.setAlarm_secondOptionLayout),
                (ConstraintLayout) view.findViewById(R.id.setAlarm_thirdOptionLayout),
                (HorizontalScrollView) view.findViewById(R.id.setAlarm_scrollView),
                (MaterialSwitch) view.findViewById(R.id.setAlarm_toggleSwitch),
                (OnboardingAlarmTimePicker) view.findViewById(R.id.setAlarm_timePicker),
                (TextView) view.findViewById(R.id.setAlarm_titleText),
                (TextView) view.findViewById(R.id.tv_ai_clock_title),
                (TextView) view.findViewById(R.id.setAlarm_tvFri),
                (TextView) view.findViewById(R.id.setAlarm_labelTitle),
                (TextView) view.findViewById(R.id.setAlarm_choiceOne),
                (TextView) view.findViewById(R.id.setAlarm_choiceTwo),
                (TextView) view.findViewById(R.id.setAlarm_choiceThree),
                (TextView) view.findViewById(R.id.setAlarm_tvMon),
                (TextView) view.findViewById(R.id.setAlarm_nextRingText),
                (TextView) view.findViewById(R.id.setAlarm_tvSat),
                (TextView) view.findViewById(R.id.setAlarm_captionText),
                (TextView) view.findViewById(R.id.setAlarm_hintText),
                (TextView) view.findViewById(R.id.setAlarm_summaryText),
                (TextView) view.findViewById(R.id.setAlarm_extraText),
                (TextView) view.findViewById(R.id.setAlarm_tvSun),
                (TextView) view.findViewById(R.id.setAlarm_tvThu),
                (TextView) view.findViewById(R.id.setAlarm_tvTue),
                (TextView) view.findViewById(R.id.setAlarm_tvWed));
    }
}
