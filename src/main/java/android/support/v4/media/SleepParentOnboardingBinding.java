/*
 * Inflates and binds the sleep-mode onboarding pager layout. inflate builds the view tree and
 * hands it to bind. bind looks up each required child by id and builds the holder only when all
 * six are found; otherwise it throws naming the first missing id.
 */
package android.support.v4.media;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.talnoren.customizableclocks.R;

/**
 * Views of the sleep-mode onboarding pager (R.layout.sleep_parent_onboarding, SleepModeParentOnboardingFragment):
 * back, skip and next texts, the pager, and the title and description texts the page-change callback sets per page.
 */
public final class SleepParentOnboardingBinding {
    /**
     * The layout's root view, returned by getRoot for a fragment's onCreateView.
     */
    public final ConstraintLayout root;
    public final TextView tvBack;
    public final TextView btnSkip;
    public final TextView btnNext;
    public final ViewPager2 pager;
    public final TextView tvTitle;
    public final TextView tvDescription;

    public SleepParentOnboardingBinding(ConstraintLayout root, TextView tvBack, TextView btnSkip, TextView btnNext,
            ViewPager2 pager, TextView tvTitle, TextView tvDescription) {
        this.root = root;
        this.tvBack = tvBack;
        this.btnSkip = btnSkip;
        this.btnNext = btnNext;
        this.pager = pager;
        this.tvTitle = tvTitle;
        this.tvDescription = tvDescription;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static SleepParentOnboardingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent with attach set to false still lets the parent generate the
        // root's layout params. Passing true for attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.sleep_parent_onboarding, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SleepParentOnboardingBinding bind(View rootView) {
        int id;
        // id is set before each lookup, so after a break it holds the first missing view's id.
        missingId: {
            id = R.id.tvBack;
            // findChildViewById searches only the root's descendants, never the root itself.
            TextView tvBack = ViewBindings.findChildViewById(rootView, id);
            if (tvBack == null) break missingId;
            id = R.id.btnSkip;
            TextView btnSkip = ViewBindings.findChildViewById(rootView, id);
            if (btnSkip == null) break missingId;
            id = R.id.btnNext;
            TextView btnNext = ViewBindings.findChildViewById(rootView, id);
            if (btnNext == null) break missingId;
            id = R.id.pager;
            ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
            if (pager == null) break missingId;
            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) break missingId;
            id = R.id.tvDescription;
            TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) break missingId;
            // The root is cast to ConstraintLayout, so a layout with a different root type throws
            // ClassCastException here.
            return new SleepParentOnboardingBinding((ConstraintLayout) rootView, tvBack, btnSkip, btnNext, pager, tvTitle,
                    tvDescription);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // E.g. a layout without the pager reports the resource name of R.id.pager in
        // package:id/pager form.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
