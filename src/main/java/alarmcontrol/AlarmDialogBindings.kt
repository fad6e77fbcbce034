/*
 * Extension members that give names to values held by an item-settings binding, a wallpaper and
 * the alarm view model. The two pickers are casts, so each works only on a binding built with the
 * matching constructor and otherwise throws ClassCastException. alarmServiceEvents simply returns
 * the volume flow.
 */
package alarmcontrol

import android.widget.NumberPicker
import app.alarms.AlarmViewModel
import app.ui.binding.ItemSettingsBinding
import com.talnoren.customizableclocks.retrofit.model.category.BackgroundImageData
import kotlinx.coroutines.flow.Flow

/**
 * The memory mission sheet's count picker (ItemSettingsBinding built with the GridLayout
 * constructor, ClickCoroutine kind 1: the picker sits in itemImageSix).
 */
val ItemSettingsBinding.memoryCountPicker: NumberPicker
    get() = itemImageSix as NumberPicker

/**
 * The math mission sheet's count picker (ItemSettingsBinding built with the label constructor,
 * ClickCoroutine kind 2: the picker sits in itemImageFive).
 */
val ItemSettingsBinding.mathCountPicker: NumberPicker
    get() = itemImageFive as NumberPicker

/** Marks the wallpaper as (not) saved on the device: the isDownloaded flag. */
fun BackgroundImageData.setDownloaded(downloaded: Boolean) {
    // Only the in-memory flag changes; nothing is saved here.
    isDownloaded = downloaded
}

/**
 * What the sleep-mode volume sheet follows while open (AlarmServiceStartCoroutine): the alarm
 * volume the sheet's slider writes (setVolume).
 */
val AlarmViewModel.alarmServiceEvents: Flow<Any?>
    get() = volume
