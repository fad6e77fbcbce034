package app.clock.customization;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.talnoren.customizableclocks.ui.fragments.clocks.NeonClockCustomizationFragment;

import actions.ActionDispatcher;
import app.util2.AppUtils;

/**
 * BottomSheetExpandCoroutine runs a single dispatched action for the neon clock's bottom sheet.
 */
public final class BottomSheetExpandCoroutine extends R7.h_2 implements Y7.p_2 {
    public final BottomSheetBehavior behavior;
    public final NeonClockCustomizationFragment fragment;

    public BottomSheetExpandCoroutine(BottomSheetBehavior bottomSheetBehavior, NeonClockCustomizationFragment neonClockCustomizationFragment, P7.e_2 continuation) {
        super(2, continuation);
        this.behavior = bottomSheetBehavior;
        this.fragment = neonClockCustomizationFragment;
    }

    @Override
    public final P7.e_2 f(Object obj, P7.e_2 continuation) {
        // Returns a fresh instance with the same behavior and fragment, bound to the given
        // continuation.
        return new BottomSheetExpandCoroutine(behavior, fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        BottomSheetExpandCoroutine bottomSheetExpandCoroutine = (BottomSheetExpandCoroutine) f((i8.B_2) obj, (P7.e_2) obj2);
        L7.y_2 unit = L7.y_2.a;
        bottomSheetExpandCoroutine.j(unit);
        return unit;
    }

    @Override
    public final Object j(Object obj) {
        com.bumptech.glide.c_2.t0(obj);
        // The body only dispatches action 23 with the behavior and fragment, run through
        // AppUtils.withTryCatch.
        AppUtils.withTryCatch(new ActionDispatcher(23, behavior, fragment));
        return L7.y_2.a;
    }
}
