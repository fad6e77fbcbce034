/*
 * Abstract Drawable that hands drawing, sizing, state, level, bounds, tint and hotspot calls to
 * one inner drawable and registers itself as that drawable's callback. When the inner drawable
 * asks to be redrawn or to schedule frames, the request is re-issued as the wrapper's own
 * invalidateSelf, scheduleSelf or unscheduleSelf, so it reaches whatever callback the wrapper has.
 * Subclasses may override draw, the intrinsic sizes, onStateChange, setVisible and the hotspot
 * methods; the rest are final. Most methods dereference the inner drawable without a check, so a
 * wrapper built with null throws NullPointerException from them.
 */
package app.dispatch;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.Region;
import android.graphics.drawable.Drawable;
import android.content.res.ColorStateList;

import compat.DrawableCompatHelper;

public abstract class DrawableWrapper extends Drawable implements Drawable.Callback {
    /**
     * Only the constructor registers this wrapper as the drawable's callback; assigning the field
     * anywhere else skips that step.
     */
    public Drawable drawable;

    public DrawableWrapper(Drawable drawable) {
        if (this.drawable != null) {
            this.drawable.setCallback(null);
        }
        this.drawable = drawable;
        if (drawable == null) {
            return;
        }
        // Registering as callback is what routes the inner drawable's requests into
        // invalidateDrawable, scheduleDrawable and unscheduleDrawable below.
        drawable.setCallback(this);
    }

    @Override
    public void draw(Canvas canvas) {
        this.drawable.draw(canvas);
    }

    @Override
    public final int getChangingConfigurations() {
        return this.drawable.getChangingConfigurations();
    }

    @Override
    public final Drawable getCurrent() {
        return this.drawable.getCurrent();
    }

    @Override
    public int getIntrinsicHeight() {
        return this.drawable.getIntrinsicHeight();
    }

    @Override
    public int getIntrinsicWidth() {
        return this.drawable.getIntrinsicWidth();
    }

    @Override
    public final int getMinimumHeight() {
        return this.drawable.getMinimumHeight();
    }

    @Override
    public final int getMinimumWidth() {
        return this.drawable.getMinimumWidth();
    }

    @Override
    public final int getOpacity() {
        return this.drawable.getOpacity();
    }

    @Override
    public final boolean getPadding(Rect padding) {
        return this.drawable.getPadding(padding);
    }

    @Override
    public final int[] getState() {
        return this.drawable.getState();
    }

    @Override
    protected boolean onStateChange(int[] state) {
        // The inner drawable's answer becomes the wrapper's own setState result, which callers use
        // to decide whether a redraw is needed.
        return this.drawable.setState(state);
    }

    @Override
    public final Region getTransparentRegion() {
        return this.drawable.getTransparentRegion();
    }

    @Override
    public final void invalidateDrawable(Drawable who) {
        // The inner `who` is not passed on; the wrapper invalidates itself, so its own callback is
        // told about the wrapper, not the inner drawable.
        invalidateSelf();
    }

    @Override
    public final boolean isAutoMirrored() {
        return this.drawable.isAutoMirrored();
    }

    @Override
    public final boolean isStateful() {
        return this.drawable.isStateful();
    }

    @Override
    public final void jumpToCurrentState() {
        this.drawable.jumpToCurrentState();
    }

    @Override
    public final void onBoundsChange(Rect bounds) {
        // Keeps the inner bounds equal to the wrapper's, so draw paints into the same rectangle
        // the wrapper was given.
        this.drawable.setBounds(bounds);
    }

    @Override
    public final boolean onLevelChange(int level) {
        // As with onStateChange, the result tells setLevel on the wrapper whether anything
        // changed.
        return this.drawable.setLevel(level);
    }

    @Override
    public final void scheduleDrawable(Drawable who, Runnable what, long when) {
        // Frames are scheduled under the wrapper's identity; Drawable.scheduleSelf does nothing
        // when the wrapper has no callback set.
        scheduleSelf(what, when);
    }

    @Override
    public final void setAlpha(int alpha) {
        this.drawable.setAlpha(alpha);
    }

    @Override
    public final void setAutoMirrored(boolean mirrored) {
        this.drawable.setAutoMirrored(mirrored);
    }

    @Override
    public final void setChangingConfigurations(int configs) {
        this.drawable.setChangingConfigurations(configs);
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
        this.drawable.setColorFilter(colorFilter);
    }

    @Override
    public final void setDither(boolean dither) {
        this.drawable.setDither(dither);
    }

    @Override
    public final void setFilterBitmap(boolean filter) {
        this.drawable.setFilterBitmap(filter);
    }

    @Override
    public void setHotspot(float x, float y) {
        DrawableCompatHelper.setHotspot(this.drawable, x, y);
    }

    @Override
    public void setHotspotBounds(int left, int top, int right, int bottom) {
        DrawableCompatHelper.setHotspotBounds(this.drawable, left, top, right, bottom);
    }

    @Override
    public final void setTint(int tintColor) {
        DrawableCompatHelper.setTint(this.drawable, tintColor);
    }

    @Override
    public final void setTintList(ColorStateList tint) {
        DrawableCompatHelper.setTintList(this.drawable, tint);
    }

    @Override
    public final void setTintMode(PorterDuff.Mode tintMode) {
        DrawableCompatHelper.setTintMode(this.drawable, tintMode);
    }

    @Override
    public boolean setVisible(boolean visible, boolean restart) {
        // The non-short-circuit `|` makes the inner drawable's visibility update even when the
        // wrapper's own state already changed, and returns true if either of the two changed.
        return super.setVisible(visible, restart) | this.drawable.setVisible(visible, restart);
    }

    @Override
    public final void unscheduleDrawable(Drawable who, Runnable what) {
        unscheduleSelf(what);
    }
}
