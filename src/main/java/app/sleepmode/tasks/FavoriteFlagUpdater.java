/*
 * One-argument function that writes a captured favourite flag into a captured Bundle under the key
 * "isFavorite" and returns Unit. The kind field picks a branch, but both branches do the same
 * thing, so the stored value depends only on the flag given at construction.
 */
package app.sleepmode.tasks;

import android.os.BaseBundle;
import android.os.Bundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FavoriteFlagUpdater extends Lambda implements Function1 {
    public final int kind;
    public final Bundle $bundle;
    public final boolean $isFavorite;

    /**
     * Parameters come in the order bundle, flag, kind, which differs from the field order.
     */
    public FavoriteFlagUpdater(Bundle bundle, boolean isFavorite, int kind) {
        super(1);
        this.kind = kind;
        this.$bundle = bundle;
        this.$isFavorite = isFavorite;
    }

    // stores the captured favourite flag; the boolean argument itself is not used
    @Override
    public final Object invoke(Object value) {
        boolean isFavorite = this.$isFavorite;
        // The Bundle is held as BaseBundle here because putBoolean is declared there.
        BaseBundle bundle = this.$bundle;
        int kind = this.kind;
        // In either branch, a null or non-Boolean argument fails on the cast or unboxing before
        // the Bundle is written.
        switch (kind) {
            case 0:
                ((Boolean) value).booleanValue();
                switch (kind) {
                    case 0:
                        bundle.putBoolean("isFavorite", isFavorite);
                        break;
                    default:
                        bundle.putBoolean("isFavorite", isFavorite);
                        break;
                }
                return Unit.INSTANCE;
            default:
                ((Boolean) value).booleanValue();
                switch (kind) {
                    case 0:
                        bundle.putBoolean("isFavorite", isFavorite);
                        break;
                    default:
                        bundle.putBoolean("isFavorite", isFavorite);
                        break;
                }
                return Unit.INSTANCE;
        }
    }
}
