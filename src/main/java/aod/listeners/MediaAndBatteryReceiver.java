/*
 * Acts as a broadcast receiver bound to a PreviewAOD, with an integer selector choosing its job.
 * Selector 0 handles media-notification broadcasts: it records the sending package on the
 * fragment, passes title, text and package to the fragment's music callback, and refreshes the
 * notification adapter at most once per 500 ms. Any other selector treats the intent as a battery
 * broadcast, turns its level, scale and status extras into a ChargingStatus, and sets that on the
 * view model's state.
 */
package aod.listeners;

import app.adapters.MultiItemAdapter;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Icon;
import android.util.Log;

import app.clock2.ClockViewModel;
import app.gartavo.model.ChargingStatus;
import app.util2.AppUtilsKt;

import com.talnoren.customizableclocks.ui.activities.MyApplication;
import com.talnoren.customizableclocks.ui.fragments.aod.PreviewAOD;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Lambda;

public final class MediaAndBatteryReceiver extends BroadcastReceiver {
    public final int $r8$classId;
    public final PreviewAOD f$0;

    @Override
    public final void onReceive(Context context, Intent intent) {
        int chargingFlag;
        boolean isCharging = false;
        switch (this.$r8$classId) {
            case 0:
                // Intents with any other action pass through this branch without effect.
                if (AppUtilsKt.areEqual(intent.getAction(), "ACTION_MEDIA_NOTIFICATION")) {
                    String stringExtra = intent.getStringExtra("EXTRA_TITLE");
                    String stringExtra2 = intent.getStringExtra("EXTRA_TEXT");
                    intent.getLongExtra("EXTRA_DURATION", 0);
                    String stringExtra3 = intent.getStringExtra("NOTIFICATION_PACKAGE");
                    Icon icon = (Icon) intent.getParcelableExtra("NOTIFICATION_ICON");
                    StringBuilder sb = new StringBuilder("onReceive: ");
                    sb.append(stringExtra);
                    sb.append("  ");
                    sb.append(stringExtra2);
                    sb.append(" ");
                    PreviewAOD previewAOD = this.f$0;
                    sb.append(stringExtra3);
                    // Stored before any null check, so a broadcast without a package sets the
                    // field to null; the media click listeners in this package later read it for
                    // MediaSessionHelper.controlMedia.
                    previewAOD.mediaPackage = stringExtra3;
                    Log.d(previewAOD.TAG, sb.toString());
                    // The callback fires only when a title is present and the fragment has set
                    // musicInfoHandler; the text and the package go through
                    // AppUtilsKt.requireNonNull first.
                    if (stringExtra != null) {
                        kotlin.jvm.functions.Function3 callback = previewAOD.musicInfoHandler;
                        if (callback != null) {
                            AppUtilsKt.requireNonNull(stringExtra2);
                            AppUtilsKt.requireNonNull(stringExtra3);
                            callback.invoke(stringExtra, stringExtra2, stringExtra3);
                        }
                    }
                    try {
                        // Throttles adapter refreshes to at most one every 500 ms
                        if (System.currentTimeMillis() - previewAOD.lastUpdateTime >= 500) {
                            // The timestamp is taken even when no icon follows, so an icon-less
                            // broadcast also starts a new window: a broadcast at 1000 ms blocks
                            // any refresh until 1500 ms, whether or not it refreshed.
                            previewAOD.lastUpdateTime = System.currentTimeMillis();
                            // The adapter is refreshed only when the notification carried an icon;
                            // it shows at most the first four entries of MyApplication.activities.
                            if (icon != null) {
                                ArrayList arrayList = MyApplication.activities;
                                List values = arrayList;
                                    if (arrayList.size() > 4) {
                                        // subList returns a view backed by the shared
                                        // MyApplication.activities list, not a copy.
                                        values = arrayList.subList(0, 4);
                                    }
                                    MultiItemAdapter multiItemAdapter = previewAOD.notificationAdapter;
                                    if (multiItemAdapter == null) {
                                        // Whatever this call or the throw null after it raises, an
                                        // Exception lands in the catch below and is only printed,
                                        // so an unset adapter does not end onReceive abruptly.
                                        AppUtilsKt.throwUninitialized("notificationAdapter");
                                        throw null;
                                    }
                                    multiItemAdapter.setItems(values);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            default:
                // Float division keeps the fraction before scaling: a level of 1 with a scale of 3
                // gives 33.33, which the int cast stores as 33. With both extras missing, -1 / -1
                // yields 100.
                float percentage = ((float) intent.getIntExtra("level", -1) / intent.getIntExtra("scale", -1)) * 100;
                // Status 2 is charging, 5 is full
                switch (intent.getIntExtra("status", -1)) {
                    case 2:
                    case 5:
                        chargingFlag = 1;
                        break;
                    default:
                        chargingFlag = 0;
                        break;
                }
                // Any other status, including a missing one read as -1, leaves isCharging false.
                if (chargingFlag != 0) {
                    isCharging = true;
                }
                int mode = PreviewAOD.DEFAULT_MODE;
                PreviewAOD previewAOD2 = this.f$0;
                ClockViewModel viewModel = previewAOD2.getViewModel();
                ChargingStatus chargingStatus = new ChargingStatus(isCharging, (int) percentage);
                // A new ChargingStatus is set on every battery broadcast; it carries the
                // isCharging and chargingPercentage fields that the battery coroutines in this
                // package display.
                viewModel.state.setValue(chargingStatus);
                break;
        }
    }

    public MediaAndBatteryReceiver(PreviewAOD previewAOD, int i) {
        super();
        this.$r8$classId = i;
        this.f$0 = previewAOD;
    }
}
