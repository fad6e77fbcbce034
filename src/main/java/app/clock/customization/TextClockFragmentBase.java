/*
 * Base for the text clock customization fragment that wires in Hilt. It creates its
 * FragmentComponentManager lazily under a lock and supplies a component-wrapped context and layout
 * inflater to the fragment. When attached, it inflates the text clock layout from the host
 * activity and fills the fragment's TextClockCustomizationBinding. Both onAttach overloads call
 * ensureContext and then inject. A one-shot flag makes inject build the binding at most once, and
 * the activity overload also refuses to attach to a different activity. The component must be an
 * EntryPointComponent whose activity is a MainActivity, and this instance must be a
 * TextClockCustomizationFragment, otherwise the casts throw.
 */
package app.clock.customization;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.tasks.BaseFragment;
import com.talnoren.customizableclocks.customviews.textviewclock.TextClocksView;
import com.talnoren.customizableclocks.ui.activities.MainActivity;
import com.talnoren.customizableclocks.ui.fragments.clocks.TextClockCustomizationFragment;
import app.ui.binding.TextClockCustomizationBinding;
import analytics.navigation.EntryPointComponent;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import androidx.viewbinding.ViewBindings;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import kotlin.jvm.internal.Intrinsics;

public abstract class TextClockFragmentBase extends BaseFragment implements GeneratedComponentManager {
    /**
     * Built once from the base context, then returned by getContext for the rest of the fragment's
     * life.
     */
    public ContextWrapper componentContext;
    /**
     * Declared volatile so the unlocked read in generatedComponent never sees a partly constructed
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Records the FragmentGetContextFix flag from the moment the wrapper was made. It decides
     * whether getContext may still answer after the base context is gone.
     */
    public boolean contextReady;
    /**
     * Set before any lookup runs, so an exception thrown from inject still leaves it true and a
     * later call does not try again.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked creation: only the first caller pays for the lock, and the second check
        // stops a racing thread from building a duplicate manager.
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
        // A null base context yields null unless contextReady is true. Otherwise the wrapper,
        // created on demand, is returned.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        ensureContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory is given the superclass factory and becomes this fragment's
        // default view-model factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    // Inflates the fragment's layout and hands the binding to the fragment; a missing required view throws.
    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            // The generated component must implement ClockCustomizationCallback and also be an
            // EntryPointComponent, whose singleton component holds the activity.
            ClockCustomizationCallback entryPoint = (ClockCustomizationCallback) generatedComponent();
            TextClockCustomizationFragment fragment = (TextClockCustomizationFragment) this;
            EntryPointComponent component = (EntryPointComponent) entryPoint;
            Activity activity = component.singletonComponent.activity;
            // getClass() serves only as a null check on the component's context and throws
            // NullPointerException when it is null.
            component.context.getClass();
            Intrinsics.checkNotNullParameter(activity, "context");
            // Inflated through the activity's inflater with no parent and attachToRoot false, so
            // the root is returned detached.
            View view = ((MainActivity) activity).getLayoutInflater().inflate(2131558683, null, false);
            // id tracks the lookup in progress. On failure it is the ID of the first missing
            // child, in the order the lookups run.
            int id = 2131362019;
            TextView firstTextView = (TextView) ViewBindings.findChildViewById(view, 2131362019);
            if (firstTextView != null) {
                id = 2131362039;
                ImageView firstImageView = (ImageView) ViewBindings.findChildViewById(view, 2131362039);
                if (firstImageView != null) {
                    id = 2131362042;
                    LinearLayout firstLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131362042);
                    if (firstLayout != null) {
                        id = 2131362045;
                        ImageView secondImageView = (ImageView) ViewBindings.findChildViewById(view, 2131362045);
                        if (secondImageView != null) {
                            id = 2131362069;
                            TextView secondTextView = (TextView) ViewBindings.findChildViewById(view, 2131362069);
                            if (secondTextView != null) {
                                id = 2131362315;
                                // The CoordinatorLayout and one later TextView are only checked
                                // for presence and are not passed into the binding.
                                if ((CoordinatorLayout) ViewBindings.findChildViewById(view, 2131362315) != null) {
                                    id = 2131362442;
                                    ImageView thirdImageView = (ImageView) ViewBindings.findChildViewById(view, 2131362442);
                                    if (thirdImageView != null) {
                                        id = 2131362444;
                                        LinearLayout secondLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131362444);
                                        if (secondLayout != null) {
                                            id = 2131362445;
                                            TextView thirdTextView = (TextView) ViewBindings.findChildViewById(view, 2131362445);
                                            if (thirdTextView != null) {
                                                id = 2131362696;
                                                LinearLayout thirdLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131362696);
                                                if (thirdLayout != null) {
                                                    id = 2131362734;
                                                    FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, 2131362734);
                                                    if (frameLayout != null) {
                                                        id = 2131362830;
                                                        ImageView fourthImageView = (ImageView) ViewBindings.findChildViewById(view, 2131362830);
                                                        if (fourthImageView != null) {
                                                            id = 2131362833;
                                                            ImageView fifthImageView = (ImageView) ViewBindings.findChildViewById(view, 2131362833);
                                                            if (fifthImageView != null) {
                                                                id = 2131363504;
                                                                LinearLayout fourthLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131363504);
                                                                if (fourthLayout != null) {
                                                                    id = 2131363506;
                                                                    TextView fourthTextView = (TextView) ViewBindings.findChildViewById(view, 2131363506);
                                                                    if (fourthTextView != null) {
                                                                        // The root is cast to ConstraintLayout only after
                                                                        // the first fourteen lookups succeed, so a failed
                                                                        // lookup among those is reported before the root's
                                                                        // type is checked.
                                                                        ConstraintLayout rootLayout = (ConstraintLayout) view;
                                                                        id = 2131363715;
                                                                        LinearLayout fifthLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131363715);
                                                                        if (fifthLayout != null) {
                                                                            id = 2131363719;
                                                                            CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(view, 2131363719);
                                                                            if (checkBox != null) {
                                                                                id = 2131363720;
                                                                                // A child that must exist but is not kept; its
                                                                                // absence still aborts with the missing-view
                                                                                // exception.
                                                                                if ((TextView) ViewBindings.findChildViewById(view, 2131363720)
                                                                                        != null) {
                                                                                    id = 2131363732;
                                                                                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131363732);
                                                                                    if (recyclerView != null) {
                                                                                        id = 2131364182;
                                                                                        // The custom TextClocksView preview is required like
                                                                                        // every other child; a missing one stops the binding
                                                                                        // from being built.
                                                                                        TextClocksView textClocksView = (TextClocksView) ViewBindings.findChildViewById(view, 2131364182);
                                                                                        if (textClocksView != null) {
                                                                                            id = 2131364192;
                                                                                            ImageView sixthImageView = (ImageView) ViewBindings.findChildViewById(view, 2131364192);
                                                                                            if (sixthImageView != null) {
                                                                                                id = 2131364199;
                                                                                                LinearLayout sixthLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131364199);
                                                                                                if (sixthLayout != null) {
                                                                                                    id = 2131364200;
                                                                                                    TextView fifthTextView = (TextView) ViewBindings.findChildViewById(view, 2131364200);
                                                                                                    if (fifthTextView != null) {
                                                                                                        // The root layout is passed twice, in the first and
                                                                                                        // sixteenth positions, so the binding exposes it
                                                                                                        // through two fields. The binding is assigned
                                                                                                        // straight to the fragment.
                                                                                                        fragment.binding = new TextClockCustomizationBinding(rootLayout,
                                                                                                                firstTextView, firstImageView, firstLayout,
                                                                                                                secondImageView, secondTextView, thirdImageView,
                                                                                                                secondLayout, thirdTextView, thirdLayout,
                                                                                                                frameLayout, fourthImageView, fifthImageView,
                                                                                                                fourthLayout, fourthTextView, rootLayout,
                                                                                                                fifthLayout, checkBox, recyclerView,
                                                                                                                textClocksView, sixthImageView, sixthLayout,
                                                                                                                fifthTextView);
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
            // Reached only when some lookup failed. The resource name of id turns the numeric ID
            // into a readable name for the error message.
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    @Override
    public void onAttach(Context context) {
        // This overload and the Activity one share the same two steps, and both guards keep a
        // second call from rebuilding anything.
        super.onAttach(context);
        ensureContext();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this cloned inflater get a context wrapped with this fragment's
        // component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public final void ensureContext() {
        // Runs once per instance. Later calls leave both the wrapper and contextReady unchanged.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean sameActivity = true;
        // On a repeat attach, the activity behind the existing wrapper is compared with the new
        // one, and a mismatch makes checkState throw IllegalStateException.
        if (this.componentContext != null && FragmentComponentManager.findActivity(this.componentContext) != activity) {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // The guards are checked before the wrapper is ensured and the binding is built, so a
        // failing check stops both steps.
        ensureContext();
        inject();
    }
}
