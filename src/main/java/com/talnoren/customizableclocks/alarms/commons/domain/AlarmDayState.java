/*
 * Parcelable base type for an alarm's repeat setting; description maps the concrete subclass to
 * label text.
 */
package com.talnoren.customizableclocks.alarms.commons.domain;

import reflection.ConstructorMarker;

import android.os.Parcelable;

import androidx.annotation.Keep;
import androidx.fragment.app.H_2;

import daystate.CustomDaysState;
import daystate.EveryDayState;
import daystate.OnlyOnceState;

import runtime.Iterables;

@Keep
public abstract class AlarmDayState implements Parcelable {
    public AlarmDayState(ConstructorMarker marker) {
        this();
    }

    /**
     * Only the three listed subclasses yield text: custom days are joined with ", " and passed on
     * with a " " and a "." argument, and any other subclass falls through to the throw.
     */
    public final String description() {
        if (this instanceof EveryDayState) {
            return "Daily";
        }
        if (this instanceof OnlyOnceState) {
            return "One Time";
        }
        if (this instanceof CustomDaysState) {
            return com.mbridge.msdk.foundation.same.report.crashreport.e_2.i(" ",
                    Iterables.joinToString(((CustomDaysState) this).days, ", ", null, null, null, 62), ".");
        }
        throw new H_2(0);
    }

    private AlarmDayState() {}
}
