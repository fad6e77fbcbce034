/*
 * Relays the next, play/pause and previous buttons of the AodPauseBinding layout to
 * MediaSessionHelper.controlMedia, with the command chosen by the action code given at
 * construction. Every call passes the activity, the layout's imgPause view and the activity's
 * mediaPackage, which must be set before the first click.
 */
package aod.ui.inflate;

import android.view.View;
import android.widget.ImageView;

import com.talnoren.customizableclocks.alwaysonservice.AlwaysOnDisplayActivity;

import app.ui.binding.AodPauseBinding;
import app.util2.AppUtilsKt;
import app.util2.MediaSessionHelper;

public final class AodPauseClickListener implements View.OnClickListener {

    public final int action;                 // kNext|kPause|otherwise previous
    public final AlwaysOnDisplayActivity activity;
    public final AodPauseBinding binding;

    /**
     * One instance is made per button, and its action code stays fixed for its lifetime because
     * the field is final.
     */
    public AodPauseClickListener(AlwaysOnDisplayActivity activity, AodPauseBinding binding, int action) {
        this.action = action;
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        AodPauseBinding binding = this.binding;
        AlwaysOnDisplayActivity activity = this.activity;

        final int kNext = 0;
        final int kPause = 1;

        switch (action) {
            case kNext: {
                ImageView pauseButton = binding.imgPause;
                String url = activity.mediaPackage;
                AppUtilsKt.requireNonNull(url);
                MediaSessionHelper.controlMedia(activity, "next", pauseButton, url);
                return;
            }
            case kPause: {
                // The flag is read once per click before branching, so the click sends pause when
                // isActive is true and play when it is false.
                boolean isPlaying = MediaSessionHelper.isActive;
                ImageView pauseButton = binding.imgPause;
                String url;
                if (isPlaying) {
                    url = activity.mediaPackage;
                    AppUtilsKt.requireNonNull(url);
                    MediaSessionHelper.controlMedia(activity, "pause", pauseButton, url);
                } else {
                    url = activity.mediaPackage;
                    AppUtilsKt.requireNonNull(url);
                    MediaSessionHelper.controlMedia(activity, "play", pauseButton, url);
                }
                return;
            }
            // Any code other than 0 or 1, for example 2 or -1, sends previous.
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
