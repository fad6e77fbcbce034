/*
 * Activity-result callback for the home menu fragment, with two modes. Mode 0 receives the camera
 * permission result. When granted, it creates a capture folder under the app's data directory and
 * records a timestamped JPEG file in fragment.mImageFile. It then exposes that file through a
 * FileProvider URI and starts the camera for a result. When denied, it shows a confirm dialog
 * whose action is a HomeMenuPermissionAction. Any other mode treats the result as a Uri and hands
 * it to an ActionDispatcher run through AppUtils.withTryCatch.
 */
package app.ui.tasks;

import androidx.activity.result.ActivityResultCallback;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import app.util2.AppUtils;
import actions.ActionDispatcher;

import com.talnoren.customizableclocks.ui.fragments.others.HomeMenuFragment;

import java.io.File;

public final class HomeMenuResultCallback<O> implements ActivityResultCallback<O> {
    public final int mode;
    public final HomeMenuFragment fragment;

    public HomeMenuResultCallback(HomeMenuFragment homeMenuFragment, int i) {
        this.mode = i;
        this.fragment = homeMenuFragment;
    }

    @Override
    public final void onActivityResult(O obj) {
        HomeMenuFragment fragment = this.fragment;
        switch (this.mode) {
            case 0: {
                boolean granted = (Boolean) obj;
                if (granted) {
                    fragment.logEvent("picture_clock_camera_permission_allow");
                    // When permission is granted but the fragment has no host activity, nothing
                    // further happens.
                    if (fragment.getActivity() != null) {
                        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
                        try {
                            Context context = fragment.getContext();
                            ApplicationInfo applicationInfo;
                            String dataDir;
                            if (context != null && (applicationInfo = context.getApplicationInfo()) != null) {
                                dataDir = applicationInfo.dataDir;
                            } else {
                                dataDir = null;
                            }
                            String capturePath = dataDir + "/capture";
                            File captureDir = new File(capturePath);
                            // exists() is checked first, so an existing folder is reused. Only a
                            // failed mkdirs shows the short toast (duration 0) and skips the
                            // camera launch.
                            if (!captureDir.exists() && !captureDir.mkdirs()) {
                                Toast.makeText(fragment.getContext(), "Unable to create Temp image", 0).show();
                            } else {
                                String absolutePath = captureDir.getAbsolutePath();
                                // Example: a current time of 1234 ms gives 1234.jpg, so each
                                // capture gets a new name inside the same folder.
                                String fileName = System.currentTimeMillis() + ".jpg";
                                // Stored on the fragment rather than in a local variable, so the
                                // file reference outlives this call.
                                fragment.mImageFile = new File(absolutePath, fileName);
                                Context requiredContext = fragment.requireContext();
                                // The authority string must match a FileProvider configured for
                                // this app; otherwise getUriForFile throws and the catch below
                                // only prints the stack trace.
                                Uri uriForFile = FileProvider.getUriForFile(requiredContext,
                                        "com.talnoren.customizableclocks.FileProvider", fragment.mImageFile);
                                // "output" is the MediaStore.EXTRA_OUTPUT key, so the camera app
                                // writes the full-size image to this URI.
                                intent.putExtra("output", uriForFile);
                                fragment.startActivityForResult(intent, fragment.cameraRequestCode);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    fragment.logEvent("picture_clock_camera_permission_deny");
                    String title = fragment.getString(2132017381);
                    String message = fragment.getString(2132018271);
                    // The denial path logs its own event and lets the user respond through a
                    // dialog built with HomeMenuPermissionAction mode 1.
                    fragment.showConfirmDialog(title, message, new HomeMenuPermissionAction(fragment, 1));
                }
                return;
            }
            default: {
                Uri uri = (Uri) obj;
                AppUtils.withTryCatch(new ActionDispatcher(26, uri, fragment));
                return;
            }
        }
    }
}
