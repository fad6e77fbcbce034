/*
 * Drives the app's calendar widgets under Robolectric. One test pins a widget from the home
 * screen's Widgets tab. One places each of the nine calendar providers through the shadow
 * AppWidgetManager and checks the day of month both after placement and after an APPWIDGET_UPDATE
 * broadcast. One checks the blank cells before the 1st in the month grid. Three recursive helpers
 * walk the resulting view trees: showsDay searches non-clock TextViews for the day number, clear
 * blanks those same views so an update has to refill them, and cellText reads one grid cell by its
 * day_N resource id.
 */
package com.talnoren.customizableclocks.ui.fragments.others;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.talnoren.customizableclocks.R;
import com.talnoren.customizableclocks.start.AppNav;
import com.talnoren.customizableclocks.ui.activities.MainActivity;
import com.talnoren.customizableclocks.widgets.calendar.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAppWidgetManager;

import java.util.Arrays;
import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class WidgetsAodEdgePartTest {

    /** Home -> Widgets tab pins the first calendar widget; the launcher's callback reaches WidgetPinnedReceiver. */
    @Test
    public void pinningAWidgetFromTheWidgetsScreenCallsBack() {
        Context app = ApplicationProvider.getApplicationContext();
        // Home -> Widgets tab.
        MainActivity activity = AppNav.start();
        // The launcher accepts pin requests (the screen asks through its activity's AppWidgetManager).
        AppWidgetManager manager = activity.getSystemService(AppWidgetManager.class);
        // Pin support is switched on before anything is clicked, so that the Widgets screen's pin
        // request can succeed and leave a widget id to count at the end.
        shadowOf(manager).setRequestPinAppWidgetSupported(true);
        HomeFragment home = (HomeFragment) AppNav.go(activity, R.id.homeFragment, null);
        // Child 3 of the bottom navigation is taken as the Widgets tab. The index follows the menu
        // order, so reordering the tabs changes which screen this test opens.
        home.binding.bottomNavigation.getChildAt(3).performClick();
        // Idling after the click lets the tab switch finish before the Widgets fragment is looked
        // up and checked for visibility.
        AppNav.idle();
        WidgetsFragment widgets = home.getWidgetsFragment();
        assertTrue(widgets.isVisible());
        RecyclerView grid = widgets.binding.recyclerView;
        // RecyclerView creates view holders only once it has been measured and laid out. Without
        // these two calls, findViewHolderForAdapterPosition(0) has no holder to return for the
        // click.
        grid.measure(1080, 1920);
        grid.layout(0, 0, 1080, 1920);
        // Clearing the recorded events first means the assertion at the end sees only what the
        // click on position 0 logged, not what navigation logged.
        FirebaseAnalytics.loggedEvents.clear();
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        AppNav.idle();

        // Exactly one id for CalendarWidget1 shows that the pin reached the launcher once. This
        // ties position 0 of the grid to CalendarWidget1.
        assertEquals(1, manager.getAppWidgetIds(new ComponentName(app, CalendarWidget1.class)).length);
        assertTrue(FirebaseAnalytics.loggedEvents.contains("widget_style_apply"));
    }

    /** Each of the nine calendar widgets, placed and then updated by APPWIDGET_UPDATE, shows today. */
    @Test
    public void everyCalendarWidgetShowsTodayOnUpdate() {
        Context app = ApplicationProvider.getApplicationContext();
        ShadowAppWidgetManager launcher = shadowOf(AppWidgetManager.getInstance(app));
        // providers and layouts are parallel arrays: index i of one belongs with index i of the
        // other. The seventh provider pairs with R.layout.widget_calendar, the same pairing the
        // month-grid test uses.
        Class[] providers = {CalendarWidget1.class, CalendarWidget2.class, CalendarWidget3.class, CalendarWidget4.class,
                CalendarWidget5.class, CalendarWidget6.class, CalendarWidget7.class, CalendarWidget8.class, CalendarWidget9.class};
        int[] layouts = {R.layout.widget_calendar_1, R.layout.widget_calendar_2, R.layout.widget_calendar_3,
                R.layout.widget_calendar_4, R.layout.widget_calendar_5, R.layout.widget_calendar_6, R.layout.widget_calendar,
                R.layout.widget_calendar_8, R.layout.widget_calendar_9};
        // The expected text is the unpadded day of month, e.g. "7" on the 7th. showsDay compares
        // it against whole digit runs, so "17" or "27" never count as a match.
        String day = String.valueOf(Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
        for (int i = 0; i < providers.length; i++) {
            // The first assertion checks what the provider drew when it was placed. The view is
            // then blanked and checked again after the update.
            int id = launcher.createWidget(providers[i], layouts[i]);
            View view = launcher.getViewFor(id);
            assertTrue(providers[i].getSimpleName(), showsDay(view, day));
            // Blanking every non-clock TextView before the broadcast means the second assertion
            // can pass only if handling the update writes the day again.
            clear(view);
            // setComponent makes the broadcast explicit, so only providers[i] receives it.
            app.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(new ComponentName(app, providers[i])));
            AppNav.idle();
            assertTrue(providers[i].getSimpleName() + " on update", showsDay(launcher.getViewFor(id), day));
        }
    }

    /** The month calendar widget (Sunday first) puts the 1st under its weekday, after one blank a day before it. */
    @Test
    public void calendarWidgetPutsTheFirstUnderItsWeekday() {
        Context app = ApplicationProvider.getApplicationContext();
        ShadowAppWidgetManager launcher = shadowOf(AppWidgetManager.getInstance(app));
        View view = launcher.getViewFor(launcher.createWidget(CalendarWidget7.class, R.layout.widget_calendar));
        Calendar first = Calendar.getInstance();
        first.set(Calendar.DAY_OF_MONTH, 1);
        // DAY_OF_WEEK runs from SUNDAY (1) to SATURDAY (7), so blanks is 0 to 6. For example, a
        // month whose 1st is a Wednesday (4) gives 3 blanks in day_1..day_3 and "1" in day_4.
        int blanks = first.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        for (int cell = 1; cell <= blanks; cell++) {
            assertEquals("", cellText(app, view, cell));
        }
        assertEquals("1", cellText(app, view, blanks + 1));
    }

    private static String cellText(Context app, View view, int cell) {
        // getIdentifier resolves the id by name at run time, so the cells need no R constant each.
        // It returns 0 for an unknown name, in which case no cell is found.
        int id = app.getResources().getIdentifier("day_" + cell, "id", app.getPackageName());
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /**
     * Depth-first search for the day. TextClock is skipped because it is a TextView whose time
     * digits could match the day; for example, a clock showing 12:07 would match the 12th.
     */
    private static boolean showsDay(View view, String day) {
        if (view instanceof TextView && !(view instanceof TextClock)) {
            // Splitting on runs of non-digits turns "Fri, 12." into ["", "12"], so only a whole
            // number equal to day matches.
            return Arrays.asList(((TextView) view).getText().toString().split("[^0-9]+")).contains(day);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (showsDay(((ViewGroup) view).getChildAt(i), day)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Uses the same non-clock TextView test as showsDay, so exactly the views showsDay reads are
     * emptied.
     */
    private static void clear(View view) {
        if (view instanceof TextView && !(view instanceof TextClock)) {
            ((TextView) view).setText("");
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                clear(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
