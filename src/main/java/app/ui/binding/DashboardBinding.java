/*
 * Holds typed references to the child views of a screen layout with a ConstraintLayout root, so
 * callers reach those views through fields instead of repeated lookups. The bind and inflate
 * factories each look up a fixed list of child IDs under a root. They stop at the first ID not
 * found and throw a NullPointerException that names it; otherwise they pass the views to one of
 * several constructors. Those constructors take different view types for the same slots, so most
 * fields are typed View and title is typed Object, and callers must cast to the type the chosen
 * constructor stored. Every field except clAdsContainer and backgroundCard is final once built.
 */
package app.ui.binding;

import util.ViewLookup;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.viewbinding.ViewBindings;

/**
 * bind fills an instance through the constructor whose first three view arguments are ImageViews,
 * and inflate through the one starting TextView, ImageView, View; the remaining constructors are
 * not called from this class.
 */
public final class DashboardBinding {
  /**
   * Typed View because the constructors store a TextView, an AppCompatTextView or a ViewStub here,
   * so cast back before making text-specific calls.
   */
  public final View caption;

  public final View clock;

  public final View footer;

  public final View image1;

  public final View image2;

  public final View image3;

  /**
   * The one field every constructor fills with a ConstraintLayout; getRoot returns it.
   */
  public final ConstraintLayout rootView;

  public final View panel;

  /**
   * Depending on the constructor, this holds a TextView, an AppCompatTextView, a plain View, a
   * ProgressBar or a ConstraintLayout, so check its type before casting.
   */
  public final View progressBar;

  public final View subtitle;

  /** The "how to apply" page's ad container (the ConstraintLayout in progressBar; set by that page's constructor only). */
  public View clAdsContainer;

  /** The "how to apply" page's ad card (the CardView in panel; set by that page's constructor only). */
  public View backgroundCard;

  /**
   * Typed Object because one constructor stores a ShimmerCardBinding here, which is not a View;
   * every other constructor stores a TextView.
   */
  public final Object title;

  /**
   * Each constructor stores its arguments in the fields of the same name, and none of them checks
   * for null.
   */
  public DashboardBinding(ConstraintLayout rootView, TextView title, TextView caption,
      TextView subtitle, ImageView image1, ImageView image2, ImageView image3,
      ConstraintLayout panel, TextView progressBar, TextView clock, TextView footer) {
    this.rootView = rootView;
    this.title = title;
    this.caption = caption;
    this.subtitle = subtitle;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.panel = panel;
    this.progressBar = progressBar;
    this.clock = clock;
    this.footer = footer;
  }

  /**
   * Expects an already inflated view that is itself a ConstraintLayout. The cast happens only
   * after all ten lookups succeed, so a root of the wrong type shows up as a ClassCastException,
   * not as the missing-view error.
   */
  public static DashboardBinding bind(View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so that after a break it still holds the ID that failed. For
      // example, if image1 is found but image2 is not, the break after the second lookup leaves id
      // at image2's value, and the message names that resource.
      id = 2131362874;
      ImageView image1 = (ImageView) ViewLookup.findChildViewById(id, rootView);
      if (image1 == null) {
        break missingId;
      }

      id = 2131363007;
      ImageView image2 = (ImageView) ViewLookup.findChildViewById(id, rootView);
      if (image2 == null) {
        break missingId;
      }

      id = 2131363018;
      ImageView image3 = (ImageView) ViewLookup.findChildViewById(id, rootView);
      if (image3 == null) {
        break missingId;
      }

      id = 2131363154;
      ConstraintLayout panel = (ConstraintLayout) ViewLookup.findChildViewById(id, rootView);
      if (panel == null) {
        break missingId;
      }

      id = 2131363722;
      // Each cast assumes the view type the layout should hold under that ID; a view of another
      // type raises ClassCastException instead of the missing-view error.
      ProgressBar progressBar = (ProgressBar) ViewLookup.findChildViewById(id, rootView);
      if (progressBar == null) {
        break missingId;
      }

      id = 2131364028;
      TextClock clock = (TextClock) ViewLookup.findChildViewById(id, rootView);
      if (clock == null) {
        break missingId;
      }

      id = 2131364364;
      TextView title = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (title == null) {
        break missingId;
      }

      id = 2131364371;
      TextView caption = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (caption == null) {
        break missingId;
      }

      id = 2131364500;
      TextView subtitle = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (subtitle == null) {
        break missingId;
      }

      id = 2131364515;
      TextView footer = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (footer == null) {
        break missingId;
      }

      // Arguments follow the order of the constructor that takes three ImageViews first. That
      // constructor assigns by name, so title lands in the title field even though it is passed
      // eighth.
      return new DashboardBinding((ConstraintLayout) rootView, image1, image2, image3, panel,
          progressBar, clock, title, caption, subtitle, footer);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its full resource
    // name for the message, and it throws Resources.NotFoundException itself if the ID is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static DashboardBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container, and the root's XML layout params are not applied.
    View root = inflater.inflate(2131558525, null, false);

    int id;
    missingId: {
      id = 2131362068;
      TextView title = (TextView) ViewLookup.findChildViewById(id, root);
      if (title == null) {
        break missingId;
      }

      id = 2131362295;
      ImageView image1 = (ImageView) ViewLookup.findChildViewById(id, root);
      if (image1 == null) {
        break missingId;
      }

      id = 2131362765;
      // Because of the positions in the constructor used below, this view ends up in progressBar,
      // the Guideline in clock, image4 in panel and filterImage in footer.
      View divider = ViewLookup.findChildViewById(id, root);
      if (divider == null) {
        break missingId;
      }

      id = 2131362780;
      Guideline guideline = (Guideline) ViewLookup.findChildViewById(id, root);
      if (guideline == null) {
        break missingId;
      }

      id = 2131362907;
      ImageView image2 = (ImageView) ViewLookup.findChildViewById(id, root);
      if (image2 == null) {
        break missingId;
      }

      id = 2131362908;
      ImageView image3 = (ImageView) ViewLookup.findChildViewById(id, root);
      if (image3 == null) {
        break missingId;
      }

      id = 2131362927;
      ImageView image4 = (ImageView) ViewLookup.findChildViewById(id, root);
      if (image4 == null) {
        break missingId;
      }

      id = 2131362933;
      ImageFilterView filterImage = (ImageFilterView) ViewLookup.findChildViewById(id, root);
      if (filterImage == null) {
        break missingId;
      }

      id = 2131364050;
      TextView caption = (TextView) ViewLookup.findChildViewById(id, root);
      if (caption == null) {
        break missingId;
      }

      id = 2131364272;
      TextView subtitle = (TextView) ViewLookup.findChildViewById(id, root);
      if (subtitle == null) {
        break missingId;
      }

      return new DashboardBinding((ConstraintLayout) root, title, image1, divider, guideline,
          image2, image3, image4, filterImage, caption, subtitle);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Returns the root view given to the constructor that built this instance.
   */
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The title slot takes a whole ShimmerCardBinding, so the title field holds a binding object
   * rather than a view.
   */
  public DashboardBinding(ConstraintLayout rootView, ShimmerCardBinding title,
      AppCompatTextView caption, ImageView image1, ImageView image2, ImageView image3,
      AppCompatTextView subtitle, ConstraintLayout panel, AppCompatTextView progressBar,
      AppCompatTextView clock, AppCompatTextView footer) {
    this.rootView = rootView;
    this.title = title;
    this.caption = caption;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.subtitle = subtitle;
    this.panel = panel;
    this.progressBar = progressBar;
    this.clock = clock;
    this.footer = footer;
  }

  /**
   * Most slots here hold ViewStub placeholders. A stub is replaced in its parent once it is
   * inflated, so these fields keep the stub, not the view it inflates to.
   */
  public DashboardBinding(ConstraintLayout rootView, ViewStub caption, ViewStub subtitle,
      ViewStub image1, ViewStub image2, ViewStub image3, ViewStub panel, ViewStub clock,
      TextView title, View progressBar, ConstraintLayout footer) {
    this.rootView = rootView;
    this.caption = caption;
    this.subtitle = subtitle;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.panel = panel;
    this.clock = clock;
    this.title = title;
    this.progressBar = progressBar;
    this.footer = footer;
  }

  public DashboardBinding(ConstraintLayout rootView, TextView title, ImageView image1,
      View progressBar, Guideline clock, ImageView image2, ImageView image3, ImageView panel,
      ImageFilterView footer, TextView caption, TextView subtitle) {
    this.rootView = rootView;
    this.title = title;
    this.image1 = image1;
    this.progressBar = progressBar;
    this.clock = clock;
    this.image2 = image2;
    this.image3 = image3;
    this.panel = panel;
    this.footer = footer;
    this.caption = caption;
    this.subtitle = subtitle;
  }

  public DashboardBinding(ConstraintLayout rootView, ImageView image1, ImageView image2,
      ImageView image3, ConstraintLayout panel, ProgressBar progressBar, TextClock clock,
      TextView title, TextView caption, TextView subtitle, TextView footer) {
    this.rootView = rootView;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.panel = panel;
    this.progressBar = progressBar;
    this.clock = clock;
    this.title = title;
    this.caption = caption;
    this.subtitle = subtitle;
    this.footer = footer;
  }

  /**
   * Besides the shared fields, assigns progressBar and panel a second time to clAdsContainer and
   * backgroundCard, so the same ConstraintLayout and CardView can be reached under both names;
   * every other constructor leaves those two fields null.
   */
  public DashboardBinding(ConstraintLayout rootView, FrameLayout image3, CardView panel,
      ConstraintLayout progressBar, ImageView image1, ShimmerFrameLayout clock, TextView title,
      TextView caption, TextView subtitle, TextView footer, ImageView image2) {
    this.rootView = rootView;
    this.image3 = image3;
    this.panel = panel;
    this.progressBar = progressBar;
    this.image1 = image1;
    this.clock = clock;
    this.title = title;
    this.caption = caption;
    this.subtitle = subtitle;
    this.footer = footer;
    this.image2 = image2;
    this.clAdsContainer = progressBar;
    this.backgroundCard = panel;
  }

  /** The image-source sheet's first option (image1) under the text screen's name. */
  public View getPrimaryButton() {
    return image1;
  }

  /** The image-source sheet's second option (panel) under the text screen's name. */
  public View getSecondaryButton() {
    return panel;
  }
}
