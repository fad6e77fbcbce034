package app.clock.customization

/*
 * The picture screen's sheet listeners under the names PictureClockClickListener uses; each is the
 * merged class on the right with the picture screen's kinds.
 */

/** The sheets' option buttons: BottomSheetClickListener2 (0 picture, 1 sleep clock, 3/4 customisation sheet). */
typealias SheetOptionClickListener = BottomSheetClickListener2

/** A sheet's close button (ClockSheetClickListener kind 7: hides the picture screen's sheet). */
typealias AlarmFragmentCallback = ClockSheetClickListener

/** The date format sheet's state callback (ItemEventListener: nothing to do on state changes). */
typealias DateSheetCallback = ItemEventListener

/** The date format sheet's labels (0-5 pick a format, 6 the custom format row). */
typealias DateTextClickListener = DateFormatClickListener3

/** The date format sheet's custom-format row (CustomizationClickListener kind 1). */
typealias DateSheetOptionListener = CustomizationClickListener
