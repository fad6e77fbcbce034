/*
 * Holds one EmojiListFragment reference, set at construction, with no behaviour of its own.
 */
package app.clock.customization;

import com.talnoren.customizableclocks.ui.fragments.clocks.EmojiListFragment;

public final class EmojiListHolder {
    public final EmojiListFragment fragment;

    public EmojiListHolder(EmojiListFragment fragment) {
        this.fragment = fragment;
    }
}
