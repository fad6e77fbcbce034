/*
 * Coroutine body that checks the emoji clock's bottom sheet and acts only when the sheet is in one
 * of three resting states and the fragment still has an activity. When
 * AppUtilsKt.animateTransitions is set, it shows an interstitial with ActionDispatcher(fragment,
 * 6) as the follow-up. Otherwise it applies the pending changes straight away. The body has no
 * suspension point, so one call to invoke runs it to the end.
 */
package app.clock.customization;

import androidx.fragment.app.FragmentActivity;
import app.ads.InterstitialAdManager;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.talnoren.customizableclocks.R;
import com.talnoren.customizableclocks.ui.fragments.clocks.EmojiClockCustomizationFragment;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.ui.listeners.ActionDispatcher;
import app.util2.AppUtilsKt;

public final class EmojiSheetStateHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BottomSheetBehavior behavior;
    public final EmojiClockCustomizationFragment fragment;

    public EmojiSheetStateHandler(BottomSheetBehavior bottomSheetBehavior, EmojiClockCustomizationFragment emojiClockCustomizationFragment, Continuation continuation) {
        super(2, continuation);
        this.behavior = bottomSheetBehavior;
        this.fragment = emojiClockCustomizationFragment;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new EmojiSheetStateHandler(this.behavior, this.fragment, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is only cast for create; the body never reads it.
        EmojiSheetStateHandler handler = (EmojiSheetStateHandler) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        handler.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure result, before the sheet is read.
        kotlin.ResultKt.throwOnFailure(obj);
        int state = this.behavior.getState();
        // hidden, collapsed or half expanded
        if (state == 5 || state == 4 || state == 6) {
            FragmentActivity activity = this.fragment.getActivity();
            if (activity != null) {
                if (AppUtilsKt.animateTransitions) {
                    String string2 = this.fragment.getString(R.string.apply_interstitial);
                    AppUtilsKt.checkNotNullExpressionValue(string2, "getString(R.string.apply_interstitial)");
                    // The ad string comes from resources, and emoji_customization_fragment names
                    // the calling screen. The fragment is reached afterwards through the
                    // ActionDispatcher passed last.
                    InterstitialAdManager.INSTANCE.showInterstitialWithConfigInterval(activity, string2, false, "emoji_customization_fragment", new ActionDispatcher(this.fragment, 6));
                } else if (!AppUtilsKt.animateTransitions) {
                    // Without animated transitions there is no ad step and the fragment's pending
                    // changes are applied at once.
                    EmojiClockCustomizationFragment.applyPendingChanges(this.fragment);
                }
            }
        }
        // This is also reached with no action when the sheet is in any other state, such as
        // expanded or dragging, or when the fragment has no activity.
        return Unit.INSTANCE;
    }
}
