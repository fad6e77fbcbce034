package aod;

/** Hilt injector of the always-on display style picker (AlwaysOnDisplayFragment); the fragment component implements it. */
public interface AodListenerEntryPoint {
}
