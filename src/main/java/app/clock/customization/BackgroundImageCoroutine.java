/*
 * Wraps one step of loading a neon clock background as a Kotlin suspend lambda that puts a ready
 * Bitmap into the fragment's background image view. create copies the captured bitmap and fragment
 * into a fresh instance bound to a continuation. invoke runs that copy at once, and invokeSuspend
 * does the work without ever suspending.
 */
package app.clock.customization;

import android.graphics.Bitmap;
import android.widget.ImageView;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import app.util2.AppUtilsKt;
import kotlin.ResultKt;
import com.talnoren.customizableclocks.ui.fragments.clocks.NeonClockCustomizationFragment;

public final class BackgroundImageCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Bitmap bitmap;
    public final NeonClockCustomizationFragment fragment;

    public BackgroundImageCoroutine(Bitmap bitmap, NeonClockCustomizationFragment fragment, Continuation cont) {
        // Arity 2 matches the Function2 shape (scope, continuation) that invoke receives.
        super(2, cont);
        this.bitmap = bitmap;
        this.fragment = fragment;
    }

    /** The step NeonWallpaperLoader runs on the main dispatcher itself (no continuation yet). */
    public BackgroundImageCoroutine(Bitmap bitmap, NeonClockCustomizationFragment fragment) {
        this(bitmap, fragment, null);
    }

    @Override
    public final Continuation create(Object value, Continuation cont) {
        // Each start gets its own instance, so the captured bitmap and fragment are shared but no
        // per-run state is.
        return new BackgroundImageCoroutine(bitmap, fragment, cont);
    }

    @Override
    public final Object invoke(Object scope, Object cont) {
        return ((BackgroundImageCoroutine)create((CoroutineScope) scope, (Continuation) cont)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the incoming value carries a failure, before any view is touched.
        ResultKt.throwOnFailure(obj);
        Bitmap bitmap = this.bitmap;
        // A null bitmap leaves the current background image as it is.
        if (bitmap != null) {
            NeonClockCustomizationFragment fragment = this.fragment;
            ImageView backgroundImage = fragment.getBinding().backgroundimage;
            AppUtilsKt.checkNotNullAppend(backgroundImage, "binding.backgroundimage");
            AppUtilsKt.loadImageInto(fragment, bitmap, backgroundImage);
        }

        // Returning Unit rather than a suspension marker means the coroutine completes within this
        // single call.
        return Unit.INSTANCE;
    }
}
