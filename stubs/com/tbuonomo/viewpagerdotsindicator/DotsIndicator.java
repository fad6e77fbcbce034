// Stand-in for the dots indicator library's DotsIndicator (not served): the page dots under the wallpaper hub's trending
// pager. One dot a page of the pager it is attached to; the current page's dot is drawn opaque, the others faded.
package com.tbuonomo.viewpagerdotsindicator;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

public class DotsIndicator extends LinearLayout {
    public DotsIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void attachTo(ViewPager2 pager) {
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                int count = pager.getAdapter() == null ? 0 : pager.getAdapter().getItemCount();
                int size = (int) (8 * getResources().getDisplayMetrics().density);
                while (getChildCount() < count) {
                    View dot = new View(getContext());
                    LayoutParams params = new LayoutParams(size, size);
                    params.setMargins(size / 2, 0, size / 2, 0);
                    addView(dot, params);
                }
                while (getChildCount() > count) removeViewAt(getChildCount() - 1);
                for (int i = 0; i < count; i++) getChildAt(i).setBackgroundColor(i == position ? Color.WHITE : 0x66FFFFFF);
            }
        });
    }
}
