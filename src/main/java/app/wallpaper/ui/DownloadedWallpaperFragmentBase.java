/*
 * Supplies the Hilt wiring for DownloadedWallpaperFragment and, on first attach, builds that
 * fragment's view binding from a layout inflated with the host activity's inflater. Both onAttach
 * overloads call super, ensure the component context wrapper, then call inflateBinding, which does
 * its work once per instance because injectedFlag is set before anything else. The binding is
 * assigned straight to the subclass field, so the fragment has its views before onCreateView runs.
 * A layout that lacks any required view makes attach fail with NullPointerException.
 */
package app.wallpaper.ui;

import views.ViewFinder;
import wallpapers.WallpaperDownloadsEntryPoint;
import androidx.viewbinding.ViewBindings;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import analytics.navigation.EntryPointComponent;
import app.ui.binding.DownloadedWallpaperBinding;
import app.ui.tasks.BaseFragment;
import com.talnoren.customizableclocks.ui.activities.MainActivity;
import com.talnoren.customizableclocks.ui.fragments.wallpapers.DownloadedWallpaperFragment;

import app.util2.AppUtilsKt;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class DownloadedWallpaperFragmentBase extends BaseFragment implements GeneratedComponentManager {
    /**
     * Volatile so that the manager built under componentLock is seen fully constructed by readers
     * that take no lock.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public ContextWrapper hiltContext;
    /**
     * Holds the value of isFragmentGetContextFixDisabled from the first wrapper build; when true,
     * getContext still returns the wrapper after detach.
     */
    public boolean injected;
    /**
     * Guards inflateBinding. It is set before the lookups, so a failed lookup is not retried on a
     * later attach.
     */
    public boolean injectedFlag = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the manager is created at most once even if several threads ask
        // for it at the same time.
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
        // Null only while detached with the flag false; otherwise it returns the cached wrapper,
        // creating it on demand.
        if (super.getContext() == null && !this.injected) {
            return null;
        }
        ensureComponentContext();
        return this.hiltContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Delegates to ViewFinder.wrapFactory with this fragment and the superclass factory.
        return ViewFinder.wrapFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        inflateBinding();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater around a fragment-bound wrapper so that inflated views get the
        // component context.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    public final void ensureComponentContext() {
        // Created once and then reused, together with the flag read alongside it.
        if (this.hiltContext == null) {
            this.hiltContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void inflateBinding() {
        if (!this.injectedFlag) {
            this.injectedFlag = true;
            DownloadedWallpaperFragment downloadedWallpaperFragment = (DownloadedWallpaperFragment) this;
            // The component is read as an EntryPointComponent, whose singleton component supplies
            // the activity. That activity has to be a MainActivity, or the cast below throws
            // ClassCastException.
            WallpaperDownloadsEntryPoint clockImagesListener = (WallpaperDownloadsEntryPoint) generatedComponent();
            Activity activity = ((EntryPointComponent) clockImagesListener).singletonComponent.activity;
            ((EntryPointComponent) clockImagesListener).context.getClass();
            AppUtilsKt.checkParameterNotNull(activity, "context");
            // Inflated with no parent and attachToRoot false, so the returned root is detached and
            // becomes the binding's ConstraintLayout root.
            View viewInflate = ((MainActivity) activity).getLayoutInflater().inflate(2131558628, null, false);
            // missingId is set to each id just before its lookup, so when a lookup returns null
            // the exception names that view. For example, if the RecyclerView is found but the
            // next TextView is not, the message names the second id.
            int missingId = 2131362546;
            RecyclerView recyclerView = (RecyclerView) ViewFinder.findView(2131362546, viewInflate);
            if (recyclerView != null) {
                missingId = 2131362753;
                TextView emptyView = (TextView) ViewBindings.findChildViewById(viewInflate, 2131362753);
                if (emptyView != null) {
                    missingId = 2131363002;
                    View viewFindView = ViewFinder.findView(2131363002, viewInflate);
                    if (viewFindView != null) {
                        missingId = 2131363593;
                        LinearLayout linearLayout = (LinearLayout) ViewFinder.findView(2131363593, viewInflate);
                        if (linearLayout != null) {
                            missingId = 2131364095;
                            TextView textView2 = (TextView) ViewFinder.findView(2131364095, viewInflate);
                            if (textView2 != null) {
                                missingId = 2131364305;
                                TextView textView3 = (TextView) ViewFinder.findView(2131364305, viewInflate);
                                if (textView3 != null) {
                                    missingId = 2131364412;
                                    TextView textView4 = (TextView) ViewFinder.findView(2131364412, viewInflate);
                                    if (textView4 != null) {
                                        // All seven views were found, so the binding is stored and
                                        // the method returns before reaching the throw.
                                        downloadedWallpaperFragment.binding = new DownloadedWallpaperBinding((ConstraintLayout) viewInflate, recyclerView, emptyView, viewFindView, linearLayout, textView2, textView3, textView4);
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when a lookup returned null; getResourceName turns missingId into a
            // resource name for the message.
            throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(missingId)));
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper hiltContextWrapper = this.hiltContext;
        // Throws IllegalStateException if a wrapper already exists for an activity other than the
        // one attaching.
        dagger.hilt.internal.Preconditions.checkState(hiltContextWrapper == null || FragmentComponentManager.findActivity(hiltContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        // Whichever overload runs second finds injectedFlag set and returns without inflating.
        inflateBinding();
    }
}
