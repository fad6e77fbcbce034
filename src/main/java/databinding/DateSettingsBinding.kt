package databinding

/** The analog screen's date sheet binding (layout datetime_dialog). */
typealias DateSettingsBinding = app.ui.binding.DatetimeDialogBinding
