/*
 * Listener shared by the language screen's two buttons; the kind given at construction decides
 * which fragment action a click runs.
 */
package app.ui.tasks;

import android.view.View;

import com.talnoren.customizableclocks.ui.fragments.others.SetLanguageFragment;

import app.ui.callbacks.SwitchLambda;

/**
 * The language screen's buttons, by kind. Kind 0 (apply): applies the picked language (applyLanguageChange). Kind 1
 * (back): the screen's back action, the same as its back press (SwitchLambda kind 27).
 */
public final class SetLanguageClickListener implements View.OnClickListener {
    public final SetLanguageFragment fragment;
    public final int kind;

    public SetLanguageClickListener(SetLanguageFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Only 0 applies; every other kind runs the back action.
        if (kind == 0) {
            fragment.applyLanguageChange();
        } else {
            // A new SwitchLambda is built for each click and invoked at once, and nothing is kept.
            new SwitchLambda(fragment, 27).invoke();
        }
    }
}
