// Stand-in for com.google.firebase:firebase-analytics (FirebaseAnalytics), not served here.
// Only what the app's callers use: the class as a field type.
package com.google.firebase.analytics;

public final class FirebaseAnalytics {
}
