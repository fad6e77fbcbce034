/*
 * Base for the still wallpaper screen's fragment. It lazily creates the fragment's component,
 * hands out a Context and LayoutInflater wrapped around it, and during attach inflates the layout
 * once, storing a StillWallpaperBinding on the StillWallpaperFragment subclass. getContext and
 * onGetLayoutInflater depend on the wrapper that ensureViewContext creates during onAttach.
 * ViewModel factory wrapping is delegated to ViewFinder.
 */
package app.wallpaper.ui;

import views.ViewFinder;
import wallpapers.WallpaperStaticEntryPoint;
import views.ViewFinder;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.tasks.BaseFragment;
import com.google.android.material.chip.ChipGroup;
import com.talnoren.customizableclocks.ui.activities.MainActivity;
import com.talnoren.customizableclocks.ui.fragments.wallpapers.StillWallpaperFragment;
import app.util2.AppUtilsKt;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import databinding.StillWallpaperBinding;
import analytics.navigation.EntryPointComponent;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class StillWallpaperFragmentBase extends BaseFragment implements GeneratedComponentManager {

    /**
     * Stays null until generatedComponent is called; volatile so a reader outside the lock sees a
     * fully published manager.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();
    /**
     * Flipped to true before inflation starts, so an exception inside injectViews leaves it set
     * and the work is not repeated.
     */
    public boolean injected = false;

    // Lazily creates the component manager; double-checked under componentLock.
    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    /**
     * Created on first need and never reset here, so a second attach keeps the first wrapper.
     */
    public ContextWrapper viewContext;
    public boolean contextAvailable;

    @Override
    public final Context getContext() {
        // After detach, super.getContext() is null; the wrapper is still returned only when the
        // flag captured at creation is true.
        if (super.getContext() == null && !contextAvailable) {
            return null;
        }
        ensureViewContext();
        return viewContext;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning with the wrapped context makes every view inflated by the fragment resolve its
        // context to the component-aware wrapper.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void ensureViewContext() {
        if (viewContext == null) {
            viewContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // This runs right after viewContext is assigned, so contextAvailable being true
            // implies a non-null wrapper.
            contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        // Calling super first gives super.getContext() a value before ensureViewContext reads it.
        super.onAttach(context);
        ensureViewContext();
        // With an activity host, the Activity overload already ran inside super.onAttach(context),
        // so the injected flag usually makes this a no-op.
        injectViews();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = viewContext;
        // Rejects reattaching to a new activity while holding the old activity's wrapper; with no
        // wrapper yet, it always passes.
        dagger.hilt.internal.Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureViewContext();
        injectViews();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The framework default factory is passed to ViewFinder.wrapViewModelFactory together with
        // this fragment.
        return ViewFinder.wrapViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /** Inflates the layout through the host activity and binds its views to the fragment's binding property. */
    public final void injectViews() {
        if (!injected) {
            injected = true;
            WallpaperStaticEntryPoint injector = (WallpaperStaticEntryPoint) generatedComponent();
            // The cast ties this base to StillWallpaperFragment, which receives the binding.
            StillWallpaperFragment fragment = (StillWallpaperFragment) this;
            // The inflater comes from the activity reached through the component; it is cast to
            // MainActivity, so any other host type throws ClassCastException.
            Activity activity = ((EntryPointComponent) injector).singletonComponent.activity;
            AppUtilsKt.checkParameterNotNull(activity, "context");
            View view = ((MainActivity) activity).getLayoutInflater().inflate(2131558681, null, false);
            // missingId tracks the current lookup; if the RecyclerView exists but the ChipGroup
            // does not, the exception names the ChipGroup's id.
            int missingId = 2131363978;
            // ViewFinder.findChildViewById takes the id first and the root view second.
            RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(2131363978, view);
            if (recyclerView != null) {
                missingId = 2131364625;
                // The ChipGroup only has to be present; the binding is built from the root and the
                // RecyclerView alone.
                if ((ChipGroup) ViewFinder.findChildViewById(2131364625, view) != null) {
                    fragment.binding = new StillWallpaperBinding((ConstraintLayout) view, recyclerView);
                    return;
                }
            }
            // The id becomes a package:type/entry resource name for the message, or
            // getResourceName throws Resources.NotFoundException if the id is unknown.
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
