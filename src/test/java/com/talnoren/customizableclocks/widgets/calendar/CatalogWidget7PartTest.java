package com.talnoren.customizableclocks.widgets.calendar;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.talnoren.customizableclocks.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAppWidgetManager;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class CatalogWidget7PartTest {

    @Test
    public void placedWidget7ShowsTheMonthGrid() {
        Context context = ApplicationProvider.getApplicationContext();
        ShadowAppWidgetManager shadow = shadowOf(AppWidgetManager.getInstance(context));

        // Placing the widget runs onUpdate, which draws it through AppUtils.updateCalendarWidget.
        int id = shadow.createWidget(CalendarWidget7.class, R.layout.widget_calendar);
        View grid = shadow.getViewFor(id);

        Calendar first = Calendar.getInstance();
        first.set(Calendar.DAY_OF_MONTH, 1);
        int dayOfWeek = first.get(Calendar.DAY_OF_WEEK) - 1;
        int cell = Math.max(dayOfWeek - 1, 0) + 1;
        int cellId = context.getResources().getIdentifier("day_" + cell, "id", context.getPackageName());
        assertEquals("1", ((TextView) grid.findViewById(cellId)).getText().toString());
    }
}
