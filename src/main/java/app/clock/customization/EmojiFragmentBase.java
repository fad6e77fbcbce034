/*
 * Hilt-style fragment base for the emoji type screen. It lazily creates a
 * FragmentComponentManager, serves a component-aware context and inflater, and on the first attach
 * inflates a layout through the host activity to build an EmojiTypeBinding. The binding is
 * assigned to the EmojiTypeFragment subclass, so the cast in injectViews fails for any other
 * subclass. Both onAttach overloads initialize the context wrapper before injectViews, and the
 * injected flag limits inflation to once per instance.
 */
package app.clock.customization;

import views.ViewFinder;
import clocks.EmojiFragmentEntryPoint;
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
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;

import app.ui.binding.BannerCardBinding;
import app.ui.binding.EmojiTypeBinding;
import app.ui.binding.ShimmerCardBinding;
import app.ui.tasks.BaseFragment;
import app.ui.rows.DictionaryRowBinding;
import app.util2.AppUtilsKt;

import com.google.android.material.tabs.TabLayout;
import com.talnoren.customizableclocks.ui.activities.MainActivity;
import com.talnoren.customizableclocks.ui.fragments.clocks.EmojiTypeFragment;

public abstract class EmojiFragmentBase extends BaseFragment implements GeneratedComponentManager {
    /**
     * Lazily created wrapper that getContext hands out in place of the base context; once set, it
     * is never replaced.
     */
    public ContextWrapper componentContext;
    public boolean contextInjected;
    /**
     * Volatile so that a thread skipping the lock still sees a fully built manager; componentLock
     * guards its creation.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Flipped to true before inflation, so an exception thrown from injectViews is not followed by
     * a retry on the next attach.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // The outer check avoids locking once the manager exists, and the inner check stops two
        // threads from each building one.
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
        // A detached fragment gets null unless the get-context fix is disabled, in which case the
        // wrapper keeps being returned.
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
        // The cloned inflater uses a wrapper tied to this fragment, so views inflated for it
        // resolve through the component-aware context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void initComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectViews() {
        if (!injected) {
            injected = true;
            EmojiFragmentEntryPoint entryPoint = (EmojiFragmentEntryPoint) generatedComponent();
            EmojiTypeFragment fragment = (EmojiTypeFragment) this;
            EntryPointComponent component = (EntryPointComponent) entryPoint;
            Activity activity = component.singletonComponent.activity;
            // null check on the singleton component
            component.singletonComponent.getClass();
            AppUtilsKt.checkParameterNotNull(activity, "context");
            // Inflation uses the singleton component's activity, which must be a MainActivity, and
            // passes no parent, so the root's layout params from the XML are not applied.
            View view = ((MainActivity) activity).getLayoutInflater().inflate(2131558634, null, false);
            // Each required child is looked up in turn with missingId set to it first; the first
            // null ends the chain, and that child's resource name goes into the
            // NullPointerException.
            int missingId = 2131362044;
            View shimmerView = ViewFinder.findChildView(2131362044, view);
            if (shimmerView != null) {
                // Three children are included layouts, each turned into its own binding with bind;
                // the tab layout and frame layout are kept as plain views.
                ShimmerCardBinding shimmerBinding = ShimmerCardBinding.bind(shimmerView);
                missingId = 2131362047;
                View includedView = ViewFinder.findChildView(2131362047, view);
                if (includedView != null) {
                    BannerCardBinding includedLayout = BannerCardBinding.bind(includedView);
                    missingId = 2131362287;
                    TabLayout tabLayout = (TabLayout) ViewFinder.findChildView(2131362287, view);
                    if (tabLayout != null) {
                        missingId = 2131362603;
                        FrameLayout frameLayout = (FrameLayout) ViewFinder.findChildView(2131362603, view);
                        if (frameLayout != null) {
                            missingId = 2131362787;
                            View panelView = ViewFinder.findChildView(2131362787, view);
                            if (panelView != null) {
                                DictionaryRowBinding panelLayout = DictionaryRowBinding.bind(panelView);
                                // The root must be a ConstraintLayout for this cast to succeed.
                                fragment.binding = new EmojiTypeBinding((ConstraintLayout) view, shimmerBinding, includedLayout, tabLayout, frameLayout, panelLayout);
                                return;
                            }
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
        // A second attach must come from the activity the existing wrapper already points at,
        // otherwise checkState throws.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        initComponentContext();
        injectViews();
    }
}
