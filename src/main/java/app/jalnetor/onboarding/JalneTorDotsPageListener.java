/*
 * Highlights the page-indicator dot that matches the selected ViewPager page. On each selection it
 * loops over the first count image views, gives the selected one the highlighted drawable and
 * animates it to 1.3x scale over 200 ms. Every other dot gets the plain drawable and returns to
 * 1.0x.
 */
package app.jalnetor.onboarding;

import android.content.Context;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

import androidx.core.content.ContextCompat;

public final class JalneTorDotsPageListener implements ViewPager.OnPageChangeListener {
    public final int count;
    public final ArrayList dotViews;
    public final Context context;

    public JalneTorDotsPageListener(int i, ArrayList arrayList, Context context) {
        this.count = i;
        this.dotViews = arrayList;
        this.context = context;
    }

    @Override
    public final void onPageScrollStateChanged(int i) {
    }

    @Override
    public final void onPageScrolled(int i, float f2, int i10) {
    }

    @Override
    public final void onPageSelected(int i) {
        // count must not exceed dotViews.size(), or get throws IndexOutOfBoundsException. Example:
        // with count 3 and page 1 selected, dot 1 grows to 1.3 while dots 0 and 2 settle at 1.0.
        for (int i10 = 0; i10 < this.count; i10++) {
            ArrayList arrayList = this.dotViews;
            ((ImageView) arrayList.get(i10)).setImageDrawable(ContextCompat.getDrawable(this.context, i10 == i ? 2131234285 : 2131234286));
            float f2 = i10 == i ? 1.3f : 1.0f;
            ((ImageView) arrayList.get(i10)).animate().scaleX(f2).scaleY(f2).setDuration(200L).start();
        }
    }
}
