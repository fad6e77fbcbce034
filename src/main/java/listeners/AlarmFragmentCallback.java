/*
 * One-shot global-layout listener. On the first layout pass it asks the picker to place its hue
 * and saturation/value thumbs, then unregisters itself.
 */
package listeners;

import android.view.View;
import android.view.ViewTreeObserver;

import com.talnoren.customizableclocks.colorpicker.CustomAmbil;

/**
 * CustomAmbil's first layout: once its views are measured, both thumbs are placed for the current
 * colour, and the listener removes itself.
 */
public final class AlarmFragmentCallback implements ViewTreeObserver.OnGlobalLayoutListener {
    public final CustomAmbil picker;
    public final View view;

    public AlarmFragmentCallback(CustomAmbil picker, View view) {
        this.picker = picker;
        this.view = view;
    }

    @Override
    public void onGlobalLayout() {
        picker.updateHueThumb();
        picker.updateSatValThumb();
        // Removing inside the callback makes it fire once; without this, every later layout would
        // reposition the thumbs again.
        view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
