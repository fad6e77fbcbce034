/*
 * nameOf gives "12_image.jpg" for /x/12_image.jpg and baseName gives "12_image", cutting only at
 * the last dot.
 */
package app.files

import java.io.File

/** File-name helpers of the wallpaper downloads: the name with its extension, and without it. */
object FileNames {
    @JvmStatic
    fun nameOf(file: File): String = file.name

    @JvmStatic
    fun baseName(file: File): String = file.nameWithoutExtension
}
