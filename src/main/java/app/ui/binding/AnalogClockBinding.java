/*
 * Builds the holder for one clock-preview cell: inflate creates the item layout and bind confirms
 * its three children, the preview image, the loading animation and the filter view, before
 * wrapping them. A missing child aborts bind with a NullPointerException naming the first absent
 * id, checked in that order.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.talnoren.customizableclocks.R;

/**
 * Binding of one clock in the clock lists (R.layout.item_clock_preview): the preview image, its loading animation
 * and the filter view that takes taps.
 */
public final class AnalogClockBinding {
  public final ConstraintLayout root;
  public final ImageView analogClock;
  public final LottieAnimationView lottieLoading;
  public final ImageFilterView imageFilter;

  public AnalogClockBinding(ConstraintLayout root, ImageView analogClock, LottieAnimationView lottieLoading,
      ImageFilterView imageFilter) {
    this.root = root;
    this.analogClock = analogClock;
    this.lottieLoading = lottieLoading;
    this.imageFilter = imageFilter;
  }

  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * The two-argument form never attaches; parent only supplies layout params for the root.
   */
  public static AnalogClockBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    return inflate(inflater, parent, false);
  }

  /**
   * Inflation stays unattached so the returned view is the item root; attachToParent then adds it,
   * which requires a non-null parent.
   */
  public static AnalogClockBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_clock_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AnalogClockBinding bind(View rootView) {
    int id;
    // id is set before each lookup, so if the loading animation is missing the message names
    // R.id.clock_preview_loading.
    missingId: {
      id = R.id.clock_preview_image;
      ImageView analogClock = ViewBindings.findChildViewById(rootView, id);
      if (analogClock == null) break missingId;
      id = R.id.clock_preview_loading;
      LottieAnimationView lottieLoading = ViewBindings.findChildViewById(rootView, id);
      if (lottieLoading == null) break missingId;
      id = R.id.clock_preview_filter;
      ImageFilterView imageFilter = ViewBindings.findChildViewById(rootView, id);
      if (imageFilter == null) break missingId;
      // The root cast throws ClassCastException when the item layout's root is not a
      // ConstraintLayout.
      return new AnalogClockBinding((ConstraintLayout) rootView, analogClock, lottieLoading, imageFilter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
