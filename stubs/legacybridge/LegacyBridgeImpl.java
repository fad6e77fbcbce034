// Stand-in for an ad SDK's older web view bridge (app/tasks2/TaskRunnable kind 25 destroys its WebView).
package legacybridge;

import android.webkit.WebView;

public class LegacyBridgeImpl {
    public WebView webView;

    public LegacyBridgeImpl(WebView webView) {
        this.webView = webView;
    }
}
