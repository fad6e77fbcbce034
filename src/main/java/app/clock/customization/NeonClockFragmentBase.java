/*
 * Gives the neon clock customization fragment a dependency component built on first use and a
 * context wrapped around that component. It also inflates the fragment's layout once into a
 * NeonCustomizationBinding. Both onAttach overloads run the same sequence: the superclass
 * attaches, the wrapped context is created on first use, and then the binding is built. getContext
 * and onGetLayoutInflater hand out the wrapped context instead of the raw host context. In this
 * class, componentManager, componentContext, keepContextAfterDetach and javaGatewayRegistered are
 * each set once and never cleared, so they carry state across attaches.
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
import analytics.navigation.EntryPointComponent;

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
import com.talnoren.customizableclocks.customviews.NewNeonClockView;
import com.talnoren.customizableclocks.customviews.branevel.CustomAnalogClock;
import com.talnoren.customizableclocks.ui.activities.MainActivity;
import com.talnoren.customizableclocks.ui.fragments.clocks.NeonClockCustomizationFragment;

import app.ui.binding.NeonCustomizationBinding;
import app.ui.tasks.BaseFragment;
import app.util2.AppUtilsKt;

public abstract class NeonClockFragmentBase extends BaseFragment implements GeneratedComponentManager {
   /**
    * Declared volatile so that the double-checked creation in generatedComponent hands a fully
    * built manager to other threads.
    */
   public volatile FragmentComponentManager componentManager;
   /**
    * Monitor for that creation; it is final so every thread locks the same object.
    */
   public final Object componentLock = new Object();
   public ContextWrapper componentContext;
   /**
    * Set together with componentContext. When true, getContext keeps returning the wrapper even
    * after super.getContext() has become null.
    */
   public boolean keepContextAfterDetach;
   /**
    * Set to true before the binding is built, so if inflation or a view lookup throws, later
    * attaches do not run injectViews again.
    */
   public boolean javaGatewayRegistered = false;

   @Override
   public final Object generatedComponent() {
      // Double-checked locking: the unsynchronized test skips the lock once the manager exists,
      // and the second test inside the lock stops two racing threads from each creating a manager.
      if (this.componentManager == null) {
         synchronized(this.componentLock) {
            if (this.componentManager == null) {
               this.componentManager = new FragmentComponentManager(this);
            }
         }
      }

      return this.componentManager.generatedComponent();
   }

   @Override
   public final Context getContext() {
      // Returns null only when the fragment has no host context and keepContextAfterDetach is
      // false. Otherwise it returns componentContext, creating it first if needed.
      if (super.getContext() == null && !this.keepContextAfterDetach) {
         return null;
      } else {
         this.initializeComponentContext();
         return this.componentContext;
      }
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // The superclass's default factory is passed through ViewFinder.wrapViewModelFactory, so
      // view models obtained with the default factory go through that wrapper.
      return ViewFinder.wrapViewModelFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public void onAttach(Context context) {
      // super.onAttach must run first so that super.getContext() is non-null when
      // initializeComponentContext builds the wrapper from it.
      super.onAttach(context);
      this.initializeComponentContext();
      this.injectViews();
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater inflater = super.onGetLayoutInflater(bundle);
      // The inflater is cloned onto a context wrapped for this fragment, so views inflated with it
      // see that context rather than the plain host context.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   public final void initializeComponentContext() {
      // The wrapper is created only once; a later attach keeps the first one, which is why
      // onAttach(Activity) checks that the wrapper's activity matches the new activity.
      if (this.componentContext == null) {
         this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         // The flag is read from the same host context that was just wrapped.
         this.keepContextAfterDetach = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   // Inflates the customization layout once and hands its binding to the fragment.
   public final void injectViews() {
      // The flag is raised before any work, so re-entering this method during the same attach does
      // nothing.
      if (!this.javaGatewayRegistered) {
         this.javaGatewayRegistered = true;
         // These casts assume this instance is a NeonClockCustomizationFragment and the component
         // is a EntryPointComponent; anything else throws ClassCastException.
         FragmentInjector injector = (FragmentInjector)this.generatedComponent();
         NeonClockCustomizationFragment fragment = (NeonClockCustomizationFragment)this;
         EntryPointComponent component = (EntryPointComponent)injector;
         // The layout is inflated through this activity cast to MainActivity, so a host of any
         // other activity type throws ClassCastException.
         Activity activity = component.singletonComponent.activity;
         // Calling getClass on component.context throws NullPointerException when that field is
         // null; the returned class is discarded.
         component.context.getClass();
         AppUtilsKt.checkParameterNotNull(activity, "context");
         // The layout is inflated with no parent and attachToRoot false, so the returned root is
         // not attached anywhere and gets no layout params from a parent.
         View view = ((MainActivity)activity).getLayoutInflater().inflate(2131558657, null, false);
         // missingId always holds the id of the lookup in progress. Breaking out of the labeled
         // block on a null result therefore leaves that id for the error message. For example, a
         // null from the 2131362037 lookup leaves missingId at 2131362037.
         int missingId;
         found: {
            missingId = 2131362021;
            TextView firstText = (TextView)ViewFinder.findView(2131362021, view);
            if (firstText == null) break found;
            missingId = 2131362037;
            RecyclerView recyclerView = (RecyclerView)ViewFinder.findView(2131362037, view);
            if (recyclerView == null) break found;
            missingId = 2131362039;
            ImageView firstIcon = (ImageView)ViewFinder.findView(2131362039, view);
            if (firstIcon == null) break found;
            missingId = 2131362042;
            LinearLayout firstRow = (LinearLayout)ViewFinder.findView(2131362042, view);
            if (firstRow == null) break found;
            missingId = 2131362045;
            ImageView secondIcon = (ImageView)ViewFinder.findView(2131362045, view);
            if (secondIcon == null) break found;
            missingId = 2131362069;
            TextView secondText = (TextView)ViewFinder.findView(2131362069, view);
            if (secondText == null) break found;
            missingId = 2131362315;
            // This view is only checked for presence; it is not passed to the binding.
            if ((CoordinatorLayout)ViewFinder.findView(2131362315, view) == null) break found;
            missingId = 2131362442;
            ImageView thirdIcon = (ImageView)ViewFinder.findView(2131362442, view);
            if (thirdIcon == null) break found;
            missingId = 2131362444;
            LinearLayout secondRow = (LinearLayout)ViewFinder.findView(2131362444, view);
            if (secondRow == null) break found;
            missingId = 2131362445;
            TextView thirdText = (TextView)ViewFinder.findView(2131362445, view);
            if (thirdText == null) break found;
            missingId = 2131362696;
            LinearLayout thirdRow = (LinearLayout)ViewFinder.findView(2131362696, view);
            if (thirdRow == null) break found;
            missingId = 2131362734;
            FrameLayout frameContainer = (FrameLayout)ViewFinder.findView(2131362734, view);
            if (frameContainer == null) break found;
            missingId = 2131362830;
            ImageView fourthIcon = (ImageView)ViewFinder.findView(2131362830, view);
            if (fourthIcon == null) break found;
            // The root itself must be a ConstraintLayout; otherwise this cast throws
            // ClassCastException instead of reaching the missing-view message.
            ConstraintLayout rootLayout = (ConstraintLayout)view;
            missingId = 2131363556;
            CustomAnalogClock analogClock = (CustomAnalogClock)ViewFinder.findView(2131363556, view);
            if (analogClock == null) break found;
            missingId = 2131363557;
            NewNeonClockView neonClock1 = (NewNeonClockView)ViewFinder.findView(2131363557, view);
            if (neonClock1 == null) break found;
            missingId = 2131363559;
            // Presence check only, like the CoordinatorLayout lookup above.
            if ((CustomAnalogClock)ViewFinder.findView(2131363559, view) == null) break found;
            missingId = 2131363560;
            NewNeonClockView neonClock2 = (NewNeonClockView)ViewFinder.findView(2131363560, view);
            if (neonClock2 == null) break found;
            missingId = 2131363561;
            NewNeonClockView neonClock3 = (NewNeonClockView)ViewFinder.findView(2131363561, view);
            if (neonClock3 == null) break found;
            missingId = 2131363562;
            NewNeonClockView neonClock4 = (NewNeonClockView)ViewFinder.findView(2131363562, view);
            if (neonClock4 == null) break found;
            missingId = 2131363563;
            NewNeonClockView neonClock5 = (NewNeonClockView)ViewFinder.findView(2131363563, view);
            if (neonClock5 == null) break found;
            missingId = 2131363564;
            NewNeonClockView neonClock6 = (NewNeonClockView)ViewFinder.findView(2131363564, view);
            if (neonClock6 == null) break found;
            missingId = 2131363565;
            NewNeonClockView neonClock7 = (NewNeonClockView)ViewFinder.findView(2131363565, view);
            if (neonClock7 == null) break found;
            missingId = 2131363566;
            NewNeonClockView neonClock8 = (NewNeonClockView)ViewFinder.findView(2131363566, view);
            if (neonClock8 == null) break found;
            missingId = 2131363567;
            NewNeonClockView neonClock9 = (NewNeonClockView)ViewFinder.findView(2131363567, view);
            if (neonClock9 == null) break found;
            missingId = 2131363568;
            NewNeonClockView neonClock10 = (NewNeonClockView)ViewFinder.findView(2131363568, view);
            if (neonClock10 == null) break found;
            missingId = 2131363569;
            NewNeonClockView neonClock11 = (NewNeonClockView)ViewFinder.findView(2131363569, view);
            if (neonClock11 == null) break found;
            missingId = 2131363715;
            LinearLayout fourthRow = (LinearLayout)ViewFinder.findView(2131363715, view);
            if (fourthRow == null) break found;
            missingId = 2131363719;
            CheckBox checkBox = (CheckBox)ViewFinder.findView(2131363719, view);
            if (checkBox == null) break found;
            missingId = 2131363720;
            // Presence check only; the result is not kept.
            if ((TextView)ViewFinder.findView(2131363720, view) == null) break found;
            missingId = 2131364209;
            ImageView fifthIcon = (ImageView)ViewFinder.findView(2131364209, view);
            if (fifthIcon == null) break found;
            missingId = 2131364269;
            MaterialCardView cardView = (MaterialCardView)ViewFinder.findView(2131364269, view);
            if (cardView == null) break found;
            missingId = 2131364272;
            // This is the last presence-only check; once it passes, every required view has been
            // found.
            if ((TextView)ViewFinder.findView(2131364272, view) == null) break found;
            // Reached only when every lookup returned a view. The root is passed as both the first
            // and the fourteenth argument, and the argument order must match the binding
            // constructor's parameters.
            fragment.binding = new NeonCustomizationBinding(rootLayout, firstText, recyclerView,
                  firstIcon, firstRow, secondIcon, secondText, thirdIcon,
                  secondRow, thirdText, thirdRow, frameContainer, fourthIcon,
                  rootLayout, analogClock, neonClock1, neonClock2, neonClock3,
                  neonClock4, neonClock5, neonClock6, neonClock7, neonClock8,
                  neonClock9, neonClock10, neonClock11, fourthRow, checkBox,
                  fifthIcon, cardView);
            return;
         }

         // getResourceName throws Resources.NotFoundException if missingId does not name a
         // resource, and in that case this NullPointerException is never built.
         String resourceName = view.getResources().getResourceName(missingId);
         throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      }
   }

   @Override
   public final void onAttach(Activity activity) {
      // Same sequence as onAttach(Context) plus an activity check. The guards in
      // initializeComponentContext and injectViews make a repeated run do no further work.
      super.onAttach(activity);
      boolean y;
      // y is false only when a wrapper already exists and was built for a different activity. A
      // first attach, or a re-attach to the same activity, gives true.
      if (this.componentContext != null && FragmentComponentManager.findActivity(this.componentContext) != activity) {
         y = false;
      } else {
         y = true;
      }

      // Preconditions.checkState throws when y is false, so attaching a retained instance to a new
      // activity fails here before any further setup.
      Preconditions.checkState(y, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initializeComponentContext();
      this.injectViews();
   }
}
