/*
 * Wraps a status string, a nullable message and a list of ClockData.
 */
package com.talnoren.customizableclocks.retrofit.model.trendingclocks

import androidx.annotation.Keep

@Keep
data class TrendingClockResponse(
    val status: String,
    val message: String?,
    val data: List<ClockData>,
)
