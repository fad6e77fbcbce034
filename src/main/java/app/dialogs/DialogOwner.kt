/*
 * Supplies only the context that a dialog host's button colours are resolved from.
 */
package app.dialogs

import android.content.Context

/**
 * The host of an alert dialog whose buttons DialogShowHandler tints (its default kind): only the context the colours
 * are read from.
 */
interface DialogOwner {
    val context: Context
}
