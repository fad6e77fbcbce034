package sheets

/**
 * The dialog the emoji screen inflates its sheets into before moving their content into the
 * preview's frame: Material's BottomSheetDialog (as the neon screen's sheets).
 */
typealias PreviewSheetDialog = com.google.android.material.bottomsheet.BottomSheetDialog
