/*
 * Shows a discounted weekly offer: the offer price next to the regular weekly price, which is
 * drawn struck through. onCreateView inflates the layout by hand and checks each required child
 * view in turn before building FridayOffersBinding. It throws a NullPointerException that names
 * the first view it could not find. onViewCreated reads the optional fragmentName argument, asks a
 * billing helper for both product prices, fills the labels and attaches the continue and close
 * click handlers.
 */
package com.talnoren.customizableclocks.ui.fragments.others;


import views.ViewFinder;
import app.ui.binding.FridayOffersBinding;

import androidx.viewbinding.ViewBindings;

import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.callbacks.SwitchLambda;

import com.funsol.iap.billing.FunSolBillingHelper;
import com.funsol.iap.billing.model.ProductPriceInfo;

import app.ui.tasks.BaseFragment;
import app.ui.tasks.FridayOffersClickListener;

import app.util2.AppUtilsKt;



public final class FridayOffersFragment extends BaseFragment {
   /**
    * Always 0, set in the static block below.
    */
   public static final int DEFAULT_INDEX;
   public FridayOffersBinding binding;
   /**
    * Starts empty and is replaced in onViewCreated by the fragmentName argument, or by an empty
    * string when that argument is absent.
    */
   public String fragmentName = "";

   static {
      DEFAULT_INDEX = 0;
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Logs the screen view and one event each time the fragment is created.
      logScreenView("friday_offer_screen");
      logEvent("friday_offer");
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      AppUtilsKt.checkParameterNotNull(inflater, "inflater");
      // The layout is inflated with no parent and attachToRoot false; the returned root becomes
      // the fragment view.
      View view = this.getLayoutInflater().inflate(2131558638, null, false);
      // missingId always holds the id being looked up, so when a lookup fails the exception
      // reports that id. For example, if the seventh lookup returns null, missingId still holds
      // that lookup's id when the code falls through to the throw.
      int missingId = 2131362301;
      // The first five lookups (the root ConstraintLayout, the first image and the first three
      // TextViews) only have to exist; FridayOffersBinding does not receive them.
      if ((ConstraintLayout)ViewFinder.findChildView(2131362301, view) != null) {
         missingId = 2131362867;
         if ((ImageView)ViewFinder.findChildView(2131362867, view) != null) {
            missingId = 2131363067;
            ImageView closeImage = (ImageView)ViewFinder.findChildView(2131363067, view);
            if (closeImage != null) {
               missingId = 2131364046;
               if ((TextView)ViewFinder.findChildView(2131364046, view) != null) {
                  missingId = 2131364057;
                  if ((TextView)ViewFinder.findChildView(2131364057, view) != null) {
                     missingId = 2131364096;
                     if ((TextView)ViewFinder.findChildView(2131364096, view) != null) {
                        missingId = 2131364310;
                        TextView firstLabel = (TextView)ViewFinder.findChildView(2131364310, view);
                        if (firstLabel != null) {
                           missingId = 2131364392;
                           TextView secondLabel = (TextView)ViewFinder.findChildView(2131364392, view);
                           if (secondLabel != null) {
                              missingId = 2131364407;
                              TextView thirdLabel = (TextView)ViewFinder.findChildView(2131364407, view);
                              if (thirdLabel != null) {
                                 missingId = 2131364430;
                                 TextView fourthLabel = (TextView)ViewFinder.findChildView(2131364430, view);
                                 if (fourthLabel != null) {
                                    missingId = 2131364442;
                                    TextView fifthLabel = (TextView)ViewFinder.findChildView(2131364442, view);
                                    if (fifthLabel != null) {
                                       missingId = 2131364451;
                                       TextView sixthLabel = (TextView)ViewFinder.findChildView(2131364451, view);
                                       if (sixthLabel != null) {
                                          // Reached only when all twelve lookups succeeded. The
                                          // root is cast to ConstraintLayout and the binding gets
                                          // the close image and six labels in lookup order.
                                          ConstraintLayout layout = (ConstraintLayout)view;
                                          this.binding = new FridayOffersBinding(layout, closeImage, firstLabel, secondLabel, thirdLabel, fourthLabel, fifthLabel, sixthLabel);
                                          return layout;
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

      // getResourceName turns the failing id into its resource name so the message reads as text
      // rather than a number.
      String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
      throw new NullPointerException(message);
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      AppUtilsKt.checkParameterNotNull(view, "view");
      super.onViewCreated(view, savedInstanceState);
      BaseBundle arguments = this.getArguments();
      String name;
      if (arguments != null) {
         name = arguments.getString("fragmentName");
      } else {
         name = null;
      }

      // A missing argument, or missing arguments altogether, leaves fragmentName as an empty
      // string, never null.
      this.fragmentName = name == null ? "" : name;
      // Registers a back-press handler tied to this fragment; SwitchLambda selects its behavior by
      // the value 25.
      AppUtilsKt.addBackPressCallback(this, new SwitchLambda(this, 25));
      Context context = this.requireContext();
      AppUtilsKt.checkNotNullAppend(context, "requireContext()");
      // The offer price comes from product key "weekly-live-50". The placeholder "- - / -" is used
      // when the product is unknown or has no price.
      ProductPriceInfo offerInfo = new FunSolBillingHelper(context).getProductPriceByKey("weekly-live-50", null);
      String originalPrice = "- - / -";
      String offerPrice;
      if (offerInfo == null || (offerPrice = offerInfo.getPrice()) == null) {
         offerPrice = "- - / -";
      }

      Context weeklyContext = this.requireContext();
      AppUtilsKt.checkNotNullAppend(weeklyContext, "requireContext()");
      // The regular weekly price comes from "weekly-new". originalPrice keeps the same placeholder
      // unless this lookup returns a non-null price.
      ProductPriceInfo weeklyInfo = new FunSolBillingHelper(weeklyContext).getProductPriceByKey("weekly-new", null);
      if (weeklyInfo != null) {
         String weeklyPrice = weeklyInfo.getPrice();
         if (weeklyPrice != null) {
            originalPrice = weeklyPrice;
         }
      }

      // Each binding access repeats the null check and throws through throwUninitialized if
      // onCreateView did not set binding.
      FridayOffersBinding priceBinding = this.binding;
      if (priceBinding == null) {
         AppUtilsKt.throwUninitialized("binding");
         throw null;
      }
      ((TextView)priceBinding.tvOfferPrice).setText(offerPrice);

      FridayOffersBinding originalBinding = this.binding;
      if (originalBinding == null) {
         AppUtilsKt.throwUninitialized("binding");
         throw null;
      }
      ((TextView)originalBinding.tvOriginalPrice).setText(originalPrice);

      FridayOffersBinding strikeBinding = this.binding;
      if (strikeBinding == null) {
         AppUtilsKt.throwUninitialized("binding");
         throw null;
      }
      TextView originalPriceText = (TextView)strikeBinding.tvOriginalPrice;
      // strike through the regular price
      originalPriceText.setPaintFlags(originalPriceText.getPaintFlags() | 16);

      FridayOffersBinding continueBinding = this.binding;
      if (continueBinding == null) {
         AppUtilsKt.throwUninitialized("binding");
         throw null;
      }
      ((TextView)continueBinding.tvContinue).setOnClickListener(new FridayOffersClickListener(this, 0));

      FridayOffersBinding closeBinding = this.binding;
      if (closeBinding == null) {
         AppUtilsKt.throwUninitialized("binding");
         throw null;
      }
      ((ImageView)closeBinding.ivClose).setOnClickListener(new FridayOffersClickListener(this, 1));
   }
}
