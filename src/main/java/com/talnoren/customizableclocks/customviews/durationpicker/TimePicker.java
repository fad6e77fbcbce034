/*
 * A duration picker built from three NumberPickers that it inflates: hours (0–99), minutes (0–59)
 * and seconds (0–59), each shown with two digits. The chosen values live in currentHour,
 * currentMinute and currentSeconds. Each setter writes its field, moves the matching wheel and
 * then calls timeChangedListener with all three values. Wheel changes made by the user go to a
 * separate PickerValueListener per wheel. Saved state passes through ParcelableState, and
 * restoring it goes back through the setters. The constructor installs a listener because every
 * setter calls it without a null check.
 */
package com.talnoren.customizableclocks.customviews.durationpicker;

import timepicker.PickerValueListener;
import timepicker.ParcelableState;
import timepicker.TimeChangedListener;
import timepicker.TwoDigitFormatter;

import callbacks.NativeAdLoadedAction;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.NumberPicker;

import com.talnoren.customizableclocks.R;

import java.lang.reflect.Field;
import java.text.DateFormatSymbols;
import java.util.Calendar;

public class TimePicker extends FrameLayout {
    /**
     * A single formatter instance is shared by all three wheels and by configureHourPicker.
     */
    public static final TwoDigitFormatter TWO_DIGIT_FORMATTER = new TwoDigitFormatter(1);
    public static final NativeAdLoadedAction NO_OP_TIME_CHANGED_LISTENER = new NativeAdLoadedAction(6);

    public final NumberPicker hourPicker;
    public final NumberPicker minutePicker;
    public final NumberPicker secondPicker;
    /**
     * This must be non-null whenever a setter, setIs24HourView or notifyTimeChanged runs, since
     * each of them calls it directly.
     */
    public TimeChangedListener timeChangedListener;

    // state
    public int currentHour = 0;
    public int currentMinute = 0;
    public int currentSeconds = 0;
    public Boolean is24HourView = false;
 public TimePicker(Context paramContext, AttributeSet paramAttributeSet) {
		super(paramContext, paramAttributeSet, 0);
		LayoutInflater inflater =
				(LayoutInflater) paramContext.getSystemService("layout_inflater");
		// The layout is attached to this view, so the findViewById lookups below search inside it.
		inflater.inflate(R.layout.timepicker_content, this, true);
		hourPicker = ((NumberPicker) findViewById(R.id.hourPicker));
		hourPicker.setMinValue(0);
		// The hour range reaches 99, so values past 23 are allowed.
		hourPicker.setMaxValue(99);
		hourPicker.setFormatter(TWO_DIGIT_FORMATTER);
		// Each wheel gets its own listener instance, created with a distinct index (0, 1, 2) and a
		// reference back to this view.
		hourPicker.setOnValueChangedListener(new PickerValueListener(this,0));
		minutePicker = ((NumberPicker) findViewById(R.id.minutePicker));
		minutePicker.setMinValue(0);
		minutePicker.setMaxValue(59);
		minutePicker.setFormatter(TWO_DIGIT_FORMATTER);
		minutePicker.setOnValueChangedListener(new PickerValueListener(this,1));
		secondPicker = ((NumberPicker) findViewById(R.id.secondPicker));
		secondPicker.setMinValue(0);
		secondPicker.setMaxValue(59);
		secondPicker.setFormatter(TWO_DIGIT_FORMATTER);
		secondPicker.setOnValueChangedListener(new PickerValueListener(this,2));
		configureHourPicker();
		Calendar.getInstance();
		// This runs last in the setup so that timeChangedListener is never null once the view
		// exists. onRestoreInstanceState can call the setters soon afterwards.
		setOnTimeChangedListener(NO_OP_TIME_CHANGED_LISTENER);
		String[] amPmStrings =
				new DateFormatSymbols().getAmPmStrings();
		String amPmStringAm = amPmStrings[0];
		String amPmStringPm = amPmStrings[1];


		if (!isEnabled()) {
			setEnabled(false);
		}

	}

    public final void configureHourPicker() {
        if (is24HourView) {
            hourPicker.setMinValue(0);
            hourPicker.setMaxValue(99);
            hourPicker.setFormatter(TWO_DIGIT_FORMATTER);
        } else {
            hourPicker.setMinValue(0);
            hourPicker.setMaxValue(99);
            hourPicker.setFormatter(TWO_DIGIT_FORMATTER);
        }
    }

    public final void notifyTimeChanged() {
        // The values are read back through the getters, which box the int fields. They are not
        // taken from the wheels.
        timeChangedListener.onTimeChanged(this,getCurrentHour(),getCurrentMinute(),getCurrentSeconds());
    }

    @Override
    public int getBaseline() {
        // The hour wheel's baseline becomes this view's baseline, so the picker lines up with
        // neighbouring text in baseline-aligned layouts.
        return hourPicker.getBaseline();
    }

    public Integer getCurrentHour() {
        return currentHour;
    }

    public Integer getCurrentMinute() {
        return currentMinute;
    }

    public Integer getCurrentSeconds() {
        return currentSeconds;
    }

    @Override
    public final void onRestoreInstanceState(Parcelable paramParcelable) {
        // Each setter notifies the listener, so a restore fires three callbacks. A state that is
        // not a ParcelableState throws ClassCastException.
        ParcelableState localSavedState = (ParcelableState) paramParcelable;
        super.onRestoreInstanceState(localSavedState.getSuperState());
        setCurrentHour(localSavedState.hour);
        setCurrentMinute(localSavedState.minute);
        setCurrentSecond(localSavedState.seconds);
    }

    @Override
    public final Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        // The superclass state and the three current fields are packed together.
        // onRestoreInstanceState reads them back as hour, minute and seconds.
        return new ParcelableState(superState, currentHour, currentMinute, currentSeconds, true);
    }

    public void setCurrentHour(Integer paramInteger) {
        // Unboxing a null argument throws NullPointerException. The field is written before the
        // wheel moves and before notifying, so the listener sees the new value.
        currentHour = paramInteger;
        hourPicker.setValue(currentHour);
        notifyTimeChanged();
    }

    public void setCurrentMinute(Integer paramInteger) {
        currentMinute = paramInteger;
        minutePicker.setValue(currentMinute);
        timeChangedListener.onTimeChanged(this, getCurrentHour(), getCurrentMinute(),getCurrentSeconds());
    }
    public void setCurrentSecond(Integer paramInteger) {
        currentSeconds = paramInteger;
        secondPicker.setValue(currentSeconds);
        timeChangedListener.onTimeChanged(this, getCurrentHour(), getCurrentMinute(),getCurrentSeconds());
    }

    @Override
    public void setEnabled(boolean paramBoolean) {
        super.setEnabled(paramBoolean);
        minutePicker.setEnabled(paramBoolean);
        hourPicker.setEnabled(paramBoolean);
        secondPicker.setEnabled(paramBoolean);
    }

    public void setIs24HourView(Boolean paramBoolean) {
        // Nothing is reconfigured and the listener is not called unless the flag differs from the
        // current one.
        if (is24HourView != paramBoolean) {
            is24HourView = paramBoolean;
            configureHourPicker();
            // currentHour is applied to the wheel again after its range has been reset, and then
            // the change is reported.
            hourPicker.setValue(currentHour);
            notifyTimeChanged();
        }
    }

    /**
     * Sets one fixed color on two things: the wheel's selector paint, which is read by reflection
     * from NumberPicker's private field, and each EditText child that shows the value. A failed
     * lookup or access is logged and the loop moves on to the next child.
     */
    public void setNumberPickerTextColor(NumberPicker picker) {
        int color =Color.parseColor("#008768");
        final int count = picker.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = picker.getChildAt(i);
            if (child instanceof EditText) {
                try {
                    Field selectorWheelPaintField = picker.getClass()
                            .getDeclaredField("mSelectorWheelPaint");
                    selectorWheelPaintField.setAccessible(true);
                    ((Paint)selectorWheelPaintField.get(picker)).setColor(color);
                    ((EditText)child).setTextColor(color);
                    picker.performClick();
                } catch(NoSuchFieldException e) {
                    Log.e("setNumberPickerColor1", ""+e);
                } catch (IllegalAccessException e) {
                    Log.e("setNumberPickerColor2", ""+e);
                } catch (IllegalArgumentException e) {
                    Log.e("setNumberPickerColor3", ""+e);
                }
            }
        }
    }

    public void setOnTimeChangedListener(TimeChangedListener paramOnTimeChangedListener) {
        timeChangedListener = paramOnTimeChangedListener;

    }
}
