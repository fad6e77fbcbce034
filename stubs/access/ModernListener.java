// Stand-in for androidx.core's AccessibilityNodeProviderCompat platform provider (API 26+): hands the platform's calls
// to the SharedDelegate, which has no virtual views.
package access;

import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import android.os.Bundle;

import app.messaging.SharedDelegate;

public class ModernListener extends AccessibilityNodeProvider {
    public final SharedDelegate compat;

    public ModernListener(SharedDelegate compat) {
        this.compat = compat;
    }

    @Override
    public AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualViewId) {
        return null;
    }

    @Override
    public boolean performAction(int virtualViewId, int action, Bundle arguments) {
        return compat.handleCommand(virtualViewId, action, arguments);
    }
}
