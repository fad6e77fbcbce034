/*
 * A one-argument callback that receives a Boolean and acts on an emoji clock fragment only when it
 * is true. Variant 1 navigates to a fixed destination id, and any other variant opens the app
 * settings through BaseFragment.openAppSettings. A false value does nothing for every variant.
 */
package app.clock.customization;

import androidx.navigation.fragment.NavHostFragment;
import app.ui.tasks.BaseFragment;

import com.talnoren.customizableclocks.ui.fragments.clocks.EmojiClockCustomizationFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DigitalClockVisibilityAction extends Lambda implements Function1 {
    public final int variant;
    public final EmojiClockCustomizationFragment fragment;

    public DigitalClockVisibilityAction(EmojiClockCustomizationFragment emojiClockCustomizationFragment, int i) {
        super(1);
        this.variant = i;
        this.fragment = emojiClockCustomizationFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                // The argument must be a Boolean: null or any other type throws from the cast or
                // unboxing before any branch runs.
                invoke(((Boolean) obj).booleanValue());
                return unit;
            case 1:
                invoke(((Boolean) obj).booleanValue());
                return unit;
            default:
                invoke(((Boolean) obj).booleanValue());
                return unit;
        }
    }

    public final void invoke(boolean zBooleanValue) {
        int i = this.variant;
        BaseFragment baseFragment = this.fragment;
        switch (i) {
            case 0:
                if (zBooleanValue) {
                    baseFragment.openAppSettings();
                }
                return;
            case 1:
                if (zBooleanValue) {
                    // Navigation passes no arguments and no options, and the destination id is
                    // used exactly as given.
                    NavHostFragment.findNavController(baseFragment).navigate(2131362749, null, null);
                }
                return;
            default:
                if (zBooleanValue) {
                    baseFragment.openAppSettings();
                }
                return;
        }
    }
}
