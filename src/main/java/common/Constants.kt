/*
 * Presents the picture clock screen's background choice as named properties over top-level values
 * in app.util2, and stores nothing here. A screen sets the kind of background through the flags,
 * and sets the matching path, colour or BackgroundImageData through the value properties. Other
 * screens that read the same app.util2 values see the change at once. Some names cross over:
 * backgroundColor and CommunicationHubKt.languageTag share lastError, while backgroundPicPath uses
 * app.util2.languageTag, which is a different value.
 */
package common

import app.util2.customImageSelected
import app.util2.isAdShown
import app.util2.isBackPressed
import app.util2.isPlayerPaused
import app.util2.isWidgetEnabled
import app.util2.isWidgetUpdated
import app.util2.languageTag
import app.util2.lastError
import app.util2.savedBackgroundImage
import app.util2.selectedBackground
import app.util2.toImageSource
import app.util2.useSecondarySettings
import com.talnoren.customizableclocks.retrofit.model.category.BackgroundImageData
import java.io.Serializable

/**
 * The picture clock screen's background state under the names it reads it by; each one is the
 * app-wide flag or value on the right (app.util2), so the screens that read those see the same.
 */
object Constants {
    /** An app background is chosen (isWidgetEnabled). */
    var backgroundpicAppBitmap: Boolean
        get() = isWidgetEnabled
        set(value) {
            isWidgetEnabled = value
        }

    /** A solid colour is chosen (isBackPressed). */
    var isColorChange: Boolean
        get() = isBackPressed
        set(value) {
            // Shared with CommunicationHubKt.isLoading through isBackPressed, so clearing it here
            // also clears that screen's colour flag.
            isBackPressed = value
        }

    /** A picture file is chosen (isWidgetUpdated). */
    var isPicChange: Boolean
        get() = isWidgetUpdated
        set(value) {
            isWidgetUpdated = value
        }

    /** The horizontal background list still has to load its choice (isPlayerPaused). */
    var backgroundpicHorzontalRcv: Boolean
        get() = isPlayerPaused
        set(value) {
            isPlayerPaused = value
        }

    /** The screens write the defaults store rather than the regular one (useSecondarySettings). */
    var isAlternateWallpaper: Boolean
        get() = useSecondarySettings
        set(value) {
            useSecondarySettings = value
        }

    /** The chosen picture file's path (languageTag; "" when there is none). */
    var backgroundPicPath: String
        get() = languageTag ?: ""
        set(value) {
            // The getter maps a null backing value to "", so callers get an empty string when no
            // picture path was ever set.
            languageTag = value
        }

    /**
     * A picture file was picked before the screen opened (isAdShown: the flag the camera, photo-picker and
     * app-image steps set with the file's path, and the other clock screens keep their picture by).
     */
    var hasCustomPicture: Boolean
        get() = isAdShown
        set(value) {
            // This is app.util2.isAdShown; the CommunicationHubKt property named isAdShown is
            // isWidgetEnabled, the value backgroundpicAppBitmap uses.
            isAdShown = value
        }

    /** The chosen colour, "#RRGGBB" (lastError). */
    var backgroundColor: String
        get() = lastError
        set(value) {
            // The colour is written as given; no check of its format is made here.
            lastError = value
        }

    /** A captured picture still has to head the background list (customImageSelected). */
    var isNewCapturedImage: Boolean
        get() = customImageSelected
        set(value) {
            customImageSelected = value
        }

    /** The chosen app background (selectedBackground). */
    var selectedBackgroundImage: BackgroundImageData?
        get() = selectedBackground
        set(value) {
            // selectedBackgroundImage and lastSelectedBackground are separate values, and setting
            // one does not change the other.
            selectedBackground = value
        }

    /** The background remembered from the last visit (savedBackgroundImage). */
    var lastSelectedBackground: BackgroundImageData?
        get() = savedBackgroundImage
        set(value) {
            savedBackgroundImage = value
        }

    /** What Glide loads for a background path: a local file or the catalogue URL. */
    fun backgroundModel(path: String?): Serializable = toImageSource(path)
}
