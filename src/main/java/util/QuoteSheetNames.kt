/*
 * Extension members let the quote sheet work on the text clock customization screen through its
 * binding. The bold, italic and underline properties store nothing in the fragment: get and set go
 * to binding.textClock on every call, so the state lives in that view. applyCommonFont resolves
 * the font name at run time with getIdentifier among this package's font resources. An unknown
 * name yields 0, which is passed to setQuoteFont unchanged.
 */
package util

import android.annotation.SuppressLint
import android.widget.TextView
import app.util2.useSecondaryPrefs
import com.talnoren.customizableclocks.customviews.textviewclock.TextClocksView
import app.ui.binding.TextClockCustomizationBinding
import com.talnoren.customizableclocks.ui.fragments.clocks.TextClockCustomizationFragment

/*
 * The names the text clock screen's quote sheet (app.clock.customization.QuoteSheetClickListener)
 * reads the screen by.
 */

/** The font index is kept under "text_font_pref_2" rather than "text_font_pref" (useSecondaryPrefs). */
val useSecondFontKey: Boolean get() = useSecondaryPrefs

/**
 * Returns the fragment's binding itself, not a copy.
 */
fun TextClockCustomizationFragment.getBinding(): TextClockCustomizationBinding = binding

/** The quote's bold, italic and underline flags: the clock view's own. */
var TextClockCustomizationFragment.isTextBold: Boolean
    get() = binding.textClock.isTextBold
    set(value) = binding.textClock.setTextBold(value)
var TextClockCustomizationFragment.isTextItalic: Boolean
    get() = binding.textClock.isTextItalic
    set(value) = binding.textClock.setTextItalic(value)
var TextClockCustomizationFragment.isTextUnderlined: Boolean
    get() = binding.textClock.isTextUnderlined
    set(value) = binding.textClock.setTextUnderLined(value)

/** The quote's text view (the horizontal one, where the view applies its text style). */
val TextClocksView.textView: TextView? get() = getQuoteTvHorizontal()

/**
 * The font-type row for a font with a single type: the quote takes the common font, fontPath being
 * the name of a res/font file (string text_common_font); the view records it as the quote font.
 */
@SuppressLint("DiscouragedApi")
fun TextClockCustomizationFragment.applyCommonFont(fontPath: String) =
    binding.textClock.setQuoteFont(resources.getIdentifier(fontPath, "font", requireContext().packageName))
