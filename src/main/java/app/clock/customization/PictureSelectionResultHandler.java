/*
 * Reacts to a yes-or-no result for a PictureSelectionPictureClockFragment. The generic invoke
 * unboxes the Boolean and defers to invoke(boolean) in every mode. There, mode 0 navigates to
 * bgListFragment with fromSelection set to true, and every other mode opens the app settings
 * screen. A false result does nothing.
 */
package app.clock.customization;

import android.os.Bundle;

import androidx.navigation.fragment.NavHostFragment;

import com.talnoren.customizableclocks.R;
import com.talnoren.customizableclocks.ui.fragments.clocks.PictureSelectionPictureClockFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PictureSelectionResultHandler extends Lambda implements Function1 {
    /**
     * Fixed at construction; modes 1, 2 and any value other than 0 act alike.
     */
    public final int mode;
    public final PictureSelectionPictureClockFragment fragment;

    public PictureSelectionResultHandler(PictureSelectionPictureClockFragment fragment, int mode) {
        super(1);
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
            case 1:
            case 2:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                this.invoke(booleanValue);
                return unit;
            default:
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                this.invoke(booleanValue2);
                return unit;
        }
    }

    public final void invoke(boolean z) {
        switch (this.mode) {
            case 0:
                if (z) {
                    PictureSelectionPictureClockFragment fragment = this.fragment;
                    Bundle bundle = new Bundle();
                    // The flag travels in the navigation arguments. For example, mode 0 with true
                    // opens bgListFragment carrying fromSelection = true.
                    bundle.putBoolean("fromSelection", true);
                    NavHostFragment.findNavController(fragment).navigate(R.id.bgListFragment, bundle, null);
                    break;
                }
                break;
            case 1:
                if (z) {
                    this.fragment.openAppSettings();
                    break;
                }
                break;
            case 2:
                if (z) {
                    this.fragment.openAppSettings();
                    break;
                }
                return;
            default:
                if (z) {
                    this.fragment.openAppSettings();
                    break;
                }
                break;
        }
    }
}
