/*
 * Binds the gallery picker layout, holding its ad area, its controls and two lists. bind walks
 * eight required ids in a set order and stops at the first absent one, reporting its resource name
 * in a NullPointerException. inflate builds the tree, optionally attaches it to the parent and
 * then binds, so the view is already attached if binding throws.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.talnoren.customizableclocks.R;

/**
 * Binding of the gallery picker layout (R.layout.fragment_gallery_images), filled by
 * HiltGalleryImagesFragment.
 */
public final class FragmentBinding {
  public final ConstraintLayout root;
  public final TextView adLabel;
  public final LinearLayout adContainer;
  public final TextView btnApply;
  public final ImageView btnBack;
  public final RecyclerView imagesRecycler;
  public final ImageView btnOpenGallery;
  public final LinearLayout emptyStateView;
  public final RecyclerView headerRecycler;

  public FragmentBinding(ConstraintLayout root, TextView adLabel, LinearLayout adContainer,
      TextView btnApply, ImageView btnBack, RecyclerView imagesRecycler, ImageView btnOpenGallery,
      LinearLayout emptyStateView, RecyclerView headerRecycler) {
    this.root = root;
    this.adLabel = adLabel;
    this.adContainer = adContainer;
    this.btnApply = btnApply;
    this.btnBack = btnBack;
    this.imagesRecycler = imagesRecycler;
    this.btnOpenGallery = btnOpenGallery;
    this.emptyStateView = emptyStateView;
    this.headerRecycler = headerRecycler;
  }

  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Inflating with attachToRoot false still applies the parent's layout params; addView then
   * attaches it, which needs a non-null parent when attachToParent is true.
   */
  public static FragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View view = inflater.inflate(R.layout.fragment_gallery_images, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  public static FragmentBinding bind(View rootView) {
    // id is reassigned before each lookup, so after a break it names the view that was missing.
    // For example, with the folder list absent, the first seven lookups pass and the exception
    // names rv_gallery_folders.
    int id;
    missingId: {
      id = R.id.tv_ad_label;
      TextView adLabel = ViewBindings.findChildViewById(rootView, id);
      if (adLabel == null) break missingId;
      id = R.id.ad_container;
      LinearLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) break missingId;
      id = R.id.btn_apply;
      TextView btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) break missingId;
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) break missingId;
      id = R.id.rv_gallery_images;
      RecyclerView imagesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (imagesRecycler == null) break missingId;
      id = R.id.iv_open_gallery;
      ImageView btnOpenGallery = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenGallery == null) break missingId;
      id = R.id.ll_gallery_empty;
      LinearLayout emptyStateView = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateView == null) break missingId;
      // The header list is the one at rv_gallery_folders, separate from imagesRecycler at
      // rv_gallery_images.
      id = R.id.rv_gallery_folders;
      RecyclerView headerRecycler = ViewBindings.findChildViewById(rootView, id);
      if (headerRecycler == null) break missingId;
      // Reached only when all eight views were found, so every field is non-null; the root cast
      // can still throw ClassCastException.
      return new FragmentBinding((ConstraintLayout) rootView, adLabel, adContainer, btnApply, btnBack,
          imagesRecycler, btnOpenGallery, emptyStateView, headerRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
