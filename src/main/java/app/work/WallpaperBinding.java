/*
 * Holds a wallpaper card and its image for one list row, plus two fields unrelated to the row: a
 * map from event name to a linked list of listeners, created empty with each instance, and a
 * reporter object that starts null.
 */
package app.work;

import android.widget.ImageView;

import androidx.cardview.widget.CardView;

/**
 * One wallpaper of WallpaperAdapter2's wallpaper list (layout 2131558963): the card and its image.
 * The adapter looks the image up and builds it.
 */
public final class WallpaperBinding {
    public final CardView root;
    public final ImageView imgWallpaper;
    // Merged by the shrinker into this class: the download library's event pool (listeners by event name) and
    // Crashlytics' report sender, read by app/tasks2/TaskRunnable kind 26 and app/messaging/SharedDelegate.then.
    public final java.util.HashMap<String, java.util.LinkedList<Object>> listenersByEvent = new java.util.HashMap<>();
    /**
     * Neither final nor set by the constructor, so it stays null until another class assigns it.
     */
    public Object reporter;

    // The kind argument is not stored.
    public WallpaperBinding(int kind, CardView root, ImageView imgWallpaper) {
        this.root = root;
        this.imgWallpaper = imgWallpaper;
    }

    /**
     * Returns the card, which WallpaperViewHolder passes on as the row's item view.
     */
    public CardView getRoot() {
        return this.root;
    }
}
