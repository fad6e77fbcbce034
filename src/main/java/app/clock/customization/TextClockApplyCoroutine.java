/*
 * Packs three deferred text clock actions into one no-argument Kotlin function object. The id and
 * the fragment are fixed at construction. invoke ignores the id and always delegates to invoke_2,
 * which does the branching. Action 0 moves the bottom sheet to hidden and passes that same
 * behavior to ShowSheetDelayedCoroutine on the IO dispatcher. The other actions reach the extras
 * list with isShowNative set, directly or through the fragment's own navigation helper.
 */
package app.clock.customization;

import android.os.Bundle;
import android.util.Log;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.talnoren.customizableclocks.R;
import com.talnoren.customizableclocks.ui.fragments.clocks.TextClockCustomizationFragment;

import coroutine.CoroutineLauncher;
import androidx.navigation.fragment.NavHostFragment;
import app.util2.AppUtilsKt;
import app.work.CoroutineScopes;

/**
 * Deferred actions of the text clock screen. Id 0 applies the style, 1 opens the extras list, and
 * any other id opens it only when the default-branch checks pass.
 */
public final class TextClockApplyCoroutine extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    /**
     * Any value other than 0 or 1 takes the guarded default branch of invoke_2 rather than
     * failing.
     */
    public final int actionId;
    public final TextClockCustomizationFragment fragment;

    public TextClockApplyCoroutine(int actionId, TextClockCustomizationFragment fragment) {
        // Arity 0, matching Function0.
        super(0);
        this.actionId = actionId;
        this.fragment = fragment;
    }

    @Override
    public final kotlin.Unit invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // All three cases run invoke_2 and return Unit, so the result never depends on the id.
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
                // setState(5) (hidden) is called on the behavior before hideSheet.
                // ShowSheetDelayedCoroutine gets that same instance and runs on Dispatchers.IO; the
                // event is logged last.
                BottomSheetBehavior<?> sheetBehavior2 = BottomSheetBehavior.from(fragment.getBinding().frame);
                AppUtilsKt.checkNotNullAppend(sheetBehavior2, "from(binding.frame)");
                sheetBehavior2.setState(5);
                fragment.hideSheet();
                // The launch uses the scope CoroutineScopes.scopeOf derives from the fragment, and
                // it returns at once, so the event below is logged without waiting for the
                // coroutine.
                CoroutineLauncher.launch(CoroutineScopes.scopeOf(fragment), kotlinx.coroutines.Dispatchers.getIO(), 0, new ShowSheetDelayedCoroutine(sheetBehavior2, fragment, null), 2);
                fragment.logEvent("text_clock_style_apply");
                return;
            case 1:
                Bundle bundle2 = new Bundle();
                // Both navigation paths pass isShowNative true, so the extras list gets the same
                // argument whether action 1 or the default branch opens it.
                bundle2.putBoolean("isShowNative", true);
                NavHostFragment.findNavController(fragment).navigate(R.id.extrasListFragment, bundle2, null);
                return;
            default:
                // Detached fragments, a missing activity or a null child manager do nothing. When
                // the child manager's state is saved, wallpaperChanged is set in place of navigating (onResume navigates).
                if (fragment.getActivity() != null && fragment.isAdded()) {
                    androidx.fragment.app.FragmentManager fragmentManager = fragment.getChildManager();
                    if (fragmentManager != null) {
                        // Fragment transactions committed after state is saved throw
                        // IllegalStateException, which is why this case only records the flag.
                        if (fragmentManager.isStateSaved()) {
                            fragment.setWallpaperChanged(true);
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
