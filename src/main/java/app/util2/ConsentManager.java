/*
 * Holds one settings.ClockSettings, a different type from app.prefs.ClockSettings, created at
 * class load with argument 0; the private constructor prevents instances.
 */
package app.util2;

import settings.ClockSettings;

/**
 * Companion of the UMP consent manager (util.WallpaperHolder gathers the consent): the consent-failure listener
 * reads it once where the shrinker left the companion access; nothing else is kept here.
 */
public final class ConsentManager {
    public static final ClockSettings clockSettings = new ClockSettings(0);

    private ConsentManager() {
    }
}
