/*
 * Runnable that performs one of two jobs on a dots indicator, chosen by the action number fixed at
 * construction. Action 1 resynchronises the indicator with its pager. It adds or removes dots
 * until their count matches the pager's item count, then recreates the dots and passes each one
 * with the dot colour to a helper. If the pager's adapter has at least one item, it also replaces
 * the page-change listener held in the PagerAdapterSource and moves the dots to the current page.
 * Every other action number simply calls refreshDots on the target.
 */
package app.dotsindicator;

import pager.OnPageChangeCallback;

import app.jalnetor.onboarding.JalneTorPageChangeListener;
import app.onboarding.pager.PageChangeDispatcher;
import app.util2.AppUtilsKt;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.c_2;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import indicator.PagerAdapterSource;

public final class DotsIndicatorUpdater implements Runnable {
    /**
     * 1 selects full resynchronisation with the pager; every other value selects a plain
     * refreshDots.
     */
    public final int action;
    public final BaseDotsIndicator target;

    public DotsIndicatorUpdater(BaseDotsIndicator baseDotsIndicator, int i) {
        this.action = i;
        this.target = baseDotsIndicator;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.action) {
            case 0:
                BaseDotsIndicator baseDotsIndicator = this.target;
                // A null target fails at this check rather than inside refreshDots.
                AppUtilsKt.checkParameterNotNull(baseDotsIndicator, "this$0");
                baseDotsIndicator.refreshDots();
                return;
            case 1:
                BaseDotsIndicator baseDotsIndicator2 = this.target;
                AppUtilsKt.checkParameterNotNull(baseDotsIndicator2, "this$0");
                ArrayList arrayList = baseDotsIndicator2.dots;
                // The dot count is compared with the pager's item count, so pagerSource must be
                // set before action 1 runs.
                int size = arrayList.size();
                PagerSource pagerSource = baseDotsIndicator2.pagerSource;
                AppUtilsKt.requireNonNull(pagerSource);
                if (size < ((PagerAdapterSource) pagerSource).itemCount()) {
                    PagerSource pagerSource2 = baseDotsIndicator2.pagerSource;
                    AppUtilsKt.requireNonNull(pagerSource2);
                    // With too few dots, the difference is added: 3 dots and 5 items adds 2.
                    baseDotsIndicator2.addDots(((PagerAdapterSource) pagerSource2).itemCount() - arrayList.size());
                } else {
                    int size2 = arrayList.size();
                    PagerSource pagerSource3 = baseDotsIndicator2.pagerSource;
                    AppUtilsKt.requireNonNull(pagerSource3);
                    if (size2 > ((PagerAdapterSource) pagerSource3).itemCount()) {
                        int size3 = arrayList.size();
                        PagerSource pagerSource4 = baseDotsIndicator2.pagerSource;
                        AppUtilsKt.requireNonNull(pagerSource4);
                        // With too many dots, the surplus is removed from the end: 6 dots and 4
                        // items removes 2. Each pass drops the last child view and the last list
                        // entry together. This path requires the target to be a DotsIndicator.
                        int itemCount = size3 - ((PagerAdapterSource) pagerSource4).itemCount();
                        DotsIndicator dotsIndicator = (DotsIndicator) baseDotsIndicator2;
                        for (int i = 0; i < itemCount; i++) {
                            ViewGroup viewGroup = dotsIndicator.linearLayout;
                            // linearLayout must be initialised before any dot can be removed;
                            // otherwise throwUninitialized is raised.
                            if (viewGroup == null) {
                                AppUtilsKt.throwUninitialized("linearLayout");
                                throw null;
                            }
                            viewGroup.removeViewAt(viewGroup.getChildCount() - 1);
                            ArrayList arrayList2 = dotsIndicator.dots;
                            arrayList2.remove(arrayList2.size() - 1);
                        }
                    }
                }
                // createDots runs only once the count matches. Each dot view is then passed to
                // c_2.o0 along with dotColor cast to int.
                baseDotsIndicator2.createDots();
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    c_2.o0((int) baseDotsIndicator2.dotColor, (ImageView) it.next());
                }
                PagerSource pagerSource5 = baseDotsIndicator2.pagerSource;
                AppUtilsKt.requireNonNull(pagerSource5);
                PagerAdapterSource pagerAdapterSource = (PagerAdapterSource) pagerSource5;
                // kind 0 means the pager view is a ViewPager2 with a RecyclerView adapter; any
                // other kind means a ViewPager with a PagerAdapter. The listener is rewired only
                // when an adapter exists and reports at least one item; otherwise run returns
                // right after the dots are redrawn.
                switch (pagerAdapterSource.kind) {
                    case 0:
                        ViewPager2 viewPager2 = (ViewPager2) pagerAdapterSource.pagerView;
                        AppUtilsKt.checkParameterNotNull(viewPager2, "<this>");
                        RecyclerView.Adapter<?> adapter = viewPager2.getAdapter();
                        if (adapter != null && adapter.getItemCount() > 0) {
                            PagerSource pagerSource6 = baseDotsIndicator2.pagerSource;
                            AppUtilsKt.requireNonNull(pagerSource6);
                            PagerAdapterSource pagerAdapterSource2 = (PagerAdapterSource) pagerSource6;
                            // The previously stored listener, if any, is removed first, so running
                            // this action again does not leave an old listener attached alongside
                            // the new one.
                            Object obj2 = pagerAdapterSource2.listener;
                            // On this path kind is 0, so the ViewPager2 case of each inner switch
                            // runs.
                            switch (pagerAdapterSource2.kind) {
                                case 0:
                                    OnPageChangeCallback onPageChangeCallback = (OnPageChangeCallback) obj2;
                                    if (onPageChangeCallback != null) {
                                        ((List) ((ViewPager2) pagerAdapterSource2.pagerView).c.b).remove(onPageChangeCallback);
                                        break;
                                    }
                                    break;
                                default:
                                    ViewPager.OnPageChangeListener onPageChangeListener = (ViewPager.OnPageChangeListener) obj2;
                                    if (onPageChangeListener != null) {
                                        ((ViewPager) pagerAdapterSource2.pagerView).removeOnPageChangeListener(onPageChangeListener);
                                        break;
                                    }
                                    break;
                            }
                            // A new DotsPageChangeListener is wrapped in the listener type for
                            // this kind. The wrapper is stored back in the source so a later run
                            // can remove it, then registered on the pager.
                            DotsPageChangeListener dotsPageChangeListener = new DotsPageChangeListener((DotsIndicator) baseDotsIndicator2);
                            PagerSource pagerSource7 = baseDotsIndicator2.pagerSource;
                            AppUtilsKt.requireNonNull(pagerSource7);
                            PagerAdapterSource pagerAdapterSource3 = (PagerAdapterSource) pagerSource7;
                            switch (pagerAdapterSource3.kind) {
                                case 0:
                                    PageChangeDispatcher pageChangeDispatcher = new PageChangeDispatcher(dotsPageChangeListener, 5);
                                    pagerAdapterSource3.listener = pageChangeDispatcher;
                                    ((ViewPager2) pagerAdapterSource3.pagerView).a(pageChangeDispatcher);
                                    break;
                                default:
                                    JalneTorPageChangeListener jalneTorPageChangeListener = new JalneTorPageChangeListener(dotsPageChangeListener, 1);
                                    pagerAdapterSource3.listener = jalneTorPageChangeListener;
                                    ((ViewPager) pagerAdapterSource3.pagerView).addOnPageChangeListener(jalneTorPageChangeListener);
                                    break;
                            }
                            PagerSource pagerSource8 = baseDotsIndicator2.pagerSource;
                            AppUtilsKt.requireNonNull(pagerSource8);
                            // Sets the dots to the pager's current page with zero offset, so they
                            // match at once without waiting for a scroll.
                            dotsPageChangeListener.updatePosition(0.0f, ((PagerAdapterSource) pagerSource8).currentPosition());
                            return;
                        }
                        return;
                    default:
                        ViewPager viewPager = (ViewPager) pagerAdapterSource.pagerView;
                        AppUtilsKt.checkParameterNotNull(viewPager, "<this>");
                        PagerAdapter adapter2 = viewPager.getAdapter();
                        // For a ViewPager, the job stops when there is no adapter or its count is
                        // zero.
                        if (adapter2 == null || adapter2.getCount() <= 0) {
                            return;
                        }
                        PagerSource pagerSource62 = baseDotsIndicator2.pagerSource;
                        AppUtilsKt.requireNonNull(pagerSource62);
                        PagerAdapterSource pagerAdapterSource22 = (PagerAdapterSource) pagerSource62;
                        Object obj22 = pagerAdapterSource22.listener;
                        // kind is not 0 on this path, so the default case of each inner switch
                        // runs, handling the ViewPager listener.
                        switch (pagerAdapterSource22.kind) {
                            case 0:
                                OnPageChangeCallback onPageChangeCallback2 = (OnPageChangeCallback) obj22;
                                if (onPageChangeCallback2 != null) {
                                    ((List) ((ViewPager2) pagerAdapterSource22.pagerView).c.b).remove(onPageChangeCallback2);
                                    break;
                                }
                                break;
                            default:
                                ViewPager.OnPageChangeListener onPageChangeListener2 = (ViewPager.OnPageChangeListener) obj22;
                                if (onPageChangeListener2 != null) {
                                    ((ViewPager) pagerAdapterSource22.pagerView).removeOnPageChangeListener(onPageChangeListener2);
                                    break;
                                }
                                break;
                        }
                        // The rest repeats the ViewPager2 steps: wrap and store the new listener,
                        // register it, then sync to the current page.
                        DotsPageChangeListener dotsPageChangeListener2 = new DotsPageChangeListener((DotsIndicator) baseDotsIndicator2);
                        PagerSource pagerSource72 = baseDotsIndicator2.pagerSource;
                        AppUtilsKt.requireNonNull(pagerSource72);
                        PagerAdapterSource pagerAdapterSource32 = (PagerAdapterSource) pagerSource72;
                        switch (pagerAdapterSource32.kind) {
                            case 0:
                                PageChangeDispatcher pageChangeDispatcher2 = new PageChangeDispatcher(dotsPageChangeListener2, 5);
                                pagerAdapterSource32.listener = pageChangeDispatcher2;
                                ((ViewPager2) pagerAdapterSource32.pagerView).a(pageChangeDispatcher2);
                                break;
                            default:
                                JalneTorPageChangeListener jalneTorPageChangeListener2 = new JalneTorPageChangeListener(dotsPageChangeListener2, 1);
                                pagerAdapterSource32.listener = jalneTorPageChangeListener2;
                                ((ViewPager) pagerAdapterSource32.pagerView).addOnPageChangeListener(jalneTorPageChangeListener2);
                                break;
                        }
                        PagerSource pagerSource82 = baseDotsIndicator2.pagerSource;
                        AppUtilsKt.requireNonNull(pagerSource82);
                        dotsPageChangeListener2.updatePosition(0.0f, ((PagerAdapterSource) pagerSource82).currentPosition());
                        return;
                }
            case 2:
                // Action 2 does the same as action 0.
                BaseDotsIndicator baseDotsIndicator3 = this.target;
                AppUtilsKt.checkParameterNotNull(baseDotsIndicator3, "this$0");
                baseDotsIndicator3.refreshDots();
                return;
            default:
                // Any other action number also only calls refreshDots after the null check.
                BaseDotsIndicator baseDotsIndicator4 = this.target;
                AppUtilsKt.checkParameterNotNull(baseDotsIndicator4, "$baseDotsIndicator");
                baseDotsIndicator4.refreshDots();
                return;
        }
    }
}
