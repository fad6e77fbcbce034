// Stand-in for com.budiyev.android:code-scanner (not served here): the preview view. The camera is a device, so the
// view shows nothing; it only has to be in the layout and take clicks like the library's view.
package com.budiyev.android.codescanner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CodeScannerView extends FrameLayout {
    public CodeScannerView(Context context) {
        super(context);
    }

    public CodeScannerView(Context context, AttributeSet attrs) {
        // The library's scanner attributes in attrs are ignored here.
        super(context, attrs);
    }

    public CodeScannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
