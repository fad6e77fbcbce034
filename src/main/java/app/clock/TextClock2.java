/*
 * Immutable value holding a clock's text, a name and a background color, with value-based equals,
 * hashCode and toString over those three fields.
 */
package app.clock;

import app.util2.AppUtilsKt;
import kotlin.jvm.internal.Intrinsics;

public final class TextClock2 {
    public final String clockText;
    public final String name;
    public final int clockbackgroundColor;

    public TextClock2(String clockText, String name, int clockbackgroundColor) {
        // Both strings are rejected when null. hashCode depends on this, because it calls hashCode
        // on them directly.
        Intrinsics.checkNotNullParameter(clockText, "clockText");
        Intrinsics.checkNotNullParameter(name, "name");
        this.clockText = clockText;
        this.name = name;
        this.clockbackgroundColor = clockbackgroundColor;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextClock2)) {
            return false;
        }
        TextClock2 otherClock = (TextClock2) obj;
        return AppUtilsKt.areEqual(this.clockText, otherClock.clockText) && AppUtilsKt.areEqual(this.name, otherClock.name) && this.clockbackgroundColor == otherClock.clockbackgroundColor;
    }

    public final int hashCode() {
        // Same 31-based fold as a two-string, one-int record. For example, clockText "a" (97),
        // name "b" (98) and color 1 give (97*31+98)*31+1 = 96256.
        return Integer.hashCode(this.clockbackgroundColor) + (this.clockText.hashCode() * 31 + this.name.hashCode()) * 31;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("TextClock(clockText=");
        sb.append(this.clockText);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", clockbackgroundColor=");
        return sb.append(this.clockbackgroundColor).append(")").toString();
    }
}
