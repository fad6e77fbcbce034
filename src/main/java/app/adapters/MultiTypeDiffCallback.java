/*
 * Provides DiffUtil comparisons for several item kinds, choosing the kind from the integer `type`
 * fixed at construction. Each callback switches on type, casts both items to the matching model
 * class and compares them: either whole with areEqual, or by a key such as id, name or wallpaper
 * path. ClockPreview and BackgroundImageData comparisons go through helper methods that switch on
 * type again. A type that does not match the items' real class makes the casts throw
 * ClassCastException.
 */
package app.adapters;

import androidx.recyclerview.widget.DiffUtil;

import com.talnoren.customizableclocks.retrofit.model.category.BackgroundImageData;
import com.talnoren.customizableclocks.retrofit.model.wallpaperCategories.CategoryData;
import com.talnoren.customizableclocks.retrofit.model.wallpaperCategories.CategoryWallpaper;

import java.io.File;

import app.clock.ClockPreview;
import app.clock.DigitalGartaVo;
import app.gartavo.model.EventModel;
import app.gartavo.model.FavoriteEntities;
import app.gartavo.model.SubFolderItem;
import app.util2.AppUtilsKt;

public final class MultiTypeDiffCallback extends DiffUtil.ItemCallback {
    public final int type;

    /**
     * Every branch stores i unchanged, so any integer is accepted. Values outside 0–13 fall to the
     * default cases, which treat the items as BackgroundImageData.
     */
    public MultiTypeDiffCallback(int i) {
        switch (i) {
            case 1:
            default:
                this.type = i;
                break;
            case 2:
            case 5:
            case 10:
                this.type = i;
                break;
            case 8:
            case 9:
            case 12:
            case 13:
                this.type = i;
                break;
        }
    }

    @Override // DiffUtil.ItemCallback
    public final boolean areContentsTheSame(Object first, Object second) {
        // Content checks compare whole objects with areEqual for every type. This includes the
        // isSameBinding and isSameBackground paths, which call areEqual whatever branch they take.
        switch (this.type) {
            case 0:
                CategoryWallpaper oldItem = (CategoryWallpaper) first;
                CategoryWallpaper newItem = (CategoryWallpaper) second;
                return AppUtilsKt.areEqual(oldItem, newItem);
            case 1:
                return AppUtilsKt.areEqual((CategoryData) first, (CategoryData) second);
            case 2:
                return isSameBinding((ClockPreview) first, (ClockPreview) second);
            case 3:
                return AppUtilsKt.areEqual((DigitalGartaVo) first, (DigitalGartaVo) second);
            case 4:
                return AppUtilsKt.areEqual((File) first, (File) second);
            case 5:
                return isSameBinding((ClockPreview) first, (ClockPreview) second);
            case 6:
                return AppUtilsKt.areEqual((EventModel) first, (EventModel) second);
            case 7:
                return AppUtilsKt.areEqual((FavoriteEntities) first, (FavoriteEntities) second);
            case 8:
            case 9:
            case 12:
            case 13:
                return isSameBackground((BackgroundImageData) first, (BackgroundImageData) second);
            case 10:
                return isSameBinding((ClockPreview) first, (ClockPreview) second);
            case 11:
                return AppUtilsKt.areEqual((SubFolderItem) first, (SubFolderItem) second);
            default:
                return isSameBackground((BackgroundImageData) first, (BackgroundImageData) second);
        }
    }

    @Override // DiffUtil.ItemCallback
    public final boolean areItemsTheSame(Object first, Object second) {
        // Identity checks use a key for some types: id with == for 0, name for 1, wallpaperPath
        // for 7, and wallpaper path for 13 and unknown types. The other types compare whole
        // objects. For example, with type 13, two entries that share a path but fail areEqual
        // count as the same item with changed content, so DiffUtil rebinds the item instead of
        // removing and inserting it.
        switch (this.type) {
            case 0:
                CategoryWallpaper oldItem = (CategoryWallpaper) first;
                CategoryWallpaper newItem = (CategoryWallpaper) second;
                return oldItem.getId() == newItem.getId();
            case 1:
                CategoryData oldItem2 = (CategoryData) first;
                CategoryData newItem2 = (CategoryData) second;
                return AppUtilsKt.areEqual(oldItem2.getName(), newItem2.getName());
            case 2:
                return isContentSameBinding((ClockPreview) first, (ClockPreview) second);
            case 3:
                return AppUtilsKt.areEqual((DigitalGartaVo) first, (DigitalGartaVo) second);
            case 4:
                return AppUtilsKt.areEqual((File) first, (File) second);
            case 5:
                return isContentSameBinding((ClockPreview) first, (ClockPreview) second);
            case 6:
                return AppUtilsKt.areEqual((EventModel) first, (EventModel) second);
            case 7:
                FavoriteEntities oldItem3 = (FavoriteEntities) first;
                FavoriteEntities newItem3 = (FavoriteEntities) second;
                return AppUtilsKt.areEqual(oldItem3.wallpaperPath, newItem3.wallpaperPath);
            case 8:
            case 9:
            case 12:
                return isContentSameBackground((BackgroundImageData) first, (BackgroundImageData) second);
            case 10:
                return isContentSameBinding((ClockPreview) first, (ClockPreview) second);
            case 11:
                return AppUtilsKt.areEqual((SubFolderItem) first, (SubFolderItem) second);
            case 13:
                return isContentSameBackground((BackgroundImageData) first, (BackgroundImageData) second);
            default:
                return AppUtilsKt.areEqual(((BackgroundImageData) first).getWallpaper_path(), ((BackgroundImageData) second).getWallpaper_path());
        }
    }

    /**
     * Every type returns areEqual on the two previews. The listed cases simply share the default
     * path.
     */
    public final boolean isSameBinding(ClockPreview clockPreview, ClockPreview clockPreview2) {
        switch (this.type) {
            case 2:
            case 5:
            default:
                return AppUtilsKt.areEqual(clockPreview, clockPreview2);
        }
    }

    /**
     * Both branches run the same whole-object check, so the result does not depend on type.
     */
    public final boolean isSameBackground(BackgroundImageData backgroundImageData, BackgroundImageData backgroundImageData2) {
        switch (this.type) {
            case 8:
            case 9:
            case 12:
            case 13:
                return AppUtilsKt.areEqual(backgroundImageData, backgroundImageData2);
            default:
                return AppUtilsKt.areEqual(backgroundImageData, backgroundImageData2);
        }
    }

    public final boolean isContentSameBinding(ClockPreview clockPreview, ClockPreview clockPreview2) {
        switch (this.type) {
            case 2:
            case 5:
            default:
                return AppUtilsKt.areEqual(clockPreview, clockPreview2);
        }
    }

    /**
     * Types 8, 9 and 12 compare whole objects. Type 13 and any other value compare only
     * getWallpaper_path(), so two items with equal paths match here even if their other fields
     * differ.
     */
    public final boolean isContentSameBackground(BackgroundImageData backgroundImageData, BackgroundImageData backgroundImageData2) {
        switch (this.type) {
            case 8:
            case 9:
            case 12:
                return AppUtilsKt.areEqual(backgroundImageData, backgroundImageData2);
            case 13:
            default:
                return AppUtilsKt.areEqual(backgroundImageData.getWallpaper_path(), backgroundImageData2.getWallpaper_path());
        }
    }
}
