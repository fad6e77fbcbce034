package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.materialswitch.MaterialSwitch;

/**
 * Views of the sleep-mode schedule screen (fragment_sleep_mode_schedule, SleepModeScheduleFragment): the toggle
 * button, header, preview, the sleep / wake / repeat rows, the DND and sound switches and the summary and status
 * lines. SleepModeScheduleFragment looks the views up and builds it; the switches are read through casts.
 */
public final class PlayerBinding {
    public final ConstraintLayout root;
    public final TextView actionButton;
    public final ImageView closeIcon;
    public final View dividerHeader;
    public final ImageView headerIcon;
    public final ImageFilterView previewImage;
    public final View rowSleep;
    public final View rowWake;
    public final View rowDuration;
    public final View swDND;
    public final TextView labelSleep;
    public final TextView valueSleep;
    public final TextView valueWake;
    public final TextView valueWake1;
    public final TextView labelDuration;
    public final TextView valueDuration;
    public final TextView previewTitle;
    public final TextView statusText;
    public final TextView summaryText;
    public final View sleepModeSwitch;
    public final TextView selectedAppsText;

    public PlayerBinding(ConstraintLayout root, TextView actionButton, ImageView closeIcon, View dividerHeader,
            ImageView headerIcon, ImageFilterView previewImage, ConstraintLayout rowSleep, ConstraintLayout rowWake,
            ConstraintLayout rowDuration, MaterialSwitch swDND, TextView labelSleep, TextView valueSleep,
            TextView valueWake, TextView valueWake1, TextView labelDuration, TextView valueDuration,
            TextView previewTitle, TextView statusText, TextView summaryText, MaterialSwitch sleepModeSwitch) {
        this.root = root;
        this.actionButton = actionButton;
        this.closeIcon = closeIcon;
        this.dividerHeader = dividerHeader;
        this.headerIcon = headerIcon;
        this.previewImage = previewImage;
        this.rowSleep = rowSleep;
        this.rowWake = rowWake;
        this.rowDuration = rowDuration;
        this.swDND = swDND;
        this.labelSleep = labelSleep;
        this.valueSleep = valueSleep;
        this.valueWake = valueWake;
        this.valueWake1 = valueWake1;
        this.labelDuration = labelDuration;
        this.valueDuration = valueDuration;
        this.previewTitle = previewTitle;
        this.statusText = statusText;
        this.summaryText = summaryText;
        this.sleepModeSwitch = sleepModeSwitch;
        // The DND row's value text shows how many apps are let through.
        this.selectedAppsText = valueWake1;
    }

    public ConstraintLayout getRoot() {
        return this.root;
    }
}
