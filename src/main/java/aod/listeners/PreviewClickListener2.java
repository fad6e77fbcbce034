/*
 * Turns a click into a command string and passes it to MediaSessionHelper.controlMedia with a
 * Context from the fragment, the binding's imgPause view and the fragment's mediaPackage. Nothing
 * is cached between clicks: the context, mediaPackage and the shared static
 * MediaSessionHelper.isActive flag are read again each time, so changes made after the listener is
 * attached still take effect.
 */
package aod.listeners;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import app.util2.AppUtilsKt;
import app.util2.MediaSessionHelper;
import app.ui.binding.AodAnalogBinding;

import com.talnoren.customizableclocks.ui.fragments.aod.PreviewAOD;

/**
 * One click listener for the media buttons of an AodAnalogBinding. An action of 0 sends
 * "next", 1 toggles between play and pause, and any other value sends "previous".
 */
public final class PreviewClickListener2 implements View.OnClickListener {
    /**
     * Chooses the command in onClick. It is fixed at construction, so buttons with different
     * commands need separate instances.
     */
    public final int action;
    /**
     * Supplies only imgPause, which every branch passes to controlMedia.
     */
    public final AodAnalogBinding binding;
    /**
     * Source of the Context and of mediaPackage. Both are read on every click, not when the
     * listener is built.
     */
    public final PreviewAOD fragment;

    public PreviewClickListener2(PreviewAOD fragment, AodAnalogBinding binding, int action) {
        this.action = action;
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Copies the three final fields into locals. Each branch then repeats the same checks
        // before building its single controlMedia call.
        int action = this.action;
        AodAnalogBinding binding = this.binding;
        PreviewAOD fragment = this.fragment;
        switch (action) {
            case 0: {
                int defaultMode = PreviewAOD.DEFAULT_MODE;
                AppUtilsKt.checkParameterNotNull(fragment, "this$0");
                AppUtilsKt.checkParameterNotNull(binding, "$this_apply");
                boolean wasActive = MediaSessionHelper.isActive;
                Context context = fragment.requireContext();
                AppUtilsKt.checkNotNullExpressionValue(context, "requireContext()");
                ImageView imgPause = binding.imgPause;
                AppUtilsKt.checkNotNullExpressionValue(imgPause, "imgPause");
                String mediaKey = fragment.mediaPackage;
                AppUtilsKt.requireNonNull(mediaKey);
                // The imgPause view is passed even for next, so controlMedia receives the same
                // view whichever button was pressed.
                MediaSessionHelper.controlMedia(context, "next", imgPause, mediaKey);
                return;
            }
            case 1: {
                int defaultMode = PreviewAOD.DEFAULT_MODE;
                AppUtilsKt.checkParameterNotNull(fragment, "this$0");
                AppUtilsKt.checkParameterNotNull(binding, "$this_apply");
                // The flag is read at click time. True sends pause and false sends play, so one
                // button follows whatever state the shared flag holds.
                if (MediaSessionHelper.isActive) {
                    Context context = fragment.requireContext();
                    AppUtilsKt.checkNotNullExpressionValue(context, "requireContext()");
                    ImageView imgPause = binding.imgPause;
                    AppUtilsKt.checkNotNullExpressionValue(imgPause, "imgPause");
                    String mediaKey = fragment.mediaPackage;
                    AppUtilsKt.requireNonNull(mediaKey);
                    MediaSessionHelper.controlMedia(context, "pause", imgPause, mediaKey);
                    return;
                }
                // Reached only when isActive is false. The steps mirror the branch above apart
                // from the command string.
                Context context = fragment.requireContext();
                AppUtilsKt.checkNotNullExpressionValue(context, "requireContext()");
                ImageView imgPause = binding.imgPause;
                AppUtilsKt.checkNotNullExpressionValue(imgPause, "imgPause");
                String mediaKey = fragment.mediaPackage;
                AppUtilsKt.requireNonNull(mediaKey);
                MediaSessionHelper.controlMedia(context, "play", imgPause, mediaKey);
                return;
            }
            // The constructor accepts any int, so a mistyped action code produces a previous
            // button rather than an error.
            default: {
                int defaultMode = PreviewAOD.DEFAULT_MODE;
                AppUtilsKt.checkParameterNotNull(fragment, "this$0");
                AppUtilsKt.checkParameterNotNull(binding, "$this_apply");
                boolean wasActive = MediaSessionHelper.isActive;
                Context context = fragment.requireContext();
                AppUtilsKt.checkNotNullExpressionValue(context, "requireContext()");
                ImageView imgPause = binding.imgPause;
                AppUtilsKt.checkNotNullExpressionValue(imgPause, "imgPause");
                String mediaKey = fragment.mediaPackage;
                AppUtilsKt.requireNonNull(mediaKey);
                MediaSessionHelper.controlMedia(context, "previous", imgPause, mediaKey);
                return;
            }
        }
    }
}
