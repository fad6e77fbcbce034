/*
 * WebViewClient that deals with a lost WebView renderer for one bridge owner, which is a
 * ViewBridge or a LegacyBridgeImpl depending on kind. Both branches log the loss, replace the
 * owner's bridge with a NullBridge when the lost WebView is the owner's own, and then destroy the
 * view.
 */
package app.webbridge;

import android.util.Log;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.reference.NullBridge;
import app.legacybridge.LegacyBridgeImpl;

public final class RendererGoneClient extends WebViewClient {

  // 0: target is a ViewBridge, otherwise a LegacyBridgeImpl
  public final int kind;
  /**
   * Cast to the type that kind selects once the renderer is gone, so a kind that does not match
   * the object throws ClassCastException at that moment.
   */
  public final Object target;

  public RendererGoneClient(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
    switch (kind) {
      case 0: {
        Log.w("NativeBridge", "WebView renderer gone: " + detail.toString() + "for WebView: " + view);
        ViewBridge cast = (ViewBridge) target;
        // The bridge is swapped only when the lost view is this owner's own WebView; any other
        // view is still destroyed, and the owner's bridge stays as it was.
        if (cast.getWebView() == (view)) {
          Log.w(
              "NativeBridge",
              "Deallocating the Native bridge as it is unusable. No further events will be generated for this session."
          );
          cast.bridge = (new NullBridge(null));
        }
        view.destroy();
        // Returning true tells the system the app has handled the loss, so the app process is not
        // killed; the destroyed view must not be used again.
        return true;
      }
      default: {
        Log.w("NativeBridge", "WebView renderer gone: " + detail.toString() + "for WebView: " + view);
        LegacyBridgeImpl cast = (LegacyBridgeImpl) target;
        if (cast.getWebView() == view) {
          Log.w(
              "NativeBridge",
              "Deallocating the Native bridge as it is unusable. No further events will be generated for this session."
          );
          cast.bridge = (new NullBridge(null));
        }
        view.destroy();
        return true;
      }
    }
  }
}
