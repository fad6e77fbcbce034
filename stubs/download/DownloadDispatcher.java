// Stand-in for the download library's message dispatcher: its registry of handlers by attach key (a SharedDelegate
// around a SparseArray of Handlers, SharedDelegate kind 4).
package download;

import app.messaging.SharedDelegate;

public final class DownloadDispatcher {
    public static final DownloadDispatcher INSTANCE = new DownloadDispatcher();

    private final SharedDelegate handlers = new SharedDelegate(4);

    public SharedDelegate handlerRegistry() {
        return handlers;
    }
}
