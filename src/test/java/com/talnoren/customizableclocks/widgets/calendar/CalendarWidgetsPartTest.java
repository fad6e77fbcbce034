package com.talnoren.customizableclocks.widgets.calendar;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.talnoren.customizableclocks.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAppWidgetManager;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class CalendarWidgetsPartTest {

    @Test
    public void placedWidgetsShowTodayAndRedrawOnUpdateBroadcast() {
        Context context = ApplicationProvider.getApplicationContext();
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        ShadowAppWidgetManager shadow = shadowOf(manager);

        // Placing a widget runs the provider's onUpdate, which fills the RemoteViews.
        int id1 = shadow.createWidget(CalendarWidget1.class, R.layout.widget_calendar_1);
        String expected = new SimpleDateFormat("EEEE, d MMMM", Locale.getDefault()).format(new Date());
        assertEquals(expected, ((TextView) shadow.getViewFor(id1).findViewById(R.id.widget_date)).getText().toString());

        int id6 = shadow.createWidget(CalendarWidget6.class, R.layout.widget_calendar_6);
        View month = shadow.getViewFor(id6);
        Calendar first = Calendar.getInstance();
        first.set(Calendar.DAY_OF_MONTH, 1);
        int cellOfFirst = first.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY + 1;
        int cellId = context.getResources().getIdentifier("month_cell_" + cellOfFirst, "id", context.getPackageName());
        assertEquals("1", ((TextView) month.findViewById(cellId)).getText().toString());

        // APPWIDGET_UPDATE through onReceive redraws every placed instance of the provider.
        int id2 = shadow.createWidget(CalendarWidget2.class, R.layout.widget_calendar_2);
        ((TextView) shadow.getViewFor(id2).findViewById(R.id.widget_day_number)).setText("");
        new CalendarWidget2().onReceive(context, new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
                .setComponent(new ComponentName(context, CalendarWidget2.class)));
        assertEquals(String.valueOf(Calendar.getInstance().get(Calendar.DAY_OF_MONTH)),
                ((TextView) shadow.getViewFor(id2).findViewById(R.id.widget_day_number)).getText().toString());
    }
}
