/*
 * Click handler for the premium screen whose type picks the action. Types 0 and 1 highlight one
 * plan card, dim the other and record the matching product id in selectedProductId. Type 2 logs
 * the tap, checks the network and starts a subscription. Any other type logs a close event and
 * sends a back press to the activity. Because type 2 reads the selection, the product it
 * subscribes depends on which card was tapped last.
 */
package app.ui.tasks;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import com.funsol.iap.billing.FunSolBillingHelper;
import app.work.ClockViewUtils;
import app.util2.AppUtils;
import app.util2.AppUtilsKt;

import com.talnoren.customizableclocks.R;
import com.talnoren.customizableclocks.ui.fragments.others.PremiumFragment;

public final class PremiumClickListener implements View.OnClickListener {
    public final int type;
    public final PremiumFragment fragment;

    public PremiumClickListener(PremiumFragment premiumFragment, int i) {
        this.type = i;
        this.fragment = premiumFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.type;
        PremiumFragment fragment = this.fragment;
        switch (i) {
            case 0: {
                int defaultIndex = PremiumFragment.DEFAULT_INDEX;
                AppUtilsKt.checkParameterNotNull(fragment, "this$0");
                ((ConstraintLayout) fragment.getBinding().itemImageThree).setBackgroundResource(R.drawable.card_background_selected_new);
                ((ConstraintLayout) fragment.getBinding().itemImageOne).setBackgroundResource(R.drawable.card_background_unselected_new);
                // Example: tapping this card stores weekly-new, while type 1 stores yearly-live.
                // The last tap wins, and before any tap the field keeps the value PremiumFragment
                // gives it.
                fragment.selectedProductId = "weekly-new";
                break;
            }
            case 1: {
                int defaultIndex = PremiumFragment.DEFAULT_INDEX;
                AppUtilsKt.checkParameterNotNull(fragment, "this$0");
                ((ConstraintLayout) fragment.getBinding().itemImageOne).setBackgroundResource(R.drawable.card_background_selected_new);
                ((ConstraintLayout) fragment.getBinding().itemImageThree).setBackgroundResource(R.drawable.card_background_unselected_new);
                fragment.selectedProductId = "yearly-live";
                break;
            }
            case 2: {
                int defaultIndex = PremiumFragment.DEFAULT_INDEX;
                AppUtilsKt.checkParameterNotNull(fragment, "this$0");
                fragment.logScreenView(fragment.screenName + "_premiumscreen_purchase_clicked");
                Context context = fragment.requireContext();
                AppUtilsKt.checkNotNullExpressionValue(context, "requireContext()");
                // Without a network no purchase is attempted, and the toast appears only while the
                // fragment has an activity.
                if (!AppUtils.isNetworkConnected(context)) {
                    if (fragment.getActivity() != null) {
                        Toast.makeText(fragment.getContext(), "Google Services Not available due to no internet connection", 0).show();
                    }
                } else {
                    boolean showAnnualPlan = AppUtilsKt.showAnnualPlan;
                    // With showAnnualPlan set, the selected card's product is subscribed with an
                    // empty offer id. Otherwise weekly-new with the weekly-free-trial offer is
                    // used every time, whatever card was selected.
                    if (showAnnualPlan) {
                        String message = ClockViewUtils.appendBoolean("initListeners: Constants.show_annual_plan ", showAnnualPlan);
                        Log.d(fragment.logTag, message);
                        FragmentActivity activity = fragment.getActivity();
                        if (activity != null) {
                            // A new FunSolBillingHelper is built on every tap, tied to the current
                            // activity. Nothing is subscribed when the fragment is detached.
                            new FunSolBillingHelper(activity).subscribe(activity, fragment.selectedProductId, "");
                        }
                    } else {
                        FragmentActivity activity = fragment.getActivity();
                        if (activity != null) {
                            new FunSolBillingHelper(activity).subscribe(activity, "weekly-new", "weekly-free-trial");
                        }
                    }
                }
                break;
            }
            default: {
                int defaultIndex = PremiumFragment.DEFAULT_INDEX;
                AppUtilsKt.checkParameterNotNull(fragment, "this$0");
                fragment.logEvent("premium_cross_clicked");
                if (fragment.getActivity() != null) {
                    FragmentActivity activity = fragment.getActivity();
                    if (activity != null) {
                        // Back navigation goes through the activity's OnBackPressedDispatcher, so
                        // any registered back callbacks run just as they do for a system back.
                        activity.getOnBackPressedDispatcher().onBackPressed();
                    }
                }
                break;
            }
        }
    }
}
