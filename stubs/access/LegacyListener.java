// Stand-in for androidx.core's AccessibilityNodeProviderCompat platform provider before API 26 (see ModernListener).
package access;

import app.messaging.SharedDelegate;

public class LegacyListener extends ModernListener {
    public LegacyListener(SharedDelegate compat) {
        super(compat);
    }
}
