/*
 * Holds a status, an optional message and a list of clock items.
 */
package com.talnoren.customizableclocks.retrofit.model.allTypes

import androidx.annotation.Keep

@Keep
data class AllTypeResponse(
    val status: String,
    val message: String?,
    val data: List<ClockItem>
)
