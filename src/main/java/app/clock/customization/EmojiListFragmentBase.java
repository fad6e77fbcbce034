/*
 * Gives the emoji list fragment its injection setup and view binding. Attaching builds a context
 * wrapper and then, once per instance, injects by inflating the emoji list layout through the host
 * activity and storing an EmojiListBinding on the concrete EmojiListFragment. getContext, the
 * layout inflater and the view-model factory are all served from that wrapper and from the lazily
 * built component.
 */
package app.clock.customization;

import views.ViewFinder;
import clocks.EmojiListFragmentEntryPoint;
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

import app.ui.binding.EmojiListBinding;
import app.util2.AppUtilsKt;
import analytics.navigation.EntryPointComponent;
import app.ui.tasks.BaseFragment;

import com.airbnb.lottie.LottieAnimationView;
import com.talnoren.customizableclocks.ui.activities.MainActivity;
import com.talnoren.customizableclocks.ui.fragments.clocks.EmojiListFragment;

public abstract class EmojiListFragmentBase extends BaseFragment implements GeneratedComponentManager {
    @Override
    public final Context getContext() {
        // Null is returned only when the framework context is gone and the context fix is enabled;
        // otherwise the wrapper from the first attach is returned.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewFinder.createFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile read skips the lock once a manager exists, and the
        // second check under the lock stops two threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        FragmentComponentManager manager = this.componentManager;
        return manager.generatedComponent();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Inflated views get a wrapper of the parent inflater's context tied to this fragment
        // instead of the bare host context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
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
        ContextWrapper contextWrapper = this.contextWrapper;
        // Compared before initContextWrapper runs, so a re-attach to an activity other than the
        // one the existing wrapper came from fails checkState.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectFragment();
    }

    public final void initContextWrapper() {
        // Built only once; disableGetContextFix is read from the same super context in the same
        // step.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectFragment() {
        // Set before inflating, so neither a second attach nor a throw during inflation leads to a
        // second binding.
        if (!this.fragmentInjected) {
            this.fragmentInjected = true;
            EmojiListFragmentEntryPoint emojiListFragmentEntryPoint = (EmojiListFragmentEntryPoint) generatedComponent();
            EmojiListFragment emojiListFragment = (EmojiListFragment) this;
            EntryPointComponent entryPointComponent = (EntryPointComponent) emojiListFragmentEntryPoint;
            Activity activity = entryPointComponent.singletonComponent.activity;
            // getClass on a null context throws NullPointerException, so this only asserts that
            // the context is present.
            entryPointComponent.context.getClass();

            AppUtilsKt.checkParameterNotNull(activity, "context");
            // Inflated with the host activity's inflater, no parent and attachToRoot false, so the
            // unattached root view is returned.
            View inflate = ((MainActivity) activity).getLayoutInflater().inflate(2131558632, null, false);
            // Every required view is looked up in turn; i holds the id reported when one is missing.
            int i = 2131362615;
            RecyclerView recyclerView = (RecyclerView) ViewFinder.findView(2131362615, inflate);
            if (recyclerView != null) {
                i = 2131362916;
                // This ImageView is required but not kept in the binding; only its presence is
                // checked.
                if (((ImageView) ViewFinder.findView(2131362916, inflate)) != null) {
                    i = 2131363245;
                    LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewFinder.findView(2131363245, inflate);
                    if (lottieAnimationView != null) {
                        // The root doubles as the binding's constraintLayout argument.
                        ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                        i = 2131363586;
                        LinearLayout linearLayout = (LinearLayout) ViewFinder.findView(2131363586, inflate);
                        if (linearLayout != null) {
                            i = 2131364332;
                            TextView textView = (TextView) ViewFinder.findView(2131364332, inflate);
                            if (textView != null) {
                                emojiListFragment.binding = new EmojiListBinding(constraintLayout, recyclerView, lottieAnimationView, linearLayout, textView);
                                return;
                            }
                        }
                    }
                }
            }
            // Reached when any lookup returns null, with i naming the first missing view. For
            // example, i is 2131363245 when the LottieAnimationView is absent.
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        }
    }

    /**
     * Written only under componentManagerLock; volatile makes the finished manager visible to
     * other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean disableGetContextFix;
    public ContextWrapper contextWrapper;
    /**
     * Stays true after the first injectFragment call, which makes later calls do nothing.
     */
    public boolean fragmentInjected = false;
}
