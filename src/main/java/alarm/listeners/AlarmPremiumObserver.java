/*
 * Updates AlarmViewPagerFragment's toolbar from observed values, with seekBarItem choosing which.
 * Mode 0 takes a Boolean and swaps the select-all icon, mode 1 takes an Integer count and writes
 * the selected-files label, and any other mode takes a Boolean that switches the toolbar between a
 * selection layout and the normal layout. Every path reads the fragment's binding and resources,
 * so it has to run while the fragment's view exists.
 */
package alarm.listeners;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.ui.binding.AlarmViewPagerBinding;
import app.util2.AppUtils;
import app.util2.AppUtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.talnoren.customizableclocks.R;
import com.talnoren.customizableclocks.ui.fragments.alarms.AlarmViewPagerFragment;

public final class AlarmPremiumObserver extends Lambda implements Function1 {
    /**
     * 0, 1 and every other value pick the branch in both invoke and applyPremiumState.
     */
    public final int seekBarItem;

    public final AlarmViewPagerFragment fragment;

    public AlarmPremiumObserver(AlarmViewPagerFragment fragment, int i) {
        super(1);
        this.seekBarItem = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.seekBarItem) {
            case 0:
                applyPremiumState((Boolean) obj);
                return unit;
            case 1:
                Integer num = (Integer) obj;
                AlarmViewPagerFragment alarmViewPagerFragment = this.fragment;
                // Only an exact 0 shows the bare label; any other value is prefixed, so 3 becomes
                // "3 " followed by the files_selected string.
                if (num == null || num.intValue() != 0) {
                    AlarmViewPagerBinding fragmentBinding = alarmViewPagerFragment.getBinding();
                    String string = alarmViewPagerFragment.getString(R.string.files_selected);
                    fragmentBinding.tvSelectedFiles.setText(num + " " + string);
                    return unit;
                }
                alarmViewPagerFragment.getBinding().tvSelectedFiles.setText(alarmViewPagerFragment.getString(R.string.files_selected));
                return unit;
            default:
                applyPremiumState((Boolean) obj);
                return unit;
        }
    }

    public final void applyPremiumState(Boolean flag) {
        switch (this.seekBarItem) {
            case 0:
                // FALSE shows the select-all icon and TRUE the indeterminate icon; null matches
                // neither and leaves the icon unchanged.
                if (AppUtils.areEqual(flag, Boolean.FALSE)) {
                    AlarmViewPagerBinding fragmentBinding = this.fragment.getBinding();
                    Drawable drawable = ContextCompat.getDrawable(this.fragment.requireContext(), R.drawable.ic_img_select_all);
                    fragmentBinding.imgSelectAll.setImageDrawable(drawable);
                    return;
                }
                if (AppUtils.areEqual(flag, Boolean.TRUE)) {
                    AlarmViewPagerBinding fragmentBinding2 = this.fragment.getBinding();
                    Drawable drawable2 = ContextCompat.getDrawable(this.fragment.requireContext(), R.drawable.ic_img_indeterminate_check_box);
                    fragmentBinding2.imgSelectAll.setImageDrawable(drawable2);
                    return;
                }
                return;
            default:
                // This mode requires a non-null value; the check runs before any view is touched.
                AppUtils.checkNotNullAppend(flag, "it");
                // TRUE enters the selection layout: the navigation icons get 4 (View.INVISIBLE,
                // which keeps their space so the bar does not shift), while the close button and
                // the selected-count label become visible.
                if (flag.booleanValue()) {
                    View view = this.fragment.getBinding().imgPremium;
                    AppUtils.checkNotNullAppend(view, "binding.imgPremium");
                    view.setVisibility(4);
                    View view2 = this.fragment.getBinding().ivAlarmHelp;
                    AppUtils.checkNotNullAppend(view2, "binding.ivAlarmHelp");
                    view2.setVisibility(4);
                    View view3 = this.fragment.getBinding().imgSetting;
                    AppUtils.checkNotNullAppend(view3, "binding.imgSetting");
                    view3.setVisibility(4);
                    View view4 = this.fragment.getBinding().tvBack;
                    AppUtils.checkNotNullAppend(view4, "binding.tvBack");
                    view4.setVisibility(4);
                    View view5 = this.fragment.getBinding().imgClose;
                    AppUtils.checkNotNullAppend(view5, "binding.imgClose");
                    view5.setVisibility(0);
                    View view6 = this.fragment.getBinding().imgSelectAll;
                    AppUtils.checkNotNullAppend(view6, "binding.imgSelectAll");
                    view6.setVisibility(4);
                    View view7 = this.fragment.getBinding().tvSelectedFiles;
                    AppUtils.checkNotNullAppend(view7, "binding.tvSelectedFiles");
                    view7.setVisibility(0);
                    return;
                }
                AlarmViewPagerFragment alarmViewPagerFragment = this.fragment;
                // The premium icon comes back only when AppUtilsKt.autoRefresh is false. Otherwise
                // it keeps its current visibility.
                if (!AppUtilsKt.autoRefresh) {
                    View view8 = alarmViewPagerFragment.getBinding().imgPremium;
                    AppUtils.checkNotNullAppend(view8, "binding.imgPremium");
                    view8.setVisibility(0);
                }
                // FALSE restores the normal layout; select-all stays invisible in both layouts,
                // and the close button and count label are hidden again.
                View view10 = this.fragment.getBinding().imgSetting;
                AppUtils.checkNotNullAppend(view10, "binding.imgSetting");
                view10.setVisibility(0);
                View view11 = this.fragment.getBinding().ivAlarmHelp;
                AppUtils.checkNotNullAppend(view11, "binding.ivAlarmHelp");
                view11.setVisibility(0);
                View view12 = this.fragment.getBinding().tvBack;
                AppUtils.checkNotNullAppend(view12, "binding.tvBack");
                view12.setVisibility(0);
                View view13 = this.fragment.getBinding().imgClose;
                AppUtils.checkNotNullAppend(view13, "binding.imgClose");
                view13.setVisibility(4);
                View view14 = this.fragment.getBinding().imgSelectAll;
                AppUtils.checkNotNullAppend(view14, "binding.imgSelectAll");
                view14.setVisibility(4);
                View view15 = this.fragment.getBinding().tvSelectedFiles;
                AppUtils.checkNotNullAppend(view15, "binding.tvSelectedFiles");
                view15.setVisibility(4);
                return;
        }
    }
}
