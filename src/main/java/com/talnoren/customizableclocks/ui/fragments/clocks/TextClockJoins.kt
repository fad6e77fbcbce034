/*
 * Lets the text clock screen edit a ConstraintLayout's constraints by short names. It clones the
 * layout (d), takes one view's constraint (h), changes that constraint's horizontal bias (x) and
 * applies the set back (a). Edits stay inside the set until a runs on the same layout.
 */
package com.talnoren.customizableclocks.ui.fragments.clocks

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

/*
 * ConstraintSet members under the shrunk names the text clock screen uses them by (it moves its
 * apply button within the top bar).
 */

/** ConstraintSet.clone of the ConstraintLayout [view] is (or sits in: the top bar sits in the screen's root). */
fun ConstraintSet.d(view: View) = clone(view as? ConstraintLayout ?: view.parent as ConstraintLayout)

/** ConstraintSet.applyTo the same ConstraintLayout. */
fun ConstraintSet.a(view: View) = applyTo(view as? ConstraintLayout ?: view.parent as ConstraintLayout)

/** ConstraintSet.getConstraint(id). */
fun ConstraintSet.h(id: Int): ConstraintSet.Constraint = getConstraint(id)

/** A constraint's layout part. */
val ConstraintSet.Constraint.d: ConstraintSet.Layout
    get() = layout

/** The layout part's horizontal bias. */
var ConstraintSet.Layout.x: Float
    get() = horizontalBias
    set(value) {
        // Bias runs from 0 (pinned to the start side) to 1 (pinned to the end side), with 0.5
        // centring the view between its constraints.
        horizontalBias = value
    }
