package analytics.navigation;

import providers.Provider;

import viewmodel.ViewModelHolder;

/**
 * Every get returns a new ViewModelHolder. Any sharing comes from the wrapper it is given to.
 */
public final class FragmentStateProvider implements Provider {
    @Override
    public final Object get() {
        return new ViewModelHolder();
    }
}
