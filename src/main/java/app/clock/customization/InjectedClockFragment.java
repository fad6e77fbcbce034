/*
 * Base fragment that wires up Hilt injection by hand. It lazily builds one
 * FragmentComponentManager, wraps the fragment's context and layout inflater in that component's
 * context, and injects once when attached. Injection here builds the view binding for a
 * PictureClockSingleCustomizationFragment: it inflates a layout through the MainActivity taken
 * from the component, finds each required child view and stores them in a
 * PictureClockSingleBinding, or throws with the resource name of the view that was not found.
 * onAttach must create the wrapped context before injectMembers runs, and a guard flag stops a
 * second attach from injecting again.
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

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import app.views.ViewFinder;
import app.ui.binding.PictureClockSingleBinding;
import app.ui.tasks.BaseFragment;
import app.util2.AppUtilsKt;
import analytics.navigation.EntryPointComponent;

import com.google.android.material.card.MaterialCardView;
import com.talnoren.customizableclocks.customviews.branevel.CustomAnalogClock;
import com.talnoren.customizableclocks.customviews.digitalclockview.DigitalClockCustomView;
import com.talnoren.customizableclocks.ui.activities.MainActivity;
import com.talnoren.customizableclocks.ui.fragments.clocks.PictureClockSingleCustomizationFragment;

public abstract class InjectedClockFragment extends BaseFragment implements GeneratedComponentManager {
    /**
     * Volatile, so the double-checked locking in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * Created once from the first base context and then reused. getContext hands out this wrapper
     * instead of the plain context.
     */
    public ContextWrapper componentContext;
    /**
     * Copied from isFragmentGetContextFixDisabled. When true, getContext keeps returning the
     * cached wrapper even after the base context is gone.
     */
    public boolean contextReady;
    public final Object componentLock = new Object();
    /**
     * Set by the first injectMembers call, so later attach callbacks skip injection.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // The unlocked check avoids taking the lock once the manager exists. The second check
        // inside the lock stops two threads that both saw null from creating two managers.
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
        // Before attach there is no base context, and null is returned unless contextReady is
        // already true.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    public final void ensureComponentContext() {
        // The null check makes this a no-op after the first call, so the wrapper stays bound to
        // the first context even across a reattach. onAttach(Activity) checks that context against
        // the new activity.
        if (componentContext == null) {
            Context baseContext = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(baseContext, this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the default one, so view models requested from this fragment can be
        // created with injected dependencies.
        return DefaultViewModelFactories.getFragmentFactory(this,
                super.getDefaultViewModelProviderFactory());
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        // super runs first so the base context exists when the wrapper is built, and injection
        // comes after that. Both attach overloads reach injectMembers.
        super.onAttach(context);
        ensureComponentContext();
        injectMembers();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned with the component context, so views inflated through it see a
        // wrapper around the same component that getContext exposes.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void injectMembers() {
        if (injected){
            return;
        }
        injected =true;
        // The component must also be a ClockCallback2 and an EntryPointComponent, and this
        // fragment must be a PictureClockSingleCustomizationFragment. Any other subclass fails at
        // the cast.
        ClockCallback2 clockCallback = (ClockCallback2) generatedComponent();
        EntryPointComponent clockAlarmCallback = (EntryPointComponent) clockCallback;
        PictureClockSingleCustomizationFragment pictureClockSingleCustomizationFragment = (PictureClockSingleCustomizationFragment) this;
        // The activity is read from the component's singletonComponent and must be a MainActivity
        // for the inflate call below.
        Activity activity = clockAlarmCallback.singletonComponent.activity;
        clockAlarmCallback.context.getClass();

        AppUtilsKt.checkParameterNotNull(activity, "context");
        // Inflated with no parent and not attached, so the binding holds a detached view tree.
        View view = ((MainActivity) activity).getLayoutInflater().inflate(2131558660, null, false);
        // Each required child view is looked up in turn; the id of the first missing one is reported
        int missingId;
        // missingId is set before each search, so a break jumps to the throw with the id that
        // failed. Finishing the block stores the binding and returns, which skips the throw.
        missingViews: {
            missingId = 2131361987;
            CustomAnalogClock analogClock = (CustomAnalogClock) ViewFinder.findChildViewById(missingId, view);
            if (analogClock == null) break missingViews;
            missingId = 2131362069;
            TextView textView = (TextView) ViewFinder.findChildViewById(missingId, view);
            if (textView == null) break missingViews;
            missingId = 2131362176;
            ImageView imageView = (ImageView) ViewFinder.findChildViewById(missingId, view);
            if (imageView == null) break missingViews;
            missingId = 2131362315;
            // Some views, such as this one, only have to exist and are not passed to the binding.
            if ((CoordinatorLayout) ViewFinder.findChildViewById(missingId, view) == null) break missingViews;
            missingId = 2131362445;
            TextView textView2 = (TextView) ViewFinder.findChildViewById(missingId, view);
            if (textView2 == null) break missingViews;
            missingId = 2131362734;
            FrameLayout frameLayout = (FrameLayout) ViewFinder.findChildViewById(missingId, view);
            if (frameLayout == null) break missingViews;
            missingId = 2131362824;
            ImageView imageView2 = (ImageView) ViewFinder.findChildViewById(missingId, view);
            if (imageView2 == null) break missingViews;
            missingId = 2131362829;
            ImageView imageView3 = (ImageView) ViewFinder.findChildViewById(missingId, view);
            if (imageView3 == null) break missingViews;
            missingId = 2131362831;
            ImageView imageView4 = (ImageView) ViewFinder.findChildViewById(missingId, view);
            if (imageView4 == null) break missingViews;
            missingId = 2131362832;
            ImageView imageView5 = (ImageView) ViewFinder.findChildViewById(missingId, view);
            if (imageView5 == null) break missingViews;
            missingId = 2131362835;
            if ((ImageView) ViewFinder.findChildViewById(missingId, view) == null) break missingViews;
            missingId = 2131363136;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewFinder.findChildViewById(missingId, view);
            if (constraintLayout == null) break missingViews;
            missingId = 2131363137;
            LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(missingId, view);
            if (linearLayout == null) break missingViews;
            missingId = 2131363506;
            TextView textView3 = (TextView) ViewFinder.findChildViewById(missingId, view);
            if (textView3 == null) break missingViews;
            // The inflated root itself must be a ConstraintLayout. It is passed to the binding
            // twice, first and again in the middle of the argument list.
            ConstraintLayout rootLayout = (ConstraintLayout) view;
            missingId = 2131363681;
            TextView textView4 = (TextView) ViewFinder.findChildViewById(missingId, view);
            if (textView4 == null) break missingViews;
            missingId = 2131363682;
            RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(missingId, view);
            if (recyclerView == null) break missingViews;
            missingId = 2131363683;
            ImageView imageView6 = (ImageView) ViewFinder.findChildViewById(missingId, view);
            if (imageView6 == null) break missingViews;
            missingId = 2131363684;
            LinearLayout linearLayout2 = (LinearLayout) ViewFinder.findChildViewById(missingId, view);
            if (linearLayout2 == null) break missingViews;
            missingId = 2131363685;
            ImageView imageView7 = (ImageView) ViewFinder.findChildViewById(missingId, view);
            if (imageView7 == null) break missingViews;
            missingId = 2131363686;
            LinearLayout linearLayout3 = (LinearLayout) ViewFinder.findChildViewById(missingId, view);
            if (linearLayout3 == null) break missingViews;
            missingId = 2131363687;
            LinearLayout linearLayout4 = (LinearLayout) ViewFinder.findChildViewById(missingId, view);
            if (linearLayout4 == null) break missingViews;
            missingId = 2131363688;
            LinearLayout linearLayout5 = (LinearLayout) ViewFinder.findChildViewById(missingId, view);
            if (linearLayout5 == null) break missingViews;
            missingId = 2131363689;
            DigitalClockCustomView digitalClock = (DigitalClockCustomView) ViewFinder.findChildViewById(missingId, view);
            if (digitalClock == null) break missingViews;
            missingId = 2131363690;
            LinearLayout linearLayout6 = (LinearLayout) ViewFinder.findChildViewById(missingId, view);
            if (linearLayout6 == null) break missingViews;
            missingId = 2131363691;
            CheckBox checkBox = (CheckBox) ViewFinder.findChildViewById(missingId, view);
            if (checkBox == null) break missingViews;
            missingId = 2131363720;
            if ((TextView) ViewFinder.findChildViewById(missingId, view) == null) break missingViews;
            missingId = 2131363787;
            RecyclerView recyclerView2 = (RecyclerView) ViewFinder.findChildViewById(missingId, view);
            if (recyclerView2 == null) break missingViews;
            missingId = 2131364209;
            ImageView imageView8 = (ImageView) ViewFinder.findChildViewById(missingId, view);
            if (imageView8 == null) break missingViews;
            missingId = 2131364269;
            MaterialCardView cardView = (MaterialCardView) ViewFinder.findChildViewById(missingId, view);
            if (cardView == null) break missingViews;
            missingId = 2131364272;
            if ((TextView) ViewFinder.findChildViewById(missingId, view) == null) break missingViews;
            missingId = 2131364329;
            TextView textView5 = (TextView) ViewFinder.findChildViewById(missingId, view);
            if (textView5 == null) break missingViews;
            missingId = 2131364577;
            View childView = ViewFinder.findChildViewById(missingId, view);
            if (childView == null) break missingViews;
            // The fragment's binding field is assigned only after every lookup succeeded, so a
            // failure leaves the field as it was.
            pictureClockSingleCustomizationFragment.binding = new PictureClockSingleBinding(rootLayout, analogClock, textView,
                    imageView, textView2, frameLayout, imageView2, imageView3,
                    imageView4, imageView5, constraintLayout, linearLayout, textView3,
                    rootLayout, textView4, recyclerView, imageView6, linearLayout2,
                    imageView7, linearLayout3, linearLayout4, linearLayout5,
                    digitalClock, linearLayout6, checkBox, recyclerView2, imageView8,
                    cardView, textView5, childView);
            return;
        }
        // getResourceName turns the numeric id into its resource name for the message, and throws
        // Resources.NotFoundException if the id is unknown.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


    @CallSuper
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A wrapper built on an earlier attach must belong to this same activity, so a fragment
        // reattached to a different activity fails here.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Both attach overloads run ensureComponentContext and injectMembers, and each of those is
        // a no-op after its first call.
        ensureComponentContext();
        injectMembers();
    }
}
