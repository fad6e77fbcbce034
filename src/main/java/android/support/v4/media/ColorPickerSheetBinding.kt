package android.support.v4.media

/** The colour picker sheet's binding (app.ui.binding.ColorPickerSheetBinding), under the name the emoji screen imports. */
typealias ColorPickerSheetBinding = app.ui.binding.ColorPickerSheetBinding
