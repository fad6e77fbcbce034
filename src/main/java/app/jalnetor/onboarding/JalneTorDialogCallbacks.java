/*
 * Holds five shared zero-argument Kotlin function objects that return Unit and have no side
 * effect. The onboarding callback passes a different one to showJalneTorSheet for each group of
 * clicked items.
 */
package app.jalnetor.onboarding;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// No-op callbacks; the constructor argument is not used.
public final class JalneTorDialogCallbacks extends Lambda implements Function0 {
    public static final JalneTorDialogCallbacks dismissAction = new JalneTorDialogCallbacks(0);
    public static final JalneTorDialogCallbacks skipAction = new JalneTorDialogCallbacks(1);
    public static final JalneTorDialogCallbacks resetAction = new JalneTorDialogCallbacks(2);
    public static final JalneTorDialogCallbacks clearAction = new JalneTorDialogCallbacks(3);
    public static final JalneTorDialogCallbacks confirmAction = new JalneTorDialogCallbacks(4);

    public JalneTorDialogCallbacks(int i) {
        // Arity 0 matches Function0, whatever value was passed in.
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
