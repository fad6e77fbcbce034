/*
 * Feeds a RecyclerView of background images and draws each one into a card whose stroke colour,
 * selected icon and overlay show whether it equals selectedBackground. setBackgroundList replaces
 * the list and moves the default background to the front. clearSelection and performFirstClick
 * change the selection. Every selection change redraws all rows with notifyDataSetChanged, so
 * onBindViewHolder recomputes the highlight. The picture comes from a bundled drawable when
 * wallpaper_drawable is non-zero, and from wallpaper_path through Glide otherwise, always at 300
 * by 300.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.card.MaterialCardView;
import com.talnoren.customizableclocks.retrofit.model.category.BackgroundImageData;

import app.clock.customization.ClickListenerAdapter;
import androidx.viewbinding.ViewBindings;
import app.ui.binding.BackgroundPickerBinding;
import kotlin.collections.CollectionsKt;
import app.util2.AppUtilsKt;
import app.util2.ClockCatalog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class BackgroundImagesAdapter2 extends RecyclerView.Adapter {
    public final Context context;
    public final String logTag = "BackgroundImagesAdapter";
    /**
     * Compared with each row by AppUtilsKt.areEqual during binding. The constructor starts it as
     * an all-default BackgroundImageData, and clearSelection sets it to null.
     */
    public BackgroundImageData selectedBackground;
    /**
     * Holds the list passed to setBackgroundList by reference, not a copy, so reordering here also
     * reorders the caller's list.
     */
    public List<BackgroundImageData> items;
    /**
     * Set from outside and may stay null; performFirstClick then still updates the selection but
     * reports nothing.
     */
    public OnItemClickListener listener;

    public BackgroundImagesAdapter2(Context context) {
        this.context = context;
        items = new ArrayList<>();
        selectedBackground = new BackgroundImageData(null, null, null, null, null, null, null, null, 0, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, false, null, false, 536870911,
                null);
    }

    /**
     * The default becomes the selection whether or not it is in the list; if it is absent, indexOf
     * gives -1 and no swap happens. This is a swap, not a rotation: for [A, B, C] with default C,
     * the result is [C, B, A], so A ends up last.
     */
    public final void setBackgroundList(List<BackgroundImageData> newList, BackgroundImageData defaultBackground) {
        items = newList;
        selectedBackground = defaultBackground;
        int indexOf = newList.indexOf(defaultBackground);
        // move the default background to the front
        if (indexOf != -1 && indexOf >= 0 && indexOf <= items.size() - 1) {
            Collections.swap(items, indexOf, 0);
            // Animates the move before the full refresh below rebinds every row with the new
            // selection.
            notifyItemMoved(indexOf, 0);
        }
        if (newList.indexOf(defaultBackground) != -1 && newList.indexOf(defaultBackground) >= 0
                && newList.indexOf(defaultBackground) <= newList.size() - 1) {
            Collections.swap(newList, newList.indexOf(defaultBackground), 0);
        }
        notifyDataSetChanged();
    }

    public final void clearSelection() {
        // With null as the selection no row matches, so every row is drawn unselected after the
        // refresh.
        selectedBackground = null;
        notifyDataSetChanged();
    }

    public final void performFirstClick() {
        String logTag = this.logTag;
        Log.d(logTag, "callOnClick: ");
        // getOrNull returns null on an empty list, so with no items nothing is selected and the
        // listener is not called.
        BackgroundImageData data = CollectionsKt.getOrNull(items, 0);
        if (data != null) {
            Log.d(logTag, "inside first if callOnClick: ");
            selectedBackground = data;
            OnItemClickListener listener = this.listener;
            // The listener hears position 0 before the rows are redrawn; the cast means it must be
            // a ClickListenerAdapter.
            if (listener != null) {
                ((ClickListenerAdapter) listener).onItemClick(0);
            }
            notifyDataSetChanged();
        }
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        BindingViewHolder2 holder = (BindingViewHolder2) viewHolder;
        BackgroundImageData data = items.get(position);
        BackgroundPickerBinding binding = holder.binding;
        // The two colour resources tell selected and unselected cards apart; the icon and overlay
        // are shown only for the row equal to selectedBackground.
        if (AppUtilsKt.areEqual(selectedBackground, data)) {
            binding.cardView.setStrokeColor(context.getColor(2131100642));
            binding.selectedIcon.setVisibility(View.VISIBLE);
            binding.overlay.setVisibility(View.VISIBLE);
        } else {
            binding.cardView.setStrokeColor(context.getColor(2131100690));
            binding.selectedIcon.setVisibility(View.GONE);
            binding.overlay.setVisibility(View.GONE);
        }
        Log.d(logTag, "onBindViewHolder: data.wallpaper_drawable " + data.getWallpaper_drawable());
        // A zero drawable id means there is no bundled image, so the picture comes from
        // wallpaper_path. A URL goes to Glide as it is, and anything else is first converted with
        // AppUtilsKt.toImageSource. The 0.05 thumbnail first loads a version at 5% of the
        // requested size.
        if (data.getWallpaper_drawable() == 0) {
            Serializable source = AppUtilsKt.toImageSource(data.getWallpaper_path());
            ClockCatalog catalog = ClockCatalog.INSTANCE;
            if (!ClockCatalog.isValidUrl(data.getWallpaper_path())) {
                ((RequestBuilder) ((RequestBuilder) Glide.with(context).load(source)
                        .override(300, 300)).thumbnail(0.05F).placeholder(ClockCatalog.createCrossFade())).into(binding.preview);
            } else {
                ((RequestBuilder) ((RequestBuilder) Glide.with(context)
                        .load(data.getWallpaper_path()).override(300, 300)).thumbnail(0.05F).placeholder(ClockCatalog.createCrossFade())).into(binding.preview);
            }
        } else {
            Log.d(logTag, "onBindViewHolder: inside second else");
            // Bundled drawables load without a thumbnail request but keep the same placeholder and
            // 300 by 300 size.
            RequestBuilder request = Glide.with(context).load(data.getWallpaper_drawable());
            ClockCatalog catalog = ClockCatalog.INSTANCE;
            ((RequestBuilder) ((RequestBuilder) request.placeholder(ClockCatalog.createCrossFade())).override(300, 300)).into(binding.preview);
        }
        // The listener captures position at bind time, so that position is only correct until the
        // list changes and the row is rebound.
        binding.container.setOnClickListener(new ItemClickListener(holder, this, data, position, 0));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        // Looks up each required child in turn. missingId always holds the id being looked up, so
        // the exception below names the first child that is missing.
        View view = LayoutInflater.from(parent.getContext()).inflate(2131558479, parent, false);
        int missingId = 2131362070;
        View overlay = ViewBindings.findChildViewById(view, 2131362070);
        if (overlay != null) {
            missingId = 2131362207;
            MaterialCardView cardView = (MaterialCardView) ViewBindings.findChildViewById(view, 2131362207);
            if (cardView != null) {
                missingId = 2131362499;
                TextView label = (TextView) ViewBindings.findChildViewById(view, 2131362499);
                if (label != null) {
                    missingId = 2131362826;
                    ImageFilterView preview = (ImageFilterView) ViewBindings.findChildViewById(view, 2131362826);
                    if (preview != null) {
                        // The inflated root itself is the ConstraintLayout, and it is passed to
                        // the binding both as root and as container.
                        ConstraintLayout container = (ConstraintLayout) view;
                        missingId = 2131364209;
                        ImageView selectedIcon = (ImageView) ViewBindings.findChildViewById(view, 2131364209);
                        if (selectedIcon != null) {
                            BackgroundPickerBinding binding = new BackgroundPickerBinding(container, overlay, cardView, label, preview, container, selectedIcon, 12);
                            return new BindingViewHolder2(binding);
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
