/*
 * Click handler for the overlay-permission dialog that SettingsClickListener shows. The id picks
 * the action, and only the choice of constructor sets it.
 */
package app.ui.tasks;

import android.app.Dialog;
import android.view.View;

import com.talnoren.customizableclocks.ui.fragments.others.SettingsFragment;

public final class DialogClickListener implements View.OnClickListener {
   /**
    * 0 requests the permission and marks the fragment as waiting. Any other value, which the other
    * constructor sets to 1, dismisses the dialog and unchecks always-on.
    */
   public final int id;
   public final Dialog dialog;
   public final SettingsFragment fragment;

   public DialogClickListener(Dialog dialog, SettingsFragment fragment) {
      id = 1;
      this.dialog = dialog;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      int id = this.id;
      SettingsFragment fragment = this.fragment;
      Dialog dialog = this.dialog;
      switch(id) {
         case 0: {
            fragment.requestOverlayPermission();
            fragment.waitingForOverlayPermission = true;
            dialog.dismiss();
            return;
         }
         default: {
            dialog.dismiss();
            fragment.getBinding().alwaysOnSwitch.setChecked(false);
            return;
         }
      }
   }

   /**
    * Parameter order is the only thing that separates this constructor from the other one:
    * (fragment, dialog) gives id 0.
    */
   public DialogClickListener(SettingsFragment fragment, Dialog dialog) {
      id = 0;
      this.fragment = fragment;
      this.dialog = dialog;
   }
}
