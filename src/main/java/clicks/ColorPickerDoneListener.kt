package clicks

/**
 * The done button of the emoji screen's colour picker sheet: PickerClickListener with the picker
 * binding, the time/date choice, the screen, the sheet and mode 2 (the emoji clock's colour).
 */
typealias ColorPickerDoneListener = aod.listeners.PickerClickListener
