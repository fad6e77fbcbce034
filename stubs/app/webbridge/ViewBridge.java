// Stand-in for an ad SDK's web view bridge (app/tasks2/TaskRunnable kind 24 destroys its WebView).
package app.webbridge;

import android.webkit.WebView;

public class ViewBridge {
    public WebView webView;

    public ViewBridge(WebView webView) {
        this.webView = webView;
    }
}
