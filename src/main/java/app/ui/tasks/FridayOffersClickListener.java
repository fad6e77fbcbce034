/*
 * Click handler for the offers screen. Action 0 starts a subscription purchase for one fixed
 * product id through a billing helper created on each click. Any other action runs the activity's
 * back handling. Neither does anything once the fragment has no activity.
 */
package app.ui.tasks;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.talnoren.customizableclocks.ui.fragments.others.FridayOffersFragment;

import app.util2.AppUtilsKt;
import com.funsol.iap.billing.FunSolBillingHelper;

public final class FridayOffersClickListener implements View.OnClickListener {
    public final FridayOffersFragment fragment;
    public final int action;



    public FridayOffersClickListener(FridayOffersFragment fridayOffersFragment, int i) {
        this.action = i;
        this.fragment = fridayOffersFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        Fragment fragmentThis = this.fragment;
        int DEFAULT_INT = FridayOffersFragment.DEFAULT_INDEX;
        FragmentActivity  activityUse = null;
        switch (i) {
            case 0:
                AppUtilsKt.checkParameterNotNull(fragmentThis, "this$0");
                activityUse = fragmentThis.getActivity();
                if (activityUse != null) {
                    FunSolBillingHelper billingHelper = new FunSolBillingHelper(activityUse);
                    // The product id is a fixed string, and the third argument is passed as null.
                    billingHelper.subscribe(activityUse, "weekly-live-50", null);
                }
                break;
            default:


                AppUtilsKt.checkParameterNotNull(fragmentThis, "this$0");
                activityUse = fragmentThis.getActivity();
                if (activityUse != null) {
                    // The OnBackPressedDispatcher runs any registered back callbacks before the
                    // activity's default back behaviour.
                    activityUse.getOnBackPressedDispatcher().onBackPressed();
                    break;
                }
        }
    }
}
