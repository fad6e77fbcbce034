/*
 * Wraps the two text buttons of the no_internet_dialog layout together with its ConstraintLayout
 * root. inflate builds the view tree and passes it to bind. bind looks up both buttons by id and
 * throws at once if either one is absent, so a binding that exists always holds both buttons.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.talnoren.customizableclocks.R;

/**
 * Binding of the no-internet dialog the clock customisation screens show before a download (R.layout.no_internet_dialog):
 * cancel, and retry (which opens the Wi-Fi settings).
 */
public final class NoInternetDialogBinding {
  public final ConstraintLayout rootView;
  public final TextView cancelButton;
  public final TextView retryButton;

  public NoInternetDialogBinding(ConstraintLayout rootView, TextView cancelButton, TextView retryButton) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.retryButton = retryButton;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static NoInternetDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static NoInternetDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the inflated view itself is returned as the
    // root. Attaching is done by hand below, and that step needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.no_internet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static NoInternetDialogBinding bind(View rootView) {
    int id;
    // id always holds the id looked up last. Breaking out of the labelled block therefore leaves
    // the first missing button's id for the exception message. Cancel is checked before retry, so
    // if both are absent, only no_internet_cancel is reported.
    missingId: {
      id = R.id.no_internet_cancel;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) break missingId;
      id = R.id.no_internet_retry;
      TextView retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) break missingId;
      return new NoInternetDialogBinding((ConstraintLayout) rootView, cancelButton, retryButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
