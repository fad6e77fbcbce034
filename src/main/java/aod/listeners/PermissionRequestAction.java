/*
 * Runs a permission-related navigation for a PreviewAOD when invoked as a no-argument Kotlin
 * function. The settings branch just starts the notification-listener settings screen from the
 * fragment's context. The overlay branch does nothing at API 26 or below. Above that, it builds
 * either a manufacturer-specific intent or the standard settings intent, sends it through the
 * fragment's permissionLauncher, and then launches a coroutine on the IO dispatcher that opens
 * PermissionActivity.
 */
package aod.listeners;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.activity.result.ActivityResultLauncher;
import app.util2.AppUtils;
import app.work.CoroutineScopes;
import coroutine.CoroutineLauncher;
import kotlinx.coroutines.Dispatchers;
import app.util2.AppUtilsKt;

import com.talnoren.customizableclocks.ui.fragments.aod.PreviewAOD;

import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Deferred action bound to a PreviewAOD. $r8$classId 0 opens the notification-listener settings,
 * and any other value asks for the draw-over-other-apps permission. invoke runs the action and
 * returns Unit.INSTANCE in both cases.
 */
public final class PermissionRequestAction extends Lambda implements Function0 {
    public final int $r8$classId;
    public final PreviewAOD f$0;

    public PermissionRequestAction(PreviewAOD previewAOD, int i) {
        super(0);
        this.$r8$classId = i;
        this.f$0 = previewAOD;
    }

    @Override
    public final Object invoke() {
        // Both cases call the same runAction, which does the real branching on the selector
        // itself.
        switch (this.$r8$classId) {
            case 0:
                runAction();
                return Unit.INSTANCE;
            default:
                runAction();
                return Unit.INSTANCE;
        }
    }

    public final void runAction() {
        PreviewAOD previewAOD = this.f$0;
        switch (this.$r8$classId) {
            case 0: {
                Context context = previewAOD.requireContext();
                // Unlike the overlay branch, this call is not wrapped in a try, so an
                // ActivityNotFoundException reaches the caller of invoke.
                context.startActivity(new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS"));
                return;
            }
            default:
                // The test is strictly greater, so on API 26 itself this branch returns without
                // starting anything.
                if (Build.VERSION.SDK_INT > 26) {
                    String manufacturer = Build.MANUFACTURER;
                    Locale locale = Locale.ROOT;
                    // Locale.ROOT keeps the lowercasing independent of the user's language, so the
                    // string match does not depend on locale rules.
                    String lowerManufacturer = manufacturer.toLowerCase(locale);
                    // Xiaomi devices manage the overlay permission in their own security center
                    if (AppUtilsKt.areEqual("xiaomi", lowerManufacturer)) {
                        try {
                            Intent intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
                            intent.setClassName("com.miui.securitycenter",
                                    "com.miui.permcenter.permissions.PermissionsEditorActivity");
                            intent.putExtra("extra_pkgname", previewAOD.requireActivity().getPackageName());
                            ActivityResultLauncher launcher = previewAOD.permissionLauncher;
                            // If throwUninitialized returns, throw null still raises, so launch
                            // never sees a null launcher; that exception is not an
                            // ActivityNotFoundException and escapes the catch below.
                            if (launcher == null) {
                                AppUtilsKt.throwUninitialized("overlayPermissionLauncher");
                                throw null;
                            }
                            launcher.launch(intent);
                            // Started after launch, so an ActivityNotFoundException from launch
                            // skips the coroutine and is only logged; the coroutine in this branch
                            // sends perType 11.
                            CoroutineLauncher.launch(CoroutineScopes.lifecycleScope(previewAOD), Dispatchers.getIO(), 0,
                                    new NotificationPermissionLaunchCoroutine(previewAOD, null), 2);
                            Log.i("MyTesting", "xiomi devices");
                        } catch (ActivityNotFoundException exception) {
                            Log.d("MyTesting", "showGetPermissionDialog: " + exception);
                        }
                    } else {
                        try {
                            Intent intent = new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION",
                                    Uri.parse("package:" + previewAOD.requireActivity().getPackageName()));
                            ActivityResultLauncher launcher = previewAOD.permissionLauncher;
                            if (launcher == null) {
                                AppUtilsKt.throwUninitialized("overlayPermissionLauncher");
                                throw null;
                            }
                            launcher.launch(intent);
                            // Same order as the branch above, but this coroutine sends perType 12
                            // instead.
                            CoroutineLauncher.launch(CoroutineScopes.lifecycleScope(previewAOD), Dispatchers.getIO(), 0,
                                    new OverlayPermissionLaunchCoroutine(previewAOD, null), 2);
                        } catch (ActivityNotFoundException exception) {
                            Log.d("MyTesting", "showGetPermissionDialog: " + exception);
                        }
                    }
                }
                return;
        }
    }
}
