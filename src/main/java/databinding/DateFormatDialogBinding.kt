package databinding

/** The date format sheet (SwitchPanelBinding), under the emoji screen's name. */
typealias DateFormatDialogBinding = app.ui.binding.SwitchPanelBinding
