/*
 * Dispatches the same next, pause-or-play and previous commands as PreviewAodClickListener, but
 * bound to a ClockEditorBinding, whose backgroundImage is passed as the view argument to
 * MediaSessionHelper.controlMedia. The integer selector fixes the command at construction: 0 is
 * "next", 1 toggles on MediaSessionHelper.isPolling, and anything else is "previous". The fragment
 * supplies the context and the media package recorded by MediaAndBatteryReceiver's media branch,
 * both read at click time.
 */
package aod.listeners;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import app.ui.binding.ClockEditorBinding;
import app.util2.AppUtilsKt;
import app.util2.MediaSessionHelper;

import com.talnoren.customizableclocks.ui.fragments.aod.PreviewAOD;

public final class PreviewControlClickListener implements View.OnClickListener {
    public final int $r8$classId;
    public final ClockEditorBinding f$0;
    /**
     * Must still be attached when a click arrives, because every path calls requireContext on it.
     */
    public final PreviewAOD f$1;

    @Override
    public final void onClick(View view) {
        ClockEditorBinding clockEditorBinding = this.f$0;
        PreviewAOD previewAOD = this.f$1;
        switch (this.$r8$classId) {
            case 0: {
                int mode = PreviewAOD.DEFAULT_MODE;
                boolean isPlaying = MediaSessionHelper.isPolling;
                Context context = previewAOD.requireContext();
                ImageView imgPause = clockEditorBinding.backgroundImage;
                String notificationPackage = previewAOD.mediaPackage;
                // The package comes from the latest media broadcast, and AppUtilsKt.requireNonNull
                // checks it before the command is sent.
                AppUtilsKt.requireNonNull(notificationPackage);
                MediaSessionHelper.controlMedia(context, "next", imgPause, notificationPackage);
                break;
            }
            case 1: {
                int mode = PreviewAOD.DEFAULT_MODE;
                String message = "showDigitalClock1: " + MediaSessionHelper.isPolling;
                // Logs the flag value that decides the branch below, so the log shows which of the
                // two commands was chosen.
                Log.d(previewAOD.TAG, message);
                boolean isPlaying = MediaSessionHelper.isPolling;
                // The same backgroundImage view is passed for both the pause and the play command.
                ImageView imgPause = clockEditorBinding.backgroundImage;
                // Toggles between pause and play depending on the current playback state
                if (isPlaying) {
                    Context context = previewAOD.requireContext();
                    String notificationPackage = previewAOD.mediaPackage;
                    AppUtilsKt.requireNonNull(notificationPackage);
                    MediaSessionHelper.controlMedia(context, "pause", imgPause, notificationPackage);
                } else {
                    Context context = previewAOD.requireContext();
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
                ImageView imgPause = clockEditorBinding.backgroundImage;
                String notificationPackage = previewAOD.mediaPackage;
                AppUtilsKt.requireNonNull(notificationPackage);
                // Selectors beyond 1, and negative ones, all land on "previous".
                MediaSessionHelper.controlMedia(context, "previous", imgPause, notificationPackage);
                break;
            }
        }
    }

    public PreviewControlClickListener(PreviewAOD previewAOD, ClockEditorBinding clockEditorBinding, int i) {
        this.$r8$classId = i;
        this.f$1 = previewAOD;
        this.f$0 = clockEditorBinding;
    }
}
