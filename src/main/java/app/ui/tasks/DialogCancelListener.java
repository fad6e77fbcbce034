/*
 * Keeps the always-on switch of a SettingsFragment off whenever a dialog is cancelled. The
 * parameterless SearchManager callback has an empty body.
 */
package app.ui.tasks;

import android.app.SearchManager;
import android.content.DialogInterface;

import com.talnoren.customizableclocks.ui.fragments.others.SettingsFragment;

public final class DialogCancelListener implements SearchManager.OnCancelListener, DialogInterface.OnCancelListener {
   public final SettingsFragment fragment;

   public DialogCancelListener(SettingsFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onCancel() {
   }

   @Override
   public final void onCancel(DialogInterface dialogInterface) {
      // A back press or an outside touch therefore ends the same way as the cancel button:
      // always-on stays off.
      fragment.getBinding().alwaysOnSwitch.setChecked(false);
   }
}
