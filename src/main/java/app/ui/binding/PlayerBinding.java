/*
 * Holds views for two different screens in one class, and the constructor decides which screen.
 * The twenty-argument constructor fills the sleep-mode schedule fields and leaves the quick-alarm
 * fields at null. The eighteen-argument constructor fills the quick-alarm fields, maps four of
 * them onto the shared final fields and sets the rest to null. Callers find the views themselves
 * and pass them in; nothing here inflates a layout or looks up ids. Code reading a field must know
 * which constructor built the instance, because the other screen's fields are null.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.slider.Slider;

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
    /**
     * Declared as View, while the sleep-mode constructor accepts only ConstraintLayout rows and
     * MaterialSwitch switches. Casting back to those types therefore holds for that constructor;
     * from the quick-alarm constructor these fields are null.
     */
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
    /**
     * Always the same object as valueWake1, or null on the quick-alarm sheet.
     */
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

    /*
     * Views of the quick-alarm sheet (AlarmClickListener's "player" sheet): the volume slider, the seven
     * time options, the done button, the flashing check box, the close and help icons, the volume and
     * vibrate icons and the title that shows the picked time. Set only by the quick-alarm constructor.
     */
    public Slider soundVolumeSlider;
    public TextView btnA0;
    public TextView btnA1;
    public TextView btnA2;
    public TextView btnA3;
    public TextView btnA4;
    public TextView btnA5;
    public TextView btnA6;
    public TextView btnDone;
    public CheckBox flashingCheckBox;
    public ConstraintLayout equalizerRoot;
    public ImageView playerClose;
    public ImageView playerHelp;
    public ImageView volumeIcon;
    public ImageView vibrateIcon;
    public LinearLayout rowTuners;
    public TextView tvTime;

    /** The quick-alarm sheet's binding, in the order AlarmClickListener looks its views up. */
    public PlayerBinding(ConstraintLayout root, Slider soundVolumeSlider, TextView btnA0, TextView btnA1,
            TextView btnA2, TextView btnA3, TextView btnA4, TextView btnA5, TextView btnA6, TextView btnDone,
            CheckBox flashingCheckBox, ConstraintLayout equalizerRoot, ImageView playerClose, ImageView playerHelp,
            ImageView volumeIcon, ImageView vibrateIcon, LinearLayout rowTuners, TextView tvTime) {
        // Every final field must be assigned here. The quick-alarm views that fill the same role
        // reuse the shared names: btnDone as actionButton, playerClose as closeIcon, playerHelp as
        // headerIcon and tvTime as previewTitle. Code written against those names therefore
        // reaches the matching view on either sheet.
        this.root = root;
        this.actionButton = btnDone;
        this.closeIcon = playerClose;
        // The sleep-schedule views have no counterpart on this sheet and are set to null
        // explicitly, as a final field must be. Reading one from a quick-alarm binding gives null
        // rather than a view.
        this.dividerHeader = null;
        this.headerIcon = playerHelp;
        this.previewImage = null;
        this.rowSleep = null;
        this.rowWake = null;
        this.rowDuration = null;
        this.swDND = null;
        this.labelSleep = null;
        this.valueSleep = null;
        this.valueWake = null;
        this.valueWake1 = null;
        this.labelDuration = null;
        this.valueDuration = null;
        this.previewTitle = tvTime;
        this.statusText = null;
        this.summaryText = null;
        this.sleepModeSwitch = null;
        this.selectedAppsText = null;
        // These fields are public and not final, so callers can still reassign them after
        // construction.
        this.soundVolumeSlider = soundVolumeSlider;
        this.btnA0 = btnA0;
        this.btnA1 = btnA1;
        this.btnA2 = btnA2;
        this.btnA3 = btnA3;
        this.btnA4 = btnA4;
        this.btnA5 = btnA5;
        this.btnA6 = btnA6;
        this.btnDone = btnDone;
        this.flashingCheckBox = flashingCheckBox;
        this.equalizerRoot = equalizerRoot;
        this.playerClose = playerClose;
        this.playerHelp = playerHelp;
        this.volumeIcon = volumeIcon;
        this.vibrateIcon = vibrateIcon;
        this.rowTuners = rowTuners;
        this.tvTime = tvTime;
    }

    /**
     * Returns the root passed to whichever constructor was used.
     */
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
