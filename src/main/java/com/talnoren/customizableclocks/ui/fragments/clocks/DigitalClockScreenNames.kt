package com.talnoren.customizableclocks.ui.fragments.clocks

import com.talnoren.customizableclocks.customviews.digitalclockview.DigitalClockCustomView

/**
 * The design's AM/PM font resource as the digital screen sets it (ampmTypeface = R.font...):
 * setAmpmTypeface applies the font and records it in ampmFont, which the getter returns.
 */
var DigitalClockCustomView.ampmTypeface: Int
    get() = ampmFont
    set(value) { setAmpmTypeface(value) }
