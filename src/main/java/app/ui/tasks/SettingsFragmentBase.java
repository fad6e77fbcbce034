package app.ui.tasks;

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
 * Base for SettingsFragment. It wraps the fragment's context, supplies its component and builds
 * SettingsBinding on the first attach. All lifecycle hooks here are final, so a subclass cannot
 * bypass the wrapper or the injection.
 */
public abstract class SettingsFragmentBase extends BaseFragment implements GeneratedComponentManager {
    public ContextWrapper contextWrapper;
    public boolean hasBaseContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // The recheck under the lock stops a thread that waited from replacing a manager
                // set meanwhile.
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !hasBaseContext) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        // super.onAttach must come first, because initContextWrapper reads super.getContext(),
        // which has a value only once the fragment is attached.
        super.onAttach(context);
        initContextWrapper();
        // Both onAttach overloads call this, and the injected flag turns the second call into a
        // no-op.
        injectFragment();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        // The wrapper comes from the first attach and is never replaced. A later attach is
        // accepted only if it unwraps to this same activity; with no wrapper yet, the check always
        // passes.
        ContextWrapper wrapper = contextWrapper;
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
        return perLayout.cloneInContext(FragmentComponentManager.createContextWrapper(perLayout, this));
    }

    public final void initContextWrapper() {
        // The body runs once: contextWrapper and hasBaseContext are fixed together from the host
        // context at that moment.
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            // super.getContext() is used because this class's getContext returns the wrapper, not
            // the host context.
            hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Inflates the layout once and binds its views; a missing required view fails with its resource name.
    public final void injectFragment() {
        if (!injected) {
            // The flag is set first. If anything below throws, the fragment stays marked injected,
            // this method sets no binding, and a later attach will not rebuild it.
            injected = true;
            // The component must implement both OptionAdapter and EntryPointComponent, or these
            // casts throw ClassCastException.
            OptionAdapter entryPoint = (OptionAdapter) generatedComponent();
            SettingsFragment fragment = (SettingsFragment) this;
            EntryPointComponent component = (EntryPointComponent) entryPoint;
            Activity activity = component.singletonComponent.activity;
            // The result is unused; the call throws NullPointerException when component.context is
            // null.
            component.context.getClass();
            AppUtilsKt.checkParameterNotNull(activity, "context");
            // This inflates from the activity's inflater, with no parent and no attachment, and
            // the activity must be a MainActivity. This fragment's own wrapped inflater is not
            // used.
            View view = ((MainActivity) activity).getLayoutInflater().inflate(2131558672, null, false);
            // id is updated before each lookup, so whichever find returns null leaves its own ID
            // here for the message at the end. When several views are absent, lookup order decides
            // which one is reported.
            int id = 2131362860;
            // Views whose result is only compared with null are required by this check but not
            // stored in the binding.
            if (((ImageView) ViewBindings.findChildViewById(view, 2131362860)) != null) {
                id = 2131362862;
                if (((ImageView) ViewBindings.findChildViewById(view, 2131362862)) != null) {
                    id = 2131362863;
                    if (((ConstraintLayout) ViewBindings.findChildViewById(view, 2131362863)) != null) {
                        id = 2131362864;
                        if (((ImageView) ViewBindings.findChildViewById(view, 2131362864)) != null) {
                            id = 2131362865;
                            if (((ImageView) ViewBindings.findChildViewById(view, 2131362865)) != null) {
                                id = 2131362868;
                                if (((ImageView) ViewBindings.findChildViewById(view, 2131362868)) != null) {
                                    id = 2131362869;
                                    if (((ConstraintLayout) ViewBindings.findChildViewById(view, 2131362869)) != null) {
                                        id = 2131362871;
                                        if (((ImageView) ViewBindings.findChildViewById(view, 2131362871)) != null) {
                                            id = 2131362978;
                                            if (((ImageView) ViewBindings.findChildViewById(view, 2131362978)) != null) {
                                                id = 2131362979;
                                                if (((ImageView) ViewBindings.findChildViewById(view, 2131362979)) != null) {
                                                    id = 2131362982;
                                                    if (((ImageView) ViewBindings.findChildViewById(view, 2131362982)) != null) {
                                                        id = 2131362999;
                                                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131362999);
                                                        if (imageView != null) {
                                                            id = 2131363002;
                                                            // This view is kept as a plain View and passed to
                                                            // SettingsBinding as is, without a nested binding.
                                                            View findChildViewById = ViewBindings.findChildViewById(view, 2131363002);
                                                            if (findChildViewById != null) {
                                                                id = 2131363004;
                                                                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, 2131363004);
                                                                if (imageView2 != null) {
                                                                    id = 2131363025;
                                                                    ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, 2131363025);
                                                                    if (imageView3 != null) {
                                                                        id = 2131363026;
                                                                        ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(view, 2131363026);
                                                                        if (imageView4 != null) {
                                                                            id = 2131363032;
                                                                            ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(view, 2131363032);
                                                                            if (imageView5 != null) {
                                                                                id = 2131363036;
                                                                                if (((ConstraintLayout) ViewBindings.findChildViewById(view, 2131363036)) != null) {
                                                                                    id = 2131363038;
                                                                                    if (((ImageView) ViewBindings.findChildViewById(view, 2131363038)) != null) {
                                                                                        id = 2131363170;
                                                                                        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131363170);
                                                                                        if (constraintLayout != null) {
                                                                                            id = 2131363998;
                                                                                            // The three SwitchCompat views go into
                                                                                            // SettingsBinding in this order. Swapping them
                                                                                            // changes which constructor argument each one fills.
                                                                                            SwitchCompat switchCompat = (SwitchCompat) ViewBindings.findChildViewById(view, 2131363998);
                                                                                            if (switchCompat != null) {
                                                                                                id = 2131363999;
                                                                                                SwitchCompat switchCompat2 = (SwitchCompat) ViewBindings.findChildViewById(view, 2131363999);
                                                                                                if (switchCompat2 != null) {
                                                                                                    id = 2131364000;
                                                                                                    SwitchCompat switchCompat3 = (SwitchCompat) ViewBindings.findChildViewById(view, 2131364000);
                                                                                                    if (switchCompat3 != null) {
                                                                                                        id = 2131364091;
                                                                                                        if (((TextView) ViewBindings.findChildViewById(view, 2131364091)) != null) {
                                                                                                            id = 2131364092;
                                                                                                            // Of the many TextViews checked here, only this one
                                                                                                            // and the last are kept.
                                                                                                            TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131364092);
                                                                                                            if (textView != null) {
                                                                                                                id = 2131364093;
                                                                                                                if (((TextView) ViewBindings.findChildViewById(view, 2131364093)) != null) {
                                                                                                                    id = 2131364094;
                                                                                                                    if (((TextView) ViewBindings.findChildViewById(view, 2131364094)) != null) {
                                                                                                                        id = 2131364097;
                                                                                                                        if (((TextView) ViewBindings.findChildViewById(view, 2131364097)) != null) {
                                                                                                                            id = 2131364098;
                                                                                                                            if (((TextView) ViewBindings.findChildViewById(view, 2131364098)) != null) {
                                                                                                                                id = 2131364099;
                                                                                                                                if (((TextView) ViewBindings.findChildViewById(view, 2131364099)) != null) {
                                                                                                                                    id = 2131364100;
                                                                                                                                    if (((TextView) ViewBindings.findChildViewById(view, 2131364100)) != null) {
                                                                                                                                        id = 2131364101;
                                                                                                                                        if (((TextView) ViewBindings.findChildViewById(view, 2131364101)) != null) {
                                                                                                                                            id = 2131364102;
                                                                                                                                            if (((TextView) ViewBindings.findChildViewById(view, 2131364102)) != null) {
                                                                                                                                                id = 2131364103;
                                                                                                                                                if (((TextView) ViewBindings.findChildViewById(view, 2131364103)) != null) {
                                                                                                                                                    id = 2131364109;
                                                                                                                                                    if (((TextView) ViewBindings.findChildViewById(view, 2131364109)) != null) {
                                                                                                                                                        id = 2131364110;
                                                                                                                                                        if (((TextView) ViewBindings.findChildViewById(view, 2131364110)) != null) {
                                                                                                                                                            id = 2131364111;
                                                                                                                                                            if (((TextView) ViewBindings.findChildViewById(view, 2131364111)) != null) {
                                                                                                                                                                id = 2131364113;
                                                                                                                                                                if (((TextView) ViewBindings.findChildViewById(view, 2131364113)) != null) {
                                                                                                                                                                    id = 2131364114;
                                                                                                                                                                    if (((TextView) ViewBindings.findChildViewById(view, 2131364114)) != null) {
                                                                                                                                                                        id = 2131364115;
                                                                                                                                                                        if (((TextView) ViewBindings.findChildViewById(view, 2131364115)) != null) {
                                                                                                                                                                            id = 2131364305;
                                                                                                                                                                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, 2131364305);
                                                                                                                                                                            if (textView2 != null) {
                                                                                                                                                                                // This is reached only when all lookups succeeded.
                                                                                                                                                                                // The root is cast to ConstraintLayout only now, so
                                                                                                                                                                                // a different root type throws ClassCastException
                                                                                                                                                                                // after every lookup passed. Argument order must
                                                                                                                                                                                // match the SettingsBinding constructor.
                                                                                                                                                                                fragment.binding = new SettingsBinding((ConstraintLayout) view, imageView, findChildViewById, imageView2, imageView3, imageView4, imageView5, constraintLayout, switchCompat, switchCompat2, switchCompat3, textView, textView2);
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
            // Worked case: if only the third switch is absent, id holds that switch's ID when
            // control falls out of the nest, and its resource name ends the message. An ID with no
            // resource name makes getResourceName throw Resources.NotFoundException instead.
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
