/*
 * Thin wrappers over WebViewCompat: the four-argument a registers a web message listener on a
 * WebView under a name with a set of allowed origin rules, and the two-argument a removes the
 * listener registered under that name.
 */
package com.iab.omid.library.applovin.utils;

import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.webkit.WebViewCompat;

import java.util.Set;

public class i_2 {

    public void a(@NonNull WebView webView, @NonNull String script) {
        WebViewCompat.removeWebMessageListener(webView, script);
    }

    public void a(@NonNull WebView webView, @NonNull String script, @NonNull Set<String> resources, @NonNull WebViewCompat.WebMessageListener callback) {
        WebViewCompat.addWebMessageListener(webView, script, resources, callback);
    }

}
