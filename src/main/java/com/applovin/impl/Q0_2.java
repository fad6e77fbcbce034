/*
 * Handles a tap on a list cell, sheet button or dialog button, routing it by kind to an adapter's
 * listener, a fragment's navigation or a dialog. The constructor only stores three objects and a
 * kind. Each case casts them to its own types, so the meaning of first, second and item changes
 * with kind. Holder positions are read when the tap happens, not when the cell was bound, and
 * kinds without a case do nothing.
 */
package com.applovin.impl;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.talnoren.customizableclocks.ui.fragments.aod.AlwaysOnDisplayFragment;

import app.adapters.ClockListAdapter;
import app.adapters.ConstraintViewHolder;
import app.adapters.IconGridAdapter;
import app.adapters.WallpaperAdapter2;
import app.wallpaper.ui.CategoriesFragmentHolder;
import com.talnoren.customizableclocks.R;
import com.talnoren.customizableclocks.retrofit.model.wallpaperCategories.CategoryData;
import app.gartavo.model.ClockListItem;
import aod.listeners.AodCallbacks;
import aod.listeners.FragmentHolder;
import app.ads.InterstitialAdManager;
import models.ClockModel;

/**
 * The list items' click listener, merged by the shrinker: {@code new Q0_2(a, b, c, kind)} with the
 * row's adapter and holder (their order differs per call) and the row's item.
 * <ul>
 *   <li>1 to 7: a clock of ClockListAdapter (custom, preview, animated, digital, edge, emoji, neon):
 *   handed to the adapter's ClockItemClickHandler with the row's position.</li>
 *   <li>8: a wallpaper category of WallpaperAdapter2: its wallpapers (CategoriesWallpaper, arguments
 *   cid_value and cid_name), opened from the CategoriesFragment the adapter's onItemClick holds.</li>
 *   <li>10: a downloaded wallpaper file of FileGalleryAdapter: the preview, as downloaded.</li>
 *   <li>14: an always-on-display style of IconGridAdapter: behind the interstitial, AodCallbacks opens it
 *   (AlwaysOnDisplayFragment.onItemClick with the row's position).</li>
 * </ul>
 */
public final class Q0_2 implements View.OnClickListener {
    /**
     * Usually the adapter, but the alarm state for kind 9, a Ref.BooleanRef for kind 23 and the
     * alarm fragment for kind 25.
     */
    public final Object first;
    /**
     * Usually the holder, but the AlarmListAdapter for kind 9, the favourite entity for kind 13, a
     * Function1 for kind 23 and the Dialog for kind 25.
     */
    public final Object second;
    /**
     * The cell's data, but a File for kind 10, the Dialog for kind 23 and the activity for kind
     * 25.
     */
    public final Object item;
    public final int kind;

    public Q0_2(Object first, Object second, Object item, int kind) {
        this.first = first;
        this.second = second;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7: {
                // The adapter and the holder come in either order.
                ClockListAdapter adapter = (ClockListAdapter) (first instanceof ClockListAdapter ? first : second);
                RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) (first instanceof ClockListAdapter ? second : first);
                // A null clickListener ignores the tap; kinds 1 to 7 all share this path and
                // differ only in which list built them.
                if (adapter.clickListener != null) {
                    // The position is read at tap time, so a row that has shifted since binding
                    // still reports its current index.
                    adapter.clickListener.onItemClick(holder.getAdapterPosition(), (ClockListItem) item, "");
                }
                return;
            }
            case 8: {
                WallpaperAdapter2 adapter = (WallpaperAdapter2) first;
                // onItemClick holds the CategoriesFragmentHolder rather than a callback, and its
                // fragment performs the navigation.
                CategoriesFragmentHolder holder = adapter.onItemClick;
                // Without a holder (no fragment set) the tap is ignored.
                if (holder != null) {
                    CategoryData category = (CategoryData) item;
                    Bundle bundle = new Bundle();
                    bundle.putInt("cid_value", category.getId());
                    bundle.putString("cid_name", category.getName());
                    holder.fragment.navigateToFragment(null, R.id.categoriesWallpaper, bundle);
                }
                return;
            }
            case 9: {
                // A saved alarm of the alarm list (AlarmListAdapter): the editor opens with it under
                // "alarm_config" (SetAlarmFragment restores it and saves it under the same alarmId).
                Bundle bundle = new Bundle();
                // The roles are reversed here: first is the alarm itself, and second is the
                // adapter holding the list's fragment.
                bundle.putParcelable("alarm_config", (com.talnoren.customizableclocks.alarms.domain.AlarmState) first);
                ((app.adapters.AlarmListAdapter) second).alarmFragment.navigateToFragment(null, R.id.action_addAlarmFragment_to_addAlarmFragment, bundle);
                return;
            }
            case 11: {
                // An edge clock of the edge list (MultiItemAdapter type 0, whose selected is the list's
                // ListFragmentState): the edge clock screen (edgeCustomizationFragment) with what it reads: the
                // clock's name, its background's path and the list's AOD mode.
                app.adapters.MultiItemAdapter adapter = (app.adapters.MultiItemAdapter) first;
                // The adapter's selected is cast to ListFragmentState, and forAOD copies its
                // enabled flag, so the edge screen opens in the mode the list was in.
                app.clock.customization.ListFragmentState state = (app.clock.customization.ListFragmentState) adapter.selected;
                app.clock.ClockPreview edge = (app.clock.ClockPreview) item;
                Bundle bundle = new Bundle();
                bundle.putString("clockName", edge.name);
                bundle.putBoolean("forAOD", state.enabled);
                // A clock without a background still passes wallpaper_path, as an empty string,
                // rather than leaving the key out.
                bundle.putString("wallpaper_path", edge.background != null ? edge.background.getWallpaper_path() : "");
                state.fragment.navigateToFragment(null, R.id.edgeCustomizationFragment, bundle);
                return;
            }
            case 12:
            case 17: {
                // An emoji clock of EmojiClockAdapter: 12 = a row of the animated list (its holder
                // EmojiListHolder) opens the emoji customisation screen; 17 = a cell of the static list (FragmentHolder):
                // the static emoji clocks are analog clocks (models clock5000..., ClockCatalog.emojiClocks), so they open
                // the analog customisation screen with cName "emojiClock", the category it loads them by.
                app.adapters.EmojiClockAdapter adapter = (app.adapters.EmojiClockAdapter) first;
                // Both kinds read the position and fill the shared bundle before branching on the
                // type of the adapter's selectedItem.
                int position = ((RecyclerView.ViewHolder) second).getAdapterPosition();
                app.clock.ClockPreview clock = (app.clock.ClockPreview) item;
                Bundle bundle = new Bundle();
                bundle.putString("clockName", clock.name);
                bundle.putInt("clockPosition", position);
                bundle.putString("offlineBackground", clock.background != null ? clock.background.getWallpaper_path() : "");
                // -1 is the default for offlineBackgroundWallpaper; only kind 17 with a background
                // replaces it, with that background's drawable.
                bundle.putInt("offlineBackgroundWallpaper", -1);
                // The holder type must match the kind; otherwise the bundle is dropped and nothing
                // opens, as with kind 12 and a FragmentHolder selectedItem.
                if (kind == 12 && adapter.selectedItem instanceof app.clock.customization.EmojiListHolder) {
                    com.talnoren.customizableclocks.ui.fragments.clocks.EmojiListFragment fragment = ((app.clock.customization.EmojiListHolder) adapter.selectedItem).fragment;
                    // The two fragments expose the AOD flag under different names, forAOD and
                    // forAod, and both are passed on under the key "forAOD".
                    bundle.putBoolean("forAOD", fragment.forAOD);
                    fragment.navigateToFragment(null, R.id.emojiClockCustomizationFragment, bundle);
                } else if (kind == 17 && adapter.selectedItem instanceof app.clock.customization.FragmentHolder) {
                    app.clock.customization.EmojiStaticListFragment fragment = ((app.clock.customization.FragmentHolder) adapter.selectedItem).fragment;
                    // As the analog list does (ClockItemClickHandler, BackgroundClickLambda 4): the clock's dial and hands go
                    // into the shared view model, and the screen starts on the clock's bundled background (its drawable).
                    ((app.clock2.ClockViewModel) fragment.viewModel.getValue()).applyClock(fragment.requireContext(), clock.name);
                    if (clock.background != null) bundle.putInt("offlineBackgroundWallpaper", clock.background.getWallpaper_drawable());
                    bundle.putBoolean("forAOD", fragment.forAod);
                    bundle.putString("clockType", "STATIC");
                    bundle.putString("cName", "emojiClock");
                    fragment.navigateToFragment(null, R.id.analogClockCustomizationFragment, bundle);
                }
                return;
            }
            case 10: {
                // A downloaded file of FileGalleryAdapter (DownloadedWallpaperFragment's list): the preview shows it as
                // downloaded (no favourite / download rows; no wallpaper id, so its apply button applies this file).
                app.adapters.FileGalleryAdapter adapter = (app.adapters.FileGalleryAdapter) first;
                app.wallpaper.ui.DownloadedWallpaperHolder holder = adapter.listener;
                // A null listener ignores the tap.
                if (holder != null) {
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("isDownloaded", true);
                    // The file's absolute path goes under wallpaper_path, the same key that case
                    // 11 uses for a background.
                    bundle.putString("wallpaper_path", ((java.io.File) item).getAbsolutePath());
                    holder.fragment.navigateToFragment(null, 2131364607, bundle);
                }
                return;
            }
            case 13:
            case 15: {
                // Wallpapers: 13 = a card of the favourites list (WallpaperAdapter mode 1, its extra the
                // screen's WallpaperCallback): the preview of that favourite; 15 = the download icon of a live
                // wallpaper cell (mode 3, extra LiveWallpaperFragment's WallpaperActionHandler2): its download
                // (action 1), which ends in the cell's DownloadStateUpdater (0 downloaded, 1 back to the download icon).
                app.adapters.WallpaperAdapter adapter = (app.adapters.WallpaperAdapter) first;
                // Kind 13 reads second as a FavoriteEntities and kind 15 reads it as a
                // DownloadHolder, so that field holds a different type per kind.
                if (kind == 13) {
                    app.gartavo.model.FavoriteEntities favorite = (app.gartavo.model.FavoriteEntities) second;
                    // The Function3 receives the path, TRUE and the wallpaper id in that order;
                    // with no extra set, the tap is ignored.
                    if (adapter.extra != null) {
                        ((kotlin.jvm.functions.Function3) adapter.extra).invoke(favorite.wallpaperPath, Boolean.TRUE, favorite.wallpaperId);
                    }
                } else if (adapter.extra != null) {
                    app.adapters.DownloadHolder holder = (app.adapters.DownloadHolder) second;
                    ((app.wallpaper.ui.WallpaperActionHandler2) adapter.extra).performWallpaperAction(holder.getAdapterPosition(), 1,
                            (com.talnoren.customizableclocks.retrofit.model.category.BackgroundImageData) item,
                            new app.adapters.DownloadStateUpdater(holder, adapter, 0), new app.adapters.DownloadStateUpdater(holder, adapter, 1));
                }
                return;
            }
            case 14: {
                // Here first is the IconGridAdapter, second a ConstraintViewHolder, and item the
                // style's ClockModel.
                IconGridAdapter adapter = (IconGridAdapter) first;
                ConstraintViewHolder holder = (ConstraintViewHolder) second;
                // Without a listener the tap is ignored.
                FragmentHolder listener = adapter.getListener();
                if (listener != null) {
                    AlwaysOnDisplayFragment fragment = listener.fragment;
                    // getActivity() is null once the fragment is detached; in that case no
                    // interstitial is requested and nothing opens.
                    FragmentActivity activity = fragment.getActivity();
                    // The style opens behind the interstitial gate, as home's tabs do: AodCallbacks opens it when the ad
                    // is closed (or none shows) or ready.
                    if (activity != null) {
                        // The position and model are captured into AodCallbacks now, at tap time,
                        // so the callback opens this cell even when it runs after the ad.
                        InterstitialAdManager.INSTANCE.showInterstitialWithConfigInterval(activity, fragment.getString(R.string.mm_interstitial), true, "aod_fragment",
                                new AodCallbacks(fragment, holder.getAdapterPosition(), (ClockModel) item));
                    }
                }
                return;
            }
            case 22: {
                // A colour preset of the edge-light colour sheet (OptionAdapter): outline it, keep it as the sheet's
                // selection and hand it to the sheet's listener (stored as the default preset, applied to the screen).
                app.adapters.OptionAdapter adapter = (app.adapters.OptionAdapter) first;
                // setSelectedIndex runs before selectedIndex is read, so the static copy in
                // JalneTorSheetUtils receives the new index.
                adapter.setSelectedIndex(((RecyclerView.ViewHolder) second).getAdapterPosition());
                app.jalnetor.dialog.JalneTorSheetUtils.selectedIndex = adapter.selectedIndex;
                ((kotlin.jvm.functions.Function1) adapter.listener).invoke(item);
                return;
            }
            case 23: {
                // The edge-light colour sheet's allow button: marks the sheet completed (its dismiss
                // listener then keeps the choice), applies the chosen colour preset and closes the sheet.
                kotlin.jvm.internal.Ref.BooleanRef completed = (kotlin.jvm.internal.Ref.BooleanRef) first;
                // The flag is set before dismiss(), so it is already true when the dismiss
                // listener runs.
                completed.element = true;
                ((kotlin.jvm.functions.Function1) second).invoke(app.jalnetor.dialog.JalneTorSheetUtils.defaultPreset);
                ((android.app.Dialog) item).dismiss();
                return;
            }
            case 24: {
                // A style of the edge-light style grid: outline it, remember it for its tab and show that
                // style (its number, IconItem.styleIndex).
                app.jalnetor.dialog.JalneTorAdapter adapter = (app.jalnetor.dialog.JalneTorAdapter) first;
                // The position is read at tap time and is stored as the selection before the
                // redraw.
                int position = ((RecyclerView.ViewHolder) second).getAdapterPosition();
                adapter.selectedPosition = position;
                // notifyDataSetChanged redraws every cell, which clears the outline from the cell
                // selected before.
                adapter.notifyDataSetChanged();
                // secondaryIcons receives the grid position, while primaryIcons receives the
                // item's own styleIndex; the two numbers need not be equal.
                adapter.secondaryIcons.invoke(position);
                adapter.primaryIcons.invoke(((edgemodel.IconItem) item).styleIndex);
                return;
            }
            case 25: {
                // The alarm page's delete sheet, confirm button: the sheet closes and the
                // checked alarms are deleted in the page's lifecycle scope (DeleteAlarmsJob).
                com.talnoren.customizableclocks.ui.fragments.alarms.AlarmFragment fragment =
                        (com.talnoren.customizableclocks.ui.fragments.alarms.AlarmFragment) first;
                ((android.app.Dialog) second).dismiss();
                // The sheet is dismissed first; the deletion then runs in the fragment's lifecycle
                // scope, with the activity taken from item and passed to DeleteAlarmsJob.
                coroutine.CoroutineLauncher.launch(app.work.CoroutineScopes.getLifecycleScope(fragment), null, 0,
                        new alarm.listeners.DeleteAlarmsJob(fragment, (androidx.fragment.app.FragmentActivity) item), 3);
                return;
            }
            // Kinds with no case, such as 16 or 18 to 21, do nothing.
            default:
                return;
        }
    }
}
