/*
 * A no-argument Kotlin function object that calls one of two methods on the captured analog
 * fragment. The kind fixed at construction selects the method, so an instance repeats the same
 * step every time it is invoked.
 */
package app.clock.customization;

import com.talnoren.customizableclocks.ui.fragments.clocks.AnalogCustomizationFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The analog screen's more-tab steps run through AppUtils.withTryCatch: kind 28 closes the open sheet
 * (tapping the selected more tab again), kind 29 puts the previously selected tab back to its plain look
 * before the more tab is marked.
 */
public final class ParcelableState extends Lambda implements Function0 {
    public final AnalogCustomizationFragment fragment;
    public final int kind;

    public ParcelableState(AnalogCustomizationFragment fragment, int kind) {
        // Lambda(0) records an arity of zero, matching Function0's no-argument invoke.
        super(0);
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Only 28 is tested. Every other kind, 29 or any other value, runs
        // applyWallpaperAttributes.
        if (kind == 28) {
            fragment.closeBottomSheet();
        } else {
            fragment.applyWallpaperAttributes();
        }
        // Function0's invoke returns an Object, so Unit.INSTANCE is returned for Kotlin callers
        // expecting Unit.
        return Unit.INSTANCE;
    }
}
