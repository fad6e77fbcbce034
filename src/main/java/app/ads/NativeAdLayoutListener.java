/*
 * Defers a native ad load until the container has been laid out, then uses its height to decide
 * whether to load. It runs once: it converts the measured height to dp, then either starts
 * NativeAdHelper.loadNative2 with the stored views or hides the container.
 */
package app.ads;

import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

import kotlin.jvm.functions.Function1;

public final class NativeAdLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
  public final ConstraintLayout container;
  public final NativeAdHelper controller;
  public final String screenName;
  public final FrameLayout adFrame;
  public final int layoutId;
  public final String adUnitId;
  public final boolean isCompact;
  public final ShimmerFrameLayout shimmerLayout;
  public final Function1 callback;

  public NativeAdLayoutListener(
      FrameLayout adFrame,
      ConstraintLayout container,
      ShimmerFrameLayout shimmerLayout,
      NativeAdHelper controller,
      int layoutId,
      String screenName,
      String adUnitId,
      NativeAdCallbackWrapper callback,
      boolean isCompact) {
    this.container = container;
    this.controller = controller;
    this.screenName = screenName;
    this.adFrame = adFrame;
    this.layoutId = layoutId;
    this.adUnitId = adUnitId;
    this.isCompact = isCompact;
    this.shimmerLayout = shimmerLayout;
    this.callback = callback;
  }

  @Override
  public final void onGlobalLayout() {
    // Pixels divided by density gives dp, truncated by the int cast. At density 3.0, 147 px gives
    // 49 dp and the ad loads; 146 px gives 48.67, cast to 48, and the container is hidden.
    int measuredHeight = (int) ((this.container.getMeasuredHeight() /
        this.controller.activity.getResources().getDisplayMetrics().density));
    // Removed first, so later layout passes don't trigger a second load.
    this.container.getViewTreeObserver().removeOnGlobalLayoutListener(this);

    // The onboarding screen loads whatever its height, with wrapper code 0; other screens use code
    // 1.
    if (this.screenName.equals("onboarding_fragment")) {
      Log.d("native_ad_log", "onGlobalLayout: " + measuredHeight + ", " +
          this.screenName);
      Function1 callbackWrapper = callback;
      NativeAdCallbackWrapper nativeAdCallbackWrapper = new NativeAdCallbackWrapper(
          0, callbackWrapper);
      NativeAdHelper.loadNative2(adFrame, container, shimmerLayout, controller,
          layoutId, adUnitId, screenName, nativeAdCallbackWrapper, isCompact);
    }
      else if (measuredHeight < 49) {
        // Containers shorter than 49 dp are hidden, and no load is made.
        this.container.setVisibility(View.GONE);
      } else {
              Function1 callbackWrapper = callback;
              NativeAdCallbackWrapper nativeAdCallbackWrapper = new NativeAdCallbackWrapper(
                      1, callbackWrapper);
              NativeAdHelper.loadNative2(adFrame, container, shimmerLayout, controller,
                      layoutId, adUnitId, screenName, nativeAdCallbackWrapper, isCompact);
          }
  }
}
