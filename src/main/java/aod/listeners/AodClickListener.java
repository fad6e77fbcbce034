/*
 * Click handler for AlwaysOnDisplayFragment; its mode, fixed at construction, picks one of three
 * navigation targets. Mode 0 navigates with a Bundle carrying screen_name "aod_fragment". Mode 1
 * and every other value each use BaseFragment.navigateTo with their own fixed destination ID.
 */
package aod.listeners;

import android.os.Bundle;
import android.view.View;

import app.ui.tasks.BaseFragment;
import app.util2.AppUtilsKt;

import com.talnoren.customizableclocks.ui.fragments.aod.AlwaysOnDisplayFragment;

public final class AodClickListener implements View.OnClickListener {
   public final int mode;
   public final AlwaysOnDisplayFragment fragment;

   public AodClickListener(AlwaysOnDisplayFragment var1, int var2) {
       this.mode = var2;
       this.fragment = var1;
   }

   @Override
   public final void onClick(View view) {
      BaseFragment fragment = this.fragment;
      // Any mode other than 0 or 1 falls to default, so mode 2 and mode -1 both reach the third
      // destination.
      switch (mode) {
         case 0: {
             int flag = AlwaysOnDisplayFragment.DEFAULT_FLAG4;
             AppUtilsKt.checkParameterNotNull(fragment, "this$0");
             Bundle bundle = new Bundle();
             // This screen_name extra is the only argument passed to any destination; the other
             // two routes pass no Bundle.
             bundle.putString("screen_name", "aod_fragment");
             fragment.navigateToFragment(null, 2131363713, bundle);
             return;
         }
         case 1: {
             int flag = AlwaysOnDisplayFragment.DEFAULT_FLAG4;
             AppUtilsKt.checkParameterNotNull(fragment, "this$0");
             BaseFragment.navigateTo(fragment, null, 2131363855);
             return;
         }
         default: {
             int flag = AlwaysOnDisplayFragment.DEFAULT_FLAG4;
             AppUtilsKt.checkParameterNotNull(fragment, "this$0");
             BaseFragment.navigateTo(fragment, null, 2131362573);
             return;
         }
      }
   }
}
