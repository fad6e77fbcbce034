/*
 * Click handler for the PreviewAOD media controls bound to a LayoutBinding. Its mode picks one of
 * four private handlers. Each sends a command through MediaSessionHelper.controlMedia with the
 * fragment's context, a button from the binding and the fragment's mediaPackage. Mode 0 sends
 * "next" and mode 2 sends "previous". Mode 1 and every other mode send "pause" or "play" according
 * to MediaSessionHelper.isActive. Those two toggles differ only in the view passed: imageView10
 * for mode 1, imageView11 for the rest.
 */
package aod.listeners;

import app.ui.binding.LayoutBinding;
import app.util2.AppUtilsKt;
import app.util2.MediaSessionHelper;
import app.work.ClockViewUtils;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.talnoren.customizableclocks.ui.fragments.aod.PreviewAOD;

public final class PreviewClickListener implements View.OnClickListener {
    public final LayoutBinding binding;
    public final PreviewAOD fragment;
    /**
     * Fixed at construction; onClick dispatches on it for every click.
     */
    public final int mode;

    public PreviewClickListener(PreviewAOD var1, LayoutBinding var2, int var3) {
this.mode=var3;
this.fragment=var1;
this.binding=var2;
    }

    /**
     * Sends "next", passing imageView10 as the view, the same view the mode 1 toggle uses.
     */
    private void onNextClick(View var1) {
        PreviewAOD aod = this.fragment;
        int FLAG =PreviewAOD.DEFAULT_MODE;
        // Both checks throw before any media call if the fragment or binding is null.
        AppUtilsKt.checkParameterNotNull(aod, "this$0");
        AppUtilsKt.checkParameterNotNull(binding, "$this_apply");
        boolean active = MediaSessionHelper.isActive;
        // requireContext throws when the fragment is detached, so a late click fails here instead
        // of sending a command.
        Context context = aod.requireContext();
        AppUtilsKt.checkNotNullAppend(context, "requireContext()");
        ImageView imgPause = binding.imageView10;
        AppUtilsKt.checkNotNullAppend(imgPause, "imgPause");
        // mediaPackage goes through requireNonNull before it names the package that the command
        // targets.
        String packageName = aod.mediaPackage;
        AppUtilsKt.requireNonNull(packageName);
        MediaSessionHelper.controlMedia(context, "next", imgPause, packageName);
    }

    /**
     * Toggle for imageView10. It logs the current isActive value under the fragment's TAG, then
     * sends "pause" when the flag is true and "play" when it is false.
     */
    private void onPlayPauseClick(View var1) {
        PreviewAOD aod = this.fragment;
        int FLAG =PreviewAOD.DEFAULT_MODE;
        AppUtilsKt.checkParameterNotNull(aod, "this$0");
        AppUtilsKt.checkParameterNotNull(binding, "$this_apply");

        String msg = ClockViewUtils.concatBoolean("showDigitalClock1: ", MediaSessionHelper.isActive);
        Log.d(aod.TAG, msg);
        boolean active = MediaSessionHelper.isActive;
        ImageView imgPause = binding.imageView10;
        if (active) {
            Context context = aod.requireContext();
            AppUtilsKt.checkNotNullAppend(context, "requireContext()");
            AppUtilsKt.checkNotNullAppend(imgPause, "imgPause");
            String packageName = aod.mediaPackage;
            AppUtilsKt.requireNonNull(packageName);
            MediaSessionHelper.controlMedia(context, "pause", imgPause, packageName);
        } else {
            Context context = aod.requireContext();
            AppUtilsKt.checkNotNullAppend(context, "requireContext()");
            AppUtilsKt.checkNotNullAppend(imgPause, "imgPause");
            String packageName = aod.mediaPackage;
            AppUtilsKt.requireNonNull(packageName);
            MediaSessionHelper.controlMedia(context, "play", imgPause, packageName);
        }
    }

    /**
     * Same steps as onNextClick, still passing imageView10, but the command is "previous".
     */
    private void onPreviousClick(View var1) {
        PreviewAOD aod = this.fragment;
        int FLAG =PreviewAOD.DEFAULT_MODE;
        AppUtilsKt.checkParameterNotNull(aod, "this$0");
        AppUtilsKt.checkParameterNotNull(binding, "$this_apply");
        boolean active = MediaSessionHelper.isActive;
        Context context = aod.requireContext();
        AppUtilsKt.checkNotNullAppend(context, "requireContext()");
        ImageView imgPause = binding.imageView10;
        AppUtilsKt.checkNotNullAppend(imgPause, "imgPause");
        String var3 = aod.mediaPackage;
        AppUtilsKt.requireNonNull(var3);
        MediaSessionHelper.controlMedia(context, "previous", imgPause, var3);
    }

    /**
     * Same toggle as onPlayPauseClick, with the same log line, but it passes imageView11 and
     * checks it under the name "imgPause2".
     */
    private void onPlayPause2Click(View var1) {
        PreviewAOD aod = this.fragment;
        int FLAG =PreviewAOD.DEFAULT_MODE;
        AppUtilsKt.checkParameterNotNull(aod, "this$0");
        AppUtilsKt.checkParameterNotNull(binding, "$this_apply");

        String msg = ClockViewUtils.concatBoolean("showDigitalClock1: ", MediaSessionHelper.isActive);
        Log.d(aod.TAG, msg);
        boolean active = MediaSessionHelper.isActive;
        ImageView imgPause2 = binding.imageView11;
        if (active) {
            Context context = aod.requireContext();
            AppUtilsKt.checkNotNullAppend(context, "requireContext()");
            AppUtilsKt.checkNotNullAppend(imgPause2, "imgPause2");
            String packageName = aod.mediaPackage;
            AppUtilsKt.requireNonNull(packageName);
            MediaSessionHelper.controlMedia(context, "pause", imgPause2, packageName);
        } else {
            Context context = aod.requireContext();
            AppUtilsKt.checkNotNullAppend(context, "requireContext()");
            AppUtilsKt.checkNotNullAppend(imgPause2, "imgPause2");
            String packageName = aod.mediaPackage;
            AppUtilsKt.requireNonNull(packageName);
            MediaSessionHelper.controlMedia(context, "play", imgPause2, packageName);
        }

    }

    @Override
    public final void onClick(View var1) {
        // Mode 3, and any value other than 0, 1 and 2, ends in the imageView11 toggle; mode -1,
        // for example, also toggles play and pause.
        switch (mode){
            case 0:
                onNextClick(var1);
                return;

            case 1:
                onPlayPauseClick(var1);
                return;

            case 2:
                onPreviousClick(var1);
                return;

            default:
                onPlayPause2Click(var1);
        }
    }
}
