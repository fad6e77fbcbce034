/*
 * Smoothly scrolls a ScrollView so that a given view's top edge sits at the top.
 */
package app.runnables;

import android.view.View;
import android.widget.ScrollView;

/**
 * Runnables posted to a view, merged into one class by the published build (only the kind used is here). Kind 5:
 * HomeViewRevealCoroutine, once a permission step is revealed, scrolls the steps' ScrollView to that step.
 */
public final class ViewPostRunnable implements Runnable {
    public final int kind;
    public final View view;
    public final Object target;

    public ViewPostRunnable(int kind, View view, Object target) {
        this.kind = kind;
        this.view = view;
        this.target = target;
    }

    @Override
    public void run() {
        ((ScrollView) target).smoothScrollTo(0, view.getTop());
    }
}
