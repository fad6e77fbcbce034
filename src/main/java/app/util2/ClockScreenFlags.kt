/*
 * Shared in-memory state for the customisation screens. Each entry is a top-level var that lives
 * for the process and returns to its initial value on restart, since nothing here persists it.
 * useDefaultsStore is an alias that stores nothing itself. resolveBackgroundPath returns its
 * argument unchanged, and show and hide switch a view between visible and gone.
 */
package app.util2

import android.view.View
import com.talnoren.customizableclocks.retrofit.model.category.BackgroundImageData

// Process-wide flags of the analog, neon and emoji customisation screens, which the
// recovered code reads as CommunicationHubKt.x / AppState.x / top-level x.

/**
 * Which wallpaper service the screens write to: false = the first (ClockSettings, NeonPrefs),
 * true = the second (ClockSettingsDefaults, DefaultsPrefs).
 */
@JvmField var useSecondService = false

/** The neon screen's name for [useSecondService]. */
var useDefaultsStore: Boolean
    get() = useSecondService
    set(value) {
        // Writing either name writes the single field, so the two never disagree.
        useSecondService = value
    }

/** Set when the emoji screen's apply was asked for (the wallpaper service reads it). */
@JvmField var applyRequested = false

/** Whether the emoji screen's picked background is on show. */
@JvmField var isShown = false

/** The background picked from the app's own list, waiting to be downloaded and applied. */
@JvmField var appBackgroundData: BackgroundImageData? = null

/** The path/URL Glide loads for a background: wallpaper paths are full URLs or file paths already. */
fun resolveBackgroundPath(path: String?): String? = path

fun show(view: View) {
    view.visibility = View.VISIBLE
}

fun hide(view: View) {
    view.visibility = View.GONE
}

/** Set while a background picked from the list is waiting to be shown (the analog screen clears it once shown). */
@JvmField var selectedBackgroundFlag = false
