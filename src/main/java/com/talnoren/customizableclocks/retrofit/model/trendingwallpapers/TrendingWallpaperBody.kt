/*
 * Request body with one field, sent under the JSON key clock_id.
 */
package com.talnoren.customizableclocks.retrofit.model.trendingwallpapers

import androidx.annotation.Keep

@Keep
data class TrendingWallpaperBody(
    val clock_id: Int
)
