/*
 * Parcelable base for sleep alarm types. Subclasses must call the DefaultMarker constructor,
 * because the no-argument one is private.
 */
package com.talnoren.customizableclocks.alarms.domain;

import android.os.Parcelable;

import androidx.annotation.Keep;

import app.util4.DefaultMarker;

@Keep
public abstract class SleepAlarmType implements Parcelable {
    public SleepAlarmType(DefaultMarker marker) {
        this();
    }

    private SleepAlarmType() {
    }
}
