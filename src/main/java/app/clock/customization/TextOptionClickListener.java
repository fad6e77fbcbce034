/*
 * Handles a click on one option of the quote text dialog. The option index fixed at construction
 * selects one branch, which changes the fragment's text clock view, updates labels in the dialog's
 * binding and then dismisses the dialog. Size branches apply one sp value to the quote TextView,
 * the tvTextSize label and the clock view's stored quote size. Branches 14-16 call
 * applyDateFormatAndFont and set a font and a style label. Branch 17 onward instead saves a font
 * index on an IO coroutine, under a key chosen by AppUtilsKt.useSecondaryPrefs.
 */
package app.clock.customization;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.talnoren.customizableclocks.ui.fragments.clocks.TextClockCustomizationFragment;

import kotlinx.coroutines.Dispatchers;
import app.ui.binding.QuoteSheetBinding;
import app.fonts.FontLoader;
import coroutine.CoroutineLauncher;
import app.writers.IntSettingWriter;
import app.work.CoroutineScopes;
import app.util2.AppUtilsKt;

/**
 * One instance is made per option, all sharing this class; the int passed in is the only thing
 * that tells them apart.
 */
public final class TextOptionClickListener implements View.OnClickListener {

    /**
     * Branch selector for onClick: 0-21 each have their own case, and every other value, negatives
     * included, runs the default branch.
     */
    public final int option;
    /**
     * Owner of the text clock view; its binding is fetched again through getBinding() on each use.
     */
    public final TextClockCustomizationFragment fragment;
    /**
     * Binding of the open dialog, whose size, font name and style labels are kept in step with the
     * choice.
     */
    public final QuoteSheetBinding dialogBinding;
    /**
     * Dismissed at the end of every branch.
     */
    public final Dialog dialog;

    /**
     * The parameter order puts option last, unlike the field order, so callers must pass it in
     * that position.
     */
    public TextOptionClickListener(TextClockCustomizationFragment fragment, QuoteSheetBinding dialogBinding, Dialog dialog, int option) {
        this.option = option;
        this.fragment = fragment;
        this.dialogBinding = dialogBinding;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Locals hold the three references for the switch. Each branch then checks them with
        // checkParameterNotNull, which fails before any view is changed if one is null.
        TextClockCustomizationFragment fragment = this.fragment;
        QuoteSheetBinding dialogBinding = this.dialogBinding;
        Dialog dialog = this.dialog;

        // Options 0-13 set the quote text size, 14 and above pick the quote font.
        switch (option) {
            // Sizes do not rise with the index: 0-4 give 8, 28, 36, 48 and 76 sp, and 5-13 climb
            // from 9 to 26 sp.
            case 0: {
                final int i = TextClockCustomizationFragment.DEFAULT_INDEX;
                AppUtilsKt.checkParameterNotNull(fragment, "this$0");
                AppUtilsKt.checkParameterNotNull(dialogBinding, "$bindingDialogText");
                AppUtilsKt.checkParameterNotNull(dialog, "$dialog1");
                // getQuoteTvHorizontal may return null, and then only that TextView's update is
                // skipped. The label and setQuoteTextSize still run, so the clock view's stored
                // size and the label stay in step.
                TextView quoteTvHorizontal = fragment.getBinding().textClockView.getQuoteTvHorizontal();
                if (quoteTvHorizontal != null) {
                    // TextView.setTextSize(float) takes scaled pixels, so 8 here means 8 sp,
                    // matching the "8" shown in the label.
                    quoteTvHorizontal.setTextSize(8.0f);
                }
                // tvTextSize shows the number without a unit; it matches the float passed to both
                // setters.
                dialogBinding.tvTextSize.setText("8");
                fragment.getBinding().textClockView.setQuoteTextSize(8.0f);
                // Every branch returns right after dismissing, so no case falls through into the
                // next.
                dialog.dismiss();
                return;
            }
            // 28 sp. The label gets the literal "28", while from index 4 on the label text is
            // built with String.valueOf, which gives the same digits.
            case 1: {
                final int i = TextClockCustomizationFragment.DEFAULT_INDEX;
                AppUtilsKt.checkParameterNotNull(fragment, "this$0");
                AppUtilsKt.checkParameterNotNull(dialogBinding, "$bindingDialogText");
                AppUtilsKt.checkParameterNotNull(dialog, "$dialog1");
                TextView quoteTvHorizontal = fragment.getBinding().textClockView.getQuoteTvHorizontal();
                if (quoteTvHorizontal != null) {
                    quoteTvHorizontal.setTextSize(28.0f);
                }
                dialogBinding.tvTextSize.setText("28");
                fragment.getBinding().textClockView.setQuoteTextSize(28.0f);
                dialog.dismiss();
                return;
            }
            // 36 sp; like every size branch, it leaves tvFontName and tvFontStyle untouched.
            case 2: {
                final int i = TextClockCustomizationFragment.DEFAULT_INDEX;
                AppUtilsKt.checkParameterNotNull(fragment, "this$0");
                AppUtilsKt.checkParameterNotNull(dialogBinding, "$bindingDialogText");
                AppUtilsKt.checkParameterNotNull(dialog, "$dialog1");
                TextView quoteTvHorizontal = fragment.getBinding().textClockView.getQuoteTvHorizontal();
                if (quoteTvHorizontal != null) {
                    quoteTvHorizontal.setTextSize(36.0f);
                }
                dialogBinding.tvTextSize.setText("36");
                fragment.getBinding().textClockView.setQuoteTextSize(36.0f);
                dialog.dismiss();
                return;
            }
            // 48 sp. The clock view receives the float through setQuoteTextSize even when the
            // TextView update was skipped.
            case 3: {
                final int i = TextClockCustomizationFragment.DEFAULT_INDEX;
                AppUtilsKt.checkParameterNotNull(fragment, "this$0");
                AppUtilsKt.checkParameterNotNull(dialogBinding, "$bindingDialogText");
                AppUtilsKt.checkParameterNotNull(dialog, "$dialog1");
                TextView quoteTvHorizontal = fragment.getBinding().textClockView.getQuoteTvHorizontal();
                if (quoteTvHorizontal != null) {
                    quoteTvHorizontal.setTextSize(48.0f);
                }
                dialogBinding.tvTextSize.setText("48");
                fragment.getBinding().textClockView.setQuoteTextSize(48.0f);
                dialog.dismiss();
                return;
            }
            // 76 sp is the largest size any branch sets.
            case 4: {
                final int i = TextClockCustomizationFragment.DEFAULT_INDEX;
                AppUtilsKt.checkParameterNotNull(fragment, "this$0");
                AppUtilsKt.checkParameterNotNull(dialogBinding, "$bindingDialogText");
                AppUtilsKt.checkParameterNotNull(dialog, "$dialog1");
                TextView quoteTvHorizontal = fragment.getBinding().textClockView.getQuoteTvHorizontal();
                if (quoteTvHorizontal != null) {
                    quoteTvHorizontal.setTextSize(76.0f);
                }
                dialogBinding.tvTextSize.setText(String.valueOf(76));
                fragment.getBinding().textClockView.setQuoteTextSize(76.0f);
                dialog.dismiss();
                return;
            }
            // From here through index 13 the sizes rise in small steps: 9, 10, 11, 12, 14, 16, 18,
            // 24 and 26 sp; 13 sp is skipped.
            case 5: {
                final int i = TextClockCustomizationFragment.DEFAULT_INDEX;
                AppUtilsKt.checkParameterNotNull(fragment, "this$0");
                AppUtilsKt.checkParameterNotNull(dialogBinding, "$bindingDialogText");
                AppUtilsKt.checkParameterNotNull(dialog, "$dialog1");
                TextView quoteTvHorizontal = fragment.getBinding().textClockView.getQuoteTvHorizontal();
                if (quoteTvHorizontal != null) {
                    quoteTvHorizontal.setTextSize(9.0f);
                }
                dialogBinding.tvTextSize.setText(String.valueOf(9));
                fragment.getBinding().textClockView.setQuoteTextSize(9.0f);
                dialog.dismiss();
                return;
            }
            // For indices 5-8 the size is the index plus 4 (for example, 7 gives 11 sp); the
            // pattern stops at index 9, which gives 14 sp.
            case 6: {
                final int i = TextClockCustomizationFragment.DEFAULT_INDEX;
                AppUtilsKt.checkParameterNotNull(fragment, "this$0");
                AppUtilsKt.checkParameterNotNull(dialogBinding, "$bindingDialogText");
                AppUtilsKt.checkParameterNotNull(dialog, "$dialog1");
                TextView quoteTvHorizontal = fragment.getBinding().textClockView.getQuoteTvHorizontal();
                if (quoteTvHorizontal != null) {
                    quoteTvHorizontal.setTextSize(10.0f);
                }
                dialogBinding.tvTextSize.setText(String.valueOf(10));
                fragment.getBinding().textClockView.setQuoteTextSize(10.0f);
                dialog.dismiss();
                return;
            }
            case 7: {
                final int i = TextClockCustomizationFragment.DEFAULT_INDEX;
                AppUtilsKt.checkParameterNotNull(fragment, "this$0");
                AppUtilsKt.checkParameterNotNull(dialogBinding, "$bindingDialogText");
                AppUtilsKt.checkParameterNotNull(dialog, "$dialog1");
                TextView quoteTvHorizontal = fragment.getBinding().textClockView.getQuoteTvHorizontal();
                if (quoteTvHorizontal != null) {
                    quoteTvHorizontal.setTextSize(11.0f);
                }
                dialogBinding.tvTextSize.setText(String.valueOf(11));
                fragment.getBinding().textClockView.setQuoteTextSize(11.0f);
                dialog.dismiss();
                return;
            }
            case 8: {
                final int i = TextClockCustomizationFragment.DEFAULT_INDEX;
                AppUtilsKt.checkParameterNotNull(fragment, "this$0");
                AppUtilsKt.checkParameterNotNull(dialogBinding, "$bindingDialogText");
                AppUtilsKt.checkParameterNotNull(dialog, "$dialog1");
                TextView quoteTvHorizontal = fragment.getBinding().textClockView.getQuoteTvHorizontal();
                if (quoteTvHorizontal != null) {
                    quoteTvHorizontal.setTextSize(12.0f);
                }
                dialogBinding.tvTextSize.setText(String.valueOf(12));
                fragment.getBinding().textClockView.setQuoteTextSize(12.0f);
                dialog.dismiss();
                return;
            }
            // From index 9 to 11 each step adds 2 sp: 14, 16 and 18.
            case 9: {
                final int i = TextClockCustomizationFragment.DEFAULT_INDEX;
                AppUtilsKt.checkParameterNotNull(fragment, "this$0");
                AppUtilsKt.checkParameterNotNull(dialogBinding, "$bindingDialogText");
                AppUtilsKt.checkParameterNotNull(dialog, "$dialog1");
                TextView quoteTvHorizontal = fragment.getBinding().textClockView.getQuoteTvHorizontal();
                if (quoteTvHorizontal != null) {
                    quoteTvHorizontal.setTextSize(14.0f);
                }
                dialogBinding.tvTextSize.setText(String.valueOf(14));
                fragment.getBinding().textClockView.setQuoteTextSize(14.0f);
                dialog.dismiss();
                return;
            }
            case 10: {
                final int i = TextClockCustomizationFragment.DEFAULT_INDEX;
                AppUtilsKt.checkParameterNotNull(fragment, "this$0");
                AppUtilsKt.checkParameterNotNull(dialogBinding, "$bindingDialogText");
                AppUtilsKt.checkParameterNotNull(dialog, "$dialog1");
                TextView quoteTvHorizontal = fragment.getBinding().textClockView.getQuoteTvHorizontal();
                if (quoteTvHorizontal != null) {
                    quoteTvHorizontal.setTextSize(16.0f);
                }
                dialogBinding.tvTextSize.setText(String.valueOf(16));
                fragment.getBinding().textClockView.setQuoteTextSize(16.0f);
                dialog.dismiss();
                return;
            }
            case 11: {
                final int i = TextClockCustomizationFragment.DEFAULT_INDEX;
                AppUtilsKt.checkParameterNotNull(fragment, "this$0");
                AppUtilsKt.checkParameterNotNull(dialogBinding, "$bindingDialogText");
                AppUtilsKt.checkParameterNotNull(dialog, "$dialog1");
                TextView quoteTvHorizontal = fragment.getBinding().textClockView.getQuoteTvHorizontal();
                if (quoteTvHorizontal != null) {
                    quoteTvHorizontal.setTextSize(18.0f);
                }
                dialogBinding.tvTextSize.setText(String.valueOf(18));
                fragment.getBinding().textClockView.setQuoteTextSize(18.0f);
                dialog.dismiss();
                return;
            }
            // 24 sp follows 18 sp; no branch offers 20 or 22 sp.
            case 12: {
                final int i = TextClockCustomizationFragment.DEFAULT_INDEX;
                AppUtilsKt.checkParameterNotNull(fragment, "this$0");
                AppUtilsKt.checkParameterNotNull(dialogBinding, "$bindingDialogText");
                AppUtilsKt.checkParameterNotNull(dialog, "$dialog1");
                TextView quoteTvHorizontal = fragment.getBinding().textClockView.getQuoteTvHorizontal();
                if (quoteTvHorizontal != null) {
                    quoteTvHorizontal.setTextSize(24.0f);
                }
                dialogBinding.tvTextSize.setText(String.valueOf(24));
                fragment.getBinding().textClockView.setQuoteTextSize(24.0f);
                dialog.dismiss();
                return;
            }
            // 26 sp is the last size branch; index 14 starts the font branches.
            case 13: {
                final int i = TextClockCustomizationFragment.DEFAULT_INDEX;
                AppUtilsKt.checkParameterNotNull(fragment, "this$0");
                AppUtilsKt.checkParameterNotNull(dialogBinding, "$bindingDialogText");
                AppUtilsKt.checkParameterNotNull(dialog, "$dialog1");
                TextView quoteTvHorizontal = fragment.getBinding().textClockView.getQuoteTvHorizontal();
                if (quoteTvHorizontal != null) {
                    quoteTvHorizontal.setTextSize(26.0f);
                }
                dialogBinding.tvTextSize.setText(String.valueOf(26));
                fragment.getBinding().textClockView.setQuoteTextSize(26.0f);
                dialog.dismiss();
                return;
            }
            // Font branches 14-16 differ in three values: the applyDateFormatAndFont argument (3,
            // 6 or 7), the font resource and the style string resource. The tvFontName label is
            // "Product Sans" for all three.
            case 14: {
                final int i = TextClockCustomizationFragment.DEFAULT_INDEX;
                AppUtilsKt.checkParameterNotNull(fragment, "this$0");
                AppUtilsKt.checkParameterNotNull(dialogBinding, "$bindingDialogText");
                AppUtilsKt.checkParameterNotNull(dialog, "$dialog1");
                // Runs before the TextView lookup, so it takes effect even when
                // getQuoteTvHorizontal returns null.
                fragment.applyDateFormatAndFont(3);
                TextView quoteTvHorizontal = fragment.getBinding().textClockView.getQuoteTvHorizontal();
                if (quoteTvHorizontal != null) {
                    // loadFont is given the fragment's context; requireContext throws
                    // IllegalStateException if the fragment is no longer attached when the click
                    // arrives.
                    quoteTvHorizontal.setTypeface(FontLoader.loadFont(2131296343, fragment.requireContext()));
                }
                // Branches 14, 15, 16 and 20 all use this literal name, so the style label, not
                // the name, tells the three font branches apart.
                dialogBinding.tvFontName.setText("Product Sans");
                // The style label comes from a string resource, so its text follows the app's
                // locale, while the font name is a fixed literal.
                String string = fragment.getString(2132018128);
                dialogBinding.tvFontStyle.setText(string);
                // Branches 14-16 write no preference in this class, unlike branches 17 and up.
                dialog.dismiss();
                return;
            }
            case 15: {
                final int i = TextClockCustomizationFragment.DEFAULT_INDEX;
                AppUtilsKt.checkParameterNotNull(fragment, "this$0");
                AppUtilsKt.checkParameterNotNull(dialogBinding, "$bindingDialogText");
                AppUtilsKt.checkParameterNotNull(dialog, "$dialog1");
                // Index 15 passes 6 and uses its own font and style resources.
                fragment.applyDateFormatAndFont(6);
                TextView quoteTvHorizontal = fragment.getBinding().textClockView.getQuoteTvHorizontal();
                if (quoteTvHorizontal != null) {
                    quoteTvHorizontal.setTypeface(FontLoader.loadFont(2131296342, fragment.requireContext()));
                }
                dialogBinding.tvFontName.setText("Product Sans");
                // The style string resource for index 15 is distinct from the ones for index 14
                // and 16.
                String string = fragment.getString(2132017859);
                dialogBinding.tvFontStyle.setText(string);
                dialog.dismiss();
                return;
            }
            case 16: {
                final int i = TextClockCustomizationFragment.DEFAULT_INDEX;
                AppUtilsKt.checkParameterNotNull(fragment, "this$0");
                AppUtilsKt.checkParameterNotNull(dialogBinding, "$bindingDialogText");
                AppUtilsKt.checkParameterNotNull(dialog, "$dialog1");
                // Index 16 passes 7.
                fragment.applyDateFormatAndFont(7);
                TextView quoteTvHorizontal = fragment.getBinding().textClockView.getQuoteTvHorizontal();
                if (quoteTvHorizontal != null) {
                    quoteTvHorizontal.setTypeface(FontLoader.loadFont(2131296341, fragment.requireContext()));
                }
                dialogBinding.tvFontName.setText("Product Sans");
                String string = fragment.getString(2132017350);
                dialogBinding.tvFontStyle.setText(string);
                dialog.dismiss();
                return;
            }
            // Branches 17-21 store the option minus 17 (0-4) as the font index, and the default
            // stores 5. For example, option 19 with the flag false writes 2 under
            // "text_font_pref"; with the flag true, the key is "text_font_pref_2".
            case 17: {
                final int i = TextClockCustomizationFragment.DEFAULT_INDEX;
                AppUtilsKt.checkParameterNotNull(fragment, "this$0");
                AppUtilsKt.checkParameterNotNull(dialogBinding, "$bindingDialogText");
                AppUtilsKt.checkParameterNotNull(dialog, "$dialog1");
                // The global flag is read at click time, so switching it between clicks sends
                // later choices to the other key.
                if (!AppUtilsKt.useSecondaryPrefs) {
                    Context requireContext = fragment.requireContext();
                    AppUtilsKt.checkNotNullAppend(requireContext, "requireContext()");
                    // The write is launched on a scope built from Dispatchers.getIO() and is not
                    // awaited; the label and typeface below are set without waiting for it.
                    CoroutineLauncher.launch(CoroutineScopes.scopeOf(Dispatchers.getIO()), null, 0, new IntSettingWriter(requireContext, "text_font_pref", 0, null), 3);
                } else {
                    Context requireContext = fragment.requireContext();
                    AppUtilsKt.checkNotNullAppend(requireContext, "requireContext()");
                    CoroutineLauncher.launch(CoroutineScopes.scopeOf(Dispatchers.getIO()), null, 0, new IntSettingWriter(requireContext, "text_font_pref_2", 0, null), 3);
                }
                // These branches set only tvFontName: tvFontStyle keeps whatever an earlier choice
                // put there, and applyDateFormatAndFont is not called.
                dialogBinding.tvFontName.setText("Dotmatri");
                TextView quoteTvHorizontal = fragment.getBinding().textClockView.getQuoteTvHorizontal();
                if (quoteTvHorizontal != null) {
                    quoteTvHorizontal.setTypeface(FontLoader.loadFont(2131296265, fragment.requireContext()));
                }
                dialog.dismiss();
                return;
            }
            // Option 18 maps to index 1 by the option minus 17 rule.
            case 18: {
                final int i = TextClockCustomizationFragment.DEFAULT_INDEX;
                AppUtilsKt.checkParameterNotNull(fragment, "this$0");
                AppUtilsKt.checkParameterNotNull(dialogBinding, "$bindingDialogText");
                AppUtilsKt.checkParameterNotNull(dialog, "$dialog1");
                // The two arms differ only in the key; the context, value and launch arguments
                // match.
                if (!AppUtilsKt.useSecondaryPrefs) {
                    Context requireContext = fragment.requireContext();
                    AppUtilsKt.checkNotNullAppend(requireContext, "requireContext()");
                    CoroutineLauncher.launch(CoroutineScopes.scopeOf(Dispatchers.getIO()), null, 0, new IntSettingWriter(requireContext, "text_font_pref", 1, null), 3);
                } else {
                    Context requireContext = fragment.requireContext();
                    AppUtilsKt.checkNotNullAppend(requireContext, "requireContext()");
                    CoroutineLauncher.launch(CoroutineScopes.scopeOf(Dispatchers.getIO()), null, 0, new IntSettingWriter(requireContext, "text_font_pref_2", 1, null), 3);
                }
                // "LL Pixel" is the name shown for stored index 1.
                dialogBinding.tvFontName.setText("LL Pixel");
                TextView quoteTvHorizontal = fragment.getBinding().textClockView.getQuoteTvHorizontal();
                if (quoteTvHorizontal != null) {
                    quoteTvHorizontal.setTypeface(FontLoader.loadFont(2131296289, fragment.requireContext()));
                }
                dialog.dismiss();
                return;
            }
            // Option 19 maps to index 2 under whichever key the flag selects.
            case 19: {
                final int i = TextClockCustomizationFragment.DEFAULT_INDEX;
                AppUtilsKt.checkParameterNotNull(fragment, "this$0");
                AppUtilsKt.checkParameterNotNull(dialogBinding, "$bindingDialogText");
                AppUtilsKt.checkParameterNotNull(dialog, "$dialog1");
                if (!AppUtilsKt.useSecondaryPrefs) {
                    Context requireContext = fragment.requireContext();
                    AppUtilsKt.checkNotNullAppend(requireContext, "requireContext()");
                    CoroutineLauncher.launch(CoroutineScopes.scopeOf(Dispatchers.getIO()), null, 0, new IntSettingWriter(requireContext, "text_font_pref", 2, null), 3);
                } else {
                    Context requireContext = fragment.requireContext();
                    AppUtilsKt.checkNotNullAppend(requireContext, "requireContext()");
                    CoroutineLauncher.launch(CoroutineScopes.scopeOf(Dispatchers.getIO()), null, 0, new IntSettingWriter(requireContext, "text_font_pref_2", 2, null), 3);
                }
                dialogBinding.tvFontName.setText("Poiretone");
                TextView quoteTvHorizontal = fragment.getBinding().textClockView.getQuoteTvHorizontal();
                if (quoteTvHorizontal != null) {
                    quoteTvHorizontal.setTypeface(FontLoader.loadFont(2131296331, fragment.requireContext()));
                }
                dialog.dismiss();
                return;
            }
            // Stores 3. It is the only preference-writing branch that shares its font resource
            // with a font branch (14).
            case 20: {
                final int i = TextClockCustomizationFragment.DEFAULT_INDEX;
                AppUtilsKt.checkParameterNotNull(fragment, "this$0");
                AppUtilsKt.checkParameterNotNull(dialogBinding, "$bindingDialogText");
                AppUtilsKt.checkParameterNotNull(dialog, "$dialog1");
                if (!AppUtilsKt.useSecondaryPrefs) {
                    Context requireContext = fragment.requireContext();
                    AppUtilsKt.checkNotNullAppend(requireContext, "requireContext()");
                    CoroutineLauncher.launch(CoroutineScopes.scopeOf(Dispatchers.getIO()), null, 0, new IntSettingWriter(requireContext, "text_font_pref", 3, null), 3);
                } else {
                    Context requireContext = fragment.requireContext();
                    AppUtilsKt.checkNotNullAppend(requireContext, "requireContext()");
                    CoroutineLauncher.launch(CoroutineScopes.scopeOf(Dispatchers.getIO()), null, 0, new IntSettingWriter(requireContext, "text_font_pref_2", 3, null), 3);
                }
                TextView quoteTvHorizontal = fragment.getBinding().textClockView.getQuoteTvHorizontal();
                if (quoteTvHorizontal != null) {
                    // Same resource as branch 14, so both show the same typeface, though only this
                    // branch saves an index for it.
                    quoteTvHorizontal.setTypeface(FontLoader.loadFont(2131296343, fragment.requireContext()));
                }
                // The label is set after the typeface here, the reverse of the other
                // preference-writing branches.
                dialogBinding.tvFontName.setText("Product Sans");
                dialog.dismiss();
                return;
            }
            case 21: {
                final int i = TextClockCustomizationFragment.DEFAULT_INDEX;
                AppUtilsKt.checkParameterNotNull(fragment, "this$0");
                AppUtilsKt.checkParameterNotNull(dialogBinding, "$bindingDialogText");
                AppUtilsKt.checkParameterNotNull(dialog, "$dialog1");
                if (!AppUtilsKt.useSecondaryPrefs) {
                    Context requireContext = fragment.requireContext();
                    AppUtilsKt.checkNotNullAppend(requireContext, "requireContext()");
                    // Value 4 is the highest that the option minus 17 rule reaches.
                    CoroutineLauncher.launch(CoroutineScopes.scopeOf(Dispatchers.getIO()), null, 0, new IntSettingWriter(requireContext, "text_font_pref", 4, null), 3);
                } else {
                    Context requireContext = fragment.requireContext();
                    AppUtilsKt.checkNotNullAppend(requireContext, "requireContext()");
                    CoroutineLauncher.launch(CoroutineScopes.scopeOf(Dispatchers.getIO()), null, 0, new IntSettingWriter(requireContext, "text_font_pref_2", 4, null), 3);
                }
                // Name label for stored index 4.
                dialogBinding.tvFontName.setText("Seven Segment");
                TextView quoteTvHorizontal = fragment.getBinding().textClockView.getQuoteTvHorizontal();
                if (quoteTvHorizontal != null) {
                    quoteTvHorizontal.setTypeface(FontLoader.loadFont(2131296372, fragment.requireContext()));
                }
                dialog.dismiss();
                return;
            }
            // Stores 5, the highest font index written by this class. Option 22 and any value the
            // switch does not list end up here, so an unexpected index selects this font.
            default: {
                final int i = TextClockCustomizationFragment.DEFAULT_INDEX;
                AppUtilsKt.checkParameterNotNull(fragment, "this$0");
                AppUtilsKt.checkParameterNotNull(dialogBinding, "$bindingDialogText");
                AppUtilsKt.checkParameterNotNull(dialog, "$dialog1");
                // Same key choice as the branches above; 5 is the only stored value not derived
                // from a listed case number.
                if (!AppUtilsKt.useSecondaryPrefs) {
                    Context requireContext = fragment.requireContext();
                    AppUtilsKt.checkNotNullAppend(requireContext, "requireContext()");
                    CoroutineLauncher.launch(CoroutineScopes.scopeOf(Dispatchers.getIO()), null, 0, new IntSettingWriter(requireContext, "text_font_pref", 5, null), 3);
                } else {
                    Context requireContext = fragment.requireContext();
                    AppUtilsKt.checkNotNullAppend(requireContext, "requireContext()");
                    CoroutineLauncher.launch(CoroutineScopes.scopeOf(Dispatchers.getIO()), null, 0, new IntSettingWriter(requireContext, "text_font_pref_2", 5, null), 3);
                }
                // Name shown for stored index 5.
                dialogBinding.tvFontName.setText("Digital");
                TextView quoteTvHorizontal = fragment.getBinding().textClockView.getQuoteTvHorizontal();
                if (quoteTvHorizontal != null) {
                    // This font resource differs from every other branch's.
                    quoteTvHorizontal.setTypeface(FontLoader.loadFont(2131296263, fragment.requireContext()));
                }
                dialog.dismiss();
                return;
            }
        }
    }
}
