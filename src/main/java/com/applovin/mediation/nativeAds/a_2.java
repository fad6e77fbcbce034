package com.applovin.mediation.nativeAds;

import android.view.View;

import com.talnoren.customizableclocks.ui.activities.PermissionActivity;

/**
 * Click listeners of the app merged into one class by the published build (the name is the
 * shrinker's), one kind each; only the kinds whose callers are in the build are written:
 * 17 = PermissionActivity's screen-wide button closes the guide.
 */
public final class a_2 implements View.OnClickListener {
    public final Object owner;
    public final int kind;

    public a_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 17:
                ((PermissionActivity) owner).finish();
                return;
            default:
                throw new IllegalStateException("unknown kind " + kind);
        }
    }
}
