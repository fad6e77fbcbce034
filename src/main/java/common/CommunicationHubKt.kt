/*
 * Maps one screen's property names onto process-wide values in app.util2 and holds no state of its
 * own. Every getter reads, and every setter writes, the backing value at once, so any screen
 * reading that value sees the change straight away. Several names differ from the value they back,
 * so trace a flag by the accessor body rather than by its name. The view and path helpers forward
 * in the same way.
 */
package common

import android.view.View
import com.talnoren.customizableclocks.retrofit.model.category.BackgroundImageData

/**
 * The emoji screen's shared state as it reads it (CommunicationHubKt.x): the process-wide flags
 * of the customisation screens in app.util2, each name reading and writing the same top-level
 * value. playerState is the picture-change flag (isWidgetUpdated) and pendingBackground the
 * picked picture's path (pendingBackgroundPath); show/hide set a view visible or gone.
 */
object CommunicationHubKt {
    var isPlayerPaused: Boolean
        get() = app.util2.isPlayerPaused
        set(value) {
            app.util2.isPlayerPaused = value
        }

    /** The app-background download is chosen (isWidgetEnabled, as the shared background click sets it). */
    var isAdShown: Boolean
        get() = app.util2.isWidgetEnabled
        set(value) {
            // isAdShown here backs onto isWidgetEnabled, not onto app.util2.isAdShown, which
            // Constants.hasCustomPicture uses.
            app.util2.isWidgetEnabled = value
        }

    /** A solid colour is chosen (isBackPressed, as the shared background click and the other clock screens set it). */
    var isLoading: Boolean
        get() = app.util2.isBackPressed
        set(value) {
            app.util2.isBackPressed = value
        }

    var playerState: Boolean
        get() = app.util2.isWidgetUpdated
        set(value) {
            // This is the same backing flag as Constants.isPicChange, so both screens see one
            // picture-change state.
            app.util2.isWidgetUpdated = value
        }

    var pendingBackground: String
        get() = app.util2.pendingBackgroundPath
        set(value) {
            app.util2.pendingBackgroundPath = value
        }

    var isFirstLaunch: Boolean
        get() = app.util2.isFirstLaunch
        set(value) {
            app.util2.isFirstLaunch = value
        }

    var isShown: Boolean
        get() = app.util2.isShown
        set(value) {
            app.util2.isShown = value
        }

    var useSecondService: Boolean
        get() = app.util2.useSecondService
        set(value) {
            app.util2.useSecondService = value
        }

    var applyRequested: Boolean
        get() = app.util2.applyRequested
        set(value) {
            app.util2.applyRequested = value
        }

    /** The chosen colour (lastError, the colour string the other clock screens apply). */
    var languageTag: String?
        get() = app.util2.lastError
        set(value) {
            // A null written here is stored as an empty string, so reading back after setting null
            // gives "" rather than null.
            app.util2.lastError = value ?: ""
        }

    var appBackgroundData: BackgroundImageData?
        get() = app.util2.appBackgroundData
        set(value) {
            app.util2.appBackgroundData = value
        }

    /**
     * Forwards to app.util2.resolveBackgroundPath; the signature lets null go in and lets null
     * come back.
     */
    fun resolveBackgroundPath(path: String?): String? = app.util2.resolveBackgroundPath(path)

    fun show(view: View) = app.util2.show(view)

    fun hide(view: View) = app.util2.hide(view)
}
