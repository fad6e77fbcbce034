/*
 * Lists wallpaper images in one of two modes fixed at construction. Mode 0 binds CategoryWallpaper
 * items through WallpaperViewHolder, and any other mode binds BackgroundImageData items through
 * CardItemViewHolder. Images load with Glide behind a cross-fade placeholder. Each bind also asks
 * the view model to fetch data for the item's wallpaper path, passing a callback that holds the
 * holder and item. Each bind then wires the check box and card click listeners.
 */
package app.adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.talnoren.customizableclocks.retrofit.model.category.BackgroundImageData;
import com.talnoren.customizableclocks.retrofit.model.wallpaperCategories.CategoryWallpaper;

import app.clock2.AlarmEditorViewModel;
import app.colortriad.ColorTriadBinding;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import app.navigation.UiCallbackAdapter;
import app.util2.AppUtilsKt;
import app.util2.ClockCatalog;

public final class WallpaperListAdapter extends ListAdapter {
    /**
     * View model that is asked on each bind to fetch data for the item's wallpaper path.
     */
    public final AlarmEditorViewModel viewModel;
    /**
     * Holds the constructor's reloadFavorite function.
     */
    public final Function3 selectionCallback;
    public final Function2 downloadCallback;
    /**
     * 0 shows CategoryWallpaper items and any other value shows BackgroundImageData items. The
     * mode also chose the diff callback.
     */
    public final int mode;

    public WallpaperListAdapter(AlarmEditorViewModel alarmsListViewModel, Function3 reloadFavorite, Function3 favoriteClickListener, Function2 downloadCallback, int i) {
        // Mode 1 gets diff type 13 (BackgroundImageData keyed by wallpaper path), and every other
        // mode gets type 0 (CategoryWallpaper keyed by id). super must run first, so the diff
        // callback is built before the view model is checked.
        super(new MultiTypeDiffCallback(i != 1 ? 0 : 13));
        this.mode = i;
        AppUtilsKt.checkParameterNotNull(alarmsListViewModel, "alarmsListViewModel");
        this.viewModel = alarmsListViewModel;
        this.selectionCallback = reloadFavorite;
        this.downloadCallback = downloadCallback;
    }

    /**
     * The model is typed Object, so a drawable resource id (Integer) and a path string can both be
     * given to Glide's load.
     */
    public static final void loadImage(WallpaperListAdapter wallpaperListAdapter, Context context, Object obj, ImageView imageView) {
        // Throws NullPointerException if the adapter passed in is null.
        wallpaperListAdapter.getClass();
        Log.d("loadImagesViaGlide", "loadImagesViaGlide: " + obj);
        RequestBuilder request = Glide.with(context).load(obj);
        // Beyond the placeholder, the request caches original and transformed images on disk,
        // shows a 10% thumbnail first, and sizes the image to the view's current width and height.
        ClockCatalog catalog = ClockCatalog.instance;
        ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) request.placeholder(ClockCatalog.createCrossFade())).diskCacheStrategy(DiskCacheStrategy.ALL)).thumbnail(0.1f).override(imageView.getWidth(), imageView.getHeight())).into(imageView);
    }

    @Override // RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        int i2 = this.mode;
        AlarmEditorViewModel alarmEditorViewModel = this.viewModel;
        switch (i2) {
            case 0:
                final WallpaperViewHolder holder = (WallpaperViewHolder) viewHolder;
                AppUtilsKt.checkParameterNotNull(holder, "holder");
                final CategoryWallpaper item = (CategoryWallpaper) getItem(i);
                AppUtilsKt.checkNotNullAppend(item, "item");
                final ColorTriadBinding binding = holder.binding;
                // The wallpaper path passes through toUrlOrNull before Glide loads it into the
                // card image.
                RequestBuilder request = Glide.with(binding.image).load(AppUtilsKt.toUrlOrNull(item.getWallpaperPath()));
                ClockCatalog catalog = ClockCatalog.instance;
                ((RequestBuilder) request.placeholder(ClockCatalog.createCrossFade())).into(binding.image);
                // The fetch and the listeners use the model read at getAdapterPosition(), while
                // `item` is the one at the bound position i. Both are handed to
                // CheckChangeListener.
                CategoryWallpaper model = (CategoryWallpaper) getItem(holder.getAdapterPosition());
                // The fetch callback receives the holder and model, tagged 5 here and 6 in the
                // other branch.
                alarmEditorViewModel.fetch(model.getWallpaperPath(), new UiCallbackAdapter(5, holder, model));
                binding.checkBox.setOnCheckedChangeListener(new CheckChangeListener(model, this, item));
                binding.card.setOnClickListener(new ClickDispatcher(0, model, this));
                return;
            default:
                CardItemViewHolder holder2 = (CardItemViewHolder) viewHolder;
                AppUtilsKt.checkParameterNotNull(holder2, "holder");
                BackgroundImageData item2 = (BackgroundImageData) getItem(i);
                AppUtilsKt.checkNotNullAppend(item2, "item");
                int wallpaper_drawable = item2.getWallpaper_drawable();
                ColorTriadBinding binding2 = holder2.binding;
                WallpaperListAdapter wallpaperListAdapter = holder2.adapter;
                // A non-zero drawable id takes precedence, and wallpaper_path is loaded only when
                // the id is 0. For example, with drawable 0 and a path set, the path is loaded and
                // "bind: 0" is logged.
                if (wallpaper_drawable != 0) {
                    Context context = binding2.card.getContext();
                    AppUtilsKt.checkNotNullAppend(context, "binding.root.context");
                    Integer wallpaper_drawable2 = item2.getWallpaper_drawable();
                    ImageView imgWallpaper = binding2.image;
                    AppUtilsKt.checkNotNullAppend(imgWallpaper, "binding.imgWallpaper");
                    loadImage(wallpaperListAdapter, context, wallpaper_drawable2, imgWallpaper);
                    Log.d("wallpaper_drawable", "bind: 1");
                } else {
                    Context context2 = binding2.card.getContext();
                    AppUtilsKt.checkNotNullAppend(context2, "binding.root.context");
                    String wallpaper_path = item2.getWallpaper_path();
                    ImageView imgWallpaper2 = binding2.image;
                    AppUtilsKt.checkNotNullAppend(imgWallpaper2, "binding.imgWallpaper");
                    loadImage(wallpaperListAdapter, context2, wallpaper_path, imgWallpaper2);
                    Log.d("wallpaper_drawable", "bind: 0");
                }
                // As in mode 0, the fetch and listeners use the item at the holder's current
                // adapter position.
                BackgroundImageData item3 = (BackgroundImageData) getItem(holder2.getAdapterPosition());
                alarmEditorViewModel.fetch(item3.getWallpaper_path(), new UiCallbackAdapter(6, holder2, item3));
                binding2.checkBox.setOnCheckedChangeListener(new CheckChangeListener(item3, this, item2, 3));
                binding2.card.setOnClickListener(new ClickDispatcher(3, item3, this));
                return;
        }
    }

    @Override // RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        // Both modes inflate the same ColorTriadBinding layout. Mode 0 wraps it in a
        // WallpaperViewHolder. Other modes use a CardItemViewHolder that also keeps this adapter
        // for loadImage.
        int i2 = this.mode;
        switch (i2) {
            case 0:
                AppUtilsKt.checkParameterNotNull(parent, "parent");
                ColorTriadBinding inflate = ColorTriadBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
                return new WallpaperViewHolder(inflate);
            default:
                AppUtilsKt.checkParameterNotNull(parent, "parent");
                ColorTriadBinding inflate2 = ColorTriadBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
                return new CardItemViewHolder(this, inflate2);
        }
    }
}
