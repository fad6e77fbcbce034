/*
 * Request body with one field, sent under the JSON key wallpaper_id.
 */
package com.talnoren.customizableclocks.retrofit.model.trendingclocks

import androidx.annotation.Keep

@Keep
data class TrendingClockBody(
    val wallpaper_id: Int
)
