/*
 * Configures the always-on-display screen right after one of its layout stubs inflates. The mode
 * chosen at construction decides which generated binding is attached to the new view. For the
 * clock layouts, the activity's clockType then decides which sub-layout is shown and how it is
 * filled. Each branch writes the current date or time into its views, may start a coroutine or
 * post a ClockTicker, and wires click listeners that carry the activity, the binding and an
 * integer index. Every branch also replaces the activity's musicInfoCallback, and the list-showing
 * branches need activity.notificationAdapter set beforehand.
 */
package aod.ui.inflate;

import app.fonts.FontLoader;
import app.adapters.MultiItemAdapter;
import app.ui.binding.AodOrbitBinding;
import app.ui.binding.AodPauseBinding;
import app.ui.binding.ClockEditorBinding;
import app.ui.binding.DashboardBinding;
import app.ui.binding.LayoutBinding;
import app.ui.binding.AodControlsBinding;
import coroutine.CoroutineLauncher;
import app.jalnetor.dialog.JalneTorSheetUtils;
import androidx.core.content.res.ResourcesCompat;
import aod.music.MusicInfoUpdater;
import app.work.CoroutineScopes;
import app.util2.AppUtilsKt;
import app.util2.ValueNames;
import app.clock2.ClockViewModel;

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

import com.talnoren.customizableclocks.alwaysonservice.AlwaysOnDisplayActivity;
import com.talnoren.customizableclocks.customviews.AOD.OrbitalClockView.ElectronOrbitClockView;
import com.talnoren.customizableclocks.ui.activities.MyApplication;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Locale;

/**
 * One instance serves one stub, and the stub calls onInflate with the freshly created view.
 * Activity state such as clockType and notificationAdapter is read at that moment, not at
 * construction, so it must be ready before the stub inflates.
 */
public final class AodInflateListener implements ViewStub.OnInflateListener {

    /**
     * Branch selector for onInflate: 0 binds LayoutBinding, 1 DashboardBinding, 2 AodPauseBinding,
     * 3 AodControlsBinding and 4 AodOrbitBinding. Any other value falls to the ClockEditorBinding
     * branch.
     */
    public final int mode;
    /**
     * Supplies clockType, calendar, uiHandler, notificationAdapter and the coroutine scope, and
     * receives the musicInfoCallback written by every branch.
     */
    public final AlwaysOnDisplayActivity activity;

    /**
     * Takes the activity first and the mode second, the reverse of the field order. No range check
     * is made, so an unexpected mode lands in the clock editor branch.
     */
    public AodInflateListener(AlwaysOnDisplayActivity aodActivity, int modeSelector) {
        this.mode = modeSelector;
        this.activity = aodActivity;
    }

    /**
     * Every mode branch ends with its own return, so no code runs after the outer switch. Setup
     * that all layouts need has to be added to each branch separately.
     */
    @Override
    public final void onInflate(ViewStub stub, View inflated) {
        View view = inflated;
        AlwaysOnDisplayActivity activity = this.activity;
        // mode selects which AOD layout stub was inflated
        switch (this.mode) {
            // Digital clock layout: clockType 10 to 19 each pick one sub-layout and fill it. The
            // music callback and the button listeners below are wired for every clock type,
            // including values no case matches.
            case 0: {
                LayoutBinding binding = LayoutBinding.bind(view);
                int selectedClock = activity.clockType;
                // Only types 16 and 17 use this handler, to post their ClockTicker.
                Handler aodUiHandler = activity.uiHandler;
                // The local names are shifted against the binding fields. digitalLayout1 is
                // constraintLayout1, but digitalLayout2 to digitalLayout6 are constraintLayout3 to
                // constraintLayout7. Later branches use constraintLayout8, 9, 10 and 2 as layouts
                // 7 to 10.
                ConstraintLayout digitalLayout6 = binding.constraintLayout7;
                ConstraintLayout digitalLayout5 = binding.constraintLayout6;
                ConstraintLayout digitalLayout4 = binding.constraintLayout5;
                ConstraintLayout digitalLayout3 = binding.constraintLayout4;
                ConstraintLayout digitalLayout2 = binding.constraintLayout3;
                ConstraintLayout digitalLayout1 = binding.constraintLayout1;
                // each digital clock style shows exactly one of the digital layouts
                switch (selectedClock) {
                    // Type 10: the helper arguments give 0 (View.VISIBLE) to digitalLayout1 and 8
                    // (View.GONE) to layouts 2 to 6. The date goes to textView9 and the time to
                    // both textClock1 and textClock5.
                    case 10: {
                        ValueNames.setVisibilityPairOrdered(digitalLayout1, "digitalLayout1", 0, digitalLayout2, "digitalLayout2");
                        ValueNames.setVisibilityPair(digitalLayout2, 8, digitalLayout3, "digitalLayout3", 8);
                        ValueNames.setVisibilityPairOrdered(digitalLayout4, "digitalLayout4", 8, digitalLayout5, "digitalLayout5");
                        ValueNames.setVisibilityPair(digitalLayout5, 8, digitalLayout6, "digitalLayout6", 8);
                        // The view model returned here is not kept; the date and time come from
                        // static ClockViewModel calls, so the text reflects the moment of
                        // inflation.
                        activity.getViewModel();
                        String currentDate = ClockViewModel.currentDate();
                        binding.textView9.setText(currentDate);
                        activity.getViewModel();
                        String currentTime = ClockViewModel.currentTime();
                        binding.textClock1.setText(currentTime);
                        activity.getViewModel();
                        String currentTime2 = ClockViewModel.currentTime();
                        binding.textClock5.setText(currentTime2);
                        break;
                    }
                    // Type 11 follows type 10 but gives 0 to digitalLayout2 and writes to
                    // textView11, textClock2 and textClock6.
                    case 11: {
                        ValueNames.setVisibilityPairOrdered(digitalLayout1, "digitalLayout1", 8, digitalLayout2, "digitalLayout2");
                        ValueNames.setVisibilityPair(digitalLayout2, 0, digitalLayout3, "digitalLayout3", 8);
                        ValueNames.setVisibilityPairOrdered(digitalLayout4, "digitalLayout4", 8, digitalLayout5, "digitalLayout5");
                        ValueNames.setVisibilityPair(digitalLayout5, 8, digitalLayout6, "digitalLayout6", 8);
                        activity.getViewModel();
                        String currentDate = ClockViewModel.currentDate();
                        binding.textView11.setText(currentDate);
                        activity.getViewModel();
                        String currentTime = ClockViewModel.currentTime();
                        binding.textClock2.setText(currentTime);
                        activity.getViewModel();
                        String currentTime2 = ClockViewModel.currentTime();
                        binding.textClock6.setText(currentTime2);
                        break;
                    }
                    // Types 12, 13, 15, 16, 17 and 19 register the battery receiver first. Types
                    // 10, 11, 14 and 18 do not, so their layouts get no receiver from this method.
                    case 12: {
                        activity.registerBatteryReceiver();
                        // Type 12 gives 0 only to digitalLayout3. Layouts 1 and 6 are hidden
                        // directly, alongside the helper calls.
                        digitalLayout1.setVisibility(8);
                        ValueNames.setVisibilityPairOrdered(digitalLayout2, "digitalLayout2", 8, digitalLayout3, "digitalLayout3");
                        ValueNames.setVisibilityPair(digitalLayout3, 0, digitalLayout4, "digitalLayout4", 8);
                        ValueNames.setVisibilityPairOrdered(digitalLayout5, "digitalLayout5", 8, digitalLayout6, "digitalLayout6");
                        digitalLayout6.setVisibility(8);
                        activity.getViewModel();
                        String currentDate = ClockViewModel.currentDate();
                        binding.textView12.setText(currentDate);
                        activity.getViewModel();
                        String currentTime = ClockViewModel.currentTime();
                        binding.textClock9.setText(currentTime);
                        // Starts an AodSyncCoroutine in the scope obtained from the activity,
                        // handing it this binding. Types 13, 15, 16, 17 and 19 follow the same
                        // call shape, each with its own coroutine class.
                        CoroutineLauncher.launch(CoroutineScopes.scopeOf(activity), null, 0, new AodSyncCoroutine(activity, binding, null), 3);
                        break;
                    }
                    // Type 13 shows digitalLayout4 and formats date parts itself from
                    // activity.calendar instead of the view model. textView13 gets the full month
                    // name with a two-digit day and four-digit year, and textView19 gets the
                    // upper-cased weekday.
                    case 13: {
                        activity.registerBatteryReceiver();
                        digitalLayout1.setVisibility(8);
                        ValueNames.setVisibilityPairOrdered(digitalLayout2, "digitalLayout2", 8, digitalLayout3, "digitalLayout3");
                        ValueNames.setVisibilityPair(digitalLayout3, 8, digitalLayout4, "digitalLayout4", 0);
                        ValueNames.setVisibilityPairOrdered(digitalLayout5, "digitalLayout5", 8, digitalLayout6, "digitalLayout6");
                        digitalLayout6.setVisibility(8);
                        activity.getViewModel();
                        String currentTime = ClockViewModel.currentTime();
                        binding.textClock11.setText(currentTime);
                        String fullDate = DateFormat.format("MMMM dd, yyyy", activity.calendar).toString();
                        binding.textView13.setText(fullDate);
                        String dayName = DateFormat.format("EEEE", activity.calendar).toString();
                        // Locale.ROOT makes upper-casing independent of the device locale, so
                        // letters such as i map the same way on every device. The weekday name
                        // itself is still produced by DateFormat in the default locale.
                        Locale locale = Locale.ROOT;
                        String widgetParam = dayName.toUpperCase(locale);
                        binding.textView19.setText(widgetParam);
                        CoroutineLauncher.launch(CoroutineScopes.scopeOf(activity), null, 0, new AodUpdateCoroutine(activity, binding, null), 3);
                        break;
                    }
                    // Type 14 shows digitalLayout5. Its date string holds the weekday, a two-digit
                    // day and the month name, upper-cased together into textView14.
                    case 14: {
                        ValueNames.setVisibilityPairOrdered(digitalLayout1, "digitalLayout1", 8, digitalLayout2, "digitalLayout2");
                        ValueNames.setVisibilityPair(digitalLayout2, 8, digitalLayout3, "digitalLayout3", 8);
                        ValueNames.setVisibilityPairOrdered(digitalLayout4, "digitalLayout4", 8, digitalLayout5, "digitalLayout5");
                        ValueNames.setVisibilityPair(digitalLayout5, 0, digitalLayout6, "digitalLayout6", 8);
                        String dateText = DateFormat.format("EEEE dd MMMM", activity.calendar).toString();
                        Locale locale = Locale.ROOT;
                        String currentDate = dateText.toUpperCase(locale);
                        binding.textView14.setText(currentDate);
                        activity.getViewModel();
                        String currentTime = ClockViewModel.currentTime();
                        binding.textClock3.setText(currentTime);
                        activity.getViewModel();
                        String currentTime2 = ClockViewModel.currentTime();
                        binding.textClock7.setText(currentTime2);
                        break;
                    }
                    // Type 15 passes 8 for layouts 1 to 6 and shows constraintLayout8 as its
                    // seventh layout, then starts an AodPersistCoroutine.
                    case 15: {
                        activity.registerBatteryReceiver();
                        digitalLayout1.setVisibility(8);
                        ValueNames.setVisibilityPairOrdered(digitalLayout2, "digitalLayout2", 8, digitalLayout3, "digitalLayout3");
                        ValueNames.setVisibilityPair(digitalLayout3, 8, digitalLayout4, "digitalLayout4", 8);
                        ValueNames.setVisibilityPairOrdered(digitalLayout5, "digitalLayout5", 8, digitalLayout6, "digitalLayout6");
                        digitalLayout6.setVisibility(8);
                        View digitalLayout7 = binding.constraintLayout8;
                        digitalLayout7.setVisibility(0);
                        activity.getViewModel();
                        String currentDate = ClockViewModel.currentDate();
                        binding.textView15.setText(currentDate);
                        activity.getViewModel();
                        String currentTime = ClockViewModel.currentTime();
                        binding.textClock12.setText(currentTime);
                        CoroutineLauncher.launch(CoroutineScopes.scopeOf(activity), null, 0, new AodPersistCoroutine(activity, binding, null), 3);
                        break;
                    }
                    // Type 16 shows digitalLayout6. Its time view textView21 is driven by a
                    // ClockTicker posted to uiHandler rather than set once from the view model.
                    case 16: {
                        activity.registerBatteryReceiver();
                        digitalLayout1.setVisibility(8);
                        ValueNames.setVisibilityPairOrdered(digitalLayout2, "digitalLayout2", 8, digitalLayout3, "digitalLayout3");
                        ValueNames.setVisibilityPair(digitalLayout3, 8, digitalLayout4, "digitalLayout4", 8);
                        ValueNames.setVisibilityPairOrdered(digitalLayout5, "digitalLayout5", 8, digitalLayout6, "digitalLayout6");
                        digitalLayout6.setVisibility(0);
                        String shortDate = DateFormat.format("EEE, dd MMM", activity.calendar).toString();
                        binding.textView16.setText(shortDate);
                        TextView tvCurrentTime6 = binding.textView21;
                        ClockTicker clockTicker = new ClockTicker(activity, tvCurrentTime6);
                        // Posting queues the ticker to run later on the handler's thread instead
                        // of running it now. Any repetition is up to ClockTicker.
                        aodUiHandler.post(clockTicker);
                        CoroutineLauncher.launch(CoroutineScopes.scopeOf(activity), null, 0, new AodLoadCoroutine(activity, binding, null), 3);
                        break;
                    }
                    // Type 17 shows constraintLayout9, and no call in this branch names
                    // digitalLayout6. textView17 gets the upper-cased day and month, textView22
                    // the year, textView1 the AM/PM marker (pattern a) and textView23 the weekday.
                    case 17: {
                        activity.registerBatteryReceiver();
                        digitalLayout1.setVisibility(8);
                        ValueNames.setVisibilityPairOrdered(digitalLayout2, "digitalLayout2", 8, digitalLayout3, "digitalLayout3");
                        ValueNames.setVisibilityPair(digitalLayout3, 8, digitalLayout4, "digitalLayout4", 8);
                        digitalLayout5.setVisibility(8);
                        View digitalLayout8 = binding.constraintLayout9;
                        digitalLayout8.setVisibility(0);
                        String dayMonth = DateFormat.format("dd MMMM", activity.calendar).toString();
                        Locale locale = Locale.ROOT;
                        String currentDate = dayMonth.toUpperCase(locale);
                        TextView textView17 = binding.textView17;
                        textView17.setText(currentDate);
                        // The year and the AM/PM marker are also upper-cased with Locale.ROOT; the
                        // year's digits are unchanged by it.
                        String upperCase = DateFormat.format("yyyy", activity.calendar).toString().toUpperCase(locale);
                        TextView textView22 = binding.textView22;
                        textView22.setText(upperCase);
                        String upperCase2 = DateFormat.format("a", activity.calendar).toString().toUpperCase(locale);
                        binding.textView1.setText(upperCase2);
                        String upperCase3 = DateFormat.format("EEEE", activity.calendar).toString().toUpperCase(locale);
                        binding.textView23.setText(upperCase3);
                        TextView tvCurrentHour8 = binding.textView20;
                        // This ClockTicker call takes the view first and the activity second, the
                        // reverse of type 16's call, and drives textView20.
                        ClockTicker clockTicker = new ClockTicker(tvCurrentHour8, activity);
                        aodUiHandler.post(clockTicker);
                        // The gold gradient goes on the hour, day-month and year views only; the
                        // AM/PM and weekday views keep their own colors.
                        JalneTorSheetUtils.applyGoldGradient(tvCurrentHour8);
                        JalneTorSheetUtils.applyGoldGradient(textView17);
                        JalneTorSheetUtils.applyGoldGradient(textView22);
                        CoroutineLauncher.launch(CoroutineScopes.scopeOf(activity), null, 0, new AodStateLoader(activity, binding, null), 3);
                        break;
                    }
                    // Type 18 registers no battery receiver and starts no coroutine. It shows
                    // constraintLayout10 and fills textView24, textClock4, textClock8 and
                    // textView10 once.
                    case 18: {
                        ValueNames.setVisibilityPairOrdered(digitalLayout1, "digitalLayout1", 8, digitalLayout2, "digitalLayout2");
                        ValueNames.setVisibilityPair(digitalLayout2, 8, digitalLayout3, "digitalLayout3", 8);
                        ValueNames.setVisibilityPairOrdered(digitalLayout4, "digitalLayout4", 8, digitalLayout5, "digitalLayout5");
                        digitalLayout5.setVisibility(8);
                        View digitalLayout9 = binding.constraintLayout10;
                        digitalLayout9.setVisibility(0);
                        String fullDate = DateFormat.format("MMMM dd, yyyy", activity.calendar).toString();
                        binding.textView24.setText(fullDate);
                        activity.getViewModel();
                        String currentTime = ClockViewModel.currentTime();
                        binding.textClock4.setText(currentTime);
                        activity.getViewModel();
                        String currentTime2 = ClockViewModel.currentTime();
                        binding.textClock8.setText(currentTime2);
                        String dayName = DateFormat.format("EEEE", activity.calendar).toString();
                        Locale locale = Locale.ROOT;
                        String currentDate = dayName.toUpperCase(locale);
                        binding.textView10.setText(currentDate);
                        break;
                    }
                    // Type 19 shows constraintLayout2, held here as digitalLayout10, and starts an
                    // AodSettingsSaver.
                    case 19: {
                        activity.registerBatteryReceiver();
                        digitalLayout1.setVisibility(8);
                        ValueNames.setVisibilityPairOrdered(digitalLayout2, "digitalLayout2", 8, digitalLayout3, "digitalLayout3");
                        ValueNames.setVisibilityPair(digitalLayout3, 8, digitalLayout4, "digitalLayout4", 8);
                        digitalLayout5.setVisibility(8);
                        View digitalLayout10 = binding.constraintLayout2;
                        digitalLayout10.setVisibility(0);
                        activity.getViewModel();
                        String currentDate = ClockViewModel.currentDate();
                        binding.textView5.setText(currentDate);
                        activity.getViewModel();
                        String currentTime = ClockViewModel.currentTime();
                        binding.textClock10.setText(currentTime);
                        CoroutineLauncher.launch(CoroutineScopes.scopeOf(activity), null, 0, new AodSettingsSaver(activity, binding, null), 3);
                        break;
                    }
                    // Any other clock type leaves every sub-layout as inflated and sets no text,
                    // but still reaches the listener wiring below.
                    default:
                        break;
                }
                // Replaces whatever music callback the activity held. MusicInfoUpdater is built
                // with index 1, this activity and the digital binding.
                activity.musicInfoCallback = new MusicInfoUpdater(1, activity, binding);
                // The four playback listeners share one class and differ only by index 0 to 3, so
                // the index, not the view, decides the action.
                binding.imageView3.setOnClickListener(new AodPlaybackClickListener(activity, binding, 0));
                binding.imageView10.setOnClickListener(new AodPlaybackClickListener(activity, binding, 1));
                binding.imageView12.setOnClickListener(new AodPlaybackClickListener(activity, binding, 2));
                binding.imageView11.setOnClickListener(new AodPlaybackClickListener(activity, binding, 3));
                // each call sets the given listener on the view and returns the next one
                AodButtonRelayClickListener relayClickListener = new AodButtonRelayClickListener(binding, 6);
                binding.imageView4.setOnClickListener(relayClickListener);
                AodButtonRelayClickListener relayClickListener2 = new AodButtonRelayClickListener(binding, 7);
                binding.imageView13.setOnClickListener(relayClickListener2);
                AodButtonRelayClickListener relayClickListener3 = new AodButtonRelayClickListener(binding, 8);
                binding.imageView5.setOnClickListener(relayClickListener3);
                AodButtonRelayClickListener relayClickListener4 = new AodButtonRelayClickListener(binding, 9);
                binding.imageView14.setOnClickListener(relayClickListener4);
                AodButtonRelayClickListener relayClickListener5 = new AodButtonRelayClickListener(binding, 10);
                binding.imageView6.setOnClickListener(relayClickListener5);
                AodButtonRelayClickListener relayClickListener6 = new AodButtonRelayClickListener(binding, 11);
                binding.imageView15.setOnClickListener(relayClickListener6);
                AodButtonRelayClickListener relayClickListener7 = new AodButtonRelayClickListener(binding, 0);
                binding.imageView7.setOnClickListener(relayClickListener7);
                AodButtonRelayClickListener relayClickListener8 = new AodButtonRelayClickListener(binding, 1);
                binding.imageView16.setOnClickListener(relayClickListener8);
                AodButtonRelayClickListener relayClickListener9 = new AodButtonRelayClickListener(binding, 2);
                binding.imageView8.setOnClickListener(relayClickListener9);
                AodButtonRelayClickListener relayClickListener10 = new AodButtonRelayClickListener(binding, 3);
                binding.imageView17.setOnClickListener(relayClickListener10);
                AodButtonRelayClickListener relayClickListener11 = new AodButtonRelayClickListener(binding, 4);
                binding.imageView9.setOnClickListener(relayClickListener11);
                AodButtonRelayClickListener relayClickListener12 = new AodButtonRelayClickListener(binding, 5);
                binding.imageView18.setOnClickListener(relayClickListener12);
                return;
            }
            // Dashboard mode: the title gets the view model date. The caption's day comes from
            // LocalDate.now(), which reads the system clock rather than activity.calendar. Through
            // name() it is the upper-case English enum constant, such as MONDAY, regardless of
            // locale.
            case 1: {
                DashboardBinding dashboardBinding = DashboardBinding.bind(view);
                TextView dateView = (TextView) dashboardBinding.title;
                activity.getViewModel();
                dateView.setText(ClockViewModel.currentDate());
                ((TextView) dashboardBinding.caption).setText(LocalDate.now().getDayOfWeek().name());
                ((TextView) dashboardBinding.subtitle).setSelected(true);
                ((TextView) dashboardBinding.footer).setSelected(true);
                // The dashboard binding is passed twice to MusicInfoHandler with index 3. The two
                // image listeners below use AodExitClickListener indices 0 and 1.
                activity.musicInfoCallback = new MusicInfoHandler(activity, dashboardBinding, dashboardBinding, 3);
                ((ImageView) dashboardBinding.image2).setOnClickListener(new AodExitClickListener(activity, 0));
                ((ImageView) dashboardBinding.image3).setOnClickListener(new AodExitClickListener(activity, 1));
                return;
            }
            // Pause mode: a TextView marquee scrolls only while selected or focused. Selecting
            // both views lets them scroll if their layout sets marquee ellipsizing.
            case 2: {
                AodPauseBinding pauseBinding = AodPauseBinding.bind(view);
                pauseBinding.tvMarquee1.setSelected(true);
                pauseBinding.tvMarquee2.setSelected(true);
                activity.getViewModel();
                String currentDate = ClockViewModel.currentDate();
                pauseBinding.tvDate.setText(currentDate);
                // MusicInfoHandler index 4 marks the pause layout; controls mode uses 2, dashboard
                // 3 and the clock editor 1.
                activity.musicInfoCallback = new MusicInfoHandler(activity, pauseBinding, pauseBinding, 4);
                // Next, pause and previous get AodPauseClickListener indices 0, 1 and 2 in that
                // order. Controls mode keeps the same order with its own listener class.
                AodPauseClickListener pauseClickListener = new AodPauseClickListener(activity, pauseBinding, 0);
                pauseBinding.imgNext.setOnClickListener(pauseClickListener);
                AodPauseClickListener pauseClickListener2 = new AodPauseClickListener(activity, pauseBinding, 1);
                pauseBinding.imgPause.setOnClickListener(pauseClickListener2);
                AodPauseClickListener pauseClickListener3 = new AodPauseClickListener(activity, pauseBinding, 2);
                pauseBinding.imgPrevious.setOnClickListener(pauseClickListener3);
                return;
            }
            // Controls mode repeats the pause setup with AodControlsBinding, including marquee
            // selection and the date in tvDate.
            case 3: {
                AodControlsBinding controlsBinding = AodControlsBinding.bind(view);
                controlsBinding.tvMarquee1.setSelected(true);
                controlsBinding.tvMarquee2.setSelected(true);
                TextView timeText = controlsBinding.tvDate;
                activity.getViewModel();
                timeText.setText(ClockViewModel.currentDate());
                activity.musicInfoCallback = new MusicInfoHandler(activity, controlsBinding, controlsBinding, 2);
                controlsBinding.imgNext.setOnClickListener(new AodControlsClickListener(activity, controlsBinding, 0));
                controlsBinding.imgPause.setOnClickListener(new AodControlsClickListener(activity, controlsBinding, 1));
                controlsBinding.imgPrevious.setOnClickListener(new AodControlsClickListener(activity, controlsBinding, 2));
                return;
            }
            // Orbit mode needs the notification adapter. Without it the branch stops right after
            // binding, before any view is configured.
            case 4: {
                AodOrbitBinding sheetBinding = AodOrbitBinding.bind(view);
                RecyclerView recyclerView = sheetBinding.rvNotifications;
                MultiItemAdapter notificationAdapter = activity.notificationAdapter;
                if (notificationAdapter != null) {
                    recyclerView.setAdapter(notificationAdapter);
                    (sheetBinding.rvNotifications).setHasFixedSize(true);
                    // MyApplication.activities is shared static state, and its size, not the
                    // adapter's item count, drives the overflow label. The isEmpty test is already
                    // implied by a size above 4. With 7 entries the label becomes visible and
                    // shows +3; with 4 or fewer it keeps its inflated state and gets no listener.
                    ArrayList activities = MyApplication.activities;
                    if (!activities.isEmpty() && activities.size() > 4) {
                        View moreNotifications = sheetBinding.tvMoreNotifications;
                        moreNotifications.setVisibility(0);
                        (sheetBinding.tvMoreNotifications).setText("+" + (activities.size() - 4));
                        (sheetBinding.tvMoreNotifications).setOnClickListener(new AodExitClickListener(activity, 2));
                    }
                    // The orbit clock gets one font resource for its time text and another for its
                    // date text, both loaded through FontLoader with the activity as context.
                    Typeface loadFont = FontLoader.loadFont(2131296278, activity);
                    (sheetBinding.orbitClock).setTimeTypeface(loadFont);
                    Typeface loadFont2 = FontLoader.loadFont(2131296277, activity);
                    (sheetBinding.orbitClock).setDateTypeface(loadFont2);
                    // AodMediaLoader starts only after the adapter, overflow label and fonts are
                    // set, and only on the path where the adapter exists.
                    CoroutineLauncher.launch(CoroutineScopes.scopeOf(activity), null, 0, new AodMediaLoader(activity, sheetBinding, null), 3);
                    return;
                }
                // Reached when notificationAdapter is null. If the helper returns, throw null
                // raises a NullPointerException, so execution never continues past here.
                AppUtilsKt.throwUninitialized("notificationAdapter");
                throw null;
            }
            // Clock editor mode covers every mode value outside 0 to 4 and then branches on
            // clockType 0, 9, 4 and 5. Any other clock type skips straight to the music callback
            // and the editor listeners.
            default: {
                ClockEditorBinding editorBinding = ClockEditorBinding.bind(view);
                editorBinding.statusView.setSelected(true);
                editorBinding.batteryView.setSelected(true);
                int selectedClockIndex = activity.clockType;
                // The local names do not match the binding fields: tvCurrentTime1 is clockView,
                // tvCurrentTime is titleView, rvNotifications is guideline, tvCurrentDate is
                // secondClockView and tvMoreNotifications is timeView. The casts below need these
                // views to be TextClock and RecyclerView instances in the inflated layout.
                TextView tvCurrentTime1 = editorBinding.clockView;
                View tvCurrentTime = editorBinding.titleView;
                View rvNotifications = editorBinding.guideline;
                TextView tvCurrentDate = editorBinding.secondClockView;
                TextView tvMoreNotifications = editorBinding.timeView;
                if (selectedClockIndex != 0) {
                    if (selectedClockIndex != 9) {
                        if (selectedClockIndex != 4) {
                            // Type 5 hides titleView and gives clockView and secondClockView
                            // different fonts. Its overflow label uses AodExitClickListener index
                            // 5.
                            if (selectedClockIndex == 5) {
                                tvCurrentDate.setTypeface(FontLoader.loadFont(2131296376, activity));
                                View currentTimeView = (TextClock) tvCurrentTime;
                                currentTimeView.setVisibility(8);
                                ((TextClock) tvCurrentTime1).setTypeface(FontLoader.loadFont(2131296377, activity));
                                currentTimeView.setVisibility(8);
                                activity.getViewModel();
                                tvCurrentDate.setText(ClockViewModel.currentDate());
                                RecyclerView notificationList = (RecyclerView) rvNotifications;
                                MultiItemAdapter notificationAdapter = activity.notificationAdapter;
                                if (notificationAdapter == null) {
                                    AppUtilsKt.throwUninitialized("notificationAdapter");
                                    throw null;
                                }
                                notificationList.setAdapter(notificationAdapter);
                                // setHasFixedSize tells RecyclerView that adapter changes do not
                                // alter the list's own size, letting it skip a full relayout when
                                // items change.
                                notificationList.setHasFixedSize(true);
                                ArrayList activities = MyApplication.activities;
                                if (!activities.isEmpty() && activities.size() > 4) {
                                    tvMoreNotifications.setVisibility(0);
                                    tvMoreNotifications.setText("+" + (activities.size() - 4));
                                    tvMoreNotifications.setOnClickListener(new AodExitClickListener(activity, 5));
                                }
                            }
                        } else {
                            // Type 4 uses one font resource for both secondClockView and titleView
                            // and hides clockView. Its overflow listener index is 4.
                            tvCurrentDate.setTypeface(FontLoader.loadFont(2131296361, activity));
                            ((TextClock) tvCurrentTime).setTypeface(FontLoader.loadFont(2131296361, activity));
                            View secondClock = (TextClock) tvCurrentTime1;
                            secondClock.setVisibility(8);
                            activity.getViewModel();
                            tvCurrentDate.setText(ClockViewModel.currentDate());
                            RecyclerView notificationList = (RecyclerView) rvNotifications;
                            MultiItemAdapter notificationAdapter = activity.notificationAdapter;
                            if (notificationAdapter == null) {
                                AppUtilsKt.throwUninitialized("notificationAdapter");
                                throw null;
                            }
                            notificationList.setAdapter(notificationAdapter);
                            notificationList.setHasFixedSize(true);
                            ArrayList activities = MyApplication.activities;
                            if (!activities.isEmpty() && activities.size() > 4) {
                                tvMoreNotifications.setVisibility(0);
                                tvMoreNotifications.setText("+" + (activities.size() - 4));
                                tvMoreNotifications.setOnClickListener(new AodExitClickListener(activity, 4));
                            }
                        }
                    } else {
                        // Type 9 hides secondClockView and titleView, then shows clockView with
                        // the time and dateView with the date. It swaps the guideline list for
                        // recyclerContainer and uses weatherView as the overflow label, with
                        // listener index 6.
                        tvCurrentDate.setVisibility(8);
                        View currentTimeView = (TextClock) tvCurrentTime;
                        currentTimeView.setVisibility(8);
                        TextClock clock = (TextClock) tvCurrentTime1;
                        clock.setVisibility(0);
                        clock.setTypeface(FontLoader.loadFont(2131296298, activity));
                        currentTimeView.setVisibility(8);
                        TextView tvDate1 = editorBinding.dateView;
                        tvDate1.setVisibility(0);
                        activity.getViewModel();
                        tvDate1.setText(ClockViewModel.currentDate());
                        activity.getViewModel();
                        clock.setText(ClockViewModel.currentTime());
                        View notificationList = (RecyclerView) rvNotifications;
                        notificationList.setVisibility(8);
                        RecyclerView rvNotifications1 = (RecyclerView) editorBinding.recyclerContainer;
                        rvNotifications1.setVisibility(0);
                        MultiItemAdapter notificationAdapter = activity.notificationAdapter;
                        if (notificationAdapter == null) {
                            AppUtilsKt.throwUninitialized("notificationAdapter");
                            throw null;
                        }
                        rvNotifications1.setAdapter(notificationAdapter);
                        rvNotifications1.setHasFixedSize(true);
                        ArrayList activities = MyApplication.activities;
                        if (!activities.isEmpty() && activities.size() > 4) {
                            TextView tvMoreNotifications1 = editorBinding.weatherView;
                            tvMoreNotifications1.setVisibility(0);
                            tvMoreNotifications1.setText("+" + (activities.size() - 4));
                            tvMoreNotifications1.setOnClickListener(new AodExitClickListener(activity, 6));
                        }
                    }
                } else {
                    // Type 0 matches type 4 except for the font resource and overflow listener
                    // index 3.
                    tvCurrentDate.setTypeface(FontLoader.loadFont(2131296366, activity));
                    ((TextClock) tvCurrentTime).setTypeface(FontLoader.loadFont(2131296366, activity));
                    View secondClock = (TextClock) tvCurrentTime1;
                    secondClock.setVisibility(8);
                    activity.getViewModel();
                    tvCurrentDate.setText(ClockViewModel.currentDate());
                    RecyclerView notificationList = (RecyclerView) rvNotifications;
                    MultiItemAdapter notificationAdapter = activity.notificationAdapter;
                    if (notificationAdapter == null) {
                        AppUtilsKt.throwUninitialized("notificationAdapter");
                        throw null;
                    }
                    notificationList.setAdapter(notificationAdapter);
                    notificationList.setHasFixedSize(true);
                    ArrayList activities = MyApplication.activities;
                    if (!activities.isEmpty() && activities.size() > 4) {
                        tvMoreNotifications.setVisibility(0);
                        tvMoreNotifications.setText("+" + (activities.size() - 4));
                        tvMoreNotifications.setOnClickListener(new AodExitClickListener(activity, 3));
                    }
                }
                // Runs after the clockType branch for every clock type in editor mode, so it is
                // set even when no branch matched.
                activity.musicInfoCallback = new MusicInfoHandler(activity, editorBinding, editorBinding, 1);
                // previewImage, backgroundImage and overlayImage get ClockEditorClickListener
                // indices 0, 1 and 2.
                ClockEditorClickListener editorClickListener = new ClockEditorClickListener(activity, editorBinding, 0);
                editorBinding.previewImage.setOnClickListener(editorClickListener);
                ClockEditorClickListener editorClickListener2 = new ClockEditorClickListener(activity, editorBinding, 1);
                editorBinding.backgroundImage.setOnClickListener(editorClickListener2);
                ClockEditorClickListener editorClickListener3 = new ClockEditorClickListener(activity, editorBinding, 2);
                editorBinding.overlayImage.setOnClickListener(editorClickListener3);
                return;
            }
        }
    }
}
