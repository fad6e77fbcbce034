/*
 * Shows a chosen wallpaper full-screen and lets the user either save it to the shared Downloads
 * folder or pick it as the alarm image. onCreateView builds the view binding. onViewCreated copies
 * the path, id and downloaded flag from the fragment arguments into fields, wires the click
 * listeners and loads the preview with Glide. onDownloadClicked reads those fields and the files
 * already on disk, then either shows an "already downloaded" Snackbar, asks for storage
 * permission, or calls downloadWallpaper. downloadWallpaper opens a bottom sheet and starts a
 * DownloadTask whose progress goes to a listener bound to this fragment. Files are named
 * "<id>_image.mp4" or "<id>_image.jpg" inside a "Live Clock Wallpaper" folder, and
 * findDownloadedPath looks for exactly those names, so the two methods must keep the same naming.
 */
package com.talnoren.customizableclocks.alarms.ui.sleepmode;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import downloader.DownloadManager;
import downloader.DownloadTask;
import downloader.DownloadTaskCompanion;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Reflection;

import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.media.b_2;
import androidx.navigation.fragment.NavHostFragment;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.Snackbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelLazy;

import app.ui.callbacks.ForwardingCallback;
import app.ui.callbacks.SwitchLambda;

import app.adapters.ClickDispatcher;

import app.alarms.AlarmViewModel;

import app.clock2.AlarmEditorViewModel;

import app.remote.requests.ClockViewModel;

import app.sleepmode.tasks.DialogShowHandler;
import app.sleepmode.tasks.DownloadClickListener;
import app.sleepmode.tasks.DownloadProgressListener;
import app.sleepmode.tasks.PreviewSleepModeLoadCoroutine;
import tasks.FragmentClickListener;

import app.strings.StringUtils;

import app.ui.binding.DeleteSheetBinding;

import app.util2.ClockCatalog;
import app.util2.AppUtils;
import kotlin.jvm.internal.Intrinsics;

import app.work.CoroutineScopes;

import alarm.setalarm.listeners.AlarmFragmentFactory;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.io.File;
import java.util.regex.Pattern;

import app.missions.ViewModelFactoryLambda;

import app.ui.tasks.BaseFragment;


public final class PreviewWallpaperSleepModeFragment extends BaseFragment {

    public static final int $stable = 0;
    /** Read (unused) by the permission-dialog callback where the shrinker left its Companion access. */
    public static final int DEFAULT_MODE = 0;
    /**
     * Assigned in onCreateView; onViewCreated and onDownloadClicked throw an
     * uninitialized-property exception if they run while it is still null.
     */
    public b_2 binding;
    /**
     * Copied from the "isDownloaded" argument; when true, onDownloadClicked only shows the
     * Snackbar and never checks the disk.
     */
    public boolean isDownloaded;
    public String wallpaperId;
    public String wallpaperPath;
    /**
     * Replaced with a new dialog on every downloadWallpaper call that has an activity, so it
     * always refers to the most recent sheet.
     */
    public BottomSheetDialog bottomSheetDialog;
    /**
     * Each delegate creates or fetches its ViewModel on the first getValue call, not when the
     * fragment is constructed.
     */
    public final ViewModelLazy clockViewModel$delegate;
    public final ViewModelLazy alarmViewModel$delegate;
    public final ViewModelLazy alarmEditorViewModel$delegate;

    /**
     * Each ViewModelLazy receives its producers in the order store, factory, extras, even though
     * the extras producer is built second; keep that argument order if these are rearranged.
     */
    public PreviewWallpaperSleepModeFragment() {
        AlarmFragmentFactory editorStoreProducer = new AlarmFragmentFactory(this, 7);
        ViewModelFactoryLambda editorExtrasProducer = new ViewModelFactoryLambda(this, 18);
        AlarmFragmentFactory editorFactoryProducer = new AlarmFragmentFactory(this, 8);
        this.alarmEditorViewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(AlarmEditorViewModel.class), editorStoreProducer, editorFactoryProducer, editorExtrasProducer);
        AlarmFragmentFactory clockStoreProducer = new AlarmFragmentFactory(this, 9);
        ViewModelFactoryLambda clockExtrasProducer = new ViewModelFactoryLambda(this, 19);
        AlarmFragmentFactory clockFactoryProducer = new AlarmFragmentFactory(this, 10);
        this.clockViewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ClockViewModel.class), clockStoreProducer, clockFactoryProducer, clockExtrasProducer);
        AlarmFragmentFactory alarmStoreProducer = new AlarmFragmentFactory(this, 11);
        ViewModelFactoryLambda alarmExtrasProducer = new ViewModelFactoryLambda(this, 20);
        AlarmFragmentFactory alarmFactoryProducer = new AlarmFragmentFactory(this, 12);
        this.alarmViewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(AlarmViewModel.class), alarmStoreProducer, alarmFactoryProducer, alarmExtrasProducer);
    }

    /**
     * str is the source path or URL of the wallpaper and str2 is its id, used only to build the
     * local file name.
     */
    public final void downloadWallpaper(String str, String str2) {
        FragmentActivity activity = getActivity();
        // The bottom sheet is shown only when the fragment has an activity; the folder setup and
        // the download below run in either case.
        if (activity != null) {
            this.bottomSheetDialog = new BottomSheetDialog(activity);
            DeleteSheetBinding inflate = DeleteSheetBinding.inflate(getLayoutInflater());
            BottomSheetDialog bottomSheetDialog = this.bottomSheetDialog;
            if (bottomSheetDialog != null) {
                bottomSheetDialog.setCancelable(true);
            }
            BottomSheetDialog bottomSheetDialog2 = this.bottomSheetDialog;
            if (bottomSheetDialog2 != null) {
                bottomSheetDialog2.setContentView(inflate.root);
            }
            String string = getString(2132017551);
            inflate.titleText.setText(string);
            String string2 = getString(2132018582);
            inflate.messageText.setText(string2);
            View cdLayout = inflate.cdShowDownload;
            Intrinsics.checkNotNullExpressionValue(cdLayout, "cdShowDownload");
            // 0 and 8 are View.VISIBLE and View.GONE, so the sheet shows its download card and
            // hides its wallpaper card.
            cdLayout.setVisibility(0);
            View cdShowWallpaper = inflate.cdShowWallpaper;
            Intrinsics.checkNotNullExpressionValue(cdShowWallpaper, "cdShowWallpaper");
            cdShowWallpaper.setVisibility(8);
            DownloadClickListener settingListener2 = new DownloadClickListener(inflate, 0);
            inflate.actionButton.setOnClickListener(settingListener2);

            // The coroutine receives this fragment and the sheet binding, so it can update the
            // sheet after it is shown.
            BuildersKt.launch(CoroutineScopes.lifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PreviewSleepModeLoadCoroutine(this, inflate));

            Dialog dialog = this.bottomSheetDialog;
            if (dialog != null) {
                dialog.setOnShowListener(new DialogShowHandler(
                        this,
                        activity,
                        0));
            }
            Dialog dialog2 = this.bottomSheetDialog;
            if (dialog2 != null) {
                dialog2.show();
            }
        }
        // This is the same folder that findDownloadedPath checks, and it is created on first use.
        File downloadDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        File downloadPath = new File(downloadDir.getPath(), "Live Clock Wallpaper");
        if (!downloadPath.exists()) {
            downloadPath.mkdirs();
        }
        // Flag 66 is CASE_INSENSITIVE | UNICODE_CASE, so a source ending in ".MP4" also counts as
        // video; any other ending, including none, falls back to ".jpg".
        Pattern pattern = Pattern.compile("\\.mp4$", 66);
        Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
        String extension = pattern.matcher(str).find() ? ".mp4" : ".jpg";
        // Example: a source ending in ".Mp4" with id "42" becomes "Live Clock
        // Wallpaper/42_image.mp4", which findDownloadedPath later finds.
        File localDownloadPath = new File(downloadPath.getPath(), str2 + "_image" + extension);
        Log.d("downloadImageLink", "downloadImage: " + localDownloadPath);
        Object companion = DownloadTaskCompanion.shared;
        DownloadManager.instance.getClass();
        DownloadTask downloadTask = new DownloadTask(str);
        downloadTask.setDestination(localDownloadPath.getAbsolutePath());
        // Progress reports go to a listener bound to this fragment, which is how the download
        // sends updates back to the screen.
        downloadTask.progressListener = new DownloadProgressListener(this, 0);
        downloadTask.start();
    }

    // Returns the saved video or image for this wallpaper id, or null if neither exists.
    public static String findDownloadedPath(String id) {
        File external = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        File file = new File(external.getPath(), "Live Clock Wallpaper");
        if (!file.exists()) {
            file.mkdirs();
        }
        // The video name is checked first, so if both the .mp4 and the .jpg exist the .mp4 path is
        // returned. The call also creates the folder as a side effect.
        File file2 = new File(file.getPath(), id.concat("_image.mp4"));
        if (file2.exists()) {
            return file2.getAbsolutePath();
        }
        File file3 = new File(file.getPath(), id.concat("_image.jpg"));
        if (file3.exists()) {
            return file3.getAbsolutePath();
        }
        return null;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getChildFragmentManager();
        logScreenView("view_selected_wallpaper_screen");
        logEvent("view_selected_wallpaper_screen_onCreate");
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The layout is inflated with no parent and is not attached. missingId always holds the id
        // currently being looked up, so the exception below names the first required child that is
        // absent.
        View view = getLayoutInflater().inflate(2131558665, null, false);
        int missingId = 2131362547;
        ImageView iconImage = (ImageView) ViewBindings.findChildViewById(view, 2131362547);
        if (iconImage != null) {
            missingId = 2131362782;
            Guideline guideline = (Guideline) ViewBindings.findChildViewById(view, 2131362782);
            if (guideline != null) {
                missingId = 2131363002;
                View spacerView = ViewBindings.findChildViewById(view, 2131363002);
                if (spacerView != null) {
                    missingId = 2131363035;
                    ImageView previewImage = (ImageView) ViewBindings.findChildViewById(view, 2131363035);
                    if (previewImage != null) {
                        ConstraintLayout rootLayout = (ConstraintLayout) view;
                        missingId = 2131364305;
                        TextView primaryText = (TextView) ViewBindings.findChildViewById(view, 2131364305);
                        if (primaryText != null) {
                            missingId = 2131364567;
                            TextView secondaryText = (TextView) ViewBindings.findChildViewById(view, 2131364567);
                            if (secondaryText != null) {
                                // The binding is built only after every required child has been
                                // found; the root layout is passed both as the root and as a child
                                // view.
                                this.binding = new b_2(rootLayout, iconImage, guideline, spacerView, previewImage,
                                        rootLayout, primaryText, secondaryText, 13);
                                ConstraintLayout root = this.binding.e();
                                Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                                return root;
                            }
                        }
                    }
                }
            }
        }
        // This runs only when a lookup returned null, and the message names the resource for
        // missingId.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onResume() {
        super.onResume();
        this.dialogCallback = new ForwardingCallback(this, 9);
        AppUtils.withTryCatch(null, new SwitchLambda(this, 10), 3);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        requireArguments().getBoolean("isFavorite");
        this.wallpaperPath = requireArguments().getString("wallpaper_path");
        this.wallpaperId = requireArguments().getString("wallpaper_id");
        this.isDownloaded = requireArguments().getBoolean("isDownloaded");
        b_2 currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((TextView) currentBinding.h).setOnClickListener(new FragmentClickListener(this, 0));
        ((ImageView) currentBinding.c).setOnClickListener(new FragmentClickListener(this, 1));
        ((TextView) currentBinding.i).setOnClickListener(new ClickDispatcher(8, this, currentBinding));
        // The Glide load is skipped when the fragment is not attached, because requireContext
        // would throw.
        if (isAdded()) {
            RequestBuilder request = Glide.with(requireContext()).load(this.wallpaperPath);
            request.apply(new RequestOptions()).into((ImageView) currentBinding.f);
        }
    }

    /**
     * The checks run in order: the downloaded flag, then a null id (nothing happens), then files
     * on disk, then the API level, then storage permission. Example: isDownloaded is false, the id
     * is "42" and 42_image.jpg exists, so the Snackbar is shown and no download starts.
     * downloadProgress is reset to 0 before that check on every path with a non-null id.
     */
    public final void onDownloadClicked() {
        if (!this.isDownloaded) {
            String str2 = this.wallpaperId;
            if (str2 != null) {
                AlarmEditorViewModel alarmEditorViewModel = (AlarmEditorViewModel) this.alarmEditorViewModel$delegate.getValue();
                alarmEditorViewModel.downloadProgress.setValue(0);
                if (findDownloadedPath(str2) != null) {
                    String string = getString(2132017280);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.alreadydownloaded)");
                    b_2 currentBinding = this.binding;
                    if (currentBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ConstraintLayout e2 = currentBinding.e();
                    if (e2 != null) {
                        Snackbar.make(e2, string, Snackbar.LENGTH_SHORT).show();
                    }
                } else if (Build.VERSION.SDK_INT >= 31) {
                    String str3 = this.wallpaperPath;
                    // Intrinsics.checkNotNull throws a NullPointerException if the
                    // "wallpaper_path" argument was missing.
                    Intrinsics.checkNotNull(str3);
                    String str4 = this.wallpaperId;
                    Intrinsics.checkNotNull(str4);
                    downloadWallpaper(str3, str4);
                } else if (hasStoragePermission()) {
                    String str5 = this.wallpaperPath;
                    Intrinsics.checkNotNull(str5);
                    String str6 = this.wallpaperId;
                    Intrinsics.checkNotNull(str6);
                    downloadWallpaper(str5, str6);
                } else {
                    // When permission is missing, nothing is downloaded here; the request is
                    // handled by BaseFragment.
                    requestMediaPermission();
                }
            }
        } else if (isAdded()) {
            String string2 = getString(2132017280);
            Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.alreadydownloaded)");

            b_2 currentBinding2 = this.binding;
            if (currentBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ConstraintLayout e3 = currentBinding2.e();
            if (e3 != null) {
                Snackbar.make(e3, string2, Snackbar.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Video paths are ignored. Any other path is stored in the shared AlarmViewModel, a toast
     * confirms it, and the navigation back stack is popped once, so the previous screen can read
     * the selection.
     */
    public final void onWallpaperSelected(String str) {
        if (isAdded() && !StringUtils.endsWith(str, ".mp4", true)) {
            ((AlarmViewModel) this.alarmViewModel$delegate.getValue()).setSelectedImagePath(str);
            AppUtils.showToast(this, "Wallpaper Selected");
            NavHostFragment.findNavController(this).popBackStack();
        }
    }
}
