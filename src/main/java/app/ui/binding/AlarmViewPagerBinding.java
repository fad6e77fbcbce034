/*
 * Inflates the alarm tab host and holds its views, with four header icons also reachable under a
 * second name. bind reads every view by findViewById and hands the results straight to the
 * constructor, which sets both the plain fields and their aliases from the same arguments.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.talnoren.customizableclocks.R;

/**
 * Binding of the alarm tab host (layout fragment_alarm_view_pager, AlarmViewPagerFragment): the
 * tab strip and pager, the header's premium, help and settings icons and title, and the
 * selection-mode controls (close, select-all, "N selected"). The fragment's Kotlin names the header
 * buttons by their click actions: btnMenu = select-all, btnPro = close selection, btnSettings =
 * settings, btnRate = help.
 */
public final class AlarmViewPagerBinding {
    public final ConstraintLayout root;
    public final RecyclerView rvTabs;
    public final ViewPager2 viewPager;
    public final ImageView imgPremium;
    public final ImageView ivAlarmHelp;
    public final ImageView imgSetting;
    public final TextView tvBack;
    public final ImageView imgClose;
    public final ImageView imgSelectAll;
    public final TextView tvSelectedFiles;
    public final ImageView btnMenu;
    public final ImageView btnPro;
    public final ImageView btnSettings;
    public final ImageView btnRate;

    /**
     * Ten views come in; the four aliases are derived from them, not passed.
     */
    public AlarmViewPagerBinding(ConstraintLayout root, RecyclerView rvTabs, ViewPager2 viewPager, ImageView imgPremium,
                                 ImageView ivAlarmHelp, ImageView imgSetting, TextView tvBack, ImageView imgClose,
                                 ImageView imgSelectAll, TextView tvSelectedFiles) {
        this.root = root;
        this.rvTabs = rvTabs;
        this.viewPager = viewPager;
        this.imgPremium = imgPremium;
        this.ivAlarmHelp = ivAlarmHelp;
        this.imgSetting = imgSetting;
        this.tvBack = tvBack;
        this.imgClose = imgClose;
        this.imgSelectAll = imgSelectAll;
        this.tvSelectedFiles = tvSelectedFiles;
        // Aliases are assigned from the constructor arguments, so each is the same object as its
        // source field; a listener set through one is set on the other.
        this.btnMenu = imgSelectAll;
        this.btnPro = imgClose;
        this.btnSettings = imgSetting;
        this.btnRate = ivAlarmHelp;
    }

    public ConstraintLayout getRoot() {
        return this.root;
    }

    /**
     * No parent: the root gets no container layout params and stays unattached.
     */
    public static AlarmViewPagerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflating with attach false returns the layout root, which bind needs; parent must be
     * non-null when attachToParent is true.
     */
    public static AlarmViewPagerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_alarm_view_pager, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static AlarmViewPagerBinding bind(View view) {
        // These lookups have no presence check, so an id absent from the layout reaches the
        // constructor as null instead of raising a missing-view exception; a view of another type
        // fails its cast with ClassCastException.
        return new AlarmViewPagerBinding((ConstraintLayout) view,
                (RecyclerView) view.findViewById(R.id.alarmTabsList),
                (ViewPager2) view.findViewById(R.id.alarmPager),
                (ImageView) view.findViewById(R.id.alarmPremiumIcon),
                (ImageView) view.findViewById(R.id.alarmHelpIcon),
                (ImageView) view.findViewById(R.id.alarmSettingIcon),
                (TextView) view.findViewById(R.id.alarmHeaderTitle),
                (ImageView) view.findViewById(R.id.alarmSelectionClose),
                (ImageView) view.findViewById(R.id.alarmSelectAll),
                (TextView) view.findViewById(R.id.alarmSelectedCount));
    }
}
