/*
 * Sends the three buttons of the analog always-on layout to MediaSessionHelper.controlMedia.
 * Action 0 sends next. Action 1 sends pause or play, depending on MediaSessionHelper.isActive at
 * the moment of the click. Any other action sends previous. Every command carries the layout's
 * imgPause view and the activity's mediaPackage.
 */
package aod.ui.inflate;

import android.view.View;
import android.widget.ImageView;

import com.talnoren.customizableclocks.alwaysonservice.AlwaysOnDisplayActivity;

import app.ui.binding.AodAnalogBinding;
import app.util2.AppUtilsKt;
import app.util2.MediaSessionHelper;

/**
 * Media buttons for the AodAnalogBinding layout on the always-on screen. AodInflateListener2
 * creates one per button with actions 0, 1 and 2.
 */
public final class AodNavClickListener implements View.OnClickListener {

    public final int action;                 // kNext|kPause|otherwise previous
    public final AlwaysOnDisplayActivity activity;
    public final AodAnalogBinding binding;

    /**
     * The binding should be the one the buttons belong to, since the imgPause view passed to
     * controlMedia is taken from it.
     */
    public AodNavClickListener(AlwaysOnDisplayActivity activity, AodAnalogBinding binding, int action) {
        this.action = action;
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        AodAnalogBinding binding = this.binding;
        AlwaysOnDisplayActivity activity = this.activity;

        final int kNext = 0;
        final int kPause = 1;

        switch (action) {
            case kNext: {
                ImageView pauseButton = binding.imgPause;
                String url = activity.mediaPackage;
                // mediaPackage is read at click time rather than at construction, so a value the
                // activity sets after the listener is created is still used.
                AppUtilsKt.requireNonNull(url);
                MediaSessionHelper.controlMedia(activity, "next", pauseButton, url);
                return;
            }
            case kPause: {
                String url;
                // The flag is read on each click, so taps alternate between pause and play only if
                // something updates isActive after each command.
                if (MediaSessionHelper.isActive) {
                    ImageView pauseButton = binding.imgPause;
                    url = activity.mediaPackage;
                    AppUtilsKt.requireNonNull(url);
                    MediaSessionHelper.controlMedia(activity, "pause", pauseButton, url);
                } else {
                    ImageView pauseButton = binding.imgPause;
                    url = activity.mediaPackage;
                    AppUtilsKt.requireNonNull(url);
                    MediaSessionHelper.controlMedia(activity, "play", pauseButton, url);
                }
                return;
            }
            // Action 2 from AodInflateListener2, and any unknown code, sends previous.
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
