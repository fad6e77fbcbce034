/*
 * Runnable that sets a play/pause icon from a media session's actual state when it runs, so the
 * icon follows what the session reports rather than the command just sent. The task holds a kind
 * and two untyped objects; run reads the playback state from the first and sets the image on the
 * second.
 */
package app.util2.runnables;

import android.media.session.MediaController;
import android.media.session.PlaybackState;
import android.widget.ImageView;

import com.talnoren.customizableclocks.R;

/**
 * Delayed media task (merged in the published build; kind picks the task). Kind 6: half a second after a
 * media command, the play/pause icon is set from the controller's actual playback state.
 */
public final class CommandRetryTask implements Runnable {
    public final int kind;
    /**
     * Must be a MediaController, and second must be an ImageView; run casts both without checking,
     * so other types throw ClassCastException only when the task runs.
     */
    public final Object first;
    public final Object second;

    public CommandRetryTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        // Every kind value takes the default branch, so the icon refresh runs whatever kind was
        // passed.
        switch (kind) {
            default: {
                // getPlaybackState can return null when the session has no state yet; null, like
                // paused, buffering or stopped, shows the play icon.
                PlaybackState state = ((MediaController) first).getPlaybackState();
                boolean playing = state != null && state.getState() == PlaybackState.STATE_PLAYING;
                ((ImageView) second).setImageResource(playing ? R.drawable.wallpaper_pause_button : R.drawable.wallpaper_play_button);
            }
        }
    }
}
