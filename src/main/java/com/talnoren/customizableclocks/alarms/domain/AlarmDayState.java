/*
 * Parcelable base for an alarm's repeat setting. description() turns EveryDay, NoDays and
 * CustomDays into display text and throws for any other subclass. Subclasses must use the
 * DefaultMarker constructor, because the no-argument one is private.
 */
package com.talnoren.customizableclocks.alarms.domain;

import android.os.Parcelable;

import androidx.annotation.Keep;

import app.alarm.model.CustomDays;
import app.alarm.model.EveryDay;
import app.alarm.model.NoDays;

import app.util4.DefaultMarker;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;

@Keep
public abstract class AlarmDayState implements Parcelable {

    public AlarmDayState(DefaultMarker marker) {
        this();
    }

    private AlarmDayState() {
    }

    public final String description() {
        if (this instanceof EveryDay) {
            return "Daily";
        }
        if (this instanceof NoDays) {
            return "One Time";
        }
        if (this instanceof CustomDays) {
            // A limit of -1 means no cap, so the "..." truncation never applies. Days whose text
            // is Mon and Wed give " Mon, Wed." with a leading space and a trailing period.
            return " " + CollectionsKt.joinToString((Iterable) ((CustomDays) this).days, ", ", "", "", -1, "...", null) + ".";
        }
        throw new NoWhenBranchMatchedException();
    }
}
