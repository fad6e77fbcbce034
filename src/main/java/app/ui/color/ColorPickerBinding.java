package app.ui.color;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.talnoren.customizableclocks.R;

/**
 * The background-download progress dialog of the clock screens (layout dialog_download_percent):
 * the text DownloadProgressCallback writes the percentage into.
 */
public final class ColorPickerBinding {
    public final ConstraintLayout root;
    public final TextView statusText;

    public ColorPickerBinding(ConstraintLayout root, TextView statusText) {
        this.root = root;
        this.statusText = statusText;
    }

    public ConstraintLayout getRoot() {
        return this.root;
    }

    public static ColorPickerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ColorPickerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.dialog_download_percent, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ColorPickerBinding bind(View view) {
        return new ColorPickerBinding((ConstraintLayout) view, (TextView) view.findViewById(R.id.download_percent_text));
    }
}
