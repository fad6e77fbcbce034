/*
 * Sends the media buttons of the AodControlsBinding layout on the always-on screen to
 * MediaSessionHelper.controlMedia as the commands next, play, pause or previous. Each call also
 * passes the activity, the layout's imgPause view and the activity's mediaPackage. The action code
 * set at construction picks the command. For the pause button, MediaSessionHelper.isActive at
 * click time decides between pause and play.
 */
package aod.ui.inflate;

import android.view.View;
import android.widget.ImageView;

import com.talnoren.customizableclocks.alwaysonservice.AlwaysOnDisplayActivity;

import app.ui.binding.AodControlsBinding;
import app.util2.AppUtilsKt;
import app.util2.MediaSessionHelper;

public final class AodControlsClickListener implements View.OnClickListener {

    public final int action;                 // kNext|kPause|otherwise previous
    public final AlwaysOnDisplayActivity activity;
    public final AodControlsBinding binding;

    public AodControlsClickListener(AlwaysOnDisplayActivity activity, AodControlsBinding binding, int action) {
        this.action = action;
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        AodControlsBinding binding = this.binding;
        AlwaysOnDisplayActivity activity = this.activity;

        final int kNext = 0;
        final int kPause = 1;

        switch (action) {
            case kNext: {
                ImageView pauseButton = binding.imgPause;
                String url = activity.mediaPackage;
                // Each branch checks mediaPackage with AppUtilsKt.requireNonNull before sending,
                // so the activity must have set it before any button is used.
                AppUtilsKt.requireNonNull(url);
                // imgPause is passed even for next, so in this listener controlMedia gets the same
                // view whatever the command.
                MediaSessionHelper.controlMedia(activity, "next", pauseButton, url);
                return;
            }
            case kPause: {
                ImageView pauseButton;
                String url;
                // isActive is a shared static flag read at click time, so one button sends pause
                // while playback is reported active and play otherwise; nothing in this listener
                // changes the flag.
                if (MediaSessionHelper.isActive) {
                    pauseButton = binding.imgPause;
                    url = activity.mediaPackage;
                    AppUtilsKt.requireNonNull(url);
                    MediaSessionHelper.controlMedia(activity, "pause", pauseButton, url);
                } else {
                    pauseButton = binding.imgPause;
                    url = activity.mediaPackage;
                    AppUtilsKt.requireNonNull(url);
                    MediaSessionHelper.controlMedia(activity, "play", pauseButton, url);
                }
                return;
            }
            // Any action other than 0 or 1, for example 2, sends previous.
            default: {
                ImageView pauseButton = binding.imgPause;
                String url = activity.mediaPackage;
                AppUtilsKt.requireNonNull(url);
                MediaSessionHelper.controlMedia(activity, "previous", pauseButton, url);
                return;
            }
        }
    }
}
