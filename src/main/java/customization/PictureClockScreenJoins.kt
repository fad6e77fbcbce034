package customization

/*
 * The picture clock screen's merged listener/coroutine classes under the names its fragment
 * imports them by; each stands in the tree under the name on the right (same constructor, kinds
 * of the picture screen).
 */

/** The gallery pick callback (ClickListenerAdapter kind 5: the picture screen). */
typealias BackgroundClickHandler = app.clock.customization.ClickListenerAdapter

/** A tap on a clock preview of the clock lists. */
typealias ClockSelectedCallback = app.clock.customization.PictureClockItemClickListener

/** Dragging the analog preview (kinds 0/1). */
typealias ClockTouchListener = app.clock.customization.PictureClockTouchListener

/** The colour picker sheet's apply button (kind 0: the picked colour becomes the date colour). */
typealias ColorApplyClickListener = app.clock.customization.CustomizationClickListener

/** The background download's progress dialog (kind 4: the picture screen). */
typealias DownloadCallback = app.clock.customization.DownloadProgressCallback

/** The preview clock's click: consumed, nothing happens. */
typealias PreviewClickListener = app.clock.customization.NoOpClickListener

/** The bottom sheets' close/option buttons (BottomSheetClickListener2 modes). */
typealias SheetHideClickListener = app.clock.customization.BottomSheetClickListener2

/** Shows a downloaded picture (regular settings store). */
typealias ShowDownloadedImageTask = app.clock.customization.PictureFileCheckCoroutine

/** Shows a downloaded picture (defaults store). */
typealias ShowDownloadedImageAlternateTask = app.clock.customization.PictureFileAltCoroutine

/** The sheets' close buttons (ClockSheetClickListener kinds). */
typealias BehaviorClickListener = app.clock.customization.ClockSheetClickListener

/** Touches inside a sheet stop it from dragging (SheetTouchListener kinds). */
typealias BehaviorTouchListener = app.clock.customization.SheetTouchListener

/** The picture screen's buttons (PictureClockClickListener kinds). */
typealias FragmentClickListener = app.clock.customization.PictureClockClickListener
