package app.adapters;

/**
 * Listener slot of BackgroundImagesAdapter2. The adapter and its click actions cast it to
 * ClickListenerAdapter and call it there, so it declares no methods of its own.
 */
public interface OnItemClickListener {
}
