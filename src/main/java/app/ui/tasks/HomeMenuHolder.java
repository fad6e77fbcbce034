/*
 * Keeps one HomeMenuFragment reference, fixed at construction; the class has no behaviour of its
 * own.
 */
package app.ui.tasks;

import com.talnoren.customizableclocks.ui.fragments.others.HomeMenuFragment;

public final class HomeMenuHolder {
    public final HomeMenuFragment fragment;

    public HomeMenuHolder(HomeMenuFragment homeMenuFragment) {
        this.fragment = homeMenuFragment;
    }
}
