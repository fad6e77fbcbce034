/*
 * Supplies one half of an activity-scoped view-model lookup, so fragments of the same activity
 * receive the same view-model instances.
 */
package androidx.fragment.app;

import kotlin.jvm.functions.Function0;

/**
 * The store and factory producers of the fragments' activity-scoped view models (activityViewModels(), merged into one
 * class by the shrinker): new D0_2(fragment, kind) passed to ViewModelLazy. Odd kinds give the activity's
 * ViewModelStore, even kinds its default ViewModelProvider.Factory (1/2, 3/4, ... 27/28; 29 is a store).
 */
public final class D0_2 implements Function0<Object> {
    public final Fragment fragment;
    public final int kind;

    public D0_2(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Parity picks the result, e.g. kind 29 gives the store and 28 the factory. A negative odd
        // kind leaves -1 and falls through to the factory.
        if (kind % 2 == 1) {
            // requireActivity throws IllegalStateException when the fragment is not attached.
            return fragment.requireActivity().getViewModelStore();
        }
        return fragment.requireActivity().getDefaultViewModelProviderFactory();
    }
}
