package com.talnoren.customizableclocks.ui.fragments.clocks

import android.content.Context
import android.graphics.drawable.Drawable
import app.adapters.BackgroundImagesAdapter2
import app.clock.ClockDetails
import app.util2.ClockCatalog
import com.bumptech.glide.request.RequestOptions
import com.talnoren.customizableclocks.customviews.branevel.CustomAnalogClock
import com.talnoren.customizableclocks.retrofit.model.category.BackgroundImageData

// The names AnalogCustomizationFragment uses for members its neighbours keep under other names.

/** The cache file name derived from a download URL. */
fun ClockCatalog.fileNameFor(url: String): String = ClockCatalog.getFileNameFromUrl(url)

/** The Glide options a picked or saved background file is loaded with. */
fun ClockCatalog.glideOptions(): RequestOptions = ClockCatalog.imageOptions()

/** The analog clocks with their parts, in display order. */
fun ClockCatalog.analogClocks(context: Context): List<ClockDetails> = ClockCatalog.buildClockList(context)

/** The emoji clocks (their model names have nine characters, such as "clock5000"). */
fun ClockCatalog.emojiClocks(context: Context): List<ClockDetails> = ClockCatalog.getClockItems(context)

/** A clock's model name. */
val ClockDetails.model: String get() = modelName

/** Whether the clock shows its date (the flag ClockCatalog.setTemplateLocked sets). */
val ClockDetails.showBatteryDate: Boolean get() = showDate

val ClockDetails.dialDrawable: Drawable? get() = clockFace
val ClockDetails.hourDrawable: Drawable? get() = hourHand
val ClockDetails.minuteDrawable: Drawable? get() = minHand
val ClockDetails.secondDrawable: Drawable? get() = secHand

/** Whether the preview clock draws its second hand (ClockHandsDrawer's showSecond comes from autoUpdate). */
val CustomAnalogClock.show_s_hand: Boolean get() = autoUpdate

/** The preview clock's tap mode (speaking the time on a tap), which the touch listener follows. */
val CustomAnalogClock.isAOD: Boolean get() = speakTime

/** The adapter's marked background. */
var BackgroundImagesAdapter2.selectedItem: BackgroundImageData?
    get() = selectedBackground
    set(value) { selectedBackground = value }
