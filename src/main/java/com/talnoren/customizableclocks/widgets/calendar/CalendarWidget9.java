/*
 * Two routes reach the per-instance draw call. onUpdate loops over the ids the framework supplies,
 * and onReceive, on an update broadcast, asks the manager for every id bound to this provider and
 * loops over those. onEnabled and onDisabled only check their argument.
 */
package com.talnoren.customizableclocks.widgets.calendar;

import coroutine.CoroutineLauncher;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import util.AppUtils;

/**
 * Calendar widget provider; every placed instance is drawn by CoroutineLauncher.updateWidget9.
 */
public final class CalendarWidget9 extends AppWidgetProvider {
    @Override
    public final void onReceive(Context context, Intent intent) {
        // Stays first so the base class still turns an update broadcast into an onUpdate call.
        // Each instance is then drawn again by the loop below.
        super.onReceive(context, intent);
        String str;
        if (intent != null) {
            str = intent.getAction();
        } else {
            str = null;
        }
        // A null context ends here too, so getInstance below is only reached with a non-null
        // context.
        if (!AppUtils.areEqual(str, "android.appwidget.action.APPWIDGET_UPDATE") || context == null) {
            return;
        }
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        // Querying by this class covers instances the broadcast's extras did not list; none placed
        // gives an empty array.
        int[] appWidgetIds = appWidgetManager.getAppWidgetIds(new ComponentName(context, CalendarWidget9.class));
        AppUtils.checkNotNullAppend(appWidgetIds, "appWidgetIds");
        for (int i : appWidgetIds) {
            CoroutineLauncher.updateWidget9(context, appWidgetManager, i);
        }
    }

    @Override // android.appwidget.AppWidgetProvider
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        AppUtils.checkParameterNotNull(context, "context");
        AppUtils.checkParameterNotNull(appWidgetManager, "appWidgetManager");
        AppUtils.checkParameterNotNull(appWidgetIds, "appWidgetIds");
        for (int i : appWidgetIds) {
            CoroutineLauncher.updateWidget9(context, appWidgetManager, i);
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
