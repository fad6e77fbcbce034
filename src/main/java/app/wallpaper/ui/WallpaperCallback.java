/*
 * Handles favorite toggles for two fragments, with kind deciding how the untyped target is
 * treated. Kind 0 casts it to FavoriteFragment and navigates with the wallpaper's data, while
 * other kinds cast it to WallpaperFragment and insert or delete the favorite through its view
 * model. invoke unpacks the three arguments, and both of its branches pass them to
 * onFavoriteToggled, which holds the logic for each kind.
 */
package app.wallpaper.ui;

import android.os.Bundle;
import android.util.Log;

import com.talnoren.customizableclocks.ui.fragments.wallpapers.FavoriteFragment;
import com.talnoren.customizableclocks.ui.fragments.wallpapers.WallpaperFragment;

import app.util2.AppUtilsKt;
import app.gartavo.model.FavoriteEntities;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class WallpaperCallback extends Lambda implements Function3 {
    public final int kind;
    /**
     * Typed as Object so one class serves both fragments; a target that does not match the kind
     * throws ClassCastException only when a toggle happens.
     */
    public final Object target;

    public WallpaperCallback(Object target, int kind) {
        super(3);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                String wallpaperPath = (String) obj;
                boolean booleanValue = ((Boolean) obj2).booleanValue();
                // The argument order changes here: invoke receives (path, flag, id), while
                // onFavoriteToggled takes (path, id, flag).
                onFavoriteToggled(wallpaperPath, (String) obj3, booleanValue);
                return unit;
            default:
                String wallpaperPath2 = (String) obj;
                boolean booleanValue2 = ((Boolean) obj2).booleanValue();
                onFavoriteToggled(wallpaperPath2, (String) obj3, booleanValue2);
                return unit;
        }
    }

    public final void onFavoriteToggled(String wallpaperPath, String wallpaperId, boolean isFavorite) {
        int kind = this.kind;
        Object obj = this.target;
        switch (kind) {
            case 0:
                AppUtilsKt.checkParameterNotNull(wallpaperPath, "wallpaperPath");
                AppUtilsKt.checkParameterNotNull(wallpaperId, "wallpaperId");
                // The bundle carries the flag, id and path under the keys isFavorite, wallpaper_id
                // and wallpaper_path.
                Bundle bundle = new Bundle();
                bundle.putBoolean("isFavorite", isFavorite);
                bundle.putString("wallpaper_id", wallpaperId);
                bundle.putString("wallpaper_path", wallpaperPath);
                ((FavoriteFragment) obj).navigateToFragment(null, 2131364607, bundle);
                break;
            default:
                AppUtilsKt.checkParameterNotNull(wallpaperPath, "wallpaperPath");
                AppUtilsKt.checkParameterNotNull(wallpaperId, "wallpaperId");
                Log.d("wallpapersAdapter", "onCreate: " + isFavorite);
                // Example: ("p", "i", true) inserts FavoriteEntities("p", "i"), and with false the
                // same pair is passed to deleteFavorite.
                if (isFavorite) {
                    WallpaperFragment fragment = (WallpaperFragment) obj;
                    int defaultValue = WallpaperFragment.DEFAULT_VALUE;
                    fragment.getWallpaperViewModel().insertFavorite(new FavoriteEntities(wallpaperPath, wallpaperId));
                } else {
                    WallpaperFragment fragment = (WallpaperFragment) obj;
                    int defaultValue = WallpaperFragment.DEFAULT_VALUE;
                    fragment.getWallpaperViewModel().deleteFavorite(new FavoriteEntities(wallpaperPath, wallpaperId));
                }
                break;
        }
    }
}
