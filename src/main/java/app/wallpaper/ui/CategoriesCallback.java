/*
 * Each invocation casts its three untyped arguments to the types its kind expects, checks the ones
 * that must not be null, calls into CategoriesWallpaper and returns Unit. The fragment reference
 * is the only state, and the kind never changes after construction.
 */
package app.wallpaper.ui;

import coroutine.CoroutineLauncher;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import com.talnoren.customizableclocks.ui.fragments.wallpapers.CategoriesWallpaper;

import app.util2.AppUtilsKt;
import app.work.CoroutineScopes;
import app.gartavo.model.FavoriteEntities;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Three-argument callback. Kind 0 adds or removes a favorite by flag. Other kinds start a
 * FavoriteToggleAction coroutine with two callbacks.
 */
public final class CategoriesCallback extends Lambda implements Function3 {
    /**
     * Fixed at construction; 0 selects the favorite write and every other value the coroutine
     * path.
     */
    public final int kind;
    public final CategoriesWallpaper fragment;

    public CategoriesCallback(CategoriesWallpaper fragment, int kind) {
        super(3);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                // Arguments arrive as path, flag, id in that order. A null flag fails on unboxing
                // before any parameter check, and a non-String path or id throws
                // ClassCastException.
                String wallpaperPath = (String) obj;
                boolean booleanValue = ((Boolean) obj2).booleanValue();
                String wallpaperId = (String) obj3;
                AppUtilsKt.checkParameterNotNull(wallpaperPath, "wallpaperPath");
                AppUtilsKt.checkParameterNotNull(wallpaperId, "wallpaperId");
                // Example: ("p", true, "i") inserts FavoriteEntities("p", "i"), and the same call
                // with false passes an entity built from the same pair to deleteFavorite.
                if (booleanValue) {
                    int defaultValue = CategoriesWallpaper.DEFAULT_VALUE;
                    this.fragment.getWallpaperViewModel().insertFavorite(new FavoriteEntities(wallpaperPath, wallpaperId));
                } else {
                    int defaultValue = CategoriesWallpaper.DEFAULT_VALUE;
                    this.fragment.getWallpaperViewModel().deleteFavorite(new FavoriteEntities(wallpaperPath, wallpaperId));
                }
                return Unit.INSTANCE;
            default:
                String wallpaperPath2 = (String) obj;
                // On this path the second and third arguments are callbacks, not a flag and an id,
                // and they are passed on to FavoriteToggleAction as received.
                Function0 completeCallback = (Function0) obj2;
                Function0 failureCallback = (Function0) obj3;
                AppUtilsKt.checkParameterNotNull(wallpaperPath2, "wallpaperPath");
                AppUtilsKt.checkParameterNotNull(completeCallback, "callbackComplete");
                AppUtilsKt.checkParameterNotNull(failureCallback, "callbackFail");
                // Returns Unit right after launching, without waiting for the coroutine.
                CoroutineLauncher.launch(CoroutineScopes.getScope(this.fragment), null, 0, new FavoriteToggleAction(wallpaperPath2, this.fragment, completeCallback, failureCallback, null), 3);
                return Unit.INSTANCE;
        }
    }
}
