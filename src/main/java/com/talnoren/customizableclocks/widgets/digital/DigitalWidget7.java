package com.talnoren.customizableclocks.widgets.digital;

import android.appwidget.AppWidgetProvider;

/**
 * Home-screen digital clock widget that the widgets screen pins (ClickDispatcher kind 4). Only the provider
 * class is named by the code; it adds nothing to AppWidgetProvider's handling.
 */
public final class DigitalWidget7 extends AppWidgetProvider {
}
