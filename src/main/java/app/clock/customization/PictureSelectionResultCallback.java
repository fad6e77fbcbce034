/*
 * Routes activity results for the picture-clock selection screen: a picked image Uri, and grants
 * or denials for the storage, media and camera permission requests. A grant moves the flow on by
 * launching a further request, navigating to the selected-photo screen, or starting the camera
 * with an output file. A denial shows a confirm dialog whose PictureSelectionResultHandler type
 * (2, 3 or 1) matches the request. The camera path stores the new file in the fragment's
 * imageFile, the field the image-saving coroutine reads later.
 */
package app.clock.customization;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.core.content.FileProvider;
import androidx.navigation.fragment.NavHostFragment;

import com.talnoren.customizableclocks.R;
import com.talnoren.customizableclocks.ui.fragments.clocks.PictureSelectionPictureClockFragment;

import app.util2.AppUtils;
import app.util2.AppUtilsKt;
import actions.ActionDispatcher;

import java.io.File;

/**
 * Receives one result through onActivityResult(Object), and resultType decides how it is read. Type 0 expects a
 * Uri and every other type a Boolean. A mismatched result throws ClassCastException, and a null
 * Boolean throws NullPointerException on unboxing.
 */
public final class PictureSelectionResultCallback implements ActivityResultCallback {
    public final int resultType;
    public final PictureSelectionPictureClockFragment fragment;

    public PictureSelectionResultCallback(PictureSelectionPictureClockFragment fragment, int resultType) {
        this.resultType = resultType;
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Object result) {
        switch (this.resultType) {
            case 0:
                // The Uri is not inspected here. Whatever arrives, null included, is passed with
                // the fragment into ActionDispatcher.
                Uri uri = (Uri) result;
                int i = PictureSelectionPictureClockFragment.DEFAULT_FLAG5;
                AppUtilsKt.checkParameterNotNull(this.fragment, "this$0");

                PictureSelectionPictureClockFragment fragment = this.fragment;
                AppUtils.withTryCatch(null, new ActionDispatcher(25, uri, fragment), 3);
                break;
            case 1:
                boolean granted1 = (Boolean) result;
                int j = PictureSelectionPictureClockFragment.DEFAULT_FLAG5;
                AppUtilsKt.checkParameterNotNull(this.fragment, "this$0");

                // On API 29 and lower, a grant leads to a further launch of pickImageLauncher with
                // the WRITE_EXTERNAL_STORAGE permission name. From API 30 that step is skipped,
                // and the flow navigates straight to the selected-photo screen with fromSelection
                // set to true.
                if (granted1) {
                    if (Build.VERSION.SDK_INT <= 29) {
                        this.fragment.pickImageLauncher.launch("android.permission.WRITE_EXTERNAL_STORAGE");
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("fromSelection", true);
                        NavHostFragment.findNavController(this.fragment).navigate(R.id.action_selectPhotoFragment_to_selectedPhotoFragment, bundle, null);
                    }
                } else {
                    // On denial, a confirm dialog states the storage requirement, and handler type
                    // 2 receives the user's answer.
                    String s = this.fragment.getString(R.string.storage_permisionrequired);
                    AppUtilsKt.checkNotNullAppend(s, "getString(R.string.storage_permisionrequired)");
                    String s2 = this.fragment.getString(R.string.live_clock_require_permsison);
                    AppUtilsKt.checkNotNullAppend(s2, "getString(R.string.live_clock_require_permsison)");
                    this.fragment.showConfirmDialog(s, s2, new PictureSelectionResultHandler(this.fragment, 2));
                }
                break;
            case 2:
                boolean granted2 = (Boolean) result;
                int k = PictureSelectionPictureClockFragment.DEFAULT_FLAG5;
                AppUtilsKt.checkParameterNotNull(this.fragment, "this$0");
                // A grant here navigates exactly as case 1 does on API 30 and above.
                if (granted2) {
                    Bundle args = new Bundle();
                    args.putBoolean("fromSelection", true);
                    NavHostFragment.findNavController(this.fragment).navigate(R.id.action_selectPhotoFragment_to_selectedPhotoFragment, args, null);
                } else {
                    // With no activity the dialog cannot be shown, so the denial is dropped
                    // without feedback.
                    if (this.fragment.getActivity() == null) return;
                    String title = this.fragment.getString(R.string.read_media_permission);
                    AppUtilsKt.checkNotNullAppend(title, "getString(R.string.read_media_permission)");
                    String message = this.fragment.getString(R.string.live_clock_disable_function_media);
                    AppUtilsKt.checkNotNullAppend(message, "getString(\n             \u2026nue\n                    )");
                    this.fragment.showConfirmDialog(title, message, new PictureSelectionResultHandler(this.fragment, 3));
                }
                break;
            default:
                boolean granted = (Boolean) result;
                int l = PictureSelectionPictureClockFragment.DEFAULT_FLAG5;
                AppUtilsKt.checkParameterNotNull(this.fragment, "this$0");
                if (granted) {
                    // The grant is logged before the activity check, so it is recorded even when
                    // the fragment is detached and nothing is launched.
                    this.fragment.logEvent("picture_clock_camera_permission_allow");
                    if (this.fragment.getActivity() == null) return;
                    Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
                    try {
                        Context context = this.fragment.getContext();
                        // Captures are stored under the app's private data directory, in a capture
                        // subfolder that is created on first use.
                        String appOutputDir = (context != null ? context.getApplicationInfo() : null) != null ?
                                context.getApplicationInfo().dataDir : null;
                        File outDir = new File(appOutputDir + "/capture");
                        // exists() is checked first so that an existing folder does not count as a
                        // mkdirs failure. A duration of 0 is Toast.LENGTH_SHORT.
                        if (!outDir.exists() && !outDir.mkdirs()) {
                            Toast.makeText(this.fragment.getContext(), "Unable to create Temp image", 0).show();
                        } else {
                            String path = outDir.getAbsolutePath();
                            // The name is the current epoch milliseconds plus .jpg; for example,
                            // 12345 gives 12345.jpg. Separate captures therefore write separate
                            // files.
                            String fileName = String.valueOf(System.currentTimeMillis()) + ".jpg";
                            this.fragment.imageFile = new File(path, fileName);
                            String authority = "com.talnoren.customizableclocks.FileProvider";
                            File imgFile = this.fragment.imageFile;
                            if (imgFile != null) {
                                // FileProvider exposes the private file to the camera app through
                                // a content Uri. It throws IllegalArgumentException if the file
                                // lies outside the provider's configured paths, and the catch
                                // below only prints that.
                                Uri imageUri = FileProvider.getUriForFile(this.fragment.requireContext(), authority, imgFile);
                                AppUtilsKt.checkNotNullAppend(imageUri, "getUriForFile(\n         \u2026ageFile\n                )");
                                // "output" is the extra key camera apps read to learn where to
                                // write the full-size image.
                                intent.putExtra("output", imageUri);
                                // The reply comes back through the fragment's own onActivityResult
                                // with requestCode, not through this callback.
                                this.fragment.startActivityForResult(intent, this.fragment.requestCode);
                            } else {
                                AppUtilsKt.throwUninitialized("mImageFile");
                                throw null;
                            }
                        }
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                } else {
                    // The denial is logged, then a dialog with handler type 1 is shown. Unlike the
                    // other denial paths, this one does not check whether the fragment still has
                    // an activity first.
                    this.fragment.logEvent("picture_clock_camera_permission_deny");
                    String title2 = this.fragment.getString(R.string.camera_denied);
                    AppUtilsKt.checkNotNullAppend(title2, "getString(R.string.camera_denied)");
                    String message2 = this.fragment.getString(R.string.some_of_the_features);
                    AppUtilsKt.checkNotNullAppend(message2, "getString(R.string.some_of_the_features)");
                    this.fragment.showConfirmDialog(title2, message2, new PictureSelectionResultHandler(this.fragment, 1));
                }
                break;
        }
    }
}
