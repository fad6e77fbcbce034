/*
 * Sets up a preview layout as soon as its ViewStub inflates: variant picks the binding that wraps
 * the inflated view, and under variant 0 and the default branch the fragment's clockType then
 * picks a style inside it. Branches read fragment state (clockType, calendar, handler,
 * notificationAdapter) and the static MyApplication.activities list, fill date and time text
 * mostly from static ClockViewModel calls, store a new handler in fragment.musicInfoHandler and
 * attach click listeners. Variant 1, and variant 0 with clockType 0, 4, 5 or 9, need
 * fragment.notificationAdapter assigned before inflation or they throw.
 */
package aod.listeners;

import app.ui.binding.LayoutBinding;

import app.adapters.MultiItemAdapter;

import android.graphics.Typeface;
import android.os.Handler;
import android.text.format.DateFormat;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.AodPauseBinding;
import app.ui.binding.ClockEditorBinding;
import app.ui.binding.DashboardBinding;
import app.ui.binding.AodControlsBinding;
import app.ui.binding.AodOrbitBinding;

import app.util2.AppUtilsKt;
import app.util2.ValueNames;
import app.clock2.ClockViewModel;
import app.work.CoroutineScopes;
import app.jalnetor.dialog.JalneTorSheetUtils;
import coroutine.CoroutineLauncher;
import androidx.core.content.res.ResourcesCompat;
import aod.ui.inflate.MusicInfoHandler;
import aod.ui.inflate.AodButtonRelayClickListener;
import aod.music.MusicInfoUpdater;

import com.talnoren.customizableclocks.customviews.AOD.OrbitalClockView.ElectronOrbitClockView;
import com.talnoren.customizableclocks.ui.activities.MyApplication;
import com.talnoren.customizableclocks.ui.fragments.aod.PreviewAOD;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Locale;

/**
 * Keeps only the variant code and the fragment. Every view it touches comes from the View handed
 * to onInflate, so nothing here reaches a view before inflation.
 */
public final class PreviewInflateListener implements ViewStub.OnInflateListener {
    /**
     * 0 binds ClockEditorBinding, 1 AodOrbitBinding, 2 AodPauseBinding, 3 DashboardBinding and 4
     * AodControlsBinding. Any other value binds LayoutBinding.
     */
    public final int variant;
    /**
     * Supplies clockType, calendar, handler and notificationAdapter, and receives
     * musicInfoHandler, plus pendingStyleUpdate in two styles.
     */
    public final PreviewAOD fragment;

    public PreviewInflateListener(PreviewAOD fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override // android.view.ViewStub.OnInflateListener
    public final void onInflate(ViewStub viewStub, View view) {
        int variant = this.variant;
        PreviewAOD fragment = this.fragment;
        // Each case returns or breaks out at its end, so no case falls through into the next.
        switch (variant) {
            case 0: {
                int defaultMode = PreviewAOD.DEFAULT_MODE;
                AppUtilsKt.checkParameterNotNull(fragment, "this$0");
                // Wraps the inflated view. Several binding field names here do not match how the
                // fields are used; see the locals below.
                ClockEditorBinding clockEditorBinding = ClockEditorBinding.bind(view);
                // Selecting a TextView starts marquee scrolling when it is set to marquee
                // ellipsizing. The same call appears on the marquee views of variants 2 and 4.
                clockEditorBinding.statusView.setSelected(true);
                clockEditorBinding.batteryView.setSelected(true);
                int clockType = fragment.clockType;
                // Local names follow use rather than binding names: timeView serves as the
                // more-notifications counter, clockView and titleView as the two TextClocks,
                // guideline as the notification RecyclerView and secondClockView as the date.
                TextView tvMoreNotifications = clockEditorBinding.timeView;
                TextView tvCurrentTime1 = clockEditorBinding.clockView;
                View tvCurrentTime = clockEditorBinding.titleView;
                View rvNotifications = clockEditorBinding.guideline;
                TextView tvCurrentDate = clockEditorBinding.secondClockView;
                // the numbers passed to FontLoader are font resource ids
                if (clockType != 0) {
                    // Together with the enclosing test: clockType 0 takes the final else, 9 the
                    // else of this test, 4 the next else and 5 the innermost block. Any other
                    // value skips all font, text and list setup and reaches only the shared wiring
                    // after the chain.
                    if (clockType != 9) {
                        if (clockType != 4) {
                            if (clockType == 5) {
                                // clockType 5 gives the date and tvCurrentTime1 separate fonts and
                                // hides tvCurrentTime. In every setVisibility call of this file, 8
                                // is View.GONE and 0 is View.VISIBLE.
                                tvCurrentDate.setTypeface(ResourcesCompat.getFont(fragment.requireContext(), 2131296376));
                                TextClock currentTimeClock = (TextClock) tvCurrentTime;
                                AppUtilsKt.checkNotNullExpressionValue(currentTimeClock, "tvCurrentTime");
                                currentTimeClock.setVisibility(8);
                                TextClock currentTime1Clock = (TextClock) tvCurrentTime1;
                                currentTime1Clock.setTypeface(ResourcesCompat.getFont(fragment.requireContext(), 2131296377));
                                currentTimeClock.setVisibility(8);
                                // The return value of getViewModel is not used. The date string
                                // comes from the static ClockViewModel.currentDate(), and the same
                                // pairing recurs wherever date or time text is set below.
                                fragment.getViewModel();
                                tvCurrentDate.setText(ClockViewModel.currentDate());
                                RecyclerView notificationList = (RecyclerView) rvNotifications;
                                MultiItemAdapter multiItemAdapter = fragment.notificationAdapter;
                                // A null adapter makes throwUninitialized report the field by
                                // name. The throw null after it means the branch cannot go on even
                                // if that call returned, because throw null raises a
                                // NullPointerException.
                                if (multiItemAdapter == null) {
                                    AppUtilsKt.throwUninitialized("notificationAdapter");
                                    throw null;
                                }
                                notificationList.setAdapter(multiItemAdapter);
                                // Tells RecyclerView that adapter content changes do not change
                                // the list's own size, so it can skip a full relayout on each
                                // change.
                                notificationList.setHasFixedSize(true);
                                ArrayList notifications = MyApplication.activities;
                                // The counter is made visible only with more than four entries,
                                // and it shows the surplus: 7 entries give "+3". With four or
                                // fewer it keeps the visibility and text the layout gave it.
                                if (!notifications.isEmpty() && notifications.size() > 4) {
                                    AppUtilsKt.checkNotNullExpressionValue(tvMoreNotifications, "tvMoreNotifications");
                                    tvMoreNotifications.setVisibility(0);
                                    tvMoreNotifications.setText("+" + (notifications.size() - 4));
                                }
                            }
                        } else {
                            // clockType 4 gives the date and tvCurrentTime one shared font and
                            // hides tvCurrentTime1. The list and counter steps after it match the
                            // clockType 5 branch.
                            tvCurrentDate.setTypeface(ResourcesCompat.getFont(fragment.requireContext(), 2131296361));
                            TextClock currentTimeClock = (TextClock) tvCurrentTime;
                            currentTimeClock.setTypeface(ResourcesCompat.getFont(fragment.requireContext(), 2131296361));
                            TextClock currentTime1Clock = (TextClock) tvCurrentTime1;
                            AppUtilsKt.checkNotNullExpressionValue(currentTime1Clock, "tvCurrentTime1");
                            currentTime1Clock.setVisibility(8);
                            fragment.getViewModel();
                            tvCurrentDate.setText(ClockViewModel.currentDate());
                            RecyclerView notificationList = (RecyclerView) rvNotifications;
                            MultiItemAdapter multiItemAdapter = fragment.notificationAdapter;
                            if (multiItemAdapter == null) {
                                AppUtilsKt.throwUninitialized("notificationAdapter");
                                throw null;
                            }
                            notificationList.setAdapter(multiItemAdapter);
                            notificationList.setHasFixedSize(true);
                            ArrayList notifications = MyApplication.activities;
                            if (!notifications.isEmpty() && notifications.size() > 4) {
                                AppUtilsKt.checkNotNullExpressionValue(tvMoreNotifications, "tvMoreNotifications");
                                tvMoreNotifications.setVisibility(0);
                                tvMoreNotifications.setText("+" + (notifications.size() - 4));
                            }
                        }
                    } else {
                        // clockType 9 moves everything to other views. The date and tvCurrentTime
                        // are hidden, tvCurrentTime1 is shown with its own font and the current
                        // time, and the date goes to dateView. The list moves from guideline to
                        // recyclerContainer and the counter from timeView to weatherView.
                        AppUtilsKt.checkNotNullExpressionValue(tvCurrentDate, "tvCurrentDate");
                        tvCurrentDate.setVisibility(8);
                        TextClock currentTimeClock = (TextClock) tvCurrentTime;
                        AppUtilsKt.checkNotNullExpressionValue(currentTimeClock, "tvCurrentTime");
                        currentTimeClock.setVisibility(8);
                        TextClock digitalClock = (TextClock) tvCurrentTime1;
                        AppUtilsKt.checkNotNullExpressionValue(digitalClock, "tvCurrentTime1");
                        digitalClock.setVisibility(0);
                        digitalClock.setTypeface(ResourcesCompat.getFont(fragment.requireContext(), 2131296298));
                        currentTimeClock.setVisibility(8);
                        TextView tvDate1 = clockEditorBinding.dateView;
                        AppUtilsKt.checkNotNullExpressionValue(tvDate1, "tvDate1");
                        tvDate1.setVisibility(0);
                        fragment.getViewModel();
                        tvDate1.setText(ClockViewModel.currentDate());
                        fragment.getViewModel();
                        // Only this style writes the current time as plain text into a TextClock.
                        // The other styles in this chain set only fonts and visibility on their
                        // clocks.
                        digitalClock.setText(ClockViewModel.currentTime());
                        RecyclerView notificationList = (RecyclerView) rvNotifications;
                        AppUtilsKt.checkNotNullExpressionValue(notificationList, "rvNotifications");
                        notificationList.setVisibility(8);
                        // recyclerContainer is cast to RecyclerView and shown, while guideline,
                        // the list the other styles use, is hidden just above.
                        RecyclerView rvNotifications1 = (RecyclerView) clockEditorBinding.recyclerContainer;
                        AppUtilsKt.checkNotNullExpressionValue(rvNotifications1, "rvNotifications1");
                        rvNotifications1.setVisibility(0);
                        MultiItemAdapter multiItemAdapter = fragment.notificationAdapter;
                        if (multiItemAdapter == null) {
                            AppUtilsKt.throwUninitialized("notificationAdapter");
                            throw null;
                        }
                        rvNotifications1.setAdapter(multiItemAdapter);
                        rvNotifications1.setHasFixedSize(true);
                        ArrayList notifications = MyApplication.activities;
                        if (!notifications.isEmpty() && notifications.size() > 4) {
                            TextView tvMoreNotifications1 = clockEditorBinding.weatherView;
                            AppUtilsKt.checkNotNullExpressionValue(tvMoreNotifications1, "tvMoreNotifications1");
                            tvMoreNotifications1.setVisibility(0);
                            tvMoreNotifications1.setText("+" + (notifications.size() - 4));
                        }
                    }
                } else {
                    // clockType 0 follows the clockType 4 steps exactly, with a different font
                    // resource.
                    tvCurrentDate.setTypeface(ResourcesCompat.getFont(fragment.requireContext(), 2131296366));
                    TextClock currentTimeClock = (TextClock) tvCurrentTime;
                    currentTimeClock.setTypeface(ResourcesCompat.getFont(fragment.requireContext(), 2131296366));
                    TextClock currentTime1Clock = (TextClock) tvCurrentTime1;
                    AppUtilsKt.checkNotNullExpressionValue(currentTime1Clock, "tvCurrentTime1");
                    currentTime1Clock.setVisibility(8);
                    fragment.getViewModel();
                    tvCurrentDate.setText(ClockViewModel.currentDate());
                    RecyclerView notificationList = (RecyclerView) rvNotifications;
                    MultiItemAdapter multiItemAdapter = fragment.notificationAdapter;
                    if (multiItemAdapter == null) {
                        AppUtilsKt.throwUninitialized("notificationAdapter");
                        throw null;
                    }
                    notificationList.setAdapter(multiItemAdapter);
                    notificationList.setHasFixedSize(true);
                    ArrayList notifications = MyApplication.activities;
                    if (!notifications.isEmpty() && notifications.size() > 4) {
                        AppUtilsKt.checkNotNullExpressionValue(tvMoreNotifications, "tvMoreNotifications");
                        tvMoreNotifications.setVisibility(0);
                        tvMoreNotifications.setText("+" + (notifications.size() - 4));
                    }
                }
                // Runs for every clockType, including values that match no branch of the chain.
                // Each variant assigns fragment.musicInfoHandler, so the most recently inflated
                // preview owns that field.
                fragment.musicInfoHandler = new MusicInfoHandler(fragment, clockEditorBinding, clockEditorBinding, 6);
                // The three images get separate PreviewControlClickListener instances, told apart
                // by the codes 0, 1 and 2.
                clockEditorBinding.previewImage.setOnClickListener(new PreviewControlClickListener(fragment, clockEditorBinding, 0));
                clockEditorBinding.backgroundImage.setOnClickListener(new PreviewControlClickListener(fragment, clockEditorBinding, 1));
                clockEditorBinding.overlayImage.setOnClickListener(new PreviewControlClickListener(fragment, clockEditorBinding, 2));
                return;
            }
            case 1: {
                int defaultMode = PreviewAOD.DEFAULT_MODE;
                AppUtilsKt.checkParameterNotNull(fragment, "this$0");
                // Variant 1 makes no clockType choice, so the list, counter, fonts and coroutine
                // are set up the same way every time.
                AodOrbitBinding orbitBinding = AodOrbitBinding.bind(view);
                RecyclerView rvNotifications = orbitBinding.rvNotifications;
                MultiItemAdapter multiItemAdapter = fragment.notificationAdapter;
                if (multiItemAdapter == null) {
                    AppUtilsKt.throwUninitialized("notificationAdapter");
                    throw null;
                }
                // Needs the same assigned adapter as variant 0, with the same throw when it is
                // null.
                rvNotifications.setAdapter(multiItemAdapter);
                (orbitBinding.rvNotifications).setHasFixedSize(true);
                ArrayList notifications = MyApplication.activities;
                // Same more-than-four rule as variant 0, shown on the orbit binding's own counter.
                if (!notifications.isEmpty() && notifications.size() > 4) {
                    TextView tvMoreNotifications = orbitBinding.tvMoreNotifications;
                    AppUtilsKt.checkNotNullExpressionValue(tvMoreNotifications, "tvMoreNotifications");
                    tvMoreNotifications.setVisibility(0);
                    (orbitBinding.tvMoreNotifications).setText("+" + (notifications.size() - 4));
                }
                // The orbit clock takes separate typefaces for its time and date text, both set
                // before the coroutine is launched.
                Typeface timeTypeface = ResourcesCompat.getFont(fragment.requireContext(), 2131296278);
                (orbitBinding.orbitClock).setTimeTypeface(timeTypeface);
                Typeface dateTypeface = ResourcesCompat.getFont(fragment.requireContext(), 2131296277);
                (orbitBinding.orbitClock).setDateTypeface(dateTypeface);
                // ElectronClockCoroutine gets the fragment and this binding and runs in the scope
                // from CoroutineScopes.scopeFor(fragment). This variant sets no musicInfoHandler
                // and attaches no button listeners.
                CoroutineLauncher.launch(CoroutineScopes.scopeFor(fragment), null, 0, new ElectronClockCoroutine(fragment, orbitBinding, null), 3);
                return;
            }
            case 2: {
                int defaultMode = PreviewAOD.DEFAULT_MODE;
                AppUtilsKt.checkParameterNotNull(fragment, "this$0");
                AodPauseBinding aodPauseBinding = AodPauseBinding.bind(view);
                // Both marquee views are selected so that scrolling starts without user focus, as
                // in variant 0.
                aodPauseBinding.tvMarquee1.setSelected(true);
                aodPauseBinding.tvMarquee2.setSelected(true);
                fragment.getViewModel();
                String currentDate = ClockViewModel.currentDate();
                aodPauseBinding.tvDate.setText(currentDate);
                // Stores a MusicInfoHandler built from this binding, replacing any handler an
                // earlier inflation left in the fragment.
                fragment.musicInfoHandler = new MusicInfoHandler(fragment, aodPauseBinding, aodPauseBinding, 9);
                // Next, pause and previous get PlaybackClickListener codes 0, 1 and 2, one
                // instance per image.
                aodPauseBinding.imgNext.setOnClickListener(new PlaybackClickListener(fragment, aodPauseBinding, 0));
                aodPauseBinding.imgPause.setOnClickListener(new PlaybackClickListener(fragment, aodPauseBinding, 1));
                aodPauseBinding.imgPrevious.setOnClickListener(new PlaybackClickListener(fragment, aodPauseBinding, 2));
                return;
            }
            case 3: {
                int defaultMode = PreviewAOD.DEFAULT_MODE;
                AppUtilsKt.checkParameterNotNull(fragment, "this$0");
                // Several binding fields are cast to TextView or ImageView at use, so the
                // binding's declared types do not decide how each is used here.
                DashboardBinding dashboardBinding = DashboardBinding.bind(view);
                TextView titleView = (TextView) dashboardBinding.title;
                fragment.getViewModel();
                String currentDate = ClockViewModel.currentDate();
                // The title gets the ClockViewModel date. The caption below takes the weekday from
                // LocalDate.now(), meaning the system clock and default zone, and shows the
                // DayOfWeek constant name, such as MONDAY, in upper-case English whatever the
                // device locale.
                titleView.setText(currentDate);
                ((TextView) dashboardBinding.caption).setText(LocalDate.now().getDayOfWeek().name());
                ((TextView) dashboardBinding.subtitle).setSelected(true);
                ((TextView) dashboardBinding.footer).setSelected(true);
                // After the handler is stored, image2 and image3 get PreviewNavClickListener codes
                // 1 and 2. Unlike the other variants, these listeners are not given the binding.
                fragment.musicInfoHandler = new MusicInfoHandler(fragment, dashboardBinding, dashboardBinding, 8);
                ((ImageView) dashboardBinding.image2).setOnClickListener(new PreviewNavClickListener(fragment, 1));
                ((ImageView) dashboardBinding.image3).setOnClickListener(new PreviewNavClickListener(fragment, 2));
                return;
            }
            case 4: {
                int defaultMode = PreviewAOD.DEFAULT_MODE;
                AppUtilsKt.checkParameterNotNull(fragment, "this$0");
                // Variant 4 repeats the variant 2 steps on AodControlsBinding.
                AodControlsBinding aodControlsBinding = AodControlsBinding.bind(view);
                aodControlsBinding.tvMarquee1.setSelected(true);
                aodControlsBinding.tvMarquee2.setSelected(true);
                TextView dateView = aodControlsBinding.tvDate;
                fragment.getViewModel();
                String currentDate = ClockViewModel.currentDate();
                dateView.setText(currentDate);
                fragment.musicInfoHandler = new MusicInfoHandler(fragment, aodControlsBinding, aodControlsBinding, 7);
                // PreviewAodClickListener takes the place of PlaybackClickListener, with the same
                // 0, 1, 2 order for next, pause and previous.
                aodControlsBinding.imgNext.setOnClickListener(new PreviewAodClickListener(fragment, aodControlsBinding, 0));
                aodControlsBinding.imgPause.setOnClickListener(new PreviewAodClickListener(fragment, aodControlsBinding, 1));
                aodControlsBinding.imgPrevious.setOnClickListener(new PreviewAodClickListener(fragment, aodControlsBinding, 2));
                return;
            }
            default: {
                int defaultMode = PreviewAOD.DEFAULT_MODE;
                AppUtilsKt.checkParameterNotNull(fragment, "this$0");
                // The default branch binds LayoutBinding and, like variant 0, branches again on
                // fragment.clockType.
                LayoutBinding layoutBinding = LayoutBinding.bind(view);
                int clockType = fragment.clockType;
                // The handler is read once here and used only by clockType 16 and 17 to post a
                // ClockTickRunnable.
                Handler handler = fragment.handler;
                // Local numbers do not match binding numbers: digitalLayout1 is constraintLayout1,
                // then digitalLayout2 to 6 are constraintLayout3 to 7. constraintLayout8, 9, 10
                // and 2 are fetched inside the cases that show them.
                ConstraintLayout digitalLayout6 = layoutBinding.constraintLayout7;
                ConstraintLayout digitalLayout5 = layoutBinding.constraintLayout6;
                ConstraintLayout digitalLayout4 = layoutBinding.constraintLayout5;
                ConstraintLayout digitalLayout3 = layoutBinding.constraintLayout4;
                ConstraintLayout digitalLayout2 = layoutBinding.constraintLayout3;
                ConstraintLayout digitalLayout1 = layoutBinding.constraintLayout1;
                // Only clockType 10 to 19 have cases. Any other value leaves every layout as
                // inflated and goes straight to the shared wiring after the switch.
                switch (clockType) {
                    case 10: {
                        // In case 10 the only visibility argument of 0 belongs to digitalLayout1.
                        // The cases below differ mainly in which layout receives the 0.
                        ValueNames.setVisibilityPairOrdered(digitalLayout1, "digitalLayout1", 0, digitalLayout2, "digitalLayout2");
                        ValueNames.setVisibilityPair(digitalLayout2, 8, digitalLayout3, "digitalLayout3", 8);
                        ValueNames.setVisibilityPairOrdered(digitalLayout4, "digitalLayout4", 8, digitalLayout5, "digitalLayout5");
                        ValueNames.setVisibilityPair(digitalLayout5, 8, digitalLayout6, "digitalLayout6", 8);
                        fragment.getViewModel();
                        String currentDate = ClockViewModel.currentDate();
                        layoutBinding.textView9.setText(currentDate);
                        fragment.getViewModel();
                        String currentTime = ClockViewModel.currentTime();
                        // textClock1 and textClock5 both get currentTime(), from two separate
                        // calls.
                        layoutBinding.textClock1.setText(currentTime);
                        fragment.getViewModel();
                        String otherTime = ClockViewModel.currentTime();
                        layoutBinding.textClock5.setText(otherTime);
                        break;
                    }
                    case 11: {
                        ValueNames.setVisibilityPairOrdered(digitalLayout1, "digitalLayout1", 8, digitalLayout2, "digitalLayout2");
                        // Case 11 gives the 0 to digitalLayout2 and fills textView11, textClock2
                        // and textClock6 the way case 10 fills its views.
                        ValueNames.setVisibilityPair(digitalLayout2, 0, digitalLayout3, "digitalLayout3", 8);
                        ValueNames.setVisibilityPairOrdered(digitalLayout4, "digitalLayout4", 8, digitalLayout5, "digitalLayout5");
                        ValueNames.setVisibilityPair(digitalLayout5, 8, digitalLayout6, "digitalLayout6", 8);
                        fragment.getViewModel();
                        String currentDate = ClockViewModel.currentDate();
                        layoutBinding.textView11.setText(currentDate);
                        fragment.getViewModel();
                        String currentTime = ClockViewModel.currentTime();
                        layoutBinding.textClock2.setText(currentTime);
                        fragment.getViewModel();
                        String otherTime = ClockViewModel.currentTime();
                        layoutBinding.textClock6.setText(otherTime);
                        break;
                    }
                    case 12: {
                        // registerBatteryReceiver is called by cases 12, 13, 15, 16, 17 and 19,
                        // which are also the cases that launch a coroutine. Cases 10, 11, 14 and
                        // 18 do neither.
                        fragment.registerBatteryReceiver();
                        AppUtilsKt.checkNotNullExpressionValue(digitalLayout1, "digitalLayout1");
                        digitalLayout1.setVisibility(8);
                        ValueNames.setVisibilityPairOrdered(digitalLayout2, "digitalLayout2", 8, digitalLayout3, "digitalLayout3");
                        // Case 12 gives the 0 to digitalLayout3.
                        ValueNames.setVisibilityPair(digitalLayout3, 0, digitalLayout4, "digitalLayout4", 8);
                        ValueNames.setVisibilityPairOrdered(digitalLayout5, "digitalLayout5", 8, digitalLayout6, "digitalLayout6");
                        digitalLayout6.setVisibility(8);
                        fragment.getViewModel();
                        String currentDate = ClockViewModel.currentDate();
                        layoutBinding.textView12.setText(currentDate);
                        fragment.getViewModel();
                        String currentTime = ClockViewModel.currentTime();
                        layoutBinding.textClock9.setText(currentTime);
                        // Digital12Coroutine gets the fragment and this binding after the date and
                        // the textClock9 time are written.
                        CoroutineLauncher.launch(CoroutineScopes.scopeFor(fragment), null, 0, new Digital12Coroutine(fragment, layoutBinding, null), 3);
                        break;
                    }
                    case 13: {
                        fragment.registerBatteryReceiver();
                        AppUtilsKt.checkNotNullExpressionValue(digitalLayout1, "digitalLayout1");
                        digitalLayout1.setVisibility(8);
                        ValueNames.setVisibilityPairOrdered(digitalLayout2, "digitalLayout2", 8, digitalLayout3, "digitalLayout3");
                        // Case 13 gives the 0 to digitalLayout4, as the last argument of this
                        // call.
                        ValueNames.setVisibilityPair(digitalLayout3, 8, digitalLayout4, "digitalLayout4", 0);
                        ValueNames.setVisibilityPairOrdered(digitalLayout5, "digitalLayout5", 8, digitalLayout6, "digitalLayout6");
                        digitalLayout6.setVisibility(8);
                        fragment.getViewModel();
                        String currentTime = ClockViewModel.currentTime();
                        layoutBinding.textClock11.setText(currentTime);
                        // Unlike the ClockViewModel strings, this date and the weekday below are
                        // formatted from fragment.calendar: full month name, two-digit day and
                        // four-digit year.
                        String date = DateFormat.format("MMMM dd, yyyy", fragment.calendar).toString();
                        layoutBinding.textView13.setText(date);
                        String day = DateFormat.format("EEEE", fragment.calendar).toString();
                        Locale ROOT = Locale.ROOT;
                        AppUtilsKt.checkNotNullExpressionValue(ROOT, "ROOT");
                        // Locale.ROOT keeps upper-casing independent of the device language, so a
                        // letter such as i is not turned into a locale-specific capital like the
                        // Turkish dotted one.
                        String upperDay = day.toUpperCase(ROOT);
                        AppUtilsKt.checkNotNullExpressionValue(upperDay, "toUpperCase(...)");
                        layoutBinding.textView19.setText(upperDay);
                        CoroutineLauncher.launch(CoroutineScopes.scopeFor(fragment), null, 0, new Digital13Coroutine(fragment, layoutBinding, null), 3);
                        break;
                    }
                    case 14: {
                        ValueNames.setVisibilityPairOrdered(digitalLayout1, "digitalLayout1", 8, digitalLayout2, "digitalLayout2");
                        ValueNames.setVisibilityPair(digitalLayout2, 8, digitalLayout3, "digitalLayout3", 8);
                        ValueNames.setVisibilityPairOrdered(digitalLayout4, "digitalLayout4", 8, digitalLayout5, "digitalLayout5");
                        // Case 14 gives the 0 to digitalLayout5 and launches nothing.
                        ValueNames.setVisibilityPair(digitalLayout5, 0, digitalLayout6, "digitalLayout6", 8);
                        // Weekday, two-digit day and month name from fragment.calendar,
                        // upper-cased with Locale.ROOT for textView14.
                        String date = DateFormat.format("EEEE dd MMMM", fragment.calendar).toString();
                        Locale ROOT = Locale.ROOT;
                        AppUtilsKt.checkNotNullExpressionValue(ROOT, "ROOT");
                        String upperDate = date.toUpperCase(ROOT);
                        AppUtilsKt.checkNotNullExpressionValue(upperDate, "toUpperCase(...)");
                        layoutBinding.textView14.setText(upperDate);
                        fragment.getViewModel();
                        String currentTime = ClockViewModel.currentTime();
                        layoutBinding.textClock3.setText(currentTime);
                        fragment.getViewModel();
                        String otherTime = ClockViewModel.currentTime();
                        layoutBinding.textClock7.setText(otherTime);
                        break;
                    }
                    case 15: {
                        fragment.registerBatteryReceiver();
                        AppUtilsKt.checkNotNullExpressionValue(digitalLayout1, "digitalLayout1");
                        digitalLayout1.setVisibility(8);
                        ValueNames.setVisibilityPairOrdered(digitalLayout2, "digitalLayout2", 8, digitalLayout3, "digitalLayout3");
                        ValueNames.setVisibilityPair(digitalLayout3, 8, digitalLayout4, "digitalLayout4", 8);
                        ValueNames.setVisibilityPairOrdered(digitalLayout5, "digitalLayout5", 8, digitalLayout6, "digitalLayout6");
                        digitalLayout6.setVisibility(8);
                        // Case 15 passes 8 for all six paired layouts and shows constraintLayout8
                        // in their place.
                        View digitalLayout7 = layoutBinding.constraintLayout8;
                        AppUtilsKt.checkNotNullExpressionValue(digitalLayout7, "digitalLayout7");
                        digitalLayout7.setVisibility(0);
                        fragment.getViewModel();
                        String currentDate = ClockViewModel.currentDate();
                        layoutBinding.textView16.setText(currentDate);
                        fragment.getViewModel();
                        String currentTime = ClockViewModel.currentTime();
                        // Here textView1 holds the time; case 17 puts the AM/PM marker into the
                        // same view.
                        layoutBinding.textView1.setText(currentTime);
                        CoroutineLauncher.launch(CoroutineScopes.scopeFor(fragment), null, 0, new Digital15Coroutine(fragment, layoutBinding, null), 3);
                        break;
                    }
                    case 16: {
                        fragment.registerBatteryReceiver();
                        AppUtilsKt.checkNotNullExpressionValue(digitalLayout1, "digitalLayout1");
                        digitalLayout1.setVisibility(8);
                        ValueNames.setVisibilityPairOrdered(digitalLayout2, "digitalLayout2", 8, digitalLayout3, "digitalLayout3");
                        ValueNames.setVisibilityPair(digitalLayout3, 8, digitalLayout4, "digitalLayout4", 8);
                        ValueNames.setVisibilityPairOrdered(digitalLayout5, "digitalLayout5", 8, digitalLayout6, "digitalLayout6");
                        // Case 16 shows digitalLayout6 directly and fills textView18 with a short
                        // weekday, day and short month from fragment.calendar.
                        digitalLayout6.setVisibility(0);
                        String date = DateFormat.format("EEE, dd MMM", fragment.calendar).toString();
                        layoutBinding.textView18.setText(date);
                        TextView tvCurrentTime6 = layoutBinding.textView21;
                        AppUtilsKt.checkNotNullExpressionValue(tvCurrentTime6, "tvCurrentTime6");
                        // The assignment happens first, so fragment.pendingStyleUpdate already
                        // holds the ClockTickRunnable when it is queued on the fragment's handler.
                        // Case 16 uses code 1 and case 17 code 0.
                        handler.post(fragment.pendingStyleUpdate = new ClockTickRunnable(fragment, tvCurrentTime6, 1));
                        CoroutineLauncher.launch(CoroutineScopes.scopeFor(fragment), null, 0, new Digital16Coroutine(fragment, layoutBinding, null), 3);
                        break;
                    }
                    case 17: {
                        fragment.registerBatteryReceiver();
                        AppUtilsKt.checkNotNullExpressionValue(digitalLayout1, "digitalLayout1");
                        digitalLayout1.setVisibility(8);
                        ValueNames.setVisibilityPairOrdered(digitalLayout2, "digitalLayout2", 8, digitalLayout3, "digitalLayout3");
                        ValueNames.setVisibilityPair(digitalLayout3, 8, digitalLayout4, "digitalLayout4", 8);
                        AppUtilsKt.checkNotNullExpressionValue(digitalLayout5, "digitalLayout5");
                        digitalLayout5.setVisibility(8);
                        // Cases 17 and 19 pass 8 for digitalLayout1 through 5, leave
                        // digitalLayout6 untouched, and each show one extra layout:
                        // constraintLayout9 here and constraintLayout2 in case 19.
                        View digitalLayout8 = layoutBinding.constraintLayout9;
                        AppUtilsKt.checkNotNullExpressionValue(digitalLayout8, "digitalLayout8");
                        digitalLayout8.setVisibility(0);
                        String date = DateFormat.format("dd MMMM", fragment.calendar).toString();
                        Locale ROOT = Locale.ROOT;
                        AppUtilsKt.checkNotNullExpressionValue(ROOT, "ROOT");
                        String upperDate = date.toUpperCase(ROOT);
                        AppUtilsKt.checkNotNullExpressionValue(upperDate, "toUpperCase(...)");
                        TextView dateView = layoutBinding.textView17;
                        dateView.setText(upperDate);
                        String year = DateFormat.format("yyyy", fragment.calendar).toString().toUpperCase(ROOT);
                        AppUtilsKt.checkNotNullExpressionValue(year, "toUpperCase(...)");
                        TextView yearView = layoutBinding.textView22;
                        yearView.setText(year);
                        // Pattern a is the AM/PM marker, upper-cased with Locale.ROOT like the
                        // day, month and year texts around it.
                        String amPm = DateFormat.format("a", fragment.calendar).toString().toUpperCase(ROOT);
                        AppUtilsKt.checkNotNullExpressionValue(amPm, "toUpperCase(...)");
                        layoutBinding.textView1.setText(amPm);
                        String day = DateFormat.format("EEEE", fragment.calendar).toString().toUpperCase(ROOT);
                        AppUtilsKt.checkNotNullExpressionValue(day, "toUpperCase(...)");
                        layoutBinding.textView23.setText(day);
                        TextView tvCurrentHour8 = layoutBinding.textView20;
                        AppUtilsKt.checkNotNullExpressionValue(tvCurrentHour8, "tvCurrentHour8");
                        // tvCurrentHour8 gets a ClockTickRunnable with code 0, stored in the same
                        // fragment field and posted to the same handler as in case 16.
                        handler.post(fragment.pendingStyleUpdate = new ClockTickRunnable(fragment, tvCurrentHour8, 0));
                        // The gradient is applied to the hour, date and year views after the date
                        // and year text are set and after the runnable is posted.
                        JalneTorSheetUtils.applyGoldGradient(tvCurrentHour8);
                        JalneTorSheetUtils.applyGoldGradient(dateView);
                        JalneTorSheetUtils.applyGoldGradient(yearView);
                        CoroutineLauncher.launch(CoroutineScopes.scopeFor(fragment), null, 0, new Digital17Coroutine(fragment, layoutBinding, null), 3);
                        break;
                    }
                    case 18: {
                        ValueNames.setVisibilityPairOrdered(digitalLayout1, "digitalLayout1", 8, digitalLayout2, "digitalLayout2");
                        ValueNames.setVisibilityPair(digitalLayout2, 8, digitalLayout3, "digitalLayout3", 8);
                        ValueNames.setVisibilityPairOrdered(digitalLayout4, "digitalLayout4", 8, digitalLayout5, "digitalLayout5");
                        digitalLayout5.setVisibility(8);
                        // Case 18 passes 8 for digitalLayout1 through 5, leaves digitalLayout6
                        // untouched and shows constraintLayout10. It neither registers the battery
                        // receiver nor starts a coroutine.
                        View digitalLayout9 = layoutBinding.constraintLayout10;
                        AppUtilsKt.checkNotNullExpressionValue(digitalLayout9, "digitalLayout9");
                        digitalLayout9.setVisibility(0);
                        String date = DateFormat.format("MMMM dd, yyyy", fragment.calendar).toString();
                        layoutBinding.textView24.setText(date);
                        fragment.getViewModel();
                        String currentTime = ClockViewModel.currentTime();
                        layoutBinding.textClock4.setText(currentTime);
                        fragment.getViewModel();
                        String otherTime = ClockViewModel.currentTime();
                        layoutBinding.textClock8.setText(otherTime);
                        String day = DateFormat.format("EEEE", fragment.calendar).toString();
                        Locale ROOT = Locale.ROOT;
                        AppUtilsKt.checkNotNullExpressionValue(ROOT, "ROOT");
                        String upperDay = day.toUpperCase(ROOT);
                        AppUtilsKt.checkNotNullExpressionValue(upperDay, "toUpperCase(...)");
                        // textView10 gets the upper-cased weekday here. Case 19 writes the
                        // ClockViewModel date into the same view.
                        layoutBinding.textView10.setText(upperDay);
                        break;
                    }
                    case 19: {
                        fragment.registerBatteryReceiver();
                        AppUtilsKt.checkNotNullExpressionValue(digitalLayout1, "digitalLayout1");
                        digitalLayout1.setVisibility(8);
                        ValueNames.setVisibilityPairOrdered(digitalLayout2, "digitalLayout2", 8, digitalLayout3, "digitalLayout3");
                        ValueNames.setVisibilityPair(digitalLayout3, 8, digitalLayout4, "digitalLayout4", 8);
                        AppUtilsKt.checkNotNullExpressionValue(digitalLayout5, "digitalLayout5");
                        digitalLayout5.setVisibility(8);
                        // Case 19 shows constraintLayout2, named digitalLayout10 here, and then
                        // fills textView10 and textClock10 before launching Digital19Coroutine.
                        View digitalLayout10 = layoutBinding.constraintLayout2;
                        AppUtilsKt.checkNotNullExpressionValue(digitalLayout10, "digitalLayout10");
                        digitalLayout10.setVisibility(0);
                        fragment.getViewModel();
                        String currentDate = ClockViewModel.currentDate();
                        layoutBinding.textView10.setText(currentDate);
                        fragment.getViewModel();
                        String currentTime = ClockViewModel.currentTime();
                        layoutBinding.textClock10.setText(currentTime);
                        // As in the other launching cases, the coroutine gets the fragment and the
                        // binding only after the text it may later change has first been written.
                        CoroutineLauncher.launch(CoroutineScopes.scopeFor(fragment), null, 0, new Digital19Coroutine(fragment, layoutBinding, null), 3);
                        break;
                    }
                }
                // Runs for every clockType, including values with no case. This branch stores a
                // MusicInfoUpdater rather than a MusicInfoHandler in the same fragment field.
                fragment.musicInfoHandler = new MusicInfoUpdater(2, fragment, layoutBinding);
                // Four images get PreviewClickListener codes 0 to 3, each with its own instance.
                layoutBinding.imageView3.setOnClickListener(new PreviewClickListener(fragment, layoutBinding, 0));
                layoutBinding.imageView10.setOnClickListener(new PreviewClickListener(fragment, layoutBinding, 1));
                layoutBinding.imageView12.setOnClickListener(new PreviewClickListener(fragment, layoutBinding, 2));
                layoutBinding.imageView11.setOnClickListener(new PreviewClickListener(fragment, layoutBinding, 3));
                // Twelve images get their own AodButtonRelayClickListener with codes 12 to 23.
                // Pairs of views whose numbers differ by nine share consecutive codes: imageView4
                // and 13 take 18 and 19, imageView5 and 14 take 20 and 21, and so on up to
                // imageView9 and 18 with 16 and 17.
                AodButtonRelayClickListener relay18 = new AodButtonRelayClickListener(layoutBinding, 18);
                layoutBinding.imageView4.setOnClickListener(relay18);
                AodButtonRelayClickListener relay19 = new AodButtonRelayClickListener(layoutBinding, 19);
                layoutBinding.imageView13.setOnClickListener(relay19);
                AodButtonRelayClickListener relay20 = new AodButtonRelayClickListener(layoutBinding, 20);
                layoutBinding.imageView5.setOnClickListener(relay20);
                AodButtonRelayClickListener relay21 = new AodButtonRelayClickListener(layoutBinding, 21);
                layoutBinding.imageView14.setOnClickListener(relay21);
                AodButtonRelayClickListener relay22 = new AodButtonRelayClickListener(layoutBinding, 22);
                layoutBinding.imageView6.setOnClickListener(relay22);
                AodButtonRelayClickListener relay23 = new AodButtonRelayClickListener(layoutBinding, 23);
                layoutBinding.imageView15.setOnClickListener(relay23);
                AodButtonRelayClickListener relay12 = new AodButtonRelayClickListener(layoutBinding, 12);
                layoutBinding.imageView7.setOnClickListener(relay12);
                AodButtonRelayClickListener relay13 = new AodButtonRelayClickListener(layoutBinding, 13);
                layoutBinding.imageView16.setOnClickListener(relay13);
                AodButtonRelayClickListener relay14 = new AodButtonRelayClickListener(layoutBinding, 14);
                layoutBinding.imageView8.setOnClickListener(relay14);
                AodButtonRelayClickListener relay15 = new AodButtonRelayClickListener(layoutBinding, 15);
                layoutBinding.imageView17.setOnClickListener(relay15);
                AodButtonRelayClickListener relay16 = new AodButtonRelayClickListener(layoutBinding, 16);
                layoutBinding.imageView9.setOnClickListener(relay16);
                AodButtonRelayClickListener relay17 = new AodButtonRelayClickListener(layoutBinding, 17);
                layoutBinding.imageView18.setOnClickListener(relay17);
                return;
            }
        }
    }
}
