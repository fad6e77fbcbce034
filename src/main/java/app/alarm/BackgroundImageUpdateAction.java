/*
 * Applies an image chosen from the system content picker to BackgroundPickerFragment. The first
 * constructor (Uri first) gives case 1, which ignores a null Uri and otherwise runs a case 0
 * instance through AppUtils.withTryCatch. Case 0 resolves the Uri to a file path and stores it
 * with several flags in AppUtilsKt globals that onResume reads later. It launches a primary or
 * secondary job on the fragment's lifecycle scope, reloads the preview with Glide, and puts the
 * image at the front of the fragment's list as the selected item.
 */
package app.alarm;

import app.adapters.BackgroundImagesAdapter;
import coroutine.CoroutineLauncher;
import app.util2.AppUtils;
import app.util2.AppUtilsKt;
import app.util2.UriPathResolver;
import app.work.CoroutineScopes;
import app.binding.BackgroundPickerBinding;
import com.bumptech.glide.request.RequestOptions;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.talnoren.customizableclocks.retrofit.model.category.BackgroundImageData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BackgroundImageUpdateAction extends Lambda implements Function0 {
    /**
     * Fixed by which constructor is used: the Uri-first form gives 1 and the fragment-first form
     * gives 0.
     */
    public final int caseIndex;
    public final BackgroundPickerFragment fragment;
    public final Uri uri;

    /**
     * This is the entry point used by the activity-result callback in
     * BackgroundPickerFragment.onAttach.
     */
    public BackgroundImageUpdateAction(Uri uri2, BackgroundPickerFragment backgroundPickerFragment) {
        super(0);
        this.caseIndex = 1;
        this.uri = uri2;
        this.fragment = backgroundPickerFragment;
    }

    /**
     * This form does the actual update. Case 1 builds it with the same fragment and a non-null
     * Uri.
     */
    public BackgroundImageUpdateAction(BackgroundPickerFragment backgroundPickerFragment, Uri uri2) {
        super(0);
        this.caseIndex = 0;
        this.fragment = backgroundPickerFragment;
        this.uri = uri2;
    }

    public final Object invoke() {
        BackgroundPickerFragment fragment = this.fragment;
        Uri uri = this.uri;
        switch (this.caseIndex) {
            case 0: {
                Context context = fragment.requireContext();
                AppUtilsKt.checkNotNullAppend(context, "requireContext()");
                String path = UriPathResolver.resolvePath(context, uri);
                // If the Uri cannot be resolved to a path, nothing changes and Unit is returned.
                if (path != null) {
                    // languageTag holds the picked file path. Because isWidgetUpdated is set true,
                    // the fragment's onResume decodes that path again and pushes it to the view
                    // model.
                    AppUtilsKt.languageTag = path;
                    AppUtilsKt.isBackPressed = false;
                    AppUtilsKt.isWidgetUpdated = true;
                    AppUtilsKt.colorValue = "";
                    AppUtilsKt.isWidgetEnabled = false;
                    AppUtilsKt.isBackgroundSet = true;
                    // useSecondaryPickJob decides which of the two jobs handles the path. Both
                    // jobs are launched on the fragment's lifecycle scope, so they are tied to its
                    // lifecycle.
                    if (!AppUtilsKt.useSecondaryPickJob) {
                        CoroutineLauncher.launch(CoroutineScopes.lifecycleScope(fragment), null, 0, new PickedImagePrimaryJob(fragment, path, null), 3);
                    } else {
                        CoroutineLauncher.launch(CoroutineScopes.lifecycleScope(fragment), null, 0, new PickedImageSecondaryJob(fragment, path, null), 3);
                    }
                    // The flag was set true a few lines above, so this block runs unless something
                    // changes it in between.
                    if (AppUtilsKt.isWidgetUpdated) {
                        try {
                            BackgroundPickerBinding binding = fragment.binding;
                            AppUtilsKt.requireNonNull(binding);
                            RequestManager requestManager = Glide.with(binding.previewImage);
                            BackgroundPickerBinding binding1 = fragment.binding;
                            AppUtilsKt.requireNonNull(binding1);
                            // The preview is cleared first, so a pending Glide load into the same
                            // view cannot overwrite the new image.
                            requestManager.clear(binding1.previewImage);
                            RequestBuilder requestBuilder = Glide.with(fragment.requireContext()).load(path)
                                    .apply(new RequestOptions());
                            BackgroundPickerBinding binding2 = fragment.binding;
                            AppUtilsKt.requireNonNull(binding2);
                            requestBuilder.into(binding2.previewImage);
                            // The path fills two string slots and the other fields are empty, so
                            // the entry refers only to the local file.
                            BackgroundImageData data = new BackgroundImageData("", "", "", "", path, "", "", path, 0,
                                    null, null, null, null, null, null, null, null, null, null, null, null, null,
                                    null, null, null, null, false, null, false, 536870400, null);
                            fragment.getViewModel().setSelectedImagePath(path);
                            // Inserting at index 0 puts the newest pick first, ahead of the
                            // catalog items. Picking the same file twice adds two entries.
                            fragment.backgroundImages.add(0, data);
                            BackgroundImagesAdapter backgroundImagesAdapter = fragment.backgroundAdapter;
                            // backgroundAdapter is assigned in onViewCreated. If it is still null,
                            // the helper reports it as uninitialized, and that exception is caught
                            // below.
                            if (backgroundImagesAdapter == null) {
                                AppUtilsKt.throwUninitialized("backgroundAdapter");
                                throw null;
                            }
                            backgroundImagesAdapter.selectItem(fragment.backgroundImages, data);
                            AppUtilsKt.isPlayerPaused = false;
                        } catch (Exception e) {
                            // Any failure is logged and dropped. The global flags and the launched
                            // job from above remain in effect.
                            Log.e("BackgroundImageUpdate", "Error updating background image", e);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            default:
                // GetContent delivers a null Uri when the user backs out of the picker, so that
                // case returns null without touching any state.
                return uri != null ? (Unit) AppUtils.withTryCatch(new BackgroundImageUpdateAction(fragment, uri)) : null;
        }
    }
}
