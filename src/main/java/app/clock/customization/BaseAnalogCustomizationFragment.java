/*
 * Attaches a customization fragment to a Hilt component and fills its view binding when the
 * fragment is attached. Each attach callback first builds a context wrapper tied to this fragment,
 * which getContext and the cloned layout inflater then hand out, and next runs injectViews. That
 * method resolves the component, inflates a layout through the host activity, looks up each
 * required view, and stores the result on the AnalogCustomizationFragment that this instance must
 * be. The component manager is created once, on first demand, under a lock, and every later call
 * shares it.
 */
package app.clock.customization;

import views.ViewFinder;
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

import analytics.navigation.EntryPointComponent;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import app.ui.binding.AnalogCustomizationBinding;
import app.ui.tasks.BaseFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import androidx.viewbinding.ViewBindings;
import dagger.hilt.internal.GeneratedComponentManager;

import com.google.android.material.card.MaterialCardView;
import com.talnoren.customizableclocks.R;
import com.talnoren.customizableclocks.customviews.branevel.CustomAnalogClock;
import com.talnoren.customizableclocks.ui.activities.MainActivity;
import com.talnoren.customizableclocks.ui.fragments.clocks.AnalogCustomizationFragment;

/**
 * Implements GeneratedComponentManager by delegating to a single FragmentComponentManager per
 * instance, created in generatedComponent.
 */
public abstract class BaseAnalogCustomizationFragment extends BaseFragment implements GeneratedComponentManager {
    /**
     * The field is volatile so that the unlocked first read in generatedComponent() sees a fully constructed
     * manager once another thread has published it.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Dedicated monitor for creating componentManager. It is final so every thread locks the same
     * object, and locking it rather than this keeps other synchronized code on the fragment from
     * contending with that creation.
     */
    public final Object componentManagerLock = new Object();
    /**
     * Becomes true as soon as injectViews starts. Nothing in this class sets it back, so inflation
     * happens at most once per instance.
     */
    public boolean injected = false;
    /**
     * Built once by initContextWrapper from the base context and reused afterwards. getContext
     * hands out this wrapper instead of the base context.
     */
    public ContextWrapper contextWrapper;
    /**
     * Read at the same moment contextWrapper is built. When true, getContext skips its null check
     * and keeps returning the wrapper after the base context has become null.
     */
    public boolean disableGetContextFix;

    @Override
    public final Context getContext() {
        // Null is returned only while the base context is null and the flag is false. For example,
        // after detach with the flag false a caller sees null, while with the flag true it still
        // gets the earlier wrapper.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default factory from the superclass is passed through ViewFinder.wrapFactory
        // together with this fragment, so view models obtained through the default provider use
        // the wrapped factory.
        return ViewFinder.wrapFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        // The superclass runs first, so super.getContext() already has a value when
        // initContextWrapper reads it on the next line.
        super.onAttach(context);
        initContextWrapper();
        injectViews();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned onto a wrapper built from the inflater itself and this fragment.
        // Views inflated through the fragment's inflater therefore see that wrapper as their
        // context rather than the plain one.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public final void initContextWrapper() {
        // Both the wrapper and the flag are set only while contextWrapper is null, so repeated
        // calls from getContext and from both attach paths do the work once. Both reads use
        // super.getContext(), because calling the overridden getContext here would re-enter this
        // method before the wrapper exists.
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Inflates the customization layout once and hands its views to the fragment as a binding.
    public final void injectViews() {
        if (!this.injected) {
            // The flag is set before any lookup, so a second or re-entrant call returns at once,
            // even if the work below throws part way.
            this.injected = true;
            // A ClassCastException is thrown here unless the result of generatedComponent() is both a
            // ClockMarker and an EntryPointComponent, and the host
            // activity is a MainActivity.
            ClockMarker injector = (ClockMarker) generatedComponent();
            // This cast requires the concrete subclass to be an AnalogCustomizationFragment, whose
            // binding field receives the finished binding at the end.
            AnalogCustomizationFragment analogCustomizationFragment = (AnalogCustomizationFragment) this;
            EntryPointComponent entryPointComponent = (EntryPointComponent) injector;
            // The inflater comes from the activity held by the component's singletonComponent, not
            // from this fragment's onGetLayoutInflater, so the inflated views take that activity
            // as their context.
            Activity activity = entryPointComponent.singletonComponent.activity;
            // The layout is inflated with no parent and without attaching. The root stays
            // detached, ready for the binding, and later code requires it to be a
            // ConstraintLayout.
            View inflate = ((MainActivity) activity).getLayoutInflater().inflate(2131558621, null, false);
            // i always holds the id of the view currently being looked up, so when a check fails
            // the exception below names that view. For example, a missing R.id.ic_cross leaves i
            // at R.id.ic_cross.
            int i = R.id.analog_clock;
            // Every lookup follows the same pattern. A null result from
            // ViewFinder.findRequiredView counts as missing and falls out of the nesting to the
            // throw, while a view of the wrong class fails its cast with ClassCastException
            // instead.
            CustomAnalogClock customAnalogClock = (CustomAnalogClock) ViewFinder.findRequiredView(R.id.analog_clock, inflate);
            if (customAnalogClock != null) {
                i = R.id.apply_btn;
                TextView textView = (TextView) ViewFinder.findRequiredView(R.id.apply_btn, inflate);
                if (textView != null) {
                    i = R.id.customization_recy;
                    RecyclerView recyclerView = (RecyclerView) ViewFinder.findRequiredView(R.id.customization_recy, inflate);
                    if (recyclerView != null) {
                        i = R.id.ic_back;
                        ImageView imageView = (ImageView) ViewFinder.findRequiredView(R.id.ic_back, inflate);
                        if (imageView != null) {
                            i = R.id.ic_back_fl;
                            LinearLayout linearLayout = (LinearLayout) ViewFinder.findRequiredView(R.id.ic_back_fl, inflate);
                            if (linearLayout != null) {
                                i = R.id.ic_cross;
                                ImageView imageView2 = (ImageView) ViewFinder.findRequiredView(R.id.ic_cross, inflate);
                                if (imageView2 != null) {
                                    i = R.id.ic_name;
                                    TextView textView2 = (TextView) ViewFinder.findRequiredView(R.id.ic_name, inflate);
                                    if (textView2 != null) {
                                        i = R.id.ic_rl;
                                        // This view only has to be present and is not held in a
                                        // local, the same as tab_three_tv and tip_tv further down.
                                        if (((CoordinatorLayout) ViewFinder.findRequiredView(R.id.ic_rl, inflate)) != null) {
                                            i = R.id.reset_icon;
                                            ImageView imageView3 = (ImageView) ViewFinder.findRequiredView(R.id.reset_icon, inflate);
                                            if (imageView3 != null) {
                                                i = R.id.reset_icon_fl;
                                                LinearLayout linearLayout2 = (LinearLayout) ViewFinder.findRequiredView(R.id.reset_icon_fl, inflate);
                                                if (linearLayout2 != null) {
                                                    i = R.id.resetName;
                                                    TextView textView3 = (TextView) ViewFinder.findRequiredView(R.id.resetName, inflate);
                                                    if (textView3 != null) {
                                                        i = R.id.resetTabsLL;
                                                        LinearLayout linearLayout3 = (LinearLayout) ViewFinder.findRequiredView(R.id.resetTabsLL, inflate);
                                                        if (linearLayout3 != null) {
                                                            i = R.id.small_ic;
                                                            FrameLayout frameLayout = (FrameLayout) ViewFinder.findRequiredView(R.id.small_ic, inflate);
                                                            if (frameLayout != null) {
                                                                i = R.id.tab_five;
                                                                ImageView imageView4 = (ImageView) ViewFinder.findRequiredView(R.id.tab_five, inflate);
                                                                if (imageView4 != null) {
                                                                    i = R.id.tab_four;
                                                                    ImageView imageView5 = (ImageView) ViewFinder.findRequiredView(R.id.tab_four, inflate);
                                                                    if (imageView5 != null) {
                                                                        i = R.id.tab_one;
                                                                        ImageView imageView6 = (ImageView) ViewFinder.findRequiredView(R.id.tab_one, inflate);
                                                                        if (imageView6 != null) {
                                                                            i = R.id.tab_one_ll;
                                                                            LinearLayout linearLayout4 = (LinearLayout) ViewFinder.findRequiredView(R.id.tab_one_ll, inflate);
                                                                            if (linearLayout4 != null) {
                                                                                i = R.id.tab_one_name;
                                                                                TextView textView4 = (TextView) ViewFinder.findRequiredView(R.id.tab_one_name, inflate);
                                                                                if (textView4 != null) {
                                                                                    // The root is cast in the middle of the lookups, so
                                                                                    // a root that is not a ConstraintLayout throws
                                                                                    // ClassCastException before the remaining ids are
                                                                                    // checked.
                                                                                    ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                                                                                    i = R.id.tab_three_ll;
                                                                                    LinearLayout linearLayout5 = (LinearLayout) ViewFinder.findRequiredView(R.id.tab_three_ll, inflate);
                                                                                    if (linearLayout5 != null) {
                                                                                        i = R.id.tab_three_radio_btn;
                                                                                        CheckBox checkBox = (CheckBox) ViewFinder.findRequiredView(R.id.tab_three_radio_btn, inflate);
                                                                                        if (checkBox != null) {
                                                                                            i = R.id.tab_three_tv;
                                                                                            if (((TextView) ViewFinder.findRequiredView(R.id.tab_three_tv, inflate)) != null) {
                                                                                                i = R.id.tab_two_ll;
                                                                                                LinearLayout linearLayout6 = (LinearLayout) ViewFinder.findRequiredView(R.id.tab_two_ll, inflate);
                                                                                                if (linearLayout6 != null) {
                                                                                                    i = R.id.tab_two_name;
                                                                                                    TextView textView5 = (TextView) ViewFinder.findRequiredView(R.id.tab_two_name, inflate);
                                                                                                    if (textView5 != null) {
                                                                                                        i = R.id.tab_two_sw;
                                                                                                        ImageView imageView7 = (ImageView) ViewFinder.findRequiredView(R.id.tab_two_sw, inflate);
                                                                                                        if (imageView7 != null) {
                                                                                                            i = R.id.tip_ctv;
                                                                                                            MaterialCardView materialCardView = (MaterialCardView) ViewFinder.findRequiredView(R.id.tip_ctv, inflate);
                                                                                                            if (materialCardView != null) {
                                                                                                                i = R.id.tip_tv;
                                                                                                                if (((TextView) ViewFinder.findRequiredView(R.id.tip_tv, inflate)) != null) {
                                                                                                                    // The root is passed twice, as the first and
                                                                                                                    // nineteenth arguments, and the other twenty-three
                                                                                                                    // arguments are the views found above. The
                                                                                                                    // constructor matches them by position, so changing
                                                                                                                    // the lookup order must not change this argument
                                                                                                                    // order.
                                                                                                                    AnalogCustomizationBinding analogCustomizationBinding = new AnalogCustomizationBinding(constraintLayout, customAnalogClock, textView, recyclerView, imageView, linearLayout, imageView2, textView2, imageView3, linearLayout2, textView3, linearLayout3, frameLayout, imageView4, imageView5, imageView6, linearLayout4, textView4, constraintLayout, linearLayout5, checkBox, linearLayout6, textView5, imageView7, materialCardView);
                                                                                                                    // The binding is assigned only on this success path.
                                                                                                                    // When any lookup fails, the method throws and this
                                                                                                                    // field is left untouched.
                                                                                                                    analogCustomizationFragment.binding = analogCustomizationBinding;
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
            // This line is reached only when a lookup returned null. getResourceName turns the id
            // left in i into its package-qualified resource name for the message, for example the
            // name of R.id.tip_tv when that view is absent.
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        }
    }

    // Creates the component manager lazily under double-checked locking.
    @Override
    public final Object generatedComponent() {
        // The unlocked read avoids synchronizing once the manager exists. The second read inside
        // the lock stops two threads that both saw null from each creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        // Only the manager is cached. Every call goes through generatedComponent again.
        return this.componentManager.generatedComponent();
    }

    /**
     * Attach path that receives the Activity. It rejects a later attach to a different activity
     * once a wrapper exists, because contextWrapper is built only once and would still lead back
     * to the first activity.
     */
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper hiltContextWrapper = this.contextWrapper;
        // findActivity follows the wrapper back to its activity. The check passes when no wrapper
        // has been built yet and throws with the given message when the two activities differ.
        Preconditions.checkState(hiltContextWrapper == null || FragmentComponentManager.findActivity(hiltContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Both attach overloads end with these two calls. The guards in initContextWrapper and
        // injectViews make whichever overload runs second a no-op.
        initContextWrapper();
        injectViews();
    }
}
