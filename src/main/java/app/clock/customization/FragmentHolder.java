/*
 * Holds one EmojiStaticListFragment reference, set at construction.
 */
package app.clock.customization;

public final class FragmentHolder {
    public final EmojiStaticListFragment fragment;

    public FragmentHolder(EmojiStaticListFragment fragment) {
        this.fragment = fragment;
    }

}
