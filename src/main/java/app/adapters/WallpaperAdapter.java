/*
 * One ListAdapter serves five kinds of list, fixed by the constructor used: the clock catalog
 * (type 0), favorite wallpapers (1), background images (2), downloadable items (3) and gallery
 * sub-folders (4). Types 2 and 3 come from the Context-and-int constructor. onCreateViewHolder and
 * onBindViewHolder both switch on the viewType field, so every row of one adapter uses the same
 * layout and holder class. Rows come from the submitted list. The two Object fields carry whatever
 * the chosen constructor stored. Images load through Glide with ClockCatalog's cross-fade
 * placeholder.
 */
package app.adapters;

import androidx.viewbinding.ViewBindings;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.applovin.impl.Q0_2;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.talnoren.customizableclocks.retrofit.model.category.BackgroundImageData;
import com.talnoren.customizableclocks.ui.fragments.others.GalleryImagesFragment;

import java.io.File;

import app.clock.DigitalGartaVo;
import app.gartavo.model.FavoriteEntities;
import app.gartavo.model.SubFolderItem;
import app.util2.AppUtils;
import app.util2.AppUtilsKt;
import app.util2.ClockCatalog;
import app.util2.UriPathResolver;
import app.wallpaper.ui.WallpaperCallback;

import layouts.ColorTriadBinding;
import logging.AlarmLogger;
import pickers.ColorPickerBinding;
import views.AnalogClockBinding;

public final class WallpaperAdapter extends ListAdapter {
    /**
     * Holds a Context for the Context constructors or an AlarmLogger for the logger constructor;
     * the default bind branch casts it to Context for Glide.
     */
    public Object context;
    /**
     * Holds the catalog list for type 0, the GalleryImagesFragment for type 4 or the
     * WallpaperCallback for type 1, and stays unset for the Context-and-int constructor.
     */
    public Object extra;
    /**
     * Fixed at construction; it selects the holder layout and the bind branch for every row.
     */
    public final int viewType;

    public WallpaperAdapter() {
        super(new MultiTypeDiffCallback(3));
        this.viewType = 0;
        // Stores a list built from ClockCatalog.defaultItems in extra; the rows shown still come
        // from the submitted list.
        this.extra = kotlin.collections.CollectionsKt.toList((Iterable) ClockCatalog.defaultItems);
    }

    public WallpaperAdapter(Context context, int i) {
        // The int becomes viewType directly. 2 gives background images and 3 gives downloadable
        // items with their own diff callback variant. Any other value falls into the default
        // branches.
        super(i != 3 ? new MultiTypeDiffCallback(8) : new MultiTypeDiffCallback(9));
        this.viewType = i;
        this.context = context;
    }

    public WallpaperAdapter(Context context, GalleryImagesFragment galleryImagesFragment) {
        super(new MultiTypeDiffCallback(11));
        // Fixes type 4 and keeps the fragment in extra.
        this.viewType = 4;
        this.context = context;
        this.extra = galleryImagesFragment;
    }

    public WallpaperAdapter(AlarmLogger logger, WallpaperCallback callback) {
        super(new MultiTypeDiffCallback(7));
        this.viewType = 1;
        this.context = logger;
        this.extra = callback;
    }

    @Override
    public final int getItemCount() {
        // Every branch reports the submitted list's size: types 0, 2, 3 and 4 read it directly,
        // and the rest use ListAdapter's own count of that list.
        switch (this.viewType) {
            case 0:
                return this.getCurrentList().size();
            case 2:
                return this.getCurrentList().size();
            case 3:
                return this.getCurrentList().size();
            case 4:
                return this.getCurrentList().size();
            default:
                return super.getItemCount();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int i) {
        switch (this.viewType) {
            case 0:
                AppUtils.checkParameterNotNull(viewHolder, "holder");
                // Position i indexes the submitted list, read here as DigitalGartaVo clocks.
                final DigitalGartaVo clock = (DigitalGartaVo) this.getCurrentList().get(i);
                AnalogClockBinding analogClockBinding = ((ClockViewHolder) viewHolder).binding;
                ((ImageView) analogClockBinding.firstView).setImageResource(clock.clockImage);
                ImageView imageView = (ImageView) analogClockBinding.firstView;
                AppUtils.checkNotNullAppend(imageView, "holder.binding.analogClock");
                // Shows the clock image and hides the Lottie loading view (0 is VISIBLE, 8 is
                // GONE) on every bind, so a recycled holder does not keep a loading state.
                imageView.setVisibility(0);
                LottieAnimationView lottieAnimationView = (LottieAnimationView) analogClockBinding.thirdView;
                AppUtils.checkNotNullAppend(lottieAnimationView, "holder.binding.lottieLoading");
                lottieAnimationView.setVisibility(8);
                // The click listener captures the position and the clock as they were at bind
                // time.
                viewHolder.itemView.setOnClickListener(new OnClickDispatcher(i, this, clock));
                return;
            case 1:
                CardViewHolder2 cardViewHolder2 = (CardViewHolder2) viewHolder;
                AppUtils.checkParameterNotNull(cardViewHolder2, "holder");
                FavoriteEntities favoriteEntities = (FavoriteEntities) getItem(i);
                AppUtils.checkNotNullAppend(favoriteEntities, "item");
                ColorTriadBinding colorTriadBinding = cardViewHolder2.binding;
                // Loads the favorite's wallpaper path, converted by toUrlOrNull, into the image
                // view with the cross-fade placeholder.
                RequestBuilder request = Glide.with((ImageView) colorTriadBinding.thirdView).load(AppUtilsKt.toUrlOrNull(favoriteEntities.wallpaperPath));
                ClockCatalog clockCatalog = ClockCatalog.instance;
                ((RequestBuilder) request.placeholder(ClockCatalog.createCrossFade())).into((ImageView) colorTriadBinding.thirdView);
                // Reads the item again at the holder's adapter position, which can differ from i
                // once the list has changed; both copies go to the listeners.
                final FavoriteEntities favoriteEntities2 = (FavoriteEntities) getItem(cardViewHolder2.getAdapterPosition());
                ((CheckBox) colorTriadBinding.firstView).setChecked(true);
                ((CheckBox) colorTriadBinding.firstView).setOnCheckedChangeListener(new CheckChangeListener(favoriteEntities2, this, favoriteEntities, 2));
                ((CardView) colorTriadBinding.container).setOnClickListener(new Q0_2(this, favoriteEntities2, favoriteEntities, 13));
                return;
            case 2:
                AppUtils.checkParameterNotNull(viewHolder, "holder");
                BackgroundImageData backgroundImageData = (BackgroundImageData) this.getCurrentList().get(i);
                // Refreshes the item's downloaded flag from whether a file exists at its wallpaper
                // path.
                backgroundImageData.setDownloaded(new File(backgroundImageData.getWallpaper_path()).exists());
                SimpleHolder simpleHolder = (SimpleHolder) viewHolder;
                AnalogClockBinding analogClockBinding2 = simpleHolder.binding;
                final BackgroundImageData backgroundImageData2 = backgroundImageData;
                // Only positions 0 through 8, the first nine rows, get the entry animation.
                if (i <= 8) {
                    analogClockBinding2.getRoot().setAnimation(AnimationUtils.loadAnimation(analogClockBinding2.getRoot().getContext(), 2130772033));
                }
                // A drawable id of 0 means the image loads from the path; otherwise the drawable
                // resource is loaded. With id 0 and an empty path, no load is started.
                if (backgroundImageData.getWallpaper_drawable() == 0) {
                    if (backgroundImageData2.getWallpaper_path().length() > 0) {
                        Context context2 = analogClockBinding2.getRoot().getContext();
                        AppUtils.checkNotNullAppend(context2, "holder.binding.root.context");
                        String obj = AppUtilsKt.toUrlOrNull(backgroundImageData2.getWallpaper_path()).toString();
                        ImageFilterView imageFilterView2 = (ImageFilterView) analogClockBinding2.secondView;
                        AppUtils.checkNotNullAppend(imageFilterView2, "holder.binding.icon");
                        ((RequestBuilder) Glide.with(context2).load(obj).placeholder(ClockCatalog.createCrossFade())).into(imageFilterView2);
                    }
                } else {
                    Context context = analogClockBinding2.getRoot().getContext();
                    AppUtils.checkNotNullAppend(context, "holder.binding.root.context");
                    Integer wallpaper_drawable2 = backgroundImageData2.getWallpaper_drawable();
                    ImageFilterView imageFilterView = (ImageFilterView) analogClockBinding2.secondView;
                    AppUtils.checkNotNullAppend(imageFilterView, "holder.binding.icon");
                    ((RequestBuilder) Glide.with(context).load(wallpaper_drawable2).placeholder(ClockCatalog.createCrossFade())).into(imageFilterView);
                }
                // Creates the public Downloads/Live Clock Wallpaper folder if it is absent, on
                // each bind, then looks for a file named after the item id: id 42 gives
                // 42_image.jpg.
                File externalStoragePublicDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
                File file = new File(externalStoragePublicDirectory.getPath(), "Live Clock Wallpaper");
                if (!file.exists()) {
                    file.mkdirs();
                }
                // When that file exists, the download icon (thirdView) is hidden and the
                // downloaded mark (firstView) shown, otherwise the reverse. This check uses the
                // id-based file, not the wallpaper path used above.
                if (new File(file.getPath(), ((BackgroundImageData) this.getCurrentList().get(i)).getId() + "_image.jpg").exists()) {
                    ((ImageView) simpleHolder.binding.thirdView).setVisibility(8);
                    ((ImageView) simpleHolder.binding.firstView).setVisibility(0);
                } else {
                    ((ImageView) simpleHolder.binding.thirdView).setVisibility(0);
                    ((ImageView) simpleHolder.binding.firstView).setVisibility(8);
                }
                // The row click and the download icon get separate listeners; the icon goes
                // through setSafeClickListener and also receives the holder.
                viewHolder.itemView.setOnClickListener(new OnClickDispatcher(this, i, backgroundImageData2, 2));
                ImageView imageView2 = (ImageView) simpleHolder.binding.thirdView;
                AppUtils.checkNotNullAppend(imageView2, "holder.binding.todownload");
                UriPathResolver.setSafeClickListener(imageView2, new BackgroundSelectAction(this, i, backgroundImageData2, viewHolder));
                return;
            case 3:
                DownloadHolder downloadHolder = (DownloadHolder) viewHolder;
                AppUtils.checkParameterNotNull(downloadHolder, "holder");
                BackgroundImageData backgroundImageData3 = (BackgroundImageData) this.getCurrentList().get(i);
                AppUtils.checkNotNullAppend(backgroundImageData3, "pos");
                ColorPickerBinding colorPickerBinding = downloadHolder.binding;
                Context context3 = colorPickerBinding.getRoot().getContext();
                AppUtils.checkNotNullAppend(context3, "binding.root.context");
                // Loads the thumbnail URL into the thumbnail view with the cross-fade placeholder.
                String obj2 = AppUtilsKt.toUrlOrNull(backgroundImageData3.getThumbnail_path()).toString();
                ImageFilterView imageFilterView3 = colorPickerBinding.thirdView;
                AppUtils.checkNotNullAppend(imageFilterView3, "binding.videothumbnail");
                ListAdapter adapter = downloadHolder.owner;
                adapter.getClass();
                RequestBuilder request2 = Glide.with(context3).load(obj2);
                ClockCatalog clockCatalog2 = ClockCatalog.instance;
                ((RequestBuilder) request2.placeholder(ClockCatalog.createCrossFade())).into(imageFilterView3);
                // The icons follow the isDownloaded flag of the item at the holder's current
                // position in the owner adapter's list, with no file check. Downloaded hides the
                // download icon and shows the downloaded mark.
                if (((BackgroundImageData) adapter.getCurrentList().get(downloadHolder.getPosition())).isDownloaded()) {
                    ImageView imageView3 = colorPickerBinding.secondView;
                    AppUtils.checkNotNullAppend(imageView3, "binding.todownload");
                    imageView3.setVisibility(8);
                    ImageView imageView4 = colorPickerBinding.firstView;
                    AppUtils.checkNotNullAppend(imageView4, "binding.downloaded");
                    imageView4.setVisibility(0);
                } else {
                    ImageView imageView5 = colorPickerBinding.secondView;
                    AppUtils.checkNotNullAppend(imageView5, "binding.todownload");
                    imageView5.setVisibility(0);
                    ImageView imageView6 = colorPickerBinding.firstView;
                    AppUtils.checkNotNullAppend(imageView6, "binding.downloaded");
                    imageView6.setVisibility(8);
                }
                ConstraintLayout rootLayout = colorPickerBinding.getRoot();
                AppUtils.checkNotNullAppend(rootLayout, "binding.root");
                // The whole row takes a setSafeClickListener with n_2, while the download icon
                // gets a plain Q0_2 click listener. Taps on the icon go to the icon's own listener
                // rather than the row's.
                UriPathResolver.setSafeClickListener(rootLayout, new androidx.fragment.app.n_2(adapter, downloadHolder, backgroundImageData3, 2));
                colorPickerBinding.secondView.setOnClickListener(new Q0_2(adapter, downloadHolder, backgroundImageData3, 15));
                return;
            default:
                SimpleViewHolder3 simpleViewHolder3 = (SimpleViewHolder3) viewHolder;
                AppUtils.checkParameterNotNull(simpleViewHolder3, "holder");
                SubFolderItem subFolderItem = (SubFolderItem) this.getCurrentList().get(i);
                ColorTriadBinding colorTriadBinding2 = simpleViewHolder3.binding;
                // Same nine-row entry animation as type 2.
                if (i <= 8) {
                    colorTriadBinding2.getRoot().setAnimation(AnimationUtils.loadAnimation(colorTriadBinding2.getRoot().getContext(), 2130772033));
                }
                // The context field must hold a Context here, as the fragment constructor sets it.
                RequestManager requestManager = Glide.with((Context) this.context);
                // The folder icon path becomes a file Uri that is decoded as a Drawable and sized
                // to 300 by 300 pixels.
                Uri fromFile = Uri.fromFile(subFolderItem != null ? new File(subFolderItem.folderIcon) : null);
                RequestBuilder drawableRequest = requestManager.as(Drawable.class);
                RequestBuilder loadedRequest = drawableRequest.load(fromFile);
                // Uri.fromFile always gives the file scheme, so the loaded request is sized as is.
                RequestBuilder sizedRequest = (RequestBuilder) loadedRequest.override(300, 300);
                ClockCatalog clockCatalog3 = ClockCatalog.instance;
                ((RequestBuilder) sizedRequest.placeholder(ClockCatalog.createCrossFade())).into((ImageFilterView) colorTriadBinding2.firstView);
                ((TextView) colorTriadBinding2.thirdView).setText(subFolderItem != null ? subFolderItem.folderName : null);
                ((TextView) colorTriadBinding2.secondView).setText(String.valueOf(subFolderItem.folderLength));
                ((ConstraintLayout) colorTriadBinding2.fourthView).setOnClickListener(new ClickDispatcher(2, this, subFolderItem));
                return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        AppUtils.checkParameterNotNull(viewGroup, "parent");
        // Switches on the adapter's viewType, so the per-position view type argument has no effect
        // on the layout.
        switch (this.viewType) {
            case 0:
                AnalogClockBinding clockBinding = AnalogClockBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup);
                return new ClockViewHolder(clockBinding);
            case 1:
                ColorTriadBinding triadBinding = ColorTriadBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup);
                return new CardViewHolder2(triadBinding);
            case 2:
                // Inflates without attaching, since RecyclerView attaches item views itself, then
                // looks up each required child by id.
                View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(2131558962, viewGroup, false);
                // The id variable is updated before each lookup, so the exception names the
                // missing view: if the first view is found and the second is not, the message
                // gives the second id's resource name.
                int i3 = 2131362549;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(itemView, 2131362549);
                if (imageView != null) {
                    i3 = 2131362826;
                    ImageFilterView imageFilterView = (ImageFilterView) ViewBindings.findChildViewById(itemView, 2131362826);
                    if (imageFilterView != null) {
                        i3 = 2131364248;
                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(itemView, 2131364248);
                        if (imageView2 != null) {
                            AnalogClockBinding analogClockBinding = new AnalogClockBinding((ConstraintLayout) itemView, imageView, imageFilterView, imageView2, 13);
                            return new SimpleHolder(analogClockBinding);
                        }
                    }
                }
                String resourceName = itemView.getResources().getResourceName(i3);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            case 3:
                // The downloadable layout uses the same required-view check, and its holder also
                // keeps this adapter as its owner.
                View itemView2 = LayoutInflater.from(viewGroup.getContext()).inflate(2131558755, viewGroup, false);
                int i4 = 2131362549;
                ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(itemView2, 2131362549);
                if (imageView3 != null) {
                    i4 = 2131364248;
                    ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(itemView2, 2131364248);
                    if (imageView4 != null) {
                        i4 = 2131364576;
                        ImageFilterView imageFilterView2 = (ImageFilterView) ViewBindings.findChildViewById(itemView2, 2131364576);
                        if (imageFilterView2 != null) {
                            ColorPickerBinding colorPickerBinding = new ColorPickerBinding((ConstraintLayout) itemView2, imageView3, imageView4, imageFilterView2, 17);
                            return new DownloadHolder(this, colorPickerBinding);
                        }
                    }
                }
                String resourceName2 = itemView2.getResources().getResourceName(i4);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName2));
            default:
                // The sub-folder layout requires one image view and two text views.
                View itemView3 = LayoutInflater.from(viewGroup.getContext()).inflate(2131558953, viewGroup, false);
                int i5 = 2131362704;
                ImageFilterView imageFilterView3 = (ImageFilterView) ViewBindings.findChildViewById(itemView3, 2131362704);
                if (imageFilterView3 != null) {
                    i5 = 2131362705;
                    TextView textView = (TextView) ViewBindings.findChildViewById(itemView3, 2131362705);
                    if (textView != null) {
                        i5 = 2131362706;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(itemView3, 2131362706);
                        if (textView2 != null) {
                            // The root ConstraintLayout is passed both as the root and as the
                            // fourth view, which is why the bind's click listener on fourthView
                            // covers the whole row.
                            ColorTriadBinding colorTriadBinding = new ColorTriadBinding((ConstraintLayout) itemView3, imageFilterView3, textView, textView2, (ConstraintLayout) itemView3, 15);
                            return new SimpleViewHolder3(colorTriadBinding);
                        }
                    }
                }
                String resourceName3 = itemView3.getResources().getResourceName(i5);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName3));
        }
    }

}
