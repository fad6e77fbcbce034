/*
 * Binds the download dialog's single status text view to its ConstraintLayout root. inflate loads
 * download_dialog detached, optionally adds it to a parent, and passes the root to bind, which
 * looks up the status text and throws if it is missing.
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
 * Binding of the background-download dialog the clock customisation screens show (R.layout.download_dialog):
 * the status line DownloadProgressCallback writes (pending, connecting, started, the percent, completed, errors).
 */
public final class DownloadDialogBinding {
  public final ConstraintLayout rootView;
  public final TextView statusText;

  public DownloadDialogBinding(ConstraintLayout rootView, TextView statusText) {
    this.rootView = rootView;
    this.statusText = statusText;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attach, so the returned root is detached and carries no layout params from a
   * container.
   */
  public static DownloadDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DownloadDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the dialog's own root for bind; parent must be
    // non-null when attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.download_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DownloadDialogBinding bind(View rootView) {
    int id = R.id.download_status_text;
    TextView statusText = ViewBindings.findChildViewById(rootView, id);
    // A missing status view is reported as NullPointerException carrying the view's resource name,
    // rather than returning a binding with a null field.
    if (statusText == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new DownloadDialogBinding((ConstraintLayout) rootView, statusText);
  }
}
