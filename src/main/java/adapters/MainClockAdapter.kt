package adapters

/** The main clock list's adapter: ClockSelectionAdapter in its clock-preview mode (items, onItemClick, addItemToTop). */
typealias MainClockAdapter = app.adapters.ClockSelectionAdapter
