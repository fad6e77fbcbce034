/*
 * Pure aliases: every property forwards both get and set to another top-level variable and keeps
 * no backing field, so a change under either name shows under both at once. wallpaperPath reads
 * the same languageTag as pendingBackgroundPath and path, though only pendingBackgroundPath maps
 * null to an empty string. wallpaperUrl returns toImageSource's result unchanged.
 */
package app.util2

import android.graphics.Bitmap
import java.io.Serializable

/*
 * The app-wide background values under the names the text clock screen imports them by; each is
 * the value on the right.
 */

/** The chosen colour, "#RRGGBB" (lastError). */
var backgroundAppBitmap: String
    get() = lastError
    set(value) {
        lastError = value
    }

/** The blurred copy of the background (blurredBitmap). */
var blurryImageBitmap: Bitmap?
    get() = blurredBitmap
    set(value) {
        blurredBitmap = value
    }

/** The screens write the defaults store rather than the regular one (useSecondarySettings). */
var isNewVersion: Boolean
    get() = useSecondarySettings
    set(value) {
        useSecondarySettings = value
    }

/** The placeholder shown while the background loads (placeholderBitmap). */
var privacyProtectionBitmap: Bitmap?
    get() = placeholderBitmap
    set(value) {
        placeholderBitmap = value
    }

/** The chosen picture file's path (languageTag). */
var wallpaperPath: String?
    get() = languageTag
    set(value) {
        languageTag = value
    }

/** What Glide loads for a background path: a local file or the catalogue URL (toImageSource). */
fun wallpaperUrl(path: String?): Serializable = toImageSource(path)
