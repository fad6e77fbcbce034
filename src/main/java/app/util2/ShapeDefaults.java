package app.util2;

import app.common.PrefsHelper;

public abstract class ShapeDefaults {
    public static boolean isSet;
    public static int count;
    public static final PrefsHelper prefs = new PrefsHelper(21, 0);

    static {
        com.bumptech.glide.d_2.Z(new Integer[]{-1});
        com.bumptech.glide.d_2.Z(new Float[]{10.0f});
        com.bumptech.glide.d_2.Z(new String[]{"circle"});
        com.bumptech.glide.d_2.Z(new Integer[]{-65536});
        com.bumptech.glide.d_2.Z(new Integer[]{-16711936});
        com.bumptech.glide.d_2.Z(new Boolean[]{Boolean.TRUE});
    }
}
