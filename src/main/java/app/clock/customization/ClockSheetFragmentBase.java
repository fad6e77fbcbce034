/*
 * Hilt-style fragment base that lazily builds a FragmentComponentManager and wraps the fragment's
 * context and layout inflater in a component-aware ContextWrapper. On attach it inflates a layout
 * through the host activity's inflater to build a ClockSheetBinding. Both onAttach overloads run
 * initComponentContext before injectViews, because injectViews reaches the component and the
 * wrapper has to exist first. The injected flag makes the inflation a one-time step per instance.
 */
package app.clock.customization;

import views.ViewFinder;
import clocks.ClockSheetEntryPoint;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import androidx.viewbinding.ViewBindings;
import android.content.ContextWrapper;
import analytics.navigation.EntryPointComponent;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ClockSheetBinding;
import app.ui.tasks.BaseFragment;
import app.util2.AppUtilsKt;

import com.talnoren.customizableclocks.ui.activities.MainActivity;

/**
 * Base for the clock sheet fragment: builds the component lazily, wraps the context, and fills the
 * EmojiStaticListFragment binding once on attach. Any other subclass fails the cast in injectViews.
 */
public abstract class ClockSheetFragmentBase extends BaseFragment implements GeneratedComponentManager {
    /**
     * Created on first need by initComponentContext and then kept; getContext returns it instead
     * of the raw context.
     */
    public ContextWrapper componentContext;
    /**
     * True when the get-context fix is disabled, which lets getContext keep returning the wrapper
     * after super.getContext() has become null.
     */
    public boolean contextInjected;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set before inflation starts, so a failed injectViews is not retried on a later attach.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked creation: the volatile field lets later calls skip the lock, and the
        // inner check keeps two threads from each creating a FragmentComponentManager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null only when the fragment has no base context and the fix-disabled flag is
        // off; otherwise the wrapper is built if needed and returned.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewFinder.wrapFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        injectViews();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with a wrapper bound to this fragment makes views inflated through
        // it see the component-aware context rather than the bare activity.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void initComponentContext() {
        if (componentContext == null) {
            // The wrapper and the flag are both fixed at the first call, and later calls keep that
            // first wrapper, which the activity check in onAttach(Activity) relies on.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectViews() {
        if (!injected) {
            injected = true;
            ClockSheetEntryPoint entryPoint = (ClockSheetEntryPoint) generatedComponent();
            EmojiStaticListFragment holder = (EmojiStaticListFragment) this;
            EntryPointComponent component = (EntryPointComponent) entryPoint;
            // The layout is inflated from the activity held by the singleton component, not from
            // this fragment's context, and that activity must be a MainActivity or the cast fails.
            Activity activity = component.singletonComponent.activity;
            // null check on the singleton component
            component.singletonComponent.getClass();
            AppUtilsKt.checkParameterNotNull(activity, "context");
            View view = ((MainActivity) activity).getLayoutInflater().inflate(2131558633, null, false);
            // missingId is advanced before each lookup, so when a lookup returns null the
            // exception names that child; for example, a found list with an absent image view
            // reports the second ID.
            int missingId = 2131362606;
            RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildView(2131362606, view);
            if (recyclerView != null) {
                missingId = 2131362916;
                if ((ImageView) ViewFinder.findChildView(2131362916, view) != null) {
                    // The inflated root itself must be a ConstraintLayout; the image and
                    // linear-layout children are only checked for presence and are not stored in
                    // the binding.
                    ConstraintLayout layout = (ConstraintLayout) view;
                    missingId = 2131363586;
                    if ((LinearLayout) ViewFinder.findChildView(2131363586, view) != null) {
                        missingId = 2131364332;
                        TextView textView = (TextView) ViewFinder.findChildView(2131364332, view);
                        if (textView != null) {
                            // Only the root, list and text view are kept in the binding assigned
                            // to the subclass field.
                            holder.binding = new ClockSheetBinding(layout, recyclerView, textView);
                            return;
                        }
                    }
                }
            }
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // Rejects a second attach to a different activity: once a wrapper exists, its activity
        // must match the one passed in.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        initComponentContext();
        injectViews();
    }
}
