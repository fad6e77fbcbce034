/*
 * Feeds one RecyclerView through a ListAdapter in one of four layouts picked by viewType. The
 * constructor fixes viewType and hands ListAdapter a MultiTypeDiffCallback whose code depends on
 * the mode, so rows are read back with getItem or getCurrentList after ListAdapter's diffing.
 * onCreateViewHolder inflates the mode's layout and checks its required children. onBindViewHolder
 * casts the holder back, loads images with Glide and attaches a click listener that captures the
 * item. loadImage is the Glide path shared by the two wallpaper-tile branches.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ListAdapter;
import androidx.viewbinding.ViewBindings;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.alarms.onboarding.FragmentCallbackLambda;
import app.binding.ColorPickerBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import app.gartavo.model.EventModel;
import app.viewbinding.BackgroundItemBinding;
import app.layout.ColorTriadBinding;
import app.util2.AppUtilsKt;
import app.util2.ClockCatalog;
import app.wallpapers.WallpaperViewHolder;
import app.work.WallpaperBinding;
import com.applovin.impl.Q0_2;
import com.talnoren.customizableclocks.retrofit.model.category.BackgroundImageData;
import com.talnoren.customizableclocks.retrofit.model.wallpaperCategories.CategoryData;

public final class WallpaperAdapter2 extends ListAdapter {
    // Selects the list layout: 0 categories, 1 events, 2 backgrounds, 3 wallpapers
    public final int viewType;
    /**
     * Set only by the listener constructor; it stays null in the other modes.
     */
    public Object source;
    /** The category list's click target (CategoriesFragment sets it); Q0_2 kind 8 opens the tapped category. */
    public app.wallpaper.ui.CategoriesFragmentHolder onItemClick;


    /**
     * Loads model, either a path string or an Integer drawable id as the wallpaper branch passes
     * it, into target. The request uses a crossfade placeholder from ClockCatalog, disk caching of
     * both source and transformed data, a thumbnail pass at a tenth of the size, and a size
     * override from the target's width and height read at call time. adapter is used only through
     * getClass, so a null adapter throws NullPointerException before any loading starts.
     */
    public static final void loadImage(WallpaperAdapter2 adapter, Context context, Object model, ImageView target) {
        adapter.getClass();
        Log.d("loadImagesViaGlide", "loadImagesViaGlide: " + model);
        RequestBuilder request = Glide.with(context).load(model);
        ClockCatalog catalog = ClockCatalog.instance;
        ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) request.placeholder(ClockCatalog.createCrossFade())).diskCacheStrategy(DiskCacheStrategy.ALL))
                .thumbnail(0.1F).override(target.getWidth(), target.getHeight())).into(target);
    }

    /**
     * ListAdapter's own getItemCount is the size of getCurrentList, so every branch returns the
     * same count.
     */
    @Override
    public final int getItemCount() {
        switch (this.viewType) {
            case 0:
            default:
                return super.getItemCount();


            case 1:
                return getCurrentList().size();

            case 2:
                return getCurrentList().size();
        }

    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        switch (this.viewType) {
            case 0:
                CardItemViewHolder2 categoryHolder = (CardItemViewHolder2) viewHolder;
                AppUtilsKt.checkParameterNotNull(categoryHolder, "holder");
                CategoryData category = (CategoryData) getItem(position);
                AppUtilsKt.checkNotNullAppend(category, "item");
                ColorTriadBinding categoryBinding = categoryHolder.binding;

                // The thumbnail address is the catalogue.host system property, or a built-in
                // default base when it is unset, with the category's thumbnail path appended. It
                // passes through toUrlOrNull before Glide loads it.
                RequestBuilder thumbnailRequest = Glide.with((ImageView) categoryBinding.thirdView)
                        .load(AppUtilsKt.toUrlOrNull(System.getProperty("catalogue.host", "https://wallpaper.images.example/") + category.getThumbnail()));
                ClockCatalog catalog = ClockCatalog.instance;
                ((RequestBuilder) thumbnailRequest.placeholder(ClockCatalog.createCrossFade())).into((ImageView) categoryBinding.thirdView);

                View checkBox = (CheckBox) categoryBinding.firstView;
                AppUtilsKt.checkNotNullAppend(checkBox, "checkBox2");
                // 8 is View.GONE and 0 is View.VISIBLE, so this card hides its checkbox and
                // download icon and shows the name text.
                checkBox.setVisibility(8);


                View downloadIcon = (ImageView) categoryBinding.secondView;
                AppUtilsKt.checkNotNullAppend(downloadIcon, "imgDownload");
                downloadIcon.setVisibility(8);

                View categoryName = (TextView) categoryBinding.fourthView;
                AppUtilsKt.checkNotNullAppend(categoryName, "tvCategoryName");
                categoryName.setVisibility(0);


                ((TextView) categoryBinding.fourthView).setText((CharSequence) category.getName());
                categoryBinding.root.setOnClickListener((View.OnClickListener) (new Q0_2(categoryHolder.adapter, categoryHolder, category, 8)));
                return;


            case 1:
                EventViewHolder eventHolder = (EventViewHolder) viewHolder;
                AppUtilsKt.checkParameterNotNull(eventHolder, "holder");
                Object currentItem = getCurrentList().get(position);
                AppUtilsKt.checkNotNullAppend(currentItem, "currentList[position]");
                EventModel event = (EventModel) currentItem;
                int adapterPosition = eventHolder.getAdapterPosition();
                ColorPickerBinding eventBinding = eventHolder.binding;
                // The entry animation is attached only while getAdapterPosition is at most 8. That
                // covers positions 0 to 8, and also -1 when the holder has no position, so rows
                // further down appear without it.
                if (adapterPosition <= 8) {
                    View container = (LinearLayout) eventBinding.container;
                    container.setAnimation(AnimationUtils.loadAnimation(container.getContext(), com.talnoren.customizableclocks.R.anim.event_item_in));
                }

                ((ImageView) eventBinding.icon).setImageResource(event.icon);
                ((TextView) eventBinding.label).setText((CharSequence) event.name);
                ((TextView) eventBinding.label).setSelected(true);
                // ItemClickHandler receives the bound position and action code 0. It is set on the
                // holder's clickArea, not on the row root.
                ItemClickHandler clickHandler = new ItemClickHandler(position, 0, this);
                eventHolder.clickArea.setOnClickListener((View.OnClickListener) clickHandler);
                return;


            case 2:
                ClockStyleViewHolder backgroundHolder = (ClockStyleViewHolder) viewHolder;
                AppUtilsKt.checkParameterNotNull(backgroundHolder, "holder");
                BackgroundImageData background = (BackgroundImageData) getCurrentList().get(position);
                AppUtilsKt.checkNotNullAppend(background, "pos");
                BackgroundItemBinding backgroundBinding = backgroundHolder.binding;
                // The image view in this binding is the field named textView, cast to ImageView.
                // The tile loads from the wallpaper path through toUrlOrNull.
                RequestBuilder backgroundRequest = Glide.with((ImageView) backgroundBinding.textView)
                        .load(AppUtilsKt.toUrlOrNull(background.getWallpaper_path()));
                ClockCatalog backgroundCatalog = ClockCatalog.instance;
                ((RequestBuilder) backgroundRequest.placeholder(ClockCatalog.createCrossFade())).into((ImageView) backgroundBinding.textView);

                // The tile's click goes to a Q0_2 of kind 18, built from the holder's adapter, the
                // holder and the item.
                backgroundBinding.getRoot().setOnClickListener((View.OnClickListener) (new Q0_2(backgroundHolder.adapter, backgroundHolder, background, 18)));
                return;


            default:
                WallpaperViewHolder wallpaperHolder = (WallpaperViewHolder) viewHolder;
                AppUtilsKt.checkParameterNotNull(wallpaperHolder, "holder");
                BackgroundImageData wallpaper = (BackgroundImageData) getItem(position);
                AppUtilsKt.checkNotNullAppend(wallpaper, "item");
                int wallpaperDrawable = wallpaper.getWallpaper_drawable();
                WallpaperBinding wallpaperBinding = wallpaperHolder.binding;
                WallpaperAdapter2 holderAdapter = wallpaperHolder.adapter;
                // A drawable id of 0 selects the path branch. Any other value goes to loadImage as
                // an Integer resource id. Both branches go through loadImage, so placeholder,
                // caching and sizing match.
                if (wallpaperDrawable == 0) {
                    Context pathContext = wallpaperBinding.root.getContext();
                    AppUtilsKt.checkNotNullAppend(pathContext, "binding.root.context");
                    String wallpaperPath = wallpaper.getWallpaper_path();
                    ImageView pathImage = wallpaperBinding.imgWallpaper;
                    AppUtilsKt.checkNotNullAppend(pathImage, "binding.imgWallpaper");
                    loadImage(holderAdapter, pathContext, wallpaperPath, pathImage);
                    Log.d("wallpaper_drawable", "bind: 0");
                } else {
                    Context drawableContext = wallpaperBinding.root.getContext();
                    AppUtilsKt.checkNotNullAppend(drawableContext, "binding.root.context");
                    Integer drawableId = wallpaper.getWallpaper_drawable();
                    ImageView drawableImage = wallpaperBinding.imgWallpaper;
                    AppUtilsKt.checkNotNullAppend(drawableImage, "binding.imgWallpaper");
                    loadImage(holderAdapter, drawableContext, drawableId, drawableImage);
                    Log.d("wallpaper_drawable", "bind: 1");
                }

                // The clicked item is fetched here, at bind time, through getAdapterPosition
                // rather than the position argument. ClickDispatcher with code 6 keeps that item
                // together with this adapter.
                BackgroundImageData clickedWallpaper = (BackgroundImageData) getItem(wallpaperHolder.getAdapterPosition());
                ClickDispatcher dispatcher = new ClickDispatcher(6, clickedWallpaper, this);
                wallpaperBinding.root.setOnClickListener((View.OnClickListener) dispatcher);
                return;
        }
    }

    /**
     * The type argument is ignored and the mode decides the layout. The manual branches track the
     * id being checked, so a missing child is reported by resource name through
     * NullPointerException.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        RecyclerView.ViewHolder holder;
        switch (this.viewType) {
            case 0:
                AppUtilsKt.checkParameterNotNull(parent, "parent");
                // ColorTriadBinding.inflate performs its own inflation and child lookup against
                // parent.
                ColorTriadBinding categoryBinding = ColorTriadBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
                holder = new CardItemViewHolder2(this, categoryBinding);
                return holder;


            case 1:
                View eventView = LayoutInflater.from(parent.getContext()).inflate(2131558605, parent, false);
                LinearLayout eventLayout = (LinearLayout) eventView;
                // eventMissingId always holds the next child to be looked up. For example, if the
                // icon is found but the label is not, the exception names the label's id.
                int eventMissingId = 2131362634;
                ImageView eventIcon = (ImageView) ViewBindings.findChildViewById(eventView, 2131362634);
                if (eventIcon != null) {
                    eventMissingId = 2131364544;
                    TextView eventLabel = (TextView) ViewBindings.findChildViewById(eventView, 2131364544);
                    if (eventLabel != null) {
                        ColorPickerBinding eventBinding = new ColorPickerBinding(eventLayout, eventLayout, eventIcon, eventLabel, 12);
                        holder = new EventViewHolder(eventBinding);
                        return holder;
                    }
                }

                String eventResourceName = eventView.getResources().getResourceName(eventMissingId);
                throw new NullPointerException("Missing required view with ID: ".concat(eventResourceName));


            case 2:
                View backgroundView = LayoutInflater.from(parent.getContext()).inflate(2131558960, parent, false);
                int backgroundMissingId = 2131362235;
                CardView backgroundCard = (CardView) ViewBindings.findChildViewById(backgroundView, 2131362235);
                if (backgroundCard != null) {
                    backgroundMissingId = 2131363034;
                    ImageView backgroundImage = (ImageView) ViewBindings.findChildViewById(backgroundView, 2131363034);
                    if (backgroundImage != null) {
                        // The root is cast to ConstraintLayout, so a layout with any other root
                        // type throws ClassCastException.
                        BackgroundItemBinding backgroundBinding = new BackgroundItemBinding((ConstraintLayout) backgroundView, backgroundCard, backgroundImage, 17, 0);
                        holder = new ClockStyleViewHolder(this, backgroundBinding);

                        return holder;
                    }
                }

                String backgroundResourceName = backgroundView.getResources().getResourceName(backgroundMissingId);
                throw new NullPointerException("Missing required view with ID: ".concat(backgroundResourceName));


            default:
                View wallpaperView = LayoutInflater.from(parent.getContext()).inflate(2131558963, parent, false);
                // Only one child is required here, and the inflated root itself is cast to
                // CardView.
                int wallpaperImageId = 2131363035;
                ImageView wallpaperImage = (ImageView) ViewBindings.findChildViewById(wallpaperView, 2131363035);
                if (wallpaperImage != null) {
                    WallpaperBinding wallpaperBinding = new WallpaperBinding(27, (CardView) wallpaperView, wallpaperImage);
                    holder = new WallpaperViewHolder(this, wallpaperBinding);
                    return holder;
                }

                String wallpaperResourceName = wallpaperView.getResources().getResourceName(wallpaperImageId);
                throw new NullPointerException("Missing required view with ID: ".concat(wallpaperResourceName));
        }
    }

    /**
     * Maps the mode to the diff callback code: 1 gives 6, 2 gives 12, and 0 or any other value
     * gives 1. For example, new WallpaperAdapter2(2) diffs with code 12 and binds background
     * tiles. Passing 3 here also binds wallpaper tiles, but with code 1 instead of the 14 the
     * listener constructor uses.
     */
    public WallpaperAdapter2(int type) {
        super(new MultiTypeDiffCallback(type == 1 ? 6 : (type == 2 ? 12 : 1)));
        this.viewType = type;
    }

    /**
     * In wallpaper mode this fixes viewType 3 with diff code 14 and keeps the listener in source;
     * the int constructor leaves source null.
     */
    public WallpaperAdapter2(FragmentCallbackLambda listener) {
        super(new MultiTypeDiffCallback(14));
        this.viewType = 3;
        this.source = listener;
    }
}
