/*
 * Plain holder of the splash screen's views, supplied already found; it does no lookup, so any
 * argument passed as null stays null in its final field.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of fragment_splash (SplashFragment): logo, title, description, the progress bar (clickable once full) and the
 * label over it (percent, then "Let's start"). SplashFragment looks the views up and builds it.
 */
public final class FragmentSplashBinding {
    /**
     * Returned by getRoot; all six fields are final and fixed at construction.
     */
    public final ConstraintLayout rootView;
    public final ImageView applogoimg;
    public final TextView groqTv;
    public final TextView initDesscreen;
    public final ProgressBar progressbar;
    public final TextView setBtn;

    public FragmentSplashBinding(ConstraintLayout rootView, ImageView applogoimg, TextView groqTv, TextView initDesscreen,
            ProgressBar progressbar, TextView setBtn) {
        this.rootView = rootView;
        this.applogoimg = applogoimg;
        this.groqTv = groqTv;
        this.initDesscreen = initDesscreen;
        this.progressbar = progressbar;
        this.setBtn = setBtn;
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
