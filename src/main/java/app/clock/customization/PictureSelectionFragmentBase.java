/*
 * Base for the picture-selection clock fragment that wires in Hilt. It lazily creates a
 * FragmentComponentManager, wraps both the fragment's context and its layout inflater in a
 * component context, and builds the view binding when the fragment is attached. Both onAttach
 * overloads call ensureContext and then inject, and the injected flag turns every later inject
 * call into a no-op. inject reaches the host activity through the component, which must be an
 * EntryPointComponent. The activity must be a MainActivity and this instance a
 * PictureSelectionPictureClockFragment, otherwise the casts throw.
 */
package app.clock.customization;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.tasks.BaseFragment;
import com.talnoren.customizableclocks.ui.activities.MainActivity;
import com.talnoren.customizableclocks.ui.fragments.clocks.PictureSelectionPictureClockFragment;
import app.ui.binding.ClockBinding;
import app.ui.binding.ShimmerCardBinding;
import analytics.navigation.EntryPointComponent;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import androidx.viewbinding.ViewBindings;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import kotlin.jvm.internal.Intrinsics;

public abstract class PictureSelectionFragmentBase extends BaseFragment implements GeneratedComponentManager {
    /**
     * Wrapper context built once by ensureContext. getContext returns it instead of the plain base
     * context.
     */
    public ContextWrapper componentContext;
    /**
     * Declared volatile so that a thread passing the unlocked check in generatedComponent sees a
     * fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set from FragmentGetContextFix when the wrapper is created. When it is true, getContext
     * still returns the wrapper after the base context has gone.
     */
    public boolean contextReady;
    /**
     * Guards inject so the binding is built at most once per instance, even though both attach
     * paths call inject.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The outer check skips synchronization once the manager exists,
        // and the inner check stops two racing threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null only when the base context is gone and contextReady is false. In every
        // other case the wrapper is returned, and it is created first if needed.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        ensureContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed into Hilt's fragment factory, which is used as the
        // default for view models.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    // Inflates the fragment's layout and hands the binding to the fragment; a missing required view throws.
    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            // The generated component is cast twice, to ClockStyleMarker and to
            // EntryPointComponent. The second cast provides the activity used for inflation.
            ClockStyleMarker entryPoint = (ClockStyleMarker) generatedComponent();
            PictureSelectionPictureClockFragment fragment = (PictureSelectionPictureClockFragment) this;
            EntryPointComponent component = (EntryPointComponent) entryPoint;
            Activity activity = component.singletonComponent.activity;
            // getClass() is used only as a null check: it throws NullPointerException if the
            // component's context is null.
            component.context.getClass();
            Intrinsics.checkNotNullParameter(activity, "context");
            // The layout is inflated with no parent and is not attached, so the root view stays
            // detached from any hierarchy.
            View view = ((MainActivity) activity).getLayoutInflater().inflate(2131558662, null, false);
            // id always holds the ID of the view looked up last. When a lookup returns null, the
            // exception below therefore names the view that was missing.
            int id = 2131361968;
            // Some views are only checked for presence and are never stored in the binding. The
            // layout still fails if they are absent.
            if ((TextView) ViewBindings.findChildViewById(view, 2131361968) != null) {
                id = 2131362024;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131362024);
                if (recyclerView != null) {
                    id = 2131362036;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131362036);
                    if (imageView != null) {
                        id = 2131362044;
                        View shimmerView = ViewBindings.findChildViewById(view, 2131362044);
                        if (shimmerView != null) {
                            // The shimmer child gets its own nested binding before the remaining
                            // lookups continue.
                            ShimmerCardBinding shimmerBinding = ShimmerCardBinding.bind(shimmerView);
                            id = 2131362214;
                            LinearLayout firstLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131362214);
                            if (firstLayout != null) {
                                id = 2131362215;
                                if ((TextView) ViewBindings.findChildViewById(view, 2131362215) != null) {
                                    id = 2131362512;
                                    if ((TextView) ViewBindings.findChildViewById(view, 2131362512) != null) {
                                        id = 2131362696;
                                        if ((Flow) ViewBindings.findChildViewById(view, 2131362696) != null) {
                                            id = 2131362703;
                                            if ((Flow) ViewBindings.findChildViewById(view, 2131362703) != null) {
                                                id = 2131362751;
                                                LinearLayout secondLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131362751);
                                                if (secondLayout != null) {
                                                    id = 2131362787;
                                                    if ((ImageView) ViewBindings.findChildViewById(view, 2131362787) != null) {
                                                        id = 2131362788;
                                                        if ((ImageView) ViewBindings.findChildViewById(view, 2131362788) != null) {
                                                            id = 2131362928;
                                                            if ((LinearLayout) ViewBindings.findChildViewById(view, 2131362928) != null) {
                                                                id = 2131363592;
                                                                if ((TextView) ViewBindings.findChildViewById(view, 2131363592) != null) {
                                                                    id = 2131364272;
                                                                    if ((TextView) ViewBindings.findChildViewById(view, 2131364272) != null) {
                                                                        id = 2131364453;
                                                                        TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131364453);
                                                                        if (textView != null) {
                                                                            id = 2131364565;
                                                                            if ((TextView) ViewBindings.findChildViewById(view, 2131364565)
                                                                                    != null) {
                                                                                // The root is cast to ScrollView. Seven of the views
                                                                                // found are kept in ClockBinding, which is assigned
                                                                                // straight to the fragment's binding field.
                                                                                fragment.binding = new ClockBinding((ScrollView) view,
                                                                                        recyclerView, imageView, shimmerBinding,
                                                                                        firstLayout, secondLayout, textView);
                                                                                return;
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only after a failed lookup. The resource name of the current id makes the
            // error point to the exact missing view.
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    @Override
    public void onAttach(Context context) {
        // ensureContext runs before inject, and its null check makes a repeated call return early,
        // just as the injected flag does for inject.
        super.onAttach(context);
        ensureContext();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflation through this cloned inflater uses a wrapper context built from the original
        // inflater and this fragment, not the plain context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public final void ensureContext() {
        // The null check makes this a one-time step. contextReady is assigned only here, so it
        // keeps the value read on first creation.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean sameActivity = true;
        // A repeat attach must come from the same activity the wrapper was built on. A different
        // activity makes checkState fail, which throws IllegalStateException.
        if (this.componentContext != null && FragmentComponentManager.findActivity(this.componentContext) != activity) {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        inject();
    }
}
