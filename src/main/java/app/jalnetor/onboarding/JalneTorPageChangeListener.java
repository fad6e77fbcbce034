/*
 * Routes ViewPager page events to one of two receivers, chosen by kind. With kind 0, each
 * selection updates the onboarding fragment: it records the index, informs the view model and
 * shows only the matching view from listOfViews. It also sets the arrow and customize-button state
 * and redraws the page dots. With any other kind, scroll progress goes to a DotsPageChangeListener
 * and selections are ignored.
 */
package app.jalnetor.onboarding;

import android.util.Log;
import binding.EdgeLightningBinding;

import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.talnoren.customizableclocks.edgelightening.ui.JalneTorParentOnboardingFragment;

import java.util.Iterator;
import java.util.List;

import androidx.core.content.ContextCompat;
import app.dotsindicator.DotsPageChangeListener;
import app.util2.AppUtils;

// kind 0 drives the onboarding fragment, any other kind forwards scrolling to the dots indicator.
public final class JalneTorPageChangeListener implements ViewPager.OnPageChangeListener {
    /**
     * 0 means target is an JalneTorParentOnboardingFragment. Any other value means target is a
     * DotsPageChangeListener. A mismatch throws ClassCastException on the first callback.
     */
    public final int kind;
    /**
     * Typed as Object and cast only inside each callback, so a wrong pairing with kind shows up
     * only when an event arrives.
     */
    public final Object target;

    public JalneTorPageChangeListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onPageScrollStateChanged(int i) {
        // Both kinds ignore scroll-state changes.
        switch (this.kind) {
            case 0:
                return;
            default:
                return;
        }
    }

    @Override
    public final void onPageScrolled(int i, float f2, int i10) {
        switch (this.kind) {
            case 0:
                return;
            default:
                ((DotsPageChangeListener) this.target).onPageScrolled(f2, i);
                return;
        }
    }

    @Override
    public final void onPageSelected(int i) {
        switch (this.kind) {
            case 0:
                JalneTorParentOnboardingFragment jalneTorParentOnboardingFragment = (JalneTorParentOnboardingFragment) this.target;
                Log.d(jalneTorParentOnboardingFragment.logTag, "onPageSelected: " + i);
                // Storing the index here is what lets the mode-3 reset callback save the
                // properties of the visible page.
                jalneTorParentOnboardingFragment.currentIndex = i;
                jalneTorParentOnboardingFragment.getViewModel().setCurrentPage(i);
                List list = jalneTorParentOnboardingFragment.listOfViews;
                if (list == null) {
                    AppUtils.throwUninitialized("listOfViews");
                    throw null;
                }
                // Hides every view with GONE and then reveals the one for page i. listOfViews
                // therefore needs a view at every page index.
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    ((View) it.next()).setVisibility(8);
                }
                List list2 = jalneTorParentOnboardingFragment.listOfViews;
                if (list2 == null) {
                    AppUtils.throwUninitialized("listOfViews");
                    throw null;
                }
                ((View) list2.get(i)).setVisibility(0);
                // Page 0 makes ivNext INVISIBLE (it keeps its layout space) and shows ivPrevious,
                // and the last page does the reverse. With a single page, this first branch wins
                // because i is 0.
                if (i == 0) {
                    EdgeLightningBinding edgeLighteningBinding = jalneTorParentOnboardingFragment.binding;
                    AppUtils.requireNonNull(edgeLighteningBinding);
                    edgeLighteningBinding.ivNext.setVisibility(4);
                    EdgeLightningBinding edgeLighteningBinding2 = jalneTorParentOnboardingFragment.binding;
                    AppUtils.requireNonNull(edgeLighteningBinding2);
                    edgeLighteningBinding2.ivPrevious.setVisibility(0);
                } else if (i == jalneTorParentOnboardingFragment.getAdapter().pageTitles.size() - 1) {
                    EdgeLightningBinding edgeLighteningBinding3 = jalneTorParentOnboardingFragment.binding;
                    AppUtils.requireNonNull(edgeLighteningBinding3);
                    edgeLighteningBinding3.ivNext.setVisibility(0);
                    EdgeLightningBinding edgeLighteningBinding4 = jalneTorParentOnboardingFragment.binding;
                    AppUtils.requireNonNull(edgeLighteningBinding4);
                    edgeLighteningBinding4.ivPrevious.setVisibility(4);
                } else {
                    EdgeLightningBinding edgeLighteningBinding5 = jalneTorParentOnboardingFragment.binding;
                    AppUtils.requireNonNull(edgeLighteningBinding5);
                    edgeLighteningBinding5.ivNext.setVisibility(0);
                    EdgeLightningBinding edgeLighteningBinding6 = jalneTorParentOnboardingFragment.binding;
                    AppUtils.requireNonNull(edgeLighteningBinding6);
                    edgeLighteningBinding6.ivPrevious.setVisibility(0);
                }
                // Chooses the customize-button label by page. Example: page 3 gets the first
                // label, page 8 the second, and page 9 or later the third.
                if (i >= 0 && i < 7) {
                    EdgeLightningBinding edgeLighteningBinding7 = jalneTorParentOnboardingFragment.binding;
                    AppUtils.requireNonNull(edgeLighteningBinding7);
                    edgeLighteningBinding7.btnCustomize.setText(jalneTorParentOnboardingFragment.getString(2132017743));
                } else if (i == 7 || i == 8) {
                    EdgeLightningBinding edgeLighteningBinding8 = jalneTorParentOnboardingFragment.binding;
                    AppUtils.requireNonNull(edgeLighteningBinding8);
                    edgeLighteningBinding8.btnCustomize.setText(jalneTorParentOnboardingFragment.getString(2132018032));
                } else {
                    EdgeLightningBinding edgeLighteningBinding9 = jalneTorParentOnboardingFragment.binding;
                    AppUtils.requireNonNull(edgeLighteningBinding9);
                    edgeLighteningBinding9.btnCustomize.setText(jalneTorParentOnboardingFragment.getString(2132018556));
                }
                FragmentActivity activity = jalneTorParentOnboardingFragment.getActivity();
                // Dots are redrawn only while the fragment is attached to an activity.
                if (activity != null) {
                    int i10 = jalneTorParentOnboardingFragment.dotCount;
                    // dots must hold at least dotCount entries. The entry at i gets the
                    // highlighted drawable and every other entry gets the plain one.
                    for (int i11 = 0; i11 < i10; i11++) {
                        int drawableId = i11 == i ? 2131234285 : 2131234286;
                        ImageView[] imageViewArr = jalneTorParentOnboardingFragment.dots;
                        if (imageViewArr != null) {
                            imageViewArr[i11].setImageDrawable(ContextCompat.getDrawable(activity, drawableId));
                        } else {
                            AppUtils.throwUninitialized("dots");
                            throw null;
                        }
                    }
                    return;
                }
                return;
            default:
                return;
        }
    }
}
