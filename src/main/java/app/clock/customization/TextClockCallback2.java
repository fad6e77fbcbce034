/*
 * Acts as a one-argument Kotlin function for TextClockCustomizationFragment, with its behaviour
 * chosen by mode. Mode 2 takes an image URL and loads it into the fragment's background image.
 * Modes 0, 1 and every other value take a Boolean and, when it is true, open app settings or
 * navigate along the purchase dialog action.
 */
package app.clock.customization;

import android.util.Log;

import com.bumptech.glide.Glide;
import com.talnoren.customizableclocks.R;
import com.talnoren.customizableclocks.ui.fragments.clocks.TextClockCustomizationFragment;

import com.bumptech.glide.request.RequestOptions;
import androidx.navigation.fragment.NavHostFragment;
import app.ui.tasks.BaseFragment;
import app.util2.AppUtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TextClockCallback2 extends Lambda implements Function1 {
    public final int mode;
    public final TextClockCustomizationFragment fragment;

    public TextClockCallback2(int mode, TextClockCustomizationFragment fragment) {
        super(1);
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        Unit unit = Unit.INSTANCE;
        switch (mode) {
            case 0, 1:
                this.invoke(((Boolean) o).booleanValue());
                return unit;
            case 2:
                // The cast throws ClassCastException if the argument is not a String.
                String url = (String) o;
                AppUtilsKt.checkParameterNotNull(url, "it");

                int defaultIndex = TextClockCustomizationFragment.DEFAULT_INDEX;
                TextClockCustomizationFragment fragment = this.fragment;
                fragment.getClass();

                try {
                    // Clearing the earlier request on the same ImageView first cancels any pending
                    // load, so that load cannot overwrite the new image.
                    Glide.with(fragment.getBinding().backgroundImage).clear(fragment.getBinding().backgroundImage);
                    // centerCrop scales the image to fill the view and crops what overflows. Glide
                    // loads asynchronously, so the catch covers only errors raised while starting
                    // the request, and isPlayerPaused is reset only when that start succeeds.
                    Glide.with(fragment.requireContext()).load(url).apply(new RequestOptions().centerCrop()).into(fragment.getBinding().backgroundImage);

                    AppUtilsKt.isPlayerPaused = false;
                } catch (Exception e) {
                    Log.e("BackgroundImageUpdate", "Error updating background image" , e);
                }
                return unit;
            default:
                this.invoke(((Boolean) o).booleanValue());
                return unit;
        }
    }

    public final void invoke(boolean z) {
        int value = this.mode;
        BaseFragment fragment = this.fragment;
        switch (value) {
            case 0:
                if (z) {
                    fragment.openAppSettings();
                }
                return;
            case 1:
                if (z) {
                    NavHostFragment.findNavController(fragment).navigate(R.id.action_global_purchaseDialogFragment, null, null);
                }
                return;
            // Mode 2 never reaches this point through invoke(Object), but any value other than 0
            // and 1 opens app settings.
            default:
                if (z) {
                    fragment.openAppSettings();
                }
        }
    }
}
