/*
 * Boolean callback that routes a yes/no result to the home fragment: TRUE calls handleAccepted and
 * FALSE calls handleRejected.
 */
package app.ui.tasks;

import com.talnoren.customizableclocks.ui.fragments.others.HomeFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class HomeFragmentVisibilityCallback extends Lambda implements Function1 {
    public final HomeFragment fragment;

    public HomeFragmentVisibilityCallback(HomeFragment homeFragment) {
        super(1);
        this.fragment = homeFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        // The generic entry unboxes its argument; a non-Boolean value throws a ClassCastException
        // before either handler runs.
        invoke(((Boolean) obj).booleanValue());
        return unit;
    }

    public final void invoke(boolean z) {
        if (z) {
            this.fragment.handleAccepted();
        } else {
            this.fragment.handleRejected();
        }
    }
}
