package databinding

/** The no-internet dialog's binding (app.ui.binding.NoInternetDialogBinding), under the emoji screen's name. */
typealias NoInternetDialogBinding = app.ui.binding.NoInternetDialogBinding
