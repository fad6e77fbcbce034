package android.support.v4.media;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * A view binding the shrinker merged for several layouts of the same shape (root plus seven views):
 * new b_2(root, v1, ..., v7, kind). The slots keep the shrinker's names: b is the root, c to i the seven views in
 * constructor order, a the kind (which layout: 9/10 the alarm-setup screens, 11 the wallpaper categories list,
 * 13 the sleep-mode wallpaper preview). Slots are typed View, callers cast to the view their layout holds; e() gives
 * the root.
 */
public final class b_2 {
    public final int a;
    public final View b;
    public final View c;
    public final View d;
    public final View e;
    public final View f;
    public final View g;
    public final View h;
    public final View i;

    public b_2(ConstraintLayout b, View c, View d, View e, View f, View g, View h, View i, int a) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
    }

    public ConstraintLayout e() {
        return (ConstraintLayout) this.b;
    }
}
