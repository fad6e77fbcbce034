package frame;

import android.view.Choreographer;
import android.view.View;

/**
 * Choreographer frame callback of the app (merged in the published build; kind picks the owner). Kind 1: the
 * AOD orbit clock (ElectronOrbitClockView) redraws on every frame while it is attached; the view removes
 * the callback when detached.
 */
public final class AlarmFragmentCallback implements Choreographer.FrameCallback {
    public final Object owner;
    public final int kind;

    public AlarmFragmentCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        switch (kind) {
            default: {
                ((View) owner).invalidate();
                Choreographer.getInstance().postFrameCallback(this);
            }
        }
    }
}
