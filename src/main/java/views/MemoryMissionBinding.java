/*
 * Keeps the memory-mission sheet's views in final fields set once by the constructor, which looks
 * nothing up. addButton, slider, sliderValue and volumeText are declared as View, though the
 * constructor takes TextView and Slider, so callers cast them back.
 */
package views;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.slider.Slider;

/**
 * Views of the memory-mission difficulty sheet (R.layout.memory_mission): the add button, the blank memory tile,
 * the pass image, the tile block, the difficulty slider with its label and value texts (the value is also read as
 * volumeText) and the description. A shrinker-merged binding: the last constructor argument is its kind. The
 * sheet's opener looks the views up and builds it.
 */
public final class MemoryMissionBinding {
    public final ConstraintLayout root;
    public final View addButton;
    public final ImageFilterView blankMemory;
    public final ImageView choosePass;
    public final ConstraintLayout imageAdapter;
    /**
     * Passed as a Slider; cast it back before reading or setting its value.
     */
    public final View slider;
    public final TextView sliderText;
    public final View sliderValue;
    public final View volumeText;
    public final TextView textView;
    /**
     * The kind argument is kept and can be read by any holder.
     */
    public final int kind;

    public MemoryMissionBinding(ConstraintLayout root, TextView addButton, ImageFilterView blankMemory, ImageView choosePass,
            ConstraintLayout imageAdapter, Slider slider, TextView sliderText, TextView sliderValue, TextView textView,
            int kind) {
        this.root = root;
        this.addButton = addButton;
        this.blankMemory = blankMemory;
        this.choosePass = choosePass;
        this.imageAdapter = imageAdapter;
        this.slider = slider;
        this.sliderText = sliderText;
        this.sliderValue = sliderValue;
        // An alias, not a copy: text set through volumeText shows in sliderValue.
        this.volumeText = sliderValue;
        this.textView = textView;
        this.kind = kind;
    }

    public ConstraintLayout getRoot() {
        return this.root;
    }
}
