/*
 * Single-method, no-argument callback, so a lambda can implement it.
 */
package app.util2;

/** Told when the ad-consent gathering (util.WallpaperHolder.prepare) has finished, whatever its outcome. */
public interface OnConsentGatheringCompleteListener {
    void onComplete();
}
