/*
 * A shared three-argument function that takes a wallpaper path plus completion and failure
 * callbacks. It throws if any of the three is null, and otherwise returns Unit without calling
 * either callback.
 */
package app.wallpaper.ui;

public final class WallpaperPathValidator extends kotlin.jvm.internal.Lambda<Object> implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public static final WallpaperPathValidator INSTANCE = new WallpaperPathValidator(3);

    public WallpaperPathValidator(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        // An argument of the wrong type fails here with a ClassCastException, before the null
        // checks run.
        String wallpaperPath = (String) first;
        kotlin.jvm.functions.Function0 callbackComplete = (kotlin.jvm.functions.Function0) second;
        kotlin.jvm.functions.Function0 callbackFail = (kotlin.jvm.functions.Function0) third;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(wallpaperPath, "wallpaperPath");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callbackComplete, "callbackComplete");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callbackFail, "callbackFail");
        return kotlin.Unit.INSTANCE;
    }
}
