/*
 * Handles clicks on the media controls in a PreviewAOD's AodControlsBinding, with an integer
 * selector fixed at construction that names the action. Selector 0 sends "next", 1 sends "pause"
 * or "play" depending on the MediaSessionHelper.isPolling flag, and any other value sends
 * "previous". Each path passes the command, the fragment's context, the imgPause view and the
 * package that MediaAndBatteryReceiver's media branch stores in mediaPackage to
 * MediaSessionHelper.controlMedia.
 */
package aod.listeners;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import app.ui.binding.AodControlsBinding;
import app.util2.AppUtilsKt;
import app.util2.MediaSessionHelper;

import com.talnoren.customizableclocks.ui.fragments.aod.PreviewAOD;

public final class PreviewAodClickListener implements View.OnClickListener {
    public final int $r8$classId;
    public final AodControlsBinding f$0;
    /**
     * Supplies both the context and mediaPackage; requireContext throws if a click arrives after
     * the fragment has detached.
     */
    public final PreviewAOD f$1;

    @Override
    public final void onClick(View view) {
        AodControlsBinding aodControlsBinding = this.f$0;
        PreviewAOD previewAOD = this.f$1;
        switch (this.$r8$classId) {
            case 0: {
                int mode = PreviewAOD.DEFAULT_MODE;
                boolean isPlaying = MediaSessionHelper.isPolling;
                Context context = previewAOD.requireContext();
                ImageView imgPause = aodControlsBinding.imgPause;
                String notificationPackage = previewAOD.mediaPackage;
                // mediaPackage is read at click time, so the command targets the package recorded
                // by the most recent media broadcast.
                AppUtilsKt.requireNonNull(notificationPackage);
                MediaSessionHelper.controlMedia(context, "next", imgPause, notificationPackage);
                break;
            }
            case 1: {
                int mode = PreviewAOD.DEFAULT_MODE;
                // Toggles between pause and play depending on the current playback state
                if (MediaSessionHelper.isPolling) {
                    Context context = previewAOD.requireContext();
                    ImageView imgPause = aodControlsBinding.imgPause;
                    String notificationPackage = previewAOD.mediaPackage;
                    AppUtilsKt.requireNonNull(notificationPackage);
                    // isPolling is a shared static flag read fresh on each click, not cached in
                    // the listener, so the choice follows its current value.
                    MediaSessionHelper.controlMedia(context, "pause", imgPause, notificationPackage);
                } else {
                    Context context = previewAOD.requireContext();
                    ImageView imgPause = aodControlsBinding.imgPause;
                    String notificationPackage = previewAOD.mediaPackage;
                    AppUtilsKt.requireNonNull(notificationPackage);
                    MediaSessionHelper.controlMedia(context, "play", imgPause, notificationPackage);
                }
                break;
            }
            default: {
                int mode = PreviewAOD.DEFAULT_MODE;
                boolean isPlaying = MediaSessionHelper.isPolling;
                Context context = previewAOD.requireContext();
                ImageView imgPause = aodControlsBinding.imgPause;
                String notificationPackage = previewAOD.mediaPackage;
                AppUtilsKt.requireNonNull(notificationPackage);
                // Every selector other than 0 or 1, including negative ones, ends up here.
                MediaSessionHelper.controlMedia(context, "previous", imgPause, notificationPackage);
                break;
            }
        }
    }

    public PreviewAodClickListener(PreviewAOD previewAOD, AodControlsBinding aodControlsBinding, int i) {
        this.$r8$classId = i;
        this.f$1 = previewAOD;
        this.f$0 = aodControlsBinding;
    }
}
