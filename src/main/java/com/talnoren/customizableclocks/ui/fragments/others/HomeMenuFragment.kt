package com.talnoren.customizableclocks.ui.fragments.others

import app.ui.binding.HomeMenuBinding

import V5.u_2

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
import androidx.recyclerview.widget.T_2

import app.ads.InterstitialAdManager

import com.applovin.impl.R0_2
import com.bumptech.glide.d_2
import com.talnoren.customizableclocks.R

import app.work.f_2

import e3.h_2

import f.e_2
import f.g_2

import preferences.BooleanSettingWriter

import h.i_2

import i8.K_2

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

import util.isAdShown
import util.isWidgetUpdated
import util.isConnected
import util.isBackPressed
import util.isWidgetEnabled
import util.autoRefresh
import util.languageTag

import app.jalnetor.dialog.DismissHandler
import app.gartavo.model.HomeSlideModel

import V0.H_2

/**
 * Home screen with a slide carousel, seven menu options and a widget tip dialog that is offered
 * again on each resume until the preference "widget_dialog_pref" is true.
 */
class HomeMenuFragment : HomeMenuFragmentBase() {

    private var homeSlideModelList: ArrayList<HomeSlideModel> = ArrayList()
    private val viewPagerSlideCount = Handler(Looper.getMainLooper())
    var rootView: ConstraintLayout? = null
    val imageRequestCode = 3
    val tag16 = "HomeMenuFragment"
    lateinit var binding: HomeMenuBinding
    var widgetDialogShown = false
    lateinit var mImageFile: File
    lateinit var adapter: MultiItemAdapter


    var progressDialog: h_2? = null
    val imagePickerLauncher2 =
        registerForActivityResult(g_2(0), HomeMenuResultCallback(this, 0))



    fun onClockIconClicked() {
        activity?.let { activity ->
            p7.a_2.C(f_2.a(K_2.b), null, 0, BooleanSettingWriter(activity, "icClockClicked", true, null), 3)
        }

    }

    /**
     * Acts only when request 3 returns RESULT_OK and mImageFile has been assigned. Reading the
     * lateinit file before assignment would throw, so the isInitialized check must come first.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == imageRequestCode && resultCode == Activity.RESULT_OK) {
            if (::mImageFile.isInitialized) {
                isAdShown = true
                isWidgetUpdated = true
                isConnected = true
                isBackPressed = false
                isWidgetEnabled = false
                // In this path languageTag holds the picked image's absolute path, and it is set
                // before ImageSaver is launched.
                languageTag = mImageFile.absolutePath
                progressDialog?.dismiss()

                p7.a_2.C(f_2.A(this), K_2.b, 0, ImageSaver(this, null), 2)

                val bundle = Bundle()
                // The destination receives "forAOD" as false on this route.
                bundle.putBoolean("forAOD", false)
                u_2.n(this).l(
                    R.id.action_homeMenuFragment_to_chooseCountryCodeFragment,
                    bundle,
                    null
                )
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        imagePickerLauncher = registerForActivityResult(
            e_2(),
            HomeMenuResultCallback(this, 1)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity
        binding.clockButton.setOnClickListener(HomeMenuClickListener(this, 0))
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding root is created once and then returned by every later onCreateView, so the
        // same view tree is reused when the view is rebuilt.
        if (rootView == null) {
            this.rootView = this.binding.root
        }
        return rootView as ViewGroup
    }

    var snapHelper: T_2? = null


    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so that the widget dialog may appear again after the view is rebuilt.
        widgetDialogShown = false
    }

    override fun onResume() {
        super.onResume()
        logEvent("home_onResume")
        if (activity != null) {
            val prefs = this.requireContext().getSharedPreferences(
                "TalnoRenPref",
                0
            )

            val widgetDialogPref =
                prefs.getBoolean("widget_dialog_pref", false)
            // widgetDialogShown stops a second dialog from stacking when onResume runs again while
            // this view still exists.
            if (!widgetDialogPref && isVisible && !widgetDialogShown) {

                val view: View = LayoutInflater.from(requireContext())
                    .inflate(R.layout.dialog_widget, null, false)
                val btnCancel = H_2.p<ImageView>(R.id.btnCancel, view)
                val btnGotit = H_2.p<ImageView>(R.id.btnGotit, view)
                val tvDescription = H_2.p<TextView>(R.id.tvDescription, view)
                val tvTitle = H_2.p<TextView>(R.id.tvTitle, view)
                val txt1 = H_2.p<TextView>(R.id.txt1, view)
                if (btnCancel == null || btnGotit == null || tvDescription == null || tvTitle == null || txt1 == null) {
                    // Report the first view that is missing from the inflated layout
                    val missingId = when {
                        btnCancel == null -> R.id.btnCancel
                        btnGotit == null -> R.id.btnGotit
                        tvDescription == null -> R.id.tvDescription
                        tvTitle == null -> R.id.tvTitle
                        else -> R.id.txt1
                    }
                    // getResourceName gives the full "package:type/entry" name for the error
                    // message.
                    val resourceName = view.resources.getResourceName(missingId)
                    throw NullPointerException("Missing required view with ID: " + resourceName)
                }
                val ap = view as ConstraintLayout

                val dialogx = i_2(requireContext()).c()
                val window: Window? = dialogx.window
                if (window != null) R0_2.l(
                    0,
                    window
                )
                val f1 = dialogx.f
                f1.f = ap
                f1.g_3 = 0
                f1.h = false
                dialogx.setCancelable(true)
                dialogx.setCanceledOnTouchOutside(true)
                dialogx.show()

                // Set right after show(), so repeated resumes skip the dialog until onDestroyView
                // clears it.
                widgetDialogShown = true

                txt1.setOnClickListener(WidgetDialogClickListener(this, dialogx))
                btnGotit.setOnClickListener(WidgetDialogClickListener(dialogx, this))

                dialogx.setOnCancelListener(HomeMenuCancelListener(this))

                dialogx.setOnDismissListener(DismissHandler(this, 8))
            }


        }
        // This is reassigned on every resume, including when no activity is attached.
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

        // imageResource, heading and desp are read at the same index, so all three arrays must be
        // the same length (3 here).
        val homeSlideModelList2 = arrayOfNulls<HomeSlideModel>(imageResource.size)
        for (i in imageResource.indices) {
            homeSlideModelList2[i] =
                HomeSlideModel(imageResource[i], getString(heading[i]), getString(desp[i]))
        }
        val slides = d_2.Z(*homeSlideModelList2)
        // Inserting at index 3 needs at least three slides already in the list. With exactly
        // three, the extra slide is appended last.
        if(!autoRefresh){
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
        // The helper is created and attached only on the first onViewCreated. Later calls keep the
        // existing instance.
        if (snapHelper == null) {
            snapHelper = T_2()
            snapHelper?.a(this.binding.recyclerView)
        }
        adapter.selected = HomeMenuHolder(this)

        this.binding.headerButton.setOnClickListener(HomeMenuClickListener(this, 1))
        val textView2 = this.binding.textView14
        // textView14 shows only when autoRefresh is false, the same condition under which the
        // extra slide is added.
        if (autoRefresh) textView2.visibility = View.GONE else textView2.visibility = View.VISIBLE

        textView2.setOnClickListener(HomeMenuClickListener(this, 2))
        // All seven menu listeners share this one Bundle, so a key written by one is visible to
        // the others.
        val bundle = Bundle()
        binding.menuOption0.setOnClickListener(HomeMenuNavigationClickListener(0, bundle, this))

        binding.menuOption1.setOnClickListener(HomeMenuNavigationClickListener(1, bundle, this))

        binding.menuOption2.setOnClickListener(HomeMenuNavigationClickListener(2, bundle, this))

        binding.menuOption3.setOnClickListener(HomeMenuNavigationClickListener(3, bundle, this))

        binding.menuOption4.setOnClickListener(HomeMenuNavigationClickListener(4, bundle, this))

        binding.actionButton.setOnClickListener(HomeMenuClickListener(this, 3))

        binding.menuOption5.setOnClickListener(HomeMenuNavigationClickListener(5, bundle, this))

        binding.menuOption6.setOnClickListener(HomeMenuNavigationClickListener(6, bundle, this))
        // Cleared at the end of view setup. onActivityResult sets it back to true.
        isAdShown = false
    }


    /**
     * Uses getRealSize, so the values include system bar areas. true returns the width and false
     * the height, both in pixels. Example: a 1080x2400 display returns 1080 or 2400.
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
    

    fun showInterstitialAd(navigator: HomeMenuNavigator) {
        // When detached, this returns without calling navigator.callback(), so no navigation
        // happens.
        val activity = activity ?: return
        InterstitialAdManager.showInterstitialWithConfigInterval(
            activity,
            getString(R.string.mm_interstitial),
            true, "home_menu_fragment"
        ) {
            // Navigation runs only from the ad manager's completion block.
            navigator.callback()
        }
    }


}
