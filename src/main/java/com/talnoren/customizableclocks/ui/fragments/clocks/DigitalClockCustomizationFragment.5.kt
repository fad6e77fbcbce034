package com.talnoren.customizableclocks.ui.fragments.clocks

import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import clocksettings.ClockSettings
import app.util2.ClockSettingsDefaults
import clocksettings.isSettingsDefault
import com.talnoren.customizableclocks.R
import com.talnoren.customizableclocks.customviews.digitalclockview.DigitalClockCustomView
import app.clock.customization.ClockBindingHelpers
import app.clock.customization.DigitalClockFragmentBase
import helpers.ClockHelper
import app.work.ClockViewUtils
import viewmodels.SharedDigitalClockViewModel

/**
 * Fragment that reads the on-screen state of one of several numbered digital clock views and
 * writes it into ClockSettings or ClockSettingsDefaults.
 */
class DigitalClockCustomizationFragment : DigitalClockFragmentBase() {

    lateinit var clockHelper: ClockHelper
    lateinit var layoutManager: LinearLayoutManager
    /**
     * Source of the 24-hour, speech and battery flags, and of fontSize for ClockSettingsDefaults.
     * It is lateinit, so reading it before assignment throws.
     */
    lateinit var selectedDigitalClock: DigitalClockCustomView
    /**
     * When true, applyClockSettings takes positions from the view model's sources instead of
     * reading them from the clock view once.
     */
    var hasPendingChanges = false
    var dateFontSet = false
    var dayFontSet = false
    var isCameraRequested = false
    /**
     * Starts at 0, so clockView0 is read until this is changed.
     */
    var currentIconIndex = 0
    /**
     * Copied as-is into fontName of whichever settings object is written.
     */
    var clockFontName = ""
    /**
     * Written as clockType only in the ClockSettingsDefaults branch; the other branch uses an
     * inline literal with the same text.
     */
    val clockType = "digital"

    /**
     * Must be assigned before applyClockSettings, which observes six of its LiveData sources.
     */
    lateinit var sharedDigitalClockViewModel: SharedDigitalClockViewModel

    /**
     * Copies the state of the clock layout picked by currentIconIndex into one of two shared
     * settings objects. It then copies the 24-hour, speech and battery flags from
     * selectedDigitalClock. Preconditions: sharedDigitalClockViewModel and selectedDigitalClock
     * must be assigned, and the clock views must already be laid out.
     */
    fun applyClockSettings() {
        // These observers are bound to viewLifecycleOwner. They stop receiving while the view is
        // below STARTED and are removed when the view is destroyed. Reading viewLifecycleOwner
        // while the fragment has no view throws IllegalStateException, so this method only works
        // between onCreateView and onDestroyView. Each call adds four more observers.
        sharedDigitalClockViewModel.colorChanges.observe(viewLifecycleOwner) { onColorChanged(it) }
        sharedDigitalClockViewModel.fontChanges.observe(viewLifecycleOwner) { onFontChanged(it) }
        sharedDigitalClockViewModel.sizeChanges.observe(viewLifecycleOwner) { onSizeChanged(it) }
        sharedDigitalClockViewModel.positionChanges.observe(viewLifecycleOwner) { onPositionChanged(it) }

        // isSettingsDefault picks the target. False writes into ClockSettings through the Static
        // helpers. True writes into ClockSettingsDefaults through the Default helpers, which also
        // receive the settings object. Both branches switch on the same indices, so every index
        // has a block in each branch.
        if (!isSettingsDefault)
        {
            // ClockSettings is used as a value, so it is an object and settings is another name
            // for that single instance. No copy is made. Each write below is visible at once to
            // anything else that reads ClockSettings.
            val settings = ClockSettings
            settings.fontName = clockFontName
            // Same text as the clockType property, so both targets carry the same type string.
            settings.clockType = "digital"
            // Both branches clear digitalEnabled before anything layout-specific is copied.
            settings.digitalEnabled = false
            // currentIconIndex selects which clockViewN the values are read from. An index with no
            // matching block writes none of the layout-specific fields, but the flags after the
            // when are still copied.
            when (currentIconIndex) {
                // Index 0 is the only index that stores leftPosition from the view, and it takes
                // fontSize from R.dimen.medium_text_size.
                0 -> {
                    Log.d("MyTesting1", "initListeners: ")
                    // getDimension returns the resource already converted to pixels as a Float,
                    // scaled for screen density. Indices from 6 upward leave fontSize as it was in
                    // this branch.
                    settings.fontSize = resources.getDimension(R.dimen.medium_text_size)
                    // The helpers run innermost first. leftStatic gets binding.clockView0,
                    // rightStatic gets the clockView0 of that result, topStatic gets the
                    // clockView0 of the next result, and bottom is read from the view topStatic
                    // returns. Changing the nesting changes the call order. View.bottom is in
                    // pixels relative to the parent and stays 0 until the first layout pass, so an
                    // early call stores 0.
                    settings.bottomPosition = ClockBindingHelpers.topStatic(ClockBindingHelpers.rightStatic(ClockBindingHelpers.leftStatic(binding.clockView0, this).clockView0, this).clockView0, this).clockView0.bottom

                    // On this path left and top come from the view model's primary and secondary
                    // sources rather than from the laid-out view. Each call registers two more
                    // observers. All of them live until the view lifecycle is destroyed, and every
                    // one writes on each emission.
                    if (hasPendingChanges) {
                        Log.d("MyTesting1", "initListeners: 1")
                        // This writes ClockSettings.leftPosition only when LiveData dispatches to
                        // the observer, and LiveData only does that while viewLifecycleOwner is at
                        // least STARTED. If the view has not started yet, the position is
                        // unchanged when applyClockSettings returns. The lambda writes the object
                        // by name, and here that is the same object settings refers to.
                        sharedDigitalClockViewModel.getPrimarySource().observe(viewLifecycleOwner) { ClockSettings.leftPosition = it }
                        sharedDigitalClockViewModel.getSecondarySource().observe(viewLifecycleOwner) { ClockSettings.topPosition = it }
                    } else {
                        Log.d("MyTesting1", "initListeners: 2")
                        // View.x is left plus translationX, in pixels, and 20 is added to it.
                        // Example: x = 100f stores leftPosition = 120f. On this path only index 0
                        // writes leftPosition; the other indices keep whatever left position was
                        // stored before.
                        settings.leftPosition = (binding.clockView0.x + 20)
                        // View.y is top plus translationY, so any translation on the view is part
                        // of the stored top position.
                        settings.topPosition = binding.clockView0.y
                    }

                    // Call order is timeColorStatic, widthStatic, heightStatic, dateColorStatic,
                    // timeFontStatic, each given the clockView0 of the previous result. dateFont
                    // is then read from the final view. The calls alternate between
                    // ClockBindingHelpers and ClockViewUtils, so moving a step means keeping the
                    // class it is called on.
                    settings.dateFont = ClockViewUtils.timeFontStatic(ClockViewUtils.dateColorStatic(ClockViewUtils.heightStatic(ClockBindingHelpers.widthStatic(ClockBindingHelpers.timeColorStatic(binding.clockView0, this).clockView0, this).clockView0, this).clockView0, this).clockView0, this).clockView0.dateFont

                    Log.i("timefont", settings.timeFontLabel)
                    Log.i("timefont", binding.clockView0.timeFont)
                }

                // Index 1 also uses the medium text size. It differs from index 0 by taking
                // topPosition from the view xStatic returns, and it never writes leftPosition.
                1 -> {
                    settings.fontSize = resources.getDimension(R.dimen.medium_text_size)
                    settings.bottomPosition = ClockBindingHelpers.topStatic(ClockBindingHelpers.rightStatic(ClockBindingHelpers.leftStatic(binding.clockView1, this).clockView1, this).clockView1, this).clockView1.bottom
                    if (hasPendingChanges) {
                        sharedDigitalClockViewModel.getPrimarySource().observe(viewLifecycleOwner) { ClockSettings.leftPosition = it }
                        sharedDigitalClockViewModel.getSecondarySource().observe(viewLifecycleOwner) { ClockSettings.topPosition = it }
                    } else {
                        // xStatic runs before y is read, and topPosition takes the y of the view
                        // it returns.
                        settings.topPosition = ClockBindingHelpers.xStatic(binding.clockView1, this).clockView1.y
                    }

                    // This is the same five-step chain as index 0, run against clockView1. Only
                    // dateFont is kept from the result.
                    settings.dateFont = ClockViewUtils.timeFontStatic(ClockViewUtils.dateColorStatic(ClockViewUtils.heightStatic(ClockBindingHelpers.widthStatic(ClockBindingHelpers.timeColorStatic(binding.clockView1, this).clockView1, this).clockView1, this).clockView1, this).clockView1, this).clockView1.dateFont
                }
                // Index 2 takes fontSize from R.dimen.large_text_size instead of the medium size.
                2 -> {
                    settings.fontSize = resources.getDimension(R.dimen.large_text_size)
                    settings.bottomPosition = ClockBindingHelpers.topStatic(ClockBindingHelpers.rightStatic(ClockBindingHelpers.leftStatic(binding.clockView2, this).clockView2, this).clockView2, this).clockView2.bottom
                    if (hasPendingChanges) {
                        sharedDigitalClockViewModel.getPrimarySource().observe(viewLifecycleOwner) { ClockSettings.leftPosition = it }
                        sharedDigitalClockViewModel.getSecondarySource().observe(viewLifecycleOwner) { ClockSettings.topPosition = it }
                    } else {
                        settings.topPosition = ClockBindingHelpers.xStatic(binding.clockView2, this).clockView2.y
                    }

                    settings.dateFont = ClockViewUtils.timeFontStatic(ClockViewUtils.dateColorStatic(ClockViewUtils.heightStatic(ClockBindingHelpers.widthStatic(ClockBindingHelpers.timeColorStatic(binding.clockView2, this).clockView2, this).clockView2, this).clockView2, this).clockView2, this).clockView2.dateFont
                }
                3 -> {
                    settings.fontSize = resources.getDimension(R.dimen.large_text_size)
                    settings.bottomPosition = ClockBindingHelpers.topStatic(ClockBindingHelpers.rightStatic(ClockBindingHelpers.leftStatic(binding.clockView2, this).clockView2, this).clockView2, this).clockView2.bottom
                    if (hasPendingChanges) {
                        sharedDigitalClockViewModel.getPrimarySource().observe(viewLifecycleOwner) { ClockSettings.leftPosition = it }
                        sharedDigitalClockViewModel.getSecondarySource().observe(viewLifecycleOwner) { ClockSettings.topPosition = it }
                    } else {
                        settings.topPosition = ClockBindingHelpers.xStatic(binding.clockView2, this).clockView2.y
                    }
                    settings.dateFont = ClockViewUtils.timeFontStatic(ClockViewUtils.dateColorStatic(ClockViewUtils.heightStatic(ClockBindingHelpers.widthStatic(ClockBindingHelpers.timeColorStatic(binding.clockView2, this).clockView2, this).clockView2, this).clockView2, this).clockView2, this).clockView2.dateFont
                }
                4 -> {
                    settings.fontSize = resources.getDimension(R.dimen.large_text_size)
                    settings.bottomPosition = ClockBindingHelpers.topStatic(ClockBindingHelpers.rightStatic(ClockBindingHelpers.leftStatic(binding.clockView2, this).clockView2, this).clockView2, this).clockView2.bottom
                    if (hasPendingChanges) {
                        sharedDigitalClockViewModel.getPrimarySource().observe(viewLifecycleOwner) { ClockSettings.leftPosition = it }
                        sharedDigitalClockViewModel.getSecondarySource().observe(viewLifecycleOwner) { ClockSettings.topPosition = it }
                    } else {
                        settings.topPosition = ClockBindingHelpers.xStatic(binding.clockView2, this).clockView2.y
                    }

                    settings.dateColor = ClockViewUtils.heightStatic(ClockBindingHelpers.widthStatic(ClockBindingHelpers.timeColorStatic(binding.clockView2, this).clockView2, this).clockView2, this).clockView2.dateColor

                    if (!dateFontSet) {
                        val defaultFont = resources.getString(R.string.dotmatri)
                        settings.timeFont = defaultFont
                    }

                    if (!dayFontSet) {
                        val defaultFont = resources.getString(R.string.dotmatri)
                        settings.dateFont = defaultFont
                    }

                    settings.dateFont = ClockViewUtils.timeFontStatic(binding.clockView2, this).clockView2.dateFont
                }

                // Indices 6 to 10, 12, 14 to 17 and 19 to 25 share this pattern: an eight-step
                // chain that stores dayFont, then ampmFont read straight from the view.
                6 -> {
                    Log.i("dfsdfs", "sdfsf")
                    settings.bottomPosition = ClockBindingHelpers.topStatic(ClockBindingHelpers.rightStatic(ClockBindingHelpers.leftStatic(binding.clockView6, this).clockView6, this).clockView6, this).clockView6.bottom
                    if (hasPendingChanges) {
                        sharedDigitalClockViewModel.getPrimarySource().observe(viewLifecycleOwner) { ClockSettings.leftPosition = it }
                        sharedDigitalClockViewModel.getSecondarySource().observe(viewLifecycleOwner) { ClockSettings.topPosition = it }
                    } else {
                        settings.topPosition = ClockBindingHelpers.xStatic(binding.clockView6, this).clockView6.y
                    }
                    // Call order is timeColor, width, height, dateColor, ampmColor, dayColor,
                    // timeFont, dayFont. dayColorStatic and widthStatic are on ClockBindingHelpers
                    // while most neighbours are on ClockViewUtils. Only dayFont is stored from the
                    // result.
                    settings.dayFont = ClockViewUtils.dayFontStatic(ClockViewUtils.timeFontStatic(ClockBindingHelpers.dayColorStatic(ClockViewUtils.ampmColorStatic(ClockViewUtils.dateColorStatic(ClockViewUtils.heightStatic(ClockBindingHelpers.widthStatic(ClockBindingHelpers.timeColorStatic(binding.clockView6, this).clockView6, this).clockView6, this).clockView6, this).clockView6, this).clockView6, this).clockView6, this).clockView6, this).clockView6.dayFont
                    // This reads the view after the chain above has run, with no helper call of
                    // its own.
                    settings.ampmFont = binding.clockView6.ampmFont
                }

                7 -> {
                    Log.i("dfsdfs", "sdfsf")
                    settings.bottomPosition = ClockBindingHelpers.topStatic(ClockBindingHelpers.rightStatic(ClockBindingHelpers.leftStatic(binding.clockView7, this).clockView7, this).clockView7, this).clockView7.bottom
                    if (hasPendingChanges) {
                        sharedDigitalClockViewModel.getPrimarySource().observe(viewLifecycleOwner) { ClockSettings.leftPosition = it }
                        sharedDigitalClockViewModel.getSecondarySource().observe(viewLifecycleOwner) { ClockSettings.topPosition = it }
                    } else {
                        settings.topPosition = ClockBindingHelpers.xStatic(binding.clockView7, this).clockView7.y
                    }
                    settings.dayFont = ClockViewUtils.dayFontStatic(ClockViewUtils.timeFontStatic(ClockBindingHelpers.dayColorStatic(ClockViewUtils.ampmColorStatic(ClockViewUtils.dateColorStatic(ClockViewUtils.heightStatic(ClockBindingHelpers.widthStatic(ClockBindingHelpers.timeColorStatic(binding.clockView7, this).clockView7, this).clockView7, this).clockView7, this).clockView7, this).clockView7, this).clockView7, this).clockView7, this).clockView7.dayFont
                    settings.ampmFont = binding.clockView7.ampmFont
                }

                8 -> {
                    Log.i("dfsdfs", "sdfsf")
                    settings.bottomPosition = ClockBindingHelpers.topStatic(ClockBindingHelpers.rightStatic(ClockBindingHelpers.leftStatic(binding.clockView8, this).clockView8, this).clockView8, this).clockView8.bottom
                    if (hasPendingChanges) {
                        sharedDigitalClockViewModel.getPrimarySource().observe(viewLifecycleOwner) { ClockSettings.leftPosition = it }
                        sharedDigitalClockViewModel.getSecondarySource().observe(viewLifecycleOwner) { ClockSettings.topPosition = it }
                    } else {
                        settings.topPosition = ClockBindingHelpers.xStatic(binding.clockView8, this).clockView8.y
                    }
                    settings.dayFont = ClockViewUtils.dayFontStatic(ClockViewUtils.timeFontStatic(ClockBindingHelpers.dayColorStatic(ClockViewUtils.ampmColorStatic(ClockViewUtils.dateColorStatic(ClockViewUtils.heightStatic(ClockBindingHelpers.widthStatic(ClockBindingHelpers.timeColorStatic(binding.clockView8, this).clockView8, this).clockView8, this).clockView8, this).clockView8, this).clockView8, this).clockView8, this).clockView8, this).clockView8.dayFont
                    settings.ampmFont = binding.clockView8.ampmFont
                }

                9 -> {
                    settings.bottomPosition = ClockBindingHelpers.topStatic(ClockBindingHelpers.rightStatic(ClockBindingHelpers.leftStatic(binding.clockView9, this).clockView9, this).clockView9, this).clockView9.bottom
                    if (hasPendingChanges) {
                        sharedDigitalClockViewModel.getPrimarySource().observe(viewLifecycleOwner) { ClockSettings.leftPosition = it }
                        sharedDigitalClockViewModel.getSecondarySource().observe(viewLifecycleOwner) { ClockSettings.topPosition = it }
                    } else {
                        settings.topPosition = ClockBindingHelpers.xStatic(binding.clockView9, this).clockView9.y
                    }
                    settings.dayFont = ClockViewUtils.dayFontStatic(ClockViewUtils.timeFontStatic(ClockBindingHelpers.dayColorStatic(ClockViewUtils.ampmColorStatic(ClockViewUtils.dateColorStatic(ClockViewUtils.heightStatic(ClockBindingHelpers.widthStatic(ClockBindingHelpers.timeColorStatic(binding.clockView9, this).clockView9, this).clockView9, this).clockView9, this).clockView9, this).clockView9, this).clockView9, this).clockView9, this).clockView9.dayFont
                    settings.ampmFont = binding.clockView9.ampmFont
                }

                10 -> {
                    Log.i("dfsdfs", "sdfsf")
                    settings.bottomPosition = ClockBindingHelpers.topStatic(ClockBindingHelpers.rightStatic(ClockBindingHelpers.leftStatic(binding.clockView10, this).clockView10, this).clockView10, this).clockView10.bottom
                    if (hasPendingChanges) {
                        sharedDigitalClockViewModel.getPrimarySource().observe(viewLifecycleOwner) { ClockSettings.leftPosition = it }
                        sharedDigitalClockViewModel.getSecondarySource().observe(viewLifecycleOwner) { ClockSettings.topPosition = it }
                    } else {
                        settings.topPosition = ClockBindingHelpers.xStatic(binding.clockView10, this).clockView10.y
                    }
                    settings.dayFont = ClockViewUtils.dayFontStatic(ClockViewUtils.timeFontStatic(ClockBindingHelpers.dayColorStatic(ClockViewUtils.ampmColorStatic(ClockViewUtils.dateColorStatic(ClockViewUtils.heightStatic(ClockBindingHelpers.widthStatic(ClockBindingHelpers.timeColorStatic(binding.clockView10, this).clockView10, this).clockView10, this).clockView10, this).clockView10, this).clockView10, this).clockView10, this).clockView10, this).clockView10.dayFont
                    settings.ampmFont = binding.clockView10.ampmFont
                }

                // Index 11 uses the five-step chain of indices 0 to 2 and stores dateFont, not
                // dayFont. No ampmFont is copied.
                11 -> {
                    settings.bottomPosition = ClockBindingHelpers.topStatic(ClockBindingHelpers.rightStatic(ClockBindingHelpers.leftStatic(binding.clockView11, this).clockView11, this).clockView11, this).clockView11.bottom
                    if (hasPendingChanges) {
                        sharedDigitalClockViewModel.getPrimarySource().observe(viewLifecycleOwner) { ClockSettings.leftPosition = it }
                        sharedDigitalClockViewModel.getSecondarySource().observe(viewLifecycleOwner) { ClockSettings.topPosition = it }
                    } else {
                        settings.topPosition = ClockBindingHelpers.xStatic(binding.clockView11, this).clockView11.y
                    }
                    settings.dateFont = ClockViewUtils.timeFontStatic(ClockViewUtils.dateColorStatic(ClockViewUtils.heightStatic(ClockBindingHelpers.widthStatic(ClockBindingHelpers.timeColorStatic(binding.clockView11, this).clockView11, this).clockView11, this).clockView11, this).clockView11, this).clockView11.dateFont
                }

                12 -> {
                    settings.bottomPosition = ClockBindingHelpers.topStatic(ClockBindingHelpers.rightStatic(ClockBindingHelpers.leftStatic(binding.clockView12, this).clockView12, this).clockView12, this).clockView12.bottom
                    if (hasPendingChanges) {
                        sharedDigitalClockViewModel.getPrimarySource().observe(viewLifecycleOwner) { ClockSettings.leftPosition = it }
                        sharedDigitalClockViewModel.getSecondarySource().observe(viewLifecycleOwner) { ClockSettings.topPosition = it }
                    } else {
                        settings.topPosition = ClockBindingHelpers.xStatic(binding.clockView12, this).clockView12.y
                    }
                    settings.dayFont = ClockViewUtils.dayFontStatic(ClockViewUtils.timeFontStatic(ClockBindingHelpers.dayColorStatic(ClockViewUtils.ampmColorStatic(ClockViewUtils.dateColorStatic(ClockViewUtils.heightStatic(ClockBindingHelpers.widthStatic(ClockBindingHelpers.timeColorStatic(binding.clockView12, this).clockView12, this).clockView12, this).clockView12, this).clockView12, this).clockView12, this).clockView12, this).clockView12, this).clockView12.dayFont
                    settings.ampmFont = binding.clockView12.ampmFont
                }

                // Index 13 stores date2Color and date2Font rather than dateFont or dayFont.
                13 -> {
                    settings.bottomPosition = ClockBindingHelpers.topStatic(ClockBindingHelpers.rightStatic(ClockBindingHelpers.leftStatic(binding.clockView13, this).clockView13, this).clockView13, this).clockView13.bottom
                    if (hasPendingChanges) {
                        sharedDigitalClockViewModel.getPrimarySource().observe(viewLifecycleOwner) { ClockSettings.leftPosition = it }
                        sharedDigitalClockViewModel.getSecondarySource().observe(viewLifecycleOwner) { ClockSettings.topPosition = it }
                    } else {
                        settings.topPosition = ClockBindingHelpers.xStatic(binding.clockView13, this).clockView13.y
                    }
                    // This chain stops at dateColorStatic, and date2color is read from that view.
                    // The write names ClockSettings directly, which is the object settings already
                    // refers to.
                    ClockSettings.date2Color = ClockViewUtils.dateColorStatic(ClockViewUtils.heightStatic(ClockBindingHelpers.widthStatic(ClockBindingHelpers.timeColorStatic(binding.clockView13, this).clockView13, this).clockView13, this).clockView13, this).clockView13.date2color

                    // A separate two-step chain, timeFontStatic then dayFontStatic, starting again
                    // from binding.clockView13.
                    ClockSettings.date2Font = ClockViewUtils.dayFontStatic(ClockViewUtils.timeFontStatic(binding.clockView13, this).clockView13, this).clockView13.date2font
                    settings.ampmFont = binding.clockView13.ampmFont
                }

                14 -> {
                    settings.bottomPosition = ClockBindingHelpers.topStatic(ClockBindingHelpers.rightStatic(ClockBindingHelpers.leftStatic(binding.clockView14, this).clockView14, this).clockView14, this).clockView14.bottom
                    if (hasPendingChanges) {
                        sharedDigitalClockViewModel.getPrimarySource().observe(viewLifecycleOwner) { ClockSettings.leftPosition = it }
                        sharedDigitalClockViewModel.getSecondarySource().observe(viewLifecycleOwner) { ClockSettings.topPosition = it }
                    } else {
                        settings.topPosition = ClockBindingHelpers.xStatic(binding.clockView14, this).clockView14.y
                    }
                    settings.dayFont = ClockViewUtils.dayFontStatic(ClockViewUtils.timeFontStatic(ClockBindingHelpers.dayColorStatic(ClockViewUtils.ampmColorStatic(ClockViewUtils.dateColorStatic(ClockViewUtils.heightStatic(ClockBindingHelpers.widthStatic(ClockBindingHelpers.timeColorStatic(binding.clockView14, this).clockView14, this).clockView14, this).clockView14, this).clockView14, this).clockView14, this).clockView14, this).clockView14, this).clockView14.dayFont
                    settings.ampmFont = binding.clockView14.ampmFont
                }

                15 -> {
                    settings.bottomPosition = ClockBindingHelpers.topStatic(ClockBindingHelpers.rightStatic(ClockBindingHelpers.leftStatic(binding.clockView15, this).clockView15, this).clockView15, this).clockView15.bottom
                    if (hasPendingChanges) {
                        sharedDigitalClockViewModel.getPrimarySource().observe(viewLifecycleOwner) { ClockSettings.leftPosition = it }
                        sharedDigitalClockViewModel.getSecondarySource().observe(viewLifecycleOwner) { ClockSettings.topPosition = it }
                    } else {
                        settings.topPosition = ClockBindingHelpers.xStatic(binding.clockView15, this).clockView15.y
                    }
                    settings.dayFont = ClockViewUtils.dayFontStatic(ClockViewUtils.timeFontStatic(ClockBindingHelpers.dayColorStatic(ClockViewUtils.ampmColorStatic(ClockViewUtils.dateColorStatic(ClockViewUtils.heightStatic(ClockBindingHelpers.widthStatic(ClockBindingHelpers.timeColorStatic(binding.clockView15, this).clockView15, this).clockView15, this).clockView15, this).clockView15, this).clockView15, this).clockView15, this).clockView15, this).clockView15.dayFont
                    settings.ampmFont = binding.clockView15.ampmFont
                }

                16 -> {
                    settings.bottomPosition = ClockBindingHelpers.topStatic(ClockBindingHelpers.rightStatic(ClockBindingHelpers.leftStatic(binding.clockView16, this).clockView16, this).clockView16, this).clockView16.bottom
                    if (hasPendingChanges) {
                        sharedDigitalClockViewModel.getPrimarySource().observe(viewLifecycleOwner) { ClockSettings.leftPosition = it }
                        sharedDigitalClockViewModel.getSecondarySource().observe(viewLifecycleOwner) { ClockSettings.topPosition = it }
                    } else {
                        settings.topPosition = ClockBindingHelpers.xStatic(binding.clockView16, this).clockView16.y
                    }
                    settings.dayFont = ClockViewUtils.dayFontStatic(ClockViewUtils.timeFontStatic(ClockBindingHelpers.dayColorStatic(ClockViewUtils.ampmColorStatic(ClockViewUtils.dateColorStatic(ClockViewUtils.heightStatic(ClockBindingHelpers.widthStatic(ClockBindingHelpers.timeColorStatic(binding.clockView16, this).clockView16, this).clockView16, this).clockView16, this).clockView16, this).clockView16, this).clockView16, this).clockView16, this).clockView16.dayFont
                    settings.ampmFont = binding.clockView16.ampmFont
                }

                17 -> {
                    settings.bottomPosition = ClockBindingHelpers.topStatic(ClockBindingHelpers.rightStatic(ClockBindingHelpers.leftStatic(binding.clockView17, this).clockView17, this).clockView17, this).clockView17.bottom
                    if (hasPendingChanges) {
                        sharedDigitalClockViewModel.getPrimarySource().observe(viewLifecycleOwner) { ClockSettings.leftPosition = it }
                        sharedDigitalClockViewModel.getSecondarySource().observe(viewLifecycleOwner) { ClockSettings.topPosition = it }
                    } else {
                        settings.topPosition = ClockBindingHelpers.xStatic(binding.clockView17, this).clockView17.y
                    }
                    settings.dayFont = ClockViewUtils.dayFontStatic(ClockViewUtils.timeFontStatic(ClockBindingHelpers.dayColorStatic(ClockViewUtils.ampmColorStatic(ClockViewUtils.dateColorStatic(ClockViewUtils.heightStatic(ClockBindingHelpers.widthStatic(ClockBindingHelpers.timeColorStatic(binding.clockView17, this).clockView17, this).clockView17, this).clockView17, this).clockView17, this).clockView17, this).clockView17, this).clockView17, this).clockView17.dayFont
                    settings.ampmFont = binding.clockView17.ampmFont
                }

                // Index 18 drops ampmColorStatic from the long chain and keeps ampmFont instead of
                // dayFont.
                18 -> {
                    settings.bottomPosition = ClockBindingHelpers.topStatic(ClockBindingHelpers.rightStatic(ClockBindingHelpers.leftStatic(binding.clockView18, this).clockView18, this).clockView18, this).clockView18.bottom
                    if (hasPendingChanges) {
                        sharedDigitalClockViewModel.getPrimarySource().observe(viewLifecycleOwner) { ClockSettings.leftPosition = it }
                        sharedDigitalClockViewModel.getSecondarySource().observe(viewLifecycleOwner) { ClockSettings.topPosition = it }
                    } else {
                        settings.topPosition = ClockBindingHelpers.xStatic(binding.clockView18, this).clockView18.y
                    }

                    // Call order is timeColor, width, height, dateColor, dayColor, timeFont,
                    // dayFont. Only ampmFont is stored from the final view.
                    settings.ampmFont = ClockViewUtils.dayFontStatic(ClockViewUtils.timeFontStatic(ClockBindingHelpers.dayColorStatic(ClockViewUtils.dateColorStatic(ClockViewUtils.heightStatic(ClockBindingHelpers.widthStatic(ClockBindingHelpers.timeColorStatic(binding.clockView18, this).clockView18, this).clockView18, this).clockView18, this).clockView18, this).clockView18, this).clockView18, this).clockView18.ampmFont
                }

                19 -> {
                    settings.bottomPosition = ClockBindingHelpers.topStatic(ClockBindingHelpers.rightStatic(ClockBindingHelpers.leftStatic(binding.clockView19, this).clockView19, this).clockView19, this).clockView19.bottom
                    if (hasPendingChanges) {
                        sharedDigitalClockViewModel.getPrimarySource().observe(viewLifecycleOwner) { ClockSettings.leftPosition = it }
                        sharedDigitalClockViewModel.getSecondarySource().observe(viewLifecycleOwner) { ClockSettings.topPosition = it }
                    } else {
                        settings.topPosition = ClockBindingHelpers.xStatic(binding.clockView19, this).clockView19.y
                    }
                    settings.dayFont = ClockViewUtils.dayFontStatic(ClockViewUtils.timeFontStatic(ClockBindingHelpers.dayColorStatic(ClockViewUtils.ampmColorStatic(ClockViewUtils.dateColorStatic(ClockViewUtils.heightStatic(ClockBindingHelpers.widthStatic(ClockBindingHelpers.timeColorStatic(binding.clockView19, this).clockView19, this).clockView19, this).clockView19, this).clockView19, this).clockView19, this).clockView19, this).clockView19, this).clockView19.dayFont
                    settings.ampmFont = binding.clockView19.ampmFont
                }

                20 -> {
                    settings.bottomPosition = ClockBindingHelpers.topStatic(ClockBindingHelpers.rightStatic(ClockBindingHelpers.leftStatic(binding.clockView20, this).clockView20, this).clockView20, this).clockView20.bottom
                    if (hasPendingChanges) {
                        sharedDigitalClockViewModel.getPrimarySource().observe(viewLifecycleOwner) { ClockSettings.leftPosition = it }
                        sharedDigitalClockViewModel.getSecondarySource().observe(viewLifecycleOwner) { ClockSettings.topPosition = it }
                    } else {
                        settings.topPosition = ClockBindingHelpers.xStatic(binding.clockView20, this).clockView20.y
                    }

                    settings.dayFont = ClockViewUtils.dayFontStatic(ClockViewUtils.timeFontStatic(ClockBindingHelpers.dayColorStatic(ClockViewUtils.ampmColorStatic(ClockViewUtils.dateColorStatic(ClockViewUtils.heightStatic(ClockBindingHelpers.widthStatic(ClockBindingHelpers.timeColorStatic(binding.clockView20, this).clockView20, this).clockView20, this).clockView20, this).clockView20, this).clockView20, this).clockView20, this).clockView20, this).clockView20.dayFont
                    settings.ampmFont = binding.clockView20.ampmFont
                }

                21 -> {
                    settings.bottomPosition = ClockBindingHelpers.topStatic(ClockBindingHelpers.rightStatic(ClockBindingHelpers.leftStatic(binding.clockView21, this).clockView21, this).clockView21, this).clockView21.bottom
                    if (hasPendingChanges) {
                        sharedDigitalClockViewModel.getPrimarySource().observe(viewLifecycleOwner) { ClockSettings.leftPosition = it }
                        sharedDigitalClockViewModel.getSecondarySource().observe(viewLifecycleOwner) { ClockSettings.topPosition = it }
                    } else {
                        settings.topPosition = ClockBindingHelpers.xStatic(binding.clockView21, this).clockView21.y
                    }
                    settings.dayFont = ClockViewUtils.dayFontStatic(ClockViewUtils.timeFontStatic(ClockBindingHelpers.dayColorStatic(ClockViewUtils.ampmColorStatic(ClockViewUtils.dateColorStatic(ClockViewUtils.heightStatic(ClockBindingHelpers.widthStatic(ClockBindingHelpers.timeColorStatic(binding.clockView21, this).clockView21, this).clockView21, this).clockView21, this).clockView21, this).clockView21, this).clockView21, this).clockView21, this).clockView21.dayFont
                    settings.ampmFont = binding.clockView21.ampmFont
                }

                22 -> {
                    settings.bottomPosition = ClockBindingHelpers.topStatic(ClockBindingHelpers.rightStatic(ClockBindingHelpers.leftStatic(binding.clockView22, this).clockView22, this).clockView22, this).clockView22.bottom
                    if (hasPendingChanges) {
                        sharedDigitalClockViewModel.getPrimarySource().observe(viewLifecycleOwner) { ClockSettings.leftPosition = it }
                        sharedDigitalClockViewModel.getSecondarySource().observe(viewLifecycleOwner) { ClockSettings.topPosition = it }
                    } else {
                        settings.topPosition = ClockBindingHelpers.xStatic(binding.clockView22, this).clockView22.y
                    }
                    settings.dayFont = ClockViewUtils.dayFontStatic(ClockViewUtils.timeFontStatic(ClockBindingHelpers.dayColorStatic(ClockViewUtils.ampmColorStatic(ClockViewUtils.dateColorStatic(ClockViewUtils.heightStatic(ClockBindingHelpers.widthStatic(ClockBindingHelpers.timeColorStatic(binding.clockView22, this).clockView22, this).clockView22, this).clockView22, this).clockView22, this).clockView22, this).clockView22, this).clockView22, this).clockView22.dayFont
                    settings.ampmFont = binding.clockView22.ampmFont
                }

                23 -> {
                    settings.bottomPosition = ClockBindingHelpers.topStatic(ClockBindingHelpers.rightStatic(ClockBindingHelpers.leftStatic(binding.clockView23, this).clockView23, this).clockView23, this).clockView23.bottom
                    if (hasPendingChanges) {
                        sharedDigitalClockViewModel.getPrimarySource().observe(viewLifecycleOwner) { ClockSettings.leftPosition = it }
                        sharedDigitalClockViewModel.getSecondarySource().observe(viewLifecycleOwner) { ClockSettings.topPosition = it }
                    } else {
                        settings.topPosition = ClockBindingHelpers.xStatic(binding.clockView23, this).clockView23.y
                    }
                    settings.dayFont = ClockViewUtils.dayFontStatic(ClockViewUtils.timeFontStatic(ClockBindingHelpers.dayColorStatic(ClockViewUtils.ampmColorStatic(ClockViewUtils.dateColorStatic(ClockViewUtils.heightStatic(ClockBindingHelpers.widthStatic(ClockBindingHelpers.timeColorStatic(binding.clockView23, this).clockView23, this).clockView23, this).clockView23, this).clockView23, this).clockView23, this).clockView23, this).clockView23, this).clockView23.dayFont
                    settings.ampmFont = binding.clockView23.ampmFont
                }

                24 -> {
                    settings.bottomPosition = ClockBindingHelpers.topStatic(ClockBindingHelpers.rightStatic(ClockBindingHelpers.leftStatic(binding.clockView24, this).clockView24, this).clockView24, this).clockView24.bottom
                    if (hasPendingChanges) {
                        sharedDigitalClockViewModel.getPrimarySource().observe(viewLifecycleOwner) { ClockSettings.leftPosition = it }
                        sharedDigitalClockViewModel.getSecondarySource().observe(viewLifecycleOwner) { ClockSettings.topPosition = it }
                    } else {
                        settings.topPosition = ClockBindingHelpers.xStatic(binding.clockView24, this).clockView24.y
                    }
                    settings.dayFont = ClockViewUtils.dayFontStatic(ClockViewUtils.timeFontStatic(ClockBindingHelpers.dayColorStatic(ClockViewUtils.ampmColorStatic(ClockViewUtils.dateColorStatic(ClockViewUtils.heightStatic(ClockBindingHelpers.widthStatic(ClockBindingHelpers.timeColorStatic(binding.clockView24, this).clockView24, this).clockView24, this).clockView24, this).clockView24, this).clockView24, this).clockView24, this).clockView24, this).clockView24.dayFont
                    settings.ampmFont = binding.clockView24.ampmFont
                }

                25 -> {
                    settings.bottomPosition = ClockBindingHelpers.topStatic(ClockBindingHelpers.rightStatic(ClockBindingHelpers.leftStatic(binding.clockView25, this).clockView25, this).clockView25, this).clockView25.bottom
                    if (hasPendingChanges) {
                        sharedDigitalClockViewModel.getPrimarySource().observe(viewLifecycleOwner) { ClockSettings.leftPosition = it }
                        sharedDigitalClockViewModel.getSecondarySource().observe(viewLifecycleOwner) { ClockSettings.topPosition = it }
                    } else {
                        settings.topPosition = ClockBindingHelpers.xStatic(binding.clockView25, this).clockView25.y
                    }
                    settings.dayFont = ClockViewUtils.dayFontStatic(ClockViewUtils.timeFontStatic(ClockBindingHelpers.dayColorStatic(ClockViewUtils.ampmColorStatic(ClockViewUtils.dateColorStatic(ClockViewUtils.heightStatic(ClockBindingHelpers.widthStatic(ClockBindingHelpers.timeColorStatic(binding.clockView25, this).clockView25, this).clockView25, this).clockView25, this).clockView25, this).clockView25, this).clockView25, this).clockView25, this).clockView25.dayFont
                    settings.ampmFont = binding.clockView25.ampmFont
                }

                // Index 26 follows the same pattern as index 18.
                26 -> {
                    settings.bottomPosition = ClockBindingHelpers.topStatic(ClockBindingHelpers.rightStatic(ClockBindingHelpers.leftStatic(binding.clockView26, this).clockView26, this).clockView26, this).clockView26.bottom
                    if (hasPendingChanges) {
                        sharedDigitalClockViewModel.getPrimarySource().observe(viewLifecycleOwner) { ClockSettings.leftPosition = it }
                        sharedDigitalClockViewModel.getSecondarySource().observe(viewLifecycleOwner) { ClockSettings.topPosition = it }
                    } else {
                        settings.topPosition = ClockBindingHelpers.xStatic(binding.clockView26, this).clockView26.y
                    }

                    settings.ampmFont = ClockViewUtils.dayFontStatic(ClockViewUtils.timeFontStatic(ClockBindingHelpers.dayColorStatic(ClockViewUtils.dateColorStatic(ClockViewUtils.heightStatic(ClockBindingHelpers.widthStatic(ClockBindingHelpers.timeColorStatic(binding.clockView26, this).clockView26, this).clockView26, this).clockView26, this).clockView26, this).clockView26, this).clockView26, this).clockView26.ampmFont
                }

                // Index 27 uses a five-step chain with no dateColor or dayFont step and stores
                // only ampmFont.
                27 -> {
                    settings.bottomPosition = ClockBindingHelpers.topStatic(ClockBindingHelpers.rightStatic(ClockBindingHelpers.leftStatic(binding.clockView27, this).clockView27, this).clockView27, this).clockView27.bottom
                    if (hasPendingChanges) {
                        sharedDigitalClockViewModel.getPrimarySource().observe(viewLifecycleOwner) { ClockSettings.leftPosition = it }
                        sharedDigitalClockViewModel.getSecondarySource().observe(viewLifecycleOwner) { ClockSettings.topPosition = it }
                    } else {
                        settings.topPosition = ClockBindingHelpers.xStatic(binding.clockView27, this).clockView27.y
                    }

                    // Call order is timeColor, width, height, dayColor, timeFont.
                    settings.ampmFont = ClockViewUtils.timeFontStatic(ClockBindingHelpers.dayColorStatic(ClockViewUtils.heightStatic(ClockBindingHelpers.widthStatic(ClockBindingHelpers.timeColorStatic(binding.clockView27, this).clockView27, this).clockView27, this).clockView27, this).clockView27, this).clockView27.ampmFont
                }

                // Index 28 keeps both dayFont and ampmFont, but its chain has no dateColorStatic
                // or dayFontStatic step.
                28 -> {
                    settings.bottomPosition = ClockBindingHelpers.topStatic(ClockBindingHelpers.rightStatic(ClockBindingHelpers.leftStatic(binding.clockView28, this).clockView28, this).clockView28, this).clockView28.bottom
                    if (hasPendingChanges) {
                        sharedDigitalClockViewModel.getPrimarySource().observe(viewLifecycleOwner) { ClockSettings.leftPosition = it }
                        sharedDigitalClockViewModel.getSecondarySource().observe(viewLifecycleOwner) { ClockSettings.topPosition = it }
                    } else {
                        settings.topPosition = ClockBindingHelpers.xStatic(binding.clockView28, this).clockView28.y
                    }
                    // Call order is timeColor, width, height, ampmColor, dayColor, timeFont.
                    // dayFont is read right after timeFontStatic.
                    settings.dayFont = ClockViewUtils.timeFontStatic(ClockBindingHelpers.dayColorStatic(ClockViewUtils.ampmColorStatic(ClockViewUtils.heightStatic(ClockBindingHelpers.widthStatic(ClockBindingHelpers.timeColorStatic(binding.clockView28, this).clockView28, this).clockView28, this).clockView28, this).clockView28, this).clockView28, this).clockView28.dayFont
                    settings.ampmFont = binding.clockView28.ampmFont
                }

                // Index 29 follows the same pattern as index 18.
                29 -> {
                    settings.bottomPosition = ClockBindingHelpers.topStatic(ClockBindingHelpers.rightStatic(ClockBindingHelpers.leftStatic(binding.clockView29, this).clockView29, this).clockView29, this).clockView29.bottom
                    if (hasPendingChanges) {
                        sharedDigitalClockViewModel.getPrimarySource().observe(viewLifecycleOwner) { ClockSettings.leftPosition = it }
                        sharedDigitalClockViewModel.getSecondarySource().observe(viewLifecycleOwner) { ClockSettings.topPosition = it }
                    } else {
                        settings.topPosition = ClockBindingHelpers.xStatic(binding.clockView29, this).clockView29.y
                    }

                    settings.ampmFont = ClockViewUtils.dayFontStatic(ClockViewUtils.timeFontStatic(ClockBindingHelpers.dayColorStatic(ClockViewUtils.dateColorStatic(ClockViewUtils.heightStatic(ClockBindingHelpers.widthStatic(ClockBindingHelpers.timeColorStatic(binding.clockView29, this).clockView29, this).clockView29, this).clockView29, this).clockView29, this).clockView29, this).clockView29, this).clockView29.ampmFont
                }

                // Indices 30 to 36 leave dayColor out of the chain, store only dayFont, and copy
                // no ampmFont.
                30 -> {
                    settings.bottomPosition = ClockBindingHelpers.topStatic(ClockBindingHelpers.rightStatic(ClockBindingHelpers.leftStatic(binding.clockView30, this).clockView30, this).clockView30, this).clockView30.bottom
                    if (hasPendingChanges) {
                        sharedDigitalClockViewModel.getPrimarySource().observe(viewLifecycleOwner) { ClockSettings.leftPosition = it }
                        sharedDigitalClockViewModel.getSecondarySource().observe(viewLifecycleOwner) { ClockSettings.topPosition = it }
                    } else {
                        settings.topPosition = ClockBindingHelpers.xStatic(binding.clockView30, this).clockView30.y
                    }
                    // Call order is timeColor, width, height, dateColor, ampmColor, timeFont,
                    // dayFont.
                    settings.dayFont = ClockViewUtils.dayFontStatic(ClockViewUtils.timeFontStatic(ClockViewUtils.ampmColorStatic(ClockViewUtils.dateColorStatic(ClockViewUtils.heightStatic(ClockBindingHelpers.widthStatic(ClockBindingHelpers.timeColorStatic(binding.clockView30, this).clockView30, this).clockView30, this).clockView30, this).clockView30, this).clockView30, this).clockView30, this).clockView30.dayFont
                }

                31 -> {
                    settings.bottomPosition = ClockBindingHelpers.topStatic(ClockBindingHelpers.rightStatic(ClockBindingHelpers.leftStatic(binding.clockView31, this).clockView31, this).clockView31, this).clockView31.bottom
                    if (hasPendingChanges) {
                        sharedDigitalClockViewModel.getPrimarySource().observe(viewLifecycleOwner) { ClockSettings.leftPosition = it }
                        sharedDigitalClockViewModel.getSecondarySource().observe(viewLifecycleOwner) { ClockSettings.topPosition = it }
                    } else {
                        settings.topPosition = ClockBindingHelpers.xStatic(binding.clockView31, this).clockView31.y
                    }
                    settings.dayFont = ClockViewUtils.dayFontStatic(ClockViewUtils.timeFontStatic(ClockViewUtils.ampmColorStatic(ClockViewUtils.dateColorStatic(ClockViewUtils.heightStatic(ClockBindingHelpers.widthStatic(ClockBindingHelpers.timeColorStatic(binding.clockView31, this).clockView31, this).clockView31, this).clockView31, this).clockView31, this).clockView31, this).clockView31, this).clockView31.dayFont
                }

                32 -> {
                    settings.bottomPosition = ClockBindingHelpers.topStatic(ClockBindingHelpers.rightStatic(ClockBindingHelpers.leftStatic(binding.clockView32, this).clockView32, this).clockView32, this).clockView32.bottom
                    if (hasPendingChanges) {
                        sharedDigitalClockViewModel.getPrimarySource().observe(viewLifecycleOwner) { ClockSettings.leftPosition = it }
                        sharedDigitalClockViewModel.getSecondarySource().observe(viewLifecycleOwner) { ClockSettings.topPosition = it }
                    } else {
                        settings.topPosition = ClockBindingHelpers.xStatic(binding.clockView32, this).clockView32.y
                    }
                    settings.dayFont = ClockViewUtils.dayFontStatic(ClockViewUtils.timeFontStatic(ClockViewUtils.ampmColorStatic(ClockViewUtils.dateColorStatic(ClockViewUtils.heightStatic(ClockBindingHelpers.widthStatic(ClockBindingHelpers.timeColorStatic(binding.clockView32, this).clockView32, this).clockView32, this).clockView32, this).clockView32, this).clockView32, this).clockView32, this).clockView32.dayFont
                }

                33 -> {
                    settings.bottomPosition = ClockBindingHelpers.topStatic(ClockBindingHelpers.rightStatic(ClockBindingHelpers.leftStatic(binding.clockView33, this).clockView33, this).clockView33, this).clockView33.bottom
                    if (hasPendingChanges) {
                        sharedDigitalClockViewModel.getPrimarySource().observe(viewLifecycleOwner) { ClockSettings.leftPosition = it }
                        sharedDigitalClockViewModel.getSecondarySource().observe(viewLifecycleOwner) { ClockSettings.topPosition = it }
                    } else {
                        settings.topPosition = ClockBindingHelpers.xStatic(binding.clockView33, this).clockView33.y
                    }
                    settings.dayFont = ClockViewUtils.dayFontStatic(ClockViewUtils.timeFontStatic(ClockViewUtils.ampmColorStatic(ClockViewUtils.dateColorStatic(ClockViewUtils.heightStatic(ClockBindingHelpers.widthStatic(ClockBindingHelpers.timeColorStatic(binding.clockView33, this).clockView33, this).clockView33, this).clockView33, this).clockView33, this).clockView33, this).clockView33, this).clockView33.dayFont
                }

                34 -> {
                    settings.bottomPosition = ClockBindingHelpers.topStatic(ClockBindingHelpers.rightStatic(ClockBindingHelpers.leftStatic(binding.clockView34, this).clockView34, this).clockView34, this).clockView34.bottom
                    if (hasPendingChanges) {
                        sharedDigitalClockViewModel.getPrimarySource().observe(viewLifecycleOwner) { ClockSettings.leftPosition = it }
                        sharedDigitalClockViewModel.getSecondarySource().observe(viewLifecycleOwner) { ClockSettings.topPosition = it }
                    } else {
                        settings.topPosition = ClockBindingHelpers.xStatic(binding.clockView34, this).clockView34.y
                    }
                    settings.dayFont = ClockViewUtils.dayFontStatic(ClockViewUtils.timeFontStatic(ClockViewUtils.ampmColorStatic(ClockViewUtils.dateColorStatic(ClockViewUtils.heightStatic(ClockBindingHelpers.widthStatic(ClockBindingHelpers.timeColorStatic(binding.clockView34, this).clockView34, this).clockView34, this).clockView34, this).clockView34, this).clockView34, this).clockView34, this).clockView34.dayFont
                }

                35 -> {
                    settings.bottomPosition = ClockBindingHelpers.topStatic(ClockBindingHelpers.rightStatic(ClockBindingHelpers.leftStatic(binding.clockView35, this).clockView35, this).clockView35, this).clockView35.bottom
                    if (hasPendingChanges) {
                        sharedDigitalClockViewModel.getPrimarySource().observe(viewLifecycleOwner) { ClockSettings.leftPosition = it }
                        sharedDigitalClockViewModel.getSecondarySource().observe(viewLifecycleOwner) { ClockSettings.topPosition = it }
                    } else {
                        settings.topPosition = ClockBindingHelpers.xStatic(binding.clockView35, this).clockView35.y
                    }
                    settings.dayFont = ClockViewUtils.dayFontStatic(ClockViewUtils.timeFontStatic(ClockViewUtils.ampmColorStatic(ClockViewUtils.dateColorStatic(ClockViewUtils.heightStatic(ClockBindingHelpers.widthStatic(ClockBindingHelpers.timeColorStatic(binding.clockView35, this).clockView35, this).clockView35, this).clockView35, this).clockView35, this).clockView35, this).clockView35, this).clockView35.dayFont
                }

                36 -> {
                    settings.bottomPosition = ClockBindingHelpers.topStatic(ClockBindingHelpers.rightStatic(ClockBindingHelpers.leftStatic(binding.clockView36, this).clockView36, this).clockView36, this).clockView36.bottom
                    if (hasPendingChanges) {
                        sharedDigitalClockViewModel.getPrimarySource().observe(viewLifecycleOwner) { ClockSettings.leftPosition = it }
                        sharedDigitalClockViewModel.getSecondarySource().observe(viewLifecycleOwner) { ClockSettings.topPosition = it }
                    } else {
                        settings.topPosition = ClockBindingHelpers.xStatic(binding.clockView36, this).clockView36.y
                    }
                    settings.dayFont = ClockViewUtils.dayFontStatic(ClockViewUtils.timeFontStatic(ClockViewUtils.ampmColorStatic(ClockViewUtils.dateColorStatic(ClockViewUtils.heightStatic(ClockBindingHelpers.widthStatic(ClockBindingHelpers.timeColorStatic(binding.clockView36, this).clockView36, this).clockView36, this).clockView36, this).clockView36, this).clockView36, this).clockView36, this).clockView36.dayFont
                }
            }
            // This runs for every index, including any index with no block above.
            // selectedDigitalClock is lateinit, so reaching this line before it is assigned throws
            // UninitializedPropertyAccessException.
            settings.is24HourFormat = selectedDigitalClock.is24HourFormat
            settings.timeSpeech = selectedDigitalClock.timeSpeech
            settings.showBattery = selectedDigitalClock.showBattery
        }
        else{
            // ClockSettingsDefaults is used as a value too, so settings names that single object.
            // The Default helpers receive it explicitly as well as this fragment.
            val settings = ClockSettingsDefaults

            settings.fontName = clockFontName
            settings.clockType = clockType
            settings.digitalEnabled = false
            when (currentIconIndex) {
                0 -> {
                    Log.d("MyTesting1", "initListeners: ")
                    settings.fontSize = resources.getDimension(R.dimen.medium_text_size)
                    // Same order as the other branch: leftDefault, then rightDefault, then
                    // topDefault, innermost first, each also given settings. leftDefault is on
                    // ClockViewUtils and the other two are on ClockBindingHelpers. bottom reads 0
                    // if the view has not been laid out.
                    settings.bottomPosition = ClockBindingHelpers.topDefault(ClockBindingHelpers.rightDefault(ClockViewUtils.leftDefault(binding.clockView0, settings, this).clockView0, settings, this).clockView0, settings, this).clockView0.bottom

                    if (hasPendingChanges) {
                        Log.d("MyTesting1", "initListeners: 1")
                        // These write ClockSettingsDefaults, the object settings names in this
                        // branch. They only fire when LiveData dispatches to this observer, which
                        // can be after this method returns.
                        sharedDigitalClockViewModel.getPrimarySource().observe(viewLifecycleOwner) { ClockSettingsDefaults.leftPosition = it }
                        sharedDigitalClockViewModel.getSecondarySource().observe(viewLifecycleOwner) { ClockSettingsDefaults.topPosition = it }
                    } else {
                        Log.d("MyTesting1", "initListeners: 2")
                        // Same 20-pixel offset as the ClockSettings branch. Example: x = 100f
                        // stores leftPosition = 120f.
                        settings.leftPosition = (binding.clockView0.x + 20)
                        // Includes any translationY on the view.
                        settings.topPosition = binding.clockView0.y
                    }

                    // Call order is timeColorDefault, widthDefault on ClockViewUtils,
                    // heightDefault, dateColorDefault, timeFontDefault. dateFont is then read from
                    // the last view.
                    settings.dateFont = ClockBindingHelpers.timeFontDefault(ClockBindingHelpers.dateColorDefault(ClockBindingHelpers.heightDefault(ClockViewUtils.widthDefault(ClockBindingHelpers.timeColorDefault(binding.clockView0, settings, this).clockView0, settings, this).clockView0, settings, this).clockView0, settings, this).clockView0, settings, this).clockView0.dateFont
                }

                // Index 1 uses the medium text size and, unlike index 0, never writes
                // leftPosition.
                1 -> {
                    settings.fontSize = resources.getDimension(R.dimen.medium_text_size)
                    settings.bottomPosition = ClockBindingHelpers.topDefault(ClockBindingHelpers.rightDefault(ClockViewUtils.leftDefault(binding.clockView1, settings, this).clockView1, settings, this).clockView1, settings, this).clockView1.bottom
                    if (hasPendingChanges) {
                        sharedDigitalClockViewModel.getPrimarySource().observe(viewLifecycleOwner) { ClockSettingsDefaults.leftPosition = it }
                        sharedDigitalClockViewModel.getSecondarySource().observe(viewLifecycleOwner) { ClockSettingsDefaults.topPosition = it }
                    } else {
                        // xDefault runs with settings before y is read from the view it returns.
                        settings.topPosition = ClockBindingHelpers.xDefault(binding.clockView1, settings, this).clockView1.y
                    }
                    settings.dateFont = ClockBindingHelpers.timeFontDefault(ClockBindingHelpers.dateColorDefault(ClockBindingHelpers.heightDefault(ClockViewUtils.widthDefault(ClockBindingHelpers.timeColorDefault(binding.clockView1, settings, this).clockView1, settings, this).clockView1, settings, this).clockView1, settings, this).clockView1, settings, this).clockView1.dateFont
                }

                // Index 2 uses R.dimen.large_text_size, which line 943 later replaces in this
                // branch.
                2 -> {
                    settings.fontSize = resources.getDimension(R.dimen.large_text_size)
                    settings.bottomPosition = ClockBindingHelpers.topDefault(ClockBindingHelpers.rightDefault(ClockViewUtils.leftDefault(binding.clockView2, settings, this).clockView2, settings, this).clockView2, settings, this).clockView2.bottom
                    if (hasPendingChanges) {
                        sharedDigitalClockViewModel.getPrimarySource().observe(viewLifecycleOwner) { ClockSettingsDefaults.leftPosition = it }
                        sharedDigitalClockViewModel.getSecondarySource().observe(viewLifecycleOwner) { ClockSettingsDefaults.topPosition = it }
                    } else {
                        settings.topPosition = ClockBindingHelpers.xDefault(binding.clockView2, settings, this).clockView2.y
                    }
                    settings.dateFont = ClockBindingHelpers.timeFontDefault(ClockBindingHelpers.dateColorDefault(ClockBindingHelpers.heightDefault(ClockViewUtils.widthDefault(ClockBindingHelpers.timeColorDefault(binding.clockView2, settings, this).clockView2, settings, this).clockView2, settings, this).clockView2, settings, this).clockView2, settings, this).clockView2.dateFont
                }

                3 -> {
                    settings.fontSize = resources.getDimension(R.dimen.large_text_size)
                    settings.bottomPosition = ClockBindingHelpers.topDefault(ClockBindingHelpers.rightDefault(ClockViewUtils.leftDefault(binding.clockView2, settings, this).clockView2, settings, this).clockView2, settings, this).clockView2.bottom
                    if (hasPendingChanges) {
                        sharedDigitalClockViewModel.getPrimarySource().observe(viewLifecycleOwner) { ClockSettingsDefaults.leftPosition = it }
                        sharedDigitalClockViewModel.getSecondarySource().observe(viewLifecycleOwner) { ClockSettingsDefaults.topPosition = it }
                    } else {
                        settings.topPosition = ClockBindingHelpers.xDefault(binding.clockView2, settings, this).clockView2.y
                    }
                    settings.dateFont = ClockBindingHelpers.timeFontDefault(ClockBindingHelpers.dateColorDefault(ClockBindingHelpers.heightDefault(ClockViewUtils.widthDefault(ClockBindingHelpers.timeColorDefault(binding.clockView2, settings, this).clockView2, settings, this).clockView2, settings, this).clockView2, settings, this).clockView2, settings, this).clockView2.dateFont
                }

                4 -> {
                    settings.fontSize = resources.getDimension(R.dimen.large_text_size)
                    settings.bottomPosition = ClockBindingHelpers.topDefault(ClockBindingHelpers.rightDefault(ClockViewUtils.leftDefault(binding.clockView2, settings, this).clockView2, settings, this).clockView2, settings, this).clockView2.bottom
                    if (hasPendingChanges) {
                        sharedDigitalClockViewModel.getPrimarySource().observe(viewLifecycleOwner) { ClockSettingsDefaults.leftPosition = it }
                        sharedDigitalClockViewModel.getSecondarySource().observe(viewLifecycleOwner) { ClockSettingsDefaults.topPosition = it }
                    } else {
                        settings.topPosition = ClockBindingHelpers.xDefault(binding.clockView2, settings, this).clockView2.y
                    }
                    settings.dateFont = ClockBindingHelpers.timeFontDefault(ClockBindingHelpers.dateColorDefault(ClockBindingHelpers.heightDefault(ClockViewUtils.widthDefault(ClockBindingHelpers.timeColorDefault(binding.clockView2, settings, this).clockView2, settings, this).clockView2, settings, this).clockView2, settings, this).clockView2, settings, this).clockView2.dateFont
                }

                // From index 6 on, no fontSize is set inside the when; the value from
                // selectedDigitalClock after it is the only one written.
                6 -> {
                    Log.i("dfsdfs", "sdfsf")
                    settings.bottomPosition = ClockBindingHelpers.topDefault(ClockBindingHelpers.rightDefault(ClockViewUtils.leftDefault(binding.clockView6, settings, this).clockView6, settings, this).clockView6, settings, this).clockView6.bottom
                    if (hasPendingChanges) {
                        sharedDigitalClockViewModel.getPrimarySource().observe(viewLifecycleOwner) { ClockSettingsDefaults.leftPosition = it }
                        sharedDigitalClockViewModel.getSecondarySource().observe(viewLifecycleOwner) { ClockSettingsDefaults.topPosition = it }
                    } else {
                        settings.topPosition = ClockBindingHelpers.xDefault(binding.clockView6, settings, this).clockView6.y
                    }
                    // Same eight-step order as the ClockSettings branch: timeColor, width, height,
                    // dateColor, ampmColor, dayColor, timeFont, dayFont, each also given settings.
                    settings.dayFont = ClockBindingHelpers.dayFontDefault(ClockBindingHelpers.timeFontDefault(ClockBindingHelpers.dayColorDefault(ClockBindingHelpers.ampmColorDefault(ClockBindingHelpers.dateColorDefault(ClockBindingHelpers.heightDefault(ClockViewUtils.widthDefault(ClockBindingHelpers.timeColorDefault(binding.clockView6, settings, this).clockView6, settings, this).clockView6, settings, this).clockView6, settings, this).clockView6, settings, this).clockView6, settings, this).clockView6, settings, this).clockView6, settings, this).clockView6.dayFont
                    // This reads the view after every helper in the chain has run.
                    settings.ampmFont = binding.clockView6.ampmFont
                }

                7 -> {
                    Log.i("dfsdfs", "sdfsf")
                    settings.bottomPosition = ClockBindingHelpers.topDefault(ClockBindingHelpers.rightDefault(ClockViewUtils.leftDefault(binding.clockView7, settings, this).clockView7, settings, this).clockView7, settings, this).clockView7.bottom
                    if (hasPendingChanges) {
                        sharedDigitalClockViewModel.getPrimarySource().observe(viewLifecycleOwner) { ClockSettingsDefaults.leftPosition = it }
                        sharedDigitalClockViewModel.getSecondarySource().observe(viewLifecycleOwner) { ClockSettingsDefaults.topPosition = it }
                    } else {
                        settings.topPosition = ClockBindingHelpers.xDefault(binding.clockView7, settings, this).clockView7.y
                    }
                    settings.clockWidth = binding.clockView7.width
                    settings.dayFont = ClockBindingHelpers.dayFontDefault(ClockBindingHelpers.timeFontDefault(ClockBindingHelpers.dayColorDefault(ClockBindingHelpers.ampmColorDefault(ClockBindingHelpers.dateColorDefault(ClockBindingHelpers.heightDefault(ClockBindingHelpers.widthStatic(binding.clockView7, this).clockView7, settings, this).clockView7, settings, this).clockView7, settings, this).clockView7, settings, this).clockView7, settings, this).clockView7, settings, this).clockView7.dayFont
                    settings.ampmFont = binding.clockView7.ampmFont
                }

                8 -> {
                    Log.i("dfsdfs", "sdfsf")
                    settings.bottomPosition = ClockBindingHelpers.topDefault(ClockBindingHelpers.rightDefault(ClockViewUtils.leftDefault(binding.clockView8, settings, this).clockView8, settings, this).clockView8, settings, this).clockView8.bottom
                    if (hasPendingChanges) {
                        sharedDigitalClockViewModel.getPrimarySource().observe(viewLifecycleOwner) { ClockSettingsDefaults.leftPosition = it }
                        sharedDigitalClockViewModel.getSecondarySource().observe(viewLifecycleOwner) { ClockSettingsDefaults.topPosition = it }
                    } else {
                        settings.topPosition = ClockBindingHelpers.xDefault(binding.clockView8, settings, this).clockView8.y
                    }
                    settings.dayFont = ClockBindingHelpers.dayFontDefault(ClockBindingHelpers.timeFontDefault(ClockBindingHelpers.dayColorDefault(ClockBindingHelpers.ampmColorDefault(ClockBindingHelpers.dateColorDefault(ClockBindingHelpers.heightDefault(ClockViewUtils.widthDefault(ClockBindingHelpers.timeColorDefault(binding.clockView8, settings, this).clockView8, settings, this).clockView8, settings, this).clockView8, settings, this).clockView8, settings, this).clockView8, settings, this).clockView8, settings, this).clockView8, settings, this).clockView8.dayFont
                    settings.ampmFont = binding.clockView8.ampmFont
                }

                9 -> {
                    Log.i("dfsdfs", "sdfsf")
                    settings.bottomPosition = ClockBindingHelpers.topDefault(ClockBindingHelpers.rightDefault(ClockViewUtils.leftDefault(binding.clockView9, settings, this).clockView9, settings, this).clockView9, settings, this).clockView9.bottom
                    if (hasPendingChanges) {
                        sharedDigitalClockViewModel.getPrimarySource().observe(viewLifecycleOwner) { ClockSettingsDefaults.leftPosition = it }
                        sharedDigitalClockViewModel.getSecondarySource().observe(viewLifecycleOwner) { ClockSettingsDefaults.topPosition = it }
                    } else {
                        settings.topPosition = ClockBindingHelpers.xDefault(binding.clockView9, settings, this).clockView9.y
                    }
                    settings.dayFont = ClockBindingHelpers.dayFontDefault(ClockBindingHelpers.timeFontDefault(ClockBindingHelpers.dayColorDefault(ClockBindingHelpers.ampmColorDefault(ClockBindingHelpers.dateColorDefault(ClockBindingHelpers.heightDefault(ClockViewUtils.widthDefault(ClockBindingHelpers.timeColorDefault(binding.clockView9, settings, this).clockView9, settings, this).clockView9, settings, this).clockView9, settings, this).clockView9, settings, this).clockView9, settings, this).clockView9, settings, this).clockView9, settings, this).clockView9.dayFont
                    settings.ampmFont = binding.clockView9.ampmFont
                }

                10 -> {
                    Log.i("dfsdfs", "sdfsf")
                    settings.bottomPosition = ClockBindingHelpers.topDefault(ClockBindingHelpers.rightDefault(ClockViewUtils.leftDefault(binding.clockView10, settings, this).clockView10, settings, this).clockView10, settings, this).clockView10.bottom
                    if (hasPendingChanges) {
                        sharedDigitalClockViewModel.getPrimarySource().observe(viewLifecycleOwner) { ClockSettingsDefaults.leftPosition = it }
                        sharedDigitalClockViewModel.getSecondarySource().observe(viewLifecycleOwner) { ClockSettingsDefaults.topPosition = it }
                    } else {
                        settings.topPosition = ClockBindingHelpers.xDefault(binding.clockView10, settings, this).clockView10.y
                    }
                    settings.dayFont = ClockBindingHelpers.dayFontDefault(ClockBindingHelpers.timeFontDefault(ClockBindingHelpers.dayColorDefault(ClockBindingHelpers.ampmColorDefault(ClockBindingHelpers.dateColorDefault(ClockBindingHelpers.heightDefault(ClockViewUtils.widthDefault(ClockBindingHelpers.timeColorDefault(binding.clockView10, settings, this).clockView10, settings, this).clockView10, settings, this).clockView10, settings, this).clockView10, settings, this).clockView10, settings, this).clockView10, settings, this).clockView10, settings, this).clockView10.dayFont
                    settings.ampmFont = binding.clockView10.ampmFont
                }

                // Index 11 stores dateFont from the five-step chain and copies no ampmFont.
                11 -> {
                    settings.bottomPosition = ClockBindingHelpers.topDefault(ClockBindingHelpers.rightDefault(ClockViewUtils.leftDefault(binding.clockView11, settings, this).clockView11, settings, this).clockView11, settings, this).clockView11.bottom
                    if (hasPendingChanges) {
                        sharedDigitalClockViewModel.getPrimarySource().observe(viewLifecycleOwner) { ClockSettingsDefaults.leftPosition = it }
                        sharedDigitalClockViewModel.getSecondarySource().observe(viewLifecycleOwner) { ClockSettingsDefaults.topPosition = it }
                    } else {
                        settings.topPosition = ClockBindingHelpers.xDefault(binding.clockView11, settings, this).clockView11.y
                    }
                    settings.dateFont = ClockBindingHelpers.timeFontDefault(ClockBindingHelpers.dateColorDefault(ClockBindingHelpers.heightDefault(ClockViewUtils.widthDefault(ClockBindingHelpers.timeColorDefault(binding.clockView11, settings, this).clockView11, settings, this).clockView11, settings, this).clockView11, settings, this).clockView11, settings, this).clockView11.dateFont
                }

                12 -> {
                    settings.bottomPosition = ClockBindingHelpers.topDefault(ClockBindingHelpers.rightDefault(ClockViewUtils.leftDefault(binding.clockView12, settings, this).clockView12, settings, this).clockView12, settings, this).clockView12.bottom
                    if (hasPendingChanges) {
                        sharedDigitalClockViewModel.getPrimarySource().observe(viewLifecycleOwner) { ClockSettingsDefaults.leftPosition = it }
                        sharedDigitalClockViewModel.getSecondarySource().observe(viewLifecycleOwner) { ClockSettingsDefaults.topPosition = it }
                    } else {
                        settings.topPosition = ClockBindingHelpers.xDefault(binding.clockView12, settings, this).clockView12.y
                    }
                    settings.dayFont = ClockBindingHelpers.dayFontDefault(ClockBindingHelpers.timeFontDefault(ClockBindingHelpers.dayColorDefault(ClockBindingHelpers.ampmColorDefault(ClockBindingHelpers.dateColorDefault(ClockBindingHelpers.heightDefault(ClockViewUtils.widthDefault(ClockBindingHelpers.timeColorDefault(binding.clockView12, settings, this).clockView12, settings, this).clockView12, settings, this).clockView12, settings, this).clockView12, settings, this).clockView12, settings, this).clockView12, settings, this).clockView12, settings, this).clockView12.dayFont
                    settings.ampmFont = binding.clockView12.ampmFont
                }

                // Index 13 writes date2Color and date2Font, as in the ClockSettings branch.
                13 -> {
                    settings.bottomPosition = ClockBindingHelpers.topDefault(ClockBindingHelpers.rightDefault(ClockViewUtils.leftDefault(binding.clockView13, settings, this).clockView13, settings, this).clockView13, settings, this).clockView13.bottom
                    if (hasPendingChanges) {
                        sharedDigitalClockViewModel.getPrimarySource().observe(viewLifecycleOwner) { ClockSettingsDefaults.leftPosition = it }
                        sharedDigitalClockViewModel.getSecondarySource().observe(viewLifecycleOwner) { ClockSettingsDefaults.topPosition = it }
                    } else {
                        settings.topPosition = ClockBindingHelpers.xDefault(binding.clockView13, settings, this).clockView13.y
                    }
                    // This chain ends at dateColorDefault and reads date2color.
                    // ClockSettingsDefaults is the object settings already names here.
                    ClockSettingsDefaults.date2Color = ClockBindingHelpers.dateColorDefault(ClockBindingHelpers.heightDefault(ClockViewUtils.widthDefault(ClockBindingHelpers.timeColorDefault(binding.clockView13, settings, this).clockView13, settings, this).clockView13, settings, this).clockView13, settings, this).clockView13.date2color

                    // A separate two-step chain, timeFontDefault then dayFontDefault, starting
                    // again from binding.clockView13.
                    ClockSettingsDefaults.date2Font = ClockBindingHelpers.dayFontDefault(ClockBindingHelpers.timeFontDefault(binding.clockView13, settings, this).clockView13, settings, this).clockView13.date2font
                    settings.ampmFont = binding.clockView13.ampmFont
                }

                14 -> {
                    settings.bottomPosition = ClockBindingHelpers.topDefault(ClockBindingHelpers.rightDefault(ClockViewUtils.leftDefault(binding.clockView14, settings, this).clockView14, settings, this).clockView14, settings, this).clockView14.bottom
                    if (hasPendingChanges) {
                        sharedDigitalClockViewModel.getPrimarySource().observe(viewLifecycleOwner) { ClockSettingsDefaults.leftPosition = it }
                        sharedDigitalClockViewModel.getSecondarySource().observe(viewLifecycleOwner) { ClockSettingsDefaults.topPosition = it }
                    } else {
                        settings.topPosition = ClockBindingHelpers.xDefault(binding.clockView14, settings, this).clockView14.y
                    }
                    settings.dayFont = ClockBindingHelpers.dayFontDefault(ClockBindingHelpers.timeFontDefault(ClockBindingHelpers.dayColorDefault(ClockBindingHelpers.ampmColorDefault(ClockBindingHelpers.dateColorDefault(ClockBindingHelpers.heightDefault(ClockViewUtils.widthDefault(ClockBindingHelpers.timeColorDefault(binding.clockView14, settings, this).clockView14, settings, this).clockView14, settings, this).clockView14, settings, this).clockView14, settings, this).clockView14, settings, this).clockView14, settings, this).clockView14, settings, this).clockView14.dayFont
                    settings.ampmFont = binding.clockView14.ampmFont
                }

                15 -> {
                    settings.bottomPosition = ClockBindingHelpers.topDefault(ClockBindingHelpers.rightDefault(ClockViewUtils.leftDefault(binding.clockView15, settings, this).clockView15, settings, this).clockView15, settings, this).clockView15.bottom
                    if (hasPendingChanges) {
                        sharedDigitalClockViewModel.getPrimarySource().observe(viewLifecycleOwner) { ClockSettingsDefaults.leftPosition = it }
                        sharedDigitalClockViewModel.getSecondarySource().observe(viewLifecycleOwner) { ClockSettingsDefaults.topPosition = it }
                    } else {
                        settings.topPosition = ClockBindingHelpers.xDefault(binding.clockView15, settings, this).clockView15.y
                    }
                    settings.dayFont = ClockBindingHelpers.dayFontDefault(ClockBindingHelpers.timeFontDefault(ClockBindingHelpers.dayColorDefault(ClockBindingHelpers.ampmColorDefault(ClockBindingHelpers.dateColorDefault(ClockBindingHelpers.heightDefault(ClockViewUtils.widthDefault(ClockBindingHelpers.timeColorDefault(binding.clockView15, settings, this).clockView15, settings, this).clockView15, settings, this).clockView15, settings, this).clockView15, settings, this).clockView15, settings, this).clockView15, settings, this).clockView15, settings, this).clockView15.dayFont
                    settings.ampmFont = binding.clockView15.ampmFont
                }

                16 -> {
                    settings.bottomPosition = ClockBindingHelpers.topDefault(ClockBindingHelpers.rightDefault(ClockViewUtils.leftDefault(binding.clockView16, settings, this).clockView16, settings, this).clockView16, settings, this).clockView16.bottom
                    if (hasPendingChanges) {
                        sharedDigitalClockViewModel.getPrimarySource().observe(viewLifecycleOwner) { ClockSettingsDefaults.leftPosition = it }
                        sharedDigitalClockViewModel.getSecondarySource().observe(viewLifecycleOwner) { ClockSettingsDefaults.topPosition = it }
                    } else {
                        settings.topPosition = ClockBindingHelpers.xDefault(binding.clockView16, settings, this).clockView16.y
                    }
                    settings.dayFont = ClockBindingHelpers.dayFontDefault(ClockBindingHelpers.timeFontDefault(ClockBindingHelpers.dayColorDefault(ClockBindingHelpers.ampmColorDefault(ClockBindingHelpers.dateColorDefault(ClockBindingHelpers.heightDefault(ClockViewUtils.widthDefault(ClockBindingHelpers.timeColorDefault(binding.clockView16, settings, this).clockView16, settings, this).clockView16, settings, this).clockView16, settings, this).clockView16, settings, this).clockView16, settings, this).clockView16, settings, this).clockView16, settings, this).clockView16.dayFont
                    settings.ampmFont = binding.clockView16.ampmFont
                }

                17 -> {
                    settings.bottomPosition = ClockBindingHelpers.topDefault(ClockBindingHelpers.rightDefault(ClockViewUtils.leftDefault(binding.clockView17, settings, this).clockView17, settings, this).clockView17, settings, this).clockView17.bottom
                    if (hasPendingChanges) {
                        sharedDigitalClockViewModel.getPrimarySource().observe(viewLifecycleOwner) { ClockSettingsDefaults.leftPosition = it }
                        sharedDigitalClockViewModel.getSecondarySource().observe(viewLifecycleOwner) { ClockSettingsDefaults.topPosition = it }
                    } else {
                        settings.topPosition = ClockBindingHelpers.xDefault(binding.clockView17, settings, this).clockView17.y
                    }
                    settings.dayFont = ClockBindingHelpers.dayFontDefault(ClockBindingHelpers.timeFontDefault(ClockBindingHelpers.dayColorDefault(ClockBindingHelpers.ampmColorDefault(ClockBindingHelpers.dateColorDefault(ClockBindingHelpers.heightDefault(ClockViewUtils.widthDefault(ClockBindingHelpers.timeColorDefault(binding.clockView17, settings, this).clockView17, settings, this).clockView17, settings, this).clockView17, settings, this).clockView17, settings, this).clockView17, settings, this).clockView17, settings, this).clockView17, settings, this).clockView17.dayFont
                    settings.ampmFont = binding.clockView17.ampmFont
                }

                // Index 18 keeps ampmFont instead of dayFont, and its chain has no
                // ampmColorDefault step.
                18 -> {
                    settings.bottomPosition = ClockBindingHelpers.topDefault(ClockBindingHelpers.rightDefault(ClockViewUtils.leftDefault(binding.clockView18, settings, this).clockView18, settings, this).clockView18, settings, this).clockView18.bottom
                    if (hasPendingChanges) {
                        sharedDigitalClockViewModel.getPrimarySource().observe(viewLifecycleOwner) { ClockSettingsDefaults.leftPosition = it }
                        sharedDigitalClockViewModel.getSecondarySource().observe(viewLifecycleOwner) { ClockSettingsDefaults.topPosition = it }
                    } else {
                        settings.topPosition = ClockBindingHelpers.xDefault(binding.clockView18, settings, this).clockView18.y
                    }
                    // Call order is timeColor, width, height, dateColor, dayColor, timeFont,
                    // dayFont.
                    settings.ampmFont = ClockBindingHelpers.dayFontDefault(ClockBindingHelpers.timeFontDefault(ClockBindingHelpers.dayColorDefault(ClockBindingHelpers.dateColorDefault(ClockBindingHelpers.heightDefault(ClockViewUtils.widthDefault(ClockBindingHelpers.timeColorDefault(binding.clockView18, settings, this).clockView18, settings, this).clockView18, settings, this).clockView18, settings, this).clockView18, settings, this).clockView18, settings, this).clockView18, settings, this).clockView18.ampmFont
                }

                19 -> {
                    settings.bottomPosition = ClockBindingHelpers.topDefault(ClockBindingHelpers.rightDefault(ClockViewUtils.leftDefault(binding.clockView19, settings, this).clockView19, settings, this).clockView19, settings, this).clockView19.bottom
                    if (hasPendingChanges) {
                        sharedDigitalClockViewModel.getPrimarySource().observe(viewLifecycleOwner) { ClockSettingsDefaults.leftPosition = it }
                        sharedDigitalClockViewModel.getSecondarySource().observe(viewLifecycleOwner) { ClockSettingsDefaults.topPosition = it }
                    } else {
                        settings.topPosition = ClockBindingHelpers.xDefault(binding.clockView19, settings, this).clockView19.y
                    }
                    settings.dayFont = ClockBindingHelpers.dayFontDefault(ClockBindingHelpers.timeFontDefault(ClockBindingHelpers.dayColorDefault(ClockBindingHelpers.ampmColorDefault(ClockBindingHelpers.dateColorDefault(ClockBindingHelpers.heightDefault(ClockViewUtils.widthDefault(ClockBindingHelpers.timeColorDefault(binding.clockView19, settings, this).clockView19, settings, this).clockView19, settings, this).clockView19, settings, this).clockView19, settings, this).clockView19, settings, this).clockView19, settings, this).clockView19, settings, this).clockView19.dayFont
                    settings.ampmFont = binding.clockView19.ampmFont
                }

                20 -> {
                    settings.bottomPosition = ClockBindingHelpers.topDefault(ClockBindingHelpers.rightDefault(ClockViewUtils.leftDefault(binding.clockView20, settings, this).clockView20, settings, this).clockView20, settings, this).clockView20.bottom
                    if (hasPendingChanges) {
                        sharedDigitalClockViewModel.getPrimarySource().observe(viewLifecycleOwner) { ClockSettingsDefaults.leftPosition = it }
                        sharedDigitalClockViewModel.getSecondarySource().observe(viewLifecycleOwner) { ClockSettingsDefaults.topPosition = it }
                    } else {
                        settings.topPosition = ClockBindingHelpers.xDefault(binding.clockView20, settings, this).clockView20.y
                    }
                    settings.dayFont = ClockBindingHelpers.dayFontDefault(ClockBindingHelpers.timeFontDefault(ClockBindingHelpers.dayColorDefault(ClockBindingHelpers.ampmColorDefault(ClockBindingHelpers.dateColorDefault(ClockBindingHelpers.heightDefault(ClockViewUtils.widthDefault(ClockBindingHelpers.timeColorDefault(binding.clockView20, settings, this).clockView20, settings, this).clockView20, settings, this).clockView20, settings, this).clockView20, settings, this).clockView20, settings, this).clockView20, settings, this).clockView20, settings, this).clockView20.dayFont
                    settings.ampmFont = binding.clockView20.ampmFont
                }

                21 -> {
                    settings.bottomPosition = ClockBindingHelpers.topDefault(ClockBindingHelpers.rightDefault(ClockViewUtils.leftDefault(binding.clockView21, settings, this).clockView21, settings, this).clockView21, settings, this).clockView21.bottom
                    if (hasPendingChanges) {
                        sharedDigitalClockViewModel.getPrimarySource().observe(viewLifecycleOwner) { ClockSettingsDefaults.leftPosition = it }
                        sharedDigitalClockViewModel.getSecondarySource().observe(viewLifecycleOwner) { ClockSettingsDefaults.topPosition = it }
                    } else {
                        settings.topPosition = ClockBindingHelpers.xDefault(binding.clockView21, settings, this).clockView21.y
                    }
                    settings.dayFont = ClockBindingHelpers.dayFontDefault(ClockBindingHelpers.timeFontDefault(ClockBindingHelpers.dayColorDefault(ClockBindingHelpers.ampmColorDefault(ClockBindingHelpers.dateColorDefault(ClockBindingHelpers.heightDefault(ClockViewUtils.widthDefault(ClockBindingHelpers.timeColorDefault(binding.clockView21, settings, this).clockView21, settings, this).clockView21, settings, this).clockView21, settings, this).clockView21, settings, this).clockView21, settings, this).clockView21, settings, this).clockView21, settings, this).clockView21.dayFont
                    ClockSettings.ampmFont = binding.clockView21.ampmFont
                }

                22 -> {
                    settings.bottomPosition = ClockBindingHelpers.topDefault(ClockBindingHelpers.rightDefault(ClockViewUtils.leftDefault(binding.clockView22, settings, this).clockView22, settings, this).clockView22, settings, this).clockView22.bottom
                    if (hasPendingChanges) {
                        sharedDigitalClockViewModel.getPrimarySource().observe(viewLifecycleOwner) { ClockSettingsDefaults.leftPosition = it }
                        sharedDigitalClockViewModel.getSecondarySource().observe(viewLifecycleOwner) { ClockSettingsDefaults.topPosition = it }
                    } else {
                        settings.topPosition = ClockBindingHelpers.xDefault(binding.clockView22, settings, this).clockView22.y
                    }
                    settings.dayFont = ClockBindingHelpers.dayFontDefault(ClockBindingHelpers.timeFontDefault(ClockBindingHelpers.dayColorDefault(ClockBindingHelpers.ampmColorDefault(ClockBindingHelpers.dateColorDefault(ClockBindingHelpers.heightDefault(ClockViewUtils.widthDefault(ClockBindingHelpers.timeColorDefault(binding.clockView22, settings, this).clockView22, settings, this).clockView22, settings, this).clockView22, settings, this).clockView22, settings, this).clockView22, settings, this).clockView22, settings, this).clockView22, settings, this).clockView22.dayFont
                    settings.ampmFont = binding.clockView22.ampmFont
                }

                23 -> {
                    settings.bottomPosition = ClockBindingHelpers.topDefault(ClockBindingHelpers.rightDefault(ClockViewUtils.leftDefault(binding.clockView23, settings, this).clockView23, settings, this).clockView23, settings, this).clockView23.bottom
                    if (hasPendingChanges) {
                        sharedDigitalClockViewModel.getPrimarySource().observe(viewLifecycleOwner) { ClockSettingsDefaults.leftPosition = it }
                        sharedDigitalClockViewModel.getSecondarySource().observe(viewLifecycleOwner) { ClockSettingsDefaults.topPosition = it }
                    } else {
                        settings.topPosition = ClockBindingHelpers.xDefault(binding.clockView23, settings, this).clockView23.y
                    }
                    settings.dayFont = ClockBindingHelpers.dayFontDefault(ClockBindingHelpers.timeFontDefault(ClockBindingHelpers.dayColorDefault(ClockBindingHelpers.ampmColorDefault(ClockBindingHelpers.dateColorDefault(ClockBindingHelpers.heightDefault(ClockViewUtils.widthDefault(ClockBindingHelpers.timeColorDefault(binding.clockView23, settings, this).clockView23, settings, this).clockView23, settings, this).clockView23, settings, this).clockView23, settings, this).clockView23, settings, this).clockView23, settings, this).clockView23, settings, this).clockView23.dayFont
                    settings.ampmFont = binding.clockView23.ampmFont
                }

                24 -> {
                    settings.bottomPosition = ClockBindingHelpers.topDefault(ClockBindingHelpers.rightDefault(ClockViewUtils.leftDefault(binding.clockView24, settings, this).clockView24, settings, this).clockView24, settings, this).clockView24.bottom
                    if (hasPendingChanges) {
                        sharedDigitalClockViewModel.getPrimarySource().observe(viewLifecycleOwner) { ClockSettingsDefaults.leftPosition = it }
                        sharedDigitalClockViewModel.getSecondarySource().observe(viewLifecycleOwner) { ClockSettingsDefaults.topPosition = it }
                    } else {
                        settings.topPosition = ClockBindingHelpers.xDefault(binding.clockView24, settings, this).clockView24.y
                    }
                    settings.dayFont = ClockBindingHelpers.dayFontDefault(ClockBindingHelpers.timeFontDefault(ClockBindingHelpers.dayColorDefault(ClockBindingHelpers.ampmColorDefault(ClockBindingHelpers.dateColorDefault(ClockBindingHelpers.heightDefault(ClockViewUtils.widthDefault(ClockBindingHelpers.timeColorDefault(binding.clockView24, settings, this).clockView24, settings, this).clockView24, settings, this).clockView24, settings, this).clockView24, settings, this).clockView24, settings, this).clockView24, settings, this).clockView24, settings, this).clockView24.dayFont
                    settings.ampmFont = binding.clockView24.ampmFont
                }

                25 -> {
                    settings.bottomPosition = ClockBindingHelpers.topDefault(ClockBindingHelpers.rightDefault(ClockViewUtils.leftDefault(binding.clockView25, settings, this).clockView25, settings, this).clockView25, settings, this).clockView25.bottom
                    if (hasPendingChanges) {
                        sharedDigitalClockViewModel.getPrimarySource().observe(viewLifecycleOwner) { ClockSettingsDefaults.leftPosition = it }
                        sharedDigitalClockViewModel.getSecondarySource().observe(viewLifecycleOwner) { ClockSettingsDefaults.topPosition = it }
                    } else {
                        settings.topPosition = ClockBindingHelpers.xDefault(binding.clockView25, settings, this).clockView25.y
                    }
                    settings.dayFont = ClockBindingHelpers.dayFontDefault(ClockBindingHelpers.timeFontDefault(ClockBindingHelpers.dayColorDefault(ClockBindingHelpers.ampmColorDefault(ClockBindingHelpers.dateColorDefault(ClockBindingHelpers.heightDefault(ClockViewUtils.widthDefault(ClockBindingHelpers.timeColorDefault(binding.clockView25, settings, this).clockView25, settings, this).clockView25, settings, this).clockView25, settings, this).clockView25, settings, this).clockView25, settings, this).clockView25, settings, this).clockView25, settings, this).clockView25.dayFont
                    settings.ampmFont = binding.clockView25.ampmFont
                }

                26 -> {
                    settings.bottomPosition = ClockBindingHelpers.topDefault(ClockBindingHelpers.rightDefault(ClockViewUtils.leftDefault(binding.clockView26, settings, this).clockView26, settings, this).clockView26, settings, this).clockView26.bottom
                    if (hasPendingChanges) {
                        sharedDigitalClockViewModel.getPrimarySource().observe(viewLifecycleOwner) { ClockSettingsDefaults.leftPosition = it }
                        sharedDigitalClockViewModel.getSecondarySource().observe(viewLifecycleOwner) { ClockSettingsDefaults.topPosition = it }
                    } else {
                        settings.topPosition = ClockBindingHelpers.xDefault(binding.clockView26, settings, this).clockView26.y
                    }
                    settings.ampmFont = ClockBindingHelpers.dayFontDefault(ClockBindingHelpers.timeFontDefault(ClockBindingHelpers.dayColorDefault(ClockBindingHelpers.dateColorDefault(ClockBindingHelpers.heightDefault(ClockViewUtils.widthDefault(ClockBindingHelpers.timeColorDefault(binding.clockView26, settings, this).clockView26, settings, this).clockView26, settings, this).clockView26, settings, this).clockView26, settings, this).clockView26, settings, this).clockView26, settings, this).clockView26.ampmFont
                }

                // Index 27 uses a five-step chain with no dateColor or dayFont step.
                27 -> {
                    settings.bottomPosition = ClockBindingHelpers.topDefault(ClockBindingHelpers.rightDefault(ClockViewUtils.leftDefault(binding.clockView27, settings, this).clockView27, settings, this).clockView27, settings, this).clockView27.bottom
                    if (hasPendingChanges) {
                        sharedDigitalClockViewModel.getPrimarySource().observe(viewLifecycleOwner) { ClockSettingsDefaults.leftPosition = it }
                        sharedDigitalClockViewModel.getSecondarySource().observe(viewLifecycleOwner) { ClockSettingsDefaults.topPosition = it }
                    } else {
                        settings.topPosition = ClockBindingHelpers.xDefault(binding.clockView27, settings, this).clockView27.y
                    }
                    // Call order is timeColor, width, height, dayColor, timeFont. Only ampmFont is
                    // kept.
                    settings.ampmFont = ClockBindingHelpers.timeFontDefault(ClockBindingHelpers.dayColorDefault(ClockBindingHelpers.heightDefault(ClockViewUtils.widthDefault(ClockBindingHelpers.timeColorDefault(binding.clockView27, settings, this).clockView27, settings, this).clockView27, settings, this).clockView27, settings, this).clockView27, settings, this).clockView27.ampmFont
                }

                // Index 28 stores dayFont read right after timeFontDefault, with no dayFontDefault
                // step.
                28 -> {
                    settings.bottomPosition = ClockBindingHelpers.topDefault(ClockBindingHelpers.rightDefault(ClockViewUtils.leftDefault(binding.clockView28, settings, this).clockView28, settings, this).clockView28, settings, this).clockView28.bottom
                    if (hasPendingChanges) {
                        sharedDigitalClockViewModel.getPrimarySource().observe(viewLifecycleOwner) { ClockSettingsDefaults.leftPosition = it }
                        sharedDigitalClockViewModel.getSecondarySource().observe(viewLifecycleOwner) { ClockSettingsDefaults.topPosition = it }
                    } else {
                        settings.topPosition = ClockBindingHelpers.xDefault(binding.clockView28, settings, this).clockView28.y
                    }
                    // Call order is timeColor, width, height, ampmColor, dayColor, timeFont.
                    settings.dayFont = ClockBindingHelpers.timeFontDefault(ClockBindingHelpers.dayColorDefault(ClockBindingHelpers.ampmColorDefault(ClockBindingHelpers.heightDefault(ClockViewUtils.widthDefault(ClockBindingHelpers.timeColorDefault(binding.clockView28, settings, this).clockView28, settings, this).clockView28, settings, this).clockView28, settings, this).clockView28, settings, this).clockView28, settings, this).clockView28.dayFont
                    settings.ampmFont = binding.clockView28.ampmFont
                }

                29 -> {
                    settings.bottomPosition = ClockBindingHelpers.topDefault(ClockBindingHelpers.rightDefault(ClockViewUtils.leftDefault(binding.clockView29, settings, this).clockView29, settings, this).clockView29, settings, this).clockView29.bottom
                    if (hasPendingChanges) {
                        sharedDigitalClockViewModel.getPrimarySource().observe(viewLifecycleOwner) { ClockSettingsDefaults.leftPosition = it }
                        sharedDigitalClockViewModel.getSecondarySource().observe(viewLifecycleOwner) { ClockSettingsDefaults.topPosition = it }
                    } else {
                        settings.topPosition = ClockBindingHelpers.xDefault(binding.clockView29, settings, this).clockView29.y
                    }
                    settings.ampmFont = ClockBindingHelpers.dayFontDefault(ClockBindingHelpers.timeFontDefault(ClockBindingHelpers.dayColorDefault(ClockBindingHelpers.dateColorDefault(ClockBindingHelpers.heightDefault(ClockViewUtils.widthDefault(ClockBindingHelpers.timeColorDefault(binding.clockView29, settings, this).clockView29, settings, this).clockView29, settings, this).clockView29, settings, this).clockView29, settings, this).clockView29, settings, this).clockView29, settings, this).clockView29.ampmFont
                }

                // Indices 30 to 36 leave dayColor out and copy no ampmFont.
                30 -> {
                    settings.bottomPosition = ClockBindingHelpers.topDefault(ClockBindingHelpers.rightDefault(ClockViewUtils.leftDefault(binding.clockView30, settings, this).clockView30, settings, this).clockView30, settings, this).clockView30.bottom
                    if (hasPendingChanges) {
                        sharedDigitalClockViewModel.getPrimarySource().observe(viewLifecycleOwner) { ClockSettingsDefaults.leftPosition = it }
                        sharedDigitalClockViewModel.getSecondarySource().observe(viewLifecycleOwner) { ClockSettingsDefaults.topPosition = it }
                    } else {
                        settings.topPosition = ClockBindingHelpers.xDefault(binding.clockView30, settings, this).clockView30.y
                    }
                    // Call order is timeColor, width, height, dateColor, ampmColor, timeFont,
                    // dayFont.
                    settings.dayFont = ClockBindingHelpers.dayFontDefault(ClockBindingHelpers.timeFontDefault(ClockBindingHelpers.ampmColorDefault(ClockBindingHelpers.dateColorDefault(ClockBindingHelpers.heightDefault(ClockViewUtils.widthDefault(ClockBindingHelpers.timeColorDefault(binding.clockView30, settings, this).clockView30, settings, this).clockView30, settings, this).clockView30, settings, this).clockView30, settings, this).clockView30, settings, this).clockView30, settings, this).clockView30.dayFont
                }

                31 -> {
                    settings.bottomPosition = ClockBindingHelpers.topDefault(ClockBindingHelpers.rightDefault(ClockViewUtils.leftDefault(binding.clockView31, settings, this).clockView31, settings, this).clockView31, settings, this).clockView31.bottom
                    if (hasPendingChanges) {
                        sharedDigitalClockViewModel.getPrimarySource().observe(viewLifecycleOwner) { ClockSettingsDefaults.leftPosition = it }
                        sharedDigitalClockViewModel.getSecondarySource().observe(viewLifecycleOwner) { ClockSettingsDefaults.topPosition = it }
                    } else {
                        settings.topPosition = ClockBindingHelpers.xDefault(binding.clockView31, settings, this).clockView31.y
                    }
                    settings.dayFont = ClockBindingHelpers.dayFontDefault(ClockBindingHelpers.timeFontDefault(ClockBindingHelpers.ampmColorDefault(ClockBindingHelpers.dateColorDefault(ClockBindingHelpers.heightDefault(ClockViewUtils.widthDefault(ClockBindingHelpers.timeColorDefault(binding.clockView31, settings, this).clockView31, settings, this).clockView31, settings, this).clockView31, settings, this).clockView31, settings, this).clockView31, settings, this).clockView31, settings, this).clockView31.dayFont
                }

                32 -> {
                    settings.bottomPosition = ClockBindingHelpers.topDefault(ClockBindingHelpers.rightDefault(ClockViewUtils.leftDefault(binding.clockView32, settings, this).clockView32, settings, this).clockView32, settings, this).clockView32.bottom
                    if (hasPendingChanges) {
                        sharedDigitalClockViewModel.getPrimarySource().observe(viewLifecycleOwner) { ClockSettingsDefaults.leftPosition = it }
                        sharedDigitalClockViewModel.getSecondarySource().observe(viewLifecycleOwner) { ClockSettingsDefaults.topPosition = it }
                    } else {
                        settings.topPosition = ClockBindingHelpers.xDefault(binding.clockView32, settings, this).clockView32.y
                    }
                    settings.dayFont = ClockBindingHelpers.dayFontDefault(ClockBindingHelpers.timeFontDefault(ClockBindingHelpers.ampmColorDefault(ClockBindingHelpers.dateColorDefault(ClockBindingHelpers.heightDefault(ClockViewUtils.widthDefault(ClockBindingHelpers.timeColorDefault(binding.clockView32, settings, this).clockView32, settings, this).clockView32, settings, this).clockView32, settings, this).clockView32, settings, this).clockView32, settings, this).clockView32, settings, this).clockView32.dayFont
                }

                33 -> {
                    settings.bottomPosition = ClockBindingHelpers.topDefault(ClockBindingHelpers.rightDefault(ClockViewUtils.leftDefault(binding.clockView33, settings, this).clockView33, settings, this).clockView33, settings, this).clockView33.bottom
                    if (hasPendingChanges) {
                        sharedDigitalClockViewModel.getPrimarySource().observe(viewLifecycleOwner) { ClockSettingsDefaults.leftPosition = it }
                        sharedDigitalClockViewModel.getSecondarySource().observe(viewLifecycleOwner) { ClockSettingsDefaults.topPosition = it }
                    } else {
                        settings.topPosition = ClockBindingHelpers.xDefault(binding.clockView33, settings, this).clockView33.y
                    }
                    settings.dayFont = ClockBindingHelpers.dayFontDefault(ClockBindingHelpers.timeFontDefault(ClockBindingHelpers.ampmColorDefault(ClockBindingHelpers.dateColorDefault(ClockBindingHelpers.heightDefault(ClockViewUtils.widthDefault(ClockBindingHelpers.timeColorDefault(binding.clockView33, settings, this).clockView33, settings, this).clockView33, settings, this).clockView33, settings, this).clockView33, settings, this).clockView33, settings, this).clockView33, settings, this).clockView33.dayFont
                }

                34 -> {
                    settings.bottomPosition = ClockBindingHelpers.topDefault(ClockBindingHelpers.rightDefault(ClockViewUtils.leftDefault(binding.clockView34, settings, this).clockView34, settings, this).clockView34, settings, this).clockView34.bottom
                    if (hasPendingChanges) {
                        sharedDigitalClockViewModel.getPrimarySource().observe(viewLifecycleOwner) { ClockSettingsDefaults.leftPosition = it }
                        sharedDigitalClockViewModel.getSecondarySource().observe(viewLifecycleOwner) { ClockSettingsDefaults.topPosition = it }
                    } else {
                        settings.topPosition = ClockBindingHelpers.xDefault(binding.clockView34, settings, this).clockView34.y
                    }
                    settings.dayFont = ClockBindingHelpers.dayFontDefault(ClockBindingHelpers.timeFontDefault(ClockBindingHelpers.ampmColorDefault(ClockBindingHelpers.dateColorDefault(ClockBindingHelpers.heightDefault(ClockViewUtils.widthDefault(ClockBindingHelpers.timeColorDefault(binding.clockView34, settings, this).clockView34, settings, this).clockView34, settings, this).clockView34, settings, this).clockView34, settings, this).clockView34, settings, this).clockView34, settings, this).clockView34.dayFont
                }

                35 -> {
                    settings.bottomPosition = ClockBindingHelpers.topDefault(ClockBindingHelpers.rightDefault(ClockViewUtils.leftDefault(binding.clockView35, settings, this).clockView35, settings, this).clockView35, settings, this).clockView35.bottom
                    if (hasPendingChanges) {
                        sharedDigitalClockViewModel.getPrimarySource().observe(viewLifecycleOwner) { ClockSettingsDefaults.leftPosition = it }
                        sharedDigitalClockViewModel.getSecondarySource().observe(viewLifecycleOwner) { ClockSettingsDefaults.topPosition = it }
                    } else {
                        settings.topPosition = ClockBindingHelpers.xDefault(binding.clockView35, settings, this).clockView35.y
                    }
                    settings.dayFont = ClockBindingHelpers.dayFontDefault(ClockBindingHelpers.timeFontDefault(ClockBindingHelpers.ampmColorDefault(ClockBindingHelpers.dateColorDefault(ClockBindingHelpers.heightDefault(ClockViewUtils.widthDefault(ClockBindingHelpers.timeColorDefault(binding.clockView35, settings, this).clockView35, settings, this).clockView35, settings, this).clockView35, settings, this).clockView35, settings, this).clockView35, settings, this).clockView35, settings, this).clockView35.dayFont
                }

                36 -> {
                    settings.bottomPosition = ClockBindingHelpers.topDefault(ClockBindingHelpers.rightDefault(ClockViewUtils.leftDefault(binding.clockView36, settings, this).clockView36, settings, this).clockView36, settings, this).clockView36.bottom
                    if (hasPendingChanges) {
                        sharedDigitalClockViewModel.getPrimarySource().observe(viewLifecycleOwner) { ClockSettingsDefaults.leftPosition = it }
                        sharedDigitalClockViewModel.getSecondarySource().observe(viewLifecycleOwner) { ClockSettingsDefaults.topPosition = it }
                    } else {
                        settings.topPosition = ClockBindingHelpers.xDefault(binding.clockView36, settings, this).clockView36.y
                    }
                    settings.dayFont = ClockBindingHelpers.dayFontDefault(ClockBindingHelpers.timeFontDefault(ClockBindingHelpers.ampmColorDefault(ClockBindingHelpers.dateColorDefault(ClockBindingHelpers.heightDefault(ClockViewUtils.widthDefault(ClockBindingHelpers.timeColorDefault(binding.clockView36, settings, this).clockView36, settings, this).clockView36, settings, this).clockView36, settings, this).clockView36, settings, this).clockView36, settings, this).clockView36, settings, this).clockView36.dayFont
                }
            }

            // This runs after the when. In this branch it replaces the fontSize that indices 0 to
            // 2 took from dimension resources with the selected clock's own size. The
            // ClockSettings branch keeps the resource size.
            settings.fontSize = selectedDigitalClock.fontSize
            // These flags are copied for every index, after the layout-specific fields.
            settings.is24HourFormat = selectedDigitalClock.is24HourFormat
            settings.timeSpeech = selectedDigitalClock.timeSpeech
            settings.showBattery = selectedDigitalClock.showBattery
        }
    }
}
