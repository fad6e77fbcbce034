/*
 * Handles a tap on a clock preview in the picture clock screen. The chosen clock's name is applied
 * through the fragment's view model and stored as its clockName. The item is then added to the top
 * of the selection adapter, the list scrolls to it, and the previews are refreshed.
 */
package app.clock.customization;

import android.content.Context;
import android.util.Log;

import app.adapters.ClockSelectionAdapter;
import app.clock.ClockPreview;
import app.clock2.ClockViewModel;
import app.util2.AppUtilsKt;

import com.talnoren.customizableclocks.ui.fragments.clocks.PictureClockSingleCustomizationFragment;

public final class PictureClockItemClickListener {
    public final PictureClockSingleCustomizationFragment fragment;

    public PictureClockItemClickListener(PictureClockSingleCustomizationFragment pictureClockSingleCustomizationFragment) {
        this.fragment = pictureClockSingleCustomizationFragment;
    }

    public void onItemClick(ClockPreview clockPreview) {
        AppUtilsKt.checkParameterNotNull(clockPreview, "item");
        PictureClockSingleCustomizationFragment pictureClockSingleCustomizationFragment = this.fragment;
        String str = pictureClockSingleCustomizationFragment.logTag;
        String str2 = clockPreview.name;
        Log.d(str, "onItemClick: clockSelectionRv " + str2);
        ClockViewModel viewModel = pictureClockSingleCustomizationFragment.getViewModel();
        Context contextRequireContext = pictureClockSingleCustomizationFragment.requireContext();
        AppUtilsKt.checkNotNullAppend(contextRequireContext, "requireContext()");
        // applyClock runs before clockName is updated, so during that call the view model still
        // holds the previous name.
        viewModel.applyClock(contextRequireContext, str2);
        ClockViewModel viewModel2 = pictureClockSingleCustomizationFragment.getViewModel();
        viewModel2.clockName = str2;
        ClockSelectionAdapter clockSelectionAdapter = pictureClockSingleCustomizationFragment.mainRvAdapter;
        // If mainRvAdapter is unset, the method fails here after the clock has already been
        // applied and named, and the list and previews are not touched.
        if (clockSelectionAdapter == null) {
            AppUtilsKt.throwUninitialized("mainRvAdapter");
            throw null;
        }
        clockSelectionAdapter.addItemToTop(clockPreview);
        // Scrolling to position 0 brings the item just added to the top into view.
        pictureClockSingleCustomizationFragment.getBinding().clockRecycler.scrollToPosition(0);
        pictureClockSingleCustomizationFragment.refreshPreviews();
    }
}
