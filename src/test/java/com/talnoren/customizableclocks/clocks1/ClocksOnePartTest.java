package com.talnoren.customizableclocks.clocks1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.talnoren.customizableclocks.R;
import com.talnoren.customizableclocks.start.AppNav;
import com.talnoren.customizableclocks.ui.activities.MainActivity;
import com.talnoren.customizableclocks.ui.fragments.clocks.MutualListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Clocks I (jobs 13, 15, 16): the clock lists the home menu opens, their customisation screens and apply. */
@RunWith(RobolectricTestRunner.class)
public class ClocksOnePartTest {

    static View firstRow(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.getChildAt(0);
    }

    @Test
    public void analogClock() {
        org.robolectric.shadows.ShadowLog.stream = System.out;
        MainActivity activity = AppNav.start();
        Bundle args = new Bundle();
        args.putString("fragmentName", activity.getString(R.string.analog));
        Fragment shown = AppNav.go(activity, R.id.mutualListFragment, args);
        MutualListFragment list = (MutualListFragment) shown;
        RecyclerView rv = list.listBinding.recyclerView;
        System.out.println("ADAPTER " + rv.getAdapter() + " count " + (rv.getAdapter() == null ? -1 : rv.getAdapter().getItemCount()));
        View row = firstRow(rv);
        System.out.println("ROW " + row);
        row.performClick();
        AppNav.idle();
        System.out.println("NOW " + AppNav.current(activity) + " dest " + AppNav.nav(activity).getCurrentDestination());
    }
}
