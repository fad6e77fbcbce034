package app.clock.customization

import android.graphics.BitmapFactory
import app.util2.path
import com.talnoren.customizableclocks.ui.fragments.clocks.NeonClockCustomizationFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

class NeonWallpaperLoader(private val fragment: NeonClockCustomizationFragment) : suspend (CoroutineScope) -> Unit {

    /** The launch block NeonClockActionLambda step 20 starts (built with the fragment and no continuation). */
    constructor(fragment: NeonClockCustomizationFragment, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : this(fragment)

    override suspend fun invoke(scope: CoroutineScope) = loadWallpaper()

    suspend fun loadWallpaper() {
        // Decoded on the calling dispatcher; only the result is applied on Main. Null if
        // unreadable.
        val bitmap = BitmapFactory.decodeFile(path)
        withContext(Dispatchers.Main, BackgroundImageCoroutine(bitmap, fragment))

    }


}

/**
 * Runs the main-thread step of the loader (BackgroundImageCoroutine, a coroutine body written
 * without suspension points) on [context].
 */
private suspend fun withContext(context: CoroutineContext, step: BackgroundImageCoroutine) =
    kotlinx.coroutines.withContext(context) { step.invokeSuspend(Unit) }
