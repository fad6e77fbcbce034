/*
 * Starts coroutines with defaults picked by a bitmask, and draws the calendar home-screen widgets.
 * Each updateWidget method builds a RemoteViews from its own layout and writes date text in the
 * device's default locale. Some layouts also get a Sunday-first week strip or a six-row month
 * grid. Each method then attaches the tap and hands the views to AppWidgetManager for one widget
 * id. Nothing is cached: each call reads the clock again, and the text stays as it is until the
 * next update.
 */
package coroutine;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import com.talnoren.customizableclocks.R;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * kotlinx.coroutines.BuildersKt.launch as the recovered Java calls it (launch$default: mask bit 1 = default
 * context, bit 2 = default start), and the home-screen widget drawing for CalendarWidget1..9 (the published
 * build merged these functions into this helper). Each fills its widget's RemoteViews with the date texts and, where the layout has them, the week
 * strip or month grid; the time itself is a TextClock in the layout. A tap opens the app.
 */
public final class CoroutineLauncher {
    private CoroutineLauncher() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Job launch(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int mask) {
        // Bit 1 of mask, or a null context, means EmptyCoroutineContext, so the coroutine runs
        // with the scope's own context only.
        CoroutineContext launchContext = (mask & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context;
        // Without bit 2, start is an index into CoroutineStart.values() (0 DEFAULT, 1 LAZY, 2
        // ATOMIC, 3 UNDISPATCHED); with bit 2 the start is DEFAULT. For example, mask 3 ignores
        // both context and start.
        CoroutineStart launchStart = (mask & 2) != 0 ? CoroutineStart.DEFAULT : CoroutineStart.values()[start];
        return BuildersKt.launch(scope, launchContext, launchStart, block);
    }

    public static Job launch$default(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int mask) {
        return launch(scope, context, start, block, mask);
    }

    private static final int[] WEEK_CELLS = {R.id.week_day_1, R.id.week_day_2, R.id.week_day_3, R.id.week_day_4,
            R.id.week_day_5, R.id.week_day_6, R.id.week_day_7};

    private static String format(String pattern, Date date) {
        // A new formatter is made on each call because SimpleDateFormat is not thread-safe, so no
        // instance is shared.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    /** Opens the app's main screen when the widget is tapped. */
    private static void openAppOnClick(Context context, RemoteViews views) {
        Intent intent = new Intent();
        // The activity is named by a string, so a rename of that class would not be caught at
        // compile time.
        intent.setClassName(context, "com.talnoren.customizableclocks.ui.activities.MainActivity");
        // This flag is needed because a PendingIntent from a widget starts the activity outside
        // any existing activity task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Request code 0 with the same intent every time, so all widgets resolve to one matching
        // PendingIntent; FLAG_IMMUTABLE stops its intent being filled in when it is sent.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
        // Every widget layout needs a view with the id widget_root for the tap to work.
        views.setOnClickPendingIntent(R.id.widget_root, pendingIntent);
    }

    /** Sunday-first week of today: day numbers in the seven cells, today's cell highlighted. */
    private static void fillWeek(RemoteViews views, Calendar today) {
        // Cloned so that walking through the week does not move today, which is still compared
        // against below.
        Calendar day = (Calendar) today.clone();
        // Steps back to Sunday: a Wednesday has DAY_OF_WEEK 4 and SUNDAY is 1, so it moves back 3
        // days; on a Sunday it moves back 0.
        day.add(Calendar.DAY_OF_MONTH, Calendar.SUNDAY - today.get(Calendar.DAY_OF_WEEK));
        for (int i = 0; i < 7; i++) {
            // Each cell shows the short weekday over the day number, such as Wed on one line and
            // 15 on the next in an English locale.
            views.setTextViewText(WEEK_CELLS[i], format("EEE", day.getTime()) + "\n" + day.get(Calendar.DAY_OF_MONTH));
            views.setInt(WEEK_CELLS[i], "setBackgroundResource",
                    day.get(Calendar.DAY_OF_MONTH) == today.get(Calendar.DAY_OF_MONTH) ? R.drawable.widget_today_background : 0);
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
    }

    /** Month grid: blanks before the 1st (Sunday first), the days, today highlighted, six rows of seven cells. */
    private static void fillMonth(Context context, RemoteViews views, Calendar today) {
        Calendar first = (Calendar) today.clone();
        first.set(Calendar.DAY_OF_MONTH, 1);
        // Blank cells come before the 1st: a month starting on a Tuesday (DAY_OF_WEEK 3) gets
        // offset 2, so cells 0 and 1 stay empty and cell 2 shows 1.
        int offset = first.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        int daysInMonth = today.getActualMaximum(Calendar.DAY_OF_MONTH);
        // 42 cells make six rows of seven, enough for the worst case of a Saturday start (offset
        // 6) plus 31 days, which ends in cell 36.
        for (int cell = 0; cell < 42; cell++) {
            // Cell ids are looked up by name, month_cell_1 to month_cell_42, on every update.
            int cellId = context.getResources().getIdentifier("month_cell_" + (cell + 1), "id", context.getPackageName());
            int dayOfMonth = cell - offset + 1;
            // Continuing the Tuesday example in a 30-day month, cell 31 shows 30 and cells 32 to
            // 41 hold empty text.
            boolean inMonth = dayOfMonth >= 1 && dayOfMonth <= daysInMonth;
            views.setTextViewText(cellId, inMonth ? String.valueOf(dayOfMonth) : "");
            // Today's cell gets the highlight, and every other cell, blank ones included, gets 0,
            // which clears any earlier highlight.
            views.setInt(cellId, "setBackgroundResource",
                    inMonth && dayOfMonth == today.get(Calendar.DAY_OF_MONTH) ? R.drawable.widget_today_background : 0);
        }
    }

    /** Time with the full weekday and date under it. */
    public static void updateWidget1(Context context, AppWidgetManager appWidgetManager, int appWidgetId) {
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_calendar_1);
        // One Date serves all the texts, so they cannot disagree if the day turns over during the
        // update.
        Date now = new Date();
        views.setTextViewText(R.id.widget_date, format("EEEE, d MMMM", now));
        openAppOnClick(context, views);
        appWidgetManager.updateAppWidget(appWidgetId, views);
    }

    /** Calendar page: large day of month, weekday, month and year. */
    public static void updateWidget2(Context context, AppWidgetManager appWidgetManager, int appWidgetId) {
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_calendar_2);
        Date now = new Date();
        views.setTextViewText(R.id.widget_day_number, format("d", now));
        views.setTextViewText(R.id.widget_weekday, format("EEEE", now));
        views.setTextViewText(R.id.widget_month_year, format("MMMM yyyy", now));
        openAppOnClick(context, views);
        appWidgetManager.updateAppWidget(appWidgetId, views);
    }

    /** Time, date and the current week. */
    public static void updateWidget3(Context context, AppWidgetManager appWidgetManager, int appWidgetId) {
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_calendar_3);
        Calendar today = Calendar.getInstance();
        views.setTextViewText(R.id.widget_date, format("EEE, d MMM", today.getTime()));
        fillWeek(views, today);
        openAppOnClick(context, views);
        appWidgetManager.updateAppWidget(appWidgetId, views);
    }

    /** Analog clock with weekday and date. */
    public static void updateWidget4(Context context, AppWidgetManager appWidgetManager, int appWidgetId) {
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_calendar_4);
        Date now = new Date();
        views.setTextViewText(R.id.widget_weekday, format("EEEE", now));
        views.setTextViewText(R.id.widget_date, format("d MMMM yyyy", now));
        openAppOnClick(context, views);
        appWidgetManager.updateAppWidget(appWidgetId, views);
    }

    /** Twelve-hour time with AM/PM and the short date. */
    public static void updateWidget5(Context context, AppWidgetManager appWidgetManager, int appWidgetId) {
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_calendar_5);
        views.setTextViewText(R.id.widget_date, format("EEE d MMM", new Date()));
        openAppOnClick(context, views);
        appWidgetManager.updateAppWidget(appWidgetId, views);
    }

    /** Month calendar with its title. */
    public static void updateWidget6(Context context, AppWidgetManager appWidgetManager, int appWidgetId) {
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_calendar_6);
        Calendar today = Calendar.getInstance();
        views.setTextViewText(R.id.widget_month_year, format("MMMM yyyy", today.getTime()));
        // fillMonth reads the month and today's day from the same Calendar as the title, so the
        // grid and the title always match.
        fillMonth(context, views, today);
        openAppOnClick(context, views);
        appWidgetManager.updateAppWidget(appWidgetId, views);
    }

    /** Weekday, day, month and year in a column beside the time. */
    public static void updateWidget8(Context context, AppWidgetManager appWidgetManager, int appWidgetId) {
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_calendar_8);
        Date now = new Date();
        views.setTextViewText(R.id.widget_weekday, format("EEE", now));
        views.setTextViewText(R.id.widget_day_number, format("d", now));
        views.setTextViewText(R.id.widget_month_year, format("MMM yyyy", now));
        openAppOnClick(context, views);
        appWidgetManager.updateAppWidget(appWidgetId, views);
    }

    /** Time, date and month calendar together. */
    public static void updateWidget9(Context context, AppWidgetManager appWidgetManager, int appWidgetId) {
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_calendar_9);
        Calendar today = Calendar.getInstance();
        views.setTextViewText(R.id.widget_date, format("EEEE, d MMMM", today.getTime()));
        views.setTextViewText(R.id.widget_month_year, format("MMMM yyyy", today.getTime()));
        fillMonth(context, views, today);
        openAppOnClick(context, views);
        appWidgetManager.updateAppWidget(appWidgetId, views);
    }
}
