package app.clock.customization

import android.graphics.BitmapFactory
import app.util2.path
import com.talnoren.customizableclocks.ui.fragments.clocks.NeonClockCustomizationFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class NeonWallpaperLoader(private val fragment: NeonClockCustomizationFragment) {

    suspend fun loadWallpaper() {
        // Decoded on the calling dispatcher; only the result is applied on Main. Null if
        // unreadable.
        val bitmap = BitmapFactory.decodeFile(path)
        withContext(Dispatchers.Main, BackgroundImageCoroutine(bitmap, fragment))

    }


}
