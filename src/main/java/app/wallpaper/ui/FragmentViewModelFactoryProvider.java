/*
 * Gives Function0 access to the host activity's view model objects, chosen by kind: kind 1 returns
 * the activity's ViewModelStore, and every other kind returns its default
 * ViewModelProvider.Factory. Each call reads from the activity at that moment, and nothing is
 * cached here.
 */
package app.wallpaper.ui;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentViewModelFactoryProvider extends Lambda implements Function0 {
    public final int kind;
    public final Fragment fragment;

    public FragmentViewModelFactoryProvider(Fragment fragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Fragment fragment = this.fragment;
        // Example: kind 1 yields the ViewModelStore, while kind 0 or 2 yields the factory, because
        // the inner switch gives the same factory on both of its branches.
        switch (kind) {
            case 0: {
                ViewModelProvider.Factory factory;
                switch (kind) {
                    case 0:
                        // Like every branch, this calls requireActivity and throws
                        // IllegalStateException if the fragment is detached.
                        factory = fragment.requireActivity().getDefaultViewModelProviderFactory();
                        break;
                    default:
                        factory = fragment.requireActivity().getDefaultViewModelProviderFactory();
                        break;
                }
                return factory;
            }
            case 1:
                return fragment.requireActivity().getViewModelStore();
            default: {
                ViewModelProvider.Factory factory;
                switch (kind) {
                    case 0:
                        factory = fragment.requireActivity().getDefaultViewModelProviderFactory();
                        break;
                    default:
                        factory = fragment.requireActivity().getDefaultViewModelProviderFactory();
                        break;
                }
                return factory;
            }
        }
    }
}
