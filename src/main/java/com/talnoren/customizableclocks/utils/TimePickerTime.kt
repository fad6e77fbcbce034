/*
 * A minute and hour pair, kept as a data class.
 */
package com.talnoren.customizableclocks.utils

import androidx.annotation.Keep

@Keep
data class TimePickerTime(val minute: Int, val hour: Int)
