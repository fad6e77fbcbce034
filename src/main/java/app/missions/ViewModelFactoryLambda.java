/*
 * Returns the host activity's default creation extras on every call, whatever kind holds.
 * requireActivity throws IllegalStateException if the fragment is not attached, so the lazy view
 * model must first be read while the fragment is attached.
 */
package app.missions;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

/**
 * The extras producer of the fragments' activity-scoped view models (activityViewModels(), merged by the shrinker):
 * new ViewModelFactoryLambda(fragment, kind) passed to ViewModelLazy; every kind gives the activity's default
 * CreationExtras.
 */
public final class ViewModelFactoryLambda implements Function0<Object> {
    public final Fragment fragment;
    public final int kind;

    public ViewModelFactoryLambda(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return fragment.requireActivity().getDefaultViewModelCreationExtras();
    }
}
