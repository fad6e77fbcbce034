// Stand-in for com.google.firebase.messaging.FirebaseMessaging (not served here): topic subscriptions are kept in memory and succeed at once.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.LinkedHashSet;
import java.util.Set;

public class FirebaseMessaging {
    private static FirebaseMessaging instance;
    public final Set<String> topics = new LinkedHashSet<>();

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }

    public Task<Void> subscribeToTopic(String topic) {
        // Succeeds at once with no network call, unlike Firebase, which subscribes through its
        // server.
        topics.add(topic);
        return Tasks.forResult(null);
    }
}
