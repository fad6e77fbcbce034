package app.clock.customization;

import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.applovin.impl.R0_2;
import com.talnoren.customizableclocks.ui.fragments.clocks.EmojiClockCustomizationFragment;

import app.coroutine.CoroutineLauncher;
import app.glide.ImageTransforms;
import app.util2.AppUtilsKt;
import app.util2.ClockCatalog;
import app.util2.ClockSettings;
import app.util2.ClockSettingsDefaults;
import app.work.CoroutineScopes;

import java.io.File;

/**
 * EmojiImageSaveCoroutine loads an image file, saves it through the emoji clock fragment and
 * records the saved path as the custom background in the active settings.
 */
public final class EmojiImageSaveCoroutine extends R7.h_2 implements Y7.p_2 {
    public final EmojiClockCustomizationFragment fragment;
    public final File imageFile;

    public EmojiImageSaveCoroutine(EmojiClockCustomizationFragment emojiClockCustomizationFragment, File file, P7.e_2 continuation) {
        super(2, continuation);
        this.fragment = emojiClockCustomizationFragment;
        this.imageFile = file;
    }

    @Override
    public final P7.e_2 f(Object obj, P7.e_2 continuation) {
        // Returns a fresh instance with the same fragment and file, bound to the given
        // continuation.
        return new EmojiImageSaveCoroutine(this.fragment, this.imageFile, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance and runs its body at once with the unit value, which is also
        // what gets returned.
        EmojiImageSaveCoroutine emojiImageSaveCoroutine = (EmojiImageSaveCoroutine) f((i8.B_2) obj, (P7.e_2) obj2);
        L7.y_2 unit = L7.y_2.a;
        emojiImageSaveCoroutine.j(unit);
        return unit;
    }

    @Override
    public final Object j(Object obj) {
        com.bumptech.glide.c_2.t0(obj);
        String absolutePath = this.imageFile.getAbsolutePath();
        AppUtilsKt.checkNotNullAppend(absolutePath, "mImageFile.absolutePath");
        float f = EmojiClockCustomizationFragment.previewScaleX;
        EmojiClockCustomizationFragment emojiClockCustomizationFragment = this.fragment;
        emojiClockCustomizationFragment.getClass();
        Bitmap bitmap = null;
        try {
            // Loads the file as a bitmap at the fragment's screen size. A failure is only logged
            // and leaves bitmap null.
            T1.a_2 request = Glide.with(emojiClockCustomizationFragment.requireActivity()).f().H(absolutePath);
            ClockCatalog clockCatalog = ClockCatalog.instance;
            bitmap = (Bitmap) ((com.bumptech.glide.m_2) ((com.bumptech.glide.m_2) request.j(ClockCatalog.createCrossFade())).e(ImageTransforms.cacheStrategy)).D(emojiClockCustomizationFragment.getScreenSize(true), emojiClockCustomizationFragment.getScreenSize(false)).get();
        } catch (Exception e) {
            e.printStackTrace();
            androidx.datastore.preferences.protobuf.j_2.x("Exception: ", e.getMessage(), "ImageSave");
        }
        String strSaveBitmapToFile = emojiClockCustomizationFragment.saveBitmapToFile(bitmap);
        // useDefaultSettings picks which settings object receives the saved path. Both branches
        // mark the custom background on and the default and online ones off.
        if (!AppUtilsKt.useDefaultSettings) {
            ClockSettings.useDefaultBackground = false;
            ClockSettings.useCustomBackground = true;
            ClockCatalog clockCatalog2 = ClockCatalog.instance;
            R0_2.q(emojiClockCustomizationFragment, "requireContext()", "backgroundPicChange");
            ClockSettings.customBackgroundPath = strSaveBitmapToFile;
            CoroutineLauncher.launch(CoroutineScopes.lifecycleScope(emojiClockCustomizationFragment), null, 0, new EmojiBackgroundSaveCoroutine(emojiClockCustomizationFragment, strSaveBitmapToFile, null), 3);
            ClockSettings.useOnlineBackground = false;
        } else {
            // Here the coroutine is launched before the settings are written. In the other branch
            // the launch follows the write of customBackgroundPath. Both branches pass the saved
            // path to the coroutine as an argument.
            CoroutineLauncher.launch(CoroutineScopes.lifecycleScope(emojiClockCustomizationFragment), null, 0, new RemoteEmojiBackgroundSaveCoroutine(emojiClockCustomizationFragment, strSaveBitmapToFile, null), 3);
            ClockSettingsDefaults.useDefaultBackground = false;
            ClockSettingsDefaults.useCustomBackground = true;
            ClockCatalog clockCatalog3 = ClockCatalog.instance;
            R0_2.q(emojiClockCustomizationFragment, "requireContext()", "backgroundPicChange");
            ClockSettingsDefaults.customBackgroundPath = strSaveBitmapToFile;
            ClockSettingsDefaults.useOnlineBackground = false;
        }
        return L7.y_2.a;
    }
}
