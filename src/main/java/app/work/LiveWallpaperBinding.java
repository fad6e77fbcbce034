/*
 * Immutable holder of the preview screen's views: each constructor argument goes into the public
 * final field of the same role, so the fragment and its listeners share one set of references. No
 * view is looked up or checked here; the views must be found before construction and passed in the
 * declared order.
 */
package app.work;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

/**
 * Views of ViewStaticLiveWallpaperFragment's layout (fragment_wallpaper_preview, 2131558685), bound by the fragment's
 * onCreateView in layout order. kind is the binding's type as the fragment passes it (2); showSnackbar switches on it.
 */
public final class LiveWallpaperBinding {
    public final ConstraintLayout rootLayout;
    public final ImageView downloadIcon;
    public final ImageView favoriteIcon;
    /** The favourite icon as the favourite toggle (CustomizationClickListener) names it. */
    public final ImageView favoriteButton;
    public final Guideline guideline;
    public final CardView card;
    public final ImageView extraIcon;
    public final View spacer;
    public final ImageView wallpaperPreview;
    public final LinearLayout layoutDownload;
    public final LinearLayout layoutFavorite;
    /**
     * Separate from rootLayout; getRoot returns this one.
     */
    public final ConstraintLayout root;
    public final ImageView shareButton;
    public final ImageView downloadButton;
    public final TextView downloadLabel;
    public final TextView statusText;
    public final TextView titleText;
    /**
     * Fixed at construction, so one binding never changes type.
     */
    public final int kind;

    /**
     * Several arguments share a type (ImageView, LinearLayout, TextView, ConstraintLayout), so
     * swapping two of them compiles but binds the wrong views.
     */
    public LiveWallpaperBinding(ConstraintLayout rootLayout, ImageView downloadIcon, ImageView favoriteIcon, Guideline guideline,
                                CardView card, ImageView extraIcon, View spacer, ImageView wallpaperPreview,
                                LinearLayout layoutDownload, LinearLayout layoutFavorite, ConstraintLayout root,
                                ImageView shareButton, ImageView downloadButton, TextView downloadLabel, TextView statusText,
                                TextView titleText, int kind) {
        this.rootLayout = rootLayout;
        this.downloadIcon = downloadIcon;
        this.favoriteIcon = favoriteIcon;
        // Both fields hold the same ImageView, so a change made through either one, such as a new
        // image, shows on the same view.
        this.favoriteButton = favoriteIcon;
        this.guideline = guideline;
        this.card = card;
        this.extraIcon = extraIcon;
        this.spacer = spacer;
        this.wallpaperPreview = wallpaperPreview;
        this.layoutDownload = layoutDownload;
        this.layoutFavorite = layoutFavorite;
        this.root = root;
        this.shareButton = shareButton;
        this.downloadButton = downloadButton;
        this.downloadLabel = downloadLabel;
        this.statusText = statusText;
        this.titleText = titleText;
        this.kind = kind;
    }

    /**
     * Returns root, the ConstraintLayout passed eleventh, not rootLayout.
     */
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
