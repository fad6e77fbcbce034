/*
 * Draws an analog clock from drawables: a face scaled by scale and centred in the laid-out bounds,
 * hands from each drawer in listeners and then overlayLayer, and optionally date text and a
 * battery percentage with a level icon. The constructor reads the battery level once, then calls
 * init, which loads the date format from preferences and builds an overlay only when all three
 * hands are given. setTime stores the Calendar the hands use and, while autoUpdate is true,
 * launches a ClockTickJob on the main dispatcher; detaching cancels it. needsRedraw, set by size,
 * face or hand changes, makes the next draw reset the face bounds.
 */
package com.talnoren.customizableclocks.customviews.branevel;

import app.fonts.FontLoader;
import androidx.core.content.ContextCompat;

import androidx.core.content.res.ResourcesCompat;

import kotlin.Lazy;

import androidx.core.graphics.drawable.DrawableKt;
import kotlin.LazyKt;


import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.BatteryManager;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;


import branevel.AnalogClickListener;
import branevel.ClockHandsDrawer;
import branevel.ClockHandsRenderer;
import branevel.ClockTickJob;

import com.talnoren.customizableclocks.R;

import kotlinx.coroutines.CoroutineScopeKt;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.TimeZone;
import java.util.concurrent.CancellationException;

import storage.SaveValuePreferences;

import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlin.coroutines.EmptyCoroutineContext;

public final class CustomAnalogClock extends View {
   
   /**
    * SimpleDateFormat pattern worked out from dateFormat on each draw that shows the date; it
    * starts empty and is overwritten before use.
    */
   public String resolvedDateFormat;
   /**
    * Fixed at 1.0 by the constructor; it multiplies the face's intrinsic size wherever a size is
    * needed and is copied into every ClockHandsDrawer built here.
    */
   public final float scale;
   public Drawable face;
   public ClockHandsDrawer overlayLayer;
   /**
    * Raw list walked in onDraw before the date and battery; each element is cast to
    * ClockHandsRenderer and then to ClockHandsDrawer, so any other element type throws
    * ClassCastException there.
    */
   public final ArrayList listeners;
   /**
    * Set by onSizeChanged, setFace and rebuildAppliedHands; onDraw reads and clears it first, so
    * each change resets the face bounds and reaches the hand drawers as true for exactly one
    * frame.
    */
   public boolean needsRedraw;
   /**
    * Intrinsic face size in pixels, updated only when a non-null face is set; it is zero before
    * any face, which makes both suggested minimum sizes zero.
    */
   public int faceHeight;
   public int faceWidth;
   /**
    * The time used by every hand drawer and by the date text; replaced by setTime and by init.
    */
   public Calendar currentTime;
   
   public boolean showDate;
   
   public boolean showBattery;
   public int dateFontId;
   public int dateSize;
   public int batteryColor;
   public boolean speakTime;
   public long firstClickTime;
   public OnClickListener clickListener;
   public String dateFormat;
   public boolean clockTickSound;
   /**
    * Set only by setAutoUpdate; init's autoUpdate argument goes to the ClockHandsDrawer instead.
    */
   public boolean autoUpdate;
   
   /**
    * The running ClockTickJob, or null when there is none; only one is kept, and detaching cancels
    * and clears it.
    */
   private Job tickJob;
   
   public Calendar mTime;
   
   /**
    * First resolved by the constructor's getBm call; later calls reuse the same BatteryManager.
    */
   public final Lazy batteryManagerHolder;
   
   /**
    * Static, so all instances share them and the most recent init call wins.
    */
   public static boolean useTicks;
   public static boolean useSeconds;
   
   /**
    * Parent-relative bounds from onLayout; onDraw uses only their differences, so the drawing
    * centre is in view-local coordinates.
    */
   public int viewTop;
   public int viewRight;
   public int viewLeft;
   public int viewBottom;
   public SaveValuePreferences saveValue;
   /**
    * Horizontal offsets in pixels from the canvas centre, for the battery icon's left edge and for
    * the centred percent text.
    */
   public int batteryIconX;
   public int batteryTextX;
   
   public int dateColor;
   
   public int batteryFontId;
   public int batterySize;
   /**
    * Filled once by the constructor from BatteryManager and afterwards only through setBp, so the
    * drawn value does not follow the charge by itself.
    */
   public int batteryPercent;
   
   /**
    * Starts as the test_battery bitmap; onDraw replaces it by charge level, and a percent outside
    * 0 to 100 keeps whatever bitmap was already there.
    */
   public Bitmap batteryBitmap;
   
   @Override
   public int getSuggestedMinimumHeight() {
      return (int)((float)this.faceHeight * this.scale);
   }
   
   @Override
   public int getSuggestedMinimumWidth() {
      return (int)((float)this.faceWidth * this.scale);
   }
   
   @Override
   public final void onDraw(Canvas canvas) {
      boolean isZooming = false;
      super.onDraw(canvas);
      boolean changed = this.needsRedraw;
      this.needsRedraw = false;
      // x and y are the centre in view-local pixels; for example, bounds 0..300 by 0..400 give
      // (150, 200).
      int availableWidth = this.viewRight - this.viewLeft;
      int availableHeight = this.viewBottom - this.viewTop;
      int x = availableWidth / 2;
      int y = availableHeight / 2;
      int desiredWidth = (int)((float)this.faceWidth * this.scale);
      int desiredHeight = (int)((float)this.faceHeight * this.scale);
      // shrink the whole clock when the face does not fit into the laid out bounds
      if (availableWidth < desiredWidth || availableHeight < desiredHeight) {
         isZooming = true;
         // Example: available 300x400 and desired 400x400 give scaleX 0.75 and scaleY 1.0; the
         // smaller one, 0.75, is applied evenly around the centre so the face keeps its aspect
         // ratio and fits the tighter side. The save is paired with the restore at the end of the
         // face branch.
         float scaleX = (float)availableWidth / (float)desiredWidth;
         float scaleY = (float)availableHeight / (float)desiredHeight;
         float scale = Math.min(scaleX, scaleY);
         canvas.save();
         canvas.scale(scale, scale, (float)x, (float)y);
         String log = "saacacrszing";
         Log.i(log, "1");
      }
      
      // With no face set, nothing below is drawn: hands, date and battery are all inside this
      // branch.
      if (this.face != null) {
         Drawable faceDrawable = this.face;
         // Bounds are reset only on the frame after a change, to the desired size centred on (x,
         // y); integer halving drops a pixel on odd sizes, so x 150 and width 301 give 0..300.
         if (changed) {
            int left = x - desiredWidth / 2;
            int top = y - desiredHeight / 2;
            int right = x + desiredWidth / 2;
            int bottom = y + desiredHeight / 2;
            faceDrawable.setBounds(left, top, right, bottom);
         }
         
         faceDrawable.draw(canvas);
         Iterator iterator = this.listeners.iterator();
         
         while(iterator.hasNext()) {
            ClockHandsRenderer renderer = (ClockHandsRenderer)iterator.next();
            Calendar handsTime = this.currentTime;
            ((ClockHandsDrawer)renderer).drawHands(canvas, x, y, desiredWidth, desiredHeight, handsTime, changed);
         }
         
         Calendar time = this.currentTime;
         int color = this.dateColor;
         
         if (this.showDate) {
            
            int size = this.dateSize;
            // The Paint and its font are rebuilt on every draw from dateSize, dateColor and
            // dateFontId, so changes to those fields need no other refresh.
            Paint dateText1 = new Paint();
            dateText1.setTextAlign(Paint.Align.CENTER);
            dateText1.setTextSize((float)size);
            dateText1.setColor(color);
            Context context = this.getContext();
            
            dateText1.setTypeface(FontLoader.loadFont(this.dateFontId, context));
            
            canvas.getWidth();
            canvas.getHeight();
            this.getResources().getDimension(R.dimen.dp_40);
            long date = time.getTimeInMillis();
            
            // Maps the labels offered for the date to SimpleDateFormat patterns, with extra spaces
            // between or around fields; any other non-null string, including the empty one, is
            // used as the pattern unchanged, and null falls back to dd-MMM-yyyy.
            if (this.dateFormat != null) {
               switch(this.dateFormat) {
               case "Day, DD MM YYYY":
                  this.resolvedDateFormat = "EEEE, dd  MM  yyyy";
                  break;
               case "Day, DD MM":
                  this.resolvedDateFormat = "EEEE, dd  MM";
                  break;
               case "Day, DD YYYY":
                  this.resolvedDateFormat = "EEEE, dd  yyyy";
                  break;
               case "Day, MM YYYY":
                  this.resolvedDateFormat = "EEEE, MM  yyyy";
                  break;
               case "DD YYYY":
                  this.resolvedDateFormat = "dd yyyy";
                  break;
               case "MM YYYY":
                  this.resolvedDateFormat = "MM yyyy";
                  break;
               case "MM":
                  this.resolvedDateFormat = " MM ";
                  break;
               case "EEEE":
                  this.resolvedDateFormat = " EEEE ";
                  break;
               case "dd":
                  this.resolvedDateFormat = " dd ";
                  break;
               case "yyyy":
                  this.resolvedDateFormat = " yyyy ";
                  break;
               default:
                  this.resolvedDateFormat = String.valueOf(this.dateFormat);
               }
            } else {
               this.resolvedDateFormat = "dd-MMM-yyyy";
            }
            
            String formattedDate;
            // An empty format, which init reads when no dateformat preference is saved, is drawn
            // as dd-MMM-yyyy; a string that is not a valid pattern makes the SimpleDateFormat
            // constructor throw IllegalArgumentException. Both formatters use the default locale.
            if (!"".equals(this.dateFormat)) {
               SimpleDateFormat sdf = new SimpleDateFormat(this.resolvedDateFormat);
               formattedDate = sdf.format(date);
            } else {
               SimpleDateFormat sdf = new SimpleDateFormat("dd-MMM-yyyy");
               formattedDate = sdf.format(date);
            }
            
            // Centred on x with its baseline 85 px below the clock centre; it is drawn inside the
            // zoom, so it shrinks with the face.
            canvas.drawText(formattedDate, (float)x, (float)y + 85, dateText1);
            
            
         }
         
         if (this.showBattery) {
            if (this.showBattery) {
               
               int size = this.batterySize;
               Paint text = new Paint();
               text.setTextAlign(Paint.Align.CENTER);
               text.setTextSize((float)size);
               text.setColor(this.batteryColor);
               Context context = this.getContext();
               Typeface typeface1 = FontLoader.loadFont(this.batteryFontId, context);
               text.setTypeface(typeface1);
               text.setStrokeWidth(15.0F);
               // Unlike the date, the battery's placement comes from the canvas size, not from the
               // laid-out bounds.
               int halfWidth = canvas.getWidth() / 2;
               int canvasHeight = canvas.getHeight();
               float halfHeight = (float)(canvasHeight / 2);
               // Example: a canvas height of 800 gives halfHeight 400; the text baseline is 400 +
               // dp_40 + dp_15 - 120 px, and the icon's top edge sits 60 px above that baseline,
               // since ycoord subtracts 180 instead of 120.
               float dateOffset = this.getResources().getDimension(R.dimen.dp_40);
               float mindp = halfHeight + dateOffset;
               float plusdp = mindp + this.getResources().getDimension(R.dimen.dp_15);
               String modifiedbatterystring = this.batteryPercent + "%";
               // With the default offsets, the percent text is centred 85 px right of the canvas
               // centre and the icon's left edge is 95 px right of it.
               float modifiedbatteryvalue = (float)this.batteryTextX + (float)halfWidth;
               float modifiedbatteryvalue1 = plusdp - 120;
               
               canvas.drawText(modifiedbatterystring, modifiedbatteryvalue, modifiedbatteryvalue1, text);
               // pick the battery icon that matches the current charge level
               int percent = this.batteryPercent;
               Drawable batteryDrawable;
               // Buckets: 0-10 one bar, 11-20 two, 21-45 three, 46-50 four, 51-80 five, 81-99 six,
               // exactly 100 full. The drawable is loaded and turned into a new bitmap on every
               // draw.
               if (percent >= 0 && percent < 11) {
                  batteryDrawable = this.getResources().getDrawable(R.drawable.baseline_battery_1_bar_24);
                  this.batteryBitmap = DrawableKt.toBitmap(batteryDrawable, batteryDrawable.getIntrinsicWidth(), batteryDrawable.getIntrinsicHeight(), null);
               } else if (11 <= percent && percent < 21) {
                  batteryDrawable = this.getResources().getDrawable(R.drawable.baseline_battery_2_bar_24);
                  this.batteryBitmap = DrawableKt.toBitmap(batteryDrawable, batteryDrawable.getIntrinsicWidth(), batteryDrawable.getIntrinsicHeight(), null);
               } else if (21 <= percent && percent < 46) {
                  batteryDrawable = this.getResources().getDrawable(R.drawable.baseline_battery_3_bar_24);
                  this.batteryBitmap = DrawableKt.toBitmap(batteryDrawable, batteryDrawable.getIntrinsicWidth(), batteryDrawable.getIntrinsicHeight(), null);
               } else if (46 <= percent && percent < 51) {
                  batteryDrawable = this.getResources().getDrawable(R.drawable.baseline_battery_4_bar_24);
                  this.batteryBitmap = DrawableKt.toBitmap(batteryDrawable, batteryDrawable.getIntrinsicWidth(), batteryDrawable.getIntrinsicHeight(), null);
               } else if (51 <= percent && percent < 81) {
                  batteryDrawable = this.getResources().getDrawable(R.drawable.baseline_battery_5_bar_24);
                  this.batteryBitmap = DrawableKt.toBitmap(batteryDrawable, batteryDrawable.getIntrinsicWidth(), batteryDrawable.getIntrinsicHeight(), null);
               } else if (81 <= percent && percent < 100) {
                  batteryDrawable = this.getResources().getDrawable(R.drawable.baseline_battery_6_bar_24);
                  this.batteryBitmap = DrawableKt.toBitmap(batteryDrawable, batteryDrawable.getIntrinsicWidth(), batteryDrawable.getIntrinsicHeight(), null);
               } else if (percent == 100) {
                  batteryDrawable = this.getResources().getDrawable(R.drawable.baseline_battery_full_24);
                  this.batteryBitmap = DrawableKt.toBitmap(batteryDrawable, batteryDrawable.getIntrinsicWidth(), batteryDrawable.getIntrinsicHeight(), null);
               }
               
               float xcoord = halfWidth + this.batteryIconX;
               float ycoord = plusdp - (float)180;
               canvas.drawBitmap(this.batteryBitmap, xcoord, ycoord, text);
               
               
               // Asking for another frame from inside onDraw makes the view redraw continuously
               // for as long as showBattery is true.
               this.invalidate();
            } else {
               this.invalidate();
            }
         }
         
         // Drawn last, so these hands sit over the listeners' hands, the date and the battery.
         ClockHandsDrawer overlay = this.overlayLayer;
         if (overlay != null) {
            overlay.drawHands(canvas, x, y, desiredWidth, desiredHeight, this.currentTime, changed);
         }
         
         if (isZooming) {
            canvas.restore();
         }
      }
      
   }
   
   @Override
   public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
      super.onLayout(changed, left, top, right, bottom);
      // Stored on every layout pass, whether or not changed is true, for onDraw to centre on.
      this.viewRight = right;
      this.viewLeft = left;
      this.viewTop = top;
      this.viewBottom = bottom;
   }
   
   @Override
   public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      
      this.setMeasuredDimension(widthMeasureSpec, heightMeasureSpec);
   }
   
   @Override
   public final void onSizeChanged(int w, int h, int oldw, int oldh) {
      super.onSizeChanged(w, h, oldw, oldh);
      // Makes the next onDraw re-centre the face bounds for the new size.
      this.needsRedraw = true;
   }
   
   @Override
   protected void onAttachedToWindow() {
      super.onAttachedToWindow();
      // After a re-attach tickJob is null, because onDetachedFromWindow clears it, so an
      // auto-updating clock launches a fresh job here; an existing job is left alone.
      if (this.autoUpdate && this.tickJob == null) {
         this.setTime(Calendar.getInstance());
      }
   }
   
   @Override
   protected void onDetachedFromWindow() {
      // Clearing the field after cancelling lets onAttachedToWindow see that a new job is needed.
      if (this.tickJob != null) {
         this.tickJob.cancel((CancellationException) null);
         this.tickJob = null;
      }
      super.onDetachedFromWindow();
   }
   private final BatteryManager getBm() {
      return (BatteryManager)this.batteryManagerHolder.getValue();
   }
   
   /**
    * Static entry that forwards to the private setTime, the only way from outside this class to
    * set the drawn time and restart ticking.
    */
   public static final void updateTime(CustomAnalogClock clock, Calendar calendar) {
      clock.setTime(calendar);
   }
   
   public final Calendar getMTime() {
      return this.mTime;
   }
   
   public final void setMTime(Calendar calendar) {
      this.mTime = calendar;
   }
   
   public final SaveValuePreferences getSaveValue() {
      return this.saveValue;
   }
   
   public final void setSaveValue(SaveValuePreferences saveValue) {
      this.saveValue = saveValue;
   }
   
   public final String getDateFormattemp() {
      return this.resolvedDateFormat;
   }
   
   public final void setDateFormattemp(String format) {
      this.resolvedDateFormat = format;
   }
   
   /** The date format under the name the picture screen's date sheet reads it by. */
   public final String getMyDateFormat() {
      return getMydateFormat();
   }

   public final String getMydateFormat() {
      return this.dateFormat;
   }
   
   /**
    * Stores without invalidating, unlike setDateFormat below, so the new format shows at the next
    * draw requested elsewhere.
    */
   public final void setMydateFormat(String format) {
      this.dateFormat = format;
   }
   
   public final void setDateFormat(String format) {
      this.dateFormat = format;
      this.invalidate();
   }
   
   public final int getBp() {
      return this.batteryPercent;
   }
   
   /**
    * Only stores the value; the battery text and icon bucket change at the next draw.
    */
   public final void setBp(int percent) {
      this.batteryPercent = percent;
   }
   
   /**
    * The setAnalog* setters store without invalidating, whereas setDateSize, setDateColor,
    * setBatterySize and the like also request a redraw.
    */
   public final void setAnalogDateSize(int size) {
      this.dateSize = size;
   }
   
   public final int getAnalogDateSize() {
      return this.dateSize;
   }
   
   public final void setAnalogDatefont(int font) {
      this.dateFontId = font;
   }
   
   public final int getAnalogDatefont() {
      return this.dateFontId;
   }
   
   public final void setAnalogDateColor(int color) {
      this.dateColor = color;
   }
   
   public final int getAnalogDateColor() {
      return this.dateColor;
   }
   
   public final void setAnalogBatterySize(int size) {
      this.batterySize = size;
   }
   
   public final int getAnalogBatterySize() {
      return this.batterySize;
   }
   
   public final void setAnalogBatteryfont(int font) {
      this.batteryFontId = font;
   }
   
   public final int getAnalogBatteryfont() {
      return this.batteryFontId;
   }
   
   public final void setAnalogBateryColor(int color) {
      this.batteryColor = color;
   }
   
   public final int getAnalogBateryColor() {
      return this.batteryColor;
   }
   
   public final void setBatteryColor(int batteryColor) {
      this.batteryColor = batteryColor;
      this.invalidate();
   }
   
   public final void setDateColor(int color) {
      this.dateColor = color;
      this.invalidate();
   }
   
   public final void setDateFontname(int typeface) {
      this.dateFontId = typeface;
      this.invalidate();
   }
   
   public final void setDateFont(int typeface) {
      this.dateFontId = typeface;
      this.invalidate();
   }
   
   public final void setBatterySize(int size) {
      this.batterySize = size;
      this.invalidate();
   }
   
   public final void setDateSize(int size) {
      this.dateSize = size;
      this.invalidate();
   }
   
   public final void setBatteryFontname(int fontType) {
      this.batteryFontId = fontType;
      this.invalidate();
   }
   
   
   public final int getBatteryIconXAxis() {
      return this.batteryIconX;
   }
   
   public final void setBatteryIconXAxis(int x) {
      this.batteryIconX = x;
   }
   
   public final int getBatteryTextXAxis() {
      return this.batteryTextX;
   }
   
   public final void setBatteryTextXAxis(int y) {
      this.batteryTextX = y;
   }
   
   public final Bitmap getBitmapBattery() {
      return this.batteryBitmap;
   }
   
   public final void setBitmapBattery(Bitmap battery) {
      this.batteryBitmap = battery;
   }
   
   public final boolean getIsclocktickSound() {
      return this.clockTickSound;
   }
   
   public final void setIsclocktickSound(boolean tickSound) {
      this.clockTickSound = tickSound;
   }
   
   public final long getFirstCLickTime() {
      return this.firstClickTime;
   }
   
   public final void setFirstCLickTime(long time) {
      this.firstClickTime = time;
   }
   
   public final OnClickListener getListener() {
      return this.clickListener;
   }
   
   public final void setListener(OnClickListener listener) { this.clickListener = listener; }
   
   /**
    * Replaces any earlier click listener with an AnalogClickListener given the flag and this view.
    */
   public final void settingClickListener(boolean timespeach) {
      this.setOnClickListener(new AnalogClickListener(timespeach, this));
      this.speakTime = timespeach;
      this.invalidate();
   }
   
   public final void setTimeSpeech(boolean timeSpeech) {
      this.speakTime = timeSpeech;
   }
   
   public final boolean getShowDate() {
      return this.showDate;
   }
   public final void setShowDate(boolean showDate) {
      this.showDate = showDate;
   }
   public final void setShowBattery(boolean showBattery) {
      this.showBattery = showBattery;
   }
   
   /**
    * Passing true launches a ClockTickJob through setTime; passing false stores the flag and the
    * current time but does not cancel a job that is already running, which only detaching does.
    */
   public final void setAutoUpdate(boolean autoUpdate) {
      this.autoUpdate = autoUpdate;
      this.setTime(Calendar.getInstance());
   }
   
   public CustomAnalogClock(Context context, AttributeSet attrs) {
      super(context, attrs);
      this.listeners = new ArrayList();
      // These defaults apply before init, which then overwrites dateFormat from preferences.
      this.scale = 1.0F;
      this.dateFormat = "dd-MMM-yyyy";
      this.showBattery = true;
      this.dateFontId = R.font.roboto_regular;
      this.dateSize = 20;
      this.dateColor = Color.parseColor("#DE3730");
      this.batteryFontId = R.font.robotomono_regular;
      this.batterySize = 20;
      this.batteryIconX = 95;
      this.batteryTextX = 85;
      this.batteryColor = -16776961;
      this.resolvedDateFormat = "";
      Calendar time2;
      // Builds the Calendar in the default time zone, looked up by its ID; the else branch uses
      // the plain default-zone instance.
      if (TimeZone.getDefault().getID() != null) {
         time2 = Calendar.getInstance(TimeZone.getTimeZone(TimeZone.getDefault().getID()));
      } else {
         time2 = Calendar.getInstance();
      }
      
      this.mTime = time2;
      this.batteryManagerHolder = LazyKt.lazy(() -> (BatteryManager) getContext().getSystemService("batterymanager"));
      // getIntProperty(4) is BATTERY_PROPERTY_CAPACITY, the remaining charge in percent.
      int level = this.getBm().getIntProperty(4);
      this.batteryPercent = level;
      Drawable drawableBattery = this.getResources().getDrawable(R.drawable.test_battery);
      Bitmap bitMapBattery = DrawableKt.toBitmap(drawableBattery, drawableBattery.getIntrinsicWidth(), drawableBattery.getIntrinsicHeight(), null);
      this.batteryBitmap = bitMapBattery;
      TypedArray a = this.getContext().obtainStyledAttributes(attrs, R.styleable.CustomAnalogClock, 0, 0);
      
      // When attribute index 0 is present and false, the constructor stops here after recycling
      // the array: init is skipped, so no preferences are read and dateFormat keeps dd-MMM-yyyy.
      boolean hasEnabled = a.hasValue(0);
      boolean enabled;
      if (hasEnabled) {
         enabled = a.getBoolean(0, true);
         if (!enabled) {
            a.recycle();
            return;
         }
      }
      
      a.getBoolean(4, false);
      // All the drawables passed are null, so init leaves face and overlayLayer unset; nothing is
      // drawn until applyAnalogClockFace supplies a face.
      this.init(context, null, null, null, null, 0, false, false, false, false, false);
      a.recycle();
   }
   
   
   /**
    * A null drawable clears the face but keeps the old face size and does not invalidate.
    */
   private final void setFace(Drawable drawable) {
      this.face = drawable;
      this.needsRedraw = true;
      if (drawable != null) {
         this.faceHeight = drawable.getIntrinsicHeight();
         this.faceWidth = drawable.getIntrinsicWidth();
         this.invalidate();
      }
   }
   
   private final void setTime(Calendar time) {
      this.currentTime = time;
      this.invalidate();
      // Every call made while autoUpdate is true replaces the running ClockTickJob with a new one.
      if (this.autoUpdate) {
         if (this.tickJob != null) {
            this.tickJob.cancel((CancellationException) null);
         }
         // Each job gets its own new CoroutineScope on Dispatchers.Main, so it runs on the main
         // thread and the Job is the only handle for stopping it.
         this.tickJob = BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ClockTickJob(this, null));
      }
      
   }
   
   
   public final void init(Context context, Drawable dial, Drawable hourHand, Drawable minuteHand, Drawable secondHand, int alpha, boolean useSeconds, boolean useTicks, boolean autoUpdate, boolean showDate, boolean useSmoothSeconds) {
      
      // Any exception in this block is logged and swallowed, so a failure part way through leaves
      // the later steps undone; for example, no overlay is built if the preferences fail.
      try {
         Log.d("helloShowSeconds", "init: " + autoUpdate);
         this.setSaveValue(new SaveValuePreferences(context));
         SaveValuePreferences preferences = this.getSaveValue();
         
         // Defaults to the empty string, which onDraw draws as dd-MMM-yyyy.
         this.dateFormat = preferences.preferences.getString("dateformat", "");
         CustomAnalogClock.useSeconds = useSeconds;
         CustomAnalogClock.useTicks = useTicks;
         this.setFace(dial);
         this.showDate = showDate;
         
         
         // An alpha of 0 or less leaves each hand's own alpha unchanged.
         if (hourHand != null && alpha > 0) {
            hourHand.setAlpha(alpha);
         }
         
         if (minuteHand != null && alpha > 0) {
            minuteHand.setAlpha(alpha);
         }
         
         if (secondHand != null && alpha > 0) {
            secondHand.setAlpha(alpha);
         }
         
         this.currentTime = Calendar.getInstance();
         // The overlay is built only when all three hands are given; otherwise any existing
         // overlayLayer stays.
         if (minuteHand != null && hourHand != null && secondHand != null) {
            ClockHandsDrawer handsDrawer = new ClockHandsDrawer(hourHand, minuteHand, secondHand, autoUpdate, useSmoothSeconds);
            handsDrawer.scale = this.scale;
            this.overlayLayer = handsDrawer;
         }
         
         ContextCompat.getDrawable(context, R.drawable.power_n_sleep_wallpaper);
         ContextCompat.getDrawable(context, R.drawable.power_n_sleep_wallpaper);
      } catch (Exception exception) {
         String tag = "__dd";
         String message = "init: ";
         Log.e(tag, message, exception);
      }
      
   }

   // ClockCatalog.applyClockBackground swaps the face and each hand. A hand given here replaces
   // that hand of the current overlay; the overlay is rebuilt once all three hands are known.
   private Drawable appliedHourHand;
   private Drawable appliedMinuteHand;
   private Drawable appliedSecondHand;

   public final void applyAnalogClockFace(Drawable drawable) {
      this.setFace(drawable);
   }

   public final void applyAnalogClockHands(Drawable hourHand) {
      this.appliedHourHand = hourHand;
      this.rebuildAppliedHands();
   }

   public final void applyAnalogClockMinuteHands(Drawable minuteHand) {
      this.appliedMinuteHand = minuteHand;
      this.rebuildAppliedHands();
   }

   public final void applyAnalogClockSecondHands(Drawable secondHand) {
      this.appliedSecondHand = secondHand;
      this.rebuildAppliedHands();
   }

   /**
    * Example: with no overlay, applying only an hour hand builds nothing; once minute and second
    * hands have also been applied, the drawer is built. Applied hands are never cleared, so they
    * take precedence over the old overlay's hands on every later rebuild.
    */
   private void rebuildAppliedHands() {
      ClockHandsDrawer old = this.overlayLayer;
      Drawable hourHand = this.appliedHourHand != null ? this.appliedHourHand : (old != null ? old.hourHand : null);
      Drawable minuteHand = this.appliedMinuteHand != null ? this.appliedMinuteHand : (old != null ? old.minuteHand : null);
      Drawable secondHand = this.appliedSecondHand != null ? this.appliedSecondHand : (old != null ? old.secondHand : null);
      if (hourHand != null && minuteHand != null && secondHand != null) {
         // The seconds flag and smooth sweep carry over from the old overlay; without one, the
         // flag comes from autoUpdate and smooth sweep is off.
         ClockHandsDrawer handsDrawer = new ClockHandsDrawer(hourHand, minuteHand, secondHand, old != null ? old.showSecond : this.autoUpdate, old != null && old.smoothSweep);
         handsDrawer.scale = this.scale;
         this.overlayLayer = handsDrawer;
         // Sets needsRedraw but does not invalidate, so the new hands appear at the next draw.
         this.needsRedraw = true;
      }
   }
}
