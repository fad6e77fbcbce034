/*
 * Static wrappers for newer Android platform calls. Each forwards its arguments in one call to the
 * given PackageManager, builder, WindowInsets or Display, some with fixed constant arguments.
 */
package app.graphics;

import android.app.job.JobInfo;
import android.content.ClipData;
import android.content.pm.PackageManager;
import android.media.metrics.TrackChangeEvent;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;
import android.view.Display;
import android.view.RoundedCorner;
import android.view.WindowInsets;


import java.security.cert.CertificateEncodingException;
import java.util.ArrayList;

public abstract class PlatformCompat {
    /**
     * Split APKs are excluded (includeSplits false), arrayList is passed as the trusted installer
     * certificates, and results arrive through listener. NameNotFoundException and
     * CertificateEncodingException propagate to the caller.
     */
    public static void requestPackageChecksums(PackageManager packageManager, String str, ArrayList arrayList, PackageManager.OnChecksumsReadyListener listener) throws PackageManager.NameNotFoundException, CertificateEncodingException {
        packageManager.requestChecksums(str, false, 8, arrayList, listener);
    }

    public static void setTrackPlaying(TrackChangeEvent.Builder builder) {
        // The two track-state setters differ only in the constant passed: 1 here and 0 in
        // setTrackStopped.
        builder.setTrackState(1);
    }

    public static void setTrackChangeReason(TrackChangeEvent.Builder builder, int i) {
        builder.setTrackChangeReason(i);
    }

    public static void setTrackStopped(TrackChangeEvent.Builder builder) {
        builder.setTrackState(0);
    }

    public static ContentInfo.Builder createContentInfoBuilder(ClipData clipData, int i) {
        // i is passed as the content source, and flags, extras and link URI are set afterward
        // through the setters below.
        return new ContentInfo.Builder(clipData, i);
    }

    public static void setContentExtras(ContentInfo.Builder builder, Bundle bundle) {
        builder.setExtras(bundle);
    }

    public static void setContentFlags(ContentInfo.Builder builder, int i) {
        builder.setFlags(i);
    }

    public static void setContentLinkUri(ContentInfo.Builder builder, Uri uri) {
        builder.setLinkUri(uri);
    }

    public static void markJobExpedited(JobInfo.Builder builder) {
        builder.setExpedited(true);
    }

    public static RoundedCorner getBottomRightCorner(WindowInsets windowInsets) {
        // The two WindowInsets corner helpers pass fixed position constants, 2 here and 3 in
        // getBottomLeftCorner.
        return windowInsets.getRoundedCorner(2);
    }

    /**
     * Unlike the WindowInsets helpers, the position comes from the caller and is the first
     * parameter, with the Display second.
     */
    public static RoundedCorner getDisplayCorner(int i, Display display) {
        return display.getRoundedCorner(i);
    }

    public static RoundedCorner getBottomLeftCorner(WindowInsets windowInsets) {
        return windowInsets.getRoundedCorner(3);
    }
}
