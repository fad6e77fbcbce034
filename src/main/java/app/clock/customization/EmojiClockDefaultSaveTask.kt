package app.clock.customization

import app.util2.languageTag
import app.util2.loadInBackground
import com.talnoren.customizableclocks.ui.fragments.clocks.EmojiClockCustomizationFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

suspend fun emojiClockDefaultSaveTask(fragment: EmojiClockCustomizationFragment) {
    // There is no emoji type argument, so the shared languageTag is passed instead.
    loadInBackground(fragment, languageTag)
}

/** The emoji screen's launch block for this step (EmojiClockDefaultSaveTask). The picked picture (languageTag) shown in the preview, first store. */
class ApplyBackgroundPicJob(
    val fragment: EmojiClockCustomizationFragment,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        emojiClockDefaultSaveTask(fragment)
    }
}
