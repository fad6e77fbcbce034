/*
 * Lets the user pick a clock background from images bundled with the app. onViewCreated copies
 * ClockCatalog.defaultItems into images, wraps that list in a ClockImagesAdapter, attaches it to
 * the images RecyclerView and wires item, back and done clicks. navigateOrPopBackStack chooses
 * between two exits based on the navOrigin argument. It opens a fixed destination when the screen
 * was reached from the home menu; otherwise it goes back one step.
 */
package com.talnoren.customizableclocks.ui.fragments.others;

import app.ui.binding.FromAppImagesFragmentBinding;

import androidx.navigation.fragment.NavHostFragment;

import app.adapters.ClockImagesAdapter;

import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.collections.CollectionsKt;
import com.talnoren.customizableclocks.retrofit.model.category.BackgroundImageData;

import java.util.ArrayList;
import java.util.List;

import app.clock.customization.ClickListenerAdapter;

import app.ui.tasks.HiltFromAppImagesFragment;
import app.ui.tasks.FromAppImagesClickListener;

import app.util2.ClockCatalog;
import app.util2.AppUtilsKt;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavOptions;

public final class FromAppImagesFragment extends HiltFromAppImagesFragment {
   public static final int DEFAULT_INDEX;
   public FromAppImagesFragmentBinding binding;
   public ClockImagesAdapter backgroundImagesAdapter;
   public BackgroundImageData backgroundImageData;
   /**
    * Starts as an empty list and stays empty unless an activity is attached when onViewCreated
    * runs. The adapter is given this same list instance.
    */
   public List images = new ArrayList<>();
   /**
    * Log tag used by navigateOrPopBackStack.
    */
   public final String logTag;

   static {
      DEFAULT_INDEX = 0;
   }

   public FromAppImagesFragment() {
      this.logTag = "FromAppImagesFragment";
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      logScreenView("from_app_images_screen");
      logEvent("from_app_images_screen_onCreate");
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      AppUtilsKt.checkParameterNotNull(inflater, "inflater");
      // getBinding throws through throwUninitialized if binding has not been set before the view
      // is created.
      ConstraintLayout root = this.getBinding().root;
      AppUtilsKt.checkNotNullAppend(root, "binding.root");
      return root;
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      AppUtilsKt.checkParameterNotNull(view, "view");
      super.onViewCreated(view, savedInstanceState);
      if (this.getActivity() != null) {
         // toMutableList makes a new list, so later changes to images do not touch
         // ClockCatalog.defaultItems.
         this.images = CollectionsKt.toMutableList((Iterable)ClockCatalog.defaultItems);
      }

      Context context = this.requireContext();
      AppUtilsKt.checkNotNullAppend(context, "requireContext()");
      ClockImagesAdapter adapter = new ClockImagesAdapter(context);
      this.backgroundImagesAdapter = adapter;
      List tempList = this.images;
      AppUtilsKt.checkParameterNotNull(tempList, "tempList");
      // The adapter takes the list by reference; images and adapter.items are the same list object
      // after this line.
      adapter.items = tempList;
      adapter.notifyDataSetChanged();

      FromAppImagesFragmentBinding imagesBinding = this.getBinding();
      ClockImagesAdapter listAdapter = this.backgroundImagesAdapter;
      if (listAdapter == null) {
         AppUtilsKt.throwUninitialized("backgroundImagesAdapter");
         throw null;
      }
      imagesBinding.rvImages.setAdapter(listAdapter);

      ClockImagesAdapter clickAdapter = this.backgroundImagesAdapter;
      if (clickAdapter == null) {
         AppUtilsKt.throwUninitialized("backgroundImagesAdapter");
         throw null;
      }
      // ClickListenerAdapter with value 1 routes image taps back to this fragment.
      clickAdapter.listener = new ClickListenerAdapter(this, 1);
      this.getBinding().rvImages.setVisibility(0);
      // Values 0 and 1 tell FromAppImagesClickListener whether the back arrow or the done button
      // was pressed.
      this.getBinding().ivBack.setOnClickListener(new FromAppImagesClickListener(this, 0));
      this.getBinding().btnDone.setOnClickListener(new FromAppImagesClickListener(this, 1));
   }

   /**
    * Returns the view binding, or throws through throwUninitialized while binding is still null.
    */
   public final FromAppImagesFragmentBinding getBinding() {
      FromAppImagesFragmentBinding current = this.binding;
      if (current == null) {
         AppUtilsKt.throwUninitialized("binding");
         throw null;
      }
      return current;
   }

   /**
    * Only the exact navOrigin "homeMenuFragment" triggers the forward navigation; a null or any
    * other value pops the back stack.
    */
   public final void navigateOrPopBackStack() {
      BaseBundle arguments = this.getArguments();
      String navOrigin;
      if (arguments != null) {
         navOrigin = arguments.getString("navOrigin");
      } else {
         navOrigin = null;
      }

      String message = "navigateOrPopBackStack: " + navOrigin;
      String tag = this.logTag;
      Log.d(tag, message);
      if (navOrigin != null && navOrigin.equals("homeMenuFragment")) {
         Log.d(tag, "navigateOrPopBackStack: navigating");
         NavController controller = NavHostFragment.findNavController(this);
         Bundle bundle = new Bundle();
         // The next screen always receives forAOD as false from this path.
         bundle.putBoolean("forAOD", false);
         NavDestination destination = NavHostFragment.findNavController(this).getCurrentDestination();
         // popUpTo with inclusive true removes the current destination, so Back from the new
         // screen skips this one. With no current destination the id falls back to 0.
         int popUpToId = destination != null ? destination.getId() : 0;
         controller.navigate(2131363692, bundle, new NavOptions.Builder().setPopUpTo(popUpToId, true).build());
      } else {
         Log.d(tag, "navigateOrPopBackStack: pop stack  ");
         NavHostFragment.findNavController(this).popBackStack();
      }
   }
}
