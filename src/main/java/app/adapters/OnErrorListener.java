package app.adapters;

/**
 * Listener slot of ClockImagesAdapter. The click handler (ItemClickListener kind 1) casts it to
 * ClickListenerAdapter and reads its mode and target, so it declares no methods of its own.
 */
public interface OnErrorListener {
}
