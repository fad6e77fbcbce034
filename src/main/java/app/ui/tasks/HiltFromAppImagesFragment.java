/*
 * Hilt base for FromAppImagesFragment: it creates one FragmentComponentManager on demand, wraps
 * the host context through it, and injects once on attach. Injection inflates a layout with the
 * host MainActivity's inflater and checks seven child views in a fixed order. It then sets a
 * FromAppImagesFragmentBinding holding the root, a TextView, an ImageView and a RecyclerView on
 * the subclass. getContext and onGetLayoutInflater hand out the same wrapper that injection relies
 * on being built first.
 */
package app.ui.tasks;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.talnoren.customizableclocks.ui.activities.MainActivity;
import com.talnoren.customizableclocks.ui.fragments.others.FromAppImagesFragment;

import analytics.navigation.EntryPointComponent;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import app.ui.binding.FromAppImagesFragmentBinding;
import app.util2.AppUtils;
import app.views.ViewFinder;

public abstract class HiltFromAppImagesFragment extends BaseFragment implements GeneratedComponentManager {


    /**
     * Built once by ensureContextWrapper and never cleared; onAttach(Activity) compares its
     * activity against later attaches.
     */
    public ContextWrapper contextWrapper;
    /**
     * When true, getContext returns the wrapper even while the superclass context is null.
     */
    public boolean contextReady;
    /**
     * Volatile for the double-checked creation in generatedComponent.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;


    // GeneratedComponentManager
    @Override
    public final Object generatedComponent() {
        // The outer test avoids locking once the manager exists; the inner one stops two threads
        // that both saw null from each creating a manager.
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
    public final Context getContext() {
        // Returns null only when there is no host context and the flag is false; otherwise the
        // wrapper is returned in place of the raw context.
        if (super.getContext() != null || contextReady) {
            ensureContextWrapper();
            return this.contextWrapper;
        }
        return null;
    }

    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewFinder.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void onAttach(Context context) {
        super.onAttach(context);
        // The superclass call may already have run the onAttach(Activity) overload, so these calls
        // are often no-ops thanks to their own guards.
        ensureContextWrapper();
        injectFragment();
    }

    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        // The wrapped clone makes views inflated for this fragment see the component-aware
        // context.
        return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectFragment() {
        // The flag is set first, so a later attach does not repeat injection, even if a lookup
        // below throws.
        if (!this.injected) {
            this.injected = true;
            EntryPointComponent hiltWrapper_EntryPointComponent = (EntryPointComponent) ((FromAppImagesFragmentComponent) generatedComponent());
            FromAppImagesFragment fragment = (FromAppImagesFragment) this;
            android.app.Activity context = hiltWrapper_EntryPointComponent.singletonComponent.activity;
            AppUtils.checkParameterNotNull(context, "context");
            // The component's activity is cast to MainActivity, so any other host type fails with
            // ClassCastException here.
            View view = ((MainActivity) context).getLayoutInflater().inflate(2131558639, null, false);

            // Look up each required view; viewId keeps the id reported when one is missing.
            int viewId = 2131361981;
            // Worked case: this TextView exists but the next lookup returns null. viewId already
            // holds the second id, so the exception names that view.
            if (((android.widget.TextView) ViewFinder.findChildViewById(2131361981, view)) != null) {
                viewId = 2131362022;
                android.widget.TextView txtTitleHeader = (android.widget.TextView) ViewFinder.findChildViewById(2131362022, view);
                if (txtTitleHeader != null) {
                    viewId = 2131362038;
                    ImageView btnBack = (android.widget.ImageView) ViewFinder.findChildViewById(2131362038, view);
                    if (btnBack != null) {
                        viewId = 2131362696;
                        // The Flow and the last two ImageViews are only tested for presence and
                        // are not kept in the binding.
                        if (((androidx.constraintlayout.helper.widget.Flow) ViewFinder.findChildViewById(2131362696, view)) != null) {
                            viewId = 2131362742;
                            RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(2131362742, view);
                            if (recyclerView != null) {
                                viewId = 2131362787;
                                if (((android.widget.ImageView) ViewFinder.findChildViewById(2131362787, view)) != null) {
                                    viewId = 2131362788;
                                    if (((android.widget.ImageView) ViewFinder.findChildViewById(2131362788, view)) != null) {
                                        // The root must be a ConstraintLayout for this cast to
                                        // succeed.
                                        fragment.binding = new FromAppImagesFragmentBinding((ConstraintLayout) view, txtTitleHeader, btnBack, recyclerView);
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // getResourceName reports the id last stored in viewId; an id with no matching
            // resource would throw Resources.NotFoundException.
            String name = view.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(name));

        }
    }

    @Override
    public final void onAttach(android.app.Activity activity) {
        super.onAttach(activity);

        // A repeated attach must come with the same activity.
        final ContextWrapper contextWrapper = this.contextWrapper;
        // checkState throws IllegalStateException when an earlier attach built the wrapper from a
        // different activity instance.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");

        ensureContextWrapper();
        injectFragment();
    }
}
