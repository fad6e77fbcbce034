package com.talnoren.customizableclocks.retrofit.model.wallpaperCategories

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** A tag of a wallpaper. */
@Keep
data class Tag(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("name") val name: String = ""
)
