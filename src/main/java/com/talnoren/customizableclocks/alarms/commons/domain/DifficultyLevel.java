/*
 * Empty Parcelable base type for difficulty settings; outside code reaches the private no-argument
 * constructor only through the marker constructor.
 */
package com.talnoren.customizableclocks.alarms.commons.domain;

import reflection.ConstructorMarker;

import android.os.Parcelable;

import androidx.annotation.Keep;

@Keep
public abstract class DifficultyLevel implements Parcelable {
    public DifficultyLevel(ConstructorMarker marker) {
        this();
    }

    private DifficultyLevel() {}
}
