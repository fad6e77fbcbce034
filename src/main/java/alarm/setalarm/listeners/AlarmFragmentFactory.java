/*
 * Answers the host activity's ViewModelStore or default ViewModelProvider.Factory by the parity of
 * kind. Callers pass one instance of each parity to the same ViewModelLazy, so the view model
 * lives in the activity's store.
 */
package alarm.setalarm.listeners;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

/**
 * The store and factory producers of the screens' activity-scoped view models (activityViewModels(),
 * merged into one class by the shrinker): new AlarmFragmentFactory(fragment, kind) passed to ViewModelLazy.
 * Odd kinds give the activity's ViewModelStore, even kinds its default ViewModelProvider.Factory
 * (every caller pairs them: 3/4, 5/6, ... 21/22; 0 is a factory, 29 a store).
 */
public final class AlarmFragmentFactory implements Function0<Object> {
    public final Fragment fragment;
    public final int kind;

    public AlarmFragmentFactory(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // kind 3 gives the store and kind 4 the factory. Because -3 % 2 is -1 in Java, a negative
        // odd kind would get the factory.
        if (kind % 2 == 1) {
            return fragment.requireActivity().getViewModelStore();
        }
        return fragment.requireActivity().getDefaultViewModelProviderFactory();
    }
}
