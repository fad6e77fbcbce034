package customization

// The analog customisation screen's merged listeners and actions, under the names the screen uses.

/** The preview background's touch handling. */
typealias BackgroundTouchListener = app.clock.customization.BackgroundImageNavigator

/** The analog screen's actions, run through AppUtils.runSafely (index picks the action). */
typealias FragmentAction = app.clock.customization.AnalogCustomizationAction

/** The analog screen's one-argument callbacks (kind picks the step). */
typealias FragmentCallback = app.clock.customization.CustomizationCallback

/** Hides a sheet on click. */
typealias HideSheetClickListener = app.clock.customization.ClockSheetClickListener

/** The analog screen's switches (battery percent, show date, preview). */
typealias SwitchCheckListener = app.clock.customization.AnalogCustomizationCheckListener

/** The analog screen's dialog buttons (0-2 close the dialog, 3 also opens the Wi-Fi settings). */
typealias DialogClickListener = app.clock.customization.AnalogDialogClickListener

/** The analog screen's sheet and tab buttons (AnalogClickListener kinds). */
internal typealias SheetClickListener = app.clock.customization.AnalogClickListener

/** The analog screen's sheet callbacks that restyle a tab when its sheet closes. */
typealias SheetStateCallback = app.clock.customization.AnalogCustomizationListener
