package com.talnoren.customizableclocks.widgets.analog;

import android.appwidget.AppWidgetProvider;

/**
 * Home-screen analog clock widget that the widgets screen pins (ClickDispatcher kind 4). Only the provider
 * class is named by the code; it adds nothing to AppWidgetProvider's handling.
 */
public final class AnalogWidget3 extends AppWidgetProvider {
}
