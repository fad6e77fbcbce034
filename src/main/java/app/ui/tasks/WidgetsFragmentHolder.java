/*
 * Holds one WidgetsFragment reference in a final field set by the constructor.
 */
package app.ui.tasks;

import com.talnoren.customizableclocks.ui.fragments.others.WidgetsFragment;

public final class WidgetsFragmentHolder {
    public final WidgetsFragment fragment;

    public WidgetsFragmentHolder(WidgetsFragment fragment) {
        this.fragment = fragment;
    }
}
