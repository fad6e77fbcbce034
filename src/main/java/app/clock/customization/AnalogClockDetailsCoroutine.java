/*
 * Sets up a customization fragment's analog clock preview and then applies a background, all
 * inside one coroutine body. invokeSuspend reads the fragment's dial, hands, name and clock type,
 * initialises the clock view and stores a ClockPreview on the fragment. If the preview's
 * background has a wallpaper_drawable of 0, it loads that background's wallpaper path with Glide.
 * Otherwise, unless AppUtilsKt.skipBackgroundReload is set, it shows a resource or image path,
 * turns a drawable into a bitmap, saves it and writes the saved path into the settings store
 * picked by useSecondService. It ends by copying backgroundImageData into selectedBackground, and
 * any Exception is logged rather than thrown.
 */
package app.clock.customization;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.BaseRequestOptions;
import com.talnoren.customizableclocks.customviews.branevel.CustomAnalogClock;
import com.talnoren.customizableclocks.retrofit.model.category.BackgroundImageData;
import com.talnoren.customizableclocks.ui.fragments.clocks.AnalogCustomizationFragment;
import app.clock.ClockPreview;
import coroutine.CoroutineLauncher;
import app.util2.AppUtils;
import app.util2.AppUtilsKt;
import app.util2.BackgroundPathsKt;
import app.util2.ClockCatalog;
import app.util2.ClockSettings;
import app.util2.ClockScreenFlagsKt;
import app.util2.ClockSettingsDefaults;
import app.work.CoroutineScopes;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class AnalogClockDetailsCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    /**
     * The fragment that supplies every input and receives every result; this object keeps no other
     * state of its own.
     */
    public final AnalogCustomizationFragment this$0;

    public AnalogClockDetailsCoroutine(AnalogCustomizationFragment analogCustomizationFragment, Continuation continuation) {
        // The arity 2 matches Function2: the coroutine scope plus the continuation.
        super(2, continuation);
        this.this$0 = analogCustomizationFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each launch gets a fresh instance bound to the same fragment; the scope argument is
        // dropped because the body never uses it.
        return new AnalogClockDetailsCoroutine(this.this$0, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope obj, Continuation<? super Unit> obj2) {
        // Unit is the starting result; throwOnFailure in invokeSuspend throws only when handed a
        // Kotlin Result failure.
        return ((AnalogClockDetailsCoroutine) create(obj, obj2)).invokeSuspend(Unit.INSTANCE);
    }

    // Configures the analog clock preview and applies the selected background to it.
    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        AnalogCustomizationFragment fragment = this.this$0;
        kotlin.ResultKt.throwOnFailure(obj);
        try {
            // An empty clock name, or a missing template, dial or hour hand, ends quietly with Unit.
            // Nothing is drawn, loaded or saved.
            if (fragment.getModelName().length() == 0) {
                return unit;
            }
            if (fragment.clock == null || fragment.clockDial == null || fragment.clockHour == null) {
                return unit;
            }
            // The seconds hand is optional and its presence alone sets showSeconds, while the
            // minutes hand is passed to init as is, even when null.
            boolean showSeconds = fragment.clockSeconds != null;
            Log.d("helloShowSeconds", "setClockDetails: " + showSeconds);
            CustomAnalogClock analogClock = fragment.getBinding().analogClock;
            Context context = fragment.requireContext();
            AppUtilsKt.checkNotNullAppend(context, "requireContext()");
            // Besides the images, init takes hourOnTop and smoothSeconds from fragment.clock and
            // the global ClockSettings.showDate; it is called before auto-update is switched on.
            analogClock.init(context, fragment.clockDial, fragment.clockHour, fragment.clockMinutes, fragment.clockSeconds, 0, false, fragment.clock.hourOnTop, showSeconds, ClockSettings.showDate, fragment.clock.smoothSeconds);
            fragment.getBinding().analogClock.setAutoUpdate(true);
            String clockType = fragment.clockType;
            ClockPreview preview;
            // The preview is the chosen list clock: its name and the starting background the list
            // handed over (backgroundImageData). "STATIC" marks it static, every other type analog.
            if (AppUtilsKt.areEqual(clockType, "STATIC")) {
                ClockCatalog clockCatalog = ClockCatalog.instance;
                preview = new ClockPreview(0, fragment.getModelName(), fragment.backgroundImageData, null, "STATIC");
            } else if (AppUtilsKt.areEqual(clockType, "ANALOG")) {
                ClockCatalog clockCatalog = ClockCatalog.instance;
                preview = new ClockPreview(0, fragment.getModelName(), fragment.backgroundImageData, null, "ANALOG");
            } else {
                ClockCatalog clockCatalog = ClockCatalog.instance;
                preview = new ClockPreview(0, fragment.getModelName(), fragment.backgroundImageData, null, "ANALOG");
            }
            // Stored before the background branch, which reads it back through
            // fragment.clockPreview.
            fragment.clockPreview = preview;
            BackgroundImageData backgroundData = preview.background;
            String tag = fragment.logTag;
            // Example: a background with wallpaper_drawable 0 takes the Glide branch, while a null
            // background or one with a nonzero wallpaper_drawable falls through to the reload
            // branch.
            if (backgroundData != null && backgroundData.getWallpaper_drawable() == 0) {
                // The preview brings its own wallpaper path.
                try {
                    RequestManager requestManager = Glide.with(fragment.getBinding().backgroundImage);
                    ClockPreview currentPreview = fragment.clockPreview;
                    // Just assigned above, so normally set; a null is reported through
                    // throwUninitializedProperty under the name clockPreview.
                    if (currentPreview == null) {
                        AppUtilsKt.throwUninitializedProperty("clockPreview");
                        throw null;
                    }
                    BackgroundImageData currentData = currentPreview.background;
                    AppUtilsKt.checkNotNull(currentData);
                    // resolveWallpaperPath turns wallpaper_path into the source Glide loads, and
                    // ClockCatalog.imageOptions() is applied to the request before into().
                    BaseRequestOptions request = requestManager.load(AppUtilsKt.resolveWallpaperPath(currentData.getWallpaper_path()));
                    ClockCatalog clockCatalog = ClockCatalog.instance;
                    ((RequestBuilder) request.apply(ClockCatalog.imageOptions())).into(fragment.getBinding().backgroundImage);
                } catch (Exception e) {
                    // A load failure is only logged; the code still goes on to set
                    // selectedBackground below.
                    Log.e(tag, "setClockDetails1: ", e);
                }
            } else if (!AppUtilsKt.skipBackgroundReload) {
                try {
                    // A backgroundResId of -1 means no bundled resource, so imagePath is loaded
                    // with Glide instead and must not be null.
                    if (fragment.backgroundResId != -1) {
                        fragment.getBinding().backgroundImage.setImageResource(fragment.backgroundResId);
                    } else {
                        RequestManager requestManager = Glide.with(fragment.requireContext());
                        String url = fragment.imagePath;
                        AppUtilsKt.checkNotNull(url);
                        BaseRequestOptions request = requestManager.load(url);
                        ClockCatalog clockCatalog = ClockCatalog.instance;
                        ((RequestBuilder) request.apply(ClockCatalog.imageOptions())).into(fragment.getBinding().backgroundImage);
                    }
                    // The bitmap is made from the drawable of backgroundResId, not from the image
                    // Glide shows; any exception here is logged and the save step still runs.
                    Drawable drawable = ContextCompat.getDrawable(fragment.requireContext(), fragment.backgroundResId);
                    if (drawable != null) {
                        fragment.setBitmap(fragment.drawableToBitmap(drawable));
                        Log.d("DrawableToBitMap", "setClockDetails: " + fragment.getBitmap());
                    }
                } catch (Exception e) {
                    Log.e(tag, "setClockDetails2: ", e);
                }
                // Kept in its own try so that a failure above does not stop a bitmap the fragment
                // already holds from being saved.
                try {
                    Bitmap bitmap = fragment.getBitmap();
                    // With no bitmap, nothing is saved and no setting is changed.
                    if (bitmap != null) {
                        // This saved path is what goes into setBackgroundPath, backgroundPicUri
                        // and the launched string-check coroutine.
                        String path = fragment.saveFinalImage(bitmap);
                        AppUtilsKt.isWidgetEnabled = false;
                        AppUtilsKt.isWidgetUpdated = true;
                        BackgroundPathsKt.setBackgroundPath(path);
                        AppUtilsKt.isPlayerPaused = false;
                        ClockScreenFlagsKt.selectedBackgroundFlag = false;
                        // When useSecondService is false the picture goes into ClockSettings, and
                        // when it is true into ClockSettingsDefaults. Both branches clear the
                        // color-change flag and set the picture-change flag; the second branch
                        // launches its coroutine before writing those fields.
                        if (!ClockScreenFlagsKt.useSecondService) {
                            ClockCatalog clockCatalog = ClockCatalog.instance;
                            Context context2 = fragment.requireContext();
                            AppUtilsKt.checkNotNullAppend(context2, "requireContext()");
                            ClockCatalog.saveDrawOptions(context2, "backgroundPicChange");
                            ClockSettings.isBackgroundColorChange = false;
                            ClockSettings.isBackgroundPicChange = true;
                            ClockSettings.backgroundPicUri = path;
                            ClockSettings.isBackgroundPicAppBitmap = false;
                            AppUtils.withTryCatch(null, new AnalogCustomizationAction(fragment, 21), 3);
                            // Launched in the scope from CoroutineScopes.lifecycleScope(fragment),
                            // not in this coroutine's scope, and not awaited.
                            CoroutineLauncher.launch(CoroutineScopes.lifecycleScope(fragment), null, 0, new AnalogStringCheckCoroutine(fragment, path, null), 3);
                        } else {
                            ClockCatalog clockCatalog = ClockCatalog.instance;
                            Context context2 = fragment.requireContext();
                            AppUtilsKt.checkNotNullAppend(context2, "requireContext()");
                            ClockCatalog.saveDrawOptions(context2, "backgroundPicChange");
                            CoroutineLauncher.launch(CoroutineScopes.lifecycleScope(fragment), null, 0, new AnalogStringCheckAltCoroutine(fragment, path, null), 3);
                            ClockSettingsDefaults.backgroundColorChange = false;
                            ClockSettingsDefaults.backgroundPicChange = true;
                            ClockSettingsDefaults.backgroundPicUri = path;
                            ClockSettingsDefaults.backgroundPicAppBitmap = false;
                            AppUtils.withTryCatch(null, new AnalogCustomizationAction(fragment, 22), 3);
                        }
                    }
                } catch (Exception e) {
                    Log.e(tag, "setClockDetails3: ", e);
                }
            }
            // Runs after every branch, including when skipBackgroundReload skipped the work.
            // selectedBackground takes the fragment's backgroundImageData, and a null value is
            // reported through throwUninitializedProperty.
            BackgroundImageData data = fragment.backgroundImageData;
            if (data == null) {
                AppUtilsKt.throwUninitializedProperty("backgroundImageData");
                throw null;
            }
            fragment.selectedBackground = data;
            ClockScreenFlagsKt.selectedBackgroundFlag = false;
            return unit;
        } catch (NullPointerException e) {
            Log.e("__dd", "settingBackgroundAdapters: ", e);
            return unit;
        } catch (Exception e) {
            Log.e("__dd", "settingBackgroundAdapters: ", e);
            return unit;
        }
    }
}
