package com.talnoren.customizableclocks.alarms.domain;

import android.os.Parcelable;

import androidx.annotation.Keep;

import kotlin.jvm.internal.DefaultConstructorMarker;

@Keep
public abstract class AlarmType implements Parcelable {
    /**
     * The marker is ignored; the private no-arg constructor limits direct subclassing.
     */
    public AlarmType(DefaultConstructorMarker marker) {
        this();
    }

    private AlarmType() {
    }
}
