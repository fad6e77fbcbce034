/*
 * Dispatches the picture-clock selection screen's clicks by an option index fixed at construction.
 * Option 0 navigates onward with a bundle naming this screen. Option 1 opens the gallery, checking
 * storage permission on API 30 and below. Option 2 hands the camera permission to
 * pickBackgroundLauncher, and any other value navigates back. Options 1 and up each log an
 * analytics event first.
 */
package app.clock.customization;

import android.os.Build;
import android.os.Bundle;
import android.view.View;

import com.talnoren.customizableclocks.ui.fragments.clocks.PictureSelectionPictureClockFragment;
import androidx.navigation.fragment.NavHostFragment;
import app.util2.AppUtilsKt;

public final class PictureSelectionClickListener implements View.OnClickListener {
    public final int option;
    public final PictureSelectionPictureClockFragment fragment;

    public PictureSelectionClickListener(PictureSelectionPictureClockFragment pictureSelectionPictureClockFragment, int option) {
        this.option = option;
        this.fragment = pictureSelectionPictureClockFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int option = this.option;
        PictureSelectionPictureClockFragment pictureSelectionPictureClockFragment = this.fragment;
        switch (option) {
            case 0: {
                int flag = PictureSelectionPictureClockFragment.DEFAULT_FLAG5;
                AppUtilsKt.checkParameterNotNull(pictureSelectionPictureClockFragment, "this$0");
                Bundle bundle = new Bundle();
                // Both the source and the next-navigation keys are set to this screen's name,
                // presumably so that the flow comes back here.
                bundle.putString("sourceFragment", "pictureSelectionFragment");
                bundle.putString("nextNavigation", "pictureSelectionFragment");
                // The null first argument and the destination id go straight to
                // navigateToFragment, and the bundle is delivered with the navigation.
                pictureSelectionPictureClockFragment.navigateToFragment(null, 2131363713, bundle);
                return;
            }
            case 1: {
                int flag = PictureSelectionPictureClockFragment.DEFAULT_FLAG5;
                AppUtilsKt.checkParameterNotNull(pictureSelectionPictureClockFragment, "this$0");
                // Logged before the permission check, so the event is recorded even when
                // permission is then requested rather than granted.
                pictureSelectionPictureClockFragment.logEvent("picture_clock_gallery_selected");
                // On API 30 and below, storage permission must be granted before navigating; newer
                // versions go straight to selectBackgroundImage.
                if (Build.VERSION.SDK_INT <= 30) {
                    if (pictureSelectionPictureClockFragment.hasStoragePermission()) {
                        Bundle bundle2 = new Bundle();
                        // fromSelection marks that the gallery was opened from this screen.
                        bundle2.putBoolean("fromSelection", true);
                        NavHostFragment.findNavController(pictureSelectionPictureClockFragment).navigate(2131362749, bundle2, null);
                        return;
                    }
                    pictureSelectionPictureClockFragment.requestMediaPermission();
                    return;
                }
                pictureSelectionPictureClockFragment.selectBackgroundImage();
                return;
            }
            case 2: {
                int flag = PictureSelectionPictureClockFragment.DEFAULT_FLAG5;
                AppUtilsKt.checkParameterNotNull(pictureSelectionPictureClockFragment, "this$0");
                pictureSelectionPictureClockFragment.logEvent("picture_clock_camera_selected");
                // Passes the camera permission name to pickBackgroundLauncher, so what happens
                // next depends on that launcher's callback in the fragment.
                pictureSelectionPictureClockFragment.pickBackgroundLauncher.launch("android.permission.CAMERA");
                return;
            }
            default: {
                int flag = PictureSelectionPictureClockFragment.DEFAULT_FLAG5;
                AppUtilsKt.checkParameterNotNull(pictureSelectionPictureClockFragment, "this$0");
                // Logged before navigateBack runs.
                pictureSelectionPictureClockFragment.logEvent("picture_clock_back");
                pictureSelectionPictureClockFragment.navigateBack();
                return;
            }
        }
    }
}
