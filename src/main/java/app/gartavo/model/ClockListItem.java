package app.gartavo.model;

/**
 * Base of the items the clock lists show (ClockPreview and the ClockListItems types).
 */
public abstract class ClockListItem {
}
