/*
 * Draws a clock made of centred time and date text inside three concentric rings, each carrying
 * two electron dots placed from the angle field. The time and date strings are formatted once at
 * construction, in the default locale. A ValueAnimator sweeping 0 to 360 over five seconds and a
 * Choreographer frame callback are both started in the constructor, started again on attach if
 * needed, and stopped on detach; each is built with this view. onSizeChanged builds a diagonal
 * gradient that rings and electrons are painted with, so until the first size change they draw in
 * the Paint default colour.
 */
package com.talnoren.customizableclocks.customviews.AOD.OrbitalClockView;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Choreographer;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.talnoren.customizableclocks.R;

import frame.AlarmFragmentCallback;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import ripple.animation.RippleAnimationUpdater;

public final class ElectronOrbitClockView extends View {
   public final Paint ringPaint;
   public final Paint electronPaint;
   public final Paint timePaint;
   public final Paint datePaint;
   /**
    * Radius of the innermost ring, read from a dimension resource so it is already in pixels for
    * the current display; each outer ring adds ringSpacing.
    */
   public final float baseRadius;
   public final float ringSpacing;
   public final float electronRadius;
   
   public final ValueAnimator orbitAnimator;
   public final Choreographer choreographer;
   public final AlarmFragmentCallback frameCallback;
   
   /**
    * Orbit offset in degrees that onDraw adds to every electron's position; values past 360 still
    * work because only their sine and cosine are used.
    */
   public float angle;
   public String timeText;
   public String dateText;
   
   public static final int DEFAULT_INDEX = 0;
      
   public final Typeface getTimeTypeface() {
      return this.timePaint.getTypeface();
   }
   
   /**
    * Also puts the size back to 80 px, the constructor's value, so any other size set on timePaint
    * is lost whenever the typeface changes.
    */
   public final void setTimeTypeface(Typeface typeface) {
      timePaint.setTypeface(typeface);
      timePaint.setTextSize((float)80);
      invalidate();
   }
   
   public final Typeface getDateTypeface() {
      return this.datePaint.getTypeface();
   }
   
   public final void setDateTypeface(Typeface typeface) {
      datePaint.setTypeface(typeface);
      invalidate();
   }
   
   
   
   public ElectronOrbitClockView(Context context, AttributeSet attrs) {
      super(context, attrs, 0);
      
      // Formatted only here, so the text shows the moment of construction unless timeText and
      // dateText are replaced from outside.
      String timeTextStr = new SimpleDateFormat("hh:mm", Locale.getDefault()).format(new Date());
      this.timeText = timeTextStr;
      String dateTextStr = new SimpleDateFormat("EEEE, dd MMM", Locale.getDefault()).format(new Date());
      this.dateText = dateTextStr;
      Paint ring = new Paint();
      ring.setStyle(Paint.Style.STROKE);
      ring.setStrokeWidth(4.0F);
      ring.setAntiAlias(true);
      this.ringPaint = ring;
      Paint electron = new Paint();
      electron.setStyle(Paint.Style.FILL);
      electron.setAntiAlias(true);
      this.electronPaint = electron;
      Paint time = new Paint();
      time.setColor(-1);
      time.setTextSize(80F);
      time.setAntiAlias(true);
      time.setTextAlign(Paint.Align.CENTER);
      time.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
      this.timePaint = time;
      Paint date = new Paint();
      date.setColor(-1);
      date.setTextSize(40F);
      date.setAntiAlias(true);
      date.setTextAlign(Paint.Align.CENTER);
      date.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.NORMAL));
      this.datePaint = date;
      this.baseRadius = context.getResources().getDimension(R.dimen.dp_90);
      this.ringSpacing = 70f;
      this.electronRadius = 15.0F;
      // Runs linearly from 0 to 360 over 5000 ms and repeats forever, one full turn every five
      // seconds; each value goes to the RippleAnimationUpdater listener built with this view.
      ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 360.0f);
      animator.setDuration(5000L);
      animator.setRepeatCount(ValueAnimator.INFINITE);
      animator.setInterpolator(new LinearInterpolator());
      animator.addUpdateListener(new RippleAnimationUpdater(this, 4));
      this.orbitAnimator = animator;
      this.choreographer = Choreographer.getInstance();
      this.frameCallback = new AlarmFragmentCallback(this, 1);
      // Both redraw sources start in the constructor and again on attach. onDetachedFromWindow
      // is the only place that stops them.
      orbitAnimator.start();
      choreographer.postFrameCallback(frameCallback);
   }
   
   
   
   @Override
   public final void onDraw(Canvas canvas) {
      super.onDraw(canvas);
      // The centre is in view-local pixels; the text baselines sit 30 px above and below it, so
      // the time's baseline is 60 px above the date's.
      float centerX = (float)this.getWidth() / 2.0F;
      float centerY = (float)this.getHeight() / 2.0F;
      canvas.drawText(this.timeText, centerX, centerY - 30.0F, this.timePaint);
      canvas.drawText(this.dateText, centerX, centerY + 30.0F, this.datePaint);
      byte ringCount = 3;
      int ring = 0;
      
      // each ring carries two electrons on opposite sides, rings are phase-shifted by 120 degrees
      for(int count = ringCount; ring < count; ++ring) {
         // Radii grow by ringSpacing: baseRadius, then +70 and +140 px for rings 0 to 2.
         float radius = this.baseRadius + (float)ring * this.ringSpacing;
         canvas.drawCircle(centerX, centerY, radius, this.ringPaint);
         byte phaseStep = 120;
         // Example: angle 30 on ring 2 gives 30 + 240 = 270 degrees, and 450 for its partner; cos
         // 270 is 0 and sin 270 is -1, so one electron sits straight above the centre (screen y
         // grows downward) and the other straight below.
         double angle1 = Math.toRadians((double)(this.angle + (float)(ring * phaseStep)));
         double angle2 = Math.toRadians((double)(this.angle + (float)(ring * phaseStep) + 180));
         float x1 = centerX + (float)(Math.cos(angle1) * (double)radius);
         float y1 = centerY + (float)(Math.sin(angle1) * (double)radius);
         float x2 = centerX + (float)(Math.cos(angle2) * (double)radius);
         float y2 = centerY + (float)(Math.sin(angle2) * (double)radius);
         canvas.drawCircle(x1, y1, this.electronRadius, this.electronPaint);
         canvas.drawCircle(x2, y2, this.electronRadius, this.electronPaint);
      }
   }
   
   @Override
   public final void onSizeChanged(int w, int h, int oldw, int oldh) {
      super.onSizeChanged(w, h, oldw, oldh);
      // Rebuilt on every size change so the gradient runs corner to corner across the current
      // bounds, from #666666 at the top left to #222222 at the bottom right; CLAMP holds the end
      // colours beyond them. Both paints share this one shader.
      Shader gradient = (Shader)(new LinearGradient(0.0F, 0.0F, (float)w, (float)h, Color.parseColor("#666666"), Color.parseColor("#222222"), Shader.TileMode.CLAMP));
      this.ringPaint.setShader(gradient);
      this.electronPaint.setShader(gradient);
   }
   
   @Override
   public final void onAttachedToWindow() {
      super.onAttachedToWindow();
      // An animator still running from the constructor is left as it is; one cancelled by a detach
      // is started again from here.
      if (!this.orbitAnimator.isStarted()) {
         this.orbitAnimator.start();
      }
      // Removing first keeps a single pending copy: the constructor already posted this callback,
      // and posting again without removing would queue it twice.
      this.choreographer.removeFrameCallback(this.frameCallback);
      this.choreographer.postFrameCallback(this.frameCallback);
   }
   
   @Override
   public final void onDetachedFromWindow() {
      super.onDetachedFromWindow();
      // Stops both redraw sources while the view is off screen; onAttachedToWindow starts them
      // again.
      this.orbitAnimator.cancel();
      this.choreographer.removeFrameCallback(this.frameCallback);
   }
}
