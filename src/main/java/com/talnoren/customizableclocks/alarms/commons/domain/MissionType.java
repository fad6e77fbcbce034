/*
 * Parcelable base type for a mission kind that holds display text and a boxed icon value, which
 * may be null; both are fixed at construction. Subclasses pass them through the public
 * constructor, which ignores its marker argument.
 */
package com.talnoren.customizableclocks.alarms.commons.domain;

import reflection.ConstructorMarker;

import android.os.Parcelable;

import androidx.annotation.Keep;

@Keep
public abstract class MissionType implements Parcelable {
    private final String text;
    private final Integer icon;

    public MissionType(String text, Integer icon, ConstructorMarker marker) {
        this(text, icon);
    }

    public final Integer getIcon() {
        return icon;
    }

    public final String getText() {
        return text;
    }

    private MissionType(String text, Integer icon) {
        this.text = text;
        this.icon = icon;
    }
}
