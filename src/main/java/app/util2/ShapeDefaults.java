package app.util2;

import app.common.PrefsHelper;

public abstract class ShapeDefaults {
    public static boolean isSet;
    public static int count;
    public static final PrefsHelper prefs = new PrefsHelper(21, 0);

    static {
        kotlin.collections.CollectionsKt.mutableListOf(new Integer[]{-1});
        kotlin.collections.CollectionsKt.mutableListOf(new Float[]{10.0f});
        kotlin.collections.CollectionsKt.mutableListOf(new String[]{"circle"});
        kotlin.collections.CollectionsKt.mutableListOf(new Integer[]{-65536});
        kotlin.collections.CollectionsKt.mutableListOf(new Integer[]{-16711936});
        kotlin.collections.CollectionsKt.mutableListOf(new Boolean[]{Boolean.TRUE});
    }
}
