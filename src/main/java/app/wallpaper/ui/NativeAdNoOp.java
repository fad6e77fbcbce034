/*
 * A shared one-argument function that casts its argument to NativeAd and returns Unit without
 * acting on it; any other argument type fails the cast.
 */
package app.wallpaper.ui;

import com.google.android.gms.ads.nativead.NativeAd;

public final class NativeAdNoOp extends kotlin.jvm.internal.Lambda<Object> implements kotlin.jvm.functions.Function1<Object, Object> {
    public static final NativeAdNoOp INSTANCE = new NativeAdNoOp(1);

    @Override
    public final Object invoke(Object value) {
        NativeAd nativeAd = (NativeAd) value;
        return kotlin.Unit.INSTANCE;
    }

    public NativeAdNoOp(int arity) {
        super(arity);
    }
}
