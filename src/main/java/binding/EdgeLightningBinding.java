/*
 * Immutable holder of the edge-lighting setup screen's views, one public final field per view, so
 * the screen and its listeners all work on the same references. The constructor does no lookup and
 * no check; it only stores each argument, so the views must be found first and passed in the
 * declared order. getRoot returns the layout passed first.
 */
package binding;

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
 * Views of the edge-lighting setup screen (layout fragment_edge_lightning, 2131558630), named as
 * JalneTorParentOnboardingFragment looks them up; the fragment finds the views and builds this holder.
 * The edge-lighting listeners (JalneTorClickListener, JalneTorPageChangeListener, JalneTorOnboardingCallback,
 * JalneTorFlowCollector) read the same holder.
 */
public final class EdgeLightningBinding {
    public final ConstraintLayout root;
    /**
     * One of the style previews; together with the other ripple, wave, particle and audio-wave
     * fields it gives the screen a view for each light style.
     */
    public final BorderRippleView borderRippleView;
    /**
     * Same type as topWaveFormView, so only argument order keeps the top and bottom waves apart.
     */
    public final AudioWaveFormView bottomWaveFormView;
    public final TextView btnAodMusic;
    public final TextView btnAodNotification;
    /**
     * One of four ConstraintLayout fields; getRoot returns root, never this one.
     */
    public final ConstraintLayout layoutColorPicker;
    public final TextView btnCustomize;
    public final TextView btnMusicOverlay;
    /**
     * Same SnowfallView type as snowParticlesView, so a swapped argument still compiles and binds
     * the wrong one.
     */
    public final SnowfallView bubbleParticlesView;
    public final CornerOutRippleView cornerOutRippleView;
    /**
     * dotContainer and dotsLayout are both LinearLayouts, held as two separate fields.
     */
    public final LinearLayout dotContainer;
    public final FireDanceRippleView fireDanceRippleView;
    public final HorizontalFlatRippleLinesView horizontalFlatRipples;
    /**
     * ivColor1 to ivColor3 share one type and are told apart only by constructor position.
     */
    public final ImageFilterView ivColor1;
    public final ImageFilterView ivColor2;
    public final ImageFilterView ivColor3;
    /**
     * ivPrevious and ivNext share a type, so passing them in the wrong order swaps the two arrows
     * without any error.
     */
    public final ImageView ivPrevious;
    public final ImageView ivNext;
    /**
     * layoutAudioWaves and layoutSimpleWaves are separate containers for the two wave styles.
     */
    public final ConstraintLayout layoutAudioWaves;
    public final ConstraintLayout layoutSimpleWaves;
    public final LinearLayout dotsLayout;
    public final MirrorRainView mirrorRippleView;
    /**
     * Paired with simpleWaveViewTop of the same type; order in the constructor decides which is
     * the bottom wave.
     */
    public final WaveView simpleWaveViewBottom;
    public final WaveView simpleWaveViewTop;
    public final SnowfallView snowParticlesView;
    /**
     * The screen's on/off switch, held with the other views so listeners can read its state.
     */
    public final SwitchCompat switchJalneTor;
    public final AudioWaveFormView topWaveFormView;
    public final TextView tvApply;
    public final TextView tvPermissionStatus;
    public final VerticalRippleLinesView verticalFlatRipples;
    public final View viewSpacer;
    /**
     * The pager of edge-light styles, alongside the arrows and dot containers the same holder
     * keeps.
     */
    public final ViewPager vpEdgeLights;

    /**
     * All thirty-two arguments are stored one to one in field order; a null argument stays null in
     * its field, so a missing view fails only where a caller uses it.
     */
    public EdgeLightningBinding(ConstraintLayout root, BorderRippleView borderRippleView, AudioWaveFormView bottomWaveFormView, TextView btnAodMusic, TextView btnAodNotification, ConstraintLayout layoutColorPicker, TextView btnCustomize, TextView btnMusicOverlay, SnowfallView bubbleParticlesView, CornerOutRippleView cornerOutRippleView, LinearLayout dotContainer, FireDanceRippleView fireDanceRippleView, HorizontalFlatRippleLinesView horizontalFlatRipples, ImageFilterView ivColor1, ImageFilterView ivColor2, ImageFilterView ivColor3, ImageView ivPrevious, ImageView ivNext, ConstraintLayout layoutAudioWaves, ConstraintLayout layoutSimpleWaves, LinearLayout dotsLayout, MirrorRainView mirrorRippleView, WaveView simpleWaveViewBottom, WaveView simpleWaveViewTop, SnowfallView snowParticlesView, SwitchCompat switchJalneTor, AudioWaveFormView topWaveFormView, TextView tvApply, TextView tvPermissionStatus, VerticalRippleLinesView verticalFlatRipples, View viewSpacer, ViewPager vpEdgeLights) {
        this.root = root;
        this.borderRippleView = borderRippleView;
        this.bottomWaveFormView = bottomWaveFormView;
        this.btnAodMusic = btnAodMusic;
        this.btnAodNotification = btnAodNotification;
        this.layoutColorPicker = layoutColorPicker;
        this.btnCustomize = btnCustomize;
        this.btnMusicOverlay = btnMusicOverlay;
        this.bubbleParticlesView = bubbleParticlesView;
        this.cornerOutRippleView = cornerOutRippleView;
        this.dotContainer = dotContainer;
        this.fireDanceRippleView = fireDanceRippleView;
        this.horizontalFlatRipples = horizontalFlatRipples;
        this.ivColor1 = ivColor1;
        this.ivColor2 = ivColor2;
        this.ivColor3 = ivColor3;
        this.ivPrevious = ivPrevious;
        this.ivNext = ivNext;
        this.layoutAudioWaves = layoutAudioWaves;
        this.layoutSimpleWaves = layoutSimpleWaves;
        this.dotsLayout = dotsLayout;
        this.mirrorRippleView = mirrorRippleView;
        this.simpleWaveViewBottom = simpleWaveViewBottom;
        this.simpleWaveViewTop = simpleWaveViewTop;
        this.snowParticlesView = snowParticlesView;
        this.switchJalneTor = switchJalneTor;
        this.topWaveFormView = topWaveFormView;
        this.tvApply = tvApply;
        this.tvPermissionStatus = tvPermissionStatus;
        this.verticalFlatRipples = verticalFlatRipples;
        this.viewSpacer = viewSpacer;
        this.vpEdgeLights = vpEdgeLights;
    }

    /**
     * Returns the first constructor argument, the view given back as the screen's root.
     */
    public ConstraintLayout getRoot() {
        return root;
    }
}
