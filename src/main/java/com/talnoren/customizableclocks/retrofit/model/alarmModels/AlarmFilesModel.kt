/*
 * One alarm file entry with its id, name and file URL.
 */
package com.talnoren.customizableclocks.retrofit.model.alarmModels

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Gson reads name from the JSON key field_name.
 */
@Keep
data class AlarmFilesModel(
    val id: Int,
    @SerializedName("field_name") val name: String,
    @SerializedName("file_url") val fileUrl: String
)
