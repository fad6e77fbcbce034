/*
 * Gives the wallpaper engine, the preferences helper and the applied-wallpaper screen short
 * extension names that forward to existing members. The two PrefsHelper extensions never read the
 * helper instance; they write one global flag on ClockSettingsDefaults, so calls on any
 * PrefsHelper object change the same shared state.
 */
package app.ui.callbacks

import android.graphics.Canvas
import app.common.PrefsHelper
import app.util2.ClockSettingsDefaults
import clock.wallpaper.engine.GartaVoEngine2
import com.talnoren.customizableclocks.ui.fragments.wallpapers.ApplyWallpaperFragment

/*
 * The names SwitchLambda's kinds call on their targets, as the targets' own members provide them.
 */

/** Still wallpaper: the engine draws the saved picture file as the whole frame. */
fun GartaVoEngine2.drawStill(canvas: Canvas) = drawFileBackground(canvas)

/** Single-picture clock: the picture background with the date/time view on it. */
fun GartaVoEngine2.drawSinglePicture(canvas: Canvas) = drawDateClock(canvas)

/**
 * Marks whether the wallpaper's background settings still have to be picked up: the engine clears it
 * once a frame was drawn with them (the flag GartaVoService2 sets when a background option changed).
 */
fun PrefsHelper.setDirty(dirty: Boolean) {
    // Any helper instance writes this same shared flag, so setDirty(false) has exactly the effect
    // of refresh().
    ClockSettingsDefaults.isBackgroundChanged = dirty
}

/** Back from the applied-wallpaper screen: home, as its back-press callback and done button go. */
fun ApplyWallpaperFragment.applyWallpaper() = navigateToHome()

/**
 * Called by the engine after a frame was drawn with the current settings (ClockRuntime.clockSettings):
 * the changed-background flag is cleared so the next frames reuse what was loaded.
 */
fun PrefsHelper.refresh() {
    ClockSettingsDefaults.isBackgroundChanged = false
}
