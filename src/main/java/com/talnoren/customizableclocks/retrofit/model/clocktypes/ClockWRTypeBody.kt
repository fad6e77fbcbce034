/*
 * Holds one integer, clock_type; @Keep stops code shrinking from removing it.
 */
package com.talnoren.customizableclocks.retrofit.model.clocktypes

import androidx.annotation.Keep

@Keep
data class ClockWRTypeBody(
    val clock_type: Int
)
