package clockmodel

/** A clock design as the picture screen keeps it: the catalog's clock record (name, style, dial and hands). */
typealias ClockDesign = app.clock.ClockDetails
