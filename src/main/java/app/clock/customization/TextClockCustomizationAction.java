package app.clock.customization;

import android.os.Bundle;
import android.util.Log;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.talnoren.customizableclocks.R;
import com.talnoren.customizableclocks.ui.fragments.clocks.TextClockCustomizationFragment;

import app.async.CoroutineLauncher;
import app.state.NavigationHelper;
import app.util2.AppUtilsKt;
import app.work.CoroutineScopes;

/**
 * Deferred actions of the text clock screen. Id 0 applies the style, 1 opens the extras list, and
 * any other id opens it only when the default-branch checks pass.
 */
public final class TextClockCustomizationAction extends Z7.j_2 implements Y7.a_2 {
    public final int actionId;
    public final TextClockCustomizationFragment fragment;

    public TextClockCustomizationAction(int actionId, TextClockCustomizationFragment fragment) {
        super(0);
        this.actionId = actionId;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        L7.y_2 unit = L7.y_2.a;
        switch (this.actionId) {
            case 0:
                invoke_2();
                return unit;
            case 1:
                invoke_2();
                return unit;
            default:
                invoke_2();
                return unit;
        }
    }

    public final void invoke_2() {
        int action = this.actionId;
        TextClockCustomizationFragment fragment = this.fragment;
        switch (action) {
            case 0:
                // I(5) is called on the behavior before closeBottomSheet.
                // ShowSheetDelayedCoroutine gets that same instance and runs on i8.K_2.b; the
                // event is logged last.
                BottomSheetBehavior<?> sheetBehavior2 = BottomSheetBehavior.B(fragment.getBinding().frame);
                AppUtilsKt.checkNotNullAppend(sheetBehavior2, "from(binding.frame)");
                sheetBehavior2.I(5);
                fragment.closeBottomSheet();
                CoroutineLauncher.launch(CoroutineScopes.scopeOf(fragment), i8.K_2.b, 0, new ShowSheetDelayedCoroutine(sheetBehavior2, fragment, null), 2);
                fragment.logEvent("text_clock_style_apply");
                return;
            case 1:
                Bundle bundle2 = new Bundle();
                bundle2.putBoolean("isShowNative", true);
                NavigationHelper.getController(fragment).l(R.id.extrasListFragment, bundle2, null);
                return;
            default:
                // Detached fragments, a missing activity or a null child manager do nothing. When
                // O() returns true, stateSavedPending is set in place of navigating.
                if (fragment.getActivity() != null && fragment.isAdded()) {
                    androidx.fragment.app.i0_2 fragmentManager = fragment.childFragmentManager;
                    if (fragmentManager != null) {
                        if (fragmentManager.O()) {
                            fragment.stateSavedPending = true;
                            Log.d("OnWallpaperChangedTAG", "onWallpaperApplied: saved state");
                        } else {
                            Bundle bundle3 = new Bundle();
                            bundle3.putBoolean("isShowNative", true);
                            fragment.navigateToFragment(null, R.id.extrasListFragment, bundle3);
                            Log.d("OnWallpaperChangedTAG", "onWallpaperApplied: not saved state");
                        }
                    }
                }
                return;
        }
    }
}
