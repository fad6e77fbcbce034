/*
 * Cancels a pending handler callback once the observed lifecycle reaches ON_DESTROY, then
 * unregisters itself so that owner sends it no further events.
 */
package app.onboarding.pager;

import android.os.Handler;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.dispatch.TaskDispatcher;

public final class HandlerCleanupObserver implements LifecycleEventObserver {
    public final Handler handler;
    public final Runnable callback;

    public HandlerCleanupObserver(Handler handler, TaskDispatcher callback) {
        this.handler = handler;
        this.callback = callback;
    }

    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        // Other events are ignored, so the callback stays posted until the owner is destroyed.
        if (event == Lifecycle.Event.ON_DESTROY) {
            handler.removeCallbacks(callback);
            owner.getLifecycle().removeObserver(this);
        }
    }


}
