/*
 * Reacts to a tap on one of six font rows by applying a typeface to the fragment's selected
 * digital clock and updating two bindings. fontIndex picks the case: 0 to 5 set the date typeface
 * and the title view of the date-time binding, while 6 to 10 and every other value set the time
 * typeface and its caption5 view. Both groups run through the same six faces in the same order.
 * Each case then colors and checks the matching row of the font binding and records that row as
 * the fragment's current selection, resetting the previous indicator first when the row changes.
 */
package app.clock.customization;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.FragmentActivity;

import app.ui.binding.DialogFontBinding;
import app.ui.binding.ImageGridBinding;
import app.util2.AppUtilsKt;

import com.talnoren.customizableclocks.R;
import com.talnoren.customizableclocks.customviews.digitalclockview.DigitalClockCustomView;
import com.talnoren.customizableclocks.ui.fragments.clocks.DigitalClockCustomizationFragment;

public final class DigitalFontClickListener implements View.OnClickListener {
    /**
     * Selects the switch case in onClick. Values 0 to 10 have their own case and anything else
     * falls to the default, so both 11 and -1 give the sevensegment face for the time.
     */
    public final int fontIndex;
    /**
     * Owner of the clock being edited and of the selection state, selectedTitleView and iconView,
     * that each click reads and then rewrites.
     */
    public final DigitalClockCustomizationFragment fragment;
    /**
     * Its title view shows the name of the chosen date face and its caption5 view the name of the
     * chosen time face. Each case writes to exactly one of the two.
     */
    public final ImageGridBinding datetimeBinding;
    /**
     * Supplies the six row text views and check icons. Index n and index n+6 mark the same row;
     * for example, 2 and 8 both use fontThreeText and fontThreeCheck.
     */
    public final DialogFontBinding fontBinding;

    public DigitalFontClickListener(DigitalClockCustomizationFragment fragment, ImageGridBinding datetimeBinding, DialogFontBinding fontBinding, int fontIndex) {
        this.fontIndex = fontIndex;
        this.fragment = fragment;
        this.datetimeBinding = datetimeBinding;
        this.fontBinding = fontBinding;
    }

    /**
     * Every case runs the same steps in the same order: check the captured references, apply the
     * face to the clock, show the face name in a label, color and check the row, then update the
     * fragment's selection.
     */
    @Override
    public final void onClick(View view) {
        switch (this.fontIndex) {
            // Date, first face: productsansregular goes to the clock's date, its name to the
            // title, and the first row is marked.
            case 0:
                int i = DigitalClockCustomizationFragment.initialIndex;
                // Each of the three captured references is passed with its label to
                // AppUtilsKt.checkParameterNotNull before any of them is used. The same three
                // calls open every case.
                AppUtilsKt.checkParameterNotNull(fragment, "this$0");
                AppUtilsKt.checkParameterNotNull(datetimeBinding, "$bindingDialogDatetime");
                AppUtilsKt.checkParameterNotNull(fontBinding, "$dialogFont");
                // The clock is read from the fragment at click time, so the clock that is selected
                // when the tap happens is the one changed, not one fixed when the listener was
                // built.
                DigitalClockCustomView digitalClockCustomView = fragment.selectedDigitalClock;
                if (digitalClockCustomView != null) {
                    String str = fragment.getResources().getString(R.string.productsansregular);
                    AppUtilsKt.checkNotNullAppend(str, "resources.getString(R.string.productsansregular)");
                    // The clock receives the face as the string from the resource, not as a
                    // Typeface object. The label's Typeface is loaded separately below.
                    digitalClockCustomView.setDateTypeface(str);
                    // The label text and the label font come from fixed resource ids tied to this
                    // face. The same two ids reappear in case 6, which applies the same face to
                    // the time.
                    String str2 = fragment.getString(2132018094);
                    TextView appCompatTextView = datetimeBinding.title;
                    appCompatTextView.setText(str2);
                    FragmentActivity activity2 = fragment.getActivity();
                    // The label's typeface is skipped when the fragment has no activity, although
                    // the text above has already been set.
                    if (activity2 != null) {
                        appCompatTextView.setTypeface(ResourcesCompat.getFont(activity2, 2131296343));
                    }
                    // requireContext throws when the fragment is not attached. By then the clock's
                    // face and the label text have already changed, so such a click leaves them
                    // applied while the row stays unmarked.
                    int color = ContextCompat.getColor(fragment.requireContext(), 2131100592);
                    TextView appCompatTextView2 = fontBinding.fontOneText;
                    appCompatTextView2.setTextColor(color);
                    ImageView imageView = fontBinding.fontOneCheck;
                    imageView.setVisibility(View.VISIBLE);
                    View view2 = fragment.selectedTitleView;
                    // The old indicator is reset only when no row was selected or the selected row
                    // has a different view id. For example, choosing index 6 right after index 0
                    // lands on fontOneText again, so nothing is reset.
                    if (view2 == null || view2.getId() != appCompatTextView2.getId()) {
                        // This runs before the two fields below are overwritten, so at this moment
                        // they still refer to the previously selected row.
                        fragment.resetSelectedIndicator();
                    }
                    // Together these two fields form the selection that the next click compares
                    // against.
                    fragment.selectedTitleView = appCompatTextView2;
                    fragment.iconView = imageView;
                    return;
                }
                // Reached when selectedDigitalClock is null. throwUninitialized receives the
                // field's name, and if it returns, throw null raises a NullPointerException. A
                // click without a clock therefore never finishes normally, and it changes no view,
                // because the null check comes before any view is touched.
                AppUtilsKt.throwUninitialized("selectedDigitalClock");
                throw null;
            // Date, second face: digital7 on the title, second row (fontTwoText, fontTwoCheck).
            // The string and font ids match case 7.
            case 1:
                int i2 = DigitalClockCustomizationFragment.initialIndex;
                AppUtilsKt.checkParameterNotNull(fragment, "this$0");
                AppUtilsKt.checkParameterNotNull(datetimeBinding, "$bindingDialogDatetime");
                AppUtilsKt.checkParameterNotNull(fontBinding, "$dialogFont");
                DigitalClockCustomView digitalClockCustomView2 = fragment.selectedDigitalClock;
                if (digitalClockCustomView2 != null) {
                    String str3 = fragment.getResources().getString(R.string.digital7);
                    AppUtilsKt.checkNotNullAppend(str3, "resources.getString(R.string.digital7)");
                    digitalClockCustomView2.setDateTypeface(str3);
                    String str4 = fragment.getString(2132017512);
                    TextView appCompatTextView3 = datetimeBinding.title;
                    appCompatTextView3.setText(str4);
                    FragmentActivity activity3 = fragment.getActivity();
                    if (activity3 != null) {
                        appCompatTextView3.setTypeface(ResourcesCompat.getFont(activity3, 2131296264));
                    }
                    int color2 = ContextCompat.getColor(fragment.requireContext(), 2131100592);
                    TextView appCompatTextView4 = fontBinding.fontTwoText;
                    appCompatTextView4.setTextColor(color2);
                    ImageView imageView2 = fontBinding.fontTwoCheck;
                    imageView2.setVisibility(View.VISIBLE);
                    View view3 = fragment.selectedTitleView;
                    // Comparing by view id rather than by reference means that any two rows
                    // sharing an id would count as the same selection.
                    if (view3 == null || view3.getId() != appCompatTextView4.getId()) {
                        fragment.resetSelectedIndicator();
                    }
                    fragment.selectedTitleView = appCompatTextView4;
                    fragment.iconView = imageView2;
                    return;
                }
                AppUtilsKt.throwUninitialized("selectedDigitalClock");
                throw null;
            // Date, third face: poiretone on the title, third row. The resource ids match case 8.
            case 2:
                int i3 = DigitalClockCustomizationFragment.initialIndex;
                AppUtilsKt.checkParameterNotNull(fragment, "this$0");
                AppUtilsKt.checkParameterNotNull(datetimeBinding, "$bindingDialogDatetime");
                AppUtilsKt.checkParameterNotNull(fontBinding, "$dialogFont");
                DigitalClockCustomView digitalClockCustomView3 = fragment.selectedDigitalClock;
                if (digitalClockCustomView3 != null) {
                    String str5 = fragment.getResources().getString(R.string.poiretone);
                    AppUtilsKt.checkNotNullAppend(str5, "resources.getString(R.string.poiretone)");
                    digitalClockCustomView3.setDateTypeface(str5);
                    String str6 = fragment.getString(2132018080);
                    TextView appCompatTextView5 = datetimeBinding.title;
                    appCompatTextView5.setText(str6);
                    FragmentActivity activity4 = fragment.getActivity();
                    if (activity4 != null) {
                        appCompatTextView5.setTypeface(ResourcesCompat.getFont(activity4, 2131296331));
                    }
                    int color3 = ContextCompat.getColor(fragment.requireContext(), 2131100592);
                    TextView appCompatTextView6 = fontBinding.fontThreeText;
                    appCompatTextView6.setTextColor(color3);
                    ImageView imageView3 = fontBinding.fontThreeCheck;
                    imageView3.setVisibility(View.VISIBLE);
                    View view4 = fragment.selectedTitleView;
                    if (view4 == null || view4.getId() != appCompatTextView6.getId()) {
                        fragment.resetSelectedIndicator();
                    }
                    fragment.selectedTitleView = appCompatTextView6;
                    fragment.iconView = imageView3;
                    return;
                }
                AppUtilsKt.throwUninitialized("selectedDigitalClock");
                throw null;
            // Date, fourth face: dotmatri on the title, fourth row. The resource ids match case 9.
            case 3:
                int i4 = DigitalClockCustomizationFragment.initialIndex;
                AppUtilsKt.checkParameterNotNull(fragment, "this$0");
                AppUtilsKt.checkParameterNotNull(datetimeBinding, "$bindingDialogDatetime");
                AppUtilsKt.checkParameterNotNull(fontBinding, "$dialogFont");
                DigitalClockCustomView digitalClockCustomView4 = fragment.selectedDigitalClock;
                if (digitalClockCustomView4 != null) {
                    String str7 = fragment.getResources().getString(R.string.dotmatri);
                    AppUtilsKt.checkNotNullAppend(str7, "resources.getString(R.string.dotmatri)");
                    digitalClockCustomView4.setDateTypeface(str7);
                    String str8 = fragment.getString(2132017537);
                    TextView appCompatTextView7 = datetimeBinding.title;
                    appCompatTextView7.setText(str8);
                    FragmentActivity activity5 = fragment.getActivity();
                    if (activity5 != null) {
                        appCompatTextView7.setTypeface(ResourcesCompat.getFont(activity5, 2131296265));
                    }
                    int color4 = ContextCompat.getColor(fragment.requireContext(), 2131100592);
                    TextView appCompatTextView8 = fontBinding.fontFourText;
                    appCompatTextView8.setTextColor(color4);
                    ImageView imageView4 = fontBinding.fontFourCheck;
                    imageView4.setVisibility(View.VISIBLE);
                    View view5 = fragment.selectedTitleView;
                    if (view5 == null || view5.getId() != appCompatTextView8.getId()) {
                        fragment.resetSelectedIndicator();
                    }
                    fragment.selectedTitleView = appCompatTextView8;
                    fragment.iconView = imageView4;
                    return;
                }
                AppUtilsKt.throwUninitialized("selectedDigitalClock");
                throw null;
            // Date, fifth face: llpx3 on the title, fifth row. The resource ids match case 10.
            case 4:
                int i5 = DigitalClockCustomizationFragment.initialIndex;
                AppUtilsKt.checkParameterNotNull(fragment, "this$0");
                AppUtilsKt.checkParameterNotNull(datetimeBinding, "$bindingDialogDatetime");
                AppUtilsKt.checkParameterNotNull(fontBinding, "$dialogFont");
                DigitalClockCustomView digitalClockCustomView5 = fragment.selectedDigitalClock;
                if (digitalClockCustomView5 != null) {
                    String str9 = fragment.getResources().getString(R.string.llpx3);
                    AppUtilsKt.checkNotNullAppend(str9, "resources.getString(R.string.llpx3)");
                    digitalClockCustomView5.setDateTypeface(str9);
                    String str10 = fragment.getString(2132017756);
                    TextView appCompatTextView9 = datetimeBinding.title;
                    appCompatTextView9.setText(str10);
                    FragmentActivity activity6 = fragment.getActivity();
                    if (activity6 != null) {
                        appCompatTextView9.setTypeface(ResourcesCompat.getFont(activity6, 2131296289));
                    }
                    int color5 = ContextCompat.getColor(fragment.requireContext(), 2131100592);
                    TextView appCompatTextView10 = fontBinding.fontFiveText;
                    appCompatTextView10.setTextColor(color5);
                    ImageView imageView5 = fontBinding.fontFiveCheck;
                    imageView5.setVisibility(View.VISIBLE);
                    View view6 = fragment.selectedTitleView;
                    if (view6 == null || view6.getId() != appCompatTextView10.getId()) {
                        fragment.resetSelectedIndicator();
                    }
                    fragment.selectedTitleView = appCompatTextView10;
                    fragment.iconView = imageView5;
                    return;
                }
                AppUtilsKt.throwUninitialized("selectedDigitalClock");
                throw null;
            // Date, sixth face: sevensegment on the title, sixth row. The resource ids match the
            // default case.
            case 5:
                int i6 = DigitalClockCustomizationFragment.initialIndex;
                AppUtilsKt.checkParameterNotNull(fragment, "this$0");
                AppUtilsKt.checkParameterNotNull(datetimeBinding, "$bindingDialogDatetime");
                AppUtilsKt.checkParameterNotNull(fontBinding, "$dialogFont");
                DigitalClockCustomView digitalClockCustomView6 = fragment.selectedDigitalClock;
                if (digitalClockCustomView6 != null) {
                    String str11 = fragment.getResources().getString(R.string.sevensegment);
                    AppUtilsKt.checkNotNullAppend(str11, "resources.getString(R.string.sevensegment)");
                    digitalClockCustomView6.setDateTypeface(str11);
                    String str12 = fragment.getString(2132018223);
                    TextView appCompatTextView11 = datetimeBinding.title;
                    appCompatTextView11.setText(str12);
                    FragmentActivity activity7 = fragment.getActivity();
                    if (activity7 != null) {
                        appCompatTextView11.setTypeface(ResourcesCompat.getFont(activity7, 2131296372));
                    }
                    int color6 = ContextCompat.getColor(fragment.requireContext(), 2131100592);
                    TextView appCompatTextView12 = fontBinding.fontSixText;
                    appCompatTextView12.setTextColor(color6);
                    ImageView imageView6 = fontBinding.fontSixCheck;
                    imageView6.setVisibility(View.VISIBLE);
                    View view7 = fragment.selectedTitleView;
                    if (view7 == null || view7.getId() != appCompatTextView12.getId()) {
                        fragment.resetSelectedIndicator();
                    }
                    fragment.selectedTitleView = appCompatTextView12;
                    fragment.iconView = imageView6;
                    return;
                }
                AppUtilsKt.throwUninitialized("selectedDigitalClock");
                throw null;
            // First time case. It uses the same face, label resources and row as case 0, but
            // setTimeTypeface and caption5 replace setDateTypeface and title, so the date keeps
            // whatever face it had.
            case 6:
                int i7 = DigitalClockCustomizationFragment.initialIndex;
                AppUtilsKt.checkParameterNotNull(fragment, "this$0");
                AppUtilsKt.checkParameterNotNull(datetimeBinding, "$bindingDialogDatetime");
                AppUtilsKt.checkParameterNotNull(fontBinding, "$dialogFont");
                DigitalClockCustomView digitalClockCustomView7 = fragment.selectedDigitalClock;
                if (digitalClockCustomView7 != null) {
                    String str13 = fragment.getResources().getString(R.string.productsansregular);
                    AppUtilsKt.checkNotNullAppend(str13, "resources.getString(R.string.productsansregular)");
                    // Only the time face changes here; a date face set earlier by cases 0 to 5 is
                    // left as it was.
                    digitalClockCustomView7.setTimeTypeface(str13);
                    String str14 = fragment.getString(2132018094);
                    // caption5 is the time label, kept separate from the title written by the date
                    // cases, so each label names its own face.
                    TextView appCompatTextView13 = datetimeBinding.caption5;
                    appCompatTextView13.setText(str14);
                    FragmentActivity activity8 = fragment.getActivity();
                    if (activity8 != null) {
                        appCompatTextView13.setTypeface(ResourcesCompat.getFont(activity8, 2131296343));
                    }
                    int color7 = ContextCompat.getColor(fragment.requireContext(), 2131100592);
                    TextView appCompatTextView14 = fontBinding.fontOneText;
                    appCompatTextView14.setTextColor(color7);
                    ImageView imageView7 = fontBinding.fontOneCheck;
                    imageView7.setVisibility(View.VISIBLE);
                    View view8 = fragment.selectedTitleView;
                    // Because cases 0 and 6 share fontOneText, switching between date and time on
                    // the same face keeps the indicator and only overwrites the two selection
                    // fields with the same views.
                    if (view8 == null || view8.getId() != appCompatTextView14.getId()) {
                        fragment.resetSelectedIndicator();
                    }
                    fragment.selectedTitleView = appCompatTextView14;
                    fragment.iconView = imageView7;
                    return;
                }
                AppUtilsKt.throwUninitialized("selectedDigitalClock");
                throw null;
            // Time, second face: digital7 on caption5, second row; this mirrors case 1.
            case 7:
                int i8 = DigitalClockCustomizationFragment.initialIndex;
                AppUtilsKt.checkParameterNotNull(fragment, "this$0");
                AppUtilsKt.checkParameterNotNull(datetimeBinding, "$bindingDialogDatetime");
                AppUtilsKt.checkParameterNotNull(fontBinding, "$dialogFont");
                DigitalClockCustomView digitalClockCustomView8 = fragment.selectedDigitalClock;
                if (digitalClockCustomView8 != null) {
                    String str15 = fragment.getResources().getString(R.string.digital7);
                    AppUtilsKt.checkNotNullAppend(str15, "resources.getString(R.string.digital7)");
                    digitalClockCustomView8.setTimeTypeface(str15);
                    String str16 = fragment.getString(2132017512);
                    TextView appCompatTextView15 = datetimeBinding.caption5;
                    appCompatTextView15.setText(str16);
                    FragmentActivity activity9 = fragment.getActivity();
                    if (activity9 != null) {
                        appCompatTextView15.setTypeface(ResourcesCompat.getFont(activity9, 2131296264));
                    }
                    int color8 = ContextCompat.getColor(fragment.requireContext(), 2131100592);
                    TextView appCompatTextView16 = fontBinding.fontTwoText;
                    appCompatTextView16.setTextColor(color8);
                    ImageView imageView8 = fontBinding.fontTwoCheck;
                    imageView8.setVisibility(View.VISIBLE);
                    View view9 = fragment.selectedTitleView;
                    if (view9 == null || view9.getId() != appCompatTextView16.getId()) {
                        fragment.resetSelectedIndicator();
                    }
                    fragment.selectedTitleView = appCompatTextView16;
                    fragment.iconView = imageView8;
                    return;
                }
                AppUtilsKt.throwUninitialized("selectedDigitalClock");
                throw null;
            // Time, third face: poiretone on caption5, third row; this mirrors case 2.
            case 8:
                int i9 = DigitalClockCustomizationFragment.initialIndex;
                AppUtilsKt.checkParameterNotNull(fragment, "this$0");
                AppUtilsKt.checkParameterNotNull(datetimeBinding, "$bindingDialogDatetime");
                AppUtilsKt.checkParameterNotNull(fontBinding, "$dialogFont");
                DigitalClockCustomView digitalClockCustomView9 = fragment.selectedDigitalClock;
                if (digitalClockCustomView9 != null) {
                    String str17 = fragment.getResources().getString(R.string.poiretone);
                    AppUtilsKt.checkNotNullAppend(str17, "resources.getString(R.string.poiretone)");
                    digitalClockCustomView9.setTimeTypeface(str17);
                    String str18 = fragment.getString(2132018080);
                    TextView appCompatTextView17 = datetimeBinding.caption5;
                    appCompatTextView17.setText(str18);
                    FragmentActivity activity10 = fragment.getActivity();
                    if (activity10 != null) {
                        appCompatTextView17.setTypeface(ResourcesCompat.getFont(activity10, 2131296331));
                    }
                    int color9 = ContextCompat.getColor(fragment.requireContext(), 2131100592);
                    TextView appCompatTextView18 = fontBinding.fontThreeText;
                    appCompatTextView18.setTextColor(color9);
                    ImageView imageView9 = fontBinding.fontThreeCheck;
                    imageView9.setVisibility(View.VISIBLE);
                    View view10 = fragment.selectedTitleView;
                    // Picking poiretone here after a date pick of dotmatri resets the fourth row's
                    // indicator, because fontFourText and fontThreeText have different ids.
                    if (view10 == null || view10.getId() != appCompatTextView18.getId()) {
                        fragment.resetSelectedIndicator();
                    }
                    fragment.selectedTitleView = appCompatTextView18;
                    fragment.iconView = imageView9;
                    return;
                }
                AppUtilsKt.throwUninitialized("selectedDigitalClock");
                throw null;
            // Time, fourth face: dotmatri on caption5, fourth row; this mirrors case 3.
            case 9:
                int i10 = DigitalClockCustomizationFragment.initialIndex;
                AppUtilsKt.checkParameterNotNull(fragment, "this$0");
                AppUtilsKt.checkParameterNotNull(datetimeBinding, "$bindingDialogDatetime");
                AppUtilsKt.checkParameterNotNull(fontBinding, "$dialogFont");
                DigitalClockCustomView digitalClockCustomView10 = fragment.selectedDigitalClock;
                if (digitalClockCustomView10 != null) {
                    String str19 = fragment.getResources().getString(R.string.dotmatri);
                    AppUtilsKt.checkNotNullAppend(str19, "resources.getString(R.string.dotmatri)");
                    digitalClockCustomView10.setTimeTypeface(str19);
                    String str20 = fragment.getString(2132017537);
                    TextView appCompatTextView19 = datetimeBinding.caption5;
                    appCompatTextView19.setText(str20);
                    FragmentActivity activity11 = fragment.getActivity();
                    if (activity11 != null) {
                        appCompatTextView19.setTypeface(ResourcesCompat.getFont(activity11, 2131296265));
                    }
                    int color10 = ContextCompat.getColor(fragment.requireContext(), 2131100592);
                    TextView appCompatTextView20 = fontBinding.fontFourText;
                    appCompatTextView20.setTextColor(color10);
                    ImageView imageView10 = fontBinding.fontFourCheck;
                    imageView10.setVisibility(View.VISIBLE);
                    View view11 = fragment.selectedTitleView;
                    if (view11 == null || view11.getId() != appCompatTextView20.getId()) {
                        fragment.resetSelectedIndicator();
                    }
                    fragment.selectedTitleView = appCompatTextView20;
                    fragment.iconView = imageView10;
                    return;
                }
                AppUtilsKt.throwUninitialized("selectedDigitalClock");
                throw null;
            // Time, fifth face: llpx3 on caption5, fifth row; this mirrors case 4.
            case 10:
                int i11 = DigitalClockCustomizationFragment.initialIndex;
                AppUtilsKt.checkParameterNotNull(fragment, "this$0");
                AppUtilsKt.checkParameterNotNull(datetimeBinding, "$bindingDialogDatetime");
                AppUtilsKt.checkParameterNotNull(fontBinding, "$dialogFont");
                DigitalClockCustomView digitalClockCustomView11 = fragment.selectedDigitalClock;
                if (digitalClockCustomView11 != null) {
                    String str21 = fragment.getResources().getString(R.string.llpx3);
                    AppUtilsKt.checkNotNullAppend(str21, "resources.getString(R.string.llpx3)");
                    digitalClockCustomView11.setTimeTypeface(str21);
                    String str22 = fragment.getString(2132017756);
                    TextView appCompatTextView21 = datetimeBinding.caption5;
                    appCompatTextView21.setText(str22);
                    FragmentActivity activity12 = fragment.getActivity();
                    if (activity12 != null) {
                        appCompatTextView21.setTypeface(ResourcesCompat.getFont(activity12, 2131296289));
                    }
                    int color11 = ContextCompat.getColor(fragment.requireContext(), 2131100592);
                    TextView appCompatTextView22 = fontBinding.fontFiveText;
                    appCompatTextView22.setTextColor(color11);
                    ImageView imageView11 = fontBinding.fontFiveCheck;
                    imageView11.setVisibility(View.VISIBLE);
                    View view12 = fragment.selectedTitleView;
                    if (view12 == null || view12.getId() != appCompatTextView22.getId()) {
                        fragment.resetSelectedIndicator();
                    }
                    fragment.selectedTitleView = appCompatTextView22;
                    fragment.iconView = imageView11;
                    return;
                }
                AppUtilsKt.throwUninitialized("selectedDigitalClock");
                throw null;
            // Catches every index outside 0 to 10, not only 11. For example, 12 or -3 also set the
            // time to sevensegment and mark the sixth row.
            default:
                int i12 = DigitalClockCustomizationFragment.initialIndex;
                AppUtilsKt.checkParameterNotNull(fragment, "this$0");
                AppUtilsKt.checkParameterNotNull(datetimeBinding, "$bindingDialogDatetime");
                AppUtilsKt.checkParameterNotNull(fontBinding, "$dialogFont");
                DigitalClockCustomView digitalClockCustomView12 = fragment.selectedDigitalClock;
                if (digitalClockCustomView12 != null) {
                    String str23 = fragment.getResources().getString(R.string.sevensegment);
                    AppUtilsKt.checkNotNullAppend(str23, "resources.getString(R.string.sevensegment)");
                    digitalClockCustomView12.setTimeTypeface(str23);
                    String str24 = fragment.getString(2132018223);
                    TextView appCompatTextView23 = datetimeBinding.caption5;
                    appCompatTextView23.setText(str24);
                    FragmentActivity activity13 = fragment.getActivity();
                    if (activity13 != null) {
                        appCompatTextView23.setTypeface(ResourcesCompat.getFont(activity13, 2131296372));
                    }
                    // The same color resource id is used for every row, so the marked row differs
                    // from the others only by where the color and the check are applied.
                    int color12 = ContextCompat.getColor(fragment.requireContext(), 2131100592);
                    TextView appCompatTextView24 = fontBinding.fontSixText;
                    appCompatTextView24.setTextColor(color12);
                    ImageView imageView12 = fontBinding.fontSixCheck;
                    imageView12.setVisibility(View.VISIBLE);
                    View view13 = fragment.selectedTitleView;
                    if (view13 == null || view13.getId() != appCompatTextView24.getId()) {
                        fragment.resetSelectedIndicator();
                    }
                    fragment.selectedTitleView = appCompatTextView24;
                    fragment.iconView = imageView12;
                    return;
                }
                // As in every case, a missing clock ends the click with an exception before any
                // label or row is touched.
                AppUtilsKt.throwUninitialized("selectedDigitalClock");
                throw null;
        }
    }
}
