/*
 * Click handler for the preview screen whose mode picks one of three actions. Mode 0 applies the
 * style, but on newer Android versions it first shows a permission dialog when the app may not
 * draw overlays. Mode 1 sends a "next" media command, and any other mode sends "previous", both to
 * the preview's mediaPackage through MediaSessionHelper.
 */
package aod.listeners;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;

import com.talnoren.customizableclocks.ui.fragments.aod.PreviewAOD;

import app.util2.AppUtilsKt;
import app.util2.MediaSessionHelper;

public final class PreviewNavClickListener implements View.OnClickListener {
    public final int mode;
    public final PreviewAOD fragment;

    public PreviewNavClickListener(PreviewAOD aod, int p) {
        this.mode = p;
        this.fragment = aod;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        int mode = this.mode;
        PreviewAOD preview = this.fragment;
        switch (mode) {
            case 0:
                int i = PreviewAOD.DEFAULT_MODE;
                AppUtilsKt.checkParameterNotNull(preview, "this$0");
                // The flag is set before the overlay check, so it is true whether the dialog is
                // shown or the style is applied.
                preview.permissionPending = true;
                // The overlay check runs only on API levels above O (26). On 26 and lower, the
                // style is applied without it.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O) {
                    if (!Settings.canDrawOverlays(preview.requireContext())) {
                        Context requireContext = preview.requireContext();
                        AppUtilsKt.checkNotNullAppend(requireContext, "requireContext()");
                        preview.showPermissionDialog();
                        return;
                    }

                }
                // Also reached when overlay drawing is already allowed, passing false to
                // applyStyle.
                preview.applyStyle(false);
                return;
            case 1:
                int i2 = PreviewAOD.DEFAULT_MODE;
                AppUtilsKt.checkParameterNotNull(preview, "this$0");
                boolean active = MediaSessionHelper.isActive;
                Context requireContext2 = preview.requireContext();
                AppUtilsKt.checkNotNullAppend(requireContext2, "requireContext()");
                // A new ImageView that is attached to no layout is created for controlMedia's view
                // parameter.
                ImageView useless = new ImageView(preview.requireContext());
                String str = preview.mediaPackage;
                // The package name goes through requireNonNull before the command is sent with it.
                AppUtilsKt.requireNonNull(str);
                MediaSessionHelper.controlMedia(requireContext2, "next", useless, str);
                return;
            // Every mode other than 0 and 1 lands here and sends "previous" the same way mode 1
            // sends "next".
            default:
                int i3 = PreviewAOD.DEFAULT_MODE;
                AppUtilsKt.checkParameterNotNull(preview, "this$0");
                boolean active2 = MediaSessionHelper.isActive;
                Context requireContext3 = preview.requireContext();
                AppUtilsKt.checkNotNullAppend(requireContext3, "requireContext()");
                ImageView useless2 = new ImageView(preview.requireContext());
                String str2 = preview.mediaPackage;
                AppUtilsKt.requireNonNull(str2);
                MediaSessionHelper.controlMedia(requireContext3, "previous", useless2, str2);
                return;
        }
    }
}
