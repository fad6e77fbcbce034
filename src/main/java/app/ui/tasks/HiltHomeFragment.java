/*
 * Hilt base for HomeFragment: one lazily created FragmentComponentManager, a context wrapper built
 * on first attach, and one injection pass triggered from either onAttach overload. Injection takes
 * the activity from the generated component and casts it to MainActivity. It then sets on the
 * subclass a HomeFragmentBinding inflated from that activity's inflater. getContext and
 * onGetLayoutInflater return the wrapper so the fragment's own views see the component-aware
 * context.
 */
package app.ui.tasks;

import views.ViewFinder;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;

import android.view.LayoutInflater;

import com.talnoren.customizableclocks.ui.activities.MainActivity;
import com.talnoren.customizableclocks.ui.fragments.others.HomeFragment;

import analytics.navigation.EntryPointComponent;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import app.ui.binding.HomeFragmentBinding;
import app.util2.AppUtils;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltHomeFragment extends BaseFragment implements GeneratedComponentManager {

    /**
     * Built once by ensureContextWrapper and never cleared; onAttach(Activity) checks its activity
     * on repeated attaches.
     */
    public ContextWrapper contextWrapper;
    /**
     * While true, getContext returns the wrapper even when the superclass context is null.
     */
    public boolean contextReady;
    /**
     * Volatile so that the unlocked read in generatedComponent sees either null or a fully built
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // The outer test skips locking once the manager exists; the inner one stops two racing
        // threads from both creating a manager.
        if (this.componentManager == null) {
            Object lock = this.componentLock;
            synchronized (lock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final android.content.Context getContext() {
        // Null is returned only when there is no host context and the flag is false.
        if (super.getContext() != null || this.contextReady) {
            ensureContextWrapper();
            return this.contextWrapper;
        }
        return null;
    }

    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewFinder.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void onAttach(final android.content.Context context) {
        // The superclass call may already run the onAttach(Activity) overload; the guards below
        // keep the repeat from doing anything.
        super.onAttach(context);
        ensureContextWrapper();
        injectFragment();
    }

    public final android.view.LayoutInflater onGetLayoutInflater(android.os.Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            android.content.Context context = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            // The flag is read only when the wrapper is first built.
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectFragment() {
        if (!this.injected) {

            // Set before the binding is built, so injection is not attempted again, even if
            // inflation throws.
            this.injected=true;
            HomeFragmentComponent comp = (HomeFragmentComponent) generatedComponent();
            HomeFragment fragment = (HomeFragment) this;
            EntryPointComponent wrapper = (EntryPointComponent) comp;

            // The activity comes from the component's singletonComponent field rather than from
            // the attach argument, and the cast below requires it to be a MainActivity.
            android.app.Activity context = wrapper.singletonComponent.activity;


            AppUtils.checkParameterNotNull(context, "context");
            LayoutInflater inflater = ((MainActivity) context).getLayoutInflater();
            // Unlike the other Hilt bases in this package, no view lookups happen here; the whole
            // binding comes from HomeFragmentBinding.inflate.
            HomeFragmentBinding binding = HomeFragmentBinding.inflate(inflater);
            fragment.binding = binding;
        }
    }

    @Override
    public final void onAttach(android.app.Activity activity) {
        super.onAttach(activity);

        // A repeated attach must come with the same activity.
        final ContextWrapper contextWrapper = this.contextWrapper;
        // checkState throws IllegalStateException if the wrapper from an earlier attach belongs to
        // a different activity instance.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");

        ensureContextWrapper();
        injectFragment();
    }

}
