/*
 * Base for the digital clock customization fragment; it wires that fragment into Hilt and builds
 * its view binding on first attach. A FragmentComponentManager is created lazily under a lock and
 * supplies the component. Attaching wraps the host context once, then inject() casts the
 * component, reaches the host activity through it, inflates the screen layout and looks up every
 * required child view before assigning a ClockCustomizationBinding to the concrete fragment. Both
 * getContext and onGetLayoutInflater expose contexts wrapped through FragmentComponentManager, and
 * the forwarding methods at the end route named option-bar steps to the concrete fragment's own
 * methods.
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

import com.google.android.material.card.MaterialCardView;
import com.talnoren.customizableclocks.customviews.digitalclockview.DigitalClockCustomView;
import com.talnoren.customizableclocks.ui.activities.MainActivity;
import com.talnoren.customizableclocks.ui.fragments.clocks.DigitalClockCustomizationFragment;

import app.ui.binding.ClockCustomizationBinding;
import app.ui.tasks.BaseFragment;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import analytics.navigation.EntryPointComponent;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import views.ViewFinder;

/**
 * Abstract because inject() and screen() cast this to DigitalClockCustomizationFragment, so any
 * other subclass fails at those casts. generatedComponent() meets the GeneratedComponentManager
 * contract and is written to tolerate concurrent callers.
 */
public abstract class DigitalClockFragmentBase extends BaseFragment implements GeneratedComponentManager {
    /**
     * Volatile so the unsynchronized first null check in generatedComponent sees a fully published
     * manager; without it, a thread could observe the reference before the object is ready.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Dedicated monitor for creating componentManager; locking on it rather than on the fragment
     * keeps unrelated synchronized code from contending.
     */
    public final Object componentManagerLock = new Object();
    /**
     * Result of FragmentGetContextFix.isFragmentGetContextFixDisabled for the base context,
     * captured when the wrapper is built. When true, getContext keeps returning the wrapper even
     * after the base context is gone.
     */
    public boolean contextInjected;
    /**
     * Built once from the first attach context and not replaced by this class; onAttach(Activity)
     * relies on that to detect re-attachment to a different activity.
     */
    public ContextWrapper contextWrapper;
    /**
     * Guards inject() so the binding is built at most once per instance, even though both onAttach
     * overloads call it.
     */
    public boolean injected = false;

    /**
     * Double-checked locking: the outer check avoids taking the lock once the manager exists, and
     * the inner check stops two threads that both saw null from creating two managers. The
     * component itself is fetched from the manager on each call.
     */
    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            Object obj = this.componentManagerLock;
            synchronized (obj) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    /**
     * Returns null only when the fragment has no base context and contextInjected is false. For
     * example, after detach the base context is null; if contextInjected was set to true at
     * attach, this still returns the wrapper built earlier, because initContextWrapper finds it
     * non-null and does nothing.
     */
    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        // Calling it here covers a getContext made while super.onAttach is still running, before
        // onAttach reaches its own initContextWrapper call.
        initContextWrapper();
        return this.contextWrapper;
    }

    /**
     * Lets ViewFinder.createViewModelFactory build the factory from this fragment and the
     * superclass default, so view models obtained without an explicit factory go through whatever
     * it returns.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewFinder.createViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * super.onAttach must run first so that super.getContext() is non-null when the wrapper is
     * built. If the Activity overload also runs, its guards turn the repeated initContextWrapper
     * and inject calls into no-ops.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    /**
     * Every inflater this fragment hands out is a clone whose context is wrapped through
     * FragmentComponentManager, so views inflated with it see the wrapped context rather than the
     * plain host one. inject() does not use this inflater; it inflates through the activity's own.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    /**
     * Only the first call with a null wrapper builds it and records contextInjected, both from the
     * current base context. Later calls change nothing, even if the base context has changed
     * since.
     */
    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            // The plain base context comes from super.getContext(), not from this class's
            // getContext, which would return the wrapper itself or null.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Builds the screen's binding on the first call and returns without doing anything on every
     * later one.
     */
    public final void inject() {
        if (!this.injected) {
            // The flag is set before the lookups, so if one of them throws, later calls return
            // without retrying and the binding stays unassigned.
            this.injected = true;
            // The component must implement ClockMarker and be an EntryPointComponent
            // (ClockMarker is one of its interfaces), and this instance must be a
            // DigitalClockCustomizationFragment. Otherwise these casts throw ClassCastException.
            ClockMarker injector = (ClockMarker) generatedComponent();
            DigitalClockCustomizationFragment customizationFragment = (DigitalClockCustomizationFragment) this;
            EntryPointComponent fragmentComponent = (EntryPointComponent) injector;
            // The host activity is read from the component's singletonComponent field, not from
            // this fragment's getActivity; it must be a MainActivity for the next cast.
            Activity activity = fragmentComponent.singletonComponent.activity;
            // Inflated with a null parent and attachToRoot false, so the root is a detached view
            // without parent layout params; the binding, not a container, holds it.
            View inflate = ((MainActivity) activity).getLayoutInflater().inflate(2131558626, null, false);
            // Each required child view is looked up in turn; i keeps the id to report if one is missing.
            int i = 2131362023;
            // Lookups run in a fixed order, and the first one that comes back null ends the chain
            // and falls through to the throw below; the ids after it are not queried.
            TextView textView = (TextView) ViewFinder.findChildViewById(2131362023, inflate);
            if (textView != null) {
                i = 2131362037;
                // If the TextView above is found but this lookup returns null, i already holds
                // this RecyclerView's id, so the exception message names that resource.
                RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(2131362037, inflate);
                if (recyclerView != null) {
                    i = 2131362040;
                    ImageView imageView = (ImageView) ViewFinder.findChildViewById(2131362040, inflate);
                    if (imageView != null) {
                        i = 2131362042;
                        LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(2131362042, inflate);
                        if (linearLayout != null) {
                            i = 2131362045;
                            ImageView imageView2 = (ImageView) ViewFinder.findChildViewById(2131362045, inflate);
                            if (imageView2 != null) {
                                i = 2131362069;
                                TextView textView2 = (TextView) ViewFinder.findChildViewById(2131362069, inflate);
                                if (textView2 != null) {
                                    i = 2131362315;
                                    // This CoordinatorLayout must exist but is only null-checked,
                                    // not kept; the binding constructor receives no argument for
                                    // it.
                                    if (((CoordinatorLayout) ViewFinder.findChildViewById(2131362315, inflate)) != null) {
                                        i = 2131362444;
                                        LinearLayout linearLayout2 = (LinearLayout) ViewFinder.findChildViewById(2131362444, inflate);
                                        if (linearLayout2 != null) {
                                            i = 2131362445;
                                            TextView textView3 = (TextView) ViewFinder.findChildViewById(2131362445, inflate);
                                            if (textView3 != null) {
                                                i = 2131362696;
                                                LinearLayout linearLayout3 = (LinearLayout) ViewFinder.findChildViewById(2131362696, inflate);
                                                if (linearLayout3 != null) {
                                                    i = 2131362734;
                                                    FrameLayout frameLayout = (FrameLayout) ViewFinder.findChildViewById(2131362734, inflate);
                                                    if (frameLayout != null) {
                                                        i = 2131362829;
                                                        ImageView imageView3 = (ImageView) ViewFinder.findChildViewById(2131362829, inflate);
                                                        if (imageView3 != null) {
                                                            i = 2131362831;
                                                            ImageView imageView4 = (ImageView) ViewFinder.findChildViewById(2131362831, inflate);
                                                            if (imageView4 != null) {
                                                                i = 2131362832;
                                                                ImageView imageView5 = (ImageView) ViewFinder.findChildViewById(2131362832, inflate);
                                                                if (imageView5 != null) {
                                                                    i = 2131362835;
                                                                    // Another view that is required but not stored in
                                                                    // the binding.
                                                                    if (((ImageView) ViewFinder.findChildViewById(2131362835, inflate)) != null) {
                                                                        i = 2131363504;
                                                                        LinearLayout linearLayout4 = (LinearLayout) ViewFinder.findChildViewById(2131363504, inflate);
                                                                        if (linearLayout4 != null) {
                                                                            i = 2131363506;
                                                                            TextView textView4 = (TextView) ViewFinder.findChildViewById(2131363506, inflate);
                                                                            if (textView4 != null) {
                                                                                // The inflated root is cast here, only after the
                                                                                // lookups before it have passed; a root of another
                                                                                // type throws ClassCastException instead of the
                                                                                // missing-view error. The same root object is passed
                                                                                // to the binding twice, as its first and its
                                                                                // seventeenth argument.
                                                                                ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                                                                                i = 2131363715;
                                                                                LinearLayout linearLayout5 = (LinearLayout) ViewFinder.findChildViewById(2131363715, inflate);
                                                                                if (linearLayout5 != null) {
                                                                                    i = 2131363719;
                                                                                    CheckBox checkBox = (CheckBox) ViewFinder.findChildViewById(2131363719, inflate);
                                                                                    if (checkBox != null) {
                                                                                        i = 2131363720;
                                                                                        // Required but not used by the binding, like the
                                                                                        // other lookups that are only null-checked.
                                                                                        if (((TextView) ViewFinder.findChildViewById(2131363720, inflate)) != null) {
                                                                                            i = 2131363847;
                                                                                            // From here, 34 DigitalClockCustomView children are
                                                                                            // looked up one after another; all of them must be
                                                                                            // present, and they reach the binding in this lookup
                                                                                            // order, digitalClockCustomView through
                                                                                            // digitalClockCustomView34.
                                                                                            DigitalClockCustomView digitalClockCustomView = (DigitalClockCustomView) ViewFinder.findChildViewById(2131363847, inflate);
                                                                                            if (digitalClockCustomView != null) {
                                                                                                i = 2131363848;
                                                                                                DigitalClockCustomView digitalClockCustomView2 = (DigitalClockCustomView) ViewFinder.findChildViewById(2131363848, inflate);
                                                                                                if (digitalClockCustomView2 != null) {
                                                                                                    i = 2131363849;
                                                                                                    DigitalClockCustomView digitalClockCustomView3 = (DigitalClockCustomView) ViewFinder.findChildViewById(2131363849, inflate);
                                                                                                    if (digitalClockCustomView3 != null) {
                                                                                                        i = 2131363850;
                                                                                                        DigitalClockCustomView digitalClockCustomView4 = (DigitalClockCustomView) ViewFinder.findChildViewById(2131363850, inflate);
                                                                                                        if (digitalClockCustomView4 != null) {
                                                                                                            i = 2131363851;
                                                                                                            DigitalClockCustomView digitalClockCustomView5 = (DigitalClockCustomView) ViewFinder.findChildViewById(2131363851, inflate);
                                                                                                            if (digitalClockCustomView5 != null) {
                                                                                                                i = 2131363852;
                                                                                                                DigitalClockCustomView digitalClockCustomView6 = (DigitalClockCustomView) ViewFinder.findChildViewById(2131363852, inflate);
                                                                                                                if (digitalClockCustomView6 != null) {
                                                                                                                    i = 2131363857;
                                                                                                                    DigitalClockCustomView digitalClockCustomView7 = (DigitalClockCustomView) ViewFinder.findChildViewById(2131363857, inflate);
                                                                                                                    if (digitalClockCustomView7 != null) {
                                                                                                                        i = 2131363858;
                                                                                                                        DigitalClockCustomView digitalClockCustomView8 = (DigitalClockCustomView) ViewFinder.findChildViewById(2131363858, inflate);
                                                                                                                        if (digitalClockCustomView8 != null) {
                                                                                                                            i = 2131363859;
                                                                                                                            DigitalClockCustomView digitalClockCustomView9 = (DigitalClockCustomView) ViewFinder.findChildViewById(2131363859, inflate);
                                                                                                                            if (digitalClockCustomView9 != null) {
                                                                                                                                i = 2131363860;
                                                                                                                                DigitalClockCustomView digitalClockCustomView10 = (DigitalClockCustomView) ViewFinder.findChildViewById(2131363860, inflate);
                                                                                                                                if (digitalClockCustomView10 != null) {
                                                                                                                                    i = 2131363861;
                                                                                                                                    DigitalClockCustomView digitalClockCustomView11 = (DigitalClockCustomView) ViewFinder.findChildViewById(2131363861, inflate);
                                                                                                                                    if (digitalClockCustomView11 != null) {
                                                                                                                                        i = 2131363862;
                                                                                                                                        DigitalClockCustomView digitalClockCustomView12 = (DigitalClockCustomView) ViewFinder.findChildViewById(2131363862, inflate);
                                                                                                                                        if (digitalClockCustomView12 != null) {
                                                                                                                                            i = 2131363863;
                                                                                                                                            DigitalClockCustomView digitalClockCustomView13 = (DigitalClockCustomView) ViewFinder.findChildViewById(2131363863, inflate);
                                                                                                                                            if (digitalClockCustomView13 != null) {
                                                                                                                                                i = 2131363864;
                                                                                                                                                DigitalClockCustomView digitalClockCustomView14 = (DigitalClockCustomView) ViewFinder.findChildViewById(2131363864, inflate);
                                                                                                                                                if (digitalClockCustomView14 != null) {
                                                                                                                                                    i = 2131363865;
                                                                                                                                                    DigitalClockCustomView digitalClockCustomView15 = (DigitalClockCustomView) ViewFinder.findChildViewById(2131363865, inflate);
                                                                                                                                                    if (digitalClockCustomView15 != null) {
                                                                                                                                                        i = 2131363866;
                                                                                                                                                        DigitalClockCustomView digitalClockCustomView16 = (DigitalClockCustomView) ViewFinder.findChildViewById(2131363866, inflate);
                                                                                                                                                        if (digitalClockCustomView16 != null) {
                                                                                                                                                            i = 2131363867;
                                                                                                                                                            DigitalClockCustomView digitalClockCustomView17 = (DigitalClockCustomView) ViewFinder.findChildViewById(2131363867, inflate);
                                                                                                                                                            if (digitalClockCustomView17 != null) {
                                                                                                                                                                i = 2131363868;
                                                                                                                                                                DigitalClockCustomView digitalClockCustomView18 = (DigitalClockCustomView) ViewFinder.findChildViewById(2131363868, inflate);
                                                                                                                                                                if (digitalClockCustomView18 != null) {
                                                                                                                                                                    i = 2131363869;
                                                                                                                                                                    DigitalClockCustomView digitalClockCustomView19 = (DigitalClockCustomView) ViewFinder.findChildViewById(2131363869, inflate);
                                                                                                                                                                    if (digitalClockCustomView19 != null) {
                                                                                                                                                                        i = 2131363870;
                                                                                                                                                                        DigitalClockCustomView digitalClockCustomView20 = (DigitalClockCustomView) ViewFinder.findChildViewById(2131363870, inflate);
                                                                                                                                                                        if (digitalClockCustomView20 != null) {
                                                                                                                                                                            i = 2131363871;
                                                                                                                                                                            DigitalClockCustomView digitalClockCustomView21 = (DigitalClockCustomView) ViewFinder.findChildViewById(2131363871, inflate);
                                                                                                                                                                            if (digitalClockCustomView21 != null) {
                                                                                                                                                                                i = 2131363872;
                                                                                                                                                                                DigitalClockCustomView digitalClockCustomView22 = (DigitalClockCustomView) ViewFinder.findChildViewById(2131363872, inflate);
                                                                                                                                                                                if (digitalClockCustomView22 != null) {
                                                                                                                                                                                    i = 2131363873;
                                                                                                                                                                                    DigitalClockCustomView digitalClockCustomView23 = (DigitalClockCustomView) ViewFinder.findChildViewById(2131363873, inflate);
                                                                                                                                                                                    if (digitalClockCustomView23 != null) {
                                                                                                                                                                                        i = 2131363874;
                                                                                                                                                                                        DigitalClockCustomView digitalClockCustomView24 = (DigitalClockCustomView) ViewFinder.findChildViewById(2131363874, inflate);
                                                                                                                                                                                        if (digitalClockCustomView24 != null) {
                                                                                                                                                                                            i = 2131363875;
                                                                                                                                                                                            DigitalClockCustomView digitalClockCustomView25 = (DigitalClockCustomView) ViewFinder.findChildViewById(2131363875, inflate);
                                                                                                                                                                                            if (digitalClockCustomView25 != null) {
                                                                                                                                                                                                i = 2131363876;
                                                                                                                                                                                                DigitalClockCustomView digitalClockCustomView26 = (DigitalClockCustomView) ViewFinder.findChildViewById(2131363876, inflate);
                                                                                                                                                                                                if (digitalClockCustomView26 != null) {
                                                                                                                                                                                                    i = 2131363877;
                                                                                                                                                                                                    DigitalClockCustomView digitalClockCustomView27 = (DigitalClockCustomView) ViewFinder.findChildViewById(2131363877, inflate);
                                                                                                                                                                                                    if (digitalClockCustomView27 != null) {
                                                                                                                                                                                                        i = 2131363878;
                                                                                                                                                                                                        DigitalClockCustomView digitalClockCustomView28 = (DigitalClockCustomView) ViewFinder.findChildViewById(2131363878, inflate);
                                                                                                                                                                                                        if (digitalClockCustomView28 != null) {
                                                                                                                                                                                                            i = 2131363879;
                                                                                                                                                                                                            DigitalClockCustomView digitalClockCustomView29 = (DigitalClockCustomView) ViewFinder.findChildViewById(2131363879, inflate);
                                                                                                                                                                                                            if (digitalClockCustomView29 != null) {
                                                                                                                                                                                                                i = 2131363880;
                                                                                                                                                                                                                DigitalClockCustomView digitalClockCustomView30 = (DigitalClockCustomView) ViewFinder.findChildViewById(2131363880, inflate);
                                                                                                                                                                                                                if (digitalClockCustomView30 != null) {
                                                                                                                                                                                                                    i = 2131363881;
                                                                                                                                                                                                                    DigitalClockCustomView digitalClockCustomView31 = (DigitalClockCustomView) ViewFinder.findChildViewById(2131363881, inflate);
                                                                                                                                                                                                                    if (digitalClockCustomView31 != null) {
                                                                                                                                                                                                                        i = 2131363882;
                                                                                                                                                                                                                        DigitalClockCustomView digitalClockCustomView32 = (DigitalClockCustomView) ViewFinder.findChildViewById(2131363882, inflate);
                                                                                                                                                                                                                        if (digitalClockCustomView32 != null) {
                                                                                                                                                                                                                            i = 2131363883;
                                                                                                                                                                                                                            DigitalClockCustomView digitalClockCustomView33 = (DigitalClockCustomView) ViewFinder.findChildViewById(2131363883, inflate);
                                                                                                                                                                                                                            if (digitalClockCustomView33 != null) {
                                                                                                                                                                                                                                i = 2131363884;
                                                                                                                                                                                                                                DigitalClockCustomView digitalClockCustomView34 = (DigitalClockCustomView) ViewFinder.findChildViewById(2131363884, inflate);
                                                                                                                                                                                                                                if (digitalClockCustomView34 != null) {
                                                                                                                                                                                                                                    i = 2131364209;
                                                                                                                                                                                                                                    ImageView imageView6 = (ImageView) ViewFinder.findChildViewById(2131364209, inflate);
                                                                                                                                                                                                                                    if (imageView6 != null) {
                                                                                                                                                                                                                                        i = 2131364269;
                                                                                                                                                                                                                                        MaterialCardView materialCardView = (MaterialCardView) ViewFinder.findChildViewById(2131364269, inflate);
                                                                                                                                                                                                                                        if (materialCardView != null) {
                                                                                                                                                                                                                                            i = 2131364272;
                                                                                                                                                                                                                                            // The last required view is only null-checked;
                                                                                                                                                                                                                                            // getting inside this test means every earlier
                                                                                                                                                                                                                                            // lookup succeeded.
                                                                                                                                                                                                                                            if (((TextView) ViewFinder.findChildViewById(2131364272, inflate)) != null) {
                                                                                                                                                                                                                                                // The binding is assigned only on this fully
                                                                                                                                                                                                                                                // successful path. Arguments are positional, so
                                                                                                                                                                                                                                                // adding, removing or reordering a lookup means
                                                                                                                                                                                                                                                // changing this call to match the
                                                                                                                                                                                                                                                // ClockCustomizationBinding constructor's parameter
                                                                                                                                                                                                                                                // order, or views of the same type can land in the
                                                                                                                                                                                                                                                // wrong fields.
                                                                                                                                                                                                                                                customizationFragment.binding = new ClockCustomizationBinding(constraintLayout, textView, recyclerView, imageView, linearLayout, imageView2, textView2, linearLayout2, textView3, linearLayout3, frameLayout, imageView3, imageView4, imageView5, linearLayout4, textView4, constraintLayout, linearLayout5, checkBox, digitalClockCustomView, digitalClockCustomView2, digitalClockCustomView3, digitalClockCustomView4, digitalClockCustomView5, digitalClockCustomView6, digitalClockCustomView7, digitalClockCustomView8, digitalClockCustomView9, digitalClockCustomView10, digitalClockCustomView11, digitalClockCustomView12, digitalClockCustomView13, digitalClockCustomView14, digitalClockCustomView15, digitalClockCustomView16, digitalClockCustomView17, digitalClockCustomView18, digitalClockCustomView19, digitalClockCustomView20, digitalClockCustomView21, digitalClockCustomView22, digitalClockCustomView23, digitalClockCustomView24, digitalClockCustomView25, digitalClockCustomView26, digitalClockCustomView27, digitalClockCustomView28, digitalClockCustomView29, digitalClockCustomView30, digitalClockCustomView31, digitalClockCustomView32, digitalClockCustomView33, digitalClockCustomView34, imageView6, materialCardView);
                                                                                                                                                                                                                                                // This return is the only way out of inject's first
                                                                                                                                                                                                                                                // call that skips the exception.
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
            // Reached from any failed null check above. i names the view that was missing, and
            // getResourceName turns that id into its resource name for the message; the binding
            // has not been assigned at this point.
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        }
    }

    /**
     * Activity overload of attach; it runs the same wrapper and injection steps, which their
     * guards turn into no-ops after the first run.
     */
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper hiltContextWrapper = this.contextWrapper;
        // If a wrapper already exists, the activity behind it must be this activity. Attaching the
        // same instance to a different activity fails checkState, because the wrapper is not
        // rebuilt for the new one. On the first attach the wrapper is null and the check passes.
        Preconditions.checkState(hiltContextWrapper == null || FragmentComponentManager.findActivity(hiltContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Called after the check so that a first attach builds the wrapper from the current
        // activity.
        initContextWrapper();
        inject();
    }

    // ---- The digital screen's steps under the names its option bar (ClockCustomizationAction) calls them ----

    /** Set while the screen is being restored, so the background-colour reset is not recorded as a user change. */
    public boolean isRestoring;

    /** Set when the native-ad screen could not be opened because the state was already saved. */
    public boolean isWallpaperApplyPending;

    /**
     * Casts this to the concrete fragment for the forwarding methods below; each call repeats the
     * cast, so a different subclass fails with ClassCastException on first use.
     */
    private DigitalClockCustomizationFragment screen() {
        return (DigitalClockCustomizationFragment) this;
    }

    /**
     * Hands the name straight to logEvent from the superclass without checking or changing it.
     */
    public final void trackEvent(String name) {
        logEvent(name);
    }

    /**
     * This and each forwarding method below makes exactly one call on the concrete fragment and
     * returns nothing, so any state change or failure comes from that fragment's method.
     */
    public final void collapseOptions() {
        screen().hideBottomSheet();
    }

    public final void resetTabs() {
        screen().resetSelectedIcon();
    }

    /**
     * The image data object is passed unchanged to downloadImage; this method does no validation
     * of it.
     */
    public final void setBackgroundImage(com.talnoren.customizableclocks.retrofit.model.category.BackgroundImageData image) {
        screen().downloadImage(image);
    }

    public final void showDateTimeOptions() {
        screen().showDateTimeDialog();
    }

    /**
     * The background-options step maps to showInfoSheet, so changing what this option shows means
     * changing that target method.
     */
    public final void showBackgroundOptions() {
        screen().showInfoSheet();
    }

    public final void showMoreOptions() {
        screen().showMoreBottomSheet();
    }
}
