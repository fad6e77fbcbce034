package com.talnoren.customizableclocks.edgelightening.cutomviews.particles;

import kotlin.collections.CollectionsKt;

import ripple.ColorConfigurable;
import ripple.ParticleEmitter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import app.tasks.DispatchRunnable;

import util.AppUtils;

import kotlin.random.Random;

import particle.Particle;

import java.util.ArrayList;
import java.util.List;

/**
 * A view that creates a snowfall particle effect.
 * <p>
 * Implements the {@link ParticleEmitter} and {@link ColorConfigurable} interfaces.
 */
public final class SnowfallView extends View implements ParticleEmitter, ColorConfigurable {
    /**
     * regenerateParticles builds exactly this many particles. Zero or a negative value gives an
     * empty list.
     */
    public int particleCount = 20;
    public final Paint particlePaint;
    public final ArrayList<Particle> particles = new ArrayList<>();
    /**
     * True while the per-frame redraw loop should run. onDraw reposts only while it is set, and
     * detaching clears it to end the loop.
     */
    public boolean invalidateScheduled;
    public final String logTag = "SnowfallView";
    // Read by the DispatchRunnable kind 17 this view posts (the shrinker's leftover of the lambda's class id).
    public static final int DEFAULT_FLAGS = 0;
    /**
     * Packed ARGB color ints. One of these is picked at random for each particle.
     */
    public List<Integer> particleColors = kotlin.collections.CollectionsKt.listOf(new Integer[]{-1, -16711681, -256});
    
    /**
     * Globally scales the falling speed of all particles.
     * Default is 0.5.
     */
    public float fallSpeedScale = 0.5f;
    
    /**
     * Fraction of the view height from which particles fade out toward the bottom.
     * Default is 0.1.
     */
    public float fadeStartFraction = 0.1f;
    
    /**
     * Fraction of the view height used as the maximum vertical spreading range for particles at spawn time.
     * Default is 0.2.
     */
    public float spacingFraction = 0.2f;
    
    /**
     * Minimum scale factor for the oscillating particle size.
     * Default is 1.
     */
    public float sizeScaleMin = 1f;
    
    /**
     * Maximum scale factor for the oscillating particle size.
     * Default is 2.
     */
    public float sizeScaleMax = 2f;
    
    /**
     * Controls the speed of the oscillation in particle size.
     * Default is 0.2.
     */
    public float sizeSpeedScale = 0.2f;
    
    public SnowfallView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        particlePaint = paint;
        
        // Deferred with post so it runs on the UI thread after construction has finished.
        post(new DispatchRunnable(this, 17));
    }
    
    /**
     * Updates the colors of the particles by randomly choosing one of the three provided colors.
     * @param color1 First hex color string.
     * @param color2 Second hex color string.
     * @param color3 Third hex color string.
     */
    @Override
    public final void setColors(String color1, String color2, String color3) {
        // If any string fails to parse, parseColor throws before particleColors is replaced, so
        // the old colors stay.
        Integer[] colors = new Integer[]{
                Color.parseColor(color1),
                Color.parseColor(color2),
                Color.parseColor(color3)
        };
        List<Integer> newColors = kotlin.collections.CollectionsKt.listOf(colors);
        this.particleColors = newColors;
        // Rebuilds the particles so the new colors take effect at once instead of only on respawn.
        regenerateParticles();
    }
    
    /**
     * Run once after construction (DispatchRunnable kind 17, posted by the constructor): builds the particles.
     */
    public final void updateFlakes() {
        regenerateParticles();
    }

    /**
     * Clears and regenerates the list of particles.
     * Each particle gets a random base size (between 2 and 5 pixels), a random initial x position
     * (within the view width), an initial y position spread over a fraction of the view height,
     * a random fall speed (between 2 and 7), an initial phase for size oscillation,
     * and a random phase step (between 0.05 and 0.1, scaled by sizeSpeedScale).
     * Also, a random color is assigned.
     */
    public final void regenerateParticles() {
        // Positions scale with getWidth/getHeight. Before the first layout both are 0, so every
        // particle starts at (0, 0) until onSizeChanged regenerates them.
        particles.clear();
        for (int i = 0; i < particleCount; i++) {
            float baseSize = Random.Default.nextFloat() * 3f + 2f;
            float x = Random.Default.nextFloat() * getWidth();
            // Spawn band example: a height of 1000 with spacingFraction 0.2 gives y in [0, 200).
            // baseSize falls in [2, 5) and fallSpeed in [2, 7).
            float y = Random.Default.nextFloat() * getHeight() * spacingFraction;
            float fallSpeed = Random.Default.nextFloat() * 5f + 2f;
            float phase = Random.Default.nextFloat() * 2f * (float) Math.PI;
            // Example: a 0.05–0.1 step times the default 0.2 gives 0.01–0.02 rad per frame, so one
            // full size cycle takes about 314–628 frames.
            float phaseStep = (Random.Default.nextFloat() * 0.05f + 0.05f) * sizeSpeedScale;
            int color = ((Number) CollectionsKt.random(particleColors, Random.Default)).intValue();
            
            Particle particle = new Particle();
            particle.x = x;
            particle.y = y;
            particle.baseSize = baseSize;
            particle.size = baseSize;
            particle.fallSpeed = fallSpeed;
            particle.phase = phase;
            particle.phaseStep = phaseStep;
            particle.color = color;
            
            particles.add(particle);
        }
        // Skip the post while the onDraw loop is already running.
        if (!invalidateScheduled) {
            invalidateScheduled = true;
            postInvalidateOnAnimation();
        }
    }
    
    /**
     * Returns the fraction of view height from which particles start to fade.
     */
    public final float getFadeStartFraction() {
        return fadeStartFraction;
    }
    
    /**
     * Returns the global falling speed scale.
     */
    public final float getFallSpeedScale() {
        return fallSpeedScale;
    }
    
    /**
     * Returns the maximum size scale factor for particle oscillation.
     */
    public final float getSizeScaleMax() {
        return sizeScaleMax;
    }
    
    /**
     * Returns the minimum size scale factor for particle oscillation.
     */
    public final float getSizeScaleMin() {
        return sizeScaleMin;
    }
    
    /**
     * Returns the speed scale for particle size oscillation.
     */
    public final float getSizeSpeedScale() {
        return sizeSpeedScale;
    }
    
    /**
     * Returns the fraction of view height used as the spacing for particle spawning.
     */
    public final float getSpacingFraction() {
        return spacingFraction;
    }
    
    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Starts the redraw loop. After this, onDraw keeps reposting itself.
        if (!invalidateScheduled) {
            invalidateScheduled = true;
            postInvalidateOnAnimation();
        }
    }
    
    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // With the flag cleared, the next onDraw does not repost, which ends the loop.
        invalidateScheduled = false;
    }
    
    @Override
    public final void onDraw(Canvas canvas) {
        AppUtils.checkParameterNotNull(canvas, "canvas");
        super.onDraw(canvas);
        // Particles are advanced during drawing, so motion is per rendered frame, not per elapsed
        // time.
        for (Particle particle : particles) {
            // Advance the phase and compute oscillating size.
            particle.phase += particle.phaseStep;
            float oscillationFactor = (float) Math.sin(particle.phase);
            // sin maps to [-1, 1] and (s + 1) / 2 maps that to [0, 1]. With min 1 and max 2, a
            // particle with baseSize 3 swings between radius 3 and 6.
            float oscillatingSize = sizeScaleMin + ((sizeScaleMax - sizeScaleMin) * ((oscillationFactor + 1f) / 2f));
            particle.size = particle.baseSize * oscillatingSize;
            
            // Compute alpha based on the vertical position.
            float fadeStartY = getHeight() * fadeStartFraction;
            int alpha;
            if (particle.y < fadeStartY) {
                alpha = 255;
            } else {
                // Example: height 1000 and fadeStartFraction 0.1 give fadeStartY 100. A particle
                // at y 550 gets ratio 0.5, so alpha is 127.
                float fadeRatio = (particle.y - fadeStartY) / (getHeight() - fadeStartY);
                alpha = (int) (255 * (1f - fadeRatio));
                alpha = kotlin.ranges.RangesKt.coerceAtMost(alpha, 255);
            }
            int red = Color.red(particle.color);
            int green = Color.green(particle.color);
            int blue = Color.blue(particle.color);
            // The computed alpha replaces whatever alpha the particle's color had.
            particlePaint.setColor(Color.argb(alpha, red, green, blue));
            
            // Draw the particle as a circle.
            canvas.drawCircle(particle.x, particle.y, particle.size, particlePaint);
            
            // Update the particle's position.
            particle.y = particle.y + (particle.fallSpeed * fallSpeedScale);
            particle.x = particle.x + (Random.Default.nextFloat() * 2f - 1f);
            
            // Respawn the particle at the top if it has fallen off the bottom of the view.
            if (particle.y > getHeight()) {
                particle.y = Random.Default.nextFloat() * getHeight() * spacingFraction;
                particle.x = Random.Default.nextFloat() * getWidth();
                float newBaseSize = Random.Default.nextFloat() * 3f + 2f;
                particle.baseSize = newBaseSize;
                particle.size = newBaseSize;
                particle.fallSpeed = Random.Default.nextFloat() * 5f + 2f;
                particle.phase = Random.Default.nextFloat() * 2f * (float) Math.PI;
                particle.phaseStep = (Random.Default.nextFloat() * 0.05f + 0.05f) * sizeSpeedScale;
                particle.color = ((Number) CollectionsKt.random(particleColors, Random.Default)).intValue();
            }
        }
        // Keeps the loop going only while the view is attached.
        if (invalidateScheduled) {
            postInvalidateOnAnimation();
        }
    }
    
    /**
     * Called when the view's size changes.
     * It regenerates the particle list based on the new dimensions.
     */
    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Rebuilds the particles because spawn positions depend on the new width and height.
        regenerateParticles();
    }
    
    /**
     * Sets the fraction of view height from which particles will start to fade.
     * The value is constrained between 0 and 1.
     */
    public final void setFadeStartFraction(float newFraction) {
        this.fadeStartFraction = kotlin.ranges.RangesKt.coerceIn(newFraction, 0f, 1f);
    }
    
    /**
     * Sets the global falling speed scale for all particles.
     * The value is clamped to a minimum of 0.
     */
    public final void setFallSpeedScale(float newScale) {
        this.fallSpeedScale = kotlin.ranges.RangesKt.coerceAtLeast(newScale, 0f);
    }
    
    /**
     * Maps the "glow" parameter to the sizeSpeedScale.
     * @param g The glow value.
     */
    @Override
    public void setParticlesGlow(float g) {
        // Glow maps to sizeSpeedScale. That setter regenerates the particles, because phaseStep is
        // fixed per particle at spawn.
        setSizeSpeedScale(g);
    }
    
    /**
     * Sets the number of particles (mass) and logs the change.
     * @param m The new particle count.
     */
    @Override
    public void setParticlesMass(int m) {
        String message = "setParticlesMass: " + m + " ";
        Log.d(logTag, message);
        particleCount = m;
        regenerateParticles();
    }
    
    /**
     * Maps the "size" parameter to the maximum size scale.
     * @param s The new maximum size scale.
     */
    @Override
    public void setParticlesSize(float s) {
        // sizeScaleMax is read on every frame, so the change applies without regenerating.
        setSizeScaleMax(s);
    }
    
    /**
     * Maps the "speed" parameter to the fall speed scale.
     * @param s The new fall speed scale.
     */
    @Override
    public void setParticlesSpeed(float s) {
        // Speed is read on every frame anyway, but regenerating also sends every particle back to
        // the spawn band.
        setFallSpeedScale(s);
        regenerateParticles();
    }
    
    /**
     * Maps the "spread" parameter to the fade start fraction.
     * @param s The new fade start fraction.
     */
    @Override
    public void setParticlesSpread(float s) {
        // fadeStartFraction is read on every frame, so no regeneration is needed here.
        setFadeStartFraction(s);
    }
    
    /**
     * Sets the maximum size scale factor and ensures it is not less than the minimum.
     */
    public final void setSizeScaleMax(float newMax) {
        // setSizeScaleMax and setSizeScaleMin call each other, but stop after one step. For
        // example, setSizeScaleMax(0.5) with min 1 sets min to 0.5, and then the check 0.5 > 0.5
        // fails.
        this.sizeScaleMax = newMax;
        if (newMax < sizeScaleMin) {
            setSizeScaleMin(newMax);
        }
    }
    
    /**
     * Sets the minimum size scale factor and ensures it is not greater than the maximum.
     */
    public final void setSizeScaleMin(float newMin) {
        this.sizeScaleMin = newMin;
        if (newMin > sizeScaleMax) {
            setSizeScaleMax(newMin);
        }
    }
    
    /**
     * Sets the oscillation speed for particle size scaling.
     * The value is clamped to a minimum of 0.
     */
    public final void setSizeSpeedScale(float newScale) {
        this.sizeSpeedScale = kotlin.ranges.RangesKt.coerceAtLeast(newScale, 0f);
        regenerateParticles();
    }
    
    /**
     * Sets the spacing fraction for particle spawning.
     * The value is constrained between 0 and 1.
     */
    public final void setSpacingFraction(float newFraction) {
        this.spacingFraction = kotlin.ranges.RangesKt.coerceIn(newFraction, 0f, 1f);
        regenerateParticles();
    }
}
