/*
 * Reacts only to a newly selected tab and only for kind 3, where the tab's position decides which
 * of the fragment's two child fragments replaceFragment installs; every other kind, and the
 * unselect and reselect events, do nothing.
 */
package tabs;

import com.google.android.material.tabs.TabLayout;
import com.talnoren.customizableclocks.ui.fragments.clocks.EmojiTypeFragment;

/**
 * Tab listener of the clock screens, one class for its kinds (the caller passes the kind). Kind 3: the emoji
 * screen's Static/Animated tabs swap the static or the animated list into the screen's container.
 */
public final class TabSelectedCallback implements TabLayout.OnTabSelectedListener {
    public final int kind;
    public final Object target;

    public TabSelectedCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        switch (kind) {
            case 3: {
                // For kind 3 target must be an EmojiTypeFragment, or the cast throws
                // ClassCastException.
                EmojiTypeFragment fragment = (EmojiTypeFragment) target;
                // Tab 0 is "Static", tab 1 "Animated" (the order onCreate adds them in).
                if (tab.getPosition() == 0) {
                    EmojiTypeFragment.replaceFragment(fragment, fragment.staticFragment);
                } else {
                    // Any position other than 0, not just 1, lands here.
                    EmojiTypeFragment.replaceFragment(fragment, fragment.animatedFragment);
                }
                return;
            }
            default:
                return;
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    /**
     * Reselecting the current tab does not reload its list.
     */
    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
