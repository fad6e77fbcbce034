/*
 * Enabled back-press callback whose empty handler swallows back presses; the constructor ignores
 * mode.
 */
package app.onboarding;

import androidx.activity.OnBackPressedCallback;

public final class EmptyCallbackAdapter extends OnBackPressedCallback {
    @Override
    public final void handleOnBackPressed() {
    }

    public EmptyCallbackAdapter(int mode) {
        super(true);
    }
}
