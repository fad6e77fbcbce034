/*
 * Swallows long clicks: returning true marks the event as handled, so no further long-click
 * handling runs for the view.
 */
package app.clock.customization;

import android.view.View;

import com.talnoren.customizableclocks.ui.fragments.clocks.EmojiTypeFragment;

public final class ConsumeLongClickListener implements View.OnLongClickListener {
   @Override
   public final boolean onLongClick(View view) {
      boolean forAod = EmojiTypeFragment.forAOD;
      return true;
   }
}
