// Stand-in for com.budiyev.android:code-scanner (not served here): the scanner with the library's calls the app uses
// (setDecodeCallback, startPreview, stopPreview, releaseResources, isPreviewActive). There is no camera: a frame is
// handed in with decodeFrame(Bitmap) (stand-in only, what the camera would deliver); while the preview is active it is
// decoded as a QR code with ZXing, the library's own decoder, and a hit goes to the decode callback as a ZXing Result.
package com.budiyev.android.codescanner;

import android.content.Context;
import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.NotFoundException;
import com.google.zxing.ChecksumException;
import com.google.zxing.FormatException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

public class CodeScanner {
    private final Context context;
    private final CodeScannerView scannerView;
    private DecodeCallback decodeCallback;
    private boolean previewActive;
    private boolean released;

    public CodeScanner(Context context, CodeScannerView view) {
        this.context = context;
        this.scannerView = view;
    }

    public void setDecodeCallback(DecodeCallback callback) {
        this.decodeCallback = callback;
    }

    public DecodeCallback getDecodeCallback() {
        return decodeCallback;
    }

    public void startPreview() {
        released = false;
        previewActive = true;
    }

    public void stopPreview() {
        previewActive = false;
    }

    public void releaseResources() {
        previewActive = false;
        released = true;
    }

    public boolean isPreviewActive() {
        return previewActive;
    }

    /**
     * A camera frame (stand-in only). Returns the decoded text, or null when no preview runs or the frame holds no QR
     * code. The library, too, stops the preview after a single decode.
     */
    public String decodeFrame(Bitmap frame) {
        if (!previewActive || released) {
            return null;
        }
        int width = frame.getWidth();
        int height = frame.getHeight();
        int[] pixels = new int[width * height];
        frame.getPixels(pixels, 0, width, 0, 0, width, height);
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        // Only QR codes are tried; the library by default decodes all its supported formats.
        hints.put(DecodeHintType.POSSIBLE_FORMATS, Collections.singletonList(BarcodeFormat.QR_CODE));
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        Result result;
        try {
            result = new QRCodeReader().decode(
                    new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels))), hints);
        } catch (NotFoundException | ChecksumException | FormatException e) {
            return null;
        }
        previewActive = false;
        if (decodeCallback != null) {
            // Runs on the caller's thread; the library calls the decode callback on a worker
            // thread.
            decodeCallback.onDecoded(result);
        }
        return result.getText();
    }
}
