package com.talnoren.customizableclocks.alarms.domain;

import android.os.Parcelable;

import androidx.annotation.Keep;

import kotlin.jvm.internal.DefaultConstructorMarker;

import lombok.Getter;

@Keep
public abstract class MissionType implements Parcelable {

    @Getter
    private final String text;
    @Getter
    private final Integer icon;

    public MissionType(String text, Integer icon, DefaultConstructorMarker marker) {
        this(text, icon);
    }

    private MissionType(String text, Integer icon) {
        this.text = text;
        this.icon = icon;
    }
}
