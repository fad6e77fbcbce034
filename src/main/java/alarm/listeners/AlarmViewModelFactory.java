/*
 * Answers either the host activity's ViewModelStore or its default factory, depending on kind, for
 * the view-model lazies of several screens. Because both come from requireActivity(), the screens
 * of one activity share one view model. Store and factory producers are used in pairs, one of each
 * per call site.
 */
package alarm.listeners;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The store and factory producers (second and third arguments of ViewModelLazy) of the activity-scoped view models,
 * one kind per call site: odd kinds answer the host activity's ViewModelStore (9 EventFragment, 11 PreviewAOD,
 * 17 EmojiListFragment, 21 EmojiStaticListFragment, 23 EmojiTypeFragment, 25 and 27 MutualListFragment), even kinds the
 * host activity's default factory (0 AddAlarmFragment, 10, 12, 18, 22, 24, 26, 28, the partners of the odd kinds), so
 * the view model is shared by the screens of that activity. The extras go with them in ViewModelStoreFactory.
 */
public final class AlarmViewModelFactory extends Lambda implements Function0 {
    public final Fragment fragment;
    public final int kind;

    public AlarmViewModelFactory(Fragment fragment, int kind) {
        // Arity 0, matching Function0.
        super(0);
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Only the listed kinds get the store, and every other kind gets the factory. For example,
        // kind 13 is odd but unlisted, so it gets the factory.
        switch (this.kind) {
            case 9:
            case 11:
            case 17:
            case 21:
            case 23:
            case 25:
            case 27:
                // requireActivity throws IllegalStateException if the fragment is not attached, so
                // the lazy must be read only after the fragment is attached.
                return this.fragment.requireActivity().getViewModelStore();
            default:
                return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
        }
    }
}
