/*
 * Holds a status, an optional message and a list of alarm files.
 */
package com.talnoren.customizableclocks.retrofit.model.alarmModels

import androidx.annotation.Keep

@Keep
data class AlarmFileResponse(
    val status: String,
    val message: String?,
    val data: List<AlarmFilesModel>
)
