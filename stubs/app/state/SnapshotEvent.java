// Stand-in for the download library's snapshot of a completed task message (see BroadcastEvent): same name and code.
package app.state;

public class SnapshotEvent extends BroadcastEvent {
    public final BroadcastEvent source;

    public SnapshotEvent(BroadcastEvent source) {
        super(source.name);
        this.source = source;
        this.status = source.status;
        this.code = source.code;
    }
}
