/*
 * Alias over languageTag: a read gives an empty string when languageTag is null, and a write
 * replaces languageTag for every screen that reads it.
 */
package app.util2

/**
 * The picture the emoji screen has picked as its background, by file path (its shared
 * pendingBackground: setBackgroundImage, the offline and catalogue backgrounds write it; the apply
 * step stores it as the background picture and onResume shows it). It is the picked picture's path the other
 * clock screens and the shared background click (ClickListenerAdapter) keep in languageTag.
 */
var pendingBackgroundPath: String
    get() = languageTag ?: ""
    set(value) {
        languageTag = value
    }
