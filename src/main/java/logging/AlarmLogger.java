/*
 * Handles a favourite's heart toggle on the favourites screen. The four untyped arguments are cast
 * to a path String, a Boolean checked flag, a wallpaper id String and an Integer count, so callers
 * must pass exactly those types. An uncheck removes the favourite through the fragment's view
 * model, keyed by path and id. A count of zero reveals the empty-state image and text.
 */
package logging;

import android.view.View;

import com.talnoren.customizableclocks.ui.fragments.wallpapers.FavoriteFragment;

import app.clock2.AlarmEditorViewModel;
import app.gartavo.model.FavoriteEntities;
import app.ui.binding.FavoriteListBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

/**
 * The favourites list's toggle callback, kept by WallpaperAdapter (favorites mode) as its context
 * and called by CheckChangeListener kind 2 with (wallpaper path, checked, wallpaper id, items
 * left). Only kind 1 (FavoriteFragment) is built: an unchecked heart removes the favourite, and
 * the empty state shows once no item is left.
 */
public final class AlarmLogger extends Lambda<Unit> implements Function4<Object, Object, Object, Object, Unit> {
    public final Object target;
    public final int kind;

    public AlarmLogger(Object target, int kind) {
        // The arity passed to Lambda is 4, matching the four arguments of Function4.
        super(4);
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Object path, Object checked, Object wallpaperId, Object count) {
        FavoriteFragment fragment = (FavoriteFragment) this.target;
        // A checked heart stores nothing here; only an uncheck changes the data.
        if (!((Boolean) checked).booleanValue()) {
            fragment.viewModel.getValue().deleteFavorite(new FavoriteEntities((String) path, (String) wallpaperId));
        }
        FavoriteListBinding binding = fragment.binding;
        // A null binding skips the update. A positive count leaves visibility unchanged, so this
        // never hides the empty views again.
        if (binding != null && ((Integer) count).intValue() == 0) {
            binding.emptyImage.setVisibility(View.VISIBLE);
            binding.emptyText.setVisibility(View.VISIBLE);
        }
        return Unit.INSTANCE;
    }
}
