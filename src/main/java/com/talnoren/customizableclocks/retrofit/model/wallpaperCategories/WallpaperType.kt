package com.talnoren.customizableclocks.retrofit.model.wallpaperCategories

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** A type a wallpaper belongs to (e.g. "still", "live"). */
@Keep
data class WallpaperType(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("name") val name: String = ""
)
