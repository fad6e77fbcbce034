/*
 * Drives the home menu screen: a slide carousel, a row of menu options that navigate elsewhere, a
 * widget dialog, and a picture flow that asks for permission, takes or picks an image and then
 * moves to the next screen. Click listeners are numbered helper objects that receive this fragment
 * and call back into its public methods, such as closeMenu, openGallery and showInterstitialAd.
 * onResume shows the widget dialog only while the stored preference is unset and widgetDialogShown
 * is false, and it resets dialogCallback on each call. A camera result in onActivityResult saves
 * the image on the IO dispatcher and navigates on with forAOD false.
 */
package com.talnoren.customizableclocks.ui.fragments.others

import app.ui.binding.HomeMenuBinding

import androidx.navigation.fragment.NavHostFragment

import app.adapters.MultiItemAdapter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Point
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.PagerSnapHelper

import app.ads.InterstitialAdManager

import android.graphics.drawable.ColorDrawable
import com.talnoren.customizableclocks.R

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import com.google.android.material.bottomsheet.BottomSheetDialog

import androidx.activity.result.contract.ActivityResultContracts

import settings.BooleanSettingWriter

import androidx.appcompat.app.AlertDialog


import java.io.File
import java.util.ArrayList

import app.ui.tasks.HomeMenuFragmentBase
import app.ui.tasks.HomeMenuClickListener
import app.ui.tasks.WidgetDialogClickListener
import app.ui.tasks.HomeMenuCancelListener
import app.ui.tasks.HomeMenuResultCallback
import app.ui.tasks.HomeMenuNavigationClickListener
import app.ui.tasks.ImageSaver
import app.ui.tasks.PermissionGrantedHandler
import app.ui.tasks.HomeMenuHolder
import app.ui.tasks.HomeMenuNavigator
import app.ui.listeners.ActionDispatcher

import app.util2.isAdShown
import app.util2.isWidgetUpdated
import app.util2.isConnected
import app.util2.isBackPressed
import app.util2.isWidgetEnabled
import app.util2.autoRefresh
import app.util2.languageTag

import app.jalnetor.dialog.DismissHandler
import app.gartavo.model.HomeSlideModel

import androidx.viewbinding.ViewBindings

class HomeMenuFragment : HomeMenuFragmentBase() {

    /** Log tag the menu's listeners (HomeMenuClickListener, PermissionGrantedHandler) write under. */
    @JvmField
    val logTag = "HomeMenuFragment"

    private var homeSlideModelList: ArrayList<HomeSlideModel> = ArrayList()
    /**
     * Handler bound to the main thread's looper, so anything posted to it runs on the UI thread.
     */
    private val viewPagerSlideCount = Handler(Looper.getMainLooper())
    /**
     * Cached so that a later onCreateView call returns the same root view; it is assigned only
     * while still null.
     */
    var rootView: ConstraintLayout? = null
    /**
     * Request code matched in onActivityResult; cameraRequestCode reuses it, so a capture started
     * with cameraRequestCode comes back there.
     */
    val imageRequestCode = 3
    val tag16 = "HomeMenuFragment"
    lateinit var binding: HomeMenuBinding
    /**
     * Set once the widget dialog is shown and cleared in onDestroyView, so the dialog appears at
     * most once per view lifetime, however often onResume runs.
     */
    @JvmField
    var widgetDialogShown = false
    /**
     * Target file of the camera capture; onActivityResult checks isInitialized before reading it,
     * because a result can arrive when it was never assigned.
     */
    lateinit var mImageFile: File
    lateinit var adapter: MultiItemAdapter


    /**
     * Picture-source bottom sheet; dismissed by closeMenu and after a successful capture, and null
     * while no sheet exists.
     */
    @JvmField
    var progressDialog: BottomSheetDialog? = null
    /**
     * Registered as a field initializer, before the fragment reaches onCreate; the permission
     * result goes to HomeMenuResultCallback kind 0.
     */
    val imagePickerLauncher2 =
        registerForActivityResult(ActivityResultContracts.RequestPermission(), HomeMenuResultCallback(this, 0))

    /** The camera permission request of the picture-source sheet (its result starts the capture). */
    @JvmField
    val cameraPermissionLauncher = imagePickerLauncher2

    /** Request code of the camera capture the granted permission starts (onActivityResult). */
    @JvmField
    val cameraRequestCode = imageRequestCode



    /**
     * Stores icClockClicked as true on the IO dispatcher; when the fragment has no activity,
     * nothing is written.
     */
    fun onClockIconClicked() {
        activity?.let { activity ->
            CoroutineScope(Dispatchers.IO).launch(block = BooleanSettingWriter(activity, "icClockClicked", true, null))
        }

    }

    /**
     * Acts only on request code 3 with RESULT_OK and an assigned mImageFile; any other result is
     * ignored after the super call.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == imageRequestCode && resultCode == Activity.RESULT_OK) {
            if (::mImageFile.isInitialized) {
                // Sets the shared app flags read by later screens and keeps the captured file's
                // path in languageTag before leaving this screen.
                isAdShown = true
                isWidgetUpdated = true
                isConnected = true
                isBackPressed = false
                isWidgetEnabled = false
                languageTag = mImageFile.absolutePath
                // Closes the picture-source sheet so it does not stay over the next screen.
                progressDialog?.dismiss()

                // ImageSaver runs on IO in the fragment's lifecycle scope, so it is cancelled if
                // the fragment is destroyed; the navigation below does not wait for it.
                lifecycleScope.launch(Dispatchers.IO, block = ImageSaver(this, null) as suspend CoroutineScope.() -> Unit)

                val bundle = Bundle()
                bundle.putBoolean("forAOD", false)
                NavHostFragment.findNavController(this).navigate(
                    R.id.action_homeMenuFragment_to_chooseCountryCodeFragment,
                    bundle,
                    null
                )
            }
        }
    }

    /**
     * The photo picker launcher is registered in onAttach, which still comes before onCreate; its
     * result goes to HomeMenuResultCallback kind 1, and openGallery launches it.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        imagePickerLauncher = registerForActivityResult(
            ActivityResultContracts.PickVisualMedia(),
            HomeMenuResultCallback(this, 1)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity
        // The binding is read here in onCreate, so it must already be initialised when onCreate
        // runs, or the lateinit access throws.
        binding.clockButton.setOnClickListener(HomeMenuClickListener(this, 0))
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // On a later call the cached root is returned, so the same binding views and their
        // listeners are reused.
        if (rootView == null) {
            this.rootView = this.binding.root
        }
        return rootView as ViewGroup
    }

    /**
     * Created once in onViewCreated; the null check there keeps a second PagerSnapHelper from
     * being attached when the view is created again.
     */
    var snapHelper: PagerSnapHelper? = null


    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the flag lets onResume show the widget dialog again after the view is rebuilt,
        // as long as the preference is still false.
        widgetDialogShown = false
    }

    override fun onResume() {
        super.onResume()
        logEvent("home_onResume")
        if (activity != null) {
            // Mode 0 is Context.MODE_PRIVATE.
            val prefs = this.requireContext().getSharedPreferences(
                "TalnoRenPref",
                0
            )

            val widgetDialogPref =
                prefs.getBoolean("widget_dialog_pref", false)
            // All three conditions must hold: the stored widget_dialog_pref is false, the fragment
            // is visible, and no dialog was shown during this view's life.
            if (!widgetDialogPref && isVisible && !widgetDialogShown) {

                val view: View = LayoutInflater.from(requireContext())
                    .inflate(R.layout.dialog_widget, null, false)
                val btnCancel = ViewBindings.findChildViewById<ImageView>(view, R.id.btnCancel)
                val btnGotit = ViewBindings.findChildViewById<ImageView>(view, R.id.btnGotit)
                val tvDescription = ViewBindings.findChildViewById<TextView>(view, R.id.tvDescription)
                val tvTitle = ViewBindings.findChildViewById<TextView>(view, R.id.tvTitle)
                val txt1 = ViewBindings.findChildViewById<TextView>(view, R.id.txt1)
                // Besides the error report, this check lets the compiler treat all five views as
                // non-null in the code below.
                if (btnCancel == null || btnGotit == null || tvDescription == null || tvTitle == null || txt1 == null) {
                    // Report the first view that is missing from the inflated layout
                    val missingId = when {
                        btnCancel == null -> R.id.btnCancel
                        btnGotit == null -> R.id.btnGotit
                        tvDescription == null -> R.id.tvDescription
                        tvTitle == null -> R.id.tvTitle
                        else -> R.id.txt1
                    }
                    val resourceName = view.resources.getResourceName(missingId)
                    throw NullPointerException("Missing required view with ID: " + resourceName)
                }
                // The cast assumes the root of dialog_widget is a ConstraintLayout; any other root
                // type throws ClassCastException.
                val ap = view as ConstraintLayout

                val dialogx = AlertDialog.Builder(requireContext()).create()
                val window: Window? = dialogx.window
                // A transparent window background lets the layout's own background show instead of
                // the default dialog frame.
                if (window != null) window.setBackgroundDrawable(ColorDrawable(0))
                dialogx.setView(ap)
                // Back presses and outside touches cancel the dialog, which runs
                // HomeMenuCancelListener and then the dismiss handler.
                dialogx.setCancelable(true)
                dialogx.setCanceledOnTouchOutside(true)
                dialogx.show()

                widgetDialogShown = true

                // txt1 and btnGotit are given listeners built through the two different
                // WidgetDialogClickListener constructors.
                txt1.setOnClickListener(WidgetDialogClickListener(this, dialogx))
                btnGotit.setOnClickListener(WidgetDialogClickListener(dialogx, this))

                dialogx.setOnCancelListener(HomeMenuCancelListener(this))

                dialogx.setOnDismissListener(DismissHandler(this, 8))
            }


        }
        // Reassigned on every resume, even without an activity, so a permission grant is routed to
        // PermissionGrantedHandler kind 0.
        dialogCallback = PermissionGrantedHandler(this, 0)

    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val imageResource =
            intArrayOf(2131234962, 2131234964, 2131234965)
        val heading =
            intArrayOf(R.string.just_wake_up_get_rewards_, 2132017590, R.string.discover_your_deep_sleep_rate)
        val desp = intArrayOf(
            R.string.wake_up_challenge_,
            R.string.start_sleep_analysis_now,
            R.string.unlock_sleep_insights
        )

        // The three arrays are read in parallel and must keep the same length: slide i takes image
        // i, heading i and description i.
        val homeSlideModelList2 = arrayOfNulls<HomeSlideModel>(imageResource.size)
        for (i in imageResource.indices) {
            homeSlideModelList2[i] =
                HomeSlideModel(imageResource[i], getString(heading[i]), getString(desp[i]))
        }
        val slides = mutableListOf(*homeSlideModelList2)
        if(!autoRefresh){
            // Index 3 equals the size of the three-item list, so add appends the slide at the end;
            // any larger index would throw IndexOutOfBoundsException.
            slides.add(
                3, HomeSlideModel(
                    2131234963,
                    getString(R.string.unlock_premium_for_free), getString(R.string.invite_friends_now)
                )
            )
        }
        val rv = this.binding.recyclerView
        rv.visibility = View.GONE
        adapter = MultiItemAdapter(1)
        this.binding.recyclerView.adapter = adapter
        adapter.replaceItems(slides)
        this.binding.recyclerView.setHasFixedSize(true)
        if (snapHelper == null) {
            snapHelper = PagerSnapHelper()
            snapHelper?.attachToRecyclerView(this.binding.recyclerView)
        }
        // Item selections in the carousel are handed to HomeMenuHolder, which holds this fragment.
        adapter.selected = HomeMenuHolder(this)

        this.binding.headerButton.setOnClickListener(HomeMenuClickListener(this, 1))
        val textView2 = this.binding.textView14
        // textView14 is shown only when autoRefresh is false, the same condition that adds the
        // fourth slide.
        if (autoRefresh) textView2.visibility = View.GONE else textView2.visibility = View.VISIBLE

        textView2.setOnClickListener(HomeMenuClickListener(this, 2))
        // A single Bundle is shared by all seven navigation listeners, so anything one of them
        // puts into it is still present for later clicks.
        val bundle = Bundle()
        binding.menuOption0.setOnClickListener(HomeMenuNavigationClickListener(0, bundle, this))

        binding.menuOption1.setOnClickListener(HomeMenuNavigationClickListener(1, bundle, this))

        binding.menuOption2.setOnClickListener(HomeMenuNavigationClickListener(2, bundle, this))

        binding.menuOption3.setOnClickListener(HomeMenuNavigationClickListener(3, bundle, this))

        binding.menuOption4.setOnClickListener(HomeMenuNavigationClickListener(4, bundle, this))

        binding.actionButton.setOnClickListener(HomeMenuClickListener(this, 3))

        binding.menuOption5.setOnClickListener(HomeMenuNavigationClickListener(5, bundle, this))

        binding.menuOption6.setOnClickListener(HomeMenuNavigationClickListener(6, bundle, this))
        // Reset every time the view is created; onActivityResult sets it back to true after a
        // successful capture.
        isAdShown = false
    }


    /**
     * getRealSize gives the full physical display, including system bars; true returns the width
     * and false the height, so a 1080x2400 display gives 1080 for true and 2400 for false.
     */
    fun getScreenDimension(intStatus: Boolean): Int {
        val wm = requireActivity().getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = wm.defaultDisplay
        val size = Point()
        display.getRealSize(size)
        var width = size.x
        var height = size.y
        return if (intStatus == true) width else height
    }
    

    /**
     * Returns without doing anything when the fragment is detached; otherwise the ad manager,
     * keyed by home_menu_fragment, decides from its configured interval whether an ad is shown.
     */
    fun showInterstitialAd(navigator: HomeMenuNavigator) {
        val activity = activity ?: return
        InterstitialAdManager.showInterstitialWithConfigInterval(
            activity,
            getString(R.string.mm_interstitial),
            true, "home_menu_fragment",
            // Navigation runs only from the ad manager's completion callbacks (ActionDispatcher kind 10 invokes the
            // navigator).
            ActionDispatcher(navigator, 10)
        )
    }



    /** Closes the open picture-source sheet before another action of the menu runs. */
    fun closeMenu() {
        // Only a sheet that is showing is dismissed; a null or hidden sheet is left alone.
        progressDialog?.let { if (it.isShowing) it.dismiss() }
    }

    /** Whether the picture read permission is granted (BaseFragment.hasStoragePermission). */
    fun isStoragePermissionAllowed(): Boolean = hasStoragePermission()

    /**
     * Asks for the picture read permission (API 30 and below); a grant opens the picture selection
     * through dialogCallback (PermissionGrantedHandler 0, set in onResume).
     */
    fun startReadExternalStoragePermission() = requestMediaPermission()

    /** The same request for newer APIs (READ_MEDIA_IMAGES from API 33, BaseFragment picks it). */
    fun getAndroid14Permission() = requestMediaPermission()

    /** Opens the system photo picker; the picked picture comes back to HomeMenuResultCallback 1. */
    fun openGallery() = selectBackgroundImage()

    /** Screen width (true) or height (false) in pixels, as the saved picture is sized (ImageSaver). */
    fun getScreenSize(width: Boolean): Int = getScreenDimension(width)

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
