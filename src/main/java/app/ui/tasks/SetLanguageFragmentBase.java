/*
 * Builds a dependency component lazily, wraps the fragment's context, and on attach inflates a
 * layout, checks its required views in a fixed order and stores a SetLanguageBinding on the
 * fragment. onAttach calls initContextWrapper and then injectFragment; both read state shared
 * through contextWrapper, componentManager and the injected flag. Unlike the header and shimmer
 * parts, several views are looked up only to prove they exist. A missing view stops injection with
 * an exception naming its resource.
 */
package app.ui.tasks;

import views.ViewFinder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;

import androidx.viewbinding.ViewBindings;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.SetLanguageBinding;
import app.ui.binding.ShimmerCardBinding;
import analytics.navigation.EntryPointComponent;
import home.SetLanguageFragmentEntryPoint;
import app.util2.AppUtilsKt;
import app.ui.binding.BannerCardBinding;
import dagger.hilt.internal.Preconditions;

import com.talnoren.customizableclocks.ui.activities.MainActivity;
import com.talnoren.customizableclocks.ui.fragments.others.SetLanguageFragment;

/**
 * A subclass must be SetLanguageFragment, because injectFragment casts this to it.
 */
public abstract class SetLanguageFragmentBase extends BaseFragment implements GeneratedComponentManager {
    public ContextWrapper contextWrapper;
    public boolean hasBaseContext;
    /**
     * volatile is needed because generatedComponent reads this field before taking componentLock.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // The outer null test avoids locking once the manager exists; the inner one, inside the
        // lock, keeps one manager when two threads race here.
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
        // If the flag from initContextWrapper is true, the wrapper is still returned after the
        // superclass context becomes null.
        if (super.getContext() == null && !hasBaseContext) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return views.ViewFinder.createFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectFragment();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        ContextWrapper wrapper = contextWrapper;
        // A fragment attached again to a different activity fails this check, since contextWrapper
        // is kept from the first attach.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained.");
        initContextWrapper();
        injectFragment();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater perLayout = super.onGetLayoutInflater(savedInstanceState);
        // The wrapper is built from the parent inflater, and a new one is made on each call; the
        // parent inflater itself is not changed.
        return perLayout.cloneInContext(FragmentComponentManager.createContextWrapper(perLayout, this));
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Inflates the layout once and binds its views; a missing required view fails with its resource name.
    public final void injectFragment() {
        if (!injected) {
            // Setting the flag first means a failed injection is not retried on a later attach.
            injected = true;
            SetLanguageFragmentEntryPoint entryPoint = (SetLanguageFragmentEntryPoint) generatedComponent();
            SetLanguageFragment fragment = (SetLanguageFragment) this;
            EntryPointComponent component = (EntryPointComponent) entryPoint;
            Activity activity = component.singletonComponent.activity;
            // getClass is called only for its NullPointerException when component.context is null.
            component.context.getClass();
            AppUtilsKt.checkParameterNotNull(activity, "context");
            View view = ((MainActivity) activity).getLayoutInflater().inflate(2131558671, null, false);
            // id is updated before each lookup, so after a failed lookup it names the view that
            // was missing.
            int id = 2131362046;
            ImageView imageView = (ImageView) views.ViewFinder.find(2131362046, view);
            if (imageView != null) {
                id = 2131362047;
                View findChildViewById = views.ViewFinder.find(2131362047, view);
                if (findChildViewById != null) {
                    // The header child is bound as a BannerCardBinding and kept for the fragment
                    // binding.
                    BannerCardBinding headerBinding = BannerCardBinding.bind(findChildViewById);
                    id = 2131362251;
                    TextView textView = (TextView) views.ViewFinder.find(2131362251, view);
                    if (textView != null) {
                        id = 2131362697;
                        if (((Flow) views.ViewFinder.find(2131362697, view)) != null) {
                            id = 2131362787;
                            if (((ImageView) views.ViewFinder.find(2131362787, view)) != null) {
                                id = 2131362788;
                                if (((ImageView) views.ViewFinder.find(2131362788, view)) != null) {
                                    id = 2131363121;
                                    if (((TextView) views.ViewFinder.find(2131363121, view)) != null) {
                                        id = 2131363126;
                                        if (((ConstraintLayout) views.ViewFinder.find(2131363126, view)) != null) {
                                            id = 2131363537;
                                            View findChildViewById2 = views.ViewFinder.find(2131363537, view);
                                            if (findChildViewById2 != null) {
                                                // The shimmer child is bound with bindSecondary, not
                                                // bind, and the result is kept for the fragment
                                                // binding.
                                                ShimmerCardBinding shimmerBinding = ShimmerCardBinding.bindSecondary(findChildViewById2);
                                                id = 2131363828;
                                                ListView listView = (ListView) views.ViewFinder.find(2131363828, view);
                                                if (listView != null) {
                                                    id = 2131364439;
                                                    TextView textView2 = (TextView) views.ViewFinder.find(2131364439, view);
                                                    if (textView2 != null) {
                                                        // Runs only after all eleven lookups succeed; the
                                                        // root cast to ConstraintLayout throws
                                                        // ClassCastException here if the root has another
                                                        // type.
                                                        fragment.binding = new SetLanguageBinding((ConstraintLayout) view, imageView, headerBinding, textView, shimmerBinding, listView, textView2);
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
            // Reached when any lookup returned null; the message carries the resource name of the
            // id held at that point.
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
