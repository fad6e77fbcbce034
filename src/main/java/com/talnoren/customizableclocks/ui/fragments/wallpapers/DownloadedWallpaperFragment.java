/*
 * Shows wallpapers stored on the device, loading them through a DownloadedWallpapersLoader
 * coroutine. onCreateView does no inflation of its own; it returns the root of a binding that must
 * already be set, reached through getBinding, which throws when it is not. onViewCreated sets the
 * title, then loads at once on API 31 and up or when storage permission is held, and otherwise
 * reveals the grant-permission prompt. onResume loads later if permission turns up after that, and
 * permissionRequested records that onViewCreated already loaded, which keeps onResume from loading
 * a second time.
 */
package com.talnoren.customizableclocks.ui.fragments.wallpapers;

import coroutine.CoroutineLauncher;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import app.ui.binding.DownloadedWallpaperBinding;

import downloads.DownloadedWallpaperViewModel;

import kotlin.jvm.internal.Reflection;

import app.adapters.FileGalleryAdapter;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;

import com.talnoren.customizableclocks.R;

import app.work.CoroutineScopes;

import alarm.listeners.ViewModelStoreFactory;

import app.wallpaper.ui.FragmentViewModelFactoryProvider;

import app.wallpaper.ui.DownloadedClickListener;
import app.wallpaper.ui.DownloadedWallpapersLoader;
import app.wallpaper.ui.DownloadedWallpaperFragmentBase;
import app.wallpaper.ui.DispatchingFunction0;

import app.util2.AppUtilsKt;


public final class DownloadedWallpaperFragment extends DownloadedWallpaperFragmentBase {

    public static final int DEFAULT_VALUE;
    public DownloadedWallpaperBinding binding;
    public final ViewModelLazy<DownloadedWallpaperViewModel> viewModel;

    /**
     * Stays false only when onViewCreated found no permission on an API level below 31. In that
     * case each onResume with permission granted starts a load, for example after the user grants
     * it. Since this flag is not set there, every later resume loads again.
     */
    public boolean permissionRequested;

    public FileGalleryAdapter adapter;

    static {
        DEFAULT_VALUE = 0;
    }

    public DownloadedWallpaperFragment() {
        super();
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(
                        DownloadedWallpaperViewModel.class),
                new FragmentViewModelFactoryProvider(this, 1),
                new FragmentViewModelFactoryProvider(this, 0),
                new ViewModelStoreFactory(this, 22));
    }

    /**
     * Returns the binding, or fails through throwUninitialized when it is null, so callers never
     * receive a null binding.
     */
    public final DownloadedWallpaperBinding getBinding() {
        DownloadedWallpaperBinding currentBinding = this.binding;
        if (currentBinding == null) {
            AppUtilsKt.throwUninitialized("binding");
            throw null;
        }
        return currentBinding;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        AppUtilsKt.checkParameterNotNull(inflater, "inflater");
        // No layout is inflated here; the binding must have been assigned before this call, or
        // getBinding throws.
        ConstraintLayout root = this.getBinding().root;
        AppUtilsKt.checkNotNullAppend(root, "binding.root");
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();

        if (this.hasStoragePermission() && !this.permissionRequested) {
            this.loadDownloadedWallpapers();
        }
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        AppUtilsKt.checkParameterNotNull(view, "view");

        super.onViewCreated(view, savedInstanceState);
        DownloadedWallpaperBinding titleBinding = this.getBinding();
        String title = this.getString(R.string.txt_downloaded_wallpaper);
        titleBinding.titleText.setText(title);
        DownloadedWallpaperBinding clickBinding = this.getBinding();
        clickBinding.titleText.setOnClickListener((new DownloadedClickListener(this, 0)));
        // From API 31 loading starts without checking hasStoragePermission.
        if (Build.VERSION.SDK_INT >= 31) {
            this.loadDownloadedWallpapers();
            this.permissionRequested = true;
        } else if (this.hasStoragePermission()) {
            this.permissionRequested = true;
            this.loadDownloadedWallpapers();
        } else {
            // The prompt and textView3 are only made visible here; no branch in this method hides
            // them.
            TextView grantPermission = this.getBinding().tvGrantPermission;

            AppUtilsKt.setVisible(grantPermission);
            TextView textView3 = this.getBinding().textView3;

            AppUtilsKt.setVisible(textView3);
        }
        DownloadedWallpaperBinding grantBinding = this.getBinding();
        // The grant listener is attached in every branch, including those where the prompt was not
        // made visible.
        grantBinding.tvGrantPermission.setOnClickListener((new DownloadedClickListener(this, 1)));
        AppUtilsKt.addBackPressCallback(this, new DispatchingFunction0(this, 2));
    }

    /**
     * Each call launches a separate DownloadedWallpapersLoader coroutine in this fragment's
     * lifecycle scope, and nothing here checks for one already running.
     */
    public final void loadDownloadedWallpapers() {
        CoroutineLauncher.launch(CoroutineScopes.lifecycleScope(this), null, 0, new DownloadedWallpapersLoader(this, null), 3);
    }
}
