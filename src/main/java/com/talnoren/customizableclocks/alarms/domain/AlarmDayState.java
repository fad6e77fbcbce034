package com.talnoren.customizableclocks.alarms.domain;

import M7.o_2;

import android.os.Parcelable;

import androidx.annotation.Keep;
import androidx.datastore.preferences.protobuf.j_2;
import androidx.fragment.app.H_2;

import app.alarm.model.CustomDays;
import app.alarm.model.EveryDay;
import app.alarm.model.NoDays;

import kotlin.jvm.internal.DefaultConstructorMarker;

@Keep
public abstract class AlarmDayState implements Parcelable {

    public AlarmDayState(DefaultConstructorMarker marker) {
        this();
    }

    private AlarmDayState() {
    }

    /**
     * Checked in order EveryDay, NoDays, CustomDays; custom days are joined with ", " and then
     * passed to j_2.j with " " and ".".
     */
    public final String description() {
        if (this instanceof EveryDay) {
            return "Daily";
        }
        if (this instanceof NoDays) {
            return "One Time";
        }
        if (this instanceof CustomDays) {
            return j_2.j(" ", o_2.N0((Iterable) ((CustomDays) this).days, ", ", null, null, null, 62), ".");
        }
        // Reached only by another subclass, so each new one needs its own branch above.
        throw new H_2(0);
    }
}
