/*
 * Function1 adapter whose variant decides how its single argument is handled. Variants 0 to 3 cast
 * it to NativeAd and forward it to the wrapped callback through dispatchNativeAd. Variant 4 stores
 * a ColorTriad as JalneTorSheetUtils.defaultPreset and forwards it. Any other variant treats the
 * argument as a Throwable, maps it through the callback and keeps the result only when its message
 * matches. Variants 0 to 4 return Unit, and the Throwable path returns the mapped Throwable or
 * null.
 */
package app.ads;

import models.ColorTriad;
import kotlin.Result;
import kotlin.Unit;
import app.jalnetor.dialog.JalneTorSheetUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.util2.AppUtilsKt;

import com.google.android.gms.ads.nativead.NativeAd;

public final class NativeAdCallbackWrapper extends Lambda implements Function1 {
    public final /* synthetic */ int variant;
    public final /* synthetic */ Function1 $callback;

    public /* synthetic */ NativeAdCallbackWrapper(int variant, Function1 callback) {
        super(1);
        this.variant = variant;
        this.$callback = callback;
    }

    /**
     * Every branch makes the same call, so the variant does not change the outcome here; a value
     * that is not a NativeAd already fails at the cast in invoke.
     */
    public final void dispatchNativeAd(NativeAd nativeAd) {
        int i = this.variant;
        Function1 function1 = this.$callback;
        switch (i) {
            case 0:
                function1.invoke(nativeAd);
                return;
            case 1:
                function1.invoke(nativeAd);
                return;
            case 2:
                function1.invoke(nativeAd);
                return;
            default:
                function1.invoke(nativeAd);
                return;
        }
    }

    @Override
    public final Object invoke(Object value) {
        Object result;
        Unit unit = Unit.INSTANCE;
        int i = this.variant;
        Function1 function1 = this.$callback;
        switch (i) {
            case 0:
                dispatchNativeAd((NativeAd) value);
                return unit;
            case 1:
                dispatchNativeAd((NativeAd) value);
                return unit;
            case 2:
                dispatchNativeAd((NativeAd) value);
                return unit;
            case 3:
                dispatchNativeAd((NativeAd) value);
                return unit;
            case 4:
                // The value must be a ColorTriad (an edge colour preset). It is stored as the default preset
                // before the callback sees it.
                ColorTriad edgeColorDefaultData = (ColorTriad) value;
                AppUtilsKt.checkNotNullParameter(edgeColorDefaultData, "color");
                JalneTorSheetUtils.defaultPreset = edgeColorDefaultData;
                function1.invoke(edgeColorDefaultData);
                return unit;
            default:
                Throwable cause = (Throwable) value;
                try {
                    // The callback's result is cast inside the try, so a wrong type becomes a
                    // caught failure; the cast of the argument just above is outside the try and
                    // throws to the caller.
                    Throwable mapped = (Throwable) function1.invoke(cause);
                    // The mapped error is kept when its message equals the original's: a cause
                    // with message "timeout" mapped to an error with message "timeout" returns the
                    // mapped error.
                    result = AppUtilsKt.areEqual(cause.getMessage(), mapped.getMessage()) ? mapped : null;
                    if (result == null) {
                        // Fallback: keep the mapped error when its message equals
                        // cause.toString(), such as "java.io.IOException: timeout" for an
                        // IOException with message "timeout"; otherwise the result stays null.
                        result = AppUtilsKt.areEqual(mapped.getMessage(), cause.toString()) ? mapped : null;
                    }
                } catch (Throwable failure) {
                    result = kotlin.ResultKt.createFailure(failure);
                }
                // Any failure, including a null cause or a null mapped value reaching getMessage,
                // becomes null here, so this path never rethrows what the callback threw.
                return result instanceof Result.Failure ? null : result;
        }
    }
}
