/*
 * Dialog dismiss callback whose body only reads a static constant of the preview fragment class,
 * so closing the dialog starts no further action.
 */
package aod.listeners;

import android.content.DialogInterface;

import com.talnoren.customizableclocks.ui.fragments.aod.PreviewAOD;

public final class NoOpDismissListener implements DialogInterface.OnDismissListener {
    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        int i = PreviewAOD.DEFAULT_MODE;
    }
}
