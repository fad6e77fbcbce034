/*
 * Kotlin one-argument callback that sends the user to this app's page in system settings on a true
 * answer. requireContext supplies the package name, so it must run while the fragment is attached.
 */
package app.ui.tasks;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.talnoren.customizableclocks.ui.fragments.others.HomeMenuFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Confirm-dialog callback of the home menu (mode 1: the camera permission was denied). The argument
 * is the user's choice: true opens the app's system settings page, where the permission can be
 * granted; false does nothing.
 */
public final class HomeMenuPermissionAction extends Lambda implements Function1 {
    public final HomeMenuFragment fragment;
    public final int mode;

    public HomeMenuPermissionAction(HomeMenuFragment fragment, int mode) {
        // Arity 1 matches the single Boolean argument that invoke expects.
        super(1);
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a non-null Boolean; anything else fails the cast or the unboxing.
        if (((Boolean) obj).booleanValue()) {
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", fragment.requireContext().getPackageName(), null));
            fragment.startActivity(intent);
        }
        return Unit.INSTANCE;
    }
}
