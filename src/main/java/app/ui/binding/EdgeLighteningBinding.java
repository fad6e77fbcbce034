/*
 * Collects the views of one screen: a root and a controls layout, text labels, a toggle switch, a
 * view pager, and a set of animated effect views (ripple, line, rain, snowfall, wave and
 * audio-wave views). The constructor only stores its arguments, with no lookup or check, so
 * whoever builds it must pass already inflated views in the declared order.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.talnoren.customizableclocks.edgelightening.cutomviews.audiowaves.AudioWaveFormView;
import com.talnoren.customizableclocks.edgelightening.cutomviews.particles.SnowfallView;
import com.talnoren.customizableclocks.edgelightening.cutomviews.rippleviews.BorderRippleView;
import com.talnoren.customizableclocks.edgelightening.cutomviews.rippleviews.CornerOutRippleView;
import com.talnoren.customizableclocks.edgelightening.cutomviews.rippleviews.FireDanceRippleView;
import com.talnoren.customizableclocks.edgelightening.cutomviews.rippleviews.HorizontalFlatRippleLinesView;
import com.talnoren.customizableclocks.edgelightening.cutomviews.rippleviews.MirrorRainView;
import com.talnoren.customizableclocks.edgelightening.cutomviews.rippleviews.VerticalRippleLinesView;
import com.talnoren.customizableclocks.edgelightening.cutomviews.waveviews.WaveView;

/**
 * All fields are final and set once in the constructor, so each name keeps referring to the view
 * passed for it.
 */
public final class EdgeLighteningBinding {
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout controlsLayout;
    public final TextView titleText;
    public final BorderRippleView borderRipple;
    public final FireDanceRippleView fireRipple;
    public final HorizontalFlatRippleLinesView horizontalLines;
    /**
     * imageOne to imageThree are the three ImageFilterView arguments in order; iconOne and iconTwo
     * are the two plain ImageViews.
     */
    public final ImageFilterView imageOne;
    public final ImageFilterView imageTwo;
    public final ImageView iconOne;
    public final ImageView iconTwo;
    public final MirrorRainView mirrorRain;
    public final SnowfallView snowfall;
    /**
     * The second SnowfallView and AudioWaveFormView come from the snowfallSwitch and
     * audioWaveSwitch parameters and are separate from snowfall and audioWave.
     */
    public final SnowfallView snowfallTwo;
    public final ConstraintLayout panelOne;
    public final ImageFilterView imageThree;
    public final TextView subtitleText;
    public final TextView footerText;
    public final AudioWaveFormView audioWave;
    public final AudioWaveFormView audioWaveTwo;
    public final TextView captionText;
    public final ConstraintLayout panelTwo;
    public final CornerOutRippleView cornerRipple;
    public final VerticalRippleLinesView verticalLines;
    public final TextView leftLabel;
    public final WaveView waveOne;
    /**
     * Unlike panelOne and panelTwo, this is a LinearLayout; it receives the waveContainer
     * argument.
     */
    public final LinearLayout panelThree;
    public final WaveView waveTwo;
    public final LinearLayout buttonRow;
    public final TextView rightLabel;
    public final View dividerView;
    public final SwitchCompat edgeSwitch;
    public final ViewPager pager;

    /**
     * Parameter names and field names diverge, so only position decides where a view lands.
     * defaultButton becomes titleText, extremeButton subtitleText, normalButton leftLabel,
     * snowfallSwitch snowfallTwo, audioWaveSwitch audioWaveTwo and footerText2 captionText. Many
     * parameters share a type, so two swapped arguments compile and attach the wrong view.
     */
    public EdgeLighteningBinding(ConstraintLayout mainRootLayout, BorderRippleView borderRippleView,
                                 AudioWaveFormView audioWaveButton, TextView defaultButton,
                                 TextView extremeButton, ConstraintLayout controlsLayout,
                                 TextView normalButton, TextView rightButton,
                                 SnowfallView snowfallButton, CornerOutRippleView cornerRipple,
                                 LinearLayout edgeButtonContainer, FireDanceRippleView fireRippleView,
                                 HorizontalFlatRippleLinesView horizontalRipple,
                                 ImageFilterView imageStarOne, ImageFilterView imageStarTwo, ImageFilterView imageStarThree,
                                 ImageView imageProOne, ImageView imageProTwo, ConstraintLayout layoutOne,
                                 ConstraintLayout layoutTwo, LinearLayout waveContainer,
                                 MirrorRainView mirrorRainView, WaveView waveViewOne, WaveView waveViewTwo,
                                 SnowfallView snowfallSwitch, SwitchCompat edgeToggle,
                                 AudioWaveFormView audioWaveSwitch, TextView footerText,
                                 TextView footerText2, VerticalRippleLinesView verticalRipple,
                                 View divider, ViewPager viewPager) {
        // Each argument goes into exactly one field and no field receives two arguments; a null
        // argument simply leaves its field null.
        this.rootLayout = mainRootLayout;
        this.borderRipple = borderRippleView;
        this.audioWave = audioWaveButton;
        this.titleText = defaultButton;
        this.subtitleText = extremeButton;
        this.controlsLayout = controlsLayout;
        this.leftLabel = normalButton;
        this.rightLabel = rightButton;
        this.snowfall = snowfallButton;
        this.cornerRipple = cornerRipple;
        this.buttonRow = edgeButtonContainer;
        this.fireRipple = fireRippleView;
        this.horizontalLines = horizontalRipple;
        this.imageOne = imageStarOne;
        this.imageTwo = imageStarTwo;
        this.imageThree = imageStarThree;
        this.iconOne = imageProOne;
        this.iconTwo = imageProTwo;
        this.panelOne = layoutOne;
        this.panelTwo = layoutTwo;
        this.panelThree = waveContainer;
        this.mirrorRain = mirrorRainView;
        this.waveOne = waveViewOne;
        this.waveTwo = waveViewTwo;
        this.snowfallTwo = snowfallSwitch;
        this.edgeSwitch = edgeToggle;
        this.audioWaveTwo = audioWaveSwitch;
        this.footerText = footerText;
        this.captionText = footerText2;
        this.verticalLines = verticalRipple;
        this.dividerView = divider;
        this.pager = viewPager;
    }
}
