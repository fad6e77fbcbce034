/*
 * Drives the text clock's style sheet. Each control gets its own listener fixed to one action
 * code. The toggles share the fragment's isTextBold, isTextItalic and isTextUnderlined flags. They
 * read the flag, flip it, push it to the previewed textClock, restyle its inner text view, swap
 * the button background and persist the result on an IO coroutine. Font type, size and style are
 * chosen in popups: each inflates DialogFontBinding into a fresh Dialog, places it under the
 * sheet's fontAnchor, reveals one section and gives each control a TextOptionClickListener with
 * its own code.
 */
package app.clock.customization

import android.app.Dialog
import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import android.util.Log
import android.view.View
import android.widget.ImageView
import app.ui.binding.DialogFontBinding
import app.ui.binding.QuoteSheetBinding
import com.talnoren.customizableclocks.ui.fragments.clocks.TextClockCustomizationFragment
import app.fonts.FontLoader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import settings.BooleanSettingWriter
import util.applyCommonFont
import util.useSecondFontKey
import util.getBinding
import util.isTextBold
import util.isTextItalic
import util.isTextUnderlined
import util.textView

/**
 * Handles clicks for many text-style controls, and action picks the behaviour: 0 bold, 1 italic, 2
 * underline, 3 to 5 alignment, 6 font type from the stored index, 7 size popup. Any other value
 * opens the font-style popup. New popups are wired with TextOptionClickListener codes that always
 * target the host dialogBinding, not the popup's own binding.
 */
class QuoteSheetClickListener(
    val fragment: TextClockCustomizationFragment,
    val dialogBinding: QuoteSheetBinding,
    val action: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        // Codes outside 0 to 7, negative ones included, fall to the else branch; for example 8 or
        // -1 opens the font-style popup.
        when (action) {

            0 -> {
                // The flag is read once before any change, so the branch comes from the pre-click
                // state. Example: with bold and italic both on, the else branch writes true to
                // is_italic_clicked, sets ITALIC, then clears the bold flag.
                val isBold = fragment.isTextBold
                val boldIcon = dialogBinding.boldButton

                // The new typeface comes from both flags. Turning bold on while italic is already
                // set gives BOLD_ITALIC; otherwise it gives BOLD.
                if (!isBold) {
                    // The flag is set before setTextBold reads it back, so the preview receives
                    // true.
                    fragment.isTextBold = true
                    fragment.getBinding().textClock.setTextBold(fragment.isTextBold)
                    val context = fragment.requireContext()
                    // The context is read on the click thread before launching, because
                    // requireContext throws once the fragment is detached. The IO scope is not
                    // tied to the fragment, so the write can outlive the screen.
                    CoroutineScope(Dispatchers.IO).launch {
                        context.BooleanSettingWriter("is_bold_clicked", true)
                    }

                    if (fragment.isTextItalic) {
                        val context = fragment.requireContext()
                        CoroutineScope(Dispatchers.IO).launch {
                            // Italic is already on here, so this rewrites true to
                            // is_italic_clicked without changing it.
                            context.BooleanSettingWriter("is_italic_clicked", true)
                        }
                        // With a null typeface, TextView takes the default family in the requested
                        // style. If textClock has no inner text view, this step is skipped while
                        // the flag, preview call and icon still change.
                        fragment.getBinding().textClock.textView?.setTypeface(
                            null,
                            Typeface.BOLD_ITALIC
                        )
                    } else {
                        fragment.getBinding().textClock.textView?.setTypeface(
                            null,
                            Typeface.BOLD
                        )
                    }
                    // This is the same "on" background used by the italic and underline toggles.
                    // The "off" background is the other resource.
                    boldIcon.setBackgroundResource(2131234997)
                } else {
                    // Turning bold off keeps any italic, giving ITALIC, or NORMAL when italic is
                    // not set. The bold flag is cleared afterwards, which is fine because this
                    // choice reads only isTextItalic.
                    if (fragment.isTextItalic) {
                        val context = fragment.requireContext()
                        CoroutineScope(Dispatchers.IO).launch {
                            context.BooleanSettingWriter("is_italic_clicked", true)
                        }
                        fragment.getBinding().textClock.textView?.setTypeface(
                            null,
                            Typeface.ITALIC
                        )
                    } else {
                        fragment.getBinding().textClock.textView?.setTypeface(
                            null,
                            Typeface.NORMAL
                        )
                    }
                    // setTextBold runs after the flag is cleared, so the preview receives false.
                    fragment.isTextBold = false
                    fragment.getBinding().textClock.setTextBold(fragment.isTextBold)
                    boldIcon.setBackgroundResource(2131234996)
                }
            }

            1 -> {
                // Read before the change, like isBold in action 0. Example: with bold and italic
                // on, a click writes true to is_bold_clicked, gives BOLD, then clears the italic
                // flag.
                val isItalic = fragment.isTextItalic
                val italicIcon = dialogBinding.italicButton

                // This mirrors the bold branch with the roles swapped. Italic on plus bold set
                // gives BOLD_ITALIC, and italic off plus bold set gives BOLD.
                if (!isItalic) {
                    fragment.isTextItalic = true
                    // The flag is set first, so setTextItalic receives true.
                    fragment.getBinding().textClock.setTextItalic(fragment.isTextItalic)
                    val context = fragment.requireContext()
                    CoroutineScope(Dispatchers.IO).launch {
                        context.BooleanSettingWriter("is_italic_clicked", true)
                    }

                    if (fragment.isTextBold) {
                        val context = fragment.requireContext()
                        // The flag is copied to a local so the coroutine writes the value seen at
                        // click time, not a later one. Inside this branch it is always true.
                        val isBold = fragment.isTextBold
                        CoroutineScope(Dispatchers.IO).launch {
                            context.BooleanSettingWriter("is_bold_clicked", isBold)
                        }
                        fragment.getBinding().textClock.textView?.setTypeface(
                            null,
                            Typeface.BOLD_ITALIC
                        )
                    } else {
                        fragment.getBinding().textClock.textView?.setTypeface(
                            null,
                            Typeface.ITALIC
                        )
                    }
                    italicIcon.setBackgroundResource(2131234997)
                } else {
                    if (fragment.isTextBold) {
                        val context = fragment.requireContext()
                        val isBold = fragment.isTextBold
                        CoroutineScope(Dispatchers.IO).launch {
                            context.BooleanSettingWriter("is_bold_clicked", isBold)
                        }
                        fragment.getBinding().textClock.textView?.setTypeface(
                            null,
                            Typeface.BOLD
                        )
                    } else {
                        fragment.getBinding().textClock.textView?.setTypeface(
                            null,
                            Typeface.NORMAL
                        )
                    }
                    // Cleared only after the typeface choice, which reads just isTextBold, so the
                    // order does not affect the style.
                    fragment.isTextItalic = false
                    fragment.getBinding().textClock.setTextItalic(fragment.isTextItalic)
                    italicIcon.setBackgroundResource(2131234996)

                }
            }

            2 -> {

                val isUnderline = fragment.isTextUnderlined
                val underlineIcon = dialogBinding.underlineButton

                // Unlike bold and italic, underline goes through the paint flags rather than the
                // typeface. It therefore combines with any of the four typeface styles set above.
                if (!isUnderline) {
                    fragment.isTextUnderlined = true
                    fragment.getBinding().textClock.setTextUnderLined(fragment.isTextUnderlined)
                    // UNDERLINE_TEXT_FLAG is 8, so a paint with flags 1 gets 1 or 8 = 9.
                    fragment.getBinding().textClock.textView?.let {
                        // OR adds underline and leaves the other paint flags in place.
                        it.paintFlags = it.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                    }
                    underlineIcon.setBackgroundResource(2131234997)
                    val context = fragment.requireContext()
                    // This snapshot is taken before launch so the stored value matches this click.
                    val isUnderlined = fragment.isTextUnderlined
                    CoroutineScope(Dispatchers.IO).launch {
                        context.BooleanSettingWriter("is_underline_clicked", isUnderlined)
                    }

                } else {
                    fragment.isTextUnderlined = false
                    // Masking out underline leaves the other paint flags in place.
                    fragment.getBinding().textClock.textView?.let {
                        // Example: 9 and the inverse of 8 gives 1. Flags already without underline
                        // pass through unchanged, so a repeated clear changes nothing.
                        it.paintFlags = it.paintFlags and Paint.UNDERLINE_TEXT_FLAG.inv()
                    }
                    fragment.getBinding().textClock.setTextUnderLined(fragment.isTextUnderlined)
                    underlineIcon.setBackgroundResource(2131234996)
                    val context = fragment.requireContext()
                    val isUnderlined = fragment.isTextUnderlined
                    // Both branches store the post-click value under the same key: true when
                    // underline is turned on, false when it is turned off.
                    CoroutineScope(Dispatchers.IO).launch {
                        context.BooleanSettingWriter("is_underline_clicked", isUnderlined)
                    }
                }
            }

            3 -> {
                // The index must match the alignment string passed below: 0 is "left", 1 is
                // "center", 2 is "right".
                fragment.setAlignment(
                    dialogBinding.alignleft,
                    dialogBinding.aligncenter,
                    dialogBinding.alignright,
                    0
                )
                (view as ImageView)
                // The preview's alignment changes only through this string call. setAlignment gets
                // the three sheet buttons and the index.
                fragment.getBinding().textClock.setMyQuoteAlignment("left")

            }

            // The same steps as action 3 with index 1 and "center".
            4 -> {
                fragment.setAlignment(
                    dialogBinding.alignleft,
                    dialogBinding.aligncenter,
                    dialogBinding.alignright,
                    1
                )
                (view as ImageView)
                fragment.getBinding().textClock.setMyQuoteAlignment("center")

            }

            // The same steps as action 3 with index 2 and "right".
            5 -> {
                fragment.setAlignment(
                    dialogBinding.alignleft,
                    dialogBinding.aligncenter,
                    dialogBinding.alignright,
                    2
                )
                (view as ImageView)
                fragment.getBinding().textClock.setMyQuoteAlignment("right")

            }

            6 -> {
                // useSecondFontKey chooses which preference key holds the font index. Both keys
                // default to 6 when absent, so a fresh install lands in the 3, 6, 7 branch and
                // opens the font-type popup.
                val fontIndex = if (!useSecondFontKey) {
                    // Both reads use the same private preferences file; only the key differs.
                    fragment.requireContext().getSharedPreferences(
                        "TalnoRenPref",
                        Context.MODE_PRIVATE
                    )
                        .getInt("text_font_pref", 6)

                } else {
                    fragment.requireContext().getSharedPreferences(
                        "TalnoRenPref",
                        Context.MODE_PRIVATE
                    )
                        .getInt("text_font_pref_2", 6)
                }

                // The index is logged before any branch runs, including for indices that match no
                // branch.
                Log.d("bindingDialogText", "textDialog: $fontIndex")
                // Only the direct-apply branches update the sheet's fontNameText label. The popup
                // branch leaves it as it was.
                val dialogText = dialogBinding.fontNameText

                // Indices 0, 1, 2, 4 and 5 all apply the same name and font path resources. Only
                // 3, 6 and 7 open a popup, and any other index does nothing.
                when (fontIndex) {
                    0 -> {
                        // Fragment.getString goes through requireContext, so this also throws once
                        // the fragment is detached.
                        dialogText.text = fragment.getString(2132018128)
                        val fontPath = fragment.getString(2132017644)

                        fragment.applyCommonFont(fontPath)
                    }

                    1 -> {
                        dialogText.text = fragment.getString(2132018128)
                        val fontPath = fragment.getString(2132017644)

                        fragment.applyCommonFont(fontPath)
                    }

                    2 -> {
                        dialogText.text = fragment.getString(2132018128)
                        val fontPath = fragment.getString(2132017644)

                        fragment.applyCommonFont(fontPath)
                    }

                    // Nothing is applied here until a type is picked in the popup, so the label
                    // and preview keep their current font until then.
                    3, 6, 7 -> {
                        // A new binding and dialog are made on every click. Nothing here dismisses
                        // an earlier popup, so repeated taps can leave several open.
                        val dialogViewBinding =
                            DialogFontBinding.inflate(fragment.layoutInflater)
                        val dialog = Dialog(fragment.requireContext())
                        dialog.setContentView(dialogViewBinding.root)
                        // Both the back button and a tap outside dismiss the popup.
                        dialog.setCancelable(true)
                        dialog.setCanceledOnTouchOutside(true)

                        // The dialog is shown before its window attributes change. The new
                        // position takes effect when they are assigned back below.
                        dialog.show()
                        val window = dialog.window
                        // If the dialog has no window, lp is null and every placement step below
                        // is skipped, leaving the default position.
                        val lp = window?.attributes

                        // The popup is placed relative to the anchor view's position in pixels,
                        // truncated to Int and pushed 100 px lower. For example, an anchor at y
                        // 340.7 gives lp.y 440.
                        lp?.x = dialogBinding.fontAnchor.x.toInt()
                        // View.x and y are relative to the anchor's parent and include
                        // translation. toInt truncates toward zero, so -3.6 becomes -3 before the
                        // 100 is added, giving 97.
                        lp?.y = (dialogBinding.fontAnchor.y.toInt()) + 100
                        // A dimAmount of 0 leaves the screen behind the popup undimmed.
                        lp?.dimAmount = 0.0f
                        // Changes to lp take effect only once the attributes are assigned back to
                        // the window.
                        window?.attributes = lp


                        // One DialogFontBinding layout serves three popups. Which of outerll,
                        // fontSizeLayout and fontTypeLayout is visible decides which section the
                        // user sees.
                        dialogViewBinding.outerll.visibility = View.GONE
                        dialogViewBinding.fontSizeLayout.visibility = View.GONE
                        // Only this branch makes fontTypeLayout visible. The size and style popups
                        // leave it at its inflated visibility.
                        dialogViewBinding.fontTypeLayout.visibility = View.VISIBLE

                        // Codes 14, 15 and 16 select the first, second and third font type. The
                        // popup is passed so the listener has access to it.
                        dialogViewBinding.firstFontType.setOnClickListener(
                            TextOptionClickListener(
                                fragment,
                                dialogBinding,
                                dialog,
                                14
                            )
                        )
                        dialogViewBinding.secondFontType.setOnClickListener(
                            TextOptionClickListener(
                                fragment,
                                dialogBinding,
                                dialog,
                                15
                            )
                        )
                        dialogViewBinding.thirdFontType.setOnClickListener(
                            TextOptionClickListener(
                                fragment,
                                dialogBinding,
                                dialog,
                                16
                            )
                        )
                    }

                    4 -> {
                        dialogText.text = fragment.getString(2132018128)
                        val fontPath = fragment.getString(2132017644)

                        fragment.applyCommonFont(fontPath)
                    }

                    5 -> {
                        dialogText.text = fragment.getString(2132018128)
                        val fontPath = fragment.getString(2132017644)

                        fragment.applyCommonFont(fontPath)
                    }
                }
            }

            // Action 7 builds the size popup with the same creation and placement as the font-type
            // popup. Only the visible section and the listener codes differ.
            7 -> {
                val dialogViewBinding =
                    DialogFontBinding.inflate(fragment.layoutInflater)
                val dialog = Dialog(fragment.requireContext())
                dialog.setContentView(dialogViewBinding.root)
                dialog.setCancelable(true)
                dialog.setCanceledOnTouchOutside(true)

                dialog.show()
                val window = dialog.window
                val lp = window?.attributes

                lp?.x = dialogBinding.fontAnchor.x.toInt()
                lp?.y = (dialogBinding.fontAnchor.y.toInt()) + 100
                lp?.dimAmount = 0.0f
                // Example: an anchor at (20.5, 40.2) gives lp.x 20 and lp.y 140.
                window?.attributes = lp

                // This shows only the size section of the shared layout.
                dialogViewBinding.outerll.visibility = View.GONE
                dialogViewBinding.fontSizeLayout.visibility = View.VISIBLE

                // In this popup the codes are: italicButton 0, underlineButton 5, boldButton 4,
                // increase 6, decrease 7, first to third size options 1 to 3, and fourth to ninth
                // size options 8 to 13.
                dialogViewBinding.italicButton.setOnClickListener(
                    TextOptionClickListener(
                        fragment,
                        dialogBinding,
                        dialog,
                        0
                    )
                )
                dialogViewBinding.underlineButton.setOnClickListener(
                    TextOptionClickListener(
                        fragment,
                        dialogBinding,
                        dialog,
                        5
                    )
                )
                // The increase and decrease listeners are built once and kept in locals before
                // being attached.
                val increaseListener = TextOptionClickListener(
                    fragment,
                    dialogBinding,
                    dialog,
                    6
                )

                // apply serves only as a scope here, and its returned button is discarded. The
                // effect is the same as calling setOnClickListener directly.
                dialogViewBinding.increaseButton.apply {
                    setOnClickListener(increaseListener)
                }

                val decreaseListener = TextOptionClickListener(
                    fragment,
                    dialogBinding,
                    dialog,
                    7
                )

                dialogViewBinding.decreaseButton.apply {
                    setOnClickListener(decreaseListener)
                }


                // The size options are wired out of visual order: fourth to ninth, then first to
                // third, then bold. This does not matter, because each button gets exactly one
                // listener.
                dialogViewBinding.fourthSizeOption.setOnClickListener(
                    TextOptionClickListener(
                        fragment,
                        dialogBinding,
                        dialog,
                        8
                    )
                )
                dialogViewBinding.fifthSizeOption.setOnClickListener(
                    TextOptionClickListener(
                        fragment,
                        dialogBinding,
                        dialog,
                        9
                    )
                )
                dialogViewBinding.sixthSizeOption.setOnClickListener(
                    TextOptionClickListener(
                        fragment,
                        dialogBinding,
                        dialog,
                        10
                    )
                )
                dialogViewBinding.seventhSizeOption.setOnClickListener(
                    TextOptionClickListener(
                        fragment,
                        dialogBinding,
                        dialog,
                        11
                    )
                )
                dialogViewBinding.eighthSizeOption.setOnClickListener(
                    TextOptionClickListener(
                        fragment,
                        dialogBinding,
                        dialog,
                        12
                    )
                )
                dialogViewBinding.ninthSizeOption.setOnClickListener(
                    TextOptionClickListener(
                        fragment,
                        dialogBinding,
                        dialog,
                        13
                    )
                )


                dialogViewBinding.firstSizeOption.setOnClickListener(
                    TextOptionClickListener(
                        fragment,
                        dialogBinding,
                        dialog,
                        1
                    )
                )

                dialogViewBinding.secondSizeOption.setOnClickListener(
                    TextOptionClickListener(
                        fragment,
                        dialogBinding,
                        dialog,
                        2
                    )
                )


                dialogViewBinding.thirdSizeOption.setOnClickListener(
                    TextOptionClickListener(
                        fragment,
                        dialogBinding,
                        dialog,
                        3
                    )
                )
                // Code 4 belongs to TextOptionClickListener's own code set. It is unrelated to
                // action 0, which is this class's bold toggle on the sheet.
                dialogViewBinding.boldButton.setOnClickListener(
                    TextOptionClickListener(
                        fragment,
                        dialogBinding,
                        dialog,
                        4
                    )
                )

            }

            else -> {
                // This popup has the same creation and placement as the other popups but shows the
                // style list.
                val dialogViewBinding =
                    DialogFontBinding.inflate(fragment.layoutInflater)
                val dialog = Dialog(fragment.requireContext())
                dialog.setContentView(dialogViewBinding.root)
                dialog.setCancelable(true)
                dialog.setCanceledOnTouchOutside(true)

                dialog.show()
                val window = dialog.window
                val lp = window?.attributes

                lp?.x = dialogBinding.fontAnchor.x.toInt()
                lp?.y = (dialogBinding.fontAnchor.y.toInt()) + 100
                lp?.dimAmount = 0.0f
                window?.attributes = lp


                // Code 17 is attached to fontStyleButton.
                val increaseListener = TextOptionClickListener(
                    fragment,
                    dialogBinding,
                    dialog,
                    17
                )

                // The local is named increaseListener but carries code 17, the style button's
                // code, not the size popup's increase code 6.
                dialogViewBinding.fontStyleButton.apply {
                    setOnClickListener(increaseListener)
                }
                // This shows the style list section and hides the size section.
                dialogViewBinding.outerll.visibility = View.VISIBLE
                dialogViewBinding.fontSizeLayout.visibility = View.GONE

                // The preview font is loaded through FontLoader from a fixed resource id with the
                // fragment's context.
                val typeface =
                    FontLoader.getFont(
                        2131296289,
                        fragment.requireContext()
                    )
                // The preview typeface is set once each time this popup opens, before the style
                // listeners are attached.
                dialogViewBinding.fontStylePreview.typeface = typeface

                // Codes 18 to 22 select the first to fifth font style, in order.
                dialogViewBinding.firstFontStyle.setOnClickListener(
                    TextOptionClickListener(
                        fragment,
                        dialogBinding,
                        dialog,
                        18
                    )
                )

                dialogViewBinding.secondFontStyle.setOnClickListener(
                    TextOptionClickListener(
                        fragment,
                        dialogBinding,
                        dialog,
                        19
                    )
                )

                dialogViewBinding.thirdFontStyle.setOnClickListener(
                    TextOptionClickListener(
                        fragment,
                        dialogBinding,
                        dialog,
                        20
                    )
                )

                dialogViewBinding.fourthFontStyle.setOnClickListener(
                    TextOptionClickListener(
                        fragment,
                        dialogBinding,
                        dialog,
                        21
                    )
                )

                dialogViewBinding.fifthFontStyle.setOnClickListener(
                    TextOptionClickListener(
                        fragment,
                        dialogBinding,
                        dialog,
                        22
                    )
                )

            }
        }

    }
}
