package app.views;

/**
 * One of the listener types ClickListenerAdapter implements; no caller stores or calls a listener
 * through this type, so it declares no methods.
 */
public interface OnStrokeListener {
}
