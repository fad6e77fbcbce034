/*
 * Gives a Hilt fragment its component, its context and its view-model factory, and on attach
 * builds the view binding of a MutualListFragment. initContext wraps the host context once;
 * getContext, onGetLayoutInflater and both onAttach overloads hand out or build that wrapper.
 * Injection casts the component to entry point types, inflates fragment_mutual_list with the host
 * MainActivity's inflater and stores the bound views on the fragment.
 */
package app.clock.customization;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import androidx.viewbinding.ViewBindings;
import android.content.ContextWrapper;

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

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.talnoren.customizableclocks.R;
import com.talnoren.customizableclocks.ui.activities.MainActivity;
import com.talnoren.customizableclocks.ui.fragments.clocks.MutualListFragment;

import analytics.navigation.EntryPointComponent;
import app.ui.binding.BannerCardBinding;
import app.ui.binding.MutualListBinding;
import app.ui.binding.ShimmerCardBinding;
import app.ui.rows.DictionaryRowBinding;
import app.ui.tasks.BaseFragment;
import app.util2.AppUtilsKt;

/**
 * Fragment base that builds its FragmentComponentManager lazily and wraps its context. Injection runs
 * once, on the first attach.
 */
public abstract class HiltFragmentBase extends BaseFragment implements GeneratedComponentManager {
    /**
     * Set only by initContext and never reset here, so it keeps wrapping the first host's context.
     */
    public ContextWrapper hiltContext;
    /**
     * True when FragmentGetContextFix reports the fix as disabled. In that case getContext keeps
     * returning hiltContext even after the base context has become null.
     */
    public boolean contextInjected;
    /**
     * Declared volatile so the unlocked first read in generatedComponent sees a fully built
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Makes injectFragment build the binding only once, even when both onAttach overloads call it.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // The second null check inside the lock stops two threads that both saw null from creating
        // two managers.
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
        // Returns null only when the base context is gone and the fix flag is false. In every
        // other case the wrapper is built if needed and returned.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        initContext();
        return hiltContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        injectFragment();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with a wrapped context means views inflated by this fragment
        // receive the Hilt context instead of the plain host context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void initContext() {
        if (hiltContext == null) {
            Context context = super.getContext();
            hiltContext = FragmentComponentManager.createContextWrapper(context, this);
            // All of this runs only while hiltContext is null, so later calls change nothing.
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectFragment() {
        if (!injected) {
            injected = true;
            // These casts require the component to also be a CustomizationMarker and an
            // EntryPointComponent, and this fragment to be a MutualListFragment; otherwise a
            // ClassCastException is thrown.
            CustomizationMarker component = (CustomizationMarker) generatedComponent();
            MutualListFragment fragment = (MutualListFragment) this;
            EntryPointComponent entryPoint = (EntryPointComponent) component;
            Activity activity = entryPoint.singletonComponent.activity;
            entryPoint.context.getClass();
            AppUtilsKt.checkParameterNotNull(activity, "context");
            // Inflates with no parent and attachToRoot set to false, so the returned root is the
            // layout's own top view, which is later cast to ConstraintLayout.
            View view = ((MainActivity)activity).getLayoutInflater().inflate(R.layout.fragment_mutual_list, null, false);
            // missingId is set before each lookup, so the first lookup that returns null leaves
            // its ID behind. For example, a missing artistsList leaves R.id.artistsList, and the
            // exception names that resource.
            int missingId = R.id.addButton;
            FloatingActionButton button = (FloatingActionButton) ViewBindings.findChildViewById(view, missingId);
            if (button != null) {
                missingId = R.id.artistsList;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, missingId);
                if (recyclerView != null) {
                    missingId = R.id.item_shimmer;
                    View view2 = ViewBindings.findChildViewById(view, missingId);
                    if (view2 != null) {
                        ShimmerCardBinding shimmerCardBinding = ShimmerCardBinding.bind(view2);
                        missingId = R.id.item_state;
                        View view3 = ViewBindings.findChildViewById(view, missingId);
                        if (view3 != null) {
                            BannerCardBinding colorTriadBinding = BannerCardBinding.bind(view3);
                            missingId = R.id.layout_bottom_sheet;
                            View view4 = ViewBindings.findChildViewById(view, missingId);
                            if (view4 != null) {
                                DictionaryRowBinding backgroundPickerBinding = DictionaryRowBinding.bind(view4);
                                missingId = R.id.main_card;
                                // main_card and mainLayout are checked for presence but are not
                                // passed to the binding.
                                if ((ImageView) ViewBindings.findChildViewById(view, missingId) != null) {
                                    missingId = R.id.mainLayout;
                                    if ((ConstraintLayout) ViewBindings.findChildViewById(view, missingId) != null) {
                                        missingId = R.id.notfound;
                                        LottieAnimationView lottieView = (LottieAnimationView) ViewBindings.findChildViewById(view, missingId);
                                        if (lottieView != null) {
                                            missingId = R.id.notfound_lyt;
                                            LinearLayout layout = (LinearLayout) ViewBindings.findChildViewById(view, missingId);
                                            if (layout != null) {
                                                missingId = R.id.notfound_textview;
                                                TextView textView = (TextView) ViewBindings.findChildViewById(view, missingId);
                                                if (textView != null) {
                                                    fragment.listBinding = new MutualListBinding((ConstraintLayout) view, button, recyclerView, shimmerCardBinding, colorTriadBinding, backgroundPickerBinding, lottieView, layout, textView);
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
            String resourceName = view.getResources().getResourceName(missingId);
            // Reached only when a required child is absent, since the successful path returns
            // right after the binding is assigned.
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));

        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper hiltContext = this.hiltContext;
        // hiltContext is non-null only after an earlier attach. In that case the activity found
        // behind it must be this activity, otherwise checkState throws with the message shown.
        Preconditions.checkState(hiltContext == null || FragmentComponentManager.findActivity(hiltContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        injectFragment();
    }
}
