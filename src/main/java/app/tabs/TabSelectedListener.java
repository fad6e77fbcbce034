/*
 * Responds to a tab choice on a sound page by logging the chosen position under the owner's log
 * tag; no list or selection state changes. kind decides which fragment type owner is cast to, so
 * the two must match or the cast throws ClassCastException. Unselect and reselect do nothing.
 */
package app.tabs;

import android.util.Log;

import com.google.android.material.tabs.TabLayout;
import com.talnoren.customizableclocks.alarms.ui.onboarding.sleepmode.OnboardingSoundFragment;
import com.talnoren.customizableclocks.alarms.ui.simplealarm.fragments.SoundFragment;

/**
 * Tab listeners (merged by the shrinker; new TabSelectedListener(owner, kind)). Kind 1: the onboarding sound
 * page's tabs: the choice is logged, the list stays the built-in sounds. Kind 2: the same for the alarm editor's
 * sound page.
 */
public final class TabSelectedListener implements TabLayout.OnTabSelectedListener {
    public final Object owner;
    public final int kind;

    public TabSelectedListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        switch (this.kind) {
            case 2: {
                // Kind 2: the alarm editor's sound page (SoundFragment), the same rule as kind 1.
                SoundFragment soundFragment = (SoundFragment) owner;
                // Positions start at 0, so picking the second tab logs "onTabSelected: 1".
                Log.d(soundFragment.tag, "onTabSelected: " + tab.getPosition());
                return;
            }
            // Every kind other than 2 lands here, so kind 1 and any unknown kind both treat owner
            // as OnboardingSoundFragment.
            default: {
                OnboardingSoundFragment fragment = (OnboardingSoundFragment) owner;
                Log.d(fragment.logTag, "onTabSelected: " + tab.getPosition());
            }
        }
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }
}
