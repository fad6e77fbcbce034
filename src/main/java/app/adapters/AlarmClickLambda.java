/*
 * Packages a zero-argument click callback whose action and whose cast of target depend on kind.
 * Kinds 0 and 1 go through dispatchClick: kind 0 treats target as a TextClockAdapter and opens the
 * text clock at position, and kind 1 treats it as an EventFragment and uses position to pick one
 * of twelve preset alarm events. Any other kind treats target as a MutualListFragment and opens
 * analog clock customization for position. Each path returns Unit when it acts, or null when the
 * adapter has no listener or the fragment has no activity.
 */
package app.adapters;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.talnoren.customizableclocks.R;
import com.talnoren.customizableclocks.ui.fragments.alarms.EventFragment;
import com.talnoren.customizableclocks.ui.fragments.clocks.MutualListFragment;
import com.talnoren.customizableclocks.ui.fragments.clocks.TextClockListFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.clock.customization.TextClockListHolder;
import app.clock.TextClock2;
import app.util2.AppUtils;
import app.util2.AppUtilsKt;

/**
 * Built once per list row, so each instance fixes one row's action until invoked.
 */
public final class AlarmClickLambda extends Lambda implements Function0 {
    /**
     * Decides both the branch taken and the concrete type target is cast to, so a kind that does
     * not match the object passed fails with a ClassCastException at invoke time.
     */
    public final int kind;
    public final Object target;
    /**
     * Used as an index into the adapter's items for kind 0, as a preset selector for kind 1, and
     * as the clock position sent onward for other kinds.
     */
    public final int position;

    /**
     * The parameter order differs from the field order, so callers pass the position first and the
     * kind second.
     */
    public AlarmClickLambda(int relativePos, int kind, Object target) {
        // Declares an arity of zero, which matches Function0's no-argument invoke.
        super(0);
        this.kind = kind;
        this.target = target;
        this.position = relativePos;
    }

    // kind 0 opens a text clock; any other kind creates a preset alarm event.
    public final Unit dispatchClick() {
        // This is the value returned by every path that completes its action.
        Unit unit = Unit.INSTANCE;
        Bundle bundle;
        switch (kind) {
            case 0:
                {
                    TextClockAdapter adapter = (TextClockAdapter) target;
                    TextClockListHolder callback = adapter.callback;
                    // With no listener attached, the tap is dropped and null is returned instead
                    // of Unit.
                    if (callback == null) {
                        return null;
                    }
                    // Reads the row's clock from the adapter's current items, so position must
                    // still be a valid index when the tap fires.
                    TextClock2 clock = (TextClock2) adapter.items.get(position);
                    AppUtilsKt.checkParameterNotNull(clock, "item");
                    bundle = new Bundle();
                    bundle.putString("clockName", clock.name);
                    TextClockListFragment frag = callback.fragment;
                    // Carries the list fragment's forAOD flag into the destination's arguments
                    // beside the clock name.
                    bundle.putBoolean("forAOD", frag.forAOD);
                    frag.navigateToFragment(null, R.id.textClockFragment2, bundle);
                    return unit;
                }
            default:
                {
                    EventFragment frag = (EventFragment) target;
                    Context activity = frag.getActivity();
                    // A fragment that is not attached has no activity, so the tap is ignored and
                    // null is returned.
                    if (activity == null) {
                        return null;
                    }
                    // Each preset case has the same shape: it reads a localized title, opens the
                    // event through openEventWithAd, and logs a fixed event name. For example,
                    // position 3 resolves R.string.lunch and logs "lunch_alarm", while position 0
                    // uses R.string.custom and logs "custom_alarm".
                    switch (position) {
                        case 0:
                            {
                                String string = activity.getString(R.string.custom);
                                AppUtilsKt.checkNotNullAppend(string, "fragmentActivity.getString(R.string.custom)");
                                EventFragment.openEventWithAd(frag, string);
                                frag.logEvent("custom_alarm");
                                return unit;
                            }
                        case 1:
                            {
                                String string2 = activity.getString(R.string.get_up);
                                AppUtilsKt.checkNotNullAppend(string2, "fragmentActivity.getString(R.string.get_up)");
                                EventFragment.openEventWithAd(frag, string2);
                                frag.logEvent("getup_alarm");
                                return unit;
                            }
                        case 2:
                            {
                                String string3 = activity.getString(R.string.breakfast);
                                AppUtilsKt.checkNotNullAppend(string3, "fragmentActivity.getString(R.string.breakfast)");
                                EventFragment.openEventWithAd(frag, string3);
                                frag.logEvent("breakfast_alarm");
                                return unit;
                            }
                        case 3:
                            {
                                String string4 = activity.getString(R.string.lunch);
                                AppUtilsKt.checkNotNullAppend(string4, "fragmentActivity.getString(R.string.lunch)");
                                EventFragment.openEventWithAd(frag, string4);
                                frag.logEvent("lunch_alarm");
                                return unit;
                            }
                        case 4:
                            {
                                String string5 = activity.getString(R.string.dinner);
                                AppUtilsKt.checkNotNullAppend(string5, "fragmentActivity.getString(R.string.dinner)");
                                EventFragment.openEventWithAd(frag, string5);
                                frag.logEvent("dinner_alarm");
                                return unit;
                            }
                        case 5:
                            {
                                String string6 = activity.getString(R.string.prayer);
                                AppUtilsKt.checkNotNullAppend(string6, "fragmentActivity.getString(R.string.prayer)");
                                EventFragment.openEventWithAd(frag, string6);
                                frag.logEvent("prayer_alarm");
                                return unit;
                            }
                        case 6:
                            {
                                String string7 = activity.getString(R.string.healthy_nsleep);
                                AppUtilsKt.checkNotNullAppend(string7, "fragmentActivity.getStri\u2026(R.string.healthy_nsleep)");
                                EventFragment.openEventWithAd(frag, string7);
                                frag.logEvent("healthy_alarm");
                                return unit;
                            }
                        case 7:
                            {
                                String string8 = activity.getString(R.string.drink_water);
                                AppUtilsKt.checkNotNullAppend(string8, "fragmentActivity.getString(R.string.drink_water)");
                                EventFragment.openEventWithAd(frag, string8);
                                frag.logEvent("drink_water_alarm");
                                return unit;
                            }
                        case 8:
                            {
                                String string9 = activity.getString(R.string.work_time);
                                AppUtilsKt.checkNotNullAppend(string9, "fragmentActivity.getString(R.string.work_time)");
                                EventFragment.openEventWithAd(frag, string9);
                                frag.logEvent("work_time_alarm");
                                return unit;
                            }
                        case 9:
                            {
                                String string10 = activity.getString(R.string.leave_work);
                                AppUtilsKt.checkNotNullAppend(string10, "fragmentActivity.getString(R.string.leave_work)");
                                EventFragment.openEventWithAd(frag, string10);
                                frag.logEvent("leave_work_alarm");
                                return unit;
                            }
                        case 10:
                            {
                                String string11 = activity.getString(R.string.exercise);
                                AppUtilsKt.checkNotNullAppend(string11, "fragmentActivity.getString(R.string.exercise)");
                                EventFragment.openEventWithAd(frag, string11);
                                frag.logEvent("exercise_alarm");
                                return unit;
                            }
                        case 11:
                            {
                                String string12 = activity.getString(R.string.yoga);
                                AppUtilsKt.checkNotNullAppend(string12, "fragmentActivity.getString(R.string.yoga)");
                                EventFragment.openEventWithAd(frag, string12);
                                frag.logEvent("yoga_alarm");
                                return unit;
                            }
                        // Any position outside 0 to 11 does nothing but still returns Unit.
                        default:
                            return unit;
                    }
                }
        }
    }

    @Override
    public final Object invoke() {
        // Kinds 0 and 1 share dispatchClick, which separates them again with its own switch on
        // kind.
        switch (kind) {
            case 0:
                return dispatchClick();
            case 1:
                return dispatchClick();
            default: {
                // Every kind other than 0 and 1 lands here, so target must be a
                // MutualListFragment.
                MutualListFragment frag = (MutualListFragment) target;
                int DEFAULT_COUNT = MutualListFragment.DEFAULT_COUNT;
                // Navigation happens only once the list view model holds a clock dial. Otherwise
                // the user sees a toast, and Unit is still returned.
                if (frag.getListViewModel().clockElements.clockDial != null) {
                    Log.d(frag.logTag, "OnViewCreated onItemClick: sharedViewModel.clockElements.clockDial  ");
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("forAOD", frag.forAOD);
                    int pos = position;
                    bundle.putInt("clockPosition", pos);
                    // The fragment's pendingTitle is sent under the offlineBackground key.
                    bundle.putString("offlineBackground", frag.pendingTitle);
                    // Unlike the static clock path in BackgroundClickLambda, which sends the
                    // preview's drawable, this path always sends -1 for the wallpaper.
                    bundle.putInt("offlineBackgroundWallpaper", -1);
                    bundle.putString("cName", "analogClock");
                    bundle.putInt("clockPosition", pos);
                    frag.navigateToFragment(null, R.id.analogClockCustomizationFragment, bundle);
                } else {
                    AppUtils.showToast(frag, "Please check your internet connection and try again later.");
                }
                // This is reached after either the navigation or the toast.
                return Unit.INSTANCE;
            }
        }
    }
}
