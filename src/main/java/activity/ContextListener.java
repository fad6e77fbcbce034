/*
 * Marks a BaseActivity as injected when its context first becomes available. Kind 3 is the only
 * handled kind, and any other kind throws.
 */
package activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import analytics.navigation.BaseActivity;

/**
 * Context-available callbacks of the Hilt bases, one class for the kinds used: 3 = a BaseActivity
 * is injected once, before its onCreate (MainActivity has no injected fields, so this only marks it
 * done, as Hilt's generated injector would).
 */
public final class ContextListener implements OnContextAvailableListener {
    public final Object owner;
    public final int kind;

    public ContextListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onContextAvailable(Context context) {
        switch (kind) {
            case 3: {
                BaseActivity activity = (BaseActivity) owner;
                // The check keeps later callbacks from changing anything once the flag is set.
                if (!activity.injected) {
                    activity.injected = true;
                }
                return;
            }
            default:
                // An unknown kind fails loudly instead of being ignored.
                throw new IllegalStateException("unknown kind " + kind);
        }
    }
}
