package engine;

/** Hilt entry point of ClockNotificationListenerService (the service component implements it; no members are called). */
public interface ClockNotificationListenerServiceEntryPoint {
}
