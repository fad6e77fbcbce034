/*
 * Finds the Try now and cancel text views in the inflated dialog_update_premium_layout and holds
 * them with its LinearLayout root. inflate loads the layout and hands its root to bind, which
 * fails fast if either view is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.talnoren.customizableclocks.R;

/** Binding of HomeFragment's alarm-feature dialog (layout dialog_update_premium_layout): Try now and cancel. */
public final class DialogUpdatePremiumLayoutBinding {
  public final LinearLayout root;
  public final TextView btnTryNow;
  public final TextView btnCancel;

  public DialogUpdatePremiumLayoutBinding(LinearLayout root, TextView btnTryNow, TextView btnCancel) {
    this.root = root;
    this.btnTryNow = btnTryNow;
    this.btnCancel = btnCancel;
  }

  public LinearLayout getRoot() {
    return root;
  }

  public static DialogUpdatePremiumLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_update_premium_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogUpdatePremiumLayoutBinding bind(View rootView) {
    // id always holds the last id searched, so when a lookup fails the exception below names
    // exactly that view: btnTryNow if the first is missing, otherwise btnCancel.
    int id = R.id.btnTryNow;
    TextView btnTryNow = ViewBindings.findChildViewById(rootView, id);
    if (btnTryNow != null) {
      id = R.id.btnCancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel != null) {
        return new DialogUpdatePremiumLayoutBinding((LinearLayout) rootView, btnTryNow, btnCancel);
      }
    }
    // Reached only when a lookup returned null; the missing id's resource name is put into the
    // message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
