package app.clock.customization;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
   public final int mode;

   public NoOpClickListener(int index) {
      this.mode = index;
   }

   /**
    * The mode is stored but never changes the behaviour.
    */
   @Override
   public final void onClick(View view) {
      // Consumes the click without any action in every mode.
      int mode = this.mode;
   }
}
