/*
 * Click handler for the hour format options in a date/time panel, with one instance per option
 * chosen by timeFormat. Value 0 calls setTime(false) on the screen's clock view and shows hr24,
 * hr12InSideView and view12Hr while hiding the other three. Any other value calls setTime(true),
 * sets the shared flag and shows the opposite three. Each branch sets all six indicator views, so
 * the panel ends in the same state whatever was shown before.
 */
package app.clock.customization;

import android.view.View;

import app.ui.binding.ControlPanelBinding;
import app.util2.AppUtilsKt;
import app.util2.SharedFlags;

import com.talnoren.customizableclocks.ui.fragments.clocks.TextClockCustomizationFragment;

public final class TextClockFormatListener implements View.OnClickListener {
    /**
     * Only 0 selects the first branch; every other value, not just 1, takes the default branch.
     */
    public final int timeFormat;
    public final TextClockCustomizationFragment fragment;
    public final ControlPanelBinding binding;

    public TextClockFormatListener(TextClockCustomizationFragment fragment, ControlPanelBinding binding, int timeFormat) {
        this.timeFormat = timeFormat;
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        switch (this.timeFormat) {
            case 0:
                TextClockCustomizationFragment fragment = this.fragment;
                AppUtilsKt.checkParameterNotNull(fragment, "this$0");
                ControlPanelBinding binding = this.binding;
                AppUtilsKt.checkParameterNotNull(binding, "$bindingDialogDatetime");
                // This branch leaves SharedFlags untouched, so once the default branch has set the
                // flag to true, choosing this option does not reset it.
                fragment.getBinding().clockView.setTime(false);
                View imageView = binding.hr24;
                AppUtilsKt.checkNotNullAppend(imageView, "hr24");
                imageView.setVisibility(View.VISIBLE);
                View textView = binding.tv24HrInView;
                AppUtilsKt.checkNotNullAppend(textView, "tv24HrInView");
                // INVISIBLE rather than GONE keeps each hidden view's space in the layout, so
                // switching formats does not shift the neighbouring views.
                textView.setVisibility(View.INVISIBLE);
                View view2 = binding.view24Hr;
                AppUtilsKt.checkNotNullAppend(view2, "view24Hr");
                view2.setVisibility(View.INVISIBLE);
                View imageView2 = binding.hr12InSideView;
                AppUtilsKt.checkNotNullAppend(imageView2, "hr12InSideView");
                imageView2.setVisibility(View.VISIBLE);
                View view3 = binding.view12Hr;
                AppUtilsKt.checkNotNullAppend(view3, "view12Hr");
                view3.setVisibility(View.VISIBLE);
                View imageView3 = binding.hr12;
                AppUtilsKt.checkNotNullAppend(imageView3, "hr12");
                imageView3.setVisibility(View.INVISIBLE);
                return;
            default:
                TextClockCustomizationFragment fragment2 = this.fragment;
                AppUtilsKt.checkParameterNotNull(fragment2, "this$0");
                ControlPanelBinding binding2 = this.binding;
                AppUtilsKt.checkParameterNotNull(binding2, "$bindingDialogDatetime");
                // The flag is raised before the clock view changes, and this listener only ever
                // sets it to true.
                SharedFlags.instance.setFlag(true);
                fragment2.getBinding().clockView.setTime(true);
                View imageView4 = binding2.hr24;
                AppUtilsKt.checkNotNullAppend(imageView4, "hr24");
                imageView4.setVisibility(View.INVISIBLE);
                View textView2 = binding2.tv24HrInView;
                AppUtilsKt.checkNotNullAppend(textView2, "tv24HrInView");
                textView2.setVisibility(View.VISIBLE);
                View view4 = binding2.view24Hr;
                AppUtilsKt.checkNotNullAppend(view4, "view24Hr");
                view4.setVisibility(View.VISIBLE);
                View imageView5 = binding2.hr12InSideView;
                AppUtilsKt.checkNotNullAppend(imageView5, "hr12InSideView");
                imageView5.setVisibility(View.INVISIBLE);
                View view5 = binding2.view12Hr;
                AppUtilsKt.checkNotNullAppend(view5, "view12Hr");
                view5.setVisibility(View.INVISIBLE);
                View imageView6 = binding2.hr12;
                AppUtilsKt.checkNotNullAppend(imageView6, "hr12");
                imageView6.setVisibility(View.VISIBLE);
                return;
        }
    }
}
