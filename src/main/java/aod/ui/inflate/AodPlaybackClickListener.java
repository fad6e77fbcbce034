/*
 * Handles media buttons of a LayoutBinding layout on the always-on screen by sending next, play,
 * pause or previous to MediaSessionHelper.controlMedia, along with an image view and the
 * activity's mediaPackage. Codes 0 to 2 pass imageView10. Every other code is a second play/pause
 * toggle that passes imageView11 instead. Both toggles log the current MediaSessionHelper.isActive
 * value under the activity's TAG before choosing pause or play.
 */
package aod.ui.inflate;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.talnoren.customizableclocks.alwaysonservice.AlwaysOnDisplayActivity;

import app.ui.binding.LayoutBinding;
import app.util2.AppUtilsKt;
import app.util2.MediaSessionHelper;

public final class AodPlaybackClickListener implements View.OnClickListener {

    public final int action;                 // kNext|kPause|kPrevious|otherwise play/pause on the second button
    public final AlwaysOnDisplayActivity activity;
    public final LayoutBinding binding;

    public AodPlaybackClickListener(AlwaysOnDisplayActivity activity, LayoutBinding binding, int action) {
        this.action = action;
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        LayoutBinding binding = this.binding;
        AlwaysOnDisplayActivity activity = this.activity;

        final int kNext = 0;
        final int kPause = 1;
        final int kPrevious = 2;

        switch (action) {
            case kNext: {
                // imageView10 is the view handed to controlMedia for the three main commands,
                // whichever view was actually clicked.
                ImageView pauseButton = binding.imageView10;
                String url = activity.mediaPackage;
                AppUtilsKt.requireNonNull(url);
                MediaSessionHelper.controlMedia(activity, "next", pauseButton, url);
                return;
            }
            case kPause: {
                // The message shows the flag, for example "showDigitalClock1: true" when isActive
                // is set, and that value then leads to a pause command below.
                String message = "showDigitalClock1: " + MediaSessionHelper.isActive;
                Log.d(activity.TAG, message);
                boolean isPlaying = MediaSessionHelper.isActive;
                ImageView pauseButton = binding.imageView10;
                if (isPlaying) {
                    String url = activity.mediaPackage;
                    AppUtilsKt.requireNonNull(url);
                    MediaSessionHelper.controlMedia(activity, "pause", pauseButton, url);
                } else {
                    String url = activity.mediaPackage;
                    AppUtilsKt.requireNonNull(url);
                    MediaSessionHelper.controlMedia(activity, "play", pauseButton, url);
                }
                return;
            }
            // Unlike the other media listeners in this package, code 2 has its own case here, so
            // only codes outside 0 to 2 reach the second toggle.
            case kPrevious: {
                ImageView pauseButton = binding.imageView10;
                String url = activity.mediaPackage;
                AppUtilsKt.requireNonNull(url);
                MediaSessionHelper.controlMedia(activity, "previous", pauseButton, url);
                return;
            }
            default: {
                String message = "showDigitalClock1: " + MediaSessionHelper.isActive;
                Log.d(activity.TAG, message);
                boolean isPlaying = MediaSessionHelper.isActive;
                // The second toggle differs from code 1 only in the view it passes, so
                // controlMedia gets imageView11 rather than imageView10.
                ImageView pauseButton2 = binding.imageView11;
                if (isPlaying) {
                    String url = activity.mediaPackage;
                    AppUtilsKt.requireNonNull(url);
                    MediaSessionHelper.controlMedia(activity, "pause", pauseButton2, url);
                } else {
                    String url = activity.mediaPackage;
                    AppUtilsKt.requireNonNull(url);
                    MediaSessionHelper.controlMedia(activity, "play", pauseButton2, url);
                }
                return;
            }
        }
    }
}
