/*
 * A static, insertion-ordered map from package name to media controller; the class cannot be
 * instantiated and holds nothing else.
 */
package app.util2;

import android.media.session.MediaController;

import java.util.LinkedHashMap;

/**
 * Media controllers by package, kept by the notification listener while a media notification is posted and
 * tried first by MediaSessionHelper.controlMedia.
 */
public final class ControllerCache {
    private ControllerCache() {
    }

    public static final LinkedHashMap<String, MediaController> controllers = new LinkedHashMap<>();
}
