/*
 * Gives all clock list entries one base type, with no state or behaviour of its own.
 */
package app.gartavo.model;

/**
 * Common type of the items of the clock lists (ClockPreview and the ClockListItems.*WRTypeData
 * classes), so one adapter can hold them all.
 */
public abstract class ClockListItem {
    public ClockListItem() {
    }
}
