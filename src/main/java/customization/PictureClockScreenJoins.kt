package customization

/*
 * The download progress callback under the name the analog screen imports it by
 * (AnalogCustomizationFragment); the picture screen imports the first-commit class itself.
 */

/** The background download's progress dialog (kind 4: the picture screen). */
typealias DownloadCallback = app.clock.customization.DownloadProgressCallback
