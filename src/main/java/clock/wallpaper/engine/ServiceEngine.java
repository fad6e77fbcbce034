/*
 * Gives subclasses an engine constructor that takes the owning WallpaperService and binds the
 * engine to it, so subclasses supply only the engine's behaviour.
 */
package clock.wallpaper.engine;

import android.service.wallpaper.WallpaperService;

/**
 * WallpaperService.Engine is an inner class of WallpaperService. A top-level Kotlin class can't
 * call its constructor with the enclosing service (Java's {@code service.super()}), so
 * GartaVoEngine2 extends it through this base, which does exactly that.
 */
public abstract class ServiceEngine extends WallpaperService.Engine {
    protected ServiceEngine(WallpaperService service) {
        service.super();
    }
}
