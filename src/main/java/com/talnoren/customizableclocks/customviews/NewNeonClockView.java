/*
 * Builds one of several neon-styled clock faces inside a ConstraintLayout. The constructor reads a
 * style number from the XML attributes, inflates the matching layout into itself and calls
 * initializeView, which binds that layout's views to the fields and fills in the time, AM/PM, day
 * name and date once, with fixed colours, shadows or gradient shaders. Which fields get bound
 * depends on the style, and most methods that dereference a field first check it and call
 * AppUtils.throwUninitialized when the current style left it null. The setNeon*Color and save*Font
 * methods update a cached int and write it to PrefsHelper under a key chosen by
 * ClockScreenFlagsKt.useSecondService, while the set*TextColor and setNeonClock* methods store
 * nothing. After postUpdate, a main-looper Handler runs updateRunnable once a second; attach
 * re-posts it and detach removes it, and the runnable reads views that only style 10 binds.
 */
package com.talnoren.customizableclocks.customviews;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import android.util.Log;
import com.talnoren.customizableclocks.R;
import com.talnoren.customizableclocks.customviews.ProgressView.CircleProgressView;
import com.talnoren.customizableclocks.customviews.branevel.CustomAnalogClock;

import androidx.core.content.res.ResourcesCompat;

import app.util2.AppUtils;
import app.util2.ClockScreenFlagsKt;
import app.util2.ClockCatalog;
import app.util2.ClockSettings;
import app.util2.ClockSettingsDefaults;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import app.common.PrefsHelper;
import app.common.SettingsCompanion;



public final class NewNeonClockView extends ConstraintLayout {
    /**
     * Bound to the main looper, so updateRunnable runs on the UI thread whichever thread calls
     * postUpdate; posting and removal both go through this one handler, which is what lets
     * removeCallbacks find a pending run.
     */
    public final Handler uiHandler = new Handler(Looper.getMainLooper());
    /**
     * Delay in milliseconds from the end of one runnable pass to the next, so passes are spaced at
     * least this far apart rather than aligned to the wall-clock second.
     */
    public final long refreshIntervalMs = 1000;
    public final PrefsHelper settingsStore = new PrefsHelper(17);
    /**
     * One instance for the life of the view, which cancellation depends on: removeCallbacks
     * matches by identity, so a fresh Runnable per post could not be removed.
     */
    public final Runnable updateRunnable;
    /**
     * Set by postUpdate and never cleared in this class, so once updates have been asked for,
     * every later attach restarts the loop; detach stops the runs but keeps this flag.
     */
    private boolean updatesRequested;
    /**
     * Bound only by styles 1, 6 and 8, whose shared layout holds neonClock138;
     * setClockFaceDrawables needs it.
     */
    public CustomAnalogClock customAnalogClock;
    /**
     * Bound by styles 2, 3, 4, 5, 7, 9, 10, 24, 25 and 26; the analog styles and style 28 leave it
     * null.
     */
    public TextView dayTextView;
    /**
     * Main time text for styles 2, 3, 4, 5, 7, 24, 25, 26 and 28; styles 9 and 10 show time in
     * other fields instead.
     */
    public TextView clockTextView;
    /**
     * Bound by styles 2, 4, 5, 7 and 26; style 3 uses amPmTextView3 and style 9 uses amPmLabel, so
     * setNeonTimeColor fails for those two styles.
     */
    public TextView amPmTextView;
    /**
     * Bound by styles 2, 3, 4, 5, 7, 9, 10, 24 and 25; styles 26 and 28 have no date view.
     */
    public TextView dateTextView;
    /**
     * Cached copies of the last values given to the setters; nothing in this class loads them from
     * PrefsHelper, so they stay 0 until a setter fills them.
     */
    public int neonDayFont;
    public int neonDateFont;
    public int neonDayColor;
    public int neonDateColor;
    public int neonTimeColor;
    /**
     * Style 10's time text, which the runnable rewrites on every pass.
     */
    public TextView largeClockTextView;
    /**
     * Style 10's ring, which the runnable fills with the rounded second of the current minute.
     */
    public CircleProgressView minSegmentProgress;
    /**
     * Style 3's AM/PM label, kept apart from amPmTextView because style 3 paints it with the
     * gradient shader.
     */
    public TextView amPmTextView3;
    /**
     * Held only by style 7; the other styles set their background image without keeping the view.
     */
    public ImageView imageView;
    /**
     * Style 9 splits the time into separately shaded hour and minute views, filled by
     * getClockPart.
     */
    public TextView clockTextViewHour;
    public TextView clockTextViewMinute;
    /**
     * Style 9's AM/PM label, which shows its two letters stacked on separate lines.
     */
    public TextView amPmLabel;

    public NewNeonClockView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        AppUtils.checkParameterNotNull(context, "context");
        // Resolved through the context's theme, so an attribute absent from the XML can still take
        // a value from the theme; if none is found, getInt below returns its default.
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.NewNeonClockView, 0, 0);
        AppUtils.checkNotNullAppend(typedArray, "context.theme.obtainStyl\u2026           0, 0\n        )");
        // The style attribute picks both the layout and how its views are set up.
        int style = typedArray.getInt(0, 2);
        // Each listed case inflates a layout with attachToRoot true, so the views become children
        // of this ConstraintLayout before initializeView looks them up by id; swapping the two
        // calls would leave every lookup without a match. Styles 1, 6 and 8 share a layout and
        // differ only in the drawables initializeView gives them.
        switch (style) {
            case 1:
                LayoutInflater.from(context).inflate(2131558890, this, true);
                initializeView(1);
                break;
            case 6:
                LayoutInflater.from(context).inflate(2131558890, this, true);
                initializeView(6);
                break;
            case 8:
                LayoutInflater.from(context).inflate(2131558890, this, true);
                initializeView(8);
                break;
            case 2:
                LayoutInflater.from(context).inflate(2131558895, this, true);
                initializeView(2);
                break;
            case 3:
                LayoutInflater.from(context).inflate(2131558896, this, true);
                initializeView(3);
                break;
            case 4:
                LayoutInflater.from(context).inflate(2131558898, this, true);
                initializeView(4);
                break;
            case 5:
                LayoutInflater.from(context).inflate(2131558899, this, true);
                initializeView(5);
                break;
            case 7:
                LayoutInflater.from(context).inflate(2131558900, this, true);
                initializeView(7);
                break;
            case 28:
                LayoutInflater.from(context).inflate(2131558894, this, true);
                initializeView(28);
                break;
            case 9:
                LayoutInflater.from(context).inflate(2131558901, this, true);
                initializeView(9);
                break;
            case 10:
                LayoutInflater.from(context).inflate(2131558897, this, true);
                initializeView(10);
                break;
            case 24:
                LayoutInflater.from(context).inflate(2131558891, this, true);
                initializeView(24);
                break;
            case 25:
                LayoutInflater.from(context).inflate(2131558892, this, true);
                initializeView(25);
                break;
            case 26:
                LayoutInflater.from(context).inflate(2131558893, this, true);
                initializeView(26);
                break;
            // Any unlisted style inflates the same layout as style 2 but skips initializeView, so
            // no field is bound and every method that checks a field will fail for that view.
            default:
                LayoutInflater.from(context).inflate(2131558895, this, true);
                break;
        }

        // The TypedArray is released only after the style number has been used for both inflation
        // and binding; nothing reads it afterwards.
        typedArray.recycle();
        // This final field is assigned only after the layout is inflated and bound. postUpdate
        // posts whatever it holds, so it must not run before construction finishes.
        // The once-a-second refresh of style 10 (TaskDispatcher kind 23, the shrinker's merge of this
        // runnable): the seconds drive the progress ring, then time, day and date are rewritten.
        this.updateRunnable = new Runnable() {
            @Override
            public void run() {
                // Position within the current minute, in seconds, rounded to the nearest whole
                // number. For example, 12,700 ms into the minute gives 12.7, which rounds to 13.
                // Near the end of a minute, 59,600 ms rounds to 60, so the ring value runs from 0
                // to 60 rather than wrapping at 59.
                int round = Math.round(System.currentTimeMillis() % 60000 / 1000.0f);
                NewNeonClockView newNeonClockView = NewNeonClockView.this;
                CircleProgressView circleProgressView = newNeonClockView.minSegmentProgress;
                // The nested checks mean a view that style 10 did not bind ends the pass with an
                // exception on the main thread; the throw null after each helper call ends the
                // path with a NullPointerException in case the helper returns.
                if (circleProgressView != null) {
                    circleProgressView.setValue(round);
                    TextView textView = newNeonClockView.largeClockTextView;
                    if (textView != null) {
                        // The time is re-read each second even though it shows only minutes, so
                        // the display changes within about a second of the minute turning over.
                        textView.setText(NewNeonClockView.currentTimeText(newNeonClockView));
                        TextView textView2 = newNeonClockView.dayTextView;
                        if (textView2 == null) {
                            AppUtils.throwUninitialized("dayTextView");
                            throw null;
                        }
                        // Day and date are rewritten every pass as well, which keeps them right
                        // across midnight without a separate date-change trigger.
                        textView2.setText(ClockCatalog.getDayName());
                        TextView textView3 = newNeonClockView.dateTextView;
                        if (textView3 == null) {
                            AppUtils.throwUninitialized("dateTextView");
                            throw null;
                        }
                        textView3.setText(ClockCatalog.getDayAndMonth());
                        // The pass schedules its next run only after all updates succeed, so an
                        // exception anywhere above ends the loop until postUpdate or an attach
                        // posts the runnable again.
                        newNeonClockView.uiHandler.postDelayed(this, newNeonClockView.refreshIntervalMs);
                        return;
                    }
                    AppUtils.throwUninitialized("clockTextView10");
                    throw null;
                }
                AppUtils.throwUninitialized("progress");
                throw null;
            }
        };
    }

    /**
     * Formats the current time as a zero-padded 12-hour clock with no AM/PM marker. For example,
     * 13:05 gives "01:05" and 00:07 gives "12:07". The marker comes from setAmPmText, and the
     * default locale decides the digits.
     */
    private final String getCurrentTimeIn12HourFormat() {
        SimpleDateFormat sdf12Hour = new SimpleDateFormat("hh:mm", Locale.getDefault());
        String formattedTime = sdf12Hour.format(new Date());
        AppUtils.checkNotNullAppend(formattedTime, "sdf.format(currentTime)");
        return formattedTime;
    }

    /**
     * Static bridge through which the anonymous runnable reaches the private formatter of the
     * given instance; it adds nothing to the result.
     */
    public static final String currentTimeText(NewNeonClockView newNeonClockView) {
        return newNeonClockView.getCurrentTimeIn12HourFormat();
    }

    /**
     * Returns the zero-padded hour (part 0) or minute (part 1) of the current time on a 12-hour
     * clock, and an empty string for any other part. Each call reads a fresh Calendar, so two
     * calls made across a minute boundary can pair an hour and a minute taken from different
     * instants.
     */
    public static String getClockPart(int part) {
        Calendar calendar = Calendar.getInstance();
        // Field 10 is Calendar.HOUR, which counts 0 to 11; field 12 is Calendar.MINUTE.
        int hour = calendar.get(10);
        int minute = calendar.get(12);

        // HOUR is 0 both at midnight and at noon, so 12:30 in the afternoon reads 0 here and is
        // shown as "12".
        if (hour == 0) {
            hour = 12;
        }
        // Pads to two digits, so hour 7 becomes "07" and minute 5 becomes "05".
        String hourStr = String.format(Locale.getDefault(), "%02d", hour);
        String minuteStr = String.format(Locale.getDefault(), "%02d", minute);

        switch (part) {
            case 0:
                return hourStr;
            case 1:
                return minuteStr;
            default:
                return "";
        }
    }

    /**
     * Field 9 is Calendar.AM_PM, where 0 means before noon; the labels are fixed strings and are
     * not localized.
     */
    public static void setAmPmText(TextView textView) {
        Calendar calendar = Calendar.getInstance();
        if (calendar.get(9) == 0) {
            textView.setText("AM");
        } else {
            textView.setText("PM");
        }
    }

    /**
     * Only style 10 binds the ring, so this accessor throws for every other style.
     */
    public final CircleProgressView getCircleProgress() {
        CircleProgressView circleProgressView = this.minSegmentProgress;
        if (circleProgressView != null) {
            return circleProgressView;
        }
        AppUtils.throwUninitialized("progress");
        throw null;
    }

    /**
     * These getters return the cached ints only, reading neither the views nor storage, so they
     * reflect whichever setter ran last.
     */
    public final int getNeonClockDateColor() {
        return this.neonDateColor;
    }

    public final int getNeonClockDateFont() {
        return this.neonDateFont;
    }

    public final int getNeonClockDayColor() {
        return this.neonDayColor;
    }

    public final int getNeonClockDayFont() {
        return this.neonDayFont;
    }

    public final int getNeonClockTimeColor() {
        return this.neonTimeColor;
    }

    /**
     * Colours the date text, caches the value and persists it. The view is coloured before
     * anything is saved, so for a style without a date view the helper call aborts before the
     * cache or storage changes.
     */
    public final void setNeonDateColor(int i) {
        TextView textView = this.dateTextView;
        if (textView == null) {
            AppUtils.throwUninitialized("dateTextView");
            throw null;
        }
        textView.setTextColor(i);

        // Alt mode (the screens writing for the second service, useSecondService) writes to a key with a
        // "2" suffix, so the two modes keep separate stored values. The cached field, however, is shared by both modes.
        if (!ClockScreenFlagsKt.useSecondService) {
            SettingsCompanion settingsPrefs = ClockSettings.prefs;
            this.neonDateColor = i;
            Context context = getContext();
            AppUtils.checkNotNullAppend(context, "context");
            this.settingsStore.getClass();
            // PrefsHelper.saveInt takes the value before the key; the key here is the main-mode
            // one, with no suffix.
            PrefsHelper.saveInt(context, i, "neonDateColor");
        } else {
            PrefsHelper defaultsPrefs = ClockSettingsDefaults.prefs;
            this.neonDateColor = i;
            Context context2 = getContext();
            AppUtils.checkNotNullAppend(context2, "context");
            this.settingsStore.getClass();
            PrefsHelper.saveInt(context2, i, "neonDateColor2");
        }
        invalidate();
    }

    /**
     * Changes the day text's typeface on screen only; the font id is not cached or stored, which
     * saveDayFont does separately. ResourcesCompat.getFont throws Resources.NotFoundException for
     * an id that is not a font resource.
     */
    public final void setDayFont(int typeface) {
        TextView textView = this.dayTextView;
        if (textView == null) {
            AppUtils.throwUninitialized("dayTextView");
            throw null;
        }
        Typeface typeface2 = ResourcesCompat.getFont(getContext(), typeface);
        textView.setTypeface(typeface2);
        invalidate();
    }

    /**
     * Colours the day text, then caches and stores the value under neonDayColor or neonDayColor2
     * depending on the mode, following the same order as setNeonDateColor.
     */
    public final void setNeonDayColor(int i) {
        TextView textView = this.dayTextView;
        if (textView == null) {
            AppUtils.throwUninitialized("dayTextView");
            throw null;
        }
        textView.setTextColor(i);

        if (!ClockScreenFlagsKt.useSecondService) {
            SettingsCompanion settingsPrefs = ClockSettings.prefs;
            this.neonDayColor = i;
            Context context = getContext();
            AppUtils.checkNotNullAppend(context, "context");
            this.settingsStore.getClass();
            PrefsHelper.saveInt(context, i, "neonDayColor");
        } else {
            PrefsHelper defaultsPrefs = ClockSettingsDefaults.prefs;
            this.neonDayColor = i;
            Context context2 = getContext();
            AppUtils.checkNotNullAppend(context2, "context");
            this.settingsStore.getClass();
            PrefsHelper.saveInt(context2, i, "neonDayColor2");
        }
        invalidate();
    }

    /**
     * Changes the date text's typeface on screen only; saveDateFont handles caching and storage.
     */
    public final void setDateFont(int typeface) {
        TextView textView = this.dateTextView;
        if (textView == null) {
            AppUtils.throwUninitialized("dateTextView");
            throw null;
        }
        Typeface typeface2 = ResourcesCompat.getFont(getContext(), typeface);
        textView.setTypeface(typeface2);
        invalidate();
    }

    /**
     * Colours both the main time text and amPmTextView before caching and storing. For style 3,
     * the clock view is coloured before the second check fails, because style 3 binds
     * amPmTextView3 instead; in that case nothing is saved.
     */
    public final void setNeonTimeColor(int i) {
        TextView textView = this.clockTextView;
        if (textView == null) {
            AppUtils.throwUninitialized("clockTextView");
            throw null;
        }
        textView.setTextColor(i);
        TextView textView2 = this.amPmTextView;
        if (textView2 == null) {
            AppUtils.throwUninitialized("amPmTextView2");
            throw null;
        }
        textView2.setTextColor(i);

        if (!ClockScreenFlagsKt.useSecondService) {
            SettingsCompanion settingsPrefs = ClockSettings.prefs;
            this.neonTimeColor = i;
            Context context = getContext();
            AppUtils.checkNotNullAppend(context, "context");
            this.settingsStore.getClass();
            PrefsHelper.saveInt(context, i, "neonTimeColor");
        } else {
            PrefsHelper defaultsPrefs = ClockSettingsDefaults.prefs;
            this.neonTimeColor = i;
            Context context2 = getContext();
            AppUtils.checkNotNullAppend(context2, "context");
            this.settingsStore.getClass();
            PrefsHelper.saveInt(context2, i, "neonTimeColor2");
        }
        invalidate();
    }

    /**
     * Passes the four drawables, in the order received, to the analog clock together with fixed
     * flag values, then turns off its battery display and turns on self-updating. Both setters run
     * after init; nothing in this class re-applies them if init is called again.
     */
    public final void setClockFaceDrawables(Drawable drawable, Drawable drawable2, Drawable drawable3, Drawable drawable4) {
        CustomAnalogClock customAnalogClock = this.customAnalogClock;
        if (customAnalogClock == null) {
            AppUtils.throwUninitialized("customAnalogClock");
            throw null;
        }
        Context context = getContext();
        AppUtils.checkNotNullAppend(context, "context");
        customAnalogClock.init(context, drawable, drawable2, drawable3, drawable4, 0, false, false, true, false, false);
        CustomAnalogClock customAnalogClock2 = this.customAnalogClock;
        if (customAnalogClock2 == null) {
            AppUtils.throwUninitialized("customAnalogClock");
            throw null;
        }
        customAnalogClock2.setShowBattery(false);
        CustomAnalogClock customAnalogClock3 = this.customAnalogClock;
        if (customAnalogClock3 == null) {
            AppUtils.throwUninitialized("customAnalogClock");
            throw null;
        }
        customAnalogClock3.setAutoUpdate(true);
    }

    /**
     * These five setters change only the cached ints: no view is recoloured and nothing is written
     * to PrefsHelper, unlike setNeonDateColor and the other persisting setters.
     */
    public final void setNeonClockDateColor(int i) {
        this.neonDateColor = i;
    }

    public final void setNeonClockDateFont(int i) {
        this.neonDateFont = i;
    }

    public final void setNeonClockDayColor(int i) {
        this.neonDayColor = i;
    }

    public final void setNeonClockDayFont(int i) {
        this.neonDayFont = i;
    }

    public final void setNeonClockTimeColor(int i) {
        this.neonTimeColor = i;
    }

    /**
     * The stored colours the wallpaper engines give the clock they draw: each colours the texts of its part that the
     * style binds and caches the value, storing nothing.
     */
    public final int getNeonTimeTextColor() {
        return this.neonTimeColor;
    }

    /**
     * Colours every bound time-related view across all styles, skipping null ones, so unlike
     * setNeonTimeColor it works for styles 3, 9 and 10. Views that initializeView gave a gradient
     * shader keep drawing with the shader, so the new colour does not show on them.
     */
    public final void setNeonTimeTextColor(int i) {
        this.neonTimeColor = i;
        for (TextView text : new TextView[]{clockTextView, amPmTextView, amPmTextView3, largeClockTextView, clockTextViewHour, clockTextViewMinute, amPmLabel}) {
            if (text != null) text.setTextColor(i);
        }
    }

    public final int getNeonDayTextColor() {
        return this.neonDayColor;
    }

    /**
     * Null-tolerant, so it does nothing visible for styles without a day view; the value is still
     * cached.
     */
    public final void setNeonDayTextColor(int i) {
        this.neonDayColor = i;
        if (dayTextView != null) dayTextView.setTextColor(i);
    }

    public final int getNeonDateTextColor() {
        return this.neonDateColor;
    }

    /**
     * Same as the day variant: null-tolerant, cache only, no storage.
     */
    public final void setNeonDateTextColor(int i) {
        this.neonDateColor = i;
        if (dateTextView != null) dateTextView.setTextColor(i);
    }

    /**
     * Each case looks up ids that exist in the layout the constructor inflated for that same
     * style, so the style passed here must match the inflated layout. An unlisted style matches no
     * case and binds nothing.
     */
    public final void initializeView(int style) {
        Log.d("NewNeonClockView", "initializeView: " + style);
        switch (style) {
            case 1:
                // Styles 1, 6 and 8 follow the same steps with the same view id, passing four
                // different drawables to setClockFaceDrawables.
                View findViewById = findViewById(R.id.neonClock138);
                AppUtils.checkNotNullAppend(findViewById, "findViewById(R.id.neonClock138)");
                this.customAnalogClock = (CustomAnalogClock) findViewById;
                Drawable drawable = ContextCompat.getDrawable(getContext(), 2131234707);
                AppUtils.requireNonNull(drawable);
                Drawable drawable22 = ContextCompat.getDrawable(getContext(), 2131234708);
                AppUtils.requireNonNull(drawable22);
                Drawable drawable3 = ContextCompat.getDrawable(getContext(), 2131234709);
                AppUtils.requireNonNull(drawable3);
                Drawable drawable4 = ContextCompat.getDrawable(getContext(), 2131234710);
                AppUtils.requireNonNull(drawable4);
                setClockFaceDrawables(drawable, drawable22, drawable3, drawable4);
                break;
            case 2:
                View findViewById2 = findViewById(R.id.tvDay);
                AppUtils.checkNotNullAppend(findViewById2, "findViewById(R.id.tvDay)");
                this.dayTextView = (TextView) findViewById2;
                View findViewById3 = findViewById(R.id.textView119);
                AppUtils.checkNotNullAppend(findViewById3, "findViewById(R.id.textView119)");
                this.clockTextView = (TextView) findViewById3;
                View findViewById4 = findViewById(R.id.textView120);
                AppUtils.checkNotNullAppend(findViewById4, "findViewById(R.id.textView120)");
                this.amPmTextView = (TextView) findViewById4;
                View findViewById5 = findViewById(R.id.textView121);
                AppUtils.checkNotNullAppend(findViewById5, "findViewById(R.id.textView121)");
                this.dateTextView = (TextView) findViewById5;
                // The background image view is set here but not kept in a field, so it cannot be
                // changed after construction.
                View findViewById6 = findViewById(R.id.imageView70);
                AppUtils.checkNotNullAppend(findViewById6, "findViewById(R.id.imageView70)");
                ((ImageView) findViewById6).setImageResource(2131234744);
                TextView textView = this.clockTextView;
                if (textView == null) {
                    AppUtils.throwUninitialized("clockTextView");
                    throw null;
                }
                // The time, AM/PM, day and date set in this method are one-off snapshots; only
                // style 10 has a refresh loop, so the other styles show the construction time
                // until something else rewrites them.
                textView.setText(getCurrentTimeIn12HourFormat());
                TextView textView2 = this.clockTextView;
                if (textView2 == null) {
                    AppUtils.throwUninitialized("clockTextView");
                    throw null;
                }
                textView2.setTextColor(-1);
                TextView textView3 = this.amPmTextView;
                if (textView3 == null) {
                    AppUtils.throwUninitialized("amPmTextView2");
                    throw null;
                }
                textView3.setTextColor(-1);
                TextView textView4 = this.amPmTextView;
                if (textView4 == null) {
                    AppUtils.throwUninitialized("amPmTextView2");
                    throw null;
                }
                setAmPmText(textView4);
                TextView textView5 = this.dayTextView;
                if (textView5 == null) {
                    AppUtils.throwUninitialized("dayTextView");
                    throw null;
                }
                ClockCatalog catalog2 = ClockCatalog.INSTANCE;
                textView5.setText(ClockCatalog.getDayName());
                TextView textView6 = this.dayTextView;
                if (textView6 == null) {
                    AppUtils.throwUninitialized("dayTextView");
                    throw null;
                }
                // A shadow radius of 0 removes the shadow layer in TextView, so a tiny 0.01 radius
                // keeps an almost unblurred copy offset 2 px left and 2 px down.
                textView6.setShadowLayer(0.01f, -2.0f, 2.0f, ContextCompat.getColor(getContext(), 2131100596));
                TextView textView7 = this.dateTextView;
                if (textView7 == null) {
                    AppUtils.throwUninitialized("dateTextView");
                    throw null;
                }
                textView7.setShadowLayer(0.01f, -2.0f, 2.0f, ContextCompat.getColor(getContext(), 2131100596));
                TextView textView8 = this.dateTextView;
                if (textView8 == null) {
                    AppUtils.throwUninitialized("dateTextView");
                    throw null;
                }
                // Styles 2, 4, 5, 7, 24 and 25 show ClockCatalog's short date, while styles 3, 9
                // and 10 show its day-and-month form.
                textView8.setText(ClockCatalog.getShortDate());
                break;
            case 3:
                View findViewById7 = findViewById(R.id.tvDay3);
                AppUtils.checkNotNullAppend(findViewById7, "findViewById(R.id.tvDay3)");
                this.dayTextView = (TextView) findViewById7;
                View findViewById8 = findViewById(R.id.tvDate3);
                AppUtils.checkNotNullAppend(findViewById8, "findViewById(R.id.tvDate3)");
                this.dateTextView = (TextView) findViewById8;
                View findViewById9 = findViewById(R.id.tvClock3);
                AppUtils.checkNotNullAppend(findViewById9, "findViewById(R.id.tvClock3)");
                this.clockTextView = (TextView) findViewById9;
                View findViewById10 = findViewById(R.id.tvAmPm3);
                AppUtils.checkNotNullAppend(findViewById10, "findViewById(R.id.tvAmPm3)");
                this.amPmTextView3 = (TextView) findViewById10;
                View findViewById11 = findViewById(R.id.imageView70);
                AppUtils.checkNotNullAppend(findViewById11, "findViewById(R.id.imageView70)");
                ((ImageView) findViewById11).setImageResource(2131234736);
                TextView textView9 = this.dayTextView;
                if (textView9 == null) {
                    AppUtils.throwUninitialized("dayTextView");
                    throw null;
                }
                ClockCatalog catalog3 = ClockCatalog.INSTANCE;
                textView9.setText(ClockCatalog.getDayName());
                TextView textView10 = this.dateTextView;
                if (textView10 == null) {
                    AppUtils.throwUninitialized("dateTextView");
                    throw null;
                }
                textView10.setText(ClockCatalog.getDayAndMonth());
                TextView textView11 = this.clockTextView;
                if (textView11 == null) {
                    AppUtils.throwUninitialized("clockTextView");
                    throw null;
                }
                textView11.setText(getCurrentTimeIn12HourFormat());
                TextView textView12 = this.amPmTextView3;
                if (textView12 == null) {
                    AppUtils.throwUninitialized("amPm3");
                    throw null;
                }
                setAmPmText(textView12);
                TextView textView13 = this.clockTextView;
                if (textView13 == null) {
                    AppUtils.throwUninitialized("clockTextView");
                    throw null;
                }
                // getTextSize returns pixels, so the gradient spans roughly one line height of the
                // time text.
                float textSize = textView13.getTextSize();
                int[] intArray = {ContextCompat.getColor(getContext(), 2131100597), ContextCompat.getColor(getContext(), 2131100598)};
                Shader.TileMode tileMode = Shader.TileMode.CLAMP;
                // The shader line runs from (30, 0) to (0, textSize). With null positions, the two
                // colours sit at its ends, and CLAMP holds the end colours beyond them. With a
                // text size of 90 px, for example, the colour changes along the line from (30, 0)
                // to (0, 90).
                LinearGradient linearGradient = new LinearGradient(30.0f, 0.0f, 0.0f, textSize, intArray, null, tileMode);
                TextView textView14 = this.clockTextView;
                if (textView14 == null) {
                    AppUtils.throwUninitialized("clockTextView");
                    throw null;
                }
                // One shader object is shared by all four paints and sized from the time text, so
                // on the smaller day, date and AM/PM views the same span covers more than one
                // line. While a paint has a shader, later setTextColor calls do not change how
                // that text is drawn.
                textView14.getPaint().setShader(linearGradient);
                TextView textView15 = this.dateTextView;
                if (textView15 == null) {
                    AppUtils.throwUninitialized("dateTextView");
                    throw null;
                }
                textView15.getPaint().setShader(linearGradient);
                TextView textView16 = this.amPmTextView3;
                if (textView16 == null) {
                    AppUtils.throwUninitialized("amPm3");
                    throw null;
                }
                textView16.getPaint().setShader(linearGradient);
                TextView textView17 = this.dayTextView;
                if (textView17 == null) {
                    AppUtils.throwUninitialized("dayTextView");
                    throw null;
                }
                textView17.getPaint().setShader(linearGradient);
                break;
            case 4:
                View findViewById12 = findViewById(R.id.tvDay4);
                AppUtils.checkNotNullAppend(findViewById12, "findViewById(R.id.tvDay4)");
                this.dayTextView = (TextView) findViewById12;
                View findViewById13 = findViewById(R.id.textClock4);
                AppUtils.checkNotNullAppend(findViewById13, "findViewById(R.id.textClock4)");
                this.clockTextView = (TextView) findViewById13;
                View findViewById14 = findViewById(R.id.textClock5);
                AppUtils.checkNotNullAppend(findViewById14, "findViewById(R.id.textClock5)");
                this.amPmTextView = (TextView) findViewById14;
                View findViewById15 = findViewById(R.id.tvDate4);
                AppUtils.checkNotNullAppend(findViewById15, "findViewById(R.id.tvDate4)");
                this.dateTextView = (TextView) findViewById15;
                View findViewById16 = findViewById(R.id.imageView71);
                AppUtils.checkNotNullAppend(findViewById16, "findViewById(R.id.imageView71)");
                ((ImageView) findViewById16).setImageResource(2131234741);
                // This style and styles 5 and 7 colour their views after setting the text; each
                // setTextColor replaces the previous colour on the same view.
                TextView textView18 = this.clockTextView;
                if (textView18 == null) {
                    AppUtils.throwUninitialized("clockTextView");
                    throw null;
                }
                textView18.setText(getCurrentTimeIn12HourFormat());
                TextView textView19 = this.clockTextView;
                if (textView19 == null) {
                    AppUtils.throwUninitialized("clockTextView");
                    throw null;
                }
                textView19.setTextColor(-1);
                TextView textView20 = this.dayTextView;
                if (textView20 == null) {
                    AppUtils.throwUninitialized("dayTextView");
                    throw null;
                }
                textView20.setTextColor(-1);
                TextView textView21 = this.dateTextView;
                if (textView21 == null) {
                    AppUtils.throwUninitialized("dateTextView");
                    throw null;
                }
                ClockCatalog catalog4 = ClockCatalog.INSTANCE;
                textView21.setText(ClockCatalog.getShortDate());
                TextView textView22 = this.dayTextView;
                if (textView22 == null) {
                    AppUtils.throwUninitialized("dayTextView");
                    throw null;
                }
                textView22.setText(ClockCatalog.getDayName());
                TextView textView23 = this.amPmTextView;
                if (textView23 == null) {
                    AppUtils.throwUninitialized("amPmTextView2");
                    throw null;
                }
                textView23.setTextColor(-1);
                TextView textView24 = this.dateTextView;
                if (textView24 == null) {
                    AppUtils.throwUninitialized("dateTextView");
                    throw null;
                }
                // This colour replaces nothing set earlier on the date view in this case; the
                // time, AM/PM and day views stay at the -1 colour set above.
                textView24.setTextColor(ContextCompat.getColor(getContext(), 2131100599));
                TextView textView25 = this.amPmTextView;
                if (textView25 == null) {
                    AppUtils.throwUninitialized("amPmTextView2");
                    throw null;
                }
                setAmPmText(textView25);
                break;
            case 5:
                View findViewById17 = findViewById(R.id.tvDay5);
                AppUtils.checkNotNullAppend(findViewById17, "findViewById(R.id.tvDay5)");
                this.dayTextView = (TextView) findViewById17;
                View findViewById18 = findViewById(R.id.textClock6);
                AppUtils.checkNotNullAppend(findViewById18, "findViewById(R.id.textClock6)");
                this.clockTextView = (TextView) findViewById18;
                View findViewById19 = findViewById(R.id.textClock7);
                AppUtils.checkNotNullAppend(findViewById19, "findViewById(R.id.textClock7)");
                this.amPmTextView = (TextView) findViewById19;
                View findViewById20 = findViewById(R.id.tvDate5);
                AppUtils.checkNotNullAppend(findViewById20, "findViewById(R.id.tvDate5)");
                this.dateTextView = (TextView) findViewById20;
                View findViewById21 = findViewById(R.id.imageView72);
                AppUtils.checkNotNullAppend(findViewById21, "findViewById(R.id.imageView72)");
                ((ImageView) findViewById21).setImageResource(2131234742);
                TextView textView26 = this.clockTextView;
                if (textView26 == null) {
                    AppUtils.throwUninitialized("clockTextView");
                    throw null;
                }
                textView26.setText(getCurrentTimeIn12HourFormat());
                TextView textView27 = this.clockTextView;
                if (textView27 == null) {
                    AppUtils.throwUninitialized("clockTextView");
                    throw null;
                }
                textView27.setTextColor(-1);
                TextView textView28 = this.amPmTextView;
                if (textView28 == null) {
                    AppUtils.throwUninitialized("amPmTextView2");
                    throw null;
                }
                textView28.setTextColor(-1);
                TextView textView29 = this.amPmTextView;
                if (textView29 == null) {
                    AppUtils.throwUninitialized("amPmTextView2");
                    throw null;
                }
                setAmPmText(textView29);
                TextView textView30 = this.dayTextView;
                if (textView30 == null) {
                    AppUtils.throwUninitialized("dayTextView");
                    throw null;
                }
                textView30.setTextColor(ContextCompat.getColor(getContext(), 2131100600));
                TextView textView31 = this.dateTextView;
                if (textView31 == null) {
                    AppUtils.throwUninitialized("dateTextView");
                    throw null;
                }
                textView31.setTextColor(ContextCompat.getColor(getContext(), 2131100600));
                TextView textView32 = this.dateTextView;
                if (textView32 == null) {
                    AppUtils.throwUninitialized("dateTextView");
                    throw null;
                }
                ClockCatalog catalog5 = ClockCatalog.INSTANCE;
                textView32.setText(ClockCatalog.getShortDate());
                TextView textView33 = this.dayTextView;
                if (textView33 == null) {
                    AppUtils.throwUninitialized("dayTextView");
                    throw null;
                }
                textView33.setText(ClockCatalog.getDayName());
                TextView textView34 = this.dayTextView;
                if (textView34 == null) {
                    AppUtils.throwUninitialized("dayTextView");
                    throw null;
                }
                // The same near-zero-radius trick as style 2, with a 1 px offset instead of 2 and
                // the shadow in the same colour resource as the text.
                textView34.setShadowLayer(0.01f, -1.0f, 1.0f, ContextCompat.getColor(getContext(), 2131100600));
                TextView textView35 = this.dateTextView;
                if (textView35 == null) {
                    AppUtils.throwUninitialized("dateTextView");
                    throw null;
                }
                textView35.setShadowLayer(0.01f, -1.0f, 1.0f, ContextCompat.getColor(getContext(), 2131100600));
                break;
            case 6:
                View findViewById22 = findViewById(R.id.neonClock138);
                AppUtils.checkNotNullAppend(findViewById22, "findViewById(R.id.neonClock138)");
                this.customAnalogClock = (CustomAnalogClock) findViewById22;
                Drawable drawable5 = ContextCompat.getDrawable(getContext(), 2131234732);
                AppUtils.requireNonNull(drawable5);
                Drawable drawable6 = ContextCompat.getDrawable(getContext(), 2131234733);
                AppUtils.requireNonNull(drawable6);
                Drawable drawable7 = ContextCompat.getDrawable(getContext(), 2131234734);
                AppUtils.requireNonNull(drawable7);
                Drawable drawable8 = ContextCompat.getDrawable(getContext(), 2131234735);
                AppUtils.requireNonNull(drawable8);
                setClockFaceDrawables(drawable5, drawable6, drawable7, drawable8);
                break;
            case 7:
                View findViewById23 = findViewById(R.id.tvDay7);
                AppUtils.checkNotNullAppend(findViewById23, "findViewById(R.id.tvDay7)");
                this.dayTextView = (TextView) findViewById23;
                View findViewById24 = findViewById(R.id.textView125);
                AppUtils.checkNotNullAppend(findViewById24, "findViewById(R.id.textView125)");
                this.clockTextView = (TextView) findViewById24;
                View findViewById25 = findViewById(R.id.textClock8);
                AppUtils.checkNotNullAppend(findViewById25, "findViewById(R.id.textClock8)");
                this.amPmTextView = (TextView) findViewById25;
                View findViewById26 = findViewById(R.id.tvDate7);
                AppUtils.checkNotNullAppend(findViewById26, "findViewById(R.id.tvDate7)");
                this.dateTextView = (TextView) findViewById26;
                View findViewById27 = findViewById(R.id.imageView73);
                AppUtils.checkNotNullAppend(findViewById27, "findViewById(R.id.imageView73)");
                // Style 7 is the only case that keeps its image view in a field, and it sets the
                // image after the lookup rather than inline.
                this.imageView = (ImageView) findViewById27;
                TextView textView36 = this.dateTextView;
                if (textView36 == null) {
                    AppUtils.throwUninitialized("dateTextView");
                    throw null;
                }
                textView36.setTextColor(ContextCompat.getColor(getContext(), 2131100600));
                TextView textView37 = this.dayTextView;
                if (textView37 == null) {
                    AppUtils.throwUninitialized("dayTextView");
                    throw null;
                }
                textView37.setTextColor(-1);
                ImageView imageView = this.imageView;
                if (imageView == null) {
                    AppUtils.throwUninitialized("imageView7");
                    throw null;
                }
                imageView.setImageResource(2131234743);
                TextView textView38 = this.clockTextView;
                if (textView38 == null) {
                    AppUtils.throwUninitialized("clockTextView");
                    throw null;
                }
                textView38.setText(getCurrentTimeIn12HourFormat());
                TextView textView39 = this.clockTextView;
                if (textView39 == null) {
                    AppUtils.throwUninitialized("clockTextView");
                    throw null;
                }
                textView39.setTextColor(-1);
                TextView textView40 = this.amPmTextView;
                if (textView40 == null) {
                    AppUtils.throwUninitialized("amPmTextView2");
                    throw null;
                }
                textView40.setTextColor(ContextCompat.getColor(getContext(), 2131100599));
                TextView textView41 = this.dateTextView;
                if (textView41 == null) {
                    AppUtils.throwUninitialized("dateTextView");
                    throw null;
                }
                // The date view gets a second colour here, which replaces the one set at the start
                // of this case.
                textView41.setTextColor(ContextCompat.getColor(getContext(), 2131100599));
                TextView textView42 = this.amPmTextView;
                if (textView42 == null) {
                    AppUtils.throwUninitialized("amPmTextView2");
                    throw null;
                }
                setAmPmText(textView42);
                TextView textView43 = this.dateTextView;
                if (textView43 == null) {
                    AppUtils.throwUninitialized("dateTextView");
                    throw null;
                }
                ClockCatalog catalog7 = ClockCatalog.INSTANCE;
                textView43.setText(ClockCatalog.getShortDate());
                TextView textView44 = this.dayTextView;
                if (textView44 == null) {
                    AppUtils.throwUninitialized("dayTextView");
                    throw null;
                }
                String dayName = ClockCatalog.getDayName();
                Locale locale5 = Locale.ROOT;
                // Locale.ROOT gives the same upper-casing on every device locale, so a day name
                // containing "i" is not turned into a locale-specific capital.
                String upperCase = dayName.toUpperCase(locale5);
                AppUtils.checkNotNullAppend(upperCase, "toUpperCase(...)");
                textView44.setText(upperCase);
                break;
            case 8:
                View findViewById28 = findViewById(R.id.neonClock138);
                AppUtils.checkNotNullAppend(findViewById28, "findViewById(R.id.neonClock138)");
                this.customAnalogClock = (CustomAnalogClock) findViewById28;
                Drawable drawable9 = ContextCompat.getDrawable(getContext(), 2131234737);
                AppUtils.requireNonNull(drawable9);
                Drawable drawable10 = ContextCompat.getDrawable(getContext(), 2131234738);
                AppUtils.requireNonNull(drawable10);
                Drawable drawable11 = ContextCompat.getDrawable(getContext(), 2131234739);
                AppUtils.requireNonNull(drawable11);
                Drawable drawable12 = ContextCompat.getDrawable(getContext(), 2131234740);
                AppUtils.requireNonNull(drawable12);
                setClockFaceDrawables(drawable9, drawable10, drawable11, drawable12);
                break;
            case 9:
                View findViewById29 = findViewById(R.id.textView1);
                AppUtils.checkNotNullAppend(findViewById29, "findViewById(R.id.textView1)");
                this.dayTextView = (TextView) findViewById29;
                View findViewById30 = findViewById(R.id.textClock11);
                AppUtils.checkNotNullAppend(findViewById30, "findViewById(R.id.textClock11)");
                this.clockTextViewHour = (TextView) findViewById30;
                View findViewById31 = findViewById(R.id.textClock12);
                AppUtils.checkNotNullAppend(findViewById31, "findViewById(R.id.textClock12)");
                this.clockTextViewMinute = (TextView) findViewById31;
                View findViewById32 = findViewById(R.id.textView);
                AppUtils.checkNotNullAppend(findViewById32, "findViewById(R.id.textView)");
                this.dateTextView = (TextView) findViewById32;
                View findViewById33 = findViewById(R.id.amPm);
                AppUtils.checkNotNullAppend(findViewById33, "findViewById(R.id.amPm)");
                this.amPmLabel = (TextView) findViewById33;
                View findViewById34 = findViewById(R.id.imageView75);
                AppUtils.checkNotNullAppend(findViewById34, "findViewById(R.id.imageView75)");
                ((ImageView) findViewById34).setImageResource(2131234745);
                TextView textView45 = this.clockTextViewHour;
                if (textView45 == null) {
                    AppUtils.throwUninitialized("clockTextViewHour9");
                    throw null;
                }
                // Hour and minute are read by separate getClockPart calls, each from its own
                // Calendar.
                textView45.setText(getClockPart(0));
                TextView textView46 = this.clockTextViewMinute;
                if (textView46 == null) {
                    AppUtils.throwUninitialized("clockTextViewMin9");
                    throw null;
                }
                textView46.setText(getClockPart(1));
                TextView textView47 = this.clockTextViewHour;
                if (textView47 == null) {
                    AppUtils.throwUninitialized("clockTextViewHour9");
                    throw null;
                }
                float textSize2 = textView47.getTextSize();
                int[] intArray2 = {ContextCompat.getColor(getContext(), 2131099846), ContextCompat.getColor(getContext(), 2131099845), ContextCompat.getColor(getContext(), 2131099847)};
                Shader.TileMode tileMode2 = Shader.TileMode.CLAMP;
                // Three colours with null positions sit at 0, 0.5 and 1 along the line. This hour
                // gradient is slanted from (30, 0), while the minute gradient below runs straight
                // down from (0, 0) and lists its first two colours in the opposite order.
                LinearGradient linearGradient2 = new LinearGradient(30.0f, 0.0f, 0.0f, textSize2, intArray2, null, tileMode2);
                TextView textView48 = this.clockTextViewHour;
                if (textView48 == null) {
                    AppUtils.throwUninitialized("clockTextViewHour9");
                    throw null;
                }
                textView48.getPaint().setShader(linearGradient2);
                TextView textView49 = this.clockTextViewMinute;
                if (textView49 == null) {
                    AppUtils.throwUninitialized("clockTextViewMin9");
                    throw null;
                }
                float textSize3 = textView49.getTextSize();
                int[] intArray3 = {ContextCompat.getColor(getContext(), 2131099845), ContextCompat.getColor(getContext(), 2131099846), ContextCompat.getColor(getContext(), 2131099847)};
                // This gradient is sized from the minute view and reused for the date and AM/PM
                // label, so on those views it covers a span set by the minute text, not by their
                // own text.
                LinearGradient linearGradient3 = new LinearGradient(0.0f, 0.0f, 0.0f, textSize3, intArray3, null, tileMode2);
                TextView textView50 = this.clockTextViewMinute;
                if (textView50 == null) {
                    AppUtils.throwUninitialized("clockTextViewMin9");
                    throw null;
                }
                textView50.getPaint().setShader(linearGradient3);
                TextView textView51 = this.dateTextView;
                if (textView51 == null) {
                    AppUtils.throwUninitialized("dateTextView");
                    throw null;
                }
                ClockCatalog catalog9 = ClockCatalog.INSTANCE;
                String dayAndMonth = ClockCatalog.getDayAndMonth();
                Locale locale6 = Locale.ROOT;
                String upperCase2 = dayAndMonth.toUpperCase(locale6);
                AppUtils.checkNotNullAppend(upperCase2, "toUpperCase(...)");
                textView51.setText(upperCase2);
                TextView textView52 = this.dateTextView;
                if (textView52 == null) {
                    AppUtils.throwUninitialized("dateTextView");
                    throw null;
                }
                textView52.getPaint().setShader(linearGradient3);
                TextView textView53 = this.dayTextView;
                if (textView53 == null) {
                    AppUtils.throwUninitialized("dayTextView");
                    throw null;
                }
                String upperCase3 = ClockCatalog.getDayName().toUpperCase(locale6);
                AppUtils.checkNotNullAppend(upperCase3, "toUpperCase(...)");
                textView53.setText(upperCase3);
                TextView textView54 = this.dayTextView;
                if (textView54 == null) {
                    AppUtils.throwUninitialized("dayTextView");
                    throw null;
                }
                // The day view gets a plain colour instead of a shader, so later colour setters
                // still show on it.
                textView54.setTextColor(ContextCompat.getColor(getContext(), 2131100692));
                TextView textView55 = this.amPmLabel;
                if (textView55 == null) {
                    AppUtils.throwUninitialized("amPmTextView9");
                    throw null;
                }
                textView55.getPaint().setShader(linearGradient3);
                // The newline stacks the two letters vertically; as in setAmPmText, field 9 being
                // 0 means before noon.
                Calendar calendar5 = Calendar.getInstance();
                if (calendar5.get(9) == 0) {
                    TextView textView56 = this.amPmLabel;
                    if (textView56 == null) {
                        AppUtils.throwUninitialized("amPmTextView9");
                        throw null;
                    }
                    textView56.setText("A\nM");
                    // Each branch ends the switch on its own, so the else path never falls through
                    // to style 10.
                    break;
                } else {
                    TextView textView57 = this.amPmLabel;
                    if (textView57 == null) {
                        AppUtils.throwUninitialized("amPmTextView9");
                        throw null;
                    }
                    textView57.setText("P\nM");
                    break;
                }
            case 10:
                View findViewById35 = findViewById(R.id.tvDay10);
                AppUtils.checkNotNullAppend(findViewById35, "findViewById(R.id.tvDay10)");
                this.dayTextView = (TextView) findViewById35;
                View findViewById36 = findViewById(R.id.tvDate10);
                AppUtils.checkNotNullAppend(findViewById36, "findViewById(R.id.tvDate10)");
                this.dateTextView = (TextView) findViewById36;
                View findViewById37 = findViewById(R.id.textClock9);
                AppUtils.checkNotNullAppend(findViewById37, "findViewById(R.id.textClock9)");
                this.largeClockTextView = (TextView) findViewById37;
                // These two views are the ones the runnable needs. Binding them here is what makes
                // postUpdate usable for style 10 and for no other style.
                View findViewById38 = findViewById(R.id.MinSegmentProgress);
                AppUtils.checkNotNullAppend(findViewById38, "findViewById(R.id.MinSegmentProgress)");
                this.minSegmentProgress = (CircleProgressView) findViewById38;
                TextView textView58 = this.largeClockTextView;
                if (textView58 == null) {
                    AppUtils.throwUninitialized("clockTextView10");
                    throw null;
                }
                // This fills the views right away; postUpdate starts the per-second rewrite of the
                // time, ring, day and date.
                textView58.setText(getCurrentTimeIn12HourFormat());
                TextView textView59 = this.dateTextView;
                if (textView59 == null) {
                    AppUtils.throwUninitialized("dateTextView");
                    throw null;
                }
                textView59.setTextColor(ContextCompat.getColor(getContext(), 2131100692));
                TextView textView60 = this.dayTextView;
                if (textView60 == null) {
                    AppUtils.throwUninitialized("dayTextView");
                    throw null;
                }
                textView60.setTextColor(ContextCompat.getColor(getContext(), 2131100692));
                TextView textView61 = this.dayTextView;
                if (textView61 == null) {
                    AppUtils.throwUninitialized("dayTextView");
                    throw null;
                }
                ClockCatalog catalog10 = ClockCatalog.INSTANCE;
                textView61.setText(ClockCatalog.getDayName());
                TextView textView62 = this.dateTextView;
                if (textView62 == null) {
                    AppUtils.throwUninitialized("dateTextView");
                    throw null;
                }
                textView62.setText(ClockCatalog.getDayAndMonth());
                TextView textView63 = this.largeClockTextView;
                if (textView63 == null) {
                    AppUtils.throwUninitialized("clockTextView10");
                    throw null;
                }
                float textSize4 = textView63.getTextSize();
                int[] intArray4 = {ContextCompat.getColor(getContext(), 2131099839), ContextCompat.getColor(getContext(), 2131099840), ContextCompat.getColor(getContext(), 2131099844), ContextCompat.getColor(getContext(), 2131099843), ContextCompat.getColor(getContext(), 2131099842), ContextCompat.getColor(getContext(), 2131099841)};
                Shader.TileMode tileMode3 = Shader.TileMode.CLAMP;
                // Six colours with null positions sit at steps of 0.2 along a line from (50, 10)
                // to (0, textSize). The shader is set once, and the runnable changes only the
                // text, so it keeps applying.
                LinearGradient linearGradient4 = new LinearGradient(50.0f, 10.0f, 0.0f, textSize4, intArray4, null, tileMode3);
                TextView textView64 = this.largeClockTextView;
                if (textView64 == null) {
                    AppUtils.throwUninitialized("clockTextView10");
                    throw null;
                }
                textView64.getPaint().setShader(linearGradient4);
                break;
            // Styles 24, 25 and 26 reuse style 3's view ids in their own layouts but set plain
            // colours instead of a gradient, and none of them binds amPmTextView3.
            case 24:
                View findViewById39 = findViewById(R.id.tvDay3);
                AppUtils.checkNotNullAppend(findViewById39, "findViewById(R.id.tvDay3)");
                this.dayTextView = (TextView) findViewById39;
                View findViewById40 = findViewById(R.id.tvDate3);
                AppUtils.checkNotNullAppend(findViewById40, "findViewById(R.id.tvDate3)");
                this.dateTextView = (TextView) findViewById40;
                View findViewById41 = findViewById(R.id.tvClock3);
                AppUtils.checkNotNullAppend(findViewById41, "findViewById(R.id.tvClock3)");
                this.clockTextView = (TextView) findViewById41;
                View findViewById42 = findViewById(R.id.imageView70);
                AppUtils.checkNotNullAppend(findViewById42, "findViewById(R.id.imageView70)");
                ((ImageView) findViewById42).setImageResource(2131234727);
                TextView textView65 = this.dayTextView;
                if (textView65 == null) {
                    AppUtils.throwUninitialized("dayTextView");
                    throw null;
                }
                ClockCatalog catalog24 = ClockCatalog.INSTANCE;
                textView65.setText(ClockCatalog.getDayName());
                TextView textView66 = this.dateTextView;
                if (textView66 == null) {
                    AppUtils.throwUninitialized("dateTextView");
                    throw null;
                }
                textView66.setText(ClockCatalog.getShortDate());
                TextView textView67 = this.clockTextView;
                if (textView67 == null) {
                    AppUtils.throwUninitialized("clockTextView");
                    throw null;
                }
                textView67.setText(getCurrentTimeIn12HourFormat());
                TextView textView68 = this.clockTextView;
                if (textView68 == null) {
                    AppUtils.throwUninitialized("clockTextView");
                    throw null;
                }
                textView68.setTextColor(-1);
                TextView textView69 = this.dayTextView;
                if (textView69 == null) {
                    AppUtils.throwUninitialized("dayTextView");
                    throw null;
                }
                textView69.setTextColor(-1);
                TextView textView70 = this.dateTextView;
                if (textView70 == null) {
                    AppUtils.throwUninitialized("dateTextView");
                    throw null;
                }
                textView70.setTextColor(-1);
                break;
            case 25:
                View findViewById43 = findViewById(R.id.tvDay3);
                AppUtils.checkNotNullAppend(findViewById43, "findViewById(R.id.tvDay3)");
                this.dayTextView = (TextView) findViewById43;
                View findViewById44 = findViewById(R.id.tvDate3);
                AppUtils.checkNotNullAppend(findViewById44, "findViewById(R.id.tvDate3)");
                this.dateTextView = (TextView) findViewById44;
                View findViewById45 = findViewById(R.id.tvClock3);
                AppUtils.checkNotNullAppend(findViewById45, "findViewById(R.id.tvClock3)");
                this.clockTextView = (TextView) findViewById45;
                View findViewById46 = findViewById(R.id.imageView70);
                AppUtils.checkNotNullAppend(findViewById46, "findViewById(R.id.imageView70)");
                ((ImageView) findViewById46).setImageResource(2131234728);
                TextView textView71 = this.dayTextView;
                if (textView71 == null) {
                    AppUtils.throwUninitialized("dayTextView");
                    throw null;
                }
                ClockCatalog catalog25 = ClockCatalog.INSTANCE;
                textView71.setText(ClockCatalog.getDayName());
                TextView textView72 = this.dateTextView;
                if (textView72 == null) {
                    AppUtils.throwUninitialized("dateTextView");
                    throw null;
                }
                textView72.setText(ClockCatalog.getShortDate());
                TextView textView73 = this.clockTextView;
                if (textView73 == null) {
                    AppUtils.throwUninitialized("clockTextView");
                    throw null;
                }
                textView73.setText(getCurrentTimeIn12HourFormat());
                TextView textView74 = this.clockTextView;
                if (textView74 == null) {
                    AppUtils.throwUninitialized("clockTextView");
                    throw null;
                }
                // The parsed hex string gives this style's time text its own fixed colour; the day
                // and date stay at -1.
                textView74.setTextColor(Color.parseColor("#96E087"));
                TextView textView75 = this.dayTextView;
                if (textView75 == null) {
                    AppUtils.throwUninitialized("dayTextView");
                    throw null;
                }
                textView75.setTextColor(-1);
                TextView textView76 = this.dateTextView;
                if (textView76 == null) {
                    AppUtils.throwUninitialized("dateTextView");
                    throw null;
                }
                textView76.setTextColor(-1);
                break;
            case 26:
                View findViewById47 = findViewById(R.id.tvDay3);
                AppUtils.checkNotNullAppend(findViewById47, "findViewById(R.id.tvDay3)");
                this.dayTextView = (TextView) findViewById47;
                // Style 26 binds its AM/PM view to amPmTextView, so setNeonTimeColor works here;
                // it has no date view, so the date setters fail.
                View findViewById48 = findViewById(R.id.tvAm);
                AppUtils.checkNotNullAppend(findViewById48, "findViewById(R.id.tvAm)");
                this.amPmTextView = (TextView) findViewById48;
                View findViewById49 = findViewById(R.id.tvClock3);
                AppUtils.checkNotNullAppend(findViewById49, "findViewById(R.id.tvClock3)");
                this.clockTextView = (TextView) findViewById49;
                View findViewById50 = findViewById(R.id.imageView70);
                AppUtils.checkNotNullAppend(findViewById50, "findViewById(R.id.imageView70)");
                ((ImageView) findViewById50).setImageResource(2131234729);
                TextView textView77 = this.clockTextView;
                if (textView77 == null) {
                    AppUtils.throwUninitialized("clockTextView");
                    throw null;
                }
                textView77.setText(getCurrentTimeIn12HourFormat());
                TextView textView78 = this.clockTextView;
                if (textView78 == null) {
                    AppUtils.throwUninitialized("clockTextView");
                    throw null;
                }
                textView78.setTextColor(Color.parseColor("#E0C73B"));
                TextView textView79 = this.dayTextView;
                if (textView79 == null) {
                    AppUtils.throwUninitialized("dayTextView");
                    throw null;
                }
                textView79.setTextColor(-1);
                TextView textView80 = this.dayTextView;
                if (textView80 == null) {
                    AppUtils.throwUninitialized("dayTextView");
                    throw null;
                }
                ClockCatalog catalog26 = ClockCatalog.INSTANCE;
                textView80.setText(ClockCatalog.getDayName());
                TextView textView81 = this.amPmTextView;
                if (textView81 == null) {
                    AppUtils.throwUninitialized("amPmTextView2");
                    throw null;
                }
                textView81.setTextColor(-1);
                TextView textView82 = this.amPmTextView;
                if (textView82 == null) {
                    AppUtils.throwUninitialized("amPmTextView2");
                    throw null;
                }
                setAmPmText(textView82);
                break;
            // Style 28 binds only the time text, so every setter that checks the day, date or
            // AM/PM views fails for it.
            case 28:
                View findViewById51 = findViewById(R.id.tvClock3);
                AppUtils.checkNotNullAppend(findViewById51, "findViewById(R.id.tvClock3)");
                this.clockTextView = (TextView) findViewById51;
                View findViewById52 = findViewById(R.id.imageView70);
                AppUtils.checkNotNullAppend(findViewById52, "findViewById(R.id.imageView70)");
                ((ImageView) findViewById52).setImageResource(2131234731);
                TextView textView83 = this.clockTextView;
                if (textView83 == null) {
                    AppUtils.throwUninitialized("clockTextView");
                    throw null;
                }
                textView83.setText(getCurrentTimeIn12HourFormat());
                TextView textView84 = this.clockTextView;
                if (textView84 == null) {
                    AppUtils.throwUninitialized("clockTextView");
                    throw null;
                }
                textView84.setTextColor(Color.parseColor("#AAA1FF"));
                break;
        }
    }

    /**
     * Marks updates as wanted and starts the loop now; onAttachedToWindow relies on the flag to
     * restart it later. Only style 10 binds what the runnable reads, so for any other style the
     * posted run throws on the main thread.
     */
    public final void postUpdate() {
        this.updatesRequested = true;
        // Removing first keeps repeated calls from stacking several self-reposting loops, each
        // ticking once a second.
        this.uiHandler.removeCallbacks(this.updateRunnable);
        this.uiHandler.post(this.updateRunnable);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restarts the loop only when postUpdate has been called. The removal again prevents a
        // second loop if a run is still queued.
        if (this.updatesRequested) {
            this.uiHandler.removeCallbacks(this.updateRunnable);
            this.uiHandler.post(this.updateRunnable);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancels the pending run so a detached view is not refreshed. updatesRequested is left
        // set, so the next attach resumes.
        this.uiHandler.removeCallbacks(this.updateRunnable);
        super.onDetachedFromWindow();
    }

    /**
     * Caches and stores the date font id without touching the view; setDateFont or applyDateFont
     * must be called to show it. As with the colour setters, the key gets a "2" suffix in the
     * second-service mode.
     */
    public final void saveDateFont(int i) {
        if (!ClockScreenFlagsKt.useSecondService) {
            SettingsCompanion settingsPrefs = ClockSettings.prefs;
            this.neonDateFont = i;
            Context context = getContext();
            AppUtils.checkNotNullAppend(context, "context");
            this.settingsStore.getClass();
            PrefsHelper.saveInt(context, i, "neonDateFont");

        } else {
            PrefsHelper defaultsPrefs = ClockSettingsDefaults.prefs;
            this.neonDateFont = i;
            Context context2 = getContext();
            AppUtils.checkNotNullAppend(context2, "context");
            this.settingsStore.getClass();
            PrefsHelper.saveInt(context2, i, "neonDateFont2");
        }
    }

    /**
     * Caches and stores the day font id without changing the view; setDayFont shows it.
     */
    public final void saveDayFont(int i) {
        if (!ClockScreenFlagsKt.useSecondService) {
            SettingsCompanion settingsPrefs = ClockSettings.prefs;
            this.neonDayFont = i;
            Context context = getContext();
            AppUtils.checkNotNullAppend(context, "context");
            this.settingsStore.getClass();
            PrefsHelper.saveInt(context, i, "neonDayFont");
        } else {
            PrefsHelper defaultsPrefs = ClockSettingsDefaults.prefs;
            this.neonDayFont = i;
            Context context2 = getContext();
            AppUtils.checkNotNullAppend(context2, "context");
            this.settingsStore.getClass();
            PrefsHelper.saveInt(context2, i, "neonDayFont2");
        }
    }

    // ---- The same setters under the names the neon screen's font sheet and colour picker call ----

    /** setDateFont (display only; saveDateFont stores it). */
    public final void applyDateFont(int typeface) {
        setDateFont(typeface);
    }

    /** The second font option (the day text view): setDayFont, display only. */
    public final void applyNumbersFont(int typeface) {
        setDayFont(typeface);
    }

    /** saveDayFont for the second font option. */
    public final void saveNumbersFont(int i) {
        // Stores under the day-font key, so the numbers font and the day font share one stored
        // value.
        saveDayFont(i);
    }

    /**
     * Unlike the set*TextColor methods, these three persist the colour, and they fail for styles
     * that lack the views they check.
     */
    public final void setDayColor(int i) {
        setNeonDayColor(i);
    }

    public final void setDateColor(int i) {
        setNeonDateColor(i);
    }

    public final void setTimeColor(int i) {
        setNeonTimeColor(i);
    }
}
