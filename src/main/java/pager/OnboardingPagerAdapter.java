/*
 * Serves pre-built fragments to a ViewPager2 by position, from a public list the host fills.
 */
package pager;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

/**
 * The onboarding pagers' adapter (alarm, habit-alarm and sleep-mode onboarding): the host fragment fills fragments
 * with its pages in order before setting the adapter; page i is fragments[i].
 */
public final class OnboardingPagerAdapter extends FragmentStateAdapter {
    public final ArrayList<Fragment> fragments = new ArrayList<>();

    public OnboardingPagerAdapter(Fragment fragment) {
        super(fragment);
    }

    @Override
    public final Fragment createFragment(int position) {
        // Returns the stored instance rather than building a new one, so the same fragment comes
        // back if the adapter asks twice for one position.
        return fragments.get(position);
    }

    @Override
    public final int getItemCount() {
        // The count is the list size at the moment of asking, so entries added after the adapter
        // is set stay hidden until the adapter is notified.
        return fragments.size();
    }
}
