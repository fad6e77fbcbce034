/*
 * Gives the QR-code mission screen typed access to its views through final fields, so they are
 * found once and not looked up again. inflate is the only way to build one from a layout. It
 * inflates the layout unattached and adds it to the parent when asked. It then looks each child up
 * by id and passes the results to the constructor in field order. Nothing is checked: an id absent
 * from the layout makes findChildViewById return null, and that field stays null instead of
 * failing here.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.budiyev.android.codescanner.CodeScannerView;
import com.talnoren.customizableclocks.R;

/**
 * Binding of the QR-code mission screen (layout mission_qr_code, 2131558650) that
 * MissionQrCodeFragment builds by hand: cancel and retry texts, two icons, the intro and
 * permission panels, the scanner, three texts (the expected code is shown in resultText) and the
 * hint. The trailing int of the constructor (the shrinker's merge tag) is not stored.
 */
public final class MissionStepBinding {
    public final ConstraintLayout root;
    public final TextView cancelButton;
    public final TextView retryButton;
    public final ImageView closeIcon;
    public final ImageView qrIcon;
    public final LinearLayout introLayout;
    public final LinearLayout permissionLayout;
    public final CodeScannerView scannerView;
    public final TextView titleText;
    public final TextView descriptionText;
    public final TextView resultText;
    public final TextView hintText;

    /**
     * Arguments are matched by position only. Swapping two TextViews or two LinearLayouts in
     * inflate would still compile and would bind the wrong view to the field.
     */
    public MissionStepBinding(ConstraintLayout root, TextView cancelButton, TextView retryButton, ImageView closeIcon,
                              ImageView qrIcon, LinearLayout introLayout, LinearLayout permissionLayout,
                              CodeScannerView scannerView, TextView titleText, TextView descriptionText,
                              TextView resultText, TextView hintText, int variant) {
        this.root = root;
        this.cancelButton = cancelButton;
        this.retryButton = retryButton;
        this.closeIcon = closeIcon;
        this.qrIcon = qrIcon;
        this.introLayout = introLayout;
        this.permissionLayout = permissionLayout;
        this.scannerView = scannerView;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.resultText = resultText;
        this.hintText = hintText;
    }

    public ConstraintLayout getRoot() {
        return this.root;
    }

    public static MissionStepBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the root gets the parent's layout params, but attach is false.
        // This makes inflate return the layout root itself and not the parent, which the
        // ConstraintLayout cast below relies on.
        View view = inflater.inflate(R.layout.mission_qr_code, parent, false);
        // When attachToParent is true, parent must be non-null or addView throws
        // NullPointerException. When it is false, a null parent is allowed.
        if (attachToParent) {
            parent.addView(view);
        }
        // The root cast throws ClassCastException if the layout's top element is not a
        // ConstraintLayout. Each child cast is only checked when the view is found, since casting
        // null passes. The trailing 3 fills the constructor's int parameter.
        return new MissionStepBinding((ConstraintLayout) view,
                (TextView) ViewBindings.findChildViewById(view, R.id.qrMissionCancel),
                (TextView) ViewBindings.findChildViewById(view, R.id.qrMissionRetry),
                (ImageView) ViewBindings.findChildViewById(view, R.id.qrMissionCloseIcon),
                (ImageView) ViewBindings.findChildViewById(view, R.id.qrMissionIcon),
                (LinearLayout) ViewBindings.findChildViewById(view, R.id.qrMissionIntro),
                (LinearLayout) ViewBindings.findChildViewById(view, R.id.qrMissionPermission),
                (CodeScannerView) ViewBindings.findChildViewById(view, R.id.qrScannerView),
                (TextView) ViewBindings.findChildViewById(view, R.id.qrMissionTitle),
                (TextView) ViewBindings.findChildViewById(view, R.id.qrMissionDescription),
                (TextView) ViewBindings.findChildViewById(view, R.id.qrMissionResult),
                (TextView) ViewBindings.findChildViewById(view, R.id.qrScanHint), 3);
    }
}
