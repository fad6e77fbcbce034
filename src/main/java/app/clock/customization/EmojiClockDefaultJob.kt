package app.clock.customization

import app.util2.languageTag
import app.util2.loadInBackgroundIo
import com.talnoren.customizableclocks.ui.fragments.clocks.EmojiClockCustomizationFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Passes the current languageTag rather than user-entered text.
 */
suspend fun emojiClockDefaultJob(fragment: EmojiClockCustomizationFragment) = loadInBackgroundIo(fragment, languageTag)

/** The emoji screen's launch block for this step (EmojiClockDefaultJob). The picked picture (languageTag) shown in the preview, second store. */
class ApplyBackgroundPicServiceJob(
    val fragment: EmojiClockCustomizationFragment,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        emojiClockDefaultJob(fragment)
    }
}
