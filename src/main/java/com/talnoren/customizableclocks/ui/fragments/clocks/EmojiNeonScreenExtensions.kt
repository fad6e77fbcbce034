package com.talnoren.customizableclocks.ui.fragments.clocks

import android.graphics.drawable.Drawable
import app.util2.ClockCatalog
import com.bumptech.glide.RequestBuilder
import com.talnoren.customizableclocks.retrofit.model.category.BackgroundImageData

/**
 * The emoji and neon screens load their backgrounds with `.apply(ClockCatalog.createCrossFade())`:
 * the shimmer drawable is the placeholder shown while the picture loads (as AppUtils' loaders set
 * it with placeholder).
 */
fun <T> RequestBuilder<T>.apply(placeholder: Drawable): RequestBuilder<T> = placeholder(placeholder)

/**
 * The backgrounds the neon screen offers under its preview: the catalogue's online backgrounds,
 * the list the emoji screen offers too.
 */
val ClockCatalog.neonBackgrounds: List<BackgroundImageData?>
    get() = backgroundUrlItems

/** The emoji screen's name for clearing the list's selection (the adapter's clearSelection). */
fun app.adapters.BackgroundImagesAdapter2.resetSelection() = clearSelection()

/**
 * The clock previews the list screens put in the catalogue (its allBackgrounds); the emoji screen
 * looks its clock's preview up there by name.
 */
val ClockCatalog.clockBackgroundsList: List<app.clock.ClockPreview>
    get() = allBackgrounds

/**
 * The emoji screen registers its picture picker and permission request with its result callback
 * EmojiClockResultCallback (a Java callback taking either result, mode 0 a Uri, mode 1 a Boolean).
 */
fun <I, O> androidx.fragment.app.Fragment.registerForActivityResult(
    contract: androidx.activity.result.contract.ActivityResultContract<I, O>,
    callback: app.clock.customization.EmojiClockResultCallback
): androidx.activity.result.ActivityResultLauncher<I> =
    registerForActivityResult(contract) { result -> callback.onActivityResult(result) }
