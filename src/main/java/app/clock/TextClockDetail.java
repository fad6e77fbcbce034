/*
 * Carries every display setting of a text clock: the quote with its colors, font, size and
 * alignment; the date, day and time styling; and battery, speaker, auto-color and
 * italic/bold/underline switches. The three constructors chain. The no-argument one passes a full
 * mask to the bitmask one, which swaps masked arguments for defaults and forwards to the
 * 27-argument one, where the four String parameters are null-checked. Every field is final except
 * quote. equals, hashCode and toString all cover the 27 fields, quote included.
 */
package app.clock;

import app.util2.AppUtilsKt;
import kotlin.jvm.internal.Intrinsics;

public final class TextClockDetail {
    public final String name;
    /**
     * Since equals and hashCode both read quote, reassigning it changes both results. It should
     * not be reassigned while the instance is stored as a key in a hash-based collection.
     */
    public String quote;
    public final boolean isQuoteColor;
    public final int quoteColor;
    public final int quoteGrad1;
    public final int quoteGrad2;
    public final int quoteFontname;
    public final float quoteTextsize;
    public final String quoteAlignment;
    public final int quoteBoldNumber;
    public final boolean isShowDate;
    public final boolean isShowDay;
    public final int dateColor;
    public final int dateFont;
    public final String dateFormat;
    public final boolean isShowTime;
    public final int timeColor;
    public final int timeFont;
    public final boolean is24timeFormat;
    public final int dayColor;
    public final int dayFont;
    public final boolean isShowBattery;
    public final boolean isTimeSpeaker;
    public final boolean autoChangeColorQuote;
    public final boolean isItalicEnabled;
    public final boolean isBoldEnabled;
    public final boolean isUnderLineEnabled;

    /**
     * Stores each argument unchanged, with no range checks on colors, sizes or the bold number.
     * Only the parameter autochange lands under a different field name, autoChangeColorQuote.
     */
    public TextClockDetail(String name, String quote, boolean isQuoteColor, int quoteColor, int quoteGrad1, int quoteGrad2, int quoteFontname, float quoteTextsize, String quoteAlignment, int quoteBoldNumber, boolean isShowDate, boolean isShowDay, int dateColor, int dateFont, String dateFormat, boolean isShowTime, int timeColor, int timeFont, boolean is24timeFormat, int dayColor, int dayFont, boolean isShowBattery, boolean isTimeSpeaker, boolean autochange, boolean isItalicEnabled, boolean isBoldEnabled, boolean isUnderLineEnabled) {
        // All four null checks run before any field is assigned, so a null String argument throws
        // before the object is filled.
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(quote, "quote");
        Intrinsics.checkNotNullParameter(quoteAlignment, "quoteAlignment");
        Intrinsics.checkNotNullParameter(dateFormat, "dateFormat");
        this.name = name;
        this.quote = quote;
        this.isQuoteColor = isQuoteColor;
        this.quoteColor = quoteColor;
        this.quoteGrad1 = quoteGrad1;
        this.quoteGrad2 = quoteGrad2;
        this.quoteFontname = quoteFontname;
        this.quoteTextsize = quoteTextsize;
        this.quoteAlignment = quoteAlignment;
        this.quoteBoldNumber = quoteBoldNumber;
        this.isShowDate = isShowDate;
        this.isShowDay = isShowDay;
        this.dateColor = dateColor;
        this.dateFont = dateFont;
        this.dateFormat = dateFormat;
        this.isShowTime = isShowTime;
        this.timeColor = timeColor;
        this.timeFont = timeFont;
        this.is24timeFormat = is24timeFormat;
        this.dayColor = dayColor;
        this.dayFont = dayFont;
        this.isShowBattery = isShowBattery;
        this.isTimeSpeaker = isTimeSpeaker;
        this.autoChangeColorQuote = autochange;
        this.isItalicEnabled = isItalicEnabled;
        this.isBoldEnabled = isBoldEnabled;
        this.isUnderLineEnabled = isUnderLineEnabled;
    }

    // All defaults (every bit of defaults set), as findQuoteClock starts from.
    public TextClockDetail() {
        // 16777215 is 2^24 − 1, setting bits 0 through 23, which are exactly the 24 masks the
        // bitmask constructor tests. Every null and zero placeholder here is therefore replaced
        // before it reaches the null checks.
        this(null, null, false, 0, 0, 0, 0, 0.0f, null, 0, false, false, 0, 0, null, false, 0, 0, false, 0, 0, false, false, false, 16777215);
    }

    // Each set bit in defaults replaces the matching argument with its default value.
    public TextClockDetail(String name, String quote, boolean isQuoteColor, int quoteColor, int quoteGrad1, int quoteGrad2, int quoteFontname, float quoteTextsize, String quoteAlignment, int quoteBoldNumber, boolean isShowDate, boolean isShowDay, int dateColor, int dateFont, String dateFormat, boolean isShowTime, int timeColor, int timeFont, boolean is24timeFormat, int dayColor, int dayFont, boolean isShowBattery, boolean isTimeSpeaker, boolean autoChangeColorQuote, int defaults) {
        // Bit k covers the k-th parameter in order, from 1 for name up to 8388608 (bit 23) for
        // autoChangeColorQuote. For example, defaults = 130 (2 + 128) yields quote "Quote" and
        // quoteTextsize 15.0f and keeps every other argument. The last three style flags have no
        // mask bit and are always passed as false, so this path never enables italic, bold or
        // underline. A null String passed without its bit set still reaches the null checks and
        // throws.
        this((defaults & 1) != 0 ? "text1" : name, (defaults & 2) != 0 ? "Quote" : quote, (defaults & 4) != 0 ? false : isQuoteColor, (defaults & 8) != 0 ? -1 : quoteColor, (defaults & 16) != 0 ? -16777216 : quoteGrad1, (defaults & 32) != 0 ? -1 : quoteGrad2, (defaults & 64) != 0 ? 2131296343 : quoteFontname, (defaults & 128) != 0 ? 15.0f : quoteTextsize, (defaults & 256) != 0 ? "left" : quoteAlignment, (defaults & 512) != 0 ? 1 : quoteBoldNumber, (defaults & 1024) != 0 ? true : isShowDate, (defaults & 2048) != 0 ? true : isShowDay, (defaults & 4096) != 0 ? -16777216 : dateColor, (defaults & 8192) != 0 ? 2131296333 : dateFont, (defaults & 16384) != 0 ? "MMM dd  yyyy" : dateFormat, (defaults & 32768) != 0 ? true : isShowTime, (defaults & 65536) != 0 ? -16777216 : timeColor, (defaults & 131072) != 0 ? 2131296333 : timeFont, (defaults & 262144) != 0 ? false : is24timeFormat, (defaults & 524288) != 0 ? -65536 : dayColor, (defaults & 1048576) != 0 ? 2131296333 : dayFont, (defaults & 2097152) != 0 ? false : isShowBattery, (defaults & 4194304) != 0 ? false : isTimeSpeaker, (8388608 & defaults) != 0 ? false : autoChangeColorQuote, false, false, false);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextClockDetail)) {
            return false;
        }
        TextClockDetail other = (TextClockDetail) obj;
        // Returns false as soon as any one field differs, checking in declaration order.
        // quoteTextsize uses Float.compare, so NaN equals NaN and 0.0f differs from -0.0f,
        // matching Float.hashCode below.
        if (!AppUtilsKt.areEqual(this.name, other.name) || !AppUtilsKt.areEqual(this.quote, other.quote) || this.isQuoteColor != other.isQuoteColor || this.quoteColor != other.quoteColor || this.quoteGrad1 != other.quoteGrad1 || this.quoteGrad2 != other.quoteGrad2 || this.quoteFontname != other.quoteFontname || Float.compare(this.quoteTextsize, other.quoteTextsize) != 0 || !AppUtilsKt.areEqual(this.quoteAlignment, other.quoteAlignment) || this.quoteBoldNumber != other.quoteBoldNumber || this.isShowDate != other.isShowDate || this.isShowDay != other.isShowDay || this.dateColor != other.dateColor || this.dateFont != other.dateFont || !AppUtilsKt.areEqual(this.dateFormat, other.dateFormat) || this.isShowTime != other.isShowTime || this.timeColor != other.timeColor || this.timeFont != other.timeFont || this.is24timeFormat != other.is24timeFormat || this.dayColor != other.dayColor || this.dayFont != other.dayFont || this.isShowBattery != other.isShowBattery || this.isTimeSpeaker != other.isTimeSpeaker || this.autoChangeColorQuote != other.autoChangeColorQuote || this.isItalicEnabled != other.isItalicEnabled || this.isBoldEnabled != other.isBoldEnabled || this.isUnderLineEnabled != other.isUnderLineEnabled) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // A 31-based fold in the same field order as equals. Booleans add 1 or 0, and the final
        // isUnderLineEnabled term is added without a last multiply. name, quote, quoteAlignment
        // and dateFormat are dereferenced directly, which the constructor's null checks allow.
        int result = this.name.hashCode() * 31;
        result = (result + this.quote.hashCode()) * 31;
        result = (result + (this.isQuoteColor ? 1 : 0)) * 31;
        result = (result + Integer.hashCode(this.quoteColor)) * 31;
        result = (result + Integer.hashCode(this.quoteGrad1)) * 31;
        result = (result + Integer.hashCode(this.quoteGrad2)) * 31;
        result = (result + Integer.hashCode(this.quoteFontname)) * 31;
        result = (result + Float.hashCode(this.quoteTextsize)) * 31;
        result = (result + this.quoteAlignment.hashCode()) * 31;
        result = (result + Integer.hashCode(this.quoteBoldNumber)) * 31;
        result = (result + (this.isShowDate ? 1 : 0)) * 31;
        result = (result + (this.isShowDay ? 1 : 0)) * 31;
        result = (result + Integer.hashCode(this.dateColor)) * 31;
        result = (result + Integer.hashCode(this.dateFont)) * 31;
        result = (result + this.dateFormat.hashCode()) * 31;
        result = (result + (this.isShowTime ? 1 : 0)) * 31;
        result = (result + Integer.hashCode(this.timeColor)) * 31;
        result = (result + Integer.hashCode(this.timeFont)) * 31;
        result = (result + (this.is24timeFormat ? 1 : 0)) * 31;
        result = (result + Integer.hashCode(this.dayColor)) * 31;
        result = (result + Integer.hashCode(this.dayFont)) * 31;
        result = (result + (this.isShowBattery ? 1 : 0)) * 31;
        result = (result + (this.isTimeSpeaker ? 1 : 0)) * 31;
        result = (result + (this.autoChangeColorQuote ? 1 : 0)) * 31;
        result = (result + (this.isItalicEnabled ? 1 : 0)) * 31;
        result = (result + (this.isBoldEnabled ? 1 : 0)) * 31;
        return result + (this.isUnderLineEnabled ? 1 : 0);
    }

    public final String toString() {
        // Reads the mutable quote field once into a local before building the text. The output
        // lists all 27 fields as name=value in declaration order inside TextClockDetail(...).
        String quote = this.quote;
        StringBuilder builder = new StringBuilder("TextClockDetail(name=");
        builder.append(this.name).append(", quote=").append(quote).append(", isQuoteColor=");
        builder.append(isQuoteColor);
        builder.append(", quoteColor=");
        builder.append(quoteColor);
        builder.append(", quoteGrad1=");
        builder.append(quoteGrad1);
        builder.append(", quoteGrad2=");
        builder.append(quoteGrad2);
        builder.append(", quoteFontname=");
        builder.append(quoteFontname);
        builder.append(", quoteTextsize=");
        builder.append(quoteTextsize);
        builder.append(", quoteAlignment=");
        builder.append(quoteAlignment);
        builder.append(", quoteBoldNumber=");
        builder.append(quoteBoldNumber);
        builder.append(", isShowDate=");
        builder.append(isShowDate);
        builder.append(", isShowDay=");
        builder.append(isShowDay);
        builder.append(", dateColor=");
        builder.append(dateColor);
        builder.append(", dateFont=");
        builder.append(dateFont);
        builder.append(", dateFormat=");
        builder.append(dateFormat);
        builder.append(", isShowTime=");
        builder.append(isShowTime);
        builder.append(", timeColor=");
        builder.append(timeColor);
        builder.append(", timeFont=");
        builder.append(timeFont);
        builder.append(", is24timeFormat=");
        builder.append(is24timeFormat);
        builder.append(", dayColor=");
        builder.append(dayColor);
        builder.append(", dayFont=");
        builder.append(dayFont);
        builder.append(", isShowBattery=");
        builder.append(isShowBattery);
        builder.append(", isTimeSpeaker=");
        builder.append(isTimeSpeaker);
        builder.append(", autoChangeColorQuote=");
        builder.append(autoChangeColorQuote);
        builder.append(", isItalicEnabled=");
        builder.append(isItalicEnabled);
        builder.append(", isBoldEnabled=");
        builder.append(isBoldEnabled);
        builder.append(", isUnderLineEnabled=");
        builder.append(isUnderLineEnabled);
        builder.append(")");
        return builder.toString();
    }
}
