/*
 * Pairs a WidgetsFragment with a list of items; the constructor stores both references as given,
 * without copying the list.
 */
package app.ui.tasks;

import com.talnoren.customizableclocks.ui.fragments.others.WidgetsFragment;

import java.util.ArrayList;
import java.util.List;

public final class WidgetsEntry {
    public final WidgetsFragment fragment;

    public final List items;

    public WidgetsEntry(WidgetsFragment fragment, ArrayList items) {
        this.fragment = fragment;
        this.items = items;
    }
}
