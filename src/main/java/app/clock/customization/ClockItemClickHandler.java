/*
 * Routes taps on clock list rows in MutualListFragment to the matching customization screen. Each
 * handler reads the fragment's context, fields and view model, and it records flags through
 * BooleanSettingWriter and IntSettingWriter coroutines launched on the main dispatcher. It then
 * fills a Bundle with the clock name, position, forAOD and an offline background, given either as
 * a wallpaper path or as a drawable id, and calls navigateToFragment. Online catalog clocks
 * (ClockWRTypeData) are not navigated to here: their dial and needle image addresses are queued on
 * the view model and DownloadClockAssets is launched with an AlarmClickLambda callback. Every
 * handler calls requireContext, so the fragment must be attached.
 */
package app.clock.customization;

import coroutine.CoroutineLauncher;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.talnoren.customizableclocks.R;
import com.talnoren.customizableclocks.model.ClockListItems;
import com.talnoren.customizableclocks.retrofit.model.allTypes.Needle;
import com.talnoren.customizableclocks.retrofit.model.category.BackgroundImageData;
import com.talnoren.customizableclocks.ui.fragments.clocks.MutualListFragment;

import java.util.ArrayList;

import app.adapters.AlarmClickLambda;
import app.adapters.BackgroundClickLambda;
import app.clock.DigitalGartaVo;
import app.clock2.ClockViewModel;
import app.clock2.DownloadClockAssets;
import app.gartavo.model.ClockListItem;
import app.clock.ClockPreview;
import kotlinx.coroutines.Dispatchers;
import app.writers.BooleanSettingWriter;
import app.writers.IntSettingWriter;
import app.util2.AppUtils;
import app.util2.AppUtilsKt;
import app.util2.ClockCatalog;
import app.work.CoroutineScopes;
import androidx.lifecycle.ViewModelKt;

public final class ClockItemClickHandler {
    /**
     * Owner of all state these handlers read and write: fragmentName, logTag, forAOD, clockItems,
     * pendingTitle and the list view model.
     */
    public final MutualListFragment fragment;

    public ClockItemClickHandler(MutualListFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Offline clock click. Which branch runs depends on which of two string resources the
     * fragmentName equals. A name matching neither leaves only the isOnline write below.
     */
    public void onNeonItemClick(int position, app.clock.ClockPreview item) {
        AppUtilsKt.checkParameterNotNull(item, "item");
        MutualListFragment fragment = this.fragment;
        Context requireContext = fragment.requireContext();
        AppUtilsKt.checkNotNullAppend(requireContext, "requireContext()");
        // Launched before either branch. The main dispatcher queues the coroutine, so the write
        // runs after this handler returns rather than before navigation.
        BuildersKt.launch(CoroutineScopes.scopeOf(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BooleanSettingWriter(requireContext, "isOnline", false, null));
        String str = fragment.fragmentName;
        String string = fragment.getString(2132017290);
        String str2 = item.name;
        // First screen: the clock is applied through the view model, then a BackgroundClickLambda
        // of kind 4 is handed to AppUtils.withTryCatch; no bundle is built in this branch.
        if (AppUtilsKt.areEqual(str, string)) {
            ClockViewModel listViewModel = fragment.getListViewModel();
            Context requireContext2 = fragment.requireContext();
            AppUtilsKt.checkNotNullAppend(requireContext2, "requireContext()");
            listViewModel.applyClock(requireContext2, str2);
            AppUtils.withTryCatch(null, new BackgroundClickLambda(fragment, item, position, 4), 3);
        } else if (AppUtilsKt.areEqual(str, fragment.getString(2132017952))) {
            String concat = "Neon onItemClick: item.name " + str2 + " ";
            Log.d(fragment.logTag, concat);
            Bundle bundle = new Bundle();
            bundle.putString("clockName", str2);
            bundle.putBoolean("forAOD", fragment.forAOD);
            bundle.putInt("clockPosition", position);
            Context requireContext2 = fragment.requireContext();
            AppUtilsKt.checkNotNullAppend(requireContext2, "requireContext()");
            // Connectivity decides the background form. Online passes the wallpaper path (null
            // when the item has no background) with drawable -1. Offline passes an empty path with
            // the item's drawable id.
            boolean isNetworkConnected = AppUtils.isNetworkConnected(requireContext2);
            BackgroundImageData backgroundImageData = item.background;
            if (isNetworkConnected) {
                bundle.putString("offlineBackground", backgroundImageData != null ? backgroundImageData.getWallpaper_path() : null);
                bundle.putInt("offlineBackgroundWallpaper", -1);
            } else {
                bundle.putString("offlineBackground", "");
                // The offline branch reads the drawable id on the next line, so a null background
                // is rejected here; online, a null background only gives a null path.
                AppUtilsKt.requireNonNull(backgroundImageData);
                bundle.putInt("offlineBackgroundWallpaper", backgroundImageData.getWallpaper_drawable());
            }
            fragment.navigateToFragment(null, R.id.neonNonFixedFragment, bundle);
        }
    }

    /**
     * Digital clock click. Only wallpaperPath is null-checked, while item.clockNumber is read
     * directly. The clock number is stored under both "clockName" and "digital_clock".
     */
    public void onDigitalItemClick(int position, DigitalGartaVo item, String wallpaperPath) {
        AppUtilsKt.checkParameterNotNull(wallpaperPath, "wallpaperPath");
        MutualListFragment fragment = this.fragment;
        String str = fragment.logTag;
        int i = item.clockNumber;
        Log.d(str, "onDigitalItemClick: " + i);
        Bundle bundle = new Bundle();
        bundle.putInt("clockName", i);
        bundle.putBoolean("forAOD", fragment.forAOD);
        bundle.putInt("digital_clock", i);
        bundle.putInt("clockPosition", position);
        Context requireContext = fragment.requireContext();
        AppUtilsKt.checkNotNullAppend(requireContext, "requireContext()");
        // A default item without an address (the app's own images) takes the offline form.
        if (AppUtils.isNetworkConnected(requireContext) && !wallpaperPath.isEmpty()) {
            bundle.putString("offlineBackground", wallpaperPath);
            bundle.putInt("offlineBackgroundWallpaper", -1);
        } else {
            bundle.putString("offlineBackground", "");
            // Every offline or path-less digital item gets this same fixed drawable id.
            bundle.putInt("offlineBackgroundWallpaper", 2131233091);
        }
        fragment.navigateToFragment(null, R.id.digitalCustomizationFragment, bundle);
    }

    /**
     * Online clock click. With no network, a toast is shown and nothing is written or navigated.
     * An item that is neither ClockPreview nor ClockWRTypeData does nothing after the network
     * check.
     */
    public void onItemClick(int position, ClockListItem item, String wallpaperUrl) {
        AppUtilsKt.checkParameterNotNull(item, "item");
        AppUtilsKt.checkParameterNotNull(wallpaperUrl, "wallpaperUrl");
        Log.d("HelloClicked", "onItemClick: clicked values");
        MutualListFragment fragment = this.fragment;
        Context requireContext = fragment.requireContext();
        AppUtilsKt.checkNotNullAppend(requireContext, "requireContext()");
        if (!AppUtils.isNetworkConnected(requireContext)) {
            AppUtils.showToast(fragment, "Please check your internet connection and try again later.");
            return;
        }
        // Bundled local analog clock: isOnline is set false, the clock is applied, and
        // is_local_clock is set true. The analog screen then opens with clockType "STATIC" and
        // cName "analogClock".
        if (item instanceof ClockPreview) {
            Context requireContext2 = fragment.requireContext();
            AppUtilsKt.checkNotNullAppend(requireContext2, "requireContext()");
            BuildersKt.launch(CoroutineScopes.scopeOf(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BooleanSettingWriter(requireContext2, "isOnline", false, null));
            ClockViewModel listViewModel = fragment.getListViewModel();
            ClockPreview clockPreview = (ClockPreview) item;
            String str = clockPreview.name;
            Context requireContext3 = fragment.requireContext();
            AppUtilsKt.checkNotNullAppend(requireContext3, "requireContext()");
            listViewModel.applyClock(requireContext3, str);
            Context requireContext4 = fragment.requireContext();
            AppUtilsKt.checkNotNullAppend(requireContext4, "requireContext()");
            BuildersKt.launch(CoroutineScopes.scopeOf(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BooleanSettingWriter(requireContext4, "is_local_clock", true, null));
            Bundle bundle = new Bundle();
            bundle.putBoolean("forAOD", fragment.forAOD);
            bundle.putString("clockName", str);
            bundle.putInt("clockPosition", position);
            bundle.putString("clockType", "STATIC");
            BackgroundImageData backgroundImageData = clockPreview.background;
            // This path always uses the item's wallpaper path, so a ClockPreview without a
            // background is rejected here instead of being passed on as null.
            AppUtilsKt.requireNonNull(backgroundImageData);
            bundle.putString("offlineBackground", backgroundImageData.getWallpaper_path());
            Log.d(fragment.logTag, "OnViewCreated onItemClick: ");
            bundle.putInt("clockPosition", position);
            bundle.putInt("offlineBackgroundWallpaper", -1);
            bundle.putString("cName", "analogClock");
            fragment.navigateToFragment(null, R.id.analogClockCustomizationFragment, bundle);
            return;
        }
        // Catalog clock: is_local_clock is set false, local_clock_position is set to -1, and
        // wallpaperUrl is kept in pendingTitle for later use by the fragment.
        if (item instanceof ClockListItems.ClockWRTypeData) {
            Context requireContext5 = fragment.requireContext();
            AppUtilsKt.checkNotNullAppend(requireContext5, "requireContext()");
            BuildersKt.launch(CoroutineScopes.scopeOf(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BooleanSettingWriter(requireContext5, "is_local_clock", false, null));
            Context requireContext6 = fragment.requireContext();
            AppUtilsKt.checkNotNullAppend(requireContext6, "requireContext()");
            BuildersKt.launch(CoroutineScopes.scopeOf(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IntSettingWriter(requireContext6, "local_clock_position", -1, null));
            fragment.pendingTitle = wallpaperUrl;
            ClockListItems.ClockWRTypeData clockListItems$ClockWRTypeData = (ClockListItems.ClockWRTypeData) item;
            // Part addresses are queued only when the dial name is non-empty and at least one
            // needle exists. Example: a dial with 3 needles adds 4 entries to clockParts, each the
            // media base address plus the image name.
            if (clockListItems$ClockWRTypeData.getDialImage().length() > 0 && !clockListItems$ClockWRTypeData.getNeedles().isEmpty()) {
                fragment.getListViewModel().clockParts.add("https://media-cdn.example/" + clockListItems$ClockWRTypeData.getDialImage());
                for (Needle needle : clockListItems$ClockWRTypeData.getNeedles()) {
                    fragment.getListViewModel().clockParts.add("https://media-cdn.example/" + needle.getImage());
                }
            }
            // clockItems always gets the dial file name. Needle i is added only when the needle
            // count is greater than i + 1. Example: with 3 needles, the dial, needle 0 and needle
            // 1 are added, and needle 2 is not.
            ArrayList arrayList = fragment.clockItems;
            ClockCatalog clockCatalog = ClockCatalog.instance;
            arrayList.add(ClockCatalog.getFileNameFromUrl(clockListItems$ClockWRTypeData.getDialImage()));
            if (clockListItems$ClockWRTypeData.getNeedles().size() > 1) {
                fragment.clockItems.add(ClockCatalog.getFileNameFromUrl(clockListItems$ClockWRTypeData.getNeedles().get(0).getImage()));
            }
            if (clockListItems$ClockWRTypeData.getNeedles().size() > 2) {
                fragment.clockItems.add(ClockCatalog.getFileNameFromUrl(clockListItems$ClockWRTypeData.getNeedles().get(1).getImage()));
            }
            if (clockListItems$ClockWRTypeData.getNeedles().size() > 3) {
                fragment.clockItems.add(ClockCatalog.getFileNameFromUrl(clockListItems$ClockWRTypeData.getNeedles().get(2).getImage()));
            }
            ClockViewModel listViewModel3 = fragment.getListViewModel();
            // join is the full dial address passed to the downloader as its link, and substring
            // below is the local file name.
            String join = "https://media-cdn.example/" + clockListItems$ClockWRTypeData.getDialImage();
            String dialImage = clockListItems$ClockWRTypeData.getDialImage();
            Context requireContext7 = fragment.requireContext();
            AppUtilsKt.checkNotNullAppend(requireContext7, "requireContext()");
            AlarmClickLambda alarmClickLambda = new AlarmClickLambda(position, 2, fragment);
            AppUtilsKt.checkParameterNotNull(join, "link");
            AppUtilsKt.checkParameterNotNull(dialImage, "dialImage");
            // file name: the part after the '/'
            String substring = dialImage.substring(dialImage.indexOf('/') + 1);
            AppUtilsKt.checkNotNullAppend(substring, "substring(...)");
            // isOnline is set true here, the opposite of the bundled-clock paths.
            BuildersKt.launch(CoroutineScopes.scopeOf(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BooleanSettingWriter(requireContext7, "isOnline", true, null));
            // The download runs in the view model's scope, so it is tied to the view model's
            // lifetime rather than to the fragment. On completion it uses the AlarmClickLambda
            // built with this position.
            CoroutineLauncher.launch(ViewModelKt.getViewModelScope(listViewModel3), null, 0, new DownloadClockAssets(requireContext7, listViewModel3, substring, join, alarmClickLambda, null), 3);
        }
    }

    /**
     * A row of the offline clock list (OfflineClockAdapter2's analog, edge and neon rows, through
     * ItemClickListener2 / ItemClickAction): handled as the offline clock click (onNeonItemClick).
     */
    public void onItemClick(int position, app.clock.ClockPreview item) {
        onNeonItemClick(position, item);
    }
}
