/*
 * Handles the confirm or cancel buttons of several unrelated dialogs with one click listener. Each
 * secondary constructor puts its own objects into the six untyped slots and sets kind, and onClick
 * casts them back, so a slot means something different for each kind. Kind 0 schedules a quick
 * alarm a set number of minutes from now and saves it. Kinds 1 and 2 build a memory or math
 * mission config and open the add-alarm screen. Kind 3 saves a scanned result under a typed name,
 * and any other kind cancels a wallpaper download.
 */
package alarmcontrol

import app.alarm.model.EasyLevel
import alarmtypes.MATH
import alarmtypes.MEMORY
import app.alarm.model.MathMissionType
import app.alarm.model.NoDays
import app.alarm.model.Vibrate
import android.app.AlarmManager
import android.app.Dialog
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleCoroutineScope
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.talnoren.customizableclocks.R
import com.talnoren.customizableclocks.alarms.domain.AlarmState
import com.talnoren.customizableclocks.alarms.domain.DifficultyLevel
import com.talnoren.customizableclocks.alarms.receivers.AlarmBroadcastReceiver
import com.talnoren.customizableclocks.retrofit.model.category.BackgroundImageData
import alarmcontrol.DialogDismisser
import actions.ActionDispatcher
import downloads.DownloadManager
import downloads.DownloadTaskCompanion
import java.util.Calendar
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import preferences.SaveFeatureFlagJob
import scanner.BackgroundPickerBinding
import shared.AlarmFragment2
import utils.formatTime
import utils.getAlarmSoundUri
import app.ui.binding.ItemSettingsBinding
import app.ui.binding.PlayerBinding
import app.util2.WallpaperDownloader

/**
 * The slots are typed Any? because the constructors store different types in them; a slot is only
 * valid for the kind its constructor set, and a mismatch fails with ClassCastException in onClick.
 */
class AlarmDialogClickListener private constructor(
    private val kind: Int,
    private val callback: Any?,
    private val dialog: Any?,
    private val context: Context,
    private val binding: Any?,
    private val scope: Any?
) : View.OnClickListener {

    /**
     * Kind 0, the quick-alarm sheet: the callback slot holds the close action and the scope slot
     * holds the lifecycle scope used to save the alarm.
     */
    constructor(
        context: FragmentActivity,
        binding: PlayerBinding,
        coroutineScope: LifecycleCoroutineScope,
        dialog: BottomSheetDialog,
        scheduledQuickAlarm: () -> Unit
    ) : this(0, scheduledQuickAlarm, dialog, context, binding, coroutineScope)

    /**
     * Kind 3: the scanned result string goes in the callback slot and the save function goes in
     * the scope slot.
     */
    constructor(
        binding: BackgroundPickerBinding,
        saveQrResult: (String, String) -> Unit,
        result: String,
        dialog: BottomSheetDialog,
        context: FragmentActivity
    ) : this(3, result, dialog, context, binding, saveQrResult)

    /**
     * Kind 4: the image data goes in the dialog slot, the downloader in the binding slot and the
     * actual dialog in the scope slot.
     */
    constructor(
        downloader: WallpaperDownloader,
        dialog: Dialog,
        data: BackgroundImageData,
        callbackCancel: () -> Unit,
        context: Context
    ) : this(4, callbackCancel, data, context, downloader, dialog)

    /**
     * The caller passes kind, which is meant to be 1 or 2; the difficulty ref goes in the binding
     * slot and the settings row binding in the scope slot.
     */
    constructor(
        dismissMissionsBottomSheet: () -> Unit,
        dialog: BottomSheetDialog,
        difficultyLevel: Ref.ObjectRef<DifficultyLevel>,
        binding: ItemSettingsBinding,
        context: Context,
        kind: Int
    ) : this(kind, dismissMissionsBottomSheet, dialog, context, difficultyLevel, binding)

    // kind selects which dialog action this listener handles
    override fun onClick(view: View) {
        // Any kind other than 0 to 3 falls into the download-cancel branch.
        when (kind) {
            0 -> {
                val binding = binding as PlayerBinding
                val scope = scope as CoroutineScope
                val bottomSheetDialog = dialog as BottomSheetDialog
                val onClose = callback as (() -> Unit)
                val ctx = context

                // On Android 12 and later, if exact alarms are not permitted the click returns at
                // once, with no toast and without closing the sheet.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    val alarmManager = ContextCompat.getSystemService(ctx, AlarmManager::class.java)
                    if (alarmManager?.canScheduleExactAlarms() != true) {
                        return
                    }
                }
                // quickAlarmMinutes is an offset from now; for example, 15 at 10:50 gives 11:05,
                // while zero or a negative value means no time was picked.
                if (AlarmFragment2.quickAlarmMinutes > 0) {
                    // The feature flag is written on a new IO scope, so the write is not tied to
                    // the sheet's lifecycle.
                    CoroutineScope(Dispatchers.IO).launch {
                        SaveFeatureFlagJob(ctx, "isAlarmFeatureUsed", true).invoke()
                    }

                    val calendar = Calendar.getInstance().apply {
                        add(Calendar.MINUTE, AlarmFragment2.quickAlarmMinutes)
                    }

                    // HOUR_OF_DAY runs from 0 to 23, and isAm is read separately from AM_PM.
                    val hour = calendar[Calendar.HOUR_OF_DAY]
                    val minute = calendar[Calendar.MINUTE]
                    val isAm = calendar[Calendar.AM_PM] == Calendar.AM

                    // The id is the current epoch milliseconds truncated to Int, and it is reused
                    // below as the PendingIntent request code.
                    val newAlarm = AlarmState(
                        alarmId = System.currentTimeMillis().toInt(),
                        alarmType = NoDays.INSTANCE,
                        taskType = Vibrate.INSTANCE,
                        difficulty = EasyLevel.INSTANCE,
                        mathMissionType = MathMissionType.MATH,
                        mathTaskCount = 0,
                        snoozeInterval = 0,
                        snoozeCount = 0,
                        calendarRepeat = 0,
                        alarmTime = formatTime(hour, minute),
                        alarmHour = hour,
                        alarmMinute = minute,
                        isAM = isAm,
                        alarmTone = getAlarmSoundUri(R.raw.loud_sound, ctx).toString(),
                        alarmToneName = "Loud Sound",
                        flashingOn = binding.flashingCheckBox.isChecked,
                        vibrate = false,
                        ringDuration = 0,
                        label = "",
                        soundVolume = binding.soundVolumeSlider.value.toInt()
                    )

                    // If viewModel is null, nothing is scheduled or saved, no toast shows and the
                    // sheet stays open.
                    AlarmFragment2.viewModel?.let { vm ->
                        Toast.makeText(
                            ctx,
                            "Alarm set for ${String.format("%02d:%02d", hour, minute)}",
                            Toast.LENGTH_SHORT
                        ).show()
                        // The Calendar instance already holds the offset time, so this is the
                        // absolute epoch trigger time.
                        val timeInMillis = calendar.timeInMillis
                        val scheduledMinute = minute.toLong()
                        // The dismiss action is built here but invoked only after the alarm is
                        // scheduled and its save is launched, so the sheet closes last.
                        val onDismiss = ActionDispatcher(7, bottomSheetDialog, onClose)
                        val alarmManager = ctx.getSystemService("alarm") as AlarmManager
                        Log.d("AlarmUtils", "scheduleQuickAlarm: alarmTimeInMillis $timeInMillis")
                        val intent = Intent(ctx, AlarmBroadcastReceiver::class.java)
                        // The whole AlarmState travels in the broadcast under alarm_config, the
                        // same key the mission branches use for their navigation bundles.
                        intent.putExtra("alarm_config", newAlarm)
                        val alarmIds = ArrayList<Int>()
                        alarmIds.add(newAlarm.alarmId)
                        // RTC_WAKEUP fires at wall-clock time even while the device sleeps.
                        // FLAG_UPDATE_CURRENT replaces the extras of an existing PendingIntent
                        // with the same request code, and FLAG_IMMUTABLE supplies the mutability
                        // flag that Android 12 requires.
                        alarmManager.setExact(
                            AlarmManager.RTC_WAKEUP,
                            timeInMillis,
                            PendingIntent.getBroadcast(
                                ctx,
                                newAlarm.alarmId,
                                intent,
                                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                            )
                        )
                        // The saved copy carries the trigger time and the request-code list, and
                        // it runs on the sheet's lifecycle scope.
                        scope.launch {
                            AlarmRescheduleLambda(newAlarm, timeInMillis, alarmIds, vm).invoke()
                        }
                        onDismiss.invoke()
                        Log.d("QuickAlarm", "Alarm scheduled for: $hour:$scheduledMinute")
                    }
                } else {
                    // Reached only when quickAlarmMinutes is not positive; the sheet stays open.
                    Toast.makeText(ctx, "Please select a time first!", Toast.LENGTH_SHORT).show()
                }
            }

            // Memory mission: the sheet is closed before the config is built. Time and tone are
            // left empty and hour and minute are set to 1, so only the mission fields carry real
            // values.
            1 -> {
                val onClose = callback as (() -> Unit)
                val d = dialog as BottomSheetDialog
                val day = binding as Ref.ObjectRef<*>
                val bindingSettingsRow = scope as ItemSettingsBinding
                val ctx = context
                onClose()
                d.dismiss()
                // day.element must hold a DifficultyLevel. The memory picker's count is stored in
                // mathTaskCount.
                val alarm = AlarmState(
                    alarmId = 0,
                    alarmType = MEMORY,
                    difficulty = day.element as DifficultyLevel,
                    mathTaskCount = bindingSettingsRow.memoryCountPicker.value,
                    calendarRepeat = 1,
                    alarmTime = "",
                    alarmHour = 1,
                    alarmMinute = 1,
                    alarmTone = "",
                    flashingOn = true,
                    ringDuration = 0
                )
                // The constructor takes a plain Context, but a NavController is needed here, so
                // the context must be an AppCompatActivity or this cast throws.
                val navController = AlarmFragment2.getNavController(ctx as AppCompatActivity)
                val bundle = Bundle()
                bundle.putParcelable("alarm_config", alarm)
                navController.navigate(R.id.alarmAddFragment, bundle, null)
            }

            // Same as kind 1 except for the MATH type and the math count picker.
            2 -> {
                val onClose = callback as (() -> Unit)
                val d = dialog as BottomSheetDialog
                val day = binding as Ref.ObjectRef<*>
                val bindingSettingsRow = scope as ItemSettingsBinding
                val ctx = context
                onClose()
                d.dismiss()
                val alarm = AlarmState(
                    alarmId = 0,
                    alarmType = MATH,
                    difficulty = day.element as DifficultyLevel,
                    mathTaskCount = bindingSettingsRow.mathCountPicker.value,
                    calendarRepeat = 1,
                    alarmTime = "",
                    alarmHour = 1,
                    alarmMinute = 1,
                    alarmTone = "",
                    flashingOn = true,
                    ringDuration = 0
                )
                val navController = AlarmFragment2.getNavController(ctx as AppCompatActivity)
                val bundle = Bundle()
                bundle.putParcelable("alarm_config", alarm)
                navController.navigate(R.id.alarmAddFragment, bundle, null)
            }

            3 -> {
                val bindingWallpaper = binding as BackgroundPickerBinding
                val clickCallback = callback as String
                val onSaveCallback = scope as ((String, String) -> Unit)
                val d = dialog as BottomSheetDialog
                val ctx = context

                // An empty name keeps the sheet open and shows a toast; a name made only of spaces
                // passes this check.
                if (bindingWallpaper.nameInput.text.toString().isNotEmpty()) {
                    // The scanned result is passed first and the typed name second.
                    onSaveCallback(clickCallback, bindingWallpaper.nameInput.text.toString())
                    d.dismiss()
                } else {
                    Toast.makeText(ctx, "Name Shouldn't be empty", Toast.LENGTH_SHORT).show()
                }
            }

            else -> {
                // The slots are cast back in the kind 4 layout: binding is the downloader, scope
                // is the dialog, the dialog slot is the image data and callback is the cancel
                // action.
                val bottomSheetBinding = binding as WallpaperDownloader
                val dialog = scope as Dialog
                val imageData = this.dialog as BackgroundImageData
                val dismiss = callback as (() -> Unit)
                val context = context
                // The flag is set on the downloader before either dialog is closed or the task is
                // cancelled.
                bottomSheetBinding.cancelled = true
                dialog.dismiss()
                // A second, globally held dialog is dismissed as well.
                DialogDismisser.getDialog().dismiss()
                val instance = DownloadManager.instance
                // The image id string is converted with toInt, so a non-numeric id throws here
                // after both dialogs are already closed.
                DownloadTaskCompanion.cancelDownload(
                    imageData.id.toInt(),
                    bottomSheetBinding.getDownloadedImage().absolutePath
                )
                // The image is marked as not downloaded before the caller's cancel action runs.
                imageData.setDownloaded(false)
                dismiss()
                Toast.makeText(
                    context,
                    context.resources.getString(R.string.cancelled),
                    Toast.LENGTH_SHORT
                ).show()
                Log.i("hangissue", "cancelled")
                Log.i("hangissue", imageData.id)
            }
        }
    }
}
