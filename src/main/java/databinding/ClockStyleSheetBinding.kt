package databinding

/**
 * The emoji screen's date/time style sheet: the sheet binding ControlPanelBinding, the one the
 * emoji sheet's listener (ClockDialogClickListener) takes.
 */
typealias ClockStyleSheetBinding = app.ui.binding.ControlPanelBinding
