/*
 * Abstract FragmentStateAdapter base that records the host's child fragment manager and exposes a
 * map of fragments keyed by item id.
 */
package app.onboarding.pager;

import androidx.collection.LongSparseArray;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.adapter.FragmentStateAdapter;

/**
 * Base of the app's ViewPager2 fragment adapters (ClockPagerAdapter extends it): a FragmentStateAdapter that keeps
 * the host's child fragment manager and the pages it has handed out, by item id, which PrimaryFragmentUpdater reads
 * to cap the off-screen pages at STARTED.
 */
public abstract class FragmentPageAdapter extends FragmentStateAdapter {
    public final FragmentManager fragmentManager;
    /**
     * Starts empty; nothing in this class adds to it.
     */
    public final LongSparseArray<Fragment> fragments = new LongSparseArray<>();

    public FragmentPageAdapter(Fragment fragment) {
        super(fragment);
        // Read after super(fragment), so it is the same child manager the state adapter uses for
        // its pages.
        this.fragmentManager = fragment.getChildFragmentManager();
    }
}
