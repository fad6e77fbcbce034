/*
 * Routes one dialog dismiss event to one of several fixed actions, chosen by the integer kind
 * given with a target object at construction. Kind 0 runs a callback. Kinds 1 to 7 each cast the
 * target to a clock customization fragment and, when that fragment holds a nonzero download id,
 * clear that id through the shared DownloadManager. Kind 8 marks the home menu's widget dialog as
 * shown. The caller must pair each kind with a target of the matching type, because the cast
 * happens when the dialog closes, not in the constructor.
 */
package app.jalnetor.dialog;

import downloader.DownloadManager;
import downloader.DownloadTaskCompanion;

import kotlin.jvm.functions.Function0;

import android.content.DialogInterface;
import android.util.Log;

import com.talnoren.customizableclocks.ui.fragments.clocks.AnalogCustomizationFragment;
import com.talnoren.customizableclocks.ui.fragments.clocks.DigitalClockCustomizationFragment;
import com.talnoren.customizableclocks.ui.fragments.clocks.EdgeClockCustomizationFragment;
import com.talnoren.customizableclocks.ui.fragments.clocks.EmojiClockCustomizationFragment;
import com.talnoren.customizableclocks.ui.fragments.clocks.NeonClockCustomizationFragment;
import com.talnoren.customizableclocks.ui.fragments.clocks.PictureClockSingleCustomizationFragment;
import com.talnoren.customizableclocks.ui.fragments.clocks.TextClockCustomizationFragment;
import com.talnoren.customizableclocks.ui.fragments.others.HomeMenuFragment;

import app.util2.AppUtilsKt;

public final class DismissHandler implements DialogInterface.OnDismissListener {
    /**
     * Selects the branch in onDismiss; 0 through 8 have actions, and any other value makes the
     * dismiss do nothing.
     */
    public final int kind;
    /**
     * Held as a plain Object and cast in onDismiss to the type the kind expects, so a mismatched
     * pair such as kind 1 with a HomeMenuFragment fails with ClassCastException only when the
     * dialog closes.
     */
    public final Object target;

    public DismissHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public final void onDismiss(DialogInterface dialog) {
        switch (kind) {
            case 0:
                // Kind 0 treats the target as a no-argument function and calls it once per
                // dismiss; its return value is discarded.
                Function0 function0 = (Function0) target;
                AppUtilsKt.checkParameterNotNull(function0, "$successBSDismissed");
                function0.invoke();
                return;
            case 1:
                AnalogCustomizationFragment analogCustomizationFragment = (AnalogCustomizationFragment) target;
                int i = AnalogCustomizationFragment.defaultIndex;
                AppUtilsKt.checkParameterNotNull(analogCustomizationFragment, "this$0");
                // An id of 0 means no download is tracked, so closing the dialog while nothing is
                // downloading clears nothing.
                if (analogCustomizationFragment.downloadTaskId != 0) {
                    Object companion = DownloadTaskCompanion.instance;
                    // Clears the task under the fragment's stored id with a null second argument,
                    // then writes the cancel line under the Download tag.
                    DownloadManager.instance.clear(analogCustomizationFragment.downloadTaskId, null);
                    Log.d("Download", "cancelDownload: Download canceled");
                    return;
                }
                return;
            case 2:
                DigitalClockCustomizationFragment digitalClockCustomizationFragment = (DigitalClockCustomizationFragment) target;
                int i2 = DigitalClockCustomizationFragment.initialIndex;
                AppUtilsKt.checkParameterNotNull(digitalClockCustomizationFragment, "this$0");
                if (digitalClockCustomizationFragment.downloadTaskId != 0) {
                    Object companion2 = DownloadTaskCompanion.instance;
                    DownloadManager.instance.clear(digitalClockCustomizationFragment.downloadTaskId, null);
                    Log.d("Download", "cancelDownload: Download canceled");
                    return;
                }
                return;
            case 3:
                EdgeClockCustomizationFragment edgeClockCustomizationFragment = (EdgeClockCustomizationFragment) target;
                int i3 = EdgeClockCustomizationFragment.DEFAULT_POSITION;
                AppUtilsKt.checkParameterNotNull(edgeClockCustomizationFragment, "this$0");
                if (edgeClockCustomizationFragment.getDownloadId() != 0) {
                    Object companion3 = DownloadTaskCompanion.instance;
                    // This fragment exposes its id through getDownloadId(), which is called once
                    // for the test and again for the clear.
                    DownloadManager.instance.clear(edgeClockCustomizationFragment.getDownloadId(), null);
                    Log.d("Download", "cancelDownload: Download canceled");
                    return;
                }
                return;
            case 4:
                EmojiClockCustomizationFragment emojiClockCustomizationFragment = (EmojiClockCustomizationFragment) target;
                float f = EmojiClockCustomizationFragment.previewScaleX;
                AppUtilsKt.checkParameterNotNull(emojiClockCustomizationFragment, "this$0");
                if (emojiClockCustomizationFragment.downloadTaskId != 0) {
                    Object companion4 = DownloadTaskCompanion.instance;
                    DownloadManager.instance.clear(emojiClockCustomizationFragment.downloadTaskId, null);
                    Log.d("Download", "cancelDownload: Download canceled");
                    return;
                }
                return;
            case 5:
                NeonClockCustomizationFragment neonClockCustomizationFragment = (NeonClockCustomizationFragment) target;
                int i4 = NeonClockCustomizationFragment.DEFAULT_INDEX;
                AppUtilsKt.checkParameterNotNull(neonClockCustomizationFragment, "this$0");
                if (neonClockCustomizationFragment.downloadId != 0) {
                    Object companion5 = DownloadTaskCompanion.instance;
                    DownloadManager.instance.clear(neonClockCustomizationFragment.downloadId, null);
                    Log.d("Download", "cancelDownload: Download canceled");
                    return;
                }
                return;
            case 6:
                PictureClockSingleCustomizationFragment pictureClockSingleCustomizationFragment = (PictureClockSingleCustomizationFragment) target;
                boolean z = PictureClockSingleCustomizationFragment.isResizable;
                AppUtilsKt.checkParameterNotNull(pictureClockSingleCustomizationFragment, "this$0");
                // The id is read into a local once, so the test and the clear use the same value.
                int i5 = pictureClockSingleCustomizationFragment.downloadRequestId;
                if (i5 != 0) {
                    Object companion6 = DownloadTaskCompanion.instance;
                    // Unlike kinds 1 to 5, kinds 6 and 7 clear without writing the cancel log
                    // line.
                    DownloadManager.instance.clear(i5, null);
                    return;
                }
                return;
            case 7:
                TextClockCustomizationFragment textClockCustomizationFragment = (TextClockCustomizationFragment) target;
                int i6 = TextClockCustomizationFragment.DEFAULT_INDEX;
                AppUtilsKt.checkParameterNotNull(textClockCustomizationFragment, "this$0");
                if (textClockCustomizationFragment.getDownloadId() != 0) {
                    Object companion7 = DownloadTaskCompanion.instance;
                    DownloadManager.instance.clear(textClockCustomizationFragment.getDownloadId(), null);
                    return;
                }
                return;
            case 8:
                HomeMenuFragment homeMenuFragment = (HomeMenuFragment) target;
                int i7 = HomeMenuFragment.DEFAULT_INDEX;
                AppUtilsKt.checkParameterNotNull(homeMenuFragment, "this$0");
                // Only sets the fragment's widgetDialogShown flag to true; this kind touches no
                // download.
                homeMenuFragment.widgetDialogShown = true;
                return;
            // The published build's other kinds were an ads library's dialog callback R8 had merged in,
            // built by no app code.
            default:
                // Any kind outside 0 to 8 returns without touching the target, so the target may
                // then be of any type.
                return;
        }
    }
}
