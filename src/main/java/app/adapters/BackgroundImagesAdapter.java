/*
 * RecyclerView adapter for picking a wallpaper image, working in one of two modes fixed by the
 * kind its constructor sets. The two-argument constructor (kind 0) lists gallery file paths as
 * Strings, one of which can be a sentinel entry that shows an extra layout instead of an image.
 * The one-argument constructor (kind 1) lists BackgroundImageData entries and marks the selected
 * one. onCreateViewHolder and onBindViewHolder both switch on kind, so each mode inflates its own
 * layout and casts holders to its own type. Callers fill the list through replaceItems or
 * selectItem, and both end with notifyDataSetChanged so every row is rebound.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import com.talnoren.customizableclocks.retrofit.model.category.BackgroundImageData;
import com.talnoren.customizableclocks.ui.fragments.others.GalleryImagesFragment;

import app.strings.StringUtils;
import app.tasks2.AlarmOnboardingBinding;
import app.ui.binding.ImageFilterBinding;
import app.util2.AppUtilsKt;
import app.util2.ClockCatalog;
import holders.ColorItemHolder;
import androidx.viewbinding.ViewBindings;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

// kind 0 lists gallery image paths, kind 1 lists background images.
public final class BackgroundImagesAdapter extends RecyclerView.Adapter {
   public final Context context;
   /**
    * Kind 1 binds overwrite this to match the row just bound, so it reflects the most recently
    * bound row rather than the whole list; kind 0 binds read it to decide entry animations.
    */
   public boolean hasSelection;
   /**
    * Element type depends on kind: String paths for kind 0, BackgroundImageData for kind 1.
    */
   public List items;
   public Object pendingItem;
   /**
    * Kind 1 compares each row's data with this to choose the selected icon; the kind 0 constructor
    * stores the fragment here instead.
    */
   public Object selectedItem;
   /**
    * Log tag in kind 1; in kind 0 it starts null and is compared with each path, so only the row
    * whose path equals it shows the check mark.
    */
   public String tag;
   public final int kind;
   /** Kind 1: who is told about a tapped background (the background picker). */
   public kotlin.jvm.functions.Function1<BackgroundImageData, kotlin.Unit> selectionListener;

   /**
    * Kind 1 constructor: the list starts empty and the selection is a new BackgroundImageData
    * until selectItem replaces it.
    */
   public BackgroundImagesAdapter(Context context) {
      super();
      this.kind = 1;
      this.context = context;
      this.items = new ArrayList<>();
      this.selectedItem = new BackgroundImageData();
      this.tag = "BackgroundImagesAdapter";
   }

   /**
    * Copies the caller's entries into the list the adapter already holds instead of keeping the
    * caller's list, then rebinds every row.
    */
   public final void replaceItems(List tempList) {
      AppUtilsKt.checkParameterNotNull(tempList, "tempList");
      this.items.clear();
      this.items.addAll((Collection)tempList);
      this.notifyDataSetChanged();
   }

   /**
    * Adopts tempList itself as the backing list and moves the selection to the front by swapping,
    * not shifting. Example: [A, B, C] with C selected swaps indices 2 and 0 to give [C, B, A]. If
    * selected is absent, indexOf gives -1, the order stays and only selectedItem changes.
    */
   public final void selectItem(List tempList, BackgroundImageData selected) {
      AppUtilsKt.checkParameterNotNull(tempList, "tempList");
      this.items = tempList;
      this.selectedItem = selected;
      int index = tempList.indexOf(selected);
      if (index != -1 && index >= 0 && index <= this.items.size() - 1) {
         Collections.swap(this.items, index, 0);
         this.notifyItemMoved(index, 0);
      }

      if (tempList.indexOf(selected) != -1 && tempList.indexOf(selected) >= 0 && tempList.indexOf(selected) <= tempList.size() - 1) {
         Collections.swap(tempList, tempList.indexOf(selected), 0);
      }

      // Rebinds every row so the selected icon follows the new selection and click listeners get
      // the new positions.
      this.notifyDataSetChanged();
   }

   @Override
   public final int getItemCount() {
      return this.items.size();
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      int kind = this.kind;
      Context context = this.context;
      switch(kind) {
      case 0: {
         BindingViewHolder pathHolder = (BindingViewHolder)holder;
         AppUtilsKt.checkParameterNotNull(pathHolder, "holder");
         String path = (String)this.items.get(position);
         boolean hasSelection = this.hasSelection;
         AlarmOnboardingBinding binding = pathHolder.binding;
         // Only the first nine rows (positions 0 to 8) get the grid enter animation, and only
         // while hasSelection is false.
         if (!hasSelection && position <= 8) {
            binding.getRoot().setAnimation(AnimationUtils.loadAnimation(binding.getRoot().getContext(), com.talnoren.customizableclocks.R.anim.grid_item_enter));
         }

         // The sentinel entry skips image loading and shows the extra layout; every other entry is
         // treated as a file path.
         if (!StringUtils.matches(path, "READ_ALL_MEDIA_BUTTON", false)) {
            if (AppUtilsKt.areEqual(this.tag, path)) {
               ((ImageView)binding.checkView).setVisibility(0);
            } else {
               ((ImageView)binding.checkView).setVisibility(8);
            }

            // A null path skips loading but the row still gets its click listener below.
            if (path != null) {
               RequestManager requestManager = Glide.with(context);
               Uri uri = Uri.fromFile(new File(path));
               RequestBuilder builder = requestManager.as(Drawable.class);
               RequestBuilder loaded = builder.load(uri);
               // Glide decodes each thumbnail at 300 by 300 pixels rather than full size, showing
               // the cross-fade placeholder until it is ready.
               RequestBuilder options = (RequestBuilder) loaded.override(300, 300);
               ClockCatalog catalog = ClockCatalog.INSTANCE;
               ((RequestBuilder)options.placeholder(ClockCatalog.createCrossFade())).into((ImageFilterView)binding.imageView);
            }

            ((ImageFilterView)binding.imageView).setOnClickListener(new BackgroundItemClickListener(this, path, position, 1));
            ((LinearLayout)binding.layout).setVisibility(8);
         } else {
            ((LinearLayout)binding.layout).setVisibility(0);
            // Both branches set the layout's visibility because a recycled holder can move between
            // the sentinel row and an image row.
            ImageFilterView imageView = (ImageFilterView)binding.imageView;
            imageView.setBackgroundColor(Color.parseColor("#0D006C52"));
            imageView.setImageResource(0);
            imageView.setOnClickListener(new com.applovin.mediation.nativeAds.a_2(this, 5));
         }
         break;
      }
      default: {
         ColorItemHolder itemHolder = (ColorItemHolder)holder;
         AppUtilsKt.checkParameterNotNull(itemHolder, "holder");
         BackgroundImageData data = (BackgroundImageData)this.items.get(position);
         // Decides both the icon and hasSelection for this row, so after a bind pass hasSelection
         // matches whichever row was bound last.
         boolean selected = AppUtilsKt.areEqual((BackgroundImageData)this.selectedItem, data);
         ImageFilterBinding binding = itemHolder.binding;
         if (selected) {
            binding.image.setImageResource(2131234301);
            this.hasSelection = true;
         } else {
            binding.image.setImageResource(2131234303);
            this.hasSelection = false;
         }

         Log.d(this.tag, "onBindViewHolder: data.wallpaper_drawable " + data.getWallpaper_drawable());
         // When wallpaper_drawable is 0 the image is loaded from wallpaper_path; otherwise the
         // drawable resource id is loaded.
         if (data.getWallpaper_drawable() == 0) {
            Serializable model = AppUtilsKt.toImageModel(data.getWallpaper_path());
            ClockCatalog catalog = ClockCatalog.INSTANCE;
            // Paths that pass isValidUrl go to Glide as plain strings, others go through
            // toImageModel first; thumbnail(0.05F) shows a copy at 5% of the size while the full
            // image loads.
            if (!ClockCatalog.isValidUrl(data.getWallpaper_path())) {
               ((RequestBuilder)((RequestBuilder)Glide.with(context)
                       .load(model).override(300, 300)).thumbnail(0.05F).placeholder(ClockCatalog.createCrossFade())).into(binding.filteredImage);
            } else {
               ((RequestBuilder)((RequestBuilder)Glide.with(context)
                       .load(data.getWallpaper_path()).override(300, 300)).thumbnail(0.05F).placeholder(ClockCatalog.createCrossFade())).into(binding.filteredImage);
            }
         } else {
            Log.d(this.tag, "onBindViewHolder: inside second else");
            RequestBuilder request = Glide.with(context).load(data.getWallpaper_drawable());
            ClockCatalog catalog = ClockCatalog.INSTANCE;
            ((RequestBuilder)((RequestBuilder)request.placeholder(ClockCatalog.createCrossFade())).override(300, 300)).into(binding.filteredImage);
         }

         // The listener captures data and position at bind time, so rows must be rebound after
         // reordering, which selectItem's full refresh does.
         binding.filteredImage.setOnClickListener(new BackgroundItemClickListener(this, data, position, 6));
      }
      }

   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // Each layout's required child ids are looked up in order, and missingId always holds the id
      // being looked up, so the exception names the first view not found.
      switch(this.kind) {
      case 0: {
         View view = LayoutInflater.from(parent.getContext()).inflate(2131558478, parent, false);
         int missingId = 2131362826;
         ImageFilterView imageView = (ImageFilterView)ViewBindings.findChildViewById(view, 2131362826);
         if (imageView != null) {
            missingId = 2131362837;
            ImageView iconView = (ImageView)ViewBindings.findChildViewById(view, 2131362837);
            if (iconView != null) {
               missingId = 2131363238;
               LinearLayout layout = (LinearLayout)ViewBindings.findChildViewById(view, 2131363238);
               if (layout != null) {
                  missingId = 2131364209;
                  ImageView markView = (ImageView)ViewBindings.findChildViewById(view, 2131364209);
                  if (markView != null) {
                     missingId = 2131364615;
                     TextView textView = (TextView)ViewBindings.findChildViewById(view, 2131364615);
                     if (textView != null) {
                        AlarmOnboardingBinding binding = new AlarmOnboardingBinding((ConstraintLayout)view, imageView, iconView, layout, markView,
                                textView, 4);
                        return new BindingViewHolder(binding);
                     }
                  }
               }
            }
         }

         String resourceName = view.getResources().getResourceName(missingId);
         throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      }
      default: {
         View view = LayoutInflater.from(parent.getContext()).inflate(2131558704, parent, false);
         int missingId = 2131363063;
         ImageFilterView imageView = (ImageFilterView)ViewBindings.findChildViewById(view, 2131363063);
         if (imageView != null) {
            missingId = 2131363096;
            ImageView checkView = (ImageView)ViewBindings.findChildViewById(view, 2131363096);
            if (checkView != null) {
               ImageFilterBinding binding = new ImageFilterBinding((ConstraintLayout)view, imageView, checkView, 3);
               return new ColorItemHolder(binding);
            }
         }

         String resourceName = view.getResources().getResourceName(missingId);
         throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      }
      }
   }

   /**
    * Kind 0 constructor: the fragment goes into selectedItem and tag stays null, so no path shows
    * the check mark until tag is set.
    */
   public BackgroundImagesAdapter(Context context, GalleryImagesFragment fragment) {
      super();
      this.kind = 0;
      this.context = context;
      this.selectedItem = fragment;
      this.items = new ArrayList<>();
   }
}
