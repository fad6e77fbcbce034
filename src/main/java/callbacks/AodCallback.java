/*
 * A single-method listener through which its implementer learns that the service has stopped.
 */
package callbacks;

/** Told by AlwaysOnService when it is stopped from its notification (the settings screen implements it). */
public interface AodCallback {
    void onServiceStopped();
}
