/*
 * Hilt-backed base for AlwaysOnDisplayFragment. It lazily creates the fragment's component manager
 * and wraps the fragment's context so lookups go through that component. On attach it builds the
 * fragment's view binding from an inflated layout. Each onAttach overload wraps the context first
 * and then builds the binding. The injected flag limits binding construction to one run per
 * instance, so later attaches keep the first binding.
 */
package aod.listeners;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import analytics.navigation.EntryPointComponent;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import aod.AodListenerEntryPoint;
import app.ui.binding.AodBinding;
import app.ui.tasks.BaseFragment;
import app.util2.AppUtilsKt;
import app.view.ViewFinder;

import com.talnoren.customizableclocks.ui.activities.MainActivity;
import com.talnoren.customizableclocks.ui.fragments.aod.AlwaysOnDisplayFragment;

public abstract class AodFragmentBase extends BaseFragment implements GeneratedComponentManager {

   /**
    * Lock object for the double-checked creation of componentManager in generatedComponent.
    */
   public final Object component = new Object();
   /**
    * Volatile so that a manager published by one thread is fully visible to another thread after
    * the unlocked null check.
    */
   public volatile FragmentComponentManager componentManager;
   /**
    * Set before the binding is built, so the body of injectViews runs at most once per fragment
    * instance, even when that run throws.
    */
   public boolean injected = false;

   /**
    * Wrapper returned by getContext. ensureContext creates it once, and nothing here clears it.
    */
   public ContextWrapper componentContext;
   /**
    * Holds the result of FragmentGetContextFix.isFragmentGetContextFixDisabled. When it is true,
    * getContext keeps returning the wrapper even after the base context is null.
    */
   public boolean contextInitialized;

   @Override
   public final Object generatedComponent() {
      // Double-checked locking: once the manager exists, the unlocked check skips the lock, and
      // the locked re-check stops two threads from each building a manager.
      if (this.componentManager == null) {
         Object c = this.component;
         synchronized(c) {
            if (this.componentManager == null) {
               this.componentManager = new FragmentComponentManager(this);
            }
         }
      }

      return this.componentManager.generatedComponent();
   }

   @Override
   public final Context getContext() {
      // Returns null only when the base context is null and contextInitialized is false; in every
      // other case it makes sure the wrapper exists and returns it.
      if (super.getContext() == null && !this.contextInitialized) {
         return null;
      }
      this.ensureContext();
      return this.componentContext;
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Wraps the default factory so that ViewModels for this fragment are created through
      // ViewFinder.createHiltViewModelFactory.
      return ViewFinder.createHiltViewModelFactory(this, super.getDefaultViewModelProviderFactory());
   }

   // Builds the fragment's view binding once the component is available
   public final void injectViews() {
      if (!this.injected) {
         this.injected = true;
         // The generated component is cast to AodListenerEntryPoint and then to
         // EntryPointComponent, and the Activity it holds is cast to MainActivity to inflate the
         // layout, so each cast must match at runtime.
         AodListenerEntryPoint settings = (AodListenerEntryPoint) this.generatedComponent();
         AlwaysOnDisplayFragment fragment = (AlwaysOnDisplayFragment) this;
         EntryPointComponent entryPoint = (EntryPointComponent) settings;
         Activity activity = entryPoint.singletonComponent.activity;
         AppUtilsKt.checkParameterNotNull(activity, "context");
         // Inflates with a null parent and attachToRoot false, so the root is not attached
         // anywhere here; it becomes the binding's root view.
         View view = ((MainActivity) activity).getLayoutInflater().inflate(2131558620, null, false);
         // id always holds the view ID being checked at that moment, so a failed lookup reports
         // that view. For example, if the ImageView and ConstraintLayout are found but the
         // RecyclerView is not, id is 2131363790 when the chain stops.
         int id = 2131362922;
         ImageView imageView = (ImageView) ViewFinder.findChildViewById(2131362922, view);
         if (imageView != null) {
            id = 2131363144;
            ConstraintLayout layout = (ConstraintLayout) ViewFinder.findChildViewById(2131363144, view);
            if (layout != null) {
               id = 2131363790;
               RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(2131363790, view);
               if (recyclerView != null) {
                  id = 2131364064;
                  // Some lookups only test that a view is present and do not keep it. The binding
                  // stores the root, the ImageView, the ConstraintLayout, the RecyclerView and one
                  // TextView.
                  if ((TextView) ViewFinder.findChildViewById(2131364064, view) != null) {
                     id = 2131364065;
                     if ((TextView) ViewFinder.findChildViewById(2131364065, view) != null) {
                        id = 2131364076;
                        TextView textView = (TextView) ViewFinder.findChildViewById(2131364076, view);
                        if (textView != null) {
                           id = 2131364398;
                           if ((TextView) ViewFinder.findChildViewById(2131364398, view) != null) {
                              id = 2131364399;
                              if ((TextView) ViewFinder.findChildViewById(2131364399, view) != null) {
                                 // Reached only when all eight lookups succeed; the return skips
                                 // the exception below.
                                 fragment.binding = new AodBinding((ConstraintLayout) view, imageView, layout,
                                         recyclerView, textView);
                                 return;
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
         // Every failed lookup ends here, and the last ID tried is turned into its resource name
         // for the message.
         String resourceName = view.getResources().getResourceName(id);
         throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      }
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.ensureContext();
      this.injectViews();
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle var1) {
      LayoutInflater var2 = super.onGetLayoutInflater(var1);
      // The inflater is cloned onto a wrapper built from it and this fragment, so views it
      // inflates see the component-aware context.
      return var2.cloneInContext(FragmentComponentManager.createContextWrapper(var2, this));
   }

   public final void ensureContext() {
      // Only the first call builds the wrapper; later calls change neither field.
      if (this.componentContext == null) {
         Context context = super.getContext();
         this.componentContext = FragmentComponentManager.createContextWrapper(context, this);
         this.contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper var2 = this.componentContext;
      // Rejects a re-attach to a different Activity: if a wrapper already exists, the Activity it
      // resolves to must be the one passed now, or checkArgument throws with this message.
      dagger.hilt.internal.Preconditions.checkArgument(var2 == null || FragmentComponentManager.findActivity(var2) == activity,
              "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureContext();
      this.injectViews();
   }
}
