/*
 * Carries an overlay service, its view, new window params and a rotation state, and when run
 * applies the params to the view through the service's WindowManager. The state is only logged.
 * Every kind takes the same default branch.
 */
package com.applovin.impl;

import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import com.talnoren.customizableclocks.edgelightening.domain.service.OverLayService;

/**
 * Main-thread task of the app's own code that the published build merged into this class (kind picks the
 * task). Kind 2: RotationListener's resize of the edge light overlay for the new portrait/landscape state.
 */
public final class M_2 implements Runnable {
    public final Object owner;
    public final Object view;
    public final Object params;
    public final int state;
    public final int kind;

    public M_2(Object owner, Object view, Object params, int state, int kind) {
        this.owner = owner;
        this.view = view;
        this.params = params;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            default: {
                OverLayService service = (OverLayService) owner;
                View overlayView = (View) view;
                // The view may have been removed by the time this runs; only an attached view is resized.
                if (overlayView.isAttachedToWindow()) {
                    // updateViewLayout throws IllegalArgumentException for a view that is not
                    // attached to the window manager, which is why the attachment check comes
                    // first.
                    service.getWindowManager().updateViewLayout(overlayView, (WindowManager.LayoutParams) params);
                    Log.d(service.tag, "overlay resized for rotation state " + state);
                }
            }
        }
    }
}
