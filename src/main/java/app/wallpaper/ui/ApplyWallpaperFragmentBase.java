/*
 * Supplies the Hilt wiring that the ApplyWallpaperFragment subclass relies on: a lazily built
 * component manager, a component-aware context wrapper, a wrapped view model factory and a layout
 * inflater cloned around that wrapper. Both onAttach overloads follow the same order: call super,
 * build or reuse the wrapper through ensureComponentContext, then run the one-time entry point
 * step guarded by injectedFlag. The wrapper and both flags are per-instance state that lasts
 * across attaches, so the fragment has to reattach to the same activity.
 */
package app.wallpaper.ui;

import views.ViewFinder;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.tasks.BaseFragment;
import com.talnoren.customizableclocks.ui.fragments.wallpapers.ApplyWallpaperFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;
import wallpapers.WallpaperPreviewEntryPoint;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class ApplyWallpaperFragmentBase extends BaseFragment implements GeneratedComponentManager {
    /**
     * Volatile so that a manager published inside the lock is seen fully built by threads that
     * read it without locking.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public ContextWrapper hiltContext;
    /**
     * Holds the value of FragmentGetContextFix.isFragmentGetContextFixDisabled from when the
     * wrapper was first built; when true, getContext keeps returning the wrapper after the
     * superclass context has gone null.
     */
    public boolean injected;
    /**
     * Set on the first onAttach so the entry point step runs once per instance, whichever overload
     * runs first.
     */
    public boolean injectedFlag = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unlocked read skips synchronization once the manager exists,
        // and the second read inside the lock stops two threads from each creating one.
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
        // Returns null only when detached with the flag false; otherwise it returns the cached
        // wrapper, building it now if needed.
        if (super.getContext() == null && !this.injected) {
            return null;
        }
        ensureComponentContext();
        return this.hiltContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The result is whatever ViewFinder.wrapFactory returns for this fragment and the
        // superclass factory.
        return ViewFinder.wrapFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        if (!this.injectedFlag) {
            this.injectedFlag = true;
            // Nothing is injected; only the casts and the null check of the injector remain.
            WallpaperPreviewEntryPoint injector = (WallpaperPreviewEntryPoint) generatedComponent();
            ApplyWallpaperFragment fragment = (ApplyWallpaperFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned with a wrapper tied to this fragment, so views inflated through
        // it see the component context rather than the plain one.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    public final void ensureComponentContext() {
        // Built once; later calls, including a reattach, keep the first wrapper and the flag read
        // with it.
        if (this.hiltContext == null) {
            this.hiltContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper hiltContextWrapper = this.hiltContext;
        // Throws IllegalStateException if a wrapper already exists and its activity is not the one
        // now attaching.
        dagger.hilt.internal.Preconditions.checkState(hiltContextWrapper == null || FragmentComponentManager.findActivity(hiltContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        // Same one-time step as in onAttach(Context); the shared injectedFlag makes whichever
        // overload runs second skip it.
        if (!this.injectedFlag) {
            this.injectedFlag = true;
            WallpaperPreviewEntryPoint injector = (WallpaperPreviewEntryPoint) generatedComponent();
            ApplyWallpaperFragment fragment = (ApplyWallpaperFragment) this;
            injector.getClass();
        }
    }
}
