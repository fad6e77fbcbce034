/*
 * Describes a suggested clock by name and file size, both nullable, so either may be null after
 * decoding.
 */
package com.talnoren.customizableclocks.retrofit.model.trendingwallpapers

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SuggestedClocks(
    val name: String?,
    @SerializedName("file_size")
    val fileSize: Double?,
)
