/*
 * Click listener for WidgetsFragment that opens a premium screen, with the route chosen by an
 * integer given at construction.
 */
package app.ui.tasks;

import android.os.Bundle;
import android.view.View;

import com.talnoren.customizableclocks.R;
import com.talnoren.customizableclocks.ui.fragments.others.WidgetsFragment;

import app.util2.AppUtils;

public final class WidgetsClickListener implements View.OnClickListener {
    public final WidgetsFragment fragment;

    // Selects which button this listener handles.
    public final int clickAction;

    public WidgetsClickListener(WidgetsFragment  fragment,  int  clickAction) {
        this.clickAction = clickAction;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 selects the first branch; any other value, negative ones included, takes the
        // default route.
        switch (clickAction){
            case 0: {
                int defaultValue = WidgetsFragment.DEFAULT_VALUE;
                AppUtils.checkParameterNotNull(fragment, "this$0");
                // The first branch logs an event and passes a bundle with the screen name to
                // navigateToFragment; the default branch sends neither.
                fragment.logEvent("alarm_premium_clicked");
                Bundle bundle = new Bundle();
                bundle.putString("screen_name", "widgets_fragment");
                fragment.navigateToFragment(null, R.id.premiumFragment, bundle);
                return;
            }
            default: {
                int defaultValue = WidgetsFragment.DEFAULT_VALUE;
                AppUtils.checkParameterNotNull(fragment, "this$0");
                // This route goes through the static BaseFragment.navigateTo with no bundle.
                BaseFragment.navigateTo(fragment, null, R.id.premiumFromWidgetFragment);
                return;
            }
        }


    }
}
