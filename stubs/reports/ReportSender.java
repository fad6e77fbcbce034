// Stand-in for Crashlytics' report sending as app/messaging/SharedDelegate.then uses it once settings arrive: drain the
// cached reports, send them, then complete `completion`.
package reports;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;
import java.util.List;

public class ReportSender {
    /** Sends the cached reports. */
    public static class Sender {
        public final List<Object> sent = new ArrayList<>();

        public void sendCached(String organizationId, Object settings) {
            // Only keeps the settings in sent; organizationId is ignored and no report is
            // uploaded, unlike Crashlytics.
            sent.add(settings);
        }
    }

    /** The settings currently in force. */
    public static class State {
        public volatile Object current;
    }

    public final Sender sender = new Sender();
    public final State state = new State();
    public final TaskCompletionSource<Void> completion = new TaskCompletionSource<>();
    public final List<Object> cached = new ArrayList<>();
    public int drained;

    public static void drain(ReportSender reportSender) {
        synchronized (reportSender.cached) {
            reportSender.drained += reportSender.cached.size();
            reportSender.cached.clear();
        }
    }
}
