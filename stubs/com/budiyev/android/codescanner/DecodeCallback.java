// Stand-in for com.budiyev.android:code-scanner (not served here): the decode callback interface, as in the library.
package com.budiyev.android.codescanner;

import com.google.zxing.Result;

public interface DecodeCallback {
    void onDecoded(Result result);
}
