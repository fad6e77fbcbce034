/*
 * Holds one static MediaPlayer slot for the whole process; it starts null, and the private
 * constructor prevents instances.
 */
package media;

import android.media.MediaPlayer;

/** The one MediaPlayer the splash screens share (SplashFragment creates it on first use and stops it). */
public final class MediaPlayerHolder {
    public static MediaPlayer mediaPlayer;

    private MediaPlayerHolder() {
    }
}
