package app.clock.customization

/** The emoji screen's sheet touch handling: SheetTouchListener (kinds 6 and 8 keep the sheet from dragging). */
typealias BottomSheetTouchListener = SheetTouchListener
