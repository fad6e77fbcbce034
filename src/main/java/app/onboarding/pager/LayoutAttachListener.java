/*
 * Defers attaching a fragment until its container has a parent. On each layout change it checks
 * the container's parent; once one exists, it unregisters itself and asks the adapter to attach
 * the holder's fragment.
 */
package app.onboarding.pager;

import android.view.View;
import android.widget.FrameLayout;

public final class LayoutAttachListener implements View.OnLayoutChangeListener {

    public final FragmentPageAdapter owner;
    public final FrameLayout container;
    public final PlaceholderViewHolder holder;

    public LayoutAttachListener(FragmentPageAdapter owner, FrameLayout container, PlaceholderViewHolder holder) {
        this.owner = owner;
        this.container = container;
        this.holder = holder;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        FrameLayout frameLayout = this.container;
        // A layout pass can happen before the container joins a hierarchy, so nothing is attached
        // then and the listener waits for the next change.
        if (frameLayout.getParent() != null) {
            // Removed before attaching, so a layout triggered by the attach cannot attach twice.
            frameLayout.removeOnLayoutChangeListener(this);
            this.owner.attachFragment(this.holder);
        }
    }
}
