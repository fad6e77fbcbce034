/*
 * Single-argument callback whose type field picks its job for the still-wallpaper fragment. Type 0
 * treats the value as a list of wallpaper data and launches LoadWallpaperList in the fragment's
 * coroutine scope. Any other type treats the value as a Boolean and opens the app settings only
 * when it is true. Either way it returns Unit.
 */
package app.wallpaper.ui;

import coroutine.CoroutineLauncher;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import app.work.CoroutineScopes;

import com.talnoren.customizableclocks.retrofit.model.category.BackgroundImageData;
import com.talnoren.customizableclocks.ui.fragments.wallpapers.StillWallpaperFragment;

import java.util.List;

public final class WallpaperListObserver extends kotlin.jvm.internal.Lambda<Object> implements kotlin.jvm.functions.Function1<Object, Object> {
    public final int type;
    public final StillWallpaperFragment fragment;

    public WallpaperListObserver(StillWallpaperFragment stillWallpaperFragment, int type) {
        super(1);
        this.type = type;
        this.fragment = stillWallpaperFragment;
    }

    @Override
    public final Object invoke(Object value) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        StillWallpaperFragment stillWallpaperFragment = this.fragment;
        switch (this.type) {
            case 0:
                // A value that is not a List fails here with ClassCastException.
                List<BackgroundImageData> list = (List) value;
                CoroutineLauncher.launch(CoroutineScopes.scopeOf(stillWallpaperFragment), null, 0, new LoadWallpaperList(list, stillWallpaperFragment, null), 3);
                break;
            default:
                // Unboxing a null Boolean throws NullPointerException; false leaves the fragment
                // untouched.
                if (((Boolean) value).booleanValue()) {
                    stillWallpaperFragment.openAppSettings();
                    break;
                }
                break;
        }
        return unit;
    }
}
