/*
 * Seek-bar listener that writes the progress into the picker's alpha, reads the picker's colour
 * back, and shows it in the preview card and the hex text. Only onProgressChanged acts.
 */
package listeners;

import android.widget.SeekBar;

import com.talnoren.customizableclocks.colorpicker.CustomAmbil;

/** CustomAmbil's alpha bar (kind 0): the bar's 0-255 position becomes the colour's alpha, shown in the preview. */
public final class AlarmLabelBinding implements SeekBar.OnSeekBarChangeListener {
    public final CustomAmbil picker;
    public final int kind;

    public AlarmLabelBinding(CustomAmbil picker, int kind) {
        this.picker = picker;
        this.kind = kind;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        picker.alpha = progress;
        int color = picker.getColor();
        picker.colorPreview.setCardBackgroundColor(color);
        // Masking with 0xFFFFFF drops the alpha byte, so the text shows RGB only; for example,
        // 0x80FF0000 is shown as #FF0000.
        picker.hexText.setText(String.format("#%06X", 0xFFFFFF & color));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
