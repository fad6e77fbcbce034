/*
 * Extension properties and functions give the option-bar handlers their own names for the analog
 * screen's views, state and actions. Each one forwards straight to an existing member and holds no
 * state of its own. Setters write through to the fragment's fields, so a handler's change is
 * exactly what the screen reads next. BackgroundChoiceFlags does the same for top-level state of
 * app.util2.
 */
package app.clock.customization

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.support.v4.media.b_2
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import app.ui.binding.AnalogCustomizationBinding
import app.util2.AppUtils
import com.talnoren.customizableclocks.retrofit.model.category.BackgroundImageData
import com.bumptech.glide.RequestBuilder
import com.facebook.shimmer.ShimmerDrawable
import com.talnoren.customizableclocks.R
import com.talnoren.customizableclocks.ui.fragments.clocks.AnalogCustomizationFragment

/*
 * The names the analog screen's option-bar handlers (ClockOptionHandler, BottomSheetClickListener) use for the
 * screen's views and members, joined to the ones the screen has.
 */

/** The background preview image the colour picker paints. */
val AnalogCustomizationBinding.previewBackgroundImage: ImageView get() = backgroundImage

/** After a sheet applied or dropped a colour: the selected tab goes back to its unselected look. */
fun AnalogCustomizationFragment.refreshUi() = markSelectedFontViews()

/** Date/time tab: the date settings sheet. */
fun AnalogCustomizationFragment.selectTimeColorIcon() = showDateSettingsSheet()

/** Background tab: the background source panel (app image, camera, the app's backgrounds, a colour). */
fun AnalogCustomizationFragment.showBackgroundSheet() = AnalogClickListener(this, 1).onClick(null)

/** The colour picker sheet for the background colour. */
fun AnalogCustomizationFragment.showPickerDialog() = AnalogClickListener(this, 0).onClick(null)

/** More tab: the more-options sheet. */
fun AnalogCustomizationFragment.showMoreOptions() = showMoreDialog()

/** Resize: applies the size (the apply flow runs it with the current size). */
fun AnalogCustomizationFragment.showSelectionSheet(size: Int) = onProgressChangedValue(size)

/** The apply flow's settings step: the clock's settings are stored. */
fun AnalogCustomizationFragment.applyColorChange() = applyClockSettings()

/** The apply flow's first step: the clock's drawables are stored. */
fun AnalogCustomizationFragment.Companion.applyClock(fragment: AnalogCustomizationFragment) =
    AnalogCustomizationFragment.restoreClockDrawables(fragment)

/** The background the apply flow downloads when no other source is set: the screen's selected one. */
val AnalogCustomizationFragment.pendingBackground get() = selectedBackground

/** The clock's size (the resize slider's value), whether it was resized, and the bounds of the slider's minimum. */
val AnalogCustomizationFragment.selectedSize: Int get() = viewHeight
/**
 * A plain read of isResized with no caching, so each read sees the fragment's current value.
 */
val AnalogCustomizationFragment.hasCustomSize: Boolean get() = isResized
/**
 * baseSize and stepSize return clockMargin and screenWidth unchanged; any arithmetic that combines
 * them happens in the caller.
 */
val AnalogCustomizationFragment.baseSize: Int get() = clockMargin
val AnalogCustomizationFragment.stepSize: Int get() = screenWidth

/** The tick sound player, stopped before the wallpaper is applied. */
val AnalogCustomizationFragment.backgroundAnimator get() = tickPlayer
/**
 * mediaPlayer and backgroundAnimator return the same player object, so stopping it through either
 * name stops the one tick sound.
 */
val AnalogCustomizationFragment.mediaPlayer get() = tickPlayer

/** Set when the plain black background was picked online: the download then takes the black image. */
var AnalogCustomizationFragment.isNetworkAvailable: Boolean
    get() = useBlackBackground
    set(value) {
        // Writes straight through to useBlackBackground; nothing here resets it, so it stays set
        // until written again.
        useBlackBackground = value
    }

/** The colour picker sheet's binding (its f slot is the CustomAmbil picker). */
val AnalogCustomizationFragment.pickerDialog: b_2 get() = bindingColorPicker
val b_2.colorPicker: View get() = f

/** The date colour swatch marked selected; cleared when a custom date colour is applied. */
val AnalogCustomizationFragment.previewImage: ImageView? get() = mSelectedDateColorView

/** The picked colour as "#RRGGBB" text. */
var AnalogCustomizationFragment.selectedColorHex: String?
    get() = selectedColor
    set(value) {
        // No format check: any text, including null, is stored as it is given.
        selectedColor = value
    }

/**
 * A read-only view of REQUEST_CAMERA_PERMISSION, so handlers use the screen's own value instead of
 * a copy of the number.
 */
val AnalogCustomizationFragment.cameraRequestCode: Int get() = REQUEST_CAMERA_PERMISSION

/**
 * Forwards to startImageCapture; no permission check happens here.
 */
fun AnalogCustomizationFragment.openCamera() = startImageCapture()

/** Up to Android 11 the gallery needs the storage permission. */
fun AnalogCustomizationFragment.hasStoragePermission(): Boolean =
    ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED

/** Asks for the storage permission through the screen's permission dialog. */
fun AnalogCustomizationFragment.requestMediaPermission() = showPermissionDialog()

/** Android 12 and later: the image selector needs no permission. */
fun AnalogCustomizationFragment.selectBackgroundImage() = findNavController().navigate(R.id.imageSelectorFragment)

/** The more sheet's state text the option bar sets and the more tab reads ("STATE_EXPANDED" while it is open). */
var AnalogCustomizationFragment.currentText: String
    get() = sheetState
    set(value) {
        // Writes straight through to sheetState, so the option bar and the more tab share one
        // value.
        sheetState = value
    }

/**
 * A plain forward to NavController.navigate; args and options may be null, as navigate accepts
 * both.
 */
fun NavController.navigateToFragment(destination: Int, args: Bundle?, options: NavOptions?) = navigate(destination, args, options)

/** The clock screens give Glide their shimmer as the placeholder. */
fun <T> RequestBuilder<T>.apply(placeholder: ShimmerDrawable): RequestBuilder<T> = placeholder(placeholder)

/** The option bar's guarded call: AppUtils.withTryCatch with its default exceptions. */
fun AppUtils.runCatchingWithLog(block: () -> Any?) = withTryCatch(block = block)

/** The background-choice flags the option bar reads and resets (the top-level ones of app.util2). */
object BackgroundChoiceFlags {
    // Every BackgroundChoiceFlags property forwards to the top-level variable of the same name in
    // app.util2, so a value set here is the one all other readers of that variable see. Here, null
    // means no background is chosen.
    var selectedBackground: BackgroundImageData?
        get() = app.util2.selectedBackground
        set(value) {
            app.util2.selectedBackground = value
        }
    var isBackPressed: Boolean
        get() = app.util2.isBackPressed
        set(value) {
            app.util2.isBackPressed = value
        }
    var isWidgetUpdated: Boolean
        get() = app.util2.isWidgetUpdated
        set(value) {
            app.util2.isWidgetUpdated = value
        }
    // A non-null String: assigning null from Java fails Kotlin's null check and throws.
    var lastError: String
        get() = app.util2.lastError
        set(value) {
            app.util2.lastError = value
        }
    // Nullable, unlike lastError, so a null tag passes through.
    var languageTag: String?
        get() = app.util2.languageTag
        set(value) {
            app.util2.languageTag = value
        }
    var isWidgetEnabled: Boolean
        get() = app.util2.isWidgetEnabled
        set(value) {
            app.util2.isWidgetEnabled = value
        }
    var isPlayerPaused: Boolean
        get() = app.util2.isPlayerPaused
        set(value) {
            app.util2.isPlayerPaused = value
        }
}
