package com.talnoren.customizableclocks.ui.fragments.clocks

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.support.v4.media.b_2
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.clock.customization.DigitalClockFragmentBase
import app.clock.DigitalGartaVo
import com.bumptech.glide.Glide
import com.talnoren.customizableclocks.R
import com.talnoren.customizableclocks.customviews.digitalclockview.DigitalClockCustomView
import com.talnoren.customizableclocks.retrofit.model.category.BackgroundImageData
import app.ui.binding.ClockCustomizationBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import prefs.ClockPreferences
import util.AppUtils
import app.util2.ClockCatalog
import util.ClockSettings
import app.util2.ClockSettingsDefaults

/**
 * Fragment for the digital clock customization screen. It shows one clock design picked by the
 * integer "clockName" argument and writes the chosen background into the preference stores.
 */
class DigitalClockCustomizationFragment : DigitalClockFragmentBase() {

    /**
     * Must be assigned before applyClockSettings reaches its background step. Otherwise the
     * lateinit read throws there and only the toast is shown.
     */
    lateinit var digitalClockWallpapper: DigitalGartaVo
    private var colorPickerBinding: b_2? = null
    private lateinit var rootLayout: ConstraintLayout
    private var isImageLoading: Boolean = false
    var backgroundUrl: String? = null
    /**
     * Set to the matched "clockName" value. It stays 0 when no branch matches.
     */
    private var clockIndex = 0
    private lateinit var filterImageView: ImageFilterView
    var binding2: ClockCustomizationBinding? = null
    private var layoutManager: LinearLayoutManager? = null
    /**
     * Assigned only by a matched branch of applyClockSettings. Read it only after
     * ::selectedDigitalClock.isInitialized.
     */
    lateinit var selectedDigitalClock: DigitalClockCustomView
    var backgroundImageData: BackgroundImageData? = null
    var lastBackground: BackgroundImageData? = null
    var currentBackground: BackgroundImageData? = null
    var dataList: ArrayList<Any>? = null
    /**
     * Holds the "designN" label of the matched layout and stays null until a branch matches.
     * Designs 2 to 4 all use "design3".
     */
    var customLabel: String? = null
    /**
     * Holds the font path from the string resource last applied in cases 0 to 4. Branches 6 and up
     * leave it unchanged.
     */
    var customPath: String? = null
    /**
     * Drawable id used for the saved background. The default of 0 is rejected by getDrawable.
     */
    var backgroundResId = 0
    /**
     * Mirrors the design number as text, except cases 2 to 4, which all store "3".
     */
    var clockFontName: String? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)



        rootLayout = view.findViewById(binding.root.id)


        // binding2 has to be set before applyClockSettings runs further down, or that method
        // returns at once.
        binding2 = getBinding()

        binding2?.selectBackground?.setOnClickListener {
            openBackgroundFragment()


        }

        // Dispatchers.Main posts the block to the main looper. showCaseForClocks therefore starts
        // only after onViewCreated has returned, after the wallpaper, settings and observer steps
        // below.
        CoroutineScope(
            SupervisorJob() + Dispatchers.Main
        ).launch {
            showCaseForClocks()

        }





        // The two flags are checked separately. Arguments carrying both run the home-screen save
        // and then the lock-screen wallpaper step, in that order. A missing key or null arguments
        // reads as false.
        if (arguments?.getBoolean("ifSetWall") == true) {


            saveClockOnHomeScreen()

        }
        if (arguments?.getBoolean("ifSetLock") == true) {


            setDynamicWallpaperOnLockScreen()

        }


        // Once isClockSettingDone is true, later view creations call applyClockSettings instead of
        // createView. The else branch copies backgroundData before createView so the view is built
        // with it.
        if (AppUtils.isClockSettingDone) {
            applyClockSettings()
        } else {
            backgroundImageData = AppUtils.backgroundData
            createView()

            // The flag is set after createView, so it only turns true once createView has returned
            // without throwing.
            AppUtils.isClockSettingDone = true

        }
        // setupObservers runs only with the alternate store. This is the same flag that picks
        // ClockSettingsDefaults over ClockSettings in applyClockSettings.
        if (AppUtils.useAltStore) {
            setupObservers()
        }
    }

    private val fragmentTag=""

    /**
     * Shows the clock view chosen by the "clockName" argument and styles it. It records the design
     * in customLabel, clockFontName and clockIndex, then applies the color scheme and the
     * background. Errors are reported with a toast instead of being thrown.
     */
    fun applyClockSettings() {
        try {
            // Nothing is styled without the binding from getBinding(). onViewCreated sets binding2
            // before it can call this method.
            if (binding2 == null) return


            // With null arguments the whole selection is skipped. customLabel stays unset and the
            // block after the selection does nothing.
            if (arguments != null) {

                Log.i("dsadsaddiidgital", arguments?.getInt("clockName").toString())

                Log.i("clockNumber", arguments?.getInt("clockNumber").toString())

                // Show and style the clock layout picked by the "clockName" argument
                when (arguments?.getInt("clockName", 0)) {
                    // This branch is also reached when "clockName" is absent, because getInt falls
                    // back to 0. Cases 0 to 4 style the older views through setColor and a font
                    // path string, and they call updateBatteryView(true).
                    0 -> {
                        customLabel = "design1"
                        clockFontName = "1"
                        clockIndex = 0

                        ClockCatalog.findTemplate(requireContext(), "design1")


                        binding.apply {


                            setwallpaperDigitalClock1.visibility = View.VISIBLE
                            setwallpaperDigitalClock1.setColor(
                                ContextCompat.getColor(
                                    requireContext(), R.color.softYellow
                                )
                            )


                            customPath = resources.getString(R.string.llpx3)
                            // getString returns a non-null String, so only the empty check can
                            // skip setMyFontFamily. An empty resource just leaves the font call
                            // out.
                            if (customPath != null) {
                                if (customPath!!.isNotEmpty()) {
                                    setwallpaperDigitalClock1.setMyFontFamily(customPath!!)
                                }
                            }
                            setwallpaperDigitalClock1.setTimeColor(
                                ContextCompat.getColor(
                                    requireContext(), R.color.softYellow
                                )
                            )
                            setwallpaperDigitalClock1.setDateColor(
                                ContextCompat.getColor(
                                    requireContext(), R.color.softYellow
                                )
                            )


                            // The colors and font are set before invalidate, so the requested
                            // redraw already uses them.
                            setwallpaperDigitalClock1.invalidate()
                            setwallpaperDigitalClock1.updateBatteryView(true)
                            // selectedDigitalClock must point at the view made visible in this
                            // branch. The isInitialized check before the background work depends
                            // on every matched branch assigning it.
                            selectedDigitalClock = setwallpaperDigitalClock1


                        }

                    }

                    1 -> {
                        customLabel = "design2"
                        clockFontName = "2"
                        clockIndex = 1

                        ClockCatalog.findTemplate(requireContext(), "design2")


                        binding.apply {

                            setwallpaperDigitalClock2.visibility = View.VISIBLE
                            customPath = resources.getString(R.string.poiretone)
                            if (customPath != null) {
                                if (customPath!!.isNotEmpty()) {
                                    setwallpaperDigitalClock2.setMyFontFamily(customPath!!)
                                }
                            }
                            setwallpaperDigitalClock2.setClockColor(
                                ContextCompat.getColor(
                                    requireContext(), R.color.tomato
                                )
                            )
                            setwallpaperDigitalClock2.setMyDateColor(
                                ContextCompat.getColor(
                                    requireContext(), R.color.mediumnOrhid
                                )
                            )

                            setwallpaperDigitalClock2.invalidate()
                            setwallpaperDigitalClock2.updateBatteryView(true)
                            selectedDigitalClock = setwallpaperDigitalClock2


                            // These setters come after invalidate. Their values repeat
                            // R.color.tomato and R.color.mediumnOrhid, which were already passed
                            // to setClockColor and setMyDateColor above.
                            setwallpaperDigitalClock2.setTimeColor(
                                ContextCompat.getColor(
                                    requireContext(), R.color.tomato
                                )
                            )
                            setwallpaperDigitalClock2.setDateColor(
                                ContextCompat.getColor(
                                    requireContext(), R.color.mediumnOrhid
                                )
                            )


                        }


                    }

                    // Cases 2, 3 and 4 share one view, setwallpaperDigitalClock3, and the same
                    // customLabel "design3" and clockFontName "3". Only the color, the font string
                    // and clockIndex tell them apart, so clockIndex is the one field that
                    // separates these three designs.
                    2 -> {
                        customLabel = "design3"
                        clockFontName = "3"
                        clockIndex = 2

                        ClockCatalog.findTemplate(requireContext(), "design3")


                        binding.apply {

                            setwallpaperDigitalClock3.visibility = View.VISIBLE
                            setwallpaperDigitalClock3.setColor(
                                ContextCompat.getColor(
                                    requireContext(), R.color.skyBlue
                                )
                            )
                            customPath = resources.getString(R.string.sevensegment)
                            if (customPath != null) {
                                if (customPath!!.isNotEmpty()) {
                                    setwallpaperDigitalClock3.setMyFontFamily(customPath!!)
                                }
                            }

                            setwallpaperDigitalClock3.invalidate()
                            setwallpaperDigitalClock3.updateBatteryView(true)

                            selectedDigitalClock = setwallpaperDigitalClock3

                            setwallpaperDigitalClock3.setTimeColor(
                                ContextCompat.getColor(
                                    requireContext(), R.color.skyBlue
                                )
                            )
                            setwallpaperDigitalClock3.setDateColor(
                                ContextCompat.getColor(
                                    requireContext(), R.color.skyBlue
                                )
                            )

                        }

                    }

                    // Same view and labels as case 2; the color becomes R.color.mintCream and the
                    // font comes from R.string.digital7.
                    3 -> {
                        customLabel = "design3"
                        clockFontName = "3"
                        clockIndex = 3

                        ClockCatalog.findTemplate(requireContext(), "design3")


                        binding.apply {

                            setwallpaperDigitalClock3.visibility = View.VISIBLE
                            setwallpaperDigitalClock3.setColor(
                                ContextCompat.getColor(
                                    requireContext(), R.color.mintCream
                                )
                            )


                            customPath = resources.getString(R.string.digital7)
                            if (customPath != null) {
                                if (customPath!!.isNotEmpty()) {
                                    setwallpaperDigitalClock3.setMyFontFamily(customPath!!)
                                }
                            }

                            setwallpaperDigitalClock3.invalidate()
                            selectedDigitalClock = setwallpaperDigitalClock3

                            setwallpaperDigitalClock3.updateBatteryView(true)
                            setwallpaperDigitalClock3.setTimeColor(
                                ContextCompat.getColor(
                                    requireContext(), R.color.mintCream
                                )
                            )
                            setwallpaperDigitalClock3.setDateColor(
                                ContextCompat.getColor(
                                    requireContext(), R.color.mintCream
                                )
                            )


                        }

                    }

                    // Same view and labels as case 2; the color becomes
                    // R.color.antique_white_color and the font comes from R.string.dotmatri.
                    4 -> {
                        customLabel = "design3"
                        clockFontName = "3"
                        clockIndex = 4

                        ClockCatalog.findTemplate(requireContext(), "design3")


                        binding.apply {

                            setwallpaperDigitalClock3.visibility = View.VISIBLE
                            setwallpaperDigitalClock3.setColor(
                                ContextCompat.getColor(
                                    requireContext(), R.color.antique_white_color
                                )
                            )


                            customPath = resources.getString(R.string.dotmatri)
                            if (customPath != null) {
                                if (customPath!!.isNotEmpty()) {
                                    setwallpaperDigitalClock3.setMyFontFamily(customPath!!)
                                }
                            }

                            setwallpaperDigitalClock3.invalidate()
                            setwallpaperDigitalClock3.updateBatteryView(true)
                            selectedDigitalClock = setwallpaperDigitalClock3

                            setwallpaperDigitalClock3.setTimeColor(
                                ContextCompat.getColor(
                                    requireContext(), R.color.antique_white_color
                                )
                            )

                            setwallpaperDigitalClock3.setDateColor(
                                ContextCompat.getColor(
                                    requireContext(), R.color.antique_white_color
                                )
                            )

                        }

                    }

                    // No branch handles 5, so a "clockName" of 5 shows no clock and sets no label.
                    // From 6 on, the branches skip setColor, setMyFontFamily and
                    // updateBatteryView. They style each part separately instead: clock, date, day
                    // and am/pm colors, with typefaces taken from string resources.
                    6 -> {
                        customLabel = "design6"
                        clockFontName = "6"
                        clockIndex = 6

                        binding.apply {

                            setwallpaperDigitalClock6.visibility = View.VISIBLE
                            selectedDigitalClock = setwallpaperDigitalClock6

                            // Color.parseColor on a six-digit "#RRGGBB" string adds a fully opaque
                            // alpha, so "#FF00D6" becomes 0xFFFF00D6. Every hard-coded color in
                            // these branches is therefore opaque. A malformed string would throw
                            // IllegalArgumentException and end in the catch.
                            setwallpaperDigitalClock6.setMyDateColor(Color.parseColor("#FF00D6"))
                            setwallpaperDigitalClock6.setClockColor(Color.parseColor("#FF2E00"))
                            setwallpaperDigitalClock6.setMyDayColor(Color.parseColor("#00FFEF"))
                            setwallpaperDigitalClock6.setMyAmpmColor(Color.parseColor("#42FF00"))

                            setwallpaperDigitalClock6.setDayTypeface(resources.getString(R.string.redrose))
                            setwallpaperDigitalClock6.setTimeTypeface(resources.getString(R.string.reemkufi))
                            setwallpaperDigitalClock6.setDateTypeface(resources.getString(R.string.redrose))
                            // ampmTypeface takes a font resource id directly. The other parts get
                            // the text of a string resource through the set*Typeface methods.
                            setwallpaperDigitalClock6.ampmTypeface = R.font.poppins_regular


                        }
                    }


                    7 -> {
                        customLabel = "design7"
                        clockFontName = "7"
                        clockIndex = 7


                        binding.apply {

                            setwallpaperDigitalClock7.visibility = View.VISIBLE
                            selectedDigitalClock = setwallpaperDigitalClock7

                            // selectedDigitalClock is assigned first and then styled. It is the
                            // same view as setwallpaperDigitalClock7, so the calls land on that
                            // view either way.
                            selectedDigitalClock.setMyDateColor(Color.parseColor("#DBFF00"))
                            selectedDigitalClock.setClockColor(Color.parseColor("#FFFFFF"))
                            selectedDigitalClock.setMyDayColor(Color.parseColor("#DBFF00"))
                            selectedDigitalClock.setMyAmpmColor(Color.parseColor("#DBFF00"))

                            selectedDigitalClock.setDayTypeface(resources.getString(R.string.redrosebold))
                            selectedDigitalClock.setTimeTypeface(resources.getString(R.string.reemkufi))
                            selectedDigitalClock.setDateTypeface(resources.getString(R.string.redrose))
                            selectedDigitalClock.ampmTypeface = R.font.poppins_regular


                        }
                    }

                    8 -> {
                        customLabel = "design8"
                        clockFontName = "8"
                        clockIndex = 8

                        binding.apply {

                            setwallpaperDigitalClock8.visibility = View.VISIBLE
                            selectedDigitalClock = setwallpaperDigitalClock8

                            setwallpaperDigitalClock8.setMyDateColor(Color.parseColor("#8F00FF"))
                            setwallpaperDigitalClock8.setClockColor(Color.parseColor("#FFFFFF"))
                            setwallpaperDigitalClock8.setMyDayColor(Color.parseColor("#8F00FF"))
                            setwallpaperDigitalClock8.setMyAmpmColor(Color.parseColor("#8F00FF"))

                            setwallpaperDigitalClock8.setDayTypeface(resources.getString(R.string.redrosebold))
                            setwallpaperDigitalClock8.setTimeTypeface(resources.getString(R.string.reemkufi))
                            setwallpaperDigitalClock8.setDateTypeface(resources.getString(R.string.redrose))
                            setwallpaperDigitalClock8.ampmTypeface = R.font.poppins_regular


                        }
                    }

                    9 -> {
                        customLabel = "design9"
                        clockFontName = "9"
                        clockIndex = 9

                        binding.apply {

                            setwallpaperDigitalClock9.visibility = View.VISIBLE
                            selectedDigitalClock = setwallpaperDigitalClock9

                            setwallpaperDigitalClock9.setMyDateColor(Color.parseColor("#FFFFFF"))
                            setwallpaperDigitalClock9.setClockColor(Color.parseColor("#FFFFFF"))
                            setwallpaperDigitalClock9.setMyDayColor(Color.parseColor("#FFFFFF"))
                            setwallpaperDigitalClock9.setMyAmpmColor(Color.parseColor("#0094FF"))

                            setwallpaperDigitalClock9.setDayTypeface(resources.getString(R.string.ramaraja))
                            setwallpaperDigitalClock9.setTimeTypeface(resources.getString(R.string.reemkufi))
                            setwallpaperDigitalClock9.setDateTypeface(resources.getString(R.string.ramaraja))
                            setwallpaperDigitalClock9.ampmTypeface = R.font.poppins_regular
                        }
                    }

                    10 -> {
                        customLabel = "design10"
                        clockFontName = "10"
                        clockIndex = 10

                        binding.apply {

                            setwallpaperDigitalClock10.visibility = View.VISIBLE
                            selectedDigitalClock = setwallpaperDigitalClock10

                            setwallpaperDigitalClock10.setMyDateColor(Color.parseColor("#FFFFFF"))
                            setwallpaperDigitalClock10.setClockColor(Color.parseColor("#FFFFFF"))
                            setwallpaperDigitalClock10.setMyDayColor(Color.parseColor("#FFFFFF"))
                            setwallpaperDigitalClock10.setMyAmpmColor(Color.parseColor("#03DCCF"))

                            setwallpaperDigitalClock10.setDayTypeface(resources.getString(R.string.quantico))
                            setwallpaperDigitalClock10.setTimeTypeface(resources.getString(R.string.reemkufi))
                            setwallpaperDigitalClock10.setDateTypeface(resources.getString(R.string.quantico))
                            setwallpaperDigitalClock10.ampmTypeface = R.font.poppins_regular


                        }
                    }


                    11 -> {
                        customLabel = "design11"
                        clockFontName = "11"
                        clockIndex = 11

                        binding.apply {

                            setwallpaperDigitalClock11.visibility = View.VISIBLE
                            selectedDigitalClock = setwallpaperDigitalClock11

                            // Design11 sets only the clock and date colors and typefaces; its day
                            // and am/pm parts are not touched here.
                            setwallpaperDigitalClock11.setMyDateColor(Color.parseColor("#FF00E5"))
                            setwallpaperDigitalClock11.setClockColor(Color.parseColor("#FF00E5"))

                            setwallpaperDigitalClock11.setTimeTypeface(resources.getString(R.string.reemkufi))
                            setwallpaperDigitalClock11.setDateTypeface(resources.getString(R.string.redrose))


                        }
                    }

                    12 -> {
                        customLabel = "design12"
                        clockFontName = "12"
                        clockIndex = 12

                        binding.apply {

                            setwallpaperDigitalClock12.visibility = View.VISIBLE
                            selectedDigitalClock = setwallpaperDigitalClock12

                            setwallpaperDigitalClock12.ampmTypeface = R.font.poppins_regular
                            setwallpaperDigitalClock12.setTimeTypeface(resources.getString(R.string.reemkufi))
                            setwallpaperDigitalClock12.setDateTypeface(resources.getString(R.string.redrose))
                            setwallpaperDigitalClock12.setDayTypeface(resources.getString(R.string.redrosebold))

                            setwallpaperDigitalClock12.setMyDayColor(Color.parseColor("#00FFA5"))
                            setwallpaperDigitalClock12.setMyAmpmColor(Color.parseColor("#00FFA5"))
                            setwallpaperDigitalClock12.setMyDateColor(Color.parseColor("#00FFA5"))
                            setwallpaperDigitalClock12.setClockColor(Color.parseColor("#FFFFFF"))

                        }
                    }

                    13 -> {
                        customLabel = "design13"
                        clockFontName = "13"
                        clockIndex = 13

                        binding.apply {

                            setwallpaperDigitalClock13.visibility = View.VISIBLE
                            selectedDigitalClock = setwallpaperDigitalClock13

                            setwallpaperDigitalClock13.ampmTypeface = R.font.poppins_regular
                            setwallpaperDigitalClock13.setTimeTypeface(resources.getString(R.string.reemkufi))
                            setwallpaperDigitalClock13.setDateTypeface(resources.getString(R.string.quantico))
                            // Only design13 styles a second date part, through setDate2Typeface
                            // and setDate2Color.
                            setwallpaperDigitalClock13.setDate2Typeface(R.font.poppins_regular)

                            setwallpaperDigitalClock13.setMyDateColor(Color.parseColor("#FFFFFF"))
                            setwallpaperDigitalClock13.setDate2Color(Color.parseColor("#008B9B"))
                            setwallpaperDigitalClock13.setClockColor(Color.parseColor("#F96262"))

                        }
                    }

                    14 -> {
                        customLabel = "design14"
                        clockFontName = "14"
                        clockIndex = 14

                        binding.apply {

                            setwallpaperDigitalClock14.visibility = View.VISIBLE
                            selectedDigitalClock = setwallpaperDigitalClock14

                            setwallpaperDigitalClock14.ampmTypeface = R.font.poppins_regular
                            setwallpaperDigitalClock14.setTimeTypeface(resources.getString(R.string.reemkufi))
                            setwallpaperDigitalClock14.setDateTypeface(resources.getString(R.string.redrose))
                            setwallpaperDigitalClock14.setDayTypeface(resources.getString(R.string.redrose))

                            setwallpaperDigitalClock14.setMyDayColor(Color.parseColor("#FFFFFF"))
                            setwallpaperDigitalClock14.setMyAmpmColor(Color.parseColor("#FF3030"))
                            setwallpaperDigitalClock14.setMyDateColor(Color.parseColor("#FFFFFF"))
                            setwallpaperDigitalClock14.setClockColor(Color.parseColor("#FF3030"))

                        }
                    }

                    15 -> {
                        customLabel = "design15"
                        clockFontName = "15"
                        clockIndex = 15

                        binding.apply {

                            setwallpaperDigitalClock15.visibility = View.VISIBLE
                            selectedDigitalClock = setwallpaperDigitalClock15

                            setwallpaperDigitalClock15.ampmTypeface = R.font.poppins_regular
                            setwallpaperDigitalClock15.setTimeTypeface(resources.getString(R.string.reemkufi))
                            setwallpaperDigitalClock15.setDateTypeface(resources.getString(R.string.reemkufi))
                            setwallpaperDigitalClock15.setDayTypeface(resources.getString(R.string.reemkufi))

                            setwallpaperDigitalClock15.setMyDayColor(Color.parseColor("#FFD130"))
                            setwallpaperDigitalClock15.setMyAmpmColor(Color.parseColor("#FFFFFF"))
                            setwallpaperDigitalClock15.setMyDateColor(Color.parseColor("#FFD130"))
                            setwallpaperDigitalClock15.setClockColor(Color.parseColor("#FFFFFF"))

                        }
                    }

                    16 -> {
                        customLabel = "design16"
                        clockFontName = "16"
                        clockIndex = 16

                        binding.apply {

                            setwallpaperDigitalClock16.visibility = View.VISIBLE
                            selectedDigitalClock = setwallpaperDigitalClock16

                            setwallpaperDigitalClock16.ampmTypeface = R.font.poppins_regular
                            setwallpaperDigitalClock16.setTimeTypeface(resources.getString(R.string.reemkufi))
                            setwallpaperDigitalClock16.setDateTypeface(resources.getString(R.string.reemkufi))
                            setwallpaperDigitalClock16.setDayTypeface(resources.getString(R.string.reemkufi))

                            setwallpaperDigitalClock16.setMyDayColor(Color.parseColor("#FFFFFF"))
                            setwallpaperDigitalClock16.setMyAmpmColor(Color.parseColor("#FFFFFF"))
                            setwallpaperDigitalClock16.setMyDateColor(Color.parseColor("#FFFFFF"))
                            setwallpaperDigitalClock16.setClockColor(Color.parseColor("#FFFFFF"))

                        }
                    }

                    17 -> {
                        customLabel = "design17"
                        clockFontName = "17"
                        clockIndex = 17

                        binding.apply {

                            setwallpaperDigitalClock17.visibility = View.VISIBLE
                            selectedDigitalClock = setwallpaperDigitalClock17

                            setwallpaperDigitalClock17.ampmTypeface = R.font.poppins_regular
                            setwallpaperDigitalClock17.setTimeTypeface(resources.getString(R.string.reemkufi))
                            setwallpaperDigitalClock17.setDateTypeface(resources.getString(R.string.reemkufi))
                            setwallpaperDigitalClock17.setDayTypeface(resources.getString(R.string.reemkufi))

                            setwallpaperDigitalClock17.setMyDayColor(Color.parseColor("#FFFFFF"))
                            setwallpaperDigitalClock17.setMyAmpmColor(Color.parseColor("#FFFFFF"))
                            setwallpaperDigitalClock17.setMyDateColor(Color.parseColor("#FFFFFF"))
                            setwallpaperDigitalClock17.setClockColor(Color.parseColor("#FFFFFF"))

                        }
                    }

                    18 -> {
                        customLabel = "design18"
                        clockFontName = "18"
                        clockIndex = 18

                        binding.apply {

                            setwallpaperDigitalClock18.visibility = View.VISIBLE
                            selectedDigitalClock = setwallpaperDigitalClock18

                            setwallpaperDigitalClock18.ampmTypeface = R.font.poppins_regular
                            // Design18 sets no day typeface or color; only time, date and am/pm
                            // are styled.
                            setwallpaperDigitalClock18.setTimeTypeface(resources.getString(R.string.recursive))
                            setwallpaperDigitalClock18.setDateTypeface(resources.getString(R.string.redhatmono))

                            setwallpaperDigitalClock18.setMyAmpmColor(Color.parseColor("#FF0000"))
                            setwallpaperDigitalClock18.setClockColor(Color.parseColor("#FFFFFF"))
                            setwallpaperDigitalClock18.setMyDateColor(Color.parseColor("#FFFFFF"))

                        }
                    }

                    19 -> {
                        customLabel = "design19"
                        clockFontName = "19"
                        clockIndex = 19

                        binding.apply {

                            setwallpaperDigitalClock19.visibility = View.VISIBLE
                            selectedDigitalClock = setwallpaperDigitalClock19

                            setwallpaperDigitalClock19.ampmTypeface = R.font.poppins_regular
                            setwallpaperDigitalClock19.setTimeTypeface(resources.getString(R.string.recursive))
                            setwallpaperDigitalClock19.setDateTypeface(resources.getString(R.string.redhatmono))
                            setwallpaperDigitalClock19.setDayTypeface(resources.getString(R.string.redhatmono))

                            setwallpaperDigitalClock19.setMyAmpmColor(Color.parseColor("#00FF38"))
                            setwallpaperDigitalClock19.setClockColor(Color.parseColor("#FFFFFF"))
                            setwallpaperDigitalClock19.setMyDateColor(Color.parseColor("#FFFFFF"))
                            setwallpaperDigitalClock19.setMyDayColor(Color.parseColor("#FFFFFF"))

                        }
                    }

                    20 -> {
                        customLabel = "design20"
                        clockFontName = "20"
                        clockIndex = 20

                        binding.apply {

                            setwallpaperDigitalClock20.visibility = View.VISIBLE
                            selectedDigitalClock = setwallpaperDigitalClock20

                            setwallpaperDigitalClock20.ampmTypeface = R.font.poppins_regular
                            setwallpaperDigitalClock20.setTimeTypeface(resources.getString(R.string.recursive))
                            setwallpaperDigitalClock20.setDateTypeface(resources.getString(R.string.redhatmono))
                            setwallpaperDigitalClock20.setDayTypeface(resources.getString(R.string.rationale))

                            setwallpaperDigitalClock20.setMyAmpmColor(Color.parseColor("#001B70"))
                            setwallpaperDigitalClock20.setClockColor(Color.parseColor("#FFFFFF"))
                            setwallpaperDigitalClock20.setMyDateColor(Color.parseColor("#FFFFFF"))
                            setwallpaperDigitalClock20.setMyDayColor(Color.parseColor("#FFFFFF"))

                        }
                    }

                    21 -> {
                        customLabel = "design21"
                        clockFontName = "21"
                        clockIndex = 21

                        binding.apply {

                            setwallpaperDigitalClock21.visibility = View.VISIBLE
                            selectedDigitalClock = setwallpaperDigitalClock21

                            setwallpaperDigitalClock21.ampmTypeface = R.font.poppins_regular
                            setwallpaperDigitalClock21.setTimeTypeface(resources.getString(R.string.reemkufi))
                            setwallpaperDigitalClock21.setDateTypeface(resources.getString(R.string.redrose))
                            setwallpaperDigitalClock21.setDayTypeface(resources.getString(R.string.redrosebold))

                            setwallpaperDigitalClock21.setMyAmpmColor(Color.parseColor("#FF007A"))
                            setwallpaperDigitalClock21.setClockColor(Color.parseColor("#000000"))
                            setwallpaperDigitalClock21.setMyDateColor(Color.parseColor("#FFFFFF"))
                            setwallpaperDigitalClock21.setMyDayColor(Color.parseColor("#FF007A"))

                        }
                    }


                    22 -> {
                        customLabel = "design22"
                        clockFontName = "22"
                        clockIndex = 22

                        binding.apply {

                            setwallpaperDigitalClock22.visibility = View.VISIBLE
                            selectedDigitalClock = setwallpaperDigitalClock22

                            setwallpaperDigitalClock22.ampmTypeface = R.font.poppins_regular
                            setwallpaperDigitalClock22.setTimeTypeface(resources.getString(R.string.reemkufi))
                            setwallpaperDigitalClock22.setDateTypeface(resources.getString(R.string.redrose))
                            setwallpaperDigitalClock22.setDayTypeface(resources.getString(R.string.redrosebold))

                            setwallpaperDigitalClock22.setMyAmpmColor(Color.parseColor("#FF7A00"))
                            setwallpaperDigitalClock22.setClockColor(Color.parseColor("#FFFFFF"))
                            setwallpaperDigitalClock22.setMyDateColor(Color.parseColor("#01FE19"))
                            setwallpaperDigitalClock22.setMyDayColor(Color.parseColor("#01E9D9"))

                        }
                    }

                    23 -> {
                        customLabel = "design23"
                        clockFontName = "23"
                        clockIndex = 23

                        binding.apply {

                            setwallpaperDigitalClock23.visibility = View.VISIBLE
                            selectedDigitalClock = setwallpaperDigitalClock23

                            setwallpaperDigitalClock23.ampmTypeface = R.font.poppins_regular
                            setwallpaperDigitalClock23.setTimeTypeface(resources.getString(R.string.reemkufi))
                            setwallpaperDigitalClock23.setDateTypeface(resources.getString(R.string.redrose))
                            setwallpaperDigitalClock23.setDayTypeface(resources.getString(R.string.redrosebold))

                            setwallpaperDigitalClock23.setMyAmpmColor(Color.parseColor("#00F0FF"))
                            setwallpaperDigitalClock23.setClockColor(Color.parseColor("#FFFFFF"))
                            setwallpaperDigitalClock23.setMyDateColor(Color.parseColor("#FFFFFF"))
                            setwallpaperDigitalClock23.setMyDayColor(Color.parseColor("#00F0FF"))

                        }
                    }


                    24 -> {
                        customLabel = "design24"
                        clockFontName = "24"
                        clockIndex = 24

                        binding.apply {

                            setwallpaperDigitalClock24.visibility = View.VISIBLE
                            selectedDigitalClock = setwallpaperDigitalClock24

                            setwallpaperDigitalClock24.ampmTypeface = R.font.neo_tokyo
                            setwallpaperDigitalClock24.setTimeTypeface(resources.getString(R.string.reemkufi))
                            setwallpaperDigitalClock24.setDateTypeface(resources.getString(R.string.redrosebold))
                            setwallpaperDigitalClock24.setDayTypeface(resources.getString(R.string.redrosebold))

                            setwallpaperDigitalClock24.setMyAmpmColor(Color.parseColor("#FFFFFF"))
                            setwallpaperDigitalClock24.setClockColor(Color.parseColor("#FFFFFF"))
                            setwallpaperDigitalClock24.setMyDateColor(Color.parseColor("#BDFF00"))
                            setwallpaperDigitalClock24.setMyDayColor(Color.parseColor("#FFFFFF"))

                        }
                    }


                    25 -> {
                        customLabel = "design25"
                        clockFontName = "25"
                        clockIndex = 25

                        binding.apply {

                            setwallpaperDigitalClock25.visibility = View.VISIBLE
                            selectedDigitalClock = setwallpaperDigitalClock25

                            setwallpaperDigitalClock25.ampmTypeface = R.font.poppins_regular
                            setwallpaperDigitalClock25.setTimeTypeface(resources.getString(R.string.reemkufi))
                            setwallpaperDigitalClock25.setDateTypeface(resources.getString(R.string.redrosebold))
                            setwallpaperDigitalClock25.setDayTypeface(resources.getString(R.string.redrosebold))

                            setwallpaperDigitalClock25.setMyAmpmColor(Color.parseColor("#6E74FC"))
                            setwallpaperDigitalClock25.setClockColor(Color.parseColor("#FF007A"))
                            setwallpaperDigitalClock25.setMyDateColor(Color.parseColor("#6E74FC"))
                            setwallpaperDigitalClock25.setMyDayColor(Color.parseColor("#6E74FC"))

                        }
                    }

                    26 -> {
                        customLabel = "design26"
                        clockFontName = "26"
                        clockIndex = 26

                        binding.apply {

                            setwallpaperDigitalClock26.visibility = View.VISIBLE
                            selectedDigitalClock = setwallpaperDigitalClock26

                            setwallpaperDigitalClock26.ampmTypeface = R.font.poppins_regular
                            setwallpaperDigitalClock26.setTimeTypeface(resources.getString(R.string.reemkufi))
                            setwallpaperDigitalClock26.setDateTypeface(resources.getString(R.string.redrosebold))

                            setwallpaperDigitalClock26.setMyAmpmColor(Color.parseColor("#000000"))
                            setwallpaperDigitalClock26.setClockColor(Color.parseColor("#FF007A"))
                            setwallpaperDigitalClock26.setMyDateColor(Color.parseColor("#000000"))

                        }
                    }

                    27 -> {
                        customLabel = "design27"
                        clockFontName = "27"
                        clockIndex = 27

                        binding.apply {

                            setwallpaperDigitalClock27.visibility = View.VISIBLE
                            selectedDigitalClock = setwallpaperDigitalClock27

                            setwallpaperDigitalClock27.ampmTypeface = R.font.neo_cyber_styled
                            // Design27 styles only the time and am/pm parts.
                            setwallpaperDigitalClock27.setTimeTypeface(resources.getString(R.string.postnobillsjafans))

                            setwallpaperDigitalClock27.setMyAmpmColor(Color.parseColor("#FFFFFF"))
                            setwallpaperDigitalClock27.setClockColor(Color.parseColor("#FFFFFF"))

                        }
                    }

                    28 -> {
                        customLabel = "design28"
                        clockFontName = "28"
                        clockIndex = 28

                        binding.apply {

                            setwallpaperDigitalClock28.visibility = View.VISIBLE
                            selectedDigitalClock = setwallpaperDigitalClock28

                            setwallpaperDigitalClock28.ampmTypeface = R.font.nau_star
                            setwallpaperDigitalClock28.setTimeTypeface(resources.getString(R.string.orbitron))
                            setwallpaperDigitalClock28.setDayTypeface(resources.getString(R.string.poetsenone))

                            setwallpaperDigitalClock28.setMyAmpmColor(Color.parseColor("#FFFFFF"))
                            setwallpaperDigitalClock28.setClockColor(Color.parseColor("#FFFFFF"))
                            setwallpaperDigitalClock28.setMyDayColor(Color.parseColor("#FFFFFF"))

                        }
                    }

                    29 -> {
                        customLabel = "design29"
                        clockFontName = "29"
                        clockIndex = 29

                        binding.apply {

                            setwallpaperDigitalClock29.visibility = View.VISIBLE
                            selectedDigitalClock = setwallpaperDigitalClock29

                            setwallpaperDigitalClock29.ampmTypeface = R.font.gyph_up
                            setwallpaperDigitalClock29.setTimeTypeface(resources.getString(R.string.opensans))
                            setwallpaperDigitalClock29.setDateTypeface(resources.getString(R.string.pirataone))

                            setwallpaperDigitalClock29.setMyAmpmColor(Color.parseColor("#24FF00"))
                            setwallpaperDigitalClock29.setClockColor(Color.parseColor("#FF00F5"))
                            setwallpaperDigitalClock29.setMyDateColor(Color.parseColor("#FF00F5"))

                        }
                    }


                    30 -> {
                        customLabel = "design30"
                        clockFontName = "30"
                        clockIndex = 30

                        binding.apply {

                            setwallpaperDigitalClock30.visibility = View.VISIBLE
                            selectedDigitalClock = setwallpaperDigitalClock30

                            setwallpaperDigitalClock30.setTimeTypeface(resources.getString(R.string.opensans))
                            setwallpaperDigitalClock30.setDateTypeface(resources.getString(R.string.piazzzola))
                            setwallpaperDigitalClock30.setDayTypeface(resources.getString(R.string.piazzzola))

                            setwallpaperDigitalClock30.setClockColor(Color.parseColor("#FFFFFF"))
                            setwallpaperDigitalClock30.setMyDateColor(Color.parseColor("#FFFFFF"))
                            setwallpaperDigitalClock30.setMyDayColor(Color.parseColor("#FFFFFF"))

                        }
                    }




                    31 -> {
                        Log.d(fragmentTag, "settingClock: 31")
                        customLabel = "design31"
                        clockFontName = "31"
                        clockIndex = 31

                        binding.apply {

                            // From 31 on, the binding fields are spelled setWallpaperDigitalClock
                            // with a capital W. Branches 31 to 35 also log their number under
                            // fragmentTag.
                            setWallpaperDigitalClock31.visibility = View.VISIBLE
                            selectedDigitalClock = setWallpaperDigitalClock31

                            setWallpaperDigitalClock31.setTimeTypeface(resources.getString(R.string.sevensegment))
                            setWallpaperDigitalClock31.setDateTypeface(resources.getString(R.string.piazzzola))
                            setWallpaperDigitalClock31.setDayTypeface(resources.getString(R.string.piazzzola))


                            setWallpaperDigitalClock31.setClockColor(Color.parseColor("#FFE500"))
                            setWallpaperDigitalClock31.setMyDateColor(Color.parseColor("#FFFFFF"))
                            setWallpaperDigitalClock31.setMyDayColor(Color.parseColor("#FFFFFF"))
                            setWallpaperDigitalClock31.setMyAmpmColor(Color.parseColor("#FFFFFF"))

                        }
                    }
                    32 -> {
                        Log.d(fragmentTag, "settingClock: 32")
                        customLabel = "design32"
                        clockFontName = "32"
                        clockIndex = 32

                        binding.apply {

                            setWallpaperDigitalClock32.visibility = View.VISIBLE
                            selectedDigitalClock = setWallpaperDigitalClock32

                            setWallpaperDigitalClock32.setTimeTypeface(resources.getString(R.string.sevensegment))
                            setWallpaperDigitalClock32.setDateTypeface(resources.getString(R.string.piazzzola))
                            setWallpaperDigitalClock32.setDayTypeface(resources.getString(R.string.piazzzola))


                            setWallpaperDigitalClock32.setClockColor(Color.parseColor("#FFFFFF"))
                            setWallpaperDigitalClock32.setMyDateColor(Color.parseColor("#FFFFFF"))
                            setWallpaperDigitalClock32.setMyDayColor(Color.parseColor("#FFFFFF"))
                            setWallpaperDigitalClock32.setMyAmpmColor(Color.parseColor("#FFFFFF"))

                        }
                    }
                    33 -> {
                        Log.d(fragmentTag, "settingClock: 33")
                        customLabel = "design33"
                        clockFontName = "33"
                        clockIndex = 33

                        binding.apply {

                            setWallpaperDigitalClock33.visibility = View.VISIBLE
                            selectedDigitalClock = setWallpaperDigitalClock33

                            setWallpaperDigitalClock33.setTimeTypeface(resources.getString(R.string.interextrabold))
                            setWallpaperDigitalClock33.setDateTypeface(resources.getString(R.string.piazzzola))


                            setWallpaperDigitalClock33.setClockColor(Color.parseColor("#FFFFFF"))
                            setWallpaperDigitalClock33.setMyDateColor(Color.parseColor("#FFFFFF"))


                        }
                    }
                    34 -> {
                        Log.d(fragmentTag, "settingClock: 34")
                        customLabel = "design34"
                        clockFontName = "34"
                        clockIndex = 34

                        binding.apply {

                            setWallpaperDigitalClock34.visibility = View.VISIBLE
                            selectedDigitalClock = setWallpaperDigitalClock34

                            setWallpaperDigitalClock34.setTimeTypeface(resources.getString(R.string.interextrabold))
                            setWallpaperDigitalClock34.setDateTypeface(resources.getString(R.string.piazzzola))


                            setWallpaperDigitalClock34.setClockColor(Color.parseColor("#FFFFFF"))
                            setWallpaperDigitalClock34.setMyDateColor(Color.parseColor("#FFFFFF"))

                        }
                    }
                    35 -> {
                        Log.d(fragmentTag, "settingClock: 35")
                        customLabel = "design35"
                        clockFontName = "35"
                        clockIndex = 35

                        binding.apply {

                            setWallpaperDigitalClock35.visibility = View.VISIBLE
                            selectedDigitalClock = setWallpaperDigitalClock35

                            setWallpaperDigitalClock35.setTimeTypeface(resources.getString(R.string.interextrabold))
                            setWallpaperDigitalClock35.setDateTypeface(resources.getString(R.string.piazzzola))


                            setWallpaperDigitalClock35.setClockColor(Color.parseColor("#68B4FC"))
                            setWallpaperDigitalClock35.setMyDateColor(Color.parseColor("#FFFFFF"))


                        }
                    }
                    36 -> {
                        customLabel = "design36"
                        clockFontName = "36"
                        clockIndex = 36

                        binding.apply {

                            setWallpaperDigitalClock36.visibility = View.VISIBLE
                            selectedDigitalClock = setWallpaperDigitalClock36

                            setWallpaperDigitalClock36.setTimeTypeface(resources.getString(R.string.jaro))
                            setWallpaperDigitalClock36.setDateTypeface(resources.getString(R.string.interbold))


                            setWallpaperDigitalClock36.setClockColor(Color.parseColor("#C863D9"))
                            setWallpaperDigitalClock36.setMyDateColor(Color.parseColor("#FFFFFF"))

                        }
                    }


                }
            }


            // Only a matched branch sets customLabel and clockFontName and assigns
            // selectedDigitalClock. On a fresh fragment, values such as 5, a negative number or
            // anything above 36 therefore skip the color scheme and background work below. The
            // isInitialized check keeps the lateinit read from throwing in that case.
            if (customLabel != null && clockFontName != null && ::selectedDigitalClock.isInitialized) {

                // The scheme is looked up by the raw "clockName" argument, not by clockIndex,
                // although the two are equal in every matched branch. requireArguments() does not
                // fail here on a fresh call: reaching this point means the selection above ran
                // with non-null arguments.
                val colorScheme = ClockCatalog.findColorScheme(
                    requireArguments().getInt("clockName")
                )


                setCallback(colorScheme)


                // There are two background sources. With no clockbackground, or one whose
                // wallpaper_drawable is non-zero, the drawable in backgroundResId is used. Only a
                // non-null clockbackground with a wallpaper_drawable of 0 falls through to loading
                // backgroundUrl. Because digitalClockWallpapper is lateinit, this read throws if
                // it was never assigned, and the catch below shows the failure toast.
                if (digitalClockWallpapper.clockbackground == null || digitalClockWallpapper.clockbackground?.wallpaper_drawable != 0) {
                    // While isAdShown is true, nothing in this branch runs. The image view is not
                    // reloaded, no bitmap is saved, and no background path is written to any
                    // store.
                    if (!AppUtils.isAdShown) {
                        Glide.with(binding.backgroundImage).load(backgroundResId)
                            .apply(ClockCatalog.createCrossFade())
                            .into(binding.backgroundImage)

                        // backgroundResId has to name a real drawable. The default of 0 makes
                        // getDrawable throw Resources.NotFoundException, which ends in the catch
                        // and the toast instead of a saved image. The Glide load above has already
                        // been requested by then.
                        val drawable: Drawable? =
                            ContextCompat.getDrawable(
                                requireContext(),
                                backgroundResId
                            )
                        val bitmap = if (drawable != null) drawableToBitmap(drawable) else null
                        val imagePath = saveFinalImage(bitmap)
                        AppUtils.isBackPressed = false
                        AppUtils.isWidgetUpdated = true
                        ClockPreferences.setBackground(imagePath)
                        // ClockPreferences is saved right after the path is set and before
                        // isPlayerPaused and the settings store change. A failure past this point
                        // leaves the new preference path in place.
                        ClockPreferences.save()
                        AppUtils.isPlayerPaused = false
                        // The same useAltStore flag that decides whether onViewCreated calls
                        // setupObservers also picks the store here. The saved path goes to
                        // ClockSettings when the flag is false and to ClockSettingsDefaults when
                        // it is true. ClockPreferences receives the path either way.
                        if (!AppUtils.useAltStore) {
                            ClockSettings.instance.apply {
                                isUpdating = false
                                isReady = true
                                setBackgroundImage(imagePath)
                                // save() comes last so that it runs after isUpdating, isReady and
                                // the new background path have all been set on the instance.
                                save()
                            }
                        } else {
                            ClockSettingsDefaults.instance.apply {
                                isUpdating = false
                                isReady = true
                                saveBackground(imagePath)
                                save()
                            }
                        }

                    }
                } else {


                    // This branch writes nothing to ClockPreferences or the settings stores. It
                    // only shows backgroundUrl in the background image view.
                    Glide.with(binding.backgroundImage).load(backgroundUrl)
                        .apply(ClockCatalog.createCrossFade())
                        .into(binding.backgroundImage)

                    // FIT_XY stretches the image to fill both axes of the view, so the
                    // background's aspect ratio is not kept.
                    binding.backgroundImage.scaleType = ImageView.ScaleType.FIT_XY


                }

                currentBackground = digitalClockWallpapper.clockbackground!!


                // The resource path already clears isPlayerPaused when no ad is shown. Clearing it
                // here covers the ad-shown and URL paths as well.
                AppUtils.isPlayerPaused = false

            }
        } catch (e: Exception) {
            // Every exception thrown in this method ends here. Steps that already ran, such as
            // view styling or preference writes, are not undone; the user only sees the long
            // toast.
            Toast.makeText(
                requireContext(), resources.getString(R.string.failed_to_load_clock), Toast.LENGTH_LONG
            ).show()
        }
    }

}
