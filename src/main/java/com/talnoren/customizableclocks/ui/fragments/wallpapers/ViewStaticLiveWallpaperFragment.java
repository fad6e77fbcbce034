/*
 * Shows one selected wallpaper with favorite, share and download controls, and applies it to the
 * device. onCreateView builds the binding, and later steps depend on it: onViewCreated reads the
 * fragment arguments and sets the icons and status from them and from the files on disk, and the
 * click handlers call onDownloadClicked, setLiveWallpaper and the static applyDownloadedWallpaper.
 * Downloads go into an app folder under the public Downloads directory, named "<id>_image.mp4" or
 * "<id>_image.jpg". getDownloadedFilePath looks for those same names, so it is the single check
 * for whether a wallpaper is already downloaded. Applying a wallpaper shows a full-screen loading
 * dialog that hideLoadingDialog later dismisses through the shared loadingDialog field.
 */
package com.talnoren.customizableclocks.ui.fragments.wallpapers;

import coroutine.CoroutineLauncher;
import views.ViewFinder;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import views.ViewFinder;
import androidx.core.content.ContextCompat;

import prefs.PrefsHelper;

import kotlin.Unit;

import downloader.DownloadManager;
import downloader.DownloadTask;
import downloader.DownloadTaskCompanion;


import kotlin.jvm.internal.Ref;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelLazy;

import app.adapters.ClickDispatcher;
import app.ui.tasks.BaseFragment;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import app.ui.callbacks.ForwardingCallback;
import app.base.AnalogClockTask;
import kotlinx.coroutines.Dispatchers;
import app.clock.customization.CustomizationClickListener;
import app.wallpaper.ui.FragmentViewModelFactoryProvider;
import app.ui.binding.DeleteSheetBinding;
import app.sleepmode.tasks.DialogShowHandler;
import app.sleepmode.tasks.DownloadClickListener;
import app.sleepmode.tasks.DownloadProgressListener;
import app.clock2.AlarmEditorViewModel;
import alarm.listeners.ViewModelStoreFactory;
import app.remote.requests.ClockViewModel;

import com.google.android.material.snackbar.Snackbar;
import app.strings.StringUtils;
import app.util2.AppUtils;
import app.util2.AppUtilsKt;
import app.util2.ClockCatalog;
import util.ClockSettings;
import app.util2.ClockSettingsDefaults;
import app.util2.ValueNames;
import app.wallpaper.ui.DispatchingFunction0;
import app.wallpaper.ui.ObserveWallpaperFlow;
import app.wallpaper.ui.SetBothWallpapers;
import app.wallpaper.ui.SetHomeWallpaper;
import app.wallpaper.ui.SetLockWallpaper;
import app.wallpaper.ui.ViewStaticClickListener;
import app.work.CoroutineScopes;
import app.work.LiveWallpaperBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.talnoren.customizableclocks.clockwallpaperservice.GartaVoService;
import com.talnoren.customizableclocks.clockwallpaperservice.GartaVoService2;

import java.io.File;
import java.util.regex.Pattern;

/**
 * Holds the view binding, the argument values copied in onViewCreated, and the dialogs currently
 * shown, so that listeners and coroutines created elsewhere can reach them through this instance.
 */
public final class ViewStaticLiveWallpaperFragment extends BaseFragment {
    public static final int DEFAULT_MODE = 0;
    /**
     * Set only by onCreateView. Every later use checks it for null and throws through
     * throwUninitialized, so these methods must not run before the view exists.
     */
    public LiveWallpaperBinding binding;
    /**
     * Copied from the "isDownloaded" argument. When true, the favorite and download rows are
     * hidden and onDownloadClicked only shows the already-downloaded message.
     */
    public boolean isDownloaded;
    public String wallpaperId;
    /**
     * Replaced with a new sheet on every showDownloadDialog call, so this field only refers to the
     * most recent sheet.
     */
    public BottomSheetDialog bottomSheetDialog;
    public String wallpaperPath;
    /**
     * Replaced on every showLoadingDialog call. hideLoadingDialog dismisses whichever dialog this
     * field holds at that moment.
     */
    public AlertDialog loadingDialog;
    public final ViewModelLazy downloadViewModel;
    public final ViewModelLazy favoriteViewModel;

    /**
     * Neither view model is created here: each ViewModelLazy builds its instance on the first
     * getValue call, so creation waits until the fragment is attached and is first used.
     */
    public ViewStaticLiveWallpaperFragment() {
        KClass typeClass = Reflection.getOrCreateKotlinClass(AlarmEditorViewModel.class);
        FragmentViewModelFactoryProvider viewModelInitializerFactory = new FragmentViewModelFactoryProvider(this, 1);
        ViewModelStoreFactory viewModelStoreFactory = new ViewModelStoreFactory(this, 27);
        FragmentViewModelFactoryProvider defaultArgs = new FragmentViewModelFactoryProvider(this, 0);
        // Read through getDownloadViewModel, whose downloadProgress value onDownloadClicked resets
        // before any new download.
        downloadViewModel = new ViewModelLazy(typeClass, viewModelInitializerFactory, defaultArgs, viewModelStoreFactory);
        KClass typeClass2 = Reflection.getOrCreateKotlinClass(ClockViewModel.class);
        FragmentViewModelFactoryProvider viewModelInitializerFactory2 = new FragmentViewModelFactoryProvider(this, 1);
        ViewModelStoreFactory viewModelStoreFactory2 = new ViewModelStoreFactory(this, 28);
        FragmentViewModelFactoryProvider defaultArgs2 = new FragmentViewModelFactoryProvider(this, 0);
        this.favoriteViewModel = new ViewModelLazy(typeClass2, viewModelInitializerFactory2, defaultArgs2, viewModelStoreFactory2);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Beyond the base setup, only logs the screen view and the onCreate event under fixed
        // analytics names.
        super.onCreate(savedInstanceState);
        getChildFragmentManager();
        logScreenView("view_selected_wallpaper_screen");
        logEvent("view_selected_wallpaper_screen_onCreate");
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AppUtilsKt.checkParameterNotNull(inflater, "inflater");
        // Inflated with no parent, so the returned root is not attached to the container here. The
        // fragment framework attaches it after this method returns.
        View view = getLayoutInflater().inflate(2131558685, null, false);
        // Binds the layout's views one by one; the first missing one is reported by its resource name.
        int missingId = 2131362548;
        ImageView downloadIcon = (ImageView) ViewFinder.findChildViewById(2131362548, view);
        if (downloadIcon != null) {
            missingId = 2131362673;
            ImageView favoriteIcon = (ImageView) ViewFinder.findChildViewById(2131362673, view);
            if (favoriteIcon != null) {
                missingId = 2131362782;
                Guideline guideline = (Guideline) ViewFinder.findChildViewById(2131362782, view);
                if (guideline != null) {
                    missingId = 2131362906;
                    CardView cardView = (CardView) ViewFinder.findChildViewById(2131362906, view);
                    if (cardView != null) {
                        missingId = 2131362909;
                        ImageView extraIcon = (ImageView) ViewFinder.findChildViewById(2131362909, view);
                        if (extraIcon != null) {
                            missingId = 2131363002;
                            View spacer = ViewFinder.findChildViewById(2131363002, view);
                            if (spacer != null) {
                                missingId = 2131363035;
                                ImageView wallpaperPreview = (ImageView) ViewFinder.findChildViewById(2131363035, view);
                                if (wallpaperPreview != null) {
                                    missingId = 2131363143;
                                    LinearLayout layoutDownload = (LinearLayout) ViewFinder.findChildViewById(2131363143, view);
                                    if (layoutDownload != null) {
                                        missingId = 2131363146;
                                        LinearLayout layoutFavorite = (LinearLayout) ViewFinder.findChildViewById(2131363146, view);
                                        if (layoutFavorite != null) {
                                            // The inflated view is the layout's root, and it is
                                            // cast to ConstraintLayout only once the earlier
                                            // children have been found.
                                            ConstraintLayout root = (ConstraintLayout) view;
                                            missingId = 2131363853;
                                            ImageView shareButton = (ImageView) ViewFinder.findChildViewById(2131363853, view);
                                            if (shareButton != null) {
                                                missingId = 2131363885;
                                                ImageView downloadButton = (ImageView) ViewFinder.findChildViewById(2131363885, view);
                                                if (downloadButton != null) {
                                                    missingId = 2131364305;
                                                    TextView downloadLabel = (TextView) ViewFinder.findChildViewById(2131364305, view);
                                                    if (downloadLabel != null) {
                                                        missingId = 2131364393;
                                                        TextView statusText = (TextView) ViewFinder.findChildViewById(2131364393, view);
                                                        if (statusText != null) {
                                                            missingId = 2131364402;
                                                            // This view and the next one are looked up only to
                                                            // confirm that they exist. Neither is kept in the
                                                            // binding.
                                                            if ((TextView) ViewFinder.findChildViewById(2131364402, view) != null) {
                                                                missingId = 2131364473;
                                                                if ((TextView) ViewFinder.findChildViewById(2131364473, view) != null) {
                                                                    missingId = 2131364479;
                                                                    TextView titleText = (TextView) ViewFinder.findChildViewById(2131364479, view);
                                                                    if (titleText != null) {
                                                                        // The root is passed twice, once as the binding root
                                                                        // and once as the layout slot, and the trailing 2
                                                                        // becomes the binding's kind field, which
                                                                        // showSnackbar reads.
                                                                        this.binding = new LiveWallpaperBinding(root, downloadIcon, favoriteIcon,
                                                                                guideline, cardView, extraIcon, spacer, wallpaperPreview,
                                                                                layoutDownload, layoutFavorite, root, shareButton, downloadButton,
                                                                                downloadLabel, statusText, titleText, 2);
                                                                        AppUtilsKt.checkNotNullAppend(root, "binding.root");
                                                                        return root;
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached as soon as any lookup returns null. missingId still holds the ID that failed, so
        // the exception names that view.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Reassigned on every resume, so the callback always wraps the current instance after the
        // fragment returns to the foreground.
        dialogCallback = new ForwardingCallback(this, 22);
        // Runs the dispatched work inside withTryCatch, so an exception from it does not reach the
        // resume path.
        AppUtils.withTryCatch(null, new DispatchingFunction0(this, 5), 3);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        AppUtilsKt.checkParameterNotNull(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Held in a Ref.BooleanRef so that the favorite click listener below shares this same
        // mutable flag rather than a copied value.
        Ref.BooleanRef isFavorite = new Ref.BooleanRef();
        // requireArguments throws when the fragment was created without arguments, so every caller
        // must supply the bundle.
        isFavorite.element = requireArguments().getBoolean("isFavorite");
        wallpaperPath = requireArguments().getString("wallpaper_path");
        wallpaperId = requireArguments().getString("wallpaper_id");
        isDownloaded = requireArguments().getBoolean("isDownloaded");
        // An entry that is already downloaded hides both the favorite row and the download row.
        // The view value 8 is View.GONE, so neither row keeps its space in the layout.
        if (isDownloaded) {
            LiveWallpaperBinding favoriteBinding = binding;
            if (favoriteBinding == null) {
                AppUtilsKt.throwUninitialized("binding");
                throw null;
            }
            LinearLayout linearLayout = favoriteBinding.layoutFavorite;
            AppUtilsKt.checkNotNullAppend(linearLayout, "binding.layoutFavorite");
            linearLayout.setVisibility(8);
            LiveWallpaperBinding downloadBinding = binding;
            if (downloadBinding == null) {
                AppUtilsKt.throwUninitialized("binding");
                throw null;
            }
            LinearLayout linearLayout2 = downloadBinding.layoutDownload;
            AppUtilsKt.checkNotNullAppend(linearLayout2, "binding.layoutDownload");
            linearLayout2.setVisibility(8);
        }
        LiveWallpaperBinding viewBinding = binding;
        if (viewBinding == null) {
            AppUtilsKt.throwUninitialized("binding");
            throw null;
        }
        // The download label, download button and download icon each get their own listener, each
        // built with a different index.
        viewBinding.downloadLabel.setOnClickListener(new ViewStaticClickListener(this, 0));
        viewBinding.downloadButton.setOnClickListener(new ViewStaticClickListener(this, 1));
        viewBinding.downloadIcon.setOnClickListener(new ViewStaticClickListener(this, 2));
        viewBinding.shareButton.setOnClickListener(new ClickDispatcher(20, this, viewBinding));
        viewBinding.favoriteIcon.setOnClickListener(new CustomizationClickListener(isFavorite, this, viewBinding, 4));
        // The two branches cover both boolean values, so the favorite icon always gets one of the
        // two drawables.
        if (isFavorite.element) {
            viewBinding.favoriteIcon.setImageResource(2131234032);
        } else if (!isFavorite.element) {
            viewBinding.favoriteIcon.setImageResource(2131234031);
        }
        // An entry counts as downloaded either through the argument flag or because a matching
        // file exists on disk. Both cases set the same icon, text and color.
        if (this.isDownloaded) {
            viewBinding.downloadIcon.setImageResource(2131232879);
            FragmentActivity fragmentActivity = getActivity();
            if (fragmentActivity != null) {
                viewBinding.statusText.setText(getString(2132017547));
                viewBinding.statusText.setTextColor(ContextCompat.getColor(fragmentActivity, 2131099754));
            }
        } else {
            String str = wallpaperId;
            // When wallpaperId is null, neither branch runs, and the icon and status keep whatever
            // the layout declares.
            if (str != null) {
                if (getDownloadedFilePath(str) != null) {
                    viewBinding.downloadIcon.setImageResource(2131232879);
                    FragmentActivity fragmentActivity2 = getActivity();
                    if (fragmentActivity2 != null) {
                        viewBinding.statusText.setText(getString(2132017547));
                        viewBinding.statusText.setTextColor(ContextCompat.getColor(fragmentActivity2, 2131099754));
                    }
                } else {
                    viewBinding.downloadIcon.setImageResource(2131233950);
                    FragmentActivity fragmentActivity3 = getActivity();
                    if (fragmentActivity3 != null) {
                        viewBinding.statusText.setText(getString(2132017542));
                        viewBinding.statusText.setTextColor(ContextCompat.getColor(fragmentActivity3, 2131099718));
                    }
                }
            }
        }
        // Glide loads the wallpaper path into the preview, with a cross-fade placeholder from
        // ClockCatalog shown until the image arrives. It runs only while the fragment is attached,
        // because requireContext would throw otherwise.
        if (isAdded()) {
            RequestBuilder transition = Glide.with(requireContext()).load(this.wallpaperPath);
            ClockCatalog companion = ClockCatalog.instance;
            ((RequestBuilder) transition.placeholder(ClockCatalog.createCrossFade())).into(viewBinding.wallpaperPreview);
        }
    }

    /**
     * Does nothing when the entry is not flagged as downloaded and wallpaperId is null.
     */
    public final void onDownloadClicked() {
        if (!this.isDownloaded) {
            String str = wallpaperId;
            if (str != null) {
                AlarmEditorViewModel downloadViewModel = getDownloadViewModel();
                Integer value = 0;
                // The shared progress value is reset to 0 before the checks, so the progress UI
                // does not start from the value left by an earlier download.
                downloadViewModel.downloadProgress.setValue(value);
                // A file already on disk wins over starting a new download, even though the
                // isDownloaded argument was false.
                if (getDownloadedFilePath(str) != null) {
                    String string = getString(2132017280);
                    AppUtilsKt.checkNotNullAppend(string, "getString(R.string.alreadydownloaded)");
                    showSnackbar(string);
                } else if (Build.VERSION.SDK_INT >= 31) {
                    String str2 = this.wallpaperPath;
                    AppUtilsKt.requireNonNull(str2);
                    String it2 = this.wallpaperId;
                    AppUtilsKt.requireNonNull(it2);
                    downloadWallpaper(str2, it2);
                } else if (hasStoragePermission()) {
                    String str3 = this.wallpaperPath;
                    AppUtilsKt.requireNonNull(str3);
                    String it3 = this.wallpaperId;
                    AppUtilsKt.requireNonNull(it3);
                    downloadWallpaper(str3, it3);
                } else {
                    requestMediaPermission();
                }
            }
        } else if (isAdded()) {
            String string2 = getString(2132017280);
            AppUtilsKt.checkNotNullAppend(string2, "getString(R.string.alreadydownloaded)");
            showSnackbar(string2);
        }
    }

    /**
     * Only paths ending in ".mp4" (case-insensitive) go to the live wallpaper service. Any other
     * path opens the bottom sheet in wallpaper mode instead.
     */
    public final void setLiveWallpaper(String wallpaperPath) {
        if (isAdded()) {
            if (kotlin.text.StringsKt.endsWith(wallpaperPath, ".mp4", true)) {
                ClockCatalog companion = ClockCatalog.instance;
                Context requireContext = requireContext();
                AppUtilsKt.checkNotNullAppend(requireContext, "requireContext()");
                // isServiceRunning is only logged here. The branch below is chosen by the
                // AppUtilsKt.isServiceActive flag, not by this result.
                Log.d("wallpaperServices", "onViewCreated: " + ClockCatalog.isServiceRunning(requireContext, GartaVoService.class));
                boolean serviceActive = AppUtilsKt.isServiceActive;
                // When the flag is false, the path and the "live" type are written into
                // ClockSettings and AnalogClockTask runs with mode 3. When it is true, they go
                // into ClockSettingsDefaults and the task runs with mode 4.
                if (!serviceActive) {
                    Log.d("wallpaperServices", "onViewCreated: runningService1");
                    ClockSettings.wallpaperPath = wallpaperPath;
                    ClockSettings.wallpaperType = "live";
                    int num = GartaVoService.DEFAULT_FLAG;
                    Context requireContext2 = requireContext();
                    AppUtilsKt.checkNotNullAppend(requireContext2, "requireContext()");
                    AppUtils.withTryCatch(null, new AnalogClockTask(requireContext2, 3), 3);
                    // Both branches set enableSounds to true before returning.
                    AppUtilsKt.enableSounds = true;
                    return;
                }
                Log.d("wallpaperServices", "onViewCreated: runningService2");
                app.common.PrefsHelper companion2 = ClockSettingsDefaults.instance;
                ClockSettingsDefaults.wallpaperPath = wallpaperPath;
                companion2.setWallpaperType("live");
                int i = GartaVoService2.defaultIndex;
                Context requireContext3 = requireContext();
                AppUtilsKt.checkNotNullAppend(requireContext3, "requireContext()");
                AppUtils.withTryCatch(null, new AnalogClockTask(requireContext3, 4), 3);
                AppUtilsKt.enableSounds = true;
                return;
            }
            showDownloadDialog(false);
        }
    }

    /**
     * The first call creates the view model through the lazy holder. Later calls return that same
     * instance.
     */
    public final AlarmEditorViewModel getDownloadViewModel() {
        return (AlarmEditorViewModel) this.downloadViewModel.getValue();
    }

    /**
     * Returns silently when the fragment has no activity. Otherwise it builds a new bottom sheet,
     * so calling it again replaces the reference to the previous sheet without dismissing it.
     */
    public final void showDownloadDialog(boolean isDownload) {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            bottomSheetDialog = new BottomSheetDialog(activity);
            DeleteSheetBinding binding = DeleteSheetBinding.inflate(getLayoutInflater());
            BottomSheetDialog bottomSheetDialog = this.bottomSheetDialog;
            if (bottomSheetDialog != null) {
                bottomSheetDialog.setCancelable(true);
            }
            BottomSheetDialog bottomSheetDialog2 = this.bottomSheetDialog;
            if (bottomSheetDialog2 != null) {
                bottomSheetDialog2.setContentView((binding).root);
            }
            ConstraintLayout constraintLayout = (binding).cdShowWallpaper;
            ConstraintLayout constraintLayout2 = (binding).cdShowDownload;
            // Each mode shows one of the two sections and hides the other. true shows the download
            // section and wires up progress observation, while false shows the wallpaper section
            // with its four action buttons.
            if (isDownload) {
                TextView textView = (binding).titleText;
                textView.setText(getString(2132017551));
                TextView textView2 = (binding).messageText;
                textView2.setText(getString(2132018582));
                ConstraintLayout constraintLayout3 = constraintLayout2;
                AppUtilsKt.checkNotNullAppend(constraintLayout3, "cdShowDownload");
                constraintLayout3.setVisibility(0);
                ConstraintLayout it = constraintLayout;
                AppUtilsKt.checkNotNullAppend(it, "cdShowWallpaper");
                it.setVisibility(8);
                (binding.downloadButton).setOnClickListener(new DownloadClickListener(binding, 1));
                // The observer runs in the fragment's lifecycle scope with the sheet's binding, so
                // it is cancelled together with that lifecycle.
                CoroutineLauncher.launch(CoroutineScopes.getLifecycleScope(this), null, 0, new ObserveWallpaperFlow(this, binding, null), 3);
            } else if (!isDownload) {
                // The helper sets cdShowWallpaper to visible (0). The next line then hides
                // cdShowDownload.
                ValueNames.setVisibilityPairOrdered(constraintLayout, "cdShowWallpaper", 0, constraintLayout2, "cdShowDownload");
                ConstraintLayout it2 = constraintLayout2;
                it2.setVisibility(8);
                (binding.setHomeButton).setOnClickListener(new ViewStaticClickListener(this, 3));
                (binding.setLockButton).setOnClickListener(new ViewStaticClickListener(this, 4));
                (binding.setBothButton).setOnClickListener(new ViewStaticClickListener(this, 5));
                (binding.observeButton).setOnClickListener(new ViewStaticClickListener(this, 6));
            }
            Dialog dialog = this.bottomSheetDialog;
            if (dialog != null) {
                // The show listener is installed before show() is called, so it runs for this
                // showing.
                dialog.setOnShowListener(new DialogShowHandler(this, activity, 1));
            }
            Dialog dialog2 = this.bottomSheetDialog;
            if (dialog2 != null) {
                dialog2.show();
            }
        }
    }

    /**
     * Opens the progress sheet first, so its observer is in place before the task reports any
     * progress.
     */
    public final void downloadWallpaper(String sourcePath, String fileId) {
        showDownloadDialog(true);
        File mediaDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        File appDir = new File(mediaDir.getPath(), "Live Clock Wallpaper");
        // mkdirs creates any missing parent folders. Its result is not checked, so a failure shows
        // up only when the task writes the file.
        if (!appDir.exists()) {
            appDir.mkdirs();
        }
        // Flag 66 is CASE_INSENSITIVE (2) plus UNICODE_CASE (64). For example, "clip.MP4" gives
        // ".mp4", while "a.png" and "a.jpeg" both give ".jpg".
        Pattern compile = Pattern.compile("\\.mp4$", 66);
        AppUtilsKt.checkNotNullAppend(compile, "compile(...)");
        String extension = compile.matcher(sourcePath).find() ? ".mp4" : ".jpg";
        // Uses the same naming as getDownloadedFilePath. For example, id "17" with an mp4 source
        // becomes "17_image.mp4", which that lookup then finds.
        File imagePath = new File(appDir.getPath(), fileId + "_image" + extension);
        Log.d("downloadImageLink", "downloadImage: " + imagePath);
        Object companion = DownloadTaskCompanion.instance;
        DownloadManager.instance.getClass();
        DownloadTask downloadTask = new DownloadTask(sourcePath);
        downloadTask.setDestination(imagePath.getAbsolutePath());
        // The listener is set before start(), so the task can report progress from its first
        // update.
        downloadTask.listener = new DownloadProgressListener(this, 1);
        downloadTask.start();
    }

    // Applies the downloaded file when there is one, otherwise the original wallpaper path.
    public static final void applyDownloadedWallpaper(ViewStaticLiveWallpaperFragment fragment, int mode, BottomSheetDialog dialog) {
        // Returns at once unless the fragment is attached, and each branch dismisses the sheet it
        // was given.
        String filePath;
        if (fragment.isAdded()) {
            // result works as a flag: a non-null value ends the method early, and null falls
            // through to applying wallpaperPath.
            Object result = Unit.INSTANCE;
            String id = fragment.wallpaperId;
            if (id != null) {
                // The file is looked up twice. If it disappears between the two lookups,
                // downloadedPath is null, result becomes null, and the method falls through to the
                // original path.
                if (getDownloadedFilePath(id) != null) {
                    Log.d("TAG", "isAlreadyDownloaded");
                    String downloadedPath = getDownloadedFilePath(id);
                    dialog.dismiss();
                    // When there is no activity, the method shows nothing and applies nothing.
                    // result stays Unit, so it returns without using the fallback.
                    if (fragment.isAdded() && fragment.getActivity() != null) {
                        Context context = fragment.requireContext();
                        AppUtilsKt.checkNotNullAppend(context, "requireContext()");
                        fragment.showLoadingDialog(context);
                        if (downloadedPath != null) {
                            filePath = downloadedPath;
                            fragment.applyWallpaperByType(mode, filePath);
                        } else {
                            result = null;
                        }
                    }
                } else {
                    Log.d("TAG", "isAlreadyDownloaded null");
                    dialog.dismiss();
                    if (fragment.isAdded()) {
                        fragment.showSnackbar("Please download the wallpaper first!");
                        // Log.d returns a boxed int, so result is non-null here and the method
                        // returns after the snackbar. If the fragment is not attached, result
                        // stays Unit and the method also returns.
                        result = Log.d("TAG", "isAlreadyDownloaded null if");
                    }
                }
                if (result != null) {
                    return;
                }
            }
            // Reached only when wallpaperId is null or the second lookup returned null.
            // requireNonNull throws if wallpaperPath is also null.
            Log.d("TAG", "run ");
            dialog.dismiss();
            Context context2 = fragment.requireContext();
            AppUtilsKt.checkNotNullAppend(context2, "requireContext()");
            fragment.showLoadingDialog(context2);
            String path = fragment.wallpaperPath;
            AppUtilsKt.requireNonNull(path);
            filePath = path;
            fragment.applyWallpaperByType(mode, filePath);
        }
    }

    /**
     * Mode 0 launches SetHomeWallpaper, 1 launches SetLockWallpaper and 2 launches
     * SetBothWallpapers. Any other value only logs the value and does nothing.
     */
    public final void applyWallpaperByType(int type, String filePath) {
        Log.d("TAG", String.valueOf(type));
        if (isAdded()) {
            switch (type) {
                case 0:
                    // Each call creates a new scope on Dispatchers.IO, so the work runs off the
                    // main thread and is not tied to the fragment's lifecycle.
                    BuildersKt.launch(CoroutineScopes.create(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SetHomeWallpaper(filePath, this, null));
                    break;
                case 1:
                    BuildersKt.launch(CoroutineScopes.create(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SetLockWallpaper(filePath, this, null));
                    break;
                case 2:
                    BuildersKt.launch(CoroutineScopes.create(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SetBothWallpapers(filePath, this, null));
                    break;
            }
        }
    }

    public final void showLoadingDialog(Context context) {
        // The inflated view supplies the "loading_text" TextView that is filled in below.
        View renameDialogView = LayoutInflater.from(context).inflate(2131558518, null);
        AppUtilsKt.checkNotNullAppend(renameDialogView, "factory.inflate(R.layout.dialog__ad_loading, null)");
        AlertDialog dialog = new AlertDialog.Builder(context).create();
        // Stored before it is configured, so hideLoadingDialog can reach this dialog even if
        // showing it fails later.
        this.loadingDialog = dialog;
        if (dialog != null) {
            dialog.setView(renameDialogView);
        }
        Dialog dialog2 = this.loadingDialog;
        if (dialog2 != null) {
            // The dialog is neither cancelable nor closable by tapping outside, so only
            // hideLoadingDialog removes it.
            dialog2.setCancelable(false);
        }
        Dialog dialog3 = this.loadingDialog;
        if (dialog3 != null) {
            dialog3.setCanceledOnTouchOutside(false);
        }
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        Dialog dialog4 = this.loadingDialog;
        Window window;
        // Copies the window's current attributes, then widens them to MATCH_PARENT (-1) in both
        // directions for a full-screen overlay.
        layoutParams.copyFrom((dialog4 == null || (window = dialog4.getWindow()) == null) ? null : window.getAttributes());
        layoutParams.width = -1;
        layoutParams.height = -1;
        Dialog dialog5 = this.loadingDialog;
        if (dialog5 != null) {
            Window window2 = dialog5.getWindow();
            if (window2 != null) {
                // ColorDrawable(0) is fully transparent, so only the inflated layout draws.
                window2.setBackgroundDrawable(new ColorDrawable(0));
            }
        }
        Dialog dialog6 = this.loadingDialog;
        Window window3 = null;
        if (dialog6 != null) {
            window3 = dialog6.getWindow();
        }
        if (window3 != null) {
            window3.setAttributes(layoutParams);
        }
        TextView textView = renameDialogView.findViewById(2131363240);
        AppUtilsKt.checkNotNullAppend(textView, "renameDialogView.findViewById(R.id.loading_text)");
        TextView appNameTextView = textView;
        appNameTextView.setText("Applying Wallpaper...");
        Dialog dialog7 = this.loadingDialog;
        Log.i("internalLoadingDialog ", String.valueOf(dialog7 != null ? Boolean.valueOf(dialog7.isShowing()) : null));
        try {
            // Skips showing the dialog when the context is an activity that is finishing or
            // destroyed. For other contexts, only the isAdded check applies.
            if (context instanceof Activity) {
                Activity activity = (Activity) context;
                if (activity.isFinishing() || activity.isDestroyed()) {
                    return;
                }
            }
            if (isAdded()) {
                Dialog dialog8 = this.loadingDialog;
                if (dialog8 != null) {
                    dialog8.show();
                }
                Dialog dialog9 = this.loadingDialog;
                Log.d("internalLoadingDialog", String.valueOf(dialog9 != null ? Boolean.valueOf(dialog9.isShowing()) : null));
            }
        } catch (Exception e) {
            Exception e2 = e;
            e2.printStackTrace();
        }
    }

    /**
     * Dismisses the dialog that loadingDialog currently holds. When showLoadingDialog was called
     * more than once, only the latest dialog is dismissed.
     */
    public final void hideLoadingDialog() {
        Unit unit = Unit.INSTANCE;
        try {
            Dialog dialog = this.loadingDialog;
            if (dialog != null) {
                dialog.dismiss();
            }
        } catch (IllegalArgumentException e) {
            IllegalArgumentException e2 = e;
            e2.printStackTrace();
            Log.i("InterstitialADTag", "hideLoadingDialog: " + unit + " ");
        } catch (Exception e3) {
            Exception e4 = e3;
            e4.printStackTrace();
            Log.i("InterstitialADTag", "hideLoadingDialog: " + unit + " ");
        }
    }

    /**
     * Requires the binding, so calling it before onCreateView throws through throwUninitialized.
     */
    public final void showSnackbar(String message) {
        ConstraintLayout constraintLayout;
        LiveWallpaperBinding liveWallpaperBinding = this.binding;
        if (liveWallpaperBinding == null) {
            AppUtilsKt.throwUninitialized("binding");
            throw null;
        }
        int type = liveWallpaperBinding.kind;
        Object root = liveWallpaperBinding.root;
        // Both kinds read the binding root as a ConstraintLayout, so the kind value does not
        // change which view anchors the snackbar.
        switch (type) {
            case 1:
                constraintLayout = (ConstraintLayout) root;
                break;
            default:
                constraintLayout = (ConstraintLayout) root;
                break;
        }
        if (constraintLayout != null) {
            // Anchored on the fragment's root view and shown with Snackbar.LENGTH_SHORT.
            Snackbar.make(constraintLayout, message, Snackbar.LENGTH_SHORT).show();
        }
    }

    /**
     * Static so that applyDownloadedWallpaper and the instance methods can share the same lookup.
     * Calling it has a side effect: it creates the download folder if it is missing.
     */
    public static String getDownloadedFilePath(String id) {
        File mediaDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        File appDir = new File(mediaDir.getPath(), "Live Clock Wallpaper");
        if (!appDir.exists()) {
            appDir.mkdirs();
        }
        // The ".mp4" name is checked first, so when both files exist for an id, the video path is
        // returned.
        File videoFile = new File(appDir.getPath(), id.concat("_image.mp4"));
        if (videoFile.exists()) {
            return videoFile.getAbsolutePath();
        }
        File imageFile = new File(appDir.getPath(), id.concat("_image.jpg"));
        if (imageFile.exists()) {
            return imageFile.getAbsolutePath();
        }
        // A null result means neither name exists. Callers treat that as not downloaded.
        return null;
    }
}
