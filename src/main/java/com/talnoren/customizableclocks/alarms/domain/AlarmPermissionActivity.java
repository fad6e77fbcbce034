/*
 * Shows a full-screen permission prompt. onCreate inflates the layout and looks up six required
 * child views in a fixed order. It then builds the binding, sets both system bar colors to 0, and
 * attaches a PermissionDismissListener with kinds 0, 1 and 2 to the background, primary and
 * secondary views. If a required view is absent, the first missing one is named in a
 * NullPointerException and no content is set.
 */
package com.talnoren.customizableclocks.alarms.domain;

import androidx.viewbinding.ViewBindings;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import androidx.appcompat.app.AppCompatActivity;

import app.alarm.model.PermissionDismissListener;
import app.ui.binding.AlarmPermissionBinding;

public final class AlarmPermissionActivity extends AppCompatActivity {
    public static final int DEFAULT_INDEX = 0;
    public final String logTag = "AlarmPermissionActivity";
    public AlarmPermissionBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent and not attached; setContentView attaches it afterwards.
        View view = getLayoutInflater().inflate(2131558429, null, false);
        int id;
        // Each lookup runs only if the previous one found its view. The matching else branch
        // stores that view's ID in id, so only the first missing view is reported.
        TextView titleView = (TextView) ViewBindings.findChildViewById(view, 2131362140);
        if (titleView != null) {
            TextView messageView = (TextView) ViewBindings.findChildViewById(view, 2131362177);
            if (messageView != null) {
                LinearLayout buttonContainer = (LinearLayout) ViewBindings.findChildViewById(view, 2131363124);
                if (buttonContainer != null) {
                    LottieAnimationView lottieView = (LottieAnimationView) ViewBindings.findChildViewById(view, 2131363247);
                    if (lottieView != null) {
                        // The root is cast to ConstraintLayout without a check and is passed to
                        // the binding in two argument positions.
                        ConstraintLayout rootLayout = (ConstraintLayout) view;
                        TextView primaryButton = (TextView) ViewBindings.findChildViewById(view, 2131364383);
                        if (primaryButton != null) {
                            TextView secondaryButton = (TextView) ViewBindings.findChildViewById(view, 2131364525);
                            if (secondaryButton != null) {
                                binding = new AlarmPermissionBinding(rootLayout, titleView, messageView, buttonContainer, lottieView, rootLayout, primaryButton, secondaryButton);
                                setContentView(binding.getRoot());
                                // Color 0 is fully transparent in ARGB.
                                getWindow().setStatusBarColor(0);
                                getWindow().setNavigationBarColor(0);
                                AlarmPermissionBinding binding = AlarmPermissionActivity.this.binding;
                                binding.backgroundLayout.setOnClickListener(new PermissionDismissListener(AlarmPermissionActivity.this, 0));
                                AlarmPermissionBinding binding2 = AlarmPermissionActivity.this.binding;
                                binding2.primaryButton.setOnClickListener(new PermissionDismissListener(AlarmPermissionActivity.this, 1));
                                binding2.secondaryButton.setOnClickListener(new PermissionDismissListener(AlarmPermissionActivity.this, 2));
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
        // Reached only when a lookup returned null. getResourceName gives the package:type/entry
        // name, so the message names the missing view instead of a raw number.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
