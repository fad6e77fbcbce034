/*
 * Immutable pair of a wallpaper's path and id, compared and hashed by both strings.
 */
package app.gartavo.model;

import app.util2.AppUtils;
import kotlin.jvm.internal.Intrinsics;

public final class FavoriteEntities {

    public final String wallpaperPath;
    public final String wallpaperId;

    public FavoriteEntities(String wallpaperPath, String wallpaper_id) {
        // Each check throws on a null argument before any field is set, so both final fields are
        // never null and hashCode can dereference them without guards.
        Intrinsics.checkNotNullParameter(wallpaperPath, "wallpaperPath");
        Intrinsics.checkNotNullParameter(wallpaper_id, "wallpaper_id");
        this.wallpaperPath = wallpaperPath;
        this.wallpaperId = wallpaper_id;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FavoriteEntities)) return false;
        FavoriteEntities that = (FavoriteEntities) other;
        return AppUtils.areEqual(this.wallpaperPath, that.wallpaperPath) && AppUtils.areEqual(this.wallpaperId, that.wallpaperId);
    }

    @Override
    public final int hashCode() {
        return this.wallpaperPath.hashCode() * 31 + this.wallpaperId.hashCode();
    }

    @Override
    public final String toString() {
        // The label reads wallpaper_id, after the constructor parameter, while the field itself is
        // wallpaperId.
        return "FavoriteEntities(wallpaperPath=" + this.wallpaperPath + ", wallpaper_id=" + this.wallpaperId + ")";
    }
}
