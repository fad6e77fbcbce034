/*
 * WorkManager task that starts OverLayService again when it is not running. doWork calls
 * ClockCatalog.isServiceRunning twice, once for the log line and once to decide, and starts the
 * service in the foreground if it is not running. Exceptions from the check or the start are
 * logged, and the work still returns success with empty output, so WorkManager does not retry it.
 */
package com.talnoren.customizableclocks.edgelightening.utils;

import androidx.core.content.ContextCompat;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.talnoren.customizableclocks.edgelightening.domain.service.OverLayService;

import app.util2.ClockCatalog;

public final class OverlayServiceWorker extends Worker {

    public final String logTag = "OverlayServiceWorker";

    public OverlayServiceWorker(Context appContext, WorkerParameters params) {
        super(appContext, params);
    }

    @Override
    public final ListenableWorker.Result doWork() {
        String logMessage;
        ClockCatalog clockCatalog = ClockCatalog.instance;
        Context applicationContext = getApplicationContext();
        logMessage = "doWork: " + ClockCatalog.isServiceRunning(applicationContext, OverLayService.class);
        Log.d(logTag, logMessage);
        try {
            Context applicationContext2 = getApplicationContext();
            if (!ClockCatalog.isServiceRunning(applicationContext2, OverLayService.class)) {
                    // On Android 8 and later, a service started this way must call startForeground
                    // promptly, or the system stops it.
                    ContextCompat.startForegroundService(getApplicationContext(), new Intent(getApplicationContext(), OverLayService.class));
            }
        } catch (Exception e) {
            Log.e(logTag, "doWork: " + e);
        }
        return new ListenableWorker.Result.Success(Data.EMPTY);
    }
}
