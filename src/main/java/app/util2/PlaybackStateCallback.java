/*
 * Tracks whether media is playing and reacts only to real changes. A change updates
 * MediaSessionHelper.isPolling, notifies its onStateChanged listener if one is set, and logs the
 * new value.
 */
package app.util2;

import android.media.session.MediaController;
import android.media.session.PlaybackState;

import kotlin.jvm.functions.Function1;

public final class PlaybackStateCallback extends MediaController.Callback {
    @Override
    public final void onPlaybackStateChanged(PlaybackState playbackState) {
        boolean isPlaying;
        // 3 is PlaybackState.STATE_PLAYING. A null state, or any other state such as paused or
        // buffering, counts as not playing.
        if (playbackState != null && playbackState.getState() == 3) {
            isPlaying = true;
        } else {
            isPlaying = false;
        }
        boolean isActive = MediaSessionHelper.isActive;
        // Repeated callbacks with an unchanged state skip the listener; for example, two playing
        // updates in a row notify only once.
        if (isPlaying != MediaSessionHelper.isPolling) {
            MediaSessionHelper.isPolling = isPlaying;
            Function1 function1 = MediaSessionHelper.onStateChanged;
            if (function1 != null) {
                function1.invoke(Boolean.valueOf(MediaSessionHelper.isPolling));
            }
            android.util.Log.d("MediaUtils", "Playback state changed: isPlaying " + MediaSessionHelper.isPolling);
            return;
        }
        android.util.Log.d("MediaUtils", "Playback state changed but still same state: isPlaying " + MediaSessionHelper.isPolling);
    }
}
