/*
 * Immutable pair of a MutualListFragment and an enabled flag, with no behavior of its own.
 */
package app.clock.customization;

import com.talnoren.customizableclocks.ui.fragments.clocks.MutualListFragment;

public final class ListFragmentState {
    public final boolean enabled;
    public final MutualListFragment fragment;

    public ListFragmentState(MutualListFragment mutualListFragment, boolean enabled) {
        this.enabled = enabled;
        this.fragment = mutualListFragment;
    }
}
