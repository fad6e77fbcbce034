// Stand-in for the Play Billing library's BillingClientImpl as the billing tasks merged into app/tasks2/TaskRunnable
// read it: logResult records a failed call (reason, operation, result), broadcastManager holds the purchases listener.
package billing;

import android.util.Log;

import com.applovin.impl.W_2;

public class BillingConnection {
    /** The purchases-updated listener holder. */
    public static final class BroadcastManager {
        public W_2 listener;
    }

    public final BroadcastManager broadcastManager = new BroadcastManager();

    public void logResult(int reason, int operation, ClockSetting result) {
        Log.w("BillingClient", "reason " + reason + ", operation " + operation + ": " + result);
    }
}
