/*
 * Binds a layout that holds a plain ImageView and an ImageFilterView under a ConstraintLayout
 * root. The two factories inflate different layout resources but look up the same two child IDs,
 * so both layouts must define both views. A missing view ends in a NullPointerException that names
 * its resource. The variant number each factory passes is dropped, so a binding cannot tell
 * afterwards which layout it came from.
 */
package app.ui.binding;

import util.ViewLookup;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

public final class ImageFilterBinding {
  public final ImageView image;

  public final ImageFilterView filteredImage;

  public final ConstraintLayout root;

  // The variant argument is not stored.
  public ImageFilterBinding(ConstraintLayout rootView, ImageView image,
      ImageFilterView filteredImage, int variant) {
    this.root = rootView;
    this.image = image;
    this.filteredImage = filteredImage;
  }

  public final ConstraintLayout getRoot() {
    return root;
  }

  public static ImageFilterBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // Passing parent with attachToRoot set to false lets the inflater build the root's layout
    // params from the parent while leaving the root detached for the caller to add.
    View rootView = inflater.inflate(2131558498, parent, false);

    int id;
    missingId: {
      id = 2131361982;
      ImageView image = (ImageView) ViewLookup.findChildViewById(id, rootView);
      if (image == null) {
        break missingId;
      }

      id = 2131361984;
      ImageFilterView filteredImage =
          (ImageFilterView) ViewLookup.findChildViewById(id, rootView);
      if (filteredImage == null) {
        break missingId;
      }

      // Uses the constructor that takes image before filteredImage; the other constructor takes
      // the same two views in the reverse order.
      return new ImageFilterBinding((ConstraintLayout) rootView, image, filteredImage, 1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ImageFilterBinding inflateSecondary(LayoutInflater inflater, ViewGroup parent) {
    // Runs the same two lookups as inflate, but against a second layout resource; only the
    // inflated layout differs.
    View rootView = inflater.inflate(2131558603, parent, false);

    int id;
    missingId: {
      id = 2131361982;
      ImageView image = (ImageView) ViewLookup.findChildViewById(id, rootView);
      if (image == null) {
        break missingId;
      }

      id = 2131361984;
      ImageFilterView filteredImage =
          (ImageFilterView) ViewLookup.findChildViewById(id, rootView);
      if (filteredImage == null) {
        break missingId;
      }

      return new ImageFilterBinding((ConstraintLayout) rootView, image, filteredImage, 2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  // The variant argument is not stored.
  public ImageFilterBinding(ConstraintLayout rootView, ImageFilterView filteredImage,
      ImageView image, int variant) {
    this.root = rootView;
    this.filteredImage = filteredImage;
    this.image = image;
  }
}
