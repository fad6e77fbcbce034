/*
 * Builds the QR-scan screen's binding from a new or existing view. inflate always inflates without
 * attaching, adds the view to the parent itself when asked, and then hands it to bind. bind casts
 * the root and looks up the scanner and the hint by id.
 */
package layouts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.budiyev.android.codescanner.CodeScannerView;
import com.talnoren.customizableclocks.R;

/**
 * Binding of the QR-scan mission screen (layout scan_qr_code, 2131558667) that ScanQrCodeFragment
 * builds by hand: the scanner view and the hint under it. The trailing ints of the constructor
 * (the shrinker's merge tag) are not stored.
 */
public final class BackgroundItemBinding {
    public final ConstraintLayout root;
    public final CodeScannerView scannerView;
    public final TextView tvHint;

    public BackgroundItemBinding(ConstraintLayout root, CodeScannerView scannerView, TextView tvHint, int flags, int variant) {
        this.root = root;
        this.scannerView = scannerView;
        this.tvHint = tvHint;
    }

    public ConstraintLayout getRoot() {
        return this.root;
    }

    public static BackgroundItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false returns the layout's own root rather than the parent, which
        // bind needs because it casts that view to ConstraintLayout.
        View view = inflater.inflate(R.layout.scan_qr_code, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static BackgroundItemBinding bind(View view) {
        // findChildViewById returns null when an id is absent, so scannerView or tvHint may be
        // null. A root that is not a ConstraintLayout throws ClassCastException.
        return new BackgroundItemBinding((ConstraintLayout) view,
                (CodeScannerView) ViewBindings.findChildViewById(view, R.id.qrScannerView),
                (TextView) ViewBindings.findChildViewById(view, R.id.qrScanHint), 15, 0);
    }
}
