package com.talnoren.customizableclocks.ui.fragments.clocks

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

/*
 * ConstraintSet members under the shrunk names the text clock screen uses them by (it moves its
 * apply button within the top bar).
 */

/** ConstraintSet.clone(ConstraintLayout). */
fun ConstraintSet.d(layout: ConstraintLayout) = clone(layout)

/** ConstraintSet.applyTo(ConstraintLayout). */
fun ConstraintSet.a(layout: ConstraintLayout) = applyTo(layout)

/** ConstraintSet.getConstraint(id). */
fun ConstraintSet.h(id: Int): ConstraintSet.Constraint = getConstraint(id)

/** A constraint's layout part. */
val ConstraintSet.Constraint.d: ConstraintSet.Layout
    get() = layout

/** The layout part's horizontal bias. */
var ConstraintSet.Layout.x: Float
    get() = horizontalBias
    set(value) {
        horizontalBias = value
    }
