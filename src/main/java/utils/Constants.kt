/*
 * Process-wide background state for the digital clock screen, visible to Java as static fields.
 * The flags are independent, so switching the choice means setting one and clearing the others by
 * hand. The defaults describe the default background with no picture, colour or app image chosen.
 */
package utils

import app.util2.toImageSource
import com.talnoren.customizableclocks.retrofit.model.category.BackgroundImageData

/**
 * The background choice of the digital clock customisation screen, kept across its views: a picked
 * picture (picPath), an app background (selectedBackground), a colour (colorCode) or the default.
 */
object Constants {
    @JvmField var isDefaultBackground: Boolean = true
    @JvmField var isPicSelected: Boolean = false
    @JvmField var isPicRestored: Boolean = false
    @JvmField var isAppBackground: Boolean = false
    @JvmField var isAppBackgroundSelected: Boolean = false
    @JvmField var isColorSelected: Boolean = false
    @JvmField var picPath: String = ""
    @JvmField var colorCode: String = ""
    @JvmField var selectedBackground: BackgroundImageData? = null

    /** What Glide loads for a background path: a local file or the catalogue URL. */
    @JvmStatic
    fun resolveImagePath(path: String?): Any = toImageSource(path)
}
