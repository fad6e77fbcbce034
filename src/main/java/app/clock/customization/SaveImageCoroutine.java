/*
 * Reloads the neon clock's image file as a bitmap at screen size, saves it through the fragment
 * and records the resulting path as the clock's background picture. j holds the body: it requires
 * mImageFile and loads that file with Glide. It then passes the bitmap, or null if loading failed,
 * to saveFinalImage. Depending on AppUtilsKt.useSettingsDefaults, it updates either ClockSettings
 * or ClockSettingsDefaults and launches NeonClockUpdateCoroutine or NeonClockRefreshCoroutine with
 * the path. f makes a fresh instance for the same fragment, and invoke runs j on it.
 */
package app.clock.customization;

import android.content.Context;
import android.graphics.Bitmap;

import coroutine.CoroutineLauncher;
import app.util2.AppUtilsKt;
import app.util2.ClockCatalog;
import app.util2.ClockSettings;
import app.util2.ClockSettingsDefaults;
import app.work.CoroutineScopes;

import com.talnoren.customizableclocks.ui.fragments.clocks.NeonClockCustomizationFragment;

import java.io.File;

public final class SaveImageCoroutine extends R7.h_2 implements Y7.p_2 {
    public final NeonClockCustomizationFragment fragment;

    public SaveImageCoroutine(final NeonClockCustomizationFragment neonClockCustomizationFragment, final P7.e_2 continuation) {
        super(2, continuation);
        this.fragment = neonClockCustomizationFragment;
    }

    @Override
    public final P7.e_2 f(final Object o, final P7.e_2 continuation) {
        return new SaveImageCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        return ((SaveImageCoroutine) this.f((i8.B_2) o, (P7.e_2) o2)).j(L7.y_2.a);
    }

    @Override
    public final Object j(final Object o) {
        // A failure passed in as the result is rethrown before the image file is read.
        kotlin.ResultKt.throwOnFailure(o);
        final NeonClockCustomizationFragment fragment = this.fragment;
        final File imageFile = fragment.mImageFile;
        // mImageFile must be set before this runs. Otherwise the helper throws, and throw null
        // covers the case where it returns.
        if (imageFile == null) {
            AppUtilsKt.throwUninitializedPropertyAccessException("mImageFile");
            throw null;
        }
        // bitmap starts as null, so if the load fails, saveFinalImage is still called, with null.
        Bitmap bitmap = null;
        final String absolutePath = imageFile.getAbsolutePath();
        AppUtilsKt.checkNotNullAppend(absolutePath, "mImageFile.absolutePath");
        try {
            // The decoded size is bounded by getScreenSize(true) and getScreenSize(false), passed
            // in that order.
            final T1.a_2 request = com.bumptech.glide.b_2.f(fragment.requireActivity()).f().H(absolutePath);
            final ClockCatalog instance = ClockCatalog.instance;
            // Load the image synchronously at screen size
            bitmap = (Bitmap) ((com.bumptech.glide.m_2) ((com.bumptech.glide.m_2) request.j(ClockCatalog.createCrossFade())).e(F1.p_2.b)).D(fragment.getScreenSize(true), fragment.getScreenSize(false)).get();
        } catch (Exception ex) {
            // Any exception from building or running the load is printed and logged, and then
            // execution continues with a null bitmap.
            ex.printStackTrace();
            android.util.Log.d("ImageSave", "Exception: " + ex.getMessage());
        }
        final String imagePath = fragment.saveFinalImage(bitmap);
        // In the settings branch, the path is stored before NeonClockUpdateCoroutine is launched.
        // In the defaults branch, NeonClockRefreshCoroutine is launched first and the defaults are
        // written after it. Both branches turn the color flag off and the image flag on, persist
        // under backgroundPicChange and clear the pattern flag.
        if (!AppUtilsKt.useSettingsDefaults) {
            ClockSettings.backgroundColorEnabled = false;
            ClockSettings.backgroundImageEnabled = true;
            final ClockCatalog catalog = ClockCatalog.instance;
            final Context requireContext = fragment.requireContext();
            AppUtilsKt.checkNotNullAppend(requireContext, "requireContext()");
            ClockCatalog.saveDrawOptions(requireContext, "backgroundPicChange");
            ClockSettings.backgroundImagePath = imagePath;
            CoroutineLauncher.launch(CoroutineScopes.lifecycleScope(fragment), null, 0, new NeonClockUpdateCoroutine(fragment, imagePath, null), 3);
            ClockSettings.backgroundPatternEnabled = false;
        } else {
            CoroutineLauncher.launch(CoroutineScopes.lifecycleScope(fragment), null, 0, new NeonClockRefreshCoroutine(fragment, imagePath, null), 3);
            ClockSettingsDefaults.backgroundColorEnabled = false;
            ClockSettingsDefaults.backgroundImageEnabled = true;
            final ClockCatalog catalog = ClockCatalog.instance;
            final Context requireContext = fragment.requireContext();
            AppUtilsKt.checkNotNullAppend(requireContext, "requireContext()");
            ClockCatalog.saveDrawOptions(requireContext, "backgroundPicChange");
            ClockSettingsDefaults.backgroundImagePath = imagePath;
            ClockSettingsDefaults.backgroundPatternEnabled = false;
        }
        return L7.y_2.a;
    }
}
