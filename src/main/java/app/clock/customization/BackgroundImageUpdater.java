/*
 * Applies a picked image Uri as the picture clock's background from a no-argument callable. The
 * constructor's argument order picks the mode: Uri first gives mode 1, which wraps a fresh mode 0
 * instance in AppUtils.withTryCatch, and fragment first gives mode 0, which does the work. Mode 0
 * resolves the Uri to a path and writes it into ClockSettings or ClockSettingsDefaults, as
 * AppUtilsKt.useDefaultSettings chooses. It then launches a coroutine with the path on the
 * fragment's lifecycle scope, shows the image and puts it at the head of the fragment's background
 * list.
 */
package app.clock.customization;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import app.adapters.BackgroundImagesAdapter2;
import coroutine.CoroutineLauncher;
import app.util2.AppUtils;
import app.util2.AppUtilsKt;
import app.util2.ClockCatalog;
import app.util2.ClockSettings;
import app.util2.ClockSettingsDefaults;
import app.util2.UriPathResolver;
import app.work.CoroutineScopes;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.talnoren.customizableclocks.retrofit.model.category.BackgroundImageData;
import com.talnoren.customizableclocks.ui.fragments.clocks.PictureClockSingleCustomizationFragment;

/**
 * BackgroundImageUpdater applies a picked image as the picture clock background (mode 0).
 * Mode 1 runs the mode 0 update through AppUtils.withTryCatch when a Uri was picked.
 */
public final class BackgroundImageUpdater extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    /**
     * Set only by the constructors, to 1 for the (Uri, fragment) order and 0 for the (fragment,
     * Uri) order; invoke does the work for 0 and runs the wrapper for any other value.
     */
    public final int mode;
    public final PictureClockSingleCustomizationFragment fragment;
    public final Uri uri;

    public BackgroundImageUpdater(Uri uri, PictureClockSingleCustomizationFragment pictureClockSingleCustomizationFragment) {
        super(0);
        this.mode = 1;
        this.uri = uri;
        this.fragment = pictureClockSingleCustomizationFragment;
    }

    public BackgroundImageUpdater(PictureClockSingleCustomizationFragment pictureClockSingleCustomizationFragment, Uri uri) {
        super(0);
        this.mode = 0;
        this.fragment = pictureClockSingleCustomizationFragment;
        this.uri = uri;
    }

    @Override
    public final Object invoke() {
        String pathFromUri;
        Uri uri = this.uri;
        PictureClockSingleCustomizationFragment pictureClockSingleCustomizationFragment = fragment;
        switch (mode) {
            case 0: {
                boolean isResizable = PictureClockSingleCustomizationFragment.isResizable;
                // A null path ends mode 0 at once, with no settings, coroutine or view change, and
                // Unit is still returned.
                pathFromUri = UriPathResolver.getPath(pictureClockSingleCustomizationFragment.requireContext(), uri);
                if (pathFromUri != null) {
                    // These shared static flags are set before the branch below; the true written
                    // to isWidgetUpdated here is what the view update further down reads.
                    AppUtilsKt.languageTag = pathFromUri;
                    AppUtilsKt.isBackPressed = false;
                    AppUtilsKt.isWidgetUpdated = true;
                    AppUtilsKt.lastError = "";
                    AppUtilsKt.isWidgetEnabled = false;
                    AppUtilsKt.isAdShown = true;
                    // Both branches write the same five values to different settings holders;
                    // saveDrawOptions gets its key after the two change flags are set but before
                    // the new path is stored.
                    if (!AppUtilsKt.useDefaultSettings) {
                        ClockSettings.isBackgroundPicAppBitmap = false;
                        ClockSettings.isBackgroundPicChange = true;
                        ClockCatalog clockCatalog = ClockCatalog.instance;
                        Context contextRequireContext = pictureClockSingleCustomizationFragment.requireContext();
                        AppUtilsKt.checkNotNullAppend(contextRequireContext, "requireContext()");
                        ClockCatalog.saveDrawOptions(contextRequireContext, "backgroundPicChange");
                        ClockSettings.backgroundPicUri = pathFromUri;
                        ClockSettings.isBackgroundColorChange = false;
                    } else {
                        ClockSettingsDefaults.backgroundPicAppBitmap = false;
                        ClockSettingsDefaults.backgroundPicChange = true;
                        ClockCatalog clockCatalog2 = ClockCatalog.instance;
                        Context contextRequireContext2 = pictureClockSingleCustomizationFragment.requireContext();
                        AppUtilsKt.checkNotNullAppend(contextRequireContext2, "requireContext()");
                        ClockCatalog.saveDrawOptions(contextRequireContext2, "backgroundPicChange");
                        ClockSettingsDefaults.backgroundPicUri = pathFromUri;
                        ClockSettingsDefaults.backgroundColorChange = false;
                    }
                    if (!AppUtilsKt.useDefaultSettings) {
                        CoroutineLauncher.launch(CoroutineScopes.lifecycleScope(pictureClockSingleCustomizationFragment), null, 0, new PictureStringCoroutine(pictureClockSingleCustomizationFragment, pathFromUri, null), 3);
                    } else {
                        CoroutineLauncher.launch(CoroutineScopes.lifecycleScope(pictureClockSingleCustomizationFragment), null, 0, new PictureStringAltCoroutine(pictureClockSingleCustomizationFragment, pathFromUri, null), 3);
                    }
                    // This reads the static flag rather than a local, so the view update depends
                    // on its value at this point, after the coroutine launch above.
                    if (AppUtilsKt.isWidgetUpdated) {
                        try {
                            Glide.with(pictureClockSingleCustomizationFragment.getBinding().backgroundImage).clear(pictureClockSingleCustomizationFragment.getBinding().backgroundImage);
                            // Clearing the view first drops any earlier Glide request on it before
                            // the new centre-cropped load is attached.
                            Glide.with(pictureClockSingleCustomizationFragment.requireContext()).load(pathFromUri).apply(new RequestOptions().centerCrop()).into(pictureClockSingleCustomizationFragment.getBinding().backgroundImage);
                            BackgroundImageData backgroundImageData = new BackgroundImageData("", "", "", "", pathFromUri, "", "", pathFromUri, 0, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, null, false, 536870400, null);
                            // Inserting at index 0 puts the picked image first; the same object is
                            // passed to setBackgroundList beside the list.
                            pictureClockSingleCustomizationFragment.backgroundList.add(0, backgroundImageData);
                            BackgroundImagesAdapter2 backgroundImagesAdapter2 = pictureClockSingleCustomizationFragment.backgroundAdapter;
                            // With a null adapter the code stops here by exception; throw null
                            // raises a NullPointerException that the catch below logs, so
                            // pendingBackgroundUpdate is not cleared.
                            if (backgroundImagesAdapter2 == null) {
                                AppUtilsKt.throwUninitialized("backgroundAdapter");
                                throw null;
                            }
                            backgroundImagesAdapter2.setBackgroundList(pictureClockSingleCustomizationFragment.backgroundList, backgroundImageData);
                            AppUtilsKt.pendingBackgroundUpdate = false;
                        } catch (Exception e) {
                            Log.e("BackgroundImageUpdate", "Error updating background image", e);
                        }
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
            default:
                // Mode 1 returns null for a null Uri without doing anything; otherwise it runs a
                // new mode 0 instance with the same fragment and Uri through withTryCatch and
                // casts the result to Unit.
                return uri != null ? (kotlin.Unit) AppUtils.withTryCatch(null, new BackgroundImageUpdater(pictureClockSingleCustomizationFragment, uri), 3) : null;
        }
    }
}
