/*
 * Static helpers for the clock customization screens, with no state of their own. Most read one
 * value from a DigitalClockCustomView, such as a colour, a font or a layout coordinate. They store
 * it in the static ClockSettings or in a PrefsHelper instance, then return the fragment's current
 * binding so the caller can keep using it in the same expression. The rest parse colours after
 * argument checks, join strings, name backpressure strategies, attach listeners and LiveData
 * observers, and null-check arguments before handing back a fragment's binding or active view.
 */
package app.clock.customization;

import android.graphics.Color;
import android.view.View;

import androidx.constraintlayout.utils.widget.ImageFilterView;

import observers.ObserverAdapter;
import app.prefs.ClockSettings;
import app.common.PrefsHelper;
import app.ui.binding.ClockCustomizationBinding;
import app.ui.binding.ClockPreviewBinding;
import app.ui.binding.ControlPanelBinding;
import app.ui.binding.EmojiCustomizationBinding;
import app.ui.binding.FilterPanelBinding;
import app.ui.binding.ImageGridBinding;
import app.ui.binding.PictureClockSingleBinding;

import com.talnoren.customizableclocks.customviews.NewNeonClockView;
import com.talnoren.customizableclocks.customviews.digitalclockview.DigitalClockCustomView;
import com.talnoren.customizableclocks.ui.fragments.clocks.DigitalClockCustomizationFragment;
import com.talnoren.customizableclocks.ui.fragments.clocks.EdgeClockCustomizationFragment;
import com.talnoren.customizableclocks.ui.fragments.clocks.EmojiClockCustomizationFragment;
import com.talnoren.customizableclocks.ui.fragments.clocks.NeonClockCustomizationFragment;
import com.talnoren.customizableclocks.ui.fragments.clocks.PictureClockSingleCustomizationFragment;
import com.talnoren.customizableclocks.ui.fragments.clocks.TextClockCustomizationFragment;

import app.util2.AppUtilsKt;

import java.util.ArrayList;

public abstract class ClockBindingHelpers {
    /**
     * The Static variants write to the class-wide ClockSettings, and the overloads that take a
     * PrefsHelper write through that instance. Both read the value from the view at the moment of
     * the call, so a later change on the view is not stored until a helper runs again.
     */
    public static ClockCustomizationBinding applyAmpmColorStatic(DigitalClockCustomView clock, DigitalClockCustomizationFragment fragment) {
        ClockSettings.setAmpmColor(clock.getAmpmColor());
        return fragment.getBinding();
    }

    public static ClockCustomizationBinding applyAmpmColor(DigitalClockCustomView clock, PrefsHelper prefs, DigitalClockCustomizationFragment fragment) {
        prefs.setAmpmColor(clock.getAmpmColor());
        return fragment.getBinding();
    }

    public static ClockCustomizationBinding applyDateColor(DigitalClockCustomView clock, PrefsHelper prefs, DigitalClockCustomizationFragment fragment) {
        prefs.setDateColor(clock.getDateColor());
        return fragment.getBinding();
    }

    public static ClockCustomizationBinding applyDateFont(DigitalClockCustomView clock, PrefsHelper prefs, DigitalClockCustomizationFragment fragment) {
        prefs.setDateFont(clock.getDateFont());
        return fragment.getBinding();
    }

    public static ClockCustomizationBinding applyDayColor(DigitalClockCustomView clock, PrefsHelper prefs, DigitalClockCustomizationFragment fragment) {
        prefs.setDayColor(clock.getDayColor());
        return fragment.getBinding();
    }

    public static ClockCustomizationBinding applyTimeColor(DigitalClockCustomView clock, PrefsHelper prefs, DigitalClockCustomizationFragment fragment) {
        prefs.setTimeColor(clock.getTimeColor());
        return fragment.getBinding();
    }

    public static ClockCustomizationBinding applyTimeFont(DigitalClockCustomView clock, PrefsHelper prefs, DigitalClockCustomizationFragment fragment) {
        prefs.setTimeFont(clock.getTimeFont());
        return fragment.getBinding();
    }

    /**
     * getHeight, getWidth, getLeft, getTop and getRight return the view's laid-out pixel geometry,
     * so calling these geometry helpers before the first layout pass stores 0.
     */
    public static ClockCustomizationBinding applyHeightStatic(DigitalClockCustomView clock, DigitalClockCustomizationFragment fragment) {
        ClockSettings.setHeight(clock.getHeight());
        return fragment.getBinding();
    }

    public static ClockCustomizationBinding applyLeftStatic(DigitalClockCustomView clock, DigitalClockCustomizationFragment fragment) {
        ClockSettings.setLeft(clock.getLeft());
        return fragment.getBinding();
    }

    public static ClockCustomizationBinding applyTopStatic(DigitalClockCustomView clock, DigitalClockCustomizationFragment fragment) {
        ClockSettings.setTop(clock.getTop());
        return fragment.getBinding();
    }

    public static ClockCustomizationBinding applyWidthStatic(DigitalClockCustomView clock, DigitalClockCustomizationFragment fragment) {
        ClockSettings.setWidth(clock.getWidth());
        return fragment.getBinding();
    }

    /**
     * getX is the left edge plus translationX, so a view at left 40 moved by 10 stores 50, where
     * applyLeftStatic would store 40.
     */
    public static ClockCustomizationBinding applyXStatic(DigitalClockCustomView clock, DigitalClockCustomizationFragment fragment) {
        ClockSettings.setX(clock.getX());
        return fragment.getBinding();
    }

    public static ClockCustomizationBinding applyRightStatic(DigitalClockCustomView clock, DigitalClockCustomizationFragment fragment) {
        ClockSettings.setRight(clock.getRight());
        return fragment.getBinding();
    }

    public static ClockCustomizationBinding applyRight(DigitalClockCustomView clock, PrefsHelper prefs, DigitalClockCustomizationFragment fragment) {
        prefs.setRight(clock.getRight());
        return fragment.getBinding();
    }

    public static ClockCustomizationBinding applyTop(DigitalClockCustomView clock, PrefsHelper prefs, DigitalClockCustomizationFragment fragment) {
        prefs.setTop(clock.getTop());
        return fragment.getBinding();
    }

    public static ClockCustomizationBinding applyWidth(DigitalClockCustomView clock, PrefsHelper prefs, DigitalClockCustomizationFragment fragment) {
        prefs.setWidth(clock.getWidth());
        return fragment.getBinding();
    }

    public static ClockCustomizationBinding applyX(DigitalClockCustomView clock, PrefsHelper prefs, DigitalClockCustomizationFragment fragment) {
        prefs.setX(clock.getX());
        return fragment.getBinding();
    }

    /**
     * Counts from the end, with offset 1 meaning the last element: for a list of 5, offset 2 reads
     * index 3. An offset of 0, or one larger than the size, makes get throw
     * IndexOutOfBoundsException.
     */
    public static Object getFromEnd(ArrayList arrayList, int offset) {
        return arrayList.get(arrayList.size() - offset);
    }

    /**
     * Maps 1 to SUSPEND, 2 to DROP_OLDEST and 3 to DROP_LATEST; every other value, including 0,
     * gives the text "null" rather than a null reference.
     */
    public static String backpressureStrategyName(int strategy) {
        return strategy != 1 ? strategy != 2 ? strategy != 3 ? "null" : "DROP_LATEST" : "DROP_OLDEST" : "SUSPEND";
    }

    /**
     * The order is fragment check, then colour parse, then view check, so a malformed string makes
     * Color.parseColor throw IllegalArgumentException before the view is examined. For "#FF0000"
     * the result is 0xFFFF0000.
     */
    public static int parseColorChecked(TextClockCustomizationFragment fragment, String param, String colorString, View view, String nullMsg) {
        AppUtilsKt.checkParameterNotNull(fragment, param);
        int color = Color.parseColor(colorString);
        AppUtilsKt.checkNotNullMessage(view, nullMsg);
        return color;
    }

    /** The two strings joined (the date format switches append their token to the pattern). */
    public static String concat(String text, String suffix) {
        return text + suffix;
    }

    /**
     * A null obj becomes "null" followed by the suffix instead of throwing.
     */
    public static String concatToString(Object obj, String suffix) {
        return obj + suffix;
    }

    /**
     * The view receives the listener passed in, while the listener built from fragment, binding
     * and index is only returned; attaching it is up to the caller.
     */
    public static NeonColorClickListener2 bindNeonClickListener(ImageFilterView view, NeonColorClickListener2 existingListener, NeonClockCustomizationFragment fragment, FilterPanelBinding binding, int index) {
        view.setOnClickListener(existingListener);
        return new NeonColorClickListener2(fragment, binding, index);
    }

    /**
     * Because the observer is registered against an owner, LiveData stops delivering to it once
     * that owner's lifecycle is destroyed.
     */
    public static void observeWithIndex(int index, FloatSettingLambda lambda, androidx.lifecycle.LiveData liveData, androidx.lifecycle.LifecycleOwner owner) {
        liveData.observe(owner, new ObserverAdapter(index, lambda));
    }

    public static void applyFloatAsX(Float value, String tag, PrefsHelper prefs) {
        AppUtilsKt.checkNotNullAppend(value, tag);
        prefs.setX(value);
    }

    public static void applyFloatAsY(Float value, String tag, PrefsHelper prefs) {
        AppUtilsKt.checkNotNullAppend(value, tag);
        prefs.setY(value);
    }

    /**
     * The binding argument is only validated; what is returned comes from the fragment itself, and
     * the three resolvers below follow the same pattern.
     */
    public static NewNeonClockView resolveNeonBinding(NeonClockCustomizationFragment frag, String param, FilterPanelBinding binding, String nullMsg) {
        AppUtilsKt.checkParameterNotNull(frag, param);
        AppUtilsKt.checkParameterNotNull(binding, nullMsg);
        return frag.getActiveNeonClockView();
    }

    public static PictureClockSingleBinding resolvePictureBinding(PictureClockSingleCustomizationFragment frag, String param, ImageGridBinding binding, String nullMsg) {
        AppUtilsKt.checkParameterNotNull(frag, param);
        AppUtilsKt.checkParameterNotNull(binding, nullMsg);
        return frag.getBinding();
    }

    public static EmojiCustomizationBinding resolveEmojiBinding(EmojiClockCustomizationFragment frag, String param, ControlPanelBinding binding, String nullMsg) {
        AppUtilsKt.checkParameterNotNull(frag, param);
        AppUtilsKt.checkParameterNotNull(binding, nullMsg);
        return frag.getBinding();
    }

    public static ClockPreviewBinding resolveEdgeBinding(EdgeClockCustomizationFragment frag, String param, ControlPanelBinding binding, String nullMsg) {
        AppUtilsKt.checkParameterNotNull(frag, param);
        AppUtilsKt.checkParameterNotNull(binding, nullMsg);
        return frag.getBinding();
    }

    /**
     * throwOnFailure rethrows the exception held by a failed Kotlin Result and returns normally
     * otherwise; the new exception is then returned, not thrown, so the caller does the throwing.
     */
    public static kotlin.NoWhenBranchMatchedException createAfterCheck(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        return new kotlin.NoWhenBranchMatchedException();
    }
}
