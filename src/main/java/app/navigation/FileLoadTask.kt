/*
 * Loads a picture file into the edge customisation screen and makes it that screen's current
 * background, and can also add it to the background list. Only kind 1 does anything; any other
 * kind returns with no effect. The shared flags and languageTag are written before the current
 * background is replaced.
 */
package app.navigation

import app.util2.ClockCatalog
import app.util2.isBackPressed
import app.util2.isPlayerPaused
import app.util2.isWidgetEnabled
import app.util2.isWidgetUpdated
import app.util2.languageTag
import com.bumptech.glide.Glide
import com.talnoren.customizableclocks.retrofit.model.category.BackgroundImageData
import com.talnoren.customizableclocks.ui.fragments.clocks.EdgeClockCustomizationFragment
import java.io.File

/**
 * Puts a picture file on a customisation screen as its picked background; run through
 * AppUtils.withTryCatch. Kind 1 is the edge screen (a saved list entry from ClickListenerAdapter,
 * or the camera capture with addToList): the preview shows the file, the shared flags select the
 * picture branch of applyClock with the file's path, and a capture is put first in the
 * background list.
 */
class FileLoadTask(
    val file: File,
    val addToList: Boolean,
    val target: Any,
    val kind: Int
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            1 -> {
                // The cast throws ClassCastException unless target is the edge screen.
                val fragment = target as EdgeClockCustomizationFragment
                val path = file.absolutePath
                Glide.with(fragment.binding.backgroundImage).load(path).apply(ClockCatalog.imageOptions())
                    .into(fragment.binding.backgroundImage)
                isBackPressed = false
                isWidgetUpdated = true
                languageTag = path
                isWidgetEnabled = false
                isPlayerPaused = false
                // The path fills two of the record's fields; every other string is empty and the
                // int is 0.
                val data = BackgroundImageData("", "", "", "", path, "", "", path, 0)
                fragment.currentBackground = data
                if (addToList) {
                    // Index 0 puts the capture at the top; the adapter then gets the whole list
                    // and the new entry as its selection.
                    fragment.backgroundList.add(0, data)
                    fragment.backgroundAdapter.setBackgroundList(fragment.backgroundList, data)
                }
            }
        }
    }
}
