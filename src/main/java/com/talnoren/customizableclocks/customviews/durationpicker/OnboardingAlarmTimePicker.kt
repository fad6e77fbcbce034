/*
 * Provides a compound time picker made of hour, minute, second and AM/PM NumberPicker wheels
 * inflated from one layout. Each wheel sends its changes to a ValueChangeHandler built with this
 * view and its own index. The public setters push a value into the matching wheel and then report
 * hour, minute and AM/PM to the current time listener. The init block installs a default listener,
 * and every setter calls that listener through a non-null assertion, so the listener must stay
 * non-null. Saved state holds all four fields, and restoring them goes back through the setters.
 */
package com.talnoren.customizableclocks.customviews.durationpicker

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.os.Parcelable
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.NumberPicker
import com.talnoren.customizableclocks.R
import listeners.TimeChangeListener
import app.base.OnTimeChangedListener as OnStrokeListener
import timepicker.ParcelableState as SavedState
import timepicker.TwoDigitFormatter
import timepicker.ValueChangeHandler
import utils.removeSelectionDivider
import java.text.DateFormatSymbols
import java.util.Calendar

/**
 * The third constructor argument is 0, so no default style attribute is applied.
 */
class OnboardingAlarmTimePicker(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0) {
    private val logTag = "OnboardingAlarmTimePicker"

    private val hourPicker: NumberPicker
    private val minutePicker: NumberPicker
    private val secondPicker: NumberPicker
    private var is24HourView: Boolean = false
    private val amPmPicker: NumberPicker
    private var timeChangedListener: OnStrokeListener? = null

    /**
     * The hour wheel is limited to 1 through 12, so values outside that range get clamped or
     * rejected by NumberPicker.
     */
    var currentHour: Int = 1
        set(currentHour) {
            field = currentHour
            hourPicker.value = currentHour
            notifyTimeChanged()
        }

    var currentMinute: Int = 0
        set(currentMinute) {
            field = currentMinute
            minutePicker.value = currentMinute
            notifyTimeChanged()
        }

    /**
     * Only setCurrentSecond writes this, so the seconds wheel stays in step with it.
     */
    var currentSeconds: Int = 0
        private set

    var currentAmPm: Boolean = true
        set(isAm) {
            field = isAm
            Log.d(logTag, "mCurrentAmPm $field isAm $isAm")
            // true maps to wheel index 0 (AM) and false to index 1 (PM), matching the order of the
            // displayed strings.
            val amPmIndex = if (!field) 1 else 0
            amPmPicker.value = amPmIndex
            // Calls the listener directly, just as notifyTimeChanged does. Seconds are never
            // passed to the listener, so it learns about second changes only as a call with
            // unchanged hour, minute and AM/PM.
            timeChangedListener!!.onTimeChanged(currentHour, currentMinute, field)
        }

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.diaog_dateselection, this, true)
        hourPicker = findViewById(R.id.hour)
        hourPicker.removeSelectionDivider()
        hourPicker.minValue = 1
        hourPicker.maxValue = 12
        hourPicker.setFormatter(twoDigitFormatter)
        // The indices 0, 1, 2 and 3 tell the shared handler type which wheel it belongs to: hour,
        // minute, second and AM/PM.
        hourPicker.setOnValueChangedListener(ValueChangeHandler(this, 0))
        minutePicker = findViewById(R.id.minute)
        minutePicker.removeSelectionDivider()
        minutePicker.minValue = 0
        minutePicker.maxValue = 59
        minutePicker.setFormatter(twoDigitFormatter)
        minutePicker.setOnValueChangedListener(ValueChangeHandler(this, 1))
        secondPicker = findViewById(R.id.seconds)
        secondPicker.removeSelectionDivider()
        secondPicker.minValue = 0
        secondPicker.maxValue = 59
        secondPicker.setFormatter(twoDigitFormatter)
        secondPicker.setOnValueChangedListener(ValueChangeHandler(this, 2))
        val amPmStrings: List<String> = listOf("AM", "PM")
        amPmPicker = findViewById(R.id.pickerAmPm)
        amPmPicker.removeSelectionDivider()
        amPmPicker.minValue = 0
        amPmPicker.maxValue = 1
        amPmPicker.setDisplayedValues(amPmStrings.toTypedArray<String>())
        amPmPicker.setOnValueChangedListener(ValueChangeHandler(this, 3))
        updateHourPicker()
        Calendar.getInstance()
        // Installed before any setter can run, because every setter reads the listener with !!.
        setOnTimeChangedListener(defaultTimeListener)
        val dfsAmPm = DateFormatSymbols().amPmStrings
        val amText: String = dfsAmPm[Calendar.AM]
        val pmText: String = dfsAmPm[Calendar.PM]
        if (!isEnabled) {
            setEnabled(false)
        }
    }

    fun setIs24HourView(is24HourView: Boolean) {
        // Acts only on a real change. The range is reset first, then the current hour is written
        // back, so the wheel shows it under the new range.
        if (this.is24HourView != is24HourView) {
            this.is24HourView = is24HourView
            updateHourPicker()
            hourPicker.value = currentHour
            notifyTimeChanged()
        }
    }

    fun updateHourPicker() {
        if (this.is24HourView) {
            hourPicker.minValue = 1
            hourPicker.maxValue = 12
            hourPicker.setFormatter(twoDigitFormatter)
        } else {
            hourPicker.minValue = 1
            hourPicker.maxValue = 12
            hourPicker.setFormatter(twoDigitFormatter)
        }
    }

    /**
     * Applies to the hour, minute and second wheels as well as the container itself.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        minutePicker.isEnabled = enabled
        hourPicker.isEnabled = enabled
        secondPicker.isEnabled = enabled
    }

    /**
     * Aligns this view in baseline layouts by the hour wheel's text.
     */
    override fun getBaseline(): Int = hourPicker.baseline

    fun setCurrentSecond(second: Int) {
        currentSeconds = second
        secondPicker.value = second
        notifyTimeChanged()
    }

    fun setNumberPickerTextColor(numberPicker: NumberPicker) {
        val color = Color.parseColor("#008768")
        val count = numberPicker.childCount
        // Acts only on EditText children, the wheel's input field. A reflection failure is logged,
        // and the loop goes on to the next child.
        for (i in 0 until count) {
            val child = numberPicker.getChildAt(i)
            if (child is EditText) {
                try {
                    // The wheel paint is private in NumberPicker, so it is reached by reflection
                    val selectorWheelPaintField = numberPicker.javaClass.getDeclaredField("mSelectorWheelPaint")
                    selectorWheelPaintField.isAccessible = true
                    (selectorWheelPaintField.get(numberPicker) as Paint).color = color
                    child.setTextColor(color)
                    // Called after the colours change; the picker responds to it as to a user
                    // click.
                    numberPicker.performClick()
                } catch (e: NoSuchFieldException) {
                    Log.e("setNumberPickerColor1", "$e")
                } catch (e: IllegalAccessException) {
                    Log.e("setNumberPickerColor2", "$e")
                } catch (e: IllegalArgumentException) {
                    Log.e("setNumberPickerColor3", "$e")
                }
            }
        }
    }

    fun setOnTimeChangedListener(listener: OnStrokeListener?) {
        timeChangedListener = listener
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        // Throws ClassCastException if handed state of any other type. Each assignment below
        // triggers its own listener call, so restoring fires four notifications, in the order
        // hour, minute, seconds, AM/PM.
        val savedState = state as SavedState
        super.onRestoreInstanceState(savedState.superState)
        currentHour = savedState.hour
        currentMinute = savedState.minute
        setCurrentSecond(savedState.seconds)
        currentAmPm = savedState.isAm
    }

    /**
     * Hour, minute, seconds and AM/PM are all saved.
     */
    override fun onSaveInstanceState(): Parcelable? {
        val superState: Parcelable? = super.onSaveInstanceState()
        // The argument order must match the fields that onRestoreInstanceState reads back: hour,
        // minute, seconds, then isAm.
        return SavedState(superState, currentHour, currentMinute, currentSeconds, currentAmPm)
    }

    fun notifyTimeChanged() {
        // Throws NullPointerException if setOnTimeChangedListener was last given null.
        timeChangedListener!!.onTimeChanged(currentHour, currentMinute, currentAmPm)
    }

    companion object {
        private val defaultTimeListener: TimeChangeListener = TimeChangeListener(1)

        /**
         * Shared by all instances and used for the hour, minute and second wheels.
         */
        private val twoDigitFormatter: TwoDigitFormatter = TwoDigitFormatter(0)
    }
}
