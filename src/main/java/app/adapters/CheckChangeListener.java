/*
 * Handles check changes for four kinds of rows in one class, and kind chooses which. Kind 0
 * handles favourites for CategoryWallpaper items in WallpaperListAdapter, and any value above 2
 * does the same for BackgroundImageData items. Kind 1 switches alarms on or off in
 * AlarmListAdapter, and kind 2 removes entries from WallpaperAdapter's favourites list. The three
 * Object fields have no fixed role; each case casts them to the types it needs. If kind does not
 * match the objects passed in, the cast fails with a ClassCastException when the button changes.
 */
package app.adapters;

import coroutine.CoroutineLauncher;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import com.talnoren.customizableclocks.alarms.domain.AlarmState;
import com.talnoren.customizableclocks.retrofit.model.category.BackgroundImageData;
import com.talnoren.customizableclocks.retrofit.model.wallpaperCategories.CategoryWallpaper;

import app.alarm.model.Vibrate;
import app.gartavo.model.FavoriteEntities;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import app.util2.AppUtilsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class CheckChangeListener implements CompoundButton.OnCheckedChangeListener {

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (this.kind) {
            case 0:
            {
                // A null item makes this case do nothing. Otherwise the favourite flag is set on
                // the item before selectionCallback is told, with the category id turned into a
                // String.
                CategoryWallpaper item = (CategoryWallpaper) o;
                WallpaperListAdapter wallpaperListAdapter = (WallpaperListAdapter) o3;
                CategoryWallpaper categoryWallpaper = (CategoryWallpaper) o2;

                AppUtilsKt.checkParameterNotNull(wallpaperListAdapter, "this$0");
                Function3 favoriteRepository = wallpaperListAdapter.selectionCallback;
                if (isChecked) {
                    if (item != null) {
                        item.setFavorite(true);
                        favoriteRepository.invoke(item.getWallpaperPath(), Boolean.TRUE, String.valueOf(categoryWallpaper.getId()));
                    }
                } else if (item != null) {
                    item.setFavorite(false);
                    favoriteRepository.invoke(item.getWallpaperPath(), Boolean.FALSE, String.valueOf(categoryWallpaper.getId()));
                }

                return;
            }

            case 1:
            {
                AlarmState item = (AlarmState) o;
                AlarmListAdapter alarmListAdapter = (AlarmListAdapter) o2;
                AlarmViewHolder alarmViewHolder = (AlarmViewHolder) o3;
                int viewType = AlarmViewHolder.DEFAULT_TYPE;
                AppUtilsKt.checkParameterNotNull(item, "$item");
                AppUtilsKt.checkParameterNotNull(alarmListAdapter, "this$0");
                AppUtilsKt.checkParameterNotNull(alarmViewHolder, "this$1");

                // only react to user toggles, not to programmatic state changes
                if (compoundButton.isPressed()) {
                    // Alarms whose type is Vibrate go to onDelete instead of being switched on or
                    // off.
                    if (item.getAlarmType() instanceof Vibrate) {
                        alarmListAdapter.onDelete.invoke(item);
                    } else {
                        // Other alarms are toggled by an AlarmToggleJob that carries the new
                        // checked state and the holder, launched through CoroutineLauncher on the
                        // adapter's lifecycleOwner.
                        AlarmToggleJob toggleJob = new AlarmToggleJob(alarmListAdapter, isChecked, item, alarmViewHolder, null);
                        CoroutineLauncher.launch(alarmListAdapter.lifecycleOwner, null, 0, toggleJob, 3);
                    }
                }

                return;
            }

            case 2:
            {
                FavoriteEntities item = (FavoriteEntities) o;
                WallpaperAdapter wallpaperAdapter = (WallpaperAdapter) o2;
                FavoriteEntities categoryWallpaper = (FavoriteEntities) o3;

                AppUtilsKt.checkParameterNotNull(wallpaperAdapter, "this$0");
                // Runs on both check and uncheck: the item is removed either way, and the new
                // state is only forwarded to the tracker.
                if (item != null) {
                    List currentList = wallpaperAdapter.getCurrentList();
                    AppUtilsKt.checkNotNullAppend(currentList, "currentList");
                    // getCurrentList returns a read-only list, so removal works on a copy; remove
                    // matches item by equals and drops only its first occurrence.
                    ArrayList arrayList = new ArrayList((Collection) currentList);
                    arrayList.remove(item);
                    wallpaperAdapter.submitList(arrayList);
                    // The favorites adapter keeps its toggle callback (logging.AlarmLogger) as context.
                    Function4 tracker = (Function4) wallpaperAdapter.context;
                    Boolean checked = isChecked;
                    String wallpaperId = categoryWallpaper.wallpaperId;
                    // The count is read after submitList, and the wallpaper id comes from the o3
                    // object, not from item.
                    Integer count = wallpaperAdapter.getCurrentList().size();
                    tracker.invoke(item.wallpaperPath, checked, wallpaperId, count);
                }


                return;
            }

            default:
            {
                // Same flow as case 0, for BackgroundImageData rows, except that the id from the
                // o3 object is passed unchanged rather than as a String.
                BackgroundImageData item = (BackgroundImageData) o;
                WallpaperListAdapter wallpaperListAdapter = (WallpaperListAdapter) o2;
                BackgroundImageData backgroundImageData = (BackgroundImageData) o3;

                AppUtilsKt.checkParameterNotNull(wallpaperListAdapter, "this$0");
                Function3 favoriteRepository = wallpaperListAdapter.selectionCallback;

                if (isChecked) {
                    if (item != null) {
                        item.setFavorite(true);
                        favoriteRepository.invoke(item.getWallpaper_path(), Boolean.TRUE, backgroundImageData.getId());
                    }
                } else if (item != null) {
                    item.setFavorite(false);
                    favoriteRepository.invoke(item.getWallpaper_path(), Boolean.FALSE, backgroundImageData.getId());
                }

                return;
            }

        }
    }

    /**
     * Used by kinds 1, 2 and the default case, which all read the adapter from o2; o and o3 are
     * the row objects for that case.
     */
    public CheckChangeListener(Object obj, RecyclerView.Adapter adapter, Object obj3, int kind) {
        this.kind = kind;
        this.o = obj;
        this.o2 = adapter;
        this.o3 = obj3;
    }

    /**
     * Kind 0 only. The slots are swapped here: the adapter goes to o3 and the category to o2,
     * which is where case 0 reads them.
     */
    public CheckChangeListener(CategoryWallpaper item, WallpaperListAdapter wallpaperListAdapter, CategoryWallpaper categoryWallpaper) {
        this.kind = 0;
        this.o = item;
        this.o3 = wallpaperListAdapter;
        this.o2 = categoryWallpaper;
    }


    public final Object o3;

    public final Object o2;

    /**
     * Selects the case in onCheckedChanged: 0, 1 and 2 have their own cases, and every other value
     * falls to the BackgroundImageData case.
     */
    public final int kind;

    public final Object o;
}
