/*
 * Dismiss listener whose only step reads the shared lightState field into a local; it changes
 * nothing.
 */
package app.jalnetor.dialog;

import android.content.DialogInterface;

import com.talnoren.customizableclocks.edgelightening.domain.JalneTorState;

public final class EmptyDismissListener implements DialogInterface.OnDismissListener {
    public final void onDismiss(DialogInterface dialog) {
        JalneTorState jalneTorState = JalneTorSheetUtils.lightState;
    }
}
