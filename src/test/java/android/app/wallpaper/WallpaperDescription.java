/*
 * Declares only the one member the shadow calls. It returns null, so the type resolves on the test
 * classpath.
 */
package android.app.wallpaper;

import android.util.SparseArray;

/**
 * Test-only shim: Robolectric 4.18.1's ShadowWallpaperManager declares fields and methods of this API 36 type, which
 * the SDK 35 android-all jar lacks, so WallpaperManager's class init fails (NoClassDefFoundError) without it. Only the
 * member the shadow calls is here; the shadow uses it only on API 36.
 */
public final class WallpaperDescription {
    public SparseArray getCropHints() {
        return null;
    }
}
