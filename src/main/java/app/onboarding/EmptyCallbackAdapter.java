package app.onboarding;

import app.callback.EnabledCallback;

/**
 * Always constructed enabled. handle does nothing, and the mode argument is ignored.
 */
public final class EmptyCallbackAdapter extends EnabledCallback {
    @Override
    public final void handle() {
    }

    public EmptyCallbackAdapter(int mode) {
        super(true);
    }
}
