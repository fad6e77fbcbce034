package customization

// The emoji screen's callbacks under the names it imports (its background launch blocks are the first commit's
// app/clock/customization/Emoji* steps).

/** The colour picker sheet's state callback (ItemEventListener: nothing to do on a state change). */
typealias BasicSheetCallback = app.clock.customization.ItemEventListener

/**
 * The emoji screen's confirm-dialog callbacks (DigitalClockVisibilityAction: 0 and 2 open the app
 * settings, 1 goes to the background list; each only on a confirmed dialog).
 */
typealias EmojiClockDialogCallback = app.clock.customization.DigitalClockVisibilityAction
