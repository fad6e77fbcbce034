/*
 * Process-wide top-level state kept only in memory, except backgroundPath, which reads and writes
 * through ClockSettings. @JvmField exposes the rest to Java as plain static fields. The two
 * useDefault flags start true and the picture fields start false or empty, so before any screen
 * writes them they report the default background and no picture.
 */
package app.util2

/*
 * The regular store's background state that the clock customisation screens write (the
 * ClockSettingsDefaults copy lives in its default* fields): which background is used and where the
 * chosen picture is saved.
 */
@JvmField var useDefaultBackground: Boolean = true
@JvmField var useDefaultImage: Boolean = true
/** The chosen picture: ClockSettings' picture background (setBackgroundImagePath), stored as backgroundpicuri. */
var backgroundPath: String
    get() = ClockSettings.backgroundPath ?: ""
    set(value) { ClockSettings.setBackgroundImagePath(value) }
@JvmField var isBackgroundImageSet: Boolean = false
@JvmField var isImageSelectedOrSaved: Boolean = false
@JvmField var imageSaveOrSelectPath: String = ""
/** The picture the always-on display shows as its background. */
@JvmField var aodImagePath: String = ""
