package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

/**
 * Views of the wallpaper hub (fragment_wallpaper), bound by WallpaperFragmentBase in its constructor order: the ad and
 * banner slots, the trending pager with its dots, the four category frames and the two labels the category list fills,
 * the favourites and downloads icons, the status-bar spacer, the online content (internetLayout) and the offline panel
 * (noInternetDialog) with its Wi-Fi entry, the back icon, the wallpapers list, the premium entry, "See all" and the title.
 */
public final class WallpaperBinding {
    public final ConstraintLayout root;
    public final IncludedBinding adCard;
    public final layouts.IncludedLayoutBinding bannerCard;
    public final DotsIndicator dotsIndicator;
    public final ImageFilterView frameGaming;
    public final ImageFilterView frameAbstract;
    public final ImageFilterView frameMusic;
    public final ImageFilterView frameRomantic;
    public final ImageView favoritesIcon;
    public final ImageView downloadsIcon;
    public final View statusBarSpacer;
    public final ConstraintLayout internetLayout;
    public final ImageView backIcon;
    public final LinearLayout noInternetDialog;
    public final RecyclerView recyclerView;
    public final TextView musicLabel;
    public final TextView romanticLabel;
    public final TextView wifiButton;
    public final TextView premiumButton;
    public final TextView seeAllButton;
    public final TextView titleText;
    public final ViewPager2 viewPager;

    public WallpaperBinding(ConstraintLayout root, IncludedBinding adCard, layouts.IncludedLayoutBinding bannerCard,
                            DotsIndicator dotsIndicator, ImageFilterView frameGaming, ImageFilterView frameAbstract,
                            ImageFilterView frameMusic, ImageFilterView frameRomantic, ImageView favoritesIcon,
                            ImageView downloadsIcon, View statusBarSpacer, ConstraintLayout internetLayout, ImageView backIcon,
                            LinearLayout noInternetDialog, RecyclerView recyclerView, TextView musicLabel,
                            TextView romanticLabel, TextView wifiButton, TextView premiumButton, TextView seeAllButton,
                            TextView titleText, ViewPager2 viewPager) {
        this.root = root;
        this.adCard = adCard;
        this.bannerCard = bannerCard;
        this.dotsIndicator = dotsIndicator;
        this.frameGaming = frameGaming;
        this.frameAbstract = frameAbstract;
        this.frameMusic = frameMusic;
        this.frameRomantic = frameRomantic;
        this.favoritesIcon = favoritesIcon;
        this.downloadsIcon = downloadsIcon;
        this.statusBarSpacer = statusBarSpacer;
        this.internetLayout = internetLayout;
        this.backIcon = backIcon;
        this.noInternetDialog = noInternetDialog;
        this.recyclerView = recyclerView;
        this.musicLabel = musicLabel;
        this.romanticLabel = romanticLabel;
        this.wifiButton = wifiButton;
        this.premiumButton = premiumButton;
        this.seeAllButton = seeAllButton;
        this.titleText = titleText;
        this.viewPager = viewPager;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
