package com.talnoren.customizableclocks.widgets.small;

import android.appwidget.AppWidgetProvider;

/**
 * Home-screen small clock widget that the widgets screen pins (ClickDispatcher kind 4). Only the provider
 * class is named by the code; it adds nothing to AppWidgetProvider's handling.
 */
public final class SmallWidget3 extends AppWidgetProvider {
}
