// Stand-in for com.google.firebase.analytics.FirebaseAnalytics (not served here): keeps the logged events in memory (nothing is sent), so a test can read them.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;
    /** Events logged in this process, oldest first. */
    public static final List<String> loggedEvents = new ArrayList<>();

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        synchronized (loggedEvents) {
            // Keeps only the event name and drops the params; Firebase Analytics logs both.
            loggedEvents.add(name);
        }
    }
}
