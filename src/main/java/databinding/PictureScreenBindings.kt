package databinding

/* The picture clock screen's bindings under the names it imports them by. */

typealias NoInternetDialogBinding = app.ui.binding.NoInternetDialogBinding
typealias PictureClockCustomizationBinding = app.ui.binding.PictureClockSingleBinding
