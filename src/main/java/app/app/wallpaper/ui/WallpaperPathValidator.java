package app.wallpaper.ui;

/**
 * Shared three-argument callback. It throws on the first null argument, checked in the order path,
 * complete, fail. It never calls either callback.
 */
public final class WallpaperPathValidator extends lambdas.ArityLambda implements functions.ThreeArgFunction {
    public static final WallpaperPathValidator INSTANCE = new WallpaperPathValidator(3);

    public WallpaperPathValidator(int arity) {
        super(arity);
    }

    @Override
    public final Object call(Object first, Object second, Object third) {
        String wallpaperPath = (String) first;
        functions.NoArgFunction callbackComplete = (functions.NoArgFunction) second;
        functions.NoArgFunction callbackFail = (functions.NoArgFunction) third;
        common.CommonUtils.checkParameterNotNull(wallpaperPath, "wallpaperPath");
        common.CommonUtils.checkParameterNotNull(callbackComplete, "callbackComplete");
        common.CommonUtils.checkParameterNotNull(callbackFail, "callbackFail");
        return core.NoValue.INSTANCE;
    }
}
