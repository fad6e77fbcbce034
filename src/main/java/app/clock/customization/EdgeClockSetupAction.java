/*
 * Runs one of nine actions for the edge-clock customization screen, chosen by the case id given at
 * construction: ids 0 to 7 each have a branch, and any other value goes to the default branch.
 * Each call to invoke changes the fragment it holds. Depending on the id, it updates tab
 * highlighting or the bottom sheet, navigates, cancels a download, loads the chosen clock's style
 * and wallpaper, wires click listeners, or builds the background picker. Case 7 registers a new
 * instance with id 1 on the apply button, so that button runs the apply branch of this same class.
 * The default branch reads the fragment's clock preview and throws if it is still null, so a
 * preview must already be set, as case 6 does.
 */
package app.clock.customization;

import coroutine.CoroutineLauncher;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.BackgroundImagesAdapter2;
import app.alarms.onboarding.FragmentCallbackLambda;
import app.clock.ClockPreview;
import app.clock.EdgeClockDetails;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentKt;
import androidx.fragment.app.FragmentManager;
import com.bumptech.glide.Glide;
import downloader.DownloadManager;
import com.talnoren.customizableclocks.customviews.edgeclockview.EdgeClockView;
import kotlin.text.StringsKt;
import app.util2.AppUtilsKt;
import app.util2.ClockCatalog;
import app.util2.ClockSettings;
import app.util2.ClockSettingsDefaults;
import app.util2.UriPathResolver;
import app.work.CoroutineScopes;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.talnoren.customizableclocks.R;
import com.talnoren.customizableclocks.retrofit.model.category.BackgroundImageData;
import com.talnoren.customizableclocks.ui.fragments.clocks.EdgeClockCustomizationFragment;

import java.util.ArrayList;

public final class EdgeClockSetupAction extends Lambda implements Function0 {
    /**
     * Fixed for the life of the instance and read only by the switch in invoke, so each listener
     * that needs a different action gets its own instance.
     */
    public final int caseId;
    public final EdgeClockCustomizationFragment fragment;

    public EdgeClockSetupAction(EdgeClockCustomizationFragment edgeClockCustomizationFragment, int caseId) {
        // Arity 0 matches invoke, which takes no arguments.
        super(0);
        this.caseId = caseId;
        this.fragment = edgeClockCustomizationFragment;
    }

    @Override
    public final Object invoke() {
        // Every branch that returns normally returns this Unit.
        Unit unit = Unit.INSTANCE;
        final EdgeClockCustomizationFragment fragment = this.fragment;
        switch (this.caseId) {
            case 0:
                // Stores the text "STATE_EXPANDED" in the fragment's selectedColor field; this
                // branch never reads it back.
                fragment.selectedColor = "STATE_EXPANDED";
                fragment.logEvent("Edge_clock_style_customize_more");
                // The more tab gets this color on its text and its own background drawable, while
                // the first, second, third and fifth tabs are cleared to transparent, so only the
                // more tab looks active.
                final int color = ContextCompat.getColor(fragment.requireContext(), 2131100592);
                fragment.getBinding().moreTabText.setTextColor(color);
                fragment.getBinding().moreTabIcon.setImageResource(2131234644);
                fragment.getBinding().firstTab.setBackgroundColor(ContextCompat.getColor(fragment.requireContext(), android.R.color.transparent));
                fragment.getBinding().secondTab.setBackgroundColor(ContextCompat.getColor(fragment.requireContext(), android.R.color.transparent));
                fragment.getBinding().thirdTab.setBackgroundColor(ContextCompat.getColor(fragment.requireContext(), android.R.color.transparent));
                fragment.getBinding().fifthTab.setBackgroundColor(ContextCompat.getColor(fragment.requireContext(), android.R.color.transparent));
                fragment.getBinding().moreTab.setBackground(ContextCompat.getDrawable(fragment.requireContext(), 2131233108));
                View view = fragment.selectedIconView;
                // The old highlight is reset only when nothing was tracked or a different icon
                // was, so tapping the more tab again leaves its highlight alone; afterwards the
                // more tab's icon and text become the tracked selection.
                if (view == null || view.getId() != fragment.getBinding().moreTabIcon.getId()) {
                    fragment.resetIconHighlight();
                }
                fragment.selectedIconView = fragment.getBinding().moreTabIcon;
                fragment.selectedTextView = fragment.getBinding().moreTabText;
                fragment.showMoreDialog();
                return unit;
            case 1:
                fragment.logEvent("edge_clock_style_apply");
                // The sheet behavior comes from binding.frame and is passed on to the coroutine
                // launched below.
                final BottomSheetBehavior behavior = BottomSheetBehavior.from(fragment.getBinding().frame);
                AppUtilsKt.checkNotNullAppend(behavior, "from(binding.frame)");
                // Hide the bottom sheet before applying
                behavior.setState(5);
                fragment.resetIconHighlight();
                // The coroutine runs on the IO dispatcher in the fragment's lifecycle scope and
                // receives the same behavior and fragment; invoke returns without waiting for it.
                BuildersKt.launch(CoroutineScopes.lifecycleScope(fragment), Dispatchers.getIO(), CoroutineStart.DEFAULT, new EdgeClockBottomSheetCoroutine(behavior, fragment, null));
                return unit;
            case 2:
                // Opens the gallery destination with isShowNative set to true straight away; case
                // 5 builds the same bundle but checks the fragment's state first.
                final Bundle bundle = new Bundle();
                bundle.putBoolean("isShowNative", true);
                fragment.navigateToFragment(null, R.id.gallery_screen, bundle);
                return unit;
            case 3:
                final BackgroundImageData selectedBackground;
                // The current background is the entry at lastSelectedIndex, or entry 0 when that
                // index is -1; for example, with three entries, index -1 gives element 0 and index
                // 2 gives element 2. An empty list yields a new BackgroundImageData whose fields
                // are mostly null.
                if (!fragment.backgroundList.isEmpty()) {
                    int selectedIndex = fragment.lastSelectedIndex;
                    if (selectedIndex == -1) {
                        selectedBackground = fragment.backgroundList.get(0);
                    } else {
                        selectedBackground = fragment.backgroundList.get(selectedIndex);
                    }
                } else {
                    selectedBackground = new BackgroundImageData(null, null, null, null, null, null, null, null, 0, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, null, false, 536870911, null);
                }
                fragment.currentBackground = selectedBackground;
                return unit;
            case 4:
                final int defaultPosition = EdgeClockCustomizationFragment.DEFAULT_POSITION;
                final int requestId = fragment.getDownloadId();
                // An id of 0 is taken to mean no download. Any other id is cleared through
                // DownloadManager and logged before the back navigation, so a pending download is
                // dropped before the screen is left.
                if (requestId != 0) {
                    DownloadManager.instance.clear(requestId, null);
                    Log.d("Download", "cancelDownload: Download canceled");
                }
                fragment.handleBackNavigation();
                return unit;
            case 5:
                // Nothing happens when the fragment has no activity, is not added, or has no child
                // fragment manager.
                if (fragment.getActivity() != null && fragment.isAdded()) {
                    final FragmentManager fragmentManager = fragment.getChildManager();
                    if (fragmentManager != null) {
                        // Defer navigation while the state is saved
                        if (fragmentManager.isStateSaved()) {
                            // Only the flag is set in this case; the gallery is not opened during
                            // this call.
                            fragment.pendingDialog = true;
                        } else {
                            final Bundle galleryBundle = new Bundle();
                            galleryBundle.putBoolean("isShowNative", true);
                            fragment.navigateToFragment(null, R.id.gallery_screen, galleryBundle);
                        }
                    }
                }
                return unit;
            case 6:
                Log.d("firstTimeClock", "onViewCreated: first time clock");
                final int defaultIndex = EdgeClockCustomizationFragment.DEFAULT_POSITION;
                final Bundle arguments = fragment.getArguments();
                // String.valueOf turns a missing bundle or missing key into the text "null"
                // instead of null, so setModelName always receives a non-null string.
                fragment.setModelName(String.valueOf(arguments != null ? arguments.getString("clockName") : null));
                final String clockName = fragment.requireModelName();
                // The style found by clock name supplies the time, date and battery colors,
                // backgrounds, font sizes and font names applied to the edge clock view below.
                final EdgeClockDetails edgeStyle = ClockCatalog.findEdgeStyle(clockName);
                fragment.getBinding().edgeClockView.applyStyle(edgeStyle.category, edgeStyle.timeTextColor, edgeStyle.timeBackground, edgeStyle.timeBackgroundResource, edgeStyle.timeFontsize, edgeStyle.timeFontname, edgeStyle.dateTextColor, edgeStyle.dateBackground, edgeStyle.dateBackgroundResource, edgeStyle.dateFontsize, edgeStyle.dateFontname, false, false);
                fragment.getBinding().edgeClockView.setBatteryFontsize(edgeStyle.batteryFontsize);
                fragment.getBinding().edgeClockView.setBatteryFontname(edgeStyle.batteryFontname);
                fragment.getBinding().edgeClockView.setBatteryColor(edgeStyle.batteryTextColor);
                fragment.getBinding().edgeClockView.setBatteryBackground(edgeStyle.batteryBackgroundColor, edgeStyle.batteryBackgroundResource);
                final Context context = fragment.requireContext();
                AppUtilsKt.checkNotNullAppend(context, "requireContext()");
                // When online, dayNames is emptied and refilled by loadEdges before the search.
                // When offline, whatever the list already holds is searched.
                if (EdgeClockCustomizationFragment.hasInternetConnection(context)) {
                    ClockCatalog.dayNames.clear();
                    ClockCatalog.loadEdges();
                }
                // Starts from a blank preview and scans every entry with a case-insensitive name
                // match, keeping the last match. For example, entries "Neon" and "neon" with
                // clockName "NEON" keep the second. With no match, the blank preview stays.
                ClockPreview clockPreview = new ClockPreview(0, null, null, null, 31);
                for (final ClockPreview candidate : ClockCatalog.dayNames) {
                    if (StringsKt.equals(candidate.name, clockName, true)) {
                        clockPreview = candidate;
                    }
                }
                fragment.setClockPreview(clockPreview);
                Log.d("EdgeCrashResults", "setClock: " + clockPreview + " " + clockName);
                final ClockPreview edgeGartaVo = fragment.getClockPreview();
                // If the helper returns instead of throwing, throw null raises a
                // NullPointerException, so execution never goes on with a null preview.
                if (edgeGartaVo == null) {
                    AppUtilsKt.throwUninitialized("clockPreview");
                    throw null;
                }
                final BackgroundImageData backgroundImageData = edgeGartaVo.background;
                // A background whose wallpaper_drawable is 0 is loaded from the fragment's
                // wallpaper path. Otherwise, unless isAdShown is set, the drawable resource is
                // shown and also turned into a saved image whose path is recorded below.
                if (backgroundImageData != null && backgroundImageData.getWallpaper_drawable() == 0) {
                    Glide.with(fragment.getBinding().backgroundImage).load(AppUtilsKt.toImageSource(fragment.getWallpaperPath())).placeholder(ClockCatalog.createCrossFade()).into(fragment.getBinding().backgroundImage);
                } else if (!AppUtilsKt.isAdShown) {
                    Glide.with(fragment.getBinding().backgroundImage).load(backgroundImageData != null ? Integer.valueOf(backgroundImageData.getWallpaper_drawable()) : null).placeholder(ClockCatalog.createCrossFade()).into(fragment.getBinding().backgroundImage);
                    final Context drawableContext = fragment.requireContext();
                    AppUtilsKt.requireNonNull(backgroundImageData);
                    final Drawable drawable = ContextCompat.getDrawable(drawableContext, backgroundImageData.getWallpaper_drawable());
                    // A missing drawable passes null to saveFinalImage instead of a bitmap.
                    final String savedPath = fragment.saveFinalImage((drawable != null) ? fragment.drawableToBitmap(drawable) : null);
                    AppUtilsKt.isBackPressed = false;
                    AppUtilsKt.isWidgetUpdated = true;
                    // The saved path is also written to the shared languageTag field, next to the
                    // other global flags reset here.
                    AppUtilsKt.languageTag = savedPath;
                    AppUtilsKt.isWidgetEnabled = false;
                    AppUtilsKt.isPlayerPaused = false;
                    // useSecondarySettings picks which holder receives the saved path,
                    // ClockSettings or ClockSettingsDefaults. Both branches mark the picture as
                    // the active background, clear the color flag, persist under
                    // backgroundPicChange and clear isWidgetEnabled. The first branch launches its
                    // coroutine after the settings change; the second launches before them.
                    if (!AppUtilsKt.useSecondarySettings) {
                        ClockSettings.isBackgroundColorChange = false;
                        ClockSettings.isBackgroundPicChange = true;
                        ClockCatalog.saveDrawOptions(fragment.requireContext(), "backgroundPicChange");
                        ClockSettings.backgroundPicUri = savedPath;
                        CoroutineLauncher.launch(CoroutineScopes.lifecycleScope(fragment), null, 0, new EdgeClockResetCoroutine(fragment, savedPath, null), 3);
                        AppUtilsKt.isWidgetEnabled = false;
                    } else {
                        CoroutineLauncher.launch(CoroutineScopes.lifecycleScope(fragment), null, 0, new EdgeClockResetDefaultCoroutine(fragment, savedPath, null), 3);
                        ClockSettingsDefaults.backgroundColorChange = false;
                        ClockSettingsDefaults.backgroundPicChange = true;
                        ClockCatalog.saveDrawOptions(fragment.requireContext(), "backgroundPicChange");
                        ClockSettingsDefaults.backgroundPicUri = savedPath;
                        AppUtilsKt.isWidgetEnabled = false;
                    }
                }
                // Reached on both wallpaper paths and also when isAdShown skips loading, so
                // changeBackgroundClockDefault always receives the preview's background at this
                // point.
                AppUtilsKt.requireNonNull(backgroundImageData);
                fragment.changeBackgroundClockDefault(backgroundImageData);
                return unit;
            case 7:
                // The three tabs, the more tab, the fifth tab and the three action buttons get
                // EdgeClockOptionClickListener ids 0 to 7. Results posted under requestKey go to
                // FragmentCallbackLambda with id 6.
                fragment.getBinding().firstTab.setOnClickListener(new EdgeClockOptionClickListener(fragment, 0));
                fragment.getBinding().secondTab.setOnClickListener(new EdgeClockOptionClickListener(fragment, 1));
                fragment.getBinding().thirdTab.setOnClickListener(new EdgeClockOptionClickListener(fragment, 2));
                FragmentKt.setFragmentResultListener(fragment, "requestKey", new FragmentCallbackLambda(fragment, 6));
                fragment.getBinding().moreTab.setOnClickListener(new EdgeClockOptionClickListener(fragment, 3));
                fragment.getBinding().fifthTab.setOnClickListener(new EdgeClockOptionClickListener(fragment, 4));
                final TextView edgeapply = fragment.getBinding().edgeapply;
                AppUtilsKt.checkNotNullAppend(edgeapply, "binding.edgeapply");
                // Tapping apply runs this class again with id 1, going through the branch that
                // hides the sheet and launches the apply coroutine.
                UriPathResolver.setOnClick(edgeapply, new EdgeClockSetupAction(fragment, 1));
                fragment.getBinding().enableSwitch.setOnCheckedChangeListener(new EdgeClockToggleListener(fragment, 0));
                fragment.getBinding().firstActionButton.setOnClickListener(new EdgeClockOptionClickListener(fragment, 5));
                fragment.getBinding().secondActionButton.setOnClickListener(new EdgeClockOptionClickListener(fragment, 6));
                fragment.getBinding().thirdActionButton.setOnClickListener(new EdgeClockOptionClickListener(fragment, 7));
                return unit;
            default:
                // Builds the background picker. The adapter is created with its click listener,
                // and the layout manager uses orientation 0, which is horizontal, with no reversed
                // layout.
                final Context adapterContext = fragment.requireContext();
                AppUtilsKt.checkNotNullAppend(adapterContext, "requireContext()");
                fragment.backgroundAdapter = new BackgroundImagesAdapter2(adapterContext);
                fragment.getContext();
                fragment.layoutManager = new LinearLayoutManager(fragment.getContext(), 0, false);
                final BackgroundImagesAdapter2 backgroundAdapter = fragment.backgroundAdapter;
                // Each time backgroundAdapter, layoutManager or the clock preview is read again
                // from the fragment, it is null-checked again. A null throws through the helper,
                // or through throw null if the helper returns.
                if (backgroundAdapter == null) {
                    AppUtilsKt.throwUninitialized("backgroundAdapter");
                    throw null;
                }
                final ClickListenerAdapter clickListenerAdapter = new ClickListenerAdapter(fragment, 2);
                backgroundAdapter.listener = clickListenerAdapter;
                final BackgroundImagesAdapter2 boundAdapter = fragment.backgroundAdapter;
                if (boundAdapter == null) {
                    AppUtilsKt.throwUninitialized("backgroundAdapter");
                    throw null;
                }
                fragment.getBinding().backgroundRecycler.setAdapter(boundAdapter);
                final RecyclerView recyclerView = fragment.getBinding().backgroundRecycler;
                final LinearLayoutManager linearLayout = fragment.layoutManager;
                if (linearLayout == null) {
                    AppUtilsKt.throwUninitialized("layoutManager");
                    throw null;
                }
                recyclerView.setLayoutManager(linearLayout);
                final ClockPreview wallpaper = fragment.getClockPreview();
                if (wallpaper == null) {
                    AppUtilsKt.throwUninitialized("clockPreview");
                    throw null;
                }
                final BackgroundImageData wallpaperData = wallpaper.background;
                // When the fragment has a wallpaper path, it is copied onto the preview's
                // background before that background is handed to the adapter.
                if (wallpaperData != null) {
                    final String wallpaperPath = fragment.getWallpaperPath();
                    if (wallpaperPath != null) {
                        wallpaperData.setWallpaper_path(wallpaperPath);
                    }
                }
                // The first element of backgroundList is removed before the list is passed to
                // setBackgroundList.
                fragment.backgroundList.remove(0);
                final BackgroundImagesAdapter2 listAdapter = fragment.backgroundAdapter;
                if (listAdapter == null) {
                    AppUtilsKt.throwUninitialized("backgroundAdapter");
                    throw null;
                }
                final ArrayList backgroundList = fragment.backgroundList;
                final ClockPreview currentWallpaper = fragment.getClockPreview();
                if (currentWallpaper == null) {
                    AppUtilsKt.throwUninitialized("clockPreview");
                    throw null;
                }
                final BackgroundImageData background = currentWallpaper.background;
                AppUtilsKt.requireNonNull(background);
                // The adapter gets the trimmed list together with the preview's background, and
                // performFirstClick then runs on the same adapter as the last step of setup.
                listAdapter.setBackgroundList(backgroundList, background);
                final BackgroundImagesAdapter2 firstClickAdapter = fragment.backgroundAdapter;
                if (firstClickAdapter != null) {
                    firstClickAdapter.performFirstClick();
                    return unit;
                }
                AppUtilsKt.throwUninitialized("backgroundAdapter");
                throw null;
        }
    }
}
