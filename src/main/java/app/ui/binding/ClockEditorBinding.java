/*
 * Exposes the child views of more than one layout through a single set of fields whose meaning
 * depends on the constructor that filled them. bind resolves the required children of an already
 * inflated view by resource id and throws on the first one that is missing; otherwise it passes
 * them to the second constructor. The first constructor just stores its arguments, and the third
 * also fills the non-final squat-mission fields. One field can hold unrelated views, such as a
 * LinearLayout, a ProgressBar or a CircularProgressIndicator in rootView, so callers must know
 * which constructor built an instance before casting a field.
 */
package app.ui.binding;

import views.ViewFinder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import androidx.viewbinding.ViewBindings;

// Binding shared by several layouts; each constructor fills the fields for one of them.
public final class ClockEditorBinding {
    /**
     * In objects built by bind this is the bound root itself, the same object as progressLayout.
     */
    public final ConstraintLayout headerLayout;
    public final ConstraintLayout progressLayout;
    public final ImageView previewImage;
    public final ImageView backgroundImage;
    public final ImageView overlayImage;
    public final ConstraintLayout listLayout;
    /**
     * Typed as View because the first constructor stores its LinearLayout root here, the second a
     * ProgressBar and the third a CircularProgressIndicator. After bind it holds the progress bar,
     * not the bound root.
     */
    public final View rootView;
    /**
     * Holds a Guideline, a RecyclerView or an ImageFilterView, depending on the constructor.
     */
    public final View guideline;
    /**
     * Holds a SwitchCompat from the first constructor and the textClock argument from the other
     * two. All are TextViews, so text calls work on each, but calls specific to a clock or a
     * switch need a cast.
     */
    public final TextView clockView;
    public final TextView secondClockView;
    public final TextView dateView;
    public final TextView timeView;
    public final TextView weatherView;
    public final TextView batteryView;
    public final TextView statusView;
    /**
     * A ConstraintLayout from the first and third constructors, a RecyclerView from the second.
     */
    public final ViewGroup recyclerContainer;
    /**
     * A LinearLayout, a TextClock or a LinearProgressIndicator, depending on the constructor.
     */
    public final View titleView;
    /**
     * The squat mission's names for the third constructor's views (MissionCountdownTimer, SquatMissionRunnable,
     * SquatProgressCoroutine read them): the countdown circle, the time bar, the countdown / hold-the-circles /
     * squat-counter stages and the two circles. Null from the other constructors.
     */
    public View progressBar;
    public View progressIndicator;
    public View countdownLayout;
    public View counterLayout;
    public View contentLayout;
    /**
     * Holds the same view as contentLayout; both receive the progressLayout argument of the third
     * constructor.
     */
    public View startButton;
    /**
     * ivLeftTap and ivRightTap hold the imageBackground and imageEffect arguments, which also sit
     * in backgroundImage and overlayImage.
     */
    public ImageView ivLeftTap;
    public ImageView ivRightTap;

    /**
     * Stores each argument in the field of the same name and leaves the squat-mission fields null.
     */
    public ClockEditorBinding(LinearLayout rootView,
                              Guideline guideline,
                              ImageView previewImage,
                              ImageView backgroundImage,
                              ImageView overlayImage,
                              ConstraintLayout headerLayout,
                              ConstraintLayout progressLayout,
                              ConstraintLayout listLayout,
                              ConstraintLayout recyclerContainer,
                              LinearLayout titleView,
                              SwitchCompat clockView,
                              TextView secondClockView,
                              TextView dateView,
                              TextView timeView,
                              TextView weatherView,
                              TextView batteryView,
                              TextView statusView) {
        this.rootView = rootView;
        this.guideline = guideline;
        this.previewImage = previewImage;
        this.backgroundImage = backgroundImage;
        this.overlayImage = overlayImage;
        this.headerLayout = headerLayout;
        this.progressLayout = progressLayout;
        this.listLayout = listLayout;
        this.recyclerContainer = recyclerContainer;
        this.titleView = titleView;
        this.clockView = clockView;
        this.secondClockView = secondClockView;
        this.dateView = dateView;
        this.timeView = timeView;
        this.weatherView = weatherView;
        this.batteryView = batteryView;
        this.statusView = statusView;
    }

    /**
     * Resolves a fixed set of required children under view in a fixed order, and each nested check
     * runs only if every earlier lookup found its view. The bound view is cast to ConstraintLayout
     * first, so a root of another type fails with ClassCastException before any lookup. A child
     * whose id resolves to a view of another type fails at its own cast.
     */
    public static ClockEditorBinding bind(View view) {
        ConstraintLayout rootLayout = (ConstraintLayout) view;
        // position is set to each id just before that id is looked up, so when a lookup yields
        // null it still holds the id that failed. For example, if the three image lookups succeed
        // and the ConstraintLayout lookup yields null, position holds that layout's id and the
        // exception names it.
        int position = 2131363007;
        ImageView imageClock = (ImageView) ViewFinder.findChildView(2131363007, view);
        if (imageClock != null) {
            position = 2131363015;
            ImageView imageBackground = (ImageView) ViewFinder.findChildView(2131363015, view);
            if (imageBackground != null) {
                position = 2131363018;
                ImageView imageEffect = (ImageView) ViewFinder.findChildView(2131363018, view);
                if (imageEffect != null) {
                    position = 2131363154;
                    ConstraintLayout recyclerLayout = (ConstraintLayout) ViewFinder.findChildView(2131363154, view);
                    if (recyclerLayout != null) {
                        position = 2131363722;
                        ProgressBar progressBar = (ProgressBar) ViewFinder.findChildView(2131363722, view);
                        if (progressBar != null) {
                            position = 2131363792;
                            RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildView(2131363792, view);
                            if (recyclerView != null) {
                                position = 2131363793;
                                RecyclerView recyclerWeather = (RecyclerView) ViewFinder.findChildView(2131363793, view);
                                if (recyclerWeather != null) {
                                    position = 2131364333;
                                    TextView textYear = (TextView) ViewFinder.findChildView(2131364333, view);
                                    if (textYear != null) {
                                        position = 2131364354;
                                        TextClock textClockGmt = (TextClock) ViewFinder.findChildView(2131364354, view);
                                        if (textClockGmt != null) {
                                            position = 2131364355;
                                            TextClock textClock = (TextClock) ViewFinder.findChildView(2131364355, view);
                                            if (textClock != null) {
                                                position = 2131364365;
                                                TextView textDate = (TextView) ViewFinder.findChildView(2131364365, view);
                                                if (textDate != null) {
                                                    position = 2131364436;
                                                    TextView textTime = (TextView) ViewFinder.findChildView(2131364436, view);
                                                    if (textTime != null) {
                                                        position = 2131364437;
                                                        TextView textTemp = (TextView) ViewFinder.findChildView(2131364437, view);
                                                        if (textTemp != null) {
                                                            position = 2131364500;
                                                            TextView textBatteryPercent = (TextView) ViewFinder.findChildView(2131364500, view);
                                                            if (textBatteryPercent != null) {
                                                                position = 2131364515;
                                                                TextView textCity = (TextView) ViewFinder.findChildView(2131364515, view);
                                                                if (textCity != null) {
                                                                    // Matches the second constructor by argument types.
                                                                    // The bound root is passed twice, so headerLayout
                                                                    // and progressLayout are one object. The lookups
                                                                    // land in fields by position: the ProgressBar in
                                                                    // rootView, the first RecyclerView in guideline, the
                                                                    // second in recyclerContainer, textYear in
                                                                    // secondClockView and textClockGmt in titleView.
                                                                    return new ClockEditorBinding(rootLayout, rootLayout, imageClock, imageBackground, imageEffect,
                                                                            recyclerLayout, progressBar, recyclerView, recyclerWeather, textYear, textClockGmt, textClock,
                                                                            textDate, textTime, textTemp, textBatteryPercent, textCity);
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
        // Reached only when some lookup returned null; getResourceName turns the stored id into
        // its resource name for the message.
        String resourceName = view.getResources().getResourceName(position);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Used by bind. Fields receive arguments by position, not by name, as bind's call shows.
     */
    public ClockEditorBinding(ConstraintLayout headerLayout,
                              ConstraintLayout progressLayout,
                              ImageView previewImage,
                              ImageView backgroundImage,
                              ImageView overlayImage,
                              ConstraintLayout listLayout,
                              ProgressBar progressBar,
                              RecyclerView recyclerView,
                              RecyclerView recyclerWeather,
                              TextView textYear,
                              TextClock textClockGmt,
                              TextClock textClock,
                              TextView textDate,
                              TextView textTime,
                              TextView textTemp,
                              TextView textBatteryPercent,
                              TextView textCity) {
        this.headerLayout = headerLayout;
        this.progressLayout = progressLayout;
        this.previewImage = previewImage;
        this.backgroundImage = backgroundImage;
        this.overlayImage = overlayImage;
        this.listLayout = listLayout;
        // rootView here is the progress bar rather than a root layout; code that wants the bound
        // root should read headerLayout.
        this.rootView = progressBar;
        this.guideline = recyclerView;
        this.recyclerContainer = recyclerWeather;
        this.secondClockView = textYear;
        this.titleView = textClockGmt;
        this.clockView = textClock;
        this.dateView = textDate;
        this.timeView = textTime;
        this.weatherView = textTemp;
        this.batteryView = textBatteryPercent;
        this.statusView = textCity;
    }

    /**
     * Field names do not follow parameter names here, so only argument position decides where a
     * view lands. The parameter called batteryView ends in dateView, weatherView in timeView,
     * timeView in weatherView and dateView in batteryView. The statusView parameter ends in
     * titleView and textClockGmt in statusView.
     */
    public ClockEditorBinding(ConstraintLayout headerLayout, CircularProgressIndicator progressIndicator, ImageView imageClock, TextView textYear, ImageView imageBackground, ImageView imageEffect, ImageFilterView imageRounded, ConstraintLayout progressLayout, ConstraintLayout recyclerLayout, ConstraintLayout recyclerContainer, LinearProgressIndicator statusView, TextView batteryView, TextView weatherView, TextView timeView, TextView dateView, TextView textClockGmt, TextView textClock) {
        this.headerLayout = headerLayout;
        this.rootView = progressIndicator;
        this.previewImage = imageClock;
        this.secondClockView = textYear;
        this.backgroundImage = imageBackground;
        this.overlayImage = imageEffect;
        this.guideline = imageRounded;
        this.progressLayout = progressLayout;
        this.listLayout = recyclerLayout;
        this.recyclerContainer = recyclerContainer;
        this.titleView = statusView;
        this.dateView = batteryView;
        this.timeView = weatherView;
        this.weatherView = timeView;
        this.batteryView = dateView;
        this.statusView = textClockGmt;
        this.clockView = textClock;
        // The squat-mission fields repeat views already stored above: progressBar is rootView,
        // progressIndicator is titleView, countdownLayout is listLayout and counterLayout is
        // recyclerContainer.
        this.progressBar = progressIndicator;
        this.progressIndicator = statusView;
        this.countdownLayout = recyclerLayout;
        this.counterLayout = recyclerContainer;
        this.contentLayout = progressLayout;
        this.startButton = progressLayout;
        this.ivLeftTap = imageBackground;
        this.ivRightTap = imageEffect;
    }
}
