/*
 * Lazily builds a dependency component for the fragment, wraps its context, and on attach inflates
 * a settings layout, checks each required view in a fixed order and stores a SettingsBinding on
 * the fragment. Both onAttach overloads call initContextWrapper and then injectFragment, and the
 * rest of the class reads the state they leave in contextWrapper, componentManager and injected.
 * Many looked-up views are only tested for existence; a subset, including three switches and one
 * view kept as a plain View, is passed to the binding. Any missing view ends injection with a
 * NullPointerException naming its resource, and the fragment keeps no new binding.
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
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.SettingsBinding;
import analytics.navigation.EntryPointComponent;
import home.OptionAdapter;
import app.util2.AppUtilsKt;
import dagger.hilt.internal.Preconditions;

import com.talnoren.customizableclocks.ui.activities.MainActivity;
import com.talnoren.customizableclocks.ui.fragments.others.SettingsFragment;

/**
 * The class is abstract and must be extended by SettingsFragment, because injectFragment casts
 * this to that type.
 */
public abstract class SettingsFragmentBase extends BaseFragment implements GeneratedComponentManager {
    /**
     * Created on the first initContextWrapper call and kept for the life of the instance, since
     * nothing here resets it.
     */
    public ContextWrapper contextWrapper;
    /**
     * Holds the FragmentGetContextFix result; getContext returns the wrapper when this is true,
     * even after the superclass context is gone.
     */
    public boolean hasBaseContext;
    /**
     * Read without the lock in generatedComponent, so it must be volatile for that read to see a
     * fully constructed manager.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Used only while the manager is created.
     */
    public final Object componentLock = new Object();
    /**
     * Turned on before injection work begins, so injectFragment runs its body at most once per
     * instance even when it throws.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: only the first caller, or callers racing while the field is
        // still null, take the lock, and the inner test makes exactly one of them create the
        // manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        // The manager itself is cached here; the component is requested from it on each call.
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null before attach, when the superclass has no context and the flag is still
        // false; in every other case the wrapper is built if needed and returned.
        if (super.getContext() == null && !hasBaseContext) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the superclass's default factory to ViewFinder.createFactory together with this
        // fragment and returns the factory it builds.
        return views.ViewFinder.createFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        // super.onAttach must run first so that the superclass context exists before the wrapper
        // is built around it.
        super.onAttach(context);
        initContextWrapper();
        // If onAttach(Activity) already ran during the super call, this call finds injected true
        // and returns at once.
        injectFragment();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        // The wrapper from an earlier attach, or null on the first one.
        ContextWrapper wrapper = contextWrapper;
        // Passes when no wrapper exists yet, or when the existing wrapper leads back to this same
        // activity; attaching the same instance to a different activity fails the check.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained.");
        initContextWrapper();
        injectFragment();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Views inflated through this inflater get a context built from a new ContextWrapper,
        // made fresh on each call from the parent inflater and this fragment.
        LayoutInflater perLayout = super.onGetLayoutInflater(savedInstanceState);
        // cloneInContext returns a copy, so the parent inflater keeps its own context.
        return perLayout.cloneInContext(FragmentComponentManager.createContextWrapper(perLayout, this));
    }

    public final void initContextWrapper() {
        // Builds the wrapper only on the first call; later calls keep the existing wrapper and the
        // flag computed with it.
        if (contextWrapper == null) {
            Context context = super.getContext();
            // Depends on super.getContext(), so calling this before attach builds the wrapper
            // around a null context.
            contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Inflates the layout once and binds its views; a missing required view fails with its resource name.
    public final void injectFragment() {
        // The flag is set before the first lookup, so after a missing-view failure no later attach
        // binds this fragment again.
        if (!injected) {
            injected = true;
            // The generated component must implement the OptionAdapter entry point and
            // EntryPointComponent, or these casts throw ClassCastException.
            OptionAdapter entryPoint = (OptionAdapter) generatedComponent();
            SettingsFragment fragment = (SettingsFragment) this;
            EntryPointComponent component = (EntryPointComponent) entryPoint;
            // The activity used for inflation comes from the component's singletonComponent, not
            // from the fragment's own context.
            Activity activity = component.singletonComponent.activity;
            // The getClass call is there only to throw NullPointerException when component.context
            // is null; its value is dropped.
            component.context.getClass();
            AppUtilsKt.checkParameterNotNull(activity, "context");
            // The activity must be a MainActivity; inflating with a null parent and attachToRoot
            // false returns the root unattached to any view group.
            View view = ((MainActivity) activity).getLayoutInflater().inflate(2131558672, null, false);
            // id is reassigned before each lookup, so whichever lookup returns null leaves its own
            // id here for the error below.
            int id = 2131362860;
            // This and the next ten lookups only check that the view exists; none of these views
            // is kept.
            if (((ImageView) views.ViewFinder.find(2131362860, view)) != null) {
                id = 2131362862;
                if (((ImageView) views.ViewFinder.find(2131362862, view)) != null) {
                    id = 2131362863;
                    if (((ConstraintLayout) views.ViewFinder.find(2131362863, view)) != null) {
                        id = 2131362864;
                        if (((ImageView) views.ViewFinder.find(2131362864, view)) != null) {
                            id = 2131362865;
                            if (((ImageView) views.ViewFinder.find(2131362865, view)) != null) {
                                id = 2131362868;
                                if (((ImageView) views.ViewFinder.find(2131362868, view)) != null) {
                                    id = 2131362869;
                                    if (((ConstraintLayout) views.ViewFinder.find(2131362869, view)) != null) {
                                        id = 2131362871;
                                        if (((ImageView) views.ViewFinder.find(2131362871, view)) != null) {
                                            id = 2131362978;
                                            if (((ImageView) views.ViewFinder.find(2131362978, view)) != null) {
                                                id = 2131362979;
                                                if (((ImageView) views.ViewFinder.find(2131362979, view)) != null) {
                                                    id = 2131362982;
                                                    if (((ImageView) views.ViewFinder.find(2131362982, view)) != null) {
                                                        id = 2131362999;
                                                        // First view kept for the binding; from here on,
                                                        // kept views and presence-only checks are mixed.
                                                        ImageView imageView = (ImageView) views.ViewFinder.find(2131362999, view);
                                                        if (imageView != null) {
                                                            id = 2131363002;
                                                            // Kept as a plain View with no cast and no child
                                                            // binding, and passed to SettingsBinding in that
                                                            // form.
                                                            View findChildViewById = views.ViewFinder.find(2131363002, view);
                                                            if (findChildViewById != null) {
                                                                id = 2131363004;
                                                                // Four ImageViews in a row are kept, and all four go
                                                                // into the binding in this order.
                                                                ImageView imageView2 = (ImageView) views.ViewFinder.find(2131363004, view);
                                                                if (imageView2 != null) {
                                                                    id = 2131363025;
                                                                    ImageView imageView3 = (ImageView) views.ViewFinder.find(2131363025, view);
                                                                    if (imageView3 != null) {
                                                                        id = 2131363026;
                                                                        ImageView imageView4 = (ImageView) views.ViewFinder.find(2131363026, view);
                                                                        if (imageView4 != null) {
                                                                            id = 2131363032;
                                                                            ImageView imageView5 = (ImageView) views.ViewFinder.find(2131363032, view);
                                                                            if (imageView5 != null) {
                                                                                id = 2131363036;
                                                                                // Presence-only checks resume here for one
                                                                                // ConstraintLayout and one ImageView.
                                                                                if (((ConstraintLayout) views.ViewFinder.find(2131363036, view)) != null) {
                                                                                    id = 2131363038;
                                                                                    if (((ImageView) views.ViewFinder.find(2131363038, view)) != null) {
                                                                                        id = 2131363170;
                                                                                        // The only ConstraintLayout below the root that is
                                                                                        // passed to the binding.
                                                                                        ConstraintLayout constraintLayout = (ConstraintLayout) views.ViewFinder.find(2131363170, view);
                                                                                        if (constraintLayout != null) {
                                                                                            id = 2131363998;
                                                                                            // Three SwitchCompat views are looked up in sequence
                                                                                            // and all three are kept; a missing one ends the
                                                                                            // chain with its id in the error.
                                                                                            SwitchCompat switchCompat = (SwitchCompat) views.ViewFinder.find(2131363998, view);
                                                                                            if (switchCompat != null) {
                                                                                                id = 2131363999;
                                                                                                SwitchCompat switchCompat2 = (SwitchCompat) views.ViewFinder.find(2131363999, view);
                                                                                                if (switchCompat2 != null) {
                                                                                                    id = 2131364000;
                                                                                                    SwitchCompat switchCompat3 = (SwitchCompat) views.ViewFinder.find(2131364000, view);
                                                                                                    if (switchCompat3 != null) {
                                                                                                        id = 2131364091;
                                                                                                        // Checked for existence only; the next TextView is
                                                                                                        // the one that is kept.
                                                                                                        if (((TextView) views.ViewFinder.find(2131364091, view)) != null) {
                                                                                                            id = 2131364092;
                                                                                                            // One of just two TextViews passed to the binding;
                                                                                                            // the TextView lookups after it, up to the last one,
                                                                                                            // are presence checks only.
                                                                                                            TextView textView = (TextView) views.ViewFinder.find(2131364092, view);
                                                                                                            if (textView != null) {
                                                                                                                id = 2131364093;
                                                                                                                // From here each TextView must exist, but none is
                                                                                                                // stored until the final lookup.
                                                                                                                if (((TextView) views.ViewFinder.find(2131364093, view)) != null) {
                                                                                                                    id = 2131364094;
                                                                                                                    if (((TextView) views.ViewFinder.find(2131364094, view)) != null) {
                                                                                                                        id = 2131364097;
                                                                                                                        if (((TextView) views.ViewFinder.find(2131364097, view)) != null) {
                                                                                                                            id = 2131364098;
                                                                                                                            if (((TextView) views.ViewFinder.find(2131364098, view)) != null) {
                                                                                                                                id = 2131364099;
                                                                                                                                if (((TextView) views.ViewFinder.find(2131364099, view)) != null) {
                                                                                                                                    id = 2131364100;
                                                                                                                                    if (((TextView) views.ViewFinder.find(2131364100, view)) != null) {
                                                                                                                                        id = 2131364101;
                                                                                                                                        if (((TextView) views.ViewFinder.find(2131364101, view)) != null) {
                                                                                                                                            id = 2131364102;
                                                                                                                                            if (((TextView) views.ViewFinder.find(2131364102, view)) != null) {
                                                                                                                                                id = 2131364103;
                                                                                                                                                if (((TextView) views.ViewFinder.find(2131364103, view)) != null) {
                                                                                                                                                    id = 2131364109;
                                                                                                                                                    if (((TextView) views.ViewFinder.find(2131364109, view)) != null) {
                                                                                                                                                        id = 2131364110;
                                                                                                                                                        if (((TextView) views.ViewFinder.find(2131364110, view)) != null) {
                                                                                                                                                            id = 2131364111;
                                                                                                                                                            if (((TextView) views.ViewFinder.find(2131364111, view)) != null) {
                                                                                                                                                                id = 2131364113;
                                                                                                                                                                if (((TextView) views.ViewFinder.find(2131364113, view)) != null) {
                                                                                                                                                                    id = 2131364114;
                                                                                                                                                                    if (((TextView) views.ViewFinder.find(2131364114, view)) != null) {
                                                                                                                                                                        id = 2131364115;
                                                                                                                                                                        if (((TextView) views.ViewFinder.find(2131364115, view)) != null) {
                                                                                                                                                                            id = 2131364305;
                                                                                                                                                                            // Last lookup of the chain and the second TextView
                                                                                                                                                                            // kept for the binding.
                                                                                                                                                                            TextView textView2 = (TextView) views.ViewFinder.find(2131364305, view);
                                                                                                                                                                            if (textView2 != null) {
                                                                                                                                                                                // Runs only after every lookup succeeded; the root
                                                                                                                                                                                // is cast to ConstraintLayout here, so a root of
                                                                                                                                                                                // another type throws ClassCastException even though
                                                                                                                                                                                // all views were found.
                                                                                                                                                                                fragment.binding = new SettingsBinding((ConstraintLayout) view, imageView, findChildViewById, imageView2, imageView3, imageView4, imageView5, constraintLayout, switchCompat, switchCompat2, switchCompat3, textView, textView2);
                                                                                                                                                                                // Returning here is the only way out of the block
                                                                                                                                                                                // without reaching the exception below.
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
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when a lookup returned null; id then holds that lookup's id, which
            // getResourceName turns into a readable resource name.
            String resourceName = view.getResources().getResourceName(id);
            // The exception leaves injected set and fragment.binding unassigned by this call.
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
