/*
 * Holds a status, a nullable message and a list of ClockListItems.ClockWRTypeData entries.
 */
package com.talnoren.customizableclocks.retrofit.model.clocktypes

import androidx.annotation.Keep
import com.talnoren.customizableclocks.model.ClockListItems.ClockWRTypeData

@Keep
data class ClockWRTypeResponse(
    val status: String,
    val message:String?,
    val data:List<ClockWRTypeData>
)
