/*
 * Expands a bottom-sheet dialog to its full height and gives it the app's rounded sheet background
 * as soon as the dialog appears. The constructor only stores its arguments. The work happens in
 * onShow, which finds the sheet container inside the dialog by id and then drives that container's
 * BottomSheetBehavior, so it has to run after the dialog has built its content.
 */
package com.applovin.impl;

import android.content.DialogInterface;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.talnoren.customizableclocks.R;

/**
 * Show listener of the app's confirmation sheets, merged by the shrinker: {@code new X0_2(sheet,
 * activity, screen, kind)} for the alarm list's delete sheet (kind 1) and the home screen's exit
 * sheet (kind 2). Once shown, the sheet gets the rounded sheet background and opens fully expanded
 * instead of at its peek height, as the wallpaper sheets do (DialogShowHandler); both kinds treat
 * the sheet the same way. A sheet without its design_bottom_sheet view is left as it is.
 */
public final class X0_2 implements DialogInterface.OnShowListener {
    public final BottomSheetDialog dialog;
    public final FragmentActivity activity;
    public final Object owner;
    public final int kind;

    public X0_2(BottomSheetDialog dialog, FragmentActivity activity, Object owner, int kind) {
        this.dialog = dialog;
        this.activity = activity;
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onShow(DialogInterface shown) {
        View bottom = dialog.findViewById(com.google.android.material.R.id.design_bottom_sheet);
        // The instanceof test also rejects null, so a dialog whose layout lacks the container
        // returns here with nothing changed.
        if (!(bottom instanceof FrameLayout)) {
            return;
        }
        bottom.setBackground(ContextCompat.getDrawable(activity, R.drawable.bg_bottom_sheet));
        // BottomSheetBehavior.from throws unless the view's layout params carry a
        // BottomSheetBehavior, which the dialog's own sheet container does; setting the state then
        // moves the sheet to its expanded position.
        BottomSheetBehavior.from((FrameLayout) bottom).setState(BottomSheetBehavior.STATE_EXPANDED);
    }
}
