/*
 * Reacts to a yes-or-no result for an EdgeClockCustomizationFragment, with mode picking the
 * action. Mode 1 navigates to bgListFragment, while mode 0 and every other mode open the app
 * settings screen. Nothing happens when the result is false.
 */
package app.clock.customization;

import androidx.navigation.fragment.NavHostFragment;

import com.talnoren.customizableclocks.R;
import com.talnoren.customizableclocks.ui.fragments.clocks.EdgeClockCustomizationFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EdgeResultHandler extends Lambda implements Function1 {
    /**
     * Fixed at construction; any value besides 0 and 1 behaves like 0.
     */
    public final int mode;
    public final EdgeClockCustomizationFragment fragment;

    public EdgeResultHandler(EdgeClockCustomizationFragment fragment, int i) {
        super(1);
        this.mode = i;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                if (booleanValue) {
                    this.fragment.openAppSettings();
                }
                return unit;
            case 1:
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                if (booleanValue2) {
                    NavHostFragment.findNavController(this.fragment).navigate(R.id.bgListFragment, null, null);
                }
                return unit;
            default:
                boolean booleanValue3 = ((Boolean) obj).booleanValue();
                if (booleanValue3) {
                    this.fragment.openAppSettings();
                }
                return unit;
        }
    }

    /**
     * A typed variant with the same mapping, for callers holding a plain boolean. For example,
     * mode 1 with true navigates, and mode 1 with false does nothing.
     */
    public final void invoke(boolean z) {
        switch (this.mode) {
            case 0:
                if (z) {
                    this.fragment.openAppSettings();
                    break;
                }
                break;
            case 1:
                if (z) {
                    NavHostFragment.findNavController(this.fragment).navigate(R.id.bgListFragment, null, null);
                    break;
                }
                break;
            default:
                if (z) {
                    this.fragment.openAppSettings();
                    break;
                }
                break;
        }
    }
}
