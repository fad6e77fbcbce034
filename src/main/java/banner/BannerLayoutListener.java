/*
 * Layout callback that sizes and requests a banner once the frame can report a width. On its first
 * call it unregisters itself, reads the manager's current ad view, sets an anchored adaptive size
 * from the frame width in dp, attaches a listener that shows or hides the card and container, then
 * starts the load. The screen name appears only in the failure log.
 */
package banner;

import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.material.card.MaterialCardView;

/**
 * Loads a banner once its frame is laid out: an adaptive banner as wide as the frame. The card
 * and its container show only when an ad arrives; a failed load hides them (GONE).
 */
public final class BannerLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final FrameLayout frameLayout;
    public final ConstraintLayout container;
    public final BannerAdManager manager;
    public final MaterialCardView card;
    public final String screenName;

    public BannerLayoutListener(FrameLayout frameLayout, ConstraintLayout container, BannerAdManager manager, MaterialCardView card, String screenName) {
        this.frameLayout = frameLayout;
        this.container = container;
        this.manager = manager;
        this.card = card;
        this.screenName = screenName;
    }

    @Override
    public void onGlobalLayout() {
        // Removed first so later layout passes neither resize nor reload the same ad; it still
        // runs once when the method returns early below.
        frameLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        // instanceof also rejects null, so with no ad view, or one that is not an AdView, nothing
        // loads.
        if (!(manager.adView instanceof AdView)) {
            return;
        }
        AdView adView = (AdView) manager.adView;
        DisplayMetrics metrics = frameLayout.getResources().getDisplayMetrics();
        // A width of 0 means the frame is not measured yet, so the screen width stands in.
        int widthPixels = frameLayout.getWidth() > 0 ? frameLayout.getWidth() : metrics.widthPixels;
        // Pixels become dp by dividing by density and truncating; for example 1080 px at density
        // 2.75 gives 392 dp.
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(manager.activity, (int) (widthPixels / metrics.density)));
        // Set before loadAd so the outcome of this load always reaches the listener.
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                card.setVisibility(View.VISIBLE);
                container.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                Log.i("BannerAdManager2", "onAdFailedToLoad: " + screenName + " " + error.getMessage());
                // GONE also frees the banner's space in the layout, unlike INVISIBLE.
                card.setVisibility(View.GONE);
                container.setVisibility(View.GONE);
            }
        });
        adView.loadAd(new AdRequest.Builder().build());
    }
}
