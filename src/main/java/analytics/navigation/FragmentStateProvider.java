/*
 * Creates a new RetainedLifecycleImpl per get; SingletonComponent's DoubleCheck wrapper keeps the
 * first one.
 */
package analytics.navigation;

import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;

import javax.inject.Provider;

public final class FragmentStateProvider implements Provider<Object> {
    @Override
    public final Object get() {
        return new RetainedLifecycleImpl();
    }
}
