/*
 * Redraws each placed instance of this calendar widget by passing its id to
 * CoroutineLauncher.updateWidget1. The ids come from one of two places: onUpdate uses the ids the
 * framework hands it, and onReceive, on an update broadcast, uses every id the manager holds for
 * this provider.
 */
package com.talnoren.customizableclocks.widgets.calendar;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import util.AppUtils;

import coroutine.CoroutineLauncher;

public final class CalendarWidget1 extends AppWidgetProvider {
    @Override
    public final void onReceive(Context context, Intent intent) {
        // Called first so the base class still dispatches. For an update broadcast it already
        // invokes onUpdate, so the loop below draws each instance a second time.
        super.onReceive(context, intent);
        String str;
        if (intent != null) {
            str = intent.getAction();
        } else {
            str = null;
        }
        if (!AppUtils.areEqual(str, "android.appwidget.action.APPWIDGET_UPDATE")) {
            return;
        }
        Log.i("Receive_TAG", "onReceive:Inside onReceive and the action is " + intent.getAction() + " ");
        if (context != null) {
            AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
            // Looks up all ids bound to this class instead of reading the intent's extras. With
            // none placed the array is empty and no update call is made.
            int[] appWidgetIds = appWidgetManager.getAppWidgetIds(new ComponentName(context, CalendarWidget1.class));
            AppUtils.checkNotNullAppend(appWidgetIds, "appWidgetIds");
            for (int i : appWidgetIds) {
                CoroutineLauncher.updateWidget1(context, appWidgetManager, i);
            }
        }
    }

    @Override // android.appwidget.AppWidgetProvider
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        AppUtils.checkParameterNotNull(context, "context");
        AppUtils.checkParameterNotNull(appWidgetManager, "appWidgetManager");
        AppUtils.checkParameterNotNull(appWidgetIds, "appWidgetIds");
        for (int i : appWidgetIds) {
            CoroutineLauncher.updateWidget1(context, appWidgetManager, i);
        }
    }

    @Override // android.appwidget.AppWidgetProvider
    public final void onDisabled(Context context) {
        AppUtils.checkParameterNotNull(context, "context");
    }

    @Override // android.appwidget.AppWidgetProvider
    public final void onEnabled(Context context) {
        AppUtils.checkParameterNotNull(context, "context");
    }
}
