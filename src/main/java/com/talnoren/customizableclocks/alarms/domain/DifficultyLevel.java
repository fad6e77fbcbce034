package com.talnoren.customizableclocks.alarms.domain;

import android.os.Parcelable;

import androidx.annotation.Keep;

import kotlin.jvm.internal.DefaultConstructorMarker;

@Keep
public abstract class DifficultyLevel implements Parcelable {
    /**
     * The marker is ignored; the private no-arg constructor limits direct subclassing.
     */
    public DifficultyLevel(DefaultConstructorMarker marker) {
        this();
    }

    private DifficultyLevel() {
    }
}
