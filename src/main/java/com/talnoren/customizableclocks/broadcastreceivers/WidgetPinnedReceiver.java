/*
 * Handles the callback broadcast from a home-screen widget pin request. It acts only when the
 * intent action equals the app's package name and the intent carries extras. A true boolean under
 * the app-widget-ID extra counts as success and is only logged. Otherwise the WidgetsFragment held
 * by the static applyListener logs "widget_style_apply" and, outside a 500 ms window, shows an
 * interstitial ad, passing an ActionDispatcher for that fragment.
 */
package com.talnoren.customizableclocks.broadcastreceivers;

import android.appwidget.AppWidgetManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import app.ads.InterstitialAdManager;

import app.ui.listeners.ActionDispatcher;

import com.talnoren.customizableclocks.R;
import com.talnoren.customizableclocks.ui.fragments.others.WidgetsFragment;

import app.ui.tasks.WidgetsFragmentHolder;

import util.AppUtils;

public final class WidgetPinnedReceiver extends BroadcastReceiver {

    /**
     * Static link to the widgets screen; while it is null, failed or cancelled pins are only
     * logged.
     */
    public static WidgetsFragmentHolder applyListener = null;
    @Override
    public final void onReceive(Context context, Intent intent) {
        String action = intent != null ? intent.getAction() : null;
        if (action != null) {
            String packageName = context != null ? context.getPackageName() : null;
            // The action is compared with the package name, so the pin request's callback intent
            // has to carry the package name as its action.
            if (AppUtils.areEqual(action, packageName)) {
                BaseBundle extras = intent.getExtras();
                if (extras != null) {
                    // getBoolean returns false when the key is missing or holds a non-boolean
                    // value, so those cases also take the cancelled branch.
                    if (extras.getBoolean(AppWidgetManager.EXTRA_APPWIDGET_ID, false)) {
                        // Widget was successfully added
                        Log.d("WidgetPinnedReceiver", "Widget was added to home screen");
                    } else {
                        // Widget addition was canceled or failed
                        Log.d("WidgetPinnedReceiver", "Widget add canceled or failed");
                        WidgetsFragmentHolder widgetsFragmentHolder = applyListener;
                        if (widgetsFragmentHolder != null) {
                            Log.d("onWidgetApplied", "onWidgetApplied: apply receiver");
                            WidgetsFragment widgetsFragment = widgetsFragmentHolder.fragment;
                            widgetsFragment.logEvent("widget_style_apply");
                            // Ignore repeated calls within 500 ms
                            if (System.currentTimeMillis() - widgetsFragment.lastClickTime >= 500L) {
                                widgetsFragment.lastClickTime = System.currentTimeMillis();
                                FragmentActivity activity = widgetsFragment.getActivity();
                                // getActivity() is null once the fragment is detached, and then
                                // the ad is skipped even though lastClickTime has already been
                                // updated.
                                if (activity != null) {
                                    String string = widgetsFragment.getString(R.string.apply_interstitial);
                                    AppUtils.checkNotNullAppend(string, "getString(R.string.apply_interstitial)");
                                    InterstitialAdManager.INSTANCE.showInterstitialWithConfigInterval(activity, string, false, "widget_fragment", new ActionDispatcher(widgetsFragment, 11));
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
