/*
 * Replaces the view's click listener with one that runs the given apply step.
 */
package app.util2

import android.view.View

/** A customisation screen's apply button: a click runs the screen's apply step. */
fun View.bindApply(apply: () -> Unit) {
    setOnClickListener { apply() }
}
