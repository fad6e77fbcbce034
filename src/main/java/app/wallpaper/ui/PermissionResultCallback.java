/*
 * Handles the result of a runtime permission request for StillWallpaperFragment. A grant resumes a
 * pending wallpaper load using the wallpaper and two callbacks the fragment stored beforehand; a
 * denial shows an explanatory confirm dialog. One class serves two request paths, told apart by
 * the requestType fixed at construction. On older Android versions, case 0 adds a second
 * permission request before loading.
 */
package app.wallpaper.ui;

import android.Manifest;
import android.os.Build;

import androidx.fragment.app.FragmentActivity;

import com.talnoren.customizableclocks.R;
import com.talnoren.customizableclocks.retrofit.model.category.BackgroundImageData;
import com.talnoren.customizableclocks.ui.fragments.wallpapers.StillWallpaperFragment;
import app.util2.AppUtilsKt;
import androidx.activity.result.ActivityResultCallback;
import kotlin.jvm.functions.Function0;

public final class PermissionResultCallback implements ActivityResultCallback<Boolean> {
    /**
     * Fixed per instance; 0 selects the first branch, and every other value selects the default
     * branch.
     */
    public final int requestType;
    public final StillWallpaperFragment fragment;

    public PermissionResultCallback(StillWallpaperFragment fragment, int requestType) {
        this.requestType = requestType;
        this.fragment = fragment;
    }

    // requestType 0 handles the storage permission result, any other value the media read permission result.
    @Override
    public final void onActivityResult(Boolean obj) {
        int requestType = this.requestType;
        StillWallpaperFragment fragment = this.fragment;
        // Unboxing needs a non-null result; a null Boolean would throw NullPointerException here.
        boolean isGranted = obj;
        switch (requestType) {
            case 0: {
                int defaultIndex = StillWallpaperFragment.DEFAULT_INDEX;
                AppUtilsKt.checkParameterNotNull(fragment, "this$0");
                if (isGranted) {
                    // On API 29 and below, a grant does not load yet: it launches another request
                    // with the write-storage permission string, and loading waits for that result.
                    // Above 29, it loads at once.
                    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
                        fragment.videoPickerLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    } else {
                        // The wallpaper and both callbacks must be stored on the fragment before
                        // the request starts. Each null one is reported by property name, and the
                        // throw null after it ensures startWallpaperLoad is never reached with a
                        // null argument.
                        BackgroundImageData wallpaper = fragment.selectedWallpaper;
                        if (wallpaper == null) {
                            AppUtilsKt.throwUninitialized("wallpaperSelected");
                            throw null;
                        }
                        Function0 callback = fragment.pendingTaskPrimary;
                        if (callback == null) {
                            AppUtilsKt.throwUninitialized("myCallBack");
                            throw null;
                        }
                        Function0 cancelCallback = fragment.pendingTaskSecondary;
                        if (cancelCallback == null) {
                            AppUtilsKt.throwUninitialized("myCallBackCancel");
                            throw null;
                        }
                        fragment.startWallpaperLoad(wallpaper, callback, cancelCallback);
                    }
                } else {
                    // Unlike the default branch, this denial path shows the dialog without
                    // checking getActivity().
                    String title = fragment.getString(R.string.storage_permisionrequired);
                    AppUtilsKt.checkNotNullAppend(title, "getString(R.string.storage_permisionrequired)");
                    String message = fragment.getString(R.string.live_clock_require_permsison);
                    AppUtilsKt.checkNotNullAppend(message, "getString(R.string.live_clock_require_permsison)");
                    fragment.showConfirmDialog(title, message, new WallpaperListObserver(fragment, 1));
                }
                return;
            }
            default: {
                int defaultIndex = StillWallpaperFragment.DEFAULT_INDEX;
                AppUtilsKt.checkParameterNotNull(fragment, "this$0");
                // Here a grant loads at once on every API level, with no second request step as in
                // case 0.
                if (isGranted) {
                    BackgroundImageData wallpaper = fragment.selectedWallpaper;
                    if (wallpaper == null) {
                        AppUtilsKt.throwUninitialized("wallpaperSelected");
                        throw null;
                    }
                    Function0 callback = fragment.pendingTaskPrimary;
                    if (callback == null) {
                        AppUtilsKt.throwUninitialized("myCallBack");
                        throw null;
                    }
                    Function0 cancelCallback = fragment.pendingTaskSecondary;
                    if (cancelCallback == null) {
                        AppUtilsKt.throwUninitialized("myCallBackCancel");
                        throw null;
                    }
                    // Same load call as case 0: the stored wallpaper plus the stored primary and
                    // secondary callbacks, passed in that order.
                    fragment.startWallpaperLoad(wallpaper, callback, cancelCallback);
                    return;
                }
                // Without a host activity, a denial is dropped: no dialog is shown and nothing is
                // loaded.
                FragmentActivity activity = fragment.getActivity();
                if (activity != null) {
                    String title = fragment.getString(R.string.read_media_permission);
                    AppUtilsKt.checkNotNullAppend(title, "getString(R.string.read_media_permission)");
                    String message = fragment.getString(2132018068);
                    AppUtilsKt.checkNotNullAppend(message, "getString(\n             \u2026nue\n                    )");
                    // The same explanatory confirm dialog as the storage denial (true opens app settings).
                    fragment.showConfirmDialog(title, message, new WallpaperListObserver(fragment, 1));
                }
                return;
            }
        }
    }
}
