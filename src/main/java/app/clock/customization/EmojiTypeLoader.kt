package app.clock.customization

import app.ui.callbacks.SuspendAdapter
import com.talnoren.customizableclocks.ui.fragments.clocks.EmojiTypeFragment

class EmojiTypeLoader(private val fragment: EmojiTypeFragment) {

    suspend fun loadEmojiTypes() {
        // Skipped when the fragment is detached; otherwise suspends while the flow is collected.
        if (fragment.activity != null) {
            fragment.viewModel.stateFlow.collect(SuspendAdapter(fragment, 14))
        }
    }
}
