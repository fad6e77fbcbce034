/*
 * Wraps a status string, a nullable message and a list of TrendingClockItems.
 */
package com.talnoren.customizableclocks.retrofit.model.trendingwallpapers

import androidx.annotation.Keep

@Keep
data class TrendingWallpaperResponse(
    val status: String,
    val message: String?,
    val data: List<TrendingClockItems>,
)
