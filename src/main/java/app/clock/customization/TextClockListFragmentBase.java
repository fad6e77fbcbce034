/*
 * Base class that gives the text clock list fragment its injected context, component and view
 * binding. On attach, ensureContextWrapper builds one context wrapper, which getContext and
 * onGetLayoutInflater then hand out. injectViews then inflates the text clock list layout through
 * MainActivity's inflater and stores a TextClockListBinding on the subclass. generatedComponent
 * creates the FragmentComponentManager lazily, and injectViews reads its component. Both onAttach
 * overloads run the same two steps, and the null check on the wrapper and the injected flag make
 * repeats do nothing.
 */
package app.clock.customization;

import views.ViewFinder;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.talnoren.customizableclocks.R;
import com.talnoren.customizableclocks.ui.activities.MainActivity;
import com.talnoren.customizableclocks.ui.fragments.clocks.TextClockListFragment;

import analytics.navigation.EntryPointComponent;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import androidx.viewbinding.ViewBindings;
import app.ui.binding.ShimmerCardBinding;
import app.ui.binding.TextClockListBinding;
import app.ui.binding.EditCardBinding;
import app.ui.rows.DictionaryRowBinding;
import app.ui.tasks.BaseFragment;
import app.util2.AppUtilsKt;

public abstract class TextClockListFragmentBase extends BaseFragment implements GeneratedComponentManager {
    /**
     * Wrapper around the base context, built once by ensureContextWrapper; getContext returns it
     * instead of the base context.
     */
    public ContextWrapper injectedContext;

    public boolean contextInjected;
    /**
     * Guards only the creation of componentManager, not its later use.
     */
    public final Object componentManagerLock = new Object();
    /**
     * volatile so the unlocked first read in generatedComponent() sees a fully built instance and not a partly
     * constructed one.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Set before inflation starts, so if injectViews throws for a missing view, a later attach
     * does not try again.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Created lazily; the second check runs under the lock.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null only when there is no base context and contextInjected is false. Otherwise
        // the wrapper is returned, even when the base context is gone, as long as contextInjected
        // is true.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        ensureContextWrapper();
        return injectedContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default factory is passed through ViewFinder.wrapFactory together with this
        // fragment, and view models are built with that result.
        return ViewFinder.wrapFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // The wrapper is built first and the views second; both calls do nothing if their work is
        // already done.
        injectViews();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // The inflater is cloned into a fragment context wrapper built from it, so views inflated through it get
        // that context.
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    public final void ensureContextWrapper() {
        // Built once. contextInjected stores ContextUtils.isGetContextFixDisabled of the base context, and
        // getContext reads it as its fallback test.
        if (injectedContext == null) {
            Context context = super.getContext();
            injectedContext = FragmentComponentManager.createContextWrapper(context, this);
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Runs once: inflates the list layout and binds its views into the fragment.
    public final void injectViews() {
        if (!injected) {
            injected = true;
            // The component is cast to ClockCallback2 and EntryPointComponent. The activity it
            // carries must be a MainActivity, or the cast below throws ClassCastException.
            ClockCallback2 tasks = (ClockCallback2) generatedComponent();
            TextClockListFragment fragment = (TextClockListFragment) this;
            EntryPointComponent scope = ((EntryPointComponent) tasks);
            Activity activity = scope.singletonComponent.activity;
            // Dereferences scope.context, so a null context throws NullPointerException here,
            // before inflation.
            scope.context.getClass();
            AppUtilsKt.checkParameterNotNull(activity, "context");
            View defaultInstance = ((MainActivity) activity).getLayoutInflater().inflate(R.layout.text_clock_list_layout, null, false);
            // n always holds the ID of the view being looked up, so when a lookup returns null,
            // the nested ifs fall through to the throw with that ID. For example, if shimmerLayout
            // is missing, n is R.id.shimmerLayout and the message ends with that resource's name.
            int n = R.id.fab_add_text_clock;
            FloatingActionButton holderMaker2 = (FloatingActionButton) ViewFinder.findView(R.id.fab_add_text_clock, defaultInstance);
            if (holderMaker2 != null) {
                n = R.id.main_layout;
                ConstraintLayout defaultInstance2 = (ConstraintLayout) ViewFinder.findView(R.id.main_layout, defaultInstance);
                if (defaultInstance2 != null) {
                    n = R.id.shimmerLayout;
                    View view = ViewFinder.findView(R.id.shimmerLayout, defaultInstance);
                    if (view != null) {
                        ShimmerCardBinding bind = ShimmerCardBinding.bind(view);
                        n = R.id.textClockAddingLayout;
                        View view2 = ViewFinder.findView(R.id.textClockAddingLayout, defaultInstance);
                        if (view2 != null) {
                            EditCardBinding bind2 = EditCardBinding.bind(view2);
                            n = R.id.textClockEditLayout;
                            View view3 = ViewFinder.findView(R.id.textClockEditLayout, defaultInstance);
                            if (view3 != null) {
                                DictionaryRowBinding bind3 = DictionaryRowBinding.bind(view3);
                                // The inflated root itself becomes the binding's root, so the
                                // layout's top element must be a ConstraintLayout.
                                ConstraintLayout constraintLayout = (ConstraintLayout) defaultInstance;
                                n = R.id.textClockRv;
                                RecyclerView binding2 = (RecyclerView) ViewFinder.findView(R.id.textClockRv, defaultInstance);
                                if (binding2 != null) {
                                    // This is the only exit that does not throw. By then all six
                                    // looked-up views have been found, including main_layout,
                                    // which the binding does not keep.
                                    fragment.binding = new TextClockListBinding(constraintLayout, holderMaker2, bind, bind2, bind3, binding2);
                                    return;
                                }
                            }
                        }
                    }
                }
            }
            String concat = defaultInstance.getResources().getResourceName(n);
            throw new NullPointerException("Missing required view with ID: ".concat(concat));
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper unwrap = this.injectedContext;
        // A second attach is allowed only to the same activity: if a wrapper already exists, the
        // activity found inside it must equal the one passed in, or checkState fails with the
        // given message. On the first attach there is no wrapper, so the check passes.
        Preconditions.checkState(unwrap == null || FragmentComponentManager.findActivity(unwrap) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectViews();
    }
}
