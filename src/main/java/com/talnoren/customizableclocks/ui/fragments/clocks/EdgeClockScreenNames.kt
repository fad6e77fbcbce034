/*
 * Gives EdgeClockView and EdgeClockCustomizationFragment the getter-style and dialog-style names
 * that the edge clock screen and its option listener call. Each name is a one-line forward to an
 * existing property or method. Reads come straight from the view's properties, so a read always
 * sees the view's current value. Several opener names lead to the same two fragment methods,
 * showColorPickerSheet and showMoreSheet.
 */
package com.talnoren.customizableclocks.ui.fragments.clocks

import app.util2.AppUtils
import app.ui.binding.ClockPreviewBinding
import com.talnoren.customizableclocks.customviews.edgeclockview.EdgeClockView

// The edge clock view's settings read by their getter names, as the edge screen calls them
// (binding.edgeClock.getTime_color()): each returns the property of the same name.

fun EdgeClockView.getTime_color(): Int = time_color
/**
 * Colours and font ids come back as Int and text sizes as Float, just as the view stores them,
 * with no conversion on the way.
 */
fun EdgeClockView.getDate_color(): Int = date_color
fun EdgeClockView.getTime_textview_fontfamily(): Int = time_textview_fontfamily
fun EdgeClockView.getDate_textview_fontfamily(): Int = date_textview_fontfamily
fun EdgeClockView.getShowBatteryPercentage(): Boolean = showBatteryPercentage
fun EdgeClockView.getCategory(): Int = category
fun EdgeClockView.getTime_textview_backgroundcolor(): Int = time_textview_backgroundcolor
fun EdgeClockView.getTime_textview_backgroundresource(): Int = time_textview_backgroundresource
fun EdgeClockView.getTime_textview_textsize(): Float = time_textview_textsize
fun EdgeClockView.getDate_textview_backgroundcolor(): Int = date_textview_backgroundcolor
fun EdgeClockView.getDate_textview_backgroundresource(): Int = date_textview_backgroundresource
fun EdgeClockView.getDate_textview_textsize(): Float = date_textview_textsize
fun EdgeClockView.getBattery_textview_textsize(): Float = battery_textview_textsize
fun EdgeClockView.getBattery_textview_fontfamily(): Int = battery_textview_fontfamily
fun EdgeClockView.getBattery_color(): Int = battery_color
fun EdgeClockView.getBattery_textview_backgroundcolor(): Int = battery_textview_backgroundcolor
fun EdgeClockView.getBattery_textview_backgroundresource(): Int = battery_textview_backgroundresource

/**
 * AppUtils.withTryCatch as the edge screen calls it (postAction(null, block, 3): the default
 * exception list, no handler).
 */
fun AppUtils.postAction(exceptions: Any?, block: () -> Any?, mask: Int): Any? = withTryCatch(block = block)

// The edge screen's members by the names its option listener (EdgeClockOptionClickListener) calls
// them: the binding, the sheet collapse, the tab reset and the sheets it opens.
fun EdgeClockCustomizationFragment.getBinding(): ClockPreviewBinding = requireBinding()

fun EdgeClockCustomizationFragment.collapseBottomSheet() = hideBottomSheet()

fun EdgeClockCustomizationFragment.resetIconHighlight() = resetSelectedTab()

/**
 * Opens the same sheet as showColorPickerDialog(false), so the style option and the non-time
 * colour option both reach one picker.
 */
fun EdgeClockCustomizationFragment.showClockStyleDialog() = showColorPickerSheet(false)

fun EdgeClockCustomizationFragment.showColorPickerDialog(forTime: Boolean) = showColorPickerSheet(forTime)

/**
 * showOptionsDialog and showMoreDialog both open the more sheet, so the listener gets the same
 * sheet under either name.
 */
fun EdgeClockCustomizationFragment.showOptionsDialog() = showMoreSheet()

fun EdgeClockCustomizationFragment.showMoreDialog() = showMoreSheet()

fun EdgeClockCustomizationFragment.handleBackNavigation() = handleBackPress()
