/*
 * Resets one of four groups of text, icon and background views in the fragment when the bottom
 * sheet this callback watches collapses or is hidden. The label turns white, the icon returns to a
 * fixed drawable and the background becomes transparent. The position code chosen at construction
 * selects the group; 3 and any unlisted value use the last branch, which also calls
 * refreshSelection while an activity is attached. Other sheet states, such as dragging, settling
 * or expanded, leave the views untouched.
 */
package app.clock.customization;

import android.util.Log;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.talnoren.customizableclocks.R;
import com.talnoren.customizableclocks.ui.fragments.clocks.TextClockCustomizationFragment;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class TextCollapseListener extends BottomSheetBehavior.BottomSheetCallback {
   public final TextClockCustomizationFragment fragment;
   /**
    * Values 0 to 2 pick the first three view groups, and every other value picks the fourth.
    */
   public final int position;

   public TextCollapseListener(int position, TextClockCustomizationFragment fragment) {
      this.position = position;
      this.fragment = fragment;
   }

   /**
    * Slide progress is ignored; only settled states matter.
    */
   @Override
   public final void onSlide(View view, float slideOffset) {
   }

   // State 4 is the collapsed state
   @Override
   public final void onStateChanged(View view, int newState) {
      // State 5 is BottomSheetBehavior.STATE_HIDDEN, and each branch applies the same reset for
      // collapsed and hidden. For example, position 1 with newState 5 sets textTwo to white,
      // iconTwo to ic_button_date and backgroundTwo to transparent, while newState 3 (expanded)
      // changes nothing.
      switch (position) {
         case 0: {
            if (newState != 4) {
               if (newState == 5) {
                  // Colors are resolved through ContextCompat from requireContext, which throws if
                  // the fragment is detached when the sheet settles.
                  fragment.getBinding().textOne.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.white));
                  fragment.getBinding().iconOne.setImageResource(R.drawable.ic_calendar);
                  fragment.getBinding().backgroundOne.setBackgroundColor(
                          ContextCompat.getColor(fragment.requireContext(), android.R.color.transparent)
                  );
               }
            } else {
               fragment.getBinding().textOne.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.white));
               fragment.getBinding().iconOne.setImageResource(R.drawable.ic_calendar);
               fragment.getBinding().backgroundOne.setBackgroundColor(
                       ContextCompat.getColor(fragment.requireContext(), android.R.color.transparent)
               );
            }
            return;
         }
         case 1: {
            if (newState != 4) {
               if (newState == 5) {
                  fragment.getBinding().textTwo.setTextColor(ContextCompat.getColor(
                          fragment.requireContext(), R.color.white
                  ));
                  fragment.getBinding().iconTwo.setImageResource(R.drawable.ic_button_date);
                  fragment.getBinding().backgroundTwo.setBackgroundColor(
                          ContextCompat.getColor(fragment.requireContext(),
                                  android.R.color.transparent)
                  );
               }
            } else {
               fragment.getBinding().textTwo.setTextColor(ContextCompat.getColor(
                       fragment.requireContext(), R.color.white
               ));
               fragment.getBinding().iconTwo.setImageResource(R.drawable.ic_button_date);
               fragment.getBinding().backgroundTwo.setBackgroundColor(
                       ContextCompat.getColor(
                               fragment.requireContext(), android.R.color.transparent
                       )
               );
            }
            return;
         }
         case 2: {
            if (newState != 4) {
               if (newState == 5) {
                  fragment.getBinding().textThree.setTextColor(ContextCompat.getColor(
                          fragment.requireContext(), R.color.white
                  ));
                  fragment.getBinding().iconThree.setImageResource(R.drawable.ic_day);
                  fragment.getBinding().backgroundThree.setBackgroundColor(
                          ContextCompat.getColor(
                                  fragment.requireContext(), android.R.color.transparent
                          )
                  );
               }
            } else {
               fragment.getBinding().textThree.setTextColor(ContextCompat.getColor(
                       fragment.requireContext(), R.color.white
               ));
               fragment.getBinding().iconThree.setImageResource(R.drawable.ic_day);
               fragment.getBinding().backgroundThree.setBackgroundColor(
                       ContextCompat.getColor(
                               fragment.requireContext(), android.R.color.transparent
                       )
               );
            }
            return;
         }
         default: {
            if (newState != 4) {
               if (newState == 5) {
                  fragment.getBinding().textFour.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.white));
                  // Only the hidden path clears selectedIconView before refreshing. On collapse
                  // the previous selection stays in place when refreshSelection runs.
                  fragment.setSelectedIconView(null);
                  fragment.getBinding().iconFour.setImageResource(R.drawable.ic_timimg_icon);
                  // The getActivity check guards only refreshSelection. The surrounding
                  // requireContext calls still need the fragment to be attached.
                  if (fragment.getActivity() != null) {
                     fragment.refreshSelection();
                  }
                  fragment.getBinding().backgroundFour.setBackgroundColor(
                          ContextCompat.getColor(fragment.requireContext(), android.R.color.transparent)
                  );
               }
            } else {
               fragment.getBinding().textFour.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.white));
               fragment.getBinding().iconFour.setImageResource(R.drawable.ic_timimg_icon);
               if (fragment.getActivity() != null) {
                  fragment.refreshSelection();
               }
               fragment.getBinding().backgroundFour.setBackgroundColor(
                       ContextCompat.getColor(fragment.requireContext(), android.R.color.transparent)
               );
               // Only the collapsed path of the last branch logs; a hidden sheet is not logged.
               Log.d("STATE_COLLAPSED", "STATE_COLLAPSED: ");
            }
            return;
         }
      }
   }
}
