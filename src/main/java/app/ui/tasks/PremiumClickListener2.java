/*
 * Click handler for the second premium screen, with behaviour chosen by the action number. Actions
 * 0 and 1 select a plan: they swap the highlighted background between two plan items and store the
 * matching product id in the fragment's defaultProductId. Action 2 logs the purchase click and,
 * when online, starts a purchase through BillingHelper. It uses the stored product id when
 * keepScreenOn is set, and a fixed weekly plan with a trial id otherwise. Any other action logs
 * the close click and runs the activity's back handling.
 */
package app.ui.tasks;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import com.talnoren.customizableclocks.R;
import com.talnoren.customizableclocks.ui.fragments.others.SecondFlowPremiumFragment;

import app.util2.AppUtils;
import app.util2.AppUtilsKt;
import app.work.ClockViewUtils;
import billing.BillingHelper;

public final class PremiumClickListener2 implements View.OnClickListener {
    public final SecondFlowPremiumFragment fragment;
    /**
     * 0 and 1 select plans, 2 buys, and every other value closes.
     */
    public final int action;

    public PremiumClickListener2(SecondFlowPremiumFragment secondFlowPremiumFragment, int i) {
        this.action = i;
        this.fragment = secondFlowPremiumFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {

        int i = this.action;
        SecondFlowPremiumFragment secondFlowPremiumFragmentThis = this.fragment;
        switch (i) {
            case 0:

                int DEFAULT_INT = SecondFlowPremiumFragment.DEFAULT_INT;
                AppUtilsKt.checkParameterNotNull(secondFlowPremiumFragmentThis, "this$0");
                ((ConstraintLayout) secondFlowPremiumFragmentThis.getBinding().itemImageThree).setBackgroundResource(R.drawable.ic_reward_selection_background2);
                ((ConstraintLayout) secondFlowPremiumFragmentThis.getBinding().itemImageOne).setBackgroundResource(R.drawable.selector_plan_background);
                // Action 2 reads this id when keepScreenOn is set, so the purchase buys whichever
                // plan was tapped last.
                secondFlowPremiumFragmentThis.defaultProductId = "weekly-new";

                break;
            case 1:

                int DEFAULT_INT2 = SecondFlowPremiumFragment.DEFAULT_INT;
                AppUtilsKt.checkParameterNotNull(secondFlowPremiumFragmentThis, "this$0");
                ((ConstraintLayout) secondFlowPremiumFragmentThis.getBinding().itemImageOne).setBackgroundResource(R.drawable.ic_reward_selection_background2);
                ((ConstraintLayout) secondFlowPremiumFragmentThis.getBinding().itemImageThree).setBackgroundResource(R.drawable.selector_plan_background);
                // This mirrors action 0: the highlight moves to the other item and the id changes
                // to the yearly plan.
                secondFlowPremiumFragmentThis.defaultProductId = "yearly-live";
                break;
            case 2:

                int DEFAULT_INT3 = SecondFlowPremiumFragment.DEFAULT_INT;
                AppUtilsKt.checkParameterNotNull(secondFlowPremiumFragmentThis, "this$0");
                // The name is the fragment's screenName plus a suffix, run through
                // formatEventName. For example, screenName "home" gives
                // home_premiumscreen_purchase_clicked, which at 35 characters is not shortened.
                secondFlowPremiumFragmentThis.logScreenView(secondFlowPremiumFragmentThis.screenName + "_premiumscreen_purchase_clicked");
                Context contextRequireContext = secondFlowPremiumFragmentThis.requireContext();
                AppUtilsKt.checkNotNullAppend(contextRequireContext, "requireContext()");
                // Offline, a short toast (0 is Toast.LENGTH_SHORT) replaces the purchase. No toast
                // shows if the fragment has already lost its activity.
                if (!AppUtils.isNetworkConnected(contextRequireContext)) {
                    if (secondFlowPremiumFragmentThis.getActivity() != null) {
                        Toast.makeText(secondFlowPremiumFragmentThis.getContext(), "Google Services Not available due to no internet connection", 0).show();
                        break;
                    }
                } else {
                    // keepScreenOn decides between the plan the user selected and the fixed trial
                    // purchase. Its value is logged before either.
                    boolean keepScreenOn = AppUtilsKt.keepScreenOn;
                    if (keepScreenOn) {
                        Log.d(secondFlowPremiumFragmentThis.tag18, ClockViewUtils.appendBoolean("initListeners: Constants.show_annual_plan ", keepScreenOn));
                        FragmentActivity activity = secondFlowPremiumFragmentThis.getActivity();


                        if (activity != null) {
                            new BillingHelper(activity).purchase(activity, secondFlowPremiumFragmentThis.defaultProductId, "");
                            break;
                        }
                    } else {
                        FragmentActivity activity2 = secondFlowPremiumFragmentThis.getActivity();
                        if (activity2 != null) {
                            // defaultProductId is ignored here: the weekly product is bought with
                            // "weekly-free-trial" as the third argument.
                            new BillingHelper(activity2).purchase(activity2, "weekly-new", "weekly-free-trial");
                            break;
                        }
                    }
                }
                break;
            default:

                int DEFAULT_INT4 = SecondFlowPremiumFragment.DEFAULT_INT;
                AppUtilsKt.checkParameterNotNull(secondFlowPremiumFragmentThis, "this$0");
                // The event name passes through formatEventName unchanged, since it has no spaces,
                // is under 40 characters and is already lowercase.
                secondFlowPremiumFragmentThis.logEvent("premium_cross_clicked");
                if (secondFlowPremiumFragmentThis.getActivity() != null) {
                    FragmentActivity activity3 = secondFlowPremiumFragmentThis.getActivity();
                    if (activity3 != null) {
                        // The OnBackPressedDispatcher runs any registered back callbacks before
                        // the default back behaviour.
                        activity3.getOnBackPressedDispatcher().onBackPressed();
                        break;
                    }
                }
                break;

        }
    }
}
