/*
 * Native-ad callback that ignores the ad and returns Unit for every type value. The three preset
 * instances therefore behave the same and differ only in their type field, and INSTANCE is the
 * same object as FIRST.
 */
package app.ui.tasks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.google.android.gms.ads.nativead.NativeAd;

public final class NativeAdNoOp extends Lambda<Unit> implements Function1<NativeAd, Unit> {
    public static final NativeAdNoOp FIRST = new NativeAdNoOp(0);
    public static final NativeAdNoOp SECOND = new NativeAdNoOp(1);
    public static final NativeAdNoOp THIRD = new NativeAdNoOp(2);
    /** The instance the screens pass as their do-nothing native-ad callback (BaseFragment, HomeFragment, SetLanguageFragment). */
    public static final NativeAdNoOp INSTANCE = FIRST;
    public final int type;

    public NativeAdNoOp(int i) {
        super(1);
        this.type = i;
    }

    @Override
    public final Unit invoke(NativeAd obj) {
        Unit unit = Unit.INSTANCE;
        // The switch has no effect on the result: every branch returns Unit, and a null ad is
        // accepted.
        switch (this.type) {
            case 0: {
                NativeAd nativeAd = obj;
                return unit;
            }
            case 1: {
                NativeAd nativeAd = obj;
                return unit;
            }
            default: {
                NativeAd nativeAd = obj;
                return unit;
            }
        }
    }
}
