package com.talnoren.customizableclocks.alarms.domain;

import V0.H_2;

import android.os.Bundle;
import android.support.v4.media.b_2;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import app.alarm.model.PermissionDismissListener;

import h.m_2;

public final class AlarmPermissionActivity extends m_2 {
    public final String logTag = "AlarmPermissionActivity";
    public b_2 binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(2131558429, null, false);
        // Set only on failure, to the first view whose lookup returned null.
        int id;
        TextView titleView = (TextView) H_2.p(2131362140, view);
        if (titleView != null) {
            TextView messageView = (TextView) H_2.p(2131362177, view);
            if (messageView != null) {
                LinearLayout buttonContainer = (LinearLayout) H_2.p(2131363124, view);
                if (buttonContainer != null) {
                    LottieAnimationView lottieView = (LottieAnimationView) H_2.p(2131363247, view);
                    if (lottieView != null) {
                        // The inflated root must be a ConstraintLayout, or this cast throws
                        // ClassCastException; it is passed to b_2 twice.
                        ConstraintLayout rootLayout = (ConstraintLayout) view;
                        TextView primaryButton = (TextView) H_2.p(2131364383, view);
                        if (primaryButton != null) {
                            TextView secondaryButton = (TextView) H_2.p(2131364525, view);
                            if (secondaryButton != null) {
                                binding = new b_2(rootLayout, titleView, messageView, buttonContainer, lottieView, rootLayout, primaryButton, secondaryButton, 7);
                                setContentView(binding.e());
                                // Color 0 is fully transparent, so the layout shows behind both
                                // the status bar and the navigation bar.
                                getWindow().setStatusBarColor(0);
                                getWindow().setNavigationBarColor(0);
                                // The root, binding.d and binding.c each get a
                                // PermissionDismissListener, told apart by the int 0, 1 or 2.
                                b_2 binding = AlarmPermissionActivity.this.binding;
                                ((ConstraintLayout) binding.g).setOnClickListener(new PermissionDismissListener(AlarmPermissionActivity.this, 0));
                                b_2 binding2 = AlarmPermissionActivity.this.binding;
                                ((TextView) binding2.d).setOnClickListener(new PermissionDismissListener(AlarmPermissionActivity.this, 1));
                                ((TextView) binding2.c).setOnClickListener(new PermissionDismissListener(AlarmPermissionActivity.this, 2));
                                Log.d(logTag, "onCreate: activity view");
                                return;
                            }
                            id = 2131364525;
                        } else {
                            id = 2131364383;
                        }
                    } else {
                        id = 2131363247;
                    }
                } else {
                    id = 2131363124;
                }
            } else {
                id = 2131362177;
            }
        } else {
            id = 2131362140;
        }
        // getResourceName turns the failing ID into its name, so the exception says which view is
        // absent.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
