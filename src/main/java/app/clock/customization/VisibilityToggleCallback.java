/*
 * One-argument callback for the neon clock screen that turns a Boolean answer into navigation and
 * does nothing when the answer is false.
 */
package app.clock.customization;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import androidx.navigation.fragment.NavHostFragment;

import com.talnoren.customizableclocks.R;
import com.talnoren.customizableclocks.ui.fragments.clocks.NeonClockCustomizationFragment;

/**
 * VisibilityToggleCallback handles a boolean result for the NeonClockCustomizationFragment.
 * When the result is true, mode 1 navigates to the home screen and the other modes call navigateBack.
 */
public final class VisibilityToggleCallback extends Lambda implements Function1 {
    
    private final int mode;
    private final NeonClockCustomizationFragment fragment;
    
    public VisibilityToggleCallback(NeonClockCustomizationFragment fragment, int mode) {
        super(1);
        this.mode = mode;
        this.fragment = fragment;
    }
    
    @Override
    public Object invoke(Object obj) {
        switch (mode) {
            case 0:
                invoke(((Boolean) obj).booleanValue());
                return Unit.INSTANCE;
            case 1:
                invoke(((Boolean) obj).booleanValue());
                return Unit.INSTANCE;
            default:
                invoke(((Boolean) obj).booleanValue());
                return Unit.INSTANCE;
        }
    }
    
    public final void invoke(boolean confirmed) {
        switch (mode) {
            case 0:
                if (confirmed) {
                    // navigateBack is called only on true; false leaves the screen as it is.
                    fragment.navigateBack();
                }
                break;
                
            case 1:
                if (confirmed) {
                    // Navigates through the fragment's NavController with the action id, no
                    // arguments and no navigation options; the controller resolves the action from
                    // its current destination.
                    NavHostFragment.findNavController(fragment).navigate(R.id.neonClockCustomizationFragmentToHomeFragment, null, null);
                }
                break;
                
            default:
                if (confirmed) {
                    fragment.navigateBack();
                }
                break;
        }
    }
}
