/*
 * Reads TextClocksView state for the text clock screen as read-only properties and redraws the
 * view through setTime. It also routes background-option saves and Glide options to ClockCatalog.
 * Every member reads the view or catalogue at the moment of use, so nothing is cached here.
 * navigate passes only its block on to withTryCatch and drops the other two arguments.
 */
package com.talnoren.customizableclocks.ui.fragments.clocks

import android.content.Context
import android.widget.TextView
import app.util2.AppUtils
import app.util2.ClockCatalog
import com.bumptech.glide.request.RequestOptions
import com.talnoren.customizableclocks.customviews.textviewclock.TextClocksView

/*
 * The text clock screen's read-backs of its TextClocksView under the names it reads them by. The
 * recovered names were shifted against TextClockDetail's order; each one reads the view's state in
 * that order.
 */
val TextClocksView.isBold: Boolean get() = isShowDate
/**
 * The pairs hold as written: isDateVisible reads isShowDay and isDayVisible reads is24HourFormat.
 * Anyone mapping these to controls must go by the right-hand property.
 */
val TextClocksView.isDateVisible: Boolean get() = isShowDay
val TextClocksView.isItalic: Boolean get() = isShowTime
val TextClocksView.isDayVisible: Boolean get() = is24HourFormat
val TextClocksView.isUnderline: Boolean get() = isShowBattery
val TextClocksView.isDraggable: Boolean get() = isTimeSpeaker
val TextClocksView.isQuoteVisible: Boolean get() = isAutoColorEnabled
val TextClocksView.isVertical: Boolean get() = isTextItalic
val TextClocksView.hasShadow: Boolean get() = isTextBold
val TextClocksView.hasOutline: Boolean get() = isTextUnderlined

/** The view's text views. */
val TextClocksView.quoteTvHorizontal: TextView? get() = getQuoteTvHorizontal()
/**
 * Both quote views and the date view are nullable, so callers check before styling them.
 */
val TextClocksView.quoteTvVertical: TextView? get() = getQuoteTvVertical()
val TextClocksView.dateTV: TextView? get() = getDateTV()

/** Redraws the date and time (the view's setTime). */
fun TextClocksView.refreshDate(animate: Boolean) = setTime(animate)

/** Stores which background option was changed last (the catalog's draw options). */
fun ClockCatalog.onBackgroundChanged(context: Context, option: String) = saveDrawOptions(context, option)

/** The Glide options the screens load backgrounds with. */
fun ClockCatalog.requestOptions(): RequestOptions = imageOptions()

/** Runs [block] inside withTryCatch (the shrinker's default-mask call form). */
@Suppress("UNUSED_PARAMETER")
fun AppUtils.navigate(exceptions: Any?, block: () -> Any?, mask: Int): Any? = withTryCatch(block = block)
