/*
 * Wires dependency injection into the emoji clock customization fragment and builds its view
 * binding. Attaching runs initContextWrapper and then injectFragment. Injection asks
 * generatedComponent for the fragment's component, inflates the customization layout through the
 * host activity and stores an EmojiCustomizationBinding on the concrete subclass. getContext, the
 * layout inflater and the view-model factory all work from the same wrapper and component, and
 * per-instance flags make repeated attach calls do the setup only once.
 */
package app.clock.customization;

import views.ViewFinder;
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
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.EmojiCustomizationBinding;
import app.util2.AppUtilsKt;
import analytics.navigation.EntryPointComponent;
import app.ui.tasks.BaseFragment;

import com.google.android.material.card.MaterialCardView;
import com.talnoren.customizableclocks.customviews.emojiclockview.EmojiClockView;
import com.talnoren.customizableclocks.ui.activities.MainActivity;
import com.talnoren.customizableclocks.ui.fragments.clocks.EmojiClockCustomizationFragment;

/**
 * injectFragment casts this to EmojiClockCustomizationFragment, so a subclass of any other type
 * fails with a ClassCastException when it is attached.
 */
public abstract class EmojiClockCustomizationFragmentBase extends BaseFragment implements GeneratedComponentManager {
    /**
     * Views inflated through this fragment get a ContextWrapper built from the parent inflater
     * and this fragment, not the bare host context.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Context getContext() {
        // Returns null only when the framework has no context and the context fix is enabled, as
        // before attach or after detach. With the fix disabled, it keeps returning the wrapper
        // built on the first attach, even after detach.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        // disableGetContextFix is only ever set together with contextWrapper. So reaching this
        // call with a null super context means the wrapper already exists, and this call leaves it
        // as it is.
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands this fragment and the inherited factory to ViewFinder.createFactory and returns
        // the factory it builds, so view models obtained without an explicit factory go through
        // it.
        return ViewFinder.createFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Double-checked locking. The volatile field makes a fully built FragmentComponentManager visible to
     * other threads, and the lock stops two threads from each building one. The first instance
     * built is kept for the fragment's lifetime.
     */
    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        FragmentComponentManager manager = this.componentManager;
        // The returned component is what injectFragment casts to EmojiClockFragmentEntryPoint and
        // then to EntryPointComponent.
        return manager.generatedComponent();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Both onAttach overloads run this same pair of calls. The null check in
        // initContextWrapper and the fragmentInjected flag turn every call after the first into a
        // no-op, so the setup happens once per instance.
        initContextWrapper();
        injectFragment();
    }

    public final void injectFragment() {
        // The flag is set before any work, so even if inflation below throws, a later attach does
        // not inflate a second time.
        if (!this.fragmentInjected) {
            this.fragmentInjected = true;
            // If nothing has called generatedComponent yet, this call creates the component
            // manager.
            EmojiClockFragmentEntryPoint emojiClockFragmentEntryPoint = (EmojiClockFragmentEntryPoint) generatedComponent();
            // Cast to the concrete subclass so the finished binding can be written to its binding
            // field.
            EmojiClockCustomizationFragment emojiClockCustomizationFragment = (EmojiClockCustomizationFragment) this;
            EntryPointComponent entryPointComponent = (EntryPointComponent) emojiClockFragmentEntryPoint;
            // The activity comes from singletonComponent on the entry-point component, not from
            // this fragment's own getActivity.
            Activity activity = entryPointComponent.singletonComponent.activity;
            // Calling getClass on a null context throws NullPointerException, so this call only
            // checks that the component's context is present.
            entryPointComponent.context.getClass();

            AppUtilsKt.checkParameterNotNull(activity, "context");
            // The activity must be a MainActivity for this cast. Inflating with a null root and
            // attachToRoot false returns the layout's own root view, unattached, with no parent to
            // resolve its layout params against.
            View inflate = ((MainActivity) activity).getLayoutInflater().inflate(2131558631, null, false);
            // Every required view is looked up in turn; i holds the id reported when one is missing.
            int i = 2131362069;
            TextView textView = (TextView) ViewFinder.findView(2131362069, inflate);
            if (textView != null) {
                i = 2131362315;
                // This CoordinatorLayout must exist but is not kept. Only its presence is tested,
                // and the same holds for every lookup whose result is used inline in an if.
                if (((CoordinatorLayout) ViewFinder.findView(2131362315, inflate)) != null) {
                    i = 2131362442;
                    ImageView imageView = (ImageView) ViewFinder.findView(2131362442, inflate);
                    if (imageView != null) {
                        i = 2131362445;
                        TextView textView2 = (TextView) ViewFinder.findView(2131362445, inflate);
                        if (textView2 != null) {
                            i = 2131362607;
                            TextView textView5 = (TextView) ViewFinder.findView(2131362607, inflate);
                            if (textView5 != null) {
                                i = 2131362608;
                                RecyclerView recyclerView = (RecyclerView) ViewFinder.findView(2131362608, inflate);
                                if (recyclerView != null) {
                                    i = 2131362609;
                                    ImageView imageView2 = (ImageView) ViewFinder.findView(2131362609, inflate);
                                    if (imageView2 != null) {
                                        i = 2131362610;
                                        LinearLayout linearLayout = (LinearLayout) ViewFinder.findView(2131362610, inflate);
                                        if (linearLayout != null) {
                                            i = 2131362611;
                                            ImageView imageView3 = (ImageView) ViewFinder.findView(2131362611, inflate);
                                            if (imageView3 != null) {
                                                i = 2131362612;
                                                EmojiClockView emojiClockView = (EmojiClockView) ViewFinder.findView(2131362612, inflate);
                                                if (emojiClockView != null) {
                                                    i = 2131362613;
                                                    LinearLayout linearLayout2 = (LinearLayout) ViewFinder.findView(2131362613, inflate);
                                                    if (linearLayout2 != null) {
                                                        i = 2131362614;
                                                        LinearLayout linearLayout3 = (LinearLayout) ViewFinder.findView(2131362614, inflate);
                                                        if (linearLayout3 != null) {
                                                            i = 2131362616;
                                                            LinearLayout linearLayout4 = (LinearLayout) ViewFinder.findView(2131362616, inflate);
                                                            if (linearLayout4 != null) {
                                                                i = 2131362617;
                                                                LinearLayout linearLayout5 = (LinearLayout) ViewFinder.findView(2131362617, inflate);
                                                                if (linearLayout5 != null) {
                                                                    i = 2131362618;
                                                                    LinearLayout linearLayout6 = (LinearLayout) ViewFinder.findView(2131362618, inflate);
                                                                    if (linearLayout6 != null) {
                                                                        i = 2131362619;
                                                                        CheckBox checkBox = (CheckBox) ViewFinder.findView(2131362619, inflate);
                                                                        if (checkBox != null) {
                                                                            i = 2131362734;
                                                                            FrameLayout frameLayout = (FrameLayout) ViewFinder.findView(2131362734, inflate);
                                                                            if (frameLayout != null) {
                                                                                i = 2131362830;
                                                                                ImageView imageView4 = (ImageView) ViewFinder.findView(2131362830, inflate);
                                                                                if (imageView4 != null) {
                                                                                    i = 2131362833;
                                                                                    ImageView imageView5 = (ImageView) ViewFinder.findView(2131362833, inflate);
                                                                                    if (imageView5 != null) {
                                                                                        i = 2131362834;
                                                                                        ImageView imageView6 = (ImageView) ViewFinder.findView(2131362834, inflate);
                                                                                        if (imageView6 != null) {
                                                                                            i = 2131363506;
                                                                                            TextView textView3 = (TextView) ViewFinder.findView(2131363506, inflate);
                                                                                            if (textView3 != null) {
                                                                                                // The root is cast to ConstraintLayout and passed to
                                                                                                // the binding twice, once as the root and once as
                                                                                                // constraintLayout.
                                                                                                ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                                                                                                i = 2131363712;
                                                                                                TextView textView4 = (TextView) ViewFinder.findView(2131363712, inflate);
                                                                                                if (textView4 != null) {
                                                                                                    i = 2131363720;
                                                                                                    if (((TextView) ViewFinder.findView(2131363720, inflate)) != null) {
                                                                                                        i = 2131364209;
                                                                                                        ImageView imageView7 = (ImageView) ViewFinder.findView(2131364209, inflate);
                                                                                                        if (imageView7 != null) {
                                                                                                            i = 2131364269;
                                                                                                            MaterialCardView materialCardView = (MaterialCardView) ViewFinder.findView(2131364269, inflate);
                                                                                                            if (materialCardView != null) {
                                                                                                                i = 2131364272;
                                                                                                                if (((TextView) ViewFinder.findView(2131364272, inflate)) != null) {
                                                                                                                    // Reached only when every lookup succeeds; assigning
                                                                                                                    // the binding and returning skips the throw below.
                                                                                                                    emojiClockCustomizationFragment.binding = new EmojiCustomizationBinding((ConstraintLayout) inflate, textView, imageView, textView2, textView5, recyclerView, imageView2, linearLayout, imageView3, emojiClockView, linearLayout2, linearLayout3, linearLayout4, linearLayout5, linearLayout6, checkBox, frameLayout, imageView4, imageView5, imageView6, textView3, constraintLayout, textView4, imageView7, materialCardView);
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
            // Any failed lookup falls through to here with i holding that view's id. Example: if
            // the RecyclerView lookup returns null, i is 2131362608 and that id's resource name
            // goes into the message.
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        }
    }

    public final void initContextWrapper() {
        // Built once; later calls, including the ones from getContext, keep the first wrapper.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read from the same super context as the wrapper, and only here, so the first attach
            // fixes the flag's value.
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Checked before initContextWrapper, so it compares the new activity with the wrapper left
        // by an earlier attach. A first attach has no wrapper and passes; a re-attach to a
        // different activity fails checkState with the given message.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectFragment();
    }

    /**
     * Volatile so the double-checked read in generatedComponent sees a fully built manager; it is
     * written only under componentManagerLock.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Dedicated lock for building componentManager, separate from the fragment's own monitor.
     */
    public final Object componentManagerLock = new Object();
    /**
     * Set in initContextWrapper from FragmentGetContextFix; getContext reads it to choose between
     * null and the wrapper once the framework context is gone.
     */
    public boolean disableGetContextFix;
    /**
     * Null until initContextWrapper runs; afterwards it is what getContext returns.
     */
    public ContextWrapper contextWrapper;
    /**
     * Guards injectFragment so the layout is inflated and the binding assigned at most once per
     * instance.
     */
    public boolean fragmentInjected = false;
}
