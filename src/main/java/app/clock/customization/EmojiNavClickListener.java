/*
 * Serves two clicks on the emoji clock type screen. Mode 0 navigates on with a bundle that names
 * this screen as both the source and the next navigation. Any other mode goes back through the
 * activity's back-press dispatcher and logs the action.
 */
package app.clock.customization;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import app.util2.AppUtilsKt;
import com.talnoren.customizableclocks.ui.fragments.clocks.EmojiTypeFragment;

public final class EmojiNavClickListener implements View.OnClickListener {
   public final int mode;
   public final EmojiTypeFragment fragment;

   public EmojiNavClickListener(EmojiTypeFragment fragment, int mode) {
      this.mode = mode;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      int mode = this.mode;
      EmojiTypeFragment fragment = this.fragment;
      if(mode != 0) {
         boolean forAod = EmojiTypeFragment.forAOD;
         AppUtilsKt.checkParameterNotNull(fragment, "this$0");
         FragmentActivity activity = fragment.getActivity();
         // A fragment with no activity skips the back navigation, but the event below is still
         // logged.
         if(activity != null) {
            activity.getOnBackPressedDispatcher().onBackPressed();
         }

         fragment.logEvent("emoji_clock_back_action");
      } else {
         boolean forAod = EmojiTypeFragment.forAOD;
         AppUtilsKt.checkParameterNotNull(fragment, "this$0");
         Bundle bundle = new Bundle();
         bundle.putString("sourceFragment", "emojiTypeFragment");
         bundle.putString("nextNavigation", "emojiTypeFragment");
         // The bundle's two string extras travel with the destination id, and null is passed as
         // the first argument.
         fragment.navigateToFragment(null, 2131363713, bundle);
      }

   }
}
