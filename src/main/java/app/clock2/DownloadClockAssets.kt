/*
 * Fills the shared ClockViewModel's dial, hour, minute and second drawables for one downloadable
 * face, then dismisses the loading dialog and calls onFinished. Each part is loaded from
 * ClockCatalog's file under its key prefix plus suffix when that file exists. Otherwise it is
 * downloaded, the dial from dialUrl and the hands from clockParts, and saved under that key. The
 * part's file path goes into the "TalnoRenPref" preferences from a coroutine that is launched but
 * not awaited, so those writes may land after onFinished runs.
 */
package app.clock2

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.util.Log
import android.widget.Toast
import app.util2.ClockCatalog
import dialogs.loadingDialog
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DownloadClockAssets(
    private val context: Context,
    private val viewModel: ClockViewModel,
    private val suffix: String,
    private val dialUrl: String,
    private val onFinished: () -> Unit,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

/**
 * The four parts run one after another. Each download suspends, so onFinished runs only after
 * every fetch has returned or failed.
 */
override suspend fun invoke(scope: CoroutineScope) {

    // A Toast needs a thread with a Looper, so invoke must be called from the main thread.
    Toast.makeText(context, "Downloading Clock assets...", Toast.LENGTH_SHORT).show()
    if (ClockCatalog.loadBitmapFromFile(context, viewModel.faceKeyPrefix + suffix) != null) {
        viewModel.drawables.clockDial = BitmapDrawable(
            context.resources,
            ClockCatalog.loadBitmapFromFile(
                context,
                viewModel.faceKeyPrefix + suffix
            )
        )
        val onlineWallpaper =
            ClockCatalog.getFilePathInInternalStorage(context, viewModel.faceKeyPrefix + suffix)
        onlineWallpaper?.let {
            // This is a fresh scope on Dispatchers.IO that is not tied to the caller, so the write
            // is neither cancelled with the caller nor waited for.
            CoroutineScope(Dispatchers.IO).launch {
                context.savePrefSuspend("savedOnlineDial", it)
            }
        }
    } else {
        // When the download fails or cannot be decoded, fetchBitmap returns null. The dial then
        // keeps its previous drawable and no path is stored.
        val bitmap = viewModel.fetchBitmap(dialUrl)
        bitmap?.let {
            viewModel.drawables.clockDial = BitmapDrawable(context.resources, it)
            val onlineWallpaper =
                ClockCatalog.saveBitmap(context, it, viewModel.faceKeyPrefix + suffix)

            // The result of saveBitmap is the path that gets stored. When it is null nothing is
            // written, even though the drawable has already been set.
            onlineWallpaper?.let {
                CoroutineScope(Dispatchers.IO).launch {
                    context.savePrefSuspend("savedOnlineDial", it)
                }
            }

        }
    }
    if (ClockCatalog.loadBitmapFromFile(context, viewModel.hourKeyPrefix + suffix) != null) {
        viewModel.drawables.clockHour = BitmapDrawable(
            context.resources,
            ClockCatalog.loadBitmapFromFile(
                context,
                viewModel.hourKeyPrefix + suffix
            )
        )
        val onlineWallpaper =
            ClockCatalog.getFilePathInInternalStorage(context, viewModel.hourKeyPrefix + suffix)
        onlineWallpaper?.let {
            CoroutineScope(Dispatchers.IO).launch {
                context.savePrefSuspend("savedOnlineHour", it)
            }
        }
    } else {
        // The hands come from clockParts, whose index 0 is not read here. The size check skips a
        // hand whose URL is absent and leaves its previous drawable in place.
        if (viewModel.clockParts.size > 1) {
            val bitmapHand = viewModel.fetchBitmap(viewModel.clockParts[1])
            bitmapHand?.let {
                viewModel.drawables.clockHour = BitmapDrawable(context.resources, it)
                val onlineWallpaper =
                    ClockCatalog.saveBitmap(context, it, viewModel.hourKeyPrefix + suffix)

                onlineWallpaper?.let {
                    CoroutineScope(Dispatchers.IO).launch {
                        context.savePrefSuspend("savedOnlineHour", it)
                    }
                }
            }
        }

    }
    if (ClockCatalog.loadBitmapFromFile(context, viewModel.minKeyPrefix + suffix) != null) {
        viewModel.drawables.clockMinutes = BitmapDrawable(
            context.resources,
            ClockCatalog.loadBitmapFromFile(
                context,
                viewModel.minKeyPrefix + suffix
            )
        )
        val onlineWallpaper =
            ClockCatalog.getFilePathInInternalStorage(context, viewModel.minKeyPrefix + suffix)
        onlineWallpaper?.let {
            CoroutineScope(Dispatchers.IO).launch {
                context.savePrefSuspend("savedOnlineMin", it)
            }
        }
    } else {
        if (viewModel.clockParts.size > 2) {
            val bitmapSecond =
               viewModel.fetchBitmap(viewModel.clockParts[2])
            bitmapSecond?.let {
                viewModel.drawables.clockMinutes = BitmapDrawable(context.resources, it)
                val onlineWallpaper =
                    ClockCatalog.saveBitmap(context, it, viewModel.minKeyPrefix + suffix)

                onlineWallpaper?.let {
                    CoroutineScope(Dispatchers.IO).launch {
                        context.savePrefSuspend("savedOnlineMin", it)
                    }
                }
            }
        }
    }
    Log.d("HowToUse", "downloadClockElements: ${viewModel.clockParts}")
    if (ClockCatalog.loadBitmapFromFile(context, viewModel.secKeyPrefix + suffix) != null) {
        viewModel.drawables.clockSeconds = BitmapDrawable(
            context.resources,
            ClockCatalog.loadBitmapFromFile(
                context,
                viewModel.secKeyPrefix + suffix
            )
        )
        val onlineWallpaper = ClockCatalog.getFilePathInInternalStorage(
            context,
            viewModel.secKeyPrefix + suffix
        )
        onlineWallpaper?.let {
            CoroutineScope(Dispatchers.IO).launch {
                context.savePrefSuspend("savedOnlineSec", it)
            }
        }
    } else {
        // The seconds part follows the same pattern with index 3 and savedOnlineSec. After a full
        // run, each part that was found or downloaded has both a drawable and, when a path was
        // returned, a stored path.
        if (viewModel.clockParts.size > 3) {
            val bitmapSecond =
                viewModel.fetchBitmap(viewModel.clockParts[3])
            bitmapSecond?.let {
                viewModel.drawables.clockSeconds = BitmapDrawable(context.resources, it)
                val onlineWallpaper =
                    ClockCatalog.saveBitmap(context, it, viewModel.secKeyPrefix + suffix)

                onlineWallpaper?.let {
                    CoroutineScope(Dispatchers.IO).launch {
                        context.savePrefSuspend("savedOnlineSec", it)
                    }
                }
            }
        }
    }

    // Calling dismiss on a dialog whose window is already gone can throw IllegalArgumentException.
    // Every exception is logged so that onFinished is still called, and a null loadingDialog is
    // simply skipped.
    try {
        loadingDialog?.dismiss()
    } catch (e: IllegalArgumentException) {
        Log.e("InterstitialADTag", "hideLoadingDialog: $e")
    } catch (e: Exception) {
        Log.e("InterstitialADTag", "hideLoadingDialog: $e")
    }
   Log.d("AnalogClick", "downloadClockElements: analog click")
    onFinished()
}
}

/** Stores one string of "TalnoRenPref" (the saved online clock part paths the wallpaper service reads). */
private fun Context.savePrefSuspend(key: String, value: String) {
    // apply() updates the preferences in memory at once and writes them to disk in the background.
    getSharedPreferences("TalnoRenPref", Context.MODE_PRIVATE).edit().putString(key, value).apply()
}
