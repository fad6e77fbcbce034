package toggles

/** The screens' merged checked-change listener (listeners.CheckedChangeListener, kind per screen). */
typealias CheckedChangeListener = listeners.CheckedChangeListener
