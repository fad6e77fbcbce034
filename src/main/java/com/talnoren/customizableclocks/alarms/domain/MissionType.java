/*
 * Parcelable base that fixes a text and an optional Integer icon at construction and exposes both
 * read-only. Subclasses must pass them through the DefaultMarker constructor, because the
 * two-argument one is private.
 */
package com.talnoren.customizableclocks.alarms.domain;

import android.os.Parcelable;

import androidx.annotation.Keep;

import app.util4.DefaultMarker;

@Keep
public abstract class MissionType implements Parcelable {

    private final String text;
    private final Integer icon;

    public MissionType(String text, Integer icon, DefaultMarker marker) {
        this(text, icon);
    }

    private MissionType(String text, Integer icon) {
        this.text = text;
        this.icon = icon;
    }

    public final String getText() {
        return this.text;
    }

    public final Integer getIcon() {
        return this.icon;
    }
}
