/*
 * Plain holder that keeps one AlwaysOnDisplayFragment reference in a final field and has no
 * behaviour of its own.
 */
package aod.listeners;

import com.talnoren.customizableclocks.ui.fragments.aod.AlwaysOnDisplayFragment;

public final class FragmentHolder {
   public final AlwaysOnDisplayFragment fragment;

   public FragmentHolder(AlwaysOnDisplayFragment fragment1) {
       this.fragment = fragment1;
   }
}
