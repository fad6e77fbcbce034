/*
 * Runs the neon clock customisation screen: it shows the style named by the clockName argument
 * over a background, lets the user change that background (catalogue entry, picked or camera
 * picture, colour), recolour date, day and time and drag the clock, then stores and commits the
 * result. The chosen background reaches applyClock through the shared flags isPlayerPaused,
 * isBackPressed, isWidgetUpdated and isWidgetEnabled, plus lastError (a colour string) or
 * languageTag (a picture path). applyClock tests those flags in that order to pick one branch. Its
 * storing branches write to the store useDefaultsStore selects, then call resetNeonSettings and
 * commitClock unless forAod is set.
 */
package com.talnoren.customizableclocks.ui.fragments.clocks

import android.graphics.BitmapFactory

import kotlinx.coroutines.withContext

import app.util2.BackgroundLoading

import app.ui.tasks.BaseFragment

import androidx.core.content.res.ResourcesCompat

import app.clock.FontSetting as ClockPreview
import app.clock.NeonClockDetails
import app.ui.binding.DownloadDialogBinding as DownloadProgressBinding
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper as HiltContextWrapper
import app.util2.ClockSettings
import app.util2.ClockSettingsDefaults as PrefsHelper
import app.ui.binding.FilterPanelBinding
import app.ui.binding.DashboardBinding as ImageSourceBinding
import app.ui.binding.NeonCustomizationBinding
import app.ui.binding.NoInternetDialogBinding
import downloader.DownloadTask
import app.jalnetor.dialog.DismissHandler
import app.adapters.BackgroundImagesAdapter2
import android.app.Activity
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.net.Uri
import android.provider.MediaStore
import android.support.v4.media.b_2
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.talnoren.customizableclocks.R
import com.talnoren.customizableclocks.colorpicker.CustomAmbil
import com.talnoren.customizableclocks.customviews.NewNeonClockView
import com.talnoren.customizableclocks.retrofit.model.category.BackgroundImageData
import com.google.android.material.bottomsheet.BottomSheetDialog
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.result.ActivityResultCallback
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.ArrayList
import java.util.Calendar
import java.util.TimeZone
import app.clock.customization.BackgroundImageNavigator
import app.clock.customization.ClickListenerAdapter
import app.clock.customization.ClockSheetClickListener
import app.clock.customization.NeonClickListener
import app.clock.customization.NeonClockActionLambda
import app.clock.customization.NeonClockFragmentBase
import app.clock.customization.NeonClockResultCallback
import app.clock.customization.NeonClockTouchListener
import app.clock.customization.NeonColorClickListener
import app.clock.customization.NeonColorClickListener2
import app.clock.customization.NeonPermissionDialogClickListener as NeonDialogButtonListener
import app.clock.customization.NeonDownloadCallback
import app.clock.customization.VisibilityToggleCallback as NeonPermissionCallback
import app.clock.customization.NeonSheetClickListener
import app.clock.customization.NeonStyleTabListener
import app.clock.customization.NeonSwitchListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.util2.AppUtils
import app.util2.ClockCatalog
import app.util2.ClockSettingsDefaults as DefaultsPrefs
import app.util2.ClockSettings as NeonPrefs
import app.util2.isAdShown
import app.util2.isBackPressed
import app.util2.isClockApplied
import app.util2.isNightMode
import app.util2.isPlayerPaused
import app.util2.isWidgetEnabled
import app.util2.isWidgetUpdated
import app.util2.languageTag
import app.util2.lastError
import app.util2.loadImageInto
import app.util2.selectedBackground
import app.util2.useDefaultsStore
import app.clock.customization.NeonClockStateCollector
import alarmcontrol.ActionClickListener
import app.base.ClockSettingsReceiver
import app.fonts.FontLoader
import dialogs.DialogUtils

class NeonClockCustomizationFragment : NeonClockFragmentBase(), BackgroundLoading {

    /**
     * The neon screen's background step (its apply/save/image coroutines call it with a saved file
     * path): shows the picture at [value] as the preview background. A value that is not a readable
     * picture, or a view that is gone, leaves the preview as it is.
     */
    override suspend fun loadInBackground(value: String?) {
        // Decoding runs on the IO dispatcher. A null or empty path skips it, and
        // BitmapFactory.decodeFile returns null for a missing or unreadable file, so both cases
        // end with a null bitmap.
        val bitmap = withContext(Dispatchers.IO) { if (value.isNullOrEmpty()) null else BitmapFactory.decodeFile(value) }
        // The coroutine may resume after the view has been destroyed. In that case view is null,
        // so the binding is not touched and the preview keeps its old picture.
        if (bitmap != null && view != null) {
            binding.backgroundimage.setImageBitmap(bitmap)
        }
    }

    /** The same step for the second store's callers. */
    override suspend fun loadInBackgroundIo(value: String?) = loadInBackground(value)

	/**
	 * Set in onCreate from childFragmentManager, so it must not be read before the fragment is
	 * created.
	 */
	lateinit var childManager: FragmentManager
	/**
	 * Comes from the offlineBackground argument, with an empty default. A non-empty value makes
	 * the first list entry a path entry, and loadClockSettings then loads that value with Glide.
	 */
	var offlineBackground: String? = null
	/**
	 * The background entry most recently chosen; selectBackgroundItem sets it, together with
	 * savedBackground, to backgroundList[selectedIndex].
	 */
	@JvmField
	var currentBackground: BackgroundImageData? = null
	/**
	 * loadClockSettings sets it to the entry built from the arguments once the clock has loaded,
	 * and selectBackgroundItem overwrites it with the chosen entry.
	 */
	@JvmField
	var savedBackground: BackgroundImageData? = null
	/**
	 * Target file of the camera capture. openCamera assigns it before launching the camera, and
	 * onActivityResult checks isInitialized because a result can arrive when this instance never
	 * set it.
	 */
	lateinit var mImageFile: File
	/**
	 * The date, day and time swatches that currently carry the mark icon. showNeonSettingsSheet
	 * sets them from the clock's present colours, and setColorSelection moves the mark, clearing
	 * the previous swatch.
	 */
	@JvmField
	var selectedDateView: ImageFilterView? = null
	var selectedDayView: ImageFilterView? = null
	var selectedTimeView: ImageFilterView? = null
	/**
	 * The toolbar icon and label last shown as active; updateSelectionHighlight turns them grey
	 * but does not clear these references.
	 */
	@JvmField
	var activeIconView: ImageView? = null
	@JvmField
	var activeLabelView: TextView? = null
	/**
	 * The first backgroundList entry, built in onViewCreated from the offline arguments.
	 * loadClockSettings reads its wallpaper_drawable to choose between a path background and a
	 * resource background.
	 */
	lateinit var backgroundImageData: BackgroundImageData
	/**
	 * Last position accepted by moveDraggedView. Each axis is only updated while the candidate
	 * keeps the view on screen, so a rejected move leaves the view at its last accepted spot.
	 */
	var dragX = 0f
	var dragY = 0f
	/**
	 * Raw screen coordinates of the latest move event handled by moveDraggedView.
	 */
	var touchRawX = 0f
	var touchRawY = 0f
	/**
	 * Cached root view. onCreateView returns it again when the fragment's view is recreated, so a
	 * return from the back stack reuses the already configured layout.
	 */
	var rootLayout: ConstraintLayout? = null
	/**
	 * True only on the first onCreateView. onViewCreated runs loadClockSettings only then, because
	 * a reused root view already shows the clock.
	 */
	var isNewView = false
	/**
	 * One-shot request read by onResume, which clears it before running NeonClockActionLambda step
	 * 19, so the step runs once per request.
	 */
	@JvmField
	var pendingReload = false
	/**
	 * Index into backgroundList of the highlighted background. onResume resets it to 0, the entry
	 * built from the arguments, and refreshBackground copies backgroundIndex into it.
	 */
	@JvmField
	var selectedIndex = 0
	/**
	 * Font settings that ClockCatalog.findFontFamily returns for clockName in loadClockSettings.
	 */
	lateinit var neonClock: ClockPreview
	/**
	 * Read from the forAOD argument. When it is true, the apply paths store the settings but skip
	 * resetNeonSettings and commitClock.
	 */
	@JvmField
	var forAod = false
	/**
	 * Set in loadClockSettings from the clockName argument. A missing argument becomes the text
	 * "null" through toString, which matches no style branch there.
	 */
	lateinit var clockName: String
	/**
	 * Finger offset that moveDraggedView subtracts from the x and y it receives when it sets the
	 * view's margins.
	 */
	var touchOffsetX = 0
	var touchOffsetY = 0
	/**
	 * Taken from the required clockPosition argument; requireArguments throws if the fragment has
	 * no arguments.
	 */
	@JvmField
	var clockPosition = 0
	/**
	 * Id that DownloadTask.start returned for the background download in progress.
	 */
	@JvmField
	var downloadId = 0
	/**
	 * Must be assigned before onCreateView, which returns binding.root; loadClockSettings returns
	 * early while it is still unset.
	 */
	lateinit var binding: NeonCustomizationBinding
	lateinit var backgroundLayoutManager: LinearLayoutManager
	/**
	 * selectBackgroundItem clears its selection, sets selectedBackground and refreshes only the
	 * changed position.
	 */
	lateinit var backgroundAdapter: BackgroundImagesAdapter2
	/**
	 * Registered in onViewCreated against viewLifecycleOwner, so it is removed when the view is
	 * destroyed and added again with the next view.
	 */
	lateinit var backPressedCallback: OnBackPressedCallback
	/**
	 * Entry 0 is the background from the arguments, followed by ClockCatalog.neonBackgrounds with
	 * null entries dropped. Example: with four catalogue entries of which one is null, the list
	 * has four items and index 1 is the first catalogue picture.
	 */
	@JvmField
	var backgroundList = ArrayList<BackgroundImageData>()
	/** The download-and-apply step of a catalogue background (NeonClockActionLambda steps 0 to 2). */
	fun downloadAndApplyBackground(data: BackgroundImageData) = downloadBackground(data)

	/**
	 * The picture permission the image sheet (NeonSheetClickListener 1) asks for before opening the
	 * image screen: the media read permission of the running API level (BaseFragment).
	 */
	fun requestLegacyStoragePermission() = requestMediaPermission()

	/**
	 * Asks for the same media permission as requestLegacyStoragePermission.
	 */
	fun requestAllFilesPermission() = requestMediaPermission()

	/** The background the preview swipe (BackgroundImageNavigator) has moved to. */
	@JvmField
	var backgroundIndex = 0
	/** The colour swatch of the open colour group; -1 when none (NeonClickListener resets it before apply). */
	@JvmField
	var selectedColorIndex = -1
	/**
	 * Matched in onRequestPermissionsResult; it is the only code handled there.
	 */
	val cameraPermissionRequestCode = 2
	/**
	 * Passed to startActivityForResult by openCamera and matched in onActivityResult together with
	 * RESULT_OK.
	 */
	val imageCaptureRequestCode = 3
	/**
	 * Drawable resource id from the offlineBackgroundWallpaper argument, -1 when absent.
	 * loadClockSettings loads and saves it when the first entry has a non-zero wallpaper_drawable.
	 */
	var offlineWallpaperRes = -1
	/**
	 * Real display size in pixels, filled by onViewCreated. Until then both values are 1, and
	 * moveDraggedView uses them as the drag bounds.
	 */
	var screenWidth = 1
	var screenHeight = 1
	/**
	 * Tag used by the Log calls of loadClockSettings and applyClock.
	 */
	@JvmField
	val logTag = "NeonClockCustomizationFragment"

	/**
	 * Runs at construction. registerForActivityResult has to be called before the fragment is
	 * created, and a constructor always runs first.
	 */
	init {
		val calendar = if (TimeZone.getDefault().id != null)
			Calendar.getInstance(TimeZone.getTimeZone(TimeZone.getDefault().id))
		else
			Calendar.getInstance()
		// A permission request contract whose Boolean result goes to NeonClockResultCallback kind
		// 1.
		registerForActivityResult(ActivityResultContracts.RequestPermission(), NeonClockResultCallback(this, 1) as ActivityResultCallback<Boolean>)
	}

	/**
	 * Hides the shared sheet frame, then greys the active toolbar icon and label so no tool looks
	 * selected while the sheet is gone.
	 */
	fun hideBottomSheet() {
		val bottomSheet1 = BottomSheetBehavior.from(binding.frame)
		bottomSheet1.state = BottomSheetBehavior.STATE_HIDDEN
		updateSelectionHighlight()
	}

	/**
	 * Runs for every new view lifecycle, including a reused rootLayout. The flag setup below runs
	 * each time; the clock setup runs only when isNewView is true.
	 */
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		clockPosition = requireArguments().getInt("clockPosition")

		// Cleared first so a colour choice left from an earlier screen cannot send applyClock or
		// onResume down the colour branch.
		isBackPressed = false
		// These shared flags select the branch applyClock takes. With no ad shown, isPlayerPaused
		// starts true, which sends applyClock to its first branch until a later step clears it.
		// With a picture picked on the way here (isAdShown, which the pickers set), the picture branch is primed instead.
		if (isAdShown) {
			isWidgetUpdated = true
			isWidgetEnabled = false
			isPlayerPaused = false
		} else {
			isWidgetUpdated = false
			isWidgetEnabled = isNightMode
			isPlayerPaused = true
		}
		// Emptied because onResume parses it as a colour only while isBackPressed is set, and the
		// block above has just cleared that flag.
		lastError = ""

		// An absent key yields the empty default, which selects the resource form of the first
		// entry below.
		offlineBackground = requireArguments().getString("offlineBackground", "")
		offlineWallpaperRes = requireArguments().getInt("offlineBackgroundWallpaper", -1)
		val samplePrefs = if (!useDefaultsStore) NeonPrefs.prefs else DefaultsPrefs.prefs

		// Example: offlineBackground "a.jpg" gives an entry carrying that path with 0 as its last
		// argument. An empty value gives empty strings with offlineWallpaperRes as the last
		// argument, which loadClockSettings later treats as a drawable id.
		backgroundImageData = if (offlineBackground!!.isNotEmpty())
			BackgroundImageData("", "", "", "", offlineBackground!!, "", "", offlineBackground!!, 0)
		else
			BackgroundImageData("", "", "", "", "", "", "", "", offlineWallpaperRes)

		ClockSettingsReceiver()
		// updateScope is set on the class itself, so each new view replaces any earlier screen's
		// listener with this fragment's ClickListenerAdapter kind 4.
		ClockSettingsReceiver.updateScope = ClickListenerAdapter(this, 4)

		// getScreenSize uses getRealSize, so the values include the system bars.
		screenWidth = getScreenSize(true)
		screenHeight = getScreenSize(false)

		resources.getDimension(R.dimen.dockHeight)
		requireContext().getSharedPreferences("LiveClockAPPdb", Context.MODE_PRIVATE)
		// Enabled from the start, so this callback consumes back presses on this screen: it logs
		// the event and the navigation controller goes up, instead of the default handling.
		backPressedCallback = object : OnBackPressedCallback(true) {
			override fun handleOnBackPressed() {
				logEvent("neon_clock_style_back_clicked")
				findNavController().navigateUp()
			}
		}

		// With no activity nothing is registered, and back falls to the default handling.
		activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, backPressedCallback)

		if (arguments != null) {
			// getBoolean returns false for a missing key, so the !! depends only on arguments
			// being non-null, which the check above ensures.
			forAod = arguments?.getBoolean("forAOD")!!
		}
		AppUtils.withTryCatch(block = NeonClockActionLambda(this, 18))
		// A new ArrayList is built so that the add below does not change the catalogue's own list.
		backgroundList = ArrayList(ClockCatalog.neonBackgrounds.filterNotNull())
		// Index 0 is the entry that selectedIndex 0 refers to after onResume resets it.
		backgroundList.add(0, backgroundImageData)
		// The background list's adapter and layout manager (NeonBackgroundSetupCoroutine), as the analog screen's.
		lifecycleScope.launch { NeonClockStateCollector(this@NeonClockCustomizationFragment).collectState() }

		// Reused views skip this because their clock views are already configured.
		if (isNewView) {
			loadClockSettings()
		}

		// The sheet frame starts hidden; the sheets opened later expand it.
		lifecycleScope.launch {
			BottomSheetBehavior.from(binding.frame).state = BottomSheetBehavior.STATE_HIDDEN
		}

		// The cast assumes the fragment's context is the Hilt fragment context wrapper; any other
		// context type throws ClassCastException here.
		binding.backgroundimage.setOnTouchListener(
			BackgroundImageNavigator(this, context as HiltContextWrapper?, 4)
		)
	}

	/**
	 * Registered from onAttach, which also comes before creation. The picked Uri, or null when the
	 * picker is dismissed, goes to NeonClockResultCallback kind 0, and the launcher is kept in
	 * imagePickerLauncher.
	 */
	override fun onAttach(context: Context) {
		super.onAttach(context)
		imagePickerLauncher = registerForActivityResult(ActivityResultContracts.PickVisualMedia(), NeonClockResultCallback(this, 0) as ActivityResultCallback<Uri?>)
	}

	/**
	 * The BottomSheetDialog is never shown. Its content view is taken back out of the dialog and
	 * placed into binding.frame, whose BottomSheetBehavior is expanded with a slide-up animation,
	 * so the sheet lives inside this screen's layout. showColorPicker and showNeonSettingsSheet
	 * host their content the same way.
	 */
	fun showImageSourceDialog() {
		val dialogBinding = ImageSourceBinding.inflate(layoutInflater)
		val dialog = BottomSheetDialog(requireContext())
		dialog.setContentView(dialogBinding.root)
		dialog.setCancelable(true)
		dialog.setCanceledOnTouchOutside(true)
		dialog.window?.setDimAmount(0F)
		// setContentView attached the root to the dialog's container. A view can have only one
		// parent, so it has to be detached before the addView below.
		if (dialogBinding.root.parent != null) {
			(dialogBinding.root.parent as ViewGroup).removeView(dialogBinding.root)
		}
		// The frame holds one sheet at a time, so any earlier sheet's content is dropped here.
		binding.frame.removeAllViews()
		binding.frame.addView(dialogBinding.root)
		val mBottomSheetBehavior = BottomSheetBehavior.from(binding.frame)
		mBottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
		val slideUpAnimation = AnimationUtils.loadAnimation(requireContext(), R.anim.slide_up)
		binding.frame.startAnimation(slideUpAnimation)
		// With a peek height of 0, the collapsed state shows none of the sheet.
		mBottomSheetBehavior.peekHeight = 0

		mBottomSheetBehavior.addBottomSheetCallback(NeonStyleTabListener(this, 0))

		(dialogBinding.image1 as ImageView).setOnClickListener(NeonClickListener(this, 0))
		(dialogBinding.panel as ImageView).setOnClickListener(NeonClickListener(this, 1))
	}

	/**
	 * Shows the clock view that matches clockName, then the first background, and records that
	 * background as saved. It does nothing while binding is unset, and any exception inside, such
	 * as a missing drawable, ends in the generic alert toast.
	 */
	fun loadClockSettings() {
		val TAG = logTag
		try {
			if (!this::binding.isInitialized) return
			clockName = arguments?.getString("clockName").toString()
			Log.d(TAG, "settingClock: clockName $clockName")

			neonClock = ClockCatalog.findFontFamily(clockName)

			Log.d(TAG, "settingClock: neonClock $neonClock")

			// Three layouts occur. neon1, 6, 8 and 15 to 23 draw on neonClock1, get four drawables
			// through setClockDrawables and the same four again through applyClockBackground with
			// the style number. neon24, 25, 26 and 28 show their own view and hide datetime.
			// neon2, 3, 4, 5, 7, 9 and 10 show their own view only. A name matching no branch
			// shows no clock view but still loads the background. Example: "neon18" shows
			// neonClock1 with neon_blur4151 to neon_blur4154 under the key "18".
			when (clockName) {
				"neon15" -> {
					binding.neonClock1.visibility = View.VISIBLE
					binding.datetime.visibility = View.GONE
					binding.clockRow.weightSum = 2f
					binding.neonClock1.visibility = View.VISIBLE
					// setClockDrawables initialises neonClock1 before applyClockBackground is
					// given the same four ids. Each getDrawable call returns its own drawable, and
					// !! throws if a resource cannot be loaded, which lands in the catch at the
					// end.
					setClockDrawables(
						ContextCompat.getDrawable(requireContext(), R.drawable.neon_blur4121)!!,
						ContextCompat.getDrawable(requireContext(), R.drawable.neon_blur4122)!!,
						ContextCompat.getDrawable(requireContext(), R.drawable.neon_blur4123)!!,
						ContextCompat.getDrawable(requireContext(), R.drawable.neon_blur4124)!!,
					)
					ClockCatalog.applyClockBackground(
						"15",
						binding.neonClock1,
						ContextCompat.getDrawable(requireContext(), R.drawable.neon_blur4121)!!,
						ContextCompat.getDrawable(requireContext(), R.drawable.neon_blur4122)!!,
						ContextCompat.getDrawable(requireContext(), R.drawable.neon_blur4123)!!,
						ContextCompat.getDrawable(requireContext(), R.drawable.neon_blur4124)!!,
					)
				}

				"neon16" -> {
					binding.neonClock1.visibility = View.VISIBLE
					binding.datetime.visibility = View.GONE
					binding.clockRow.weightSum = 2f
					binding.neonClock1.visibility = View.VISIBLE
					setClockDrawables(
						ContextCompat.getDrawable(requireContext(), R.drawable.neon_blur4131)!!,
						ContextCompat.getDrawable(requireContext(), R.drawable.neon_blur4132)!!,
						ContextCompat.getDrawable(requireContext(), R.drawable.neon_blur4133)!!,
						ContextCompat.getDrawable(requireContext(), R.drawable.neon_blur4134)!!,
					)
					ClockCatalog.applyClockBackground(
						"16",
						binding.neonClock1,
						ContextCompat.getDrawable(requireContext(), R.drawable.neon_blur4131)!!,
						ContextCompat.getDrawable(requireContext(), R.drawable.neon_blur4132)!!,
						ContextCompat.getDrawable(requireContext(), R.drawable.neon_blur4133)!!,
						ContextCompat.getDrawable(requireContext(), R.drawable.neon_blur4134)!!,
					)
				}

				"neon17" -> {
					binding.neonClock1.visibility = View.VISIBLE
					binding.datetime.visibility = View.GONE
					binding.clockRow.weightSum = 2f
					binding.neonClock1.visibility = View.VISIBLE
					setClockDrawables(
						ContextCompat.getDrawable(requireContext(), R.drawable.neon_blur4141)!!,
						ContextCompat.getDrawable(requireContext(), R.drawable.neon_blur4142)!!,
						ContextCompat.getDrawable(requireContext(), R.drawable.neon_blur4143)!!,
						ContextCompat.getDrawable(requireContext(), R.drawable.neon_blur4134)!!,
					)
					ClockCatalog.applyClockBackground(
						"17",
						binding.neonClock1,
						ContextCompat.getDrawable(requireContext(), R.drawable.neon_blur4141)!!,
						ContextCompat.getDrawable(requireContext(), R.drawable.neon_blur4142)!!,
						ContextCompat.getDrawable(requireContext(), R.drawable.neon_blur4143)!!,
						ContextCompat.getDrawable(requireContext(), R.drawable.neon_blur4134)!!,
					)
				}

				"neon18" -> {
					binding.neonClock1.visibility = View.VISIBLE
					binding.datetime.visibility = View.GONE
					binding.clockRow.weightSum = 2f
					binding.neonClock1.visibility = View.VISIBLE
					setClockDrawables(
						ContextCompat.getDrawable(requireContext(), R.drawable.neon_blur4151)!!,
						ContextCompat.getDrawable(requireContext(), R.drawable.neon_blur4152)!!,
						ContextCompat.getDrawable(requireContext(), R.drawable.neon_blur4153)!!,
						ContextCompat.getDrawable(requireContext(), R.drawable.neon_blur4154)!!,
					)
					ClockCatalog.applyClockBackground(
						"18",
						binding.neonClock1,
						ContextCompat.getDrawable(requireContext(), R.drawable.neon_blur4151)!!,
						ContextCompat.getDrawable(requireContext(), R.drawable.neon_blur4152)!!,
						ContextCompat.getDrawable(requireContext(), R.drawable.neon_blur4153)!!,
						ContextCompat.getDrawable(requireContext(), R.drawable.neon_blur4154)!!,
					)
				}

				"neon19" -> {
					binding.neonClock1.visibility = View.VISIBLE
					binding.datetime.visibility = View.GONE
					binding.clockRow.weightSum = 2f
					binding.neonClock1.visibility = View.VISIBLE
					setClockDrawables(
						ContextCompat.getDrawable(requireContext(), R.drawable.neon_blur4161)!!,
						ContextCompat.getDrawable(requireContext(), R.drawable.neon_blur4162)!!,
						ContextCompat.getDrawable(requireContext(), R.drawable.neon_blur4163)!!,
						ContextCompat.getDrawable(requireContext(), R.drawable.neon_blur4164)!!,
					)
					ClockCatalog.applyClockBackground(
						"19",
						binding.neonClock1,
						ContextCompat.getDrawable(requireContext(), R.drawable.neon_blur4161)!!,
						ContextCompat.getDrawable(requireContext(), R.drawable.neon_blur4162)!!,
						ContextCompat.getDrawable(requireContext(), R.drawable.neon_blur4163)!!,
						ContextCompat.getDrawable(requireContext(), R.drawable.neon_blur4164)!!,
					)
				}

				"neon20" -> {
					binding.neonClock1.visibility = View.VISIBLE
					binding.datetime.visibility = View.GONE
					binding.clockRow.weightSum = 2f
					binding.neonClock1.visibility = View.VISIBLE
					setClockDrawables(
						ContextCompat.getDrawable(requireContext(), R.drawable.neon_blur4211)!!,
						ContextCompat.getDrawable(requireContext(), R.drawable.neon_blur4212)!!,
						ContextCompat.getDrawable(requireContext(), R.drawable.neon_blur4213)!!,
						ContextCompat.getDrawable(requireContext(), R.drawable.neon_blur4214)!!,
					)
					ClockCatalog.applyClockBackground(
						"20",
						binding.neonClock1,
						ContextCompat.getDrawable(requireContext(), R.drawable.neon_blur4211)!!,
						ContextCompat.getDrawable(requireContext(), R.drawable.neon_blur4212)!!,
						ContextCompat.getDrawable(requireContext(), R.drawable.neon_blur4213)!!,
						ContextCompat.getDrawable(requireContext(), R.drawable.neon_blur4214)!!,
					)
				}

				"neon21" -> {
					binding.neonClock1.visibility = View.VISIBLE
					binding.datetime.visibility = View.GONE
					binding.clockRow.weightSum = 2f
					binding.neonClock1.visibility = View.VISIBLE
					setClockDrawables(
						ContextCompat.getDrawable(requireContext(), 2131234715)!!,
						ContextCompat.getDrawable(requireContext(), 2131234716)!!,
						ContextCompat.getDrawable(requireContext(), 2131234717)!!,
						ContextCompat.getDrawable(requireContext(), 2131234718)!!,
					)
					ClockCatalog.applyClockBackground(
						"21",
						binding.neonClock1,
						ContextCompat.getDrawable(requireContext(), 2131234715)!!,
						ContextCompat.getDrawable(requireContext(), 2131234716)!!,
						ContextCompat.getDrawable(requireContext(), 2131234717)!!,
						ContextCompat.getDrawable(requireContext(), 2131234718)!!,
					)
				}

				"neon22" -> {
					binding.neonClock1.visibility = View.VISIBLE
					binding.datetime.visibility = View.GONE
					binding.clockRow.weightSum = 2f
					binding.neonClock1.visibility = View.VISIBLE
					setClockDrawables(
						ContextCompat.getDrawable(requireContext(), R.drawable.neon_blur4221)!!,
						ContextCompat.getDrawable(requireContext(), R.drawable.neon_blur4222)!!,
						ContextCompat.getDrawable(requireContext(), R.drawable.neon_blur4223)!!,
						ContextCompat.getDrawable(requireContext(), R.drawable.neon_blur4224)!!,
					)
					ClockCatalog.applyClockBackground(
						"22",
						binding.neonClock1,
						ContextCompat.getDrawable(requireContext(), R.drawable.neon_blur4221)!!,
						ContextCompat.getDrawable(requireContext(), R.drawable.neon_blur4222)!!,
						ContextCompat.getDrawable(requireContext(), R.drawable.neon_blur4223)!!,
						ContextCompat.getDrawable(requireContext(), R.drawable.neon_blur4224)!!,
					)
				}

				"neon23" -> {
					binding.neonClock1.visibility = View.VISIBLE
					binding.datetime.visibility = View.GONE
					binding.clockRow.weightSum = 2f
					binding.neonClock1.visibility = View.VISIBLE
					setClockDrawables(
						ContextCompat.getDrawable(requireContext(), R.drawable.neon_blur4231)!!,
						ContextCompat.getDrawable(requireContext(), R.drawable.neon_blur4232)!!,
						ContextCompat.getDrawable(requireContext(), R.drawable.neon_blur4233)!!,
						ContextCompat.getDrawable(requireContext(), R.drawable.neon_blur4234)!!,
					)
					ClockCatalog.applyClockBackground(
						"23",
						binding.neonClock1,
						ContextCompat.getDrawable(requireContext(), R.drawable.neon_blur4231)!!,
						ContextCompat.getDrawable(requireContext(), R.drawable.neon_blur4232)!!,
						ContextCompat.getDrawable(requireContext(), R.drawable.neon_blur4233)!!,
						ContextCompat.getDrawable(requireContext(), R.drawable.neon_blur4234)!!,
					)
				}

				"neon24" -> {
					// Like the neonClock1 styles, these set weightSum 2 and hide datetime, but
					// they use their own view and applyNeonBackground without drawables.
					binding.clockRow.weightSum = 2f
					binding.datetime.visibility = View.GONE
					binding.neonClock24.visibility = View.VISIBLE
					ClockCatalog.applyNeonBackground("24", binding.neonClock24)
				}

				"neon25" -> {
					binding.clockRow.weightSum = 2f
					binding.datetime.visibility = View.GONE
					binding.neonClock25.visibility = View.VISIBLE
					ClockCatalog.applyNeonBackground("25", binding.neonClock25)
				}

				"neon26" -> {
					binding.clockRow.weightSum = 2f
					binding.datetime.visibility = View.GONE
					binding.neonClock26.visibility = View.VISIBLE
					ClockCatalog.applyNeonBackground("26", binding.neonClock26)
				}

				"neon1" -> {
					binding.neonClock1.visibility = View.VISIBLE
					binding.datetime.visibility = View.GONE
					binding.clockRow.weightSum = 2f
					setClockDrawables(
						ContextCompat.getDrawable(requireContext(), R.drawable.neon_blurr_b)!!,
						ContextCompat.getDrawable(requireContext(), R.drawable.neon_blurr2_b)!!,
						ContextCompat.getDrawable(requireContext(), R.drawable.neon_blurr3_b)!!,
						ContextCompat.getDrawable(requireContext(), R.drawable.neon_blurr4_b)!!,
					)
					ClockCatalog.applyClockBackground(
						"1",
						binding.neonClock1,
						ContextCompat.getDrawable(requireContext(), R.drawable.neon_blurr_b)!!,
						ContextCompat.getDrawable(requireContext(), R.drawable.neon_blurr2_b)!!,
						ContextCompat.getDrawable(requireContext(), R.drawable.neon_blurr3_b)!!,
						ContextCompat.getDrawable(requireContext(), R.drawable.neon_blurr4_b)!!,
					)
				}

				"neon2" -> {
					// The styles with their own view from neon2 to neon10 change neither weightSum
					// nor datetime.
					binding.neonClock2.visibility = View.VISIBLE
					ClockCatalog.applyNeonBackground("2", binding.neonClock2)
				}

				"neon3" -> {
					binding.neonClock3.visibility = View.VISIBLE
					ClockCatalog.applyNeonBackground("3", binding.neonClock3)
				}

				"neon4" -> {
					binding.neonClock4.visibility = View.VISIBLE
					ClockCatalog.applyNeonBackground("4", binding.neonClock4)
				}

				"neon5" -> {
					binding.neonClock5.visibility = View.VISIBLE
					ClockCatalog.applyNeonBackground("5", binding.neonClock5)
				}

				"neon6" -> {
					binding.neonClock1.visibility = View.VISIBLE
					binding.datetime.visibility = View.GONE
					binding.clockRow.weightSum = 2f
					binding.neonClock1.visibility = View.VISIBLE
					setClockDrawables(
						ContextCompat.getDrawable(requireContext(), R.drawable.neon_eleven11_b)!!,
						ContextCompat.getDrawable(requireContext(), R.drawable.neon_eleven12_b)!!,
						ContextCompat.getDrawable(requireContext(), R.drawable.neon_eleven13_b)!!,
						ContextCompat.getDrawable(requireContext(), R.drawable.neon_eleven14_b)!!,
					)
					ClockCatalog.applyClockBackground(
						"6",
						binding.neonClock1,
						ContextCompat.getDrawable(requireContext(), R.drawable.neon_eleven11_b)!!,
						ContextCompat.getDrawable(requireContext(), R.drawable.neon_eleven12_b)!!,
						ContextCompat.getDrawable(requireContext(), R.drawable.neon_eleven13_b)!!,
						ContextCompat.getDrawable(requireContext(), R.drawable.neon_eleven14_b)!!,
					)
				}

				"neon7" -> {
					binding.neonClock7.visibility = View.VISIBLE
					ClockCatalog.applyNeonBackground("7", binding.neonClock7)
				}

				"neon8" -> {
					binding.neonClock1.visibility = View.VISIBLE
					binding.datetime.visibility = View.GONE
					binding.clockRow.weightSum = 2f
					binding.neonClock1.visibility = View.VISIBLE
					setClockDrawables(
						ContextCompat.getDrawable(requireContext(), R.drawable.neon_seven11_b)!!,
						ContextCompat.getDrawable(requireContext(), R.drawable.neon_seven12_b)!!,
						ContextCompat.getDrawable(requireContext(), R.drawable.neon_seven13_b)!!,
						ContextCompat.getDrawable(requireContext(), R.drawable.neon_seven14_b)!!,
					)
					ClockCatalog.applyClockBackground(
						"8",
						binding.neonClock1,
						ContextCompat.getDrawable(requireContext(), R.drawable.neon_seven11_b)!!,
						ContextCompat.getDrawable(requireContext(), R.drawable.neon_seven12_b)!!,
						ContextCompat.getDrawable(requireContext(), R.drawable.neon_seven13_b)!!,
						ContextCompat.getDrawable(requireContext(), R.drawable.neon_seven14_b)!!,
					)
				}

				"neon9" -> {
					binding.neonClock9.visibility = View.VISIBLE
					ClockCatalog.applyNeonBackground("9", binding.neonClock9)
				}

				"neon28" -> {
					binding.clockRow.weightSum = 2f
					binding.datetime.visibility = View.GONE
					binding.neonClock28.visibility = View.VISIBLE
					ClockCatalog.applyNeonBackground("28", binding.neonClock28)
				}

				"neon10" -> {
					binding.neonClock10.visibility = View.VISIBLE
					ClockCatalog.applyNeonBackground("10", binding.neonClock10)
					// neonClock10 starts its updates here; onDestroyView removes its
					// updateRunnable from uiHandler, which is the matching stop.
					binding.neonClock10.postUpdate()
				}
			}

			if (!this::clockName.isInitialized && !this::neonClock.isInitialized) return

			// A wallpaper_drawable of 0 marks a path entry, loaded from offlineBackground; any
			// other value is a resource id.
			if (backgroundImageData.wallpaper_drawable == 0) {
				Log.d(TAG, "settingClock: loading offline background $offlineBackground")
				// Glide.with(view) ties the request to that view, so the request is dropped with
				// the view; the cross-fade option comes from ClockCatalog.
				Glide.with(binding.backgroundimage)
					.load(offlineBackground)
					.apply(ClockCatalog.createCrossFade())
					.into(binding.backgroundimage)
			} else if (!isAdShown) {
				Glide.with(binding.backgroundimage)
					.load(offlineWallpaperRes)
					.apply(ClockCatalog.createCrossFade())
					.into(binding.backgroundimage)

				// The stores keep picture paths, not resource ids, so drawableToBitmap rasterises
				// the drawable and saveFinalImage writes it to a JPEG. A null drawable makes
				// saveFinalImage throw, and the catch below shows the alert.
				val drawable = ContextCompat.getDrawable(requireContext(), offlineWallpaperRes)
				val path = saveFinalImage(drawable?.let { drawableToBitmap(it) })

				// The flags are set to the picture state (isWidgetUpdated true, isBackPressed and
				// isPlayerPaused false), and the path is written to the settings right away.
				isBackPressed = false
				isWidgetUpdated = true
				ClockSettings.setPicture(path)
				ClockSettingsReceiver.pushClockSettings(requireContext())
				isPlayerPaused = false

				// The first store marks the change as a picture rather than a colour and records
				// the path as the background image; the second store records the same change in
				// its own fields.
				if (!useDefaultsStore) {
					NeonPrefs.isBackgroundColorChange = false
					NeonPrefs.isBackgroundPicChange = true
					ClockSettings.setBackgroundImagePath(path)
					ClockSettingsReceiver.pushClockSettings(requireContext())
				} else {
					DefaultsPrefs.backgroundColorChange = false
					DefaultsPrefs.backgroundPicChange = true
					PrefsHelper.setPicture(path)
					ClockSettingsReceiver.pushClockSettings(requireContext())
				}
			}
			// Reached only when nothing above threw; isPlayerPaused false then keeps applyClock
			// out of its first branch.
			savedBackground = backgroundImageData
			isPlayerPaused = false
		} catch (e: Exception) {
			// Any failure above, including a missing resource or a null drawable, ends here with
			// the generic alert. Flags changed before the failure stay changed.
			Toast.makeText(
				requireContext(),
				resources.getString(R.string.validcategoryalert),
				Toast.LENGTH_LONG
			)
				.show()
		}
	}

	/**
	 * This writes the style "neon" and the chosen clock (first store: also its shown bounds) into whichever store useDefaultsStore selects. Every apply path
	 * calls it just before commitClock.
	 */
	fun resetNeonSettings() {
		// Only the first store receives the on-screen bounds; the second records just the type and
		// the clock.
		if (!useDefaultsStore) {
			NeonPrefs.clockType = "neon"
			// If loadClockSettings never set clockName, the details fall back to the name "neon";
			// the second value is 0 in both stores.
			NeonPrefs.neonClockDetails = NeonClockDetails(if (this::clockName.isInitialized) clockName else "neon", 0)
			// The wallpaper draws the neon clock where the preview shows it (the stored neonClock* bounds).
			val row = binding.clockContainer
			// left, top, right and bottom are relative to the parent and exclude translation,
			// while x and y add it. A container laid out at left 40 with translationX 10 stores
			// left 40 and x 50. The values are read at call time, so layout must already have
			// happened.
			NeonPrefs.neonClockLeft = row.left
			NeonPrefs.neonClockTop = row.top
			NeonPrefs.neonClockRight = row.right
			NeonPrefs.neonClockBottom = row.bottom
			NeonPrefs.neonClockWidth = row.width
			NeonPrefs.neonClockHeight = row.height
			NeonPrefs.neonClockX = row.x
			NeonPrefs.neonClockY = row.y
		} else {
			val samplePrefs = DefaultsPrefs.prefs
			samplePrefs.setClockType("neon")
			val details = NeonClockDetails(if (this::clockName.isInitialized) clockName else "neon", 0)
			DefaultsPrefs.neonClockDetails = details
		}
	}

	/**
	 * Brings the preview in line with whatever the shared flags say was chosen while the screen
	 * was away. Each flag block is checked on its own, so more than one can run in one pass.
	 */
	override fun onResume() {
		super.onResume()
		// The highlight goes back to entry 0, the background from the arguments.
		selectedIndex = 0
		if (activity != null) {
			// A fresh NeonPermissionCallback kind 1 replaces dialogCallback on each resume while
			// the fragment is attached to an activity.
			dialogCallback = NeonPermissionCallback(this, 1)
		}

		if (pendingReload) {
			pendingReload = false
			AppUtils.withTryCatch(block = NeonClockActionLambda(this, 19))
		}

		// App-bitmap state: the picture is loaded from selectedBackground. onDestroyView nulls
		// that field, so a null entry passes a null path to loadImageInto.
		if (isWidgetEnabled) {
			ClockCatalog.saveDrawOptions(requireContext(), "backgroundPicAppBitmap")
			loadImageInto(this, selectedBackground?.wallpaper_path, binding.backgroundimage)
			isPlayerPaused = false
			BottomSheetBehavior.from(binding.frame).state = BottomSheetBehavior.STATE_HIDDEN
		}

		// Colour state: lastError must hold a string that Color.parseColor accepts, such as
		// "#FF7E35". An empty or malformed value throws IllegalArgumentException from onResume.
		if (isBackPressed) {
			ClockCatalog.saveDrawOptions(requireContext(), "backgroundColorChange")
			Log.i("vdfv", "onresume2")
			// Any pending Glide load is cleared first so it cannot replace the colour when it
			// completes.
			Glide.with(requireContext()).clear(binding.backgroundimage)
			binding.backgroundimage.setImageDrawable(ColorDrawable(Color.parseColor(lastError)))
			binding.backgroundimage.requestLayout()
			isPlayerPaused = false
		}

		// Picture-change state; the reload itself is left to NeonClockActionLambda step 20.
		if (isWidgetUpdated) {
			Log.i("vdfv", "onresume3")
			AppUtils.withTryCatch(block = NeonClockActionLambda(this, 20))
		}
		updateSelectionHighlight()
	}

	/**
	 * selectedBackground is shared state, so it is nulled with the view. For neon10, the clock's
	 * updateRunnable is removed from its uiHandler so it stops posting after the view is gone.
	 */
	override fun onDestroyView() {
		super.onDestroyView()
		selectedBackground = null
		if (clockName == "neon10") {
			val clock = binding.neonClock10
			clock.uiHandler.removeCallbacks(clock.updateRunnable)
		}
	}

	/**
	 * Clears three of the four branch flags and isAdShown. isPlayerPaused is left alone; the next
	 * onViewCreated sets it again.
	 */
	override fun onDestroy() {
		super.onDestroy()
		isWidgetEnabled = false
		isBackPressed = false
		isWidgetUpdated = false
		isAdShown = false
	}

	/**
	 * Only the camera request (code 2) is handled. grantResults is empty when the request is
	 * interrupted, and that counts as a denial: the deny event is logged and a dialog explains it,
	 * with NeonPermissionCallback kind 0.
	 */
	override fun onRequestPermissionsResult(
		requestCode: Int,
		permissions: Array<String>,
		grantResults: IntArray
	) {
		if (requestCode == cameraPermissionRequestCode) {
			if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
				logEvent("neon_clock_style_camera_permisn_allow")
				openCamera()
			} else {
				logEvent("neon_clock_style_camera_permisn_deny")
				showConfirmDialog(
					getString(R.string.camera_denied),
					getString(R.string.camera_denied),
					NeonPermissionCallback(this, 0)
				)
			}
		}
	}

	/**
	 * Creates a target file name under the app data directory, exposes it through the FileProvider
	 * and starts the camera with result code 3. Nothing happens when there is no activity.
	 */
	fun openCamera() {
		if (activity != null) {
			val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
			try {
				// The folder is dataDir/capture. When it is missing and cannot be created, a toast
				// is shown and the camera is not started.
				val tempDir = "${context?.applicationInfo?.dataDir}/capture"
				val tempImage1 = File(tempDir)
				if (!tempImage1.exists() && !tempImage1.mkdirs()) {
					Toast.makeText(
						context,
						"Unable to create Temp image",
						Toast.LENGTH_SHORT
					).show()
					return
				}
				val tempDir1 = tempImage1.absolutePath
				// Millisecond timestamps give each capture its own file name, for example
				// 1234567890123.jpg.
				val tempImageName = "${System.currentTimeMillis()}" + ".jpg"
				mImageFile = File(tempDir1, tempImageName)
				// The authority must match a provider declared for this app, and the file must lie
				// in one of its configured paths. Otherwise getUriForFile throws
				// IllegalArgumentException, which the catch below only prints.
				val photoUri = FileProvider.getUriForFile(
					requireContext(),
					"com.talnoren.customizableclocks.FileProvider",
					mImageFile
				)
				takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
				// The camera writes to photoUri. If no camera app exists,
				// ActivityNotFoundException is thrown, and it too is caught and printed.
				startActivityForResult(takePictureIntent, imageCaptureRequestCode)
			} catch (e: Exception) {
				e.printStackTrace()
			}
		}
	}

	@Deprecated("Deprecated in Java")
	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)
		if (requestCode == imageCaptureRequestCode && resultCode == Activity.RESULT_OK) {
			// Without an assigned file, for example after the fragment instance was recreated, the
			// result is ignored.
			if (this::mImageFile.isInitialized) {
				loadImageInto(this, mImageFile.absolutePath, binding.backgroundimage)
				// Sets the picture state. isPlayerPaused is not changed here, and applyClock
				// checks it before isWidgetUpdated.
				isWidgetUpdated = true
				isBackPressed = false
				isWidgetEnabled = false

				// languageTag carries the picture path that applyClock's picture branch passes to
				// setPicture.
				languageTag = mImageFile.absolutePath

				// Settings are pushed or saved on the IO dispatcher, off the main thread.
				lifecycleScope.launch(Dispatchers.IO) {
					if (!useDefaultsStore) ClockSettingsReceiver.pushClockSettings(requireContext()) else DefaultsPrefs.save()
				}
			}
		}
	}

	/**
	 * Hosts a colour picker sheet in binding.frame, as showImageSourceDialog does. The argument s
	 * is only passed on to ActionClickListener kind 6, together with the binding and the sheet
	 * behavior.
	 */
	fun showColorPicker(s: String) {
		val upd2_ = b_2.f(layoutInflater)
		val dialog = BottomSheetDialog(requireContext())
		dialog.setContentView(upd2_.e())
		dialog.setCancelable(false)
		dialog.setCanceledOnTouchOutside(true)
		dialog.window?.setDimAmount(0F)
		if (upd2_.e().parent != null) {
			(upd2_.e().parent as ViewGroup).removeView(upd2_.e())
		}
		binding.frame.removeAllViews()
		binding.frame.addView(upd2_.e())
		val mBottomSheetBehavior = BottomSheetBehavior.from(binding.frame)
		mBottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
		mBottomSheetBehavior.peekHeight = 0

		mBottomSheetBehavior.addBottomSheetCallback(NeonStyleTabListener(this, 1))

		(upd2_.d as TextView).text = resources.getString(R.string.select_color)
		(upd2_.e as ImageView).setOnClickListener(ActionClickListener(s, this, upd2_, mBottomSheetBehavior, 6))

		(upd2_.c as ImageView).setOnClickListener(NeonSheetClickListener(0, mBottomSheetBehavior, this))

		(upd2_.f as CustomAmbil).setOnTouchListener(NeonClockTouchListener(1, mBottomSheetBehavior, this))
	}

	/**
	 * Builds the filter sheet. It hides the rows the current style has no use for and wires every
	 * swatch to a listener kind. It then marks the swatches and font names that match the active
	 * clock's current date, day and time settings.
	 */
	fun showNeonSettingsSheet() {
		val upd2_ = FilterPanelBinding.inflate(layoutInflater)
		val dialog = BottomSheetDialog(requireContext())
		val root = upd2_.root

		dialog.setContentView(root)
		dialog.setCancelable(true)
		dialog.setCanceledOnTouchOutside(true)
		dialog.window?.setDimAmount(0F)
		if (root.parent != null) {
			(root.parent as ViewGroup).removeView(root)
		}
		// neon10 hides only the numbers colour row; the six styles below hide the text, number and
		// border rows and their separators.
		if (clockName == "neon10") {
			upd2_.numberstextcolor.visibility = View.GONE
		}
		if (clockName == "neon3" || clockName == "neon24" ||
			clockName == "neon9" || clockName == "neon25" ||
			clockName == "neon26" || clockName == "neon28"
		) {
			upd2_.numberstextcolor.visibility = View.GONE
			upd2_.textcolor.visibility = View.GONE
			upd2_.bordercolorlinear1.visibility = View.GONE
			upd2_.horizontaliine1.visibility = View.GONE
			upd2_.horizontaliine2.visibility = View.GONE
			upd2_.horizontaliine3.visibility = View.GONE
			upd2_.horizontaliine4.visibility = View.GONE
			upd2_.horizontaliine6.visibility = View.GONE
		}
		binding.frame.removeAllViews()
		binding.frame.addView(root)
		val mBottomSheetBehavior = BottomSheetBehavior.from(binding.frame)
		mBottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
		val slideUpAnimation = AnimationUtils.loadAnimation(requireContext(), R.anim.slide_up)
		binding.frame.startAnimation(slideUpAnimation)
		mBottomSheetBehavior.peekHeight = 0

		mBottomSheetBehavior.addBottomSheetCallback(NeonStyleTabListener(this, 2))
		// Touches on the frame go to NeonClockTouchListener kind 0, together with this sheet's
		// behavior.
		binding.frame.setOnTouchListener(NeonClockTouchListener(0, mBottomSheetBehavior, this))

		upd2_.filterSwitch.setOnCheckedChangeListener(NeonSwitchListener(this, 0))

		// Date color swatches
		upd2_.filterImage33.setOnClickListener(NeonColorClickListener2(this, upd2_, 18))
		// Each swatch passes its own kind to NeonColorClickListener2 or NeonColorClickListener.
		// The kinds do not follow swatch order, so a new swatch needs a kind those listeners
		// handle.
		upd2_.filterImage13.setOnClickListener(NeonColorClickListener2(this, upd2_, 25))
		upd2_.filterImage1.setOnClickListener(NeonColorClickListener2(this, upd2_, 26))
		upd2_.filterImage31.setOnClickListener(NeonColorClickListener2(this, upd2_, 27))
		upd2_.filterImage32.setOnClickListener(NeonColorClickListener2(this, upd2_, 28))
		upd2_.filterImage26.setOnClickListener(NeonColorClickListener2(this, upd2_, 29))
		upd2_.filterImage27.setOnClickListener(NeonColorClickListener(this, upd2_, 0))
		upd2_.filterImage28.setOnClickListener(NeonColorClickListener(this, upd2_, 1))
		upd2_.filterImage29.setOnClickListener(NeonColorClickListener2(this, upd2_, 0))
		upd2_.filterImage30.setOnClickListener(NeonColorClickListener2(this, upd2_, 1))
		// The last entry of each group (filterImage14, 17 and 4) goes to NeonClickListener with
		// kinds 2, 3 and 4 instead of a colour listener.
		upd2_.filterImage14.setOnClickListener(NeonClickListener(this, 2))

		// Time color swatches
		upd2_.filterImage25.setOnClickListener(NeonColorClickListener2(this, upd2_, 2))
		upd2_.filterImage16.setOnClickListener(NeonColorClickListener2(this, upd2_, 3))
		upd2_.filterImage15.setOnClickListener(NeonColorClickListener2(this, upd2_, 4))
		upd2_.filterImage23.setOnClickListener(NeonColorClickListener2(this, upd2_, 5))
		upd2_.filterImage24.setOnClickListener(NeonColorClickListener2(this, upd2_, 6))
		upd2_.filterImage18.setOnClickListener(NeonColorClickListener2(this, upd2_, 7))
		upd2_.filterImage19.setOnClickListener(NeonColorClickListener2(this, upd2_, 8))
		upd2_.filterImage20.setOnClickListener(NeonColorClickListener2(this, upd2_, 9))
		upd2_.filterImage21.setOnClickListener(NeonColorClickListener2(this, upd2_, 10))
		upd2_.filterImage22.setOnClickListener(NeonColorClickListener2(this, upd2_, 11))
		upd2_.filterImage17.setOnClickListener(NeonClickListener(this, 3))

		// Day color swatches
		upd2_.filterImage12.setOnClickListener(NeonColorClickListener2(this, upd2_, 12))
		upd2_.filterImage2.setOnClickListener(NeonColorClickListener2(this, upd2_, 13))
		upd2_.filterImage3.setOnClickListener(NeonColorClickListener2(this, upd2_, 14))
		upd2_.filterImage10.setOnClickListener(NeonColorClickListener2(this, upd2_, 15))
		upd2_.filterImage11.setOnClickListener(NeonColorClickListener2(this, upd2_, 16))
		upd2_.filterImage5.setOnClickListener(NeonColorClickListener2(this, upd2_, 17))
		upd2_.filterImage6.setOnClickListener(NeonColorClickListener2(this, upd2_, 19))
		upd2_.filterImage7.setOnClickListener(NeonColorClickListener2(this, upd2_, 20))
		upd2_.filterImage8.setOnClickListener(NeonColorClickListener2(this, upd2_, 21))
		upd2_.filterImage9.setOnClickListener(NeonColorClickListener2(this, upd2_, 22))
		upd2_.filterImage4.setOnClickListener(NeonClickListener(this, 4))

		// The clock's date colour is compared with ten fixed colours, one per swatch in the date
		// group. A match marks that swatch and stores it in selectedDateView; a colour outside the
		// ten marks nothing and leaves selectedDateView as it was. Example: a date colour of
		// #0085FF marks filterImage1.
		when (getActiveNeonClockView().getNeonClockDateColor()) {
			Color.parseColor("#FFC000") -> {
				upd2_.filterImage33.setImageResource(R.drawable.ic_baseline_gps_fixed_24)
				selectedDateView = upd2_.filterImage33
			}
			Color.parseColor("#2EA464") -> {
				upd2_.filterImage13.setImageResource(R.drawable.ic_baseline_gps_fixed_24)
				selectedDateView = upd2_.filterImage13
			}
			Color.parseColor("#0085FF") -> {
				upd2_.filterImage1.setImageResource(R.drawable.ic_baseline_gps_fixed_24)
				selectedDateView = upd2_.filterImage1
			}
			Color.parseColor("#DE3730") -> {
				upd2_.filterImage31.setImageResource(R.drawable.ic_baseline_gps_fixed_24)
				selectedDateView = upd2_.filterImage31
			}
			Color.parseColor("#FFFFFF") -> {
				upd2_.filterImage32.setImageResource(R.drawable.ic_baseline_gps_fixed_24)
				selectedDateView = upd2_.filterImage32
			}
			Color.parseColor("#FF7E35") -> {
				upd2_.filterImage26.setImageResource(R.drawable.ic_baseline_gps_fixed_24)
				selectedDateView = upd2_.filterImage26
			}
			Color.parseColor("#53AFC3") -> {
				upd2_.filterImage27.setImageResource(R.drawable.ic_baseline_gps_fixed_24)
				selectedDateView = upd2_.filterImage27
			}
			Color.parseColor("#BA53C3") -> {
				upd2_.filterImage28.setImageResource(R.drawable.ic_baseline_gps_fixed_24)
				selectedDateView = upd2_.filterImage28
			}
			Color.parseColor("#C35353") -> {
				upd2_.filterImage29.setImageResource(R.drawable.ic_baseline_gps_fixed_24)
				selectedDateView = upd2_.filterImage29
			}
			Color.parseColor("#77C353") -> {
				upd2_.filterImage30.setImageResource(R.drawable.ic_baseline_gps_fixed_24)
				selectedDateView = upd2_.filterImage30
			}
		}

		// The day colour is matched the same way against the day group; #0085FF here marks
		// filterImage3.
		when (getActiveNeonClockView().getNeonClockDayColor()) {
			Color.parseColor("#FFC000") -> {
				upd2_.filterImage12.setImageResource(R.drawable.ic_baseline_gps_fixed_24)
				selectedDayView = upd2_.filterImage12
			}
			Color.parseColor("#2EA464") -> {
				upd2_.filterImage2.setImageResource(R.drawable.ic_baseline_gps_fixed_24)
				selectedDayView = upd2_.filterImage2
			}
			Color.parseColor("#0085FF") -> {
				upd2_.filterImage3.setImageResource(R.drawable.ic_baseline_gps_fixed_24)
				selectedDayView = upd2_.filterImage3
			}
			Color.parseColor("#DE3730") -> {
				upd2_.filterImage10.setImageResource(R.drawable.ic_baseline_gps_fixed_24)
				selectedDayView = upd2_.filterImage10
			}
			Color.parseColor("#FFFFFF") -> {
				upd2_.filterImage11.setImageResource(R.drawable.ic_baseline_gps_fixed_24)
				selectedDayView = upd2_.filterImage11
			}
			Color.parseColor("#FF7E35") -> {
				upd2_.filterImage5.setImageResource(R.drawable.ic_baseline_gps_fixed_24)
				selectedDayView = upd2_.filterImage5
			}
			Color.parseColor("#53AFC3") -> {
				upd2_.filterImage6.setImageResource(R.drawable.ic_baseline_gps_fixed_24)
				selectedDayView = upd2_.filterImage6
			}
			Color.parseColor("#BA53C3") -> {
				upd2_.filterImage7.setImageResource(R.drawable.ic_baseline_gps_fixed_24)
				selectedDayView = upd2_.filterImage7
			}
			Color.parseColor("#C35353") -> {
				upd2_.filterImage8.setImageResource(R.drawable.ic_baseline_gps_fixed_24)
				selectedDayView = upd2_.filterImage8
			}
			Color.parseColor("#77C353") -> {
				upd2_.filterImage9.setImageResource(R.drawable.ic_baseline_gps_fixed_24)
				selectedDayView = upd2_.filterImage9
			}
		}

		// The time colour is matched against the time group; #0085FF marks filterImage15.
		when (getActiveNeonClockView().getNeonClockTimeColor()) {
			Color.parseColor("#FFC000") -> {
				upd2_.filterImage25.setImageResource(R.drawable.ic_baseline_gps_fixed_24)
				selectedTimeView = upd2_.filterImage25
			}
			Color.parseColor("#2EA464") -> {
				upd2_.filterImage16.setImageResource(R.drawable.ic_baseline_gps_fixed_24)
				selectedTimeView = upd2_.filterImage16
			}
			Color.parseColor("#0085FF") -> {
				upd2_.filterImage15.setImageResource(R.drawable.ic_baseline_gps_fixed_24)
				selectedTimeView = upd2_.filterImage15
			}
			Color.parseColor("#DE3730") -> {
				upd2_.filterImage23.setImageResource(R.drawable.ic_baseline_gps_fixed_24)
				selectedTimeView = upd2_.filterImage23
			}
			Color.parseColor("#FFFFFF") -> {
				upd2_.filterImage24.setImageResource(R.drawable.ic_baseline_gps_fixed_24)
				selectedTimeView = upd2_.filterImage24
			}
			Color.parseColor("#FF7E35") -> {
				upd2_.filterImage18.setImageResource(R.drawable.ic_baseline_gps_fixed_24)
				selectedTimeView = upd2_.filterImage18
			}
			Color.parseColor("#53AFC3") -> {
				upd2_.filterImage19.setImageResource(R.drawable.ic_baseline_gps_fixed_24)
				selectedTimeView = upd2_.filterImage19
			}
			Color.parseColor("#BA53C3") -> {
				upd2_.filterImage20.setImageResource(R.drawable.ic_baseline_gps_fixed_24)
				selectedTimeView = upd2_.filterImage20
			}
			Color.parseColor("#C35353") -> {
				upd2_.filterImage21.setImageResource(R.drawable.ic_baseline_gps_fixed_24)
				selectedTimeView = upd2_.filterImage21
			}
			Color.parseColor("#77C353") -> {
				upd2_.filterImage22.setImageResource(R.drawable.ic_baseline_gps_fixed_24)
				selectedTimeView = upd2_.filterImage22
			}
		}

		// The date font resource id is compared with six fixed ids. A match shows the font's name
		// in titleText, drawn in that font when the activity is present; any other id leaves
		// titleText as inflated.
		when (getActiveNeonClockView().getNeonClockDateFont()) {
			2131296343 -> {
				upd2_.titleText.text = getString(R.string.poppins_bold)
				activity?.let { activ ->
					upd2_.titleText.typeface = FontLoader.getFont(2131296343, activ)
				}
			}

			2131296264 -> {
				upd2_.titleText.text = getString(R.string.bebasneue)
				activity?.let { activ ->
					upd2_.titleText.typeface = FontLoader.getFont(2131296264, activ)
				}
			}

			2131296331 -> {
				upd2_.titleText.text = getString(R.string.oswaldroboto_bold)
				activity?.let { activ ->
					upd2_.titleText.typeface = FontLoader.getFont(2131296331, activ)
				}
			}

			2131296265 -> {
				upd2_.titleText.text = getString(R.string.bighelvetica)
				activity?.let { activ ->
					upd2_.titleText.typeface = FontLoader.getFont(2131296265, activ)
				}
			}

			2131296289 -> {
				upd2_.titleText.text = getString(R.string.digitalfont)
				activity?.let { activ ->
					upd2_.titleText.typeface = FontLoader.getFont(2131296289, activ)
				}
			}

			2131296372 -> {
				upd2_.titleText.text = getString(R.string.sevensegments)
				activity?.let { activ ->
					upd2_.titleText.typeface = FontLoader.getFont(2131296372, activ)
				}
			}
		}

		// The day font is matched the same way and shown in labelText.
		when (getActiveNeonClockView().getNeonClockDayFont()) {
			2131296343 -> {
				upd2_.labelText.text = getString(R.string.poppins_bold)
				activity?.let { activ ->
					upd2_.labelText.typeface = FontLoader.getFont(2131296343, activ)
				}
			}

			2131296264 -> {
				upd2_.labelText.text = getString(R.string.bebasneue)
				activity?.let { activ ->
					upd2_.labelText.typeface = FontLoader.getFont(2131296264, activ)
				}
			}

			2131296331 -> {
				upd2_.labelText.text = getString(R.string.oswaldroboto_bold)
				activity?.let { activ ->
					upd2_.labelText.typeface = FontLoader.getFont(2131296331, activ)
				}
			}

			2131296265 -> {
				upd2_.labelText.text = getString(R.string.bighelvetica)
				activity?.let { activ ->
					upd2_.labelText.typeface = FontLoader.getFont(2131296265, activ)
				}
			}

			2131296289 -> {
				upd2_.labelText.text = getString(R.string.digitalfont)
				activity?.let { activ ->
					upd2_.labelText.typeface = FontLoader.getFont(2131296289, activ)
				}
			}

			2131296372 -> {
				upd2_.labelText.text = getString(R.string.sevensegments)
				activity?.let { activ ->
					upd2_.labelText.typeface = FontLoader.getFont(2131296372, activ)
				}
			}
		}

		// These rows are wired to NeonColorClickListener2 kinds 23 and 24, and contentLayout to
		// ClockSheetClickListener kind 5 with this sheet's behavior.
		upd2_.rowLayout1.setOnClickListener(NeonColorClickListener2(this, upd2_, 23))
		upd2_.contentLayout.setOnClickListener(ClockSheetClickListener(mBottomSheetBehavior, 5))
		upd2_.listLayout.setOnClickListener(NeonColorClickListener2(this, upd2_, 24))
	}

	/**
	 * Applies a catalogue background. A cached copy is used at once and committed. With a network
	 * connection, the background downloads with progress in a dialog and control passes to
	 * NeonDownloadCallback. Without one, a retry dialog appears. Nothing happens without an
	 * activity.
	 */
	fun downloadBackground(data: BackgroundImageData) {
		val activity = activity
		if (activity != null) {
			// Cached files live in dataDir/wallpaperbackground, named by
			// ClockCatalog.getFileNameFromUrl plus "_image.jpg", so the same URL maps to the same
			// file on later calls.
			val saveFile = File(activity.applicationInfo.dataDir, "/wallpaperbackground")
			val progressBinding = DownloadProgressBinding.inflate(layoutInflater)
			val dialog = Dialog(requireContext())
			dialog.setContentView(progressBinding.root)
			dialog.setCancelable(false)
			dialog.setCanceledOnTouchOutside(false)
			dialog.window?.setDimAmount(0F)
			dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
			dialog.window?.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
			// The progress dialog is shown before the cache check and the user cannot cancel it.
			// The cached and offline branches dismiss it straight away, and its dismissal is
			// reported to DismissHandler kind 5.
			dialog.show()
			dialog.setOnDismissListener(DismissHandler(this, 5))
			if (!saveFile.exists()) {
				saveFile.mkdirs()
			}
			val fileName = ClockCatalog.getFileNameFromUrl(data.wallpaper_path)
			val downloadedImage = File(saveFile.path, fileName + "_image.jpg")
			// A cached file skips the network completely.
			if (downloadedImage.exists()) {
				DialogUtils.dismissSafely(dialog)
				// languageTag, the path that applyClock's picture branch stores, is pointed at
				// this file as well.
				languageTag = downloadedImage.path
				if (!useDefaultsStore) {
					// The first store marks neither a colour nor a picture change but sets
					// backgroundPicUri and isBackgroundPicAppBitmap, the app-bitmap state; the
					// second store sets its matching fields.
					NeonPrefs.isBackgroundColorChange = false
					NeonPrefs.isBackgroundPicChange = false
					NeonPrefs.backgroundPicUri = downloadedImage.path
					ClockCatalog.saveDrawOptions(requireContext(), "backgroundPicAppBitmap")
					lifecycleScope.launch {
						loadImageInto(this@NeonClockCustomizationFragment, downloadedImage.path, binding.backgroundimage)
					}
					NeonPrefs.isBackgroundPicAppBitmap = true
				} else {
					lifecycleScope.launch {
						loadImageInto(this@NeonClockCustomizationFragment, downloadedImage.path, binding.backgroundimage)
					}
					DefaultsPrefs.backgroundColorChange = false
					DefaultsPrefs.backgroundPicChange = false
					DefaultsPrefs.appBitmapPath = downloadedImage.path
					DefaultsPrefs.backgroundPicAppBitmap = true
					ClockCatalog.saveDrawOptions(requireContext(), "backgroundPicAppBitmap")
				}
				DialogUtils.dismissSafely(dialog)
				// Unless forAod is set, resetNeonSettings stores the clock and commitClock runs
				// right away. A missing activity to handle the commit gives the live-wallpaper
				// message; any other exception gives the generic alert.
				if (!forAod) {
					try {
						resetNeonSettings()
						getActivity()?.let { act ->
							ClockSettings.commitClock(act.applicationContext, act)
						}
					} catch (e: ActivityNotFoundException) {
						Toast.makeText(
							requireContext(),
							resources.getString(R.string.update_live_wallpaper_msg),
							Toast.LENGTH_LONG
						).show()
					} catch (e: Exception) {
						Log.d("NeonException", "applyClock4: ${e.message}")
						Toast.makeText(
							requireContext(),
							resources.getString(R.string.validcategoryalert),
							Toast.LENGTH_LONG
						).show()
					}
				}
			} else if (AppUtils.isNetworkConnected(activity)) {
				// Surrounding whitespace is trimmed from the URL. The download is written to the
				// cache path, so the next call finds it.
				val backgroundUrl = data.wallpaper_path.trim()
				val request = DownloadTask(backgroundUrl)
				request.setFilePath(downloadedImage.absolutePath)
				// NeonDownloadCallback receives the progress binding, the dialog, the entry, the
				// target file and the activity.
				request.listener = NeonDownloadCallback(progressBinding, this, dialog, data, downloadedImage, activity)
				downloadId = request.start()
			} else {
				// Offline: the progress dialog is dismissed and a no-internet dialog offers cancel
				// (NeonDialogButtonListener kind 2) and retry (kind 3).
				DialogUtils.dismissSafely(dialog)
				val noInternetBinding = NoInternetDialogBinding.inflate(layoutInflater)
				val noInternetDialog = Dialog(requireContext())
				noInternetDialog.setContentView(noInternetBinding.root)
				noInternetDialog.setCancelable(true)
				noInternetDialog.setCanceledOnTouchOutside(true)
				noInternetDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
				noInternetDialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
				noInternetDialog.show()
				noInternetBinding.cancelButton.setOnClickListener(NeonDialogButtonListener(this, noInternetDialog, 2))
				noInternetBinding.retryButton.setOnClickListener(NeonDialogButtonListener(this, noInternetDialog, 3))
			}
		}
	}

	/**
	 * Sets up neonClock1 with the four drawables and fixed options, then hides the battery and
	 * turns on automatic updates. loadClockSettings calls it for every neonClock1 style before
	 * applyClockBackground.
	 */
	fun setClockDrawables(drawable: Drawable, drawable1: Drawable, drawable2: Drawable, drawable3: Drawable) {
		binding.neonClock1.init(
			requireContext(), drawable, drawable1, drawable2, drawable3,
			0, false, false, true, false, false
		)
		binding.neonClock1.setShowBattery(false)
		binding.neonClock1.setAutoUpdate(true)
	}

	/**
	 * A BitmapDrawable that has a bitmap returns that very bitmap. Other drawables are drawn onto
	 * a new ARGB_8888 bitmap of their intrinsic size, for example 24 by 24 for a 24 by 24 vector.
	 * A drawable with no intrinsic size, which reports -1, gets a 1 by 1 bitmap.
	 */
	fun drawableToBitmap(drawable: Drawable): Bitmap {
		Log.i("mnmn", "drawtobitmap")
		if (drawable is BitmapDrawable) {
			if (drawable.bitmap != null) {
				return drawable.bitmap
			}
		}
		val bitmap = if (drawable.intrinsicWidth > 0 && drawable.intrinsicHeight > 0) {
			Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
		} else {
			Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
		}
		val canvas = Canvas(bitmap)
		// Without bounds a drawable draws into an empty rectangle, so its bounds are first set to
		// the full bitmap.
		drawable.setBounds(0, 0, canvas.width, canvas.height)
		drawable.draw(canvas)
		return bitmap
	}

	// The first visible digital neon clock; neonClock10 when none of the others is shown.
	fun getActiveNeonClockView(): NewNeonClockView {
		// The views are checked in this fixed order, so when several are visible the earliest one
		// wins.
		val bin = binding
		return if (bin.neonClock2.visibility == View.VISIBLE) {
			bin.neonClock2
		} else if (bin.neonClock3.visibility == View.VISIBLE) {
			bin.neonClock3
		} else if (bin.neonClock4.visibility == View.VISIBLE) {
			bin.neonClock4
		} else if (bin.neonClock5.visibility == View.VISIBLE) {
			bin.neonClock5
		} else if (bin.neonClock7.visibility == View.VISIBLE) {
			bin.neonClock7
		} else if (bin.neonClock9.visibility == View.VISIBLE) {
			bin.neonClock9
		} else {
			bin.neonClock10
		}
	}

	/**
	 * Uses the real display size, which includes the system bars; each call queries the display
	 * again.
	 */
	fun getScreenSize(isWidth: Boolean): Int {
		val windowManager = requireActivity().getSystemService(Context.WINDOW_SERVICE) as WindowManager
		val display = windowManager.defaultDisplay
		val point = Point()
		display.getRealSize(point)
		return if (isWidth) point.x else point.y
	}

	/**
	 * Moves a dragged view. Its margins follow the finger minus the touch offset, then its x and y
	 * are set to the last raw position that passed the bounds checks.
	 */
	fun moveDraggedView(event: MotionEvent, view: View, x: Int, y: Int) {
		val params = view.layoutParams as ConstraintLayout.LayoutParams
		params.leftMargin = x - touchOffsetX
		params.topMargin = y - touchOffsetY
		// Negative right and bottom margins of 250 let the view's box reach past the parent's
		// right and bottom edges.
		params.rightMargin = -250
		params.bottomMargin = -250
		view.layoutParams = params
		touchRawX = event.rawX + 0f
		touchRawY = event.rawY + 0f
		// Only follow the finger while the view stays inside the screen bounds.
		if (touchRawX + view.width < screenWidth) {
			// Example: with screenWidth 1080 and a view 300 pixels wide, rawX 700 is accepted
			// (1000 < 1080), but rawX 800 is not (1100), so dragX keeps its previous value.
			if (touchRawX > 0f) {
				dragX = touchRawX
			}
		}
		// Vertically, the view must end above screenHeight minus one dimension resource, and start
		// below another dimension plus the header's y position.
		if (touchRawY + view.height < screenHeight - resources.getDimension(2131165413)) {
			if (touchRawY > resources.getDimension(2131165671) + binding.headerLayout.y) {
				dragY = touchRawY
			}
		}
		// animate().x and y set the translation so the view lands at dragX and dragY; a zero
		// duration makes the move immediate.
		view.animate().x(dragX).y(dragY).setDuration(0L).start()
	}

	/**
	 * Only iconButton1 and iconButton2 have grey images here; any other active icon keeps its
	 * image. The label, if there is one, turns gray.
	 */
	fun updateSelectionHighlight() {
		// Deselect previously selected icon
		if (activeIconView != null) {
			val id = activeIconView!!.id
			if (id == binding.iconButton1.id) {
				activeIconView!!.setImageResource(R.drawable.neon_filter_gray)
			} else if (id == binding.iconButton2.id) {
				activeIconView!!.setImageResource(R.drawable.neon_font_gray)
			}
		}

		// Deselect previously selected label
		activeLabelView?.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray))
	}

	/**
	 * image selects the group: 0 is date, 1 is day, 2 is time, and any other value does nothing.
	 * The tapped swatch gets the mark, and the group's previous swatch loses it unless it is the
	 * same view. Example: with filterImage2 as selectedDayView, setColorSelection(1, filterImage5)
	 * marks filterImage5, clears filterImage2 and stores filterImage5.
	 */
	fun setColorSelection(image: Int, imageView: ImageFilterView) {
		when (image) {
			0 -> {
				imageView.setImageResource(R.drawable.ic_baseline_gps_fixed_24)
				if (selectedDateView?.id != imageView.id) selectedDateView?.setImageResource(0)
				selectedDateView = imageView
			}
			1 -> {
				imageView.setImageResource(R.drawable.ic_baseline_gps_fixed_24)
				if (selectedDayView?.id != imageView.id) selectedDayView?.setImageResource(0)
				selectedDayView = imageView
			}
			2 -> {
				imageView.setImageResource(R.drawable.ic_baseline_gps_fixed_24)
				if (selectedTimeView?.id != imageView.id) selectedTimeView?.setImageResource(0)
				selectedTimeView = imageView
			}
		}
	}

	/**
	 * Writes the bitmap as a full-quality JPEG, named by the current milliseconds, under
	 * dataDir/files/wallpaperbackground and returns its absolute path. A null bitmap throws at
	 * once; an IOException while writing shows a toast and returns an empty string.
	 */
	fun saveFinalImage(bitmap: Bitmap?): String {
		Log.i("mnmn", "savefnlaimage")
		val source = Bitmap.createBitmap(bitmap!!)
		// A new mutable ARGB_8888 copy is the one compressed and then recycled, so the caller's
		// bitmap is not recycled here.
		val copy = source.copy(Bitmap.Config.ARGB_8888, true)
		val canvas = if (copy != null) Canvas(copy) else null
		val dataDir = context?.applicationInfo?.dataDir
		val folder = File(dataDir, "/files/wallpaperbackground")
		// mkdir creates only the last folder, so mkdirs follows when a parent such as files is
		// missing too.
		if (!folder.exists()) {
			folder.mkdir()
		}
		if (!folder.exists()) {
			folder.mkdirs()
		}
		val path = folder.toString() + "/" + System.currentTimeMillis() + ".jpg"
		val finalFile = File(path)
		Log.d("ImageSave", "saveFinalImage: $finalFile")
		try {
			val stream = FileOutputStream(finalFile)
			if (copy != null && canvas != null) {
				canvas.drawBitmap(copy, 0f, 0f, null)
			}
			copy?.compress(Bitmap.CompressFormat.JPEG, 100, stream)
			stream.flush()
			stream.close()
			copy?.recycle()
		} catch (e: IOException) {
			Toast.makeText(requireContext(), resources.getString(2132017704), Toast.LENGTH_SHORT).show()
			return ""
		}
		return finalFile.absolutePath
	}

	/**
	 * Keeps childFragmentManager in childManager and logs the screen view and two events, once per
	 * fragment instance.
	 */
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		childManager = childFragmentManager
		logScreenView("neon_clock_style_selected_scren")
		logEvent("neon_clock_style_selected")
		logEvent("neon_clock_style_oncreate")
	}

	/**
	 * Returns the cached rootLayout when there is one. inflater and container are not used, so
	 * binding must already hold the inflated layout. isNewView tells onViewCreated whether clock
	 * setup is needed.
	 */
	override fun onCreateView(
		inflater: LayoutInflater, container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		if (rootLayout == null) {
			rootLayout = binding.root
			isNewView = true
		} else {
			isNewView = false
		}
		return rootLayout as ViewGroup
	}

	companion object {
		/**
		 * The neon screen's listeners read it as the published build's class-initialisation step
		 * (as the text screen's DEFAULT_INDEX).
		 */
		const val DEFAULT_INDEX = 0

		/** The apply step under the name the interstitial callback (ActionDispatcher kind 23) calls. */
		@JvmStatic
		fun applyCustomization(fragment: NeonClockCustomizationFragment) = applyClock(fragment)

		/**
		 * The swipe on the preview (BackgroundImageNavigator) moves backgroundIndex and then marks
		 * that entry as the selected background.
		 */
		@JvmStatic
		fun refreshBackground(fragment: NeonClockCustomizationFragment) {
			// selectBackgroundItem indexes backgroundList with this value, so backgroundIndex must
			// lie within the list.
			fragment.selectedIndex = fragment.backgroundIndex
			selectBackgroundItem(fragment)
		}

		/**
		 * Records that a clock was applied. Then, while the fragment is added and not detached, it
		 * takes the first matching branch in this order: isPlayerPaused runs NeonClockActionLambda
		 * step 0; isBackPressed stores lastError as the background colour; isWidgetUpdated stores
		 * languageTag as the picture; isWidgetEnabled marks the app bitmap and runs step 1;
		 * otherwise step 2 runs. Example: after a camera photo with isPlayerPaused false, the
		 * picture branch stores the photo path.
		 */
		@JvmStatic
		fun applyClock(fragment: NeonClockCustomizationFragment) {
			Log.d(
				fragment.logTag,
				"applyClock: backgroundpicHorzontalRcv $isPlayerPaused isColorChange $isBackPressed isPicChange $isWidgetUpdated backgroundpicAppBitmap$isWidgetEnabled"
			)
			// Set even when the fragment is no longer added and nothing else happens.
			isClockApplied = true
			if (fragment.isAdded && !fragment.isDetached) {
				if (isPlayerPaused) {
					AppUtils.withTryCatch(block = NeonClockActionLambda(fragment, 0))
				} else if (isBackPressed) {
					// Colour branch: both stores mark a colour change, clear the picture flag and
					// take lastError as the colour.
					if (!useDefaultsStore) {
						ClockCatalog.saveDrawOptions(fragment.requireContext(), "backgroundColorChange")
						NeonPrefs.isBackgroundColorChange = true
						ClockSettings.setBackgroundColor(lastError)
						NeonPrefs.isBackgroundPicChange = false
					} else {
						ClockCatalog.saveDrawOptions(fragment.requireContext(), "backgroundColorChange")
						DefaultsPrefs.backgroundColorChange = true
						DefaultsPrefs.prefs.setBackgroundColor(lastError)
						DefaultsPrefs.backgroundPicChange = false
					}
					// Unless forAod is set, resetNeonSettings writes the clock type and bounds
					// before commitClock. Exceptions end in a toast rather than propagating.
					if (!fragment.forAod) {
						try {
							fragment.resetNeonSettings()
							fragment.activity?.let { act ->
								ClockSettings.commitClock(act.applicationContext, act)
							}
						} catch (e: ActivityNotFoundException) {
							Toast.makeText(
								fragment.requireContext(),
								fragment.resources.getString(R.string.update_live_wallpaper_msg),
								Toast.LENGTH_LONG
							).show()
						} catch (e: Exception) {
							Log.d("NeonException", "applyClock1: ${e.message}")
							Toast.makeText(
								fragment.requireContext(),
								fragment.resources.getString(R.string.validcategoryalert),
								Toast.LENGTH_LONG
							).show()
						}
					}
				} else if (isWidgetUpdated) {
					if (!useDefaultsStore) {
						ClockCatalog.saveDrawOptions(fragment.requireContext(), "backgroundPicChange")
						NeonPrefs.isBackgroundColorChange = false
						NeonPrefs.isBackgroundPicChange = true
						ClockSettings.setPicture(languageTag)
						// The push runs on the fragment's lifecycleScope, so it is cancelled if
						// the fragment's lifecycle ends first.
						fragment.lifecycleScope.launch {
							ClockSettingsReceiver.pushClockSettings(fragment.requireContext())
						}
						// isBackgroundPicAppBitmap is turned off so the stored state describes a
						// picked picture, not an app bitmap.
						NeonPrefs.isBackgroundPicAppBitmap = false
					} else {
						ClockCatalog.saveDrawOptions(fragment.requireContext(), "backgroundPicChange")
						fragment.lifecycleScope.launch {
							DefaultsPrefs.save()
						}
						DefaultsPrefs.backgroundColorChange = false
						DefaultsPrefs.backgroundPicChange = true
						PrefsHelper.setPicture(languageTag)
						DefaultsPrefs.backgroundPicAppBitmap = false
					}
					if (!fragment.forAod) {
						try {
							fragment.resetNeonSettings()
							fragment.activity?.let { act ->
								ClockSettings.commitClock(act.applicationContext, act)
							}
						} catch (e: ActivityNotFoundException) {
							Toast.makeText(
								fragment.requireContext(),
								fragment.resources.getString(R.string.update_live_wallpaper_msg),
								Toast.LENGTH_LONG
							).show()
						} catch (e: Exception) {
							Log.d("NeonException", "applyClock2: ${e.message}")
							Toast.makeText(
								fragment.requireContext(),
								fragment.resources.getString(R.string.validcategoryalert),
								Toast.LENGTH_LONG
							).show()
						}
					}
				} else if (isWidgetEnabled) {
					ClockCatalog.saveDrawOptions(fragment.requireContext(), "backgroundPicAppBitmap")
					AppUtils.withTryCatch(block = NeonClockActionLambda(fragment, 1))
				} else {
					AppUtils.withTryCatch(block = NeonClockActionLambda(fragment, 2))
				}
			}
		}

		/**
		 * Marks backgroundList[selectedIndex] as selected. It hides the separate indicator, resets
		 * the border colour, scrolls to that item, refreshes only that item in the adapter, and
		 * records it as current and saved. selectedIndex must be a valid index, or the list lookup
		 * throws.
		 */
		@JvmStatic
		fun selectBackgroundItem(fragment: NeonClockCustomizationFragment) {
			fragment.binding.selectedIndicator.visibility = View.GONE
			fragment.binding.borderCard.setStrokeColor(
				ContextCompat.getColor(fragment.requireContext(), R.color.border_color)
			)
			fragment.binding.backgroundRecycler.scrollToPosition(fragment.selectedIndex)
			fragment.backgroundAdapter.clearSelection()
			fragment.currentBackground = fragment.backgroundList[fragment.selectedIndex]
			fragment.savedBackground = fragment.backgroundList[fragment.selectedIndex]
			fragment.backgroundAdapter.selectedBackground = fragment.backgroundList[fragment.selectedIndex]
			fragment.backgroundAdapter.notifyItemChanged(fragment.selectedIndex)
			// A resource entry is rasterised and saved to a file. Its path goes to languageTag
			// with the picture flags set, so applyClock's picture branch stores it. A path entry
			// (drawable 0) leaves the flags and languageTag unchanged.
			if (fragment.backgroundList[fragment.selectedIndex].wallpaper_drawable != 0) {
				val drawable = ContextCompat.getDrawable(
					fragment.requireContext(),
					fragment.backgroundList[fragment.selectedIndex].wallpaper_drawable
				)
				val path = fragment.saveFinalImage(drawable?.let { fragment.drawableToBitmap(it) })
				isBackPressed = false
				isWidgetUpdated = true
				languageTag = path
				isWidgetEnabled = false
				isPlayerPaused = false
			}
		}
	}
}
