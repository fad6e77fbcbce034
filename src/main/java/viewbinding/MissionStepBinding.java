/*
 * Holds the sleep-mode wallpaper screen's views in final fields set once by the constructor, which
 * looks nothing up. dividerHeader, backIcon, wallpapersList and doneText are stored as plain View,
 * although the constructor demands ImageView, RecyclerView and TextView. Callers therefore cast
 * them back to use those types.
 */
package viewbinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of the sleep-mode wallpaper screen (fragment_sleep_mode_wallpaper, SleepModeWallpaperFragment): header with
 * its back icon, the "today" row, the wallpaper list and the texts, of which text_send opens the Wi-Fi settings.
 * The shrinker merged this binding with others of the same shape; the last constructor argument is that kind.
 * SleepModeWallpaperFragment looks the views up and builds it.
 */
public final class MissionStepBinding {
    public final ConstraintLayout rootView;
    /**
     * root is a second container beside rootView; getRoot returns rootView, the first constructor
     * argument, not this one.
     */
    public final ConstraintLayout root;
    public final ImageView defBackground;
    public final View dividerHeader;
    public final ConstraintLayout headerLayout;
    public final View backIcon;
    public final LinearLayout layoutTodaySleep;
    /**
     * Declared as View but passed as a RecyclerView; cast it back before setting an adapter.
     */
    public final View wallpapersList;
    public final TextView titleText;
    public final TextView descriptionText;
    public final View doneText;
    public final TextView wallpapersText;
    /**
     * Unlike in the four-view bindings, the kind argument is kept here and can be read back by any
     * holder of the binding.
     */
    public final int kind;

    public MissionStepBinding(ConstraintLayout rootView, ConstraintLayout root, ImageView defBackground, View dividerHeader,
            ConstraintLayout headerLayout, ImageView backIcon, LinearLayout layoutTodaySleep, RecyclerView wallpapersList,
            TextView titleText, TextView descriptionText, TextView doneText, TextView wallpapersText, int kind) {
        this.rootView = rootView;
        this.root = root;
        this.defBackground = defBackground;
        this.dividerHeader = dividerHeader;
        this.headerLayout = headerLayout;
        this.backIcon = backIcon;
        this.layoutTodaySleep = layoutTodaySleep;
        this.wallpapersList = wallpapersList;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.doneText = doneText;
        this.wallpapersText = wallpapersText;
        this.kind = kind;
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
