/*
 * Closes a background image picker dialog on click and applies the chosen BackgroundImageData to
 * the edge clock customization fragment.
 */
package app.clock.customization;

import android.app.Dialog;
import android.view.View;

import app.ui.tasks.BaseFragment;
import app.util2.AppUtilsKt;
import com.talnoren.customizableclocks.retrofit.model.category.BackgroundImageData;
import com.talnoren.customizableclocks.ui.fragments.clocks.EdgeClockCustomizationFragment;

public final class BackgroundImageClickListener implements View.OnClickListener {
   public final int mode;
   public final EdgeClockCustomizationFragment fragment;
   public final Dialog dialog;
   public final BackgroundImageData data;

   /**
    * The mode only picks a branch in onClick. The fragment, dialog and data are each checked for
    * null there before use.
    */
   public BackgroundImageClickListener(EdgeClockCustomizationFragment fragment, Dialog dialog, BackgroundImageData data, int mode) {
      this.mode = mode;
      this.fragment = fragment;
      this.dialog = dialog;
      this.data = data;
   }

   @Override
   public final void onClick(View view) {
      int mode = this.mode;
      BackgroundImageData data = this.data;
      Dialog dialog = this.dialog;
      EdgeClockCustomizationFragment fragment = this.fragment;
      // Both branches run the same steps. The dialog is dismissed before applyBackgroundImage is
      // called, so it is already closing when the fragment starts updating the clock.
      if(mode != 0) {
         AppUtilsKt.checkParameterNotNull(fragment, "this$0");
         AppUtilsKt.checkParameterNotNull(dialog, "$dialog2");
         AppUtilsKt.checkParameterNotNull(data, "$data");
         BaseFragment.dismissDialog(dialog);
         fragment.applyBackgroundImage(data);
      } else {
         AppUtilsKt.checkParameterNotNull(fragment, "this$0");
         AppUtilsKt.checkParameterNotNull(dialog, "$dialog2");
         AppUtilsKt.checkParameterNotNull(data, "$data");
         BaseFragment.dismissDialog(dialog);
         fragment.applyBackgroundImage(data);
      }

   }
}
