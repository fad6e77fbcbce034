/*
 * Runs as a Kotlin suspend lambda. create copies the captured fragment and file into a fresh
 * instance, invoke runs that instance's invokeSuspend once, and invokeSuspend does all the work
 * without ever suspending. It blocks on the Glide decode, saves the bitmap through the fragment,
 * and writes the saved path into one of two static settings holders. It then starts a follow-up
 * coroutine in the fragment's lifecycle scope with that path.
 */
package app.clock.customization;

import android.graphics.Bitmap;

import com.talnoren.customizableclocks.ui.fragments.clocks.AnalogCustomizationFragment;

import java.io.File;

import coroutine.CoroutineLauncher;
import app.util2.AppUtilsKt;
import app.util2.AppUtils;
import app.util2.ClockCatalog;
import app.util2.ClockSettings;
import app.util2.ClockSettingsDefaults;
import app.work.CoroutineScopes;
import com.bumptech.glide.Glide;
import android.util.Log;
import app.util2.ClockScreenFlagsKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that loads imageFile through Glide at the fragment's image size and stores it
 * with saveFinalImage. It then switches ClockSettings, or ClockSettingsDefaults when useSecondService
 * is set, into image mode.
 */
public final class AnalogImageSaveLambda extends SuspendLambda implements Function2<Object, Object, Object> {
	public final AnalogCustomizationFragment fragment;

	public final File imageFile;

	public AnalogImageSaveLambda(final AnalogCustomizationFragment fragment, final File imageFile, final Continuation continuation) {
		// Arity 2 matches Function2: the scope and the continuation that invoke receives.
		super(2, continuation);
		this.fragment = fragment;
		this.imageFile = imageFile;
	}

	@Override
	public final Continuation create(final Object value, final Continuation continuation) {
		// The value argument is ignored; only the captured fragment and file carry over to the new
		// instance.
		return new AnalogImageSaveLambda(this.fragment, this.imageFile, continuation);
	}

	@Override
	public final Object invoke(final Object scope, final Object continuation) {
		// invoke discards whatever invokeSuspend returns and always yields Unit.
		AnalogImageSaveLambda lambda = (AnalogImageSaveLambda) this.create((CoroutineScope) scope, (Continuation) continuation);
		Unit unit = Unit.INSTANCE;
		lambda.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Object invokeSuspend(final Object result) {
		// Rethrows if the coroutine was resumed with a failure, before any work starts.
		kotlin.ResultKt.throwOnFailure(result);
		final String absolutePath = this.imageFile.getAbsolutePath();
		AppUtilsKt.checkNotNullAppend(absolutePath, "mImageFile.absolutePath");
		int defaultIndex = AnalogCustomizationFragment.defaultIndex;
		AnalogCustomizationFragment fragment = this.fragment;
		Bitmap bitmap;
		try {
			com.bumptech.glide.RequestBuilder<Bitmap> request = Glide.with(fragment.requireActivity()).asBitmap().load(absolutePath);
			ClockCatalog catalog = ClockCatalog.INSTANCE;
			// get() blocks the running thread until Glide finishes decoding at the size given by
			// getScreenSize(true) and getScreenSize(false).
			bitmap = request.apply(ClockCatalog.imageOptions())
					.submit(fragment.getScreenSize(true), fragment.getScreenSize(false)).get();
		} catch (Exception exception) {
			// Any load failure is printed and logged, and nothing is saved and no settings
			// are changed.
			exception.printStackTrace();
			Log.d("ImageSave", "Exception: " + exception.getMessage());
			return Unit.INSTANCE;
		}

		// The settings and the follow-up coroutine receive this returned path, not imageFile's own
		// path.
		String savedPath = fragment.saveFinalImage(bitmap);
		if (!ClockScreenFlagsKt.useSecondService) {
			ClockSettings.isBackgroundColorChange = false;
			ClockSettings.isBackgroundPicChange = true;
			ClockSettings.backgroundPicUri = savedPath;
			ClockSettings.isBackgroundPicAppBitmap = false;
			AppUtils.withTryCatch(null, new AnalogCustomizationAction(fragment, 15), 3);
			// In this branch the settings are written before the coroutine is launched; the other
			// branch launches first and writes ClockSettingsDefaults afterwards.
			CoroutineLauncher.launch(CoroutineScopes.lifecycleScope(fragment), null, 0, new AnalogStringCheckCoroutine(fragment, savedPath, null), 3);
		} else {
			CoroutineLauncher.launch(CoroutineScopes.lifecycleScope(fragment), null, 0, new AnalogStringCheckAltCoroutine(fragment, savedPath, null), 3);
			ClockSettingsDefaults.backgroundColorChange = false;
			ClockSettingsDefaults.backgroundPicChange = true;
			ClockSettingsDefaults.backgroundPicUri = savedPath;
			ClockSettingsDefaults.backgroundPicAppBitmap = false;
			AppUtils.withTryCatch(null, new AnalogCustomizationAction(fragment, 16), 3);
		}

		return Unit.INSTANCE;
	}
}
