/*
 * Binds the bundled-images picker: a done text button, a back image and the image grid. bind
 * checks the three required ids in order and throws a NullPointerException naming the first
 * missing one. inflate builds the view, optionally attaches it and then binds.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.talnoren.customizableclocks.R;

/**
 * Binding of the bundled-images picker layout (R.layout.fragment_from_app_images), filled by
 * HiltFromAppImagesFragment: the done text button, the back button and the image grid.
 */
public final class FromAppImagesFragmentBinding {
  public final ConstraintLayout root;
  public final TextView btnDone;
  public final ImageView ivBack;
  public final RecyclerView rvImages;

  public FromAppImagesFragmentBinding(ConstraintLayout root, TextView btnDone, ImageView ivBack,
      RecyclerView rvImages) {
    this.root = root;
    this.btnDone = btnDone;
    this.ivBack = ivBack;
    this.rvImages = rvImages;
  }

  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * The parent only lends layout params during inflation. addView runs before bind, so with
   * attachToParent true the parent must be non-null, and the view stays attached if binding fails.
   */
  public static FromAppImagesFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View view = inflater.inflate(R.layout.fragment_from_app_images, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  public static FromAppImagesFragmentBinding bind(View rootView) {
    int id;
    missingId: {
      // The done button is found under btn_apply, the same id the gallery picker binds as its
      // apply button. The inferred type requires it to be a TextView, or a ClassCastException
      // follows.
      id = R.id.btn_apply;
      TextView btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) break missingId;
      id = R.id.btn_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) break missingId;
      id = R.id.rv_from_app_images;
      RecyclerView rvImages = ViewBindings.findChildViewById(rootView, id);
      // If the grid is missing, the two earlier lookups have already passed and id names
      // rv_from_app_images in the exception.
      if (rvImages == null) break missingId;
      return new FromAppImagesFragmentBinding((ConstraintLayout) rootView, btnDone, ivBack, rvImages);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
