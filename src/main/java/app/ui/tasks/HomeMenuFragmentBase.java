/*
 * Lazily builds a per-fragment dependency component, wraps the fragment's context, and on attach
 * inflates a layout whose views it checks and binds into the fragment. Both onAttach overloads
 * call initContextWrapper before injectFragment, so the wrapper exists before the component is
 * read, and getContext and onGetLayoutInflater hand out wrapped contexts. The state they share is
 * contextWrapper, componentManager guarded by componentLock, and the injected flag, which makes
 * later injectFragment calls do nothing. The class is abstract, and injectFragment casts this to
 * HomeMenuFragment, so it works only as that fragment's superclass.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.HomeMenuBinding;
import app.ui.binding.ShimmerCardBinding;
import analytics.navigation.EntryPointComponent;
import home.HomeMenuFragmentEntryPoint;
import app.util2.AppUtilsKt;
import dagger.hilt.internal.Preconditions;

import com.talnoren.customizableclocks.ui.activities.MainActivity;
import com.talnoren.customizableclocks.ui.fragments.others.HomeMenuFragment;

/**
 * A subclass must be HomeMenuFragment, or the cast in injectFragment throws ClassCastException;
 * the GeneratedComponentManager contract is met by generatedComponent.
 */
public abstract class HomeMenuFragmentBase extends BaseFragment implements GeneratedComponentManager {
    /**
     * Set once by initContextWrapper and never cleared in this class, so every later getContext
     * call returns this same wrapper.
     */
    public ContextWrapper contextWrapper;
    /**
     * Holds the result of FragmentGetContextFix.isFragmentGetContextFixDisabled, not a test for a
     * base context; when it is true, getContext keeps returning the wrapper even after the
     * superclass context has become null.
     */
    public boolean hasBaseContext;
    /**
     * volatile so that the unlocked read in generatedComponent sees a fully built manager once
     * another thread has published it.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Lock for the slow path of generatedComponent; it guards only the creation of
     * componentManager.
     */
    public final Object componentLock = new Object();
    /**
     * Set to true before the binding work starts, so even a failed injection is never retried on
     * this instance.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the first null test skips the lock once the manager exists, and
        // the second, under the lock, stops two threads that both saw null from each creating a
        // manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        // The manager is asked for the component on every call; this method caches only the
        // manager.
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null only when the superclass has no context and the flag is false, as before
        // the first attach; if either holds, the wrapper is built if needed and returned.
        if (super.getContext() == null && !hasBaseContext) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes this fragment and the superclass's default factory to ViewFinder.createFactory
        // and returns whatever that builds.
        return views.ViewFinder.createFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        // super runs first so super.getContext() is set before initContextWrapper reads it; if the
        // superclass chain forwards to onAttach(Activity), as AndroidX Fragment does, that
        // overload does the work and the two calls below find nothing left to do.
        super.onAttach(context);
        initContextWrapper();
        injectFragment();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        ContextWrapper wrapper = contextWrapper;
        // On a first attach the wrapper is null and the check passes; on a later attach the
        // existing wrapper must resolve to the same activity, because the wrapper is never
        // rebuilt, and a different activity fails the state check with this message.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained.");
        initContextWrapper();
        injectFragment();
    }

    /**
     * Every inflater handed out is a clone whose context is a new ContextWrapper, built from
     * the parent inflater and this fragment. A new wrapper is made on every call.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater perLayout = super.onGetLayoutInflater(savedInstanceState);
        // cloneInContext leaves the parent inflater unchanged, so only views inflated through the
        // returned clone see the wrapped context.
        return perLayout.cloneInContext(FragmentComponentManager.createContextWrapper(perLayout, this));
    }

    public final void initContextWrapper() {
        // Builds the wrapper only once; later calls, including those from getContext, keep the
        // first one.
        if (contextWrapper == null) {
            Context context = super.getContext();
            // The wrapper is built from the superclass context, so it must run after
            // super.onAttach, or it is built around a null context.
            contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            // The flag is computed once, together with the wrapper, and is not recomputed on a
            // later attach.
            hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Inflates the layout once and binds its views; a missing required view fails with its resource name.
    public final void injectFragment() {
        // injected is set before any lookup, so if a required view is missing and the exception
        // below is thrown, a later attach skips the whole block and fragment.binding stays as it
        // was.
        if (!injected) {
            injected = true;
            // The component built by generatedComponent must implement both
            // HomeMenuFragmentEntryPoint and EntryPointComponent, or one of these casts throws
            // ClassCastException.
            HomeMenuFragmentEntryPoint entryPoint = (HomeMenuFragmentEntryPoint) generatedComponent();
            HomeMenuFragment fragment = (HomeMenuFragment) this;
            EntryPointComponent component = (EntryPointComponent) entryPoint;
            Activity activity = component.singletonComponent.activity;
            // Calling getClass throws NullPointerException when component.context is null; its
            // result is not used.
            component.context.getClass();
            AppUtilsKt.checkParameterNotNull(activity, "context");
            // The host activity must be a MainActivity; with a null parent and attachToRoot false
            // the inflated root is returned unattached, and the lookups below search only that
            // tree.
            View view = ((MainActivity) activity).getLayoutInflater().inflate(2131558646, null, false);
            // id always holds the id of the lookup being tried, so when a lookup returns null and
            // control drops past the nested ifs, id names exactly the view that was missing; if
            // the third lookup fails, for example, id still holds the value set just before that
            // lookup.
            int id = 2131362044;
            View findChildViewById = views.ViewFinder.find(2131362044, view);
            if (findChildViewById != null) {
                // The ShimmerCardBinding result is discarded; the call only binds the child view
                // and is not stored in the fragment binding.
                ShimmerCardBinding.bind(findChildViewById);
                id = 2131362066;
                // Several lookups, like this one, only test that the view exists; the view is not
                // kept or passed to the binding.
                if (((TextView) views.ViewFinder.find(2131362066, view)) != null) {
                    id = 2131362183;
                    Button button = (Button) views.ViewFinder.find(2131362183, view);
                    if (button != null) {
                        id = 2131362390;
                        ConstraintLayout constraintLayout = (ConstraintLayout) views.ViewFinder.find(2131362390, view);
                        if (constraintLayout != null) {
                            id = 2131362391;
                            ConstraintLayout constraintLayout2 = (ConstraintLayout) views.ViewFinder.find(2131362391, view);
                            if (constraintLayout2 != null) {
                                id = 2131362393;
                                ConstraintLayout constraintLayout3 = (ConstraintLayout) views.ViewFinder.find(2131362393, view);
                                if (constraintLayout3 != null) {
                                    id = 2131362394;
                                    ConstraintLayout constraintLayout4 = (ConstraintLayout) views.ViewFinder.find(2131362394, view);
                                    if (constraintLayout4 != null) {
                                        id = 2131362395;
                                        ConstraintLayout constraintLayout5 = (ConstraintLayout) views.ViewFinder.find(2131362395, view);
                                        if (constraintLayout5 != null) {
                                            id = 2131362396;
                                            ConstraintLayout constraintLayout6 = (ConstraintLayout) views.ViewFinder.find(2131362396, view);
                                            if (constraintLayout6 != null) {
                                                id = 2131362397;
                                                ConstraintLayout constraintLayout7 = (ConstraintLayout) views.ViewFinder.find(2131362397, view);
                                                if (constraintLayout7 != null) {
                                                    id = 2131362398;
                                                    ConstraintLayout constraintLayout8 = (ConstraintLayout) views.ViewFinder.find(2131362398, view);
                                                    if (constraintLayout8 != null) {
                                                        id = 2131362778;
                                                        if (((Guideline) views.ViewFinder.find(2131362778, view)) != null) {
                                                            id = 2131362847;
                                                            if (((ImageView) views.ViewFinder.find(2131362847, view)) != null) {
                                                                id = 2131362849;
                                                                if (((ImageView) views.ViewFinder.find(2131362849, view)) != null) {
                                                                    id = 2131362850;
                                                                    if (((ImageView) views.ViewFinder.find(2131362850, view)) != null) {
                                                                        id = 2131362851;
                                                                        if (((ImageView) views.ViewFinder.find(2131362851, view)) != null) {
                                                                            id = 2131362922;
                                                                            ImageView imageView = (ImageView) views.ViewFinder.find(2131362922, view);
                                                                            if (imageView != null) {
                                                                                id = 2131362923;
                                                                                if (((ImageView) views.ViewFinder.find(2131362923, view)) != null) {
                                                                                    id = 2131362924;
                                                                                    if (((ImageView) views.ViewFinder.find(2131362924, view)) != null) {
                                                                                        // The root of the inflated layout must be a
                                                                                        // ConstraintLayout; if it is not, this cast throws
                                                                                        // ClassCastException instead of the missing-view
                                                                                        // exception.
                                                                                        ConstraintLayout constraintLayout9 = (ConstraintLayout) view;
                                                                                        id = 2131363755;
                                                                                        RecyclerView recyclerView = (RecyclerView) views.ViewFinder.find(2131363755, view);
                                                                                        if (recyclerView != null) {
                                                                                            id = 2131363808;
                                                                                            if (((ScrollView) views.ViewFinder.find(2131363808, view)) != null) {
                                                                                                id = 2131364076;
                                                                                                TextView textView = (TextView) views.ViewFinder.find(2131364076, view);
                                                                                                if (textView != null) {
                                                                                                    id = 2131364077;
                                                                                                    if (((TextView) views.ViewFinder.find(2131364077, view)) != null) {
                                                                                                        id = 2131364080;
                                                                                                        if (((TextView) views.ViewFinder.find(2131364080, view)) != null) {
                                                                                                            id = 2131364081;
                                                                                                            if (((TextView) views.ViewFinder.find(2131364081, view)) != null) {
                                                                                                                id = 2131364083;
                                                                                                                if (((TextView) views.ViewFinder.find(2131364083, view)) != null) {
                                                                                                                    id = 2131364084;
                                                                                                                    if (((TextView) views.ViewFinder.find(2131364084, view)) != null) {
                                                                                                                        id = 2131364086;
                                                                                                                        if (((TextView) views.ViewFinder.find(2131364086, view)) != null) {
                                                                                                                            id = 2131364087;
                                                                                                                            if (((TextView) views.ViewFinder.find(2131364087, view)) != null) {
                                                                                                                                id = 2131364088;
                                                                                                                                if (((TextView) views.ViewFinder.find(2131364088, view)) != null) {
                                                                                                                                    id = 2131364089;
                                                                                                                                    if (((TextView) views.ViewFinder.find(2131364089, view)) != null) {
                                                                                                                                        id = 2131364253;
                                                                                                                                        if (((ConstraintLayout) views.ViewFinder.find(2131364253, view)) != null) {
                                                                                                                                            // Runs only when every lookup above returned
                                                                                                                                            // non-null; the binding gets the root, the button,
                                                                                                                                            // the eight ConstraintLayouts found in order, one
                                                                                                                                            // ImageView, the RecyclerView and one TextView, and
                                                                                                                                            // the views checked only for presence are not passed
                                                                                                                                            // in.
                                                                                                                                            fragment.binding = new HomeMenuBinding(constraintLayout9, button, constraintLayout, constraintLayout2, constraintLayout3, constraintLayout4, constraintLayout5, constraintLayout6, constraintLayout7, constraintLayout8, imageView, recyclerView, textView);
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
            // Reached only when some lookup returned null; getResourceName turns the failing id
            // into its resource name for the message.
            String resourceName = view.getResources().getResourceName(id);
            // Thrown as NullPointerException, with injected already true, so the fragment is left
            // without a new binding.
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
