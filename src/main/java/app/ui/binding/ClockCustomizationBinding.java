package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.talnoren.customizableclocks.customviews.digitalclockview.DigitalClockCustomView;

/**
 * Binding of layout fragment_digital_clock_customization (0x7f0d00e2), the digital clock customisation screen.
 * DigitalClockFragmentBase.inject looks the views up and calls the constructor; its argument order is kept as
 * that call passes them (the root twice, then the 34 clock designs in id order, then checkIcon and cardView).
 */
public final class ClockCustomizationBinding {
    public final ConstraintLayout rootView;
    public final TextView selectBackground;
    public final RecyclerView clockList;
    public final ImageView backgroundImage;
    public final LinearLayout btnOptionStart;
    public final ImageView bottomDivider;
    public final TextView labelStart;
    public final LinearLayout btnTopAction;
    public final TextView labelTop;
    public final LinearLayout btnOptionEnd;
    public final FrameLayout frame;
    public final ImageView colorIconOne;
    public final ImageView colorIconTwo;
    public final ImageView colorIconThree;
    public final LinearLayout bottomOptionsLayout;
    public final TextView labelEnd;
    public final ConstraintLayout mainLayout;
    public final LinearLayout bottomOptionsBar;
    public final CheckBox switchToggle;
    public final DigitalClockCustomView setWallpaperDigitalClock31;
    public final DigitalClockCustomView setWallpaperDigitalClock32;
    public final DigitalClockCustomView setWallpaperDigitalClock33;
    public final DigitalClockCustomView setWallpaperDigitalClock34;
    public final DigitalClockCustomView setWallpaperDigitalClock35;
    public final DigitalClockCustomView setWallpaperDigitalClock36;
    public final DigitalClockCustomView setwallpaperDigitalClock1;
    public final DigitalClockCustomView setwallpaperDigitalClock10;
    public final DigitalClockCustomView setwallpaperDigitalClock11;
    public final DigitalClockCustomView setwallpaperDigitalClock12;
    public final DigitalClockCustomView setwallpaperDigitalClock13;
    public final DigitalClockCustomView setwallpaperDigitalClock14;
    public final DigitalClockCustomView setwallpaperDigitalClock15;
    public final DigitalClockCustomView setwallpaperDigitalClock16;
    public final DigitalClockCustomView setwallpaperDigitalClock17;
    public final DigitalClockCustomView setwallpaperDigitalClock18;
    public final DigitalClockCustomView setwallpaperDigitalClock19;
    public final DigitalClockCustomView setwallpaperDigitalClock2;
    public final DigitalClockCustomView setwallpaperDigitalClock20;
    public final DigitalClockCustomView setwallpaperDigitalClock21;
    public final DigitalClockCustomView setwallpaperDigitalClock22;
    public final DigitalClockCustomView setwallpaperDigitalClock23;
    public final DigitalClockCustomView setwallpaperDigitalClock24;
    public final DigitalClockCustomView setwallpaperDigitalClock25;
    public final DigitalClockCustomView setwallpaperDigitalClock26;
    public final DigitalClockCustomView setwallpaperDigitalClock27;
    public final DigitalClockCustomView setwallpaperDigitalClock28;
    public final DigitalClockCustomView setwallpaperDigitalClock29;
    public final DigitalClockCustomView setwallpaperDigitalClock3;
    public final DigitalClockCustomView setwallpaperDigitalClock30;
    public final DigitalClockCustomView setwallpaperDigitalClock6;
    public final DigitalClockCustomView setwallpaperDigitalClock7;
    public final DigitalClockCustomView setwallpaperDigitalClock8;
    public final DigitalClockCustomView setwallpaperDigitalClock9;
    public final ImageView checkIcon;
    public final MaterialCardView cardView;

    public ClockCustomizationBinding(ConstraintLayout rootView, TextView selectBackground, RecyclerView clockList, ImageView backgroundImage, LinearLayout btnOptionStart, ImageView bottomDivider, TextView labelStart, LinearLayout btnTopAction, TextView labelTop, LinearLayout btnOptionEnd, FrameLayout frame, ImageView colorIconOne, ImageView colorIconTwo, ImageView colorIconThree, LinearLayout bottomOptionsLayout, TextView labelEnd, ConstraintLayout mainLayout, LinearLayout bottomOptionsBar, CheckBox switchToggle, DigitalClockCustomView setWallpaperDigitalClock31, DigitalClockCustomView setWallpaperDigitalClock32, DigitalClockCustomView setWallpaperDigitalClock33, DigitalClockCustomView setWallpaperDigitalClock34, DigitalClockCustomView setWallpaperDigitalClock35, DigitalClockCustomView setWallpaperDigitalClock36, DigitalClockCustomView setwallpaperDigitalClock1, DigitalClockCustomView setwallpaperDigitalClock10, DigitalClockCustomView setwallpaperDigitalClock11, DigitalClockCustomView setwallpaperDigitalClock12, DigitalClockCustomView setwallpaperDigitalClock13, DigitalClockCustomView setwallpaperDigitalClock14, DigitalClockCustomView setwallpaperDigitalClock15, DigitalClockCustomView setwallpaperDigitalClock16, DigitalClockCustomView setwallpaperDigitalClock17, DigitalClockCustomView setwallpaperDigitalClock18, DigitalClockCustomView setwallpaperDigitalClock19, DigitalClockCustomView setwallpaperDigitalClock2, DigitalClockCustomView setwallpaperDigitalClock20, DigitalClockCustomView setwallpaperDigitalClock21, DigitalClockCustomView setwallpaperDigitalClock22, DigitalClockCustomView setwallpaperDigitalClock23, DigitalClockCustomView setwallpaperDigitalClock24, DigitalClockCustomView setwallpaperDigitalClock25, DigitalClockCustomView setwallpaperDigitalClock26, DigitalClockCustomView setwallpaperDigitalClock27, DigitalClockCustomView setwallpaperDigitalClock28, DigitalClockCustomView setwallpaperDigitalClock29, DigitalClockCustomView setwallpaperDigitalClock3, DigitalClockCustomView setwallpaperDigitalClock30, DigitalClockCustomView setwallpaperDigitalClock6, DigitalClockCustomView setwallpaperDigitalClock7, DigitalClockCustomView setwallpaperDigitalClock8, DigitalClockCustomView setwallpaperDigitalClock9, ImageView checkIcon, MaterialCardView cardView) {
        this.rootView = rootView;
        this.selectBackground = selectBackground;
        this.clockList = clockList;
        this.backgroundImage = backgroundImage;
        this.btnOptionStart = btnOptionStart;
        this.bottomDivider = bottomDivider;
        this.labelStart = labelStart;
        this.btnTopAction = btnTopAction;
        this.labelTop = labelTop;
        this.btnOptionEnd = btnOptionEnd;
        this.frame = frame;
        this.colorIconOne = colorIconOne;
        this.colorIconTwo = colorIconTwo;
        this.colorIconThree = colorIconThree;
        this.bottomOptionsLayout = bottomOptionsLayout;
        this.labelEnd = labelEnd;
        this.mainLayout = mainLayout;
        this.bottomOptionsBar = bottomOptionsBar;
        this.switchToggle = switchToggle;
        this.setWallpaperDigitalClock31 = setWallpaperDigitalClock31;
        this.setWallpaperDigitalClock32 = setWallpaperDigitalClock32;
        this.setWallpaperDigitalClock33 = setWallpaperDigitalClock33;
        this.setWallpaperDigitalClock34 = setWallpaperDigitalClock34;
        this.setWallpaperDigitalClock35 = setWallpaperDigitalClock35;
        this.setWallpaperDigitalClock36 = setWallpaperDigitalClock36;
        this.setwallpaperDigitalClock1 = setwallpaperDigitalClock1;
        this.setwallpaperDigitalClock10 = setwallpaperDigitalClock10;
        this.setwallpaperDigitalClock11 = setwallpaperDigitalClock11;
        this.setwallpaperDigitalClock12 = setwallpaperDigitalClock12;
        this.setwallpaperDigitalClock13 = setwallpaperDigitalClock13;
        this.setwallpaperDigitalClock14 = setwallpaperDigitalClock14;
        this.setwallpaperDigitalClock15 = setwallpaperDigitalClock15;
        this.setwallpaperDigitalClock16 = setwallpaperDigitalClock16;
        this.setwallpaperDigitalClock17 = setwallpaperDigitalClock17;
        this.setwallpaperDigitalClock18 = setwallpaperDigitalClock18;
        this.setwallpaperDigitalClock19 = setwallpaperDigitalClock19;
        this.setwallpaperDigitalClock2 = setwallpaperDigitalClock2;
        this.setwallpaperDigitalClock20 = setwallpaperDigitalClock20;
        this.setwallpaperDigitalClock21 = setwallpaperDigitalClock21;
        this.setwallpaperDigitalClock22 = setwallpaperDigitalClock22;
        this.setwallpaperDigitalClock23 = setwallpaperDigitalClock23;
        this.setwallpaperDigitalClock24 = setwallpaperDigitalClock24;
        this.setwallpaperDigitalClock25 = setwallpaperDigitalClock25;
        this.setwallpaperDigitalClock26 = setwallpaperDigitalClock26;
        this.setwallpaperDigitalClock27 = setwallpaperDigitalClock27;
        this.setwallpaperDigitalClock28 = setwallpaperDigitalClock28;
        this.setwallpaperDigitalClock29 = setwallpaperDigitalClock29;
        this.setwallpaperDigitalClock3 = setwallpaperDigitalClock3;
        this.setwallpaperDigitalClock30 = setwallpaperDigitalClock30;
        this.setwallpaperDigitalClock6 = setwallpaperDigitalClock6;
        this.setwallpaperDigitalClock7 = setwallpaperDigitalClock7;
        this.setwallpaperDigitalClock8 = setwallpaperDigitalClock8;
        this.setwallpaperDigitalClock9 = setwallpaperDigitalClock9;
        this.checkIcon = checkIcon;
        this.cardView = cardView;
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
